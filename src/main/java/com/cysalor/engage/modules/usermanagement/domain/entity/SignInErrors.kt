/*
 * Ten sign-in failures: an empty or malformed e-mail, a user not found or not allowed, and
 * password problems at sign-in and at creation. Because each one is an object, its message is
 * fixed and its stack trace is captured once, when the object is first used.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

/*
 * The sign-in steps' failures; each is one object, matched with ==, when and is.
 */

object EmptyEmailError : Throwable("Empty e-mail")

object NotWellFormattedEmailError : Throwable("Not a well formatted e-mail")

object UserNotFoundError : Throwable("User not found")

object NotAllowedUserError : Throwable("User not allowed")

object EmptyPassword : Throwable("Empty password")

object InvalidPassword : Throwable("Invalid password")

object NotWellFormattedPassword : Throwable("Not a well formatted password")

object EmptyCreationPasswords : Throwable("Empty new password")

object EmptyConfirmPassword : Throwable("Empty confirmation password")

object NotMatchedPasswords : Throwable("Passwords do not match")
