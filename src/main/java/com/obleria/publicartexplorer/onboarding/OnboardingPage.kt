/*
 * Shows a three-page onboarding flow in a horizontal pager, with a bottom bar that holds a
 * previous label, page indicator dots and a next/done label. The pager state drives the bar. Its
 * current page decides which dot is wide and filled, which color the previous label gets, and
 * whether the right label reads next or done. Taps launch animated scrolls in a coroutine scope
 * tied to this composition. Tapping done on the last page passes AppStart.NORMAL to setValue, and
 * the caller then decides what happens next.
 */
package com.obleria.publicartexplorer.onboarding

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obleria.publicartexplorer.R
import kotlinx.coroutines.launch

/**
 * Builds the whole onboarding screen. The context is used only to look up strings, and setValue is
 * called only from the done tap on the last page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingPage(
    modifier: Modifier = Modifier,
    context: Context,
    setValue: (AppStart) -> Unit,
) {
    // The welcome image follows the system dark theme, so a theme change during onboarding swaps
    // it on the next recomposition.
    val welcomeDrawable = if (isSystemInDarkTheme()) {
        R.drawable.welcome_dark
    } else {
        R.drawable.welcome
    }
    // List order fixes each page's index, and the list size sets both the pager's page count and
    // the number of dots. Adding a page here updates both without further changes.
    val pages = listOf(
        OnboardingModel(welcomeDrawable, context.getString(R.string.welcome), context.getString(R.string.welcomeText)),
        OnboardingModel(R.drawable.de_ic_usage, context.getString(R.string.usage), context.getString(R.string.usageText)),
        OnboardingModel(R.drawable.ic_disclaimer, context.getString(R.string.disclaimer), context.getString(R.string.disclaimerText))
    )
    // The page count lambda reads pages.size, which is 3, so valid pages run from 0 to 2.
    val pagerState = rememberPagerState { pages.size }
    // Click handlers are not suspending, so the animated scrolls run in this scope, which is
    // cancelled when the composable leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the height left over after the bottom bar is measured.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        { page ->
            val pageInfo = pages[page]
            // Each page index maps straight to its entry in pages, which OnboardingItem renders.
            OnboardingItem(
                page = pageInfo,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On the first page this label is drawn in onPrimary instead of primary, but it stays
            // clickable.
            Text(
                modifier = Modifier.clickable
                {
                    val previousPage = pagerState.currentPage - 1
                    scope.launch { pagerState.animateScrollToPage(previousPage) }
                },
                text = context.getString(R.string.previous),
                style = TextStyle(
                    color = if (pagerState.currentPage == 0) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )

            // Page indicator dots, the current page is drawn wider and filled
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Draws one box per page. The current page's box is 18dp wide and filled with the
                // highlight color, while the others are 8dp wide and white.
                pages.indices.onEach { index ->
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .width(if (pagerState.currentPage == index) 18.dp else 8.dp)
                            .height(8.dp)
                            .border(
                                width = 1.dp,
                                color = Color(0xFF707784),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .background(
                                color = if (pagerState.currentPage == index) Color(0xFF3B6C64) else Color.White,
                                shape = CircleShape
                            )

                    )
                }
            }

            Text(
                modifier = Modifier.clickable {
                    // With 3 pages, taps on pages 0 and 1 scroll forward by one page. On page 2,
                    // the last index, the tap finishes onboarding instead.
                    if (pagerState.currentPage < pages.size - 1) {
                        val nextPage = pagerState.currentPage + 1
                        scope.launch { pagerState.animateScrollToPage(nextPage) }
                    } else {
                        // This is the only way out of onboarding, and it is reached only from the
                        // last page.
                        setValue(AppStart.NORMAL)
                    }
                },
                text = if (pagerState.currentPage < pages.size - 1) context.getString(R.string.next) else context.getString(
                    R.string.done
                ),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
