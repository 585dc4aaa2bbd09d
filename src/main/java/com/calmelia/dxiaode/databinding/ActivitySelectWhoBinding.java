package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.who.SelectWhoActivity;
import com.calmelia.dxiaode.viewmodel.SelectWhoViewModel;

/**
 * Base binding for the select who layout, with a container variable for clicks and a vm variable
 * for the switch and start state.
 */
public abstract class ActivitySelectWhoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final Switch switchEgg;

  @NonNull
  public final TextView tvEgg;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SelectWhoActivity mContainer;

  @Bindable
  protected SelectWhoViewModel mVm;

  /**
   * Views are assigned once at construction and stay fixed.
   */
  protected ActivitySelectWhoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHand, Switch switchEgg, TextView tvEgg, TextView tvStart,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHand = ivHand;
    this.switchEgg = switchEgg;
    this.tvEgg = tvEgg;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Setting this rebinds only the start click listener.
   */
  public abstract void setContainer(@Nullable SelectWhoActivity Container);

  @Nullable
  public SelectWhoActivity getContainer() {
    return mContainer;
  }

  /**
   * Setting this rebinds the switch state, switch enabled state and start visibility.
   */
  public abstract void setVm(@Nullable SelectWhoViewModel Vm);

  @Nullable
  public SelectWhoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors for apps that don't use data binding.
   * Override {@link androidx.databinding.DataBinderMapper#getDataBinder(DataBindingComponent, View, int)} to pass DataBindingComponent if you need this.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelectWhoBinding>inflateInternal(inflater, R.layout.activity_select_who, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors for apps that don't use data binding.
   * Override {@link androidx.databinding.DataBinderMapper#getDataBinder(DataBindingComponent, View, int)} to pass DataBindingComponent if you need this.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must attach it.
    return ViewDataBinding.<ActivitySelectWhoBinding>inflateInternal(inflater, R.layout.activity_select_who, null, false, component);
  }

  public static ActivitySelectWhoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors for apps that don't use data binding.
   * Override {@link androidx.databinding.DataBinderMapper#getDataBinder(DataBindingComponent, View, int)} to pass DataBindingComponent if you need this.
   */
  @Deprecated
  public static ActivitySelectWhoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from the select who layout.
    return (ActivitySelectWhoBinding)bind(component, view, R.layout.activity_select_who);
  }
}
