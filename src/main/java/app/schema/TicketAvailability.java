package app.schema;

import app.model.TextNode;
import app.ui.content.Collections2;
import com.lansano.otpublishers.headless.Internal.Helper.c_2;

public enum TicketAvailability {

    NONE("NONE"),
    LIMITED("LIMITED"),
    GOOD("GOOD"),
    /**
     * Only NONE, LIMITED and GOOD are listed; UNKNOWN__ is excluded.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final c_2 typeKey;

    public final String value;

    static{
        // c_2 arguments are 12 to 16, and this enum uses 16.
        typeKey = new c_2(16);
        Collections2.listOf(new String[]{"NONE", "LIMITED", "GOOD"});
        typeDescriptor = new TextNode("TicketAvailability");
    }

    TicketAvailability(String str){
        this.value = str;
    }


}
