/*
 * Builds the dotted property-path strings for a NetworkPolicyProfile from one prefix. It holds
 * only the shared base profile fields, with no child profiles beyond the policy and property path
 * objects. Every string is the prefix plus a fixed suffix, set once in the constructor.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Every field is final, so the constructor must assign each one exactly once; a new field left
 * unassigned stops compilation.
 */
public final class NETWORK_POLICY_PROFILE
{
    public final String DYNAMIC_TYPE;
    public final String ENABLED;
    public final String POLICY;
    public final String POLICY_LENGTH_;
    public final String POLICY_LENGTH_PC;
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

    public static final String NS_TYPE_ = "vim25:NetworkPolicyProfile";
    public static final String TYPE_ = "NetworkPolicyProfile";

    public NETWORK_POLICY_PROFILE( String prefix )
    {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.ENABLED = prefix + ".enabled";
        this.POLICY = prefix + ".policy";
        // Each list property gets two length paths, one with an underscore and one without, so
        // either spelling can be looked up. For prefix "np" they are "np.policy._length" and
        // "np.policy.length".
        this.POLICY_LENGTH_ = prefix + ".policy._length";
        this.POLICY_LENGTH_PC = prefix + ".policy.length";
        this.POLICY_ = new POLICY( prefix + ".policy" );
        this.PROFILE_TYPE_NAME = prefix + ".profileTypeName";
        this.PROFILE_VERSION = prefix + ".profileVersion";
        this.PROPERTY = prefix + ".property";
        this.PROPERTY_LENGTH_ = prefix + ".property._length";
        this.PROPERTY_LENGTH_PC = prefix + ".property.length";
        // PROPERTY_ receives the same base string as PROPERTY, so any path it builds starts with
        // PROPERTY's value.
        this.PROPERTY_ = new APPLY_PROFILE_PROPERTY( prefix + ".property" );
        this.FAVORITE = prefix + ".favorite";
        this.TO_BE_MERGED = prefix + ".toBeMerged";
        this.TO_REPLACE_WITH = prefix + ".toReplaceWith";
        this.TO_BE_DELETED = prefix + ".toBeDeleted";
        this.COPY_ENABLE_STATUS = prefix + ".copyEnableStatus";
        this.HIDDEN = prefix + ".hidden";
    }
}
