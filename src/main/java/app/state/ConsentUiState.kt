package app.state

/** Where the consent dialogs stand (ConsentStore.uiState). */
sealed interface ConsentUiState

/** No consent dialog shown yet in this run. */
object ConsentPending : ConsentUiState

/** The banner is being shown (BannerShower). */
object BannerShown : ConsentUiState

/** The user has answered and every consent dialog is gone. */
object ConsentDone : ConsentUiState

/** The consent dialogs were closed. */
object ConsentClosed : ConsentUiState
