/*
 * Converts grade and subject selection states into row display models for the list adapters, and
 * into plain id-and-title params. Every display flag comes from the single isSelected value. The
 * selected row shows its check mark, uses the ocean blue color and is disabled. All other rows
 * stay enabled and use the default dark color.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.mapper

import com.cysalor.engage.R
import com.cysalor.engage.modules.session.core.presentation.GradeParam
import com.cysalor.engage.modules.session.core.presentation.SubjectParam
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.GradesUIModel
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.GradesUIState
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.SubjectUIModel
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.SubjectUIState

/**
 * Example: isSelected = true gives itemSelected true, a visible check mark, itemEnabled false and
 * colorOceanBlue; isSelected = false gives the inverse flags and colorBlack333.
 */
fun SubjectUIState.toUIModel(): SubjectUIModel {
    return SubjectUIModel(
        id = this.id,
        title = this.title,
        itemSelected = this.isSelected,
        selectionDrawableVisible = this.isSelected,
        itemEnabled = !this.isSelected,
        itemColor = if (this.isSelected) R.color.colorOceanBlue else R.color.colorBlack333
    )
}

/**
 * Same derivation as the subject mapper; isActive is copied through unchanged and takes no part in
 * the color or enabled choice.
 */
fun GradesUIState.toUIModel(): GradesUIModel {
    return GradesUIModel(
        id = this.id,
        title = this.title,
        isActive = this.isActive,
        itemSelected = this.isSelected,
        selectionDrawableVisible = this.isSelected,
        itemEnabled = !this.isSelected,
        itemColor = if (this.isSelected) R.color.colorOceanBlue else R.color.colorBlack333
    )
}

//create mappers from uistate to param
fun SubjectUIState.toParam(): SubjectParam {
    // Only id and title are kept; the selection flag is dropped.
    return SubjectParam(
        id = this.id,
        title = this.title
    )
}
fun GradesUIState.toParam(): GradeParam {
    return GradeParam(
        id = this.id,
        title = this.title
    )
}
