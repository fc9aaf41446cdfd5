/*
 * Two callbacks that each receive a non-null ResultData, one on success and one on failure.
 */
package lib.page.core;

import androidx.annotation.NonNull;

public interface ResultListener {

    void onSuccess(@NonNull ResultData result);

    void onFailure(@NonNull ResultData result);
}
