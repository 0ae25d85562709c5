package com.vmware.vim.constants.vim.profile;

/**
 * The evdatix type name is ProfileProfileStructure, with a doubled prefix. Compare against TYPE_,
 * not against the class name.
 */
public final class PROFILE_STRUCTURE {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileProfileStructure";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileProfileStructure";

    public final String DYNAMIC_TYPE; /* String */

    public final String PROFILE_TYPE_NAME; /* String */

    public final String CHILD; /* ProfileStructureProperty */
    public final String CHILD_LENGTH_; /* ProfileStructureProperty */
    /**
     * With parent "s", CHILD_LENGTH_ is "s.child._length" and CHILD_LENGTH_PC is "s.child.length".
     */
    public final String CHILD_LENGTH_PC; /* ProfileStructureProperty */

    public final PROFILE_STRUCTURE_PROPERTY CHILD_;

    public PROFILE_STRUCTURE(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PROFILE_TYPE_NAME = parent + ".profileTypeName";
        CHILD = parent + ".child";
        CHILD_LENGTH_ = parent + ".child._length";
        CHILD_LENGTH_PC = parent + ".child.length";
        CHILD_ = new PROFILE_STRUCTURE_PROPERTY(parent + ".child");
    }

}
