/*
 * Builds int tables once, at class initialization, that turn an enum constant's ordinal into a
 * small case number so other code can switch on an int. Each table is an array sized by its enum's
 * values().length and filled by writing fixed indices one at a time. Any slot left unwritten stays
 * 0, so a constant absent from a table reads as 0.
 */
package app.enums;

import app.club.model.ClubStatus;
import app.club.model.ImageType;
import app.club.model.TeamType;
import app.consent.ConsentCategory;
import app.consent.ConsentStatus;
import app.consent.ConsentType;

public abstract class EnumOrdinalMaps {
    /**
     * Read as table[status.ordinal()]: ordinal 0 gives 1, ordinal 2 gives 2 and ordinal 1 gives 3,
     * so these case numbers do not follow ordinal order.
     */
    public static final int[] $SwitchMap$app$consent$ConsentStatus;
    public static final int[] $SwitchMap$app$consent$ConsentType;
    public static final int[] $SwitchMap$app$club$model$ClubStatus;

    static {
        // ConsentStatus needs at least three constants. With fewer, the write to index 2 throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch, and
        // initialization of the whole class fails.
        int[] statusMap = new int[ConsentStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$consent$ConsentStatus = statusMap;
        // Unlike the status table, this one maps each ordinal to itself plus one; for example,
        // ConsentType ordinal 2 is stored as 3.
        int[] typeMap = new int[ConsentType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$consent$ConsentType = typeMap;
        int[] clubStatusMap = new int[ClubStatus.values().length];
        try {
            clubStatusMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            clubStatusMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        int[] teamTypeMap = new int[TeamType.values().length];
        try {
            teamTypeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            teamTypeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // ConsentCategory needs at least four constants for the writes up to index 3 to succeed.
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
        $SwitchMap$app$club$model$ClubStatus = categoryMap;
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
    }
}
