/*
 * Base for components that share one JMS connection manager and run one repeating task on the
 * manager's scheduled executor. The state checks set the lifecycle order. setup opens a
 * non-transacted, auto-acknowledge topic session. setReady(true) submits the first task, and
 * setReady(false) stops the chain. teardown closes the session only when the user is not ready,
 * and finished locks the instance against further calls. Each TaskRunnable run locks the owner and
 * calls the subclass's executeTask only while ready. It then reschedules itself with the returned
 * delay. A negative delay ends the chain, and a thrown error ends it with a request for a clean
 * reconnect.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TopicSession;

public abstract class AbstractJmsConnectionUser implements JmsConnectionUser {
    
    private static final Logger logger = Logger.getLogger(AbstractJmsConnectionUser.class);
    
    /**
     * Set once by finished(); from then on setup, setReady, teardown and finished all throw, and
     * nothing clears it.
     */
    private volatile boolean finished;
    private final JmsConnectionManager manager;
    private final ScheduledExecutorService executor;
    private final String label;
    /**
     * Written by lifecycle callers without locking and read on executor threads, hence volatile;
     * TaskRunnable checks it both before and after executeTask.
     */
    private volatile boolean ready;
    /**
     * Null until setup and again after teardown.
     */
    private TopicSession session;

    protected final void ensureReadyState(boolean expectedState) throws IllegalStateException {
        if (ready != expectedState) {
            throw new IllegalStateException(this.label+" ready is "+expectedState);
        }
    }

    /**
     * Throws whenever finished is set; the argument only feeds the exception message.
     */
    private void ensureNotFinished(boolean expectedFinishedState) throws IllegalStateException {
        if (finished) {
            throw new IllegalStateException(this.label + " finished is "
                    + expectedFinishedState);
        }
    }

    protected AbstractJmsConnectionUser(JmsConnectionManager manager) {
        this.manager = manager;
        this.executor = manager.getExecutorService();
        // For example "Foo-" followed by the manager id; used in log lines, exception messages and
        // as the NDC entry for task runs.
        this.label = getClass().getSimpleName() + "-" + manager.getId();
        this.ready = false;
        this.session = null;
        this.finished = false;
    }

    /**
     * Does not rethrow, so TaskRunnable still reaches its finally block, where the unchanged -1
     * delay stops rescheduling.
     */
    protected final void handleUnexpectedException(Throwable e) {
        logger.error("Hit an unexpected exception, requesting clean reconnect");
        logger.debug("Unexpected exception: "+e, e);
        this.manager.needReconnect();
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public JmsConnectionManager getManager() {
        return this.manager;
    }

    @Override
    public void setup() throws JMSException, IllegalStateException {
        ensureReadyState(false);
        ensureNotFinished(false);
        if (logger.isDebugEnabled()) {
            logger.debug(this.label+" setup called");
        }
        this.session = this.manager.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    }

    @Override
    public void setReady(boolean ready) throws IllegalStateException {
        // Passing !ready means the flag must actually flip: true is accepted only from not-ready
        // and false only from ready, so a repeated call throws.
        ensureReadyState(!ready);
        ensureNotFinished(false);
        // Set before scheduling, so the submitted task sees ready as true when it runs.
        this.ready = ready;
        if (logger.isDebugEnabled()) {
            logger.debug(this.label+" setReady called: "+ready);
        }
        if (ready) {
            // Only the transition to true starts a chain; after false, queued runs skip
            // executeTask and do not reschedule.
            scheduleTask(0);
        }
    }

    @Override
    public void teardown() throws JMSException, IllegalStateException {
        // Requires setReady(false) first, so the task chain has been told to stop before the
        // session is closed.
        ensureReadyState(false);
        ensureNotFinished(false);
        if (logger.isDebugEnabled()) {
            logger.debug(this.label+" teardown called");
        }
        if (this.session != null) {
            this.session.close();
            // Cleared so a second teardown skips the close and getSession returns null.
            this.session = null;
        }
    }

    @Override
    public void finished() throws JMSException, IllegalStateException {
        ensureReadyState(false); // Cannot finish a User that is ready
        ensureNotFinished(false); // Cannot finish a User twice!
        this.finished = true;
    }

    protected final String getLabel() {
        return this.label;
    }

    protected final TopicSession getSession() {
        return this.session;
    }
    
    /**
     * Returns the delay in milliseconds before the next run: 0 reruns at once and any negative
     * value stops the chain. An exception is passed to handleUnexpectedException and also stops
     * it.
     */
    protected abstract long executeTask() throws Exception;
    
    /**
     * Schedule the next execution of the task for after {@code delayMillis} milliseconds.
     * @param delayMillis
     *            the number of milliseconds to delay the start of the next execution
     */
    protected final void scheduleTask(long delayMillis) {
        try {
            // A zero delay goes through submit instead of schedule, but both wrap the same
            // TaskRunnable.
            if (delayMillis == 0) {
                this.executor.submit(new TaskRunnable(this, delayMillis));
            }
            else {
                this.executor.schedule(new TaskRunnable(this, delayMillis), delayMillis,
                        TimeUnit.MILLISECONDS);
            }
        }
        catch (RejectedExecutionException e) {
            // might occur if the executor was shutdown in the middle of our attempt to submit the
            // task; only log this as a debug msg if that's the case;
            if (!this.executor.isShutdown()) {
                // The executor is still running, so this rejection is a real failure; nothing
                // retries, so the chain stops here.
                logFailure("failed to submit task for execution", e);
            }
            else {
                if (logger.isDebugEnabled()) {
                    logger.debug(this.label
                            + " failed to submit task because the executor has shutdown");
                }
            }
        }
        catch (Exception e) {
            // handle this gracefully and log
            logFailure("failed to submit task for execution", e);
        }
    }
    
    /**
     * Schedule the next execution of the task to happen immediately. Equivalent to calling
     * <code>scheduleTask(0)</code>.
     */
    protected final void scheduleNow() {
        scheduleTask(0);
    }
    
    /**
     * Wraps one execution of the owner's task and records when it was submitted, so that a late
     * start can be reported.
     */
    static final class TaskRunnable implements Runnable {

        private final AbstractJmsConnectionUser owner;
        private final long delayMillis;
        private final long submittedAt;
        private final long taskId;
        /**
         * Shared by all owners; incrementAndGet on a counter starting at 1 makes the first task id
         * 2.
         */
        private static AtomicLong taskCounter = new AtomicLong(1);

        TaskRunnable(AbstractJmsConnectionUser owner, long delayMillis) {
            this.owner = owner;
            this.delayMillis = delayMillis;
            this.taskId = taskCounter.incrementAndGet();
            this.submittedAt = TimeUtil.getElapsedTimeMillis();
            if (logger.isTraceEnabled()) {
                logger.trace(owner.getLabel() + " submitting task " + this.taskId
                        + ", with execution delay: " + delayMillis);
            }
        }

        @Override
        public final void run() {
            // Locking the owner serialises runs of the same user, including overlapping chains,
            // and also excludes any synchronized methods of the owner.
            synchronized (this.owner) {
                // Stays -1 unless executeTask returns normally, so a skipped or failed run is not
                // rescheduled.
                long nextExecutionDelay = -1;
                try {
                    NDC.push(this.owner.getLabel());
                    if (logger.isTraceEnabled()) {
                        logger.trace(this.owner.getLabel() + " starting task " + this.taskId);
                    }
                    long now = TimeUtil.getElapsedTimeMillis();
                    // Expected start is submission plus delay. Submitted at 10000 ms with delay
                    // 500 and running at 12600 ms gives 2100 ms of lateness, which is over 2000,
                    // so a warning is logged.
                    long started = this.submittedAt + this.delayMillis;
                    final int maxStartingDelayMillis = 2000;
                    if (now - started > maxStartingDelayMillis) {
                        logger.warn("Task " + this.taskId + " was waiting longer than "
                                + maxStartingDelayMillis + " to start");
                    }
                    // Readiness may have changed while the task sat in the queue.
                    if (this.owner.isReady()) {
                        nextExecutionDelay = this.owner.executeTask();
                    }
                }
                catch (Throwable e) {
                    this.owner.handleUnexpectedException(e);
                }
                finally {
                    if (logger.isTraceEnabled()) {
                        logger.trace(this.owner.getLabel() + " task finished " + this.taskId);
                    }
                    // Both conditions are required, so setReady(false) during executeTask prevents
                    // the next run.
                    if (nextExecutionDelay >= 0 && this.owner.isReady()) {
                        this.owner.scheduleTask(nextExecutionDelay);
                    }
                    // Pop balances the push above, and remove clears the pooled thread's NDC stack
                    // so the next task on that thread starts empty.
                    NDC.pop();
                    NDC.remove();
                }
            }
        }
        
    }
    
    /**
     * The error level gets only the message text; the stack trace is logged at debug level.
     */
    private void logFailure(String msg, Throwable e) {
        logger.error(this.label + " " + msg + ": " + e.getMessage());
        if (logger.isDebugEnabled()) {
            logger.debug(this.label + " " + msg + ": " + e.getMessage(), e);
        }
    }

}
