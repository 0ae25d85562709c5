/*
 * Builds the dotted property-path strings for a ProfilePolicyMetadata value that sits under a
 * prefix given by the caller. The constructor appends a fixed segment such as ".id" to parent, and
 * each nested object receives the longer prefix, so its own paths chain on. For example, new
 * POLICY_METADATA("m").POSSIBLE_OPTION_.PARAMETER is "m.possibleOption.parameter".
 */
package com.vmware.vim.constants.vim.profile;

public final class POLICY_METADATA {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfilePolicyMetadata";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfilePolicyMetadata";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* ExtendedElementDescription */

    public final com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION ID_;

    public final String POSSIBLE_OPTION; /* PolicyOptionMetadata */
    /**
     * Array paths come in two forms built from the same base, one ending in "._length" and one
     * ending in ".length".
     */
    public final String POSSIBLE_OPTION_LENGTH_; /* PolicyOptionMetadata */
    public final String POSSIBLE_OPTION_LENGTH_PC; /* PolicyOptionMetadata */

    public final POLICY_OPTION_METADATA POSSIBLE_OPTION_;

    public POLICY_METADATA(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        ID_ = new com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION(parent + ".id");
        POSSIBLE_OPTION = parent + ".possibleOption";
        POSSIBLE_OPTION_LENGTH_ = parent + ".possibleOption._length";
        POSSIBLE_OPTION_LENGTH_PC = parent + ".possibleOption.length";
        POSSIBLE_OPTION_ = new POLICY_OPTION_METADATA(parent + ".possibleOption");
    }

}
