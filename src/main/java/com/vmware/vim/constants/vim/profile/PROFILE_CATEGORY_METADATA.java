/*
 * Produces the property paths of a ProfileCategoryMetadata under a prefix. The id gets both a
 * plain path and an EXTENDED_ELEMENT_DESCRIPTION helper rooted at the same string, while the
 * profileComponents array gets only its base path and two length variants.
 */
package com.vmware.vim.constants.vim.profile;

public final class PROFILE_CATEGORY_METADATA {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileCategoryMetadata";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileCategoryMetadata";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* ExtendedElementDescription */

    public final com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION ID_;

    /**
     * No nested helper is built for this array. Deeper paths come from passing PROFILE_COMPONENTS
     * to the PROFILE_COMPONENT_METADATA constructor, which for a prefix "c" gives PROFILE_CATEGORY
     * as "c.profileComponents.profileCategory".
     */
    public final String PROFILE_COMPONENTS; /* ComplexType(vim.profile.ProfileComponentMetadata) */
    public final String PROFILE_COMPONENTS_LENGTH_; /* ComplexType(vim.profile.ProfileComponentMetadata) */
    public final String PROFILE_COMPONENTS_LENGTH_PC; /* ComplexType(vim.profile.ProfileComponentMetadata) */

    public PROFILE_CATEGORY_METADATA(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        ID_ = new com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION(parent + ".id");
        PROFILE_COMPONENTS = parent + ".profileComponents";
        PROFILE_COMPONENTS_LENGTH_ = parent + ".profileComponents._length";
        PROFILE_COMPONENTS_LENGTH_PC = parent + ".profileComponents.length";
    }

}
