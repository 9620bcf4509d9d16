/*
 * Shows sessions in a grid and lets the user open or delete one, reacting to view-model state.
 * onViewCreated runs initViews, initListener and initObservation in that order: the grid gets a
 * screen-size column count and its cell width after the first real layout, the adapter gets start
 * and delete callbacks, and each SessionListUIModel is applied to the status view and the adapter.
 * The lazy properties need viewModelFactory injected and an attached activity before first use.
 */
package com.cysalor.engage.modules.session.list.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageFragment
import com.cysalor.engage.core.extension.createAlertWithPositiveButton
import com.cysalor.engage.core.extension.createAlertWithTwoButtons
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.isTablet10Inch
import com.cysalor.engage.core.extension.isTablet7Inch
import com.cysalor.engage.core.extension.isTabletMoreThan10Inch
import com.cysalor.engage.core.extension.setProperDimensToRecycleItems
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.FragmentSessionListBinding
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.domain.entity.param.SessionInfoParam
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionListUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.toEntity
import com.cysalor.engage.modules.session.list.presentation.view.adapter.SessionListAdapter
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel
import javax.inject.Inject

class SessionListFragment : EngageFragment<FragmentSessionListBinding>() {

    companion object {
        fun newInstance(scrollEnd : Boolean = false): SessionListFragment {
            return SessionListFragment()
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSessionListBinding

    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    /**
     * Scoped to this fragment through ViewModelProvider(this).
     */
    internal val mSessionListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SessionListViewModel::class.java]
    }

    /**
     * Scoped to the activity, so any caller using the activity's provider for SignOutViewModel
     * gets this same instance.
     */
    private val mSignOutViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[SignOutViewModel::class.java]
    }

    /**
     * The adapter's content comparison is handed to the view model rather than decided here.
     */
    internal val mSessionListAdapter by lazy {
        SessionListAdapter { oldItem: SessionUIModel,newItem: SessionUIModel ->
            mSessionListViewModel.areContentTheSame(oldItem,newItem)
        }
    }

    // Grid column count depends on the device screen size
    internal val rowItemCount by lazy {
        // Branch order matters: a 7 or 10 inch tablet gets 3 columns, a larger tablet 4, anything
        // else 2. Being lazy, the count is fixed for this fragment instance.
        when {
            requireActivity().isTablet10Inch() || requireActivity().isTablet7Inch() -> 3
            requireActivity().isTabletMoreThan10Inch() -> 4
            else -> 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
        initObservation()

    }

    private fun initViews() {
        binding.rvSessions.apply {

            layoutManager = GridLayoutManager(requireContext(), rowItemCount)

            adapter = mSessionListAdapter

            // Size the cells once the list has been measured
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // Layout can be reported before the list has a size, so the listener stays
                    // attached until both sides are positive, then removes itself so cell sizing
                    // runs only once.
                    if (width > 0 && height > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Receives the column count, the measured width and the session margin in
                        // pixels, and hands the resulting cell width back to the adapter.
                        setProperDimensToRecycleItems(
                            requireContext(),
                            rowItemCount,
                            width, requireContext().getResDimenPx(R.dimen.dimen_session_margin)){
                            cellWidth->
                            mSessionListAdapter.updateCellWidth(cellWidth)
                        }
                    }
                }
            })

        }


    }

    private fun initListener() {
        mSessionListAdapter.apply {
            // The blocked check comes first; otherwise getStatus must have a value for this id,
            // since the non-null assertion throws NullPointerException on null.
            startCallback = { session ->
                if (mSessionListViewModel.isStartNewSessionBlocked(session.id))
                    showCanNotStartNewSession()
                else
                SessionDetailsActivity.startInstance(
                    requireActivity(),
                    SessionInfoParam(
                        id = session.id,
                        title = session.title,
                        status = mSessionListViewModel.getStatus(session.id)!!,
                        studentCount = session.studentsCount,
                        lessons = session.lessons.map { it.toEntity() }))
            }
            // Deletion runs only if the user presses the positive button in the confirmation
            // dialog.
            deleteCallback = { id ->
                showDeleteSessionConfirmationDialog {
                    mSessionListViewModel.deleteSession(id)
                }

            }
        }
    }

    private fun initObservation() {
        // Bound to viewLifecycleOwner so updates stop when the view, and with it binding, is
        // destroyed.
        mSessionListViewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            onSessionListUIModelUpdated(uiModel)
        }

    }

    private fun onSessionListUIModelUpdated(uiModel: SessionListUIModel) {
        // Each field is applied on its own, so one update can set loading, empty, error and items
        // together.
        binding.svSessionList.showLoading(uiModel.showSessionsLoader)

        if (uiModel.showSessionsEmptyView)
            binding.svSessionList.setEmpty(R.string.msg_empty_session_list, R.drawable.ic_empty_session_list)

        uiModel.showSessionsError?.let {
            // The retry action simply reloads sessions through getSessions.
            binding.svSessionList.setError(message = it) {
                mSessionListViewModel.getSessions()
            }
        }

        // A null list leaves the adapter's current items in place.
        uiModel.sessions?.let {
            mSessionListAdapter.setItems(it)
        }

        // The flag is nullable; only an explicit true triggers signOut, and false or null do
        // nothing.
        uiModel.navigateToEmailStepScreen.let { isNavigate ->
            if (isNavigate == true) {
                mSignOutViewModel.signOut(true)
            }
        }


    }

    /**
     * The delete action runs before the dialog is dismissed; cancel only dismisses.
     */
    @VisibleForTesting
    internal fun showDeleteSessionConfirmationDialog(deleteAction: () -> Unit) {

        val alertDialog = requireActivity().createAlertWithTwoButtons(
            message = getString(R.string.msg_delete_session),
            positiveButtonText = getString(R.string.proceed),
            negativeButtonText = getString(R.string.cancel),
            positiveCallback = {
                deleteAction()
                it.dismiss()
            },
            negativeCallback = {
                it.dismiss()
            }
        )

        alertDialog.show()
    }

    /**
     * A single-button notice whose button only closes it; nothing else happens.
     */
    private fun showCanNotStartNewSession() {

        requireActivity().createAlertWithPositiveButton(
            message = getString(R.string.msg_you_can_not_start_new_session),
            positiveButtonText = getString(R.string.label_gotit),
            positiveAction = {
                it.dismiss()
            }).show()

    }

}
