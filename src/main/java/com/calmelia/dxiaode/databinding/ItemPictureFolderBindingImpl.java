/*
 * Binds one picture folder row. The cover image, folder name and image count text are filled from
 * a LocalMediaFolder item, and a tap on the row root is forwarded to a SelectPictureFolderAdapter.
 * Each setter records which variable changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * that depend on them. The click listener is attached once, on the initial pass, and reads the
 * current item and container when a click arrives, so swapping the container needs no view
 * refresh.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ItemPictureFolderBindingImpl extends ItemPictureFolderBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so every view in the bindings array comes from the
     * layout's own binding markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listener
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with the
     * initial-pass bit 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts in the private constructor: 0 is the root RelativeLayout,
        // 1 the cover ImageView, 2 the name TextView and 3 the count TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPictureFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each located view's tag is cleared once the view is held in a field.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x4 &
                // 0x5 = 4 and 0x4 & 0x4 = 4), so the first pass fills every view and attaches the
                // listener.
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

    /**
     * Returns false for any id other than item and container, so generic callers can tell the
     * layout does not use that variable. A wrong object type for a known id fails with
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.luck.picture.lib.entity.LocalMediaFolder) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.adapter.SelectPictureFolderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.luck.picture.lib.entity.LocalMediaFolder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests. A container change alone therefore
     * refreshes no view, and the new adapter is only used at the next click.
     */
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.adapter.SelectPictureFolderAdapter Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is ever
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during this
        // refresh leaves its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.luck.picture.lib.entity.LocalMediaFolder item = mItem;
        java.lang.String mboundView3Mboundview31ResourcesGetString = null;
        java.lang.String itemName = null;
        java.lang.String itemFirstImagePath = null;
        com.calmelia.dxiaode.ui.adapter.SelectPictureFolderAdapter container = mContainer;
        int itemImageNum = 0;

        // Mask 0x5 means the item changed or this is the initial pass. With a null item the count
        // stays 0, so the text is "0" followed by the resource string. For example, imageNum 12
        // gives "12" followed by that string.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.firstImagePath
                    itemFirstImagePath = item.getFirstImagePath();
                    // read item.name
                    itemName = item.getName();
                    // read item.imageNum
                    itemImageNum = item.getImageNum();
                }
                // read (item.imageNum) + (@string/picture_num_txt)
                mboundView3Mboundview31ResourcesGetString = ((itemImageNum) + (mboundView3.getResources().getString(R.string.picture_num_txt)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.calmelia.dxiaode.ui.adapter.DataBindingAdapter.loadImage(this.ivCover, itemFirstImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Mboundview31ResourcesGetString);
        }
        // Only the initial pass attaches the listener; later passes leave the same listener in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.luck.picture.lib.entity.LocalMediaFolder item = mItem;
        // container != null
        boolean containerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull1 = false;
        // container
        com.calmelia.dxiaode.ui.adapter.SelectPictureFolderAdapter container = mContainer;



        // Both references are read at click time. The adapter is called only when both the
        // container and the item are non-null, and it receives the folder's bucket id and image
        // count.
        containerJavaLangObjectNull = (container) != (null);
        itemJavaLangObjectNull1 = (item) != (null);
        if (containerJavaLangObjectNull) {
            if (itemJavaLangObjectNull1) {
                container.onItemClick(item.getBucketId(), item.getImageNum());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): container
        flag 2 (0x4L): null
    flag mapping end*/
}
