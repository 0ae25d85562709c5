/*
 * Builds the dynamicType and id paths of a DrReplicationTestProviderCommonEventTraceEntry value by
 * adding suffixes to a caller prefix; for example, "e" yields "e.id".
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER_COMMON_EVENT_TRACE_ENTRY {
    public final String DYNAMIC_TYPE;
    public final String ID;
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderCommonEventTraceEntry";
    public static final String TYPE_ = "DrReplicationTestProviderCommonEventTraceEntry";
    public TEST_PROVIDER_COMMON_EVENT_TRACE_ENTRY(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.ID = basePath + ".id";
    }
}   // class
