/*
 * Declares an abstract subclass of BundleHolder that adds no members of its own.
 */
package unnamed;

public abstract class BundleBase extends BundleHolder {}
