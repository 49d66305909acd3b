/*
 * GraphQL Advancement enum whose value strings match the constant names; typeDescriptor lists
 * every constant except UNKNOWN__.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum Advancement {
    ASCENDED("ASCENDED"),
    DESCENDED("DESCENDED"),
    NO_CHANGE("NO_CHANGE"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Runs after all constants are built, so the constructors must not read typeDescriptor.
        typeDescriptor = new EnumType("Advancement", Collections2.listOf(new String[]{"ASCENDED", "DESCENDED", "NO_CHANGE", "UNKNOWN"}));
    }

    public static final EnumType typeDescriptor;

    Advancement(String str){
        this.value = str;
    }

}
