/*
 * Concrete binding for the user question item. Setters store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, derives the enabled state,
 * alpha, delete icon, date and small image from the Content, and updates only the views whose
 * inputs changed. Bit 0x10 from invalidateAll runs the one-time setup and every update. Two click
 * listeners, with source ids 1 and 2, lead to _internalCallbackOnClick, which calls the delete or
 * item callback with values read at click time.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.melsara.ai.data.database.user.entity.QuestionUserContent;
import net.melsara.ai.data.model.QuestionUserContentWithStyle;

/**
 * Implements OnClickListener.Listener so both view listeners call back into this binding with
 * their source id.
 */
public class ItemQuestionUserContentBindingImpl extends ItemQuestionUserContentBinding implements OnClickListener.Listener {

    /**
     * Neither includes nor extra id lookups exist here, so mapBindings finds only the six tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the content's date as formatted by convertToLocalDate.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows the style's small image drawable.
     */
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    /**
     * The listener for imageView4, with source id 1, is the delete path; mCallback39, for
     * linearLayout3 with source id 2, is the item path.
     */
    @Nullable
    private final View.OnClickListener mCallback38;

    /**
     * The slots run 0 to 5: root, imageView4, linearLayout3, question, the date text view and the
     * small image view.
     */
    public ItemQuestionUserContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionUserContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView4.setTag(null);
        this.linearLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 2);
        mCallback38 = new OnClickListener(this, 1);
        // Schedules the first full bind so listeners and line height are set even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is kept; it is in every mask executeBindings tests, so nothing is
                // skipped.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type fails the
        // cast.
        if (16 == variableId) {
            setOnClickDelete((Function1<QuestionUserContent, Unit>) variable);
        }
        else if (7 == variableId) {
            setIcDeleteMinus((Integer) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((Function1<QuestionUserContentWithStyle.Content, Unit>) variable);
        }
        else if (24 == variableId) {
            setQuestionUserContentWithStyle((QuestionUserContentWithStyle.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcDeleteMinus(@Nullable Integer IcDeleteMinus) {
        this.mIcDeleteMinus = IcDeleteMinus;
        synchronized(this) {
            // Bit 0x2 re-runs only the delete icon block, though the enabled state is read again
            // to decide it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickDelete(@Nullable Function1<QuestionUserContent, Unit> OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1; the delete callback is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable Function1<QuestionUserContentWithStyle.Content, Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // The same holds for bit 0x4: the item callback is read only when linearLayout3 is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setQuestionUserContentWithStyle(@Nullable QuestionUserContentWithStyle.Content QuestionUserContentWithStyle) {
        this.mQuestionUserContentWithStyle = QuestionUserContentWithStyle;
        synchronized(this) {
            // Bit 0x8 is in both the 0x1a and 0x18 masks, so a new Content refreshes every derived
            // value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during this pass sets bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer icDeleteMinus = mIcDeleteMinus;
        net.melsara.ai.data.model.QuestionUserContentWithStyle.Content questionUserContentWithStyle = mQuestionUserContentWithStyle;
        // When the Content, its QuestionUserContent or its style is null, these defaults remain:
        // disabled, no delete icon, date 0, image id 0.
        int questionUserContentWithStyleQuestionUserContentGetDataEnable = 0;
        java.lang.Integer deleteIconDrawableId = null;
        float contentAlpha = 0;
        net.melsara.ai.data.model.TypedStyle questionUserContentWithStyleGetTypedStyle = null;
        net.melsara.ai.data.database.user.entity.QuestionUserContent questionUserContentWithStyleQuestionUserContent = null;
        long questionUserContentWithStyleQuestionUserContentGetDate = 0;
        int smallImageDrawableId = 0;

        // Mask 0x1a is setup, Content and icon bits. For example, after only setIcDeleteMinus the
        // flags are 0x2, so the enabled state is read here but the 0x18 part below is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                    if(questionUserContentWithStyle != null) {
                        // read questionUserContentWithStyle.questionUserContent
                        questionUserContentWithStyleQuestionUserContent = questionUserContentWithStyle.getQuestionUserContent();
                    }
                    // A Content without a QuestionUserContent counts as disabled.
                    if(questionUserContentWithStyleQuestionUserContent != null) {
                        // read questionUserContentWithStyle.questionUserContent.dataEnable
                        questionUserContentWithStyleQuestionUserContentGetDataEnable = questionUserContentWithStyleQuestionUserContent.getDataEnable() ? 1 : 0;
                    }
                // The bits 0x20 to 0x100 go only into the local copy and are not read again in
                // this method.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(questionUserContentWithStyleQuestionUserContentGetDataEnable != 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(questionUserContentWithStyleQuestionUserContentGetDataEnable != 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // Mask 0x18 is setup or a new Content; alpha, date and small image depend only on the
            // Content, not on the icon id.
            if((dirtyFlags & 0x18L) != 0) {
                // disabled items are drawn semi-transparent
                contentAlpha = (questionUserContentWithStyleQuestionUserContentGetDataEnable != 0) ? 1.0f : 0.7f;
                if(questionUserContentWithStyleQuestionUserContent != null) {
                    // read questionUserContentWithStyle.questionUserContent.date
                    questionUserContentWithStyleQuestionUserContentGetDate = questionUserContentWithStyleQuestionUserContent.getDate();
                }
                if(questionUserContentWithStyle != null) {
                    // read questionUserContentWithStyle.getTypedStyle()
                    questionUserContentWithStyleGetTypedStyle = questionUserContentWithStyle.getTypedStyle();
                }
                // A missing style leaves the image id at 0.
                if(questionUserContentWithStyleGetTypedStyle != null) {
                    // read questionUserContentWithStyle.getTypedStyle().getSmallImageDrawableId()
                    smallImageDrawableId = questionUserContentWithStyleGetTypedStyle.getSmallImageDrawableId();
                }
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            // The delete icon shows only for enabled content: with dataEnable false the image
            // loader gets null, and with true it gets icDeleteMinus.
            deleteIconDrawableId = (questionUserContentWithStyleQuestionUserContentGetDataEnable != 0) ? icDeleteMinus : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The delete listener is attached once, whatever the enabled state.
            this.imageView4.setOnClickListener(mCallback38);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.question, (25.5f), (22.5f));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.imageView4, deleteIconDrawableId);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {
                this.linearLayout3.setAlpha(contentAlpha);
            }
            // Sets mCallback39 and makes the layout clickable only when the content is enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linearLayout3, mCallback39, questionUserContentWithStyleQuestionUserContentGetDataEnable != 0);
            // A null QuestionUserContent passes date 0.
            net.melsara.ai.util.BindingAdaptersKt.convertToLocalDate(this.mboundView4, questionUserContentWithStyleQuestionUserContentGetDate);
            // Gets image id 0 when no style is present.
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.mboundView5, smallImageDrawableId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is imageView4; both the callback and the Content must be non-null.
            case 1: {
                // localize variables for thread safety
                net.melsara.ai.data.model.QuestionUserContentWithStyle.Content questionUserContentWithStyle = mQuestionUserContentWithStyle;
                // onClickDelete != null
                boolean onClickDeleteJavaLangObjectNull = false;
                kotlin.jvm.functions.Function1<net.melsara.ai.data.database.user.entity.QuestionUserContent, kotlin.Unit> onClickDelete = mOnClickDelete;
                // questionUserContentWithStyle != null
                boolean questionUserContentWithStyleJavaLangObjectNull = false;



                onClickDeleteJavaLangObjectNull = (onClickDelete) != (null);
                questionUserContentWithStyleJavaLangObjectNull = (questionUserContentWithStyle) != (null);
                if (onClickDeleteJavaLangObjectNull && questionUserContentWithStyleJavaLangObjectNull) {



                    // The inner QuestionUserContent may itself be null and is passed as is.
                    onClickDelete.invoke(questionUserContentWithStyle.getQuestionUserContent());
                }
                break;
            }
            // Source id 2 is linearLayout3.
            case 2: {
                // localize variables for thread safety
                net.melsara.ai.data.model.QuestionUserContentWithStyle.Content questionUserContentWithStyle = mQuestionUserContentWithStyle;
                // onClickItem != null
                boolean onClickItemJavaLangObjectNull = false;
                kotlin.jvm.functions.Function1<net.melsara.ai.data.model.QuestionUserContentWithStyle.Content, kotlin.Unit> onClickItem = mOnClickItem;



                onClickItemJavaLangObjectNull = (onClickItem) != (null);
                // Only the callback is checked; a null Content is passed through.
                if (onClickItemJavaLangObjectNull) {




                    onClickItem.invoke(questionUserContentWithStyle);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): onClickDelete
        flag 1 (0x2L): icDeleteMinus
        flag 2 (0x4L): onClickItem
        flag 3 (0x8L): questionUserContentWithStyle
        flag 4 (0x10L): null
        flag 5 (0x20L): questionUserContentWithStyle.questionUserContent.dataEnable false (delete icon)
        flag 6 (0x40L): questionUserContentWithStyle.questionUserContent.dataEnable true (delete icon)
        flag 7 (0x80L): questionUserContentWithStyle.questionUserContent.dataEnable false (item)
        flag 8 (0x100L): questionUserContentWithStyle.questionUserContent.dataEnable true (item)
    flag mapping end*/
}
