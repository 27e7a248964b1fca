/*
 * Drives the account screens under Robolectric against a local server and judges each step by the
 * toast text shown or by whether the screen finishes. Each test that registers uses its own fresh
 * number in the 139000001xx range, while 13800000001 is expected to be an existing account. SMS
 * codes come from smsCode, which copies standard output while an action runs and scans it for the
 * line the server prints for that phone. clickForToast and logIn reset the recorded toasts before
 * clicking, so an older toast cannot satisfy the wait.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.activity.ActivityForgetPassword;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivityRegister;
import com.activity.ActivityResetPassword;
import com.activity.ActivityUserAgreement;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.UserUntil;

/** Log in, social log-in, register with the SMS code, change and reset the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs after every test so no screen from one test is left open for the next.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void registerWithSmsCodeFromTheMineTabThenLogIn() throws Exception {
        ActivityMainHome home = AppRunner.openHome("热门商品", new ArrayList<>());
        // While logged out, the mine tab is expected to open the log-in screen, which follow then
        // picks up.
        clickText(home.getWindow().getDecorView(), "我的");
        ActivityLogin login = AppRunner.follow(home, ActivityLogin.class);
        assertTrue(login.findViewById(R.id.llQQ).isShown());
        // Social log-in cannot be authorised in the test, so the failure toast is the expected
        // result.
        clickForToast(login.findViewById(R.id.llQQ), "授权失败");
        login.findViewById(R.id.register_activity).performClick();
        ActivityRegister register = AppRunner.follow(login, ActivityRegister.class);
        register.findViewById(R.id.register_agreement).performClick();
        WebView agreement = AppRunner.follow(register, ActivityUserAgreement.class).findViewById(R.id.webView);
        // Only the prefix is checked: the agreement page must come from the app's base URL,
        // whatever its path.
        assertTrue(shadowOf(agreement).getLastLoadedUrl().startsWith(Constant.APP_BASE_URL));

        // Typing and sending happen inside the action so the output capture is in place before the
        // server prints the code.
        String code = smsCode("13900000101", () -> {
            type(register, R.id.register_phone, "13900000101");
            clickForToast(register.findViewById(R.id.register_sendcode), "验证码发送成功");
        });
        fillRegister(register, code, "abc123");
        clickForToast(register.findViewById(R.id.register_btn), "注册成功");
        // A finishing register screen shows that registration succeeded; the log-in screen opened
        // earlier is reused for the log-in.
        assertTrue(register.isFinishing());

        assertEquals("登录成功", logIn(login, "13900000101", "abc123"));
        assertTrue(login.isFinishing());
        assertTrue(UserUntil.getLogin(login));
    }

    @Test
    public void registerRefusesAWrongCodeAndATakenPhone() throws Exception {
        AppRunner.startServer();
        ActivityRegister register = AppRunner.launch(ActivityRegister.class,
                AppRunner.intent(ActivityRegister.class).putExtra("type", "1"));
        String code = smsCode("13900000102", () -> {
            type(register, R.id.register_phone, "13900000102");
            register.findViewById(R.id.register_sendcode).performClick();
        });
        // Chooses a code that cannot match the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        fillRegister(register, code.equals("000000") ? "111111" : "000000", "abc123");
        clickForToast(register.findViewById(R.id.register_btn), "验证码错误");
        // The phone changes to the existing account while the valid code is kept, so the expected
        // toast is the taken-phone refusal rather than the code error.
        type(register, R.id.register_phone, "13800000001");
        fillRegister(register, code, "abc123");
        clickForToast(register.findViewById(R.id.register_btn), "该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsTheLogInScreen() throws Exception {
        AppRunner.startServer();
        ActivityLogin login = AppRunner.launch(ActivityLogin.class, AppRunner.intent(ActivityLogin.class));
        // After a wrong password the screen stays open and no log-in is recorded.
        assertEquals("手机号或密码错误", logIn(login, "13800000001", "wrong1"));
        assertFalse(login.isFinishing());
        assertFalse(UserUntil.getLogin(login));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        // The account is created directly over HTTP, so only the password screen is exercised
        // through the UI.
        register("13900000103", "abc123");
        AppRunner.login("13900000103", "abc123");
        ActivityResetPassword reset = AppRunner.launch(ActivityResetPassword.class, AppRunner.intent(ActivityResetPassword.class));
        // The checks come in order: first a wrong old password, then a mismatched confirmation,
        // then success, with each field kept as typed between attempts.
        type(reset, R.id.login_pwd_old, "abc999");
        type(reset, R.id.login_pwd_new, "new456");
        type(reset, R.id.login_pwd_new_confirm, "new456");
        clickForToast(reset.findViewById(R.id.submit), "原密码错误");
        type(reset, R.id.login_pwd_old, "abc123");
        type(reset, R.id.login_pwd_new_confirm, "new457");
        clickForToast(reset.findViewById(R.id.submit), "两次输入的新密码不一致");
        type(reset, R.id.login_pwd_new_confirm, "new456");
        clickForToast(reset.findViewById(R.id.submit), "密码修改成功");
        assertTrue(reset.isFinishing());

        ActivityLogin login = AppRunner.launch(ActivityLogin.class, AppRunner.intent(ActivityLogin.class));
        // Both attempts use the same screen, which stays open after the failed one; the old
        // password must now fail and the new one succeed.
        assertEquals("手机号或密码错误", logIn(login, "13900000103", "abc123"));
        assertEquals("登录成功", logIn(login, "13900000103", "new456"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        register("13900000104", "abc123");
        ActivityForgetPassword forget = AppRunner.launch(ActivityForgetPassword.class,
                AppRunner.intent(ActivityForgetPassword.class).putExtra("type", "1"));
        // A number that was never registered is refused before any code is sent.
        type(forget, R.id.forgetpwd_phone, "13900000199");
        clickForToast(forget.findViewById(R.id.forgetpwd_sendcode), "该手机号未注册");
        String code = smsCode("13900000104", () -> {
            type(forget, R.id.forgetpwd_phone, "13900000104");
            forget.findViewById(R.id.forgetpwd_sendcode).performClick();
        });
        type(forget, R.id.forgetpwd_pwd, "reset789");
        // The same choice as in the register test gives a code certain to be wrong.
        type(forget, R.id.forgetpwd_code, code.equals("000000") ? "111111" : "000000");
        clickForToast(forget.findViewById(R.id.btn), "验证码错误");
        type(forget, R.id.forgetpwd_code, code);
        clickForToast(forget.findViewById(R.id.btn), "密码已重置，请登录");
        assertTrue(forget.isFinishing());

        ActivityLogin login = AppRunner.launch(ActivityLogin.class, AppRunner.intent(ActivityLogin.class));
        assertEquals("登录成功", logIn(login, "13900000104", "reset789"));
    }

    /**
     * Unlike Runnable, this lets the lambdas passed to smsCode throw checked exceptions.
     */
    interface Action {
        void run() throws Exception;
    }

    /** Registers a user through the server's paths, reading the SMS code from the server's log; answers the uid. */
    static String register(String phone, String password) throws Exception {
        AppRunner.startServer();
        // Posting to smsVerify makes the server print the code, which the capture picks up.
        String code = smsCode(phone, () -> post("apps/register/smsVerify", "mphone=" + phone));
        JSONObject answer = post("apps/register/register", "mphone=" + phone + "&password=" + password
                + "&repassword=" + password + "&captcha=" + code);
        // The server's reply is the assertion message, so a failure shows why registration was
        // refused.
        assertEquals(answer.toString(), "40000", answer.getString("code"));
        return answer.getJSONObject("list").getString("ruid");
    }

    /** Runs the action and answers the code that the server prints for the phone in place of an SMS. */
    static String smsCode(String phone, Action send) throws Exception {
        // The real stream is kept so the finally block can restore it; otherwise later output
        // would keep going into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Each byte goes both to the console and to the buffer; the print stream flushes
        // automatically.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));
        try {
            send.run();
            // The phone number contains only digits, so it needs no regex escaping; a line such as
            // "SMS code for 13900000101: 482913" yields "482913".
            Pattern pattern = Pattern.compile("SMS code for " + phone + ": (\\d+)");
            // A lambda cannot assign a local variable, so a one-element array keeps the matcher
            // that found the code for group(1) afterwards.
            Matcher[] m = new Matcher[1];
            // The whole buffer is decoded again on each poll, so a line printed after send has
            // returned is still found.
            AppRunner.waitFor("SMS code", () -> (m[0] = pattern.matcher(log.toString(StandardCharsets.UTF_8))).find());
            return m[0].group(1);
        } finally {
            System.setOut(out);
        }
    }

    private static JSONObject post(String path, String body) throws Exception {
        // setDoOutput turns the request into a POST of the form body; if the server answers with
        // an error status, getInputStream throws instead of returning JSON.
        HttpURLConnection connection = (HttpURLConnection) new URL(Constant.APP_BASE_URL + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * Password and repeat are the same, so any refusal comes from the code or the phone.
     */
    private static void fillRegister(Activity register, String code, String password) {
        type(register, R.id.register_code, code);
        type(register, R.id.register_pwd, password);
        type(register, R.id.register_repeat_pwd, password);
    }

    /** Logs in on the log-in screen and answers the toast it shows. */
    private static String logIn(ActivityLogin login, String phone, String password) throws Exception {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, password);
        ShadowToast.reset();
        login.findViewById(R.id.login_btn).performClick();
        // Waits for any toast at all and returns its text, so the caller can compare success and
        // failure messages.
        AppRunner.waitFor("log-in toast", () -> !toast().isEmpty());
        return toast();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the toast. */
    static void clickForToast(View view, String expected) throws Exception {
        ShadowToast.reset();
        view.performClick();
        // The description is built once, right after the click, so it shows only a toast raised
        // during the click itself.
        AppRunner.waitFor("toast " + expected + " (last: " + toast() + ")", () -> expected.equals(toast()));
    }

    /** The text of the latest toast: the app's own toast view or a plain text toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            // No toast yet counts as empty text, which both waits treat as not shown.
            return "";
        }
        View view = toast.getView();
        // When the toast has its own view, the text is read from its tv_toast child; otherwise
        // Robolectric's recorded toast text is used.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Clicks the visible text's nearest clickable ancestor. The app's double-click guard keeps the last
     * click time in a static field, which outlives the test's clock: it is cleared first.
     */
    static void clickText(View root, String text) throws Exception {
        Field last = CommonUntil.class.getDeclaredField("mLastClick");
        last.setAccessible(true);
        last.setLong(null, -1000);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        // findViewsWithText matches parts of words and ignores case, so an exact, shown match is
        // required; the last one found wins.
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                view = v;
            }
        }
        assertTrue("no " + text, view != null);
        // Climbs parents until one has a click listener, because the text view itself usually has
        // none.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
