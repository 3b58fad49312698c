// Stand-in for the Fragmentation library (not served): real fragment transactions with only the
// members this app calls.
package me.yokeyword.fragmentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.yokeyword.fragmentation.anim.FragmentAnimator

open class SupportActivity : AppCompatActivity() {
    var fragmentAnimator: FragmentAnimator? = null

    fun loadRootFragment(containerId: Int, toFragment: ISupportFragment) {
        supportFragmentManager.beginTransaction()
            .add(containerId, toFragment as Fragment, toFragment.javaClass.name)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (dispatchBack(supportFragmentManager)) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        /** Offers Back to the top visible fragment, its children first. */
        internal fun dispatchBack(manager: FragmentManager): Boolean {
            val top = manager.fragments.lastOrNull { it.isVisible && it is ISupportFragment } ?: return false
            return dispatchBack(top.childFragmentManager) || (top as ISupportFragment).onBackPressedSupport()
        }
    }
}
