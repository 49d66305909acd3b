package app.permission;

/**
 * Two permission kinds; PermissionCombineContinuation lists them in declaration order.
 */
public enum PermissionType {
    NOTIFICATIONS, LOCATION
}
