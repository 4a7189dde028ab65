package unnamed;

/**
 * Final concrete type with no members of its own; all behaviour comes from SurfaceBase.
 */
public final class SimpleSurface extends SurfaceBase {
}
