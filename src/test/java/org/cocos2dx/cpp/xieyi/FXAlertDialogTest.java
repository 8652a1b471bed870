/*
 * Robolectric tests drive FXAlertDialog through its real layout. show builds the dialog on a fresh
 * activity with a caller link that sets tapped, stores each listener result and returns four view
 * texts joined. The tests check those texts in both modes, the link tap, and how back, ok and
 * cancel affect closing and the result.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cycsxm.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
	private FXAlertDialog dialog;
	private Boolean result;
	private boolean tapped;

	private String show(boolean isAgree) {
		SpannableString ss = new SpannableString("链接");
		ss.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				tapped = true;
			}
		}, 0, 2, 0);
		dialog = new FXAlertDialog(Robolectric.buildActivity(Activity.class).setup().get(), ss,
				isAgree);
		dialog.setListener(r -> result = r);
		dialog.show();
		// Runs queued main-thread work so the dialog is fully set up before its texts are read.
		ShadowLooper.idleMainLooper();
		String s = "";
		for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule, R.id.fx_btn_realname_ok,
				R.id.fx_btn_realname_next}) {
			// Each text gets a trailing comma, so expected strings end with one.
			s += ((TextView) dialog.findViewById(id)).getText() + ",";
		}
		return s;
	}

	@Test
	public void showsLayoutOrReminderTextsAndTheCallersTappableLink() {
		assertEquals("温馨提示,链接,我再想想,取消授权,", show(false));
		assertEquals("用户协议与隐私政策,链接,同意,不同意,", show(true));
		// An ACTION_UP at (1,1) falls inside the span, which covers both characters.
		dialog.findViewById(R.id.fx_tv_new_rule)
				.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertTrue(tapped);
	}

	@Test
	public void backLeavesItOpenOkReportsTrueCancelFalseAndEachCloses() {
		show(true);
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
		// result is a Boolean that stays null until a button reports, so unboxing it here needs ok
		// to have called the listener.
		assertTrue(result && !dialog.isShowing());
		// show replaces both dialog and listener, so the cancel round starts fresh.
		show(true);
		dialog.findViewById(R.id.fx_btn_realname_next).performClick();
		assertFalse(result || dialog.isShowing());
	}
}
