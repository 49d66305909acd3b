package identity

/** One element of a content page or of the news feed. */
interface ContentElement {
    val id: String
}
