package collection;

/**
 * Stand-in for the queue interface of the JCTools-style queue copied in
 * app/queue/SpscChunkedQueue.java (RxJava's SimplePlainQueue, cut down by the shrinker: the served
 * one also asks for an offer of two elements, which the copy lacks). The members it implements.
 */
public interface ElementQueue<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
