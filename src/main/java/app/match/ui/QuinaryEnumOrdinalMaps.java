/*
 * Builds one table at class initialization that maps TickerFilter ordinal 0 to 1; every other
 * ordinal reads as 0.
 */
package app.match.ui;

import app.dalnerix.TickerFilter;

public abstract class QuinaryEnumOrdinalMaps {
    public static final int[] $SwitchMap$app$dalnerix$TickerFilter;

    static {
        int[] filterMap = new int[TickerFilter.values().length];
        try {
            filterMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$dalnerix$TickerFilter = filterMap;
    }
}
