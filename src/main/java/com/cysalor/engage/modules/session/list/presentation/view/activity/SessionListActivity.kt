/*
 * Hosts two pages, the session list and the question sets, in a view pager that cannot be swiped,
 * so only the two tab labels or the start intent's position change the page. Once the content view
 * is set, views, click listeners and LiveData observers are wired in that order. Tapping the
 * toolbar user name opens a popup whose sign-out action shows a confirmation dialog. Confirming
 * calls the sign-out view model, and its result opens the sign-in screen and closes this one. User
 * data from a second view model fills the toolbar name and the popup's full name.
 */
package com.cysalor.engage.modules.session.list.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.add
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.presentation.view.ViewPagerAdapter
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivitySessionListBinding
import com.cysalor.engage.modules.session.list.presentation.view.custom.UserMenuPopup
import com.cysalor.engage.modules.session.list.presentation.view.dialog.ConfirmSignOutDialog
import com.cysalor.engage.modules.session.list.presentation.view.fragment.QuestionSetsFragment
import com.cysalor.engage.modules.session.list.presentation.view.fragment.SessionListFragment
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.GettingUserViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel

import javax.inject.Inject

class SessionListActivity : EngageActivity<ActivitySessionListBinding>() {

    /**
     * Must be assigned before either lazy view model below is first read, which happens in
     * initObservation; reading it unassigned throws.
     */
    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    private val mSignOutViewModel: SignOutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignOutViewModel::class.java)
    }

    private val mGettingUserViewModel: GettingUserViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GettingUserViewModel::class.java)
    }

    private val mUserMenuPopup: UserMenuPopup by lazy {
        UserMenuPopup(this, this::showSignOutConfirmation)
    }

    private val mViewPagerAdapter by lazy { ViewPagerAdapter(this) }

    /**
     * Built once and reused on every sign-out request; confirming calls signOut with false.
     */
    private val mConfirmSignOutDialog: ConfirmSignOutDialog by lazy {
        ConfirmSignOutDialog().apply {
            onConfirmClicked = {
                mSignOutViewModel.signOut(false)
            }
        }
    }

    companion object {
        private const val KEY_CURRENT_TAB_POSITION = "position"
        const val POSITION_SESSION_LIST = 0
        const val POSITION_QUESTION_SETS = 1

        /**
         * Passes the tab position as an extra and always finishes the calling activity; with
         * clearStack it also sets CLEAR_TOP and NEW_TASK.
         */
        fun startInstance(
            activity: Activity,
            currentTabPosition: Int = POSITION_SESSION_LIST,
            clearStack: Boolean = false
        ) {
            val intent = Intent(activity, SessionListActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(KEY_CURRENT_TAB_POSITION, currentTabPosition)
            intent.putExtras(bundle)
            if (clearStack) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun bindView(): ActivitySessionListBinding {
        return ActivitySessionListBinding.inflate(layoutInflater)
    }

    /**
     * Setup runs here so the views exist when listeners and observers are attached; it repeats on
     * each call of this overload.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        initViews()
        initListener()
        initObservation()
    }

    private fun initViews() {
        mViewPagerAdapter.apply {
            addFragment(SessionListFragment.newInstance())
            addFragment(QuestionSetsFragment.newInstance())
        }
        binding.viewPagerSessions.apply {
            // Swiping is off so the page cannot drift away from the highlighted tab label.
            isUserInputEnabled = false
            adapter = mViewPagerAdapter
        }
        // A missing intent, extras or key falls back to the session list; an extra of 1 opens the
        // question sets page.
        setViewPagerCurrentItem(intent?.extras?.getInt(KEY_CURRENT_TAB_POSITION, POSITION_SESSION_LIST) ?: POSITION_SESSION_LIST)
    }

    private fun initListener() {
        val userNameTv = binding.includeSessionListToolbar.userNameTv
        userNameTv.onClick { mUserMenuPopup.openPopupWindow(userNameTv) }
        binding.tvSessions.onClick {
            setSessionsTabAsCurrentItem()
        }
        binding.tvQuestionsSet.onClick {
            setQuestionsSetsTabAsCurrentItem()
        }
    }

    /**
     * Only 0 and 1 match a branch; any other value leaves both the page and the highlight
     * unchanged.
     */
    fun setViewPagerCurrentItem(position: Int) {
        when (position) {
            POSITION_SESSION_LIST -> {
                setSessionsTabAsCurrentItem()
            }
            POSITION_QUESTION_SETS -> {
                setQuestionsSetsTabAsCurrentItem()
            }
        }
    }

    /**
     * Highlights one label and clears the other, so exactly one label looks selected.
     */
    fun setSessionsTabAsCurrentItem() {
        binding.tvSessions.setBackgroundResource(R.drawable.bg_tab)
        binding.tvQuestionsSet.setBackgroundColor(getColorRes(R.color.colorTransparent))
        binding.viewPagerSessions.currentItem = POSITION_SESSION_LIST
    }

    fun setQuestionsSetsTabAsCurrentItem() {
        binding.tvQuestionsSet.setBackgroundResource(R.drawable.bg_tab)
        binding.tvSessions.setBackgroundColor(getColorRes(R.color.colorTransparent))
        binding.viewPagerSessions.currentItem = POSITION_QUESTION_SETS
    }

    private fun initObservation() {
        // The emitted value is handed to the sign-in screen, then this activity is finished.
        mSignOutViewModel.onUserSignedOutWithPaymentStatus.observe(this, {
            SignInActivity.startInstance(this, it)
            finish()
        })
        // The toolbar shows only the first name, while the popup keeps the full name.
        mGettingUserViewModel.onUserAvailable.observe(this, {
            binding.includeSessionListToolbar.userNameTv.text = it.firstName
            mUserMenuPopup.fullName = it.fullName()
        })
    }

    /**
     * Adds the dialog without a back stack entry, tagged with its class name.
     */
    private fun showSignOutConfirmation() {
        supportFragmentManager.add(
            mConfirmSignOutDialog,
            addToBackStack = false,
            tag = ConfirmSignOutDialog::class.java.name
        )
    }

}
