/*
 * zc1 subclass that keeps the DOM Element it was built with, passing it and the byte 16 to the
 * superclass.
 */
package unnamed;

import org.w3c.dom.Element;

public final class XmlElementHolder extends zc1 {
    public final Element element;

    public XmlElementHolder(Element element) {
        super(element, (byte)16);
        this.element = element;
    }
}
