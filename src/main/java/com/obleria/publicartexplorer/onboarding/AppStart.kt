package com.obleria.publicartexplorer.onboarding

/**
 * How the app was started, worked out from the version code stored on the last launch.
 */
enum class AppStart {
    /**
     * No version code is stored yet.
     */
    FIRST_TIME_APP,
    /**
     * The stored version code is not this build's.
     */
    FIRST_TIME_VERSION,
    NORMAL
}
