/*
 * Builds the property paths of a ProfileComponentMetadata under a prefix, one string per field, by
 * appending the field's name to parent. Only the id is a nested object. The two string arrays each
 * get a base path plus "._length" and ".length" variants; for prefix "x" these are
 * "x.profilePaths._length" and "x.profilePaths.length".
 */
package com.vmware.vim.constants.vim.profile;

public final class PROFILE_COMPONENT_METADATA {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileComponentMetadata";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileComponentMetadata";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* ExtendedElementDescription */

    public final com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION ID_;

    /**
     * This field is single-valued, so unlike the two arrays below it has no length variants.
     */
    public final String PROFILE_CATEGORY; /* String */

    public final String PROFILE_TYPE_NAMES; /* String */
    public final String PROFILE_TYPE_NAMES_LENGTH_; /* String */
    public final String PROFILE_TYPE_NAMES_LENGTH_PC; /* String */

    public final String PROFILE_PATHS; /* String */
    public final String PROFILE_PATHS_LENGTH_; /* String */
    public final String PROFILE_PATHS_LENGTH_PC; /* String */

    public PROFILE_COMPONENT_METADATA(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        // ID and ID_ share the prefix parent + ".id", so the helper's paths extend the ID string
        // itself.
        ID_ = new com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION(parent + ".id");
        PROFILE_CATEGORY = parent + ".profileCategory";
        PROFILE_TYPE_NAMES = parent + ".profileTypeNames";
        PROFILE_TYPE_NAMES_LENGTH_ = parent + ".profileTypeNames._length";
        PROFILE_TYPE_NAMES_LENGTH_PC = parent + ".profileTypeNames.length";
        PROFILE_PATHS = parent + ".profilePaths";
        PROFILE_PATHS_LENGTH_ = parent + ".profilePaths._length";
        PROFILE_PATHS_LENGTH_PC = parent + ".profilePaths.length";
    }

}
