/*
 * Collects the outcome of a cache refresh in one mutable object: a status, counts of exceptions,
 * domains, users and groups, and the elapsed time in milliseconds. Every setter and adder returns
 * the same instance, so callers can chain updates. toString renders all seven values on one line
 * for logging.
 */
package com.jaldetro.directory.api;

/**
 * The AdRefreshCacheResult provides the result of an AdRefreshCache operation.
 * 
 * 
 */
public class AdRefreshCacheResult {

    public enum Status {
        SUCCESS, PARTIAL, FAILED
    };

    /**
     * Starts as FAILED, so a result whose status is never set reports failure rather than success.
     * A caller must set the status explicitly once the refresh completes.
     */
    private Status status = Status.FAILED;

    private int exceptionCount;

    private int successfulDomainCount;

    private int totalDomainCount;

    private int userCount;

    private int groupCount;

    private long timeTakenMs;

    public Status getStatus() {
        return status;
    }

    public AdRefreshCacheResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    public int getExceptionCount() {
        return exceptionCount;
    }

    public AdRefreshCacheResult setExceptionCount(int exceptionCount) {
        this.exceptionCount = exceptionCount;
        return this;
    }

    /**
     * Adds to the running total instead of replacing it. Adding 2 and then 3 to a fresh result
     * gives 5, and a later setExceptionCount(1) would overwrite that with 1.
     */
    public AdRefreshCacheResult addExceptionCount(int exceptionCount) {
        this.exceptionCount += exceptionCount;
        return this;
    }

    public int getSuccessfulDomainCount() {
        return successfulDomainCount;
    }

    public AdRefreshCacheResult setSuccessfulDomainCount(int successfulDomainCount) {
        this.successfulDomainCount = successfulDomainCount;
        return this;
    }

    /**
     * Accumulates the same way as addExceptionCount. The sum can then be compared with
     * totalDomainCount, for example 3 successful domains out of 5.
     */
    public AdRefreshCacheResult addSuccessfulDomainCount(int successfulDomainCount) {
        this.successfulDomainCount += successfulDomainCount;
        return this;
    }    
    
    public int getTotalDomainCount() {
        return totalDomainCount;
    }
    
    public AdRefreshCacheResult setTotalDomainCount(int totalDomainCount) {
        this.totalDomainCount = totalDomainCount;
        return this;
    }    

    public int getUserCount() {
        return userCount;
    }

    public AdRefreshCacheResult setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public AdRefreshCacheResult setGroupCount(int groupCount) {
        this.groupCount = groupCount;
        return this;
    }

    public long getTimeTakenMs() {
        return timeTakenMs;
    }

    public AdRefreshCacheResult setTimeTakenMs(long timeTakenMs) {
        this.timeTakenMs = timeTakenMs;
        return this;
    }
    
    /**
     * Uses status.name(), so the output shows the enum constant, e.g. "AdRefreshCacheResult
     * [status=PARTIAL, exceptionCount=2, ...]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AdRefreshCacheResult [status=");
        builder.append(status.name());
        builder.append(", exceptionCount=");
        builder.append(exceptionCount);
        builder.append(", successfulDomainCount=");
        builder.append(successfulDomainCount);  
        builder.append(", totalDomainCount=");
        builder.append(totalDomainCount);          
        builder.append(", userCount=");
        builder.append(userCount);
        builder.append(", groupCount=");
        builder.append(groupCount);
        builder.append(", timeTakenMs=");
        builder.append(timeTakenMs);
        builder.append("]");
        return builder.toString();
    }    
}
