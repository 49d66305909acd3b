/*
 * Holds the arguments of one of twelve composable calls in three untyped slots and two ints, and
 * replays that call on invoke. Five constructors fix kind to 1, 3, 5, 6 or 10; the two generic
 * ones take kind from the caller, who must choose the one whose slot layout the branch reads. The
 * ints change meaning per kind: for kinds 2, 4, 7, 8 and the else branch, firstInt carries the
 * flags and secondInt is passed through as a trailing argument, while for the other kinds
 * secondInt carries the flags.
 */
package app.solvolin

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.club.model.ColorSpec
import app.club.model.MatchPeriod
import app.ui2.FormSectionColors
import app.ui2.MatchComponents
import app.ui2.NewsScreens
import app.components.ResultsStyle
import app.match.ui.MatchContent
import app.news.NewsArticle
import app.period.PeriodHeaders
import app.progress.ProgressBarStatus
import app.screens.SolvoLinScreens
import app.tabs.TabComponents
import app.ui.common.ComposeHelper
import java.util.ArrayList

// Restart lambda shared by several composables; kind selects which one is re-invoked.
class UiContentLambda : (Composer, Int) -> Unit {
    /**
     * Values 0–10 pick their own branch; 11 and any other value fall to NewsArticleCard.
     */
    private val kind: Int
    private val first: Any?
    private val firstInt: Int
    private val second: Any?
    private val third: Any?
    private val secondInt: Int

    /**
     * Kind 10: invoke passes index, text and onButtonClicked from firstInt, second and third, with
     * flags from secondInt.
     */
    constructor(index: Int, text: String?, onButtonClicked: Function0<*>, changed: Int) {
        kind = 10
        first = b_2.a
        firstInt = index
        second = text
        third = onButtonClicked
        secondInt = changed
    }

    /**
     * Layout for kind 9 and the else branch: the action goes to third and the modifier to second,
     * matching invoke, which reads third before second for ProgressIndicator and NewsArticleCard.
     */
    constructor(first: Any?, onAction: Function0<*>, modifier: Modifier?, firstInt: Int, secondInt: Int, kind: Int) {
        this.kind = kind
        this.first = first
        third = onAction
        second = modifier
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Positional layout for branches that read second before third, such as 2, 4 and 8.
     */
    constructor(first: Any?, second: Any?, third: Any?, firstInt: Int, secondInt: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Kind 3: title, index, period and subtitle map straight to first, firstInt, second and third.
     */
    constructor(title: String, index: Int, matchPeriod: MatchPeriod, subtitle: String?, changed: Int) {
        kind = 3
        first = title
        firstInt = index
        second = matchPeriod
        third = subtitle
        secondInt = changed
    }

    /**
     * Kind 5 swaps label and items between second and first; invoke reads second first, so
     * DropDown still gets the label before the items.
     */
    constructor(label: String, dropDownItems: ArrayList<*>, index: Int, onItemClicked: Function1<*, *>, changed: Int) {
        kind = 5
        second = label
        first = dropDownItems
        firstInt = index
        third = onItemClicked
        secondInt = changed
    }

    /**
     * Kind 6 keeps the modifier in second and the callback in third; DropDownItems receives third
     * and then second.
     */
    constructor(items: ArrayList<*>, index: Int, onItemClicked: Function1<*, *>, modifier: Modifier?, changed: Int) {
        kind = 6
        first = items
        firstInt = index
        third = onItemClicked
        second = modifier
        secondInt = changed
    }

    constructor(tabs: List<*>, restrictedTabs: List<*>, index: Int, onTabSelected: Function1<*, *>, changed: Int) {
        kind = 1
        first = tabs
        second = restrictedTabs
        firstInt = index
        third = onTabSelected
        secondInt = changed
    }

    /**
     * Example: kind 4 built with firstInt 6 and secondInt 2 calls SectionTitle with
     * updateChangedFlags(7) and a trailing 2.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> SolvoLinScreens.VideoList(first as List<*>, second as Modifier?, third as VideoListActions?, firstInt, composer, updateChangedFlags(secondInt or 1))
            1 -> TabComponents.RestrictedTabs(first as List<*>, second as List<*>, firstInt, third as Function1<*, *>, composer, updateChangedFlags(secondInt or 1))
            2 -> SolvoLinScreens.StyledText(first as String, second as ColorSpec?, third as ColorSpec?, composer, updateChangedFlags(firstInt or 1), secondInt)
            3 -> PeriodHeaders.PeriodHeader(first as String, firstInt, second as MatchPeriod, third as String?, composer, updateChangedFlags(secondInt or 1))
            4 -> MatchContent.SectionTitle(first as String, second as Modifier?, third as String?, composer, updateChangedFlags(firstInt or 1), secondInt)
            5 -> ComposeHelper.DropDown(second as String, first as ArrayList<*>, firstInt, third as Function1<*, *>, composer, updateChangedFlags(secondInt or 1))
            6 -> ComposeHelper.DropDownItems(first as ArrayList<*>, firstInt, third as Function1<*, *>, second as Modifier?, composer, updateChangedFlags(secondInt or 1))
            7 -> com.bumptech.glide.c_2.l(first as Function0<*>, second as Modifier?, third as E.p0_2?, composer, updateChangedFlags(firstInt or 1), secondInt)
            8 -> FormSectionColors.PastMatchResults(first as List<*>, second as Modifier?, third as ResultsStyle?, composer, updateChangedFlags(firstInt or 1), secondInt)
            9 -> MatchComponents.ProgressIndicator(first as ProgressBarStatus, third as Function0<*>, second as Modifier?, firstInt, composer, updateChangedFlags(secondInt or 1))
            10 -> MatchComponents.ImageGalleryButton(firstInt, second as String?, third as Function0<*>, composer, updateChangedFlags(secondInt or 1))
            else -> NewsScreens.NewsArticleCard(first as NewsArticle, third as Function0<*>, second as Modifier?, composer, updateChangedFlags(firstInt or 1), secondInt)
        }
    }
}
