package app.news

import analytics.events.ListOrientation
import app.category.Category
import app.club.model.VideoMetadata
import menu.MenuEntry

/** What the news overview sends to NewsViewModel. */
sealed interface ListEvent {
    /** Pulled to refresh: the feed loads again. */
    object Refresh : ListEvent

    /** The feed was shown: a page view. */
    data class Scroll(val pageId: String, val url: String) : ListEvent

    /** The feed was scrolled [pixel] steps deep. */
    data class Analytics(val pageId: String, val url: String, val pixel: Int, val direction: ListOrientation) : ListEvent

    /** A category tab was picked. */
    data class Page(val category: Category) : ListEvent

    /** Page [index] of [stage]'s feed is wanted ahead. */
    data class Stage(val stage: Category?, val index: Int) : ListEvent

    /** A bottom bar tab is opened from the feed. */
    data class Tab(val tab: MenuEntry) : ListEvent

    /** A link was tapped: INTERNAL opens in the web view, EXTERNAL outside the app. */
    data class Url(val url: String, val type: LinkType) : ListEvent

    /** A playlist was tapped: the video player opens on its [videos] at [index]. */
    data class Video(val index: Int, val videos: List<VideoMetadata>) : ListEvent

    /** The filters of a page are opened. */
    data class Filter(val pageId: String, val filter: String) : ListEvent
}

/** A teaser's target with how to open it and its title. */
data class NavigateEvent(val target: String, val mode: LinkType, val title: String?) : ListEvent

/** No live match in the selected category. */
object NoLiveMatch
