/*
 * Keeps the random-picture screen's views in step with its view model and activity through a
 * bitmask of dirty flags. Setters and LiveData notifications OR bits into mDirtyFlags and request
 * a rebind; executeBindings then takes and clears the mask under the object lock and updates only
 * the views whose inputs changed. Clicks on back, start and reset go through numbered callbacks
 * into _internalCallbackOnClick, while add and edit share a cached listener bound to the current
 * activity. The constructor must run invalidateAll so the first pass binds everything.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ActiviyRandomPictureBindingImpl extends ActiviyRandomPictureBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slots 1 to 6 are
        // views found by their binding tags, so 14 slots cover indices 0 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.rl_header_layout, 8);
        sViewsWithIds.put(R.id.tv_root_title, 9);
        sViewsWithIds.put(R.id.rl_sub_title_layout, 10);
        sViewsWithIds.put(R.id.rv_picture_list, 11);
        sViewsWithIds.put(R.id.tv_result_txt, 12);
        sViewsWithIds.put(R.id.rv_selected_list, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mContainerAddImageAndroidViewViewOnClickListener;

    public ActiviyRandomPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActiviyRandomPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed field, the view model's LiveData
        // registered under id 0 in executeBindings; the array indices here must match the slot
        // numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivAdd.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditPicture.setTag(null);
        this.tvReset.setTag(null);
        this.tvStart.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 3);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 for
        // back, 2 for start, 3 for reset.
        mCallback2 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because every mask tested in executeBindings (0xb, 0xa,
                // 0xc, 0x8) includes it, so each block runs.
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
        // Returns false for an id this layout does not declare, letting a caller tell an unknown
        // variable from one that was set.
        if (BR.vm == variableId) {
            setVm((com.calmelia.dxiaode.viewmodel.RandomPicViewModel) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.image.RandomPicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which falls in masks 0xb and 0xa, so the subtitle, reset visibility and start
     * enablement are recomputed; the add and edit listeners under 0xc are left alone.
     */
    public void setVm(@Nullable com.calmelia.dxiaode.viewmodel.RandomPicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which only mask 0xc contains, so just the add and edit listeners are rebuilt;
     * the back, start and reset callbacks read mContainer at click time and need no rebind.
     */
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.image.RandomPicActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData slot passed to updateLiveDataRegistration; there are no other
        // observed fields.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRandomPicModel((androidx.lifecycle.MutableLiveData<com.calmelia.dxiaode.model.RandomPicModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRandomPicModel(androidx.lifecycle.MutableLiveData<com.calmelia.dxiaode.model.RandomPicModel> VmRandomPicModel, int fieldId) {
        // Only a change to the value itself, _all, marks the title dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 LiveData value changed, 0x2 vm set, 0x4 container set, 0x8 full refresh.
        // Taking the mask and zeroing it under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: visibility 0, which is View.VISIBLE, start
        // disabled, and a null title.
        int vmIsResetBtnVisibility = 0;
        boolean vmIsStartBtnEnable = false;
        com.calmelia.dxiaode.viewmodel.RandomPicViewModel vm = mVm;
        java.lang.String vmRandomPicModelTitle = null;
        androidx.lifecycle.MutableLiveData<com.calmelia.dxiaode.model.RandomPicModel> vmRandomPicModel = null;
        OnClickListenerImpl containerAddImageAndroidViewViewOnClickListener = null;
        com.calmelia.dxiaode.model.RandomPicModel vmRandomPicModelGetValue = null;
        com.calmelia.dxiaode.ui.image.RandomPicActivity container = mContainer;

        // Mask 0xb is the full-refresh, view model and LiveData bits. Example: a LiveData update
        // sets only 0x1, so 0x1 & 0xb is nonzero and this block re-reads the title, while 0x1 &
        // 0xa is 0 and the button state is neither re-read nor applied.
        if ((dirtyFlags & 0xbL) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
            if ((dirtyFlags & 0xaL) != 0 && vmJavaLangObjectNull) {


                    // read vm.isResetBtnVisibility()
                    vmIsResetBtnVisibility = vm.isResetBtnVisibility();
                    // read vm.isStartBtnEnable()
                    vmIsStartBtnEnable = vm.isStartBtnEnable();
            }
            if (vmJavaLangObjectNull) {
                    // read vm.getRandomPicModel()
                    vmRandomPicModel = vm.getRandomPicModel();
            }

            // Runs even when vm is null, passing null and dropping any earlier observation, so a
            // replaced view model stops driving the title.
            updateLiveDataRegistration(0, vmRandomPicModel);


            if (vmRandomPicModel != null) {
                    // read vm.getRandomPicModel().getValue()
                    vmRandomPicModelGetValue = vmRandomPicModel.getValue();
            }
            // A null LiveData or null value leaves the title null for the subtitle below.
            if (vmRandomPicModelGetValue != null) {
                // read vm.getRandomPicModel().getValue().getTitle()
                vmRandomPicModelTitle = vmRandomPicModelGetValue.getTitle();
            }
        }
        // Rebuilt only on the full refresh or a container change; with no container the local
        // listener stays null, so the add and edit views get a null listener below.
        if ((dirtyFlags & 0xcL) != 0) {



                // read container != null
                boolean containerJavaLangObjectNull = false;
                containerJavaLangObjectNull = (container) != (null);
            if (containerJavaLangObjectNull) {


                    // reuse the cached listener, rebound to the current container
                    if (mContainerAddImageAndroidViewViewOnClickListener == null) {
                        mContainerAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    containerAddImageAndroidViewViewOnClickListener = mContainerAddImageAndroidViewViewOnClickListener.setValue(container);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivAdd.setOnClickListener(containerAddImageAndroidViewViewOnClickListener);
            this.tvEditPicture.setOnClickListener(containerAddImageAndroidViewViewOnClickListener);
        }
        // These three listeners are fixed objects made in the constructor, so they are installed
        // only on the full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback2);
            this.tvReset.setOnClickListener(mCallback4);
            this.tvStart.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvReset.setVisibility(vmIsResetBtnVisibility);
            this.tvStart.setEnabled(vmIsStartBtnEnable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmRandomPicModelTitle);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // inner class
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is cached per binding and re-pointed at whichever container is current; its
         * onClick forwards the clicked view to addImage.
         */
        private com.calmelia.dxiaode.ui.image.RandomPicActivity value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.image.RandomPicActivity value) {
            this.value = value;
            // Returning null for a null container lets the caller install no listener instead of
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addImage(arg0); 
        }
    }

    /**
     * Looks up mContainer at click time, so a later setContainer takes effect without reinstalling
     * these listeners; with no container the click is ignored. Source 3 resets, 1 finishes the
     * activity, 2 starts the random run.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // container.clickReset()
                boolean containerJavaLangObjectNull = false;
                // container
                com.calmelia.dxiaode.ui.image.RandomPicActivity container = mContainer;



                containerJavaLangObjectNull = (container) != (null);
                if (containerJavaLangObjectNull) {


                    container.clickReset();
                }
                break;
            }
            case 1: {
                // container.finish()
                boolean containerJavaLangObjectNull = false;
                // container
                com.calmelia.dxiaode.ui.image.RandomPicActivity container = mContainer;



                containerJavaLangObjectNull = (container) != (null);
                if (containerJavaLangObjectNull) {


                    container.finish();
                }
                break;
            }
            case 2: {
                // container.startRandom()
                boolean containerJavaLangObjectNull = false;
                // container
                com.calmelia.dxiaode.ui.image.RandomPicActivity container = mContainer;



                containerJavaLangObjectNull = (container) != (null);
                if (containerJavaLangObjectNull) {


                    container.startRandom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
