package com.dotools.privacy;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's PraiseDialog, a rating prompt: 好评 (thumb up), 吐槽 (complain) and
 * 关闭 (close) buttons each dismiss it and call onThumbUpClick, onComplainClick or onCloseClick;
 * cancelling it (back) counts as close. The 不再提醒 ("don't ask again") check box reports
 * onCheckedClick(checked). Views are built in code.
 */
public class PraiseDialog extends Dialog {

    public interface PraiseBtnClickListener {
        void onThumbUpClick();

        void onComplainClick();

        void onCloseClick();

        void onCheckedClick(boolean checked);
    }

    public PraiseDialog(Context context, PraiseBtnClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = AgreementDialog.dp(context, 16);

        TextView message = new TextView(context);
        message.setText("喜欢这个应用吗？给我们一个好评吧！");
        message.setPadding(pad, pad, pad, pad);

        CheckBox noMore = new CheckBox(context);
        noMore.setText("不再提醒");
        noMore.setOnCheckedChangeListener((view, checked) -> listener.onCheckedClick(checked));

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, "好评", listener::onThumbUpClick));
        buttons.addView(button(context, "吐槽", listener::onComplainClick));
        buttons.addView(button(context, "关闭", listener::onCloseClick));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, 0, pad, pad);
        root.addView(message);
        root.addView(noMore);
        root.addView(buttons);
        setContentView(root);
        setOnCancelListener(dialog -> listener.onCloseClick());
    }

    private Button button(Context context, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return button;
    }
}
