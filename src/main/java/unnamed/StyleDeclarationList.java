/*
 * Keeps the ordered child list of a SnapshotPublisher node in step with edits to a style
 * declaration list. On applyStyle it turns those children into the node's resolved style. The
 * insert, move and remove calls edit node.children directly. applyStyle then reads the children
 * and checks the declared sources and layers against the node's base ids. It reuses or creates
 * source instances through node.sourceInstances, replaces the node's sources, layers, opacity and
 * transition, reconciles the jobs in node.lock.jobs with the layer properties' job keys, and
 * publishes a snapshot last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StyleDeclarationList extends UndoableState {
	@Override
	public final void onReset() {
		// A reset goes through removeElements with the full range; on an empty list that range is
		// 0 to 0 and nothing changes.
		removeElements(0, node.children.size());
	}

	@Override
	public final void validateElement(int index, Object instance) {
		// Declarations are attached bottom-up in insertElement.
	}

	@Override
	public final void insertElement(int index, Object instance) {
		StyleDeclaration declaration = (StyleDeclaration) instance;
		SnapshotPublisher publisher = node;

		// A declaration is added only when the node itself is current; with any other current
		// value nothing is inserted and an illegal state is reported. The cast above throws
		// ClassCastException for any non-declaration instance.
		if (current == publisher) {
			publisher.children.add(index, declaration);
			return;
		}
		else {
			Checks.illegalState("Style declarations cannot contain child nodes");
		}
	}

	@Override
	public final void applyStyle() {
		SnapshotPublisher node = this.node;
		StyleManager styleManager = node.styleManager;
		LinkedHashMap instanceCache = node.sourceInstances;
		ArrayList<Object> children = node.children;

		// Nothing is recomputed for a disposed node or while the style is invalid, so the previous
		// sources, layers and jobs stay as they were.
		if (node.disposed || !styleManager.isStyleValid()) {
			return;
		}

		ArrayList<Object> settingsList = new ArrayList<>();
		ArrayList<Object> declarations = children;

		int settingsIndex = 0;
		int settingsCount = declarations.size();




		while(settingsCount > settingsIndex) {
			Object ref = declarations.get(settingsIndex);

			++settingsIndex;

			if (ref instanceof StyleSettings)
				settingsList.add(ref);
		}

		// Settings apply only when exactly one StyleSettings child exists; with none or with two,
		// settings is null, so opacity later falls back to 1.0 and transition to null.
		StyleSettings settings = (StyleSettings) (settingsList.size() == 1 ? settingsList.get(0) : null);
		ArrayList<Object> layers = new ArrayList<>();

		ArrayList<Object> layerCandidates = children;

		int layerIndex = 0;

		int layerCount;

		{
			layerCount = layerCandidates.size();

			while (layerCount > layerIndex) {
				ArrayList<Object> candidates = layerCandidates;
				int j = layerIndex;

				Object ref = candidates.get(j);

				++layerIndex;

				if (ref instanceof Layer)
					layers.add(ref);
			}
		}

		// Layers without a source contribute nothing, and distinct then drops repeats, so a source
		// shared by several layers is checked and instantiated once.
		ArrayList<Object> declaredSources = new ArrayList<>();
		ArrayList<Object> layerList = layers;

		int sourceIndex = 0;
		int sourceCount = layerList.size();

		while (sourceCount > sourceIndex) {
			ArrayList<Object> layerItems = layerList;
			int j = sourceIndex;
			Object ref = layerItems.get(j);

			++sourceIndex;

			Layer layer = (Layer) ref;
			SourceDeclaration source = layer.source;
			if (source != null)
				declaredSources.add(source);
		}

		Iterable distinctSources = CollectionUtils.distinct(declaredSources);
		Iterable sourceIterable = distinctSources;
		ArrayList<Object> newSources = new ArrayList<>();

		for (Object item : sourceIterable) {
			Object ref = item;

			SourceDeclaration source = (SourceDeclaration) ref;
			// A source with a base id is accepted only if it is the very instance the style
			// manager holds under that id, and it then stays out of newSources. Any other source
			// with a base id is rejected before any node state has changed.
			boolean isBaseSource = node.baseSourceIds.contains(source.id);
			if (isBaseSource && styleManager.sourcesById.get(source.id) != source) {
				Checks.illegalArgument(MiscUtils.concat("Source ID '", source.id, "' conflicts with a base source"));
				return;
			}

			if (!isBaseSource)
				newSources.add(ref);
		}

		ArrayList<Object> layerChecks = layers;

		int checkIndex = 0;
		int checkCount = layerChecks.size();
		while(checkCount > checkIndex) {
			ArrayList<Object> checkItems = layerChecks;
			int j = checkIndex;
			Object ref = checkItems.get(j);

			++checkIndex;

			Layer layer = (Layer) ref;

			// Each layer id must be absent from the base style; as with sources, the method
			// returns before touching node fields.
			if (node.baseLayerIds.contains(layer.definition.id)) {
				Checks.illegalArgument(MiscUtils.concat("Layer ID '", layer.definition.id, "' already exists in base style"));
				return;
			}
		}

		// Cached instances of sources that are no longer declared are dropped first, so afterwards
		// the cache holds only current new sources.
		instanceCache.keySet().retainAll(CollectionUtils.toSet(newSources));
		ArrayList<Object> sourceList = newSources;

		ArrayList<Identifiable> instances = new ArrayList<>(CollectionSizes.sizeOrDefault(newSources, 10));
		int instanceIndex = 0;
		int instanceCount = sourceList.size();

		while (instanceCount > instanceIndex) {
			ArrayList<Object> sourceItems = sourceList;
			int j = instanceIndex;
			Object ref = sourceItems.get(j);

			++instanceIndex;

			// An instance is reused per declaration, and instantiate runs only on a cache miss;
			// its result is stored for the next applyStyle.
			Identifiable value = (Identifiable) instanceCache.get((SourceDeclaration)ref);
			if (value == null) {
				SourceDeclaration declaration = (SourceDeclaration) ref;
				value = (Identifiable) declaration.instantiate();
				instanceCache.put(declaration, value);
			}
			instances.add(value);
		}

		node.sources = instances;
		node.layers = layers;
		node.opacity = settings != null ? settings.opacity : 1.0F;
		node.transition = settings != null ? settings.transition : null;
		Lock lock = node.lock;
		ArrayList<Object> layerSource = layers;

		ArrayList<Object> properties = new ArrayList<>();
		int propertyIndex = 0;
		int propertyCount = layerSource.size();

		while (propertyCount > propertyIndex) {
			ArrayList<Object> layerItems = layerSource;
			int j = propertyIndex;
			Object ref = layerItems.get(j);

			++propertyIndex;

			Layer layer = (Layer) ref;
			Collection<LayerProperty> collection = ((Map) layer.properties).values();
			Iterable<LayerProperty> iterable = collection;

			MutableCollectionUtils.addAll(iterable, properties);
		}

		ArrayList<Object> propertyList = properties;

		ArrayList<Object> keys = new ArrayList<>();
		int keyIndex = 0;
		int keyCount = propertyList.size();

		while (keyCount > keyIndex) {
			ArrayList<Object> propertyItems = propertyList;
			int j = keyIndex;
			Object ref = propertyItems.get(j);

			++keyIndex;

			LayerProperty property = (LayerProperty) ref;
			List<JobKey> list = property.keys;

			Iterable<JobKey> iterable = list;
			MutableCollectionUtils.addAll(iterable, keys);
		}

		ArrayList<Object> keyList = keys;
		// Job keys from every property of every layer are merged into a set, so a key used by
		// several properties gets at most one job.
		Set set = CollectionUtils.toSet(keyList);


		List assetEntries;

		StyleAssets assets = node.assets;
		if (assets != null) {
			assetEntries = assets.items;
		}
		else
			assetEntries = null;

		// A missing assets object and a null item list both become the empty list before reaching
		// the lock.
		if (assetEntries == null)
			assetEntries = EmptyList.INSTANCE;

		List pendingEntries = assetEntries;

		List entries = pendingEntries;

		LinkedHashMap<JobKey, JobHolder> jobs = (LinkedHashMap<JobKey, JobHolder>) lock.jobs;

		Iterable<JobKey> jobKeys = jobs.keySet();
		ArrayList<Object> staleKeys = new ArrayList<>();

		// Stale keys are gathered first and removed afterwards, because removing from jobs while
		// iterating its keySet would throw ConcurrentModificationException.
		for (Object item : jobKeys) {
			Object ref = item;
			JobKey key = (JobKey) ref;
			if (!set.contains(key))
				staleKeys.add(ref);
		}

		ArrayList<Object> staleList = staleKeys;

		int staleIndex = 0;

		ArrayList<Object> staleItems;
		staleItems = staleList;

		int staleCount;
		staleCount = staleItems.size();
		while (staleCount > staleIndex) {
			ArrayList<Object> items = staleItems;
			int j = staleIndex;
			Object item = items.get(j);

			++staleIndex;

			JobHolder holder = jobs.remove((JobKey)item);
			if (holder != null) {
				ChannelBase job = holder.job;
				if (job != null)
					job.cancel(null);
			}
		}

		List entryList = entries;

		// The lock gets the new entries after stale jobs are cancelled and before any new job is
		// created.
		lock.setItems(entryList);

		Lock lockRef = lock;

		ArrayList<Object> startedJobs = new ArrayList<>();
		for (Object item : set) {
			Object ref = item;
			JobKey key = (JobKey) ref;
			LinkedHashMap<JobKey, JobHolder> jobMap = jobs;

			// Keys already in jobs keep their existing job; only keys new to this call get a
			// holder and a lazily launched job.
			if (!jobMap.containsKey(key)) {
				JobHolder holder = new JobHolder();
				jobMap.put(key, holder);
				Context2 scope = (Context2) lockRef.scope;

				// Jobs are created lazily and started once all of them are registered.
				ApiSuspendLambda fl = new ApiSuspendLambda(lockRef, key, holder, null, (byte)2);
				ChannelBase job = Builders.launch(scope, null, LaunchMode.LAZY, fl, 1);
				holder.job = job;
				startedJobs.add(holder.job);
			}
		}

		int startIndex = 0;
		int startCount = startedJobs.size();

		while (startCount > startIndex) {
			ArrayList<Object> jobList = startedJobs;
			int j = startIndex;
			Object ref = jobList.get(j);

			++startIndex;

			CancellableJob started = (CancellableJob) ref;
			started.start();
		}

		// Publishing comes last so the snapshot sees the updated sources, layers, opacity,
		// transition and jobs.
		node.publishSnapshot();
	}

	@Override
	public final void moveElement(int from, int to, int count) {
		ArrayList<Object> children = node.children;
		// When moving forward, the removed block shifts later elements left by count, so the
		// insertion index is to minus count. Example: from 1, to 4, count 1 on [a,b,c,d,e] gives
		// target 3 and the list [a,c,d,b,e].
		int target;
		if (from > to)
			target = to;
		else
			target = to - count;
		if (count == 0x1) {

			// A single element that is not next to to is removed and reinserted at target.
			if (from != to + 1 && from != to - 0x1) {

				Object ref = children.remove(from);
				children.add(target, ref);
				return;
			}
		}

		// Adjacent elements are swapped in place.
		if (count == 0x1) {
			Object ref = children.get(from);
			// Example: from 2, to 3 exchanges those two entries with two set calls and no
			// shifting.
			children.set(from, children.set(to, ref));
			return;
		}

		List<Object> subList = children.subList(from, count + from);

		// The block is copied before clearing, because clearing the subList view also removes its
		// elements from children. Example: from 0, to 5, count 2 on [a,b,c,d,e,f] gives
		// [c,d,e,a,b,f].
		ArrayList<Object> copy = CollectionUtils.toArrayList(subList);

		ArrayList<Object> moved = copy;

		subList.clear();
		children.addAll(target, moved);
	}

	@Override
	public final void removeElements(int index, int count) {
		ArrayList<Object> children = node.children;
		// A count of 1 uses a single remove; any other count clears index to index plus count, so
		// a count of 0 removes nothing.
		if (count == 1)
			children.remove(index);
		else {
			List<Object> subList = children.subList(index, count + index);
			subList.clear();
		}
	}

	public StyleDeclarationList(SnapshotPublisher publisher) {
		super(publisher);
		node = publisher;
	}

	public final SnapshotPublisher node;
}
