/*
 * Hosts the app's Compose UI and takes in images shared from other apps. onCreate turns on
 * edge-to-edge drawing and fills the in-memory AppLog buffer from the previous run's log file,
 * once per process. It then mounts the ContentLambda5 content in a ComposeView and passes the
 * launch intent to handleSharedIntent. onNewIntent sends later intents down the same path, where
 * an image URI is handed to a SharedImageImporter coroutine running in the ViewModel's scope.
 */
package com.obleria.publicartexplorer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obleria.publicartexplorer.foss.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.obleria.publicartexplorer.data.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ApiCompat;
import unnamed.AppLog;
import unnamed.ContentLambda5;
import unnamed.LayoutDefaults;
import unnamed.SharedImageImporter;
import unnamed.ViewModelProviderArgs;

public final class MainActivity extends ComponentActivity {
  // Cleared by the map screen on its first composition, so the start position is applied once a run.
  public static boolean firstStart = true;
  /**
   * Created on the first getValue call and then kept in the activity's ViewModelStore, so the same
   * ViewModel instance survives rotation.
   */
  public final ViewModelLazy viewModel = new ViewModelLazy(
    JvmClassMappingKt.getKotlinClass(ViewModel.class),
    new ViewModelProviderArgs(this, (byte) 1),
    new ViewModelProviderArgs(this, (byte) 0),
    new ViewModelProviderArgs(this, (byte) 2)
  );
  /**
   * Acts only on ACTION_SEND or ACTION_SEND_MULTIPLE with an image MIME type. For a multi-send,
   * only the first URI is imported and the rest are ignored.
   */
  public final void handleSharedIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    String action = intent.getAction();
    String type = intent.getType();
    if ((!Intent.ACTION_SEND.equals(action) && !Intent.ACTION_SEND_MULTIPLE.equals(action)) || type == null || !StringsKt.startsWith(type, "image/", false)) {
      return;
    }
    Uri uri = null;
    if (Intent.ACTION_SEND.equals(action)) {
      // API 33 and later read EXTRA_STREAM through ApiCompat, and older releases use the untyped
      // getParcelable getters.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        uri = ApiCompat.getStreamUri(intent);
      } else {
        uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
      }
    } else {
      ArrayList uris;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        uris = ApiCompat.getStreamUris(intent);
      } else {
        uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
      }
      if (uris != null) {
        uri = (Uri) CollectionsKt.first(uris);
      }
    }
    // Reached when the extra is absent or the URI list is null; this is the only rejected case
    // that gets logged.
    if (uri == null) {
      AppLog.log("Shared image intent received but EXTRA_STREAM was null");
      return;
    }
    AppLog.log("Shared image received: " + uri);
    ViewModel viewModel = (ViewModel) this.viewModel.getValue();
    // Launched in viewModelScope, so the work is cancelled only when the ViewModel is cleared, not
    // when this activity is destroyed and recreated.
    BuildersKt.launch(
      ViewModelKt.getViewModelScope(viewModel),
      EmptyCoroutineContext.INSTANCE,
      CoroutineStart.DEFAULT,
      new SharedImageImporter(viewModel, this, uri, null)
    );
  }
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    SystemBarStyle statusBarStyle = SystemBarStyle.auto(
      Color.TRANSPARENT,
      Color.TRANSPARENT
    );
    SystemBarStyle navigationBarStyle =
      SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(),
        EdgeToEdge.getDefaultDarkScrim());
    EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
    System.setProperty("java.net.preferIPv4Stack", "true");
    SnapshotStateList<String> logBuffer = AppLog.buffer;
    // The static flag limits loading to the first activity creation in a process, so recreating
    // the activity does not add the old entries to the buffer again.
    if (!AppLog.initialized) {
      AppLog.initialized = true;
      File file = new File(getFilesDir(), "debugLog.txt");
      AppLog.logFile = file;
      if (file.exists()) {
        try {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM-dd HH:mm:ss",
            Locale.getDefault());
          File logFile = AppLog.logFile;
          // The file's modification time, formatted as month abbreviation, day and clock time, is
          // taken as the moment the last run ended.
          long lastModified = logFile.lastModified();
          String format = simpleDateFormat.format(new Date(lastModified));
          File previousLog = AppLog.logFile;
          Iterator<String> lines = (previousLog != null ? FilesKt.readLines(previousLog, Charsets.UTF_8)
              : Collections.<String>emptyList()).iterator();
          // Each line is inserted at index 0, so the old lines end up reversed above the current
          // entries, with the header on top. For example, file lines A, B give [header, 📜 B, 📜 A,
          // ...].
          while (lines.hasNext()) {
            logBuffer.add(0, "📜 " + lines.next());
          }
          logBuffer.add(0, "--- Last Run ended @ " + format + " ---");
        } catch (Exception e) {
          // A read failure adds one error entry at the top instead, and any lines added before the
          // failure stay in the buffer.
          logBuffer.add(0, "Failed to load log file: " + e.getMessage());
        }
      }
    }
    ContentLambda5 contentLambda5 = new ContentLambda5(this, (byte) 0);
    Function2<Composer, Integer, Unit> composableContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1104107280, true, contentLambda5);
    View decorView = getWindow().getDecorView();
    ViewGroup content = decorView.findViewById(android.R.id.content);
    // Reuses a ComposeView already in the content frame by replacing its content; otherwise a new
    // one is created and installed.
    View firstChild = content.getChildAt(0);
    ComposeView hostView;
    if (firstChild instanceof ComposeView) {
      hostView = (ComposeView) firstChild;
    } else {
      hostView = null;
    }
    if (hostView != null) {
      hostView.setParentCompositionContext(null);
      hostView.setContent(composableContent);
    } else {
      ComposeView newHostView = new ComposeView(this);
      newHostView.setParentCompositionContext(null);
      newHostView.setContent(composableContent);
      // A new ComposeView looks up its lifecycle, ViewModelStore and saved-state owners through
      // the decor view's tags. Any owner that is missing is therefore set to this activity before
      // setContentView attaches the view.
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
      }
      if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
      }
      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      }
      setContentView(newHostView, LayoutDefaults.wrapContentParams);
    }
    // Covers a cold start from a share; onNewIntent handles shares delivered to an instance that
    // already exists.
    handleSharedIntent(getIntent());
  }
  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so that later getIntent calls return it rather than the intent that
    // started the activity.
    setIntent(intent);
    handleSharedIntent(intent);
  }
}
