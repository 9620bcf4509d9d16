/*
 * Connects a WebView's page script to Kotlin callbacks. Kotlin loads the HTML, then registers
 * listener objects under fixed names that the page's JavaScript calls. Because
 * JavaScript-interface methods run on a WebView background thread, each one posts its callback to
 * the view's UI thread. For the same reason, any JSON payload is parsed inside that post, on the
 * main thread. In the other direction, commands are script strings from JsActions run through
 * evaluateJavascript. Listeners must be added before the page loads, because a newly injected
 * interface only becomes visible after the next (re)load.
 */
package com.cysalor.engage.core.extension

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.cysalor.engage.modules.question.questionbuilding.JsActions
import com.cysalor.engage.modules.question.questionbuilding.McqItemListener
import com.cysalor.engage.modules.question.questionbuilding.QuestionInstanceListener
import com.cysalor.engage.modules.question.questionbuilding.QuestionListListener
import com.cysalor.engage.modules.question.questionbuilding.QuestionPageListener
import com.cysalor.engage.modules.session.core.presentation.LessonParam
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.LessonMetadata

import timber.log.Timber

fun WebView.loadHtmlPage(content: String) {
    // The asset base URL lets relative links in the HTML resolve against the app's assets folder.
    this.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null)
}

fun WebView.loadHtmlFile(path: String) {
    this.loadUrl("file://${path}")
}

fun WebView.addOnMcqItemSelectedListener(itemSelectedAction: (Int, String) -> Unit) {
    // The name "McqItemListener" passed below is the global name the page's script must use.
    this.addJavascriptInterface(object : McqItemListener {
        @JavascriptInterface
        override fun onItemSelected(itemIndex: Int, itemText: String) {
            post {
                itemSelectedAction(itemIndex, itemText)
            }
        }

    }, "McqItemListener")
}

fun WebView.addQuestionPageListener(
    onPageLoaded: () -> Unit = {},
    onQuestionLoaded: (String) -> Unit,
) {
    this.addJavascriptInterface(object : QuestionPageListener {
        @JavascriptInterface
        override fun onPageLoaded() {
            post {
                onPageLoaded()
            }
        }

        @JavascriptInterface
        override fun onQuestionLoaded(questionId: String) {
            post {
                onQuestionLoaded(questionId)
            }
        }
    }, "QuestionPageListener")
}

fun WebView.addQuestionListListener(
    onUpdate: (MutableList<LessonMetadata>) -> Unit,
    onReceive: (MutableList<LessonParam>) -> Unit,
) {
    this.addJavascriptInterface(object : QuestionListListener {
        @JavascriptInterface
        override fun onUpdate(lessonList: String) {
            post {
                // A malformed payload makes Gson throw inside the posted block, on the UI thread.
                val lessons = Gson().fromJson(lessonList, Array<LessonMetadata>::class.java).toMutableList()
                onUpdate(lessons)
            }
        }

        @JavascriptInterface
        override fun onReceive(lessonList: String) {
            post {
                val lessons = Gson().fromJson(lessonList, Array<LessonParam>::class.java).toMutableList()
                onReceive(lessons)
            }
        }
    }, "QuestionListListener")
}

fun WebView.addQuestionInstanceListener(onSelect: (String) -> Unit) {
    this.addJavascriptInterface(object : QuestionInstanceListener {
        @JavascriptInterface
        override fun onSelect(questionId: String) {
            post {
                Timber.e("next/prev questionId is $questionId")
                onSelect(questionId)
            }
        }

    }, "QuestionInstanceListener")
}

fun WebView.getLessonsQuestionsList(retriever: ((MutableList<LessonParam>) -> Unit)? = null) {
    // The null callback discards the script's return value.
    this.evaluateJavascript(JsActions.getLessonsQuestionsList(), null)
}

fun WebView.enableQuestionActions(isEnabled: Boolean) {
    // Not posted, so, like showQuestionLoader, this must be called on the UI thread.
    this.evaluateJavascript(JsActions.enableQuestionActions(isEnabled), null)
}

fun WebView.showQuestionLoader(isShown: Boolean) {
    this.evaluateJavascript(JsActions.showQuestionLoader(isShown), null)
}

fun WebView.scrollToInput(orderInInstance: Int, questionId: Long, instanceNumber: Int) {
    // Posted, so it is safe to call from any thread, and the scroll runs after work already queued
    // on the view.
    this.post {
        this.evaluateJavascript(
            JsActions.scrollToInput(orderInInstance, questionId, instanceNumber),
            null,
        )
    }
}
