/*
 * Builds the MatchDto object type as an implementation of CoreSchema's Match interface, which
 * initializes CoreSchema first.
 */
package app.schema;

import com.apollographql.apollo3.api.ObjectType;
import app.ui.teamscreen.ListFactory;

public abstract class MatchSchema {

    public static final ObjectType matchDto;

    static{
        // MatchDto implements the Match interface of CoreSchema.
        matchDto = new ObjectType.Builder("MatchDto").interfaces(ListFactory.listOf(CoreSchema.match)).build();
    }

}
