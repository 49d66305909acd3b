/*
 * Renders one row per TickerFilterOption in $items through MatchContent.showAudioStreamCard. For
 * each row it passes whether the row sits at $selectedIndex, a title from MatchContent.mapToTitle,
 * a click callback bound to the row's filter and an index action bound to $listState. Both
 * callbacks are kept in the composer and rebuilt only when their inputs change.
 */
package app.match.ui;

import app.components.BoundCallback;
import app.dalnerix.TickerFilter;
import app.dalnerix.TickerFilterOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SelectableListContent implements Function2 {
    public final List $items;
    public final int $selectedIndex;
    public final List $selectedItems;
    public final Function1 $onItemClick;
    public final d0.q_2 $listState;

    public SelectableListContent(List items, int i, List list, Function1 function1, d0.q_2 listState) {
        this.$items = items;
        this.$selectedIndex = i;
        this.$selectedItems = list;
        this.$onItemClick = function1;
        this.$listState = listState;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        T.q_2 composer2 = (T.q_2) composer;
        if ((((Number) i).intValue() & 3) == 2 && composer2.A()) {
            composer2.P();
        } else {
            int index = 0;
            for (Object item : this.$items) {
                int nextIndex = index + 1;
                r0.b_2 painterResource = null;
                // guards the running index against overflow
                if (index < 0) {
                    xd.m_2.q();
                    throw null;
                }
                TickerFilter filter = ((TickerFilterOption) item).filter;
                // Example: with $selectedIndex 1, only the second item is marked selected; a
                // negative or too-large value marks none.
                boolean isSelected = this.$selectedIndex == index;
                TickerFilterOption option = new TickerFilterOption(filter);
                // contains compares against an option built from the filter alone, so a row counts
                // as checked when $selectedItems holds an equal option. Only checked rows get the
                // painter from resource 2131231029; all other rows pass null.
                boolean isChecked = this.$selectedItems.contains(option);
                String strStringResource = P1.d_2.U(MatchContent.mapToTitle(filter), composer2);
                composer2.V(2048629532);
                if (isChecked) {
                    painterResource = N3.u_2.g0(2131231029, composer2, 0);
                }
                composer2.r(false);
                composer2.V(-1628256446);
                Function1 onItemClick = this.$onItemClick;
                // Using | rather than || makes both g calls run on every pass. A new BoundCallback
                // is built and handed to f0 only when either call returns true or K() yields
                // T.m_2.a; otherwise the stored object is reused.
                boolean clickChanged = composer2.g(onItemClick) | composer2.g(filter);
                Object objK = composer2.K();
                T.Q_2 empty = T.m_2.a;
                if (clickChanged || objK == empty) {
                    objK = new BoundCallback(onItemClick, 2, filter);
                    composer2.f0(objK);
                }
                Function0 clickCallback = (Function0) objK;
                composer2.r(false);
                composer2.V(-1628254491);
                d0.q_2 listState = this.$listState;
                // The index action follows the same rule, keyed on listState and on the row index
                // through e(index), and is built as ListIndexAction(listState, index, 0).
                boolean stateChanged = composer2.g(listState) | composer2.e(index);
                Object objK2 = composer2.K();
                if (stateChanged || objK2 == empty) {
                    objK2 = new ListIndexAction(listState, index, 0);
                    composer2.f0(objK2);
                }
                Function1 indexAction = (Function1) objK2;
                composer2.r(false);
                MatchContent.showAudioStreamCard(isSelected, strStringResource, clickCallback, indexAction, painterResource, composer2, 0);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
