package app.club.model;

/**
 * Four match statuses; ordinals follow declaration order, Played first.
 */
public enum MatchStatus {
    Played,
    Next,
    Planned,
    Live,
}
