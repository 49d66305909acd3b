/*
 * Declares the shared GraphQL type descriptors, built once as static finals when the class first
 * loads. Each object and interface type is built from its GraphQL name alone, with no fields or
 * interfaces attached here. Other schema classes read these fields: MatchSchema attaches match as
 * the interface of MatchDto, and the ReservedIds classes and MatchWithTicketInfoSchema read
 * contentElement or match, which forces this class to initialize first.
 */
package app.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.ScalarType;
import com.apollographql.apollo3.api.InterfaceType;

/**
 * Abstract with only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class CoreSchema {

    /**
     * Scalar types are ScalarType, object types ObjectType, and the last three InterfaceType.
     */
    public static final ScalarType booleanType = new ScalarType("Boolean");
    public static final ScalarType floatType = new ScalarType("Float");
    public static final ScalarType intType = new ScalarType("Int");
    /**
     * Must stay above the string alias: static finals initialize in textual order, and an alias
     * placed earlier would read null.
     */
    public static final ScalarType stringType = new ScalarType("String");
    /** stringType, under the name that the page selections use. */
    public static final ScalarType string = stringType;

    /**
     * The Java field drops the Dto suffix that the GraphQL name carries, so look types up by their
     * string name, not by the field name.
     */
    public static final ObjectType accordionElement = new ObjectType.Builder("AccordionElementDto").build();
    public static final ObjectType card = new ObjectType.Builder("CardDto").build();
    public static final ObjectType category = new ObjectType.Builder("CategoryDto").build();
    public static final ObjectType competition = new ObjectType.Builder("CompetitionDto").build();
    public static final ObjectType competitionWithTournamentCalendar = new ObjectType.Builder("CompetitionWithTournamentCalendar").build();
    public static final ObjectType defensiveStats = new ObjectType.Builder("DefensiveStatsDto").build();
    public static final ObjectType division = new ObjectType.Builder("DivisionDto").build();
    public static final ObjectType footerResponse = new ObjectType.Builder("FooterResponse").build();
    public static final ObjectType generalStats = new ObjectType.Builder("GeneralStatsDto").build();
    public static final ObjectType goal = new ObjectType.Builder("GoalDto").build();
    public static final ObjectType groupWithRblTeams = new ObjectType.Builder("GroupWithRblTeams").build();
    public static final ObjectType image = new ObjectType.Builder("ImageDto").build();
    public static final ObjectType latestNewsArticle = new ObjectType.Builder("LatestNewsArticleDto").build();
    public static final ObjectType lineup = new ObjectType.Builder("LineupDto").build();
    public static final ObjectType lineupPlayer = new ObjectType.Builder("LineupPlayerDto").build();
    public static final ObjectType link = new ObjectType.Builder("LinkDto").build();
    public static final ObjectType matchHistory = new ObjectType.Builder("MatchHistoryDto").build();
    public static final ObjectType matchPlanResponse = new ObjectType.Builder("MatchPlanResponse").build();
    public static final ObjectType matchdayMatch = new ObjectType.Builder("MatchdayMatch").build();
    public static final ObjectType matchdayResponse = new ObjectType.Builder("MatchdayResponse").build();
    public static final ObjectType matchesByDate = new ObjectType.Builder("MatchesByDateDto").build();
    public static final ObjectType merchProduct = new ObjectType.Builder("MerchProductDto").build();
    public static final ObjectType merchProductPrice = new ObjectType.Builder("MerchProductPriceDto").build();

    /**
     * Interfaces are built the same way as objects; an object implements one only when its builder
     * is given it, as MatchSchema does for match.
     */
    public static final InterfaceType basePage = new InterfaceType.Builder("BasePageDto").build();
    public static final InterfaceType contentElement = new InterfaceType.Builder("ContentElement").build();
    public static final InterfaceType match = new InterfaceType.Builder("Match").build();

}
