package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.util.Assert;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.Logger;

/**
 * Callback manager to publish callback from VC task to Subsystem callback.
 * It will spawn multiple threads to fire callbacks by listening to a queue.
 */
public class VcTaskCallbackManager {

    /**
     * Callback executor.
     */
    private class VcCallbackExecutor implements Runnable {
        /**
         * Callback result.
         */
        private VcTaskCallbackResult taskCallbackResult;

        private VcCallbackExecutor(VcTaskCallbackResult taskCbResult) {
            taskCallbackResult = taskCbResult;
        }

        @Override
        public void run() {
            VcTaskCompletionCallback vcCb =
                    taskCallbackResult.getVcTaskCb();
            // This check sits outside the try below, so its failure is not caught by that handler.
            Assert.notNull(vcCb, "VcTaskCompletionCallback is null");
            // Exceptions thrown by the callback are logged and dropped, so one failing callback
            // does not end the pool thread that ran it.
            try {
                vcCb.invoke(
                        taskCallbackResult.taskStatus,
                        taskCallbackResult.result);
            } catch (Exception e) {
                logger.warn("Exception in callback for "
                        + vcCb.getAction().getLogString()
                        + ". Ignoring");
            }
        }
    }

    /**
     * logger.
     */
    private static final Logger logger =
            Logger.getLogger(VcTaskCallbackManager.class);

    /**
     * Callback executor.
     */
    private ExecutorService vcCallbackExecutor =
            Executors.newFixedThreadPool(5);

    /**
     * Singleton instance.
     */
    private static volatile VcTaskCallbackManager singleton;

    /**
     * Callback result publishing queue.
     */
    private final
    LinkedBlockingQueue<VcTaskCallbackResult> queue =
    new LinkedBlockingQueue<VcTaskCallbackResult>();

    /**
     * Shutdown indicator.
     */
    private volatile boolean shutdown = false;

    /**
     * Main thread to publish callbacks.
     */
    private final Thread mainThread =
            new Thread() {
                @Override
                public void run() {
                    // Shutdown is checked after each take. teardown sets the flag and then
                    // interrupts, so a take that is blocked wakes and the loop ends.
                    while (!shutdown) {
                        try {
                            VcTaskCallbackResult vcCbResult =
                                    queue.take();
                            // This thread only hands results to a pool of 5 threads, so callbacks
                            // can run at the same time and finish out of queue order.
                            vcCallbackExecutor.execute(
                                    new VcCallbackExecutor(vcCbResult));
                        } catch (InterruptedException e) {
                            logger.info("Interrupted while retrieve from the queue.");
                        }
                    }
                    // Callbacks already handed to the pool still run. Results still in the queue
                    // are never dispatched.
                    vcCallbackExecutor.shutdown();
            }};

    /**
     * The dispatch thread starts here, so each instance created by getInstance owns one running
     * thread.
     */
    private VcTaskCallbackManager() {
        // start the main thread
        mainThread.start();
    }

    /**
     * Get singleton.
     * @return VcTaskCallback Manager instance
     */
    public static final VcTaskCallbackManager getInstance() {
        // Double-checked locking; it depends on singleton being volatile.
        if (singleton == null) {
            synchronized (VcTaskCallbackManager.class) {
                if (singleton == null) {
                    singleton = new VcTaskCallbackManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Shutdown singleton.
     */
    public static final synchronized void teardown() {
        // After teardown, the next getInstance builds a new manager with a fresh thread and pool.
        if (singleton != null) {
            singleton.shutdown = true;
            singleton.mainThread.interrupt();
            singleton = null;
        }
    }

    /**
     * Perform callback by adding it to a queue.
     * @param vcTaskCbResult callback type
     * @return true if the result is placed in the queue otherwise false.
     */
    public boolean performCallback(VcTaskCallbackResult vcTaskCbResult) {
        // The queue was created without a capacity, so offer only returns false once
        // Integer.MAX_VALUE results are pending. A null result throws NullPointerException.
        return queue.offer(vcTaskCbResult);
    }
}
