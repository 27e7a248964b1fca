// Stand-in for the networkbench monitoring agent, which cannot be reached here: calls do nothing
// and each wrapper hands back what it wraps. Written from this app's calls.
package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;

public class NBSGsonInstrumentation {
    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
