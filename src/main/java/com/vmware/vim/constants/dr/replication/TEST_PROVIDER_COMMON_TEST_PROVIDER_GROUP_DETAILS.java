/*
 * Derives the dynamicType and name paths of a
 * DrReplicationTestProviderCommonTestProviderGroupDetails value from a prefix; for "d", the name
 * path is "d.name".
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER_COMMON_TEST_PROVIDER_GROUP_DETAILS {
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderCommonTestProviderGroupDetails";
    public static final String TYPE_ = "DrReplicationTestProviderCommonTestProviderGroupDetails";
    public TEST_PROVIDER_COMMON_TEST_PROVIDER_GROUP_DETAILS(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.NAME = basePath + ".name";
    }
}   // class
