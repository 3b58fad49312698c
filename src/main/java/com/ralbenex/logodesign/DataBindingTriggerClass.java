package com.ralbenex.logodesign;

/**
 * Databinding
 */
public class DataBindingTriggerClass {
}
