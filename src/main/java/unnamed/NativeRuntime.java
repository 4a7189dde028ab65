/*
 * Owns one native map runtime handle, guarded by a lifecycle lock whose owner the constructor
 * registers with NativeRegistry. Pending native events are drained through one reused batch
 * struct. They are read out of ByteBuffers that wrap native memory and are kept across drains
 * until the native address moves or more room is needed. The setters swap in callback handles,
 * each releasing the previous handle's lock before installing the new one. close releases every
 * installed handle and then shuts the lifecycle down. Native calls get the handle through
 * getNativeHandle, which consults the lifecycle first.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/// Represents a native MapLibre runtime instance.
public final class NativeRuntime implements AutoCloseable {
  /**
   * Built from the handle in the constructor; its owner is what NativeRegistry registers, and
   * close hands two cleanup actions to its shutdown.
   */
  public final Lock lifecycle;
  public final long nativeHandle;

  public ResourceProviderHandle resourceProvider;
  public StyleHandle stateWatcher;
  public HeaderTransformHandle headerTransform;

  /**
   * Maps source ids to WeakReference of MapController; drainEvents looks entries up with a boxed
   * long and removes any whose referent has been cleared.
   */
  public final LinkedHashMap weakObservers = new LinkedHashMap();

  /**
   * One struct shared by every drain of this runtime; it is zeroed once here, and its size field
   * is set again before each native drain call.
   */
  public final MaplibreNativeC.mln_runtime_event_batch eventBatch;
  /**
   * Cached view of the native event memory, paired with the address it wraps; the message buffer
   * and its address follow the same reuse rule.
   */
  public ByteBuffer eventBuffer;
  public long eventBufferAddress;
  public ByteBuffer messageBuffer;
  public long messageBufferAddress;

  public NativeRuntime(long nativeHandle) {
    this.nativeHandle = nativeHandle;
    lifecycle = new Lock("RuntimeHandle", nativeHandle);
    NativeRegistryEntry registry = NativeRegistry.DEFAULT;
    NativeRegistry.register(this, (OwnerRef)this.lifecycle.owner);
    MaplibreNativeC.mln_runtime_event_batch eventBatch = new MaplibreNativeC.mln_runtime_event_batch();
    Pointer.memset(eventBatch, 0, RuntimeEventLayout.STRUCT_SIZE);
    this.eventBatch = eventBatch;
  }

  /// Drains pending runtime events into a Java-owned batch.
  public static RuntimeEventBatch drainEvents(NativeRuntime runtime) {
    MaplibreNativeC.mln_runtime_event_batch batch = runtime.eventBatch;
    MapInit.ensureInit();
    long nativeRuntime = runtime.getNativeHandle();

    batch.size(RuntimeEventLayout.STRUCT_SIZE);
    // The status is checked before any batch field is read.
    NativeStatus.check(MaplibreNativeC.mln_runtime_drain_events(nativeRuntime, 0L, batch));
    long remainingCount = batch.remaining_count();
    // toIntExact throws instead of truncating if the native count does not fit an int. An empty
    // drain returns an empty list but still carries the remaining count.
    int eventCount = Math.toIntExact(batch.event_count());
    if (eventCount == 0) {
      return new RuntimeEventBatch(EmptyList.INSTANCE, remainingCount);
    }
    int eventSize = batch.event_size();
    int requiredEventSize = RuntimeEventLayout.EVENT_SIZE;
    // A record smaller than this binding's layout cannot be read at the fixed offsets. Larger
    // records are accepted and stepped over by eventSize, so bytes past the known layout are
    // skipped.
    if (eventSize < requiredEventSize) {
      Checks.fail(StringFormat2.format("Loaded native library reports a ", eventSize, "-byte runtime event, smaller than this binding's ", requiredEventSize, "-byte record"));
      return null;
    }
    Pointer eventBytes = batch.events();
    // Computed in long: for example, 3 events of 64 bytes need 192 bytes, and record 2 then starts
    // at offset 128.
    long eventBytesSize = (long)eventCount * eventSize;
    ByteBuffer eventData = runtime.eventBuffer;
    // Rewrapped only when no buffer exists, the native address changed, or the capacity is below
    // what is needed; a 256-byte buffer at the same address serves a later 192-byte drain.
    if (eventData == null || runtime.eventBufferAddress != eventBytes.address() || eventData.capacity() < eventBytesSize) {
      eventData = (ByteBuffer)new BytePointer(eventBytes).capacity(eventBytesSize).asByteBuffer().order(ByteOrder.nativeOrder());
      runtime.eventBuffer = eventData;
      runtime.eventBufferAddress = eventBytes.address();
    }
    Pointer messageBytes = batch.messages();
    long messageBytesSize = (long) batch.messages_size();
    ByteBuffer messageData = null;
    // Messages are optional: without a non-null, non-empty message block, messageData stays null
    // and every event gets the empty string.
    if (messageBytes != null && !messageBytes.isNull() && messageBytesSize != 0L) {
      messageData = runtime.messageBuffer;
      if (messageData == null || runtime.messageBufferAddress != messageBytes.address() || messageData.capacity() < messageBytesSize) {
        messageData = (ByteBuffer)new BytePointer(messageBytes).capacity(messageBytesSize).asByteBuffer().order(ByteOrder.nativeOrder());
        runtime.messageBuffer = messageData;
        runtime.messageBufferAddress = messageBytes.address();
      }
    }

    ArrayList events = new ArrayList(eventCount);
    for (int index = 0; index < eventCount; ++index) {
      int recordOffset = index * eventSize;
      int kind = eventData.getInt(RuntimeEventLayout.KIND_OFFSET + recordOffset);
      int code = eventData.getInt(RuntimeEventLayout.CODE_OFFSET + recordOffset);
      int sourceKind = eventData.getInt(RuntimeEventLayout.SOURCE_KIND_OFFSET + recordOffset);
      long sourceId = eventData.getLong(RuntimeEventLayout.SOURCE_ID_OFFSET + recordOffset);
      int category = eventData.getInt(RuntimeEventLayout.CATEGORY_OFFSET + recordOffset);
      EventPayload payload = EventDecoder.decodePayload(kind, eventData, recordOffset, eventSize);
      int messageOffset = eventData.getInt(RuntimeEventLayout.MESSAGE_OFFSET_OFFSET + recordOffset);
      int messageSize = eventData.getInt(RuntimeEventLayout.MESSAGE_SIZE_OFFSET + recordOffset);
      String message = "";
      if (messageData != null && messageSize != 0) {
        byte[] messageArray = new byte[messageSize];
        // The duplicate has its own position, so moving it to messageOffset leaves the cached
        // buffer's position untouched; the copied bytes are decoded as UTF-8.
        ByteBuffer messageView = messageData.duplicate();
        messageView.position(messageOffset);
        messageView.get(messageArray, 0, messageSize);
        Charset charset = StandardCharsets.UTF_8;
        message = new String(messageArray, charset);
      }

      // Source kind 0 refers to this runtime and kind 1 to a map controller; any other kind leaves
      // both references null. An id of 0 or an unknown id yields no controller, and an entry whose
      // controller was collected is dropped here.
      NativeRuntime sourceRuntime = (sourceKind == 0) ? runtime : null;
      MapController sourceMapController = null;
      if (sourceKind == 1) {
        LinkedHashMap mapControllersById = runtime.weakObservers;
        WeakReference reference = null;
        if (sourceId != 0L) {
          reference = (WeakReference)mapControllersById.get(sourceId);
          if (reference != null) {
            sourceMapController = (MapController)reference.get();
            if (sourceMapController == null) {
              mapControllersById.remove(sourceId);
            }
          }
        }
      }

      RuntimeEvent event = new RuntimeEvent(code, sourceKind, sourceId, sourceRuntime, sourceMapController, category, payload, message);
      events.add(event);
    }
    return new RuntimeEventBatch(events, remainingCount);
  }


  public final WakeSource acquireWakeSource() {
    MapInit.ensureInit();
    long nativeRuntime = this.getNativeHandle();
    // One native long receives the handle; it is zeroed first, so a call that writes nothing
    // leaves 0, which the check below rejects.
    LongPointer pointer = new LongPointer(1L);

    WakeSource wakeSource;
    try {
      pointer.put(0L, 0L);
      NativeStatus.check(MaplibreNativeC.mln_runtime_wake_source_acquire(nativeRuntime, pointer));
      long handle = pointer.get();
      if (handle == 0L) {
        throw new IllegalArgumentException("mln_runtime_wake_source_acquire returned a null wake source");
      }

      wakeSource = new WakeSource(handle);
    } catch (Throwable error) {
      // On failure the pointer is closed with the error passed along, and the error is rethrown;
      // on success it is closed with null just before returning.
      try {
        throw error;
      } finally {
        SelectionDisplay.closeWithSuppressed(pointer, error);
      }
    }

    SelectionDisplay.closeWithSuppressed(pointer, null);
    return wakeSource;
  }



  /// Releases the installed native callbacks and shuts down the runtime handle.
  @Override
  public final void close() {
    // Each installed handle's lock is released first; then the lifecycle shutdown receives two
    // MapCleanup actions on this runtime, with variants 0 and 1.
    ResourceProviderHandle resourceProvider = this.resourceProvider;
    if (resourceProvider != null) {
      resourceProvider.lock.release();
    }

    StyleHandle stateWatcher = this.stateWatcher;
    if (stateWatcher != null) {
      stateWatcher.lock.release();
    }

    HeaderTransformHandle headerTransform = this.headerTransform;
    if (headerTransform != null) {
      headerTransform.lock.release();
    }

    MapCleanup cleaner = new MapCleanup(this, (byte)0);
    MapCleanup stateCleaner = new MapCleanup(this, (byte)1);
    this.lifecycle.shutdown(cleaner, stateCleaner);
  }

  public final long getNativeHandle() {
    // Every native call in this class takes the handle from here, after lifecycle.ensureOpen has
    // run.
    this.lifecycle.ensureOpen();
    return this.nativeHandle;
  }

  public final void setHeaderTransform(Failures callback) {
    // The new handle exists before the field is touched. If releasing the old lock, installing
    // natively or registering fails, the new handle is closed, any close error is attached as
    // suppressed and the original error is rethrown.
    HeaderTransformHandle handle = new HeaderTransformHandle(callback);
    HeaderTransformHandle activeHandle;
    try {
      HeaderTransformHandle previousHandle = this.headerTransform;
      if (previousHandle != null) {
        previousHandle.lock.release();
      }

      NativeStatus.check(MaplibreNativeC.mln_runtime_set_http_header_transform(this.getNativeHandle(), handle.nativePointer));
      // The handle that was in the field is passed to disposeHandle only after the try completes;
      // it is null on the first install.
      activeHandle = this.headerTransform;
      this.headerTransform = handle;
      NativeRegistry.handles.add(handle);
    } catch (Throwable originalError) {
      try {
        StringFormat2.closeHandle(handle);
      } catch (Throwable closeError) {
        ErrorUtils.addSuppressed(originalError, closeError);
      }

      throw originalError;
    }

    EventDecoder.disposeHandle(activeHandle);
  }

  public final void setResourceProvider(ResourceProvider provider) {
    // getClass throws NullPointerException for a null provider before any handle is created.
    provider.getClass();

    ResourceProviderHandle handle = new ResourceProviderHandle(provider);
    ResourceProviderHandle oldHandle;
    try {
      oldHandle = this.resourceProvider;
      if (oldHandle != null) {
        oldHandle.lock.release();
      }

      NativeStatus.check(MaplibreNativeC.mln_runtime_set_resource_provider(this.getNativeHandle(), handle.nativePointer));
      // The field is read again after the native call, and the handle found there is disposed once
      // the try completes, as in setHeaderTransform.
      oldHandle = this.resourceProvider;
      this.resourceProvider = handle;
      NativeRegistry.handles.add(handle);
    } catch (Throwable originalError) {
      try {
        StringFormat2.closeHandle(handle);
      } catch (Throwable closeError) {
        ErrorUtils.addSuppressed(originalError, closeError);
      }

      throw originalError;
    }

    EventDecoder.disposeHandle(oldHandle);
  }
}
