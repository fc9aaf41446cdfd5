/*
 * Holds a user's profile fields; every field defaults to zero or an empty string.
 */
package net.melsara.ai.data.model

data class UserInformation(
    val gender: Int = 0,
    val age: Int = 0,
    val job: String = "",
    val nickname: String = "",
    val address: String = "",
    val name: String = "",
    val profilePhotoUrl: String = "",
)
