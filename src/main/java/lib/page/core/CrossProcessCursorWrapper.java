/*
 * Adds CrossProcessCursor to a BaseCursorWrapper. It offers no window of its own, hands window
 * filling to PageResults.fillWindow with itself as the cursor, and accepts every move.
 */
package lib.page.core;

import android.database.CrossProcessCursor;
import android.database.CursorWindow;

public final class CrossProcessCursorWrapper extends BaseCursorWrapper implements CrossProcessCursor {
    @Override
    public final CursorWindow getWindow() {
        return null;
    }

    @Override
    public final void fillWindow(int position, CursorWindow window) {
        PageResults.fillWindow(this, position, window);
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return true;
    }

    public CrossProcessCursorWrapper(CursorSource cursor) {
        super(cursor);
    }
}
