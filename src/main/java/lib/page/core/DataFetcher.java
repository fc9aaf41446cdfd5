package lib.page.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * openStream may throw IOException, so callers must handle it.
 */
public interface DataFetcher {

    /**
     * Opens a stream for the given request.
     */
    InputStream openStream(StreamRequest.Params params) throws IOException;
    String getKey();
}
