/*
 * Fixed set of three competition codes, kept in declaration order.
 */
package app.club.model;

public enum CompetitionCode {

    BUN,

    UCL,

    DFB;
}
