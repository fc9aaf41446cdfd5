/*
 * Pre-draw hook that fits a text view's line limit to its height. Before a frame is drawn, it
 * works out how many whole lines fit inside the padded height; if the text has more lines, it caps
 * maxLines and skips that frame. Once the text fits, it detaches itself from the view tree
 * observer and clears the controller's reference to it.
 */
package lib.page.core;

import android.text.Layout;
import android.view.ViewTreeObserver;

import com.yandex.div.internal.widget.EllipsizedTextView;

public final class EllipsizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final EllipsizeController owner;

   public EllipsizePreDrawListener(final EllipsizeController owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onPreDraw() {
      final EllipsizeController owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      if (owner.enabled) {
         final EllipsizedTextView ellipsizedTextView = owner.textView;
         // The available height leaves out the compound top and bottom padding; for example, a 300
         // px view with 20 px top and 10 px bottom padding leaves 270 px.
         final int availableHeight = 0 + ellipsizedTextView.getHeight() - ellipsizedTextView.getCompoundPaddingTop() - ellipsizedTextView.getCompoundPaddingBottom();
         final Layout layout = ellipsizedTextView.getLayout();
         int lineForVertical;
         // Until a layout exists, the last visible line is taken to be index 0.
         if (layout == null) {
            lineForVertical = 0;
         } else {
            lineForVertical = ellipsizedTextView.getLayout().getLineForVertical(availableHeight);
         }
         int nextLine = lineForVertical + 1;
         int maxLines = lineForVertical;
         // getLineForVertical returns the zero-based line at the bottom edge, which may be only
         // partly visible. For example, with index 4, if the height of 5 lines still fits,
         // maxLines becomes 5; otherwise it stays 4, so the clipped line is dropped.
         if (availableHeight >= TextViewUtils.getHeightForLines(ellipsizedTextView, nextLine)) {
            maxLines = nextLine;
         }
         if (maxLines < ellipsizedTextView.getLineCount()) {
            ellipsizedTextView.setMaxLines(maxLines);
            // Returning false cancels this draw so the view can lay out again with the new limit;
            // the listener stays attached and checks again on the next pre-draw.
            return false;
         }
         // When the limit no longer cuts off any lines, the listener removes itself, so later
         // frames skip this check.
         if (owner.preDrawListener != null) {
            ellipsizedTextView.getViewTreeObserver().removeOnPreDrawListener(owner.preDrawListener);
            owner.preDrawListener = null;
         }
      }
      return true;
   }
}
