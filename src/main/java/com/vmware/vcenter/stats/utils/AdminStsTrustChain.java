package com.vmware.vcenter.stats.utils;

import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vim.stats.webui.util.LSConnector;

import java.security.cert.X509Certificate;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides admin interfaces with STS trust chain for VAPI SAML authentication filter. Including a refresh mechanism on
 * expired refresh interval or cache miss when authentication fails.
 *
 */
public class AdminStsTrustChain implements StsTrustChain {
    private static final Logger logger = LogManager.getLogger(AdminStsTrustChain.class);

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which still fits in int arithmetic before
     * widening to long.
     */
    private static long defaultCacheTimeoutMs = 24 * 60 * 60 * 1000;

    /**
     * Starts at 0 so the first call always counts as expired and triggers a fetch. It is only
     * written inside the synchronized refetch.
     */
    private long                  lastAccessed       = 0;
    private volatile X509Certificate[] currentCertChain;

    public X509Certificate[] getStsTrustChain() {
        // If refetch fails, lastAccessed is not advanced, so every later call retries and returns
        // the previous chain, or null if no fetch has ever succeeded.
        if (expired()) {
            refetchStsCertChain();
        }

        return currentCertChain;
    }

    private boolean expired() {
        return (System.currentTimeMillis() - lastAccessed) > defaultCacheTimeoutMs;
    }

    /**
     * We need to make sure that there's only one thread trying to refetch the certificate from STS. so this method has
     * been synchronized to make sure only one can operate here.
     */
    public synchronized void refetchStsCertChain() {
        try {
            LSConnector lsConnector = LSConnector.getInstance();
            StsCertManager stsCertManager = lsConnector.getStsCertManager();
            List<X509Certificate> certsList = stsCertManager.getStsCertificates();
            // The array is fully built before the volatile write, so readers see either the old
            // chain or the complete new one.
            currentCertChain = certsList.toArray(new X509Certificate[certsList.size()]);
            lastAccessed = System.currentTimeMillis();
            logger.info("Refreshed STS trusted certs for VAPI cert chain");
        } catch (Exception e) {
            logger.error("Unable to refresh STS trusted certs for VAPI cert chain:", e);
        }
    }
}
