// Stand-in for the Fragmentation library (not served).
package me.yokeyword.fragmentation.anim

class DefaultNoAnimator : FragmentAnimator()
