package app.schema;

import app.model.TextNode;
import app.shared.IndexedCompanion;
import app.ui.content.Collections2;

public enum VideoType  {

    VOD("VOD"),
    LIVE("LIVE"),
    /**
     * UNKNOWN__ is the only constant left out of the two names listed.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final IndexedCompanion typeKey;

    public final String value;

    static {
        // 17 is the highest IndexedCompanion argument among these enums.
        typeKey = new IndexedCompanion(17);
        Collections2.listOf(new String[]{"VOD", "LIVE"});
        typeDescriptor = new TextNode("VideoType");
    }

    VideoType(String str1){
        this.value = str1;
    }

}
