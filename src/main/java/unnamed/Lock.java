/*
 * Bundles four unrelated roles in one class, and the constructor used decides which type each
 * field holds. The String-and-id constructor makes a releasable handle with an AtomicInteger state
 * (0 open, 1 releasing, 2 closed), a copy-on-write list of child names, and an in-flight
 * acquisition counter that close waits to drain. The byte constructor either prepares an asset
 * loader, whose loadDatabase fills two byte strings and releases a latch, or fills arrays of
 * drawable ids for getTintList. The three-argument constructor sets up two maps that rebuildIndex
 * refills.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import com.obleria.publicartexplorer.foss.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class Lock {
    /**
     * Handle mode: an AtomicInteger counting acquisitions in flight. Loader mode: the asset file
     * name. Tint mode: ids tinted with the checkable-button list. Index mode: a NamedKey.
     */
    public final Object assetName;
    /**
     * Handle mode: an AtomicReference to the list of live child names, replaced whole on each
     * change. Tint mode: ids given the default tint. Index mode: the map rebuilt by rebuildIndex.
     */
    public Serializable childHandles;
    /**
     * Handle mode: the HandleState whose closed flag close sets. Loader mode: the first byte
     * string read, written under this object's monitor.
     */
    public Object database;
    /**
     * Handle mode: the extra constructor arguments. Loader mode: a one-count latch released when
     * loading ends. Tint mode: ids tinted with colorControlNormal.
     */
    public final Object loadedLatch;
    public final Object name;
    /**
     * Handle mode: the lifecycle AtomicInteger. Loader mode: the second byte string. Index mode:
     * the map whose holders feed rebuildIndex.
     */
    public Serializable state;

    /**
     * Adds acquisition to the in-flight counter with a compare-and-set retry loop, so concurrent
     * callers never lose an update. A negative argument lowers the count, and close spins until it
     * reads zero.
     */
    public void acquire(int acquisition) {
        int current;
        do {
            current = ((AtomicInteger) this.assetName).get();
        } while (!((AtomicInteger) this.assetName).compareAndSet(current, current + acquisition));
    }

    /**
     * Only the caller whose compare-and-set turns 0 into 1 performs the release. A call that finds
     * state 2 returns without effect, while one that finds state 1 fails as releasing. Any failure
     * after claiming the release puts state back to 0, so the handle stays open and close can be
     * tried again.
     */
    public void close(ValueSource clocks, ValueSource issueCheckEnvironment) {
        String name2 = (String) this.name;
        if (!((AtomicInteger) this.state).compareAndSet(0, 1)) {
            int previousState = ((AtomicInteger) this.state).get();
            if (previousState == 1) {
                throw new HandleStateException(name2 + " is currently releasing", -2, -2);
            } else if (previousState != 2) {
                throw new HandleStateException(name2 + " is already closed", -2, -2);
            }
        } else {
            List current = (List) ((AtomicReference) this.childHandles).get();
            // Children must be released first. The error message groups the live names by how
            // often each occurs.
            if (!current.isEmpty()) {
                ((AtomicInteger) this.state).set(0);
                throw new HandleStateException(name2 + " has " + current.size() + " live child handle(s): " + CollectionUtils.joinToString(CollectionUtils.sortedWith(IntrinsicUtils.countOccurrences(new ListGrouping(current)).entrySet(), new ItemMapper((byte) 17)), ", ", null, null, new ScrimStyleDetector((byte) 7), 30), -2, -2);
            }
            // Wait until no acquisition is in flight.
            while (((AtomicInteger) this.assetName).get() != 0) {
                // The thread yields instead of blocking; each caller that raised the counter
                // through acquire must lower it again before this loop can end.
                Thread.yield();
            }
            try {
                // The value from clocks is treated as a status code. throwIfError turns a failing
                // code into an exception, which is rethrown after the handle is reopened.
                NativeResultChecker.throwIfError(((Number) clocks.getValue2()).intValue());
            } catch (Throwable th) {
                ((AtomicInteger) this.state).set(0);
                throw th;
            }
            ((AtomicInteger) ((HandleState) this.database).closed).set(1);
            ((AtomicInteger) this.state).set(2);
            // The second callback runs only after state reaches 2, and its result is ignored. An
            // exception from it leaves the handle closed.
            issueCheckEnvironment.getValue2();
        }
    }

    /**
     * Registers otherName in the child list before creating the handle. The check-then-swap loop
     * retries whenever another thread changed the list in between, and a repeated name is kept as
     * a separate entry.
     */
    public ChildHandle createChild(String otherName) {
        while (true) {
            checkNotClosed();
            List activeNames = (List) ((AtomicReference) this.childHandles).get();
            List newNames = CollectionUtils.plusElement(activeNames, otherName);
            if (((AtomicReference) this.childHandles).compareAndSet(activeNames, newNames)) {
                break;
            }
        }
        // The check after registering closes the gap with close. Because close sets state 1 before
        // reading the child list, either close sees this name and refuses, or this check sees
        // state 1 or 2 and the name is withdrawn before the error is rethrown.
        try {
            checkNotClosed();
            return new ChildHandle(this, otherName);
        } catch (Throwable th) {
            removeChild(otherName);
            throw th;
        }
    }

    /**
     * Passes only in state 0. State 1 reports releasing, and any other value reports closed.
     */
    public final void checkNotClosed() {
        int s = ((AtomicInteger) this.state).get();
        if (s == 0) {
            return;
        }
        if (s != 1) {
            throw new HandleStateException((String) this.name + " is already closed", -2, -2);
        }
        throw new HandleStateException((String) this.name + " is currently releasing", -2, -2);
    }

    /**
     * Refills the index map from the given list, followed by every non-null value in the state
     * map's holders, keyed by each entry's info id. A later put replaces an earlier one, so for a
     * shared id the held value wins over the list item, while the key keeps its first position in
     * iteration order. An empty list and an empty state map leave the index empty.
     */
    public void rebuildIndex(List index) {
        ((LinkedHashMap) this.childHandles).clear();
        Collection values = ((LinkedHashMap) this.state).values();
        ArrayList tokens = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            EntryHolder holder = (EntryHolder) it.next();
            IndexedEntry entry = holder.value;
            if (entry != null) {
                tokens.add(entry);
            }
        }
        List fin = CollectionUtils.plusAll(index, tokens);
        int size = fin.size();
        for (int i = 0; i < size; i++) {
            IndexedEntry indexed = (IndexedEntry) fin.get(i);
            ((LinkedHashMap) this.childHandles).put(new EntryId(indexed.info.id), indexed);
        }
    }

    /**
     * Removes only the first occurrence of otherName by copying the list and swapping the copy in
     * with compare-and-set, retrying if another thread changed the list. An absent name returns at
     * once without a write.
     */
    public final void removeChild(String otherName) {
        List updated;
        List current;
        do {
            current = (List) ((AtomicReference) this.childHandles).get();
            int i = current.indexOf(otherName);
            if (i >= 0) {
                ArrayList copy = new ArrayList(current);
                copy.remove(i);
                updated = copy;
            } else {
                return;
            }
        } while (!((AtomicReference) this.childHandles).compareAndSet(current, updated));
    }

    /**
     * Maps a drawable resource id to its tint list. Fixed ids are checked first, then the id
     * groups held in the tint-mode arrays; null means the drawable gets no tint.
     */
    public ColorStateList getTintList(int i, Context context) {
        if (i == R.drawable.abc_edit_text_material) {
            return PermissionCheck.getColorStateList(R.color.abc_tint_edittext, context);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return PermissionCheck.getColorStateList(R.color.abc_tint_switch_track, context);
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColor = ThemeColors.getThemeColorStateList(R.attr.colorSwitchThumbNormal, context);
            // Without a stateful themed thumb list, all three colors come from theme attributes.
            // Otherwise the themed list supplies the disabled and default colors, and only the
            // checked color comes from colorControlActivated.
            if (thumbColor == null || !thumbColor.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledThemeColor(R.attr.colorSwitchThumbNormal, context);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeColor(R.attr.colorControlActivated, context);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = ThemeColors.getThemeColor(R.attr.colorSwitchThumbNormal, context);
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = thumbColor.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeColor(R.attr.colorControlActivated, context);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = thumbColor.getDefaultColor();
            }
            // ColorStateList takes the first entry whose state spec matches, so listing disabled
            // before checked gives it precedence.
            return new ColorStateList(states, colors);
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(ThemeColors.getThemeColor(R.attr.colorButtonNormal, context), context);
        } else {
            if (i == R.drawable.abc_btn_borderless_material) {
                // Borderless buttons pass color 0, so the normal state gets no tint, and pressed
                // or focused show only the highlight composited over transparent.
                return createButtonTint(0, context);
            }
            if (i == R.drawable.abc_btn_colored_material) {
                return createButtonTint(ThemeColors.getThemeColor(R.attr.colorAccent, context), context);
            }
            if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                return PermissionCheck.getColorStateList(R.color.abc_tint_spinner, context);
            }
            if (contains((int[]) this.loadedLatch, i)) {
                return ThemeColors.getThemeColorStateList(R.attr.colorControlNormal, context);
            }
            if (contains((int[]) this.childHandles, i)) {
                return PermissionCheck.getColorStateList(R.color.abc_tint_default, context);
            }
            if (contains((int[]) this.assetName, i)) {
                return PermissionCheck.getColorStateList(R.color.abc_tint_btn_checkable, context);
            }
            if (i == R.drawable.abc_seekbar_thumb_material) {
                return PermissionCheck.getColorStateList(R.color.abc_tint_seek_thumb, context);
            }
            return null;
        }
    }

    /**
     * Builds a four-state list. Disabled uses the disabled button theme color, pressed and focused
     * use colorControlHighlight composited over color, and color itself comes last.
     */
    public static ColorStateList createButtonTint(int color, Context context) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int colorControlHighlight = ThemeColors.getThemeColor(R.attr.colorControlHighlight, context);
        int buttonColorDisabled = ThemeColors.getDisabledThemeColor(R.attr.colorButtonNormal, context);
        states[0] = ThemeColors.DISABLED_STATES;
        colors[0] = buttonColorDisabled;
        states[1] = ThemeColors.PRESSED_STATES;
        colors[1] = ColorMixer.compositeColors(colorControlHighlight, color);
        states[2] = ThemeColors.FOCUSED_STATES;
        colors[2] = ColorMixer.compositeColors(colorControlHighlight, color);
        states[3] = ThemeColors.EMPTY_STATES;
        colors[3] = color;
        return new ColorStateList(states, colors);
    }

    /**
     * Linear scan that returns true at the first match; an empty array yields false.
     */
    public static boolean contains(int[] cache, int value) {
        int i = 0;
        int length = cache.length;
        while (i < length) {
            if (cache[i] != value) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a three-layer rating bar from the full and half star drawables, sized to the pixel
     * dimension read from id. A star that is not a BitmapDrawable of exactly that width and height
     * is first drawn into a new ARGB_8888 bitmap of that size, so every layer is the same square
     * size.
     */
    public static LayerDrawable createRatingBarDrawable(TintResourceManager cache, Context context, int id) {
        BitmapDrawable paddedD;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(id);
        Drawable originalD = cache.getDrawable(R.drawable.abc_star_black_48dp, context);
        Drawable originalD2 = cache.getDrawable(R.drawable.abc_star_half_black_48dp, context);
        if (!(originalD instanceof BitmapDrawable) || originalD.getIntrinsicWidth() != dimensionPixelSize || originalD.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            originalD.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            originalD.draw(canvas);
            BitmapDrawable out = new BitmapDrawable(bitmap);
            // Two drawables share the rendered bitmap. One stays a single star for the background;
            // the other is tiled horizontally below, so progress draws as repeated stars.
            paddedD = new BitmapDrawable(bitmap);
            originalD = out;
        } else {
            paddedD = new BitmapDrawable(((BitmapDrawable) originalD).getBitmap());
        }
        paddedD.setTileModeX(Shader.TileMode.REPEAT);
        Drawable halfD = originalD2;
        if (!(originalD2 instanceof BitmapDrawable) || originalD2.getIntrinsicWidth() != dimensionPixelSize || originalD2.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            originalD2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            originalD2.draw(canvas2);
            halfD = new BitmapDrawable(bitmap2);
        }
        // Layer order and ids follow what a progress drawable expects: the full star as
        // background, the half star as secondary progress, and the tiled stars as progress.
        LayerDrawable out2 = new LayerDrawable(new Drawable[]{originalD, halfD, paddedD});
        out2.setId(0, android.R.id.background);
        out2.setId(1, android.R.id.secondaryProgress);
        out2.setId(2, android.R.id.progress);
        return out2;
    }

    /**
     * The filter is set after mutate, so it does not reach other drawables sharing the same
     * constant state. A null mode falls back to DrawableTintManager.DEFAULT_MODE.
     */
    public static void applyTint(Drawable cache, int tint, PorterDuff.Mode mode) {
        Drawable drawable = cache.mutate();
        if (mode == null) {
            mode = DrawableTintManager.DEFAULT_MODE;
        }
        PorterDuffColorFilter filter;
        synchronized (DrawableTintManager.class) {
            filter = TintResourceManager.getPorterDuffColorFilter(tint, mode);
        }
        drawable.setColorFilter(filter);
    }

    /**
     * Opens the named asset through the application context reached from RuntimePlatform.current.
     * If that chain yields no AssetManager, Checks.fail is called with a message chosen by whether
     * Build.FINGERPRINT is null.
     */
    public final ByteSource openSource() throws IOException {
        RuntimePlatform platform = RuntimePlatform.current;
        ContextHolder context = platform != null ? (ContextHolder) platform : null;
        Context appContext = context != null ? context.getContext() : null;
        AssetManager assets = appContext != null ? appContext.getAssets() : null;
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                Checks.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            } else {
                Checks.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
            }
            return null;
        }
        InputStream open = assets.open((String) this.assetName);
        return HandleUtil.source(open);
    }

    /**
     * Reads the asset as two length-prefixed byte strings, each an int count followed by that many
     * bytes.
     */
    public void loadDatabase() throws IOException {
        // The latch is released in the finally block even when opening or reading fails, so
        // threads waiting on it are not left blocked.
        try {
            ByteSource resource = openSource();
            BufferedByteSource source = new BufferedByteSource(resource);
            ImmutableBytes s;
            ImmutableBytes s2;
            try {
                s = source.readByteString(source.readInt());
                s2 = source.readByteString(source.readInt());
            } catch (Throwable th) {
                // On a read failure, the source is closed with the failure attached before the
                // failure propagates.
                Exceptions.closeFinally(source, th);
                throw th;
            }
            source.close();
            // Both strings are set inside one synchronized block, so a reader holding the same
            // monitor sees both new values or neither.
            synchronized (this) {
                this.database = s;
                this.state = s2;
            }
        } finally {
            ((CountDownLatch) this.loadedLatch).countDown();
        }
    }

    /**
     * Case 1 prepares the asset loader and leaves database and state for loadDatabase to fill. Any
     * other byte fills the drawable id groups.
     */
    public Lock(byte b) {
        switch (b) {
            case 1:
                this.name = new AtomicBoolean(false);
                this.loadedLatch = new CountDownLatch(1);
                this.assetName = "PublicSuffixDatabase.list";
                return;
            default:
                this.name = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                this.loadedLatch = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.database = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                this.state = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                this.childHandles = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.assetName = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
        }
    }

    /**
     * Index mode stores the three arguments and creates the two maps that rebuildIndex clears and
     * refills.
     */
    public Lock(Context2 appContext, ComposableLambda ComposableLambda, Releasable decodeRequest) {
        this.name = appContext;
        this.loadedLatch = ComposableLambda;
        this.database = decodeRequest;
        this.state = new LinkedHashMap();
        this.childHandles = new LinkedHashMap();
        this.assetName = new NamedKey("image", (byte) 2);
    }

    /**
     * Handle mode starts open, with no children and no acquisitions. netMd5 names the handle in
     * every error message and is also passed into the HandleState.
     */
    public Lock(String netMd5, long pixelFence, Object... objArr) {
        this.name = netMd5;
        this.loadedLatch = objArr;
        this.database = new HandleState(pixelFence, netMd5);
        this.state = new AtomicInteger(0);
        this.childHandles = new AtomicReference(EmptyList.INSTANCE);
        this.assetName = new AtomicInteger(0);
    }
}
