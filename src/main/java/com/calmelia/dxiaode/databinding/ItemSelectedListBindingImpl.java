/*
 * Binds a LocalMedia item to a list row: the item's path is loaded into the cover image, and a
 * click on the close view goes to the container's onDeleteItem with the current item. Each setter
 * sets its own bit in mDirtyFlags and requests a rebind, and executeBindings redraws only what the
 * set bits cover. The click listener is a single final object that is attached once, on the
 * invalidate-all pass, because it reads mItem and mContainer at click time rather than at bind
 * time.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;

public class ItemSelectedListBindingImpl extends ItemSelectedListBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id alone; every slot comes from the layout's tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSelectedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the cover image and 2 the close view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calmelia.dxiaode.widget.RCImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        // Clears the tag the layout used so mapBindings could find the view.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        // mCallback6 is built just above with source id 1 and this binding as its listener.
        // invalidateAll sets the 0x4 bit, so the first pass both loads the image and attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.SelectedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.luck.picture.lib.entity.LocalMedia Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which neither mask in executeBindings includes, so no view changes; the click
     * handler still sees the new container because it reads mContainer when clicked.
     */
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.SelectedListAdapter Container) {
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
        java.lang.String itemPath = null;
        com.luck.picture.lib.entity.LocalMedia item = mItem;
        com.calmelia.dxiaode.ui.adapter.SelectedListAdapter container = mContainer;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so the image
        // loads; after setItem the flags are 0x1, which is also inside the mask.
        if ((dirtyFlags & 0x5L) != 0) {

            com.calmelia.dxiaode.ui.adapter.DataBindingAdapter.loadImage(this.ivCover, itemPath);
        }
        // Only the invalidate-all bit reattaches the listener. Item and container changes skip
        // this step because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvClose.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.luck.picture.lib.entity.LocalMedia item = mItem;
        // container
        com.calmelia.dxiaode.ui.adapter.SelectedListAdapter container = mContainer;
        // container != null
        boolean containerJavaLangObjectNull = false;



        // A null container drops the click; a null item is still passed to onDeleteItem.
        containerJavaLangObjectNull = (container) != (null);
        if (containerJavaLangObjectNull) {




            container.onDeleteItem(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): container
        flag 2 (0x4L): null
    flag mapping end*/
}
