/*
 * Keeps the latest CA certificate group in a process-wide singleton and pushes new certificates
 * into the SSL socket factory. A refresh only proceeds for an LDAPS address. It asks the service
 * callback for the group, passing the version held now; a null reply means nothing changed. When a
 * new group arrives, its certificates go to AdSslSocketFactory first and only then does the group
 * replace the cached one. So if installing them throws, the old version is kept and the next
 * refresh asks again.
 */
package com.jaldetro.directory.util;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdCertificateGroup;
import com.jaldetro.directory.model.AdDomainConnectionInfo;
import com.jaldetro.directory.service.AdServiceFactory;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdCertificateCache {
    private static final Logger logger = LogManager.getLogger();

    /**
     * Resolved once when the class loads; every refresh goes through this service's certificate
     * callback.
     */
    private static final AdService adService = AdServiceFactory.getInstance().getAdService();
    private static final AdCertificateCache instance = new AdCertificateCache();

    /**
     * Volatile so a group swapped in by one refreshing thread is visible to the others reading its
     * version.
     */
    private volatile AdCertificateGroup certificateGroup;

    public static AdCertificateCache getInstance() {
        return instance;
    }

    /**
     * Starts with no certificates; the first successful update replaces this whole object.
     */
    private AdCertificateCache() {
        certificateGroup = new AdCertificateGroup();
        certificateGroup.setGroupName("");
        certificateGroup.setVersion("");
        certificateGroup.setCertificates(Collections.emptyList());
    }

    /**
     * A non-blank group name configured on the domain wins; otherwise the address's DNS forest
     * name is used.
     */
    private String getGroupName(AdDomainConnectionInfo adDomain, AdAddress adAddress) {
        if (StringUtils.isNotBlank(adDomain.getCertificateGroupName())) {
            return adDomain.getCertificateGroupName();
        }

        return adAddress.getDnsForestName();
    }

    /**
     * Returns true only when a new group was applied. An unchanged group, or any exception from
     * the callback or the socket factory, returns false and leaves the cache as it was.
     */
    private boolean processUpdates(AdDomainConnectionInfo adDomain, AdAddress adAddress) {
        String groupName = getGroupName(adDomain, adAddress);
        try {
            AdCertificateGroup updated = adService.getAdCertificateCallback().getIfModifiedSince(groupName, certificateGroup.getVersion());
            if (updated == null) {
                return false;
            }

            logger.info("processUpdates, version changed {} -> {}, received {} certificates",
                    certificateGroup.getVersion(),
                    updated.getVersion(),
                    updated.getCertificates().size());

            AdSslSocketFactory.getInstance().setCaCertificates(updated.getCertificates());
            certificateGroup = updated;
            return true;
        } catch (Exception e) {
            logger.error("processUpdates failed for groupName={}, version={}: {}",
                    groupName,
                    certificateGroup.getVersion(),
                    e.getMessage());
            logger.debug("Exception details:", e);
        }

        return false;
    }

    /**
     * An empty list returns false without contacting the service.
     */
    public boolean refresh(AdDomainConnectionInfo adDomain, List<AdAddress> addresses) {
        // Only the first address is used to check for updates
        if (!addresses.isEmpty()) {
            return refresh(adDomain, addresses.get(0));
        }
        return false;
    }

    /**
     * Plain LDAP addresses never trigger an update and return false.
     */
    public boolean refresh(AdDomainConnectionInfo adDomain, AdAddress adAddress) {
        if (adAddress.isLdaps()) {
            return processUpdates(adDomain, adAddress);
        }
        return false;
    }
}
