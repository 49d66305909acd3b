/*
 * Turns an integer chosen once at construction into one of 29 predefined screen events and hands
 * it to a callback each time the object is called as a zero-argument function. Because index and
 * onEvent are read-only, every call on the same instance sends the same event again.
 */
package app.dispatch2

import app.consent.ConsentEvent
import app.playback.PlaybackEvent
import app.shell.ShellEvent
import app.solvolin.LTEvent
import app.splash.SplashEvent
import app.login.LoginEvent
import app.home.HomeEvent
import app.ticket.TicketEvent
import app.ticketshop.TicketShopEvent
import app.detail.DetailEvent
import app.profile.ProfileEvent
import app.account.AccountEvent
import app.player.PlayerEvent
import app.video.VideoEvent

/** Forwards the fixed event selected by [index] to [onEvent]. */
class EventInvoker(val index: Int, val onEvent: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        // Indices 0 through 27 each pick one event. Any other value, such as 28, 100 or -1,
        // reaches the else branch and sends VideoEvent.Play, so no index ever goes unhandled.
        when (index) {
            0 -> onEvent(ConsentEvent.ToggleGroup)
            1 -> onEvent(ConsentEvent.AcceptAll)
            2 -> onEvent(PlaybackEvent.TogglePlay)
            3 -> onEvent(ShellEvent.ShowMenu)
            4 -> onEvent(LTEvent.Retry)
            5 -> onEvent(LTEvent.Disconnect)
            6 -> onEvent(LTEvent.Reconnect)
            7 -> onEvent(SplashEvent.Navigate)
            8 -> onEvent(LoginEvent.Submit)
            9 -> onEvent(LoginEvent.Reset)
            10 -> onEvent(HomeEvent.Navigate)
            11 -> onEvent(TicketEvent.Continue)
            12 -> onEvent(TicketShopEvent.Purchase)
            13 -> onEvent(DetailEvent.Purchase)
            14 -> onEvent(DetailEvent.Share)
            15 -> onEvent(DetailEvent.Close)
            16 -> onEvent(DetailEvent.Back)
            17 -> onEvent(ProfileEvent.Purchase)
            18 -> onEvent(ProfileEvent.Navigate)
            19 -> onEvent(ProfileEvent.OpenSettings)
            20 -> onEvent(ProfileEvent.Logout)
            21 -> onEvent(AccountEvent.ShowDeleteDialog)
            22 -> onEvent(AccountEvent.Navigate)
            23 -> onEvent(AccountEvent.Play)
            24 -> onEvent(AccountEvent.Skip)
            25 -> onEvent(PlayerEvent.Replay)
            26 -> onEvent(VideoEvent.Filter)
            27 -> onEvent(VideoEvent.TogglePip)
            else -> onEvent(VideoEvent.Play)
        }
    }
}
