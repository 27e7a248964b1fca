/*
 * Lists data-binding variable IDs; _all, with value 0, is the only one defined.
 */
package org.obvaren.eswp;

public class BR {
    public static final int _all = 0;
}
