/*
 * Holds three dotted paths for a ClusterDasAdvancedRuntimeInfoVmcpCapabilityInfo. The constant
 * names run APD and PDL into the following word, yet the strings keep the exact member names
 * "storageAPDSupported" and "storagePDLSupported".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_ADVANCED_RUNTIME_INFO_VMCP_CAPABILITY_INFO
{
    public static final String NS_TYPE_ = "vim25:ClusterDasAdvancedRuntimeInfoVmcpCapabilityInfo";

    public static final String TYPE_ = "ClusterDasAdvancedRuntimeInfoVmcpCapabilityInfo";

    public final String DYNAMIC_TYPE;

    public final String STORAGE_APDSUPPORTED;

    public final String STORAGE_PDLSUPPORTED;

    public DAS_ADVANCED_RUNTIME_INFO_VMCP_CAPABILITY_INFO(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.STORAGE_APDSUPPORTED = prefix + ".storageAPDSupported";
        this.STORAGE_PDLSUPPORTED = prefix + ".storagePDLSupported";
    }
}
