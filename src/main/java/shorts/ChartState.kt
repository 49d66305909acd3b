package shorts

/** What the shorts screen shows: [Content], or [LiveMatchState] when it was opened without args. */
sealed interface ChartState

/** No videos to show. */
data object LiveMatchState : ChartState

/** What the shorts screen sends to its view model. */
sealed interface ShortsEvent {
    /** The close button: back to where the shorts were opened. */
    data object Close : ShortsEvent
}
