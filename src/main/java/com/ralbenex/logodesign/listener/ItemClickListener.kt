/*
 * Callback that receives the position of the clicked item.
 */
package com.ralbenex.logodesign.listener

interface ItemClickListener {
    fun onClickItem(position: Int)
}
