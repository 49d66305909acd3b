package com.welbetra.app.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.ActivityComponentImpl
import app.host.ConsentHost
import app.main.ActivityContentLambda
import app.main.MainViewModel
import com.welbetra.app.WelbetraApplication
import dagger.hilt.internal.GeneratedComponentManager
import navigation.NavigationQueue

/**
 * The app's only activity: the theme, the live match sheet and the nav host with its bottom bar
 * (ActivityContentLambda). The consent banner and preference centre show on it (ConsentHost); its
 * part of the graph gives the screens their view models through Hilt's factory.
 */
class MainActivity : FragmentActivity(), ConsentHost, GeneratedComponentManager<ActivityComponentImpl> {
    private val component get() = WelbetraApplication.of(this).component

    private val activityComponent by lazy { ActivityComponentImpl(component) }

    override fun generatedComponent(): ActivityComponentImpl = activityComponent

    val viewModel: MainViewModel by viewModels {
        viewModelFactory { initializer { MainViewModel(component.liveMatchRepositoryProvider.get()) } }
    }

    val navEventProvider: NavigationQueue get() = component.navigationQueueProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ActivityContentLambda(this)
        setContent { content() }
    }
}
