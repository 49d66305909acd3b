/*
 * Wraps a concrete value of any type so it can serve as a CompetitionChoice.
 */
package app.match2

data class Specific<T>(val data: T) : CompetitionChoice
