// Stand-in for the push notification SDK (a hosted push service that can't be had here). It
// keeps the settings the app makes, and init() reports the channel as initialised without any
// network call; subscribe() is only kept; no notification ever arrives, so the opened listener is only kept.
package com.elronex

import android.content.Context
import android.util.Log

class ElroNex private constructor(val context: Context) {
    var autoRequestNotificationPermission = true
        private set
    var notificationStyle = NotificationStyle.DEFAULT
        private set
    var channelId: String? = null
        private set
    var subscribed = false
        private set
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
        subscribed = true
        Log.d("ElroNex", "subscribe($channelId)")
    }

    companion object {
        private var instance: ElroNex? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ElroNex {
            val application = context.applicationContext ?: context
            return instance?.takeIf { it.context === application } ?: ElroNex(application).also { instance = it }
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
