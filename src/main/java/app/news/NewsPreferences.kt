package app.news

import storage.Storage

/** The news feed's preferences. */
class NewsPreferences(val store: Storage)
