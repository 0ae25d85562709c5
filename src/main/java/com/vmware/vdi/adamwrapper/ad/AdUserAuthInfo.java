/*
 * Describes the identity returned after authenticating a directory user, with names, UPNs and
 * SIDs.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.crypto.DestroyableString;

import java.util.Set;

public interface AdUserAuthInfo {
    static public AdUserAuthInfo authenticate(String account, String upn, DestroyableString password) throws Exception {
        // upn is passed as the name to test and account as the domain, so a value not in UPN form
        // routes by the account string.
        AdAdapter adAdapter = AdAdapter.getAdAdapterByUpnOrDomain(upn, account);
        return adAdapter.authenticate(account, upn, password);
    }

    public String getUserName();

    public String getUserDomain();

    public String getUpn();

    public String getResolvedUpn();

    public Set<String> getUserSids() throws Exception;

    public String getUserSid() throws Exception;

    public void requestFspUpdate();

    public void release();
}
