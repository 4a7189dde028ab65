package com.obleria.publicartexplorer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obleria.publicartexplorer.foss.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import unnamed.ApiCompat;
import unnamed.ApiLevel26WindowStyler;
import unnamed.ApiLevel28WindowStyler;
import unnamed.ApiLevel29WindowStyler;
import unnamed.ApiLevel30WindowStyler;
import unnamed.ApiLevel35WindowStyler;
import unnamed.ActivityDelegate;
import unnamed.AppLog;
import unnamed.ArtworkMapViewModel;
import unnamed.Builders;
import unnamed.ClassReferences;
import unnamed.CollectionUtils;
import unnamed.ComposableContent;
import unnamed.ComposeActivityBase;
import unnamed.ComposeHostView;
import unnamed.ContentLambda5;
import unnamed.DeferredUiRunnable;
import unnamed.DefaultWindowStyler;
import unnamed.EdgeToEdgeState;
import unnamed.EdgeToEdgeView;
import unnamed.EmptyList;
import unnamed.FloatUtils;
import unnamed.LayoutDefaults;
import unnamed.LifecycleScopes;
import unnamed.LogBuffer;
import unnamed.MathClamp;
import unnamed.ScrimStyleDetector;
import unnamed.SharedImageImporter;
import unnamed.StringUtils;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyler;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProviderArgs;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;

public final class MainActivity extends ComposeActivityBase {
  public static final int DEFAULT_FLAG = 0;
  public final ViewModelLazy viewModel = new ViewModelLazy(
    ClassReferences.of(ArtworkMapViewModel.class),
    new ViewModelProviderArgs(this, (byte) 1),
    new ViewModelProviderArgs(this, (byte) 0),
    new ViewModelProviderArgs(this, (byte) 2)
  );
  public ActivityDelegate activityDelegate;
  public final void handleSharedIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    String action = intent.getAction();
    String type = intent.getType();
    // Only SEND and SEND_MULTIPLE intents with a non-null MIME type starting with "image/" go on;
    // anything else, including a missing type, returns with no effect.
    if ((!"android.intent.action.SEND".equals(action) && !"android.intent.action.SEND_MULTIPLE".equals(action)) || type == null || !StringUtils.startsWith(type, "image/", false)) {
      return;
    }
    Uri uri = null;
    if ("android.intent.action.SEND".equals(action)) {
      // From Android 13 the typed extra lookup is used; older releases fall back to the untyped
      // getParcelableExtra call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        uri = (Uri) ApiCompat.getStreamUri(intent);
      } else {
        uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
      }
    } else {
      ArrayList uris;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        uris = ApiCompat.getStreamUris(intent);
      } else {
        uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
      }
      // For SEND_MULTIPLE only the first shared URI is imported; the rest are ignored, and a null
      // list leaves uri null.
      if (uris != null) {
        uri = (Uri) CollectionUtils.first(uris);
      }
    }
    // Covers a SEND intent without EXTRA_STREAM and a multiple share whose list is missing.
    if (uri == null) {
      AppLog.log("Shared image intent received but EXTRA_STREAM was null");
      return;
    }
    AppLog.log("Shared image received: " + uri);
    ArtworkMapViewModel viewModel = (ArtworkMapViewModel) this.viewModel.getValue();
    // The import runs in the view model's scope, so it can outlive a configuration change of this
    // activity.
    Builders.launch(
      LifecycleScopes.scopeOf(viewModel),
      null,
      null,
      new SharedImageImporter(viewModel, this, uri, null),
      3
    );
  }
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    SystemBarStyle systemBarStyle = new SystemBarStyle(
      DEFAULT_FLAG,
      DEFAULT_FLAG,
      new ScrimStyleDetector(((byte) 0x0a))
    );
    SystemBarStyle apiLevel26WindowStyler =
      new SystemBarStyle((int) EdgeToEdgeState.lightScrim,
        (int) EdgeToEdgeState.darkScrim,
        new ScrimStyleDetector(((byte) 0x0a)));
    View findViewById = getWindow().getDecorView();
    // The styler is cached in a static field, so the API-level choice below happens once per
    // process and later activities reuse it.
    SystemBarStyler apiLevel30WindowStyler = EdgeToEdgeState.windowStyler;
    if (apiLevel30WindowStyler == null) {
      // Checked from the newest API level down, so each device gets the most specific styler its
      // release supports.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        apiLevel30WindowStyler = new ApiLevel35WindowStyler();
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        apiLevel30WindowStyler = new ApiLevel30WindowStyler();
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        apiLevel30WindowStyler = new ApiLevel29WindowStyler();
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        apiLevel30WindowStyler = new ApiLevel28WindowStyler();
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        apiLevel30WindowStyler = new ApiLevel26WindowStyler();
      } else {
        apiLevel30WindowStyler = new DefaultWindowStyler();
      }
      EdgeToEdgeState.windowStyler = apiLevel30WindowStyler;
    }
    DeferredUiRunnable deferredUiRunnable = new DeferredUiRunnable(apiLevel30WindowStyler,
      systemBarStyle,
      apiLevel26WindowStyler,
      this,
      findViewById,
      (byte) 0);
    // Scans the decor view's children for one tagged with a SystemBarStyler; an existing one is
    // reused, so recreating the activity never adds a second styler view.
    View themedView = (View) findViewById;
    int i = 0;
    while (true) {
      if (i >= ((ViewGroup) themedView).getChildCount()) {
        // No styler view attached yet: add an invisible one
        Context context = ((ViewGroup) themedView).getContext();
        // The added view is GONE and draws nothing; it only carries the styler tag for the scan
        // above to find.
        EdgeToEdgeView toEdgeView = new EdgeToEdgeView(deferredUiRunnable, context);
        toEdgeView.setTag(apiLevel30WindowStyler);
        toEdgeView.setVisibility(View.GONE);
        toEdgeView.setWillNotDraw(true);
        ((ViewGroup) themedView).addView(toEdgeView);
        break;
      }
      int c = i + 1;
      View childAt = ((ViewGroup) themedView).getChildAt(i);
      // A null child while the index is still below getChildCount would mean the children changed
      // during the scan.
      if (childAt == null) {
        throw new IndexOutOfBoundsException();
      }
      if (childAt.getTag() instanceof SystemBarStyler) {
        break;
      }
      i = c;
    }
    // Styling is applied once now, before the window-level apply, rather than waiting for the view
    // to run it.
    deferredUiRunnable.run();
    Window window = getWindow();
    apiLevel30WindowStyler.apply(window);
    System.setProperty("java.net.preferIPv4Stack", "true");
    LogBuffer logBuffer = AppLog.buffer;
    // Old log lines are loaded once per process; a later onCreate, such as after rotation, leaves
    // the buffer alone.
    if (!AppLog.initialized) {
      AppLog.initialized = true;
      File file = new File(getFilesDir(), "debugLog.txt");
      AppLog.logFile = file;
      boolean exists = file.exists();
      if (exists) {
        try {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM-dd HH:mm:ss",
            Locale.getDefault());
          File logFile = AppLog.logFile;
          long lastModified = logFile.lastModified();
          String format = simpleDateFormat.format(new Date(lastModified));
          File previousLog = AppLog.logFile;
          Iterator iterator2 = (previousLog != null ? FloatUtils.toList(previousLog)
              : EmptyList.INSTANCE).iterator();
          while (iterator2.hasNext()) {
            // Each line is inserted at index 0, so the previous run's lines end up in reverse
            // order, newest first, each marked with the scroll prefix.
            logBuffer.add(0, "📜 " + (String) iterator2.next());
          }
          // Added last at index 0, so this header ends up above all the old lines.
          logBuffer.add(0, "--- Last Run ended @ " + format + " ---");
        } catch (Exception e) {
          logBuffer.add(0, "Failed to load log file: " + e.getMessage());
        }
      }
    }
    ContentLambda5 contentLambda5 = new ContentLambda5(this, (byte) 0);
    ComposableContent composableContent = new ComposableContent(1104107280, true, contentLambda5);
    View childAt2 = getWindow().getDecorView();
    ViewGroup content = (ViewGroup) childAt2.findViewById(android.R.id.content);
    View childAt3 = content.getChildAt(0);
    ComposeHostView hostView;
    // If the content root already holds a compose host, its content is replaced instead of adding
    // a second host.
    if (childAt3 instanceof ComposeHostView) {
      hostView = (ComposeHostView) childAt3;
    } else {
      hostView = null;
    }
    if (hostView != null) {
      hostView.setParentCompositionContext(null);
      hostView.setContent(composableContent);
    } else {
      ComposeHostView hostView1 = new ComposeHostView(this);
      hostView1.setParentCompositionContext(null);
      hostView1.setContent(composableContent);
      Window themedWindow = getWindow();
      View decorView = themedWindow.getDecorView();
      // The view-tree owner tags are set only when missing, so owners already placed on the decor
      // view are kept.
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
      }
      if (MathClamp.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
      }
      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      }
      setContentView(hostView1, LayoutDefaults.wrapContentParams);
    }
    // A share that started the activity is handled here; onNewIntent handles shares sent to an
    // instance that is already running.
    Intent intent = getIntent();
    handleSharedIntent(intent);
  }
  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return the new share, not the one the activity started
    // with.
    setIntent(intent);
    handleSharedIntent(intent);
  }
}
