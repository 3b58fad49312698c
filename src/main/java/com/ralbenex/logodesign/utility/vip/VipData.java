/*
 * Empty public class with no fields or methods.
 */
package com.ralbenex.logodesign.utility.vip;

public class VipData {
}
