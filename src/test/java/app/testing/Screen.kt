package app.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Reads and drives what an activity shows through its Compose semantics, as a user would: the
 * texts on screen, taps, and a picture of the window.
 */
class Screen(val activity: Activity) {

    /**
     * Lets the main looper, animations and coroutines run for [millis] of clock time; each step
     * also gives background work (network calls) a little real time.
     */
    fun settle(millis: Long = 3000) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A device lays out on every frame; here a lazy list would not compose the items
            // that come in later without it.
            windows().flatMap(::roots).filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(5)
        }
    }

    /** Settles until [condition] holds, for at most [seconds] of real time. */
    fun waitFor(seconds: Int = 20, condition: Screen.() -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            settle(500)
            if (condition()) return true
        }
        return false
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's windows, the activity's and those above it (dialogs), in that order. */
    private fun windows(): List<View> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)

    /** Every node of the merged semantics trees, depth first. */
    fun nodes(): List<SemanticsNode> {
        return windows().flatMap(::roots).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")).orEmpty()

    /** The texts on screen, in tree order. */
    fun texts(): List<String> = nodes().map(::text).filter { it.isNotBlank() }

    /** Whether some text on screen holds [part] (a card's texts stand together in one node). */
    fun has(part: String): Boolean = texts().any { it.contains(part) }

    /** Whether a selectable node (a tab) with this text is selected. */
    fun isSelected(text: String): Boolean =
        nodes().any { text(it) == text && it.config.getOrNull(SemanticsProperties.Selected) == true }

    /**
     * Taps the enabled node with this text (or, without one, the first that holds it), then lets
     * the screen settle; a disabled node takes no tap, as on a device.
     */
    fun click(text: String) {
        val clickable = nodes().filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config
        }
        val node = clickable.firstOrNull { text(it) == text } ?: clickable.first { text(it).contains(text) }
        val action = node.config[SemanticsActions.OnClick].action
        checkNotNull(action).invoke()
        settle()
    }

    /** Scrolls the activity's vertical list down by about a screen, then lets it settle. */
    fun scroll() {
        val list = roots(activity.window.decorView).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.first {
            it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        }
        checkNotNull(list.config[SemanticsActions.ScrollBy].action).invoke(0f, list.size.height.toFloat())
        settle()
    }

    /** Swipes the activity's horizontal pager on by [pages] (back where negative), then lets it settle. */
    fun swipe(pages: Int = 1) {
        val pager = roots(activity.window.decorView).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }.first {
            it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
        }
        checkNotNull(pager.config[SemanticsActions.ScrollBy].action).invoke(pages * pager.size.width.toFloat(), 0f)
        settle()
    }

    /** Goes back as the system's back button would, then lets the screen settle. */
    fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Draws the activity's window, and the windows above it where they stand, into a PNG file. */
    fun screenshot(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { window ->
            val location = IntArray(2).also(window::getLocationOnScreen)
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The web view that the activity shows. */
    fun webView(): WebView {
        fun find(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(find(activity.window.decorView))
    }

    /**
     * Fills in and sends the sign-in form of the page in the web view, as its user would (the web
     * view loads no pages here): the cookies it sets go to the CookieManager, and the web view's
     * client hears that the page it leads to has finished.
     */
    fun signIn(email: String, password: String) {
        val webView = webView()
        val page = URL(shadowOf(webView).lastLoadedUrl)
        val action = Regex("action=\"([^\"]+)\"").find(page.readText())!!.groupValues[1]
        val post = URL(page, action).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
        post.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().forEach { CookieManager.getInstance().setCookie(page.toString(), it) }
        val next = URL(page, post.getHeaderField("Location") ?: action).toString()
        post.disconnect()
        shadowOf(webView).webViewClient.onPageFinished(webView, next)
        settle()
    }
}
