package com.welbetra.app

import android.content.Context

/**
 * The app's settings: the content server's GraphQL URL, from res/values/settings.xml unless the
 * property welbetra.contentServerUrl names another; the video catalog's URL, the same way with
 * welbetra.videoCatalogUrl, the live ticker's websocket with welbetra.liveTickerUrl; the sign-in server's, with welbetra.loginServerUrl; the consent SDK's domain URL and app id, the push channel and the
 * analytics configuration's URL (welbetra.analyticsConfigUrl), Segment's URL and write key
 * (welbetra.analyticsSegmentUrl) and the HTTP analytics consumer's URL (welbetra.analyticsHttpUrl).
 */
class AppSettings(context: Context) {
    val contentServerUrl: String =
        System.getProperty("welbetra.contentServerUrl") ?: context.getString(R.string.content_server_url)
    val videoCatalogUrl: String =
        System.getProperty("welbetra.videoCatalogUrl") ?: context.getString(R.string.video_catalog_url)
    val liveAudioUrl: String =
        System.getProperty("welbetra.liveAudioUrl") ?: context.getString(R.string.live_audio_url)
    val liveTickerUrl: String =
        System.getProperty("welbetra.liveTickerUrl") ?: context.getString(R.string.live_ticker_url)
    val loginServerUrl: String =
        System.getProperty("welbetra.loginServerUrl") ?: context.getString(R.string.login_server_url)
    val consentDomainUrl: String = context.getString(R.string.consent_domain_url)
    val consentAppId: String = context.getString(R.string.consent_app_id)
    val pushChannelId: String = context.getString(R.string.push_channel_id)
    val analyticsConfigUrl: String =
        System.getProperty("welbetra.analyticsConfigUrl") ?: context.getString(R.string.analytics_config_url)
    val analyticsSegmentUrl: String =
        System.getProperty("welbetra.analyticsSegmentUrl") ?: context.getString(R.string.analytics_segment_url)
    val analyticsSegmentWriteKey: String = context.getString(R.string.analytics_segment_write_key)
    val analyticsHttpUrl: String =
        System.getProperty("welbetra.analyticsHttpUrl") ?: context.getString(R.string.analytics_http_url)
}
