/*
 * Declares the single bound view of a picture-folder row, its cover ImageView, and two bindable
 * variables: the LocalMediaFolder shown and the SelectPictureFolderAdapter that owns the row. The
 * concrete binding implements the setters, and the getters return the stored fields. Static
 * factories create the binding from R.layout.item_picture_folder, either by inflating the layout
 * or by wrapping a view already inflated from it.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.adapter.SelectPictureFolderAdapter;

public abstract class ItemPictureFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Null until setItem runs. getItem returns it unchanged.
   */
  @Bindable
  protected LocalMediaFolder mItem;

  /**
   * The adapter owning this row, read back through getContainer.
   */
  @Bindable
  protected SelectPictureFolderAdapter mContainer;

  protected ItemPictureFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivCover is the only view this class exposes as a field.
    this.ivCover = ivCover;
  }

  public abstract void setItem(@Nullable LocalMediaFolder item);

  @Nullable
  public LocalMediaFolder getItem() {
    return mItem;
  }

  public abstract void setContainer(@Nullable SelectPictureFolderAdapter container);

  @Nullable
  public SelectPictureFolderAdapter getContainer() {
    return mContainer;
  }

  @NonNull
  public static ItemPictureFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPictureFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureFolderBinding>inflateInternal(inflater, R.layout.item_picture_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPictureFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemPictureFolderBinding>inflateInternal(inflater, R.layout.item_picture_folder, null, false, component);
  }

  public static ItemPictureFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPictureFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_picture_folder.
    return (ItemPictureFolderBinding)bind(component, view, R.layout.item_picture_folder);
  }
}
