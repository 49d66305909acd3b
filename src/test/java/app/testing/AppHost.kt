package app.testing

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.ActivityEventsBlock
import com.welbetra.app.WelbetraApplication
import com.welbetra.app.ui.MainActivity
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app as Android does: first the content providers that the manifest declares
 * (androidx.startup's InitializationProvider runs the initializers), then the launcher activity.
 * Robolectric makes the application but leaves the providers to the test, and keeps static state
 * between tests in one JVM: androidx.startup's record of what ran is cleared, as a new process
 * would start without it, and Compose's UI dispatcher gets back the callback that Robolectric
 * dropped ([wakeUiDispatcher]). The activity comes once the app's activity callbacks are in place
 * ([awaitActivityCallbacks]). It also plays the system's part in a permission request, and grants INTERNET as an install would.
 */
object AppHost {
    private var controller: ActivityController<MainActivity>? = null
    private var answered: ShadowActivity.PermissionsRequest? = null

    fun launch(): MainActivity {
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        wakeUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(android.Manifest.permission.INTERNET)
        val registered = activityEventCallbacks(context)
        val providers = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(type).create(info)
        }
        awaitActivityCallbacks(context, registered)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
    }

    /**
     * OneTrustInitializer registers the consent store's activity callbacks (ActivityEventsBlock)
     * on a background thread, and the consent banner waits for the activity that they report. On a
     * device the system starts the launcher activity after the application's start, by which time
     * they are registered; the host would start it at once. So it waits until this start's
     * registration has come: one more than the [registered] before the providers ran.
     */
    private fun awaitActivityCallbacks(application: Application, registered: Int) {
        val deadline = System.nanoTime() + 60_000_000_000
        while (activityEventCallbacks(application) <= registered) {
            check(System.nanoTime() < deadline) { "the consent store's activity callbacks were not registered" }
            Thread.sleep(5)
        }
    }

    private fun activityEventCallbacks(application: Application): Int {
        val callbacks = ReflectionHelpers.getField<List<Application.ActivityLifecycleCallbacks>>(application, "mActivityLifecycleCallbacks")
        return synchronized(callbacks) { callbacks.count { it.javaClass.enclosingClass == ActivityEventsBlock::class.java } }
    }

    /**
     * Compose runs the UI's coroutines on one dispatcher for the main thread, which Robolectric
     * keeps from test to test. The dispatcher posts its callback to the looper, and to the
     * choreographer for a frame, once until that callback runs. Robolectric empties the main
     * looper and the choreographer after each test; a callback that the last test's app had
     * posted then (a flow's value coming in, a frame awaited, as the test ended) is gone, and the
     * dispatcher would wait for it for good: no later start would compose past the splash. A new
     * process would start without that wait, so the lost callbacks are posted again.
     */
    private fun wakeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(dispatcher, "dispatchCallback")
        val handler = ReflectionHelpers.getField<Handler>(dispatcher, "handler")
        if (ReflectionHelpers.getField(dispatcher, "scheduledTrampolineDispatch") && !handler.hasCallbacks(callback as Runnable)) handler.post(callback)
        // A frame callback posted twice runs twice, the second time with nothing to do.
        if (ReflectionHelpers.getField(dispatcher, "scheduledFrameDispatch")) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /**
     * Starts the app as it starts once the onboarding is done and notifications are allowed: the
     * splash goes on to the main screen at once.
     */
    fun launchStarted(): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        runBlocking { WelbetraApplication.of(context).component.onboardingRepositoryProvider.get().reset() }
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        return launch()
    }

    /**
     * Answers the app's latest permission request as the system dialog does: the permissions are
     * granted or denied, the activity gets the result, then it pauses and resumes as the dialog
     * goes. False when there is no request left to answer.
     */
    fun answerPermissions(grant: Boolean): Boolean {
        val activity = controller?.get() ?: return false
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (request === answered) return false
        answered = request
        val application = shadowOf(activity.application)
        val permissions = request.requestedPermissions
        if (grant) application.grantPermissions(*permissions) else application.denyPermissions(*permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
        controller?.pause()?.resume()
        return true
    }

    /** Closes the activity and starts the app again on the data it has kept. */
    fun restart(): MainActivity {
        controller?.pause()?.stop()?.destroy()
        return launch()
    }
}
