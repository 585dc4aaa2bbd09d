/*
 * Declares the turntable edit screen's typed view fields and three bindable variables: a
 * TurntableEditFragment container and two TurntableModel values, model and currentModel. The
 * static inflate and bind methods create or attach the binding for
 * R.layout.fragment_turntable_edit, using the default component unless one is given. A concrete
 * subclass supplies the three setters, and the getters read back the protected fields those
 * setters write.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.model.TurntableModel;
import com.calmelia.dxiaode.ui.home.TurntableEditFragment;

public abstract class FragmentTurntableEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EditText etItemTitle;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final Switch switchDelete;

  @NonNull
  public final RelativeLayout tvHeaderLayout;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fragment that handles this screen's events; written by setContainer.
   */
  @Bindable
  protected TurntableEditFragment mContainer;

  /**
   * model and currentModel share a type but are separate variables. Setting one does not change
   * the other.
   */
  @Bindable
  protected TurntableModel mModel;

  @Bindable
  protected TurntableModel mCurrentModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this parameter order.
   */
  protected FragmentTurntableEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, EditText etItemTitle, TextView ivAdd, ImageView ivBack,
      LinearLayoutCompat llContent, RecyclerView rvEdit, Switch switchDelete,
      RelativeLayout tvHeaderLayout, TextView tvSave, TextView tvTitle) {
    // _localFieldCount sizes the observable-field slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.etItemTitle = etItemTitle;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rvEdit = rvEdit;
    this.switchDelete = switchDelete;
    this.tvHeaderLayout = tvHeaderLayout;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract so the subclass can record a dirty bit and rebind along with storing the
   * value.
   */
  public abstract void setContainer(@Nullable TurntableEditFragment Container);

  @Nullable
  public TurntableEditFragment getContainer() {
    return mContainer;
  }

  public abstract void setModel(@Nullable TurntableModel Model);

  @Nullable
  public TurntableModel getModel() {
    return mModel;
  }

  public abstract void setCurrentModel(@Nullable TurntableModel CurrentModel);

  @Nullable
  public TurntableModel getCurrentModel() {
    return mCurrentModel;
  }

  @NonNull
  public static FragmentTurntableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurntableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which returns the binding for this layout cast to this
    // type.
    return ViewDataBinding.<FragmentTurntableEditBinding>inflateInternal(inflater, R.layout.fragment_turntable_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTurntableEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurntableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated unattached, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentTurntableEditBinding>inflateInternal(inflater, R.layout.fragment_turntable_edit, null, false, component);
  }

  public static FragmentTurntableEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurntableEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_turntable_edit.
    return (FragmentTurntableEditBinding)bind(component, view, R.layout.fragment_turntable_edit);
  }
}
