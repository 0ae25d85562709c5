package com.vmware.vim.constants.vim.profile.host;

/**
 * The ApplyHostProfileConfigurationResult data object represents
 * result of applying one configuration to one host.
 * 
 */
public final class PROFILE_MANAGER_APPLY_HOST_CONFIG_RESULT {
    public final String DYNAMIC_TYPE;
    /**
     * Time when a host configuration task was started.
     */
    public final String START_TIME;
    /**
     * Time when a host configuration task was completed.
     */
    public final String COMPLETE_TIME;
    /**
     * The host on which the profile was applied. Refers to instance of
     * HostSystem.
     */
    public final String HOST;
    public final String STATUS;
    /**
     * Must report if some error occurred.
     * @optional
     */
    public final String ERRORS;
    public final String ERRORS_LENGTH_;
    public final String ERRORS_LENGTH_PC;
    public static final String NS_TYPE_ = "vim25:ApplyHostProfileConfigurationResult";
        public static final String TYPE_ = "ApplyHostProfileConfigurationResult";

        /** @exclude */
        public PROFILE_MANAGER_APPLY_HOST_CONFIG_RESULT(String parentName) {
            // Each path is parentName, a dot and the property name. Java concatenation turns a
            // null parentName into "null.dynamicType" rather than failing.
            DYNAMIC_TYPE = parentName + ".dynamicType";
            START_TIME = parentName + ".startTime";
            COMPLETE_TIME = parentName + ".completeTime";
            HOST = parentName + ".host";
            STATUS = parentName + ".status";
            ERRORS = parentName + ".errors";
            // With parentName "r" these give "r.errors._length" and "r.errors.length"; ERRORS
            // itself stays "r.errors".
            ERRORS_LENGTH_ = parentName + ".errors" + "._length";
            ERRORS_LENGTH_PC = parentName + ".errors" + ".length";
        }
        }
