/*
 * GraphQL CardType enum; each value string equals its constant name, and typeDescriptor names
 * every constant but UNKNOWN__.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum CardType {

    YELLOW("YELLOW"),
    SECOND_YELLOW("SECOND_YELLOW"),
    RED("RED"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static{
        typeDescriptor = new EnumType("CardType", Collections2.listOf(new String[]{"YELLOW", "SECOND_YELLOW", "RED", "OTHER"}));
    }

    /**
     * Called once per constant as the enum loads, before the static block assigns typeDescriptor.
     */
    CardType(String str){
        this.value = str;
    }
}
