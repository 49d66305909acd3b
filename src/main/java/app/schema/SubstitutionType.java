package app.schema;

import app.common.EnumCompanion;
import app.model.TextNode;
import app.ui.content.Collections2;

public enum SubstitutionType {

    ON("ON"),
    OFF("OFF"),
    /**
     * UNKNOWN__ is the only constant not among the two names listed.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final EnumCompanion typeKey;

    public final String value;

    static{
        // typeKey is set before the name list and typeDescriptor after it.
        typeKey = new EnumCompanion(16);
        Collections2.listOf(new String[]{"ON", "OFF"});
        typeDescriptor = new TextNode("SubstitutionType");
    }

    SubstitutionType(String str){
        this.value = str;
    }
}
