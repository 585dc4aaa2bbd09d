/*
 * Declares the views and bindable variables of the picture list item layout, plus the static entry
 * points that inflate or bind it. The cover image and selected-index text views are fixed at
 * construction. The item, position and container variables are stored here but assigned through
 * abstract setters, so change tracking and view refresh belong to the concrete binding. Every
 * inflate and bind overload resolves to R.layout.item_picture_list.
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
import com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter;
import com.calmelia.dxiaode.widget.RCSquareImageView;

public abstract class ItemPictureListBinding extends ViewDataBinding {
  @NonNull
  public final RCSquareImageView rivCover;

  @NonNull
  public final TextView tvSelectedIndex;

  @Bindable
  protected LocalMedia mItem;

  /**
   * Boxed, so it may be null; the getter returns whatever was last set, with no checks.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SelectPictureListAdapter mContainer;

  protected ItemPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCSquareImageView rivCover, TextView tvSelectedIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivCover = rivCover;
    this.tvSelectedIndex = tvSelectedIndex;
  }

  public abstract void setItem(@Nullable LocalMedia Item);

  @Nullable
  public LocalMedia getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setContainer(@Nullable SelectPictureListAdapter Container);

  @Nullable
  public SelectPictureListAdapter getContainer() {
    return mContainer;
  }

  @NonNull
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureListBinding>inflateInternal(inflater, R.layout.item_picture_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the view is created detached, and LayoutInflater
    // produces no parent-derived layout params for its root.
    return ViewDataBinding.<ItemPictureListBinding>inflateInternal(inflater, R.layout.item_picture_list, null, false, component);
  }

  public static ItemPictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_picture_list layout id on the given view and casts it to
    // this type.
    return (ItemPictureListBinding)bind(component, view, R.layout.item_picture_list);
  }
}
