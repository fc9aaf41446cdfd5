/*
 * Disk-cache writer that captures the data, encoder and options at construction. When the cache
 * supplies a file, it encodes the data into that file. The boolean from encode is returned
 * unchanged as the write's success.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import com.mobwith.imgmodule.load.Encoder;
import com.mobwith.imgmodule.load.Options;
import com.mobwith.imgmodule.load.engine.cache.DiskCache;

import java.io.File;

public final class EncoderWriter<DataType> implements DiskCache.Writer {
    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    public EncoderWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override 
    public final boolean write(@NonNull File file) {
        return this.encoder.encode(this.data, file, this.options);
    }
}
