/*
 * Robolectric tests of the wallet screens. Each test logs in a new phone account and may add
 * credits for it, then drives RechargeActivity or PersonBudgetListActivity by typing and clicking.
 * It then checks what the screens show and the balance that money(user) reports. The recharge
 * tests show that neither the WeChat path nor the Alipay path changes the balance, and that only
 * PayTask.testPaid decides whether Alipay answers paid. The log tests check newest-first order,
 * opening one record in PersonBudgetDetailActivity, and filtering by month. PayTask.testPaid is
 * static and shared by all tests, so the one test that sets it also resets it.
 */
package com.allavio.userapphx.wallet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.PersonBudgetDetailActivity;
import com.allavio.userapphx.main.activity.PersonBudgetListActivity;
import com.allavio.userapphx.main.activity.RechargeActivity;
import com.allavio.userapphx.select_time.TimePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Recharge, transaction log and one record; unpaid vs paid recharge, the month filter. */
public class WalletTest extends AppTest {

    @Test
    public void rechargeWithWeChatMakesAnOrderButPaysNothing() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        RechargeActivity recharge = start(RechargeActivity.class);
        type(recharge, R.id.et_sum, "10");
        click(recharge, R.id.commit_btn);
        // the order came back signed and went to the WeChat SDK, which finds no WeChat
        waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
        // The screen stays open because the WeChat request failed, and the balance stays 0.00
        // because nothing was paid.
        assertFalse(recharge.isFinishing());
        assertEquals("0.00", money(user));
    }

    @Test
    public void rechargeWithAlipayAnswersUnpaid() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        RechargeActivity recharge = start(RechargeActivity.class);
        // Alipay must be chosen first; without this click the WeChat path of the test above runs
        // instead.
        click(recharge, R.id.btn_ali);
        type(recharge, R.id.et_sum, "20");
        click(recharge, R.id.commit_btn);
        // With testPaid false the Alipay stub answers "6001", which the screen reports with this
        // toast.
        waitForToast("支付失败");
        assertFalse(recharge.isFinishing());
        assertEquals("0.00", money(user));
    }

    @Test
    public void transactionLogShowsNewestFirstAndOpensARecord() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        credit(user, "5");
        credit(user, "8.5");
        PersonBudgetListActivity list = start(PersonBudgetListActivity.class);
        RecyclerView rv = list.findViewById(R.id.budget_rv);
        // The test waits until both credits have loaded before laying out, since the rows are read
        // as children of the RecyclerView.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        layOut(rv);
        // Row 0 holds the 8.5 credit, which was added second, so the list is newest first; its
        // amount is shown with two decimals and a unit, so 8.5 gives "8.50 元".
        assertEquals("8.50 元", ((TextView) rv.getChildAt(0).findViewById(R.id.bill_money)).getText().toString());
        assertEquals("+", ((TextView) rv.getChildAt(0).findViewById(R.id.bill_type)).getText().toString());

        rv.getChildAt(0).performClick();
        // Clicking the row must start the detail screen; its amount fills in later, hence the wait
        // below.
        PersonBudgetDetailActivity detail = expectStarted(PersonBudgetDetailActivity.class);
        TextView amount = detail.findViewById(R.id.tv_money);
        waitUntil(() -> "+8.50".contentEquals(amount.getText()));
        assertEquals("收入", detailOf(detail, R.id.budget_type_layout));
        assertEquals("充值", detailOf(detail, R.id.budget_beizhu_layout));
        assertEquals("充值", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void unpaidRechargeKeepsTheBalanceAndOnlyAPaidAnswerSucceeds() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        credit(user, "3");
        RechargeActivity recharge = start(RechargeActivity.class);
        click(recharge, R.id.btn_ali);
        type(recharge, R.id.et_sum, "50");
        click(recharge, R.id.commit_btn);
        waitForToast("支付失败");
        assertFalse(recharge.isFinishing());
        // The failed payment leaves the earlier credit of 3 untouched, shown as 3.00.
        assertEquals("3.00", money(user));

        // testPaid is static, so the finally below resets it even when the toast never comes;
        // otherwise every later test would get paid answers.
        PayTask.testPaid = true;
        try {
            // This submits the same 50 again, and now the stub answers "9000".
            click(recharge, R.id.commit_btn);
            waitForToast("支付成功");
        } finally {
            PayTask.testPaid = false;
        }
        // Only a paid answer closes the recharge screen.
        assertTrue(recharge.isFinishing());
        // the server is never told of a payment
        assertEquals("3.00", money(user));
    }

    @Test
    public void monthPickerFiltersTheLog() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        credit(user, "7");
        PersonBudgetListActivity list = start(PersonBudgetListActivity.class);
        RecyclerView rv = list.findViewById(R.id.budget_rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        settle();
        View blank = list.findViewById(R.id.ll_view);
        // With one record the empty view ll_view is hidden; after filtering it must become
        // visible.
        assertEquals(View.GONE, blank.getVisibility());

        // one year back: the screen shows three rows with the chosen year in the last, so tap the middle one
        click(list, R.id.btn_choose_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year wheel is found by its tag inside the dialog content.
        View years = picker.findViewById(android.R.id.content).findViewWithTag(TimePicker.TYPE_YEAR);
        // With a height of 300, for example, y = 150 falls in the middle of the three rows, 100 to
        // 200.
        tap(years, years.getHeight() / 2f);
        // android.R.id.button1 is the dialog's positive button, which confirms the chosen year.
        picker.findViewById(android.R.id.button1).performClick();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // Only the year drops by one; the month stays the current month, so the expected label is
        // last year's same month.
        String month = new SimpleDateFormat("yyyy-MM").format(lastYear.getTime());
        assertEquals("日期  " + month, ((TextView) list.findViewById(R.id.tv_date)).getText().toString());
        waitUntil(() -> blank.getVisibility() == View.VISIBLE);
        // The credit of 7 made now falls outside last year's month, so the list is empty.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /**
     * Each detail row repeats the same item_detail id, so the lookup starts from the row view to
     * get the right text.
     */
    private static String detailOf(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.item_detail)).getText().toString();
    }

    /**
     * A fixed 480 by 800 measure and layout pass makes the RecyclerView attach its visible rows,
     * so getChildAt finds them; the size only has to fit the rows read.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /**
     * Sends a down event, then an up event 50 ms later, at x 10 and the given y, then idles the
     * main looper so work posted by the touch runs before the test goes on.
     */
    private static void tap(View view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}
