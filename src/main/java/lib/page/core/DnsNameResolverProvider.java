/*
 * Handles the "dns" URI scheme and builds a DnsNameResolver for each matching target. The static
 * initializer checks once whether the Android Application class can be loaded. newNameResolver
 * passes that flag to each resolver, together with the shared executor resource and a new
 * unstarted stopwatch. Targets with any other scheme get null.
 */
package lib.page.core;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.net.URI;

public final class DnsNameResolverProvider extends NameResolverProvider {
    public static final boolean IS_ANDROID;

    // True when the Android framework classes can be loaded.
    static {
        boolean available = false;
        ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
        try {
            // Passing false loads the class without running its static initializer. Any failure
            // leaves the flag false.
            Class.forName("android.app.Application", false, classLoader);
            available = true;
        } catch (Exception unused) {
        }
        IS_ANDROID = available;
    }

    @Override
    public NameResolver newNameResolver(URI targetUri, NameResolver.Args args) {
        if ("dns".equals(targetUri.getScheme())) {
            String targetPath = targetUri.getPath();
            Preconditions.checkNotNull(targetPath, "targetPath");
            Preconditions.checkArgument(targetPath.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", targetPath, targetUri);
            String dataPlaneName = targetPath.substring(1);
            Object sharedObject = DnsNameResolver.SHARED_OBJECT;
            targetUri.getAuthority();
            SharedResources.Resource resolverPolicy = GrpcDefaults.SHARED_EXECUTOR;
            // Each resolver gets its own unstarted stopwatch as its time source.
            Stopwatch resolvedTimeSupplier = Stopwatch.createUnstarted();
            boolean isAndroid = IS_ANDROID;
            return new DnsNameResolver(dataPlaneName, args, resolverPolicy, resolvedTimeSupplier, isAndroid);
        } else {
            return null;
        }
    }

    @Override
    public String getScheme() {
        return "dns";
    }

    @Override
    public int priority() {
        // The priority is fixed at 5, and the provider is always reported available, whatever
        // IS_ANDROID holds.
        return 5;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
