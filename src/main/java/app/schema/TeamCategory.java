/*
 * Enum of team categories whose value strings equal their names; unlike the sibling enums, it
 * declares no typeDescriptor.
 */
package app.schema;

import app.ui.content.Collections2;

public enum TeamCategory {
    MEN("MEN"),
    WOMEN("WOMEN"),
    YOUTH("YOUTH"),
    RBLZ("RBLZ"),
    UNKNOWN__("UNKNOWN__");

    static {
        Collections2.listOf(new String[]{"MEN", "WOMEN", "YOUTH", "RBLZ"});
    }

    public final String value;

    TeamCategory(String str){
        this.value = str;
    }

}
