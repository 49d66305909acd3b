/*
 * GraphQL TicketAvailability enum; NONE, LIMITED and GOOD appear in typeDescriptor, while
 * UNKNOWN__ is a Java-only constant.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum TicketAvailability {

    NONE("NONE"),
    LIMITED("LIMITED"),
    GOOD("GOOD"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static{
        typeDescriptor = new EnumType("TicketAvailability", Collections2.listOf(new String[]{"NONE", "LIMITED", "GOOD"}));
    }

    /**
     * Called once per constant, before the static block runs.
     */
    TicketAvailability(String str){
        this.value = str;
    }


}
