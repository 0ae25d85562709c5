/*
 * Builds the paths of two health flags and the dynamic type under a caller-given prefix, so new
 * FAULT_TOLERANCE_MANAGER_COMPONENT_HEALTH_INFO("h").IS_STORAGE_HEALTHY is "h.isStorageHealthy".
 */
package com.vmware.vim.constants.vim.host;

public final class FAULT_TOLERANCE_MANAGER_COMPONENT_HEALTH_INFO 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String IS_STORAGE_HEALTHY;
    public final String IS_NETWORK_HEALTHY;

    /**
     * Every path is the argument plus one fixed segment, and nothing is checked or trimmed.
     */
    public FAULT_TOLERANCE_MANAGER_COMPONENT_HEALTH_INFO(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        IS_STORAGE_HEALTHY = PARENT + ".isStorageHealthy";
        IS_NETWORK_HEALTHY = PARENT + ".isNetworkHealthy";
    }

    public static final String NS_TYPE_ = "vim25:HostFaultToleranceManagerComponentHealthInfo";
    public static final String TYPE_ = "HostFaultToleranceManagerComponentHealthInfo";
}
