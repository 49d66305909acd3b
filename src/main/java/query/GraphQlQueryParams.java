/*
 * Stateless value type whose language and platform settings live only as constants in its methods,
 * so all instances are equal and share one fixed hash code.
 */
package query;

/**
 * Fixed parameters for the GraphQL query: language and platform.
 */
public final class GraphQlQueryParams {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphQlQueryParams)) {
            return false;
        }
        ((GraphQlQueryParams) obj).getClass();
        // Both checks compare a literal with itself, so they always pass.
        if (!"de".equals("de")) {
            return false;
        }
        if (!"app".equals("app")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 196032;
    }

    @Override
    public final String toString() {
        return "GraphQlQueryParams(language=de, platform=app)";
    }
}
