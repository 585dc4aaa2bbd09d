/*
 * Binds a TurntableModel to a list row. The model's title goes into tvTitle, and clicks on the
 * edit and delete views are routed by source id to the container's clickToEdit or clickToDelete
 * with the current item. Each setter sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the flags and clears them under the lock, then updates only the views
 * those bits cover. Both click listeners are final and attached once on the invalidate-all pass,
 * since they read mItem and mContainer when clicked.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ItemTurntableBindingImpl extends ItemTurntableBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cvCard has an id but no binding, so it is placed in slot 4 by id.
        sViewsWithIds.put(R.id.cvCard, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title, 2 the edit view, 3 the delete view and 4 the
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.ivDelete.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the cases in _internalCallbackOnClick: mCallback8 leads to clickToEdit
        // and mCallback9 to clickToDelete.
        mCallback9 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit makes the first pass set the title and attach both listeners.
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
            setItem((com.calmelia.dxiaode.model.TurntableModel) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.TurntableEditListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calmelia.dxiaode.model.TurntableModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.TurntableEditListAdapter Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.container);
        // Sets 0x2, which no mask in executeBindings includes, so no view changes; clicks still
        // use the new container because it is read at click time.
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
        java.lang.String itemTitle = null;
        com.calmelia.dxiaode.model.TurntableModel item = mItem;
        com.calmelia.dxiaode.ui.adapter.TurntableEditListAdapter container = mContainer;

        // 0x5 is item (0x1) or invalidate-all (0x4). For example, setItem(null) sets 0x1, and 0x1
        // & 0x5 = 0x1, so itemTitle stays null and tvTitle is given null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Only a full invalidation attaches the listeners; they never change afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDelete.setOnClickListener(mCallback9);
            this.ivEdit.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id is the one given to each callback in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // item
                com.calmelia.dxiaode.model.TurntableModel item = mItem;
                // container
                com.calmelia.dxiaode.ui.adapter.TurntableEditListAdapter container = mContainer;
                // container != null
                boolean containerJavaLangObjectNull = false;



                containerJavaLangObjectNull = (container) != (null);
                // A null container drops the edit click; the item is passed even if it is null.
                if (containerJavaLangObjectNull) {




                    container.clickToEdit(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // item
                com.calmelia.dxiaode.model.TurntableModel item = mItem;
                // container
                com.calmelia.dxiaode.ui.adapter.TurntableEditListAdapter container = mContainer;
                // container != null
                boolean containerJavaLangObjectNull = false;



                containerJavaLangObjectNull = (container) != (null);
                // A null container drops the delete click; the item is passed even if it is null.
                if (containerJavaLangObjectNull) {




                    container.clickToDelete(callbackArg_0, item);
                }
                break;
            }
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
