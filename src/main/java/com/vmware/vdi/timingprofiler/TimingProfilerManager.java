/*
 * Runs one background thread that drains a queue of TimingProfilerMessage objects filled through
 * onMessage. Each message is offered to registered listeners in order until one claims it, and an
 * unclaimed message is written as a generic timing event. The same loop calls every listener's
 * onCleanup about once per configured cleanup timeout. startManager passes this manager to
 * JMSUtil.startReceiver and starts the thread only if that succeeds. stopManager sets the stop
 * flag and interrupts the thread, and can also wait for it.
 */
package com.vmware.vdi.timingprofiler;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.config.TimingProfilerConfig;
import com.vmware.vdi.timingprofiler.jms.JMSManager;
import com.vmware.vdi.timingprofiler.jms.JMSUtil;

import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TimingProfilerManager {

    private static final Logger log = Logger.getLogger(TimingProfilerManager.class);

    /**
     * Caps each queue wait, so cleanup and the stop flag are rechecked at least once a minute even
     * with no traffic.
     */
    public static final long POOL_TIMEOUT_MS = 60000;

    private static TimingProfilerManager instance = null;
    /**
     * Unbounded; only the reader thread takes from it, casting each entry to
     * TimingProfilerMessage.
     */
    private BlockingQueue<Object> messages = new LinkedBlockingQueue<Object>();
    private boolean stopped = false;
    /**
     * Set at construction, so the first cleanup is measured from creation, not from startManager.
     */
    private long lastCleanupTime = System.currentTimeMillis();
    /**
     * Registration order decides which listener gets first claim on a message.
     */
    private LinkedList<TimingProfilerListener> listeners = new LinkedList<TimingProfilerListener>();

    private void handleMessage(TimingProfilerMessage message) {
        boolean handled = false;
        for (TimingProfilerListener listener : listeners) {
            // Stops at the first listener returning true; that answer decides whether the default
            // generic event is written.
            if (handled = listener.onAgentMessage(message))
                break;
        }
        if (!handled) {
            // default agent event is sent as TIMING_PROFILER_GENERIC
            TimingProfilerEvent event = new TimingProfilerEvent(message.getType(), message.getTiming());
            event.writeEvent();
        }
    }

    private void processCleanup() {
        for (TimingProfilerListener listener : listeners) {
            log.debug("processCleanup");
            listener.onCleanup();
        }
    }

    private Thread thread = new Thread("TimingProfiler") {
        public void run() {
            readMessages();
        }
    };

    private void readMessages() {
        try{
            // Read once, so config changes after the thread starts do not change the cleanup
            // interval.
            long cleanupTimeout = TimingProfilerConfig.getInstance().getCleanupTimeout();
            while (!stopped) {
                try {
                    Object object = messages.poll(POOL_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                    if (object != null) {
                        handleMessage((TimingProfilerMessage)object);
                    }
                    long currentTime = System.currentTimeMillis();
                    // Example: with a 300000 ms timeout and an idle queue, polls return every
                    // 60000 ms, and cleanup runs at about 360000 ms because the gap must exceed
                    // the timeout.
                    if (currentTime - lastCleanupTime > cleanupTimeout) {
                        processCleanup();
                        lastCleanupTime = currentTime;
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    log.warn("TimingProfilerManager caught unexpected problem: " + e, e);
                }
            }
        } finally {
            // An exit without a stop request, such as an interrupt from elsewhere, is logged as a
            // warning.
            if (!stopped)
                log.warn("TimingProfilerManager message reader finished unexpectedly");
            else
                log.debug("TimingProfilerManager message reader finished");
        }
    }

    public static TimingProfilerManager getInstance() {
        if (instance == null)
            instance = new TimingProfilerManager();
        return instance;
    }

    public void addListener(TimingProfilerListener listener) {
        listeners.add(listener);
    }

    public void onMessage(TimingProfilerMessage message) {
        messages.add(message);
    }

    public void startManager() {
        TimingProfilerConfig.init();
        // A Thread can start only once, so a second successful startManager call throws at
        // thread.start.
        if (JMSUtil.startReceiver(this, JMSManager.getInstance())) {
            thread.start();
            log.info("TimingProfilerManager started " + (TimingProfilerConfig.getInstance().isEnabled() ? "" : "disabled"));
        }
        else {
            log.error("TimingProfilerManager start failed");
        }
    }

    public void stopManager() {
        // Releases the config and then stops without waiting for the reader thread.
        TimingProfilerConfig.uninit();
        stopManager(false);
    }

    public void stopManager(boolean wait) {
        try {
            log.debug("TimingProfilerManager stop requested.");

            stopped = true;
            thread.interrupt();

            if (wait) {
                log.debug("Waiting for TimingProfilerManager threads...");
                // If the caller is interrupted while joining, the interrupt is swallowed, so this
                // can return before the reader thread ends.
                try {
                    thread.join();
                } catch (InterruptedException ie) {
                }
                log.debug("TimingProfilerManager threads stopped.");
            }
        } finally {
            log.info("TimingProfilerManager stopped");
        }
    }

}
