/*
 * Defines the directory operations for Active Directory work, from queries and group lookups to
 * authentication and password changes, and supplies static factories that pick an implementation.
 * Each factory returns the WinAuth adapter when the HorizonAdServiceClient feature is disabled.
 * Otherwise it resolves a DomainInfo from a UPN, a domain name or a SID and returns the NoTrust
 * adapter only when that domain's type is NoTrust, falling back to WinAuth when no domain info is
 * found.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdAdapter {
    /**
     * Interface fields are implicitly public, static and final, so the static factory methods
     * share this one logger.
     */
    public static final Logger LOG = Logger.getLogger(AdAdapter.class);
    /**
     * Asks the service client for the DNS name of the UPN's domain, and if that is null the
     * DomainInfo stays null and getAdAdapter falls back to WinAuth.
     */
    static public AdAdapter getAdAdapterByUpn(String upn) {
        if (!HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            return WinAuthAdAdapter.getInstance();
        }
        String noTrustDomainDns = HorizonAdServiceClient.getInstance().getDomainDnsByUpn(upn);
        DomainInfo domainInfo = null;
        if (noTrustDomainDns != null) {
            domainInfo = NextGenDqmAdImpl.getInstance().getDomainInfoByNetbiosOrDnsName(noTrustDomainDns);
        }
        return getAdAdapter(domainInfo);
    }

    static public AdAdapter getAdAdapterByNetbiosOrDnsName(String domain) {
        // A blank domain name skips the lookup and uses WinAuth even while the feature is on.
        if (!HorizonAdServiceClient.getInstance().isFeatureEnabled() || Utility.isBlank(domain)) {
            return WinAuthAdAdapter.getInstance();
        }
        DomainInfo domainInfo = NextGenDqmAdImpl.getInstance().getDomainInfoByNetbiosOrDnsName(domain);

        return getAdAdapter(domainInfo);
    }

    /**
     * Central selection rule used by the UPN and domain-name factories: WinAuth by default, and
     * NoTrust only for a non-null DomainInfo whose type is NoTrust.
     */
    static public AdAdapter getAdAdapter(DomainInfo domainInfo) {
        AdAdapter adAdapter = WinAuthAdAdapter.getInstance();
        if (!HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            LOG.trace("WinAuth AdAdapter used for AD Query");
            return adAdapter;
        }

        if (domainInfo != null && DomainInfo.DomainType.NoTrust == domainInfo.getDomainType()) {
            LOG.trace("NoTrust AdAdapter used for AD Query");
            adAdapter = NoTrustAdAdapter.getInstance();
        }

        return adAdapter;
    }

    /**
     * Repeats the getAdAdapter rule with a DomainInfo looked up by the user or group SID.
     */
    static public AdAdapter getAdAdapterBySid(String userOrGroupSid) {
        AdAdapter adAdapter = WinAuthAdAdapter.getInstance();
        if (!HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            return adAdapter;
        }
        DomainInfo domainInfo = NextGenDqmAdImpl.getInstance().getDomainInfoByUserSid(userOrGroupSid);
        if (domainInfo != null && DomainInfo.DomainType.NoTrust == domainInfo.getDomainType()) {
            adAdapter = NoTrustAdAdapter.getInstance();
        }

        return adAdapter;
    }

    static public AdAdapter getAdAdapterByUpnOrDomain(String userName, String domain) {
        AdAdapter adAdapter = null;
        // A userName in UPN form routes by UPN and ignores domain, and any other form routes by
        // the domain name, which may be blank.
        if (AdminUtils.isAUpn(userName)) {
            adAdapter = getAdAdapterByUpn(userName);
        } else {
            adAdapter = getAdAdapterByNetbiosOrDnsName(domain);
        }

        return adAdapter;
    }

    public List<Map<String, List<String>>> queryDirectory(VDIContext vdiContext, String baseDN, String query,
                                                          String[] queryAttributes, int sizeLimit,
                                                          WinAuthADUtils.SearchScope scope, DomainInfo domainInfo) throws DirectoryQueryException;

    /**
     * Same search as the overload above with an extra sortAttribute argument.
     */
    public List<Map<String, List<String>>> queryDirectory(VDIContext vdiContext, String strBaseDN,
                                                          String strQuery, String sortAttribute,
                                                          String[] queryAttributes, int sizeLimit,
                                                          WinAuthADUtils.SearchScope scope, DomainInfo domainInfo) throws DirectoryQueryException;

    public List<DomainInfo> getDomains();

    public String escapeLdapFilter(String filter);

    public boolean keepGroup(String sid, int groupType, String groupDN, String domain);
    
    public String convertSearchResultGuidToHexFormat(String userGuid);
    
    public String convertSearchResultGuidToRFC4122Format(String userGuid);

    public List<String> getGroupSids(SecurityPrincipal principal, boolean isFirstLevel, VDIContext vdiContext, DomainInfo domainInfo)
            throws DirectoryQueryException;

    public String[] getGroupGuids(SecurityPrincipal principal, VDIContext vdiContext, DomainInfo domainInfo)
            throws DirectoryQueryException;

    public void updateFsp(VDIContext vdiContext, String userSid, boolean forceUpdate) throws AdminException;

    public AdUserAuthInfo authenticate(String account, String upn, DestroyableString password) throws Exception;

    public void changeExpiredPassword(String domain, String upn, DestroyableString oldPassword, DestroyableString password) throws Exception;

    public String getDomainNetBiosName(String domainDnsName);

    public AdUserAuthInfo getUserByCertOrSamlParams(Set<String> certIdentifiers, Set<String> samlIdentifiers,
                                                    Set<String> altSecIds, boolean useGc,
                                                    String contextDn) throws Exception;

    public AdUserAccountInfo getUserInformationFromSid(String userSid, String basedn) throws Exception;

    public AdUserAuthInfo getUserByMatchingAltSecIds(Set<String> altSecIdentities, boolean useGc, String contextDn)
            throws Exception;

    /**
     * Unlike the two-argument overload, this one returns authentication info rather than account
     * info.
     */
    public AdUserAuthInfo getUserInformationFromSid(String userSid) throws Exception;
}
