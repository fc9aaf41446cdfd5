/*
 * Adapts two different callbacks to Function, choosing the behaviour by kind.
 */
package lib.page.core;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final int kind; public final Object value;

    public FunctionAdapter(Object value, int kind){
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object input){
        switch(kind){
            case 0:
                return DynamicColor.d((Hct) value, (DynamicScheme) input);
        }
        // For any kind other than 0, the input extractor reads from the stored Cursor2, and that
        // Cursor2's resolve turns the result into the return value.
        return ((Cursor2) value).resolve(((Extractor) input).extract(((Cursor2) value)));
    }
}
