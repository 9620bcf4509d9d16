/*
 * Describes one lesson in the browse list, including its table of contents, language and whether
 * it is expanded.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

import com.cysalor.engage.base.presentation.Identifiable

data class BrowseLessonUIModel(
    val expand: Boolean,
    val alignmentId: String,
    val title: String,
    val bookLanguage: String,
    val isPortalLesson: Boolean,
    val tocList: List<TocUIModel>,
    val titleBackground: Int
) : Identifiable {
    /**
     * The identifier comes from the data-class hashCode, so it changes whenever any field changes,
     * including expand.
     */
    override fun getIdentifier(): String = hashCode().toString()
}
