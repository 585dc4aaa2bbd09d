/*
 * Binds the select-who layout to a SelectWhoViewModel "vm", which drives the egg switch and the
 * start button, and a SelectWhoActivity "container", which handles start and back clicks. The
 * switch is bound both ways: vm.eggChecked sets its checked state, and changes on the switch are
 * written back through eggSwitchListener into vm.setEggChecked. Bits 0x1 (vm), 0x2 (container) and
 * 0x4 (full rebind) decide which views executeBindings updates, so a vm change leaves click
 * listeners alone and a container change leaves the switch and visibility alone. Views reflect
 * setVm or setContainer only after the rebind each requests has run.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.who.SelectWhoActivity;
import com.calmelia.dxiaode.viewmodel.SelectWhoViewModel;

public class ActivitySelectWhoBindingImpl extends ActivitySelectWhoBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-found views take slots 4 to 6; slots 0 to 3 hold the root, ivBack, tvStart and
        // switchEgg, giving the array size of 7.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_hand, 5);
        sViewsWithIds.put(R.id.tv_egg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private com.calmelia.dxiaode.databinding.ActivitySelectWhoBindingImpl.OnClickListenerImpl clickToStartListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener eggSwitchListener = new androidx.databinding.InverseBindingListener() {
        // Reads isChecked and writes it into the vm current at that moment; with no vm the new
        // state is dropped and lives only on the view.
        @Override
        public void onChange() {
            // Inverse of vm.eggChecked
            //         is vm.setEggChecked(((boolean) callbackArg_0))
            boolean vmSetEggCheckedCallbackArg_0 = switchEgg.isChecked();
            // vm
            SelectWhoViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setEggChecked(vmSetEggCheckedCallbackArg_0);
            }
        }
    };

    public ActivitySelectWhoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWhoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchEgg.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        // If no vm is set when the first pass runs, eggChecked and startBtnVisibility stay false,
        // so the switch ends unchecked and disabled and tvStart INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in every mask tested in executeBindings (0x4, 0x5, 0x6), so it alone
                // forces a full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SelectWhoViewModel) variable);
        }
        else if (BR.container == variableId) {
            setContainer((SelectWhoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SelectWhoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 feeds the 0x5 mask: switch checked state, switch enabled state and tvStart
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setContainer(@Nullable SelectWhoActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            // 0x2 feeds the 0x6 mask, which only rebinds tvStart's click listener.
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
            // Taking and clearing the bits together under the lock means a setter called during
            // this pass schedules a fresh pass rather than being lost.
            mDirtyFlags = 0;
        }
        SelectWhoViewModel vm = mVm;
        boolean vmEggChecked = false;
        SelectWhoActivity container = mContainer;
        int vmStartBtnVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.calmelia.dxiaode.databinding.ActivitySelectWhoBindingImpl.OnClickListenerImpl containerClickToStartAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = null;
        boolean vmStartBtnVisibility = false;

        // Example: after setVm the flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero,
        // and only vm-driven views update; startBtnVisibility true gives VISIBLE and an enabled
        // switch, false gives INVISIBLE and a disabled one.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm.eggChecked
                    vmEggChecked = vm.getEggChecked();
                    // read vm.startBtnVisibility
                    vmStartBtnVisibility = vm.isStartBtnVisibility();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vmStartBtnVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.startBtnVisibility ? View.VISIBLE : View.INVISIBLE
                vmStartBtnVisibilityViewVISIBLEViewINVISIBLE = ((vmStartBtnVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (container != null) {
                    // read container::clickToStart
                    if (clickToStartListener == null) {
                        clickToStartListener = new com.calmelia.dxiaode.databinding.ActivitySelectWhoBindingImpl.OnClickListenerImpl();
                    }
                    // The listener object is kept across passes; setValue only swaps its target.
                    containerClickToStartAndroidViewViewOnClickAndroidViewViewOnClickListenerNull = clickToStartListener.setValue(container);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The back callback and the switch's change listener go in only on a full rebind,
            // since both read mVm or mContainer when they fire.
            this.ivBack.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEgg, (android.widget.CompoundButton.OnCheckedChangeListener)null, eggSwitchListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEgg, vmEggChecked);
            // The switch can only be toggled while the start button is shown, as both follow
            // startBtnVisibility.
            this.switchEgg.setEnabled(vmStartBtnVisibility);
            this.tvStart.setVisibility(vmStartBtnVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null container passes null here, removing click handling from tvStart.
            this.tvStart.setOnClickListener(containerClickToStartAndroidViewViewOnClickAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectWhoActivity value;
        public OnClickListenerImpl setValue(SelectWhoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToStart(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // container
        SelectWhoActivity container = mContainer;
        // container != null
        boolean containerJavaLangObjectNull = false;



        // Finishes the container current at click time; with none set the click does nothing, and
        // sourceId is not checked because id 1 is the only callback.
        containerJavaLangObjectNull = (container) != (null);
        if (containerJavaLangObjectNull) {



            container.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): container
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.startBtnVisibility ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): vm.startBtnVisibility ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}
