/*
 * Fills int tables at class initialization that map the ordinals of ConsentAction, ClubType,
 * ImageType and ConsentCategory to case numbers, each table sized by its enum's values().length.
 * In every table here ordinal n maps to n + 1, and unwritten slots stay 0. Each public field is
 * assigned only after its array has been completely filled.
 */
package app.enums;

import app.club.model.ClubType;
import app.club.model.ImageType;
import app.consent.ConsentAction;
import app.consent.ConsentCategory;

public abstract class SecondaryEnumOrdinalMaps {
    /**
     * Example: ConsentAction ordinal 4 reads as 5. The table only assigns ordinals 0 to 4, so any
     * later ordinal reads as 0.
     */
    public static final int[] $SwitchMap$app$consent$ConsentAction;
    public static final int[] $SwitchMap$app$club$model$ClubType;

    static {
        // ConsentAction needs at least five constants. Otherwise the write to index 4 throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch, and
        // class initialization fails.
        int[] actionMap = new int[ConsentAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$consent$ConsentAction = actionMap;
        // ClubType needs at least four constants for the writes up to index 3 to succeed.
        int[] clubTypeMap = new int[ClubType.values().length];
        try {
            clubTypeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            clubTypeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            clubTypeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            clubTypeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        int[] imageTypeMap = new int[ImageType.values().length];
        try {
            imageTypeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            imageTypeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            imageTypeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] categoryMap = new int[ConsentCategory.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            categoryMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$club$model$ClubType = categoryMap;
    }
}
