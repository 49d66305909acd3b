/*
 * Builds tables at class initialization that map ConsentScreen and MediaType ordinals to case
 * numbers, ordinal n to n + 1. Each array is sized by its enum's values().length, and unwritten
 * slots stay 0. The ConsentScreen table is exposed through the public field.
 */
package app.enums;

import app.club.model.MediaType;
import app.consent.ConsentScreen;

public abstract class TertiaryEnumOrdinalMaps {
    /**
     * Example: ConsentScreen ordinal 6, the last one written, reads as 7.
     */
    public static final int[] $SwitchMap$app$consent$ConsentScreen;

    static {
        // ConsentScreen needs at least seven constants and MediaType at least five. With fewer, an
        // index write throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers
        // do not catch.
        int[] screenMap = new int[ConsentScreen.values().length];
        try {
            screenMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMap[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$consent$ConsentScreen = screenMap;
        int[] mediaTypeMap = new int[MediaType.values().length];
        try {
            mediaTypeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mediaTypeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mediaTypeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mediaTypeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mediaTypeMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
