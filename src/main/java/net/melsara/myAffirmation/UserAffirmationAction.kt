package net.melsara.myAffirmation

/** What the content popup asks UserAffirmationActivity.viewAction to show. */
enum class UserAffirmationAction { UserAffirmationAction_ShowLoading, UserAffirmationAction_HideLoading }
