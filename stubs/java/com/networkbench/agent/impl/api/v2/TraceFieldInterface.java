// Stand-in for the networkbench monitoring agent, which cannot be reached here: calls do nothing
// and each wrapper hands back what it wraps. Written from this app's calls.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
