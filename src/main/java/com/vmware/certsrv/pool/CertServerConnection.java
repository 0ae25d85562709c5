package com.vmware.certsrv.pool;

import com.vmware.rpc.classes.certrequestd2.CertRequestD2;
import com.vmware.rpc.classes.certrequestd2.methods.GetCAPropertyResponse;
import com.vmware.rpc.classes.certrequestd2.methods.Ping2Response;
import com.vmware.rpc.classes.certrequestd2.methods.Request2Response;
import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.CertTransBlob;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A single connection to a Microsoft Certification Authority.
 */
class CertServerConnection implements Closeable {
    private static final Logger log = LogManager.getLogger();
    private final CertSrvPoolConfig config = CertSrvPoolConfig.getInstance();

    /**
     * A response whose hr or disposition is in this set closes the connection at once.
     */
    private static final Set<Integer> PERMANENT_ERRORS = new HashSet<>(Arrays.asList(
                HResultErrorCode.ERROR_SHUTDOWN_IN_PROGRESS.getValue(),
                HResultErrorCode.RPC_S_SERVER_UNAVAILABLE.getValue(),
                HResultErrorCode.RPC_S_CALL_FAILED_DNE.getValue(),
                HResultErrorCode.E_ACCESSDENIED.getValue(),
                HResultErrorCode.LOG_DISK_FULL.getValue(),
                HResultErrorCode.CERTSRV_E_UNSUPPORTED_CERT_TYPE.getValue()));

    private final DComSession session;
    private final CertRequestD2 certRequestD2;
    private final String caName;

    /**
     * Set once, under closeLock, by close().
     */
    private volatile boolean isClosed;
    private final Object closeLock = new Object();

    // The number of calls currently in progress.
    private final AtomicInteger callCount = new AtomicInteger();
    /**
     * Permits equal the submit threshold. A call that cannot get one in time still proceeds; see
     * beginSubmit().
     */
    private final Semaphore callLock;

    // The server is in backoff until this time.
    private volatile long backoffUntilTime;

    // Connection stats.
    private volatile CertServerStats stats;

    /**
     * Takes ownership of the session and certRequestD2; close() releases both.
     */
    public CertServerConnection(
            DComSession session,
            CertRequestD2 certRequestD2,
            String caHostName,
            String caName) {
        this.session = session;
        this.certRequestD2 = certRequestD2;
        this.caName = caName;

        // Limit the number of concurrent calls to the submit threshold.
        this.callLock = new Semaphore(config.getSubmitThreshold());

        this.stats = new CertServerStats(caHostName);
    }

    /**
     * Ping the Certificate Server.
     *
     * @return                  True if successful, otherwise False.
     */
    public boolean pingCa() {
        // Any Throwable, including a failed hr, yields false. The caller decides whether to close.
        try {
            // Ping this CA to make sure connectivity is still present.
            Ping2Response ping2Response = certRequestD2.ping(caName);
            HResult hr = ping2Response.getHResult();

            if (hr.failed()) {
                throw new Exception(String.format(
                    "ping() failed: hr=%s",
                    hr));
            }
        } catch (Throwable t) {
            log.error("Exception whilst pinging CA {}: {}", caName, t.getMessage());
            log.debug("Exception details:", t);
            return false;
        }

        // Ping was successful.
        return true;
    }

    /**
     * Check if the CA has a valid signing certificate.
     *
     * @return                  True if the CA has a valid signing certificate,
     *                          otherwise False.
     */
    public boolean validateCaSigningCertificate() {
        // Check status of each CA certificate. Should be of type 3 (VALID).
        try {
            // Valid states are:
            //    VALID (3)
            // Invalid states are:
            //    UNKNOWN (0)
            //    EXPIRED (1)
            //    NOT_YET_VALID (2)
            //    INVALID_BASIC_CONSTRAINTS (4)
            //    NOT_SIGNATURE_VALID (5)
            //    NO_CRL (6)
            //    REVOKED (7)
            //    OFFLINE (8)
            final long casProvCaCerts = 19;

            GetCAPropertyResponse caCertState = certRequestD2.getCAProperty(
                    caName,
                    casProvCaCerts,
                    0,
                    1);

            HResult hr = caCertState.getHResult();
            if (hr.failed()) {
                throw new Exception(String.format(
                        "getCAProperty() failed: hr=%s", hr));
            }

            // Count the certificates that are in the VALID state.
            int validCertCount = 0;
            // A null array counts as zero valid certificates, so it fails validation. One VALID
            // entry is enough to pass.
            byte[] certStates = caCertState.getCertTransBlob().getByteArray();
            if (certStates != null) {
                for (int idx = 0; idx < certStates.length; idx++) {
                    if (certStates[idx] == 3) {
                        validCertCount++;
                    }
                }
            }

            if (validCertCount == 0) {
                log.error("CA {} does not have any valid signing certificate(s): {}", caName, certStates);
                return false;
            }

            log.debug("CA {} has valid signing certificate(s): {}", caName, certStates);

            // Update the stats.
            stats.setCaCertCount(validCertCount);
        } catch (Throwable t) {
            log.error("Exception whilst calling getCAProperty() {}: {}", caName, t.getMessage());
            log.debug("Exception details:", t);
            return false;
        }

        return true;
    }

    /**
     * Get the delay time to use before the next API call is sent.
     *
     * @return              The wait time in milliseconds.
     */
    private int getWaitTime() {
        // Example: 4 calls in flight with a 50 ms throttle gives a 200 ms wait, unless the maximum
        // retry delay is lower.
        return Math.min(callCount.get() * config.getSubmitThrottleMillis(), config.getMaxSubmitRetryDelay());
    }

    /**
     * Called just before an API call starts.
     *
     * @return              True if a permit was acquired, otherwise false.
     */
    private boolean beginSubmit() {
        boolean acquiredPermit = false;
        try {
            // A timeout or an interrupt leaves acquiredPermit false. The interrupt flag is
            // restored so callers still see it.
            acquiredPermit = callLock.tryAcquire(getWaitTime(), TimeUnit.MILLISECONDS);

        } catch (InterruptedException e) {
            // Re-assert our current interrupted status.
            Thread.currentThread().interrupt();
        }

        // Update the call count.
        stats.updateMaxCallCount(callCount.incrementAndGet());

        return acquiredPermit;
    }

    /**
     * Called just after an API call completes.
     *
     * @param releasePermit     Set to true to release a permit, otherwise set to false.
     */
    private void endSubmit(boolean releasePermit) {
        callCount.decrementAndGet();

        // Only a permit actually taken is returned; otherwise the permit count would climb past
        // the threshold.
        if (releasePermit) {
            callLock.release();
        }
    }

    /**
     * Submit a request2 call to the CA.
     *
     * @param   dwFlags                     Flags associated with this request (see documentation).
     * @param   request                     The request.
     * @return                              The response from the CA
     * @throws  Exception                   If an internal error occurs.
     */
    public Request2Response submit(int dwFlags, CertTransBlob request)
            throws Exception {

        // Taken before the try block so the finally can always pair it with endSubmit(). startTime
        // is read after the wait, so the permit wait is not counted in the timing.
        boolean acquired = beginSubmit();
        long startTime = System.currentTimeMillis();

        try {
            Request2Response response = certRequestD2.request2(getCaName(), dwFlags, request);
            HResult hr = response.getHResult();
            HResult disposition = response.getDisposition();

            // A disposition of 3 means the certificate was issued.
            if (hr.succeeded() && disposition.getValue() == 3) {
                // Successful.
                stats.incrementSuccessCount();
                return response;
            }

            // A slow call can still overwrite this backoff in the finally block through
            // updateBackOffTime().
            if (isTemporaryError(hr, disposition)) {
                // Wait until the delay has elapsed before trying to use this server again.
                backoffUntilTime = System.currentTimeMillis() + config.getMaxSubmitRetryDelay();
            } else if (isPermanentError(hr, disposition)) {
                // Close this connection immediately - it can no longer be used.
                close();
            }

            // Failed dispositions are returned rather than thrown; the caller inspects hr and
            // disposition itself.
            stats.incrementFailureCount();
            return response;
        } catch (Exception e) {
            stats.incrementFailureCount();

            // Close this connection.
            close();

            // Transport or RPC exceptions count as failures, close this connection, and are
            // rethrown unchanged.
            throw e;
        } finally {
            long submitTime = System.currentTimeMillis() - startTime;
            endSubmit(acquired);
            updateBackOffTime(submitTime);

            stats.updateSubmitTimes(submitTime);
        }
    }

    /**
     * Update the backoff time according to the elapsed submit time.
     *
     * @param submitTime        Elapsed time in milliseconds.
     */
    private void updateBackOffTime(long submitTime) {
        // Example with slow=1000, retry=2000 and max=10000: a 1500 ms call backs off 2000 ms, a
        // 5000 ms call 5000 ms, and a 20000 ms call 10000 ms.
        if (submitTime <= config.getSlowSubmitTimeMillis()) {
            // The response time wasn't too bad, so no need to back off here.
            return;
        }

        // Over the warning limit.

        long backoffDelay;
        if (submitTime < config.getSubmitRetryDelayMillis()) {

            // Wait a minimum of X milliseconds, in case
            // the submitTime is very low (e.g. 0ms)
            backoffDelay = config.getSubmitRetryDelayMillis();
        } else if (submitTime > config.getMaxSubmitRetryDelay()) {

            // Limit maximum backoff delay time.
            backoffDelay = config.getMaxSubmitRetryDelay();
        } else {

            // Use a backoff time that is equal to the 'submitTime'
            backoffDelay = submitTime;
        }

        // Update the backoff time for this connection.
        backoffUntilTime = System.currentTimeMillis() + backoffDelay;

        // Update the stats.
        stats.incrementBackoffCount();
        stats.updateAverageBackoffTime(backoffDelay);
    }

    /**
     * Check if the error is a temporary error that can be retried.
     *
     * @param hr                    - The response hr.
     * @param disposition           - The response disposition.
     * @return                      True if this is a temporary error,
     *                              otherwise false.
     */
    private boolean isTemporaryError(HResult hr, HResult disposition) {
        // Either field matching counts as temporary.
        return hr.equals(HResultErrorCode.CERTSRV_E_NO_DB_SESSIONS)
                || disposition.equals(HResultErrorCode.CERTSRV_E_NO_DB_SESSIONS);
    }

    /**
     * Check if the error is permanent and the connection can no longer
     * be used.
     *
     * @param hr                    - The response hr.
     * @param disposition           - The response disposition.
     * @return                      True if this is a permanent error,
     *                              otherwise false.
     */
    private boolean isPermanentError(HResult hr, HResult disposition) {
        return PERMANENT_ERRORS.contains(hr.getValue())
                || PERMANENT_ERRORS.contains(disposition.getValue());
    }

    /**
     * Disconnect from the server.
     */
    @Override
    public void close() throws IOException {
        // Idempotent. Only the first caller gets past the flag, and the lock is released before
        // the slow RPC closes run.
        boolean doClose = false;
        synchronized (closeLock) {
            if (!isClosed) {
                doClose = true;
                isClosed = true;
            }
        }

        if (!doClose) {
            return;
        }

        // certRequestD2 is closed before its session. A failure closing it is logged and the
        // session is still closed.
        if (certRequestD2 != null) {
            try {
                certRequestD2.close();
            } catch (Throwable t) {
                log.error("Exception whilst closing certRequestD2 for CA {}: {}", caName, t.getMessage());
                log.debug("Exception details:", t);
            }
        }

        if (session != null) {
            try {
                session.close();
            } catch (Throwable t) {
                log.error("Exception whilst closing session for CA {}: {}", caName, t.getMessage());
                log.debug("Exception details:", t);
            }
        }
    }

    boolean isClosed() {
        // A null session or certRequestD2 also counts as closed.
        return isClosed || session == null || certRequestD2 == null;
    }

    public String getCaName() {
        return caName;
    }

    public long getBackoffRemainingTime() {
        long remaining = backoffUntilTime - System.currentTimeMillis();
        // Never negative; 0 once the backoff has passed.
        if (remaining > 0) {
            return remaining;
        }
        return 0;
    }

    public int getCallCount() {
        return callCount.get();
    }

    public CertServerStats getStats() {
        // Update stats.
        stats.setConnectionCount(isClosed ? 0 : 1);

        return stats;
    }
}
