/*
 * Wires the dashboard's three tappable panels to the DashboardFragment held in mContainer, with no
 * view-model state and no observed fields. setContainer marks bit 0x1 and requests a rebind;
 * executeBindings then clears the mask, re-points one cached listener per panel at the current
 * fragment, and installs them. Each listener class forwards the clicked view to a different
 * fragment method: throwing a coin, selecting who, or selecting an image.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here fill slots 4 to 11; slots 1 to 3 are the three clickable panels found by their
        // binding tags and slot 0 is the root, giving the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_coin, 5);
        sViewsWithIds.put(R.id.tv_coin_hint, 6);
        sViewsWithIds.put(R.id.iv_coin, 7);
        sViewsWithIds.put(R.id.tv_who, 8);
        sViewsWithIds.put(R.id.tv_who_hint, 9);
        sViewsWithIds.put(R.id.tv_img, 10);
        sViewsWithIds.put(R.id.tv_img_hint, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mContainerClickToThrowCoinAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mContainerClickToSelectWhoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mContainerClickToSelectImageAndroidViewViewOnClickListener;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound; the indices must line up
        // with sViewsWithIds and the panel tags.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on the panels and on the root.
        this.clCoin.setTag(null);
        this.clSelectImg.setTag(null);
        this.clSelectWho.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial mask with 0x2 so the first pass installs the listeners,
        // or nulls if no container is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares only container, so any other id, such as a view model's, reports
        // false rather than being stored.
        if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.dashboard.DashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in mask 0x3, so the next pass rebuilds all three listeners for the new
     * fragment; null removes them.
     */
    public void setContainer(@Nullable com.calmelia.dxiaode.ui.dashboard.DashboardFragment Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits: 0x1 container set, 0x2 full refresh. Zeroing under the lock keeps a setContainer
        // that lands mid-pass from being lost, since it sets a new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl2 containerClickToSelectImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 containerClickToSelectWhoAndroidViewViewOnClickListener = null;
        com.calmelia.dxiaode.ui.dashboard.DashboardFragment container = mContainer;
        OnClickListenerImpl containerClickToThrowCoinAndroidViewViewOnClickListener = null;

        // Mask 0x3 is the container bit plus the full-refresh bit, the only two bits this binding
        // uses.
        if ((dirtyFlags & 0x3L) != 0) {



                // read container != null
                boolean containerJavaLangObjectNull = false;



                containerJavaLangObjectNull = (container) != (null);
            // A null container leaves all three locals null, so the step below detaches the
            // panels' listeners rather than keeping ones aimed at an old fragment.
            if (containerJavaLangObjectNull) {


                // reuse the cached listeners, rebound to the current container
                containerClickToThrowCoinAndroidViewViewOnClickListener = (((mContainerClickToThrowCoinAndroidViewViewOnClickListener == null) ? (mContainerClickToThrowCoinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mContainerClickToThrowCoinAndroidViewViewOnClickListener)).setValue(container));
                containerClickToSelectWhoAndroidViewViewOnClickListener = (((mContainerClickToSelectWhoAndroidViewViewOnClickListener == null) ? (mContainerClickToSelectWhoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mContainerClickToSelectWhoAndroidViewViewOnClickListener)).setValue(container));
                containerClickToSelectImageAndroidViewViewOnClickListener = (((mContainerClickToSelectImageAndroidViewViewOnClickListener == null) ? (mContainerClickToSelectImageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mContainerClickToSelectImageAndroidViewViewOnClickListener)).setValue(container));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each panel gets the listener for its own action; swapping these would send taps to
            // the wrong fragment method.
            this.clCoin.setOnClickListener(containerClickToThrowCoinAndroidViewViewOnClickListener);
            this.clSelectImg.setOnClickListener(containerClickToSelectImageAndroidViewViewOnClickListener);
            this.clSelectWho.setOnClickListener(containerClickToSelectWhoAndroidViewViewOnClickListener);
        }
    }
    // inner class
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment passed to setValue and forwards clicks to clickToThrowCoin; setValue
         * returns null for a null fragment so no listener with nothing to call is installed.
         */
        private com.calmelia.dxiaode.ui.dashboard.DashboardFragment value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.dashboard.DashboardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickToThrowCoin(arg0); 
        }
    }
    // inner class
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, forwarding clicks to clickToSelectWho.
         */
        private com.calmelia.dxiaode.ui.dashboard.DashboardFragment value;
        public OnClickListenerImpl1 setValue(com.calmelia.dxiaode.ui.dashboard.DashboardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickToSelectWho(arg0); 
        }
    }
    // inner class
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to clickToSelectImage.
         */
        private com.calmelia.dxiaode.ui.dashboard.DashboardFragment value;
        public OnClickListenerImpl2 setValue(com.calmelia.dxiaode.ui.dashboard.DashboardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickToSelectImage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
