/*
 * Builds the view model component by hand on top of the running application's component and asks
 * each of its providers for an instance. Each instance must be of the class it is keyed by, and
 * three entries of the assisted map must be of their expected factory types. The example server
 * rule is active while the component is built.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.pelnerio.SolvoLinViewModel
import app.rbl.filter.FilterViewModel
import app.screens.team.TeamDetailViewModel
import app.testing.ExampleServer
import com.welbetra.app.WelbetraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hilt's factory gets each view model from ObjectProvider by its id: an id that names another branch gives a screen the wrong one. */
@RunWith(RobolectricTestRunner::class)
class ObjectProviderTest {
    @get:Rule
    val example = ExampleServer()

    @Test
    fun eachViewModelAndAssistedFactoryComesFromItsOwnBranch() {
        val app = ApplicationProvider.getApplicationContext<WelbetraApplication>()
        // The saved state carries both URL keys, so providers that read one of them from the
        // handle at construction can be built.
        val component = ViewModelComponentImpl(app.component, SavedStateHandle(mapOf("matchDetailUrl" to "/spiele/1", "teamPlayerDetailUrl" to "/spieler/1")))
        // The key class doubles as the failure message, which names the branch that produced a
        // wrong instance.
        component.hiltViewModelMap.forEach { (type, provider) -> assertTrue("$type", type.isInstance(provider.get())) }
        val factories = component.hiltViewModelAssistedMap
        assertTrue(factories[SolvoLinViewModel::class.java] is ViewModelAssistedFactory)
        assertTrue(factories[TeamDetailViewModel::class.java] is ScreenAssistedFactory)
        assertTrue(factories[FilterViewModel::class.java] is ContentAssistedFactory)
        // A fixed count makes adding or dropping a view model without updating this test fail.
        assertEquals(18, component.hiltViewModelMap.size)
    }
}
