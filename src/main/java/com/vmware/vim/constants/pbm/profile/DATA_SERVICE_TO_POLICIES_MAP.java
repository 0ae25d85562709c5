/*
 * Builds property paths for a PbmDataServiceToPoliciesMap from a caller prefix. The single
 * dataServicePolicy and the parentStoragePolicies array both use PROFILE_ID helpers. The array
 * additionally exposes two element-count paths.
 */
package com.vmware.vim.constants.pbm.profile;

public final class DATA_SERVICE_TO_POLICIES_MAP {

    public final static String TYPE_ = "PbmDataServiceToPoliciesMap";
    
    public final static String NS_TYPE_ = "pbm:PbmDataServiceToPoliciesMap";
    
    public final String DYNAMIC_TYPE;

    public final String DATA_SERVICE_POLICY;

    public final PROFILE_ID DATA_SERVICE_POLICY_;

    public final String PARENT_STORAGE_POLICIES;

    public final String PARENT_STORAGE_POLICIES_LENGTH_;

    public final String PARENT_STORAGE_POLICIES_LENGTH_PC;

    public final PROFILE_ID PARENT_STORAGE_POLICIES_;

    public final String FAULT;

    /**
     * With prefix "m", PARENT_STORAGE_POLICIES_LENGTH_ is "m.parentStoragePolicies._length",
     * PARENT_STORAGE_POLICIES_LENGTH_PC is "m.parentStoragePolicies.length", and FAULT is
     * "m.fault".
     */
    public DATA_SERVICE_TO_POLICIES_MAP(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.DATA_SERVICE_POLICY = _parent_ + ".dataServicePolicy";
        this.DATA_SERVICE_POLICY_ = new PROFILE_ID(_parent_ + ".dataServicePolicy");
        this.PARENT_STORAGE_POLICIES = _parent_ + ".parentStoragePolicies";
        this.PARENT_STORAGE_POLICIES_LENGTH_ = _parent_ + ".parentStoragePolicies._length";
        this.PARENT_STORAGE_POLICIES_LENGTH_PC = _parent_ + ".parentStoragePolicies.length";
        // The array helper receives the array path itself, without any element index.
        this.PARENT_STORAGE_POLICIES_ = new PROFILE_ID(_parent_ + ".parentStoragePolicies");
        this.FAULT = _parent_ + ".fault";
    }

}
