package com.cysalor.engage.modules.question.questionbuilding

/**
 * JavaScript for evaluateJavascript: calls of the question page's functions, which its script
 * defines. Each call is guarded, so it does nothing on a page that is not loaded yet.
 */
object JsActions {

    /** The page answers through QuestionListListener.onReceive. */
    fun getLessonsQuestionsList(): String = call("getLessonsQuestionsList")

    fun enableQuestionActions(isEnabled: Boolean): String = call("enableQuestionActions", isEnabled)

    fun showQuestionLoader(isShown: Boolean): String = call("showQuestionLoader", isShown)

    fun scrollToInput(orderInInstance: Int, questionId: Long, instanceNumber: Int): String =
        call("scrollToInput", orderInInstance, questionId, instanceNumber)

    private fun call(function: String, vararg args: Any): String =
        "typeof $function === 'function' && $function(${args.joinToString(", ")})"
}
