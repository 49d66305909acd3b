/*
 * Continues the GraphQL type descriptors of CoreSchema for the remaining DTO and response objects,
 * each built once at class load from its name alone. Each field is a public static final, and none
 * of them sets interfaces or fields. Unlike CoreSchema, this class refers to no other schema
 * class, so loading it triggers no other schema initialization.
 */
package app.schema;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Abstract holder of static fields only; it cannot be instantiated directly.
 */
public abstract class DtoSchema {

    public static final ObjectType offensiveStats = new ObjectType.Builder("OffensiveStatsDto").build();
    public static final ObjectType pageResponse = new ObjectType.Builder("PageResponse").build();
    public static final ObjectType partnerLogo = new ObjectType.Builder("PartnerLogoDto").build();
    public static final ObjectType player = new ObjectType.Builder("PlayerDto").build();
    public static final ObjectType playerGroupedByPosition = new ObjectType.Builder("PlayerGroupedByPositionDto").build();
    public static final ObjectType playerProperties = new ObjectType.Builder("PlayerPropertiesDto").build();
    public static final ObjectType playerSubstitution = new ObjectType.Builder("PlayerSubstitutionDto").build();
    public static final ObjectType previousMatches = new ObjectType.Builder("PreviousMatchesDto").build();
    /**
     * Query is the conventional GraphQL name of the root query type from which operations start.
     */
    public static final ObjectType query = new ObjectType.Builder("Query").build();
    public static final ObjectType ranking = new ObjectType.Builder("RankingDto").build();
    public static final ObjectType rblTeamWithCompetitions = new ObjectType.Builder("RblTeamWithCompetitions").build();
    /**
     * score and scores are distinct types, Score and Scores, whose GraphQL names differ only by
     * the trailing s.
     */
    public static final ObjectType score = new ObjectType.Builder("Score").build();
    public static final ObjectType scores = new ObjectType.Builder("Scores").build();
    public static final ObjectType season = new ObjectType.Builder("SeasonDto").build();
    public static final ObjectType stage = new ObjectType.Builder("StageDto").build();
    public static final ObjectType standingsResponse = new ObjectType.Builder("StandingsResponse").build();
    public static final ObjectType startpageContent = new ObjectType.Builder("StartpageContentDto").build();
    public static final ObjectType startpageResponse = new ObjectType.Builder("StartpageResponse").build();
    /**
     * Named StatDto, the same name MatchScore prints in its toString.
     */
    public static final ObjectType stat = new ObjectType.Builder("StatDto").build();
    public static final ObjectType statistics = new ObjectType.Builder("StatisticsDto").build();
    public static final ObjectType tabElement = new ObjectType.Builder("TabElementDto").build();
    public static final ObjectType team = new ObjectType.Builder("TeamDto").build();
    public static final ObjectType teamLineup = new ObjectType.Builder("TeamLineupDto").build();
    public static final ObjectType teamOfficial = new ObjectType.Builder("TeamOfficialDto").build();
    public static final ObjectType teamProperties = new ObjectType.Builder("TeamPropertiesDto").build();
    public static final ObjectType ticketInfo = new ObjectType.Builder("TicketInfoDto").build();
    /**
     * TournamentCalendar and its response wrapper carry no Dto suffix, so the field names here
     * follow the GraphQL names as they are.
     */
    public static final ObjectType tournamentCalendar = new ObjectType.Builder("TournamentCalendar").build();
    public static final ObjectType tournamentCalendarResponse = new ObjectType.Builder("TournamentCalendarResponse").build();
    public static final ObjectType venue = new ObjectType.Builder("VenueDto").build();
    public static final ObjectType videoMetadata = new ObjectType.Builder("VideoMetadataDto").build();

}
