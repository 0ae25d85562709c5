package com.vmware.openstack.service.impl;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.service.IVcContextInitService;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;

import java.net.ConnectException;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class VcContextInitRetryServiceImpl implements IVcContextInitService {

    private final static Logger logger = Logger.getLogger(VcContextInitRetryServiceImpl.class);

    private final static String VC_CONN_RETRY_IN_MIN = "oms.vc_conn.retry_in_minutes";

    @Override
    public void initVcContext() {
        // The retry count is the number of init attempts; each failure but the last is followed by a
        // one-minute wait. With the default 10, that is up to 10 attempts and about 9 minutes of waiting.
        // Because this is a do-while, a configured value of 0 or less still gives one attempt.
        int retryTime = Configuration.getInt(VC_CONN_RETRY_IN_MIN, 10);
        boolean completed = false;
        int retryIntervalInMillis = 1 * 60 * 1000;
        do {
            logger.info("start to init vc context.");
            completed = attemptInit();
            if (!completed) {
                if (retryTime <= 1) {
                    logger.error("vc context initialization failed after all retries.");
                    throw BddException.INIT_VC_FAIL();
                }
                logger.info(String.format("wait %d milliseconds to retry init vc context.", retryIntervalInMillis));
                try {
                    Thread.sleep(retryIntervalInMillis);
                } catch (InterruptedException e) {
                    logger.error("vc context initialization interrupted.");
                    throw BddException.INIT_VC_FAIL();
                }
                // The wait is skipped after the last failed attempt. If every attempt fails, the
                // method throws rather than returning normally.
                --retryTime;
            }
        } while (!completed && retryTime > 0);
    }

    /**
     * Returns false only when the root cause is a refused connection or an HTTP 503 from VC. Any
     * other failure is rethrown at once, so the caller stops retrying.
     */
    private boolean attemptInit() {
        boolean completed = false;
        try {
            VcContext.initVcContext();
            completed = true;
        } catch (Exception e) {
            Throwable t = ExceptionUtils.getRootCause(e);
            if (isConnectionErr(t) || isVcServiceUnavailable(t)) {
                logger.warn("VC temporarily unavailable. can be recovered by retrying.");
            } else {
                logger.error("VC Context init fails", e);
                throw e;
            }
        }
        return completed;
    }

    private boolean isConnectionErr(Throwable t) {
        if (t instanceof ConnectException) {
            logger.error("detection connection error to VC.", t);
            return true;
        }
        return false;
    }

    private boolean isVcServiceUnavailable(Throwable t) {
        // 503: service unavailable
        if (t instanceof UnexpectedStatusCodeException &&
                ((UnexpectedStatusCodeException)t).getStatusCode() == 503) {
            logger.error("VC Service temporarily unavailable.", t);
            return true;
        }
        return false;
    }
}
