/*
 * Builds ordinal-to-case-number tables for PurposeStatus, PurposeType and VendorType at class
 * initialization, each an int array sized by its enum's values().length. Every table here maps
 * ordinal n to n + 1, and any slot past the last write stays 0. The PurposeStatus table is the one
 * exposed through the public field.
 */
package app.enums;

import app.consent.PurposeStatus;
import app.consent.PurposeType;
import app.consent.VendorType;

public abstract class QuaternaryEnumOrdinalMaps {
    /**
     * Example: PurposeStatus ordinal 1 reads as 2, while an ordinal of 3 or more reads as 0.
     */
    public static final int[] $SwitchMap$app$consent$PurposeStatus;

    static {
        int[] purposeStatusMap = new int[PurposeStatus.values().length];
        try {
            purposeStatusMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purposeStatusMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purposeStatusMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$consent$PurposeStatus = purposeStatusMap;
        // PurposeType and VendorType each need at least five constants. With fewer, the write to
        // index 4 throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do
        // not catch, and class initialization fails.
        int[] purposeTypeMap = new int[PurposeType.values().length];
        try {
            purposeTypeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purposeTypeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purposeTypeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purposeTypeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            purposeTypeMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        int[] vendorTypeMap = new int[VendorType.values().length];
        try {
            vendorTypeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            vendorTypeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            vendorTypeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            vendorTypeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            vendorTypeMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
