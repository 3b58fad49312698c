// Stand-in for the Fragmentation library (not served): transition animations are not played.
package me.yokeyword.fragmentation.anim

open class FragmentAnimator
