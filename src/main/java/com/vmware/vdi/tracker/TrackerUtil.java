/*
 * Decides what happens after a failed tracker update attempt. A permanent failure or too many
 * attempts rethrows the exception. Otherwise it sleeps for a backoff delay chosen by attempt
 * number and returns normally so the caller can try again.
 */
package com.vmware.vdi.tracker;

import com.vmware.vdi.logger.Logger;

public class TrackerUtil {

    private static final Logger log = Logger.getLogger(TrackerUtil.class);

    /*
     * Backoff delays in seconds, indexed by attempt number.
     * The last entry is used for any later attempt.
     */
    private static final int[] delayInSeconds = { 0, 1, 2, 10, 20, 30 };

    public static void failOrBackoff(int attemptNumber, int maxAttempts, TrackerException exception) throws TrackerException {

        //exit if fail
        if (exception.isPermanent()) {
            if (log.isDebugEnabled()) {
                log.debug("Attempt to update tracker ended with a permanent failure", exception);
            }
            log.error("Attempt to update tracker ended with a permanent failure");
            throw exception;
        }

        //exit if too many attempts
        if (attemptNumber >= maxAttempts) {
            if (log.isDebugEnabled()) {
                log.debug("Failed to perform update on tracker after " + attemptNumber + " attempts", exception);
            }
            log.error("Failed to perform update on tracker after " + attemptNumber + " attempts");
            throw exception;
        }

        log.debug("Tracker collision detected - will wait, attempt number=" + attemptNumber);

        //wait
        final int delayindex = attemptNumber < delayInSeconds.length ? attemptNumber : (delayInSeconds.length - 1);
        try {
            // An interrupted or failed sleep is swallowed, so the method still returns normally.
            Thread.sleep(delayInSeconds[delayindex] * 1000);
        } catch (Exception e) {
        }
    }
}
