/*
 * Reduces a SolvoLinEventsState plus a ConnectionState action into the next state, without
 * mutating either input. The Pair helpers are member extensions, so callers need SuspendAction in
 * scope, for example via with(SuspendAction).
 */
package app.flow.suspend

import android.app.Activity
import com.elronex.ElroNex
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import d.o_2

internal object SuspendAction {
    fun Activity.pairActivity(
        otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
    ): Pair<Activity, OTPublishersHeadlessSDK> = Pair(this, otPublishersHeadlessSDK)

    fun o_2.pairContext(
        elroNex: ElroNex,
    ): Pair<o_2, ElroNex> = Pair(this, elroNex)

    /**
     * From StateDefaults the action type alone picks Idle, Data or Error. From Data a fresh Data
     * is rebuilt field by field.
     */
    fun reduce(state: SolvoLinEventsState, action: ConnectionState): SolvoLinEventsState = when (state) {
        is StateDefaults -> when (action) {
            is ConnectionInit -> Idle
            is ConnectionOpen -> Data(
                data = action.data, error = null, isLoading = false
            )

            is ConnectionClosed -> Error(
                reason = action.reason
            )
        }

        is Data -> {
            // Earlier data survives Init and Closed; only ConnectionOpen replaces it.
            val data = when (action) {
                is ConnectionOpen -> action.data
                else -> state.data
            }
            // Any action other than ConnectionClosed clears a previous error.
            val error = when (action) {
                is ConnectionClosed -> action.reason
                else -> null
            }
            // Loading is true only for ConnectionInit, so Init then Open yields isLoading false
            // with the new data.
            val isLoading = action is ConnectionInit
            Data(
                data = data,
                isLoading = isLoading,
                error = error,
            )
        }
    }
}
