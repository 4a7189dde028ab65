/*
 * Application object that installs ACRA crash reporting and works out, at each process start, what
 * kind of launch this is. attachBaseContext installs ACRA through AcraConfigLambda, and the static
 * bodies below hold the report, mail and dialog settings. onCreate compares the version code
 * stored on the last launch with the installed one to set appStart, then saves the new code in the
 * background. It also loads the stored wiki and OSM tokens into MapSyncState with blocking reads,
 * records version info in AppInfo and starts two background StartupTasks. getAppStart throws until
 * onCreate has assigned appStart.
 */
package com.obleria.publicartexplorer;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.obleria.publicartexplorer.foss.R;

import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.DialogConfigurationBuilder;
import org.acra.config.DialogConfigurationKt;
import org.acra.config.MailSenderConfigurationBuilder;
import org.acra.config.MailSenderConfigurationKt;
import org.acra.data.StringFormat;
import org.acra.ktx.ExtensionsKt;

import androidx.datastore.preferences.core.Preferences;

import com.obleria.publicartexplorer.onboarding.AppStart;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.AcraConfigLambda;
import unnamed.ApplicationCompanion;
import unnamed.ApiCompat;
import unnamed.AppInfo;
import unnamed.AppInfoProvider;
import unnamed.AppInfoSnapshot;
import unnamed.MapSyncState;
import unnamed.PreferenceKeys;
import unnamed.StartupTask;
import unnamed.VersionCheckTask;
import unnamed.VersionRecorder;

public final class PublicArtExplorer extends Application {
  public static final int $stable = 8;
  public AppStart appStart;
  public static final ApplicationCompanion Companion = new ApplicationCompanion();
  /**
   * Volatile, so the reference written in onCreate is visible to other threads.
   */
  public static volatile PublicArtExplorer instance;
  public static Unit configureAcra$lambda$1(PublicArtExplorer this_, CoreConfigurationBuilder builder) {
    return acraBody(this_, builder);
  }
  /**
   * Reports use the key-value-list format and go to a mail sender and a dialog, each configured by
   * its own AcraConfigLambda.
   */
  private static final Unit acraBody(PublicArtExplorer this_, CoreConfigurationBuilder builder) {
    builder.setBuildConfigClass(org.acra.dialog.BuildConfig.class);
    builder.setReportFormat(StringFormat.KEY_VALUE_LIST);
    MailSenderConfigurationKt.mailSender(builder, new AcraConfigLambda(this_, (byte) 1));
    DialogConfigurationKt.dialog(builder, new AcraConfigLambda(this_, (byte) 2));
    return Unit.INSTANCE;
  }
  public static Unit configureMailSender$lambda$3(PublicArtExplorer this_, MailSenderConfigurationBuilder builder) {
    return mailSenderBody(this_, builder);
  }
  private static final Unit mailSenderBody(PublicArtExplorer this_, MailSenderConfigurationBuilder builder) {
    builder.setMailTo("crashreports@mail.example");
    // The report is sent as an attached crashLog.txt instead of in the mail body, which carries
    // only the localized crash message.
    builder.setReportAsFile(Boolean.TRUE);
    builder.setReportFileName("crashLog.txt");
    builder.setSubject(this_.getString(R.string.crashTitle));
    builder.setBody(this_.getString(R.string.crashMessageEmail));
    return Unit.INSTANCE;
  }
  public static Unit configureDialog$lambda$5(PublicArtExplorer this_, DialogConfigurationBuilder builder) {
    return dialogBody(this_, builder);
  }
  /**
   * The dialog strings come from resources, so they follow the device locale; the icon is the
   * platform alert drawable.
   */
  private static final Unit dialogBody(PublicArtExplorer this_, DialogConfigurationBuilder builder) {
    builder.setText(this_.getString(R.string.crashMessageDialog));
    builder.setTitle(this_.getString(R.string.crashTitle));
    builder.setPositiveButtonText(this_.getString(R.string.ok));
    builder.setNegativeButtonText(this_.getString(R.string.cancel));
    builder.setCommentPrompt(this_.getString(R.string.crashContext));
    builder.setResIcon(android.R.drawable.ic_dialog_alert);
    builder.setEmailPrompt("");
    return Unit.INSTANCE;
  }
  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs before onCreate, so a crash anywhere in onCreate, such as a failed preference read, is
    // still reported.
    ExtensionsKt.initAcra(this, new AcraConfigLambda(this, (byte) 0));
  }
  /**
   * Throws UninitializedPropertyAccessException if called before onCreate assigns appStart; the
   * trailing throw null is never reached.
   */
  public final AppStart getAppStart() {
    AppStart type = this.appStart;
    if (type != null) {
      return type;
    }
    Intrinsics.throwUninitializedPropertyAccessException("appStart");
    throw null;
  }

  @Override
  public void onCreate() {
    try {
      AppStart type = AppStart.NORMAL; // Default

      super.onCreate();

      instance = this;

      // Version code stored on the previous launch, -1 if there was none
      Integer storedLaunch = (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VersionCheckTask(this, null, (byte) 0));
      // A null result means no version was stored, and it is mapped to -1, the first-install
      // marker checked below.
      int previousLaunch = storedLaunch != null ? storedLaunch : -1;

      PackageInfo info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
          ? getPackageManager().getPackageInfo(getPackageName(), ApiCompat.packageInfoFlags())
          : getPackageManager().getPackageInfo(getPackageName(), 0);
      // getLongVersionCode also carries versionCodeMajor in its upper 32 bits. The int cast keeps
      // only the low half, which is the value compared against the stored code.
      int currentVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;

      VersionRecorder versionRecorder = new VersionRecorder(this, currentVersionCode, null, (byte) 0);
      // Fire-and-forget on the IO dispatcher. previousLaunch was read before this point, so the
      // write cannot change the decision below.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, versionRecorder);

      // For example: nothing stored gives FIRST_TIME_APP, and stored 71 with current 72 gives
      // FIRST_TIME_VERSION. Equal codes keep NORMAL, and stored 73 with current 72 logs a warning
      // and also keeps NORMAL.
      if (previousLaunch == -1) {
        type = AppStart.FIRST_TIME_APP;
      } else if (previousLaunch < currentVersionCode) {
        type = AppStart.FIRST_TIME_VERSION;
      } else if (previousLaunch > currentVersionCode) {
        StringBuilder sb = new StringBuilder("Current version code (");
        sb.append(currentVersionCode);
        sb.append(") is less then the one recognized on last startup (");
        sb.append(previousLaunch);
        sb.append("). Defensively assuming normal app start.");

        Log.w("Warning", sb.toString());
      }

      setAppStart(type);

      AppInfo.appInfo = AppInfoProvider.snapshot(this);

      // runBlocking holds the main thread until the preferences are read, so MapSyncState has the
      // tokens before any activity starts. Missing strings stay null and missing times become 0.
      Preferences wikiPrefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VersionCheckTask(this, null, (byte) 2));
      Long wikiExpiresIn;
      Long wikiObtainedAt;
      AppInfoSnapshot wikiInfo = new AppInfoSnapshot(
      (String) wikiPrefs.get(PreferenceKeys.WIKI_ACCESS_TOKEN),
      (String) wikiPrefs.get(PreferenceKeys.WIKI_REFRESH_TOKEN),
      (wikiExpiresIn = (Long) wikiPrefs.get(PreferenceKeys.WIKI_EXPIRES_IN)) != null ? wikiExpiresIn.longValue() : 0L,
        (wikiObtainedAt = (Long) wikiPrefs.get(PreferenceKeys.WIKI_OBTAINED_AT)) != null ? wikiObtainedAt.longValue() : 0L
              );

      MapSyncState.wikiState.setValue(wikiInfo);

      Preferences osmPrefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VersionCheckTask(this, null, (byte) 1));
      Long osmExpiresIn;
      Long osmObtainedAt;
      AppInfoSnapshot osmInfo = new AppInfoSnapshot(
      (String) osmPrefs.get(PreferenceKeys.ACCESS_TOKEN),
      (String) osmPrefs.get(PreferenceKeys.REFRESH_TOKEN),
      (osmExpiresIn = (Long) osmPrefs.get(PreferenceKeys.EXPIRES_IN)) != null ? osmExpiresIn.longValue() : 0L,
        (osmObtainedAt = (Long) osmPrefs.get(PreferenceKeys.OBTAINED_AT)) != null ? osmObtainedAt.longValue() : 0L
              );

      MapSyncState.osmState.setValue(osmInfo);

      // Looked up again to get versionName, which may be null and is then stored as an empty
      // string.
      PackageInfo packageInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
          ? getPackageManager().getPackageInfo(getPackageName(), ApiCompat.packageInfoFlags())
          : getPackageManager().getPackageInfo(getPackageName(), 0);
      String versionName = packageInfo.versionName;
      AppInfo.versionName = versionName == null ? "" : versionName;

      // Both tasks run in GlobalScope on IO, tied to no lifecycle, and onCreate does not wait for
      // them.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupTask(this, null, (byte) 3));


      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupTask(this, null, (byte) 1));
    } catch (Throwable thrown) {
      // getPackageInfo can throw the checked NameNotFoundException. sneakyThrow rethrows it, and
      // any other throwable, unchanged, so onCreate need not declare it, and the throw keyword
      // lets Java treat this path as ending here.
      throw sneakyThrow(thrown);
    }
  }
  public final void setAppStart(AppStart appStart) {
    this.appStart = appStart;
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so it never fails and the original throwable propagates
    // unchanged.
    throw (T) thrown;
  }
}
