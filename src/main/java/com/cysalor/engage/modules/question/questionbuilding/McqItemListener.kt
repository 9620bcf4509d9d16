package com.cysalor.engage.modules.question.questionbuilding

/**
 * The page's "McqItemListener" bridge: an option was tapped.
 */
interface McqItemListener {
    fun onItemSelected(itemIndex: Int, itemText: String)
}
