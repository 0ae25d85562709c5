package com.vmware.vim.common.lifecycle;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 *
 * Executor that:
 *    <ul><li>wraps a given {@link Initializer} and calls it to execute the initialization
 * process in its own thread of execution when its {@link #init()} method is called;</li>
 *    <li>quietly destroys the given {@link Initializer} when its {@link #destroy()} method is called</li>
 *    <li>tells whether the wrapped {@link Initializer} is initialized or not depending
 * on the result of invoking its {@link Initializer#init()}</li></ul>
 *
 * If the initialization goes wrong, it retries indefinitely at the given {@code retryDelay} interval.
 *
 * {@code T} is the initializer type.
 *
 */
public class InitializerExecutor<T extends Initializer> implements Initializer {
    /**
     * Volatile because the monitor thread writes the state while other threads read it through
     * isInitialized.
     */
    private volatile State state = State.UNINITIALIZED;
    /**
     * A single thread means attempts never overlap. The monitor thread sets this to null when it
     * exits, whichever way it exits.
     */
    private volatile ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    private final T initializer;
    private final long retryDelay;

    private static final Logger logger = Logger.getLogger(InitializerExecutor.class);


    /**
     * Creates a new instance with a given {@link Initializer} to wrap.
     *
     * @param initializer the {@link Initializer} instance to wrap
     * @param retryDelay time interval in seconds between initialization attempts
     * @throws IllegalArgumentException if {@code initializer} is null or {@code retryDelay <= 0}
     */
    public InitializerExecutor(T initializer, long retryDelay) {
        if (initializer == null) {
            throw new IllegalArgumentException("initializer is null.");
        }

        if (retryDelay <= 0) {
            throw new IllegalArgumentException("retryDelay must be positive.");
        }

        this.initializer = initializer;
        this.retryDelay  = retryDelay;
    }


    /**
     * Calls the wrapped initializer's {@code init()} and keeps monitoring its state until it is successfully initialized.
     *
     * Initialization is started only once, even if called many times.
     *
     */
    @Override
    public synchronized void init() {
        if (this.state == State.UNINITIALIZED) {
            logger.info(String.format("Initializing %s...", this.initializer.getClass().getName()));

            // The monitor thread waits on each attempt, so init() returns at once. Once the state
            // leaves UNINITIALIZED, later calls start nothing.
            this.state = State.EXECUTING;

            new Thread(new MonitorCallback()).start();
        }
    }


    /**
     * Tells whether the wrapped {@link Initializer} is initialized or not.
     *
     * @return whether the wrapped {@link Initializer} is initialized or not
     */
    public boolean isInitialized() {
        return this.state == State.INITIALIZED;
    }


    /**
     * @return the time interval in seconds between initialization attempts
     */
    public long getRetryDelay() {
        return this.retryDelay;
    }


    /**
     * Stops the initialization process, if not complete,
     *  and releases the wrapped {@link Initializer}.
     */
    @Override
    public synchronized void destroy() {
        if (this.state != State.DESTROYED) {
            logger.info(String.format("Destroying %s...", this.initializer.getClass().getName()));

            // The pool is stopped before the initializer is destroyed. A running attempt is
            // interrupted and given up to 20 seconds to end, so init and destroy rarely run on the
            // initializer at the same time.
            shutdownThreadPool();

            this.initializer.destroy();

            this.state = State.DESTROYED;

            logger.info(String.format("%s destroyed.", this.initializer.getClass().getName()));
        }
    }


    /**
     * @return the wrapped {@link Initializer}
     */
    public T getInitializer() {
        return this.initializer;
    }


    /**
     * Called by destroy and by the monitor thread after a success. The executor null check covers
     * the monitor having already cleared the field.
     */
    private synchronized void shutdownThreadPool() {
        if (this.executor != null && !this.executor.isShutdown()) {
            // Note: if the initialization is in progress,
            // the currently-running task will be interrupted
            for (Runnable queued : this.executor.shutdownNow()) {
                if (queued instanceof Future) {
                    ((Future<?>) queued).cancel(false);
                }
            }

            try {
                // Waits at most 20 seconds. An interruption here is only logged.
                this.executor.awaitTermination(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                logger.error(e);
            }
        }
    }


    private class MonitorCallback implements Runnable {
        /**
         * Checked exceptions from init() are wrapped so the Future reports every failure as an
         * ExecutionException, which the loop below treats as a reason to retry.
         */
        private final Runnable initCallback = new Runnable() {
            @Override
            public void run() {
                try {
                    initializer.init();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };

        @Override
        public void run() {
            try {
                // The first attempt starts at once. Retries wait retryDelay seconds each.
                Future<?> runningTask = executor.submit(initCallback);
                int attemptCount = 1;

                // No attempt limit. Only success, interruption, cancellation or a rejected
                // submission ends this loop.
                for (;;) {
                    try {
                        runningTask.get();

                        logger.info(String.format("%s initialized.", initializer.getClass().getName()));

                        break;
                    } catch (InterruptedException e) {
                        logger.fatal("Initialization process was interrupted.", e);

                        // Interruption and cancellation both end monitoring and destroy the whole
                        // executor, including the wrapped initializer.
                        destroy();

                        return;
                    } catch (CancellationException e) {
                        logger.fatal("Initialization process was cancelled.", e);

                        destroy();

                        return;
                    } catch (Throwable e) {
                        // Once the pool is shut down this throws RejectedExecutionException,
                        // handled by the outer catch.
                        runningTask = executor.schedule(
                                initCallback, retryDelay, TimeUnit.SECONDS);

                        // The first attempt is number 1, so the first retry is logged as attempt
                        // 2.
                        logger.error(String.format(
                                "Initialization error; attempt %d will begin in %d seconds...",
                                ++attemptCount, retryDelay), e);
                    }
                }

                // The pool is no longer needed after success. Shutting it down lets its worker
                // thread end.
                shutdownThreadPool();

                // isInitialized turns true only after the pool is shut down.
                synchronized (InitializerExecutor.this) {
                    if (state == State.EXECUTING) {
                        state = State.INITIALIZED;
                    }
                }
            } catch (RejectedExecutionException e) {
                // A shut down executor means the executor was destroyed, not a real error
                if (!executor.isShutdown()) {
                    logger.fatal("Initializer thread execution failed.", e);

                    // Rethrowing ends the monitor thread, and the state stays EXECUTING.
                    throw e;
                }
            } finally {
                // Cleared on every exit path, so shutdownThreadPool skips the pool from then on.
                executor = null;
            }
        }
    }

    /**
     * Moves forward only. init() acts only from UNINITIALIZED, and destroy() acts from any state
     * except DESTROYED.
     */
    private static enum State {
        UNINITIALIZED,
        EXECUTING,
        INITIALIZED,
        DESTROYED;
    }
}
