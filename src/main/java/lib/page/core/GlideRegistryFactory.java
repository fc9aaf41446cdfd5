/*
 * Builds a fresh GlideRegistry with the default set of header parsers, encoders, decoders, model
 * loaders, rewinders and transcoders, wired to the Glide instance's bitmap pool, array pool,
 * context and experiments. Some components are chosen by API level or by the Robolectric
 * fingerprint. Shared objects such as the downsampler, header parser list and bitmap encoder are
 * built once and passed to several components. Registration order fixes the order components are
 * appended for the same source and target types. Manifest modules register their components only
 * after every default is in place.
 */
package lib.page.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Creates new {@link GlideRegistry} instances for use by Glide managers. */
public final class GlideRegistryFactory {
  public static GlideRegistry createRegistry(
      com.bumptech.glide.a_2 glide, List<ManifestGlideModule> manifestModules) {
    // This single pool is passed to the decoders, encoders and transcoders below that take a
    // bitmap pool.
    BitmapPool2 bitmapPool = glide.b;

    com.bumptech.glide.c glideContext = glide.d;
    Context context = glideContext.getApplicationContext();
    // Its `experiments` map is consulted only to choose the bitmap decoders on API 28 and above.
    ExperimentSet glideExperiments = glideContext.h;

    GlideRegistry registry = new GlideRegistry();


    // The default header parser is added first, so it always comes before the extended one.
    DefaultImageHeaderParser defaultImageHeaderParser = new DefaultImageHeaderParser();
    {
      HeaderParserList add = registry.headerParserList;
      // Additions lock the list itself, like the encoder additions further down.
      synchronized (add) {
        add.parsers.add(defaultImageHeaderParser);
      }
    }

    // O_MR1 is API 27, so the extended parser is appended only from that level on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      ExtendedImageHeaderParser extendedHeaderParser = new ExtendedImageHeaderParser();
      HeaderParserList add = registry.headerParserList;
      synchronized (add) {
        add.parsers.add(extendedHeaderParser);
      }
    }



    Resources resources = context.getResources();

    // Read after both header parsers are added, so the GIF and animated decoders below are built
    // with both.
    ArrayList imageHeaderParsers = registry.getImageHeaderParsers();
    ArrayPool2 arrayPool = glide.f;
    ByteBufferGifDecoder byteBufferGifDecoder =
        new ByteBufferGifDecoder(context, imageHeaderParsers, bitmapPool, arrayPool);

    VideoBitmapDecoder parcelFileDescriptorVideoDecoder =
        new VideoBitmapDecoder<>(
            bitmapPool, new VideoBitmapDecoder.ThrowingParcelFileDescriptorBitmapDecoder());

     // Shared by the stream, ByteBuffer and ParcelFileDescriptor bitmap decoders, so they use the
     // same parsers, display metrics and pools.
     ImageDownsampler downsampler =
         new ImageDownsampler(
             registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);

     ResourceDecoder2 byteBufferBitmapDecoder;
     ResourceDecoder2 streamBitmapDecoder;

    // On API 28+ and only when the ImageDecoderFlag experiment is present, the image-decoder pair
    // replaces the downsampler-based pair. On API 27 with the flag, the downsampler pair is still
    // used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        && glideExperiments.experiments.containsKey(ImageDecoderFlag.class)) {
      streamBitmapDecoder = new StreamImageDecoder();
      byteBufferBitmapDecoder = new ByteBufferImageDecoder();
    } else {
      byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
      streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
    }

    // The animated decoders are appended in the "Animation" bucket before the GIF decoders, each
    // with its own AnimatedImageDecoder instance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      registry.appendDecoder(
          new AnimatedImageDecoder.StreamDecoder(
              new AnimatedImageDecoder(imageHeaderParsers, arrayPool)),
          InputStream.class,
          Drawable.class,
          "Animation");
      registry.appendDecoder(
          new AnimatedImageDecoder.ByteBufferDecoder(
              new AnimatedImageDecoder(imageHeaderParsers, arrayPool)),
          ByteBuffer.class,
          Drawable.class,
          "Animation");
    }

    // Reused below by ResourceBitmapDecoder, so Uri to Drawable and Uri to Bitmap decode the same
    // way.
    ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(context);
    BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
    BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
    GifDrawableBytesTranscoder gifDrawableBytesTranscoder = new GifDrawableBytesTranscoder();

    ContentResolver contentResolver = context.getContentResolver();
    ByteBufferEncoder byteBufferEncoder = new ByteBufferEncoder();
    {
      // Source encoders for ByteBuffer and InputStream are added directly to the encoder list
      // under its lock instead of through appendEncoder.
      EncoderRegistry add = registry.encoderRegistry;
      synchronized (add) {
        add.encoders.add(new EncoderRegistry.Entry(ByteBuffer.class, byteBufferEncoder));
      }
    }
    StreamEncoder streamFactory = new StreamEncoder(arrayPool);
    {
      EncoderRegistry add = registry.encoderRegistry;
      synchronized (add) {
        add.encoders.add(new EncoderRegistry.Entry(InputStream.class, streamFactory));
      }
    }

    // These take whichever bitmap decoder pair the API and experiment check selected.
    registry.appendDecoder(byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
    registry.appendDecoder(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");

    // Under Robolectric, where Build.FINGERPRINT is "robolectric", both the ParcelFileDescriptor
    // bitmap decoder and its rewinder are left out.
    if (!"robolectric".equals(Build.FINGERPRINT)) {
      registry.appendDecoder(
          new ParcelFileDescriptorBitmapDecoder(downsampler), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
    }

    // Appended after the downsampler-based descriptor decoder, so for the same source the
    // still-image decoder comes first in the bucket.
    registry.appendDecoder(
        parcelFileDescriptorVideoDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
    registry.appendDecoder(
        new VideoBitmapDecoder<>(
            bitmapPool, new VideoBitmapDecoder.ThrowingAssetFileDescriptorBitmapDecoder()),
        AssetFileDescriptor.class,
        Bitmap.class,
        "Bitmap");
    // The unit model loader and the unit decoder together let an existing Bitmap be requested and
    // returned as itself.
    registry.appendModelLoader(Bitmap.class, Bitmap.class, UnitModelLoader.Factory.INSTANCE);
    registry.appendDecoder(new UnitBitmapDecoder(), Bitmap.class, Bitmap.class, "Bitmap");
    registry.appendEncoder(Bitmap.class, bitmapEncoder);
    // Each BitmapDrawable decoder wraps the matching Bitmap decoder with resources, so it follows
    // the same decoder choice made above.
    registry.appendDecoder(
        new BitmapDrawableDecoder<>(resources, byteBufferBitmapDecoder),
        ByteBuffer.class,
        BitmapDrawable.class,
        "BitmapDrawable");
    registry.appendDecoder(
        new BitmapDrawableDecoder<>(resources, streamBitmapDecoder),
        InputStream.class,
        BitmapDrawable.class,
        "BitmapDrawable");
    registry.appendDecoder(
        new BitmapDrawableDecoder<>(resources, parcelFileDescriptorVideoDecoder),
        ParcelFileDescriptor.class,
        BitmapDrawable.class,
        "BitmapDrawable");
    // Reuses bitmapEncoder, so BitmapDrawables are written the same way as plain Bitmaps.
    registry.appendEncoder(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, bitmapEncoder));
    // The stream GIF decoder delegates to the ByteBuffer GIF decoder built earlier, sharing its
    // parsers and pools.
    registry.appendDecoder(
        new StreamGifDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool),
        InputStream.class,
        GifDrawable.class,
        "Animation");
    registry.appendDecoder(byteBufferGifDecoder, ByteBuffer.class, GifDrawable.class, "Animation");
    registry.appendEncoder(GifDrawable.class, new GifDrawableEncoder());

    // GifFrameSource models pass through unchanged and are decoded to Bitmaps from the shared
    // bitmap pool.
    registry.appendModelLoader(GifFrameSource.class, GifFrameSource.class, UnitModelLoader.Factory.INSTANCE);
    registry.appendDecoder(
        new GifFrameBitmapDecoder(bitmapPool), GifFrameSource.class, Bitmap.class, "Bitmap");

    // The "legacy_append" bucket holds resource Uri decoding, file pass-through and the last
    // ByteBuffer fallbacks.
    registry.appendDecoder(resourceDrawableDecoder, Uri.class, Drawable.class, "legacy_append");
    registry.appendDecoder(
        new ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool), Uri.class, Bitmap.class, "legacy_append");
    registry.registerRewinder(new ByteBufferRewinder.Factory());
    registry.appendModelLoader(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
    registry.appendModelLoader(File.class, InputStream.class, new FileLoader.StreamFactory());

    registry.appendDecoder(new FileDecoder(), File.class, File.class, "legacy_append");
    registry.appendModelLoader(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
    registry.appendModelLoader(File.class, File.class, UnitModelLoader.Factory.INSTANCE);
    // Only the rewinder for the array pool is registered unconditionally. The ByteBuffer one is
    // registered earlier and the descriptor one depends on the fingerprint check.
    registry.registerRewinder(new com.bumptech.glide.load.data.c.a_2(arrayPool));
    if (!"robolectric".equals(Build.FINGERPRINT)) {
      registry.registerRewinder(new ParcelFileDescriptorRewinder.a_2());
    }

    DirectResourceLoader.InputStreamLoaderFactory streamFactory1 =
        new DirectResourceLoader.InputStreamLoaderFactory(context);
    DirectResourceLoader.AssetFileDescriptorLoaderFactory assetFileDescriptorFactory =
        new DirectResourceLoader.AssetFileDescriptorLoaderFactory(context);
    DirectResourceLoader.DrawableLoaderFactory drawableFactory =
        new DirectResourceLoader.DrawableLoaderFactory(context);

    // Each factory is registered for both Integer.TYPE and Integer.class, so a resource id works
    // whether it arrives as a primitive or a boxed model.
    registry.appendModelLoader(Integer.TYPE, InputStream.class, streamFactory1);
    registry.appendModelLoader(Integer.class, InputStream.class, streamFactory1);
    registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, assetFileDescriptorFactory);
    registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, assetFileDescriptorFactory);
    registry.appendModelLoader(Integer.TYPE, Drawable.class, drawableFactory);
    registry.appendModelLoader(Integer.class, Drawable.class, drawableFactory);

    registry.appendModelLoader(Uri.class, InputStream.class, new ResourceUriLoader.InputStreamFactory(context));
    registry.appendModelLoader(
        Uri.class, AssetFileDescriptor.class, new ResourceUriLoader.AssetFileDescriptorFactory(context));

    ResourceLoader.ResourceUriFactory resourceUriFactory = new ResourceLoader.ResourceUriFactory(resources);
    ResourceLoader.ResourceFileDescriptorFactory resourceFileDescriptorFactory =
        new ResourceLoader.ResourceFileDescriptorFactory(resources);
    ResourceLoader.ResourceStreamFactory resourceStreamFactory = new ResourceLoader.ResourceStreamFactory(resources);
    // These ResourceLoader factories are appended after the DirectResourceLoader ones for the same
    // Integer to InputStream and AssetFileDescriptor pairs, so the direct loaders come first.
    registry.appendModelLoader(Integer.class, Uri.class, resourceUriFactory);
    registry.appendModelLoader(Integer.TYPE, Uri.class, resourceUriFactory);
    registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, resourceFileDescriptorFactory);
    registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, resourceFileDescriptorFactory);
    registry.appendModelLoader(Integer.class, InputStream.class, resourceStreamFactory);
    registry.appendModelLoader(Integer.TYPE, InputStream.class, resourceStreamFactory);

    // The data-URL loader is appended before StringLoader for String to InputStream, and it also
    // handles Uri models.
    registry.appendModelLoader(String.class, InputStream.class, new DataUrlLoader.StreamFactory<>());
    registry.appendModelLoader(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory<>());
    registry.appendModelLoader(String.class, InputStream.class, new StringLoader.StreamFactory());
    registry.appendModelLoader(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory());
    registry.appendModelLoader(
        String.class, AssetFileDescriptor.class, new StringLoader.AssetFileDescriptorFactory());

    registry.appendModelLoader(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(context.getAssets()));
    registry.appendModelLoader(
        Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(context.getAssets()));
    registry.appendModelLoader(Uri.class, InputStream.class, new MediaStoreImageThumbLoader.Factory(context));
    registry.appendModelLoader(Uri.class, InputStream.class, new MediaStoreVideoThumbLoader.Factory(context));

    // Q is API 29. These MediaStore loaders are appended ahead of the generic ContentResolver
    // loaders for the same Uri types.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      registry.appendModelLoader(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(context));
      registry.appendModelLoader(
          Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(context));
    }

    registry.appendModelLoader(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
    registry.appendModelLoader(
        Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver));
    registry.appendModelLoader(
        Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver));

    // The UrlUriLoader and UrlLoader factories handle URL models and Uri models as input streams.
    registry.appendModelLoader(Uri.class, InputStream.class, new UrlUriLoader.UriStreamFactory());
    registry.appendModelLoader(URL.class, InputStream.class, new UrlLoader.StreamFactory());
    registry.appendModelLoader(Uri.class, File.class, new MediaStoreFileLoader.Factory(context));

    // ModelUrl models are fetched through HttpUrlLoader.
    registry.appendModelLoader(ModelUrl.class, InputStream.class, new HttpUrlLoader.Factory());

    // Byte arrays are served both as a ByteBuffer and as an InputStream.
    registry.appendModelLoader(byte[].class, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
    registry.appendModelLoader(byte[].class, InputStream.class, new ByteArrayLoader.StreamFactory());
    // The unit loaders let a Uri or a Drawable pass through unchanged, and UnitDrawableDecoder
    // returns such Drawables as they are.
    registry.appendModelLoader(Uri.class, Uri.class, UnitModelLoader.Factory.INSTANCE);
    registry.appendModelLoader(Drawable.class, Drawable.class, UnitModelLoader.Factory.INSTANCE);
    registry.appendDecoder(new UnitDrawableDecoder(), Drawable.class, Drawable.class, "legacy_append");
    registry.registerTranscoder(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
    registry.registerTranscoder(Bitmap.class, byte[].class, bitmapBytesTranscoder);
    // Drawable to bytes reuses the Bitmap and GIF byte transcoders created above instead of new
    // instances.
    registry.registerTranscoder(
        Drawable.class,
        byte[].class,
        new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder));
    registry.registerTranscoder(GifDrawable.class, byte[].class, gifDrawableBytesTranscoder);
    // Despite its name this is a video frame decoder reading ByteBuffers, and it also backs the
    // BitmapDrawable decoder appended after it.
    VideoBitmapDecoder byteBufferDownsampler =
        new VideoBitmapDecoder<>(bitmapPool, new VideoBitmapDecoder.ThrowingByteBufferBitmapDecoder());

    // In "legacy_append", after the "Bitmap" bucket ByteBuffer decoder registered earlier.
    registry.appendDecoder(byteBufferDownsampler, ByteBuffer.class, Bitmap.class, "legacy_append");
    registry.appendDecoder(
        new BitmapDrawableDecoder<>(resources, byteBufferDownsampler),
        ByteBuffer.class,
        BitmapDrawable.class,
        "legacy_append");

    // Modules run last, after every default is registered, in list order.
    for (ManifestGlideModule module : manifestModules) {
      try {
        module.registerComponents();
      } catch (AbstractMethodError e) {
        // An AbstractMethodError is rethrown as IllegalStateException naming the module class, and
        // any later modules in the list are not registered.
        throw new IllegalStateException(
            "Attempting to register a Glide v3 module. If you see this, you or one of your"
                + " dependencies may be including Glide v3 even though you're using Glide v4."
                + " You'll need to find and remove (or update) the offending dependency."
                + " The v3 module name is: "
                + module.getClass().getName(),
            e);
      }
    }

    return registry;
  }
}
