/*
 * Action event that tells the view model which tab the user picked.
 */
package app.pelnerio

import app.dalnerix.SolvoLinTab
import app.pelnerio.ActionEvent

data class OnTabSelectedEvent(val tab: SolvoLinTab) : ActionEvent {
    override fun toString(): String = "OnTabSelected(tab=$tab)"
}
