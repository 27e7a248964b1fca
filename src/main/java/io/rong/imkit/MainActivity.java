/*
 * Reports this activity's lifecycle to the NetworkBench tracing agent and adds no behaviour of its
 * own. onCreate starts a trace, onPostCreate and onPostResume record events, and onStart and
 * onStop notify the application state monitor. Every hook passes getClass().getName(), so a
 * subclass is reported under its own class name.
 */
package io.rong.imkit;

import android.app.Activity;
import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

@NBSInstrumented
public class MainActivity extends Activity implements TraceFieldInterface {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle state) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(state);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The monitor hears about start and stop before the framework's own onStart and onStop
        // run, the same order used for the post-create and post-resume events.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
