/*
 * Loads a Composition from a URL or runs a Firestore transaction step, chosen by the integer kind
 * given at construction. For kind 0 it lazily builds the shared NetworkCache and NetworkFetcher on
 * LottieNetwork and, when a cache key is given, tries a cached file first. If nothing usable is
 * cached, it downloads the URL, and it stores any successful result in the in-memory
 * CompositionCache under that key. Any other kind passes the three stored objects to a static
 * FirebaseFirestore method. The first, second and third fields are cast according to kind, so the
 * caller must supply matching types.
 */
package lib.page.core;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class CompositionFetchCallable implements Callable {
    /**
     * Zero selects the network composition load; any other value selects the Firestore call.
     */
    public final int kind;
    /**
     * For kind 0 this is a Context; otherwise it is the FirebaseFirestore instance.
     */
    public final Object first;
    /**
     * For kind 0 this is the URL string; otherwise it is the Transaction.Function.
     */
    public final Object second;
    /**
     * For kind 0 this is the cache key, which may be null; otherwise it is the core Transaction.
     */
    public final Object third;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                String url = (String) this.second;
                String cacheKey = (String) this.third;
                // Double-checked lazy setup: the static field is read without a lock, then read
                // again under the class lock, so two threads that both saw null do not each
                // install their own fetcher.
                NetworkFetcher fetcher = LottieNetwork.networkFetcher;
                if (fetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        fetcher = LottieNetwork.networkFetcher;
                        if (fetcher == null) {
                            Context applicationContext = context.getApplicationContext();
                            // The cache uses the same check-then-lock pattern, and the fetcher
                            // built below shares this cache.
                            NetworkCache networkCache = LottieNetwork.networkCache;
                            if (networkCache == null) {
                                synchronized (NetworkCache.class) {
                                    networkCache = LottieNetwork.networkCache;
                                    if (networkCache == null) {
                                        networkCache = new NetworkCache(new CacheDirProvider(applicationContext));
                                        LottieNetwork.networkCache = networkCache;
                                    }
                                }
                            }
                            fetcher = new NetworkFetcher(networkCache, new DefaultFetcher());
                            LottieNetwork.networkFetcher = fetcher;
                        }
                    }
                }
                Composition composition = null;
                // Cached files are looked at only when a cache key is supplied; with a null key
                // the method always fetches from the network and skips the in-memory store at the
                // end.
                if (cacheKey != null) {
                    NetworkCache networkCache = fetcher.networkCache;
                    Pair<FileExtension, InputStream> cached = null;
                    try {
                        // Prefer a cached JSON file, then a cached ZIP file.
                        File file = new File(networkCache.getCacheDir(), NetworkCache.filenameForUrl(url, FileExtension.JSON, false));
                        // The JSON name is tried first, so if both a JSON and a ZIP file exist for
                        // the URL, the JSON file wins.
                        if (!file.exists()) {
                            file = new File(networkCache.getCacheDir(), NetworkCache.filenameForUrl(url, FileExtension.ZIP, false));
                            if (!file.exists()) {
                                file = null;
                            }
                        }
                        if (file != null) {
                            FileInputStream stream = new FileInputStream(file);
                            // The format is chosen from the path suffix, so only a name ending in
                            // ".zip" is read as a ZIP stream.
                            FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : FileExtension.JSON;
                            file.getAbsolutePath();
                            LottieLogger.debug();
                            cached = new Pair<>(extension, stream);
                        }
                    } catch (FileNotFoundException e) {
                        // no cached file to read
                    }
                    if (cached != null) {
                        FileExtension extension = cached.first;
                        InputStream input = cached.second;
                        Object value = (extension == FileExtension.ZIP
                                ? CompositionFactory.fromZipStream(new ZipInputStream(input), url)
                                : CompositionFactory.fromJsonStream(input, url)).value;
                        // A parse failure yields a null value, so composition stays null and the
                        // code falls through to a network fetch.
                        if (value != null) {
                            composition = (Composition) value;
                        }
                    }
                }
                LottieResult result;
                if (composition != null) {
                    result = new LottieResult(composition);
                } else {
                    LottieLogger.debug();
                    LottieLogger.debug();
                    FetchResult fetchResult = null;
                    try {
                        fetchResult = ((DefaultFetcher) fetcher.fetcher).fetch(url);
                        boolean successful = false;
                        try {
                            // Integer division accepts any 2xx code: 204 / 100 is 2 and is
                            // accepted, while 304 / 100 is 3 and is rejected. An IOException while
                            // reading the code also counts as failure.
                            if (fetchResult.connection.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException e) {
                        }
                        if (successful) {
                            // The body stream is parsed together with the response's content type
                            // and the cache key.
                            result = fetcher.fromInputStream(url, fetchResult.connection.getInputStream(), fetchResult.connection.getContentType(), cacheKey);
                            LottieLogger.debug();
                        } else {
                            // A non-2xx response becomes a failed result that carries the fetch
                            // result's error text.
                            result = new LottieResult(new IllegalArgumentException(fetchResult.error()));
                        }
                    } catch (Exception e) {
                        result = new LottieResult(e);
                    } finally {
                        // The connection is closed on every outcome; a failure to close is only
                        // logged, so it never replaces the result already chosen.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e) {
                                LottieLogger.warning("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }
                // Successful compositions are stored under the key whether they came from a file
                // or the network; failed results are not stored.
                if (cacheKey != null) {
                    Object value = result.value;
                    if (value != null) {
                        CompositionCache.INSTANCE.cache.put(cacheKey, (Composition) value);
                    }
                }
                return result;
            default:
                // A wrong runtime type in any field makes these casts throw ClassCastException.
                return FirebaseFirestore.f((FirebaseFirestore) this.first, (Transaction.Function) this.second, (com.google.firebase.firestore.core.Transaction) this.third);
        }
    }

    /**
     * The argument order differs from the field order: obj becomes first, i becomes kind, then
     * obj2 and obj3.
     */
    public CompositionFetchCallable(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
