package app.schema;

import app.model.FooterNode;
import app.model.TextNode;
import app.model.TitleNode;

/**
 * Each type is identified by its string name, not its field name.
 */
public abstract class CoreSchema {

    /**
     * Scalar types use TextNode, object types FooterNode, and the last three TitleNode.
     */
    public static final TextNode booleanType = new TextNode("Boolean");
    public static final TextNode floatType = new TextNode("Float");
    public static final TextNode intType = new TextNode("Int");
    public static final TextNode stringType = new TextNode("String");

    /**
     * Names are in ASCII order, so MatchPlanResponse sorts before MatchdayMatch; DtoSchema
     * continues this list from OffensiveStatsDto.
     */
    public static final FooterNode accordionElement = new FooterNode("AccordionElementDto");
    public static final FooterNode card = new FooterNode("CardDto");
    public static final FooterNode category = new FooterNode("CategoryDto");
    public static final FooterNode competition = new FooterNode("CompetitionDto");
    public static final FooterNode competitionWithTournamentCalendar = new FooterNode("CompetitionWithTournamentCalendar");
    public static final FooterNode defensiveStats = new FooterNode("DefensiveStatsDto");
    public static final FooterNode division = new FooterNode("DivisionDto");
    public static final FooterNode footerResponse = new FooterNode("FooterResponse");
    public static final FooterNode generalStats = new FooterNode("GeneralStatsDto");
    public static final FooterNode goal = new FooterNode("GoalDto");
    public static final FooterNode groupWithRblTeams = new FooterNode("GroupWithRblTeams");
    public static final FooterNode image = new FooterNode("ImageDto");
    public static final FooterNode latestNewsArticle = new FooterNode("LatestNewsArticleDto");
    public static final FooterNode lineup = new FooterNode("LineupDto");
    public static final FooterNode lineupPlayer = new FooterNode("LineupPlayerDto");
    public static final FooterNode link = new FooterNode("LinkDto");
    public static final FooterNode matchHistory = new FooterNode("MatchHistoryDto");
    public static final FooterNode matchPlanResponse = new FooterNode("MatchPlanResponse");
    public static final FooterNode matchdayMatch = new FooterNode("MatchdayMatch");
    public static final FooterNode matchdayResponse = new FooterNode("MatchdayResponse");
    public static final FooterNode matchesByDate = new FooterNode("MatchesByDateDto");
    public static final FooterNode merchProduct = new FooterNode("MerchProductDto");
    public static final FooterNode merchProductPrice = new FooterNode("MerchProductPriceDto");

    /**
     * contentElement is read by the three ReservedIds classes and match by MatchSchema and
     * MatchWithTicketInfoSchema, so reading them initializes this class first.
     */
    public static final TitleNode basePage = new TitleNode("BasePageDto");
    public static final TitleNode contentElement = new TitleNode("ContentElement");
    public static final TitleNode match = new TitleNode("Match");

}
