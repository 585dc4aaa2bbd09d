/*
 * Binds one random picture model card. The title text follows the RandomPicModel item, and the
 * edit image and delete button forward clicks to a RandomPicSelectModelAdapter together with the
 * current item. Setters mark bits in mDirtyFlags and request a rebind. executeBindings swaps the
 * flags out under the lock and updates the title only when the item changed or on the first pass.
 * Both click listeners are attached once, on the first pass, and share one dispatch method that
 * tells them apart by source id.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ItemRandomPicBindingImpl extends ItemRandomPicBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card layout is located by id rather than by a binding marker, and it is placed at
        // slot 4, after the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cvCard, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private long mDirtyFlags = -1L;

    public ItemRandomPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title, 2 the edit image, 3 the delete button and 4 the
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRandomPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivDelete.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both mask 0x4, which attaches the listeners, and mask 0x5, which
                // sets the title, so the first pass fills everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calmelia.dxiaode.model.RandomPicModel) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.RandomPicSelectModelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calmelia.dxiaode.model.RandomPicModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings, so a new container causes no view refresh and is
     * used only at the next click.
     */
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.RandomPicSelectModelAdapter Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calmelia.dxiaode.model.RandomPicModel item = mItem;
        java.lang.String itemTitle = null;
        com.calmelia.dxiaode.ui.adapter.RandomPicSelectModelAdapter container = mContainer;

        // Mask 0x5 means the item changed or this is the first pass. A null item leaves itemTitle
        // null, and that null is still passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDelete.setOnClickListener(mCallback15);
            this.ivEdit.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads item and container at click time. Only the container is null-checked, so
        // the adapter may receive a null item.
        switch(sourceId) {
            case 1: {
                com.calmelia.dxiaode.model.RandomPicModel item = mItem;
                com.calmelia.dxiaode.ui.adapter.RandomPicSelectModelAdapter container = mContainer;
                // container != null
                boolean containerJavaLangObjectNull = false;



                containerJavaLangObjectNull = (container) != (null);
                if (containerJavaLangObjectNull) {


                    container.clickToEdit(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                com.calmelia.dxiaode.model.RandomPicModel item = mItem;
                com.calmelia.dxiaode.ui.adapter.RandomPicSelectModelAdapter container = mContainer;
                // container != null
                boolean containerJavaLangObjectNull = false;



                containerJavaLangObjectNull = (container) != (null);
                if (containerJavaLangObjectNull) {


                    container.clickToDelete(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): container
        flag 2 (0x4L): null
    flag mapping end*/
}
