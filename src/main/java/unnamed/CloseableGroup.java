/*
 * A group carrying property, body and footer parts on top of its base list and key; closing it
 * first calls leading() on the footer and then closes the body, skipping whichever is null.
 */
package unnamed;

import java.util.ArrayList;

public final class CloseableGroup extends BaseGroup {
    public PropertySpec props;
    public final MeasurableState body;
    public FooterSpec footer;

    public CloseableGroup(ArrayList list, PropertySpec props, MeasurableState body, FooterSpec footer, GroupKey key) {
        super(list, key);
        this.props = props;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final void closeAll() {
        FooterSpec footer = this.footer;
        if (footer != null) {
            footer.leading();
        }
        MeasurableState body = this.body;
        if (body != null) {
            body.close();
        }
    }
}
