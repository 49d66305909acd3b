package app.runnables

import Ca.I_2
import Ca.J_2

import Ce.S_2

import Wa.H_2

import Y9.N_2
import Y9.Q0_2
import Y9.n0_2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Y_2
import androidx.viewpager2.widget.ViewPager2

import bc.L_2

import com.brightcove.player.event.EventEmitterImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.elronex.ChannelTag
import com.elronex.ElroNex
import com.elronex.ElroNexHttpClient
import com.elronex.banner.AppBannerCarouselAdapter
import com.elronex.banner.AppBannerModule
import com.elronex.banner.AppBannerPopup
import com.elronex.banner.models.blocks.BannerBackground
import com.elronex.chat.ChatView
import com.elronex.inbox.InboxDetailActivity
import com.elronex.inbox.InboxDetailBannerCarouselAdapter
import com.elronex.listener.AppBannersListener
import com.elronex.listener.CompletionFailureListener
import com.elronex.listener.SubscribedCallbackListener
import com.elronex.listener.TagsMatcherListener
import com.elronex.manager.SubscriptionManagerADM
import com.elronex.manager.SubscriptionManagerFCM
import com.elronex.manager.SubscriptionManagerHMS
import com.elronex.service.TagsMatcher
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor

import org.json.JSONObject

/**
 * Runnable that performs one of several deferred callbacks, selected by [kind],
 * on the captured [target], [first] and [second] values.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Secondary constructor fixes kind at 29, which no numbered branch handles, so run takes the
     * else branch. The Int parameter is ignored. The URL goes into first and navigatedFrom into
     * second, matching the casts in that branch.
     */
    constructor(
        target: ImageView?,
        logoUrl: String?,
        unused: Int,
        navigatedFrom: String?,
    ) : this(
        target = target,
        first = logoUrl,
        second = navigatedFrom,
        kind = 29,
    )

    /**
     * Each branch casts target, first and second to the types it expects. A wrong combination for
     * a kind throws ClassCastException when the runnable executes, not when it is built. A null
     * passed to a non-null cast throws NullPointerException at that point.
     */
    override fun run() {
        // Kinds 0 to 28 have their own branches. Any other value, including the 29 set by the
        // secondary constructor, falls to the else branch.
        when (kind) {
            // Gets an event time from the collector's L, then passes that same time to M with code
            // 1017. The third argument is built from that time, first, second and the constant 3.
            0 -> {
                val owner = target as V3.u_2
                i2.t_2.a_2
                val player = (owner.A_3 as m2.s).y
                val analyticsCollector = player.Q
                val eventTime = analyticsCollector.L()
                analyticsCollector.M(
                    eventTime,
                    1017,
                    n2.b_2(eventTime, first as f2.q_2?, second as m2.c_2?, 3),
                )
            }
            // Forwards the window index and media period id held by the dispatcher in target, plus
            // the value in second, to the listener in first.
            1 -> {
                val dispatcher = target as I_2
                val windowIndex = dispatcher.z
                val mediaPeriodId = dispatcher.A as Ca.B_2?
                (first as J_2).onDownstreamFormatChanged(windowIndex, mediaPeriodId, second as Ca.w_2?)
            }
            // The cancel check runs when the runnable executes, so a cancel made after scheduling
            // still wins. When z.K() is true, the callback gets m with an IOException "Canceled"
            // and second is never read. Otherwise n receives second.
            2 -> {
                val call = (target as V3.e_2).A as Ce.o_2
                val canceled = call.z.K()
                val callback = first as Ce.h_2
                if (canceled) {
                    callback.m(call, IOException("Canceled"))
                } else {
                    callback.n(call, second as S_2?)
                }
            }
            // Delivers the Throwable in second to the callback's m, using the same call lookup as
            // kind 2.
            3 -> {
                val call = (target as V3.e_2).A as Ce.o_2
                (first as Ce.h_2).m(call, second as Throwable?)
            }
            4 -> {
                val processor = target as N3.g_2
                val future: Future<*> = first as fc.u_2
                val workerWrapper = second as N3.v_2?
                var reschedule = true
                try {
                    // get() blocks this thread until the future completes. A result that is not a
                    // Boolean throws ClassCastException, which neither catch handles.
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // The lookup, removal, log line and listener calls all happen under processor.k,
                // so code locking the same object never sees them half done.
                synchronized(processor.k) {
                    val workId = P1.d_2.z(workerWrapper!!.A_3)
                    val workSpecId = workId.a_2
                    // Removes the entry only if it is this exact wrapper instance, compared by
                    // identity. A different wrapper since stored under the same id is left in
                    // place.
                    if (processor.c(workSpecId) === workerWrapper) {
                        processor.b(workSpecId)
                    }
                    M3.s.d().a(
                        N3.g_2.l,
                        N3.g_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule,
                    )
                    // Every listener in processor.j gets the work id and the reschedule flag while
                    // the lock is still held.
                    for (listener in processor.j as ArrayList<N3.c_2>) {
                        listener.e(workId, reschedule)
                    }
                }
            }
            5 -> {
                val initializer = target as Mc.a
                val loaderCallback = first as te.d_2
                val threadPool = second as ThreadPoolExecutor
                try {
                    // A null result from H throws RuntimeException, which the catch below turns
                    // into a failure callback.
                    val config = o9.n_2.H(initializer.z)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.b as Q1.r_2
                    // The pool is stored under metadataLoader.B's lock before loading starts
                    // through a.
                    synchronized(metadataLoader.B) {
                        metadataLoader.D = threadPool
                    }
                    (config.b as Q1.j_2).a(Q1.m_2(loaderCallback, threadPool))
                } catch (err: Throwable) {
                    // Any failure, including the missing provider, goes to loaderCallback. The
                    // pool is then shut down because no load will run on it.
                    loaderCallback.H(err)
                    threadPool.shutdown()
                }
            }
            // Stores the format in player.o0 before logging it. The log uses code 1017 and a final
            // argument of 1.
            6 -> {
                val listener = target as Xa.q_2
                H_2.a_2
                val player = listener.b.y
                val format = first as N_2?
                player.o0 = format
                val analyticsCollector = player.Q
                val eventTime = analyticsCollector.e()
                analyticsCollector.f(
                    eventTime,
                    1017,
                    Z9.f_2(eventTime, format, second as ca.i_2?, 1),
                )
            }
            // The tracker's A_3 is rebuilt from the queue in first.
            7 -> {
                val listener = target as n0_2
                val queue = (first as bc.I_2).i()
                val analyticsCollector = listener.c
                val player = analyticsCollector.E
                val queueTracker = analyticsCollector.B_3
                queueTracker.A_3 = L_2.l(queue)
                // D takes the queue's head and E takes second only when the queue is non-empty. An
                // empty queue keeps the earlier D and E values.
                if (!queue.isEmpty()) {
                    queueTracker.D = queue[0] as Ca.B_2?
                    queueTracker.E = second as Ca.B_2?
                }
                // C is computed only while it is still null, from the player, the new list, D and
                // z.
                if (queueTracker.C == null) {
                    queueTracker.C = B.t_2.t(
                        player,
                        queueTracker.A_3 as L_2?,
                        queueTracker.D as Ca.B_2?,
                        queueTracker.z as Q0_2?,
                    )
                }
                // Runs after all tracker fields above are updated, so D sees the new queue with
                // the player's current timeline.
                queueTracker.D(player.getCurrentTimeline())
            }
            8 -> {
                val analyticsCollector = ((target as V3.c_2).A as Tb.m_2).j as Z9.v_2
                // The Pair's first must be a non-null Int, since it is unboxed. Its second is
                // passed on as the media period id, and second supplies the exception.
                val eventInfo = first as Pair<*, *>
                analyticsCollector.onDrmSessionManagerError(
                    eventInfo.first as Int,
                    eventInfo.second as Ca.B_2?,
                    second as Exception?,
                )
            }
            // Same as kind 6, except the format goes to player.p0, the code is 1009 and the final
            // argument is 0.
            9 -> {
                val listener = target as Xa.q_2
                H_2.a_2
                val player = listener.b.y
                val format = first as N_2?
                player.p0 = format
                val analyticsCollector = player.Q
                val eventTime = analyticsCollector.e()
                analyticsCollector.f(
                    eventTime,
                    1009,
                    Z9.f_2(eventTime, format, second as ca.i_2?, 0),
                )
            }
            10 -> {
                val awaitingContainerChanges = target as MutableList<Any?>
                val operation = first as Y_2
                // Acts only while the operation is still in the list. Removing it first means a
                // later run for the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.c.d0
                    val finalState = operation.a_2
                    // Applies the operation's final state to the view the operation refers to.
                    R.A_2.a(view, finalState)
                }
            }
            11 -> {
                val controller = target as androidx.fragment.app.i_2
                val animationInfo = second as androidx.fragment.app.e_2
                // Ends the transition of the view in first before calling e() on the info in
                // second.
                controller.a_2.endViewTransition(first as View?)
                animationInfo.e()
            }
            12 -> {
                // Kinds 12 to 28 forward the cast values to a static method of the named class.
                // Every cast here is to a nullable type, so nulls pass through to that method.
                EventEmitterImpl.a(target as EventEmitterImpl?, first as String?, second as Map<*, *>?)
            }
            13 -> {
                ElroNex.V(target as ElroNex?, first as Array<String>?, second as CompletionFailureListener?)
            }
            14 -> {
                ElroNex.K(target as ElroNex?, first as SharedPreferences?, second as JSONObject?)
            }
            15 -> {
                ElroNexHttpClient.a(
                    target as String?,
                    first as JSONObject?,
                    second as ElroNexHttpClient.ResponseHandler?,
                )
            }
            16 -> {
                AppBannerCarouselAdapter.g(target as AppBannerCarouselAdapter?, first as String?, second as LinearLayout?)
            }
            17 -> {
                AppBannerModule.j(target as AppBannerModule?, first as String?, second as AppBannersListener?)
            }
            18 -> {
                AppBannerPopup.k(target as AppBannerPopup?, first as View?, second as ViewPager2?)
            }
            19 -> {
                AppBannerPopup.e(target as AppBannerPopup?, first as BannerBackground?, second as ImageView?)
            }
            20 -> {
                ChatView.a(target as ChatView?, first as String?, second as WebView?)
            }
            21 -> {
                InboxDetailActivity.k(target as InboxDetailActivity?, first as BannerBackground?, second as ConstraintLayout?)
            }
            22 -> {
                InboxDetailActivity.h(target as InboxDetailActivity?, first as View?, second as ViewPager2?)
            }
            23 -> {
                InboxDetailBannerCarouselAdapter.b(
                    target as InboxDetailBannerCarouselAdapter?,
                    first as String?,
                    second as LinearLayout?,
                )
            }
            24 -> {
                SubscriptionManagerADM.a(target as SubscriptionManagerADM?, first as Context?, second as SubscribedCallbackListener?)
            }
            25 -> {
                SubscriptionManagerFCM.b(target as SubscriptionManagerFCM?, first as String?, second as SubscribedCallbackListener?)
            }
            26 -> {
                SubscriptionManagerHMS.a(target as SubscriptionManagerHMS?, first as String?, second as String?)
            }
            27 -> {
                TagsMatcher.b(target as Map<*, *>?, first as ChannelTag?, second as TagsMatcherListener?)
            }
            28 -> {
                // Kind 28 never reads target; only first and second are passed on.
                com.lansano.otpublishers.headless.Internal.Helper.j_2.b(first as Context?, second as JSONObject?)
            }
            else -> {
                // Loads the logo from the given URL into the image view.
                val imageView = target as ImageView
                // These casts are non-null and sit outside the try. A null image view, URL or
                // screen name throws here and is not logged.
                val navigatedFrom = second as String
                val logoUrl = first as String
                // Computed from navigatedFrom and logoUrl before the request is built, and passed
                // to z on the request.
                val result = com.lansano.otpublishers.headless.UI.extensions.a(navigatedFrom, logoUrl)
                // Only exceptions raised while building and starting the request are caught.
                // into() hands loading to Glide, which runs it asynchronously, so later load
                // failures never reach this catch.
                try {
                    (Glide.with(imageView)
                        .load(logoUrl)
                        .k(k5.n_2.b, k5.u_2(), true) as RequestBuilder<Drawable>)
                        .apply(RequestOptions().set(i5.a.b, 10000))
                        .z(result)
                        .into(imageView)
                } catch (e: Exception) {
                    // Logs the screen name and exception text at level 3. Nothing is rethrown, so
                    // the caller continues without a logo.
                    OTLogger.c("OneTrust", 3, "error on showing $navigatedFrom logo, $e")
                }
            }
        }
    }
}
