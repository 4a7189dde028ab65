/*
 * Composable body that draws map content for a native map controller. It first fills in the change
 * flags for its four arguments by asking the Composer whether each one changed. It then calls
 * LifecycleScopes.mapContent with the captured ids, navigator and data source inside a group keyed
 * on whether the data source or navigator changed, or it skips the group when nothing changed.
 */
package unnamed;

import java.util.Set;

public final class ContentLambda implements ComposableFunction {

    public final ContentSource dataSource;

    public final MapNavigator navigator;

    public final Set ids;

    public final MapViewOptions callbacks;

    public ContentLambda(ContentSource dataSource, MapNavigator navigator, Set ids, MapViewOptions callbacks) {
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.ids = ids;
        this.callbacks = callbacks;
    }

    @Override
    public final Object compose(Object o, Object o1, Object o2, Object o3, Object o4, Integer o5) {
        NativeMapController mapCtrl = (NativeMapController) o;
        ModifierHolder modifier = (ModifierHolder) o1;
        ShapeHolder elevation = (ShapeHolder) o2;
        boolean visible = (Boolean) o3;
        Composer $composer = (Composer) o4;
        int $changed = o5;
        // Null check: a null modifier throws before any composition work.
        modifier.getClass();
        // Each argument gets its own bit field in $changed, and a field is filled in only while it
        // is still 0, meaning unknown. mapCtrl uses 2 for same and 4 for changed. Bit 8 picks an
        // instance comparison instead of an equality comparison.
        if ((6 & $changed) == 0) {
            $changed |= ($changed & 8) == 0
                    ? ($composer.changed(mapCtrl) ? 4 : 2)
                    : ($composer.changedInstance(mapCtrl) ? 4 : 2);
        }
        if ((48 & $changed) == 0) {
            $changed |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $changed |= $composer.changed(elevation) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $changed |= $composer.changedValue(visible) ? 2048 : 1024;
        }
        // 9362 is the pattern in which every field reads "same" (2, 16, 128, 1024 and 8192). Any
        // other masked value means that something changed, so the body runs.
        if ($composer.shouldExecute(1 & $changed, ($changed & 9363) != 9362)) {
            $composer.startGroup(2080250853, $composer.changedEither(this.dataSource, this.navigator));
            // Null check on callbacks.callback: it throws if the callback is null, although the
            // callback is not used here.
            this.callbacks.callback.getClass();
            // The shifts move each argument's flag field to the parameter position the callee
            // expects. mapCtrl keeps bits 1 to 3 (mask 14). The modifier's bits 4 to 6 move left
            // by 9 to bits 13 to 15 (mask 57344). The elevation's bits move to bits 16 to 18 (mask
            // 458752), and visible's to bits 19 to 21 (mask 3670016). ids, navigator and
            // dataSource get no flags.
            LifecycleScopes.mapContent(
                    mapCtrl,
                    this.ids,
                    this.navigator,
                    this.dataSource,
                    modifier,
                    elevation,
                    visible,
                    $composer,
                    ($changed << 9) & 57344 | $changed & 14 | ($changed << 9) & 458752 | ($changed << 9) & 3670016
            );
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
