/*
 * Describes a directory user's account details, from names and SIDs to disabled, locked-out,
 * expired and logon-hours flags.
 */
package com.vmware.vdi.adamwrapper.ad;

import java.util.Set;

public interface AdUserAccountInfo {
    /**
     * Picks the adapter by the SID's domain and delegates the lookup to it.
     */
    static public AdUserAccountInfo getUserInformationFromSid(String userSid, String basedn) throws Exception {
        AdAdapter adAdapter = AdAdapter.getAdAdapterBySid(userSid);
        return adAdapter.getUserInformationFromSid(userSid, basedn);
    }

    public String getUserName();

    public String getUserDomain();

    public String getUpn();

    public String getCn();

    public String getSn();

    public String getGivenName();

    public String getEmail();

    public Set<String> getUserSids() throws Exception;

    public String getUserSid() throws Exception;

    public boolean isDisabled();

    public boolean isLockedOut();

    public boolean isExpired();

    public boolean isOutsideLogonHours();
}
