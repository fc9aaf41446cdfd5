/*
 * Gson type token capturing List<CategoryKey> for generic deserialization.
 */
package com.callalin.delivery

import com.google.gson.reflect.TypeToken
import lib.page.core.CategoryKey

class ContentListTypeToken : TypeToken<List<CategoryKey>>() {
}
