package com.vmware.vim.constants.vim.profile.host;

/**
 * The FormattedHostProfilesCustomizations data object represents part of
 * formatted customizations of a customization format. It applies to a profile
 * entity that has specific customizations.
 * @exclude
 */
public final class PROFILE_MANAGER_FORMATTED_CUSTOMIZATIONS {
    public final String DYNAMIC_TYPE;
    /**
     * Entity the customizations apply to.
     */
    public final String ENTITY;
    /**
     * Format enum constant.
     */
    public final String FORMAT;
    /**
     * Profile customizations already formatted.
     */
    public final String FORMATTED_CUSTOMIZATIONS;
    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" prefix; change both together.
     */
    public static final String NS_TYPE_ = "vim25:FormattedHostProfilesCustomizations";
        public static final String TYPE_ = "FormattedHostProfilesCustomizations";

        /** @exclude */
        public PROFILE_MANAGER_FORMATTED_CUSTOMIZATIONS(String parentName) {
            // All four paths are flat, with no nested objects or length variants. With parentName
            // "f", FORMAT is "f.format".
            DYNAMIC_TYPE = parentName + ".dynamicType";
            ENTITY = parentName + ".entity";
            FORMAT = parentName + ".format";
            FORMATTED_CUSTOMIZATIONS = parentName + ".formattedCustomizations";
        }
        }
