/*
 * Links a user DN to a desktop DN under the setting's own dn, with a thin-client flag, an optional
 * user SID and a map of named values.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Map;

public class UserDesktopSetting {
    private String dn;

    private String userDN;

    private String desktopDN;

    private boolean userForThinClient;

    private String userSid;

    private Map<String, String> nameValuePairs;

    /**
     * Sets only the four identity fields; userSid and nameValuePairs stay null until their setters
     * are called.
     */
    public UserDesktopSetting(String dn, String userDN, String desktopDN,
            boolean userForThinClient) {
        this.dn = dn;
        this.userDN = userDN;
        this.desktopDN = desktopDN;
        this.userForThinClient = userForThinClient;
    }

    public String getDn() {
        return this.dn;
    }

    public String getUserDN() {
        return this.userDN;
    }

    public String getDesktopDN() {
        return this.desktopDN;
    }

    public boolean isUserForThinClient() {
        return this.userForThinClient;
    }

    public String getUserSid() {
        return this.userSid;
    }

    public void setUserSid(String userSid) {
        this.userSid = userSid;
    }

    public Map<String, String> getNameValuePairs() {
        return nameValuePairs;
    }

    /**
     * Keeps the given map reference, so later changes to that map show through getNameValuePairs.
     */
    public void setNameValuePairs(Map<String, String> nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

}
