/*
 * Binds one picture grid cell. The cover image is loaded from the LocalMedia item's path, and a
 * click on the cover is forwarded to a SelectPictureListAdapter together with the item and its
 * position. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and reloads the image only when the item changed or on the first
 * pass. Position and container are shown in no view, so they matter only at click time, when the
 * handler reads their current values.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ItemPictureListBindingImpl extends ItemPictureListBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The selected-index TextView is located by id rather than by a binding marker, and it is
        // placed at slot 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_index, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener
    private final android.view.View.OnClickListener mCallback13;
    private long mDirtyFlags = -1L;

    public ItemPictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the cover image and 2 the selected-index
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calmelia.dxiaode.widget.RCSquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks the initial pass. It matches mask 0x9, which loads the image, and
                // mask 0x8, which attaches the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter) variable);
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
     * Bit 0x2 is tested by no mask in executeBindings, so a position change alone refreshes
     * nothing: 0x2 & 0x9 = 0 and 0x2 & 0x8 = 0.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        com.luck.picture.lib.entity.LocalMedia item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemPath = null;
        com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter container = mContainer;

        // Mask 0x9 means the item changed or this is the initial pass. A null item leaves itemPath
        // null, and that null is still passed to loadImage.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.calmelia.dxiaode.ui.adapter.DataBindingAdapter.loadImage(this.rivCover, itemPath);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the initial pass and stays on the cover view
            // afterwards.
            this.rivCover.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.luck.picture.lib.entity.LocalMedia item = mItem;
        java.lang.Integer position = mPosition;
        com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter container = mContainer;
        // container != null
        boolean containerJavaLangObjectNull = false;



        // Only the container is null-checked; item and position are passed as they are, so
        // clickImage can receive null for either.
        containerJavaLangObjectNull = (container) != (null);
        if (containerJavaLangObjectNull) {




            container.clickImage(callbackArg_0, item, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): container
        flag 3 (0x8L): null
    flag mapping end*/
}
