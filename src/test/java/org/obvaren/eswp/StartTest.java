/*
 * Robolectric tests of the start path. One test reaches home through AppRunner.openHome and checks
 * its texts. The other marks the guide as seen, so the launcher goes to the advert; it then waits
 * for the countdown and skips to home.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.activity.ActivityAdvertisement;
import com.activity.ActivityMainHome;
import com.activity.ActivityWelcome;
import com.common.UserUntil;

/** From the launcher through the guide, or later the advert, to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Closes the screens each test opened before the next test runs.
     */
    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void launcherLeadsToHomeWithFooterTabsAndSections() throws Exception {
        List<String> texts = new ArrayList<>();
        AppRunner.openHome("热门商品", texts);
        for (String expected : new String[]{"首页", "分类", "资讯", "附近", "购物车", "我的", "新鲜红富士苹果 5斤装"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
    }

    @Test
    public void laterStartShowsTheAdvertWithItsCountdownAndSkipLeadsHome() throws Exception {
        AppRunner.startServer();
        // Setting the guide value first makes the launcher go to the advert, as on a later start.
        UserUntil.setGuide(RuntimeEnvironment.getApplication(), "guide");
        ActivityWelcome welcome = AppRunner.launch(ActivityWelcome.class, AppRunner.intent(ActivityWelcome.class));
        ActivityAdvertisement advert = AppRunner.follow(welcome, ActivityAdvertisement.class);
        TextView time = advert.findViewById(R.id.tvTime);
        // The skip label comes with the countdown, so the wait ends once the text ends with it.
        AppRunner.waitFor("countdown", () -> time.getText().toString().endsWith("跳过"));
        advert.findViewById(R.id.flskip).performClick();
        AppRunner.follow(advert, ActivityMainHome.class);
    }
}
