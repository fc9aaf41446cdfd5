/*
 * Binds the record card layout, whose root is a CardView holding text views for today and for the
 * total. Both inflate paths end in bind, which finds the two text views by ID and throws, naming
 * the missing ID, if either is absent.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class LayoutSettingMyRecordBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView textToday;

    @NonNull
    public final TextView textTotal;

    private LayoutSettingMyRecordBinding(@NonNull CardView rootView, @NonNull TextView textToday,
                                         @NonNull TextView textTotal) {
        this.rootView = rootView;
        this.textToday = textToday;
        this.textTotal = textTotal;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates without attaching so the layout's own CardView is the root passed to bind. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_setting_my_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingMyRecordBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; after a break it names the missing view in the message.
        int id;
        missingId: {
            id = R.id.text_today;
            TextView textToday = ViewBindings.findChildViewById(rootView, id);
            if (textToday == null) {
                break missingId;
            }

            id = R.id.text_total;
            TextView textTotal = ViewBindings.findChildViewById(rootView, id);
            if (textTotal == null) {
                break missingId;
            }

            // Requires the root of the bound view to be a CardView; any other type fails this
            // cast.
            return new LayoutSettingMyRecordBinding((CardView) rootView, textToday, textTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without text_total passes the first lookup, breaks with id set to
        // R.id.text_total, and fails here with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
