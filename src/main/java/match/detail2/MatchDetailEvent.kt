/*
 * Common type for every event that the match detail view model handles.
 */
package match.detail2

sealed interface MatchDetailEvent
