package unnamed;

import java.io.IOException;

/**
 * Operations on a message type used when reading, writing and comparing messages.
 */
public interface FieldSchema {

  /**
   * Each operation receives the message instance it acts on. Merges read from a reader or copy
   * from a second message.
   */
  boolean isInitialized(Object msg);

  int hashCodeOf(ProtoMessage proto);

  boolean equalsMessage(ProtoMessage proto1, ProtoMessage proto2);

  void makeImmutable(Object msg);

  ProtoMessage newMessage();

  /**
   * Throws IOException when reading from the reader fails.
   */
  void mergeFrom(Object msg, ProtoReader reader, ProtoExtensionRegistry extensionRegistry)
                 throws IOException;

  void mergeFields(Object msg1, Object msg2);

  void writeTo(Object message, ProtoWriter writer);

  int sizeOf(ProtoMessage message);

}
