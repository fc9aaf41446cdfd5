/*
 * Wraps the inflated explain layout, whose root is a ScrollView, and holds one image view and ten
 * text views found beneath it. Both inflate methods end in bind, which looks up each child by id
 * in a fixed order. It then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. After construction every field is final and non-null, so
 * callers read the views directly with no further lookups or null checks.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class FragmentExplainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed as ScrollView because bind casts the root
   * view to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textHow1;

  @NonNull
  public final TextView textHow2;

  @NonNull
  public final TextView textHow3;

  @NonNull
  public final TextView textSubjectSubTitle;

  @NonNull
  public final TextView textSubjectTitle;

  @NonNull
  public final TextView textWhat;

  @NonNull
  public final TextView textWho1;

  @NonNull
  public final TextView textWho2;

  @NonNull
  public final TextView textWho3;

  private FragmentExplainBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBg,
      @NonNull TextView textExplain, @NonNull TextView textHow1, @NonNull TextView textHow2,
      @NonNull TextView textHow3, @NonNull TextView textSubjectSubTitle,
      @NonNull TextView textSubjectTitle, @NonNull TextView textWhat, @NonNull TextView textWho1,
      @NonNull TextView textWho2, @NonNull TextView textWho3) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.textExplain = textExplain;
    this.textHow1 = textHow1;
    this.textHow2 = textHow2;
    this.textHow3 = textHow3;
    this.textSubjectSubTitle = textSubjectSubTitle;
    this.textSubjectTitle = textSubjectTitle;
    this.textWhat = textWhat;
    this.textWho1 = textWho1;
    this.textWho2 = textWho2;
    this.textWho3 = textWho3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the layout root's layout
    // parameters against, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_explain, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.img_bg;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.text_explain;
      TextView textExplain = ViewBindings.findChildViewById(rootView, id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.text_how1;
      TextView textHow1 = ViewBindings.findChildViewById(rootView, id);
      if (textHow1 == null) {
        break missingId;
      }

      id = R.id.text_how2;
      TextView textHow2 = ViewBindings.findChildViewById(rootView, id);
      if (textHow2 == null) {
        break missingId;
      }

      id = R.id.text_how3;
      TextView textHow3 = ViewBindings.findChildViewById(rootView, id);
      if (textHow3 == null) {
        break missingId;
      }

      id = R.id.text_subject_sub_title;
      TextView textSubjectSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubjectSubTitle == null) {
        break missingId;
      }

      id = R.id.text_subject_title;
      TextView textSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubjectTitle == null) {
        break missingId;
      }

      id = R.id.text_what;
      TextView textWhat = ViewBindings.findChildViewById(rootView, id);
      if (textWhat == null) {
        break missingId;
      }

      id = R.id.text_who1;
      TextView textWho1 = ViewBindings.findChildViewById(rootView, id);
      if (textWho1 == null) {
        break missingId;
      }

      id = R.id.text_who2;
      TextView textWho2 = ViewBindings.findChildViewById(rootView, id);
      if (textWho2 == null) {
        break missingId;
      }

      id = R.id.text_who3;
      TextView textWho3 = ViewBindings.findChildViewById(rootView, id);
      if (textWho3 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentExplainBinding((ScrollView) rootView, imgBg, textExplain, textHow1,
          textHow2, textHow3, textSubjectSubTitle, textSubjectTitle, textWhat, textWho1, textWho2,
          textWho3);
    }
    // For example, if text_how2 is absent, id still holds R.id.text_how2, and getResourceName
    // yields a name of the form package:id/text_how2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
