/*
 * Holds counters and submit/backoff timings for one CA host. Package-private setters and
 * synchronized update methods change them, and public getters read them. updateFrom folds other
 * instances into this one: success, failure and backoff counts are summed, caCertCount and
 * maxCallCount take the larger value, min/max submit times widen, and the averages are blended
 * pairwise.
 */
package com.vmware.certsrv.pool;

import java.util.Collection;

public class CertServerStats {
	private String caHostName;
	private long connectionCount;
	private long caCertCount;
	private long successCount;
	private long failureCount;
	private long maxCallCount;
	private long backoffCount;
	private long averageBackoffTime;
	private long averageSubmitTime;
	/**
	 * Starting at Long.MAX_VALUE makes the first sample always become the minimum, so until one
	 * arrives the getter and toString report Long.MAX_VALUE.
	 */
	private long minSubmitTime = Long.MAX_VALUE;
	private long maxSubmitTime;

	CertServerStats(String caHostName) {
		this.caHostName = caHostName;
	}

	public long getCaCertCount() {
		return caCertCount;
	}

	void setCaCertCount(long caCertCount) {
		this.caCertCount = caCertCount;
	}

	public long getConnectionCount() {
		return connectionCount;
	}

	void setConnectionCount(long connectionCount) {
		this.connectionCount = connectionCount;
	}

	public long getSuccessCount() {
		return successCount;
	}

	void setSuccessCount(long successCount) {
		this.successCount = successCount;
	}

	synchronized void incrementSuccessCount() {
		successCount++;
	}

	public long getFailureCount() {
		return failureCount;
	}

	void setFailureCount(long failureCount) {
		this.failureCount = failureCount;
	}

	synchronized void incrementFailureCount() {
		failureCount++;
	}

	public long getMaxCallCount() {
		return maxCallCount;
	}

	void setMaxCallCount(long maxCallCount) {
		this.maxCallCount = maxCallCount;
	}

	/**
	 * Keeps a high-water mark, so a value at or below the stored one is ignored.
	 */
	synchronized void updateMaxCallCount(long maxCallCount) {
		if (maxCallCount > this.maxCallCount) {
			this.maxCallCount = maxCallCount;
		}
	}

	public long getBackoffCount() {
		return backoffCount;
	}

	void setBackoffCount(long backoffCount) {
		this.backoffCount = backoffCount;
	}

	synchronized void incrementBackoffCount() {
		backoffCount++;
	}

	public long getAverageBackoffTime() {
		return averageBackoffTime;
	}

	void setAverageBackoffTime(long averageBackoffTime) {
		this.averageBackoffTime = averageBackoffTime;
	}

	/**
	 * Each new sample is averaged with the stored value, so recent samples weigh more than a true
	 * mean would give them; for example, 100 followed by samples of 200 and 300 gives 150 and then
	 * 225. A stored 0 counts as no sample yet, so a 0 ms result never moves the average off zero.
	 */
	synchronized void updateAverageBackoffTime(long backoffTime) {
		if (averageBackoffTime == 0) {
			averageBackoffTime = backoffTime;
		} else {
			averageBackoffTime = (averageBackoffTime + backoffTime) / 2;
		}
	}

	public long getAverageSubmitTime() {
		return averageSubmitTime;
	}

	void setAverageSubmitTime(long averageSubmitTime) {
		this.averageSubmitTime = averageSubmitTime;
	}

	public long getMinSubmitTime() {
		return minSubmitTime;
	}

	void setMinSubmitTime(long minSubmitTime) {
		this.minSubmitTime = minSubmitTime;
	}

	public long getMaxSubmitTime() {
		return maxSubmitTime;
	}

	void setMaxSubmitTime(long maxSubmitTime) {
		this.maxSubmitTime = maxSubmitTime;
	}

	/**
	 * Min, max and the halving average all update under one lock, so a concurrent caller never
	 * sees only some of them changed.
	 */
	synchronized void updateSubmitTimes(long submitTime) {
		if (submitTime < minSubmitTime) {
			minSubmitTime = submitTime;
		}
		if (submitTime > maxSubmitTime) {
			maxSubmitTime = submitTime;
		}
		if (averageSubmitTime == 0) {
			averageSubmitTime = submitTime;
		} else {
			averageSubmitTime = (averageSubmitTime + submitTime) / 2;
		}
	}

	/**
	 * Sums are added to the current values, so merging the same sources twice counts them twice.
	 * connectionCount is not merged. Sources whose average is 0 are skipped so they do not halve
	 * the result; for example, averages 0, 80, 0 and 40 give 80 and then 60.
	 */
	synchronized void updateFrom(Collection<CertServerStats> statsList) {
		for (CertServerStats stats : statsList) {
			caCertCount = Math.max(caCertCount, stats.getCaCertCount());
			maxCallCount = Math.max(maxCallCount, stats.getMaxCallCount());
			successCount += stats.getSuccessCount();
			failureCount += stats.getFailureCount();
			backoffCount += stats.getBackoffCount();
			if (stats.getMinSubmitTime() < minSubmitTime) {
				minSubmitTime = stats.getMinSubmitTime();
			}
			if (stats.getMaxSubmitTime() > maxSubmitTime) {
				maxSubmitTime = stats.getMaxSubmitTime();
			}
			if (averageSubmitTime == 0) {
				averageSubmitTime = stats.getAverageSubmitTime();
			} else if (stats.getAverageSubmitTime() != 0) {
				averageSubmitTime = (averageSubmitTime + stats.getAverageSubmitTime()) / 2;
			}
			if (averageBackoffTime == 0) {
				averageBackoffTime = stats.getAverageBackoffTime();
			} else if (stats.getAverageBackoffTime() != 0) {
				averageBackoffTime = (averageBackoffTime + stats.getAverageBackoffTime()) / 2;
			}
		}
	}

	@Override
	public String toString() {
		// The four time fields are printed with an ms suffix, so they are read as milliseconds.
		return String.format(
				"caHostName=%s, connectionCount=%d, caCertCount=%d, successCount=%d, failureCount=%d, maxCallCount=%d, backoffCount=%d, averageBackoffTime=%dms, averageSubmitTime=%dms, minSubmitTime=%dms, maxSubmitTime=%dms",
				caHostName, connectionCount, caCertCount, successCount, failureCount, maxCallCount, backoffCount,
				averageBackoffTime, averageSubmitTime, minSubmitTime, maxSubmitTime);
	}
}
