/*
 * Concrete binding for the activity_weather layout. It locates each view once, passes the views to
 * the parent's final fields, and has no expressions to evaluate. The static table maps view IDs to
 * slots in the array that mapBindings fills. Slots 0 and 1 are not in the table and are located by
 * their binding tags instead. The views in slots 2 and 3 are wrapped in their own binding objects.
 * The dirty-flag methods only track whether a pass is pending, and executeBindings just clears
 * that state.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    /**
     * Null, so the roots in slots 2 and 3 are located through their IDs in sViewsWithIds and
     * turned into bindings by the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. The size passed to mapBindings, 30,
        // must exceed the largest index used here, 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.field_restrict_mode, 3);
        sViewsWithIds.put(R.id.field_root, 4);
        sViewsWithIds.put(R.id.image_weather_delivery, 5);
        sViewsWithIds.put(R.id.title_weather, 6);
        sViewsWithIds.put(R.id.btn_weather_refresh, 7);
        sViewsWithIds.put(R.id.location_icon, 8);
        sViewsWithIds.put(R.id.area_name, 9);
        sViewsWithIds.put(R.id.drop_icon, 10);
        sViewsWithIds.put(R.id.btn_weather_delivery, 11);
        sViewsWithIds.put(R.id.text_weather_delivery, 12);
        sViewsWithIds.put(R.id.icon_weather_delivery, 13);
        sViewsWithIds.put(R.id.container_weather, 14);
        sViewsWithIds.put(R.id.bottom_gradient, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.btn_pray_skip, 17);
        sViewsWithIds.put(R.id.btn_pray_check, 18);
        sViewsWithIds.put(R.id.txt_btn_check, 19);
        sViewsWithIds.put(R.id.img_btn_check, 20);
        sViewsWithIds.put(R.id.btn_permission_check, 21);
        sViewsWithIds.put(R.id.txt_permission_check, 22);
        sViewsWithIds.put(R.id.img_permission_check, 23);
        sViewsWithIds.put(R.id.refresh_guide_layout, 24);
        sViewsWithIds.put(R.id.refresh_animation, 25);
        sViewsWithIds.put(R.id.setting_guide1, 26);
        sViewsWithIds.put(R.id.setting_guide_pointer, 27);
        sViewsWithIds.put(R.id.location_guide1, 28);
        sViewsWithIds.put(R.id.location_guide_pointer, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument to this(...) because super(...) must come first and
        // still needs the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the view class in the layout, or it throws ClassCastException here. For slots 2 and 3,
        // an empty slot yields a null binding and bind is not called.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (bindings[3] != null) ? lib.page.core.databinding.LayoutRestrictBitbibleBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // adLayout (slot 1) and the root (slot 0) were located by tag, so their tags are cleared
        // once the views are captured.
        this.adLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup from the root view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, even though the pass has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with flag 0
                // alone, which the mapping lists as null.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This holds true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored, and true is returned for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Every read and write of mDirtyFlags happens under this lock. Nothing else is done
            // because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
