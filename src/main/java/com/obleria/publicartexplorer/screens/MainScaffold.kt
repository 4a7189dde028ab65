/*
 * Builds the app's main frame: a bottom bar with one item per entry of bottomNavItems, and a
 * NavHost that maps each route to its screen, starting on the map. The current back stack entry is
 * observed as state, so the bar's selection follows every navigation. Each tap navigates with the
 * back stack options set below.
 */
package com.obleria.publicartexplorer.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.obleria.publicartexplorer.Screen
import com.obleria.publicartexplorer.SettingsScreen
import com.obleria.publicartexplorer.bottomNavItems
import com.obleria.publicartexplorer.data.ViewModel

/** The main screen: a bottom navigation over the map, the settings and the info screen. */
@Composable
fun MainScaffold(viewModel: ViewModel) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    Scaffold(
        bottomBar = {
            NavigationBar {
                bottomNavItems.forEach { screen ->
                    NavigationBarItem(
                        selected = backStackEntry?.destination?.route == screen.route,
                        onClick = {
                            navController.navigate(screen.route) {
                                // Popping back to the start destination before each tab change,
                                // while saving the popped state, keeps tab taps from piling up
                                // entries on the back stack.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                // Tapping the tab already shown reuses its entry instead of
                                // stacking a second copy.
                                launchSingleTop = true
                                // Brings back the state that was saved for this tab when an
                                // earlier tap popped it.
                                restoreState = true
                            }
                        },
                        icon = { Icon(painterResource(screen.icon), contentDescription = null) },
                        label = { Text(stringResource(screen.label)) }
                    )
                }
            }
        }
    ) { padding ->
        NavHost(navController, startDestination = Screen.Map.route, modifier = Modifier.padding(padding)) {
            composable(Screen.Map.route) { MapScreen(viewModel) }
            composable(Screen.Settings.route) { SettingsScreen(viewModel) }
            // The info route takes its content from this ready-made lambda rather than an inline
            // block.
            composable(Screen.Info.route, content = ComposableSingletons.MainScaffoldKt.infoScreenLambda)
        }
    }
}
