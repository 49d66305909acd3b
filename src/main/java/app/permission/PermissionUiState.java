package app.permission;

/**
 * Pairs a permission kind with a granted flag, using value equality over both.
 */
public final class PermissionUiState {
    public final PermissionType type;
    public final boolean isGranted;

    public PermissionUiState(final PermissionType name) {
        type = name;
        // Always false here; the constructor offers no way to build a granted entry.
        isGranted = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionUiState)) return false;
        PermissionUiState other = (PermissionUiState) o;
        // Enum values compare by identity, so == is enough for type.
        return type == other.type && isGranted == other.isGranted;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null type, since type.hashCode() is called directly.
        return type.hashCode() * 31 + Boolean.hashCode(isGranted);
    }

    @Override
    public final String toString() {
        // Prints type under the label "name".
        return "PermissionUiState(name=" + type + ", isGranted=" + isGranted + ")";
    }
}
