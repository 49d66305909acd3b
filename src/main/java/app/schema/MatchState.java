/*
 * GraphQL MatchState enum whose constants and value strings use mixed case, Played rather than
 * PLAYED, so comparisons must keep case; typeDescriptor omits UNKNOWN__.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum MatchState {
    Played("Played"),
    Planned("Planned"),
    Next("Next"),
    Live("Live"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static{
        typeDescriptor = new EnumType("MatchState", Collections2.listOf(new String[]{"Played", "Planned", "Next", "Live"}));
    }

    MatchState(String str){
        this.value = str;
    }
}
