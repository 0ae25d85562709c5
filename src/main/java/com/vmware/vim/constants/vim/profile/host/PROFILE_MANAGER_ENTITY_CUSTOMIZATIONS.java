package com.vmware.vim.constants.vim.profile.host;

/**
 * A HostProfilesEntityCustomizations captures the user defined
 * customizations for a host profile entity like ESX host or a cluster.
 * @exclude
 */
public final class PROFILE_MANAGER_ENTITY_CUSTOMIZATIONS {
    public final String DYNAMIC_TYPE;
    public static final String NS_TYPE_ = "vim25:HostProfilesEntityCustomizations";
        public static final String TYPE_ = "HostProfilesEntityCustomizations";

        /** @exclude */
        public PROFILE_MANAGER_ENTITY_CUSTOMIZATIONS(String parentName) {
            // Only DYNAMIC_TYPE is built; with parentName "h" it is "h.dynamicType".
            DYNAMIC_TYPE = parentName + ".dynamicType";
        }
        }
