/*
 * Describes a navigation graph named Store for the compose-destinations library, with no nested
 * graphs. StoreScreenKey is both its start route and its only destination. The destinations map is
 * built once in the static initializer, and every call returns that same map.
 */
package app.store;

import screens.StoreScreenKey;

import java.util.LinkedHashMap;
import java.util.List;

import com.ramcosta.composedestinations.spec.NavGraphSpec;
import com.ramcosta.composedestinations.spec.Route;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ScreenRegistry implements NavGraphSpec {
    public static final ScreenRegistry INSTANCE = new ScreenRegistry();

    public static final LinkedHashMap DESTINATIONS;

    static {
        Iterable screens = (Iterable) CollectionsKt.listOf(StoreScreenKey.INSTANCE);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(screens, 10));
        // For the one-element list, collectionSizeOrDefault gives 1 and mapCapacity gives 2, which
        // this floor raises to 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        // Each screen is keyed by its route.
        for (Object screen : screens) {
            // The key is a fixed string rather than read from the screen, so the map ends up with
            // one entry for the one listed screen.
            map.put("store_screen", screen);
        }
        DESTINATIONS = map;
    }

    @Override
    public final String getRoute() {
        return "Store";
    }

    @Override
    public final List getNestedNavGraphs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final Route getStartRoute() {
        return StoreScreenKey.INSTANCE;
    }

    @Override
    public final LinkedHashMap getDestinationsByRoute() {
        return DESTINATIONS;
    }
}
