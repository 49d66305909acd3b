/*
 * GraphQL PlayerPosition enum; value strings equal the constant names exactly, and typeDescriptor
 * lists six positions, leaving out UNKNOWN__.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum PlayerPosition {

    TOR("TOR"),
    ABWEHR("ABWEHR"),
    MITTELFELD("MITTELFELD"),
    STURM("STURM"),
    TRAINER_OR_STAFF("TRAINER_OR_STAFF"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static{
        typeDescriptor = new EnumType("PlayerPosition", Collections2.listOf(new String[]{"TOR", "ABWEHR", "MITTELFELD", "STURM", "TRAINER_OR_STAFF", "OTHER"}));
    }

    /**
     * Runs once per constant during class load, before the static block sets typeDescriptor.
     */
    PlayerPosition(String str){
        this.value = str;
    }
}
