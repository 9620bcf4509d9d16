/*
 * Covers how question pages are put together and how question HTML is fetched and parsed. The
 * first test saves a script and a stylesheet through the file use cases. It then checks that both
 * the session page builder and the preview page builder embed a fixed question fragment and link
 * those files by their file URIs. The second test uses BackendServer's QuestionRoutes. Each
 * request carries the script and style versions currently stored. Once the returned texts are
 * saved with their versions, a second request gets neither text back. It also checks that parsed
 * answers mark as correct the option whose span has the correct class.
 */
package com.cysalor.engage.modules.question

import android.net.Uri
import com.cysalor.engage.core.data.auth.GatewayScope
import com.cysalor.engage.core.di.AppModule
import com.cysalor.engage.core.extension.POST
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.data.model.QuestionHtmlResponse
import com.cysalor.engage.modules.question.data.model.mapper.toEntity
import com.cysalor.engage.modules.question.data.model.QuestionsData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.question.PreviewQuestionsPageUseCase
import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage
import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage
import com.cysalor.engage.modules.session.core.data.model.LessonQuestionsData
import com.cysalor.engage.modules.session.core.data.model.LessonQuestionsResponse
import com.cysalor.engage.modules.session.core.data.model.mapper.toEntity
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.QuestionRoutes
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuestionPagesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The save use cases and the version use cases share this repository, so a version written by
     * a save is the one the next fetch sends.
     */
    private val files = FileRepositoryImp(FileManagerDS(context), AppModule.provideSharedPreference(context))
    /**
     * Two options, of which only the second's span has class correct; every built page must
     * contain this text verbatim.
     */
    private val fragment = "<p>3 + 4?</p><ol><li><span>6</span></li><li><span class=\"correct\">7</span></li></ol>"

    @Test
    fun aPageEmbedsTheFragmentAndLinksTheSavedScriptAndStyles() {
        val webView = QuestionWebView(context)
        // The page loads its script and styles from local files, so the web view must allow both
        // JavaScript and file access.
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.allowFileAccess)
        // The save use cases return the saved file's path, which the assertions below turn into a
        // file URI to look for in each page.
        val script = SaveJavaScriptToFileUseCase(files).build(ContentFileParam("jscript.js", "var a;", 1)).blockingGet()
        val styles = SaveCSSToFileUseCase(files).build(ContentFileParam("app-min.css", "p {}", 1)).blockingGet()
        // Both builders are held to the same expectations, so each must link the very same saved
        // files.
        for (page in listOf(
            SessionQuestionsPageUseCase(SessionQuestionsPage()).build(fragment).blockingGet(),
            PreviewQuestionsPageUseCase(PreviewQuestionsPage()).build(fragment).blockingGet()
        )) {
            assertTrue(page, page.contains(fragment))
            assertTrue(page, page.contains("<script src=\"${Uri.fromFile(File(script))}\">"))
            assertTrue(page, page.contains("<link rel=\"stylesheet\" href=\"${Uri.fromFile(File(styles))}\">"))
        }
    }

    @Test
    fun theServersScriptIsSavedWhenNewerOnlyAndItsOptionsMarkTheCorrectOne() {
        val server = BackendServer.start(QuestionRoutes)
        try {
            // Twelve questions, ids 101 to 112; with a page size of 10, page 2 holds 111 and 112.
            val all = (101L..112L).map { QuestionData(it, 1, 0) }
            val first = fetch(1, all)
            // The first fetch went out with whatever versions the store held and got both texts
            // back; saving them with their versions changes what the next fetch sends.
            SaveJavaScriptToFileUseCase(files).build(ContentFileParam("jscript.js", first.script!!, first.scriptVersion)).blockingGet()
            SaveCSSToFileUseCase(files).build(ContentFileParam("app-min.css", first.styles!!, first.stylesVersion)).blockingGet()
            // The version just saved is what GetJavaScriptFileVersionCase now reads, and that is
            // what fetch sends as scriptVersion.
            assertEquals(first.scriptVersion, GetJavaScriptFileVersionCase(files).build("jscript.js").blockingGet())

            // Asked with the versions now stored, the server sends neither text again.
            val second = fetch(2, all)
            assertNull(second.script)
            assertNull(second.styles)
            // Question 111's third option is the correct one.
            assertEquals(
                listOf(AnswerEntity(0, false), AnswerEntity(1, false), AnswerEntity(2, true)),
                second.toEntity().questions.first { it.id == 111L }.answers
            )
            // Options written without a <span> are read as not correct.
            assertEquals(listOf(AnswerEntity(0, false), AnswerEntity(1, false)), QuestionHtmlResponse(113, 1, 1, "<ol><li>Ice</li><li>Steam</li></ol>").toEntity().answers)
        } finally {
            server.stop()
        }
    }

    /**
     * Builds its own NetworkManager, posts the question list as the body with the stored script
     * and style versions, the page number and a page size of 10 as query values, and returns the
     * response's output.
     */
    private fun fetch(pageNumber: Int, questions: List<QuestionData>): LessonQuestionsData {
        val gson = Gson()
        val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
        // The versions are read again on every call, so each request reflects the files saved
        // last.
        val params = mapOf(
            "scriptVersion" to GetJavaScriptFileVersionCase(files).build("jscript.js").blockingGet().toString(),
            "stylesVersion" to GetCSSFileVersionCase(files).build("app-min.css").blockingGet().toString(),
            "pageNumber" to pageNumber.toString(),
            "pageSize" to "10"
        )
        return "https://questionhtml.api.example/engage/".POST<LessonQuestionsResponse>(
            "educator_question_preview", network, GatewayScope(), body = QuestionsData(questions),
            params = params, gson = gson, resultType = LessonQuestionsResponse::class.java
        ).blockingGet().output
    }
}
