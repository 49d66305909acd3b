/*
 * Builds the MatchWithTicketInfo object type from its name alone, after listOf(CoreSchema.match)
 * forces CoreSchema to initialize.
 */
package app.schema;

import com.apollographql.apollo3.api.ObjectType;
import app.ui.teamscreen.ListFactory;

public abstract class MatchWithTicketInfoSchema {

    public static final ObjectType matchWithTicketInfo;

    static{
        ListFactory.listOf(CoreSchema.match);
        matchWithTicketInfo =  new ObjectType.Builder("MatchWithTicketInfo").build();
    }
}
