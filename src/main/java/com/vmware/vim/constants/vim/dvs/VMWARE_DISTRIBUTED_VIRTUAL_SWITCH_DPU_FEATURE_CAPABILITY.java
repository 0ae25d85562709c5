/*
 * Builds two dotted property paths for a switch DPU capability under a prefix the caller passes
 * in: for "cap", NETWORK_OFFLOAD_SUPPORTED is "cap.networkOffloadSupported".
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_DPU_FEATURE_CAPABILITY{
public static final String NS_TYPE_="vim25:VMwareDvsDpuCapability";
public static final String TYPE_="VMwareDvsDpuCapability";
public final String DYNAMIC_TYPE;
public final String NETWORK_OFFLOAD_SUPPORTED;
public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_DPU_FEATURE_CAPABILITY(String INCOMING){
DYNAMIC_TYPE=INCOMING+".dynamicType";
NETWORK_OFFLOAD_SUPPORTED=INCOMING+".networkOffloadSupported";
}
}
