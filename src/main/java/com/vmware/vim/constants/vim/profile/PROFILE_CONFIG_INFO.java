package com.vmware.vim.constants.vim.profile;

public final class PROFILE_CONFIG_INFO {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileConfigInfo";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileConfigInfo";

    public final String DYNAMIC_TYPE; /* String */

    public final String NAME; /* String */

    public final String ANNOTATION; /* String */

    /**
     * This holds the path to the boolean, not the boolean itself. Through PROFILE.CONFIG_ it is
     * "config.enabled".
     */
    public final String ENABLED; /* boolean */

    public PROFILE_CONFIG_INFO(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        NAME = parent + ".name";
        ANNOTATION = parent + ".annotation";
        ENABLED = parent + ".enabled";
    }

}
