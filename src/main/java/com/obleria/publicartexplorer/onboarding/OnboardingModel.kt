package com.obleria.publicartexplorer.onboarding

/** One onboarding page: image, title and text. */
data class OnboardingModel(
    val image: Int,
    val title: String,
    val description: String
)
