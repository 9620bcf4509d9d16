package com.cysalor.engage.base.presentation.view

import dagger.android.support.DaggerFragment

/**
 * An injected fragment. Each subclass holds its own binding; [T] only names it.
 */
abstract class EngageFragment<T> : DaggerFragment()
