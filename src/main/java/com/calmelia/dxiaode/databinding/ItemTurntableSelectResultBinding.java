/*
 * Typed binding for item_turntable_select_result, a layout whose only view is its root, so it
 * declares no view fields, just the bindable String item. setItem is abstract and implemented by
 * ItemTurntableSelectResultBindingImpl, which writes item into that root text view. The static
 * inflate and bind overloads end in ViewDataBinding with this layout's id; the plain ones first
 * supply DataBindingUtil's default component.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;

/**
 * Holds the variable for item_turntable_select_result: one line of the wheel's result list, whose
 * root text view shows item.
 */
public abstract class ItemTurntableSelectResultBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * Takes no view arguments, because the layout names no views besides the root.
   */
  protected ItemTurntableSelectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Null until setItem is first called.
    return mItem;
  }

  @NonNull
  public static ItemTurntableSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The adapter passes its RecyclerView with false, so the row gets layout params without being
    // added.
    return ViewDataBinding.<ItemTurntableSelectResultBinding>inflateInternal(inflater, R.layout.item_turntable_select_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTurntableSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row has no parent layout params until it is added elsewhere.
    return ViewDataBinding.<ItemTurntableSelectResultBinding>inflateInternal(inflater, R.layout.item_turntable_select_result, null, false, component);
  }

  @NonNull
  public static ItemTurntableSelectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableSelectResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ItemTurntableSelectResultBinding)bind(component, view, R.layout.item_turntable_select_result);
  }
}
