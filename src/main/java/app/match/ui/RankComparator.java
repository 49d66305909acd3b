package app.match.ui;

import app.dalnerix.SolvoLinLineupPlayer;
import app.dalnerix.PositionSide;

import java.util.Comparator;

/**
 * Orders SolvoLinLineupPlayer objects by the icon index of positionSide; a missing side reaches
 * w7.c_2.h as null.
 */
public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        PositionSide positionSide = ((SolvoLinLineupPlayer) first).positionSide;
        Integer numValueOf = positionSide != null ? Integer.valueOf(MatchComponents.toIconIndex(positionSide)) : null;
        PositionSide positionSide2 = ((SolvoLinLineupPlayer) second).positionSide;
        return w7.c_2.h(numValueOf, positionSide2 != null ? Integer.valueOf(MatchComponents.toIconIndex(positionSide2)) : null);
    }
}
