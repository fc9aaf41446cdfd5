/*
 * Supplies a header string on demand; implementations may return null.
 */
package lib.page.core;

import androidx.annotation.Nullable;

public interface HeaderProvider {
    /**
     * ヘッダーを組み立てて返す
     *
     * @return ヘッダー
     */
    @Nullable
    String buildHeader();
}
