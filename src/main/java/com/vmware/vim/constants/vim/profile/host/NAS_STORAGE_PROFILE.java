/*
 * Builds the dotted property-path strings for a NasStorageProfile from one prefix that the caller
 * supplies. Each String field is the prefix, a dot and a property name. Each field whose type is
 * another path class is handed the same base path as its String twin. The constructor does all the
 * work, and it can assign in any order because each value depends only on the prefix.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

public final class NAS_STORAGE_PROFILE
{
    public final String DYNAMIC_TYPE;
    public final String ENABLED;
    public final String POLICY;
    public final String POLICY_LENGTH_;
    public final String POLICY_LENGTH_PC;
    /**
     * The String field POLICY and the type POLICY share a name without conflict, because Java
     * reads a name in a declaration or after new as a type.
     */
    public final POLICY POLICY_;
    public final String PROFILE_TYPE_NAME;
    public final String PROFILE_VERSION;
    public final String PROPERTY;
    public final String PROPERTY_LENGTH_;
    public final String PROPERTY_LENGTH_PC;
    public final APPLY_PROFILE_PROPERTY PROPERTY_;
    public final String FAVORITE;
    public final String TO_BE_MERGED;
    public final String TO_REPLACE_WITH;
    public final String TO_BE_DELETED;
    public final String COPY_ENABLE_STATUS;
    public final String HIDDEN;
    public final String KEY;

    /**
     * NS_TYPE_ puts the vim25 namespace in front of the name that TYPE_ holds bare; both are
     * static, so they never depend on a prefix.
     */
    public static final String NS_TYPE_ = "vim25:NasStorageProfile";
    public static final String TYPE_ = "NasStorageProfile";

    /**
     * A null prefix is not rejected: Java string concatenation turns it into "null", so KEY would
     * read "null.key". For prefix "host.nas", POLICY_LENGTH_ is "host.nas.policy._length".
     */
    public NAS_STORAGE_PROFILE( String prefix )
    {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.ENABLED = prefix + ".enabled";
        this.POLICY = prefix + ".policy";
        this.POLICY_LENGTH_ = prefix + ".policy._length";
        this.POLICY_LENGTH_PC = prefix + ".policy.length";
        this.POLICY_ = new POLICY( prefix + ".policy" );
        this.PROFILE_TYPE_NAME = prefix + ".profileTypeName";
        this.PROFILE_VERSION = prefix + ".profileVersion";
        this.PROPERTY = prefix + ".property";
        this.PROPERTY_LENGTH_ = prefix + ".property._length";
        this.PROPERTY_LENGTH_PC = prefix + ".property.length";
        this.PROPERTY_ = new APPLY_PROFILE_PROPERTY( prefix + ".property" );
        this.FAVORITE = prefix + ".favorite";
        this.TO_BE_MERGED = prefix + ".toBeMerged";
        this.TO_REPLACE_WITH = prefix + ".toReplaceWith";
        this.TO_BE_DELETED = prefix + ".toBeDeleted";
        this.COPY_ENABLE_STATUS = prefix + ".copyEnableStatus";
        this.HIDDEN = prefix + ".hidden";
        this.KEY = prefix + ".key";
    }
}
