package app.club.model;

/**
 * Two link kinds: INTERNAL and EXTERNAL, in that order.
 */
public enum LinkType {
    INTERNAL, EXTERNAL
}
