/*
 * Binds the choose-counselor dialog layout: a root ConstraintLayout, a close ImageView and a
 * RecyclerView. The item decoration, touch box drawable id and view model are stored by setters
 * that each set one dirty bit (0x1, 0x4, 0x2) and request a rebind, and invalidateAll sets 0x8.
 * executeBindings then runs only the view updates whose mask overlaps the pending bits: it loads
 * the image, sets the style adapter from the view model and adds the decoration. Clicks on the
 * ImageView come back through _internalCallbackOnClick to the view model. No observable fields are
 * watched, so every update starts from a setter.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.generated.callback.OnClickListener;

import net.melsara.ai.ui.ChooseCounselorViewModel;

public class FragmentChooseCounselorDialogBindingImpl extends FragmentChooseCounselorDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    @Override
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.melsara.ai.ui.ChooseCounselorViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickClose();
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseCounselorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 the root, slot 1 the ImageView, slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCounselorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no observable value is registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 26, 33 and 31 go to the three setters; anything else returns false and changes
        // nothing.
        if (26 == variableId) {
            setRecyclerViewItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (33 == variableId) {
            setViewModel((ChooseCounselorViewModel) variable);
        }
        else if (31 == variableId) {
            setTouchBoxDrawableId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerViewItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration RecyclerViewItemDecoration) {
        this.mRecyclerViewItemDecoration = RecyclerViewItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTouchBoxDrawableId(@Nullable java.lang.Integer TouchBoxDrawableId) {
        this.mTouchBoxDrawableId = TouchBoxDrawableId;
        synchronized(this) {
            // Example: calling only this setter leaves the flags at 0x4; 0x4 & 0xc is nonzero, so
            // the next pass reloads the image and skips the adapter, the decoration and the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChooseCounselorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable field is registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so setters that run during this pass
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // recyclerViewItemDecoration
        androidx.recyclerview.widget.RecyclerView.ItemDecoration recyclerViewItemDecoration = mRecyclerViewItemDecoration;
        // viewModel
        ChooseCounselorViewModel viewModel = mViewModel;
        // touchBoxDrawableId
        java.lang.Integer touchBoxDrawableId = mTouchBoxDrawableId;
        // viewModel.getStyleAdapter()
        net.melsara.ai.ui.adapter.StyleAdapter viewModelGetStyleAdapter = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Mask 0xa means a new view model (0x2) or a full invalidation (0x8); with no view model
        // the adapter stays null, and setAdapter below receives that null.
        if ((dirtyFlags & 0xaL) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetStyleAdapter = viewModel.getStyleAdapter();
            }
        }

        // Only a full invalidation reattaches the listener, since the listener object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback36);
        }
        // Mask 0xc means a new drawable id (0x4) or a full invalidation; a null id is passed on as
        // it is.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.mboundView1, touchBoxDrawableId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.recyclerView.setAdapter(viewModelGetStyleAdapter);
        }
        // Mask 0x9 means a new decoration (0x1) or a full invalidation; other bits never reach
        // addItemDecoration.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            net.melsara.ai.util.BindingAdaptersKt.addItemDecoration(this.recyclerView, recyclerViewItemDecoration);
        }
    }
}
