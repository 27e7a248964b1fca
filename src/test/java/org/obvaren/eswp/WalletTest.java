/*
 * Robolectric tests of the wallet screens against the amounts the server answers. Each test logs
 * in, launches or follows the screens, and waits on the exact text of given views. Taps go through
 * tap, which lets the app's tap window pass first, and the bank-card test reads the SMS code from
 * standard output while the code button is pressed. Results between screens are passed by hand
 * through the shadow activities' receiveResult.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityMyAddAcount;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyManageAccount;
import com.activity.ActivityMyPaymentDetails;
import com.activity.ActivityMySelectAccount;
import com.activity.ActivityMySelectOpenAccount;
import com.activity.ActivityMyWithdrawal;
import com.activity.ActivityMyWithdrawalsLosgs;
import com.activity.ActivityMywallet;
import com.common.CommonUntil;
import com.quarevex.FragmentMyAddBankCard;

/** Wallet balance, commission and its details, withdrawals and their log, withdrawal accounts. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsTheBalanceAndCommissionItsDetails() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMywallet wallet = AppRunner.launch(ActivityMywallet.class, AppRunner.intent(ActivityMywallet.class));
        AppRunner.waitFor("balance", () -> text(wallet, R.id.tv_money).equals("¥ 128.00"));
        // A new commission screen reads the remaining commission, which is expected to be 300.00
        // for this account.
        ActivityMyCommission commission = openCommission("¥ 300.00");
        tap(commission.findViewById(R.id.tvDetail));
        ActivityMyPaymentDetails details = AppRunner.follow(commission, ActivityMyPaymentDetails.class);
        AppRunner.waitFor("details", () -> texts(details).contains("202405010001"));
    }

    @Test
    public void withdrawingMoreThanTheCommissionFailsAndAWithdrawalLowersIt() throws Exception {
        AppRunner.login("13800000002", "654321");
        ActivityMyCommission commission = openCommission("¥ 300.00");
        tap(commission.findViewById(R.id.btnTi));
        ActivityMyWithdrawal withdrawal = AppRunner.follow(commission, ActivityMyWithdrawal.class);
        AppRunner.waitFor("account", () -> text(withdrawal, R.id.tv_account).equals("中国工商银行(尾号5678)"));
        assertTrue(text(withdrawal, R.id.tv_withdrawals_money).contains("300.00"));
        ((EditText) withdrawal.findViewById(R.id.edit_money)).setText("300.01");
        tap(withdrawal.findViewById(R.id.btn_top_ups));
        AppRunner.waitFor("refused", () -> ShadowToast.showedCustomToast("提现金额超过可提现佣金", R.id.tv_toast));
        ((EditText) withdrawal.findViewById(R.id.edit_money)).setText("120");
        tap(withdrawal.findViewById(R.id.btn_top_ups));
        AppRunner.waitFor("withdrawn", withdrawal::isFinishing);

        // Reopened fresh, the commission now reads 300.00 less 120, which is 180.00.
        ActivityMyCommission after = openCommission("¥ 180.00");
        tap(after.findViewById(R.id.tv_ti));
        ActivityMyWithdrawalsLosgs logs = AppRunner.follow(after, ActivityMyWithdrawalsLosgs.class);
        AppRunner.waitFor("log", () -> texts(logs).contains("120.00") && texts(logs).contains("审核中"));
    }

    @Test
    public void aBankCardIsAddedOnlyWithTheSmsCodeAndCanBeChosen() throws Exception {
        AppRunner.login("13800000001", "123456");
        ActivityMyWithdrawal withdrawal = AppRunner.launch(ActivityMyWithdrawal.class,
                AppRunner.intent(ActivityMyWithdrawal.class).putExtra("urlshop", "1"));
        AppRunner.waitFor("account", () -> text(withdrawal, R.id.tv_account).equals("支付宝(尾号0001)"));
        tap(withdrawal.findViewById(R.id.ll_select));
        ActivityMySelectAccount select = AppRunner.follow(withdrawal, ActivityMySelectAccount.class);
        tap(select.findViewById(R.id.btnManage));
        ActivityMyManageAccount manage = AppRunner.follow(select, ActivityMyManageAccount.class);
        tap(manage.findViewById(R.id.ivImageAdd));
        ActivityMyAddAcount add = AppRunner.follow(manage, ActivityMyAddAcount.class);
        // The card form is the view of the fragment this factory returns, and its fields are
        // filled directly.
        View card = FragmentMyAddBankCard.newFragmentMyAddBankCard().getView();

        card.findViewById(R.id.rl_select).performClick();
        // The bank row starts a picker for a result; the test launches that same intent itself and
        // hands the picker's result back to the add screen.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivityMySelectOpenAccount banks = AppRunner.launch(ActivityMySelectOpenAccount.class, pick);
        AppRunner.waitFor("banks", () -> row(banks.findViewById(R.id.rv_view), "招商银行") != null);
        row(banks.findViewById(R.id.rv_view), "招商银行").performClick();
        shadowOf(add).receiveResult(pick, 0, shadowOf(banks).getResultIntent());
        ((EditText) card.findViewById(R.id.et_account)).setText("6225880011112222");
        ((EditText) card.findViewById(R.id.et_name)).setText("小明");
        ((EditText) card.findViewById(R.id.et_bank_address)).setText("杭州文三路支行");
        ((EditText) card.findViewById(R.id.et_code)).setText("000000");
        tap(card.findViewById(R.id.btn_save));
        // A made-up code must be refused before the real one is asked for.
        AppRunner.waitFor("wrong code", () -> ShadowToast.showedCustomToast("验证码错误", R.id.tv_toast));

        ((EditText) card.findViewById(R.id.et_code)).setText(smsCode(card.findViewById(R.id.btn_code), "13800000001"));
        tap(card.findViewById(R.id.btn_save));
        AppRunner.waitFor("added", add::isFinishing);

        ActivityMySelectAccount again = AppRunner.launch(ActivityMySelectAccount.class, AppRunner.intent(ActivityMySelectAccount.class));
        AppRunner.waitFor("new account", () -> row(again.findViewById(R.id.rv_view), "(尾号2222)") != null);
        row(again.findViewById(R.id.rv_view), "(尾号2222)").performClick();
        Intent request = AppRunner.intent(ActivityMySelectAccount.class);
        // Delivers the chosen account back to the withdrawal screen, which must then show the new
        // bank and card ending.
        shadowOf(withdrawal).receiveResult(request, 0, shadowOf(again).getResultIntent());
        AppRunner.waitFor("chosen", () -> text(withdrawal, R.id.tv_account).equals("招商银行(尾号2222)"));
    }

    /** Asks for the code and reads it from the server's log, which stands in for the SMS. */
    private static String smsCode(View button, String phone) throws InterruptedException {
        // System.out is swapped for an autoflushing buffer only while the code is requested, and
        // the finally block restores it even if the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher("");
        try {
            button.performClick();
            // Each check rereads the whole buffer, so a line printed between checks is still
            // found; group 1 holds the digits.
            AppRunner.waitFor("SMS code", () -> code.reset(log.toString()).find());
        } finally {
            System.setOut(out);
        }
        return code.group(1);
    }

    private static ActivityMyCommission openCommission(String rest) throws InterruptedException {
        // Launches a new screen on each call, so the amount is read afresh after any withdrawal.
        ActivityMyCommission commission = AppRunner.launch(ActivityMyCommission.class, AppRunner.intent(ActivityMyCommission.class));
        AppRunner.waitFor("commission " + rest, () -> text(commission, R.id.tv_rest).equals(rest));
        return commission;
    }

    /** Taps like a user: the app drops a tap within half a second of the last one it took. */
    private static void tap(View view) {
        // While CommonUntil.onClick answers true, the main looper is idled in 500 ms steps, then
        // 600 ms more, past the half-second window, before the tap.
        while (CommonUntil.onClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    private static String text(Activity activity, int id) {
        // The id must belong to a TextView in this activity, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(ViewGroup list, String text) {
        // Returns the first child with any text containing the given part, such as a card ending,
        // or null if none does, which the callers wait past.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> shown = new ArrayList<>();
        AppRunner.texts(view, shown);
        return shown;
    }
}
