/*
 * Provides focus-requester handles and a walk over their attached modifier nodes. Default, Cancel
 * and Unspecified are shared instances compared by identity, and visitChildren refuses the first
 * two by passing a message to bu0.m. For any other requester it walks each registered child's node
 * tree depth-first with an explicit stack, looking for nodes whose kind bits include 1024. A
 * child's walk stops as soon as an l11 node's X0(7) returns true, and with no children the method
 * only prints a warning to standard output.
 */
package unnamed;

public final class FocusRequester {

    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();

    /**
     * Registered child nodes. The backing array starts with 16 slots, and size, not the array
     * length, bounds the loop.
     */
    public final GrowableList children = new GrowableList(new MarkerListener[16]);

    public static void visitChildren(FocusRequester requester) {
        // getClass forces a NullPointerException on a null requester before any identity check.
        requester.getClass();

        if (requester != Default) {
            if (requester != Cancel) {
                GrowableList children = requester.children;
                int size = children.size;

                if (size == 0) {
                    System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                } else {
                    Object[] elements = children.elements;
                    for (int i = 0; i < size; i++) {
                        MarkerListener node = (MarkerListener) elements[i];

                        // An unattached coordinator is passed to cf1.b, but the traversal below
                        // still runs for it.
                        if (!((ModifierNode) node).coordinator.attached) {
                            cf1.b("visitChildren called on an unattached node");
                        }

                        // Each child gets its own stack, so nodes pushed for one child never carry
                        // over to the next.
                        GrowableList stack = new GrowableList(new ModifierNode[16]);
                        ModifierNode head = ((ModifierNode) node).coordinator;
                        ModifierNode child = head.child;

                        // When head has no child, head itself goes to ew.j; otherwise its child is
                        // pushed directly and popped first.
                        if (child == null) {
                            ew.j(stack, head);
                        } else {
                            stack.add(child);
                        }

                        stackLoop:
                        while (true) {
                            int stackSize = stack.size;
                            if (stackSize == 0) break;

                            int lastIdx = stackSize - 1;
                            // Popping the last element makes the walk last-in, first-out, that is,
                            // depth-first.
                            ModifierNode current = (ModifierNode) stack.removeAt(lastIdx);

                            // If current's aggregateKindSet lacks bit 1024, current is handed to
                            // ew.j instead of having its child chain scanned.
                            if ((current.aggregateKindSet & 1024) == 0) {
                                ew.j(stack, current);
                            } else {
                                // Walks down the child chain to the first node whose own kindSet
                                // has bit 1024. After that node is handled, the break below ends
                                // this chain and the next stack entry is popped.
                                while (current != null) {
                                    if ((current.kindSet & 1024) != 0) {
                                        GrowableList pending = null;

                                        while (current != null) {
                                            if (current instanceof l11) {
                                                // Stop visiting this child once a node accepts the request
                                                if (((l11) current).X0(7)) {
                                                    break stackLoop;
                                                }
                                            } else if ((current.kindSet & 1024) != 0 && current instanceof wg0) {
                                                // For a wg0 node, its u chain is scanned. The first
                                                // delegate with bit 1024 replaces current; from the
                                                // second match on, current and every further match
                                                // are collected in pending. For example, two
                                                // matching delegates A and B give pending [A, B] and
                                                // a null current.
                                                ModifierNode delegate = ((wg0) current).u;
                                                int delegateCount = 0;

                                                for ( ; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        delegateCount++;

                                                        if (delegateCount == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new GrowableList(new ModifierNode[16]);
                                                            }

                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }

                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }

                                                // With exactly one match, the loop checks the
                                                // replacement current right away; otherwise the next
                                                // node comes from ew.K(pending).
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }

                                            current = ew.K(pending);
                                        }

                                        break;
                                    }

                                    current = current.child;
                                }
                            }
                        }
                    }
                }
            } else {
                bu0.m("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            }
        } else {
            bu0.m("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
    }
}
