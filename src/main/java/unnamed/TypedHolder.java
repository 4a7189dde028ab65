/*
 * A multi-purpose holder: each constructor stores a type code and fills the two untyped slots,
 * primary and secondary, and each method other than toString casts those slots to the types its
 * own use expects. So a method only works on an instance built for that use. The uses include a
 * lat/lng quad with its bounding box, word-boundary navigation over text, a one-shot cancel, a
 * saved-state registry (restore, consume, provider lookup and save), a lock-guarded key map,
 * path-data parsing into path nodes, depth-sorted dispatch over compose view nodes, and a lazily
 * cached AutofillManager. Only toString reads the type code itself.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillManager;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class TypedHolder implements StateFlow2, Cancelable, ItemSource, WordNavigator, TransitionInvoker {
	/**
	 * Use-case code set by the constructor; only toString reads it, where 25 marks the
	 * window-insets bounds form.
	 */
	public final byte type;
	/**
	 * Slots whose meaning depends on the constructor used; getAutofillManager, sortAndDispatch,
	 * parsePathData and enableSavedStateHandles may replace secondary after construction.
	 */
	public Object primary;
	public Object secondary;

	/**
	 * Type 1: primary is a quad of the first four points, and secondary is the axis-aligned bounds
	 * whose min and max corners take the smallest and largest values[0] and values[1] over all
	 * points. For example (1,5), (3,2), (2,4), (0,7) give min (0,2) and max (3,7).
	 */
	public TypedHolder(ArrayList points) {
		this.type = (byte) 1;
		// Dereferencing the list makes a null argument fail here with NullPointerException.
		points.getClass();
		this.primary = new LatLngQuad((LatLng) points.get(0), (LatLng) points.get(1), (LatLng) points.get(2), (LatLng) points.get(3));
		Iterator it = points.iterator();
		if (!it.hasNext()) {
			Checks.failEmpty();
			throw null;
		}
		// Each of the four passes seeds with the first point and folds min or max over the rest;
		// an empty list goes to Checks.failEmpty.
		double minFirst = ((LatLng) it.next()).values[0];
		while (it.hasNext()) {
			minFirst = Math.min(minFirst, ((LatLng) it.next()).values[0]);
		}
		Iterator it2 = points.iterator();
		if (!it2.hasNext()) {
			Checks.failEmpty();
			throw null;
		}
		double minSecond = ((LatLng) it2.next()).values[1];
		while (it2.hasNext()) {
			minSecond = Math.min(minSecond, ((LatLng) it2.next()).values[1]);
		}
		LatLng min = new LatLng(minFirst, minSecond);
		Iterator it3 = points.iterator();
		if (!it3.hasNext()) {
			Checks.failEmpty();
			throw null;
		}
		double maxFirst = ((LatLng) it3.next()).values[0];
		while (it3.hasNext()) {
			maxFirst = Math.max(maxFirst, ((LatLng) it3.next()).values[0]);
		}
		Iterator it4 = points.iterator();
		if (!it4.hasNext()) {
			Checks.failEmpty();
			throw null;
		}
		double maxSecond = ((LatLng) it4.next()).values[1];
		while (it4.hasNext()) {
			maxSecond = Math.max(maxSecond, ((LatLng) it4.next()).values[1]);
		}
		LatLng max = new LatLng(maxFirst, maxSecond);
		this.secondary = new LatLngBounds(min, max);
	}

	/**
	 * Recursive pass that does nothing unless pendingCount is positive. For a node that passes the
	 * state gate, it walks the modifier chain from the coordinator head and calls update on each
	 * TreeNode reached through heads, or through delegates, carrying kind bit 256. DelegatingNodes
	 * are expanded into their matching delegates. It then clears needsUpdate and recurses into
	 * every child.
	 */
	public static void dispatchNodeTree(ComposeViewNode node) {
		if (node.pendingCount > 0) {
			int i = 0;
			// The chain is walked only for an idle node that is not measuring or awaiting measure,
			// not detached, and has a coordinator; needsUpdate is cleared and the children are
			// visited either way.
			if (node.layoutState.state == LayoutState.Idle && !node.hasPendingMeasure() && !node.isMeasuring() && !node.detached && node.hasCoordinator()) {
				SheetBase currentNodeHead = node.coordinator.head;
				// 0x100 is the node kind bit handled by this pass
				if ((currentNodeHead.aggregateChildMask & 256) != 0) {
					for (; currentNodeHead != null; currentNodeHead = currentNodeHead.child) {
						if ((currentNodeHead.kindMask & 256) != 0) {
							// firstLeaf is the node being processed now; further matches wait in
							// startNodes, which is allocated only when a DelegatingNode has two or
							// more matching delegates.
							SheetBase firstLeaf = currentNodeHead;
							GrowableList startNodes = null;
							while (firstLeaf != null) {
								if (firstLeaf instanceof TreeNode) {
									TreeNode treeNode = (TreeNode) firstLeaf;
									treeNode.update(NodeUtils.collectMask(treeNode, 256));
								} else if ((firstLeaf.kindMask & 256) != 0 && firstLeaf instanceof DelegatingNode) {
									SheetBase delegate = ((DelegatingNode) firstLeaf).delegate;
									int matchCount = 0;
									// The first matching delegate replaces firstLeaf. From the
									// second match on, the held first match and each later one are
									// pushed, so three matches push all three and firstLeaf
									// becomes null.
									for (; delegate != null; delegate = delegate.child) {
										if ((delegate.kindMask & 256) != 0) {
											if (++matchCount == 1) {
												firstLeaf = delegate;
											} else {
												if (startNodes == null) {
													startNodes = new GrowableList(new SheetBase[16]);
												}
												if (firstLeaf != null) {
													startNodes.add(firstLeaf);
													firstLeaf = null;
												}
												startNodes.add(delegate);
											}
										}
									}
									// A single matching delegate is visited directly
									if (matchCount == 1) {
										continue;
									}
								}
								// Plain nodes, TreeNodes, and delegating nodes with zero or
								// several matches all take the next pending node from startNodes;
								// that list is still null here when nothing was ever pushed.
								firstLeaf = NodeUtils.popNext(startNodes);
							}
						}
						// The walk ends at the first head whose aggregateChildMask lacks bit 256,
						// so heads after it are never visited.
						if ((currentNodeHead.aggregateChildMask & 256) == 0) {
							break;
						}
					}
				}
			}
			node.needsUpdate = false;
			GrowableList children = node.getChildren();
			Object[] elements = children.elements;
			int size = children.size;
			// Each child goes through the same pendingCount gate, so a child with no pending count
			// is skipped together with its whole subtree.
			for (; i < size; i++) {
				TypedHolder.dispatchNodeTree((ComposeViewNode) elements[i]);
			}
		}
	}

	@Override
	public List getItems(final Integer skipWhitespace) {
		List currentSuggestions = ((ItemSource) this.primary).getItems(null);
		TextLayout layout = (TextLayout) this.secondary;
		int lastIndex = layout.lastIndex;
		if (lastIndex < 0) {
			return currentSuggestions;
		}
		return CollectionUtils.concatenate(NodeUtils.createRange(layout, skipWhitespace, lastIndex, layout.computeLine(layout.lines, lastIndex)), currentSuggestions);
	}

	@Override
	public int nextNonWhitespace(final int offset) {
		int nextNonSpaceOffset = offset;
		do {
			nextNonSpaceOffset = ((BoundaryIterator) this.secondary).nextBoundary(nextNonSpaceOffset);
			if (nextNonSpaceOffset == -1) {
				return -1;
			}
		} while (Character.isWhitespace(((CharSequence) this.primary).charAt(nextNonSpaceOffset)));
		return nextNonSpaceOffset;
	}

	@Override
	public int previousNonWhitespace(final int offset) {
		int prevNonSpaceOffset = offset;
		do {
			prevNonSpaceOffset = ((BoundaryIterator) this.secondary).previousBoundary(prevNonSpaceOffset);
			if (prevNonSpaceOffset == -1) {
				return -1;
			}
		} while (Character.isWhitespace(((CharSequence) this.primary).charAt(prevNonSpaceOffset - 1)));
		return prevNonSpaceOffset;
	}

	@Override
	public void cancel() {
		if (((AtomicFlag) this.secondary).compareAndSet(0, 1)) {
			((CancelHandler) this.primary).onCancel();
		}
	}

	@Override
	public Object applyFunction(final Object item) {
		return ((Function1) this.secondary).invoke(item);
	}

	@Override
	public Object emitSuspend(final FlowCollector collector, final Continuation completion) {
		Object collect = ((StateFlow2) this.primary).emitSuspend(new CollectWrapper((byte) 7, collector, (Transformer) this.secondary, false), completion);
		// The suspension marker must go up unchanged so the caller suspends as well; any other
		// result is replaced by Unit.
		if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return collect;
		}
		return Unit.INSTANCE;
	}

	@Override
	public boolean isEnabled() {
		return ((ItemSource) this.primary).isEnabled();
	}

	@Override
	public int nextWordStart(final int fromOffset) {
		CharSequence text = (CharSequence) this.primary;
		int currentOffset = fromOffset;
		do {
			currentOffset = ((BoundaryIterator) this.secondary).nextBoundary(currentOffset);
			if (currentOffset == -1 || currentOffset == text.length()) {
				return -1;
			}
		} while (Character.isWhitespace(text.charAt(currentOffset)));
		return currentOffset;
	}

	@Override
	public int previousWordEnd(final int fromOffset) {
		int currentOffset = fromOffset;
		do {
			currentOffset = ((BoundaryIterator) this.secondary).previousBoundary(currentOffset);
			if (currentOffset == -1 || currentOffset == 0) {
				return -1;
			}
		} while (Character.isWhitespace(((CharSequence) this.primary).charAt(currentOffset - 1)));
		return currentOffset;
	}

	@Override
	public Object invokeTransition(final TransitionScope transitionScope, final Object currentState) {
		return ((ComposableLambda) this.primary).invoke(transitionScope, currentState);
	}

	/**
	 * Returns the Bundle stored under key in the restored state and removes that key, so a second
	 * call for the same key gets null. Before restore it only warns and returns null.
	 */
	public Bundle consumeRestoredStateForKey(final String key) {
		if (!((SavedStateHolder) this.primary).restored) {
			Checks.warn("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
			return null;
		}
		Bundle savedState = ((SavedStateHolder) this.primary).savedState;
		if (savedState == null) {
			return null;
		}
		Bundle bundle = null;
		// A key that is present but holds no Bundle is reported through
		// ArgumentChecks.failMissingKey.
		if (savedState.containsKey(key)) {
			Bundle it = savedState.getBundle(key);
			if (it == null) {
				ArgumentChecks.failMissingKey(key);
				throw null;
			}
			bundle = it;
		}
		savedState.remove(key);
		// Once the last key is consumed the whole state becomes null, so later calls take the
		// early null return.
		if (savedState.isEmpty()) {
			((SavedStateHolder) this.primary).savedState = null;
		}
		return bundle;
	}

	/**
	 * Drains the pending node list in primary. It sorts the list with ItemMapper.BY_DEPTH, copies
	 * it into a reusable array cached in secondary, clears the list, then dispatches from the last
	 * sorted element to the first, only for nodes whose needsUpdate is still set.
	 */
	public void sortAndDispatch() {
		GrowableList tempNodes = (GrowableList) this.primary;
		ItemMapper comparator = ItemMapper.BY_DEPTH;
		Object[] start = tempNodes.elements;
		int size = tempNodes.size;
		Arrays.sort(start, 0, size, comparator);
		int size2 = tempNodes.size;
		ComposeViewNode[] currentPool = (ComposeViewNode[]) this.secondary;
		// The cached pool is reused when it is large enough; otherwise it is replaced by one with
		// at least 16 slots, so 20 pending nodes with a 16-slot pool get a new 20-slot array.
		if (currentPool == null || currentPool.length < size2) {
			currentPool = new ComposeViewNode[Math.max(16, size2)];
		}
		// secondary stays null while dispatching, so a nested call during dispatch allocates its
		// own pool instead of sharing this one; the pool is stored back at the end.
		this.secondary = null;
		int i = 0;
		while (i < size2) {
			currentPool[i] = (ComposeViewNode) tempNodes.elements[i];
			i++;
		}
		// The list is cleared before dispatching, so nodes queued during dispatch collect there
		// for a later pass and are not visited by this loop.
		tempNodes.clear();
		int i2 = size2 - 1;
		while (-1 < i2) {
			ComposeViewNode composeViewNode = currentPool[i2];
			// dispatchNodeTree clears needsUpdate on the nodes it reaches, so a node already
			// reached through an earlier dispatch in this loop is skipped.
			if (composeViewNode.needsUpdate) {
				TypedHolder.dispatchNodeTree(composeViewNode);
			}
			// Nulling each slot keeps the cached pool from holding nodes after the pass.
			currentPool[i2] = null;
			i2--;
		}
		this.secondary = currentPool;
	}

	/**
	 * Under the ReentrantLock in primary, returns the value mapped to key in the LinkedHashMap in
	 * secondary, storing a fresh Object on first use, so every caller with an equal key gets the
	 * same instance.
	 */
	public Object getOrPutLocked(final String key) {
		// A null key fails here with NullPointerException, before the lock is taken.
		key.getClass();
		ReentrantLock lock = (ReentrantLock) this.primary;
		lock.lock();
		try {
			LinkedHashMap map = (LinkedHashMap) this.secondary;
			Object value = map.get(key);
			if (value == null) {
				value = new Object();
				map.put(key, value);
			}
			return value;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Looks up the AutofillManager system service from the Context in primary and caches it in
	 * secondary; when the service is missing it warns and caches nothing, so the next call tries
	 * again.
	 */
	public AutofillManager getAutofillManager() {
		AutofillManager autofillManager = (AutofillManager) this.secondary;
		if (autofillManager == null) {
			AutofillManager systemService = ((Context) this.primary).getSystemService(AutofillManager.class);
			if (systemService == null) {
				Checks.warn("Could not locate AutofillManager from context");
				autofillManager = null;
			} else {
				this.secondary = systemService;
				autofillManager = systemService;
			}
		}
		return autofillManager;
	}

	/**
	 * Reads under holder.lock, the same lock that registerProvider and saveState take.
	 */
	public SavedStateProvider getSavedStateProvider(final String key) {
		SavedStateHolder holder = (SavedStateHolder) this.primary;
		synchronized (holder.lock) {
			return (SavedStateProvider) holder.providers.get(key);
		}
	}

	public void notifyVisibilityChanged(final View view, final int virtualId, final boolean isVisible) {
		// AutofillManager.notifyViewVisibilityChanged exists only from API 27, so on older devices
		// the call does nothing.
		if (Build.VERSION.SDK_INT >= 27) {
			getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible);
		}
	}

	/**
	 * Parses path data into path node objects appended to nodes. It trims both ends, then
	 * repeatedly finds a command letter, scans that command's numbers into the float buffer in
	 * secondary (which must already exist, as the type 10 constructor provides), and emits one
	 * node per complete argument group. Leftover arguments that fill no group are dropped.
	 */
	public void parsePathData(final String pathDataString, final ArrayList nodes) {
		int end = pathDataString.length();
		int start;
		for (start = 0; start < end && Builders.compareChars(pathDataString.charAt(start), 32) <= 0; start++) {}
		for (; end > start && Builders.compareChars(pathDataString.charAt(end - 1), 32) <= 0; end--) {}
		int argCount = 0;
		while (start < end) {
			int currentIndex;
			char command;
			// Skip to the next command letter; 'e' belongs to number exponents
			while (true) {
				currentIndex = start + 1;
				command = pathDataString.charAt(start);
				int lowerCase = command | 0x20;
				// lowerCase folds case with | 0x20, and (c - 'z') * (c - 'a') <= 0 holds exactly
				// for 'a'..'z'; for example, 'M' folds to 'm' (109), and (109 - 122) * (109 - 97)
				// = -156 marks it as a command.
				if ((lowerCase - 122) * (lowerCase - 97) <= 0 && lowerCase != 101) {
					break;
				}
				// Reaching the end without a letter yields '\0', which skips straight to the end
				// of the string.
				if (currentIndex >= end) {
					command = '\0';
					break;
				}
				start = currentIndex;
			}
			if (command != '\0') {
				int lowerCase = command | 0x20;
				// Z and z take no arguments, so scanning is skipped and argCount keeps its earlier
				// value, which the close case ignores.
				if (lowerCase != 122) {
					for (; currentIndex < end && Builders.compareChars(pathDataString.charAt(currentIndex), 32) <= 0; currentIndex++) {}
					int isArc = lowerCase == 97 ? 1 : 0;
					argCount = 0;
					float value;
					do {
						long result;
						// Arc flags are single characters and may be written without separators
						if (isArc != 0 && 3 <= argCount && argCount < 5) {
							// Capping the scan at one char lets "11" read as two flags, 1 and 1.
							result = DataStoreExtensions.scanNumber(pathDataString, currentIndex, Math.min(currentIndex + 1, end));
						} else {
							result = DataStoreExtensions.scanNumber(pathDataString, currentIndex, end);
						}
						// High half holds the next index, low half the float bits
						currentIndex = (int) (result >>> 32);
						value = Float.intBitsToFloat((int) (result & 0xffffffffL));
						// A NaN value is not stored and ends the argument loop.
						if (!Float.isNaN(value)) {
							float[] buffer = (float[]) this.secondary;
							int nextCount = argCount + 1;
							buffer[argCount] = value;
							// The buffer doubles once full, and the value just written is kept
							// because it is stored before the copy; for example, the 64th value in
							// the initial 64-slot buffer triggers a 128-slot copy.
							if (nextCount >= buffer.length) {
								System.arraycopy(buffer, 0, this.secondary = new float[nextCount * 2], 0, buffer.length);
							}
							argCount = nextCount;
						}
						// Skips commas and whitespace-like chars between numbers.
						for (; currentIndex < end && (Builders.compareChars(pathDataString.charAt(currentIndex), 32) <= 0 || pathDataString.charAt(currentIndex) == ','); currentIndex++) {}
					} while (currentIndex < end && !Float.isNaN(value));
				}
				float[] data = (float[]) this.secondary;
				// index starts at 2 so that M and m turn their first pair into a move and every
				// later pair into a line.
				int index = 2;
				switch (command) {
					case 'A': {
						// Only complete 7-value groups are emitted; for example, 15 arguments give
						// groups at 0 and 7, and the 15th value is ignored.
						int last = argCount - 7;
						for (int i = 0; i <= last; i += 7) {
							// Flags are true for any value Float.compare finds different from 0.0,
							// including -0.0.
							nodes.add(new ArcTo(data[i], data[i + 1], data[i + 2], Float.compare(data[i + 3], 0.0F) != 0,
									Float.compare(data[i + 4], 0.0F) != 0, data[i + 5], data[i + 6]));
						}
						break;
					}
					case 'C': {
						int last = argCount - 6;
						for (int i = 0; i <= last; i += 6) {
							nodes.add(new CurveTo(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4], data[i + 5]));
						}
						break;
					}
					case 'H': {
						int last = argCount - 1;
						for (int i = 0; i <= last; i++) {
							nodes.add(new HorizontalTo(data[i]));
						}
						break;
					}
					case 'L': {
						int last = argCount - 2;
						for (int i = 0; i <= last; i += 2) {
							nodes.add(new LineTo(data[i], data[i + 1]));
						}
						break;
					}
					case 'M': {
						int last = argCount - 2;
						// With fewer than two arguments nothing is emitted; "M 1 2 3 4" yields
						// MoveTo(1,2) then LineTo(3,4).
						if (last >= 0) {
							nodes.add(new MoveTo(data[0], data[1]));
							for (; index <= last; index += 2) {
								nodes.add(new LineTo(data[index], data[index + 1]));
							}
						}
						break;
					}
					case 'Q': {
						int last = argCount - 4;
						for (int i = 0; i <= last; i += 4) {
							nodes.add(new QuadTo(data[i], data[i + 1], data[i + 2], data[i + 3]));
						}
						break;
					}
					case 'S': {
						int last = argCount - 4;
						for (int i = 0; i <= last; i += 4) {
							nodes.add(new SmoothCurveTo(data[i], data[i + 1], data[i + 2], data[i + 3]));
						}
						break;
					}
					case 'T': {
						int last = argCount - 2;
						for (int i = 0; i <= last; i += 2) {
							nodes.add(new SmoothQuadTo(data[i], data[i + 1]));
						}
						break;
					}
					case 'V': {
						int last = argCount - 1;
						for (int i = 0; i <= last; i++) {
							nodes.add(new VerticalTo(data[i]));
						}
						break;
					}
					case 'Z':
					case 'z': {
						nodes.add(ClosePath.INSTANCE);
						break;
					}
					case 'a': {
						int last = argCount - 7;
						for (int i = 0; i <= last; i += 7) {
							nodes.add(new RelativeArcTo(data[i], data[i + 1], data[i + 2], Float.compare(data[i + 3], 0.0F) != 0,
									Float.compare(data[i + 4], 0.0F) != 0, data[i + 5], data[i + 6]));
						}
						break;
					}
					case 'c': {
						int last = argCount - 6;
						for (int i = 0; i <= last; i += 6) {
							nodes.add(new RelativeCurveTo(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4], data[i + 5]));
						}
						break;
					}
					case 'h': {
						int last = argCount - 1;
						for (int i = 0; i <= last; i++) {
							nodes.add(new RelativeHorizontalTo(data[i]));
						}
						break;
					}
					case 'l': {
						int last = argCount - 2;
						for (int i = 0; i <= last; i += 2) {
							nodes.add(new RelativeLineTo(data[i], data[i + 1]));
						}
						break;
					}
					case 'm': {
						int last = argCount - 2;
						if (last >= 0) {
							// Relative form: later pairs become RelativeLineTo nodes.
							nodes.add(new RelativeMoveTo(data[0], data[1]));
							for (; index <= last; index += 2) {
								nodes.add(new RelativeLineTo(data[index], data[index + 1]));
							}
						}
						break;
					}
					case 'q': {
						int last = argCount - 4;
						for (int i = 0; i <= last; i += 4) {
							nodes.add(new RelativeQuadTo(data[i], data[i + 1], data[i + 2], data[i + 3]));
						}
						break;
					}
					case 's': {
						int last = argCount - 4;
						for (int i = 0; i <= last; i += 4) {
							nodes.add(new RelativeSmoothCurveTo(data[i], data[i + 1], data[i + 2], data[i + 3]));
						}
						break;
					}
					case 't': {
						int last = argCount - 2;
						for (int i = 0; i <= last; i += 2) {
							nodes.add(new RelativeSmoothQuadTo(data[i], data[i + 1]));
						}
						break;
					}
					case 'v': {
						int last = argCount - 1;
						for (int i = 0; i <= last; i++) {
							nodes.add(new RelativeVerticalTo(data[i]));
						}
						break;
					}
					default:
						// A letter that is no path command, such as 'b', aborts parsing with this
						// exception.
						throw new IllegalArgumentException("Unknown command for: " + command);
				}
				// Parsing resumes where number scanning stopped, often at the next command letter.
				start = currentIndex;
			} else {
				start = currentIndex;
			}
		}
	}

	/**
	 * Loads the registry's bundle, stored under its fixed key, into holder.savedState and marks
	 * the holder restored. It attaches the holder first when needed, fails once the owner has
	 * reached STARTED, and only warns on a repeat restore. A null savedState or an absent key
	 * leaves the state null but still counts as restored.
	 */
	public void performRestore(final Bundle savedState) {
		SavedStateHolder holder = (SavedStateHolder) this.primary;
		LifecycleOwner owner = holder.owner;
		if (!holder.attached) {
			holder.attach();
		}
		if (owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
			Failures.throwIllegalStateWith("performRestore cannot be called when owner is ", owner.getLifecycle().currentState);
			return;
		}
		if (holder.restored) {
			Checks.warn("SavedStateRegistry was already restored.");
			return;
		}
		Bundle bundle = null;
		if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
			Bundle it = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
			if (it == null) {
				ArgumentChecks.failMissingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
				throw null;
			}
			bundle = it;
		}
		holder.savedState = bundle;
		holder.restored = true;
	}

	/**
	 * Writes a single bundle under the registry key. The bundle holds the restored entries not yet
	 * consumed plus a fresh saveState() from each registered provider, with a provider overwriting
	 * a restored entry of the same key. Nothing is written when that bundle is empty.
	 */
	public void saveState(final Bundle outBundle) {
		SavedStateHolder holder = (SavedStateHolder) this.primary;
		Bundle state = BundleHolder.createBundle(Arrays.copyOf(new LabelPair[0], 0));
		Bundle savedState = holder.savedState;
		if (savedState != null) {
			state.putAll(savedState);
		}
		// holder.lock keeps registerProvider from changing the map during the scan.
		synchronized (holder.lock) {
			ArrayMap providers = holder.providers;
			Object[] keys = providers.keys;
			Object[] values = providers.values;
			long[] metadata = providers.metadata;
			// Metadata is scanned in 8-slot groups: each long packs one control byte per slot, and
			// a byte below 128 marks a slot whose key and provider sit at index group * 8 + j.
			int lastGroup = metadata.length - 2;
			if (lastGroup >= 0) {
				int group = 0;
				while (true) {
					long slots = metadata[group];
					// Skip groups without any occupied slot
					if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
						// Groups before lastGroup scan 8 slots; at group == lastGroup, ~0 = -1 and
						// -1 >>> 31 = 1 give 7 slots, after which the loop stops.
						int slotCount = 8 - (~(group - lastGroup) >>> 31);
						for (int j = 0; j < slotCount; j++) {
							if ((0xffL & slots) < 128L) {
								int slot = (group << 3) + j;
								Object keyObject = keys[slot];
								SavedStateProvider provider = (SavedStateProvider) values[slot];
								String key = (String) keyObject;
								Bundle providerState = provider.saveState();
								state.putBundle(key, providerState);
							}
							// Moves the next slot's control byte into the low byte.
							slots >>= 8;
						}
						if (slotCount != 8) {
							break;
						}
					}
					if (group == lastGroup) {
						break;
					}
					group++;
				}
			}
		}
		if (!state.isEmpty()) {
			outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
		}
	}

	@Override
	public String toString() {
		switch (type) {
			case 25:
				return "Bounds{lower=" + (InsetsValue) primary + " upper=" + (InsetsValue) secondary + "}";
			default:
				return super.toString();
		}
	}

	/**
	 * A duplicate key is rejected with IllegalArgumentException instead of replacing the existing
	 * provider; the check and the insert both run under holder.lock.
	 */
	public void registerProvider(final String key, final SavedStateProvider provider) {
		SavedStateHolder holder = (SavedStateHolder) this.primary;
		synchronized (holder.lock) {
			if (holder.providers.containsKey(key)) {
				throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
			} else {
				holder.providers.put(key, provider);
			}
		}
	}

	/**
	 * Removes key from the LinkedHashMap in secondary under the ReentrantLock in primary, the same
	 * pair getOrPutLocked uses; a null key fails before locking.
	 */
	public void unregisterProvider(final String key) {
		key.getClass();
		ReentrantLock lock = (ReentrantLock) this.primary;
		lock.lock();
		try {
			((LinkedHashMap) this.secondary).remove(key);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Under the same lock, drops every entry whose key is not in keys by editing the map through
	 * its live key-set view.
	 */
	public void retainKeys(final Set keys) {
		ReentrantLock lock = (ReentrantLock) this.primary;
		lock.lock();
		try {
			((LinkedHashMap) this.secondary).keySet().retainAll((Collection) keys);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Needs canSave. It creates the ClassRegistry in secondary on first use, checks by reflection
	 * that RecreatableComponent has a no-argument constructor, and adds that class's name to the
	 * registry's set, where a repeat call adds no duplicate.
	 */
	public void enableSavedStateHandles() {
		if (!((SavedStateHolder) this.primary).canSave) {
			Checks.warn("Can not perform this action after onSaveInstanceState");
			return;
		}
		ClassRegistry registry = (ClassRegistry) this.secondary;
		this.secondary = registry == null ? new ClassRegistry(this) : registry;
		try {
			// A null parameter array asks for the no-argument constructor; its absence becomes
			// IllegalArgumentException with the lookup failure as cause.
			RecreatableComponent.class.getDeclaredConstructor(null);
		} catch (NoSuchMethodException e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Class ");
			sb.append(RecreatableComponent.class.getSimpleName());
			sb.append(" must have default constructor in ");
			sb.append("order to be automatically recreated");
			throw new IllegalArgumentException(sb.toString(), e);
		}
		ClassRegistry classRegistry = (ClassRegistry) this.secondary;
		if (classRegistry != null) {
			String name = RecreatableComponent.class.getName();
			((LinkedHashSet) classRegistry.classNames).add(name);
		}
	}

	/**
	 * Launches an update coroutine only for an attached toolbar in primary that has a ToolbarState
	 * child under ToolbarKey.TOOLBAR, and never while its previous update job is still active. The
	 * uninitialized check goes first, through Preconditions2.requireState.
	 */
	public void updateToolbar() {
		if ((ToolbarRequesterState) this.secondary == ToolbarRequesterState.Uninitialized) {
			Preconditions2.requireState("ToolbarRequester is not initialized.");
		}
		Toolbar toolbar = (Toolbar) this.primary;
		if (toolbar != null && toolbar.attached) {
			if (toolbar.updateJob == null || !toolbar.updateJob.isActive()) {
				ToolbarState state = (ToolbarState) HandleUtil.findChild(toolbar, ToolbarKey.TOOLBAR);
				if (state != null) {
					// UNDISPATCHED runs the updater at once on the calling thread until its first
					// suspension.
					toolbar.updateJob = Builders.launch(toolbar.getCoroutineContext(), null, CoroutineStart.UNDISPATCHED, new ToolbarUpdater(toolbar, state, null, (byte) 6), 1);
				}
			}
		}
	}

	public TypedHolder(final Object primary, final Object secondary, final byte type) {
		this.type = type;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Type 17: secondary is a type-16 holder whose primary is the same SavedStateHolder.
	 */
	public TypedHolder(final SavedStateHolder savedState) {
		super();
		this.type = (byte) 17;
		this.primary = savedState;
		this.secondary = new TypedHolder(savedState, (byte) 16);
	}

	public TypedHolder(final SliderController sliderController, final ScreenContentLambda screenContentLambda, final ValueHolder valueHolder) {
		super();
		this.type = (byte) 9;
		this.primary = sliderController;
		this.secondary = screenContentLambda;
	}

	/**
	 * Leaves secondary null, as in the type-16 holder built for saved state.
	 */
	public TypedHolder(final Object primary, final byte type) {
		this.type = type;
		this.primary = primary;
	}

	/**
	 * Type 7: the flag starts at 0, so the first cancel() runs onCancel.
	 */
	public TypedHolder(final CancelHandler cancelHandler) {
		super();
		this.type = (byte) 7;
		this.primary = cancelHandler;
		this.secondary = new AtomicFlag(0);
	}

	public TypedHolder(final ActionTask actionTask) {
		super();
		this.type = (byte) 14;
		this.primary = actionTask;
		this.secondary = new AtomicInteger(0);
	}

	/**
	 * Type 25: converts the platform bounds to InsetsValue lower and upper values, which toString
	 * prints.
	 */
	public TypedHolder(final WindowInsetsAnimation.Bounds bounds) {
		this.type = (byte) 25;
		this.primary = InsetsValue.of(bounds.getLowerBound());
		this.secondary = InsetsValue.of(bounds.getUpperBound());
	}

	/**
	 * Both arguments are dereferenced, so a null one fails at construction with
	 * NullPointerException.
	 */
	public TypedHolder(final Source source, final TypefaceFactory typefaceFactory) {
		super();
		this.type = (byte) 3;
		source.getClass();
		typefaceFactory.getClass();
		this.primary = source;
		this.secondary = typefaceFactory;
	}

	/**
	 * Preallocates slot contents per type. Type 6 gets the node list sortAndDispatch drains, 10
	 * the 64-float buffer parsePathData needs, 13 the lock and map for getOrPutLocked,
	 * unregisterProvider and retainKeys, and 21 the Uninitialized toolbar state; 20 leaves both
	 * slots null, and any unlisted type gets two ArrayMaps.
	 */
	public TypedHolder(final byte type) {
		this.type = type;
		switch (type) {
			case 6:
				this.primary = new GrowableList(new ComposeViewNode[16]);
				return;
			case 10:
				this.secondary = new float[64];
				return;
			case 13:
				this.primary = new ReentrantLock();
				this.secondary = new LinkedHashMap<>();
				return;
			case 15:
				this.primary = new LinkedHashMap<>();
				this.secondary = new LinkedHashMap<>();
				return;
			case 20:
				return;
			case 21:
				this.secondary = ToolbarRequesterState.Uninitialized;
				return;
			case 22:
				this.primary = new TypefaceFactory((byte) 26);
				this.secondary = new IntMap(16);
				return;
			case 24:
				this.primary = new GrowableList(new Reference[16]);
				this.secondary = new ReferenceQueue<>();
				return;
			default:
				this.primary = new ArrayMap();
				this.secondary = new ArrayMap();
				return;
		}
	}
}
