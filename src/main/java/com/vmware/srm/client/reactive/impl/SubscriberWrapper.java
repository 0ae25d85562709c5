package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.reactive.Subscriber;
import com.vmware.srm.client.reactive.impl.utils.Exceptions;
import com.vmware.dr.ui.tools.utilities.ThreadContext;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializes delivery to the delegate. Items are queued, and they are drained by whichever thread
 * moves the state from IDLE to NOTIFY. Completion waits until the drain ends. Every delegate call
 * runs in the ThreadContext captured at construction.
 */
public class SubscriberWrapper<T> implements Subscriber<T> {
    private class Node {
        final T item;

        Node(T item) {
            this.item = item;
        }
    }

    private final Logger LOGGER = LoggerFactory.getLogger(SubscriberWrapper.class);

    /**
     * The order matters: the checks "> NOTIFY" treat COMPLETING and COMPLETE as "completion
     * requested". The state only moves between IDLE and NOTIFY, or forward to COMPLETING and then
     * COMPLETE.
     */
    private static final int IDLE = 0;
    private static final int NOTIFY = 1;
    private static final int COMPLETING = 3;
    private static final int COMPLETE = 4;

    protected final Subscriber<? super T> _delegate;

    public static <T> Subscriber<T> wrap(Subscriber<? super T> delegate) {
        return new SubscriberWrapper(delegate);
    }

    /**
     * Captured on the thread that builds the wrapper, not the thread that later delivers.
     */
    private final ThreadContext _context = ThreadContext.get();
    private final Queue<Node> _queue = new LinkedBlockingQueue<>();
    private final AtomicInteger _state = new AtomicInteger(IDLE);
    /**
     * _cancelled and _err are written before the state moves to COMPLETING. doComplete reads them
     * only after it wins the COMPLETING to COMPLETE swap.
     */
    private boolean _cancelled;
    private Exception _err;
    private final AtomicBoolean _complete = new AtomicBoolean(false);

    public SubscriberWrapper(Subscriber<? super T> delegate) {
        Validate.notNull(delegate, "delegate");
        _delegate = delegate;
    }

    public String toString() {
        return "Wrapper for '" + _delegate + "'";
    }

    @Override
    public void onNext(T item) {
        // The item is queued before trying for the state, so a thread already draining will pick
        // it up.
        _queue.add(new Node(item));

        // Take the state and start processing. Only the thread that
        // moves the state from IDLE to NOTIFY delivers the queued items.
        processing:
        while (_state.compareAndSet(IDLE, NOTIFY)) {
            for (;;) {
                if (_queue.isEmpty()) {
                    if (!_state.compareAndSet(NOTIFY, IDLE)) {
                        // The state has been moved past NOTIFY by a
                        // completion, so finish it here.
                        doComplete();
                        break;
                    }
                    // An item may have been queued after the emptiness
                    // check; if so, try to take the state again.
                    if (_queue.isEmpty()) {
                        break;
                    }
                    continue processing;
                }
                // Completion was requested while draining, so the remaining queued items are not
                // delivered.
                if (_state.get() > NOTIFY) {
                    // Something else has been set, we need to complete
                    doComplete();
                    break;
                }
                Node next = _queue.poll();
                if (next == null) {
                    continue;
                }
                try {
                    ThreadContext.setupContext(() -> { _delegate.onNext(next.item); }, _context);
                }
                catch(Throwable t) {
                    _err = Exceptions.wrap(t);
                    _state.set(COMPLETING);
                    doComplete();
                    break;
                }
            }
            break;
        }
        // Once completion has started, queued items will never be delivered.
        if (_state.get() > NOTIFY) {
            _queue.clear();
        }
    }

    @Override
    public void onComplete(boolean cancelled) {
        // Publisher tries to complete. Record the completion
        // and _cancelled flags.
        if (!_complete.compareAndSet(false, true)) {
            return;
        }
        _cancelled = cancelled;
        // The Publisher has forwarded all items to the
        // wrapper. We need now to either complete or wait
        // for the queued items to be processed.
        for (;;) {
            if (_state.compareAndSet(IDLE, COMPLETING)) {
                // The pick-up of the notifications hasn't started,
                // we can jump directly in completion.
                doComplete();
                return;
            }
            final int state = _state.get();
            if (state > NOTIFY) {
                // Completion is already under way, e.g. after the
                // delegate failed while processing an item.
                return;
            }
            // As the processing is under way, switch the state
            // and let the processing thread complete.
            if (_state.compareAndSet(NOTIFY, COMPLETING)) {
                return;
            }
        }
    }

    @Override
    public void onError(Exception err)
    {
        Validate.notNull(err, "err");

        if (!_complete.compareAndSet(false, true)) {
            return;
        }
        _err = err;
        for (;;) {
            if (_state.compareAndSet(IDLE, COMPLETING)) {
                // The pick-up of the notifications hasn't started,
                // we can jump directly in completion.
                doComplete();
                return;
            }
            final int state = _state.get();
            if (state > NOTIFY) {
                // Completion is already under way, e.g. after the
                // delegate failed while processing an item.
                return;
            }
            // As the processing is under way, switch the state
            // and let the processing thread complete.
            if (_state.compareAndSet(NOTIFY, COMPLETING)) {
                return;
            }
        }
    }

    private void doComplete() {
        // Only one caller wins this swap, so the delegate is completed at most once.
        if (!_state.compareAndSet(COMPLETING, COMPLETE)) {
            return;
        }
        try {
            ThreadContext.setupContext(
                () -> {
                    if (_err == null) {
                        _delegate.onComplete(_cancelled);
                    } else {
                        _delegate.onError(_err);
                    }
                },
                _context
            );
        } catch (Throwable t) {
            // The stream is already terminal, so a failing delegate is logged and not rethrown.
            LOGGER.warn("Delegate '{}' failed.", _delegate, t);
        }
    }
}
