package app.news.category

import app.category.Category

/** A tab of the news feed: its category and title. */
class Section(val category: Category, val titleRes: Int)
