package com.cysalor.engage.core.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean, tag: String) {
    beginTransaction().replace(containerId, fragment, tag).apply {
        if (addToBackStack) addToBackStack(tag)
    }.commit()
}

/**
 * Adds a fragment without a container, which is how a DialogFragment is shown.
 */
fun FragmentManager.add(fragment: Fragment, addToBackStack: Boolean, tag: String) {
    beginTransaction().add(fragment, tag).apply {
        if (addToBackStack) addToBackStack(tag)
    }.commit()
}

/**
 * Empties the back stack and removes every fragment, at once.
 */
fun FragmentManager.removeAllFragments() {
    // With no name, the inclusive flag pops every entry.
    popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow()
}
