/*
 * Declares the typed holder for the activity_coin_anim layout. It keeps eight public final view
 * references, fixed once at construction, and three bindable variables: the hosting
 * CoinAnimActivity, a CoinResult and a CoinViewModel. Static inflate and bind factories return the
 * concrete subclass. The setters are abstract, so each subclass decides how a write leads to a
 * rebind. The getters only return the protected fields those setters write.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.model.CoinResult;
import com.calmelia.dxiaode.ui.coin.CoinAnimActivity;
import com.calmelia.dxiaode.viewmodel.CoinViewModel;

public abstract class ActivityCoinAnimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinNegative;

  @NonNull
  public final ImageView ivCoinPositive;

  @NonNull
  public final ImageView ivCoinRoll;

  @NonNull
  public final TextView tvCoinNegative;

  @NonNull
  public final TextView tvCoinPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three bindable fields are written by the subclass setters; each getter returns null until
   * its setter has run.
   */
  @Bindable
  protected CoinAnimActivity mContainer;

  @Bindable
  protected CoinResult mCoinResult;

  @Bindable
  protected CoinViewModel mViewmodel;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ActivityCoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCoin, ImageView ivCoinNegative, ImageView ivCoinPositive,
      ImageView ivCoinRoll, TextView tvCoinNegative, TextView tvCoinPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivCoinNegative = ivCoinNegative;
    this.ivCoinPositive = ivCoinPositive;
    this.ivCoinRoll = ivCoinRoll;
    this.tvCoinNegative = tvCoinNegative;
    this.tvCoinPositive = tvCoinPositive;
    this.tvTitle = tvTitle;
  }

  public abstract void setContainer(@Nullable CoinAnimActivity container);

  @Nullable
  public CoinAnimActivity getContainer() {
    return mContainer;
  }

  public abstract void setCoinResult(@Nullable CoinResult coinResult);

  @Nullable
  public CoinResult getCoinResult() {
    return mCoinResult;
  }

  public abstract void setViewmodel(@Nullable CoinViewModel viewmodel);

  @Nullable
  public CoinViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCoinAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates activity_coin_anim and returns the binding cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCoinAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinAnimBinding>inflateInternal(inflater, R.layout.activity_coin_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityCoinAnimBinding>inflateInternal(inflater, R.layout.activity_coin_anim, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of activity_coin_anim, because the
   * lookup is keyed by that layout id.
   */
  public static ActivityCoinAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinAnimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinAnimBinding)bind(component, view, R.layout.activity_coin_anim);
  }
}
