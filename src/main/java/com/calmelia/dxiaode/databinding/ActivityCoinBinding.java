/*
 * Declares the typed holder for the activity_coin layout. It exposes eight public final views,
 * fixed once at construction, including an animated coin view. It has three bindable variables:
 * the hosting CoinActivity, a CoinResult and a CoinViewModel. Static inflate and bind factories
 * return the concrete subclass. The setters are abstract, so the subclass decides how a write
 * turns into a rebind, while the getters return the protected fields it fills.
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
import com.calmelia.dxiaode.ui.coin.CoinActivity;
import com.calmelia.dxiaode.viewmodel.CoinViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library instead of a plain ImageView.
   */
  @NonNull
  public final GifImageView ivCoinAnim;

  @NonNull
  public final ImageView ivCoinNegative;

  @NonNull
  public final ImageView ivCoinPositive;

  @NonNull
  public final TextView tvCoinNegative;

  @NonNull
  public final TextView tvCoinPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are filled by the subclass setters; each getter returns null until the matching
   * setter has been called.
   */
  @Bindable
  protected CoinActivity mContainer;

  @Bindable
  protected CoinResult mCoinResult;

  @Bindable
  protected CoinViewModel mViewmodel;

  /**
   * The subclass looks up each view in the inflated layout and passes it in; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCoin, GifImageView ivCoinAnim, ImageView ivCoinNegative,
      ImageView ivCoinPositive, TextView tvCoinNegative, TextView tvCoinPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivCoinAnim = ivCoinAnim;
    this.ivCoinNegative = ivCoinNegative;
    this.ivCoinPositive = ivCoinPositive;
    this.tvCoinNegative = tvCoinNegative;
    this.tvCoinPositive = tvCoinPositive;
    this.tvTitle = tvTitle;
  }

  public abstract void setContainer(@Nullable CoinActivity container);

  @Nullable
  public CoinActivity getContainer() {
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
   * Uses the default binding component; attachToRoot decides whether the tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates activity_coin and casts the resulting binding to
    // this type.
    return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_coin layout, since binding is
   * looked up by that layout id.
   */
  public static ActivityCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinBinding)bind(component, view, R.layout.activity_coin);
  }
}
