/*
 * Binds the home screen layout to a TurntableEditViewModel and a HomeFragment. The constructor
 * maps 13 views into an array, keeps the ones it needs, and calls invalidateAll. The setters for
 * vm and container each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, then subscribes to vm.currentChoose and shows its string when the vm side
 * is dirty. When the container side is dirty, it wires click listeners that call the fragment's
 * toEdit and clickToRest. A later LiveData change comes back through onFieldChange as local field
 * 0 and sets bit 0x1, so the next pass rereads the value. Each method here that touches
 * mDirtyFlags does so under the instance lock.
 */
package com.calmelia.dxiaode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 5 to 12 are
        // views found only by id. Slots 0 to 4 have no entry here and are the views the
        // constructor later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_layout, 5);
        sViewsWithIds.put(R.id.iv_base_seat, 6);
        sViewsWithIds.put(R.id.header_title_layout, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.rl_table, 9);
        sViewsWithIds.put(R.id.tsv_table, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.rv_result, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener objects are kept across passes and only retargeted by setValue, so a rebind does
     * not allocate new ones.
     */
    private OnClickListenerImpl mContainerToEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mContainerClickToRestAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, one past the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: vm.currentChoose is field id 0. The array
        // slots are cast to the view types the superclass constructor takes, so their order must
        // match its parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calmelia.dxiaode.widget.TurntableView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let this view be located while mapping, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEditTurntable.setTag(null);
        this.tvReset.setTag(null);
        this.tvResult.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Forces a first pass so the views get their text and listeners without waiting for a
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with 0x8. That bit is in both masks used by
                // executeBindings (0xb and 0xc), so a full invalidation runs both the text branch
                // and the listener branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm and container are accepted; anything else returns false so the caller can try
        // another binding.
        if (BR.vm == variableId) {
            setVm((com.calmelia.dxiaode.viewmodel.TurntableEditViewModel) variable);
        }
        else if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calmelia.dxiaode.viewmodel.TurntableEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings to
        // apply the change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.home.HomeFragment Container) {
        this.mContainer = Container;
        synchronized(this) {
            // Bit 0x4 marks container as changed. It only triggers the listener branch, since 0x4
            // & 0xb is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.currentChoose, is ever registered, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentChoose((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentChoose(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentChoose, int fieldId) {
        // Only _all, a whole-value change of the LiveData, marks currentChoose dirty; other ids
        // return false and trigger no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter or LiveData change that
            // lands during the pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentChoose = null;
        com.calmelia.dxiaode.viewmodel.TurntableEditViewModel vm = mVm;
        java.lang.String vmCurrentChooseGetValue = null;
        com.calmelia.dxiaode.ui.home.HomeFragment container = mContainer;
        OnClickListenerImpl containerToEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 containerClickToRestAndroidViewViewOnClickListener = null;

        // 0xb is currentChoose (0x1), vm (0x2) and full invalidation (0x8). For example, after
        // setVm the flags are 0x2, and 0x2 & 0xb = 0x2, so the value is reread. After setContainer
        // alone they are 0x4, and 0x4 & 0xb = 0, so this branch is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.currentChoose
                    vmCurrentChoose = vm.getCurrentChoose();
                }
                // Points local field 0 at whatever LiveData vm holds now, null included when vm is
                // null, so a new vm swaps which LiveData this binding follows.
                updateLiveDataRegistration(0, vmCurrentChoose);


                if (vmCurrentChoose != null) {
                    // read vm.currentChoose.getValue()
                    vmCurrentChooseGetValue = vmCurrentChoose.getValue();
                }
        }
        // 0xc is container (0x4) plus full invalidation (0x8). A vm or currentChoose change alone
        // skips the listener work.
        if ((dirtyFlags & 0xcL) != 0) {

            if (container != null) {
                // read container::toEdit
                if (mContainerToEditAndroidViewViewOnClickListener == null) {
                    mContainerToEditAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Inside the null check, setValue always returns the listener itself. With a null
                // container the locals stay null, which removes the listeners below.
                containerToEditAndroidViewViewOnClickListener = mContainerToEditAndroidViewViewOnClickListener.setValue(container);
                // read container::clickToRest
                if (mContainerClickToRestAndroidViewViewOnClickListener == null) {
                    mContainerClickToRestAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                containerClickToRestAndroidViewViewOnClickListener = mContainerClickToRestAndroidViewViewOnClickListener.setValue(container);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm, LiveData or value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentChooseGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvEditTurntable.setOnClickListener(containerToEditAndroidViewViewOnClickListener);
            this.tvReset.setOnClickListener(containerClickToRestAndroidViewViewOnClickListener);
            // tvResult shares the toEdit listener with tvEditTurntable, so both views open the
            // same action.
            this.tvResult.setOnClickListener(containerToEditAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.home.HomeFragment value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.home.HomeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets a caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toEdit(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.home.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.calmelia.dxiaode.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToRest(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentChoose
        flag 1 (0x2L): vm
        flag 2 (0x4L): container
        flag 3 (0x8L): null
    flag mapping end*/
}
