package app.schema;

import app.model.FooterNode;
import app.ui.teamscreen.ListFactory;

public abstract class MatchSchema {

    public static final FooterNode matchDto;

    static{
        // Reading CoreSchema.match initializes CoreSchema before matchDto is created.
        ListFactory.listOf(CoreSchema.match);
        matchDto =  new FooterNode("MatchDto");
    }

}
