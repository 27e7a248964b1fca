/*
 * Exposes the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package org.obvaren.eswp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "org.obvaren.eswp.permission.JPUSH_MESSAGE";
    }
}
