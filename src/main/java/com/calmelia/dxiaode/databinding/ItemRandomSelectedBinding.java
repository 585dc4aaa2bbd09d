/*
 * Declares the sort text view and the container and item variables of the random selected item
 * layout, plus the static inflate and bind entry points. The view is fixed at construction. The
 * RandomSelectedAdapter container and LocalMedia item are stored in protected fields and assigned
 * through abstract setters. The getters return the stored references as they are. All overloads
 * resolve to R.layout.item_random_selected.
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
import com.calmelia.dxiaode.ui.adapter.RandomSelectedAdapter;

public abstract class ItemRandomSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSort;

  @Bindable
  protected RandomSelectedAdapter mContainer;

  @Bindable
  protected LocalMedia mItem;

  /**
   * The local field count is passed straight to the superclass; this class keeps only the view
   * reference.
   */
  protected ItemRandomSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
  }

  public abstract void setContainer(@Nullable RandomSelectedAdapter Container);

  @Nullable
  public RandomSelectedAdapter getContainer() {
    return mContainer;
  }

  public abstract void setItem(@Nullable LocalMedia Item);

  @Nullable
  public LocalMedia getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRandomSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRandomSelectedBinding>inflateInternal(inflater, R.layout.item_random_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRandomSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemRandomSelectedBinding>inflateInternal(inflater, R.layout.item_random_selected, null, false, component);
  }

  public static ItemRandomSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRandomSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_random_selected layout id on the given view and casts it
    // to this type.
    return (ItemRandomSelectedBinding)bind(component, view, R.layout.item_random_selected);
  }
}
