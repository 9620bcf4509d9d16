/*
 * Lists session states, each paired with its lowercase string form.
 */
package com.cysalor.engage.core.extension

enum class SessionStatus(val status: String) {
  SCHEDULED("scheduled"),
  IN_PROGRESS("inprogress"),
  CLOSED("closed")
}
