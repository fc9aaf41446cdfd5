/*
 * Object pooling on top of the androidx synchronized pool. acquire reuses a pooled instance or
 * builds a new one from the factory, and release resets an instance and returns it to the pool.
 * For instances that implement Poolable, the released flag on the verifier is cleared on acquire
 * and set on release. create2 builds a thread-safe pool of the given capacity whose reset step
 * does nothing.
 */
package lib.page.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {
   /**
    * Shared by every element type because reset ignores its argument; create2 casts it to the type
    * it needs.
    */
   public static final FactoryPools.Resetter<Object> NO_OP_RESETTER = new FactoryPools.Resetter<Object>() {
      @Override
      public final void reset(@NonNull final Object value) {
      }
   };

   @NonNull
   public static <T> FactoryPools.FactoryPool<T> create2(int size, @NonNull FactoryPools.Factory<T> factory) {
      // The size is the largest number of idle instances the pool keeps; a release beyond it
      // returns false and the pool keeps no reference to the instance.
      Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
      @SuppressWarnings("unchecked")
      FactoryPools.Resetter<T> resetter = (FactoryPools.Resetter<T>) (FactoryPools.Resetter<?>) NO_OP_RESETTER;
      return new FactoryPools.FactoryPool<>(pool, factory, resetter);
   }

   public static final class FactoryPool<T> implements Pools.Pool<T> {
      public final Pools.Pool<T> pool;
      public final FactoryPools.Factory<T> factory;
      public final FactoryPools.Resetter<T> resetter;

      public FactoryPool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull FactoryPools.Factory<T> factory, @NonNull FactoryPools.Resetter<T> resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final T acquire() {
         Object instance = this.pool.acquire();
         // A null from the pool means it has no idle instance, so the factory builds a fresh one.
         if (instance == null) {
            instance = this.factory.create();
            // Level 2 is Log.VERBOSE, so the creation message is built only when verbose logging
            // is enabled for this tag.
            if (Log.isLoggable("FactoryPools", 2)) {
               StringBuilder message = new StringBuilder("Created new ");
               message.append(instance.getClass());
               Log.v("FactoryPools", message.toString());
            }
         }

         // Clearing the flag marks the instance as in use, whether it is new or reused.
         if (instance instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable)instance).getVerifier().released = false;
         }

         return (T) instance;
      }

      @Override
      public final boolean release(@NonNull T instance) {
         if (instance instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable)instance).getVerifier().released = true;
         }

         // The reset runs before the instance goes back into the pool, so no other thread can
         // acquire it before it is reset.
         this.resetter.reset(instance);
         // Returns the pool's result: false when the pool is full. The androidx pool also throws
         // if the same instance is released twice while still pooled.
         return this.pool.release(instance);
      }
   }

   public interface Factory<T> {
      T create();
   }

   public interface Poolable {
      @NonNull
      Releasable.ReleasableImpl getVerifier();
   }

   public interface Resetter<T> {
      void reset(@NonNull T value);
   }
}
