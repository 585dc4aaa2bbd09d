/*
 * Implements the coin-screen binding. The constructor maps views into slots, prepares the
 * back-button callback and marks everything dirty. Each of the three setters records its own dirty
 * bit and schedules a rebind. executeBindings then takes the bits and, per bit group, rebuilds the
 * coin's click listener and clickable state from the container and view model, and the two count
 * texts from the coin result. mDirtyFlags, guarded by synchronizing on this, is shared between the
 * setters and the rebind pass.
 */
package com.calmelia.dxiaode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.generated.callback.OnClickListener;
import com.calmelia.dxiaode.model.CoinResult;
import com.calmelia.dxiaode.ui.coin.CoinActivity;
import com.calmelia.dxiaode.viewmodel.CoinViewModel;

import pl.droidsonroids.gif.GifImageView;

public class ActivityCoinBindingImpl extends ActivityCoinBinding implements com.calmelia.dxiaode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_coin_positive, 6);
        sViewsWithIds.put(R.id.iv_coin_negative, 7);
        // Slots 5 to 8 are views with ids but no expressions; slot 8 is the GIF view.
        sViewsWithIds.put(R.id.iv_coin_anim, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContainerClickToThrowCoinAndroidViewViewOnClickListener;
    private final View.OnClickListener mCallback16;

    public ActivityCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four expression views and the four id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: slot 1 is back, slot 4 the
        // coin, slot 8 the GIF, slot 2 the positive text and slot 3 the negative text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (GifImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Binding tags are cleared after mapping, and setRootTag marks the root so the binding can
        // be found from it later.
        this.ivBack.setTag(null);
        this.ivCoin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoinNegative.setTag(null);
        this.tvCoinPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Called after mCallback16 is created, so the first pass can attach it to the back button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces every group in executeBindings to run, since each mask
                // (0x8, 0xd and 0xa) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare.
        if (BR.container == variableId) {
            setContainer((CoinActivity) variable);
        }
        else if (BR.coinResult == variableId) {
            setCoinResult((CoinResult) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((CoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable CoinActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            // Bit 0x1 is the container; the rebind is scheduled, so setters called close together
            // share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }
    public void setCoinResult(@Nullable CoinResult CoinResult) {
        this.mCoinResult = CoinResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coinResult);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable CoinViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is needed here because the view model decides whether the coin is clickable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a concurrent setter survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinActivity container = mContainer;
        String tvCoinNegativeMCoinResultMBackInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = null;
        String tvCoinPositiveMCoinResultMFrontInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = null;
        int mCoinResultFront = 0;
        int mCoinResultBack = 0;
        CoinViewModel viewmodel = mViewmodel;
        CoinResult coinResult = mCoinResult;
        OnClickListenerImpl containerClickToThrowCoinAndroidViewViewOnClickListener = null;
        boolean fViewmodelCoinEnable = false;

        // Mask 0xd is 0x1 | 0x4 | 0x8: container, view model or full refresh. The listener and the
        // enable flag are computed together because one adapter call applies both.
        if ((dirtyFlags & 0xdL) != 0) {



                if (container != null) {
                    // read container::clickToThrowCoin
                    containerClickToThrowCoinAndroidViewViewOnClickListener = (((mContainerClickToThrowCoinAndroidViewViewOnClickListener == null) ? (mContainerClickToThrowCoinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContainerClickToThrowCoinAndroidViewViewOnClickListener).setValue(container));
                }
                if (viewmodel != null) {
                    // read viewmodel.coinEnable()
                    fViewmodelCoinEnable = viewmodel.coinEnable();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null coin result leaves both counts at 0 and both texts at "0". For example,
                // front 2 and back 7 give tvCoinPositive "2" and tvCoinNegative "7".
                if (coinResult != null) {
                    // read coinResult.back
                    mCoinResultBack = coinResult.getBack();
                    // read coinResult.front
                    mCoinResultFront = coinResult.getFront();
                }


                // read String.valueOf(coinResult.back)
                tvCoinNegativeMCoinResultMBackInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = String.valueOf(mCoinResultBack);
                // read String.valueOf(coinResult.front)
                tvCoinPositiveMCoinResultMFrontInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString = String.valueOf(mCoinResultFront);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object is fixed, so it is attached only on a full refresh.
            this.ivBack.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and then the clickable flag. For
            // example, a container set with coinEnable() false leaves a listener on a
            // non-clickable coin, and a null container clears the listener.
            ViewBindingAdapter.setOnClick(this.ivCoin, containerClickToThrowCoinAndroidViewViewOnClickListener, fViewmodelCoinEnable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvCoinNegative, tvCoinNegativeMCoinResultMBackInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString);
            TextViewBindingAdapter.setText(this.tvCoinPositive, tvCoinPositiveMCoinResultMFrontInvokeStaticJavaLangStringValueOfJavaLangIntegerJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CoinActivity value;
        public OnClickListenerImpl setValue(CoinActivity value) {
            this.value = value;
            // Returns null for a null activity, so a listener with nothing to forward to is never
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Safe from null here only because setValue never hands out an instance whose value is
            // null.
            this.value.clickToThrowCoin(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // container != null
            boolean containerJavaLangObjectNull = false;
            // container
            CoinActivity container = mContainer;



            // The single callback has source id 1, so sourceId is ignored; without a container the
            // click is dropped.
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
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
