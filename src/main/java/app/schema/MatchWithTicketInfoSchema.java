package app.schema;

import app.model.FooterNode;
import app.ui.teamscreen.ListFactory;

public abstract class MatchWithTicketInfoSchema {

    public static final FooterNode matchWithTicketInfo;

    static{
        // Touches CoreSchema.match so CoreSchema initializes before matchWithTicketInfo is
        // created.
        ListFactory.listOf(CoreSchema.match);
        matchWithTicketInfo =  new FooterNode("MatchWithTicketInfo");
    }
}
