/*
 * Declares the binding for the item_turntable layout. It exposes the card, delete, edit and title
 * views and two bindable variables, a TurntableModel item and a TurntableEditListAdapter
 * container. The subclass implements the setters. The static inflate and bind methods create a
 * binding for that layout or attach one to an existing view, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.model.TurntableModel;
import com.calmelia.dxiaode.ui.adapter.TurntableEditListAdapter;

public abstract class ItemTurntableBinding extends ViewDataBinding {
  /**
   * The subclass reads its title for tvTitle and passes it to the edit and delete handlers.
   */
  @Bindable
  protected TurntableModel mItem;

  /**
   * Read when the edit or delete view is clicked, so a change takes effect on the next click.
   */
  @Bindable
  protected TurntableEditListAdapter mContainer;

  /**
   * Found by id rather than by a binding tag, since no expression targets it.
   */
  public final ConstraintLayout cvCard;

  public final ImageButton ivDelete;

  public final ImageView ivEdit;

  public final TextView tvTitle;

  /**
   * The subclass fills these from bindings slots 4, 3, 2 and 1 in that order, and passes 0 for
   * _localFieldCount.
   */
  protected ItemTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvCard, ImageButton ivDelete, ImageView ivEdit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable TurntableModel item);

  @Nullable
  public TurntableModel getItem() {
    return mItem;
  }

  public abstract void setContainer(@Nullable TurntableEditListAdapter container);

  @Nullable
  public TurntableEditListAdapter getContainer() {
    return mContainer;
  }

  @NonNull
  public static ItemTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_turntable and returns its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ItemTurntableBinding>inflateInternal(inflater, R.layout.item_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemTurntableBinding>inflateInternal(inflater, R.layout.item_turntable, null, false, component);
  }

  @NonNull
  public static ItemTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_turntable; the cast fails if the layout's binding is of another
    // type.
    return (ItemTurntableBinding)bind(component, view, R.layout.item_turntable);
  }
}
