package app.schema;

import app.common.EnumCompanion;
import app.model.TextNode;
import app.ui.content.Collections2;

public enum PlayerPosition {

    TOR("TOR"),
    ABWEHR("ABWEHR"),
    MITTELFELD("MITTELFELD"),
    STURM("STURM"),
    TRAINER_OR_STAFF("TRAINER_OR_STAFF"),
    OTHER("OTHER"),
    /**
     * UNKNOWN__ is the only constant not among the six names listed below.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final EnumCompanion typeKey;

    public final String value;

    static{
        // typeKey is set before the name list and typeDescriptor after it.
        typeKey = new EnumCompanion(15);
        Collections2.listOf(new String[]{"TOR", "ABWEHR", "MITTELFELD", "STURM", "TRAINER_OR_STAFF", "OTHER"});
        typeDescriptor = new TextNode("PlayerPosition");
    }

    PlayerPosition(String str){
        this.value = str;
    }
}
