package app.solvolin

/** The log tag of the live ticker's websocket. */
const val LIVE_TICKER_TAG = "LiveTicker"
