package app.schema;

import app.model.TextNode;
import app.shared.IndexedCompanion;
import app.ui.content.Collections2;

public enum MatchStatus {

    FIXTURE("FIXTURE"),
    RBL_FIXTURE("RBL_FIXTURE"),
    PLAYING("PLAYING"),
    RBL_LIVE("RBL_LIVE"),
    PLAYED("PLAYED"),
    RBL_PLAYED("RBL_PLAYED"),
    CANCELLED("CANCELLED"),
    POSTPONED("POSTPONED"),
    SUSPENDED("SUSPENDED"),
    AWARDED("AWARDED"),
    UNKNOWN("UNKNOWN"),
    /**
     * Both UNKNOWN and UNKNOWN__ exist; the list below names eleven of the twelve constants, all
     * except UNKNOWN__.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final IndexedCompanion typeKey;

    public final String value;

    static {
        typeKey = new IndexedCompanion(15);
        Collections2.listOf(new String[]{"FIXTURE", "RBL_FIXTURE", "PLAYING", "RBL_LIVE", "PLAYED", "RBL_PLAYED", "CANCELLED", "POSTPONED", "SUSPENDED", "AWARDED", "UNKNOWN"});
        typeDescriptor = new TextNode("MatchStatus");
    }

    MatchStatus(String str){
        this.value = str;
    }

}
