package org.obvaren.eswp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.activity.ActivityAdvertisement;
import com.activity.ActivityMainHome;
import com.activity.ActivityWelcome;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.UserUntil;

import eswpserver.StubServer;

/** Drives the app under Robolectric against the stub server, the way a user follows its screens. */
public final class AppRunner {

    private AppRunner() {
    }

    /**
     * Takes the test's windows off the screen when it ends: a server answer that arrives later would otherwise
     * lay out a home screen of this test while the next one sets up, before Robolectric has an application.
     */
    public static void closeScreens() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Every root view still attached is removed at once, dialogs included, so no layout of
        // this test runs later.
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    public static void startServer() throws Exception {
        StubServer.ensureStarted();
    }

    /**
     * Signs the seed user in through the server's log-in path and keeps the session where the app's
     * own log-in keeps it, so that a test can start at a screen behind log-in.
     */
    public static void login(String phone, String password) throws Exception {
        startServer();
        HttpURLConnection connection = (HttpURLConnection) new URL(Constant.APP_BASE_URL + "apps/login/login").openConnection();
        connection.setDoOutput(true);
        // The form body is not URL-encoded, so phone and password must not contain '&' or '='.
        connection.getOutputStream().write(("mphone=" + phone + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        // The answer's "list" object carries the token, rtoken and ruid that the app stores on
        // log-in.
        JSONObject list = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("list");
        Context context = RuntimeEnvironment.getApplication();
        UserUntil.Login(context);
        UserUntil.setToken(context, list.getString("token"));
        UserUntil.setRToken(context, list.getString("rtoken"));
        UserUntil.setRid(context, list.getString("ruid"));
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on it). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The 15 second limit runs on the wall clock, because the paused looper clock only moves
        // when idleFor moves it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round moves the paused main looper 20 ms ahead, so delayed posts and server
            // answers already queued on it run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Sleeping on the wall clock gives the stub server's threads real time to answer
            // before the next round.
            Thread.sleep(10);
        }
    }

    /**
     * Launches a screen. The app's double-click guard keeps the last click time in a static field that
     * outlives a test's clock, so it is cleared first.
     */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        try {
            Field lastClick = CommonUntil.class.getDeclaredField("mLastClick");
            lastClick.setAccessible(true);
            // Half of Long.MIN_VALUE keeps "now minus last click" from overflowing. For example,
            // 1000 - (Long.MIN_VALUE / 2) is about 4.6e18, still a large positive gap.
            lastClick.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the activity to start another one and launches that one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so an activity of another class
        // started first is dropped. The one-element array carries the match out of the lambda.
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(expected.getName()));
        return launch(expected, next[0]);
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Starts the server and the launcher, follows the first start through the guide to the home
     * screen, and waits until the home sections show the text given.
     */
    public static ActivityMainHome openHome(String shown, List<String> texts) throws Exception {
        startServer();
        ActivityWelcome welcome = launch(ActivityWelcome.class, intent(ActivityWelcome.class));
        ActivityAdvertisement guide = follow(welcome, ActivityAdvertisement.class);
        guide.findViewById(R.id.btn).performClick();
        ActivityMainHome home = follow(guide, ActivityMainHome.class);
        waitFor(shown, () -> {
            // The list is refilled each round, so it holds only the texts of the latest layout.
            texts.clear();
            texts(home.getWindow().getDecorView(), texts);
            return texts.contains(shown);
        });
        return home;
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static void texts(View view, List<String> out) {
        // GONE and INVISIBLE views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, so the list holds only shown words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
