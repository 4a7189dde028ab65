/*
 * Holds three shared default holders, each created once at class initialization; the third is
 * built in the static block from a SwitchFactory.
 */
package unnamed;

public abstract class Defaults5 {
    public static final DynamicLocal firstDefault = new DynamicLocal(FirstDefaultFactory.INSTANCE);
    public static final StaticLocal secondDefault = new StaticLocal(SecondDefaultFactory.INSTANCE);
    public static final ValueHolder4 thirdDefault;

    static {
        SwitchFactory factory = new SwitchFactory((byte) 21);
        thirdDefault = new ValueHolder4(factory, (byte) 1);
    }
}
