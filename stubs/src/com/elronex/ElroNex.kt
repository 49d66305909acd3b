// Stand-in for the push notification SDK (a hosted push service that can't be had here). It
// keeps the settings the app makes, and init() reports the channel as initialised without any
// network call. The subscription, its tags and topics are kept on the device (shared preferences
// elronex_stand_in); a tag or topic set before the subscription waits for it. No service sends
// notifications: open() hands one that a run or a test gives to the notification-opened listener.
package com.elronex

import android.content.Context
import android.util.Log
import com.elronex.listener.CompletionFailureListener
import com.elronex.listener.SubscribedListener
import java.util.UUID

class ElroNex private constructor(val context: Context) {
    var autoRequestNotificationPermission = true
        private set
    var notificationStyle = NotificationStyle.DEFAULT
        private set
    var channelId: String? = null
        private set
    private val preferences = context.getSharedPreferences("elronex_stand_in", Context.MODE_PRIVATE)
    val subscriptionId: String? get() = preferences.getString("subscription_id", null)
    val subscribed: Boolean get() = subscriptionId != null
    val tags: Set<String> get() = preferences.getStringSet("tags", null).orEmpty()
    val topics: Set<String> get() = preferences.getStringSet("topics", null).orEmpty()
    private val waiting = mutableListOf<SubscribedListener>()
    private var openedListener: NotificationOpenedListener? = null
    private var initializeListener: InitializeListener? = null

    fun setAutoRequestNotificationPermission(value: Boolean) {
        autoRequestNotificationPermission = value
    }

    fun setNotificationOpenedListener(listener: NotificationOpenedListener) {
        openedListener = listener
    }

    fun setInitializeListener(listener: InitializeListener) {
        initializeListener = listener
    }

    fun setNotificationStyle(style: NotificationStyle) {
        notificationStyle = style
    }

    fun init(channelId: String) {
        this.channelId = channelId
        Log.d("ElroNex", "init($channelId): no push service in this build")
        initializeListener?.initialized()
    }

    /** Subscribes this device to the channel's notifications (kept here; no service is told). */
    fun subscribe() {
        val id = subscriptionId ?: UUID.randomUUID().toString().also { preferences.edit().putString("subscription_id", it).apply() }
        Log.d("ElroNex", "subscribe($channelId): $id")
        waiting.toList().also { waiting.clear() }.forEach { it.subscribed(id) }
    }

    fun addSubscriptionTag(tagId: String, listener: CompletionFailureListener? = null) =
        whenSubscribed(SubscribedFailureListener(this, tagId, listener, 0))

    fun removeSubscriptionTag(tagId: String, listener: CompletionFailureListener? = null) =
        whenSubscribed(SubscribedFailureListener(this, tagId, listener, 1))

    /** Adds the topics one by one, then tells [listener]. */
    fun addSubscriptionTopics(topicIds: Array<String>, listener: CompletionFailureListener? = null) =
        whenSubscribed(SubscribedCompletionListener(0, this, listener, topicIds))

    private fun whenSubscribed(listener: SubscribedListener) {
        subscriptionId?.let(listener::subscribed) ?: waiting.add(listener)
    }

    private fun edit(key: String, change: (MutableSet<String>) -> Unit) {
        val values = preferences.getStringSet(key, null).orEmpty().toMutableSet().also(change)
        preferences.edit().putStringSet(key, values).apply()
    }

    /** Hands [notification] to the notification-opened listener, as a tap on it would. */
    fun open(notification: Notification) {
        Log.d("ElroNex", "notification ${notification.id} opened")
        openedListener?.notificationOpened(NotificationOpenedResult(notification))
    }

    companion object {
        private var instance: ElroNex? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ElroNex {
            val application = context.applicationContext ?: context
            return instance?.takeIf { it.context === application } ?: ElroNex(application).also { instance = it }
        }

        @JvmStatic
        fun continueRequestAfterSubscribe(elroNex: ElroNex, tagId: String, listener: CompletionFailureListener?, subscriptionId: String) {
            elroNex.edit("tags") { it.add(tagId) }
            listener?.onComplete()
        }

        @JvmStatic
        fun completeRequestAfterSubscribe(elroNex: ElroNex, tagId: String, listener: CompletionFailureListener?, subscriptionId: String) {
            elroNex.edit("tags") { it.remove(tagId) }
            listener?.onComplete()
        }

        @JvmStatic
        fun handleNameAtIndexAfterSubscribe(elroNex: ElroNex, names: Array<String>, index: Int, listener: CompletionFailureListener?, subscriptionId: String) {
            if (index >= names.size) return listener?.onComplete() ?: Unit
            elroNex.edit("topics") { it.add(names[index]) }
            SubscribedCompletionListener(index + 1, elroNex, listener, names).subscribed(subscriptionId)
        }
    }
}

enum class NotificationStyle { DEFAULT, BIG_TEXT, BIG_PICTURE }

data class Notification(val id: String, val title: String?, val text: String?, val url: String?)

data class NotificationOpenedResult(val notification: Notification)

fun interface NotificationOpenedListener {
    fun notificationOpened(result: NotificationOpenedResult)
}

fun interface InitializeListener {
    fun initialized()
}
