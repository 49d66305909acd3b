package app.category

import app.news.category.Section
import com.welbetra.app.R

/** The news feed's categories; [id] is what the news preferences keep, [label] the tab. */
enum class Category(val id: Int, titleRes: Int) {
    TOP_NEWS(0, R.string.news_category_top),
    ALL(1, R.string.news_category_all),
    MEN(2, R.string.news_category_men),
    WOMEN(3, R.string.news_category_women),
    YOUTH(4, R.string.news_category_youth),
    RBLZ(5, R.string.news_category_rblz),
    TRANSFER(6, R.string.news_category_transfer);

    val label: Section = Section(this, titleRes)
}
