package app.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.welbetra.app.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app as Android does: first the content providers that the manifest declares
 * (androidx.startup's InitializationProvider runs the initializers), then the launcher activity.
 * Robolectric makes the application but leaves the providers to the test, and keeps static state
 * between tests in one JVM: androidx.startup's record of what ran is cleared, as a new process
 * would start without it.
 */
object AppHost {
    fun launch(): MainActivity {
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val providers = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(type).create(info)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
}
