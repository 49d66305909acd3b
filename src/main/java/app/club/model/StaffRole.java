package app.club.model;

/**
 * Staff positions, mostly as female and male pairs; CoCoach stands alone.
 */
public enum StaffRole {

    CoachFemale,

    CoachMale,

    CoCoach,

    AssistantCoachFemale,

    AssistantCoachMale,

    GoalkeeperCoachFemale,

    GoalkeeperCoachMale,

    AthleticCoachFemale,

    AthleticCoachMale,

    MentalPerformanceTrainerFemale,

    MentalPerformanceTrainerMale,

    TeamManagerFemale,

    TeamManagerMale,

    PhysiotherapistFemale,

    PhysiotherapistMale

}
