/*
 * Callback told the position of a layer that was deleted.
 */
package com.ralbenex.logodesign.listener

interface DeletedLayerListener {
    fun onItemDeleteLayer(position: Int)
}
