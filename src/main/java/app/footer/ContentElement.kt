/*
 * Carries one content element as its GraphQL __typename plus four nullable slots. Each slot
 * matches one inline fragment that GetNewsQuery selects on contentElements: single video, video
 * playlist, image gallery and news article teaser. Equality, hashing and toString cover the type
 * name and all four slots.
 */
package app.footer

public class ContentElement(
        public val __typename: String,
        public val onSingleVideoElementDto: OnSingleVideoElementDto?,
        public val onVideoPlaylistElementDto: OnVideoPlaylistElementDto?,
        public val onImageGalleryContentElementDto: OnImageGalleryContentElementDto?,
        public val onNewsArticleTeaserContentElementDto: OnNewsArticleTeaserContentElementDto?
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is ContentElement) return false
    if(__typename != other.__typename) return false
    if(onSingleVideoElementDto != other.onSingleVideoElementDto) return false
    if(onVideoPlaylistElementDto != other.onVideoPlaylistElementDto) return false
    if(onImageGalleryContentElementDto != other.onImageGalleryContentElementDto) return false
    if(onNewsArticleTeaserContentElementDto != other.onNewsArticleTeaserContentElementDto) return false
    return true
  }

  override fun hashCode(): Int {
    // Starting from 0 makes the first step just the type name's hash. Each null slot then adds 0
    // after the multiply, so an element with all four slots null hashes to typename.hashCode() *
    // 31^4.
    var result = 0
    result = 31 * result + __typename.hashCode()
    result = 31 * result + (if (onSingleVideoElementDto != null) onSingleVideoElementDto.hashCode() else 0)
    result = 31 * result + (if (onVideoPlaylistElementDto != null) onVideoPlaylistElementDto.hashCode() else 0)
    result = 31 * result + (if (onImageGalleryContentElementDto != null) onImageGalleryContentElementDto.hashCode() else 0)
    result = 31 * result + (if (onNewsArticleTeaserContentElementDto != null) onNewsArticleTeaserContentElementDto.hashCode() else 0)
    return result
  }

  override fun toString(): String {
    return "ContentElement(__typename=$__typename, onSingleVideoElementDto=$onSingleVideoElementDto, onVideoPlaylistElementDto=$onVideoPlaylistElementDto, onImageGalleryContentElementDto=$onImageGalleryContentElementDto, onNewsArticleTeaserContentElementDto=$onNewsArticleTeaserContentElementDto)"
  }

}
