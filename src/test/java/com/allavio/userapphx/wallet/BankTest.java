/*
 * Drives the bank-card and withdrawal screens under Robolectric against the test backend, and
 * every test logs in a fresh user first. Tests either walk the UI end to end (card list,
 * three-screen add flow, unbind, withdrawal) or seed state through the API helpers at the bottom.
 * They then check both what the screens show and what the server returns afterwards. The helpers
 * build on each other: wallet() calls addCard() and leaves a user with one card, pay password
 * 123456 and a balance, and withdraw() goes through open() before entering an amount and a PIN. UI
 * steps that depend on server replies are followed by waitUntil or waitForToast before any
 * assertion.
 */
package com.allavio.userapphx.wallet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allavio.backend.BackendServer;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.AddBankActivity;
import com.allavio.userapphx.main.activity.BankListActivity;
import com.allavio.userapphx.main.activity.FillInfoAddBankActivity;
import com.allavio.userapphx.main.activity.GetCodeAddBankActivity;
import com.allavio.userapphx.main.activity.MineWebViewActivity;
import com.allavio.userapphx.main.activity.UnbindBankActivity;
import com.allavio.userapphx.main.activity.WithdrawalsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Add a bank card, card list, unbind, withdraw, withdrawal explanation. */
public class BankTest extends AppTest {

    /**
     * Shared holder identity number and card number for every card this class creates; CARD is
     * also the value the list screen and the server are expected to echo back.
     */
    private static final String ID = "11010519491231002X", CARD = "6222020200112233445";

    /**
     * With no cards the list holds a single row, and that row opens the add-card screen; the flow
     * then crosses three screens (holder details, bank and phone, SMS code) and ends back on the
     * card list.
     */
    @Test
    public void addCardInThreeSteps() throws Exception {
        JSONObject me = logIn(newPhone(), "pw123456");
        BankListActivity list = start(BankListActivity.class);
        RecyclerView rv = list.findViewById(R.id.bank_rv);
        waitUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();

        AddBankActivity add = expectStarted(AddBankActivity.class);
        row(add, R.id.name_layout).setText("张三");
        row(add, R.id.document_num_layout).setText(ID);
        row(add, R.id.bank_num_layout).setText(CARD);
        click(add, R.id.btn_next);

        FillInfoAddBankActivity fill = expectStarted(FillInfoAddBankActivity.class);
        // The bank picker is filled from the server, so it may still be empty when first opened:
        // each attempt opens the dialog and picks its second row once it has more than one, and
        // otherwise dismisses it and tries again.
        waitUntil(() -> {
            click(fill, R.id.btn_choose_bank_type);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView banks = dialog.findViewById(R.id.rv_bank);
            if (banks.getChildCount() > 1) {
                banks.getChildAt(1).performClick();
                return true;
            }
            dialog.dismiss();
            return false;
        });
        // The chosen bank name is read back from the button so it can later be compared with what
        // the server stored.
        String bank = row(fill, R.id.btn_choose_bank_type).getText().toString();
        ((CheckBox) fill.findViewById(R.id.checkbox_register)).setChecked(true);
        String cardPhone = newPhone();
        row(fill, R.id.phone_layout).setText(cardPhone);
        row(fill, R.id.address_layout).setText("北京分行");
        click(fill, R.id.btn_next);

        GetCodeAddBankActivity code = expectStarted(GetCodeAddBankActivity.class);
        // Advances the main looper by one second before the code is requested.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The code goes to the card phone and is typed into the detail input of this screen's
        // phone_layout row.
        row(code, R.id.phone_layout).setText(requestCode(code.findViewById(R.id.get_code), cardPhone));
        click(code, R.id.btn_next);

        // The return to the list is checked through the CLEAR_TOP bit alone, because the intent
        // may carry other flags as well.
        assertTrue((expectStartIntent(BankListActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Index 0 is the new card, since the fresh user had none before this flow.
        JSONObject card = cards(me).getJSONObject(0);
        assertEquals(bank, card.getString("mybank_name"));
        assertEquals(CARD, card.getString("mybank_code"));
        assertEquals(cardPhone, card.getString("mybank_phone"));
        assertEquals("北京分行", card.getString("bz"));
    }

    /**
     * Two cards added through the API give three rows: the add row at 0, then the cards in the
     * order they were added.
     */
    @Test
    public void listShowsMyCards() throws Exception {
        JSONObject me = logIn(newPhone(), "pw123456");
        addCard(me, "招商银行");
        addCard(me, "中国银行");
        BankListActivity list = start(BankListActivity.class);
        RecyclerView rv = list.findViewById(R.id.bank_rv);
        waitUntil(() -> rv.getChildCount() == 3);
        assertEquals("招商银行", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("中国银行", ((TextView) rv.getChildAt(2).findViewById(R.id.tv_bank_name)).getText().toString());
        // The card number is shown in full and must match CARD.
        assertEquals(CARD, ((TextView) rv.getChildAt(2).findViewById(R.id.bank_num)).getText().toString());
    }

    /**
     * The only card sits at row 1 after the add row; unbinding it must show a success toast,
     * finish the screen and leave the server's list empty.
     */
    @Test
    public void unbindCard() throws Exception {
        JSONObject me = logIn(newPhone(), "pw123456");
        addCard(me, "招商银行");
        BankListActivity list = start(BankListActivity.class);
        RecyclerView rv = list.findViewById(R.id.bank_rv);
        waitUntil(() -> rv.getChildCount() == 2);
        rv.getChildAt(1).performClick();

        UnbindBankActivity unbind = expectStarted(UnbindBankActivity.class);
        assertEquals("招商银行", ((TextView) unbind.findViewById(R.id.tv_bank_name)).getText().toString());
        click(unbind, R.id.btn_unbind);
        waitForToast("解绑成功");
        assertTrue(unbind.isFinishing());
        assertTrue(cards(me).isEmpty());
    }

    /**
     * Withdrawing 30 from 100 with the right PIN finishes the screen and leaves 100 - 30 = 70,
     * reported with two decimals as 70.00.
     */
    @Test
    public void withdrawToCard() throws Exception {
        JSONObject me = wallet("100");
        WithdrawalsActivity w = withdraw("30", "123456");
        waitForToast("提现申请成功");
        assertTrue(w.isFinishing());
        assertEquals("70.00", money(me));
    }

    /**
     * The explanation button opens the web page screen; the test checks its title extra and that
     * the URL carries the fee wording.
     */
    @Test
    public void explanationOpensAsPage() throws Exception {
        wallet("100");
        WithdrawalsActivity w = open();
        click(w, R.id.btn_explain);
        Intent page = expectStartIntent(MineWebViewActivity.class);
        assertEquals("提现说明", page.getStringExtra("EXTRA_TITLE"));
        assertTrue(page.getStringExtra("EXTRA_URL").contains("手续费"));
    }

    /**
     * A wrong PIN keeps the screen open and leaves the balance at 100.00.
     */
    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        JSONObject me = wallet("100");
        WithdrawalsActivity w = withdraw("30", "654321");
        waitForToast("支付密码错误");
        assertTrue(!w.isFinishing());
        assertEquals("100.00", money(me));
    }

    /**
     * A request for 50 against a balance of 10 is refused, and the balance stays at 10.00.
     */
    @Test
    public void withdrawalAboveBalanceIsRefused() throws Exception {
        JSONObject me = wallet("10");
        withdraw("50", "123456");
        waitForToast("余额不足");
        assertEquals("10.00", money(me));
    }

    /**
     * A six-digit card number counts as incomplete: the form shows a toast and no next screen is
     * started.
     */
    @Test
    public void incompleteCardFormIsRefused() throws Exception {
        logIn(newPhone(), "pw123456");
        AddBankActivity add = start(AddBankActivity.class);
        row(add, R.id.name_layout).setText("张三");
        row(add, R.id.document_num_layout).setText(ID);
        row(add, R.id.bank_num_layout).setText("622202");
        click(add, R.id.btn_next);
        waitForToast("请完善信息");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Ticking the agreement after filling phone and address, without choosing a bank type, is
     * still enough to reach the code screen.
     */
    @Test
    public void cardFormTakesAgreementTickedLast() throws Exception {
        logIn(newPhone(), "pw123456");
        FillInfoAddBankActivity fill = start(FillInfoAddBankActivity.class);
        settle();
        row(fill, R.id.phone_layout).setText(newPhone());
        row(fill, R.id.address_layout).setText("北京分行");
        ((CheckBox) fill.findViewById(R.id.checkbox_register)).setChecked(true);
        click(fill, R.id.btn_next);
        expectStarted(GetCodeAddBankActivity.class);
    }

    // ---------------- helpers ----------------

    /** The input (or value) of one titled row of the shared item layout. */
    private static TextView row(Activity activity, int rowId) {
        // Each row id points at a container of the shared item layout; the text to enter or read
        // is its inner item_detail view.
        return activity.findViewById(rowId).findViewById(R.id.item_detail);
    }

    /**
     * Adds a card straight through the API under a new card phone. The code is sent first so that
     * BackendServer.lastCode has one to return for that phone, and the add call must answer with
     * code 200.
     */
    private static void addCard(JSONObject user, String bank) throws Exception {
        String phone = newPhone();
        JSONObject send = new JSONObject();
        send.put("user_phone", phone);
        api("send_code_url", send);
        JSONObject card = auth(user);
        card.put("mybank_man", "张三");
        card.put("mybank_manidcode", ID);
        card.put("mybank_code", CARD);
        card.put("mybank_name", bank);
        card.put("mybank_phone", phone);
        card.put("code", BackendServer.lastCode(phone));
        assertEquals("200", api("add_user_bank_url", card).getString("code"));
    }

    private static JSONArray cards(JSONObject user) throws Exception {
        // The server returns the card list as a JSON string inside data.mybankList, so it is
        // parsed a second time into an array.
        return JSON.parseArray(api("get_user_my_bank_url", auth(user)).getJSONObject("data").getString("mybankList"));
    }

    /** A logged-in user with one card, pay password 123456 and the given balance. */
    private static JSONObject wallet(String balance) throws Exception {
        // Logs in, adds one card, sets the pay password and credits the balance, in that order,
        // and returns the user so callers can check the balance afterwards.
        JSONObject me = logIn(newPhone(), "pw123456");
        addCard(me, "招商银行");
        setPayPassword(me, "123456");
        credit(me, balance);
        return me;
    }

    /** The withdrawal screen as the wallet opens it, once its card is preselected. */
    private static WithdrawalsActivity open() {
        // The intent carries data set to "0"; the screen counts as ready only once the bank name
        // view is non-empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class).putExtra("data", "0");
        WithdrawalsActivity w = Robolectric.buildActivity(WithdrawalsActivity.class, intent).setup().get();
        waitUntil(() -> ((TextView) w.findViewById(R.id.tv_bank_name)).getText().length() > 0);
        return w;
    }

    /**
     * Types the amount into register_sure_pwd, submits, waits for the PIN view to appear and
     * enters the PIN. It does not wait for the outcome, so callers wait for the toast themselves.
     */
    private static WithdrawalsActivity withdraw(String amount, String pin) {
        WithdrawalsActivity w = open();
        type(w, R.id.register_sure_pwd, amount);
        click(w, R.id.commit_btn);
        waitUntil(() -> pinView() != null);
        pinView().setText(pin);
        return w;
    }
}
