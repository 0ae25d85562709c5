package com.vmware.vdi.common.crl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Helper class to communicate with CRL prefetch service. Provides state of the service.
 */
public class CrlPrefetchServiceStatus {
    private static final Logger log = Logger.getLogger(CrlPrefetchServiceStatus.class);

    private static final FrameworkQueueRef wsCrlQueue = new FrameworkQueueRef("ws_crl", 0L);

    private static boolean crlPrefetchConfigured;

    private CrlPrefetchServiceStatus() {
        // utility class
        throw new IllegalStateException("Utility class");
    }

    /**
     * This flag only decides whether a refused connection (status 3) is logged. It does not change
     * the returned state.
     */
    public static boolean isCrlPrefetchConfigured() {
        return crlPrefetchConfigured;
    }

    public static void setCrlPrefetchConfigured(boolean crlPrefetchConfigured) {
        CrlPrefetchServiceStatus.crlPrefetchConfigured = crlPrefetchConfigured;
    }


    public enum crlServiceState {
        UP,
        DOWN
    }

    /**
     * Method to get the service status via the framework message queue.
     * @return the CRL prefetch service status.
     */
    public static crlServiceState getCrlServiceStatus() {
        PropertyBag params = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        int status = wsCrlQueue.SendMsg("checkServiceAccessible", params,
                resp);
        switch(status) {
        // Expected statuses
        case 0:
            return crlServiceState.UP;
        case 3:
            // Connection refused implies that the service is not running.
            if (isCrlPrefetchConfigured()) {
                log.warn("service not running: {}", new Object[]{resp.formatError(status)});
            }
            return crlServiceState.DOWN;
        // Expected statuses during normal ops.
        case 7:
            log.warn("service is shutting down: {}", new Object[]{resp.formatError(status)});
            return crlServiceState.DOWN;
        // Unexpected statuses.
        default:
            log.error("Error from accessing service: {}", new Object[]{resp.formatError(status)});
            return crlServiceState.DOWN;
        }

    }
}
