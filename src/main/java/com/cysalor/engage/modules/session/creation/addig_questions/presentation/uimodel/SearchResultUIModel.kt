/*
 * Holds one search result ready for display, with its font resource id already chosen.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

import com.cysalor.engage.base.presentation.Identifiable

data class SearchResultUIModel(val selected: Boolean,
                               val id: String,
                               val title: String,
                               val fontFamily: Int) : Identifiable {
    /**
     * A data class hash covers all four fields, so selecting a result or changing its font changes
     * this identifier.
     */
    override fun getIdentifier(): String {
        return hashCode().toString()
    }
}
