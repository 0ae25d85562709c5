package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Path holder for ActiveDirectoryProfile. Its common profile fields are spelled the same in the
 * authentication, date-time and DVS profile holders, so a renamed property appears in each of
 * them.
 */
public final class ACTIVE_DIRECTORY_PROFILE {

    /**
     * Every path is _context, a dot and the property name. The nested holders are created here as
     * well, once per instance, so building this object also builds a POLICY and an
     * APPLY_PROFILE_PROPERTY.
     */
    public ACTIVE_DIRECTORY_PROFILE(String _context) {
        DYNAMIC_TYPE = _context + "." + "dynamicType";
        ENABLED = _context + "." + "enabled";
        POLICY = _context + "." + "policy";
        POLICY_LENGTH_ = _context + "." + "policy" + "._length";
        POLICY_LENGTH_PC = _context + "." + "policy" + ".length";
        // For context "ad", POLICY_ is built on "ad.policy", the same string as POLICY. The length
        // paths are "ad.policy._length" and "ad.policy.length".
        POLICY_ = new POLICY(_context + "." + "policy");
        PROFILE_TYPE_NAME = _context + "." + "profileTypeName";
        PROFILE_VERSION = _context + "." + "profileVersion";
        PROPERTY = _context + "." + "property";
        PROPERTY_LENGTH_ = _context + "." + "property" + "._length";
        PROPERTY_LENGTH_PC = _context + "." + "property" + ".length";
        // A single holder stands for the whole property array. The context passed to it carries no
        // element index.
        PROPERTY_ = new APPLY_PROFILE_PROPERTY(_context + "." + "property");
        FAVORITE = _context + "." + "favorite";
        TO_BE_MERGED = _context + "." + "toBeMerged";
        TO_REPLACE_WITH = _context + "." + "toReplaceWith";
        TO_BE_DELETED = _context + "." + "toBeDeleted";
        COPY_ENABLE_STATUS = _context + "." + "copyEnableStatus";
        HIDDEN = _context + "." + "hidden";
    }

    public static final String NS_TYPE_ = "vim25:ActiveDirectoryProfile";
    public static final String TYPE_ = "ActiveDirectoryProfile";
    // Override the dynamic type.
    public final String DYNAMIC_TYPE;
    // Flag to indicate whether or not the policies and properties of this profile will be checked, and if applicable, applied. 
    public final String ENABLED;
    // The policies contained by this profile 
    public final String POLICY;
    public final String POLICY_LENGTH_;
    public final String POLICY_LENGTH_PC;
    public final POLICY POLICY_;
    // Name of the profile that this profile is an instance of 
    public final String PROFILE_TYPE_NAME;
    // Version of Profile
 
    public final String PROFILE_VERSION;
    // Configuration properties for the profile. Note that not all fields will be configured. Only those marked as Applicable to be applied 
    public final String PROPERTY;
    public final String PROPERTY_LENGTH_;
    public final String PROPERTY_LENGTH_PC;
    public final APPLY_PROFILE_PROPERTY PROPERTY_;
    public final String FAVORITE;
    // Flag to indicate whether or not a policy or property marked TO_BE_MERGED will reference to a policy in the target host profile of a apply Profile operation, and if applicable, merge into it. If false, the policy will be not be updated. New policies not contained in the target host profile will not be added if this flag is false. 
    public final String TO_BE_MERGED;
    // Flag to indicate whether or not a policy or property marked TO_REPLACE_WITH will replace a policy in the target host profile, if applicable, during an applyProfile operation. New policies not contained in the target Host Profile will not be added if this flag is false. 
    public final String TO_REPLACE_WITH;
    // Flag to indicate whether or not a policy or property marked TO_BE_DELETED will be deleted from the target host profile. 
    public final String TO_BE_DELETED;
    public final String COPY_ENABLE_STATUS;
    // Specifies whether the profile is hidden in the serialized view of the profile tree. 
    public final String HIDDEN;
}
