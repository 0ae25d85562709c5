/*
 * Supplies configuration values for a pool: seventeen integer settings read from a global property
 * cache and clamped to fixed minimum and maximum constants, plus three fixed constants. A single
 * eagerly created instance loads all settings in its constructor. Callers then read them through
 * getters and call reload, which reads the cache again only once five minutes have passed since
 * the last reload. Each load replaces every setting field and logs the result at debug level.
 * Getters never reload on their own, so values stay as last loaded until some caller invokes
 * reload.
 */
package com.vmware.certsrv.pool;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class handles pool configuration that can be set at runtime.
 */
public class CertSrvPoolConfig {

    /**
     * Used only by load, to write the full settings at debug level after each load.
     */
    private static final Logger log = LogManager.getLogger();

    /**
     * Minimum gap between reloads. Five minutes is 300000 ms, which fits in an int, so the cast
     * loses nothing.
     */
    private static final int RELOAD_CONFIG_INTERVAL_MILLIS = (int) TimeUnit.MINUTES.toMillis(5);
    /**
     * Idle-thread timeout, fixed at 15000 ms and never read from the property cache, so reload
     * never changes it.
     */
    private static final int IDLE_THREAD_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(15);
    /**
     * Shutdown timeout, also a fixed 15000 ms outside the load and reload cycle.
     */
    private static final int SHUTDOWN_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(15);
    /**
     * Upper bound on pool threads, a fixed count that getMaxThreadPoolSize returns as is.
     */
    private static final int MAX_THREAD_POOL_SIZE = 400;

    /**
     * Created during class initialization, so the first use of the class triggers a full load from
     * the property cache.
     */
    private static final CertSrvPoolConfig INSTANCE = new CertSrvPoolConfig();

    /**
     * Source of every tunable value. It is fetched once when the instance is built and reused by
     * each load.
     */
    private final GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();
    /**
     * Tunable settings. Each load overwrites every one of them with the clamped cache value, which
     * it keeps until the next load.
     */
    private int submitThreshold;
    private int submitThrottleMillis;
    private int submitRetryDelayMillis;
    private int submitMaxRetryDelayMillis;
    private int slowSubmitTimeMillis;
    private int maxSubmitRetry;
    private int maxSubmitRetryMillis;
    private int minSubmitRetryMillis;
    private int manageIntervalMillis;
    private int reconnectIntervalMillis;
    private int pingIntervalMillis;
    private int caValidateIntervalMillis;
    private int logStatsIntervalMillis;
    private int maxConnections;
    private int requestQueueSize;
    private int threadPoolStartupMillis;
    private int minInitialConnectTimeMillis;
    /**
     * Earliest wall-clock time in ms at which reload will load again. It starts at zero, so the
     * first reload call after construction always loads a second time, and only then is the
     * five-minute gap set.
     */
    private long nextReloadTime;

    /**
     * Gets a singleton instance of this class.
     */
    public static CertSrvPoolConfig getInstance() {
        // Returns the instance built during class initialization, with no lazy creation or
        // locking.
        return INSTANCE;
    }

    /**
     * This class is normally only instantiated once.
     */
    CertSrvPoolConfig() {

        // Load all property values from the global property cache
        load();
    }

    /**
     * Gets the settings for this pool from the global property cache.
     */
    private void load() {

        // Every setting follows the same two steps. First read the property, passing the matching
        // default constant, and take intValue of the result. Then clamp it to the matching minimum
        // and maximum constants. The clamped value overwrites the field, so an out-of-range cache
        // value never reaches a getter.
        submitThreshold = gpc.getValue("certsrv.ca.submit.threshold",
                                       GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_THRESHOLD_VALUE).intValue();
        // For example, if the cache yields a threshold below the minimum constant, the minimum is
        // stored instead.
        submitThreshold = applyRangeLimit(submitThreshold,
                                          GlobalPropertyConstants.MIN_CERTSRV_CA_SUBMIT_THRESHOLD_VALUE,
                                          GlobalPropertyConstants.MAX_CERTSRV_CA_SUBMIT_THRESHOLD_VALUE);

        submitThrottleMillis = gpc.getValue("certsrv.ca.submit.throttle.millis",
                                            GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_VALUE).intValue();
        submitThrottleMillis = applyRangeLimit(submitThrottleMillis,
                                               GlobalPropertyConstants.MIN_CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_VALUE,
                                               GlobalPropertyConstants.MAX_CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_VALUE);

        submitRetryDelayMillis = gpc.getValue("certsrv.ca.submit.retry.delay.millis",
                                              GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_VALUE).intValue();
        submitRetryDelayMillis = applyRangeLimit(submitRetryDelayMillis,
                                                 GlobalPropertyConstants.MIN_CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_VALUE,
                                                 GlobalPropertyConstants.MAX_CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_VALUE);

        submitMaxRetryDelayMillis = gpc.getValue("certsrv.ca.submit.max.retry.delay.millis",
                                                 GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_VALUE).intValue();
        submitMaxRetryDelayMillis = applyRangeLimit(submitMaxRetryDelayMillis,
                                                    GlobalPropertyConstants.MIN_CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_VALUE,
                                                    GlobalPropertyConstants.MAX_CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_VALUE);

        slowSubmitTimeMillis = gpc.getValue("certsrv.ca.slow.submit.time.millis",
                                            GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_VALUE).intValue();
        slowSubmitTimeMillis = applyRangeLimit(slowSubmitTimeMillis,
                                               GlobalPropertyConstants.MIN_CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_VALUE,
                                               GlobalPropertyConstants.MAX_CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_VALUE);

        // A count of retries rather than a time, but clamped the same way as the time settings.
        maxSubmitRetry = gpc.getValue("certsrv.ca.max.submit.retry",
                                      GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MAX_SUBMIT_RETRY_VALUE).intValue();
        maxSubmitRetry = applyRangeLimit(maxSubmitRetry,
                                         GlobalPropertyConstants.MIN_CERTSRV_CA_MAX_SUBMIT_RETRY_VALUE,
                                         GlobalPropertyConstants.MAX_CERTSRV_CA_MAX_SUBMIT_RETRY_VALUE);

        maxSubmitRetryMillis = gpc.getValue("certsrv.ca.max.submit.retry.millis",
                                            GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_VALUE).intValue();
        maxSubmitRetryMillis = applyRangeLimit(maxSubmitRetryMillis,
                                               GlobalPropertyConstants.MIN_CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_VALUE,
                                               GlobalPropertyConstants.MAX_CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_VALUE);

        minSubmitRetryMillis = gpc.getValue("certsrv.ca.min.submit.retry",
                                            GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_VALUE).intValue();
        minSubmitRetryMillis = applyRangeLimit(minSubmitRetryMillis,
                                               GlobalPropertyConstants.MIN_CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_VALUE,
                                               GlobalPropertyConstants.MAX_CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_VALUE);

        manageIntervalMillis = gpc.getValue("certsrv.ca.manage.interval.millis",
                                            GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MANAGE_INTERVAL_MILLIS_VALUE).intValue();
        manageIntervalMillis = applyRangeLimit(manageIntervalMillis,
                                               GlobalPropertyConstants.MIN_CERTSRV_CA_MANAGE_INTERVAL_MILLIS_VALUE,
                                               GlobalPropertyConstants.MAX_CERTSRV_CA_MANAGE_INTERVAL_MILLIS_VALUE);

        reconnectIntervalMillis = gpc.getValue("certsrv.ca.reconnect.interval.millis",
                                               GlobalPropertyConstants.DEFAULT_CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_VALUE).intValue();
        reconnectIntervalMillis = applyRangeLimit(reconnectIntervalMillis,
                                                  GlobalPropertyConstants.MIN_CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_VALUE,
                                                  GlobalPropertyConstants.MAX_CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_VALUE);

        pingIntervalMillis = gpc.getValue("certsrv.ca.ping.interval.millis",
                                          GlobalPropertyConstants.DEFAULT_CERTSRV_CA_PING_INTERVAL_MILLIS_VALUE).intValue();
        pingIntervalMillis = applyRangeLimit(pingIntervalMillis,
                                             GlobalPropertyConstants.MIN_CERTSRV_CA_PING_INTERVAL_MILLIS_VALUE,
                                             GlobalPropertyConstants.MAX_CERTSRV_CA_PING_INTERVAL_MILLIS_VALUE);

        caValidateIntervalMillis = gpc.getValue("certsrv.ca.validate.interval.millis",
                                                GlobalPropertyConstants.DEFAULT_CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_VALUE).intValue();
        caValidateIntervalMillis = applyRangeLimit(caValidateIntervalMillis,
                                                   GlobalPropertyConstants.MIN_CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_VALUE,
                                                   GlobalPropertyConstants.MAX_CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_VALUE);

        logStatsIntervalMillis = gpc.getValue("certsrv.ca.log.stats.interval.millis",
                                              GlobalPropertyConstants.DEFAULT_CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_VALUE).intValue();
        logStatsIntervalMillis = applyRangeLimit(logStatsIntervalMillis,
                                                 GlobalPropertyConstants.MIN_CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_VALUE,
                                                 GlobalPropertyConstants.MAX_CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_VALUE);

        // Connection and queue sizes are counts, not durations, yet pass through the same clamp.
        maxConnections = gpc.getValue("certsrv.ca.max.connections",
                                      GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MAX_CONNECTIONS_VALUE).intValue();
        maxConnections = applyRangeLimit(maxConnections,
                                         GlobalPropertyConstants.MIN_CERTSRV_CA_MAX_CONNECTIONS_VALUE,
                                         GlobalPropertyConstants.MAX_CERTSRV_CA_MAX_CONNECTIONS_VALUE);

        requestQueueSize = gpc.getValue("certsrv.ca.request.queue.size",
                                        GlobalPropertyConstants.DEFAULT_CERTSRV_CA_REQUEST_QUEUE_SIZE_VALUE).intValue();
        requestQueueSize = applyRangeLimit(requestQueueSize,
                                           GlobalPropertyConstants.MIN_CERTSRV_CA_REQUEST_QUEUE_SIZE_VALUE,
                                           GlobalPropertyConstants.MAX_CERTSRV_CA_REQUEST_QUEUE_SIZE_VALUE);

        threadPoolStartupMillis = gpc.getValue("certsrv.ca.thread.pool.startup.millis",
                                               GlobalPropertyConstants.DEFAULT_CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_VALUE).intValue();
        threadPoolStartupMillis = applyRangeLimit(threadPoolStartupMillis,
                                                  GlobalPropertyConstants.MIN_CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_VALUE,
                                                  GlobalPropertyConstants.MAX_CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_VALUE);

        minInitialConnectTimeMillis = gpc.getValue("certsrv.ca.min.initial.connect.millis",
                                                   GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_VALUE).intValue();
        minInitialConnectTimeMillis = applyRangeLimit(minInitialConnectTimeMillis,
                                                      GlobalPropertyConstants.MIN_CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_VALUE,
                                                      GlobalPropertyConstants.MAX_CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_VALUE);

        // Runs after every load, including each reload, so debug logs show the effective value of
        // all seventeen settings each time they are refreshed.
        log.debug(toString());
    }

    /**
     * Reloads config settings from the global property cache if the reload
     * interval has passed.
     */
    public void reload() {

        // Uses wall-clock milliseconds. The next due time is measured from this call, not from the
        // previous nextReloadTime.
        long now = System.currentTimeMillis();
        // Example: a load at now=1000 sets nextReloadTime to 301000. A call at 300999 does
        // nothing, and a call at 301000 or later reloads.
        if (now >= nextReloadTime) {
            // Calls made before the due time return without touching the cache, so callers can
            // invoke reload often, for instance before each use of the settings.
            load();
            // Set only after load returns, so the gap counts from this reload. If load throws,
            // nextReloadTime stays unchanged and the next call tries again.
            nextReloadTime = now + RELOAD_CONFIG_INTERVAL_MILLIS;
        }
    }

    /**
     * Ensures the specified value is within range.
     *
     * @param value    The value to use.
     * @param minValue The minimum value allowed.
     * @param maxValue The maximum value allowed.
     * @return The value if is within range; the minimum or maximum if the value
     *         is out of range.
     */
    private int applyRangeLimit(int value, int minValue, int maxValue) {
        // The minimum is checked first. With min 1 and max 10, a value of 0 gives 1, 11 gives 10,
        // and 5 gives 5.
        if (value < minValue) {
            return minValue;
        }
        if (value > maxValue) {
            return maxValue;
        }
        // Both bounds are inclusive, so a value equal to either limit is returned unchanged.
        return value;
    }

    /**
     * These getters return the values as of the last load. None of them triggers a reload, so a
     * caller must call reload to pick up cache changes.
     */
    public int getSubmitThreshold() {
        return submitThreshold;
    }

    public int getSubmitThrottleMillis() {
        return submitThrottleMillis;
    }

    public int getSlowSubmitTimeMillis() {
        return slowSubmitTimeMillis;
    }

    public int getSubmitRetryDelayMillis() {
        return submitRetryDelayMillis;
    }

    /**
     * Returns submitMaxRetryDelayMillis, which comes from the max.retry.delay.millis key, even
     * though the method name lacks Millis.
     */
    public int getMaxSubmitRetryDelay() {
        return submitMaxRetryDelayMillis;
    }

    public int getMaxSubmitRetry() {
        return maxSubmitRetry;
    }

    public int getMaxSubmitRetryTimeMillis() {
        return maxSubmitRetryMillis;
    }

    public int getMinSubmitRetryTimeMillis() {
        return minSubmitRetryMillis;
    }

    public int getManageIntervalMillis() {
        return manageIntervalMillis;
    }

    public int getReconnectIntervalMillis() {
        return reconnectIntervalMillis;
    }

    public int getPingIntervalMillis() {
        return pingIntervalMillis;
    }

    public int getCaValidateIntervalMillis() {
        return caValidateIntervalMillis;
    }

    public int getLogStatsIntervalMillis() {
        return logStatsIntervalMillis;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public int getRequestQueueSize() {
        return requestQueueSize;
    }

    public int getThreadPoolStartupMillis() {
        return threadPoolStartupMillis;
    }

    public int getMinInitialConnectTimeMillis() {
        return minInitialConnectTimeMillis;
    }

    /**
     * This getter and the next two return fixed constants that load and reload never touch.
     */
    public int getIdleThreadTimeoutMillis() {
        return IDLE_THREAD_TIMEOUT_MILLIS;
    }

    public int getShutdownTimeoutMillis() {
        return SHUTDOWN_TIMEOUT_MILLIS;
    }

    public int getMaxThreadPoolSize() {
        return MAX_THREAD_POOL_SIZE;
    }

    @Override
    public String toString() {
        // Lists the seventeen loaded settings in field order. The three fixed constants and
        // nextReloadTime are not included.
        return String.format("CertSrvPoolConfig [submitThreshold=%s, " +
                                     "submitThrottleMillis=%s, submitRetryDelayMillis=%s, " +
                                     "submitMaxRetryDelayMillis=%s, slowSubmitTimeMillis=%s, " +
                                     "maxSubmitRetry=%s, maxSubmitRetryMillis=%s, " +
                                     "minSubmitRetryMillis=%s, manageIntervalMillis=%s, " +
                                     "reconnectIntervalMillis=%s, pingIntervalMillis=%s, " +
                                     "caValidateIntervalMillis=%s, logStatsIntervalMillis=%s, " +
                                     "maxConnections=%s, requestQueueSize=%s, " +
                                     "threadPoolStartupMillis=%s, minInitialConnectTimeMillis=%s]",
                             submitThreshold, submitThrottleMillis, submitRetryDelayMillis,
                             submitMaxRetryDelayMillis, slowSubmitTimeMillis, maxSubmitRetry,
                             maxSubmitRetryMillis, minSubmitRetryMillis, manageIntervalMillis,
                             reconnectIntervalMillis, pingIntervalMillis, caValidateIntervalMillis,
                             logStatsIntervalMillis, maxConnections, requestQueueSize,
                             threadPoolStartupMillis, minInitialConnectTimeMillis);
    }
}
