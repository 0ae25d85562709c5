/*
 * Polls a UsageContextStore for changes and, when one is found, schedules a single delayed
 * handover on a daemon timer. The handover clears the store's changed flag, passes the store's
 * context to the ContextManagerImpl and has it notify its listeners. The scheduled flag keeps at
 * most one handover pending, so repeated polls during the delay lead to one delivery.
 */
package com.vmware.vim.sms.provider.vasa.feed;

import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.fault.ContextDispatcherException;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ContextDispatcher backed by a UsageContextStore; changed context is handed to the
 * ContextManagerImpl after a delay.
 */
public class ContextDispatcherImpl implements ContextDispatcher {

    private UsageContextStore usageContextStore;
    private ContextScheduler contextScheduler;
    /**
     * 12 * 1000 = 12000 milliseconds, so a handover runs 12 seconds after the change is first
     * seen.
     */
    private static long DELAY = 12 * 1000;
    private Logger logger = LoggerFactory.getLogger(ContextDispatcherImpl.class);

    public ContextDispatcherImpl(UsageContextStore usageContextStore,
            ContextManagerImpl contextManager) {
        this.usageContextStore = usageContextStore;
        this.contextScheduler = new ContextScheduler(contextManager, usageContextStore, DELAY);
    }

    /**
     * @see com.vmware.vim.sms.provider.vasa.feed.ContextDispatcher#getUsageContext()
     */
    @Override
    public UsageContext getUsageContext() {
        return usageContextStore.getUsageContext();
    }

    /**
     * @see com.vmware.vim.sms.provider.vasa.feed.ContextDispatcher#pollConfigurationChanges()
     */
    @Override
    public void pollConfigurationChanges() throws ContextDispatcherException {
        // If the store reports no change, nothing is scheduled.
        if (usageContextStore.hasContextChanged()) {
            logger.debug("Scheduling to read in changed context after {} millisecs", DELAY);
            contextScheduler.start();
        }
    }

    /**
     *
     * The ContextScheduler class builds the scheduler for changed context
     */
    class ContextScheduler {
        /**
         * A daemon timer, so a pending handover does not keep the JVM alive.
         */
        private Timer timer = new Timer(true);
        private volatile boolean scheduled = false;
        private long delay;
        private ContextManagerImpl contextManager;
        private UsageContextStore usageContextStore;

        public ContextScheduler(ContextManagerImpl contextManager,
                UsageContextStore usageContextStore, long delay) {
            this.contextManager = contextManager;
            this.usageContextStore = usageContextStore;
            this.delay = delay;
        }

        public synchronized void start() {
            // A handover is already pending and will read the latest context, so this change is
            // covered by it.
            if (scheduled) {
                return;
            }
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    logger.debug("Reading in changed context");
                    try {
                        // The flag is cleared before the context is read, so a change that arrives
                        // afterwards is picked up by a later poll.
                        usageContextStore.setContextChanged(false);
                        contextManager.setContext(usageContextStore.getUsageContext());
                        // setContextChanged ignores its argument and notifies listeners with the
                        // context set just above.
                        contextManager.setContextChanged(true);
                    } catch (RuntimeException e) {
                        logger.error("Failed to hand over changed context", e);
                    } finally {
                        // Reset even on failure, so later changes can still be scheduled.
                        scheduled = false;
                    }
                }
            }, delay);
            scheduled = true;
        }
    }
}
