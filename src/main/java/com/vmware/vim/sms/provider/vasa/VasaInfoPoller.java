package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.util.DateUtil;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VasaInfoPoller implements VasaPoller {

    private static final Log log = LogFactory.getLog(VasaInfoPoller.class);

    /**
     * Both limits are read from ServiceConfig once per instance, at construction, and count days
     * before the expiry date, so later configuration changes are not seen by an existing poller.
     */
    private final int CERT_SOFT_LIMIT = ServiceConfig
            .getCertificateSoftLimitInDays();
    private final int CERT_HARD_LIMIT = ServiceConfig
            .getCertificateHardLimitInDays();
    private final String HTTP_HEADER = "http://";

    private ProviderCache providerCache;
    private AdapterServer adapterServer;
    private VasaInfoUpdater vasaInfoUpdater;

    private final Set<VasaListener> listeners = Collections
            .synchronizedSet(new HashSet<VasaListener>());

    public void setProviderCache(ProviderCache providerCache) {
        this.providerCache = providerCache;
    }

    public void setAdapterServer(AdapterServer adapterServer) {
        this.adapterServer = adapterServer;
    }

    public void setVasaInfoUpdater(VasaInfoUpdater vasaInfoUpdater) {
        this.vasaInfoUpdater = vasaInfoUpdater;
    }

    @Override
    public void poll() {

        pollProviderCertificateStatus();
    }

    private void pollProviderCertificateStatus() {

        /*
         * 1) For each VASA Provider VP:
         * (1a)Compute the certificate status.
         * (1b)Collect all the VASA Provider for which the certificate status has changed.
         * 2)Update the certificate status for the set VASA Providers.
         * 3)Notify all the listener about the change in certificate status for all the providers.
         */

        Map<VasaProviderImpl, String> updatedVPs = new HashMap<VasaProviderImpl, String>();

        // Each provider has its own try block, so a failure such as an unparsable expiry date is
        // logged and the loop goes on with the next provider.
        for (VasaProviderImpl provider : this.providerCache.getProviderMap()
                .values()) {
            try {
                VasaProviderInfo vpInfo = provider.getProviderInfo();

                // (1a)
                if (vpInfo.getUrl().startsWith(HTTP_HEADER)) {
                    if (log.isDebugEnabled()) {
                        log.debug("Skipping HTTP provider from computing certificate status");
                    }

                    continue;

                } else {

                    String certStatus = computeCertificateStatus(vpInfo);

                    // (1b)
                    // Collecting the VASA Providers whose certificate statuses have changed.
                    if (!certStatus.equals(vpInfo.getCertificateStatus())) {
                        // Only providers whose computed status differs from the stored one are
                        // collected; the updater compares once more before persisting.
                        updatedVPs.put(provider, certStatus);
                    }
                }
            }

            catch (Exception e) {
                log.error("exception in pollProviderCertificateStatus()",
                        e);
            }
        }

        // (2)
        if (!updatedVPs.isEmpty()) {
            // The updater is called only when something changed, so a poll with no changes
            // notifies no listeners.
            this.vasaInfoUpdater.updateCertificateStatus(updatedVPs);

        } else {
            if (log.isDebugEnabled()) {
                log.debug("[updateVPCertificateStatus] No update to certificate status of any registered providers!");
            }
        }

    }

    /**
     * Builds three dates from the expiry date (the expiry itself, expiry minus the soft limit,
     * expiry minus the hard limit) and tests the current time against them in that order. Example:
     * expiry on day 100 with soft limit 60 and hard limit 10 gives starts on days 40 and 90; day
     * 30 is valid, day 50 soft limit reached, day 95 hard limit reached, day 100 or later expired.
     * The soft-limit status comes back only when the soft limit is larger than the hard limit, and
     * a parse failure propagates to the caller's catch.
     */
    private String computeCertificateStatus(VasaProviderInfo vpInfo) throws Exception {
        String certStatus = null;
        String certificateExpiryDate = vpInfo.getCertificateExpiryDate();

        // Obtaining the certificate expiry date.
        Date expiryDate = DateUtil.parse(certificateExpiryDate);
        Calendar certExpiryDate = Calendar.getInstance();
        certExpiryDate.setTime(expiryDate);

        // Obtaining the certificate soft limit start date.
        Calendar certSoftLimitStartDate = Calendar.getInstance();
        certSoftLimitStartDate.setTime(expiryDate);
        certSoftLimitStartDate.add(Calendar.DATE, (-1) * CERT_SOFT_LIMIT);

        // Obtaining the certificate hard limit start date.
        Calendar certHardLimitStartDate = Calendar.getInstance();
        certHardLimitStartDate.setTime(expiryDate);
        certHardLimitStartDate.add(Calendar.DATE, (-1) * CERT_HARD_LIMIT);

        // Obtaining the current date.
        Calendar currentDate = Calendar.getInstance();

        // determining the certificate status.
        if (currentDate.before(certSoftLimitStartDate)) {
            certStatus = VasaProviderInfo.CertificateStatus.valid.toString();

        } else if (currentDate.before(certHardLimitStartDate)) {
            certStatus = VasaProviderInfo.CertificateStatus.expirySoftLimitReached.toString();

        } else if (currentDate.before(certExpiryDate)) {
            certStatus = VasaProviderInfo.CertificateStatus.expiryHardLimitReached.toString();

        } else {
            certStatus = VasaProviderInfo.CertificateStatus.expired.toString();
        }

        if (log.isDebugEnabled()) {
            log.debug("[computeCertificateStatus] For VP - " + vpInfo.getUrl()
                    + " : " + certStatus);
        }

        return certStatus;
    }
}
