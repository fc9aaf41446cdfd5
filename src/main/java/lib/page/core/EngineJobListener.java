/*
 * Callback contract for a job ending, either cancelled or completed, always reported along with
 * the job's cache key.
 */
package lib.page.core;

import com.mobwith.imgmodule.load.Key;

public interface EngineJobListener {
    void onEngineJobCancelled(com.mobwith.imgmodule.load.engine.e<?> job, Key key);

    void onEngineJobComplete(com.mobwith.imgmodule.load.engine.e<?> job, Key key, com.mobwith.imgmodule.load.engine.f<?> resource);
}
