package app.news.state

import app.news.NewsPreferences

/**
 * Holds the news preferences.
 */
class NewsPreferencesHolder(val settings: NewsPreferences)
