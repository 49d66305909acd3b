/*
 * Stateless value type whose three settings exist only as string constants inside equals, hashCode
 * and toString, so any two instances are equal.
 */
package consent;

/**
 * Fixed configuration for OneTrust: domain URL, language code and domain ID.
 */
public final class OneTrustConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneTrustConfig)) {
            return false;
        }
        ((OneTrustConfig) obj).getClass();
        // Each check compares a literal with the same literal and cannot fail, so every instance
        // of this class equals every other.
        if (!"cdn.cookielaw.org".equals("cdn.cookielaw.org")) {
            return false;
        }
        if (!"de".equals("de")) {
            return false;
        }
        if (!"YOUR-ONETRUST-DOMAIN-ID".equals("YOUR-ONETRUST-DOMAIN-ID")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1736349930;
    }

    @Override
    public final String toString() {
        return "OneTrustConfig(domainUrl=cdn.cookielaw.org, languageCode=de, domainId=YOUR-ONETRUST-DOMAIN-ID)";
    }
}
