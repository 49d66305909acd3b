package app.club.model;

/**
 * Enum representing availability.
 */
public enum Availability {
    /**
     * Not available.
     */
    None,
    /**
     * Limited availability.
     */
    Limited,
    /**
     * Good availability.
     */
    Good,
}
