/*
 * Enum whose value strings equal the constant names; like TeamCategory, it keeps no
 * typeDescriptor.
 */
package app.schema;

import app.ui.content.Collections2;

public enum TeamKind {

    DEFAULT("DEFAULT"),
    WOMAN("WOMAN"),
    RBLZ("RBLZ"),
    UNKNOWN__("UNKNOWN__");

    static {
        Collections2.listOf(new String[] { "DEFAULT", "WOMAN", "RBLZ" });
    }

    public final String value;

    TeamKind(String str1){
        this.value = str1;
    }
}
