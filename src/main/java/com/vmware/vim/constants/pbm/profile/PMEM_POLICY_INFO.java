/*
 * Builds property paths for a PmemPolicyInfo value, each the caller prefix plus a dotted field
 * name. ProfileId comes with a PROFILE_ID helper, and pmemPolicy and fault are plain paths.
 */
package com.vmware.vim.constants.pbm.profile;

public final class PMEM_POLICY_INFO {

    public final static String TYPE_ = "PmemPolicyInfo";
    
    public final static String NS_TYPE_ = "pbm:PmemPolicyInfo";
    
    public final String DYNAMIC_TYPE;

    public final String PROFILE_ID;

    public final PROFILE_ID PROFILE_ID_;

    public final String PMEM_POLICY;

    public final String FAULT;

    /**
     * Prefix "m" gives "m.profileId", "m.pmemPolicy" and "m.fault".
     */
    public PMEM_POLICY_INFO(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.PROFILE_ID = _parent_ + ".profileId";
        this.PROFILE_ID_ = new PROFILE_ID(_parent_ + ".profileId");
        this.PMEM_POLICY = _parent_ + ".pmemPolicy";
        this.FAULT = _parent_ + ".fault";
    }

}
