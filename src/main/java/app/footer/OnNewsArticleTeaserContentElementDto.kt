/*
 * Wraps a news article teaser DTO together with its GraphQL type name, and fills the teaser slot
 * of ContentElement. Hashing starts from the type name's hash and folds in the DTO's hash, and the
 * same two fields drive equals.
 */
package app.footer

import app.dto.NewsArticleTeaserContentElementDto

public class OnNewsArticleTeaserContentElementDto(
  public val typename: String,
  public val newsArticleTeaserContentElementDto: NewsArticleTeaserContentElementDto
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is OnNewsArticleTeaserContentElementDto) return false
    if(typename != other.typename) return false
    if(newsArticleTeaserContentElementDto != other.newsArticleTeaserContentElementDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + newsArticleTeaserContentElementDto.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnNewsArticleTeaserContentElementDto(__typename=$typename, newsArticleTeaserContentElementDto=$newsArticleTeaserContentElementDto)"
  }

}
