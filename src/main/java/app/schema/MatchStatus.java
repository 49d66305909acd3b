/*
 * GraphQL MatchStatus enum; each value string equals its constant name, and typeDescriptor lists
 * eleven of the twelve constants, all but UNKNOWN__.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum MatchStatus {

    FIXTURE("FIXTURE"),
    RBL_FIXTURE("RBL_FIXTURE"),
    PLAYING("PLAYING"),
    RBL_LIVE("RBL_LIVE"),
    PLAYED("PLAYED"),
    RBL_PLAYED("RBL_PLAYED"),
    CANCELLED("CANCELLED"),
    POSTPONED("POSTPONED"),
    SUSPENDED("SUSPENDED"),
    AWARDED("AWARDED"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static {
        // This list holds both UNKNOWN and the RBL_ variants such as RBL_LIVE, so those are
        // statuses distinct from FIXTURE, PLAYING and PLAYED.
        typeDescriptor = new EnumType("MatchStatus", Collections2.listOf(new String[]{"FIXTURE", "RBL_FIXTURE", "PLAYING", "RBL_LIVE", "PLAYED", "RBL_PLAYED", "CANCELLED", "POSTPONED", "SUSPENDED", "AWARDED", "UNKNOWN"}));
    }

    MatchStatus(String str){
        this.value = str;
    }

}
