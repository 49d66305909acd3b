package app.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.welbetra.app.ui.MainActivity
import org.robolectric.Robolectric

/**
 * Starts the app as Android does: first the content providers that the manifest declares
 * (androidx.startup's InitializationProvider runs the initializers), then the launcher activity.
 * Robolectric makes the application but leaves the providers to the test.
 */
object AppHost {
    fun launch(): MainActivity {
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
