// Stand-in for the share and social sign-in SDK: its settings. Written from this app's calls.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    /** Progress dialog the SDK would show while it works. */
    public static Dialog dialog;
}
