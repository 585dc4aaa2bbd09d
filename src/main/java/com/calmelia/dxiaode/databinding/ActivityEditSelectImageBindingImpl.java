/*
 * Connects the clicks on the edit-select-image screen to a CreateSelectImageActivity. The back
 * icon finishes the activity, the add and edit texts call addImage, and the save text calls
 * saveImageModule. Two dirty bits steer the work: setContainer sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears both bits under the lock, then chooses which listeners to
 * attach. Each listener object for an activity method is created once and pointed at every new
 * container, while the back icon uses a callback that looks up mContainer at click time.
 */
package com.calmelia.dxiaode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.generated.callback.OnClickListener;

public class ActivityEditSelectImageBindingImpl extends ActivityEditSelectImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 9. Slot 0 is the root, and slots 1 to 4 hold the back icon and
        // the save, edit and add texts, which are found by tag.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_input_title, 6);
        sViewsWithIds.put(R.id.fl_middle_layout, 7);
        sViewsWithIds.put(R.id.rv_picture_list, 8);
        sViewsWithIds.put(R.id.switch_delete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl1 mContainerAddImageAndroidViewViewOnClickListener;
    /**
     * Cached so that each new container reuses the same listener object instead of allocating
     * another one.
     */
    @Nullable
    private OnClickListenerImpl mContainerSaveImageModuleAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ActivityEditSelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the view indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditSelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddPic.setTag(null);
        this.tvEditPicture.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value, so only the full-invalidation bit is left
                // for the first executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.image.CreateSelectImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable com.calmelia.dxiaode.ui.image.CreateSelectImageActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.calmelia.dxiaode.ui.image.CreateSelectImageActivity Container = mContainer;
        OnClickListenerImpl containerSaveImageModuleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 containerAddImageAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a new container and a full invalidation; when the container is
        // null, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // setValue returns null for a null container, so a listener is non-null only when
                // a container exists.
                if (Container != null) {
                    // read Container.saveImageModule(android.view.View)
                    containerSaveImageModuleAndroidViewViewOnClickListener = (((mContainerSaveImageModuleAndroidViewViewOnClickListener == null) ? (mContainerSaveImageModuleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContainerSaveImageModuleAndroidViewViewOnClickListener).setValue(Container));
                    // read Container.addImage(android.view.View)
                    containerAddImageAndroidViewViewOnClickListener = (((mContainerAddImageAndroidViewViewOnClickListener == null) ? (mContainerAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mContainerAddImageAndroidViewViewOnClickListener).setValue(Container));
                }
        }
        // Example: after setContainer alone, dirtyFlags is 0x1. Then 0x1 & 0x2 is 0, so the back
        // listener is left as it was, while 0x1 & 0x3 rebinds the three text listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null container these calls pass null and remove the handlers. The add and
            // edit texts share one listener, so both call addImage.
            this.tvAddPic.setOnClickListener(containerAddImageAndroidViewViewOnClickListener);
            this.tvEditPicture.setOnClickListener(containerAddImageAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(containerSaveImageModuleAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Container
        com.calmelia.dxiaode.ui.image.CreateSelectImageActivity Container = mContainer;
        // Container != null
        boolean Containerjava_lang_Objectnull = false;



        Containerjava_lang_Objectnull = (Container) != (null);
        // A click when no container is set does nothing.
        if (Containerjava_lang_Objectnull) {




            Container.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Container
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The container that clicks are forwarded to; it is replaced on each rebind.
         */
        private com.calmelia.dxiaode.ui.image.CreateSelectImageActivity value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.image.CreateSelectImageActivity value) {
            this.value = value;
            // Returning null for a null value lets executeBindings leave the view with no
            // listener.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveImageModule(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.image.CreateSelectImageActivity value;
        /**
         * Works like OnClickListenerImpl.setValue, but onClick forwards to addImage instead of
         * saveImageModule.
         */
        public OnClickListenerImpl1 setValue(com.calmelia.dxiaode.ui.image.CreateSelectImageActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addImage(arg0); 
        }
    }
}
