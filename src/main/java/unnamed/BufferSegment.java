/*
 * Holds one chunk of buffered bytes in data, readable between pos and limit, linked into a ring
 * through next and prev. The no-argument constructor allocates and owns an 8192-byte array, while
 * the other constructor wraps a caller's array without owning it. share() returns a non-owning
 * view of the same array and marks both segments shared. writeTo moves bytes from this segment's
 * read position onto the end of an owning segment.
 */
package unnamed;

public final class BufferSegment {
  public final byte[] data;
  public final boolean owner;
  public boolean shared;
  public BufferSegment next;
  public BufferSegment prev;
  public int pos;
  public int limit;

  public BufferSegment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
    data.getClass();
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = false;
  }

  /**
   * Unlinks this segment and returns the one after it, or null when its links point to itself;
   * both of its own links are cleared afterwards.
   */
  public final BufferSegment pop() {
    BufferSegment res = this.next == this ? null : this.next;
    BufferSegment bufferSegment = this.prev;
    bufferSegment.getClass();
    bufferSegment.next = this.next;
    bufferSegment = this.next;
    bufferSegment.getClass();
    bufferSegment.prev = this.prev;
    this.next = null;
    this.prev = null;
    return res;
  }

  /**
   * Inserts the argument directly after this segment; this.next must be non-null, as on a lone
   * segment whose links point to itself.
   */
  public final void push(BufferSegment bufferSegment) {
    bufferSegment.getClass();
    bufferSegment.prev = this;
    bufferSegment.next = this.next;
    BufferSegment bufferSegment2 = this.next;
    bufferSegment2.getClass();
    bufferSegment2.prev = bufferSegment;
    this.next = bufferSegment;
  }

  public final BufferSegment share() {
    this.shared = true;
    return new BufferSegment(this.data, this.pos, this.limit, true);
  }

  public final void writeTo(BufferSegment bufferSegment, int byteCount) {
    bufferSegment.getClass();
    if (bufferSegment.owner) {
      int limit = bufferSegment.limit;
      // When the tail lacks room, unread bytes are shifted to index 0: pos 100, limit 8100 and
      // byteCount 150 give needed 8150, so they move to 0..8000 and the write ends at 8150.
      if ((limit + byteCount) > 8192) {
        // A shared array is also read through other segments, so shifting its bytes is refused.
        if (bufferSegment.shared) {
          Checks.fail();
          return;
        }
        int needed = limit + byteCount - bufferSegment.pos;
        if (needed > 8192) {
          Checks.fail();
          return;
        }
        // move the unread bytes to the front of the segment
        SetUtils.copyInto(bufferSegment.data, bufferSegment.data, 0, bufferSegment.pos, limit, 2);
        limit = bufferSegment.limit - bufferSegment.pos;
        bufferSegment.limit = limit;
        bufferSegment.pos = 0;
      }
      byte[] source = this.data;
      byte[] target = bufferSegment.data;
      int startIndex = this.pos;
      int endIndex = startIndex + byteCount;
      SetUtils.copyRange(limit, startIndex, endIndex, source, target);
      bufferSegment.limit += byteCount;
      this.pos += byteCount;
    } else {
      Logger.error("only owner can write");
    }
  }


}
