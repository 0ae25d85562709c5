/*
 * Builds paths for AuthorizationDescription under a base path. Each of its two list properties,
 * privilege and privilegeGroup, gets a plain path, a "._length" path, a ".length" path and an
 * ELEMENT_DESCRIPTION rooted at the list path, so one constructor call creates two nested objects.
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_DESCRIPTION {
    public static final String NS_TYPE_ = "vim25:AuthorizationDescription";
    public static final String TYPE_ = "AuthorizationDescription";
    public final String DYNAMIC_TYPE;
    public final String PRIVILEGE;
    public final String PRIVILEGE_LENGTH_;
    public final String PRIVILEGE_LENGTH_PC;
    public final ELEMENT_DESCRIPTION PRIVILEGE_;
    public final String PRIVILEGE_GROUP;
    public final String PRIVILEGE_GROUP_LENGTH_;
    public final String PRIVILEGE_GROUP_LENGTH_PC;
    public final ELEMENT_DESCRIPTION PRIVILEGE_GROUP_;

    public AUTHORIZATION_DESCRIPTION(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        PRIVILEGE = basePath + ".privilege";
        PRIVILEGE_LENGTH_ = basePath + ".privilege._length";
        PRIVILEGE_LENGTH_PC = basePath + ".privilege.length";
        // PRIVILEGE_ and PRIVILEGE_GROUP_ are built from different prefixes, so for basePath "d"
        // they are rooted at "d.privilege" and "d.privilegeGroup".
        PRIVILEGE_ = new ELEMENT_DESCRIPTION(basePath + ".privilege");
        PRIVILEGE_GROUP = basePath + ".privilegeGroup";
        PRIVILEGE_GROUP_LENGTH_ = basePath + ".privilegeGroup._length";
        PRIVILEGE_GROUP_LENGTH_PC = basePath + ".privilegeGroup.length";
        PRIVILEGE_GROUP_ = new ELEMENT_DESCRIPTION(basePath + ".privilegeGroup");
    }
}
