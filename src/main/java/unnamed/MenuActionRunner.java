/*
 * Runs one menu action, chosen by a byte code, against an Android Context and returns its result
 * from getValue2. Most codes start an ACTION_VIEW intent for a fixed URI or call a login helper,
 * and they return Unit. Code 4 copies the app log to the clipboard, code 5 returns what
 * IntrinsicUtils.createDefaultFactory gives, and code 7 returns the settings datastore file. The
 * code is fixed when the object is built, so each instance performs the same action every time it
 * is asked.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.Objects;

public final class MenuActionRunner implements ValueSource
{
	public final byte actionId;
	public final Context context;

	/**
	 * This form selects action 7, so getValue2 returns the settings file; the block argument is
	 * not kept.
	 */
	public MenuActionRunner(Context context, ContextSingletonDelegate block)
	{
		this.actionId = 7;
		this.context = context;
	}

	@Override
	public Object getValue2()
	{
		final byte actionId = this.actionId;
		final var context = this.context;
		final var unit = Unit.INSTANCE;
		// Codes 3, 6 and 11 all call loginOpenStreetMap. Any other value, negative bytes included,
		// falls to the default branch, which opens the contributions page for
		// AppConstants.wikimediaUser.
		switch (actionId)
		{
		case 0 ->
		{
			final var uri = Uri.parse("mailto:contact@mail.example");
			final var intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(uri));
			context.startActivity(intent);
			return unit;
		}
		case 1 ->
		{
			final var uri = Uri.parse("https://social.example/app");
			final var intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(uri));
			context.startActivity(intent);
			return unit;
		}
		case 2 ->
		{
			final var uri = Uri.parse("https://app.example");
			final var intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(uri));
			context.startActivity(intent);
			return unit;
		}
		case 3 ->
		{
			IntrinsicUtils.loginOpenStreetMap(context);
			return unit;
		}
		case 4 ->
		{
			final var clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			// The copied text is built by CollectionUtils.z0 from AppLog.entries and the string
			// "\n".
			final var text = CollectionUtils.z0(AppLog.entries, "\n", null, null, null, 62);
			clipboard.setPrimaryClip(ClipData.newPlainText("PublicArtExplorer Debug Log", text));
			Toast.makeText(context, "Log copied to clipboard", Toast.LENGTH_SHORT).show();
			return unit;
		}
		case 5 ->
		{
			return IntrinsicUtils.createDefaultFactory(context);
		}
		case 6 ->
		{
			IntrinsicUtils.loginOpenStreetMap(context);
			return unit;
		}
		case 7 ->
		{
			// The path sits under the application context's files directory, for example
			// <filesDir>/datastore/settings.preferences_pb, whichever Context was passed in.
			return new File(context.getApplicationContext().getFilesDir(), "datastore/" + "settings.preferences_pb");
		}
		case 8 ->
		{
			final var uri = Uri.parse("https://codeberg.org/example-user/example-app");
			final var intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(uri));
			context.startActivity(intent);
			return unit;
		}
		case 9 ->
		{
			final var uri = Uri.parse("https://codeberg.org/example-user/example-app/src/branch/main/LICENSE");
			final var intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(uri));
			context.startActivity(intent);
			return unit;
		}
		case 10 ->
		{
			IntrinsicUtils.loginWikimedia(context);
			return unit;
		}
		case 11 ->
		{
			IntrinsicUtils.loginOpenStreetMap(context);
			return unit;
		}
		default ->
		{
			// The user name goes through StringUtils.V with a space and an underscore before it is
			// appended to the URI.
			final var uri = Uri.parse("https://commons.wikimedia.org/wiki/Special:Contributions/" + StringUtils.V(AppConstants.wikimediaUser, " ", "_"));
			final var intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(uri));
			context.startActivity(intent);
			return unit;
		}
		}
	}

	/**
	 * General form: actionId picks the branch that getValue2 takes.
	 */
	public MenuActionRunner(Context context, byte actionId)
	{
		this.actionId = actionId;
		this.context = context;
	}
}
