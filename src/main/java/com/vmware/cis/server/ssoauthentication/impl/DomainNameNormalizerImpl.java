/*
 * Translates domain names in both directions between the SSO form and the form used on the VC
 * side, using two in-memory maps keyed by upper-cased names. The maps start empty and are filled
 * from the SSO domain list, which is fetched through the admin client wrapper; that wrapper must
 * be set first. A lookup miss refetches the whole list and then retries the lookup once. Entries
 * are added or overwritten but never removed.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.exception.InvalidUserException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.ExternalDomain;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DomainNameNormalizerImpl implements DomainNameNormalizer {
    /**
     * Keys are upper-case; values are in VC form, which is either upper-case or empty.
     */
    private Map<String, String> _ssoToVcDomainMap = new ConcurrentHashMap<String, String>();
    /**
     * Keys are upper-case; values are SSO domain names in their original case.
     */
    private Map<String, String> _vcToSsoDomainMap = new ConcurrentHashMap<String, String>();

    private AdminClientWrapper _adminClientWrapper;

    private static final Log _log = LogFactory.getLog(DomainNameNormalizerImpl.class);

    public void setAdminClientWrapper(AdminClientWrapper adminClientWrapper) {
        _adminClientWrapper = adminClientWrapper;
    }

    @Override
    public String toVcDomain(String ssoDomain) throws InvalidUserException,
            ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException {
        // A null domain fails here with NullPointerException; matching ignores case because every
        // key is stored upper-cased.
        ssoDomain = ssoDomain.toUpperCase();

        String vcDomain = _ssoToVcDomainMap.get(ssoDomain);
        if (vcDomain == null) {
            populateDomainMap();
        }

        vcDomain = _ssoToVcDomainMap.get(ssoDomain);

        // If the domain is still missing after a refresh, null is returned to the caller rather
        // than an exception being thrown.
        if (vcDomain == null) {
            _log.warn("SSO Domain does not exist: " + ssoDomain);
        }

        return vcDomain;
    }

    @Override
    public String toSsoDomain(String vcDomain) throws InvalidUserException,
            ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException {
        vcDomain = vcDomain.toUpperCase();

        String ssoDomain = _vcToSsoDomainMap.get(vcDomain);
        if (ssoDomain == null) {
            populateDomainMap();
        }

        ssoDomain = _vcToSsoDomainMap.get(vcDomain);

        if (ssoDomain == null) {
            _log.warn("VC Domain does not exist: " + vcDomain);
        }

        return ssoDomain;
    }

    /**
     * Any ServiceException from the fetch becomes ServiceFaultException and leaves both maps
     * unchanged.
     */
    private void populateDomainMap() throws ServiceNotFoundException,
    ServiceCommunicationException, ServiceFaultException {
        Domains domains;
        try {
            domains = _adminClientWrapper.getDomains();
        } catch (ServiceException e) {
            throw new ServiceFaultException(e);
        }

        // Extract information from Domains object
        String localDomainName = domains.getLocalOSDomainName();
        if (localDomainName != null) {
            // The local OS domain maps to an empty VC domain and back, so a name given with no
            // domain resolves to the local OS domain.
            _ssoToVcDomainMap.put(localDomainName.toUpperCase(), "");
            _ssoToVcDomainMap.put("", "");
            _vcToSsoDomainMap.put(localDomainName.toUpperCase(), localDomainName);
            _vcToSsoDomainMap.put("", localDomainName);
        }

        String systemDomain = domains.getSystemDomainName();
        if (systemDomain != null) {
            _ssoToVcDomainMap.put(systemDomain.toUpperCase(), systemDomain.toUpperCase());
            _vcToSsoDomainMap.put(systemDomain.toUpperCase(), systemDomain);
        }

        // For an external domain named corp.local with alias CORP, both CORP.LOCAL and CORP map to
        // CORP, and both map back to corp.local; without an alias, the name serves as its own
        // alias.
        for (ExternalDomain externalDomain : domains.getExternalDomains()) {
            String domainName = externalDomain.getName();
            String domainAlias = externalDomain.getAlias() == null ? domainName : externalDomain
                    .getAlias();
            _ssoToVcDomainMap.put(domainName.toUpperCase(), domainAlias.toUpperCase());
            _ssoToVcDomainMap.put(domainAlias.toUpperCase(), domainAlias.toUpperCase());
            _vcToSsoDomainMap.put(domainAlias.toUpperCase(), domainName);
            _vcToSsoDomainMap.put(domainName.toUpperCase(), domainName);
        }
    }
}
