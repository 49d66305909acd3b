/*
 * Builds, once during class initialization, the fixed list of menu entries through Kotlin's
 * listOf; each entry pairs two integer arguments with a screen's flags or a registry instance.
 */
package menu;

import java.util.List;

import app.matches.ui.MatchesScreen;

import app.store.ScreenRegistry;

import kotlin.collections.CollectionsKt;

import standings.StandingsScreen;

import schedule.ScheduleScreen;

import solvolin.SolvoLinScreen;

public abstract class MenuEntries {

    /**
     * Entries keep the order written here, so their position in items follows the order of the
     * source.
     */
    public static final List<MenuEntry> items = CollectionsKt.listOf(new MenuEntry[] {
            new MenuEntry(2131886115, 2131231043, MatchesScreen.FLAGS),
            new MenuEntry(2131886114, 2131231037, StandingsScreen.FLAGS),
            new MenuEntry(2131886118, 2131231091, ScheduleScreen.FLAGS),
            new MenuEntry(2131886117, 2131231087, ScreenRegistry.INSTANCE),
            new MenuEntry(2131886116, 2131231070, SolvoLinScreen.FLAGS)
    });
}
