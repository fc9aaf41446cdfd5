/*
 * Opens a GET connection to the URL string, connects it, and wraps the connected connection in a
 * result object.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpConnectionFactory implements EmptyMarker {
   @NonNull
   public final HttpFetchResult connect(@NonNull String url) throws IOException {
      // A malformed URL throws MalformedURLException, a subtype of IOException; a scheme whose
      // connection is not an HttpURLConnection fails this cast with ClassCastException.
      HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
      urlConnection.setRequestMethod("GET");
      // connect only sets up the link; the response is read later through the returned wrapper.
      urlConnection.connect();
      return new HttpFetchResult(urlConnection);
   }
}
