/*
 * GraphQL LinkType enum with INTERNAL and EXTERNAL in typeDescriptor; UNKNOWN__ is a Java constant
 * only, absent from that list.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum LinkType  {

    INTERNAL("INTERNAL"),
    EXTERNAL("EXTERNAL"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static {
        typeDescriptor = new EnumType("LinkType", Collections2.listOf(new String[]{"INTERNAL", "EXTERNAL"}));
    }

    LinkType(String str){
        this.value = str;
    }

}
