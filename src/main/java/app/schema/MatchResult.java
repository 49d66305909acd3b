/*
 * GraphQL MatchResult enum; both UNKNOWN and UNKNOWN__ exist, but only UNKNOWN is among the names
 * typeDescriptor lists.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum MatchResult {
    WIN("WIN"),
    DRAW("DRAW"),
    LOSS("LOSS"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    static {
        // Assigning before the declaration is legal because the field is not read here.
        typeDescriptor = new EnumType("MatchResult", Collections2.listOf(new String[]{"WIN", "DRAW", "LOSS", "UNKNOWN"}));
    }

    public static final EnumType typeDescriptor;

    public final String value;

    MatchResult(String str){
        this.value = str;
    }
}
