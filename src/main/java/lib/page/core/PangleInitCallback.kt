/*
 * PAGSdk init callback that ignores both success and failure.
 */
package lib.page.core

import com.bytedance.sdk.openadsdk.api.init.PAGSdk

class PangleInitCallback : PAGSdk.PAGInitCallback {
    override fun success() {}

    override fun fail(code: Int, msg: String?) {}
}
