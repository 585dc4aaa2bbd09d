package com.dotools.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the maker's feedback screen (whose feedback server is not rebuilt): a text field
 * and a 提交 (send) button that logs the text, thanks the user and closes the screen. Views are
 * built in code.
 */
public class WebFeedBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = AgreementDialog.dp(this, 16);

        TextView title = new TextView(this);
        title.setText("意见反馈");
        title.setTextSize(18);

        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);

        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            Log.i("WebFeedBackActivity", "feedback: " + input.getText());
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad * 3, pad, pad);
        root.addView(title);
        root.addView(input);
        root.addView(send);
        setContentView(root);
    }
}
