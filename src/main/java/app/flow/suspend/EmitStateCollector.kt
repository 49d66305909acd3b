/*
 * Sends a single Unit signal through the emit member of the given state.
 */
package app.flow.suspend

internal suspend fun collect(
    lockModifier: LiveMatchState,
) {
    lockModifier
        .emit
        .emit(Unit)
}
