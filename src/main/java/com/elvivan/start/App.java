package com.elvivan.start;

import com.elvivan.aipaint.AIPaintApp;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The Application named in the manifest. Hilt_App (generated for it) builds the component and
 * injects it before AIPaintApp's start-up runs.
 */
@HiltAndroidApp(AIPaintApp.class)
public class App extends Hilt_App {
}
