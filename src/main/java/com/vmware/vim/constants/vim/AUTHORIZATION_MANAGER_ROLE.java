/*
 * Builds AuthorizationRole paths under a base path. The info property is also given as a nested
 * DESCRIPTION object rooted at the same ".info" path that INFO holds.
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_ROLE {
    public static final String NS_TYPE_ = "vim25:AuthorizationRole";
    public static final String TYPE_ = "AuthorizationRole";
    public final String DYNAMIC_TYPE;
    public final String ROLE_ID;
    public final String SYSTEM;
    public final String NAME;
    public final String INFO;
    public final DESCRIPTION INFO_;
    public final String PRIVILEGE;
    public final String PRIVILEGE_LENGTH_;
    public final String PRIVILEGE_LENGTH_PC;

    public AUTHORIZATION_MANAGER_ROLE(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        ROLE_ID = basePath + ".roleId";
        SYSTEM = basePath + ".system";
        NAME = basePath + ".name";
        INFO = basePath + ".info";
        INFO_ = new DESCRIPTION(basePath + ".info");
        // Unlike info, the privilege list gets only a plain path and its "._length" and ".length"
        // paths, with no nested object. Deeper paths under privilege therefore cannot be chained
        // from this class.
        PRIVILEGE = basePath + ".privilege";
        PRIVILEGE_LENGTH_ = basePath + ".privilege._length";
        PRIVILEGE_LENGTH_PC = basePath + ".privilege.length";
    }
}
