package com.ralbenex.logodesign.bean;

/**
 * The text gradient of a SelTextBean; it carries no settings of its own yet.
 */
public class GradientBean {
}
