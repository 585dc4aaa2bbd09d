package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.dashboard.DashboardFragment;

/**
 * Base binding for the dashboard fragment layout: three clickable entries (coin, who, image) and
 * their labels; the generated Impl wires the clicks to the container.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clCoin;

  @NonNull
  public final RelativeLayout clSelectImg;

  @NonNull
  public final RelativeLayout clSelectWho;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinHint;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvImgHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWho;

  @NonNull
  public final TextView tvWhoHint;

  /**
   * The fragment that receives the entry clicks, set through setContainer and read back by
   * getContainer.
   */
  @Bindable
  protected DashboardFragment mContainer;

  /**
   * Views arrive in this parameter order, and the Impl passes them as casts from its bindings
   * array.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clCoin, RelativeLayout clSelectImg, RelativeLayout clSelectWho,
      ImageView ivCoin, TextView tvCoin, TextView tvCoinHint, TextView tvImg, TextView tvImgHint,
      TextView tvTitle, TextView tvWho, TextView tvWhoHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoin = clCoin;
    this.clSelectImg = clSelectImg;
    this.clSelectWho = clSelectWho;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvCoinHint = tvCoinHint;
    this.tvImg = tvImg;
    this.tvImgHint = tvImgHint;
    this.tvTitle = tvTitle;
    this.tvWho = tvWho;
    this.tvWhoHint = tvWhoHint;
  }

  /**
   * Abstract because the Impl owns the dirty bit and the rebind for this variable.
   */
  public abstract void setContainer(@Nullable DashboardFragment container);

  @Nullable
  public DashboardFragment getContainer() {
    // Null until setContainer has been called.
    return mContainer;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the fragment returns the root from onCreateView and its container lays it out.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_dashboard.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout fails this cast.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
