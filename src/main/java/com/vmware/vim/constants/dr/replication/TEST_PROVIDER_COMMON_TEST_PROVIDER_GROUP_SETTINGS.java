/*
 * Builds paths for a DrReplicationTestProviderCommonTestProviderGroupSettings value: the prefix
 * followed by .dynamicType or .name, each set once in the constructor, as in "s.name" for "s".
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER_COMMON_TEST_PROVIDER_GROUP_SETTINGS {
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderCommonTestProviderGroupSettings";
    public static final String TYPE_ = "DrReplicationTestProviderCommonTestProviderGroupSettings";
    public TEST_PROVIDER_COMMON_TEST_PROVIDER_GROUP_SETTINGS(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.NAME = basePath + ".name";
    }
}   // class
