package com.vmware.vim.constants.vim.profile;

/**
 * It has the same four property paths as PROFILE_CONFIG_INFO, but under a different evdatix type
 * name, ProfileCreateSpec.
 */
public final class PROFILE_CREATE_SPEC {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileCreateSpec";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileCreateSpec";

    public final String DYNAMIC_TYPE; /* String */

    public final String NAME; /* String */

    public final String ANNOTATION; /* String */

    public final String ENABLED; /* boolean */

    public PROFILE_CREATE_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        NAME = parent + ".name";
        ANNOTATION = parent + ".annotation";
        ENABLED = parent + ".enabled";
    }

}
