/*
 * Immutable pair of home and away doubles with value equality and a matching hash.
 */
package app.match.dto;

import app.model.Marker;

public final class MatchScore implements Marker {
    public final double homeTeam;
    public final double awayTeam;

    public MatchScore(double dbl1, double dbl2){
        super();
        this.homeTeam = dbl1;
        this.awayTeam = dbl2;
    }

    @Override
    public final boolean equals(Object that){
        if(this == that)return true;
        if(!(that instanceof MatchScore))return false;
        MatchScore matchScore = (MatchScore) that;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // equals stays consistent with Double.hashCode.
        if(Double.compare(this.homeTeam,matchScore.homeTeam) != 0) return false;
        return(Double.compare(this.awayTeam, matchScore.awayTeam)) == 0;
    }

    @Override
    public final int hashCode(){
        // Home is weighted by 31, so swapping the home and away values usually changes the hash.
        return ((Double.hashCode(this.homeTeam) * 31) + Double.hashCode(this.awayTeam));
    }

    @Override
    public final String toString(){
        double h = this.homeTeam;
        double a = this.awayTeam;
        return "StatDto(homeTeam="+h+", awayTeam="+a+")";
    }
}
