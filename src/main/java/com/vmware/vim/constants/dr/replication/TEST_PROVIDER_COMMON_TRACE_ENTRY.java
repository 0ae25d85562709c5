/*
 * Builds the timestamp, function and dynamicType paths of a
 * DrReplicationTestProviderCommonTraceEntry value under a prefix; basePath "t" gives "t.timestamp"
 * and "t.function".
 */
package com.vmware.vim.constants.dr.replication;

public final class TEST_PROVIDER_COMMON_TRACE_ENTRY {
    public final String DYNAMIC_TYPE;
    public final String TIMESTAMP;
    public final String FUNCTION;
    public static final String NS_TYPE_ = "dr0:DrReplicationTestProviderCommonTraceEntry";
    public static final String TYPE_ = "DrReplicationTestProviderCommonTraceEntry";
    public TEST_PROVIDER_COMMON_TRACE_ENTRY(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.TIMESTAMP = basePath + ".timestamp";
        this.FUNCTION = basePath + ".function";
    }
}   // class
