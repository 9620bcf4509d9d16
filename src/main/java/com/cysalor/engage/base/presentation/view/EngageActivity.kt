package com.cysalor.engage.base.presentation.view

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerAppCompatActivity

/**
 * An injected activity whose content is its view binding's root.
 */
abstract class EngageActivity<B : ViewBinding> : DaggerAppCompatActivity() {

    lateinit var binding: B

    abstract fun bindView(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        // super injects the activity first.
        super.onCreate(savedInstanceState)
        binding = bindView()
        // The View overload, which subclasses may override to start once the content is set.
        setContentView(binding.root)
    }
}
