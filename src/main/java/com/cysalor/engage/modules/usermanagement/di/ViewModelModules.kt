/*
 * Declares five modules, each mapping one view-model class to its concrete instance so that a
 * ViewModel map can be looked up by class. The first three are installed per fragment by
 * SignInFragmentBuilder; SignOutModule and GettingUserModule are not among them.
 */
package com.cysalor.engage.modules.usermanagement.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.GettingUserViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/*
 * Each module puts one view model into the ViewModel map under its class key.
 */

@Module
abstract class PasswordStepViewModelModule {
    /**
     * Only the password-step fragment's subcomponent adds this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PasswordStepViewModel::class)
    internal abstract fun bindPasswordStepViewModel(viewModel: PasswordStepViewModel): ViewModel
}

@Module
abstract class CreatePasswordViewModelModule {
    /**
     * Only the create-password fragment's subcomponent adds this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreatePasswordViewModel::class)
    internal abstract fun bindCreatePasswordViewModel(viewModel: CreatePasswordViewModel): ViewModel
}

@Module
abstract class EmailStepViewModelModule {
    /**
     * Only the e-mail-step fragment's subcomponent adds this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmailStepViewModel::class)
    internal abstract fun bindEmailStepViewModel(viewModel: EmailStepViewModel): ViewModel
}

@Module
abstract class SignOutModule {
    /**
     * The module name drops the ViewModel suffix used by the three above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignOutViewModel::class)
    internal abstract fun bindSignOutViewModel(viewModel: SignOutViewModel): ViewModel
}

@Module
abstract class GettingUserModule {
    /**
     * Same pattern: one binding under GettingUserViewModel's class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GettingUserViewModel::class)
    internal abstract fun bindGettingUserViewModel(viewModel: GettingUserViewModel): ViewModel
}
