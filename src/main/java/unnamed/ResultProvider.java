/*
 * Supplies a value chosen by kind. Kinds 0 and 1 run a task under the owner's observer, which
 * reports back through an ObjectHolder, while any other kind encodes the owner's attached
 * coordinates. Kind 1 wraps a kind-2 provider, so its positioner comes from the default branch.
 */
package unnamed;

public final class ResultProvider implements ValueSource {
    public final byte kind;
    public final ScopeHolder owner;
    public final EncodingStrategy mapper;

    public ResultProvider(ScopeHolder scopeHolder, EncodingStrategy encodingStrategy, byte b) {
        this.kind = b;
        this.owner = scopeHolder;
        this.mapper = encodingStrategy;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        EncodingStrategy mapper = this.mapper;
        ScopeHolder owner = this.owner;
        switch (b) {
            case 0:
                ViewKey dataBuilderKey = owner.dataBuilderKey;
                BuilderLambda builder = new BuilderLambda(mapper, (byte) 2);
                ObjectHolder s = new ObjectHolder();
                // The task receives the holder s, and its element is read right after observeReads
                // returns. A null element means nothing was stored, and the branch goes to
                // Builders.error.
                owner.observer.observeReads("dataBuilder", dataBuilderKey, new BoundTask(s, builder, (byte) 6));
                Object f = s.element;
                if (f != null) {
                    return (DataResult) f;
                }
                Builders.error("result");
                // throw null makes the branch end in an exception whether or not Builders.error
                // returns.
                throw null;
            case 1:
                ViewKey positionerKey = owner.positionerKey;
                ResultProvider positioner = new ResultProvider(owner, mapper, (byte) 2);
                ObjectHolder s2 = new ObjectHolder();
                owner.observer.observeReads("positioner", positionerKey, new BoundTask(s2, positioner, (byte) 6));
                Object f2 = s2.element;
                if (f2 != null) {
                    return (Positioner) f2;
                }
                Builders.error("result");
                throw null;
            default:
                Object coordinates = owner.coordinates.get();
                // Detached coordinates count as missing and give Positioner.EMPTY. Attached ones
                // are encoded by the mapper and shifted by source.readAt(0L).
                RecordSource source = ((RecordSource) coordinates).isAttached() ? (RecordSource) coordinates : null;
                return source == null ? Positioner.EMPTY : mapper.encode(source).withOffset(source.readAt(0L));
        }
    }
}
