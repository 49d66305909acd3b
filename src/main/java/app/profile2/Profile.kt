/*
 * Immutable profile record; image, shirt number, address and fan-since date may be null.
 */
package app.profile2

data class Profile(
    val uid: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val shirtNo: Int?,
    val email: String,
    val address: ProfileAddress?,
    val fanSince: String?
)
