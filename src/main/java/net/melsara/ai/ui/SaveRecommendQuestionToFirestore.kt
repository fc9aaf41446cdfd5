/*
 * Writes the clicked question into the clicked_question field of a Firestore document named after
 * the device's ANDROID_ID and lastId. Failures come back as a failed Result, while cancellation is
 * rethrown.
 */
package net.melsara.ai.ui

import android.provider.Settings

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.tasks.await

import lib.page.core.BaseApplication2

import net.melsara.ai.AiCounselActivity

internal suspend fun RequestAnotherCounselViewModel.saveRecommendQuestionToFirestore(
    lastId: Int,
    data: String
): Result<Void?> {
    return runCatching {
        val nodeName = Settings.Secure.getString(BaseApplication2.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
        val collectionName =
            AiCounselActivity.FIRESTORE_COLLECTION_NAME
        // For example, an id of abc with lastId 7 gives abc_7.
        val docName = nodeName +"_" + lastId
        val ref = Firebase.firestore.collection(collectionName).document(docName)
        // Unlike set, update fails when the document does not exist, so that case ends as a failed
        // Result.
        ref
            .update("clicked_question", data).await()
    }.onFailure {
        if (it is CancellationException) throw it
    }
}
