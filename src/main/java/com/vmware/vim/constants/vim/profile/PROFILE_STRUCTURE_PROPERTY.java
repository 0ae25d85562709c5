package com.vmware.vim.constants.vim.profile;

/**
 * The type name ProfileProfileStructureProperty also carries the doubled prefix.
 */
public final class PROFILE_STRUCTURE_PROPERTY {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileProfileStructureProperty";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileProfileStructureProperty";

    public final String DYNAMIC_TYPE; /* String */

    public final String PROPERTY_NAME; /* String */

    /**
     * This holds the path to the array flag, e.g. "x.array". It is a path string, not a boolean.
     */
    public final String ARRAY; /* boolean */

    public final String ELEMENT; /* ProfileStructure */

    public PROFILE_STRUCTURE_PROPERTY(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PROPERTY_NAME = parent + ".propertyName";
        ARRAY = parent + ".array";
        ELEMENT = parent + ".element";
    }

    /**
     * A method rather than a field: a structure holds its properties, so building the nested paths
     * eagerly would recurse without end.
     */
    public PROFILE_STRUCTURE ELEMENT_() {
        return new PROFILE_STRUCTURE(ELEMENT);
    }

}
