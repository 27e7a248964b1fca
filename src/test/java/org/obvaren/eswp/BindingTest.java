/*
 * Checks every layout in src/main/res/layout whose XML text contains the quoted tag
 * "layout/<name>_0". Each such layout is inflated twice: once plainly and once through
 * DataBindingUtil. The plain view is then bound afterwards from its root. Both bindings must be of
 * the same class, and every view or nested-binding field in them must be set. The final count
 * fixes how many layouts take this path, so adding or removing one fails the test until the number
 * is changed.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout that has a binding class inflates through DataBindingUtil, binds again from its
 * root's tag through DataBinderMapper, and has each of the binding's views set.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingLayoutInflatesAndBindsFromItsTag() throws Exception {
        // The inflater uses a context themed with AppTheme, so theme attributes that the layouts
        // refer to resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        // The folder path is relative to the working directory, so the test has to run from the
        // module's folder.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // A layout counts only if its text holds the tag for its own name; for list.xml that
            // is "layout/list_0". All other layouts are skipped.
            if (!new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"layout/" + name + "_0\"")) {
                continue;
            }
            // The resource id is read reflectively from the generated R.layout field that has the
            // same name as the file.
            int id = R.layout.class.getField(name).getInt(null);
            View plain = inflater.inflate(id, null, false);
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, id, null, false);
            // Binding the plainly inflated view takes the other path, from the root's tag through
            // DataBinderMapper, rather than building the binding while inflating.
            ViewDataBinding rebound = DataBindingUtil.bind(plain);
            assertNotNull(name, rebound);
            assertEquals(name, inflated.getClass(), rebound.getClass());
            assertViewsSet(name, inflated);
            assertViewsSet(name, rebound);
            bound++;
        }
        assertEquals(226, bound);
    }

    /**
     * Only fields declared by the binding class itself are checked, not inherited ones. Static
     * fields, and fields that are neither a View nor a nested ViewDataBinding, are skipped. A
     * failure is reported as layout.field.
     */
    private static void assertViewsSet(String layout, ViewDataBinding binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !(View.class.isAssignableFrom(field.getType())
                    || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                continue;
            }
            field.setAccessible(true);
            assertTrue(layout + "." + field.getName(), field.get(binding) != null);
        }
    }
}
