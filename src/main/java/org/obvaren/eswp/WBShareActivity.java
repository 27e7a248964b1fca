/*
 * Reuses the Umeng Weibo share-callback activity unchanged under this app's package.
 */
package org.obvaren.eswp;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
