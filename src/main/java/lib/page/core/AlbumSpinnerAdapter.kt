/*
 * Shows gallery albums in a spinner. ArrayAdapter inflates resource for the closed view and for
 * each drop-down row, and this class then sets each row's text1 to the album's name instead of the
 * text the base adapter binds.
 */
package lib.page.core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/** The gallery picker's album spinner: each album by its name; [useWhiteDropDown] gives the list a white background. */
class AlbumSpinnerAdapter(
    context: Context,
    resource: Int,
    albums: List<GalleryAlbum>,
    private val useWhiteDropDown: Boolean
) : ArrayAdapter<GalleryAlbum>(context, resource, android.R.id.text1, albums) {
    /**
     * The closed view and the drop-down rows both go through name, so they show the same label.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { name(it, position) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also {
            name(it, position)
            // Rows are recycled, so the background is set on every bind; when the flag is false
            // the row keeps the background from resource.
            if (useWhiteDropDown) it.setBackgroundColor(Color.WHITE)
        }

    private fun name(view: View, position: Int) {
        // A null name leaves the label empty.
        view.findViewById<TextView>(android.R.id.text1).text = getItem(position)?.name
    }
}
