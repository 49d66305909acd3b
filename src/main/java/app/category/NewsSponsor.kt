/*
 * Wraps a list of news sponsors, where entries may be null.
 */
package app.category

data class NewsSponsors (
        val sponsors: List<NewsSponsor?>,
)
