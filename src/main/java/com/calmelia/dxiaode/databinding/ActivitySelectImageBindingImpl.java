/*
 * Binds the select-image layout to a SelectImageModelActivity "container": the add view calls its
 * addImageModule, and the back view finishes it. Two listener styles are used: a reusable
 * OnClickListenerImpl re-pointed at the current container on each container change, and one fixed
 * callback, mCallback1, that reads mContainer only when clicked and routes to
 * _internalCallbackOnClick. Bit 0x1 marks a container change and 0x2 a full rebind, set by
 * invalidateAll from the constructor. executeBindings takes and clears these bits under the lock
 * before touching views.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.image.SelectImageModelActivity;

public class ActivitySelectImageBindingImpl extends ActivitySelectImageBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table fills slots 3 and 4; slot 0 is the root, 1 is ivBack and 2 is ivAdd,
        // matching the constructor's casts and the array size of 5.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private com.calmelia.dxiaode.databinding.ActivitySelectImageBindingImpl.OnClickListenerImpl addImageModuleClickListener;

    public ActivitySelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAdd.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass, since every mask tested in executeBindings
                // includes it.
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
        // Any other variable id returns false; a value of another type fails the cast.
        if (BR.container == variableId) {
            setContainer((SelectImageModelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable SelectImageModelActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.container);
        // The 0x1 bit set above rebinds only ivAdd's listener; ivBack is left as is because its
        // mask is 0x2 alone.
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
        SelectImageModelActivity container = mContainer;
        com.calmelia.dxiaode.databinding.ActivitySelectImageBindingImpl.OnClickListenerImpl containerAddImageModuleAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = null;

        // On a container change or full rebind; with a null container the add listener stays null
        // and ivAdd loses click handling.
        if ((dirtyFlags & 0x3L) != 0) {
                if (container != null) {
                    // read container::addImageModule
                    if (addImageModuleClickListener == null) {
                        addImageModuleClickListener = new com.calmelia.dxiaode.databinding.ActivitySelectImageBindingImpl.OnClickListenerImpl();
                    }
                    containerAddImageModuleAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = addImageModuleClickListener.setValue(container);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAdd.setOnClickListener(containerAddImageModuleAndroidViewViewOnClickAndroidViewViewOnClickListenerNull);
        }
        // Only a full rebind installs the fixed back callback, as it does not depend on which
        // container is current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectImageModelActivity value;
        public OnClickListenerImpl setValue(SelectImageModelActivity value) {
            this.value = value;
            // A null target gives null, so no listener pointing at nothing is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addImageModule(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // container != null
        boolean containerJavaLangObjectNull = false;
        // container
        SelectImageModelActivity container = mContainer;



        // mContainer is read once into a local so the null test and finish see the same object;
        // with no container the click does nothing, and sourceId is not checked because id 1 is
        // the only callback.
        containerJavaLangObjectNull = (container) != (null);
        if (containerJavaLangObjectNull) {



            container.finish();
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
