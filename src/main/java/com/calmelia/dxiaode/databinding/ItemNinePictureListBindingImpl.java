/*
 * Fills one nine-grid picture cell. Only the cover image is driven by data: it is loaded from the
 * bound LocalMedia's path through DataBindingAdapter.loadImage. setItem sets bit 0x1 and schedules
 * a rebind, and executeBindings reads and clears the dirty bits under the lock before loading. The
 * position and the container are only stored; setting them sets no bit and schedules no rebind.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ItemNinePictureListBindingImpl extends ItemNinePictureListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stroke view and the index label take slots 2 and 3 by id. Slots 0 and 1 are the root
        // and the cover, which are found by binding tag.
        sViewsWithIds.put(R.id.view_random_stroke, 2);
        sViewsWithIds.put(R.id.tv_selected_index, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Combined Long Value 
    private long mDirtyFlags = -1L;

    public ItemNinePictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the cover, the stroke view and the index label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNinePictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calmelia.dxiaode.widget.RCImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the cover carry binding tags, so only their tags are cleared.
        this.rivCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full refresh. It lies inside the 0x9 mask, so the next pass reloads
                // the image even if setItem was never called.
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
        // Any id other than item, position and container is rejected.
        if (BR.item == variableId) {
            setItem((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.NineGridPicAdapter) variable);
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
     * Stores the position only: it sets no dirty bit and schedules no rebind, because
     * executeBindings never reads it. getPosition reads it back.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.NineGridPicAdapter Container) {
        this.mContainer = Container;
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

        // Example: after only setItem, the flags are 0x1, and 0x1 & 0x9 is non-zero, so the path
        // is read. A null item leaves itemPath null, and null is still handed to loadImage.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            com.calmelia.dxiaode.ui.adapter.DataBindingAdapter.loadImage(this.rivCover, itemPath);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so nothing here triggers
        // a rebind.
        return false;
    }
}
