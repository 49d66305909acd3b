/*
 * GraphQL SubstitutionType enum with ON and OFF listed in typeDescriptor; UNKNOWN__ exists only as
 * a Java constant.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum SubstitutionType {

    ON("ON"),
    OFF("OFF"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static{
        typeDescriptor = new EnumType("SubstitutionType", Collections2.listOf(new String[]{"ON", "OFF"}));
    }

    SubstitutionType(String str){
        this.value = str;
    }
}
