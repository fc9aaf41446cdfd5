/*
 * Binds the theme card layout: it attaches one click listener and passes the item to bindCard,
 * then fills imgBg and textName itself from the item's background. The image step takes the first
 * entry of background.imgUrls and resolves it to a drawable id in the app package. It then loads
 * that drawable through Glide with a center crop and rounded corners. Bit 0x4 gates the listener,
 * bits 0x2 or 0x4 gate everything drawn from data, and the vm is read only on click.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import net.melsara.generated.callback.OnClickListener;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import lib.page.core.ThemeBindingAdapters;
import lib.page.core.util.CLog;
import lib.page.core.util.UiUtil;

import net.melsara.R;

public class LayoutThemeCardBindingImpl extends LayoutThemeCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only radio_animation is found by id (slot 3); the card, imgBg and textName fill slots 0,
        // 1 and 2 through binding tags, hence the tag clearing in the constructor.
        sViewsWithIds.put(R.id.radio_animation, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCardClick;

    public LayoutThemeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutThemeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardAnimation.setTag(null);
        this.imgBg.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Single listener with source id 1, routed to _internalCallbackOnClick.
        mCardClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4, discarding pending vm and data bits; 0x4 alone still passes
                // the 0x6 mask, so the whole card is redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 goes to setVm and 2 to setData; other ids return false.
        if (34 == variableId) {
            setVm((net.melsara.category.ThemeViewmodel) variable);
        }
        else if (2 == variableId) {
            setData((lib.page.core.ThemeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.melsara.category.ThemeViewmodel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so a vm change alone triggers a rebind that updates
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.ThemeItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild image and name from the current item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take the bits and zero them in one locked step, so a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        lib.page.core.ThemeItem data = mData;
        java.lang.String dataBackgroundName = null;
        lib.page.core.Background dataBackground = null;
        // Example: with only setVm since the last pass, 0x1 & 0x6 = 0, so both data blocks below
        // are skipped.
        long dirtyFlagsOrSdk = (dirtyFlags) & 0x6L;

        if (dirtyFlagsOrSdk != 0) {

            // Each hop is null-checked, so a null item or background leaves dataBackgroundName
            // null.
            if (data != null) {
                // read data.background
                dataBackground = data.background;
            }


            if (dataBackground != null) {
                // read data.background.name
                dataBackgroundName = dataBackground.name;
            }
        }
        // Only the constructor and invalidateAll set bit 0x4, so the listener is attached on those
        // passes and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardAnimation.setOnClickListener(mCardClick);
        }
        if (dirtyFlagsOrSdk != 0) {

            // dataBackground may be null here; the image list is then treated as absent.
            ThemeBindingAdapters.bindCard(this.cardAnimation, data);
            // read data.background.imgUrls (the image names)
            java.util.List<java.lang.String> dataImageNames = dataBackground != null ? dataBackground.imgUrls : null;
            // With no background, no list, an empty list or a null first entry, imgBg is not
            // touched and keeps what it showed before.
            if (dataImageNames != null) {
                java.lang.String imageNamesFirstText = CollectionsKt.firstOrNull(dataImageNames);
                if (imageNamesFirstText != null) {
                    // prefer the "_clean" drawable variant, fall back to the plain name
                    int cleanId = this.imgBg.getResources()
                            .getIdentifier(imageNamesFirstText.concat("_clean"), "drawable", this.imgBg.getContext().getPackageName());
                    // getIdentifier returns 0 for an unknown name. Example: a first entry "sea"
                    // tries sea_clean, then sea; if neither exists, resId stays 0 and is handed to
                    // Glide.
                    int resId = cleanId == 0
                            ? this.imgBg.getResources().getIdentifier(imageNamesFirstText, "drawable", this.imgBg.getContext().getPackageName())
                            : cleanId;
                    CLog.e("bindImageSampleUrl : " + dataBackground);
                    // CenterCrop runs before RoundedCorners, so corners are cut on the already
                    // cropped bitmap; the radius is 10 passed through UiUtil.getPixel.
                    Glide.with(this.imgBg.getContext()).load(resId)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UiUtil.getPixel(10))))
                            .into(this.imgBg);
                }
            }
            // Runs on every data pass even when the name is null, so the text follows the current
            // item instead of keeping the previous one.
            TextViewBindingAdapter.setText(this.textName, dataBackgroundName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        net.melsara.category.ThemeViewmodel vm = mVm;
        // data
        lib.page.core.ThemeItem data = mData;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // Skipped when no vm has been set; data may be null and is passed as is.
            vm.clickTheme(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
