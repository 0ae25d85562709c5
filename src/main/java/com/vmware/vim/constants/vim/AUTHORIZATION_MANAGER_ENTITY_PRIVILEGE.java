/*
 * Builds paths for EntityPrivilege under a base path. It covers entity plus the privAvailability
 * list, with the list's two length paths and a nested AUTHORIZATION_MANAGER_PRIVILEGE_AVAILABILITY
 * rooted at the list path.
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_ENTITY_PRIVILEGE {
    public static final String NS_TYPE_ = "vim25:EntityPrivilege";
    public static final String TYPE_ = "EntityPrivilege";
    public final String DYNAMIC_TYPE;
    public final String ENTITY;
    public final String PRIV_AVAILABILITY;
    public final String PRIV_AVAILABILITY_LENGTH_;
    public final String PRIV_AVAILABILITY_LENGTH_PC;
    public final AUTHORIZATION_MANAGER_PRIVILEGE_AVAILABILITY PRIV_AVAILABILITY_;

    public AUTHORIZATION_MANAGER_ENTITY_PRIVILEGE(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        ENTITY = basePath + ".entity";
        PRIV_AVAILABILITY = basePath + ".privAvailability";
        PRIV_AVAILABILITY_LENGTH_ = basePath + ".privAvailability._length";
        PRIV_AVAILABILITY_LENGTH_PC = basePath + ".privAvailability.length";
        // Through this object, for basePath "e", IS_GRANTED becomes "e.privAvailability.isGranted"
        // and PRIV_ID becomes "e.privAvailability.privId".
        PRIV_AVAILABILITY_ = new AUTHORIZATION_MANAGER_PRIVILEGE_AVAILABILITY(basePath + ".privAvailability");
    }
}
