/*
 * Runs every configured VasaPoller on a fixed-rate schedule using a scheduled thread pool. start
 * schedules run with no initial delay, and each run calls the pollers in list order. stop shuts
 * the executor down so that no new runs begin.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.sms.util.ServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VasaInfoPollerScheduler implements Runnable {

    private static final Log log = LogFactory
            .getLog(VasaInfoPollerScheduler.class);

    private ScheduledExecutorService scheduler = null;
    private static long INITIAL_DELAY = 0;
    private static long POLLING_PERIOD;

    private List<VasaPoller> pollers = new ArrayList<VasaPoller>();

    static {
        // Resolved once at class load: a non-zero seconds setting wins, otherwise the day setting
        // is used. For example, seconds 0 and days 1 gives one poll per day, and a resulting
        // period of zero or less makes scheduleAtFixedRate throw.
        POLLING_PERIOD = 1;
        // A non-zero interval in seconds takes precedence over the interval in days
        if (ServiceConfig.getCertificatePollingIntervalInSeconds() != 0) {
            POLLING_PERIOD = ServiceConfig.getCertificatePollingIntervalInSeconds();
        } else {
            POLLING_PERIOD = ServiceConfig.getCertificatePollingIntervalInDays();
        }
    }

    public VasaInfoPollerScheduler(final int threadPoolSize) {
        scheduler = Executors.newScheduledThreadPool(threadPoolSize);
    }

    public void setPollers(List<VasaPoller> pollers) {
        this.pollers = pollers;
    }

    public void start() {

        if (log.isDebugEnabled()) {
            log.debug("Started VasaInfoScheduler...");
        }

        // The unit is picked by reading the seconds setting again, so it matches the choice made
        // in the static block.
        if(ServiceConfig.getCertificatePollingIntervalInSeconds() != 0) {
            scheduler.scheduleAtFixedRate(this, INITIAL_DELAY, POLLING_PERIOD,
                    TimeUnit.SECONDS);
        }
        else {
            scheduler.scheduleAtFixedRate(this, INITIAL_DELAY, POLLING_PERIOD,
                    TimeUnit.DAYS);
        }

    }

    public void stop() {
        scheduler.shutdown();
    }

    /**
     * An unchecked exception escaping a poller stops all later executions of this scheduled task.
     */
    @Override
    public void run() {
        for (VasaPoller poller : pollers) {
            poller.poll();
        }
    }
}
