package app.club.model;

/**
 * Four positional player roles plus Staff, declared in this order.
 */
public enum PlayerRole {

    Goal,

    Defence,

    Midfield,

    Attack,

    Staff;
}
