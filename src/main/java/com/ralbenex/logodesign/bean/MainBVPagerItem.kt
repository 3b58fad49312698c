/*
 * Wraps a single int picture value for one pager item.
 */
package com.ralbenex.logodesign.bean

data class MainBVPagerItem(
    val picture: Int
)
