/*
 * Binds the turntable edit screen's views to three variables: a TurntableModel for the title and
 * delete switch, a TurntableEditFragment whose saveWheel, clickToAdd and clickSwitch methods
 * receive clicks, and a second TurntableModel whose sub-title list size decides whether the add
 * button shows. Each setter records a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views tied to the bits
 * that were set. Edits the user makes to the title field or the delete switch flow back into the
 * model through two InverseBindingListener fields, which are attached on a full-refresh pass.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class FragmentTurntableEditBindingImpl extends FragmentTurntableEditBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 10 of the bindings array. Slots 0 to 4 are filled from views
        // the layout tags for binding, and the constructor reads both ranges by index, so the two
        // must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.bottom_ll, 9);
        sViewsWithIds.put(R.id.rv_edit, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    private OnClickListenerImpl mContainerSaveWheelAndroidViewViewOnClickListener;
    /**
     * Each click listener object is created on first need and afterwards only retargeted with
     * setValue, so every rebind reuses the same instances.
     */
    private OnClickListenerImpl1 mContainerClickToAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mContainerClickSwitchAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etItemTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the title text changes in the view: it reads the current text and writes it
        // into the model with setTitle. If no model is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.title.get()
            java.lang.String modelTitleGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etItemTitle);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calmelia.dxiaode.model.TurntableModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTitle(((java.lang.String) (modelTitleGet)));
            }
        }
    };
    /**
     * Same pattern for the delete switch: its checked state is copied into model.setDeleteSwitch,
     * and is dropped when mModel is null.
     */
    private InverseBindingListener switchDeleteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.deleteSwitch.get()
            boolean modelDeleteSwitchGet = switchDelete.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calmelia.dxiaode.model.TurntableModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDeleteSwitch(((boolean) (modelDeleteSwitchGet)));
            }
        }
    };
    // Combined Long Value 
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for 11 slots, matching the indices 0 to 10 read in the private
     * constructor.
     */
    public FragmentTurntableEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTurntableEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. The slot indices must match sViewsWithIds and the layout's tags; for
        // example, slot 9 is bottom_ll and is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Switch) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Views reached through binding tags (slots 0 to 4) have their tags cleared once they are
        // mapped; the views looked up by id are left alone.
        this.etItemTitle.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.switchDelete.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // the text watcher and the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside every mask checked in
                // executeBindings (0x9, 0xa and 0xc) and is the only bit that attaches the inverse
                // listeners. Assigning instead of OR-ing replaces the -1L start value.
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
        // Any id other than model, container and currentModel returns false and nothing is
        // stored.
        if (BR.model == variableId) {
            setModel((com.calmelia.dxiaode.model.TurntableModel) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.home.TurntableEditFragment) variable);
        }
        else if (BR.currentModel == variableId) {
            setCurrentModel((com.calmelia.dxiaode.model.TurntableModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calmelia.dxiaode.model.TurntableModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.home.TurntableEditFragment Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }
    public void setCurrentModel(@Nullable com.calmelia.dxiaode.model.TurntableModel CurrentModel) {
        this.mCurrentModel = CurrentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.calmelia.dxiaode.model.TurntableModel model = mModel;
        boolean modelDeleteSwitch = false;
        com.calmelia.dxiaode.ui.home.TurntableEditFragment container = mContainer;
        com.calmelia.dxiaode.model.TurntableModel currentModel = mCurrentModel;
        int ivAddVisibility = 0;
        OnClickListenerImpl containerSaveWheelAndroidViewViewOnClickListener = null;
        java.util.List<java.lang.String> currentModelSubTitleList = null;
        OnClickListenerImpl2 containerClickSwitchAndroidViewViewOnClickListener = null;
        boolean currentModelSubTitleListSizeInt20 = false;
        int currentModelSubTitleListSize = 0;
        OnClickListenerImpl1 containerClickToAddAndroidViewViewOnClickListener = null;
        boolean currentModelSubTitleListJavaLangObjectNull = false;

        // The mask 0x9 means the model bit or a full refresh. For example, after only setModel the
        // flags are 0x1, so this block runs while the 0xa and 0xc blocks are skipped. A null model
        // leaves the title null and the switch false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.deleteSwitch
                    modelDeleteSwitch = model.getDeleteSwitch();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // The mask 0xa covers container changes. With a non-null container, each cached listener
        // is pointed at it. With null, the locals stay null, so the click listeners set below are
        // cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                if (container != null) {
                    // read container::saveWheel
                    containerSaveWheelAndroidViewViewOnClickListener = (((mContainerSaveWheelAndroidViewViewOnClickListener == null) ? (mContainerSaveWheelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContainerSaveWheelAndroidViewViewOnClickListener).setValue(container));
                    // read container::clickToAdd
                    containerClickToAddAndroidViewViewOnClickListener = (((mContainerClickToAddAndroidViewViewOnClickListener == null) ? (mContainerClickToAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mContainerClickToAddAndroidViewViewOnClickListener).setValue(container));
                    // read container::clickSwitch
                    containerClickSwitchAndroidViewViewOnClickListener = (((mContainerClickSwitchAndroidViewViewOnClickListener == null) ? (mContainerClickSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mContainerClickSwitchAndroidViewViewOnClickListener).setValue(container));
                }
        }
        // The mask 0xc covers currentModel. A null currentModel or a null list counts as size 0.
        // Example: 20 entries gives 20 >= 20, so bit 0x20 is recorded in the local flags and the
        // add button is hidden; 19 entries records 0x10 and leaves it visible.
        if ((dirtyFlags & 0xcL) != 0) {




                // read currentModel.subTitleList
                currentModelSubTitleList = (currentModel != null) ? currentModel.getSubTitleList() : null;


                // read (currentModel.subTitleList) != (null)
                currentModelSubTitleListJavaLangObjectNull = (currentModelSubTitleList) != (null);

                // read (currentModel.subTitleList) != (null) ? (currentModel.subTitleList).size() : 0
                currentModelSubTitleListSize = (currentModelSubTitleListJavaLangObjectNull) ? (currentModelSubTitleList.size()) : 0;
                // read (currentModel.subTitleList) != (null) ? (currentModel.subTitleList).size() : 0 >= 20
                currentModelSubTitleListSizeInt20 = currentModelSubTitleListSize >= 20;
                if ((dirtyFlags & 0xcL) != 0) {
                    if(currentModelSubTitleListSizeInt20) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the add button is hidden once the list holds 20 entries
                ivAddVisibility = (currentModelSubTitleListSizeInt20) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {

            // The title and switch are written only when the model changed or a full refresh is
            // pending, so container or list changes do not overwrite what the user has typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemTitle, modelTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDelete, modelDeleteSwitch);
        }
        // Only a full refresh attaches the watcher and the checked listener; later passes leave
        // them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, which feeds typed text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etItemTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etItemTitleandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDelete, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDeleteandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The switch gets this click listener as well as the checked listener attached above,
            // so a tap both updates the model's deleteSwitch and calls clickSwitch on the
            // fragment.
            this.ivAdd.setOnClickListener(containerClickToAddAndroidViewViewOnClickListener);
            this.switchDelete.setOnClickListener(containerClickSwitchAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(containerSaveWheelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivAdd.setVisibility(ivAddVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; executeBindings sets it through setValue.
         */
        private com.calmelia.dxiaode.ui.home.TurntableEditFragment value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.home.TurntableEditFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to saveWheel on the current target.
            this.value.saveWheel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.home.TurntableEditFragment value;
        public OnClickListenerImpl1 setValue(com.calmelia.dxiaode.ui.home.TurntableEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to clickToAdd on the current target.
            this.value.clickToAdd(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.home.TurntableEditFragment value;
        public OnClickListenerImpl2 setValue(com.calmelia.dxiaode.ui.home.TurntableEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to clickSwitch on the current target.
            this.value.clickSwitch(arg0);
        }
    }
}
