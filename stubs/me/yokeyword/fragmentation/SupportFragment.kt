// Stand-in for the Fragmentation library (not served): real fragment transactions with only the
// members this app calls.
package me.yokeyword.fragmentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class SupportFragment : Fragment(), ISupportFragment {
    protected lateinit var _mActivity: SupportActivity
    private var lazyInitDone = false
    private var savedState: Bundle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = context as SupportActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        lazyInit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) lazyInit()
    }

    private fun lazyInit() {
        if (!lazyInitDone && !isHidden && view != null) {
            lazyInitDone = true
            onLazyInitView(savedState)
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {}

    override fun onBackPressedSupport(): Boolean = false

    /** Adds the first root into containerId and the others hidden, in this fragment's children. */
    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg toFragments: ISupportFragment) {
        val transaction = childFragmentManager.beginTransaction()
        toFragments.forEachIndexed { i, f ->
            transaction.add(containerId, f as Fragment, f.javaClass.name)
            if (i != showPosition) transaction.hide(f)
        }
        transaction.commit()
    }

    fun showHideFragment(showFragment: ISupportFragment, hideFragment: ISupportFragment) {
        if (showFragment === hideFragment) return
        val show = showFragment as Fragment
        show.parentFragmentManager.beginTransaction().show(show).hide(hideFragment as Fragment).commit()
    }

    /** Opens toFragment over this one, in the same container; pop() returns here. */
    fun start(toFragment: ISupportFragment) {
        // Adds the fragment without any transition, unlike Fragmentation, which animates start
        // with the fragment animator.
        parentFragmentManager.beginTransaction()
            .add(id, toFragment as Fragment, toFragment.javaClass.name)
            .hide(this)
            .addToBackStack(toFragment.javaClass.name)
            .commit()
    }

    fun pop() {
        parentFragmentManager.popBackStack()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ISupportFragment> findChildFragment(fragmentClass: Class<T>): T? =
        childFragmentManager.findFragmentByTag(fragmentClass.name) as T?
}
