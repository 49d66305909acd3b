package app.store;

import screens.StoreScreenKey;

import java.util.LinkedHashMap;
import java.util.List;

import rc.h_2;

import app.ui.content.n_2;
import app.ui.content.t_2;
import app.ui.content.z_2;

/**
 * Singleton registry for the Store section; the destination map is built once, when the class
 * loads.
 */
public final class ScreenRegistry implements h_2 {
    public static final ScreenRegistry INSTANCE = new ScreenRegistry();

    public static final LinkedHashMap DESTINATIONS;

    static {
        Iterable screens = (Iterable) v7.f_2.i(StoreScreenKey.INSTANCE);
        int capacity = z_2.h(n_2.r(screens, 10));
        // The map's initial capacity never drops below 16, however few screens there are.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        // Each screen is keyed by its route.
        for (Object screen : screens) {
            map.put("store_screen", screen);
        }
        DESTINATIONS = map;
    }

    @Override // rc.h_2
    public final String a() {
        return "Store";
    }

    @Override // rc.h_2
    public final List b() {
        return t_2.y;
    }

    @Override // rc.h_2
    public final rc.j_2 e() {
        return StoreScreenKey.INSTANCE;
    }

    @Override // rc.h_2
    public final LinkedHashMap h() {
        // Returns the shared map itself, so every caller sees and can change the same instance.
        return DESTINATIONS;
    }
}
