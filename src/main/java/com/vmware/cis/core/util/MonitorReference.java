package com.vmware.cis.core.util;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A static class which monitors a reference object(any java object) for GC and calls the cleanup
 * function of the objects.
 * 
 * <p>
 * Do not hold strong reference to the monitored object from within cleanup call.
 * 
 */
public final class MonitorReference {
    /**
     * Use the static watch function to monitor the given reference
     */
    private MonitorReference() {
    };

    private static final Log _log = LogFactory.getLog(MonitorReference.class);

    /**
     * Shared by every watched object. The GC enqueues each RefExt here after its referent becomes
     * phantom reachable.
     */
    private static final ReferenceQueue<Object> _queue = new ReferenceQueue<Object>();

    // use identity to avoid hashcode or equals function calls.
    private static final Set<RefExt> _set = Collections
            .synchronizedSet(Collections.<RefExt> newSetFromMap(new IdentityHashMap<RefExt, Boolean>()));

    static {
        // One thread runs every cleanup in turn, so a slow cleanup delays all the others.
        Thread th = new Thread(new Runnable() {

            public void run() {

                while (true) {
                    Reference<? extends Object> ref = null;
                    try {
                        ref = _queue.remove();
                    } catch (InterruptedException ex) {
                        // Not expected
                        continue;
                    }
                    if (ref instanceof RefExt == false) {
                        _log.warn("This should never happen. Serious error not a valid ref " + ref);
                        continue;
                    }
                    // Throwable is caught so a failing cleanup cannot end the only cleanup thread.
                    try {
                        ((RefExt) ref)._cleanupFunc.cleanup();
                    } catch (Throwable t) {
                        _log.warn("Cleanup call failed for reference " + ref, t);
                    }
                    // Dropping the last strong reference lets the RefExt itself be collected.
                    _set.remove(ref);
                }
            }
        }, "MonitorReference-Cleanup-Thread");

        // A daemon thread does not keep the JVM alive, so cleanups still pending at exit may never
        // run.
        th.setDaemon(true);
        th.start();
    }

    private static class RefExt extends PhantomReference<Object> {

        private final CleanupFunc _cleanupFunc;

        /**
         * Creates a new phantom reference that refers to the given object and is registered with
         * the given queue.
         * 
         * @param referent
         *            the object the new phantom reference will refer to
         * @param queue
         *            the queue with which the reference is to be registered
         * @param cleanupFunc
         *            the cleanup function to run after referent has been GCed
         */
        public RefExt(Object referent, ReferenceQueue<? super Object> queue, CleanupFunc cleanupFunc) {
            // PhantomReference.get always returns null, so the cleanup cannot reach the referent
            // through this reference.
            super(referent, queue);
            _cleanupFunc = cleanupFunc;
        }
    }

    public interface CleanupFunc {
        void cleanup();
    }

    public static void watch(Object t, CleanupFunc function) {
        if (t == null) {
            throw new NullPointerException();
        }
        // _set keeps the RefExt strongly reachable. Without it the reference could be collected
        // before being enqueued, and its cleanup would never run.
        _set.add(new RefExt(t, _queue, function));
    }

}
