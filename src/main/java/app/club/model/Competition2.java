package app.club.model;

/**
 * Ordinals follow the declared order: BUN 0, UCL 1, DFB 2.
 */
public enum Competition2 {

    BUN,

    UCL,

    DFB;
}
