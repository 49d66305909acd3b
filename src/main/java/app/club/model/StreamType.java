package app.club.model;

/**
 * Two stream kinds: Vod and Live, in that order.
 */
public enum StreamType {
    Vod, Live
}
