/*
 * Opens the personal wallet under Robolectric for a fresh, credited user. One test checks that the
 * balance is shown with two decimals. The other sets a first pay password through the dialog the
 * wallet offers when none exists, confirms it with an SMS code, and checks that the server reports
 * a password as set.
 */
package com.allavio.userapphx.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allavio.userapphx.AppTest;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.activity.PersonalWalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Open the wallet and see the balance, set a first pay password from the wallet. */
public class WalletEntryTest extends AppTest {

    @Test
    public void walletShowsTheBalanceFromTheServer() throws Exception {
        JSONObject user = logIn(newPhone(), "pw123456");
        credit(user, "12.5");
        PersonalWalletActivity wallet = start(PersonalWalletActivity.class);
        TextView money = wallet.findViewById(R.id.tv_money);
        // A credit of 12.5 must appear as 12.50; the wait covers the balance loading from the
        // server.
        waitUntil(() -> "12.50".contentEquals(money.getText()));
    }

    @Test
    public void firstPayPasswordIsSetWithAnSmsCode() throws Exception {
        String phone = newPhone();
        JSONObject user = logIn(phone, "pw123456");
        credit(user, "1");
        PersonalWalletActivity wallet = start(PersonalWalletActivity.class);
        TextView money = wallet.findViewById(R.id.tv_money);
        waitUntil(() -> "1.00".contentEquals(money.getText()));

        // With no pay password yet, tapping the change-password row shows a toast and a dialog
        // that asks for an SMS code and the new password twice.
        click(wallet, R.id.change_psw_layout);
        waitForToast("您还未设置支付密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.code_et)).setText(requestCode(dialog.findViewById(R.id.code_tv), phone));
        ((TextView) dialog.findViewById(R.id.pwd_et)).setText("246810");
        ((TextView) dialog.findViewById(R.id.pwd_again_et)).setText("246810");
        assertNoPasswordInUrls(() -> dialog.findViewById(R.id.sure_pwd_btn).performClick());
        waitForToast("设置密码成功");
        assertFalse(dialog.isShowing());
        // The server reports a stored pay password masked as six asterisks, so this confirms a
        // password was saved without exposing it.
        assertEquals("******", api("get_user_url", user).getJSONObject("data").getJSONObject("userInfo").getString("user_pay_paw"));
    }
}
