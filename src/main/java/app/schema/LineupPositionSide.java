/*
 * GraphQL LineupPositionSide enum; value strings equal the constant names, and typeDescriptor
 * lists the five sides, leaving out UNKNOWN__.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum LineupPositionSide {

    LEFT("LEFT"),
    RIGHT("RIGHT"),
    CENTER("CENTER"),
    CENTER_LEFT("CENTER_LEFT"),
    CENTER_RIGHT("CENTER_RIGHT"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static{
        typeDescriptor = new EnumType("LineupPositionSide", Collections2.listOf(new String[]{"LEFT", "RIGHT", "CENTER", "CENTER_LEFT", "CENTER_RIGHT"}));
    }

    /**
     * Runs for each constant before the static block, so typeDescriptor is still null here.
     */
    LineupPositionSide(String str){
        this.value = str;
    }

}
