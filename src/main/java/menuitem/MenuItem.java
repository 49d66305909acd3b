/*
 * Holds a menu item's title and icon resources, a flags array and ranking values (rank, order,
 * group, priority) in final fields.
 */
package menuitem;

public final class MenuItem {

    public final int titleRes;

    public final int iconRes;

    public final int[] flags;

    public final int rank;

    public final int order;

    public final int groupId;

    public final int priority;

    /**
     * The flags array is stored by reference and is not copied, so the caller's later edits to it
     * are visible here.
     */
    public MenuItem(int title, int icon, int[] flags, int rank, int order, int group,
                    int priority) {
        this.titleRes = title;
        this.flags = flags;
        this.iconRes = icon;
        this.rank = rank;
        this.order = order;
        this.groupId = group;
        this.priority = priority;
    }
}
