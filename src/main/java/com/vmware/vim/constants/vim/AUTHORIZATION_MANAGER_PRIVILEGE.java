/*
 * Builds the five AuthorizationPrivilege paths, all plain strings, under a base path.
 * AUTHORIZATION_MANAGER roots one instance at "privilegeList", so that instance's PRIV_GROUP_NAME
 * is "privilegeList.privGroupName".
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_PRIVILEGE {
    public static final String NS_TYPE_ = "vim25:AuthorizationPrivilege";
    public static final String TYPE_ = "AuthorizationPrivilege";
    public final String DYNAMIC_TYPE;
    public final String PRIV_ID;
    public final String ON_PARENT;
    public final String NAME;
    public final String PRIV_GROUP_NAME;

    public AUTHORIZATION_MANAGER_PRIVILEGE(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        PRIV_ID = basePath + ".privId";
        ON_PARENT = basePath + ".onParent";
        NAME = basePath + ".name";
        PRIV_GROUP_NAME = basePath + ".privGroupName";
    }
}
