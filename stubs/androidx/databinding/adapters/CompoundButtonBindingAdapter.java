// Stands in for the data-binding runtime (androidx.databinding:databinding-adapters), which is not
// served here.
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * android:checked for CompoundButton (Switch, CheckBox), one-way and two-way.
 */
public class CompoundButtonBindingAdapter {
    /** Sets the state only when it differs, so no change event is sent for an equal value. */
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets the view's one checked-change listener: it calls listener, then tells attrChange so
     * the checked state is written back.
     */
    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedAttrChanged"},
            requireAll = false)
    public static void setListeners(CompoundButton view, final OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
