package com.welbetra.app

import android.content.Context

/**
 * The app's settings: the content server's GraphQL URL, from res/values/settings.xml unless the
 * property welbetra.contentServerUrl names another.
 */
class AppSettings(context: Context) {
    val contentServerUrl: String =
        System.getProperty("welbetra.contentServerUrl") ?: context.getString(R.string.content_server_url)
}
