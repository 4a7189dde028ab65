/*
 * Runs one layout step for a MeasurePass, chosen by kind. Kind 0 measures the outer coordinator
 * with the pass's stored constraints. Kind 1 runs the placement pass over the children and
 * reconciles their placement state afterwards. Any other kind places the node at its stored
 * position and z-index, with or without a layer block. Every branch returns UnitValue.
 */
package unnamed;

public final class LayoutNodeTask implements ValueSource {
    public final byte kind;
    public final MeasurePass node;

    public LayoutNodeTask(MeasurePass node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Dispatcher dispatcher = null;
        UnitValue unit = UnitValue.INSTANCE;
        MeasurePass node = this.node;
        switch (kind) {
            case 0: {
                LayoutState map = node.state;
                map.outerCoordinator().measure(node.constraints);
                return unit;
            }
            case 1: {
                LayoutState map2 = node.state;
                // The placement branch begins by resetting the access counter.
                map2.accessCount = 0;
                LazyProvider layout = map2.node;
                NodeVector layoutList = layout.childVector();
                Object[] layoutArray = layoutList.content;
                int layoutCount = layoutList.size;
                // Saves each child's current place order as previous and sets it to
                // Integer.MAX_VALUE. A child that placeChildren does not place therefore keeps
                // MAX_VALUE. InLayoutBlock usage is also cleared to NotUsed.
                for (int i1 = 0; i1 < layoutCount; i1++) {
                    LayoutState map = ((LazyProvider) layoutArray[i1]).layout;
                    MeasurePass n = map.measurePass;
                    n.previousPlaceOrder = n.placeOrder;
                    n.placeOrder = Integer.MAX_VALUE;
                    n.placed = false;
                    UsageKind usage = n.usage;
                    UsageKind inLayoutBlock = UsageKind.InLayoutBlock;
                    if (usage == inLayoutBlock) {
                        n.usage = UsageKind.NotUsed;
                    }
                }
                NodeVector layoutList2 = layout.childVector();
                Object[] layoutArray2 = layoutList2.content;
                int layoutCount2 = layoutList2.size;
                // Clears every child's placement-alignment flag before placing. It is copied to
                // the previous flag once placement ends.
                for (int i1 = 0; i1 < layoutCount2; i1++) {
                    ((LazyProvider) layoutArray2[i1]).layout.measurePass.alignment.usedDuringPlacement = false;
                }
                NodeListView onGetRoot = (NodeListView) layout.childList();
                int onGetRootCount = ((NodeVector) onGetRoot.vector).size;
                // Children whose motionFlag is already set are collected in a lazily created
                // dispatcher. Then every child's flag is overwritten with this node's flag for the
                // duration of placeChildren.
                for (int i1 = 0; i1 < onGetRootCount; i1++) {
                    LazyProvider child = (LazyProvider) onGetRoot.get(i1);
                    if (child.nodes.inner.motionFlag) {
                        if (dispatcher == null) {
                            dispatcher = new Dispatcher();
                        }
                        dispatcher.add(child);
                    }
                    child.nodes.inner.motionFlag = node.inner().motionFlag;
                }
                // Places the children, which can assign them new place orders.
                node.inner().measureResult().placeChildren();
                NodeListView onGetRoot2 = (NodeListView) layout.childList();
                int onGetRootCount2 = ((NodeVector) onGetRoot2.vector).size;
                // Restores motionFlag afterwards. It ends true only for children recorded in the
                // dispatcher, and false for every child when no dispatcher was created.
                for (int i1 = 0; i1 < onGetRootCount2; i1++) {
                    LazyProvider child2 = (LazyProvider) onGetRoot2.get(i1);
                    boolean dispatcherHas = false;
                    if (dispatcher != null) {
                        boolean e = dispatcher.contains(child2);
                        dispatcherHas = true;
                        if (!e) {
                            dispatcherHas = false;
                        }
                    }
                    child2.nodes.inner.motionFlag = dispatcherHas;
                }
                NodeVector layoutList5 = layout.childVector();
                Object[] layoutArray5 = layoutList5.content;
                int layoutCount3 = layoutList5.size;
                for (int i1 = 0; i1 < layoutCount3; i1++) {
                    LazyProvider child3 = (LazyProvider) layoutArray5[i1];
                    LayoutState map3 = child3.layout;
                    // A change in place order invalidates z-order and layers. A child still at
                    // MAX_VALUE was not placed this pass. For example, previous 3 and now
                    // MAX_VALUE marks its subtree not placed, and also its lookahead pass when the
                    // child is detached or in lookahead.
                    if (map3.measurePass.previousPlaceOrder != child3.placeOrder()) {
                        layout.invalidateZOrder();
                        layout.invalidateLayers();
                        if (child3.placeOrder() == Integer.MAX_VALUE) {
                            if (map3.detached || FloatUtils.isLookahead(child3)) {
                                LookaheadPass lookahead = map3.lookaheadPass;
                                lookahead.getClass();
                                lookahead.markNotPlaced(false);
                            }
                            map3.measurePass.markSubtreeNotPlaced();
                        }
                    }
                }
                NodeVector layoutList6 = layout.childVector();
                Object[] layoutArray6 = layoutList6.content;
                int layoutCount4 = layoutList6.size;
                for (int i1 = 0; i1 < layoutCount4; i1++) {
                    // Copies this pass's placement-alignment flag to the previous flag, for
                    // comparison on the next pass.
                    AlignmentState alignmentState = ((LazyProvider) layoutArray6[i1]).layout.measurePass.alignment;
                    alignmentState.previousUsedDuringPlacement = alignmentState.usedDuringPlacement;
                }
                return unit;
            }
            default: {
                LayoutState map4 = node.state;
                ParentCoordinator parent = map4.outerCoordinator().parent;
                // Uses the parent coordinator's placement scope when there is a parent; otherwise
                // it uses the owner view's scope.
                PlaceScope placementScope = parent != null ? parent.placementScope : ((OwnerView) LayoutNodeUtils.requireOwner(map4.node)).getPlacementScope();
                LayerBlock block = node.layerBlock;
                if (block == null) {
                    PlaceableItem placeable = map4.outerCoordinator();
                    long position = node.position;
                    float zIndex = node.zIndex;
                    placementScope.prepare(placeable);
                    // The position is offset by the placeable's apparent offset. The two branches
                    // differ only in whether a layer block is passed.
                    placeable.placeAt(IntOffsets.plus(position, placeable.apparentOffset), zIndex, null);
                } else {
                    PlaceableItem placeable = map4.outerCoordinator();
                    long position = node.position;
                    float zIndex = node.zIndex;
                    placementScope.prepare(placeable);
                    placeable.placeAt(IntOffsets.plus(position, placeable.apparentOffset), zIndex, block);
                }
                return unit;
            }
        }
    }
}
