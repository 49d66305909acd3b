package app.schema;

import app.model.TextNode;
import app.shared.IndexedCompanion;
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
        Collections2.listOf(new String[]{"TOTAL", "HOME", "AWAY", "UNKNOWN"});
    }

    /**
     * These are declared after the static block, so they are assigned after the name list is
     * built.
     */
    public static final TextNode typeDescriptor = new TextNode("DivisionType");
    public static final IndexedCompanion typeKey = new IndexedCompanion(13);

    public final String value;

    DivisionType(String str){
        this.value = str;
    }
}
