package com.vmware.vslm.globalcache.retry;

/**
 * Defines the retry policy related properties like max number of retries and max pool size.
 */
public class RetryPolicy {
    private int numOfRetries;
    private int retryPoolSize;

    /**
     * Values are stored as given with no range check, so zero or negative counts pass through.
     */
    public RetryPolicy(int numOfRetries, int retryPoolSize) {
        this.numOfRetries = numOfRetries;
        this.retryPoolSize = retryPoolSize;
    }

    public int getNumOfRetries() {
        return numOfRetries;
    }

    public int getRetryPoolSize() {
        return retryPoolSize;
    }
}
