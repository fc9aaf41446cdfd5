/*
 * Lists three render modes; no behaviour is attached to them here.
 */
package lib.page.core

enum class RenderMode {
    RENDER_OVERRIDE,

    RENDER_OPEN,

    RENDER_OPEN_OVERRIDE
}
