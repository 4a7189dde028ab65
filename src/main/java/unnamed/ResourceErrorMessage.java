/*
 * Builds the text "Resource <name> <detail>" on demand; every kind gives the same text.
 */
package unnamed;

public final class ResourceErrorMessage implements ValueSource {
    public final byte kind;
    public final String name;
    public final String detail;

    @Override
    public final Object getValue() {
        switch (this.kind) {
            default:
                // Example: name "logo" and detail "not found" give "Resource logo not found".
                return TextUtil.concat("Resource ", this.name, " ", this.detail);
        }
    }

    public ResourceErrorMessage(String str, String str2, byte b) {
        this.kind = b;
        this.name = str;
        this.detail = str2;
    }
}
