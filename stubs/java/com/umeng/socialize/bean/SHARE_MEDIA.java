// Stand-in for the share and social sign-in SDK: the platforms this app names. Written from this app's calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SMS
}
