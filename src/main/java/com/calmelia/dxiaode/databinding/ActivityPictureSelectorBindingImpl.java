/*
 * Binds the picture-selector layout to a PictureSelectorActivity held as the "container" variable,
 * wiring the back, camera and save views to that activity's clickBack, clickCamera and savePic
 * methods. The constructor maps the inflated view tree into an array, hands the views to the base
 * class and calls invalidateAll, so the first executeBindings pass installs the listeners.
 * setContainer or setVariable sets bit 0x1 and asks for a rebind. executeBindings then takes and
 * clears mDirtyFlags under the lock and pushes listeners onto the views. The three nested listener
 * objects are reused between passes and only re-pointed at the current activity.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.image.PictureSelectorActivity;

public class ActivityPictureSelectorBindingImpl extends ActivityPictureSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill array slots 4 to 10; slots 0 to 3 hold the root, ivBack, tvSave
        // and ivCamera, as the constructor's casts show.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_bottom_layout, 5);
        sViewsWithIds.put(R.id.tv_bottom_title, 6);
        sViewsWithIds.put(R.id.tv_selected_count, 7);
        sViewsWithIds.put(R.id.rv_selected_list, 8);
        sViewsWithIds.put(R.id.rv_picture_folder, 9);
        sViewsWithIds.put(R.id.rv_picture_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl cameraClickListener;
    private com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl1 backClickListener;
    private com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl2 savePicClickListener;

    public ActivityPictureSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one more than the highest slot, 10, used in
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPictureSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find these views during mapping, now that each view is held in a
        // field.
        this.ivBack.setTag(null);
        this.ivCamera.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds all three listeners even before any
        // container is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings includes 0x2, so a
                // pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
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
        // Only the container variable is known here; any other id returns false so the caller can
        // tell it was not applied, and a value of another type fails the cast.
        if (BR.container == variableId) {
            setContainer((PictureSelectorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable PictureSelectorActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            // OR keeps a pending full-rebind bit while adding the container bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no observed field can ever trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setContainer arriving
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureSelectorActivity container = mContainer;
        com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl1 containerClickBackAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener containerSavePicAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = null;
        com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl containerClickCameraAndroidViewViewOnClickAndroidViewViewOnClickListener = null;

        // 0x3 matches a new container (0x1) or a full rebind (0x2); with a null container the
        // three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (container != null) {
                    // read container::clickCamera
                    if (cameraClickListener == null) {
                        // Each listener object is created once and kept; later passes only call
                        // setValue to swap the target activity.
                        cameraClickListener = new com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl();
                    }
                    containerClickCameraAndroidViewViewOnClickAndroidViewViewOnClickListener = cameraClickListener.setValue(container);
                    // read container::clickBack
                    if (backClickListener == null) {
                        backClickListener = new com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl1();
                    }
                    containerClickBackAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = backClickListener.setValue(container);
                    // read container::savePic
                    if (savePicClickListener == null) {
                        savePicClickListener = new com.calmelia.dxiaode.databinding.ActivityPictureSelectorBindingImpl.OnClickListenerImpl2();
                    }
                    containerSavePicAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = savePicClickListener.setValue(container);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null container these calls pass null, removing any earlier click handling
            // from the three views.
            this.ivBack.setOnClickListener(containerClickBackAndroidViewViewOnClickAndroidViewViewOnClickListenerNull);
            this.ivCamera.setOnClickListener(containerClickCameraAndroidViewViewOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(containerSavePicAndroidViewViewOnClickAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PictureSelectorActivity value;
        public OnClickListenerImpl setValue(PictureSelectorActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener rather than one
            // whose onClick would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever activity the last setValue stored.
            this.value.clickCamera(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PictureSelectorActivity value;
        public OnClickListenerImpl1 setValue(PictureSelectorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PictureSelectorActivity value;
        public OnClickListenerImpl2 setValue(PictureSelectorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.savePic(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
