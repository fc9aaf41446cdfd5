/*
 * Lets a ParcelFileDescriptor be read again from the start. Each rewindAndGet seeks the file
 * offset back to zero and returns the same wrapped descriptor, and the nested factory builds one
 * rewinder per data object. cleanup does nothing, so closing the descriptor is left to whoever
 * owns it.
 */
package lib.page.core;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import lombok.SneakyThrows;

public final class ParcelFileDescriptorRewinder2 implements Rewindable<ParcelFileDescriptor> {
    /**
     * Wraps the one descriptor this rewinder serves for its whole life.
     */
    public final Holder holder;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static final class ParcelFileDescriptorRewinderFactory implements Rewindable.RewindableFactory {
        @Override
        @NonNull
        public Class<ParcelFileDescriptor> getDataClass() {
            return ParcelFileDescriptor.class;
        }

        @Override
        @NonNull
        public Rewindable build(@NonNull Object data) {
            // Data that is not a ParcelFileDescriptor throws ClassCastException here.
            ParcelFileDescriptor pFd = (ParcelFileDescriptor) data;
            return new ParcelFileDescriptorRewinder2(pFd);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static final class Holder {
        public final ParcelFileDescriptor descriptor;

        public Holder(ParcelFileDescriptor descriptor) {
            this.descriptor = descriptor;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ParcelFileDescriptorRewinder2(ParcelFileDescriptor pFd) {
        this.holder = new Holder(pFd);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    @SneakyThrows
    public ParcelFileDescriptor rewindAndGet() {
        Holder holder = this.holder;
        ParcelFileDescriptor descriptor = holder.descriptor;
        try {
            // Offset 0 with SEEK_SET moves the position to the first byte, so the next read starts
            // over.
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
            return descriptor;
        } catch (ErrnoException e) {
            // The seek error is rethrown as an IOException; SneakyThrows lets it leave even though
            // the method declares no checked exception.
            throw new IOException(e);
        }
    }

    @Override
    public void cleanup() {
    }
}
