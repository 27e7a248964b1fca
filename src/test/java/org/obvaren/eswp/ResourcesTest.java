/*
 * Checks that the app's generated R keeps the resource numbers of the bridefen library's R, and
 * that one of them resolves at run time.
 */
package org.obvaren.eswp;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** The app's R, built by aapt, keeps the numbers that com.bridefen.library.R fixes, and they load. */
    @Test
    public void bridefenIdsKeepTheirNumbers() throws Exception {
        int checked = 0;
        for (Class<?> type : com.bridefen.library.R.class.getDeclaredClasses()) {
            // Each nested class of the library R must exist in the app R under the same name; a
            // missing class or field throws and fails the test.
            Class<?> app = Class.forName("org.obvaren.eswp.R$" + type.getSimpleName());
            for (Field field : type.getDeclaredFields()) {
                assertEquals(type.getSimpleName() + "." + field.getName(),
                        field.getInt(null), app.getField(field.getName()).getInt(null));
                checked++;
            }
        }
        // 25 is the total of fields compared, so adding or dropping one in the library R changes
        // it.
        assertEquals(25, checked);
        assertEquals("ok", RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(com.bridefen.library.R.string.ok));
    }
}
