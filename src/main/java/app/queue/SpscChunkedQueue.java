/*
 * Single-producer single-consumer queue of non-null elements, kept in linked ring buffers that all
 * have the same length. offer writes at the producer index. When the ring ahead is full, it starts
 * a new buffer, links it from the old buffer's last slot and leaves JUMP_MARKER in the slot it
 * would have used; poll follows that marker to switch buffers. The sides share only the atomic
 * indexes and the slots, so offer must be called from one thread and poll from one thread.
 */
package app.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import collection.ElementQueue;

public final class SpscChunkedQueue<T> implements ElementQueue {
    /**
     * Caps the producer's look-ahead distance; it is read from the system property and is 4096
     * when the property is unset.
     */
    public static final int MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public static final Object JUMP_MARKER = new Object();
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public AtomicReferenceArray<Object> producerBuffer;
    public final int producerMask;
    /**
     * With capacity 16 this is min(16 / 4, 4096) = 4.
     */
    public int lookAheadStep;
    public AtomicReferenceArray<Object> consumerBuffer;
    public final int consumerMask;
    /**
     * While the producer index is below this, offer stores without checking any slot.
     */
    public long producerLimit;

    public SpscChunkedQueue(int capacity) {
        int capacity2 = Math.max(8, capacity);
        // Rounds up to a power of two: for 10, numberOfLeadingZeros(9) is 28, so 1 << 4 = 16,
        // giving a 17-slot buffer and mask 15; the extra slot holds the link.
        int alignedCapacity = 1 << (32 - Integer.numberOfLeadingZeros(capacity2 - 1));
        AtomicReferenceArray<Object> buffer = producerBuffer = new AtomicReferenceArray<>(alignedCapacity + 1);
        producerMask = alignedCapacity - 1;
        lookAheadStep = Math.min(alignedCapacity / 4, MAX_LOOKAHEAD_STEP);
        consumerBuffer = buffer;
        consumerMask = producerMask;
        producerLimit = consumerMask - 1;
        producerIndex.lazySet(0L);
    }

    // 消费方拉取
    @Override
    public T poll() {
        AtomicReferenceArray<Object> buffer = consumerBuffer;
        long index = consumerIndex.get();
        int mask = consumerMask;

        // Indexes only grow; masking maps them onto the ring, so index 18 with mask 15 gives
        // offset 2.
        int offset = (int) index & mask;
        Object value = buffer.get(offset); // LoadLoad
        boolean isNextBuffer = value == JUMP_MARKER;

        if (value == null || isNextBuffer) {
            if (isNextBuffer) {
                return newBufferPoll(buffer, index, offset);
            }
            return null;
        }

        // The slot is cleared before the index moves, which is what lets offer's look-ahead later
        // see it as free.
        buffer.lazySet(offset, null);
        consumerIndex.lazySet(index + 1);
        return (T) value;
    }

    // Follows the jump marker into the next buffer and takes the element there.
    private T newBufferPoll(
            AtomicReferenceArray<Object> buffer,
            long index, int offset) {
        // offer stores the link in the extra slot past the mask.
        int nextBufferOffset = consumerMask + 1;
        AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(nextBufferOffset);
        buffer.lazySet(nextBufferOffset, null);
        consumerBuffer = nextBuffer;
        Object nextValue = nextBuffer.get(offset);
        // If the element is not there yet, the index stays put, so the next poll reads this offset
        // in the new buffer.
        if (nextValue != null) {
            nextBuffer.lazySet(offset, null);
            consumerIndex.lazySet(index + 1);
        }
        return (T) nextValue;
    }

    @Override
    public boolean offer(Object element) {
        Objects.requireNonNull(element, "Null is not a valid element");

        AtomicReferenceArray<Object> buffer = producerBuffer;
        long index = producerIndex.get();
        int mask = producerMask;

        int offset = (int) index & mask;
        // Slots below producerLimit are already known to be free from an earlier look-ahead.
        if (index < producerLimit) {
            buffer.lazySet(offset, element);
            producerIndex.lazySet(index + 1);
            return true;
        }

        // With index 14 and step 4, this checks index 18 (offset 2); if that slot is empty, the
        // limit becomes 17.
        long lookAheadStep = index + this.lookAheadStep;
        if (buffer.get((int) lookAheadStep & mask) == null) {
            producerLimit = lookAheadStep - 1;
            buffer.lazySet(offset, element);
            producerIndex.lazySet(index + 1);
            return true;
        }
        // A single free next slot is enough for this one element, and the limit does not move.
        long nextIndex = index + 1;
        if (buffer.get((int) nextIndex & mask) == null) {
            buffer.lazySet(offset, element);
            producerIndex.lazySet(nextIndex);
            return true;
        }
        // The new buffer takes the element at the same offset, and the limit is set nearly a full
        // ring ahead.
        int newCapacity = buffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newCapacity);
        producerBuffer = newBuffer;
        producerLimit = index + mask - 1;
        newBuffer.lazySet(offset, element);
        // The element and the link are stored before the marker, so a consumer that reads the
        // marker finds both.
        buffer.lazySet(buffer.length() - 1, newBuffer);
        buffer.lazySet(offset, JUMP_MARKER);
        producerIndex.lazySet(nextIndex);

        return true;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public void clear() {
        // Polls until it gets null and the indexes match, so it belongs on the consumer side.
        for (;;) {
            if (poll() == null && isEmpty()) {
                break;
            }
        }
    }
}
