/*
 * Loading this class initializes CoreSchema through contentElement; contentElementId is assigned 0
 * once.
 */
package app.schema;

import app.ui.teamscreen.ListFactory;

public abstract class ThirdReservedIds {

    public static final int contentElementId;

    static {
        contentElementId = 0;
        // result is not used
        ListFactory.listOf(CoreSchema.contentElement);
    }
}
