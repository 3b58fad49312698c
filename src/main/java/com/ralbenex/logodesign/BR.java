/*
 * Holds one binding-variable id, _all, equal to 0.
 */
package com.ralbenex.logodesign;

public class BR {
    public static final int _all = 0;
}
