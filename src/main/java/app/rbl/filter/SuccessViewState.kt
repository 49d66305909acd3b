/*
 * ViewState for loaded data, where a null SelectedFilter still shows as loading; it prints as
 * Success(…).
 */
package app.rbl.filter

data class SuccessViewState(
    val data: SelectedFilter?,
) : ViewState {
    override fun toString(): String = "Success(data=$data)"
}
