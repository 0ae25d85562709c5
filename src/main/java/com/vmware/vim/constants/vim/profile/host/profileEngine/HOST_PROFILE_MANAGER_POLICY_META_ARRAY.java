/*
 * Builds property paths for a policy-metadata array from a prefix: the array path, two length-path
 * forms, and a POLICY_METADATA helper rooted at the array path for the element members.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.profile.POLICY_METADATA;

public final class HOST_PROFILE_MANAGER_POLICY_META_ARRAY {
    public static final String NS_TYPE_ =
            "vim25:ProfileHostProfileEngineHostProfileManagerPolicyMetaArray";
    public static final String TYPE_ =
            "ProfileHostProfileEngineHostProfileManagerPolicyMetaArray";

    public final String DYNAMIC_TYPE;

    public final String POLICY_META;
    public final String POLICY_META_LENGTH_;
    public final String POLICY_META_LENGTH_PC;
    public final POLICY_METADATA POLICY_META_;

    public HOST_PROFILE_MANAGER_POLICY_META_ARRAY(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        
        POLICY_META = base + ".policyMeta";
        // For base "m" these yield "m.policyMeta._length" and "m.policyMeta.length"; the helper
        // below receives "m.policyMeta".
        POLICY_META_LENGTH_ = base + ".policyMeta._length";
        POLICY_META_LENGTH_PC = base + ".policyMeta.length";
        POLICY_META_ = new POLICY_METADATA(base + ".policyMeta");
    }
}
