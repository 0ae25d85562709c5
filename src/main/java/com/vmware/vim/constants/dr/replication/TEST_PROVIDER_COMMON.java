/*
 * Holds only the DrReplicationTestProviderCommon type name, both plain and with the dr0: namespace
 * prefix.
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER_COMMON {
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderCommon";
    public static final String TYPE_ = "DrReplicationTestProviderCommon";
    
    public TEST_PROVIDER_COMMON() {
    }
}   // class
