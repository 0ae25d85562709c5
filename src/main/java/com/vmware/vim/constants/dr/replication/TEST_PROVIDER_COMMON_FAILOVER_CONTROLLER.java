/*
 * Only names the DrReplicationTestProviderCommonFailoverController type, both plain and with its
 * dr0: prefix; it has no property paths.
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER_COMMON_FAILOVER_CONTROLLER {
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderCommonFailoverController";
    public static final String TYPE_ = "DrReplicationTestProviderCommonFailoverController";

    public TEST_PROVIDER_COMMON_FAILOVER_CONTROLLER() {
    }
}   // class
