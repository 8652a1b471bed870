/*
 * Shows a modal dialog that displays caller-supplied styled text with clickable links and offers
 * two buttons. Each button reports a boolean to the registered FXCallback and then closes the
 * dialog. The constructor builds everything in a fixed order: it sets the layout, finds the views,
 * fills the text, then wires the buttons.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cycsxm.mi.R;

public class FXAlertDialog extends Dialog {
	private FXCallback fxCallback;
	private Context context;
	private Button btn_ok;
	private Button btn_cancel;
	private TextView tv_content;
	private TextView tv_title;

	private SpannableString ss;
	private boolean isAgree;

	public FXAlertDialog(Context context, SpannableString ss,
			boolean isAgree) {
		super(context, R.style.Theme_CustomDialog);
		// The Back key cannot close the dialog, so the two buttons are the only way out.
		this.setCancelable(false);
		this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
		// The layout must be set before initView, since findViewById looks up ids in this content
		// view.
		this.setContentView(R.layout.fx_dialog_content);
		this.context = context;
		this.ss = ss;
		this.isAgree = isAgree;

		initView();
		initData();
		initEvent();
	}

	public void setListener(FXCallback fxCallback) {
		this.fxCallback = fxCallback;
	}

	private void initView() {
		btn_ok = findViewById(R.id.fx_btn_realname_ok);
		btn_cancel = findViewById(R.id.fx_btn_realname_next);
		tv_content = findViewById(R.id.fx_tv_new_rule);
		tv_title = findViewById(R.id.fx_id_real_tip);
	}

	private void initData() {
		// When isAgree is true, the layout's default title and labels stay. Otherwise all three
		// are replaced.
		if (!isAgree) {
			tv_title.setText("温馨提示");
			btn_cancel.setText("取消授权");
			btn_ok.setText("我再想想");

		}
		tv_content.setText(ss);
		// 使TextView中超链接部分接受点击事件并处理相应逻辑
		tv_content.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void initEvent() {
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ok button reports true and the cancel button reports false. The callback
				// runs before dismiss, and setListener must already have been called.
				fxCallback.onResult(true);
				dismiss();
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fxCallback.onResult(false);
				dismiss();
			}
		});
	}
}
