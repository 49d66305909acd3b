package app.solvolin.model

data class ApiSolvoLinLiveEventPlayer(
    val firstName: String?,
    val lastName: String?,
    val jerseyNumber: String?,
    val image: String?
) {
    constructor(
        seen1: Int,
        firstName: String?,
        lastName: String?,
        jerseyNumber: String?,
        image: String?
    ) : this(firstName, lastName, jerseyNumber, image) {
        // every one of the 4 fields must have been present
        if (15 != (seen1 and 0xf)) {
            // 15 is 2^4 - 1, one bit per field. The properties are already assigned before this
            // check runs.
            ge.i_2.d(seen1, 15, ApiSolvoLinLiveEventPlayerSerializer.d())
        }
    }

    companion object
}
