/*
 * Binds the settings layout to a SetFragment, wiring three text views to the fragment's privacy,
 * feedback and user-agreement click methods. The constructor maps 7 views, keeps the ones it uses
 * and calls invalidateAll. setContainer marks bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags and, if the container or a full invalidation is pending,
 * retargets cached listener objects and attaches them. There are no observed fields, so only
 * setContainer and invalidateAll cause rebinds.
 */
package com.calmelia.dxiaode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class FragmentSetBindingImpl extends FragmentSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are views reached by id. Slots 0 to 3 are left to mapBindings and are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.switch_voice, 5);
        sViewsWithIds.put(R.id.switch_shake, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private OnClickListenerImpl mContainerClickPrivacyAuthorityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mContainerClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mContainerClickUserAgreementAndroidViewViewOnClickListener;

    public FragmentSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the mapping tag once the view is held in a field.
        this.mboundView3.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvPrivacyAuthority.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It falls inside the 0x3 mask, so the first
                // pass wires the listeners even before any container is set.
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
        // Only container is accepted; the return tells the caller whether this binding
        // used it.
        if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.set.SetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.set.SetFragment Container) {
        this.mContainer = Container;
        synchronized(this) {
            // Bit 0x1 marks container as changed. ORed in, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setContainer call during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calmelia.dxiaode.ui.set.SetFragment container = mContainer;
        OnClickListenerImpl containerClickPrivacyAuthorityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 containerClickFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 containerClickUserAgreementAndroidViewViewOnClickListener = null;

        // 0x3 covers container (0x1) and full invalidation (0x2). For example, the first pass has
        // 0x2 and 0x2 & 0x3 = 0x2, so it enters. Since every flag falls inside this mask, any pass
        // with nonzero flags runs this branch.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null container leaves all three locals null, so the calls below remove any
            // existing listeners.
            if (container != null) {
                // read container::clickPrivacyAuthority
                if (mContainerClickPrivacyAuthorityAndroidViewViewOnClickListener == null) {
                    mContainerClickPrivacyAuthorityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Each listener is created once, then retargeted by setValue. With a non-null
                // container it returns itself.
                containerClickPrivacyAuthorityAndroidViewViewOnClickListener = mContainerClickPrivacyAuthorityAndroidViewViewOnClickListener.setValue(container);
                // read container::clickFeedback
                if (mContainerClickFeedbackAndroidViewViewOnClickListener == null) {
                    mContainerClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                containerClickFeedbackAndroidViewViewOnClickListener = mContainerClickFeedbackAndroidViewViewOnClickListener.setValue(container);
                // read container::clickUserAgreement
                if (mContainerClickUserAgreementAndroidViewViewOnClickListener == null) {
                    mContainerClickUserAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                containerClickUserAgreementAndroidViewViewOnClickListener = mContainerClickUserAgreementAndroidViewViewOnClickListener.setValue(container);
            }
        }
        // Same mask as above, split so all listener objects are prepared before any view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 has no public field; it is the only view wired to clickUserAgreement.
            this.mboundView3.setOnClickListener(containerClickUserAgreementAndroidViewViewOnClickListener);
            this.tvFeedback.setOnClickListener(containerClickFeedbackAndroidViewViewOnClickListener);
            this.tvPrivacyAuthority.setOnClickListener(containerClickPrivacyAuthorityAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are ever registered, so there is no change to handle.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.set.SetFragment value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.set.SetFragment value) {
            this.value = value;
            // Null in gives null out, so setOnClickListener receives null and clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPrivacyAuthority(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.set.SetFragment value;
        public OnClickListenerImpl1 setValue(com.calmelia.dxiaode.ui.set.SetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFeedback(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calmelia.dxiaode.ui.set.SetFragment value;
        public OnClickListenerImpl2 setValue(com.calmelia.dxiaode.ui.set.SetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUserAgreement(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
