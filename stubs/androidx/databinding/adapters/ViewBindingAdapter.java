// Stands in for the data-binding runtime (androidx.databinding:databinding-adapters), which is not
// served here.
package androidx.databinding.adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Attributes bound on any View.
 */
public class ViewBindingAdapter {
    /**
     * android:onClick together with android:clickable: setOnClickListener would make the view
     * clickable again, so clickable is applied after it.
     */
    @BindingAdapter({"android:onClick", "android:clickable"})
    public static void setOnClick(View view, View.OnClickListener clickListener,
            boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
