package com.vmware.vim.constants.vim.profile;

/**
 * The evdatix type name is ProfilePolicyOptionMetadata, which the class name does not spell out, so
 * match on TYPE_ rather than the class name.
 */
public final class POLICY_OPTION_METADATA {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfilePolicyOptionMetadata";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfilePolicyOptionMetadata";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* ExtendedElementDescription */

    public final com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION ID_;

    public final String PARAMETER; /* ParameterMetadata */
    public final String PARAMETER_LENGTH_; /* ParameterMetadata */
    public final String PARAMETER_LENGTH_PC; /* ParameterMetadata */

    public final PARAMETER_METADATA PARAMETER_;

    public POLICY_OPTION_METADATA(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        // ID and ID_ share the ".id" prefix. ID_ supplies the paths inside that element.
        ID_ = new com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION(parent + ".id");
        PARAMETER = parent + ".parameter";
        PARAMETER_LENGTH_ = parent + ".parameter._length";
        PARAMETER_LENGTH_PC = parent + ".parameter.length";
        PARAMETER_ = new PARAMETER_METADATA(parent + ".parameter");
    }

}
