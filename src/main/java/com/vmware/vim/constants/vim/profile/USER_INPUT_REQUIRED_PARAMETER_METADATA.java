/*
 * Produces the property paths of a UserInputRequiredParameterMetadata under a prefix. It carries
 * two arrays of the same element type, parameter and userInputParameter, each with its own base
 * path, two length variants and a PARAMETER_METADATA helper. The two helpers differ only in the
 * prefix they are given.
 */
package com.vmware.vim.constants.vim.profile;

public final class USER_INPUT_REQUIRED_PARAMETER_METADATA {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "UserInputRequiredParameterMetadata";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:UserInputRequiredParameterMetadata";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* ExtendedElementDescription */

    /**
     * ID_ is rooted at the same string as ID, so its paths extend parent + ".id".
     */
    public final com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION ID_;

    public final String PARAMETER; /* ParameterMetadata */
    public final String PARAMETER_LENGTH_; /* ParameterMetadata */
    public final String PARAMETER_LENGTH_PC; /* ParameterMetadata */

    public final PARAMETER_METADATA PARAMETER_;

    public final String USER_INPUT_PARAMETER; /* ParameterMetadata */
    public final String USER_INPUT_PARAMETER_LENGTH_; /* ParameterMetadata */
    public final String USER_INPUT_PARAMETER_LENGTH_PC; /* ParameterMetadata */

    /**
     * This helper must stay rooted at parent + ".userInputParameter"; giving it the parameter
     * prefix would make its paths collide with those of PARAMETER_.
     */
    public final PARAMETER_METADATA USER_INPUT_PARAMETER_;

    public USER_INPUT_REQUIRED_PARAMETER_METADATA(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        ID_ = new com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION(parent + ".id");
        PARAMETER = parent + ".parameter";
        PARAMETER_LENGTH_ = parent + ".parameter._length";
        PARAMETER_LENGTH_PC = parent + ".parameter.length";
        PARAMETER_ = new PARAMETER_METADATA(parent + ".parameter");
        USER_INPUT_PARAMETER = parent + ".userInputParameter";
        USER_INPUT_PARAMETER_LENGTH_ = parent + ".userInputParameter._length";
        USER_INPUT_PARAMETER_LENGTH_PC = parent + ".userInputParameter.length";
        // For prefix "u", this helper sees "u.userInputParameter" while PARAMETER_ sees
        // "u.parameter".
        USER_INPUT_PARAMETER_ = new PARAMETER_METADATA(parent + ".userInputParameter");
    }

}
