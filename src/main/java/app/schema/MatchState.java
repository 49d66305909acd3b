package app.schema;

import app.model.TextNode;
import app.ui.content.Collections2;
import com.lansano.otpublishers.headless.Internal.Helper.c_2;

public enum MatchState {
    /**
     * Values use mixed case, and each value equals its constant's name exactly.
     */
    Played("Played"),
    Planned("Planned"),
    Next("Next"),
    Live("Live"),
    /**
     * UNKNOWN__ is the only constant excluded from the four names below.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final c_2 typeKey;

    public final String value;

    static{
        typeKey = new c_2(14);
        Collections2.listOf(new String[]{"Played", "Planned", "Next", "Live"});
        typeDescriptor = new TextNode("MatchState");
    }

    MatchState(String str){
        this.value = str;
    }
}
