package com.cysalor.engage.modules.question.questionbuilding.questionspage

import android.net.Uri
import com.cysalor.engage.core.application.EngageApplication
import java.io.File

/**
 * A whole HTML document around one question fragment from the server. It links the script and
 * styles that the content use cases saved, by their file URLs; the script defines the functions
 * JsActions calls and makes the bridge calls. [pageClass] tells the styles and the script which
 * page this is.
 */
abstract class QuestionsPage(private val pageClass: String) {

    fun build(questionHtml: String): String = """<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<link rel="stylesheet" href="${fileUrl(STYLES_FILE)}">
<script src="${fileUrl(SCRIPT_FILE)}"></script>
</head>
<body class="$pageClass">
<div id="question-loader" class="question-loader" hidden></div>
<div class="question-container">
$questionHtml
</div>
</body>
</html>
"""

    companion object {
        const val SCRIPT_FILE = "jscript.js"
        const val STYLES_FILE = "app-min.css"

        /** The folder, under the app's files directory, that the script and styles are saved in. */
        const val DIRECTORY = "question_content"

        fun fileUrl(fileName: String): String =
            Uri.fromFile(File(File(EngageApplication.instance.filesDir, DIRECTORY), fileName)).toString()
    }
}
