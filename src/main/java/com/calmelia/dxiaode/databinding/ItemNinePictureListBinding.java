/*
 * Declares the views of one cell in a nine-grid picture list, namely an RCImageView cover, a
 * selected-index label and a stroke view, along with three bindable variables: the LocalMedia
 * shown, its position and the NineGridPicAdapter that owns it. The setters are abstract and left
 * to the concrete binding, while the getters return the stored fields. Static factories inflate
 * R.layout.item_nine_picture_list or bind an existing view, falling back to DataBindingUtil's
 * default component.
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
import com.calmelia.dxiaode.ui.adapter.NineGridPicAdapter;
import com.calmelia.dxiaode.widget.RCImageView;

public abstract class ItemNinePictureListBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView rivCover;

  @NonNull
  public final TextView tvSelectedIndex;

  @NonNull
  public final View viewRandomStroke;

  /**
   * The media entry shown in this cell. It is null until setItem runs.
   */
  @Bindable
  protected LocalMedia mItem;

  /**
   * A boxed Integer, so the position can be null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * getItem, getPosition and getContainer read these fields directly and return null until the
   * matching setter runs.
   */
  @Bindable
  protected NineGridPicAdapter mContainer;

  protected ItemNinePictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView rivCover, TextView tvSelectedIndex, View viewRandomStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivCover = rivCover;
    this.tvSelectedIndex = tvSelectedIndex;
    this.viewRandomStroke = viewRandomStroke;
  }

  public abstract void setItem(@Nullable LocalMedia item);

  @Nullable
  public LocalMedia getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setContainer(@Nullable NineGridPicAdapter container);

  @Nullable
  public NineGridPicAdapter getContainer() {
    return mContainer;
  }

  @NonNull
  public static ItemNinePictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used while inflating, and the caller attaches the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNinePictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNinePictureListBinding>inflateInternal(inflater, R.layout.item_nine_picture_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNinePictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNinePictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to any container.
    return ViewDataBinding.<ItemNinePictureListBinding>inflateInternal(inflater, R.layout.item_nine_picture_list, null, false, component);
  }

  public static ItemNinePictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNinePictureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_nine_picture_list.
    return (ItemNinePictureListBinding)bind(component, view, R.layout.item_nine_picture_list);
  }
}
