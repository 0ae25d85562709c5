/*
 * Maps a ProfileDescription under a prefix to its paths. The section array gets its base path, two
 * length variants and a PROFILE_DESCRIPTION_SECTION helper, so for prefix "d" SECTION_.DESCRIPTION
 * is "d.section.description".
 */
package com.vmware.vim.constants.vim.profile;

public final class PROFILE_DESCRIPTION {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileDescription";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileDescription";

    public final String DYNAMIC_TYPE; /* String */

    public final String SECTION; /* ProfileDescriptionSection */
    public final String SECTION_LENGTH_; /* ProfileDescriptionSection */
    public final String SECTION_LENGTH_PC; /* ProfileDescriptionSection */

    public final PROFILE_DESCRIPTION_SECTION SECTION_;

    public PROFILE_DESCRIPTION(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        SECTION = parent + ".section";
        SECTION_LENGTH_ = parent + ".section._length";
        SECTION_LENGTH_PC = parent + ".section.length";
        // Building this helper in the constructor also builds the section's own nested helpers at
        // the same moment.
        SECTION_ = new PROFILE_DESCRIPTION_SECTION(parent + ".section");
    }

}
