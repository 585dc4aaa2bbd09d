/*
 * Declares the binding for the item_turntable_add_edit layout. It exposes the ivAdd text view and
 * two bindable variables, a String item and a TurntableAddItemAdapter container. The subclass
 * implements the setters. The static inflate and bind methods create a binding for that layout or
 * attach one to an existing view, and the shorter overloads use DataBindingUtil's default
 * component.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.adapter.TurntableAddItemAdapter;

public abstract class ItemTurntableAddEditBinding extends ViewDataBinding {
  /**
   * The subclass stores this value, but no binding reads it.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected TurntableAddItemAdapter mContainer;

  /**
   * Typed as a TextView; it receives the listener that calls the container's clickToAdd.
   */
  public final TextView ivAdd;

  /**
   * The subclass passes 0 for _localFieldCount and the view from slot 1 of its bindings array.
   */
  protected ItemTurntableAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setContainer(@Nullable TurntableAddItemAdapter container);

  @Nullable
  public TurntableAddItemAdapter getContainer() {
    return mContainer;
  }

  @NonNull
  public static ItemTurntableAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_turntable_add_edit and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ItemTurntableAddEditBinding>inflateInternal(inflater, R.layout.item_turntable_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTurntableAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemTurntableAddEditBinding>inflateInternal(inflater, R.layout.item_turntable_add_edit, null, false, component);
  }

  @NonNull
  public static ItemTurntableAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_turntable_add_edit; the cast fails if the layout's binding is of
    // another type.
    return (ItemTurntableAddEditBinding)bind(component, view, R.layout.item_turntable_add_edit);
  }
}
