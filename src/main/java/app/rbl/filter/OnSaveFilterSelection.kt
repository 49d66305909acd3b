/*
 * Dialog event asking onEvent to save the given selection through the repository.
 */
package app.rbl.filter

import app.match2.FilterSelection

data class OnSaveFilterSelection(val matchPlanFilterSelection: FilterSelection) : DialogEvent
