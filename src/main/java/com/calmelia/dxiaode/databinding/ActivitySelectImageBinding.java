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
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.image.SelectImageModelActivity;

/**
 * Base binding for the select image layout: exposes its views and the container variable.
 */
public abstract class ActivitySelectImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SelectImageModelActivity mContainer;

  /**
   * Fields are filled once from views found by the generated subclass; they never change
   * afterwards.
   */
  protected ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, RecyclerView rvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Setting this schedules a rebind of the listeners that call into the activity.
   */
  public abstract void setContainer(@Nullable SelectImageModelActivity Container);

  @Nullable
  public SelectImageModelActivity getContainer() {
    return mContainer;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is only used for layout parameters.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors for apps that don't use data binding.
   * Override {@link androidx.databinding.DataBinderMapper#getDataBinder(DataBindingComponent, View, int)} to pass DataBindingComponent if you need this.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must attach it.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, null, false, component);
  }

  public static ActivitySelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors for apps that don't use data binding.
   * Override {@link androidx.databinding.DataBinderMapper#getDataBinder(DataBindingComponent, View, int)} to pass DataBindingComponent if you need this.
   */
  @Deprecated
  public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from the select image layout.
    return (ActivitySelectImageBinding)bind(component, view, R.layout.activity_select_image);
  }
}
