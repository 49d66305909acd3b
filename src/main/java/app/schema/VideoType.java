/*
 * GraphQL VideoType enum listing VOD and LIVE in typeDescriptor; UNKNOWN__ stays out of that list.
 */
package app.schema;

import com.apollographql.apollo3.api.EnumType;
import app.ui.content.Collections2;

public enum VideoType  {

    VOD("VOD"),
    LIVE("LIVE"),
    UNKNOWN__("UNKNOWN__");

    public static final EnumType typeDescriptor;

    public final String value;

    static {
        typeDescriptor = new EnumType("VideoType", Collections2.listOf(new String[]{"VOD", "LIVE"}));
    }

    VideoType(String str1){
        this.value = str1;
    }

}
