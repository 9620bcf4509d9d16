/*
 * Wires the app's object graph out of javax.inject Providers. The outer component holds the
 * app-wide providers (context, shared preferences, Gson, network clients, executors, Firestore,
 * file repository) and maps each activity class to a provider of its subcomponent factory. When an
 * activity is injected, its class picks a factory, a new subcomponent is built, and that
 * subcomponent sets the activity's Android injector and its EngageViewModelFactory. Subcomponents
 * read the outer provider fields directly, so initialize() must finish first. DoubleCheck
 * providers return one memoized instance per owning component; the others build a new object on
 * every get().
 */
package com.cysalor.engage.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.cysalor.engage.core.application.EngageApplication;
import com.cysalor.engage.core.application.EngageApplication_MembersInjector;
import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp;
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp_Factory;
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS;
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS_Factory;
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;
import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl;
import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl_Factory;
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS;
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS_Factory;
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase_Factory;
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase;
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.question.PreviewQuestionsPageUseCase;
import com.cysalor.engage.modules.question.domain.interactor.question.PreviewQuestionsPageUseCase_Factory;
import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase;
import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase_Factory;
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage_Factory;
import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage_Factory;
import com.cysalor.engage.modules.session.core.data.repoistory.LessonsRepositoryImpl;
import com.cysalor.engage.modules.session.core.data.repoistory.LessonsRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.core.data.source.local.LessonQuestionsLocalDS_Factory;
import com.cysalor.engage.modules.session.core.data.source.remote.LessonsRemoteDS;
import com.cysalor.engage.modules.session.core.data.source.remote.LessonsRemoteDS_Factory;
import com.cysalor.engage.modules.session.core.domain.interactor.GetAllQuestionsUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.GetAllQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionPageNumberUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionPageNumberUseCase_Factory;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionsIdsUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionsIdsUseCase_Factory;
import com.cysalor.engage.modules.session.core.domain.interactor.LoadQuestionUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.LoadQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.core.domain.interactor.SaveQuestionsUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.SaveQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.core.domain.interactor.UpdateQuestionsUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.UpdateQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonQuestionsUseCase;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonsUseCase;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonsUseCase_Factory;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetSearchResultsUseCase;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetSearchResultsUseCase_Factory;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.AddingQuestionsActivity;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.AddingQuestionsActivity_MembersInjector;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.AddingQuestionsViewModel;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.AddingQuestionsViewModel_Factory;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetLessonsReducer;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetLessonsReducer_Factory;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetSearchResultsReducer;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetSearchResultsReducer_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository.ChooseClassRepositoryImpl;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository.ChooseClassRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository.SaveSessionRepositoryImpl;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository.SaveSessionRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.ClassesRemoteDS;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.ClassesRemoteDS_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.SaveSessionRemoteDS;
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.SaveSessionRemoteDS_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.CreateSessionUseCase;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.CreateSessionUseCase_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetClassesUseCase;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetClassesUseCase_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetStudentsUseCase;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetStudentsUseCase_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.ChooseClassRepository;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.SaveSessionRepository;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity_MembersInjector;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.AssignQuestionSetViewModel;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.AssignQuestionSetViewModel_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetClassesReducer;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetClassesReducer_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetStudentsReducer;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetStudentsReducer_Factory;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.SaveSessionReducer;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.SaveSessionReducer_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.data.repository.BuildingQuestionSetRepositoryImpl;
import com.cysalor.engage.modules.session.creation.building_question_set.data.repository.BuildingQuestionSetRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.data.source.BuildingQuestionSetRemoteDS;
import com.cysalor.engage.modules.session.creation.building_question_set.data.source.BuildingQuestionSetRemoteDS_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetGradesUseCase;
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetGradesUseCase_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetSubjectsUseCase;
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetSubjectsUseCase_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.domain.repository.BuildingQuestionSetRepository;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity.BuildingQuestionSetActivity;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity.BuildingQuestionSetActivity_MembersInjector;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.BuildingQuestionSetViewModel;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.BuildingQuestionSetViewModel_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetGradesReducer;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetGradesReducer_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetSubjectsReducer;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetSubjectsReducer_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.SelectGradeReducer_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.SelectSubjectReducer_Factory;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.ValidateQuestionSetMetaDataReducer_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.data.repository.SavingQuestionSetRepositoryImpl;
import com.cysalor.engage.modules.session.creation.view_question_set.data.repository.SavingQuestionSetRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.data.source.SavingQuestionSetRemoteDS;
import com.cysalor.engage.modules.session.creation.view_question_set.data.source.SavingQuestionSetRemoteDS_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetQuestionsUseCase;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetSelectedQuestionsUseCase;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetSelectedQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.SaveQuestionSetUseCase;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.SaveQuestionSetUseCase_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.repository.SavingQuestionSetRepository;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity_MembersInjector;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.ViewQuestionSetViewModel;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.ViewQuestionSetViewModel_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.LoadQuestionReducer;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.LoadQuestionReducer_Factory;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.SaveQuestionSetReducer;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.SaveQuestionSetReducer_Factory;
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl;
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS_Factory;
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS;
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.EndSessionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.EndSessionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetAnswerUpdatesUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetAnswerUpdatesUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetNextQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetNextQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetPreviousQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetPreviousQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsIdsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsIdsUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.SendQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.SendQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.StartSessionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.StartSessionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.StopQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.StopQuestionUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionStatusUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionStatusUseCase_Factory;
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity;
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity_MembersInjector;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetActiveQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetActiveQuestionReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetNextQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetNextQuestionReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetPreviousQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetPreviousQuestionReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetQuestionsReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetQuestionsReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.SendQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.SendQuestionReducer_Factory;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.StartSessionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.StartSessionReducer_Factory;
import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl;
import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl_Factory;
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS;
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS_Factory;
import com.cysalor.engage.modules.session.list.di.SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release;
import com.cysalor.engage.modules.session.list.di.SessionListFragmentBuilder_ContributeSessionListFragment$app_release;
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteQuestionSetUseCase;
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteQuestionSetUseCase_Factory;
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteSessionUseCase;
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteSessionUseCase_Factory;
import com.cysalor.engage.modules.session.list.domain.interactor.GetQuestionSetsUseCase;
import com.cysalor.engage.modules.session.list.domain.interactor.GetQuestionSetsUseCase_Factory;
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionsUseCase;
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionsUseCase_Factory;
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository;
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity;
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity_MembersInjector;
import com.cysalor.engage.modules.session.list.presentation.view.fragment.QuestionSetsFragment;
import com.cysalor.engage.modules.session.list.presentation.view.fragment.QuestionSetsFragment_MembersInjector;
import com.cysalor.engage.modules.session.list.presentation.view.fragment.SessionListFragment;
import com.cysalor.engage.modules.session.list.presentation.view.fragment.SessionListFragment_MembersInjector;
import com.cysalor.engage.modules.session.list.presentation.viewmodel.QuestionSetsViewModel;
import com.cysalor.engage.modules.session.list.presentation.viewmodel.QuestionSetsViewModel_Factory;
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel;
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel_Factory;
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity;
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity_MembersInjector;
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel;
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl;
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl_Factory;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache_Factory;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS_Factory;
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS_Factory;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector;
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SaveUserUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SaveUserUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase;
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase_Factory;
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;
import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment;
import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment_MembersInjector;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment_MembersInjector;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment_MembersInjector;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.GettingUserViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.GettingUserViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel_Factory;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel;
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel_Factory;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;
import com.cysalor.networkmanager.di.NetworkManagerModule;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvidesRetrofitNetworkFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvidesNetworkManagerFactory;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent and is only reachable through builder(), because the constructor is
 * private. The outer instance owns the app-wide providers, and every inner subcomponent class is
 * non-static, so each one reads those fields through the enclosing instance rather than holding
 * copies. The raw (Provider) casts used to bind implementations to interfaces and to put typed
 * providers into maps are the reason the unchecked and rawtypes warnings are silenced here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds the exact Application object given to the builder; each get() returns that same
  // instance, and it is the root from which the memoized Context, and through it SharedPreferences
  // and file storage, are derived.
  private Provider<Application> applicationProvider;

  // Memoized once per app component, so UserCache and FileRepositoryImp read and write the same
  // SharedPreferences object even though both of those are built unscoped.
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  // Memoized Context produced by AppModule from the Application; shared preferences, token
  // preferences, FileManagerDS and ChooseClassRepositoryImpl all take it from here.
  private Provider<Context> provideContextProvider;

  // Unscoped: every get() builds a new UserCache, but each one wraps the same memoized
  // SharedPreferences, so cached user data is still read from one store.
  private Provider<UserCache> userCacheProvider;

  // Single Gson instance for the whole app, passed to UserLocalDS, the token preference store, the
  // Retrofit network, the network manager and several remote data sources.
  private Provider<Gson> provideGsonProvider;

  // Unscoped: each repository that depends on it receives its own UserLocalDS object, each built
  // over a new UserCache and the shared Gson.
  private Provider<UserLocalDS> userLocalDSProvider;

  // Memoized token preference store built from the Context and Gson; it is the first link of the
  // chain token preferences, then Retrofit network, then network manager.
  private Provider<TokenSharedPreference> provideUserTokenSharedPreferenceProvider;

  // Memoized Retrofit network that depends on the token preference store, so it must be assigned
  // after provideUserTokenSharedPreferenceProvider in initialize().
  private Provider<RetrofitNetwork> providesRetrofitNetworkProvider;

  // Memoized NANetwork handed to every remote data source that calls the backend; it sits on top
  // of the Retrofit network and Gson.
  private Provider<NANetwork> providesNetworkManagerProvider;

  // One of five NAAuthNetwork providers, each from a different NetworkAuthModule method. Because
  // they share one type, the field passed to a data source factory, not the type, decides which of
  // them that source gets; this one only goes to UserRemoteDS.
  private Provider<NAAuthNetwork> provideUserManagementScope$app_releaseProvider;

  // Unscoped: each AuthenticationRepositoryImpl built from authenticationRepositoryImplProvider
  // gets a new UserRemoteDS.
  private Provider<UserRemoteDS> userRemoteDSProvider;

  // Memoized UserRepository for the whole app, backed by one AuthenticationRepositoryImpl. Splash,
  // sign-out, get-user, payment checks and user verification all read this shared instance.
  private Provider<UserRepository> bindUserRepo$app_releaseProvider;

  // Unscoped provider of the repository implementation; it is only a building block, wrapped by
  // bindUserRepo here and by a separate DoubleCheck inside the sign-in subcomponent.
  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  // Each activity has one such field; they are the values of the class-keyed injector map and are
  // assigned first in initialize() because they depend on no other field.
  private Provider<ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeAddingQuestionsActivity$app_release.AddingQuestionsActivitySubcomponent.Factory> addingQuestionsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory> sessionListActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeBuildingActivity$app_release.BuildingQuestionSetActivitySubcomponent.Factory> buildingQuestionSetActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeChooseClassActivity$app_release.AssignQuestionSetActivitySubcomponent.Factory> assignQuestionSetActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory> sessionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeViewQuestionSetActivity$app_release.ViewQuestionSetActivitySubcomponent.Factory> viewQuestionSetActivitySubcomponentFactoryProvider;

  // Unscoped file data source built from the Context; it is only reached through the memoized
  // FileRepository below.
  private Provider<FileManagerDS> fileManagerDSProvider;

  // Unscoped implementation that combines file storage with SharedPreferences; AppModule turns it
  // into the FileRepository interface.
  private Provider<FileRepositoryImp> fileRepositoryImpProvider;

  // Memoized FileRepository shared by the JavaScript and CSS save and version use cases in every
  // screen, so all screens see the same file state.
  private Provider<FileRepository> provideFileRepositoryProvider;

  // Memoized background executor; each ViewModel and reducer built in this file gets this same
  // ThreadExecutor.
  private Provider<ThreadExecutor> provideExecutorProvider;

  // Memoized post-execution thread, passed alongside provideExecutorProvider to each ViewModel and
  // reducer built in this file.
  private Provider<PostExecutionThread> providePostExecutorProvider;

  // Network scope used by LessonsRemoteDS and SessionRemoteDS; the lesson source also takes the
  // search scope below.
  private Provider<NAAuthNetwork> provideGatewayScope$app_releaseProvider;

  private Provider<NAAuthNetwork> provideSearchScope$app_releaseProvider;

  // Network scope given only to PaymentRemoteDS, in the sign-in, session list and session details
  // subcomponents.
  private Provider<NAAuthNetwork> providePaymentAuthScope$app_releaseProvider;

  // Memoized Firestore client shared by the session list, save session, session details and
  // question set saving data sources.
  private Provider<FirebaseFirestore> provideFirebaseFireStoreProvider;

  // Network scope used by the question set building and class choosing data sources.
  private Provider<NAAuthNetwork> provideDemoPortalScope$app_releaseProvider;

  // Private, so only Builder.build() creates instances; the module objects are not kept as fields
  // but only used while initialize() builds the providers.
  private DaggerAppComponent(AppModule appModuleParam,
      NetworkManagerModule networkManagerModuleParam,
      NetworkAuthModule networkAuthModuleParam, ExecutorsModule executorsModuleParam,
      Application applicationParam) {

    initialize(appModuleParam, networkManagerModuleParam, networkAuthModuleParam, executorsModuleParam, applicationParam);

  }

  // Entry point for callers: set the Application on the returned builder, then call build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds every outer provider once. Each X_Factory.create call stores the provider references
  // passed to it at that moment, so a field must be assigned before any line that passes it on; a
  // field still null when captured fails only later, at the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final NetworkManagerModule networkManagerModuleParam,
      final NetworkAuthModule networkAuthModuleParam, final ExecutorsModule executorsModuleParam,
      final Application applicationParam) {
    // Anonymous Provider that allocates a new SplashActivitySubcomponentFactory on every get();
    // being an inner class it keeps the outer component, which the factory needs to reach the
    // app-wide providers. The seven following providers follow the same pattern for their
    // activities.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory get(
          ) {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.addingQuestionsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAddingQuestionsActivity$app_release.AddingQuestionsActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeAddingQuestionsActivity$app_release.AddingQuestionsActivitySubcomponent.Factory get(
          ) {
        return new AddingQuestionsActivitySubcomponentFactory();
      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory get(
          ) {
        return new SignInActivitySubcomponentFactory();
      }
    };
    this.sessionListActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory get(
          ) {
        return new SessionListActivitySubcomponentFactory();
      }
    };
    this.buildingQuestionSetActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeBuildingActivity$app_release.BuildingQuestionSetActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeBuildingActivity$app_release.BuildingQuestionSetActivitySubcomponent.Factory get(
          ) {
        return new BuildingQuestionSetActivitySubcomponentFactory();
      }
    };
    this.assignQuestionSetActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeChooseClassActivity$app_release.AssignQuestionSetActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeChooseClassActivity$app_release.AssignQuestionSetActivitySubcomponent.Factory get(
          ) {
        return new AssignQuestionSetActivitySubcomponentFactory();
      }
    };
    this.sessionDetailsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory get(
          ) {
        return new SessionDetailsActivitySubcomponentFactory();
      }
    };
    this.viewQuestionSetActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeViewQuestionSetActivity$app_release.ViewQuestionSetActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeViewQuestionSetActivity$app_release.ViewQuestionSetActivitySubcomponent.Factory get(
          ) {
        return new ViewQuestionSetActivitySubcomponentFactory();
      }
    };
    // InstanceFactory rejects a null instance, but Builder.build() has already required the
    // Application, so this only wraps a non-null object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context depends on the Application provider and must come right after it, because shared
    // preferences, token preferences and file storage all read it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(provideContextProvider));
    // Reads provideSharedPreferenceProvider, which is why that field is assigned on the line
    // before; both UserCache and UserLocalDS remain unscoped.
    this.userCacheProvider = UserCache_Factory.create(provideSharedPreferenceProvider);
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.userLocalDSProvider = UserLocalDS_Factory.create(userCacheProvider, provideGsonProvider);
    // Starts the network chain: token preferences need Context and Gson, so both of those are
    // assigned above.
    this.provideUserTokenSharedPreferenceProvider = DoubleCheck.provider(NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory.create(networkManagerModuleParam, provideContextProvider, provideGsonProvider));
    // Retrofit network wired to the token store and Gson; it must follow the token preference
    // provider and precede the network manager.
    this.providesRetrofitNetworkProvider = DoubleCheck.provider(NetworkManagerModule_ProvidesRetrofitNetworkFactory.create(networkManagerModuleParam, provideUserTokenSharedPreferenceProvider, provideGsonProvider));
    // Network manager on top of Retrofit and Gson; every remote data source in the subcomponents
    // uses this memoized instance.
    this.providesNetworkManagerProvider = DoubleCheck.provider(NetworkManagerModule_ProvidesNetworkManagerFactory.create(networkManagerModuleParam, providesRetrofitNetworkProvider, provideGsonProvider));
    this.provideUserManagementScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory.create(networkAuthModuleParam));
    // UserRemoteDS combines the network manager, the user management scope and Gson, all assigned
    // above.
    this.userRemoteDSProvider = UserRemoteDS_Factory.create(providesNetworkManagerProvider, provideUserManagementScope$app_releaseProvider, provideGsonProvider);
    // Combines the unscoped local and remote user sources, so each built
    // AuthenticationRepositoryImpl carries new UserLocalDS and UserRemoteDS objects.
    this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(userLocalDSProvider, userRemoteDSProvider);
    // The raw cast lets the memoized provider be stored as Provider of UserRepository; the cached
    // object is the AuthenticationRepositoryImpl itself, computed once under a lock and reused on
    // later get() calls.
    this.bindUserRepo$app_releaseProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
    // Executors come from ExecutorsModule and have no dependency on other fields, so their place
    // in this sequence only needs to be before the subcomponents are first used.
    this.provideExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideExecutorFactory.create(executorsModuleParam));
    this.providePostExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvidePostExecutorFactory.create(executorsModuleParam));
    this.provideGatewayScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvideGatewayScope$app_releaseFactory.create(networkAuthModuleParam));
    this.provideSearchScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvideSearchScope$app_releaseFactory.create(networkAuthModuleParam));
    // File manager data source needs only the Context; the repository on the next line combines it
    // with shared preferences.
    this.fileManagerDSProvider = FileManagerDS_Factory.create(provideContextProvider);
    this.fileRepositoryImpProvider = FileRepositoryImp_Factory.create(fileManagerDSProvider, provideSharedPreferenceProvider);
    // AppModule exposes the unscoped FileRepositoryImp provider as a memoized FileRepository, so
    // the implementation is built once, at the first get().
    this.provideFileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFileRepositoryFactory.create(appModuleParam, fileRepositoryImpProvider));
    this.providePaymentAuthScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvidePaymentAuthScope$app_releaseFactory.create(networkAuthModuleParam));
    // Firestore comes from AppModule with no inputs; it is memoized so every screen shares one
    // client.
    this.provideFirebaseFireStoreProvider = DoubleCheck.provider(AppModule_ProvideFirebaseFireStoreFactory.create(appModuleParam));
    this.provideDemoPortalScope$app_releaseProvider = DoubleCheck.provider(NetworkAuthModule_ProvideDemoPortalScope$app_releaseFactory.create(networkAuthModuleParam));
  }

  // Called with the application instance; its only effect is to give the application the
  // dispatching injector over the eight activity factories.
  @Override
  public void inject(EngageApplication app) {
    injectEngageApplication(app);
  }

  // Returns the same instance it was given after setting its injector field; nothing else on the
  // application is touched here.
  private EngageApplication injectEngageApplication(EngageApplication instance) {
    EngageApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Eight put calls, matching the expected size of 8. Keys are the concrete activity classes, and
  // build() throws IllegalArgumentException if two entries share a key, so adding an activity
  // means adding exactly one new class here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(AddingQuestionsActivity.class, (Provider) addingQuestionsActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SessionListActivity.class, (Provider) sessionListActivitySubcomponentFactoryProvider).put(BuildingQuestionSetActivity.class, (Provider) buildingQuestionSetActivitySubcomponentFactoryProvider).put(AssignQuestionSetActivity.class, (Provider) assignQuestionSetActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) sessionDetailsActivitySubcomponentFactoryProvider).put(ViewQuestionSetActivity.class, (Provider) viewQuestionSetActivitySubcomponentFactoryProvider).build();
  }

  // The second map, for class-name string keys, is always empty here. Each call builds a new
  // DispatchingAndroidInjector; when asked to inject an object it looks up that object's runtime
  // class, and a class with no entry makes inject throw IllegalArgumentException.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // create checks the activity is not null and then returns a new subcomponent, so every injected
  // SplashActivity gets its own providers.
  private final class SplashActivitySubcomponentFactory implements ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Holds the splash screen's providers; both are unscoped, so each get() builds a new use case
  // and a new ViewModel.
  private final class SplashActivitySubcomponentImpl implements ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent {
    private Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivity activity) {

      initialize(activity);

    }

    /**
     * Single-entry map keyed by the ViewModel class; it is the only ViewModel this subcomponent
     * can hand to EngageViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    /**
     * A new factory, over a new map, is made on each call; the map values stay the subcomponent's
     * providers.
     */
    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity activity) {
      // The login check reads the app-wide UserRepository singleton, so it sees the same
      // repository object the sign-in fragments' verification uses.
      this.isUserLoggedInUseCaseProvider = IsUserLoggedInUseCase_Factory.create(bindUserRepo$app_releaseProvider);
      // Both executors are the app-wide singletons; the ViewModel itself is not memoized here.
      this.splashViewModelProvider = SplashViewModel_Factory.create(isUserLoggedInUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the activity's Android injector to the outer eight-entry dispatching injector, so
     * anything the splash screen injects later resolves through the app map, then sets its
     * ViewModel factory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Builds the subcomponent for the screen that adds questions; a null activity stops here with a
  // NullPointerException.
  private final class AddingQuestionsActivitySubcomponentFactory implements ActivitiesModule_ContributeAddingQuestionsActivity$app_release.AddingQuestionsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeAddingQuestionsActivity$app_release.AddingQuestionsActivitySubcomponent create(
        AddingQuestionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddingQuestionsActivitySubcomponentImpl(activity);
    }
  }

  // Provider set for the question adding screen. Several field types share simple names with types
  // in other packages, so fully qualified names pick the addig_questions versions where the
  // imported session.core ones are not meant.
  private final class AddingQuestionsActivitySubcomponentImpl implements ActivitiesModule_ContributeAddingQuestionsActivity$app_release.AddingQuestionsActivitySubcomponent {
    private Provider<LessonsRemoteDS> lessonsRemoteDSProvider;

    private Provider<LessonsRepositoryImpl> lessonsRepositoryImplProvider;

    /**
     * Memoized per subcomponent: all lesson use cases of one AddingQuestionsActivity share one
     * LessonsRepository, while another activity instance or screen gets its own.
     */
    private Provider<LessonsRepository> bindLessonsRepositoryProvider;

    private Provider<GetLessonsUseCase> getLessonsUseCaseProvider;

    private Provider<GetLessonsReducer> getLessonsReducerProvider;

    private Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider;

    private Provider<GetSearchResultsReducer> getSearchResultsReducerProvider;

    private Provider<SaveJavaScriptToFileUseCase> saveJavaScriptToFileUseCaseProvider;

    private Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

    private Provider<GetJavaScriptFileVersionCase> getJavaScriptFileVersionCaseProvider;

    private Provider<GetCSSFileVersionCase> getCSSFileVersionCaseProvider;

    private Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider;

    /**
     * Fully qualified because the imported GetQuestionsUseCase is the view_question_set type; this
     * field holds the addig_questions one.
     */
    private Provider<com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetQuestionsUseCase> getQuestionsUseCaseProvider;

    private Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

    private Provider<GetLessonQuestionsUseCase> getLessonQuestionsUseCaseProvider;

    private Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

    private Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

    private Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

    private Provider<GetQuestionPageNumberUseCase> getQuestionPageNumberUseCaseProvider;

    private Provider<SessionQuestionsPageUseCase> sessionQuestionsPageUseCaseProvider;

    /**
     * Fully qualified to use the addig_questions LoadQuestionUseCase instead of the imported
     * session.core type of the same simple name.
     */
    private Provider<com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.LoadQuestionUseCase> loadQuestionUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider;

    private Provider<AddingQuestionsViewModel> addingQuestionsViewModelProvider;

    /**
     * Memoized wrapper around the ViewModel provider, so every get() on this subcomponent returns
     * the same AddingQuestionsViewModel.
     */
    private Provider<ViewModel> bindAddingQuestionsViewModel$app_releaseProvider;

    private AddingQuestionsActivitySubcomponentImpl(AddingQuestionsActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddingQuestionsViewModel.class, (Provider) bindAddingQuestionsViewModel$app_releaseProvider);
    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddingQuestionsActivity activity) {
      // The lesson data source combines the network manager, the gateway and search scopes and
      // Gson, all outer providers.
      this.lessonsRemoteDSProvider = LessonsRemoteDS_Factory.create(providesNetworkManagerProvider, provideGatewayScope$app_releaseProvider, provideSearchScope$app_releaseProvider, provideGsonProvider);
      // LessonQuestionsLocalDS has no dependencies, so its provider is created inline; because the
      // repository is memoized on the next line, only one local source per subcomponent is ever
      // built.
      this.lessonsRepositoryImplProvider = LessonsRepositoryImpl_Factory.create(lessonsRemoteDSProvider, LessonQuestionsLocalDS_Factory.create(), userLocalDSProvider);
      this.bindLessonsRepositoryProvider = DoubleCheck.provider((Provider) lessonsRepositoryImplProvider);
      this.getLessonsUseCaseProvider = GetLessonsUseCase_Factory.create(bindLessonsRepositoryProvider);
      // Reducers get the use case plus both app-wide executors; the reducer and use case are
      // unscoped, but the repository underneath is shared within this subcomponent.
      this.getLessonsReducerProvider = GetLessonsReducer_Factory.create(getLessonsUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.getSearchResultsUseCaseProvider = GetSearchResultsUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getSearchResultsReducerProvider = GetSearchResultsReducer_Factory.create(getSearchResultsUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // The four file use cases all sit on the app-wide FileRepository, so scripts and styles
      // saved from this screen are visible to the other screens that use it.
      this.saveJavaScriptToFileUseCaseProvider = SaveJavaScriptToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.saveCSSToFileUseCaseProvider = SaveCSSToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.getJavaScriptFileVersionCaseProvider = GetJavaScriptFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.getCSSFileVersionCaseProvider = GetCSSFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.updateQuestionsUseCaseProvider = UpdateQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider);
      // Takes six providers, so all of them (repository, four file use cases, update questions)
      // must be assigned above; moving this line earlier would capture null fields.
      this.getQuestionsUseCaseProvider = com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider, saveJavaScriptToFileUseCaseProvider, saveCSSToFileUseCaseProvider, getJavaScriptFileVersionCaseProvider, getCSSFileVersionCaseProvider, updateQuestionsUseCaseProvider);
      this.saveQuestionsUseCaseProvider = SaveQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getLessonQuestionsUseCaseProvider = GetLessonQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider, getQuestionsUseCaseProvider, saveQuestionsUseCaseProvider);
      this.getAllQuestionsUseCaseProvider = GetAllQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getQuestionUseCaseProvider = GetQuestionUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getQuestionsIdsUseCaseProvider = GetQuestionsIdsUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getQuestionPageNumberUseCaseProvider = GetQuestionPageNumberUseCase_Factory.create(bindLessonsRepositoryProvider);
      // SessionQuestionsPage has no dependencies and is built inline; the use case wrapping it is
      // unscoped.
      this.sessionQuestionsPageUseCaseProvider = SessionQuestionsPageUseCase_Factory.create(SessionQuestionsPage_Factory.create());
      // Loads a question from five parts: single question, question ids, page number, the
      // get-questions use case and the session questions page; each must be assigned above.
      this.loadQuestionUseCaseProvider = com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.LoadQuestionUseCase_Factory.create(getQuestionUseCaseProvider, getQuestionsIdsUseCaseProvider, getQuestionPageNumberUseCaseProvider, getQuestionsUseCaseProvider, sessionQuestionsPageUseCaseProvider);
      this.updateQuestionStatusUseCaseProvider = com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.UpdateQuestionStatusUseCase_Factory.create(bindLessonsRepositoryProvider);
      // The ViewModel takes two reducers, four use cases and both executors; it is the last link
      // and is wrapped for memoization next.
      this.addingQuestionsViewModelProvider = AddingQuestionsViewModel_Factory.create(getLessonsReducerProvider, getSearchResultsReducerProvider, getLessonQuestionsUseCaseProvider, getAllQuestionsUseCaseProvider, loadQuestionUseCaseProvider, updateQuestionStatusUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // Cast to Provider of ViewModel so it can be a value in the ViewModel map; the memoized
      // object is the AddingQuestionsViewModel.
      this.bindAddingQuestionsViewModel$app_releaseProvider = DoubleCheck.provider((Provider) addingQuestionsViewModelProvider);
    }

    @Override
    public void inject(AddingQuestionsActivity activity) {
      injectAddingQuestionsActivity(activity);
    }

    /**
     * Sets the Android injector from the outer map, then the ViewModel factory built over this
     * subcomponent's single-entry map.
     */
    private AddingQuestionsActivity injectAddingQuestionsActivity(AddingQuestionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AddingQuestionsActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Builds the sign-in subcomponent; it must exist before its fragments are injected, since the
  // fragment subcomponents are its inner classes.
  private final class SignInActivitySubcomponentFactory implements ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent create(
        SignInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(activity);
    }
  }

  // Holds the sign-in activity's providers and the factories for its three fragments. The fragment
  // subcomponents are inner classes and read bindAuthRepo and the payment providers from here.
  private final class SignInActivitySubcomponentImpl implements ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent {
    private Provider<SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory> signInPasswordStepFragmentSubcomponentFactoryProvider;

    private Provider<SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory> createPasswordFragmentSubcomponentFactoryProvider;

    private Provider<SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory> signInEmailStepFragmentSubcomponentFactoryProvider;

    /**
     * A second DoubleCheck over the same unscoped implementation provider used for bindUserRepo,
     * so this AuthenticationRepository is a different object from the app-wide UserRepository and
     * lives once per sign-in subcomponent.
     */
    private Provider<AuthenticationRepository> bindAuthRepo$app_releaseProvider;

    /**
     * Unscoped payment data source; only the email step fragment reaches it, through
     * PaymentStateUseCase.
     */
    private Provider<PaymentRemoteDS> paymentRemoteDSProvider;

    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private SignInActivitySubcomponentImpl(SignInActivity activity) {

      initialize(activity);

    }

    /**
     * Eleven entries: the eight activities from the outer map plus the three sign-in fragments.
     * The activity's injector resolves its fragments against this map, so a fragment class missing
     * here cannot be injected through it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(AddingQuestionsActivity.class, (Provider) addingQuestionsActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SessionListActivity.class, (Provider) sessionListActivitySubcomponentFactoryProvider).put(BuildingQuestionSetActivity.class, (Provider) buildingQuestionSetActivitySubcomponentFactoryProvider).put(AssignQuestionSetActivity.class, (Provider) assignQuestionSetActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) sessionDetailsActivitySubcomponentFactoryProvider).put(ViewQuestionSetActivity.class, (Provider) viewQuestionSetActivitySubcomponentFactoryProvider).put(SignInPasswordStepFragment.class, (Provider) signInPasswordStepFragmentSubcomponentFactoryProvider).put(CreatePasswordFragment.class, (Provider) createPasswordFragmentSubcomponentFactoryProvider).put(SignInEmailStepFragment.class, (Provider) signInEmailStepFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Same construction as the outer method, but over the eleven-entry map; the string-keyed map
     * is empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Fragment factory providers come first because they depend on nothing; the repository and
     * payment providers follow in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignInActivity activity) {
      this.signInPasswordStepFragmentSubcomponentFactoryProvider = new Provider<SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory>() {
        @Override
        public SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory get(
            ) {
          return new SignInPasswordStepFragmentSubcomponentFactory();
        }
      };
      this.createPasswordFragmentSubcomponentFactoryProvider = new Provider<SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory>() {
        @Override
        public SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory get(
            ) {
          return new CreatePasswordFragmentSubcomponentFactory();
        }
      };
      this.signInEmailStepFragmentSubcomponentFactoryProvider = new Provider<SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory>() {
        @Override
        public SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory get(
            ) {
          return new SignInEmailStepFragmentSubcomponentFactory();
        }
      };
      // Memoization makes the password, create-password and email fragments in one sign-in
      // activity share this AuthenticationRepository.
      this.bindAuthRepo$app_releaseProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
      // Payment source uses the network manager and the payment auth scope from the outer
      // component.
      this.paymentRemoteDSProvider = PaymentRemoteDS_Factory.create(providesNetworkManagerProvider, providePaymentAuthScope$app_releaseProvider);
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(paymentRemoteDSProvider);
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Only the Android injector is set; the activity itself gets no ViewModel factory, and each
     * fragment receives its own.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Returns a new password step subcomponent for each non-null fragment.
     */
    private final class SignInPasswordStepFragmentSubcomponentFactory implements SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.Factory {
      @Override
      public SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent create(
          SignInPasswordStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignInPasswordStepFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Password step providers; none is memoized, so each get() builds new use cases and a new
     * ViewModel.
     */
    private final class SignInPasswordStepFragmentSubcomponentImpl implements SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent {
      private Provider<SaveUserUseCase> saveUserUseCaseProvider;

      private Provider<SignInUseCase> signInUseCaseProvider;

      private Provider<PasswordStepViewModel> passwordStepViewModelProvider;

      private SignInPasswordStepFragmentSubcomponentImpl(SignInPasswordStepFragment fragment) {

        initialize(fragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Single-entry map for the password step ViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PasswordStepViewModel.class, (Provider) passwordStepViewModelProvider);
      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SignInPasswordStepFragment fragment) {
        // Saving the user goes through the sign-in scoped AuthenticationRepository, not the
        // app-wide UserRepository.
        this.saveUserUseCaseProvider = SaveUserUseCase_Factory.create(bindAuthRepo$app_releaseProvider);
        this.signInUseCaseProvider = SignInUseCase_Factory.create(bindAuthRepo$app_releaseProvider, saveUserUseCaseProvider);
        this.passwordStepViewModelProvider = PasswordStepViewModel_Factory.create(signInUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      }

      @Override
      public void inject(SignInPasswordStepFragment fragment) {
        injectSignInPasswordStepFragment(fragment);
      }

      /**
       * The fragment's own injector is the sign-in activity's eleven-entry dispatching injector,
       * then its ViewModel factory is set.
       */
      private SignInPasswordStepFragment injectSignInPasswordStepFragment(
          SignInPasswordStepFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        SignInPasswordStepFragment_MembersInjector.injectMViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }

    /**
     * Returns a new create-password subcomponent for each non-null fragment.
     */
    private final class CreatePasswordFragmentSubcomponentFactory implements SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.Factory {
      @Override
      public SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent create(
          CreatePasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreatePasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Create-password providers; built the same way as the password step but ending in
     * CreatePasswordViewModel.
     */
    private final class CreatePasswordFragmentSubcomponentImpl implements SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent {
      private Provider<SaveUserUseCase> saveUserUseCaseProvider;

      private Provider<CreateUserPasswordUseCase> createUserPasswordUseCaseProvider;

      private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

      private CreatePasswordFragmentSubcomponentImpl(CreatePasswordFragment fragment) {

        initialize(fragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CreatePasswordViewModel.class, (Provider) createPasswordViewModelProvider);
      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CreatePasswordFragment fragment) {
        this.saveUserUseCaseProvider = SaveUserUseCase_Factory.create(bindAuthRepo$app_releaseProvider);
        // Password creation uses the sign-in scoped repository and saves the user through
        // SaveUserUseCase, both assigned above.
        this.createUserPasswordUseCaseProvider = CreateUserPasswordUseCase_Factory.create(bindAuthRepo$app_releaseProvider, saveUserUseCaseProvider);
        this.createPasswordViewModelProvider = CreatePasswordViewModel_Factory.create(createUserPasswordUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      }

      @Override
      public void inject(CreatePasswordFragment fragment) {
        injectCreatePasswordFragment(fragment);
      }

      /**
       * Injector from the sign-in map first, then a ViewModel factory holding only
       * CreatePasswordViewModel.
       */
      private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        CreatePasswordFragment_MembersInjector.injectMViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }

    /**
     * Returns a new email step subcomponent for each non-null fragment.
     */
    private final class SignInEmailStepFragmentSubcomponentFactory implements SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.Factory {
      @Override
      public SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent create(
          SignInEmailStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignInEmailStepFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Email step providers; verification here is the only sign-in path that also checks payment
     * state.
     */
    private final class SignInEmailStepFragmentSubcomponentImpl implements SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent {
      private Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

      private Provider<VerifyUserUseCase> verifyUserUseCaseProvider;

      private Provider<EmailStepViewModel> emailStepViewModelProvider;

      private SignInEmailStepFragmentSubcomponentImpl(SignInEmailStepFragment fragment) {

        initialize(fragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(EmailStepViewModel.class, (Provider) emailStepViewModelProvider);
      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SignInEmailStepFragment fragment) {
        // PaymentStateUseCase reads the sign-in activity's payment repository provider, which is
        // unscoped, so each get() builds a new repository and data source.
        this.paymentStateUseCaseProvider = PaymentStateUseCase_Factory.create(paymentRepositoryImplProvider);
        // Verification receives both the sign-in scoped AuthenticationRepository and the app-wide
        // UserRepository, which are separate objects, plus the payment state use case.
        this.verifyUserUseCaseProvider = VerifyUserUseCase_Factory.create(bindAuthRepo$app_releaseProvider, bindUserRepo$app_releaseProvider, paymentStateUseCaseProvider);
        this.emailStepViewModelProvider = EmailStepViewModel_Factory.create(verifyUserUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      }

      @Override
      public void inject(SignInEmailStepFragment fragment) {
        injectSignInEmailStepFragment(fragment);
      }

      /**
       * Same injection order as the other sign-in fragments: Android injector from the
       * eleven-entry map, then this fragment's ViewModel factory.
       */
      private SignInEmailStepFragment injectSignInEmailStepFragment(SignInEmailStepFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        SignInEmailStepFragment_MembersInjector.injectMViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }
  }

  // Builds the session list subcomponent, which also hosts the session list and question set
  // fragments.
  private final class SessionListActivitySubcomponentFactory implements ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent create(
        SessionListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SessionListActivitySubcomponentImpl(activity);
    }
  }

  // Holds the session list activity's providers. Its two fragment subcomponents reuse its
  // sign-out, get-user, sessions repository and payment providers.
  private final class SessionListActivitySubcomponentImpl implements ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent {
    private Provider<SessionListFragmentBuilder_ContributeSessionListFragment$app_release.SessionListFragmentSubcomponent.Factory> sessionListFragmentSubcomponentFactoryProvider;

    private Provider<SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release.QuestionSetsFragmentSubcomponent.Factory> questionSetsFragmentSubcomponentFactoryProvider;

    private Provider<SignOutUseCase> signOutUseCaseProvider;

    private Provider<SignOutViewModel> signOutViewModelProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<GettingUserViewModel> gettingUserViewModelProvider;

    private Provider<SessionListRemoteDS> sessionListRemoteDSProvider;

    private Provider<SessionListRepositoryImpl> sessionListRepositoryImplProvider;

    /**
     * Memoized per subcomponent, so both fragments of one session list activity work on the same
     * SessionListRepository.
     */
    private Provider<SessionListRepository> bindSessionsRepositoryProvider;

    private Provider<PaymentRemoteDS> paymentRemoteDSProvider;

    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private SessionListActivitySubcomponentImpl(SessionListActivity activity) {

      initialize(activity);

    }

    /**
     * Ten entries: the eight activities plus SessionListFragment and QuestionSetsFragment; both
     * fragments are resolved through this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(AddingQuestionsActivity.class, (Provider) addingQuestionsActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SessionListActivity.class, (Provider) sessionListActivitySubcomponentFactoryProvider).put(BuildingQuestionSetActivity.class, (Provider) buildingQuestionSetActivitySubcomponentFactoryProvider).put(AssignQuestionSetActivity.class, (Provider) assignQuestionSetActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) sessionDetailsActivitySubcomponentFactoryProvider).put(ViewQuestionSetActivity.class, (Provider) viewQuestionSetActivitySubcomponentFactoryProvider).put(SessionListFragment.class, (Provider) sessionListFragmentSubcomponentFactoryProvider).put(QuestionSetsFragment.class, (Provider) questionSetsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Two entries, sign-out and getting-user; both providers are unscoped, so each get() returns a
     * new ViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SignOutViewModel.class, (Provider) signOutViewModelProvider, GettingUserViewModel.class, (Provider) gettingUserViewModelProvider);
    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SessionListActivity activity) {
      this.sessionListFragmentSubcomponentFactoryProvider = new Provider<SessionListFragmentBuilder_ContributeSessionListFragment$app_release.SessionListFragmentSubcomponent.Factory>() {
        @Override
        public SessionListFragmentBuilder_ContributeSessionListFragment$app_release.SessionListFragmentSubcomponent.Factory get(
            ) {
          return new SessionListFragmentSubcomponentFactory();
        }
      };
      this.questionSetsFragmentSubcomponentFactoryProvider = new Provider<SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release.QuestionSetsFragmentSubcomponent.Factory>() {
        @Override
        public SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release.QuestionSetsFragmentSubcomponent.Factory get(
            ) {
          return new QuestionSetsFragmentSubcomponentFactory();
        }
      };
      // Sign-out and get-user use cases both act on the app-wide UserRepository singleton.
      this.signOutUseCaseProvider = SignOutUseCase_Factory.create(bindUserRepo$app_releaseProvider);
      this.signOutViewModelProvider = SignOutViewModel_Factory.create(signOutUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(bindUserRepo$app_releaseProvider);
      this.gettingUserViewModelProvider = GettingUserViewModel_Factory.create(getUserUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // Session list data comes from the shared Firestore client, not from the network manager.
      this.sessionListRemoteDSProvider = SessionListRemoteDS_Factory.create(provideFirebaseFireStoreProvider);
      // Repository combines the Firestore data source with an unscoped UserLocalDS; it is memoized
      // on the next line.
      this.sessionListRepositoryImplProvider = SessionListRepositoryImpl_Factory.create(sessionListRemoteDSProvider, userLocalDSProvider);
      this.bindSessionsRepositoryProvider = DoubleCheck.provider((Provider) sessionListRepositoryImplProvider);
      // Payment source and repository are unscoped; each fragment's payment state use case builds
      // its own when it is created.
      this.paymentRemoteDSProvider = PaymentRemoteDS_Factory.create(providesNetworkManagerProvider, providePaymentAuthScope$app_releaseProvider);
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(paymentRemoteDSProvider);
    }

    @Override
    public void inject(SessionListActivity activity) {
      injectSessionListActivity(activity);
    }

    /**
     * Activity gets the ten-entry injector and a ViewModel factory over its two-entry map.
     */
    private SessionListActivity injectSessionListActivity(SessionListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SessionListActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }

    /**
     * Returns a new session list fragment subcomponent for each non-null fragment.
     */
    private final class SessionListFragmentSubcomponentFactory implements SessionListFragmentBuilder_ContributeSessionListFragment$app_release.SessionListFragmentSubcomponent.Factory {
      @Override
      public SessionListFragmentBuilder_ContributeSessionListFragment$app_release.SessionListFragmentSubcomponent create(
          SessionListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SessionListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Session list fragment providers; the payment check here combines the activity's payment
     * repository with the app-wide UserRepository.
     */
    private final class SessionListFragmentSubcomponentImpl implements SessionListFragmentBuilder_ContributeSessionListFragment$app_release.SessionListFragmentSubcomponent {
      private Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

      private Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

      private Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

      private Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;

      private Provider<SessionListViewModel> sessionListViewModelProvider;

      private SessionListFragmentSubcomponentImpl(SessionListFragment fragment) {

        initialize(fragment);

      }

      /**
       * Three entries: the activity's sign-out and getting-user providers plus this fragment's
       * SessionListViewModel, so the fragment's factory covers all three classes.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SignOutViewModel.class, (Provider) signOutViewModelProvider, GettingUserViewModel.class, (Provider) gettingUserViewModelProvider, SessionListViewModel.class, (Provider) sessionListViewModelProvider);
      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SessionListFragment fragment) {
        this.paymentStateUseCaseProvider = PaymentStateUseCase_Factory.create(paymentRepositoryImplProvider);
        this.checkPaymentStateUseCaseProvider = CheckPaymentStateUseCase_Factory.create(paymentStateUseCaseProvider, bindUserRepo$app_releaseProvider);
        // Fetching sessions uses the activity's shared sessions repository and the payment check,
        // so both are assigned first.
        this.getSessionsUseCaseProvider = GetSessionsUseCase_Factory.create(bindSessionsRepositoryProvider, checkPaymentStateUseCaseProvider);
        // Deleting a session goes through the same memoized repository used for fetching.
        this.deleteSessionUseCaseProvider = DeleteSessionUseCase_Factory.create(bindSessionsRepositoryProvider);
        this.sessionListViewModelProvider = SessionListViewModel_Factory.create(getSessionsUseCaseProvider, deleteSessionUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      }

      @Override
      public void inject(SessionListFragment fragment) {
        injectSessionListFragment(fragment);
      }

      /**
       * The fragment's Android injector is the activity's ten-entry one, then its three-entry
       * ViewModel factory.
       */
      private SessionListFragment injectSessionListFragment(SessionListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        SessionListFragment_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }

    /**
     * Returns a new question sets fragment subcomponent for each non-null fragment.
     */
    private final class QuestionSetsFragmentSubcomponentFactory implements SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release.QuestionSetsFragmentSubcomponent.Factory {
      @Override
      public SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release.QuestionSetsFragmentSubcomponent create(
          QuestionSetsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QuestionSetsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Question set providers, parallel to the session list fragment but built on the question set
     * use cases.
     */
    private final class QuestionSetsFragmentSubcomponentImpl implements SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release.QuestionSetsFragmentSubcomponent {
      private Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

      private Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

      private Provider<GetQuestionSetsUseCase> getQuestionSetsUseCaseProvider;

      private Provider<DeleteQuestionSetUseCase> deleteQuestionSetUseCaseProvider;

      private Provider<QuestionSetsViewModel> questionSetsViewModelProvider;

      private QuestionSetsFragmentSubcomponentImpl(QuestionSetsFragment fragment) {

        initialize(fragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Three entries: sign-out, getting-user and QuestionSetsViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SignOutViewModel.class, (Provider) signOutViewModelProvider, GettingUserViewModel.class, (Provider) gettingUserViewModelProvider, QuestionSetsViewModel.class, (Provider) questionSetsViewModelProvider);
      }

      private EngageViewModelFactory engageViewModelFactory() {
        return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QuestionSetsFragment fragment) {
        this.paymentStateUseCaseProvider = PaymentStateUseCase_Factory.create(paymentRepositoryImplProvider);
        this.checkPaymentStateUseCaseProvider = CheckPaymentStateUseCase_Factory.create(paymentStateUseCaseProvider, bindUserRepo$app_releaseProvider);
        // Question sets are read through the same memoized SessionListRepository as sessions,
        // gated by the payment check.
        this.getQuestionSetsUseCaseProvider = GetQuestionSetsUseCase_Factory.create(bindSessionsRepositoryProvider, checkPaymentStateUseCaseProvider);
        this.deleteQuestionSetUseCaseProvider = DeleteQuestionSetUseCase_Factory.create(bindSessionsRepositoryProvider);
        this.questionSetsViewModelProvider = QuestionSetsViewModel_Factory.create(getQuestionSetsUseCaseProvider, deleteQuestionSetUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      }

      @Override
      public void inject(QuestionSetsFragment fragment) {
        injectQuestionSetsFragment(fragment);
      }

      /**
       * Same order as the session list fragment: ten-entry injector, then the three-entry
       * ViewModel factory.
       */
      private QuestionSetsFragment injectQuestionSetsFragment(QuestionSetsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        QuestionSetsFragment_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
        return instance;
      }
    }
  }

  // Builds the question set building subcomponent for a non-null activity.
  private final class BuildingQuestionSetActivitySubcomponentFactory implements ActivitiesModule_ContributeBuildingActivity$app_release.BuildingQuestionSetActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeBuildingActivity$app_release.BuildingQuestionSetActivitySubcomponent create(
        BuildingQuestionSetActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BuildingQuestionSetActivitySubcomponentImpl(activity);
    }
  }

  // Providers for the question set building screen; its repository and ViewModel are the two
  // memoized ones.
  private final class BuildingQuestionSetActivitySubcomponentImpl implements ActivitiesModule_ContributeBuildingActivity$app_release.BuildingQuestionSetActivitySubcomponent {
    private Provider<BuildingQuestionSetRemoteDS> buildingQuestionSetRemoteDSProvider;

    private Provider<BuildingQuestionSetRepositoryImpl> buildingQuestionSetRepositoryImplProvider;

    private Provider<BuildingQuestionSetRepository> bindCreateSessionRepositoryProvider;

    private Provider<GetGradesUseCase> getGradesUseCaseProvider;

    private Provider<GetGradesReducer> getGradesReducerProvider;

    private Provider<GetSubjectsUseCase> getSubjectsUseCaseProvider;

    private Provider<GetSubjectsReducer> getSubjectsReducerProvider;

    private Provider<BuildingQuestionSetViewModel> buildingQuestionSetViewModelProvider;

    private Provider<ViewModel> bindCreateSessionViewModel$app_releaseProvider;

    private BuildingQuestionSetActivitySubcomponentImpl(BuildingQuestionSetActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map key is BuildingQuestionSetViewModel, while the value is the memoized
      // bindCreateSessionViewModel provider.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BuildingQuestionSetViewModel.class, (Provider) bindCreateSessionViewModel$app_releaseProvider);
    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuildingQuestionSetActivity activity) {
      // Building data source uses the network manager with the demo portal scope.
      this.buildingQuestionSetRemoteDSProvider = BuildingQuestionSetRemoteDS_Factory.create(providesNetworkManagerProvider, provideDemoPortalScope$app_releaseProvider);
      // Repository combines that source with an unscoped UserLocalDS; the next line memoizes it
      // for this subcomponent.
      this.buildingQuestionSetRepositoryImplProvider = BuildingQuestionSetRepositoryImpl_Factory.create(buildingQuestionSetRemoteDSProvider, userLocalDSProvider);
      this.bindCreateSessionRepositoryProvider = DoubleCheck.provider((Provider) buildingQuestionSetRepositoryImplProvider);
      this.getGradesUseCaseProvider = GetGradesUseCase_Factory.create(bindCreateSessionRepositoryProvider);
      // Grades and subjects reducers share the one memoized repository and the app-wide executors.
      this.getGradesReducerProvider = GetGradesReducer_Factory.create(getGradesUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.getSubjectsUseCaseProvider = GetSubjectsUseCase_Factory.create(bindCreateSessionRepositoryProvider);
      this.getSubjectsReducerProvider = GetSubjectsReducer_Factory.create(getSubjectsUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // Validation, subject selection and grade selection reducers have no dependencies, so their
      // providers are created inline and build a new reducer each time.
      this.buildingQuestionSetViewModelProvider = BuildingQuestionSetViewModel_Factory.create(getGradesReducerProvider, getSubjectsReducerProvider, ValidateQuestionSetMetaDataReducer_Factory.create(), SelectSubjectReducer_Factory.create(), SelectGradeReducer_Factory.create());
      this.bindCreateSessionViewModel$app_releaseProvider = DoubleCheck.provider((Provider) buildingQuestionSetViewModelProvider);
    }

    @Override
    public void inject(BuildingQuestionSetActivity activity) {
      injectBuildingQuestionSetActivity(activity);
    }

    /**
     * Injector from the outer eight-entry map, then the ViewModel factory over this screen's
     * single entry.
     */
    private BuildingQuestionSetActivity injectBuildingQuestionSetActivity(
        BuildingQuestionSetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BuildingQuestionSetActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Builds the class assignment subcomponent for a non-null activity.
  private final class AssignQuestionSetActivitySubcomponentFactory implements ActivitiesModule_ContributeChooseClassActivity$app_release.AssignQuestionSetActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeChooseClassActivity$app_release.AssignQuestionSetActivitySubcomponent create(
        AssignQuestionSetActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AssignQuestionSetActivitySubcomponentImpl(activity);
    }
  }

  // Providers for assigning a question set: one memoized repository for classes and students,
  // another for saving the session, and a memoized ViewModel.
  private final class AssignQuestionSetActivitySubcomponentImpl implements ActivitiesModule_ContributeChooseClassActivity$app_release.AssignQuestionSetActivitySubcomponent {
    private Provider<ClassesRemoteDS> classesRemoteDSProvider;

    private Provider<ChooseClassRepositoryImpl> chooseClassRepositoryImplProvider;

    private Provider<ChooseClassRepository> bindChooseClassRepositoryProvider;

    private Provider<GetClassesUseCase> getClassesUseCaseProvider;

    private Provider<GetClassesReducer> getClassesReducerProvider;

    private Provider<GetStudentsUseCase> getStudentsUseCaseProvider;

    private Provider<GetStudentsReducer> getStudentsReducerProvider;

    private Provider<SaveSessionRemoteDS> saveSessionRemoteDSProvider;

    private Provider<SaveSessionRepositoryImpl> saveSessionRepositoryImplProvider;

    private Provider<SaveSessionRepository> bindCreateSessionProvider;

    private Provider<CreateSessionUseCase> createSessionUseCaseProvider;

    private Provider<SaveSessionReducer> saveSessionReducerProvider;

    private Provider<AssignQuestionSetViewModel> assignQuestionSetViewModelProvider;

    private Provider<ViewModel> bindChooseClassViewModel$app_releaseProvider;

    private AssignQuestionSetActivitySubcomponentImpl(AssignQuestionSetActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry keyed by AssignQuestionSetViewModel with the memoized
      // bindChooseClassViewModel provider as value.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AssignQuestionSetViewModel.class, (Provider) bindChooseClassViewModel$app_releaseProvider);
    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AssignQuestionSetActivity activity) {
      // Class data source takes the network manager, the demo portal scope and an unscoped
      // UserLocalDS.
      this.classesRemoteDSProvider = ClassesRemoteDS_Factory.create(providesNetworkManagerProvider, provideDemoPortalScope$app_releaseProvider, userLocalDSProvider);
      // Unlike the other repositories here, this one also takes the app Context.
      this.chooseClassRepositoryImplProvider = ChooseClassRepositoryImpl_Factory.create(classesRemoteDSProvider, provideContextProvider);
      this.bindChooseClassRepositoryProvider = DoubleCheck.provider((Provider) chooseClassRepositoryImplProvider);
      this.getClassesUseCaseProvider = GetClassesUseCase_Factory.create(bindChooseClassRepositoryProvider);
      this.getClassesReducerProvider = GetClassesReducer_Factory.create(getClassesUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // Classes and students use cases share the one memoized ChooseClassRepository.
      this.getStudentsUseCaseProvider = GetStudentsUseCase_Factory.create(bindChooseClassRepositoryProvider);
      this.getStudentsReducerProvider = GetStudentsReducer_Factory.create(getStudentsUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // Saving a session writes through the shared Firestore client.
      this.saveSessionRemoteDSProvider = SaveSessionRemoteDS_Factory.create(provideFirebaseFireStoreProvider);
      this.saveSessionRepositoryImplProvider = SaveSessionRepositoryImpl_Factory.create(saveSessionRemoteDSProvider, userLocalDSProvider);
      this.bindCreateSessionProvider = DoubleCheck.provider((Provider) saveSessionRepositoryImplProvider);
      // Session creation uses the memoized SaveSessionRepository, which is separate from the class
      // repository above.
      this.createSessionUseCaseProvider = CreateSessionUseCase_Factory.create(bindCreateSessionProvider);
      this.saveSessionReducerProvider = SaveSessionReducer_Factory.create(createSessionUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // ViewModel depends only on the three reducers; the executors reach it through them.
      this.assignQuestionSetViewModelProvider = AssignQuestionSetViewModel_Factory.create(getClassesReducerProvider, getStudentsReducerProvider, saveSessionReducerProvider);
      this.bindChooseClassViewModel$app_releaseProvider = DoubleCheck.provider((Provider) assignQuestionSetViewModelProvider);
    }

    @Override
    public void inject(AssignQuestionSetActivity activity) {
      injectAssignQuestionSetActivity(activity);
    }

    /**
     * Injector from the outer map, then this screen's ViewModel factory.
     */
    private AssignQuestionSetActivity injectAssignQuestionSetActivity(
        AssignQuestionSetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AssignQuestionSetActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Builds the session details subcomponent for a non-null activity.
  private final class SessionDetailsActivitySubcomponentFactory implements ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent create(
        SessionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SessionDetailsActivitySubcomponentImpl(activity);
    }
  }

  // The largest provider set: one memoized SessionsRepository feeds almost all session use cases,
  // which reducers combine for the memoized SessionDetailsViewModel. Several fields are fully
  // qualified to pick the session.details versions of types whose simple names are imported from
  // other packages.
  private final class SessionDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent {
    private Provider<SessionRemoteDS> sessionRemoteDSProvider;

    private Provider<SessionsRepositoryImpl> sessionsRepositoryImplProvider;

    private Provider<SessionsRepository> bindSessionsRepositoryProvider;

    private Provider<PaymentRemoteDS> paymentRemoteDSProvider;

    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

    private Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

    private Provider<StartSessionUseCase> startSessionUseCaseProvider;

    private Provider<SaveJavaScriptToFileUseCase> saveJavaScriptToFileUseCaseProvider;

    private Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

    private Provider<GetJavaScriptFileVersionCase> getJavaScriptFileVersionCaseProvider;

    private Provider<GetCSSFileVersionCase> getCSSFileVersionCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionsUseCase> updateQuestionsUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsUseCase> getQuestionsUseCaseProvider;

    private Provider<GetSessionQuestionsIdsUseCase> getSessionQuestionsIdsUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

    private Provider<GetSessionQuestionsUseCase> getSessionQuestionsUseCaseProvider;

    private Provider<StartSessionReducer> startSessionReducerProvider;

    private Provider<JoinSessionUseCase> joinSessionUseCaseProvider;

    private Provider<JoinSessionReducer> joinSessionReducerProvider;

    private Provider<EndSessionUseCase> endSessionUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionUseCase> getQuestionUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionPageNumberUseCase> getQuestionPageNumberUseCaseProvider;

    private Provider<PreviewQuestionsPageUseCase> previewQuestionsPageUseCaseProvider;

    private Provider<com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase> loadQuestionUseCaseProvider;

    private Provider<GetQuestionsReducer> getQuestionsReducerProvider;

    private Provider<GetQuestionAnswersUseCase> getQuestionAnswersUseCaseProvider;

    private Provider<GetAnswerUpdatesUseCase> getAnswerUpdatesUseCaseProvider;

    private Provider<GetActiveQuestionReducer> getActiveQuestionReducerProvider;

    private Provider<SendQuestionUseCase> sendQuestionUseCaseProvider;

    private Provider<UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider;

    private Provider<SendQuestionReducer> sendQuestionReducerProvider;

    private Provider<StopQuestionUseCase> stopQuestionUseCaseProvider;

    private Provider<GetNextQuestionUseCase> getNextQuestionUseCaseProvider;

    private Provider<GetNextQuestionReducer> getNextQuestionReducerProvider;

    private Provider<GetPreviousQuestionUseCase> getPreviousQuestionUseCaseProvider;

    private Provider<GetPreviousQuestionReducer> getPreviousQuestionReducerProvider;

    private Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider;

    private Provider<ViewModel> bindSessionDetailsViewModel$app_releaseProvider;

    private Provider<SignOutUseCase> signOutUseCaseProvider;

    private Provider<SignOutViewModel> signOutViewModelProvider;

    private SessionDetailsActivitySubcomponentImpl(SessionDetailsActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries: the memoized SessionDetailsViewModel and an unscoped SignOutViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SessionDetailsViewModel.class, (Provider) bindSessionDetailsViewModel$app_releaseProvider, SignOutViewModel.class, (Provider) signOutViewModelProvider);
    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SessionDetailsActivity activity) {
      // Session data source combines the network manager, the gateway scope, Gson and Firestore,
      // all from the outer component.
      this.sessionRemoteDSProvider = SessionRemoteDS_Factory.create(providesNetworkManagerProvider, provideGatewayScope$app_releaseProvider, provideGsonProvider, provideFirebaseFireStoreProvider);
      // SessionQuestionsLocalDS has no dependencies and is built inline; with the repository
      // memoized next, one local source is made per subcomponent.
      this.sessionsRepositoryImplProvider = SessionsRepositoryImpl_Factory.create(sessionRemoteDSProvider, SessionQuestionsLocalDS_Factory.create(), userLocalDSProvider);
      this.bindSessionsRepositoryProvider = DoubleCheck.provider((Provider) sessionsRepositoryImplProvider);
      this.paymentRemoteDSProvider = PaymentRemoteDS_Factory.create(providesNetworkManagerProvider, providePaymentAuthScope$app_releaseProvider);
      this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(paymentRemoteDSProvider);
      this.paymentStateUseCaseProvider = PaymentStateUseCase_Factory.create(paymentRepositoryImplProvider);
      // Payment check pairs a new payment state use case with the app-wide UserRepository; start
      // and join both depend on it.
      this.checkPaymentStateUseCaseProvider = CheckPaymentStateUseCase_Factory.create(paymentStateUseCaseProvider, bindUserRepo$app_releaseProvider);
      // Starting a session needs the sessions repository and the payment check, so both are
      // assigned above.
      this.startSessionUseCaseProvider = StartSessionUseCase_Factory.create(bindSessionsRepositoryProvider, checkPaymentStateUseCaseProvider);
      this.saveJavaScriptToFileUseCaseProvider = SaveJavaScriptToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.saveCSSToFileUseCaseProvider = SaveCSSToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.getJavaScriptFileVersionCaseProvider = GetJavaScriptFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.getCSSFileVersionCaseProvider = GetCSSFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.updateQuestionsUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionsUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getQuestionsUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsUseCase_Factory.create(bindSessionsRepositoryProvider, saveJavaScriptToFileUseCaseProvider, saveCSSToFileUseCaseProvider, getJavaScriptFileVersionCaseProvider, getCSSFileVersionCaseProvider, updateQuestionsUseCaseProvider);
      this.getSessionQuestionsIdsUseCaseProvider = GetSessionQuestionsIdsUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.saveQuestionsUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.SaveQuestionsUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getSessionQuestionsUseCaseProvider = GetSessionQuestionsUseCase_Factory.create(getQuestionsUseCaseProvider, getSessionQuestionsIdsUseCaseProvider, saveQuestionsUseCaseProvider);
      // Start and join reducers both reuse the session questions use case, each paired with its
      // own start or join use case.
      this.startSessionReducerProvider = StartSessionReducer_Factory.create(startSessionUseCaseProvider, getSessionQuestionsUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.joinSessionUseCaseProvider = JoinSessionUseCase_Factory.create(bindSessionsRepositoryProvider, checkPaymentStateUseCaseProvider);
      this.joinSessionReducerProvider = JoinSessionReducer_Factory.create(joinSessionUseCaseProvider, getSessionQuestionsUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.endSessionUseCaseProvider = EndSessionUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getAllQuestionsUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.GetAllQuestionsUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getQuestionUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getQuestionsIdsUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionsIdsUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getQuestionPageNumberUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionPageNumberUseCase_Factory.create(bindSessionsRepositoryProvider);
      // This screen uses PreviewQuestionsPage where the adding and viewing screens use
      // SessionQuestionsPage; the page has no dependencies and is built inline.
      this.previewQuestionsPageUseCaseProvider = PreviewQuestionsPageUseCase_Factory.create(PreviewQuestionsPage_Factory.create());
      // Loading a question takes five providers, all assigned above; the next, previous, active
      // question and questions reducers depend on it.
      this.loadQuestionUseCaseProvider = com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase_Factory.create(getQuestionUseCaseProvider, getQuestionsIdsUseCaseProvider, getQuestionPageNumberUseCaseProvider, getQuestionsUseCaseProvider, previewQuestionsPageUseCaseProvider);
      this.getQuestionsReducerProvider = GetQuestionsReducer_Factory.create(getAllQuestionsUseCaseProvider, loadQuestionUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.getQuestionAnswersUseCaseProvider = GetQuestionAnswersUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.getAnswerUpdatesUseCaseProvider = GetAnswerUpdatesUseCase_Factory.create(bindSessionsRepositoryProvider);
      // Active question reducer combines all questions, question loading, the answers and answer
      // updates use cases, and both executors.
      this.getActiveQuestionReducerProvider = GetActiveQuestionReducer_Factory.create(getAllQuestionsUseCaseProvider, loadQuestionUseCaseProvider, getQuestionAnswersUseCaseProvider, getAnswerUpdatesUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.sendQuestionUseCaseProvider = SendQuestionUseCase_Factory.create(bindSessionsRepositoryProvider);
      this.updateQuestionStatusUseCaseProvider = UpdateQuestionStatusUseCase_Factory.create(bindSessionsRepositoryProvider);
      // Sending a question uses send, status update, answers and answer updates; the status use
      // case is the imported session.details type.
      this.sendQuestionReducerProvider = SendQuestionReducer_Factory.create(sendQuestionUseCaseProvider, updateQuestionStatusUseCaseProvider, getQuestionAnswersUseCaseProvider, getAnswerUpdatesUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.stopQuestionUseCaseProvider = StopQuestionUseCase_Factory.create(bindSessionsRepositoryProvider);
      // Next and previous use cases both combine the sessions repository with question loading,
      // and their reducers add the answers use case.
      this.getNextQuestionUseCaseProvider = GetNextQuestionUseCase_Factory.create(bindSessionsRepositoryProvider, loadQuestionUseCaseProvider);
      this.getNextQuestionReducerProvider = GetNextQuestionReducer_Factory.create(getNextQuestionUseCaseProvider, getQuestionAnswersUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      this.getPreviousQuestionUseCaseProvider = GetPreviousQuestionUseCase_Factory.create(bindSessionsRepositoryProvider, loadQuestionUseCaseProvider);
      this.getPreviousQuestionReducerProvider = GetPreviousQuestionReducer_Factory.create(getPreviousQuestionUseCaseProvider, getQuestionAnswersUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // Eleven arguments: seven reducers, the end and stop use cases and both executors. Every one
      // must be assigned above this line.
      this.sessionDetailsViewModelProvider = SessionDetailsViewModel_Factory.create(startSessionReducerProvider, joinSessionReducerProvider, endSessionUseCaseProvider, getQuestionsReducerProvider, getActiveQuestionReducerProvider, sendQuestionReducerProvider, stopQuestionUseCaseProvider, getNextQuestionReducerProvider, getPreviousQuestionReducerProvider, provideExecutorProvider, providePostExecutorProvider);
      this.bindSessionDetailsViewModel$app_releaseProvider = DoubleCheck.provider((Provider) sessionDetailsViewModelProvider);
      // Sign-out is built last and on its own branch; it uses the app-wide UserRepository and is
      // not memoized.
      this.signOutUseCaseProvider = SignOutUseCase_Factory.create(bindUserRepo$app_releaseProvider);
      this.signOutViewModelProvider = SignOutViewModel_Factory.create(signOutUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
    }

    @Override
    public void inject(SessionDetailsActivity activity) {
      injectSessionDetailsActivity(activity);
    }

    /**
     * Injector from the outer eight-entry map, then a factory over the two-entry ViewModel map.
     */
    private SessionDetailsActivity injectSessionDetailsActivity(SessionDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SessionDetailsActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Builds the question set viewing subcomponent for a non-null activity.
  private final class ViewQuestionSetActivitySubcomponentFactory implements ActivitiesModule_ContributeViewQuestionSetActivity$app_release.ViewQuestionSetActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeViewQuestionSetActivity$app_release.ViewQuestionSetActivitySubcomponent create(
        ViewQuestionSetActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ViewQuestionSetActivitySubcomponentImpl(activity);
    }
  }

  // Providers for viewing a question set: a memoized Firestore-backed saving repository and a
  // memoized LessonsRepository, separate from the one in the adding questions screen.
  private final class ViewQuestionSetActivitySubcomponentImpl implements ActivitiesModule_ContributeViewQuestionSetActivity$app_release.ViewQuestionSetActivitySubcomponent {
    private Provider<SavingQuestionSetRemoteDS> savingQuestionSetRemoteDSProvider;

    private Provider<SavingQuestionSetRepositoryImpl> savingQuestionSetRepositoryImplProvider;

    private Provider<SavingQuestionSetRepository> bindSavingQuestionSetRepositoryProvider;

    private Provider<SaveQuestionSetUseCase> saveQuestionSetUseCaseProvider;

    private Provider<SaveQuestionSetReducer> saveQuestionSetReducerProvider;

    private Provider<LessonsRemoteDS> lessonsRemoteDSProvider;

    private Provider<LessonsRepositoryImpl> lessonsRepositoryImplProvider;

    private Provider<LessonsRepository> bindLessonsRepositoryProvider;

    private Provider<SaveJavaScriptToFileUseCase> saveJavaScriptToFileUseCaseProvider;

    private Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

    private Provider<GetJavaScriptFileVersionCase> getJavaScriptFileVersionCaseProvider;

    private Provider<GetCSSFileVersionCase> getCSSFileVersionCaseProvider;

    private Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider;

    /**
     * The imported GetQuestionsUseCase is the view_question_set type, while the rest of the
     * question chain here uses the imported session.core types.
     */
    private Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

    private Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

    private Provider<GetSelectedQuestionsUseCase> getSelectedQuestionsUseCaseProvider;

    private Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

    private Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

    private Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

    private Provider<GetQuestionPageNumberUseCase> getQuestionPageNumberUseCaseProvider;

    private Provider<SessionQuestionsPageUseCase> sessionQuestionsPageUseCaseProvider;

    private Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

    private Provider<LoadQuestionReducer> loadQuestionReducerProvider;

    private Provider<ViewQuestionSetViewModel> viewQuestionSetViewModelProvider;

    private Provider<ViewModel> bindViewQuestionSetViewModel$app_releaseProvider;

    private ViewQuestionSetActivitySubcomponentImpl(ViewQuestionSetActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ViewQuestionSetViewModel.class, (Provider) bindViewQuestionSetViewModel$app_releaseProvider);
    }

    private EngageViewModelFactory engageViewModelFactory() {
      return new EngageViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewQuestionSetActivity activity) {
      // Question set saving goes through the shared Firestore client and is memoized per
      // subcomponent two lines down.
      this.savingQuestionSetRemoteDSProvider = SavingQuestionSetRemoteDS_Factory.create(provideFirebaseFireStoreProvider);
      this.savingQuestionSetRepositoryImplProvider = SavingQuestionSetRepositoryImpl_Factory.create(savingQuestionSetRemoteDSProvider, userLocalDSProvider);
      this.bindSavingQuestionSetRepositoryProvider = DoubleCheck.provider((Provider) savingQuestionSetRepositoryImplProvider);
      this.saveQuestionSetUseCaseProvider = SaveQuestionSetUseCase_Factory.create(bindSavingQuestionSetRepositoryProvider);
      this.saveQuestionSetReducerProvider = SaveQuestionSetReducer_Factory.create(saveQuestionSetUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // Built the same way as in the adding questions screen, but these fields belong to this
      // subcomponent, so the two screens never share a lessons repository.
      this.lessonsRemoteDSProvider = LessonsRemoteDS_Factory.create(providesNetworkManagerProvider, provideGatewayScope$app_releaseProvider, provideSearchScope$app_releaseProvider, provideGsonProvider);
      this.lessonsRepositoryImplProvider = LessonsRepositoryImpl_Factory.create(lessonsRemoteDSProvider, LessonQuestionsLocalDS_Factory.create(), userLocalDSProvider);
      this.bindLessonsRepositoryProvider = DoubleCheck.provider((Provider) lessonsRepositoryImplProvider);
      this.saveJavaScriptToFileUseCaseProvider = SaveJavaScriptToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.saveCSSToFileUseCaseProvider = SaveCSSToFileUseCase_Factory.create(provideFileRepositoryProvider);
      this.getJavaScriptFileVersionCaseProvider = GetJavaScriptFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.getCSSFileVersionCaseProvider = GetCSSFileVersionCase_Factory.create(provideFileRepositoryProvider);
      this.updateQuestionsUseCaseProvider = UpdateQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider);
      // Six providers feed this use case, all assigned on the lines above it.
      this.getQuestionsUseCaseProvider = GetQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider, saveJavaScriptToFileUseCaseProvider, saveCSSToFileUseCaseProvider, getJavaScriptFileVersionCaseProvider, getCSSFileVersionCaseProvider, updateQuestionsUseCaseProvider);
      this.saveQuestionsUseCaseProvider = SaveQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider);
      // Selected questions combine get-questions and save-questions, so both must already be
      // assigned.
      this.getSelectedQuestionsUseCaseProvider = GetSelectedQuestionsUseCase_Factory.create(getQuestionsUseCaseProvider, saveQuestionsUseCaseProvider);
      this.getAllQuestionsUseCaseProvider = GetAllQuestionsUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getQuestionUseCaseProvider = GetQuestionUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getQuestionsIdsUseCaseProvider = GetQuestionsIdsUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.getQuestionPageNumberUseCaseProvider = GetQuestionPageNumberUseCase_Factory.create(bindLessonsRepositoryProvider);
      this.sessionQuestionsPageUseCaseProvider = SessionQuestionsPageUseCase_Factory.create(SessionQuestionsPage_Factory.create());
      // The imported session.core LoadQuestionUseCase, built from the same five kinds of parts as
      // in the adding screen.
      this.loadQuestionUseCaseProvider = LoadQuestionUseCase_Factory.create(getQuestionUseCaseProvider, getQuestionsIdsUseCaseProvider, getQuestionPageNumberUseCaseProvider, getQuestionsUseCaseProvider, sessionQuestionsPageUseCaseProvider);
      this.loadQuestionReducerProvider = LoadQuestionReducer_Factory.create(loadQuestionUseCaseProvider, provideExecutorProvider, providePostExecutorProvider);
      // ViewModel combines selected questions, all questions, the load and save reducers and both
      // executors, and is memoized on the next line.
      this.viewQuestionSetViewModelProvider = ViewQuestionSetViewModel_Factory.create(getSelectedQuestionsUseCaseProvider, getAllQuestionsUseCaseProvider, loadQuestionReducerProvider, saveQuestionSetReducerProvider, provideExecutorProvider, providePostExecutorProvider);
      this.bindViewQuestionSetViewModel$app_releaseProvider = DoubleCheck.provider((Provider) viewQuestionSetViewModelProvider);
    }

    @Override
    public void inject(ViewQuestionSetActivity activity) {
      injectViewQuestionSetActivity(activity);
    }

    /**
     * Injector from the outer map, then this screen's single-entry ViewModel factory.
     */
    private ViewQuestionSetActivity injectViewQuestionSetActivity(ViewQuestionSetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewQuestionSetActivity_MembersInjector.injectViewModelFactory(instance, engageViewModelFactory());
      return instance;
    }
  }

  // Collects the one required input, the Application; the four modules are created by build()
  // itself.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Rejects null immediately with a NullPointerException and returns the builder for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Each call makes a new component with new module objects, so calling build() twice yields two
     * independent graphs, each with its own singletons.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was never called, before any module or
      // provider is made.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new NetworkManagerModule(), new NetworkAuthModule(), new ExecutorsModule(), application);
    }
  }
}
