package app.schema;

import app.model.TextNode;
import app.shared.IndexedCompanion;
import app.ui.content.Collections2;

public enum LinkType  {

    INTERNAL("INTERNAL"),
    EXTERNAL("EXTERNAL"),
    /**
     * UNKNOWN__ is the only constant left out of the two names listed below.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final IndexedCompanion typeKey;

    public final String value;

    static {
        // Each IndexedCompanion in these enums gets a different argument: 13 to 17.
        typeKey = new IndexedCompanion(14);
        Collections2.listOf(new String[]{"INTERNAL", "EXTERNAL"});
        typeDescriptor = new TextNode("LinkType");
    }

    LinkType(String str){
        this.value = str;
    }

}
