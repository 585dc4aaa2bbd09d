/*
 * Declares the settings screen's typed view fields and a bindable SetFragment container. It also
 * provides static entry points that inflate or bind R.layout.fragment_set through ViewDataBinding.
 * A concrete subclass must supply setContainer, which stores the fragment in mContainer and
 * rebinds. getContainer reads that field back.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.set.SetFragment;

public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchShake;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacyAuthority;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the fragment whose click methods the layout calls. It is written only through the
   * subclass's setContainer.
   */
  @Bindable
  protected SetFragment mContainer;

  protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchShake, Switch switchVoice, TextView tvFeedback, TextView tvPrivacyAuthority,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchShake = switchShake;
    this.switchVoice = switchVoice;
    this.tvFeedback = tvFeedback;
    this.tvPrivacyAuthority = tvPrivacyAuthority;
    this.tvTitle = tvTitle;
  }

  public abstract void setContainer(@Nullable SetFragment Container);

  @Nullable
  public SetFragment getContainer() {
    return mContainer;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component
    // before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
  }

  public static FragmentSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_set, whose binding is this type.
    return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
  }
}
