/*
 * Builds the LazyListScope content for a table screen in a fixed order. First come a leading item
 * and an item built from onTableTabSelected and the state. Next comes an optional team-selection
 * block, then a divider, then a body that depends on the state type. The selection block appears
 * only when rblDomain() is non-null. Initial adds one item. Rankings adds optional partner items,
 * a header and one row per ranking. Any other state throws StateError.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dispatch2.ScreenLambda
import app.errors.StateError
import app.match.ui.TabContentRenderer
import app.standings2.Initial
import app.standings2.Rankings
import app.standings2.TableScreenState
import app.store.ItemContentLambda
import app.store.RblOptionItem
import ui.compose.ItemContentType

fun ScreenLazyContent(
    screenState: TableScreenState,
    showPartner: Boolean,
    onTableTabSelected: (Any?) -> Unit,
    showRblTeamSelectionOptions: MutableState<Boolean>,
    rblTeamSelectionOptions: MutableState<List<*>>,
    onRblTeamSelected: (Any?) -> Unit,
    onPartnerGetVisible: (Any?) -> Unit
): (LazyListScope) -> Unit {
    return { listScope ->
        listScope.item(content = ScreenItems.leadingItem)

        listScope.item(
            content = composableLambdaInstance(
                -1233327527,
                true,
                ScreenLambda(18, onTableTabSelected, screenState)
            )
        )

        // Read once and shared by the selection header lambda and every option row.
        val rblDomain = screenState.rblDomain()
        if (rblDomain != null) {
            listScope.item(
                content = composableLambdaInstance(
                    -1816283941,
                    true,
                    ScreenLambda(rblDomain, 19, showRblTeamSelectionOptions)
                )
            )

            // The option count and contents come from the state's value at the moment this builder
            // runs.
            val rblOptions = rblTeamSelectionOptions.value

            // A null key makes rows keyed by position, so reordering options moves state with the
            // index and not with the entry.
            listScope.items(
                rblOptions.size,
                null,
                ItemContentType(18, rblOptions),
                composableLambdaInstance(
                    -632812321,
                    true,
                    RblOptionItem(rblOptions, rblDomain, onRblTeamSelected)
                )
            )
        }

        listScope.item(content = ScreenItems.dividerItem)

        // The branch depends on the runtime type, so a new TableScreenState subtype must be
        // handled here or it ends in StateError.
        when (screenState) {
            is Initial -> {
                listScope.item(content = ScreenItems.initialItem)
            }

            is Rankings -> {
                // The partner block is three items in order: top, an item wired to
                // onPartnerGetVisible, and bottom.
                if (showPartner) {
                    listScope.item(content = ScreenItems.partnerTopItem)
                    listScope.item(
                        content = composableLambdaInstance(
                            -458048762,
                            true,
                            ItemContentLambda(4, onPartnerGetVisible)
                        )
                    )
                    listScope.item(content = ScreenItems.partnerBottomItem)
                }

                listScope.item(content = ScreenItems.rankingsHeaderItem)

                val sourceRankings = screenState.rankings

                // One row per ranking, positionally keyed. TabContentRenderer receives the whole
                // list for its rows.
                listScope.items(
                    sourceRankings.size,
                    null,
                    ItemContentType(17, sourceRankings),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        TabContentRenderer(3, sourceRankings)
                    )
                )
            }

            else -> throw StateError(18)
        }
    }
}
