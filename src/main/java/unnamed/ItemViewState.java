/*
 * Plain mutable bag of view, adapter, listener and flag fields for one item, with no logic.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * All fields are public and unchecked, so any consistency between them is up to the code that
 * writes them.
 */
public final class ItemViewState {
    public byte gravity;
    public ItemHeader header;
    public Loader loader;
    public ItemListener listener;
    public ItemAdapter adapter;
    public View contentView;
    public View anchorView;
    public int orientation;
    public int minHeight;
    public int minWidth;
    public Bundle savedState;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isVisible;
    public boolean isSelected;
    public boolean isDirty;
}
