// Out of the build: the members of MockData that no built code uses, moved here unchanged from
// MockData.kt (which keeps the kit that PlayerDetailRepository hands on). They need domain
// classes of another form.
package app.mockdata

import app.club.model.Image
import app.club.model.LinkType
import app.club.model.PlayerRole
import app.club.model.Price
import app.club.model.StreamType
import app.club.model.TeamPlayer
import app.club.model.VideoMetadata
import app.teamplayer.CountryCode
import app.teamplayer.DateOfBirth
import app.teamplayer.Height
import app.teamplayer.JoinedClubDate
import app.teamplayer.ShirtNumber
import app.teamplayer.TeamPlayerKit
import app.teamplayer.TeamPlayerProfile
import app.teamplayer.Weight
import app.ui.teamscreen.ListFactory
import identity.Article
import identity.ArticleGroup
import identity.ContentElement
import identity.Faq
import identity.ImageGallery
import identity.MerchButton
import identity.MerchCollection
import identity.MerchProduct
import identity.Selection
import identity.SingleVideo
import identity.TeamPlayerGroup
import identity.TextContentElement
import identity.Voices
import java.util.UUID

/**
 * Fixed sample content for the team-player and content-element screens. Each value is built once,
 * when the object is first used. Several elements share one instance: the image is reused
 * everywhere, and the video entry appears in two groups.
 */
object MockDataMore {

    /* Teamplayer */

    val profileElements =
        listOf(
            CountryCode(countryCode = "NL"),
            Height(height = 179),
            Weight(weight = 58),
            DateOfBirth(dateOfBirth = "2003-04-21"),
            ShirtNumber(shirtNumber = 19),
            JoinedClubDate(joinedClubDate = "2023-04-21")
        )

    /**
     * The profile takes profileElements unchanged, so it carries them in list order: country,
     * height, weight, birth date, shirt number, joining date.
     */
    val profile = TeamPlayerProfile(profileElements = profileElements)

    /* ContentElements */

    val asset = Image(
        assetId = "someAssetId",
        resource = "someResourceObjectKey",
        fileName = "someFileName",
        url = "someUrl",
        mimeType = "someMediaType",
        altText = "someAlternativeText",
        caption = "someCaption"
    )

    /**
     * One video entry that videoGroup and singleVideo both reuse, with the shared asset as its
     * thumbnail; 12334 milliseconds is about 12.3 seconds.
     */
    val videoItem = VideoMetadata(
        assetId = "6345993789112",
        videoTitle = "Wie viele SPRACHEN spricht Xavi? \uD83D\uDE33 Xavi Simons beantwortet EURE Fragen",
        assetDurationInMilliseconds = 12334,
        thumbnail = asset
    )

    /**
     * The groupId comes from UUID.randomUUID(), so it changes with each process start but stays
     * fixed while the object lives; every groupId and itemId below works the same way. List(3) {
     * videoItem } holds three references to one VideoMetadata.
     */
    val videoGroup = ContentElement(
        groupId = UUID.randomUUID().toString(),
        groupTitle = "Test Data Headline",
        items = List(3) { videoItem }
    )

    /**
     * Five articles built by List(5); readingLengthInMilliseconds is null, so whoever shows them
     * must cope with a missing reading time.
     */
    val articleGroup = ArticleGroup(
        groupId = UUID.randomUUID().toString(),
        groupTitle = "Alles rund um Xavi",
        items = List(5) {
            // The lambda makes a new Article for each index, all with the same values; the index
            // itself is not used.
            Article(
                asset = asset,
                headline = "Xavi Simons für Tor des Monats nominiert –\u00A0jetzt abstimmen ",
                type = "News",
                timestamp = "2024-04-25T22:00:00Z",
                uri = "articleUrl",
                readingLengthInMilliseconds = null
            )
        }
    )

    /**
     * A teammate group with a single player in the goal role, built through ListFactory.of; the
     * group's imageUrl is null.
     */
    val teamGroup = TeamPlayerGroup(
        groupId = UUID.randomUUID().toString(),
        groupTitle = "Xavi's Teamkollegen",
        linkType = LinkType.INTERNAL,
        clubTeamPlayerId = "",
        imageUrl = null,
        teamPlayers = ListFactory.of(
            TeamPlayer(
                clubTeamPlayerId = "",
                imageUrl = "",
                shortenedPlayerName = "Nuha Jatta",
                playerNumber = "38",
                playerPosition = PlayerRole.Goal,
                index = ""
            )
        )
    )

    /**
     * An FAQ group with one question and answer; this Selection is identity.Selection, not the
     * Selection alias in app.model.
     */
    val faq = Faq(
        groupId = UUID.randomUUID().toString(),
        groupTitle = "Ihr fragt, Xavi antwortet",
        items = ListFactory.of(
            Selection(
                question = "Wo ist Xavi Simons geboren?",
                answer = "Xavi Simons wurde am 21. April 2003 in Amsterdam in den Niederlanden geboren."
            )
        )
    )

    /**
     * A single-video group around the shared videoItem, marked as video on demand with
     * StreamType.Vod.
     */
    val singleVideo = SingleVideo(
        groupId = UUID.randomUUID().toString(),
        groupTitle = "Eine SingleVideo Headline",
        groupSubText = "Eine Description im SingleVideo",
        singleItem = videoItem,
        type = StreamType.Vod
    )

    /**
     * One merch product whose price keeps the amount text "20" apart from the currency text, so
     * how the two are joined is left to whoever renders them.
     */
    val merchCollection = MerchCollection(
        groupId = UUID.randomUUID().toString(),
        title = "someMerchTitle",
        subtitle = "someMerchSubtitle",
        actionButton = MerchButton(
            label = "someButtonLabel",
            url = "someUrl",
            type = LinkType.INTERNAL
        ),
        items = ListFactory.of(
            MerchProduct(
                imageUrl = "someProductImageUrl",
                category = "someCategoryName",
                title = "someProductName",
                price = Price(valueText = "20", currency = "Euros"),
                url = "someProductUrl"
            )
        )
    )

    /**
     * A gallery of three references to the same asset.
     */
    val imageGallery = ImageGallery(
        groupId = UUID.randomUUID().toString(),
        groupTitle = "someDescription",
        items = List(3) { asset }
    )

    /**
     * A text element keyed by itemId rather than groupId; its htmlBody holds no markup.
     */
    val textElement = TextContentElement(
        itemId = UUID.randomUUID().toString(),
        headline = "someHeadline",
        asset = asset,
        htmlBody = "someText"
    )

    /**
     * The quote string already contains its own opening and closing quotation marks, so a renderer
     * that adds quotes would show them twice.
     */
    val voices = Voices(
        itemId = UUID.randomUUID().toString(),
        playerImageUrl = "someImageUrl",
        playerName = "Willi Orban",
        quote = "„Wir waren heute sehr effektiv, haben über die Woche viel das Thema Konsequenz angesprochen. Das haben wir heute ordentlich auf den Platz gebracht. Trotz unserer Führung hat Freiburg nicht aufgegeben und seine Chancen gesucht. Am Ende haben wir das Ergebnis verwaltet. Ich bin sehr zufrieden mit dem Auftritt unserer Mannschaft.“"
    )

    /**
     * Nine elements of different classes, in the order a consumer walks them. listOf infers their
     * nearest common supertype, so a consumer has to branch on each element's type.
     */
    val mockData = listOf(
        articleGroup,
        faq,
        teamGroup,
        singleVideo,
        videoGroup,
        imageGallery,
        textElement,
        voices,
        merchCollection
    )
}
