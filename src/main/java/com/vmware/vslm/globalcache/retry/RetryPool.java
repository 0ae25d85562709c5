/*
 * Keeps at most one pending update per FCDID in a concurrent map, so failed writes can be fetched
 * and retried later. Adding an update for an ID that is already held replaces the older entry, and
 * a removal by update or by ID drops the entry. getRetryFcdUpdates hands out a copy of the pending
 * updates. Only the retry count is taken from RetryPolicy, and the pool itself does not cap its
 * entries.
 */
package com.vmware.vslm.globalcache.retry;

import com.vmware.vslm.globalcache.FCDID;
import com.vmware.vslm.globalcache.FCDUpdateInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Holds the Retry Pool for failed updates to the backend database. Any failed updates are
 * added to the retry pool so that they can be retried at a later time.
 */

public class RetryPool {

    private Log logger = LogFactory.getLog(getClass());
    /**
     * ConcurrentHashMap rejects null keys and values, so adding an update whose ID is null throws
     * NullPointerException.
     */
    private final Map<FCDID, FCDUpdateInfo> retryInfoMap = new ConcurrentHashMap<>();

    private int maxRetries;

    public RetryPool(RetryPolicy retryPolicy) {
        maxRetries = retryPolicy.getNumOfRetries();
    }

    /**
     * The last write wins regardless of vClock. For example, adding vClock 9 and then vClock 4 for
     * the same ID leaves 4 in the pool.
     */
    public void add(FCDUpdateInfo retryUpdateInfo) {
        logger.debug("Attempting to add FCD: " + retryUpdateInfo + " into pool.");

        // check if the FCD exists in the retry pool. If it exists, replace it.
        if (retryInfoMap.get(retryUpdateInfo.getId()) != null) {
            logger.debug("Replacing FCD : " + retryInfoMap.get(retryUpdateInfo.getId())
                    + "from retry pool.");
        }

        retryInfoMap.put(retryUpdateInfo.getId(), retryUpdateInfo);
        logger.debug("Added FCD : " + retryUpdateInfo.toString() + " to retry pool");
    }

    public void remove(FCDUpdateInfo removeUpdate) {
        // Drops whatever entry shares the ID, whatever its vClock, so any successful update for an
        // FCD clears its pending retry.
        FCDUpdateInfo existingRetryUpdate = retryInfoMap.remove(removeUpdate.getId());
        if (existingRetryUpdate != null) {
            logger.debug("Removed FCD Update: " + existingRetryUpdate +
                    "from retry pool due to success on FCD Update: " + removeUpdate);
        }
    }

    public void remove(FCDID fcdid) {
        logger.debug("Attempting to remove FCD: " + fcdid + " from pool.");
        // Logs the removal even when the ID was not in the pool.
        retryInfoMap.remove(fcdid);
        logger.debug("Removed FCD: " + fcdid + " from retry pool.");
    }

    public FCDUpdateInfo search(FCDID fcdid) {
        logger.debug("Searching for FCD: " + fcdid + " in retry pool.");
        FCDUpdateInfo retryUpdateInfo = retryInfoMap.get(fcdid);
        if (retryUpdateInfo != null) {
            logger.debug("FCD: " + retryUpdateInfo.getId() + " with vClock: "
                    + retryUpdateInfo.getVClock() + " FOUND in retry pool.");
        } else {
            logger.debug("FCD: " + fcdid + " NOT FOUND in retry pool.");
        }
        return retryUpdateInfo;
    }

    public List<FCDUpdateInfo> getRetryFcdUpdates() {
        logger.debug("Total number of fcds for retry : " + retryInfoMap.size());
        // Returns a copy, so callers can iterate while other threads change the pool. The order of
        // the list is unspecified.
        return new ArrayList<>(retryInfoMap.values());
    }

    public void clearPool() {
        retryInfoMap.clear();
        logger.debug("Retry pool successfully cleared.");
    }

    public int size() {
        return retryInfoMap.size();
    }

    /**
     * Only reported from here; the pool does not count attempts or enforce this limit.
     */
    public int getMaxRetries() {
        return maxRetries;
    }
}
