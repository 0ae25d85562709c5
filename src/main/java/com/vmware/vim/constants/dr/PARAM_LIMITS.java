/*
 * Builds property paths for a set of parameter limits, one per limited field, by appending each
 * name to a base path. For base "l" the paths run from "l.nameLimit" to "l.opaqueValueLimit". The
 * fields hold path strings, not the limit numbers.
 */
package com.vmware.vim.constants.dr;

public final class PARAM_LIMITS {
    public static final String NS_TYPE_ = "dr0:DrParamLimits";

    public static final String TYPE_ = "DrParamLimits";

    public final String DYNAMIC_TYPE;

    public final String NAME_LIMIT;

    public final String DESCRIPTION_LIMIT;

    public final String ADDRESS_LIMIT;

    public final String USER_NAME_LIMIT;

    public final String PASSWORD_LIMIT;

    public final String FILE_NAME_LIMIT;

    public final String OPAQUE_VALUE_LIMIT;

    public PARAM_LIMITS(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        NAME_LIMIT = basePath + ".nameLimit";
        DESCRIPTION_LIMIT = basePath + ".descriptionLimit";
        ADDRESS_LIMIT = basePath + ".addressLimit";
        USER_NAME_LIMIT = basePath + ".userNameLimit";
        PASSWORD_LIMIT = basePath + ".passwordLimit";
        FILE_NAME_LIMIT = basePath + ".fileNameLimit";
        OPAQUE_VALUE_LIMIT = basePath + ".opaqueValueLimit";
    }
}
