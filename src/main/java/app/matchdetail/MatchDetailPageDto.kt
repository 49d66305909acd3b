/*
 * Holds the fields the query selects on a match detail page; every one may be null.
 */
package app.matchdetail

data class MatchDetailPageDto(
    val matchMetadata: MatchMetadata?,
    val title : String?,
    val videoMetadata: VideoMetadata?,
    val image: Image?,
    val contentElements: List<ContentElement?>?
) {
    /**
     * The printed label is OnMatchDetailPageDto, not the class name.
     */
    override fun toString(): String =
        "OnMatchDetailPageDto(matchMetadata=$matchMetadata, title=$title, videoMetadata=$videoMetadata, image=$image, contentElements=$contentElements)"
}
