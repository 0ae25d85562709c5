/*
 * Replays every event it has received to each new subscriber before passing on live events. The
 * constructor subscribes the inner Impl to the base stream. Impl appends each event as a Node to a
 * lock-free list rooted at _head, publishes it to the current subscribers, and then releases that
 * node's latch. subscribe wraps the caller in a Wrapper and attaches it for live delivery. It then
 * catches the Wrapper up from the list: the Wrapper buffers live events while recording, replays
 * the buffer, and afterwards passes events straight through.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that caches data. Values previously received will
 * automatically be played to all new subscriptions (before the
 * new subscription receives any new values).
 */
public class CachingStream<T> extends StreamImpl<T> {

    /**
     * Receives events from the base stream and publishes them to all wrappers. Each event is
     * appended to the list before it is published and marked published only afterwards, and the
     * catch-up loop in subscribe depends on that order.
     */
    private class Impl extends PublisherImpl<T> implements Subscriber<T> {

        Impl() {
            super(new SyncDispatcherImpl());
        }

        @Override
        public void onNext(T item) {
            Node<T> next = new Node<>(item);
            enqueue(next, _head);
            publishNext(item);
            next.setPublished();
        }

        @Override
        public void onComplete(boolean wasCancelled) {
            // The cached completion node always stores wasCancelled as false, whatever flag
            // arrived.
            Node<T> next = new Node<>(false);
            enqueue(next, _head);
            publishComplete();
            next.setPublished();
        }

        @Override
        public void onError(Exception err) {
            Node<T> next = new Node<>(err);
            enqueue(next, _head);
            publishError(err);
            next.setPublished();
        }

    }

    private static class Wrapper<T> implements Subscriber<T> {

        /**
         * States in increasing order. process drops events in DISCARD, buffers them in RECORD and
         * REPLAY (everything below PLAY), and delivers them directly in PLAY.
         */
        private static final int DISCARD = 0;
        private static final int RECORD = 1;
        private static final int REPLAY = 2;
        private static final int PLAY = 3;

        Wrapper(Subscriber<? super T> subscriber) {
            this._subscriber = new SubscriberWrapper<>(subscriber);
            this._original = subscriber;
        }

        /**
         * Equality and hash follow the wrapped subscriber, so a wrapper matches the subscriber it
         * was made from in equality-based lookups.
         */
        @Override
        public boolean equals(Object obj) {
            return this._original.equals(obj);
        }

        @Override
        public int hashCode() {
            return this._original.hashCode();
        }

        @Override
        public void onNext(T item) {
            process(new Node<>(item));
        }

        @Override
        public void onComplete(boolean wasCancelled) {
            process(new Node<>(wasCancelled));
        }

        @Override
        public void onError(Exception err) {
            process(new Node<>(err));
        }

        /**
         * The unlocked checks are a fast path. The state is read again under the buffer lock
         * because play or discard may change it concurrently. An event that finds PLAY once it
         * holds the lock is published outside the lock, after the buffer has been drained.
         */
        void process(Node<T> next) {
            if (this._state == DISCARD) {
                return;
            } else if (this._state == PLAY) {
                next.publish(this._subscriber);
            } else {
                synchronized(this._buffer) {
                    if (this._state == DISCARD) {
                        return;
                    }
                    if (this._state < PLAY) {
                        this._buffer.add(next);
                        return;
                    }
                }
                next.publish(this._subscriber);
            }
        }

        void record() {
            synchronized(this._buffer) {
                this._buffer.clear();
            }
            this._state = RECORD;
        }

        /**
         * Assumes record was already called.
         */
        void play() {
            // Batches are copied under the lock and delivered outside it, so live events keep
            // buffering during delivery. PLAY is set only under the lock once the buffer is empty,
            // so no live event is delivered ahead of a buffered one.
            this._state = REPLAY;
            for(;;) {
                Node<T>[] toPlay;
                synchronized(this._buffer) {
                    if (this._buffer.isEmpty()) {
                        this._state = PLAY;
                        break;
                    } else {
                        toPlay = this._buffer.toArray(new Node[_buffer.size()]);
                        this._buffer.clear();
                    }
                }
                for (Node<T> next : toPlay) {
                    next.publish(this._subscriber);
                }
            }
        }

        /**
         * Assumes record was already called.
         */
        void discard() {
            // Setting DISCARD before clearing makes events that arrive during the clear get
            // dropped, since process re-checks DISCARD under the lock.
            this._state = DISCARD;
            synchronized(this._buffer) {
                this._buffer.clear();
            }
        }

        /**
         * Assumes play was already called.
         */
        void publish(Node<T> next) {
            next.publish(this._subscriber);
        }

        private final Subscriber<T> _subscriber;
        private final Subscriber<? super T> _original;
        private volatile int _state = DISCARD;
        private final List<Node<T>> _buffer = new ArrayList<>();
    }

    private static final class Node<T> {

        Node(T item) {
            this.item = item;
            this.complete = false;
            this.cancelled = false;
            this.err = null;
        }

        Node(boolean cancelled) {
            this.item = null;
            this.complete = true;
            this.cancelled = cancelled;
            this.err = null;
        }

        Node(Exception err) {
            this.item = null;
            this.complete = true;
            this.cancelled = false;
            this.err = err;
        }

        void publish(Subscriber<T> subscriber) {
            if (this.complete) {
                if (this.err == null) {
                    subscriber.onComplete(this.cancelled);
                } else {
                    subscriber.onError(this.err);
                }
            } else {
                subscriber.onNext(this.item);
            }
        }

        void setPublished() {
            this._publishedWaiter.countDown();
        }

        /**
         * An interrupt restores the thread's interrupted flag and surfaces as an unchecked
         * RuntimeException from subscribe.
         */
        void waitToPublish() {
            try {
                this._publishedWaiter.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e.getLocalizedMessage(), e);
            }
        }

        final T item;
        final boolean complete;
        final boolean cancelled;
        final Exception err;
        /**
         * Link to the following event; it is set once by compareAndSet in enqueue and never
         * cleared, so the list only grows and nothing is evicted.
         */
        final AtomicReference<Node<T>> next = new AtomicReference<>(null);
        /**
         * Released by setPublished once Impl's publish call for this node has returned.
         */
        private final CountDownLatch _publishedWaiter = new CountDownLatch(1);
    }

    public CachingStream() {
        super.subscribe(this._impl);
    }

    @Override
    public Subscription<T> subscribe(Subscriber<? super T> subscriber) {

        Wrapper<T> wrapper = new Wrapper<>(subscriber);

        // Subscribe the wrapper, which forwards to the original
        // subscriber.
        Subscription<T> subscription = this._impl.subscribe(wrapper);

        // Every node up to lastKnown has already been delivered to this subscriber; the sentinel
        // itself carries no event.
        Node<T> lastKnown = this._head;
        for(;;) {
            // Start recording.
            wrapper.record();

            // Nodes are enqueued before they are published. So any node missing from the list at
            // this check is published only after record() and lands in the buffer.
            Node<T> last = getLast(lastKnown);
            if (last == lastKnown) {
                // Caught up. Everything already going to the wrapper is also
                // recorded to its buffer. Just play the buffer.
                wrapper.play();
                break;
            } else {
                // Different than what we had. No point recording. Just play
                // it.
                wrapper.discard();
                // Delivers the nodes after lastKnown up to and including last. For example, with
                // lastKnown at the sentinel and two cached events, it publishes both and ends on
                // the second.
                for (Node<T> node = lastKnown; node != last;) {
                    node = node.next.get();
                    wrapper.publish(node);
                }
                // The wait that follows blocks until Impl's publish call for last has returned.
                // This keeps the next recording round from starting while last is still being
                // delivered live, which would buffer it a second time.
                lastKnown = last;
            }

            // Wait until the last replayed node has also been published
            // to live subscribers before checking again.
            last.waitToPublish();
        }

        return subscription;
    }

    /**
     * Lock-free append that walks to the current tail and tries to link the node there. If another
     * thread links first, the compareAndSet fails and the walk resumes from that tail. Each call
     * starts at the sentinel, so its cost grows with the number of cached events.
     */
    private static <T> void enqueue(Node<T> node, Node<T> head) {
        Node<T> latest = head;
        for(;;) {
            latest = getLast(latest);
            if (latest.next.compareAndSet(null, node)) {
                break;
            }
        }
    }

    /**
     * Returns lastKnown itself when it has no successor, which is how subscribe detects that it
     * has caught up.
     */
    private static <T> Node<T> getLast(Node<T> lastKnown) {
        Node<T> last = lastKnown;
        for (Node<T> node = last.next.get(); node != null; node = node.next.get()) {
            last = node;
        }
        return last;
    }

    private final Impl _impl = new Impl();
    private final Node<T> _head = new Node<>(null); // Sentinel, kept forever.

}
