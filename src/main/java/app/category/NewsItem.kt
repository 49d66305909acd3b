package app.category

/** A row of the news feed: a content element, or the sponsors (NewsSponsors). */
typealias NewsItem = Any
