package app.club.model;

/**
 * Three fixture states, declared in order FIXTURE, PLAYING, PLAYED.
 */
public enum FixtureState {
    FIXTURE,

    PLAYING,

    PLAYED
}
