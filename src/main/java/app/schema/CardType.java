package app.schema;

import app.model.TextNode;
import app.ui.content.Collections2;
import com.lansano.otpublishers.headless.Internal.Helper.c_2;

public enum CardType {

    YELLOW("YELLOW"),
    SECOND_YELLOW("SECOND_YELLOW"),
    RED("RED"),
    OTHER("OTHER"),
    /**
     * Five constants, but only the first four names are listed; UNKNOWN__ is left out.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final c_2 typeKey;

    public final String value;

    static{
        typeKey = new c_2(12);
        Collections2.listOf(new String[]{"YELLOW", "SECOND_YELLOW", "RED", "OTHER"});
        typeDescriptor = new TextNode("CardType");
    }

    CardType(String str){
        this.value = str;
    }
}
