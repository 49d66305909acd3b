package app.matches.ui

/**
 * Sets one of the [AnimationState] flags to true, chosen by [index].
 */
class SetAnimationFlagAction(
    val animationState: AnimationState,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Only index 0 sets isPlaying; any other index, negatives included, sets isStarted.
        when (index) {
            0 -> animationState.isPlaying.value = true
            else -> animationState.isStarted.value = true
        }
    }
}
