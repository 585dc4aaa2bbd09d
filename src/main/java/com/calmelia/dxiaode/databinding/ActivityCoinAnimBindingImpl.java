/*
 * Implements the coin-animation binding. The constructor maps the layout's views into slots,
 * prepares a fixed back-button callback and marks everything dirty. The container and coin-result
 * setters record a dirty bit and request a rebind. executeBindings then takes the bits and, per
 * bit group, rebuilds the coin click listener from the container and the two count texts from the
 * coin result. mDirtyFlags, guarded by synchronizing on this, is the state shared between the
 * setters and the rebind pass.
 */
package com.calmelia.dxiaode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;

public class ActivityCoinAnimBindingImpl extends ActivityCoinAnimBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 5 to 8; slots 0 to 4
        // hold the root and the views that carry expressions.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_coin_positive, 6);
        sViewsWithIds.put(R.id.iv_coin_negative, 7);
        sViewsWithIds.put(R.id.iv_coin_roll, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContainerClickToThrowCoinAndroidViewViewOnClickListener;
    private final View.OnClickListener mCallback10;

    public ActivityCoinAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: the root, four expression views and the four id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCoinAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: slot 1 is the back button,
        // slot 4 the coin, slot 2 the positive text and slot 3 the negative text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared once the slots are mapped, and setRootTag marks the root so
        // this binding can be found from that view later.
        this.ivBack.setTag(null);
        this.ivCoin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoinNegative.setTag(null);
        this.tvCoinPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.calmelia.dxiaode.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback10 exists, so the first rebind can attach it to the back button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full refresh, because every group test in
                // executeBindings (0x8, 0x9 and 0xa) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means changes have not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.coin.CoinAnimActivity) variable);
        }
        else if (BR.coinResult == variableId) {
            setCoinResult((com.calmelia.dxiaode.model.CoinResult) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.calmelia.dxiaode.viewmodel.CoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable com.calmelia.dxiaode.ui.coin.CoinAnimActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            // Bit 0x1 marks the container. requestRebind schedules a pass rather than running one,
            // so several setter calls close together merge into one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }
    public void setCoinResult(@Nullable com.calmelia.dxiaode.model.CoinResult CoinResult) {
        this.mCoinResult = CoinResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coinResult);
        super.requestRebind();
    }
    /**
     * Stores the view model and nothing more: there is no dirty bit, no notification and no
     * rebind. executeBindings never reads it, so changing it has no visible effect on this layout.
     */
    public void setViewmodel(@Nullable com.calmelia.dxiaode.viewmodel.CoinViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since the base was told there are zero observable fields to
        // track.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter running during the pass sets
            // bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calmelia.dxiaode.ui.coin.CoinAnimActivity container = mContainer;
        java.lang.String tvCoinNegativeMCoinResultMBackInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = null;
        java.lang.String tvCoinPositiveMCoinResultMFrontInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = null;
        int mCoinResultFront = 0;
        int mCoinResultBack = 0;
        com.calmelia.dxiaode.model.CoinResult coinResult = mCoinResult;
        OnClickListenerImpl containerClickToThrowCoinAndroidViewViewOnClickListener = null;

        // Mask 0x9 means the container changed or a full refresh is due. One OnClickListenerImpl
        // is created lazily and reused, and setValue repoints it at the current container.
        if ((dirtyFlags & 0x9L) != 0) {



                if (container != null) {
                    // read container::clickToThrowCoin
                    containerClickToThrowCoinAndroidViewViewOnClickListener = (((mContainerClickToThrowCoinAndroidViewViewOnClickListener == null) ? (mContainerClickToThrowCoinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContainerClickToThrowCoinAndroidViewViewOnClickListener).setValue(container));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null coin result leaves both counts at 0, so both texts show "0". For example,
                // front 3 and back 5 give tvCoinPositive "3" and tvCoinNegative "5".
                if (coinResult != null) {
                    // read coinResult.back
                    mCoinResultBack = coinResult.getBack();
                    // read coinResult.front
                    mCoinResultFront = coinResult.getFront();
                }


                // read String.valueOf(coinResult.back)
                tvCoinNegativeMCoinResultMBackInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = java.lang.String.valueOf(mCoinResultBack);
                // read String.valueOf(coinResult.front)
                tvCoinPositiveMCoinResultMFrontInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = java.lang.String.valueOf(mCoinResultFront);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The back-button callback never changes, so it is attached only on a full refresh.
            this.ivBack.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null container the local listener stays null, which removes any earlier click
            // listener from the coin.
            this.ivCoin.setOnClickListener(containerClickToThrowCoinAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinNegative, tvCoinNegativeMCoinResultMBackInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinPositive, tvCoinPositiveMCoinResultMFrontInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that clicks are forwarded to. setValue returns null for a null
         * activity, so a listener pointing at nothing is not handed to a view.
         */
        private com.calmelia.dxiaode.ui.coin.CoinAnimActivity value;
        public OnClickListenerImpl setValue(com.calmelia.dxiaode.ui.coin.CoinAnimActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds for every instance this binding attaches
            // to a view.
            this.value.clickToThrowCoin(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // container != null
            boolean containerJavaLangObjectNull = false;
            // container
            com.calmelia.dxiaode.ui.coin.CoinAnimActivity container = mContainer;



            // sourceId is not checked because mCallback10, with source id 1, is the only callback
            // wired here; a click with no container set does nothing.
            containerJavaLangObjectNull = (container) != (null);
            if (containerJavaLangObjectNull) {





                container.finish();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): coinResult
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
