package app.schema;

import app.common.EnumCompanion;
import app.model.TextNode;
import app.ui.content.Collections2;

public enum Advancement {
    ASCENDED("ASCENDED"),
    DESCENDED("DESCENDED"),
    NO_CHANGE("NO_CHANGE"),
    UNKNOWN("UNKNOWN"),
    /**
     * UNKNOWN__ is the only constant missing from the name list below; UNKNOWN is included.
     */
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        Collections2.listOf(new String[]{"ASCENDED", "DESCENDED", "NO_CHANGE", "UNKNOWN"});
    }

    /**
     * Assigned after the static block above, in source order.
     */
    public static final EnumCompanion typeKey = new EnumCompanion(12);
    public static final TextNode typeDescriptor = new TextNode("Advancement");

    Advancement(String str){
        this.value = str;
    }

}
