/*
 * Fills a lazy list scope with the settings sheet entries in a fixed sequence. The dismiss,
 * privacy and log-out callbacks are wrapped in CallbackItemContent, and onUrlClicked is handed to
 * one content per ItemsHolder entry. The log-out entry is added only when showLogOut is true;
 * every other entry is added unconditionally.
 */
package app.settings.ui

import app.settings.model.ItemsHolder
import app.ui.click.LazyItemContent
import app.ui.content.CallbackItemContent
import app.ui.items.IndexedListLambda

class SheetLazyListContent(
    val onDismissModalBottomSheet: () -> Unit,
    val onLogOutClicked: () -> Unit,
    val onDataPrivacySettingsClicked: () -> Unit,
    val onUrlClicked: (String) -> Unit,
    val showLogOut: Boolean
) : (Any) -> Any {
    override fun invoke(o1: Any): Any {
        val lazyScope = o1 as F.j_2
        F.j_2.r(lazyScope, b0.a(-2074013963, CallbackItemContent(4, onDismissModalBottomSheet), true))
        F.j_2.o(lazyScope, SheetItem.Spacer16Item)
        F.j_2.o(lazyScope, b0.a(1219738027, CallbackItemContent(2, onDataPrivacySettingsClicked), true))
        F.j_2.o(lazyScope, SheetItem.Spacer12Item)
        F.j_2.o(lazyScope, SheetItem.DividerItem)
        if (showLogOut) {
            F.j_2.o(lazyScope, b0.a(-1899816144, CallbackItemContent(3, onLogOutClicked), true))
        }
        F.j_2.o(lazyScope, SheetItem.ListTopSpacer12Item)
        // items is read once, so the count passed to p and the list captured by both lambdas
        // agree; with 5 entries, p receives 5.
        val items = ItemsHolder.entries
        val count = items.size
        lazyScope.p(count, null, IndexedListLambda(20, items), b0.a(-632812321, LazyItemContent(2, onUrlClicked, items), true))
        F.j_2.o(lazyScope, SheetItem.ListBottomSpacer12Item)
        F.j_2.o(lazyScope, SheetItem.Spacer36Item)
        F.j_2.o(lazyScope, SheetItem.VersionTextItem)
        F.j_2.o(lazyScope, SheetItem.Spacer68Item)
        return Unit
    }
}
