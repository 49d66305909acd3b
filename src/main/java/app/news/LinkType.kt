package app.news

/** Where a link opens; the news feed names app.club.model's LinkType so. */
typealias LinkType = app.club.model.LinkType
