package app.schema;

import app.model.FooterNode;

/**
 * Continues CoreSchema's object types in ASCII order, starting at OffensiveStatsDto.
 */
public abstract class DtoSchema {

    public static final FooterNode offensiveStats = new FooterNode("OffensiveStatsDto");
    public static final FooterNode pageResponse = new FooterNode("PageResponse");
    public static final FooterNode partnerLogo = new FooterNode("PartnerLogoDto");
    public static final FooterNode player = new FooterNode("PlayerDto");
    public static final FooterNode playerGroupedByPosition = new FooterNode("PlayerGroupedByPositionDto");
    public static final FooterNode playerProperties = new FooterNode("PlayerPropertiesDto");
    public static final FooterNode playerSubstitution = new FooterNode("PlayerSubstitutionDto");
    public static final FooterNode previousMatches = new FooterNode("PreviousMatchesDto");
    public static final FooterNode query = new FooterNode("Query");
    public static final FooterNode ranking = new FooterNode("RankingDto");
    public static final FooterNode rblTeamWithCompetitions = new FooterNode("RblTeamWithCompetitions");
    /**
     * Score, Scores, Query and the Response and Calendar names carry no Dto suffix.
     */
    public static final FooterNode score = new FooterNode("Score");
    public static final FooterNode scores = new FooterNode("Scores");
    public static final FooterNode season = new FooterNode("SeasonDto");
    public static final FooterNode stage = new FooterNode("StageDto");
    public static final FooterNode standingsResponse = new FooterNode("StandingsResponse");
    public static final FooterNode startpageContent = new FooterNode("StartpageContentDto");
    public static final FooterNode startpageResponse = new FooterNode("StartpageResponse");
    /**
     * StatDto is also the label MatchScore.toString prints.
     */
    public static final FooterNode stat = new FooterNode("StatDto");
    public static final FooterNode statistics = new FooterNode("StatisticsDto");
    public static final FooterNode tabElement = new FooterNode("TabElementDto");
    public static final FooterNode team = new FooterNode("TeamDto");
    public static final FooterNode teamLineup = new FooterNode("TeamLineupDto");
    public static final FooterNode teamOfficial = new FooterNode("TeamOfficialDto");
    public static final FooterNode teamProperties = new FooterNode("TeamPropertiesDto");
    public static final FooterNode ticketInfo = new FooterNode("TicketInfoDto");
    public static final FooterNode tournamentCalendar = new FooterNode("TournamentCalendar");
    public static final FooterNode tournamentCalendarResponse = new FooterNode("TournamentCalendarResponse");
    public static final FooterNode venue = new FooterNode("VenueDto");
    public static final FooterNode videoMetadata = new FooterNode("VideoMetadataDto");

}
