/*
 * Typed binding for item_turntable_edit, one editable row of the wheel editor: etSubTitle and
 * ivDelete as final view fields, plus the bindable String item. setItem is abstract;
 * ItemTurntableEditBindingImpl stores the value, flags it dirty and requests a rebind, and the
 * pass that follows copies it into etSubTitle. All the static inflate and bind overloads end in
 * ViewDataBinding with the item_turntable_edit layout id; the plain ones first fill in
 * DataBindingUtil's default component.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;

/**
 * Holds the views and variable for item_turntable_edit: one option of the wheel being edited,
 * with its text field and delete control.
 */
public abstract class ItemTurntableEditBinding extends ViewDataBinding {
  /**
   * The row's text field; the only thing the binding writes into it is item.
   */
  @NonNull
  public final EditText etSubTitle;

  /**
   * Found by id only; no binding touches it, so click handling has to be set by the code that
   * creates the row.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The option text shown in etSubTitle. Edits are not written back by the binding; the fragment
   * watches the field itself.
   */
  @Bindable
  protected String mItem;

  protected ItemTurntableEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSubTitle, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSubTitle = etSubTitle;
    this.ivDelete = ivDelete;
  }

  /**
   * Null is accepted and passed on to the text adapter as is.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns what setItem last stored, null until then, not the EditText's current text.
    return mItem;
  }

  @NonNull
  public static ItemTurntableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTurntableEditBinding>inflateInternal(inflater, R.layout.item_turntable_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTurntableEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTurntableEditBinding>inflateInternal(inflater, R.layout.item_turntable_edit, null, false, component);
  }

  @NonNull
  public static ItemTurntableEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableEditBinding bind(@NonNull View view, @Nullable Object component) {
    // TurntableEditFragment inflates item_turntable_edit itself and binds the row here.
    return (ItemTurntableEditBinding)bind(component, view, R.layout.item_turntable_edit);
  }
}
