package app.schema;

import app.model.TextNode;
import app.ui.content.Collections2;
import com.lansano.otpublishers.headless.Internal.Helper.c_2;

public enum StaffRole {

    /**
     * Roles come in FEMALE and MALE pairs, except CO_COACH.
     */
    COACH_FEMALE("COACH_FEMALE"),
    COACH_MALE("COACH_MALE"),
    CO_COACH("CO_COACH"),
    ASSISTANT_COACH_FEMALE("ASSISTANT_COACH_FEMALE"),
    ASSISTANT_COACH_MALE("ASSISTANT_COACH_MALE"),
    GOALKEEPER_COACH_FEMALE("GOALKEEPER_COACH_FEMALE"),
    GOALKEEPER_COACH_MALE("GOALKEEPER_COACH_MALE"),
    ATHLETIC_COACH_FEMALE("ATHLETIC_COACH_FEMALE"),
    ATHLETIC_COACH_MALE("ATHLETIC_COACH_MALE"),
    MENTAL_PERFORMANCE_TRAINER_FEMALE("MENTAL_PERFORMANCE_TRAINER_FEMALE"),
    MENTAL_PERFORMANCE_TRAINER_MALE("MENTAL_PERFORMANCE_TRAINER_MALE"),
    TEAM_MANAGER_FEMALE("TEAM_MANAGER_FEMALE"),
    TEAM_MANAGER_MALE("TEAM_MANAGER_MALE"),
    PHYSIOTHERAPIST_FEMALE("PHYSIOTHERAPIST_FEMALE"),
    PHYSIOTHERAPIST_MALE("PHYSIOTHERAPIST_MALE"),
    /**
     * UNKNOWN__ is the only constant left out of the name list.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TextNode typeDescriptor;
    public static final c_2 typeKey;

    public final String value;

    static {
        // c_2 arguments are 12 to 16, and each enum gets a different one.
        typeKey = new c_2(15);
        // When adding a role, add its name here in the same position.
        Collections2.listOf(new String[]{"COACH_FEMALE", "COACH_MALE", "CO_COACH", "ASSISTANT_COACH_FEMALE", "ASSISTANT_COACH_MALE", "GOALKEEPER_COACH_FEMALE", "GOALKEEPER_COACH_MALE", "ATHLETIC_COACH_FEMALE", "ATHLETIC_COACH_MALE", "MENTAL_PERFORMANCE_TRAINER_FEMALE", "MENTAL_PERFORMANCE_TRAINER_MALE", "TEAM_MANAGER_FEMALE", "TEAM_MANAGER_MALE", "PHYSIOTHERAPIST_FEMALE", "PHYSIOTHERAPIST_MALE"});
        typeDescriptor = new TextNode("StaffRole");
    }

    StaffRole(String str){
        this.value = str;
    }
}
