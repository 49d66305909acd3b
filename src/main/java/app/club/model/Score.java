package app.club.model;

/**
 * Immutable pair of goal counts with value-based equality over both fields.
 */
public final class Score {
    public final int homeScore;
    public final int awayScore;

    public Score(int homeScore, int awayScore) {
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Score)) return false;
        Score other = (Score) o;
        return homeScore == other.homeScore && awayScore == other.awayScore;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so Score(2, 1) hashes to 2 * 31 + 1 = 63.
        return Integer.hashCode(homeScore) * 31 + Integer.hashCode(awayScore);
    }

    @Override
    public final String toString() {
        // The output names each field, for example "Score(homeScore=2, awayScore=1)".
        return "Score(homeScore=" + homeScore + ", awayScore=" + awayScore + ")";
    }
}
