// Stand-in for LitePal (not served): the base class the beans extend; nothing here stores rows.
package org.litepal.crud;

public class LitePalSupport {
}
