/*
 * Runs one of many small deferred actions, chosen by kind, each working on the two operands held
 * in first and second. getValue2 is the single entry point. It switches on kind, casts both
 * operands to the types that case expects, and performs the action. The actions include detaching
 * accessibility listeners, refreshing scroll bounds, building a render-backend error message,
 * normalizing artwork tags, searching a composition group table and forwarding a stream to a
 * listener. It returns either a computed value or UnitResult.INSTANCE. Kinds 0 through 28 have
 * their own cases, and any other kind falls through to the stream-forwarding default.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class BoundTask implements ValueProvider {
	/**
	 * Selects the action in getValue2. The operands are stored untyped and cast only there, so a
	 * kind paired with operands of the wrong types fails with a ClassCastException when the task
	 * runs.
	 */
	public final byte kind;
	public final Object first;
	public final Object second;

	public BoundTask(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object getValue2() {
		byte index = this.kind;

		Object result;
		switch (index) {
		   // Detaches every listener held by the watcher from the accessibility manager; the
		   // touch-exploration and services listeners are removed only when they were created.
		   case 0: {
			  AccessibilityStateWatcher manager = (AccessibilityStateWatcher) this.first;
			  AccessibilityManager control = (AccessibilityManager) this.second;
			  control.removeAccessibilityStateChangeListener(manager);
			  TouchExplorationWatcher touchListener = manager.touchExplorationListener;
			  if (touchListener != null) {
				 control.removeTouchExplorationStateChangeListener(touchListener);
			  }

			  // The services-state listener is handled only on API 33 and above, so on older
			  // devices this removal is skipped.
			  if (Build.VERSION.SDK_INT >= 33) {
				 ServicesStateWatcher worker = manager.servicesStateListener;
				 if (worker != null) {
					Api33Helper.removeServicesStateListener(control, ApiCompat.asServicesListener(worker));
				 }
			  }

			  result = UnitResult.INSTANCE;
			  return result;
		   }
		   case 1:
			  result = KeyInputHost.handleKeyEvent((KeyInputHost) this.first, (KeyEvent) this.second);
			  return result;

		   case 2: {
				ScrollObservation gestureState = (ScrollObservation) this.first;
				AccessibilityDelegate helper = (AccessibilityDelegate) this.second;
				ScrollRange detectorX = gestureState.horizontalRange;
				ScrollRange detectorY = gestureState.verticalRange;
				Float previousX = gestureState.previousHorizontal;
				Float previousY = gestureState.previousVertical;
				// Each delta stays zero unless both the range and its previous reading exist, so
				// the first observation only records a baseline and triggers no refresh.
				float deltaX = 0.0f;
				float deltaY = 0.0f;
				if (detectorX != null && previousX != null) {
					 // Delta is the current range value minus the previous reading, for example
					 // previous 10 and current 25 give 15.
					 float xchange = -previousX + ((Number) detectorX.value.getValue2()).floatValue();
					 deltaX = xchange;
				}

				if (detectorY != null && previousY != null) {
					 float ychange = -previousY + ((Number) detectorY.value.getValue2()).floatValue();
					 deltaY = ychange;
				}

				if (deltaX != 0.0f || deltaY != 0.0f) {
					 int virtualId = helper.toVirtualViewId(gestureState.semanticsId);
					 NodeWithBounds elementA = (NodeWithBounds) helper.currentNodes().get(helper.accessibilityFocusedId);
					 if (elementA != null) {
						// If computing or setting the bounds throws IllegalStateException, the
						// cached focused info keeps its old bounds instead of aborting the whole
						// scroll update.
						try {
							 NodeInfoWrapper itemA = helper.accessibilityFocusedInfo;
							 if (itemA != null) {
								Rect boundsA = helper.boundsInScreen(elementA);
								itemA.info.setBoundsInScreen(boundsA);
							 }
						} catch (IllegalStateException ignored) {
						}
					 }

					 NodeWithBounds elementB = (NodeWithBounds) helper.currentNodes().get(helper.inputFocusedId);
					 if (elementB != null) {
						try {
							 NodeInfoWrapper itemB = helper.inputFocusedInfo;
							 if (itemB != null) {
								Rect boundsB = helper.boundsInScreen(elementB);
								itemB.info.setBoundsInScreen(boundsB);
							 }
						} catch (IllegalStateException ignored) {
						}
					 }

					 // Redraws the view after both focused nodes' screen bounds have been
					 // refreshed.
					 helper.view.invalidate();
					 NodeWithBounds target = (NodeWithBounds) helper.currentNodes().get(virtualId);
					 if (target != null) {
						SemanticsEntry sem = target.node;
						if (sem != null) {
						   LayoutTreeNode node = sem.layoutNode;
						   if (node != null) {
							  // The ranges are queued under the scrolled node's virtual id before
							  // notifySubtreeChanged, so they are already in the pending maps when
							  // the change is reported.
							  if (detectorX != null) {
								 helper.pendingHorizontalEvents.put(virtualId, detectorX);
							  }

							  if (detectorY != null) {
								 helper.pendingVerticalEvents.put(virtualId, detectorY);
							  }

							  helper.notifySubtreeChanged(node);
						   }
						}
					}
				}

				// The baselines are refreshed on every call, even when there was no delta, so the
				// next call measures from the current position.
				if (detectorX != null) {
					 gestureState.previousHorizontal = (Float) detectorX.value.getValue2();
				}

				if (detectorY != null) {
					 gestureState.previousVertical = (Float) detectorY.value.getValue2();
				}

				return UnitResult.INSTANCE;
		   }

		   case 3: {
			  TaskCounter counter = (TaskCounter) this.first;
			  ValueProvider run = (ValueProvider) this.second;
			  // counter.prepare runs before the wrapped provider, whose value is returned
			  // unchanged.
			  counter.prepare();
			  result = run.getValue2();
			  return result;
		   }

		   case 4: {
			  TaskCounter counter = (TaskCounter) this.first;
			  BoundTask task = (BoundTask) this.second;
			  // Decrements the active count before running the nested task, so the count already
			  // excludes this task while it runs.
			  counter.activeCount.getAndAdd(-1);
			  result = task.getValue2();
			  return result;
		   }
		   case 5: {
			  Set runtimeBackends = (Set) this.first;
			  GraphicsDevice host = (GraphicsDevice) this.second;
			  // Only one bridge exists, built for this host, so the search below checks a single
			  // backend.
			  Iterable bridges = CollectionHelpers.singletonList(new RenderBridge(host));
			  String consumer = "the Android " + host + " surface host";
			  String osName = AndroidVersion.versionName;
			  String[] abis = Build.SUPPORTED_ABIS;
			  String primaryAbi;
			  if (abis.length == 0) {
				 primaryAbi = null;
			  } else {
				 primaryAbi = abis[0];
			  }
			  // The device label is the first supported ABI, or "unknown" when the list is empty.
			  String device = primaryAbi == null ? "unknown" : primaryAbi;

			  // first bridge whose backend the packaged runtime supports
			  Iterator iterator = bridges.iterator();
			  Object match;
			  do {
				 if (!iterator.hasNext()) {
					match = null;
					break;
				 }

				 match = iterator.next();
			  } while (!runtimeBackends.contains(((RenderBridge) match).backend));

			  String message = null;
			  // The detailed message is built only when no bridge backend is in runtimeBackends.
			  // Its wording depends on whether the runtime set is empty (nothing packaged) or just
			  // lacks a match.
			  if ((RenderBridge) match == null) {
				 String details;
				 if (runtimeBackends.isEmpty()) {
					details = "No MapLibre Native FFI runtime is on the classpath. Add a runtimeOnly dependency on the matching org.maplibre.compose:maplibre-compose-runtime-<backend>-<platform> artifact.";
				 } else {
					details = "The packaged MapLibre Native FFI runtime renders with " + NativeResultChecker.describe(runtimeBackends) + ", but " + consumer + " bridges only " + CollectionUtils.joinToString(bridges, null, null, null, new DispatchFunction3((byte) 8), 31) + ". Package the runtime matching one of those bridges.";
				 }

				 message = "MapLibre Compose could not use the host render backend.\n" + details + '\n' + "  operating system: " + osName + " (" + device + ")" + '\n' + ("  FFI runtime backends: " + NativeResultChecker.describe(runtimeBackends)) + '\n' + ("  Compose host: " + consumer) + '\n' + ("  available bridges: " + CollectionUtils.joinToString(bridges, null, null, null, new DispatchFunction3((byte) 8), 31));
			  }

			  // When a bridge matched, the message only names the backend, but the returned text
			  // still starts with the cannot-present line.
			  if (message == null) {
				 message = "backend " + host;
			  }

			  return "Android MapLibre Compose cannot present a map\n" + message;
		   }
		   // Stores the provider's current value into the holder.
		   case 6:
				((ObjectHolder) this.first).value = ((ValueProvider) this.second).getValue2();
				return UnitResult.INSTANCE;
		   case 7:
			  ((ResultSink) this.first).deliver(this.second);
			  return UnitResult.INSTANCE;
		   case 8:
				((ClientBridge) this.first).callback = (ValueProvider) this.second;
				return UnitResult.INSTANCE;
		   case 9: {
			  ShapeBackgroundNode consumer2 = (ShapeBackgroundNode) this.first;
			  DrawScopeHost scope = (DrawScopeHost) this.second;
			  // Recomputes the outline from the draw context's current size and layout direction
			  // and caches it on the node.
			  consumer2.lastOutline = consumer2.shape.createOutline(scope.drawContext.size(), scope.getLayoutDirection(), scope);
			  return UnitResult.INSTANCE;
		   }
		   case 10: {
			  StyleConfig styleConfig = (StyleConfig) this.first;
			  ObservableState state = (ObservableState) this.second;
			  // The state is written only when the range or composition differs from the stored
			  // config, so an equal config leaves the state untouched.
			  if (!RangeUtil.rangesEqual(styleConfig.range, ((StyleConfig) state.getValue()).range) || !Builders.areEqual(styleConfig.composition, ((StyleConfig) state.getValue()).composition)) {
				 state.setValue(styleConfig);
			  }

			  return UnitResult.INSTANCE;
		   }
		   case 11: {
			  TransformHolder box = (TransformHolder) this.first;
			  TextValue consumer3 = (TextValue) this.second;
			  if (box != null) {
				 LogBuffer transforms = box.transforms;
				 TextValue extended = box.current;
				 // Queued transforms are applied in list order to one target that wraps the
				 // current value, and the target's final value becomes the result.
				 if (!transforms.isEmpty()) {
					TransformTarget target = new TransformTarget(extended);
					int count = transforms.size();

					for (int i = 0; i < count; ++i) {
					   Action1 value = (Action1) transforms.get(i);
					   value.invoke(target);
					}

					extended = target.value;
				 }

				 // The transformed value replaces box.current. The fallback operand is returned
				 // only when there is no box or the value came out null.
				 box.current = extended;
				 if (extended != null) {
					consumer3 = extended;
				 }
			  }

			  return consumer3;
		   }
		   case 12: {
			  Context2 controller = (Context2) this.first;
			  SoftwareKeyboard handle = (SoftwareKeyboard) this.second;
			  // Starts the show-keyboard task in the given context and reports the event as
			  // handled at once, before the task completes.
			  Builders.launch(controller, null, null, new ShowKeyboardTask(handle, null, (byte) 0), 3);
			  result = Boolean.TRUE;
			  return result;
		   }
		   case 13: {
			  ValueProvider animProv = (ValueProvider) this.first;
			  LayoutCoordinator layoutCoords = (LayoutCoordinator) this.second;
			  if (animProv != null) {
				 // Bounds supplied by the provider take priority over measured layout bounds.
				 BoundsRect animLayoutBounds = (BoundsRect) animProv.getValue2();
				 if (animLayoutBounds != null) {
					return animLayoutBounds;
				 }
			  }

			  // Detached coordinates are treated as absent, so the result is null rather than
			  // stale bounds.
			  if (!layoutCoords.tailNode().attached) {
				 layoutCoords = null;
			  }

			  Object bounds = null;
			  if (layoutCoords != null) {
				 // Bounds start at offset zero with the measured size, so they are local to the
				 // node, not in window space.
				 bounds = SetFactory.fromOffsetAndSize(0L, SizeConversions.toSize(layoutCoords.measuredSize));
			  }

			  result = bounds;
			  return result;
		   }

		   case 14: {
				EventRelay builder = (EventRelay) this.first;
				EventPayload configuration = (EventPayload) this.second;
			  builder.onEvent.invoke(configuration);
			  return UnitResult.INSTANCE;
		   }
		   case 15: {
			  LabelSource consumer5 = (LabelSource) this.first;
			  KClassRef getter = (KClassRef) this.second;
			  return CollectionHelpers.singletonList(new LabelPair(consumer5, getter));
		   }
		   case 16: {
			  TraceLookup lookup = (TraceLookup) this.first;
			  Object scene = this.second;
			  CompositionState sceneManager = lookup.state;
			  GroupTable table = sceneManager.table;
			  // The reader is closed in the finally block even when the search breaks early.
			  GroupReader reader = table.openReader();
			  GroupLocation location = null;
			  int group = 0;

			  // find the group whose key, or one of whose slots, holds the scene
			  try {
				 search:
				 for (int next; group < table.groupCount; group = next) {
					if (reader.hasObjectKey(group)) {
					   Object key = reader.objectKey(group);
					   KeyWrapper wrapper = key instanceof KeyWrapper ? (KeyWrapper) key : null;
					   // A key matches when it is the scene itself or a KeyWrapper around it;
					   // identity comparison is used, not equals.
					   if (key == scene || (wrapper != null ? wrapper.key : null) == scene) {
						  location = new GroupLocation(group, null);
						  break;
					   }
					}

					int[] groups = reader.groups;
					int start = GroupLayout.dataIndex(groups, group);
					next = group + 1;
					// The slot count for this group runs from its data start up to the next
					// group's data start, or to slotsSize for the last group.
					int count = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;

					for (int slot = 0; slot < count; slot++) {
					   Object value = reader.slotAt(group, slot);
					   KeyWrapper wrapper = value instanceof KeyWrapper ? (KeyWrapper) value : null;
					   if (value == scene || (wrapper != null ? wrapper.key : null) == scene) {
						  location = new GroupLocation(group, slot);
						  break search;
					   }
					}
				 }
			  } finally {
				 reader.close();
			  }

			  List trace;
			  // The group and slot are read through a second reader, and the trace is extended
			  // with the state's outer trace. When the scene is not found, the trace is empty.
			  if (location != null) {
				 int anchorGroup = location.group;
				 Integer slotIndex = location.slot;
				 GroupReader traceReader = table.openReader();
				 ArrayList collected;

				 try {
					collected = TraceBuilder.collect(traceReader, anchorGroup, slotIndex);
				 } finally {
					traceReader.close();
				 }
				 trace = CollectionUtils.plus(collected, sceneManager.outerTrace());
			  } else {
				 trace = EmptyItems.INSTANCE;
			  }

			  return new TraceResult(trace, sceneManager.label);
		   }
		   case 17: {
				// Measures the text taken from the provider and packs the resulting size into a
				// SizeValue.
				long packed = FloatUtils.packSize(((EncodingStrategy) this.first).measure((TextInput) ((ValueProvider) this.second).getValue2()));
				return new SizeValue(packed);
		   }

		   case 18: {
			  StateNotifier controller2 = (StateNotifier) this.first;
			  StateSnapshot events = (StateSnapshot) this.second;
			  controller2.listener.invoke(events);
			  return UnitResult.INSTANCE;
		   }
		   case 19:
				((ContentController) this.first).release((ContentHolder2) this.second, false);
				return UnitResult.INSTANCE;
		   case 20: {
			  ArtworkMapViewModel viewModel = (ArtworkMapViewModel) this.first;
			  ValueProvider tags = (ValueProvider) this.second;
			  // Clears the pending tags before running the provider.
			  viewModel.clusterSource.clear();
			  tags.getValue2();
			  return UnitResult.INSTANCE;
		   }

		   case 21: {
				ArtworkMapViewModel viewModel = (ArtworkMapViewModel) this.first;
				Action2 onSave = (Action2) this.second;
				// Tags whose values are normalized to "lang:Title" form; the next list holds tags
				// normalized to item ids.
				List wikiTags2 = IndexUtils.asList(new String[]{"wikipedia", "subject:wikipedia", "artist:wikipedia", "brand:wikipedia"});
				List wikiDataTags2 = IndexUtils.asList(new String[]{"wikidata", "subject:wikidata", "artist:wikidata", "brand:wikidata"});
				TagMap currentTags = viewModel.clusterSource;
				LogBuffer artworkIndex = viewModel.artworkIndex;
				// Works on a linked copy of the current tags, so the view model's map is only
				// cleared at the end.
				LinkedHashMap tags = MapUtils.toLinkedMap(currentTags);
				String image = (String) tags.get("image");
				if (image == null) {
					image = "";
				}

				boolean wikiHost = StringOps.contains(image, "wikipedia.org", false) || StringOps.contains(image, "wikimedia.org", false) || StringOps.contains(image, "mediawiki.org", false);
				boolean imageFile;
				List extensions = ExplorerConstants.imageExtensions;
				// With no known image extensions the image is never treated as a file. Otherwise
				// the loop sets imageFile to true when the lowercased URL contains any extension.
				if (extensions != null && extensions.isEmpty()) {
					imageFile = false;
				} else {
					Iterator iterator = extensions.iterator();
					String extension;
					String lowerImage;

					do {
						if (!iterator.hasNext()) {
							imageFile = false;
							break;
						}

						extension = (String) iterator.next();
						lowerImage = image.toLowerCase(Locale.ROOT);
						imageFile = true;
					} while (!StringOps.contains(lowerImage, extension, false));
				}

				// a wiki-hosted image file is moved to the wikimedia_commons tag
				if (!StringOps.isBlank(image) && wikiHost && imageFile) {
					// The commons title is kept only if it starts with "File:" or "Category:";
					// otherwise the image tag stays as it was.
					String filePaths = ComposableFactory.toCommonsTitle(image);
					if (StringUtils.startsWith(filePaths, "File:", false) || StringUtils.startsWith(filePaths, "Category:", false)) {
						tags.put("wikimedia_commons", filePaths);
						tags.remove("image");
					}
				}

				// Blank values are dropped before normalization, so an empty tag is removed rather
				// than saved.
				LinkedHashMap metadata2 = new LinkedHashMap<>();

				for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
					if (!StringOps.isBlank((CharSequence) entry.getValue())) {
						metadata2.put(entry.getKey(), entry.getValue());
					}
				}

				// Builds a new map in the same key order, holding each remaining value normalized
				// by the rules for its tag.
				Map normalized = new LinkedHashMap<>(MapUtils.capacity(metadata2.size()));

				for (Map.Entry entry : (Set<Map.Entry>) metadata2.entrySet()) {
					Object key = entry.getKey();
					String tagName = (String) entry.getKey();
					String value = (String) entry.getValue();
					if (wikiTags2.contains(tagName)) {
						value = StringOps.trim(value).toString();
						if (!StringOps.isBlank(value)) {
							if (!StringUtils.startsWith(value, "http://", false) && !StringUtils.startsWith(value, "https://", false)) {
								// "lang:Title" keeps its language and gets spaces for underscores
								if (StringOps.contains(value, ":", false) && !StringOps.contains(value, "/", false)) {
									String language = StringOps.substringBefore(value, ":");
									String title = StringOps.substringAfter(value, ":");
									int length = language.length();
									// Only a language of 2 or 3 characters with a non-blank title
									// is rewritten. For example "en:Foo_Bar" becomes "en:Foo Bar",
									// while "wiki:X" keeps its value.
									if (2 <= length && length < 4 && !StringOps.isBlank(title)) {
										value = language + ":" + StringUtils.replace(title, "_", " ");
									}
								}
							} else {
								try {
									Uri uri = Uri.parse(value);
									String host = uri.getHost();
									if (host != null) {
										String language = StringOps.substringBefore(host, ".wikipedia.org");
										String path = uri.getPath();
										if (path != null) {
											String title = StringOps.substringAfter(path, "/wiki/");
											if (!StringOps.isBlank(language) && !StringOps.isBlank(title) && StringOps.contains(host, "wikipedia.org", false)) {
												String decoded = URLDecoder.decode(title, "UTF-8");
												value = language + ":" + StringUtils.replace(decoded, "_", " ");
											}
										}
									}
								} catch (Exception ignored) {
								}
							}
						}
					} else if (Builders.areEqual(tagName, "wikimedia_commons")) {
						// Local file and content URIs are kept as they are; other values are
						// converted to a commons title.
						if (!StringUtils.startsWith(value, "file://", false) && !StringUtils.startsWith(value, "content://", false)) {
							value = ComposableFactory.toCommonsTitle(value);
						}
					} else if (wikiDataTags2.contains(tagName)) {
						String trimmed = StringOps.trim(value).toString();
						if (StringUtils.startsWith(trimmed, "http://", false) || StringUtils.startsWith(trimmed, "https://", false)) {
							try {
								Uri data2 = Uri.parse(trimmed);
								String path = data2.getPath();
								if (path != null) {
									// A URL ending in an item path such as "/wiki/q42" becomes
									// "Q42", because the prefix check ignores case. Any other URL
									// keeps its trimmed form.
									String itemId = StringOps.substringAfterLast(path, "/wiki/");
									if (StringUtils.startsWith(itemId, "Q", true)) {
										value = itemId.toUpperCase(Locale.ROOT);
									} else {
										value = trimmed;
									}
								} else {
									value = trimmed;
								}
							} catch (Exception failure) {
								value = trimmed;
							}
						} else {
							value = trimmed;
						}
					} else {
						value = StringOps.trim(value).toString();
					}

					normalized.put(key, value);
				}

				// The clears run only after onSave returns, so the callback receives the pending
				// tags and index before they are reset.
				onSave.invoke(MapUtils.copyOf(normalized), artworkIndex);
				viewModel.clusterSource.clear();
				artworkIndex.clear();
				return UnitResult.INSTANCE;
		   }

		   case 22: {
			  ArtworkMapViewModel viewModel = (ArtworkMapViewModel) this.first;
			  Attributes saved = (Attributes) this.second;
			  TagMap currentTags = viewModel.clusterSource;
			  LogBuffer artworkIndex = viewModel.artworkIndex;
			  Map savedTags = saved.tags;
			  List savedItems = saved.items;
			  boolean tagsChanged;
			  // A size mismatch marks the tags as changed without comparing entries. Otherwise
			  // each current entry is checked against the saved value, stopping at the first
			  // difference.
			  if (currentTags.size() != savedTags.size()) {
				 tagsChanged = true;
			  } else {
				 tagsChanged = false;
				 TagMap tagsToCompare = viewModel.clusterSource;
				 if (!tagsToCompare.isEmpty()) {
					Iterator iterator = tagsToCompare.entries.iterator();

					while (iterator.hasNext()) {
						Map.Entry entry = (Map.Entry) iterator.next();
						String key = (String) entry.getKey();
						String value = (String) entry.getValue();
						if (!Builders.areEqual(savedTags.get(key), value)) {
							tagsChanged = true;
							break;
						}
					}
				 }
			  }

			  // Items count as unchanged only when the sizes are equal and each list contains all
			  // of the other's elements, so order is ignored.
			  boolean itemsChanged = !(artworkIndex.size() == savedItems.size() && artworkIndex.containsAll(savedItems) && savedItems.containsAll(artworkIndex));

			  result = tagsChanged || itemsChanged;
			  return result;
		   }
		   case 23: {
			  EnumCodec codec = (EnumCodec) this.first;
			  String id = (String) this.second;
			  Enum[] constants = codec.entries;
			  // The descriptor is named by id and lists every constant's name in declaration
			  // order.
			  EnumTypeDescriptor descriptor = new EnumTypeDescriptor(id, constants.length);

			  for (Enum enumConstant : constants) {
				descriptor.addElement(enumConstant.name(), false);
			  }

			  result = descriptor;
			  return result;
		   }
		   case 24: {
			  PendingOperation operation = (PendingOperation) this.first;
			  TaskHandle handle = (TaskHandle) this.second;
			  // finish runs before the handle is cancelled, and a null handle skips cancellation;
			  // the result is always true.
			  operation.finish();
			  if (handle != null) {
				 ((JobHandle) handle).cancel();
			  }

			  result = Boolean.TRUE;
			  return result;
		   }
		   case 25:
			  ((ObjectHolder) this.first).value = HandleUtil.resolveHandle((HandleSource) this.second, DefaultMode.INSTANCE);
			  return UnitResult.INSTANCE;

		   case 26:
				((ObjectHolder) this.first).value = ((NodeHandle) this.second).snapshot();
				return UnitResult.INSTANCE;

			case 27:
				((ObjectHolder) this.first).value = HandleUtil.resolveQuery((QuerySource) this.second, DefaultMode.INSTANCE);
				return UnitResult.INSTANCE;

			case 28:
				((SheetHost) this.first).show((SheetBase) this.second);
				return UnitResult.INSTANCE;

		   default: {
			  ConnectionContext connection = (ConnectionContext) this.first;
			  StreamRef stream = (StreamRef) this.second;

			  try {
				 // lets the checked exception be caught around a call that does not declare it
				 if (false) {
					throw (IOException) null;
				 }
				 connection.listener.onStream(stream);
			  } catch (IOException failure) {
				 // A listener IOException is logged with the connection name, and the stream is
				 // then closed with PROTOCOL_ERROR. A failure during that close is ignored, so the
				 // call still returns normally.
				 PlatformLog.INSTANCE.log("Http2Connection.Listener failure for " + connection.connectionName, 4, failure);

				 try {
					if (false) {
					   throw (IOException) null;
					}
					stream.close(StreamErrorCode.PROTOCOL_ERROR, failure);
				 } catch (IOException ignored) {
				 }
			  }

			  return UnitResult.INSTANCE;
		   }
		}
	}
}
