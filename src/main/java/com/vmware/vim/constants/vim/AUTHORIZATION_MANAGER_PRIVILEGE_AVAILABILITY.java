/*
 * Builds the three PrivilegeAvailability paths under a base path. Nested in EntityPrivilege it is
 * rooted at ".privAvailability", giving paths such as "e.privAvailability.isGranted".
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_PRIVILEGE_AVAILABILITY {
    public static final String NS_TYPE_ = "vim25:PrivilegeAvailability";
    public static final String TYPE_ = "PrivilegeAvailability";
    public final String DYNAMIC_TYPE;
    public final String PRIV_ID;
    public final String IS_GRANTED;

    public AUTHORIZATION_MANAGER_PRIVILEGE_AVAILABILITY(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        PRIV_ID = basePath + ".privId";
        IS_GRANTED = basePath + ".isGranted";
    }
}
