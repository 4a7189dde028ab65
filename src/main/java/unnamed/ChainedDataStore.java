/*
 * Keeps a chain of nodes, each holding the store it belongs to and a link to the node that
 * encloses it, and exposes each node as a context element under ContextKeys.UPDATE_CHAIN.
 * checkNotNested walks from this node up to the root and fails at the first node whose owner is
 * the given store. The context operations plus, get and minusKey are handed to HelpIconsKt.
 */
package unnamed;

public final class ChainedDataStore implements NamedValue {
    public final ChainedDataStore parent;
    public final IdProviderSource owner;

    public ChainedDataStore(ChainedDataStore parent, IdProviderSource owner) {
        this.parent = parent;
        this.owner = owner;
    }

    // Walks up the chain of enclosing updates and fails if the same store is already being updated.
    public final void checkNotNested(DataStoreRef store) {
        // The owner is compared by reference, so an equal but distinct store does not match.
        if (this.owner == store) {
            Checks.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            // Returning here stops the walk at the first match.
            return;
        }
        ChainedDataStore parent = this.parent;
        if (parent != null) {
            // The recursion goes as deep as the chain is long, and ends at the root, whose parent
            // is null.
            parent.checkNotNested(store);
        }
    }

    @Override
    public final ContextElementKey getKey() {
        return ContextKeys.UPDATE_CHAIN;
    }

    @Override
    public final ScopeContext plus(ScopeContext scopeContext) {
        return HelpIconsKt.plus(this, scopeContext);
    }

    @Override
    public final NamedValue get(ContextElementKey key) {
        return HelpIconsKt.get(this, key);
    }

    @Override
    public final Object fold(ComposableLambda operation, Object initial) {
        // This node is the only element, so the operation runs once, with initial first and this
        // node second.
        return operation.invoke(initial, this);
    }

    @Override
    public final ScopeContext minusKey(ContextElementKey key) {
        return HelpIconsKt.minusKey(this, key);
    }
}
