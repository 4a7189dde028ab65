/*
 * Mutable holder of six Handle references and an integer count.
 */
package unnamed;

public final class RenderBuilder {
    public Handle right;
    public Handle left;
    public Handle bottom;
    public Handle top;
    public Handle start;
    public Handle end;
    public int count;
}
