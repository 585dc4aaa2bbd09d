/*
 * Sets the container's clickToAdd method as the click listener of ivAdd in a turntable edit row.
 * setContainer sets the 0x2 bit and requests a rebind. executeBindings then points a reused
 * OnClickListenerImpl at the container and attaches it, or attaches null when there is no
 * container. setItem stores the item without marking anything dirty.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;

public class ItemTurntableAddEditBindingImpl extends ItemTurntableAddEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached wrapper reused on every rebind, so a new container changes only the target and not
     * the listener object.
     */
    @Nullable
    private OnClickListenerImpl mContainerClickToAddAndroidViewViewOnClickListener;

    public ItemTurntableAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is ivAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTurntableAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass attaches the listener if a
                // container is already set.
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
            setItem((java.lang.String) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.TurntableAddItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no flag, no notification, no rebind.
     */
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
    }
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.TurntableAddItemAdapter Container) {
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
        com.calmelia.dxiaode.ui.adapter.TurntableAddItemAdapter container = mContainer;
        OnClickListenerImpl containerClickToAddAndroidViewViewOnClickListener = null;

        // 0x6 is container (0x2) or invalidate-all (0x4). For example, setContainer(null) sets
        // 0x2, and 0x2 & 0x6 = 0x2, but container is null, so the listener stays null and ivAdd's
        // click listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                // Creates the wrapper on first use and points it at container; setValue returns
                // the wrapper itself because container is non-null here.
                if (container != null) {
                    // read container::clickToAdd
                    containerClickToAddAndroidViewViewOnClickListener = (((mContainerClickToAddAndroidViewViewOnClickListener == null) ? (mContainerClickToAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContainerClickToAddAndroidViewViewOnClickListener).setValue(container));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAdd.setOnClickListener(containerClickToAddAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.adapter.TurntableAddItemAdapter value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.adapter.TurntableAddItemAdapter value) {
            this.value = value;
            // Returning null for a null adapter means the view gets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue stored last. Because the wrapper is shared, a later
            // setContainer redirects clicks through the listener already attached.
            this.value.clickToAdd(arg0); 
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
