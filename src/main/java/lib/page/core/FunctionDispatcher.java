/*
 * Function adapter whose apply passes its input, with the stored target, to one of two static
 * helpers chosen by kind, and returns that helper's result.
 */
package lib.page.core;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.paging.PositionalDataSource;

import java.util.List;

public final class FunctionDispatcher implements Function {
   public final int kind;
   public final Object target;

   public FunctionDispatcher(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(final Object input) {
      // Kind 0 needs a Context target and a CameraX input, and any other kind needs a Function1
      // target and a List input; a mismatch throws ClassCastException in apply.
      switch(this.kind) {
      case 0:
         return ProcessCameraProvider.d((Context)this.target, (CameraX)input);
      default:
         return PositionalDataSource.e((List)input, (Function1)this.target);
      }
   }
}
