/*
 * Two shared AppUtils subclass instances, ASCENDING and DESCENDING, told apart only by identity.
 */
package app.model;

import app.parcel.AppUtils;

public final class SortOrder extends AppUtils {

    public static final SortOrder ASCENDING = new SortOrder();
    public static final SortOrder DESCENDING = new SortOrder();
}
