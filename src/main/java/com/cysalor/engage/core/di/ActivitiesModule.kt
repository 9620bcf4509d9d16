/*
 * Registers a dagger-android subcomponent for each activity so that each activity can be injected
 * with its own set of modules on top of the application graph. Every abstract function marked
 * @ContributesAndroidInjector makes Dagger generate a subcomponent and an injector factory keyed
 * by the returned activity class, and the function itself is never called. A scope annotation on a
 * function scopes that generated subcomponent, so bindings carrying the same scope live once per
 * injected activity instance. The module must be installed in the application component for these
 * injectors to be found when an activity injects itself.
 */
package com.cysalor.engage.core.di

import com.cysalor.engage.modules.payment.di.PaymentModule
import com.cysalor.engage.modules.session.creation.addig_questions.di.AddQuestionsModule
import com.cysalor.engage.modules.session.creation.addig_questions.di.AddQuestionsScope
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.AddingQuestionsActivity
import com.cysalor.engage.modules.session.creation.assigning_question_set.di.ChooseClassModule
import com.cysalor.engage.modules.session.creation.assigning_question_set.di.ChooseClassScope
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity
import com.cysalor.engage.modules.session.creation.building_question_set.di.BuildingQuestionSetModule
import com.cysalor.engage.modules.session.creation.building_question_set.di.BuildingQuestionSetScope
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity.BuildingQuestionSetActivity
import com.cysalor.engage.modules.session.creation.view_question_set.di.ViewQuestionSetModule
import com.cysalor.engage.modules.session.creation.view_question_set.di.ViewQuestionSetScope
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity
import com.cysalor.engage.modules.session.details.di.SessionDetailsModule
import com.cysalor.engage.modules.session.details.di.SessionDetailsScope
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.di.SessionListDataModule
import com.cysalor.engage.modules.session.list.di.SessionListFragmentBuilder
import com.cysalor.engage.modules.session.list.di.SessionListScope
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import com.cysalor.engage.modules.splash.di.SplashViewModule
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity
import com.cysalor.engage.modules.usermanagement.di.AuthenticationScope
import com.cysalor.engage.modules.usermanagement.di.GettingUserModule
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder
import com.cysalor.engage.modules.usermanagement.di.SignInModule
import com.cysalor.engage.modules.usermanagement.di.SignOutModule
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesModule {

    /**
     * Carries no scope annotation, so this generated subcomponent has no scope of its own in which
     * to cache bindings.
     */
    @ContributesAndroidInjector(modules = [SplashViewModule::class])
    abstract fun contributeSplashActivityAndroidInjector(): SplashActivity

    /**
     * Every module listed in the annotation is installed only in this activity's subcomponent, and
     * sees the application-level bindings as its parent graph.
     */
    @AuthenticationScope
    @ContributesAndroidInjector(
        modules = [SignInFragmentBuilder::class, SignInModule::class,PaymentModule::class]
    )
    abstract fun contributeSignInActivityAndroidInjector(): SignInActivity

    /**
     * PaymentModule is installed in three activity subcomponents, so whatever it provides is
     * resolved separately in each one and not shared between these activities.
     */
    @SessionListScope
    @ContributesAndroidInjector(
        modules = [
            SignOutModule::class,
            GettingUserModule::class,
            SessionListDataModule::class,
            SessionListFragmentBuilder::class,
            PaymentModule::class

        ]
    )
    abstract fun contributeSessionListActivity(): SessionListActivity

    /**
     * SignOutModule is repeated here and in the session list injector, so each of these activities
     * gets its own sign-out bindings.
     */
    @SessionDetailsScope
    @ContributesAndroidInjector(modules = [SessionDetailsModule::class,SignOutModule::class,PaymentModule::class])
    internal abstract fun contributeSessionDetailsActivity(): SessionDetailsActivity

    /**
     * The function name and scope say ChooseClass while the injected type is
     * AssignQuestionSetActivity; Dagger keys the injector only by the returned class.
     */
    @ChooseClassScope
    @ContributesAndroidInjector(modules = [ChooseClassModule::class])
    internal abstract fun contributeChooseClassActivity(): AssignQuestionSetActivity

    @AddQuestionsScope
    @ContributesAndroidInjector(modules = [AddQuestionsModule::class])
    internal abstract fun contributeAddingQuestionsActivity(): AddingQuestionsActivity

    @BuildingQuestionSetScope
    @ContributesAndroidInjector(modules = [BuildingQuestionSetModule::class])
    internal abstract fun contributeBuildingActivity(): BuildingQuestionSetActivity

    @ViewQuestionSetScope
    @ContributesAndroidInjector(modules = [ViewQuestionSetModule::class])
    internal abstract fun contributeViewQuestionSetActivity():ViewQuestionSetActivity
}
