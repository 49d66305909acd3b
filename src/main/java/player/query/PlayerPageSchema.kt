/*
 * Builds, once, the Apollo compiled selection tree for a query that fetches a page by URL. It
 * reads pages with platform "app" and the url variable, then page, and then, only when the page is
 * a PlayerPageDto, its player metadata, image and content elements. The tree is built from the
 * inside out: leaf field lists first, then the lists that nest them, and finally the root. Every
 * list that can hold more than one concrete type asks for a non-null __typename first, so the
 * response says which type each object is. The inline fragments match against that type.
 */
package player.query

import app.fragment.ArticleSelections
import app.fragment.HeadlineImageSelections
import app.fragment.IdImageSelections
import app.fragment.IdMatchSelections
import app.fragment.ImageGalleryContentElementSelections
import app.fragment.ImageSelections
import app.fragment.MatchReportSelections
import app.fragment.MerchProductSelections
import app.fragment.NewsSelections
import app.fragment.PlayerCardSelections
import app.fragment.PlayerListSelections
import app.fragment.VideoPlaylistElementSelections
import app.fragment.VideoSelections
import app.model.FieldSelection
import app.model.InlineFragment
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.PlayerPosition
import app.schema.StaffRole
import app.ui.content.Absent
import app.selection.FragmentSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PlayerPageSchema {
    /**
     * Only the run block's last expression, the one-element list rooted at pages, becomes this
     * property. The local val of the same name inside the block is a nested list used in the tree,
     * not the property itself.
     */
    val playerPageFields: List<Selection> = run {
        // The same Absent.EMPTY value fills every unused slot of every FieldSelection below. As
        // the pages field shows, the fifth slot carries arguments and the sixth carries child
        // selections.
        val empty = Absent.EMPTY

        // Twelve scalar and enum fields of the player. Only id is declared non-null, so every
        // other field may come back null. position and staffRole use enum type descriptors and not
        // plain strings.
        val playerMetadataFields = listOf(
            FieldSelection("id", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FieldSelection("firstName", CoreSchema.stringType, null, empty, empty, empty),
            FieldSelection("lastName", CoreSchema.stringType, null, empty, empty, empty),
            FieldSelection("position", PlayerPosition.typeDescriptor, null, empty, empty, empty),
            FieldSelection("dateOfBirth", CoreSchema.stringType, null, empty, empty, empty),
            FieldSelection("age", CoreSchema.intType, null, empty, empty, empty),
            FieldSelection("height", CoreSchema.intType, null, empty, empty, empty),
            FieldSelection("weight", CoreSchema.intType, null, empty, empty, empty),
            FieldSelection("jerseyNumber", CoreSchema.stringType, null, empty, empty, empty),
            FieldSelection("countryCode", CoreSchema.stringType, null, empty, empty, empty),
            FieldSelection("memberSince", CoreSchema.stringType, null, empty, empty, empty),
            FieldSelection("staffRole", StaffRole.typeDescriptor, null, empty, empty, empty)
        )

        // Pairs __typename with a fragment on ImageDto built from ImageSelections.FIELDS. The
        // image's own fields are read only when the returned type is ImageDto.
        val imageFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(ImageSelections.FIELDS, "selections", "ImageDto", listOf("ImageDto"), ImageSelections.FIELDS)
        )

        // This list and each one after it up to defaultFields follow one pattern: a non-null
        // __typename and then a fragment of one shared selection set on a single content element
        // type. The type name passed to the fragment is the same as the one its InlineFragment
        // uses in contentElementFields.
        val latestNewsFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(NewsSelections.FIELDS, "selections", "LatestNewsContentElementDto", listOf("LatestNewsContentElementDto"), NewsSelections.FIELDS)
        )

        // Unlike its neighbours, this list uses an InlineFragment with ArticleSelections.FIELDS
        // and not a named fragment. It sits inside the outer inline fragment on the same type,
        // AccordionContentElementDto.
        val accordionFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            InlineFragment("AccordionContentElementDto", listOf("AccordionContentElementDto"), ArticleSelections.FIELDS)
        )

        val playerListFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(PlayerListSelections.selections, "selections", "PlayerListContentElementDto", listOf("PlayerListContentElementDto"), PlayerListSelections.selections)
        )

        val singleVideoFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(VideoSelections.selections, "selections", "SingleVideoElementDto", listOf("SingleVideoElementDto"), VideoSelections.selections)
        )

        val videoPlaylistFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(VideoPlaylistElementSelections.selections, "selections", "VideoPlaylistElementDto", listOf("VideoPlaylistElementDto"), VideoPlaylistElementSelections.selections)
        )

        val imageGalleryFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(ImageGalleryContentElementSelections.selections, "selections", "ImageGalleryContentElementDto", listOf("ImageGalleryContentElementDto"), ImageGalleryContentElementSelections.selections)
        )

        val biographyFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(HeadlineImageSelections.FIELDS, "selections", "BiographyContentElementDto", listOf("BiographyContentElementDto"), HeadlineImageSelections.FIELDS)
        )

        val voicesFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(PlayerCardSelections.selections, "selections", "VoicesContentElementDto", listOf("VoicesContentElementDto"), PlayerCardSelections.selections)
        )

        val merchFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(MerchProductSelections.selections, "selections", "MerchCategoriesContentElementDto", listOf("MerchCategoriesContentElementDto"), MerchProductSelections.selections)
        )

        val textFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(MatchReportSelections.selections, "selections", "TextContentElementDto", listOf("TextContentElementDto"), MatchReportSelections.selections)
        )

        val matchplanFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(IdMatchSelections.FIELDS, "selections", "SingleMatchplanContentElementDto", listOf("SingleMatchplanContentElementDto"), IdMatchSelections.FIELDS)
        )

        val defaultFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            FragmentSelections.fragment(IdImageSelections.FIELDS, "selections", "DefaultContentElementDto", listOf("DefaultContentElementDto"), IdImageSelections.FIELDS)
        )

        // Each element of the contentElements list gets the fields of whichever of these twelve
        // inline fragments matches its __typename. An element whose type matches none of them
        // carries only __typename. A new element type needs its own field list above and an entry
        // here.
        val contentElementFields = listOf(
            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
            InlineFragment("LatestNewsContentElementDto", listOf("LatestNewsContentElementDto"), latestNewsFields),
            InlineFragment("AccordionContentElementDto", listOf("AccordionContentElementDto"), accordionFields),
            InlineFragment("PlayerListContentElementDto", listOf("PlayerListContentElementDto"), playerListFields),
            InlineFragment("SingleVideoElementDto", listOf("SingleVideoElementDto"), singleVideoFields),
            InlineFragment("VideoPlaylistElementDto", listOf("VideoPlaylistElementDto"), videoPlaylistFields),
            InlineFragment("ImageGalleryContentElementDto", listOf("ImageGalleryContentElementDto"), imageGalleryFields),
            InlineFragment("BiographyContentElementDto", listOf("BiographyContentElementDto"), biographyFields),
            InlineFragment("VoicesContentElementDto", listOf("VoicesContentElementDto"), voicesFields),
            InlineFragment("MerchCategoriesContentElementDto", listOf("MerchCategoriesContentElementDto"), merchFields),
            InlineFragment("TextContentElementDto", listOf("TextContentElementDto"), textFields),
            InlineFragment("SingleMatchplanContentElementDto", listOf("SingleMatchplanContentElementDto"), matchplanFields),
            InlineFragment("DefaultContentElementDto", listOf("DefaultContentElementDto"), defaultFields)
        )

        // These are the fields read on a PlayerPageDto. playerMetadata and image are single
        // objects with their own child lists. contentElements is declared as a list of content
        // elements, each resolved through contentElementFields.
        val playerPageFields = listOf(
            FieldSelection("playerMetadata", DtoSchema.player, null, empty, empty, playerMetadataFields),
            FieldSelection("image", CoreSchema.image, null, empty, empty, imageFields),
            FieldSelection("contentElements", CoreSchema.contentElement.list(), null, empty, empty, contentElementFields)
        )

        // The root field takes two arguments. platform is the fixed literal "app", while url is
        // bound to the variable playerDetailPageUrl, which every request must supply. Below it,
        // page asks for __typename and then the PlayerPageDto fields, so a page of any other type
        // returns only its __typename.
        listOf(
            FieldSelection(
                "pages",
                DtoSchema.pageResponse,
                null,
                empty,
                listOf(
                    CompiledArgument("platform", "app", false),
                    CompiledArgument("url", CompiledVariable("playerDetailPageUrl"), false)
                ),
                listOf(
                    FieldSelection(
                        "page",
                        CoreSchema.basePage,
                        null,
                        empty,
                        empty,
                        listOf(
                            FieldSelection("__typename", CoreSchema.stringType.notNull(), null, empty, empty, empty),
                            InlineFragment("PlayerPageDto", listOf("PlayerPageDto"), playerPageFields)
                        )
                    )
                )
            )
        )
    }
}
