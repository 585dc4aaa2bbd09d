/*
 * Binds a LocalMedia item to a row layout by loading the item's path into an RCImageView through
 * DataBindingAdapter.loadImage. setItem records its change as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes the flags, resets them to zero under the lock, and redraws
 * only the views those bits cover. The container variable is stored but is never marked dirty or
 * read by a binding.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ItemRandomSelectedBindingImpl extends ItemRandomSelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_sort has an id but no bound expression, so it is found by id and put in slot 2 of the
        // bindings array, which the constructor passes to the superclass as its TextView.
        sViewsWithIds.put(R.id.tv_sort, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.calmelia.dxiaode.widget.RCImageView mboundView1;

    public ItemRandomSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slots 0 and 1 are the tagged root and image view,
        // and slot 2 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRandomSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Every bit is set until invalidateAll below narrows the flags to the 0x4 bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calmelia.dxiaode.widget.RCImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first binding pass loads the image even before setItem is called, with a null path
        // while mItem is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside the 0x5 mask in
                // executeBindings, so a full invalidation reloads the image.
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
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.RandomSelectedAdapter) variable);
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
     * Only stores the value: it sets no flag, sends no notification and schedules no rebind, and
     * executeBindings never reads mContainer.
     */
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.RandomSelectedAdapter Container) {
        this.mContainer = Container;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPath = null;
        com.luck.picture.lib.entity.LocalMedia item = mItem;

        // 0x5 is item (0x1) or invalidate-all (0x4). For example, after only setItem the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the path is read and the image reloaded.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemPath null, and loadImage is still called with null.
                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.calmelia.dxiaode.ui.adapter.DataBindingAdapter.loadImage(this.mboundView1, itemPath);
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
