package app.club.model;

/**
 * Holds no fields; every instance stands for the same URL, so any two instances compare equal.
 */
public final class WebSiteUrl {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebSiteUrl)) {
            return false;
        }
        // Both sides hold the same constant URL.
        return "https://club.example".equals("https://club.example");
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every instance hashes alike, which matches equals treating all
        // instances as equal.
        return 501676716;
    }

    @Override
    public final String toString() {
        return "WebSiteUrl(url=https://club.example)";
    }
}
