/*
 * Opens product and opt-out links through ACTION_VIEW intents and fires impression tracking
 * requests over the SDK's OkHttp client. openProductLink keeps https click urls as they are. It
 * wraps any other non-empty url in a redirect link that carries the url-encoded original as
 * clickbeacon. sendImpression guards each Impression with its state, so a request is enqueued only
 * from INIT; it moves the state to WORKING and later posts DONE or FAILED. The page and product
 * helpers delegate to sendImpression, while sendLoadImpression sends an untracked request. Every
 * intent or request is wrapped in runCatching and passed to getOtherwiseThrow with a tag.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.coupang.ads.dto.AdsProduct
import com.coupang.ads.dto.AdsProductPage
import com.coupang.ads.dto.Impression
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * Uses URLEncoder form encoding, so for example "a/b c" becomes "a%2Fb+c"; the result fills the
 * clickbeacon query parameter.
 */
private inline fun String.toURLEncoded() = runCatching {
    URLEncoder.encode(String(toByteArray(Charsets.UTF_8), Charset.forName("UTF-8")), "UTF-8")
}.getOtherwiseThrow("toURLEncoded")

fun openProductLink(product: AdsProduct, context: Context) {
    // Urls that are not https are wrapped in the redirect link; empty ones are dropped.
    val clickUrl = product.clickUrl?.let { url ->
        if (url.startsWith("https")) {
            url
        } else {
            // Requires AdsSdk.instance to be set, because its lpTag goes into the link along with
            // the product's group, item, vendor, event and request ids.
            url.takeIf { it.isNotEmpty() }
                ?.run {
                    "https://link.coupang.com/re/AFFSDP?lptag=${AdsSdk.instance!!.lpTag}&pageKey=${product.groupId}&itemId=${product.itemId}&vendorItemId=${product.winnerVendorId}&traceid=${product.eventId}&impressionid=${product.requestId}&clickbeacon=${toURLEncoded()}"
                }
        }
    }

    clickUrl?.let { url ->
        kotlin.runCatching {
            context.startActivity(Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
                if (context !is Activity) {
                    // Non-activity contexts require this flag.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }.getOtherwiseThrow("jumpCoupang")
    }
}

/**
 * Does nothing when the page's optOut url is null or empty.
 */
fun openOptOutLink(page: AdsProductPage, context: Context) {
    page.optOut
        ?.takeIf { it.isNotEmpty() }
        ?.let { url ->
            kotlin.runCatching {
                context.startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(url)
                    if (context !is Activity) {
                        // Non-activity contexts require this flag.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
            }.getOtherwiseThrow("optOut")
        }
}

fun sendImpression(impression: Impression) {
    // Only the INIT state proceeds. Repeated calls while the state is WORKING, DONE or FAILED are
    // ignored, so a failed impression is not retried here.
    if (impression.state.value == ImpressionState.INIT) {
        impression.impressionUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let { url ->
                impression.state.value = ImpressionState.WORKING
                AdLog.d("impression.send", url)
                runCatching {
                    Request.Builder()
                        .url(url)
                        .build()
                        .let { AdsSdk.instance!!.httpClient().client().newCall(it) }
                        .enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                AdLog.log(3, "impression.send", "onFailure\n" + AdLog.getStackTraceString(e))
                                // OkHttp runs enqueue callbacks on its own threads, so the state
                                // is posted rather than set directly.
                                impression.state.postValue(ImpressionState.FAILED)
                            }

                            override fun onResponse(call: Call, response: Response) {
                                AdLog.d("impression.send", "onResponse")
                                // Any HTTP response, including an error status, marks the
                                // impression DONE; only I/O failures mark it FAILED.
                                impression.state.postValue(ImpressionState.DONE)
                            }
                        })
                }.getOtherwiseThrow("sendEvent")
            }
    }
}

fun sendPageImpression(page: AdsProductPage) {
    AdLog.d("sendBaseImpression", page.toString())
    // A page without a base impression sends nothing.
    page.baseImpression?.let { sendImpression(impression = it) }
}

fun sendProductImpression(product: AdsProduct) {
    AdLog.d("sendImpression", product.toString())
    product.impression?.let { sendImpression(impression = it) }
}

/**
 * Sends a one-off request with no state tracking or retry; a null or empty src sends nothing.
 */
fun sendLoadImpression(src: String?) {
    src?.takeIf { it.isNotEmpty() }?.let { url ->
        AdLog.d("impression", url + "sendLoadImpression")
        runCatching {
            Request.Builder()
                .url(url)
                .build()
                .let { AdsSdk.instance!!.httpClient().client().newCall(it) }
                .enqueue(EmptyCallback.instance)
        }.getOtherwiseThrow("sendEvent")
    }
}
