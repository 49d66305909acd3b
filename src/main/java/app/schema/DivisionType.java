package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum DivisionType {

    TOTAL("TOTAL"),
    HOME("HOME"),
    AWAY("AWAY"),
    UNKNOWN("UNKNOWN"),
    /**
     * UNKNOWN__ is the only constant missing from the name list; UNKNOWN is listed.
     */
    UNKNOWN__("UNKNOWN__");

    static {
        typeDescriptor = new EnumType("DivisionType", Collections2.listOf(new String[]{"TOTAL", "HOME", "AWAY", "UNKNOWN"}));
    }

    /**
     * These are declared after the static block, so they are assigned after the name list is
     * built.
     */
    public static final EnumType typeDescriptor;

    public final String value;

    DivisionType(String str){
        this.value = str;
    }
}
