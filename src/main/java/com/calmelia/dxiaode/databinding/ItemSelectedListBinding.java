/*
 * Declares the binding for the item_selected_list layout. It holds the cover image and close text
 * views plus two bindable variables, a LocalMedia item and a SelectedListAdapter container.
 * Concrete subclasses implement the setters. The static inflate and bind methods create a binding
 * for that layout or attach one to an existing view, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import com.luck.picture.lib.entity.LocalMedia;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.adapter.SelectedListAdapter;
import com.calmelia.dxiaode.widget.RCImageView;

public abstract class ItemSelectedListBinding extends ViewDataBinding {
  /**
   * The subclass reads this when the close view is clicked, not while drawing the layout.
   */
  @Bindable
  protected SelectedListAdapter mContainer;

  @Bindable
  protected LocalMedia mItem;

  /**
   * Set once in the constructor from the views the subclass located in the layout.
   */
  public final RCImageView ivCover;

  public final TextView tvClose;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemSelectedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivCover, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvClose = tvClose;
  }

  /**
   * Abstract so that the subclass can set its dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setContainer(@Nullable SelectedListAdapter container);

  @Nullable
  public SelectedListAdapter getContainer() {
    return mContainer;
  }

  public abstract void setItem(@Nullable LocalMedia item);

  @Nullable
  public LocalMedia getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_selected_list and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemSelectedListBinding>inflateInternal(inflater, R.layout.item_selected_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params apply.
    return ViewDataBinding.<ItemSelectedListBinding>inflateInternal(inflater, R.layout.item_selected_list, null, false, component);
  }

  @NonNull
  public static ItemSelectedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_selected_list; the cast fails if a binding of another type
    // comes back.
    return (ItemSelectedListBinding)bind(component, view, R.layout.item_selected_list);
  }
}
