package navigation

import app.matches.ui.MatchesScreen
import app.navigation.SplashScreenDestination
import app.routes.StartUp
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.ScheduleScreen
import standings.StandingsScreen

@RunWith(RobolectricTestRunner::class)
class NavigationQueueTest {
    private val options: app.ui.compose.ComposeLambda1 = {}

    @Test
    fun holdsOnlyTheLastTargetUntilStartUpThenReplaysIt() {
        val queue = NavigationQueue()
        queue.navigate(StandingsScreen.FLAGS, options)
        queue.navigate(ScheduleScreen.FLAGS, options)
        queue.navigate(StartUp, options)
        queue.navigate(SplashScreenDestination, options)
        queue.navigateBack()

        val events = runBlocking { queue.navigationEvents.take(4).toList() }
        assertEquals(
            listOf(MatchesScreen.FLAGS, ScheduleScreen.FLAGS, SplashScreenDestination),
            events.take(3).map { (it as Target).target },
        )
        assertEquals(SolvoLinEventsState, events[3])
    }
}
