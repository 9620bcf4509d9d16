/*
 * Shows a list of class-assignment rows, each with a classes dropdown, a students dropdown, an add
 * button and a delete button. The owner replaces the whole list through updateData. Each holder
 * then rebuilds both dropdowns from its AssignClassUIModel and feeds the model's lists into nested
 * ClassesAdapter and StudentsAdapter instances. User actions leave the adapter only through the
 * public callback properties, tagged with the row's id or adapter position. The owner is expected
 * to update its state and push a new list. Error messages appear in popups anchored to placeholder
 * views, shown from posted runnables.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.dpToPx
import com.cysalor.engage.core.extension.getSpinnerExpandHeight
import com.cysalor.engage.core.extension.hide
import com.cysalor.engage.core.extension.setEnableWithAlpha
import com.cysalor.engage.core.extension.setupPopupWindow
import com.cysalor.engage.core.extension.showPopupWindow
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.VerticalSpaceItemDecoration
import com.cysalor.engage.databinding.ItemAssignToClassBinding
import com.cysalor.engage.databinding.LayoutErrorMsgBinding
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIModel

class ChooseClassAdapter : RecyclerView.Adapter<ChooseClassAdapter.ChooseClassHolder>() {

    /**
     * Called by the add button, which setupAddAndDelete shows only on the last row.
     */
    var onAddClicked: (() -> Unit)? = null
    var onClassesExpanded: ((AssignClassUIModel) -> Unit)? = null
    /**
     * One callback serves every row, so it also receives the row id of the holder that was last
     * bound to that data.
     */
    var onClassItemSelected: ((String, ClassUIModel) -> Unit)? = null
    var onClassRemoveClicked: ((String) -> Unit)? = null
    /**
     * Receives the adapter position at click time rather than the row id, so the owner must
     * resolve it against the list it last passed to updateData.
     */
    var onDeleteClicked: ((pos: Int) -> Unit)? = null

    var onStudentsExpanded: ((AssignClassUIModel) -> Unit)? = null
    var onStudentItemSelected: ((String, StudentUIModel) -> Unit)? = null

    /**
     * Holds the rows currently shown. updateData replaces it as a whole, and setupAddAndDelete
     * reads its size to find the last row.
     */
    private val items: MutableList<AssignClassUIModel> = mutableListOf()

    companion object {
        // Both values are in dp and go through dpToPx before being passed to
        // getSpinnerExpandHeight as the per-item height and the maximum height.
        private const val SPINNER_ITEM_HEIGHT = 60f
        private const val SPINNER_ITEM_MAX_HEIGHT = 200f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseClassHolder {
        val binding =
            ItemAssignToClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseClassHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseClassHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun updateData(newItems: List<AssignClassUIModel>) {
        items.clear()
        items.addAll(newItems)
        // Refreshes the whole list, so every visible holder rebinds. This reruns the error popup
        // logic and resets the nested adapters' data and listeners.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that it can read the outer callbacks and the items list.
     */
    inner class ChooseClassHolder(private val binding: ItemAssignToClassBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on first use, one per holder, and kept across rebinds as the holder is recycled
         * between rows.
         */
        private val classesAdapter: ClassesAdapter by lazy { ClassesAdapter() }
        private val studentsAdapter: StudentsAdapter by lazy { StudentsAdapter() }

        // Error message popups
        private val classPopupBinding: LayoutErrorMsgBinding by lazy {
            // The error container is made visible once, at inflation; later binds only change the
            // message text.
            LayoutErrorMsgBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                clError.visible(true)
            }
        }
        private val studentPopupBinding: LayoutErrorMsgBinding by lazy {
            LayoutErrorMsgBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                clError.visible(true)
            }
        }

        /**
         * Each holder owns its own popup, so every row can show its own error independently.
         */
        private val classPopWindow: PopupWindow by lazy {
            classPopupBinding.setupPopupWindow()
        }

        private val studentPopWindow: PopupWindow by lazy {
            studentPopupBinding.setupPopupWindow()
        }

        /**
         * Runs once when the holder is created. The add listener needs no row data, so it is set
         * here and not on every bind.
         */
        init {
            initSpinners()
            binding.ibAddClass.setOnClickListener {
                onAddClicked?.invoke()
            }
        }

        private fun initSpinners() {
            binding.csvClasses.apply {
                showExpandHeader(binding.root.context.getString(R.string.hint_choose_class_header))
                hideArrow(true)
                hint?.text = binding.root.context.getString(R.string.hint_choose_class_header)
            }
            binding.csvStudents.apply {
                showExpandHeader(binding.root.context.getString(R.string.hint_choose_class_students_header))
                hideArrow(true)
                hint?.text = binding.root.context.getString(R.string.hint_choose_class_students_header)
            }
        }

        /**
         * Classes are set up first, then students, then the add and delete buttons.
         */
        fun bind(uiModel: AssignClassUIModel) {
            setupClasses(uiModel)
            setupStudents(uiModel)
            setupAddAndDelete(uiModel)
        }

        private fun setupClasses(uiModel: AssignClassUIModel) {
            setupClassesSpinner(uiModel)
            setupClassesError(uiModel)
        }

        private fun setupClassesSpinner(uiModel: AssignClassUIModel) {
            binding.csvClasses.apply {
                showChip(uiModel.classHint)
                enable(uiModel.activateClasses)
                expand(uiModel.expandClasses)
                // The arrow is hidden whenever the classes dropdown is inactive.
                hideArrow(!uiModel.activateClasses)
                removeChipBackGround()
                setExpandHeight(
                    uiModel.classes.getSpinnerExpandHeight(
                        context.dpToPx(SPINNER_ITEM_HEIGHT),
                        context.dpToPx(SPINNER_ITEM_MAX_HEIGHT)
                    )
                )
                setupClassesAdapterWithCallbacks(uiModel)
            }
        }

        private fun setupClassesAdapterWithCallbacks(uiModel: AssignClassUIModel) {
            binding.csvClasses.apply {
                // Acts as a first-use guard, so the adapter and the 18 dp spacing are attached
                // only once per list and repeated binds don't stack decorations. If list is null,
                // the comparison is false and setup is skipped.
                if (list?.itemDecorationCount == 0) {
                    list?.adapter = classesAdapter
                    list?.addItemDecoration(VerticalSpaceItemDecoration(context.dpToPx(18f)))
                }

                classesAdapter.updateData(uiModel.classes)

                // These listeners are reassigned on each bind and capture the current uiModel, so
                // a recycled holder reports the row it now shows.
                setExpandCollapseListener { onClassesExpanded?.invoke(uiModel) }

                setOnRemoveChipClicked { onClassRemoveClicked?.invoke(uiModel.id) }

                classesAdapter.onItemSelected = { onClassItemSelected?.invoke(uiModel.id, it) }
            }
        }

        private fun setupClassesError(uiModel: AssignClassUIModel) {
            // The check runs in a posted runnable, after pending layout, so the anchor view is
            // ready when the popup is shown. If the holder rebinds before it runs, both posts run
            // in order and the later model wins.
            binding.vClassesDummy.post {
                // classError is read as a string resource id and passed to getString.
                if (uiModel.classError != null) {
                    binding.csvClasses.showErrorBG(true)
                    classPopupBinding.tvError.text =
                        classPopupBinding.root.context.getString(uiModel.classError)
                    classPopWindow.showPopupWindow(binding.vClassesDummy)
                } else {
                    binding.csvClasses.showErrorBG(false)
                    classPopWindow.dismiss()
                }
            }
        }

        private fun setupStudents(uiModel: AssignClassUIModel) {
            setupStudentsSpinner(uiModel)
            setupStudentsError(uiModel)
        }

        private fun setupStudentsSpinner(uiModel: AssignClassUIModel) {
            binding.csvStudents.apply {
                // Sized the same way as the classes dropdown, using the students list.
                setExpandHeight(
                    uiModel.students.getSpinnerExpandHeight(
                        context.dpToPx(SPINNER_ITEM_HEIGHT),
                        context.dpToPx(SPINNER_ITEM_MAX_HEIGHT)
                    )
                )
                showChip(uiModel.studentHint)
                enable(uiModel.activateStudents)
                expand(uiModel.expandStudents)
                hideArrow(!uiModel.activateStudents)
                removeChipBackGround()
                hideExpandHeader()
                setupStudentsAdapterWithCallbacks(uiModel)
            }
        }

        private fun setupStudentsAdapterWithCallbacks(uiModel: AssignClassUIModel) {
            binding.csvStudents.apply {
                if (list?.itemDecorationCount == 0) {
                    list?.adapter = studentsAdapter
                    list?.addItemDecoration(VerticalSpaceItemDecoration(context.dpToPx(18f)))
                }

                studentsAdapter.updateData(uiModel.students)

                // Passes the row id along with the chosen student so the owner knows which row it
                // came from.
                studentsAdapter.onItemSelected = { onStudentItemSelected?.invoke(uiModel.id, it) }

                setExpandCollapseListener { onStudentsExpanded?.invoke(uiModel) }
            }
        }

        private fun setupStudentsError(uiModel: AssignClassUIModel) {
            binding.vStudentsDummy.post {
                // A students error is only shown while the students spinner is active. Otherwise
                // a shown error popup is closed and the disabled state, background included, is
                // applied again.
                if (uiModel.activateStudents) {
                    if (uiModel.studentError != null) {
                        binding.csvStudents.showErrorBG(true)
                        studentPopupBinding.tvError.text =
                            studentPopupBinding.root.context.getString(uiModel.studentError)
                        studentPopWindow.showPopupWindow(binding.vStudentsDummy)
                    } else {
                        binding.csvStudents.showErrorBG(false)
                        studentPopWindow.dismiss()
                    }
                } else {
                    studentPopWindow.dismiss()
                    // Re-applies the inactive state, since an earlier error may have changed the
                    // background.
                    binding.csvStudents.enable(uiModel.activateStudents)
                }
            }
        }

        private fun setupAddAndDelete(uiModel: AssignClassUIModel) {
            // While a layout update is pending the position is NO_POSITION, and the add button
            // keeps whatever visibility it had before.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // With 3 items, positions 0 and 1 pass true and hide the button, while position 2
                // passes false, so only the last row can add.
                binding.ibAddClass.hide(bindingAdapterPosition != items.size - 1)
            }

            binding.ibAddClass.setEnableWithAlpha(uiModel.activateAdd)

            binding.ibDeleteClass.setEnableWithAlpha(uiModel.activateDelete)
            // Reads bindingAdapterPosition when the click happens, not when the row was bound, so
            // the position stays current after other rows are inserted or removed. Both of this
            // holder's popups are closed as the delete is reported.
            binding.ibDeleteClass.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onDeleteClicked?.invoke(bindingAdapterPosition)
                    classPopWindow.dismiss()
                    studentPopWindow.dismiss()
                }
            }
        }
    }
}
