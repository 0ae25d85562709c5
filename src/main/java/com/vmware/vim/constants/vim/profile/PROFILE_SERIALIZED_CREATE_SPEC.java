package com.vmware.vim.constants.vim.profile;

public final class PROFILE_SERIALIZED_CREATE_SPEC {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileSerializedCreateSpec";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileSerializedCreateSpec";

    public final String DYNAMIC_TYPE; /* String */

    public final String NAME; /* String */

    public final String ANNOTATION; /* String */

    public final String ENABLED; /* boolean */

    /**
     * Besides the name, annotation and enabled paths it shares with PROFILE_CREATE_SPEC, this type
     * adds the profileConfigString path.
     */
    public final String PROFILE_CONFIG_STRING; /* String */

    public PROFILE_SERIALIZED_CREATE_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        NAME = parent + ".name";
        ANNOTATION = parent + ".annotation";
        ENABLED = parent + ".enabled";
        PROFILE_CONFIG_STRING = parent + ".profileConfigString";
    }

}
