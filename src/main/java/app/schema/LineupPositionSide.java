package app.schema;

import app.model.TextNode;
import app.ui.content.Collections2;
import com.lansano.otpublishers.headless.Internal.Helper.c_2;

public enum LineupPositionSide {

    LEFT("LEFT"),
    RIGHT("RIGHT"),
    CENTER("CENTER"),
    CENTER_LEFT("CENTER_LEFT"),
    CENTER_RIGHT("CENTER_RIGHT"),
    /**
     * Five names are listed below, in constant order; UNKNOWN__ is excluded.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final c_2 typeKey;

    public final String value;

    static{
        // Each c_2 in these enums gets a different argument: 12 to 16.
        typeKey = new c_2(13);
        Collections2.listOf(new String[]{"LEFT", "RIGHT", "CENTER", "CENTER_LEFT", "CENTER_RIGHT"});
        typeDescriptor = new TextNode("LineupPositionSide");
    }

    LineupPositionSide(String str){
        this.value = str;
    }

}
