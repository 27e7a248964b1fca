package org.obvaren.eswp;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: from the launcher through the guide to the home screen with the server's tabs and sections. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToHomeWithFooterTabsAndSections() throws Exception {
        List<String> texts = new ArrayList<>();
        AppRunner.openHome("热门商品", texts);
        for (String expected : new String[]{"首页", "分类", "资讯", "购物车", "我的", "新鲜红富士苹果 5斤装"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
    }
}
