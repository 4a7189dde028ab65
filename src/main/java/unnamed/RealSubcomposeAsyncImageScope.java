/*
 * Immutable BoxLayoutScope that carries the image painter and its drawing settings. Layout calls
 * such as align and matchParentSize pass straight through to the wrapped parent scope. equals,
 * hashCode and toString cover all eight fields, so two scopes match only when the parent, painter
 * and settings all match.
 */
package unnamed;

public final class RealSubcomposeAsyncImageScope implements BoxLayoutScope {
    public final BoxLayoutScope parentScope;
    public final ImagePainter painter;
    public final String contentDescription;
    public final ImageAlignment alignment;
    public final ContentScaleMode contentScale;
    public final float alpha;
    public final ColorValue colorFilter;
    public final boolean clipToBounds;

    public RealSubcomposeAsyncImageScope(BoxLayoutScope parentScope, ImagePainter painter, String contentDescription, ImageAlignment alignment, ContentScaleMode contentScale, float alpha, ColorValue colorFilter, boolean clipToBounds) {
        this.parentScope = parentScope;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final ModifierHolder align(ModifierHolder modifier, BoxAlignment alignment) {
        // Alignment is delegated to the parent scope unchanged.
        return this.parentScope.align(modifier, alignment);
    }

    @Override
    public final ModifierHolder matchParentSize() {
        // Also delegated to the parent scope, so results depend only on the parent.
        return this.parentScope.matchParentSize();
    }

    /**
     * The painter is compared by identity, while the other object fields use Builders.areEqual.
     * alpha uses Float.compare, so two NaN values count as equal but 0.0f and -0.0f do not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RealSubcomposeAsyncImageScope)) {
                return false;
            }
            RealSubcomposeAsyncImageScope that = (RealSubcomposeAsyncImageScope) other;
            if (this.parentScope.equals(that.parentScope)) {
                if (this.painter != that.painter) {
                    return false;
                }
                if (Builders.areEqual(this.contentDescription, that.contentDescription) && Builders.areEqual(this.alignment, that.alignment) && Builders.areEqual(this.contentScale, that.contentScale) && Float.compare(this.alpha, that.alpha) == 0 && Builders.areEqual(this.colorFilter, that.colorFilter) && this.clipToBounds == that.clipToBounds) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // contentDescription and colorFilter add 0 when null. The parent scope, painter, alignment
        // and content scale are dereferenced directly, so they must be non-null. Each step
        // multiplies by 31 before adding the next field.
        int hash = this.parentScope.hashCode() * 31;
        int v2 = (this.painter.hashCode() + hash) * 31;
        String description = this.contentDescription;
        int v3 = ((v2 + (description == null ? 0 : description.hashCode())) * 31 + this.alignment.hashCode()) * 31 + this.contentScale.hashCode();
        // alpha is mixed in through HashHelpers.mixFloat on the running hash times 31.
        int v4 = HashHelpers.mixFloat(this.alpha, v3 * 31, 31);
        ColorValue filter = this.colorFilter;
        return Boolean.hashCode(this.clipToBounds) + ((v4 + (filter != null ? filter.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RealSubcomposeAsyncImageScope(parentScope=");
        builder.append(this.parentScope);
        builder.append(", painter=");
        builder.append(this.painter);
        builder.append(", contentDescription=");
        builder.append(this.contentDescription);
        builder.append(", alignment=");
        builder.append(this.alignment);
        builder.append(", contentScale=");
        builder.append(this.contentScale);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", colorFilter=");
        builder.append(this.colorFilter);
        builder.append(", clipToBounds=");
        builder.append(this.clipToBounds);
        builder.append(')');
        return builder.toString();
    }
}
