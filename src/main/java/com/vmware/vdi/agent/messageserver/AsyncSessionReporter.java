/*
 * Triggers a session report on each run, by default by posting SendSessionReport to
 * DesktopManager, and returns a randomised wait before the next run. Each time the reporter
 * becomes ready, the first executeTask reloads the interval from config before it reports.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Class responsible for sending asynchronous session reports up the stack
 */
public class AsyncSessionReporter
    extends AbstractJmsConnectionUser
    implements AsyncSessionReportGenerator
{
    static private final Logger log = Logger.getLogger(AsyncSessionReporter.class);

    public static long waitInterval(int maxIntervalSeconds) {
        // Scales the maximum by a random factor in [0.75, 1.0) and converts to milliseconds; for
        // example, 60 seconds gives 45000 up to just under 60000 ms before TimeUtil adjusts it.
        long waitMillis = (long) (maxIntervalSeconds * (0.75 + (Math.random() * 0.25)) * 1000.0);
        return TimeUtil.getOptimalSleepTime(waitMillis);
    }

    private boolean initialReportPending = true;

    private AsyncSessionReportGenerator generator = null;
    private int maxIntervalSeconds = 0;

    public AsyncSessionReporter(JmsConnectionManager manager) {
        super(manager);

        this.generator = this;
    }

    public AsyncSessionReporter(JmsConnectionManager manager, AsyncSessionReportGenerator generator) {
        super(manager);

        if (generator != null) {
            this.generator = generator;
        } else {
            this.generator = this;
        }
    }

    @Override
    public void generateReport() {
        MessageHandler.PostMsg("DesktopManager", "SendSessionReport", new PropertyBag());
    }

    @Override
    public long executeTask() {
        // A null generator, set through setGenerator(null), turns reporting off, and the method
        // returns -1 instead of a wait.
        if (generator == null) {
            log.debug("Async session reporting is disabled");
            return -1;
        }

        if (initialReportPending) {
            reconfigure();

            log.debug("Sending initial async session report");
            initialReportPending = false;
        }

        log.trace("Triggering new async session report");
        generator.generateReport();

        return waitInterval(maxIntervalSeconds);
    }

    public void reconfigure() {
        maxIntervalSeconds = getManager().getConfig().getAsyncSessionSeconds();
        // Values below 5, including 0 or negatives, are raised to 5 seconds, so the randomised
        // wait starts at no less than 3750 ms before TimeUtil adjusts it.
        if (maxIntervalSeconds < 5) {
            maxIntervalSeconds = 5;
        }

        if (log.isTraceEnabled()) {
            log.trace("async session reporter reconfigured: maxInterval="+maxIntervalSeconds);
        }
    }

    public void setGenerator(AsyncSessionReportGenerator generator) {
        ensureReadyState(false);

        this.generator = generator;
    }

    @Override
    public void setReady(boolean ready)
        throws IllegalStateException
    {
        // Becoming ready re-arms the initial report, so the next executeTask rereads the interval;
        // losing readiness clears the flag.
        initialReportPending = ready;
        super.setReady(ready);
    }
}
