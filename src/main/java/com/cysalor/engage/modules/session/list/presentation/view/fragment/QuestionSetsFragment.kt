/*
 * Shows the user's question sets as a grid on the fragment's own view model, with a column count
 * chosen by tablet size. Once the list is first laid out, it computes a cell width from the list's
 * width and hands it to the adapter. Adapter callbacks open the assign or view screens, or ask for
 * confirmation before deleting. Each UI model emitted by the view model drives the loader, the
 * empty and error states and the items, and it can also trigger sign-out through a view model
 * shared with the host activity.
 */
package com.cysalor.engage.modules.session.list.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageFragment
import com.cysalor.engage.core.extension.createAlertWithTwoButtons
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.isTablet10Inch
import com.cysalor.engage.core.extension.isTablet7Inch
import com.cysalor.engage.core.extension.isTabletMoreThan10Inch
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.setProperDimensToRecycleItems
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.FragmentQuestionSetsBinding
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity.BuildingQuestionSetActivity
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity
import com.cysalor.engage.modules.session.list.presentation.uimodel.QuestionSetsUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.toParam
import com.cysalor.engage.modules.session.list.presentation.view.adapter.QuestionSetsAdapter
import com.cysalor.engage.modules.session.list.presentation.viewmodel.QuestionSetsViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel
import javax.inject.Inject

class QuestionSetsFragment : EngageFragment<FragmentQuestionSetsBinding>() {

    companion object {

        fun newInstance() = QuestionSetsFragment()
    }

    lateinit var binding: FragmentQuestionSetsBinding

    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    /**
     * Scoped to the activity, so this fragment and the activity share the same sign-out view
     * model.
     */
    private val mSignOutViewModel: SignOutViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SignOutViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so the question set state lasts only as long as the fragment.
     */
    private val mQuestionSetsViewModel: QuestionSetsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuestionSetsViewModel::class.java)
    }

    /**
     * Only the first matching branch counts, so a device passing both the 10-inch and the
     * more-than-10-inch checks gets 3 columns. A phone that passes none of them gets 2.
     */
    private val rowItemCount by lazy {
        when {
            requireActivity().isTablet10Inch() -> 3
            requireActivity().isTablet7Inch() -> 3
            requireActivity().isTabletMoreThan10Inch() -> 4
            else -> 2
        }
    }

    /**
     * Uses the view model's areContentTheSame as its comparison function, so item equality for
     * this list is decided in the view model.
     */
    private val mQuestionSetAdapter: QuestionSetsAdapter by lazy {
        QuestionSetsAdapter(
            mQuestionSetsViewModel::areContentTheSame
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionSetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before observation starts, so any items delivered later already
        // have their assign, view and delete callbacks set.
        initViews()
        initListener()
        initObservation()
    }

    private fun initViews() {
        binding.rvQuestionSets.apply {
            layoutManager = GridLayoutManager(requireContext(), rowItemCount)
            adapter = mQuestionSetAdapter
            // Cell widths can only be computed once the list has been laid out
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes can report a zero size, so the listener waits for a real size
                    // and then removes itself. This means cell widths are computed only once.
                    if (this@apply.width > 0 && this@apply.height > 0) {
                        this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Derives a cell width from the list's width, the column count and the
                        // session margin dimension, then hands the result to the adapter.
                        this@apply.setProperDimensToRecycleItems(
                            requireContext(),
                            rowItemCount,
                            this@apply.width,
                            requireContext().getResDimenPx(R.dimen.dimen_session_margin)
                        ) {
                            mQuestionSetAdapter.updateCellWidth(it)
                        }
                    }
                }
            })
        }
    }

    private fun initListener() {
        mQuestionSetAdapter.assignCallback = {
            AssignQuestionSetActivity.startInstance(requireActivity(), it.toParam())
        }
        mQuestionSetAdapter.viewCallback = {
            ViewQuestionSetActivity.startInstance(requireActivity(), it.toParam(), true)
        }
        mQuestionSetAdapter.deleteCallback = {
            showDeleteQuestionSetConfirmationDialog {
                // The delete request goes to the view model only when the user presses proceed in
                // the confirmation dialog.
                mQuestionSetsViewModel.deleteQuestionSet(it)
            }
        }
        binding.fbAddSession.onClick {
            BuildingQuestionSetActivity.startInstance(requireActivity())
        }
    }

    private fun initObservation() {
        mQuestionSetsViewModel.uiModel.observe(viewLifecycleOwner) {
            onQuestionSetsUIModelUpdated(it)
        }
    }

    private fun onQuestionSetsUIModelUpdated(uiModel: QuestionSetsUIModel) {
        // Each UI model field is applied on its own, so one emission can toggle the loader and
        // also set items. A null field leaves the matching part of the screen as it was.
        binding.svQuestionSets.showLoading(uiModel.showQuestionSetsLoader)

        if (uiModel.showQuestionSetsEmptyView) {
            binding.svQuestionSets.setEmpty(
                R.string.msg_empty_question_sets,
                R.drawable.ic_empty_question_set
            )
        }

        uiModel.showQuestionSetsError?.let {
            // The retry action reloads the list through the view model.
            binding.svQuestionSets.setError(null, it) { mQuestionSetsViewModel.getQuestionSets() }
        }

        uiModel.questionSets?.run {
            mQuestionSetAdapter.setItems(this)
        }

        uiModel.navigateToEmailStepScreen?.run {
            if (this) {
                // A true flag signs the user out through the activity-scoped view model. False or
                // null does nothing.
                mSignOutViewModel.signOut(true)
            }
        }
    }

    /**
     * Proceed runs the given action and then dismisses the dialog. Cancel only dismisses it.
     */
    private fun showDeleteQuestionSetConfirmationDialog(deleteAction:() -> Unit) = requireActivity().createAlertWithTwoButtons(
        message = getString(R.string.msg_delete_question_set),
        positiveButtonText = getString(R.string.proceed),
        negativeButtonText = getString(R.string.cancel),
        positiveCallback = { dialog ->
            deleteAction.invoke()
            dialog.dismiss()
        },
        negativeCallback = { dialog ->
            dialog.dismiss()
        }
    ).show()
}
