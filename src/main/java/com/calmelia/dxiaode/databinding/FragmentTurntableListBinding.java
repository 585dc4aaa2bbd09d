/*
 * Declares the fixed views of the turntable list screen together with a TurntableEditListFragment
 * variable, and provides static factories that create the binding. A factory either inflates
 * R.layout.fragment_turntable_list or wraps a view already inflated from it. The concrete subclass
 * supplies setContainer. Every factory ends in ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.home.TurntableEditListFragment;

public abstract class FragmentTurntableListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTurntable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the fragment passed to setContainer. getContainer returns it as is, so it is null until
   * a container is set.
   */
  @Bindable
  protected TurntableEditListFragment mContainer;

  /**
   * The views arrive already looked up by the subclass and stay fixed for the life of the binding.
   */
  protected FragmentTurntableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, RecyclerView rvTurntable, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvTurntable = rvTurntable;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the fragment and decides which views to refresh.
   */
  public abstract void setContainer(@Nullable TurntableEditListFragment container);

  @Nullable
  public TurntableEditListFragment getContainer() {
    return mContainer;
  }

  @NonNull
  public static FragmentTurntableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTurntableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTurntableListBinding>inflateInternal(inflater, R.layout.fragment_turntable_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTurntableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTurntableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached anywhere
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentTurntableListBinding>inflateInternal(inflater, R.layout.fragment_turntable_list, null, false, component);
  }

  public static FragmentTurntableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTurntableListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_turntable_list.
    return (FragmentTurntableListBinding)bind(component, view, R.layout.fragment_turntable_list);
  }
}
