// Stand-in for the Fragmentation library (not served): only the members this app calls.
package me.yokeyword.fragmentation

import android.os.Bundle

interface ISupportFragment {
    /** Back reaches the top visible fragment first; true means it was handled. */
    fun onBackPressedSupport(): Boolean

    /** Called once, when the fragment first becomes visible. */
    fun onLazyInitView(savedInstanceState: Bundle?)
}
