/*
 * Binds a layout with a header, a title and a WebView to a WebViewActivity container, and makes
 * the back icon close that activity. The constructor fills the view slots, then calls
 * invalidateAll, which sets flag 0x2 and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock and attaches the click callback. setContainer only stores the activity
 * and sets flag 0x1, because the back click reads mContainer when it fires rather than when it is
 * bound.
 */
package com.calmelia.dxiaode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.BR;
import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.generated.callback.OnClickListener;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are not listed here are found by layout tag: bindings[0] is the root and
        // bindings[1] is the back icon. These ids fill slots 2 to 4; for example, tv_title goes
        // into slot 3 and becomes tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_layout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public ActivityCommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets five slots, one for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the lookup tag from the back icon and the root once their slots are filled.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the starting all-ones value is dropped and only the
                // flag that attaches the back listener stays set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // container is the only variable this layout declares; any other id returns false so the
        // caller can look elsewhere.
        if (BR.container == variableId) {
            setContainer((com.calmelia.dxiaode.ui.base.webview.WebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable com.calmelia.dxiaode.ui.base.webview.WebViewActivity Container) {
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of container before scheduling the rebind.
        notifyPropertyChanged(BR.container);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calmelia.dxiaode.ui.base.webview.WebViewActivity Container = mContainer;

        // Only a full invalidation sets 0x2. A new container sets only 0x1 and leaves the listener
        // in place, since the listener already reads the current container.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Container
        com.calmelia.dxiaode.ui.base.webview.WebViewActivity Container = mContainer;
        // Container != null
        boolean Containerjava_lang_Objectnull = false;



        Containerjava_lang_Objectnull = (Container) != (null);
        // A click before any container is set, or after it is set to null, does nothing.
        if (Containerjava_lang_Objectnull) {




            Container.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Container
        flag 1 (0x2L): null
    flag mapping end*/
}
