package com.ralbenex.logodesign.utility;

/**
 * An editor event posted on the event bus: a code (2005 text edit, 2006, 2007, 2008, 2013) and,
 * for some codes, a string.
 */
public class BlendEvent {

    private final int code;
    private final String str;

    public BlendEvent(int code) {
        this(code, null);
    }

    public BlendEvent(int code, String str) {
        this.code = code;
        this.str = str;
    }
}
