/*
 * Holds the property paths of a HealthSystemRuntime value below allPrefix. Each of the two nested
 * values is kept as a plain path and as a path object on the same sub-path. Starting from
 * HEALTH_STATUS_SYSTEM.RUNTIME_, the prefix is "runtime", so HARDWARE_STATUS_INFO reads
 * "runtime.hardwareStatusInfo".
 */
package com.vmware.vim.constants.vim.host;

public final class HEALTH_STATUS_SYSTEM_RUNTIME {
    /**
     * HealthSystemRuntime data structure
     * 
     */
    public static final String NS_TYPE_ = "vim25:HealthSystemRuntime";
    public static final String TYPE_ = "HealthSystemRuntime";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    public final String SYSTEM_HEALTH_INFO;
    public final SYSTEM_HEALTH_INFO SYSTEM_HEALTH_INFO_;
   
    public final String HARDWARE_STATUS_INFO;
    public final HARDWARE_STATUS_INFO HARDWARE_STATUS_INFO_;
    
    public HEALTH_STATUS_SYSTEM_RUNTIME(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        SYSTEM_HEALTH_INFO = allPrefix + ".systemHealthInfo";
        SYSTEM_HEALTH_INFO_ = new SYSTEM_HEALTH_INFO(allPrefix + ".systemHealthInfo");
        

        HARDWARE_STATUS_INFO = allPrefix + ".hardwareStatusInfo";
        HARDWARE_STATUS_INFO_ = new HARDWARE_STATUS_INFO(allPrefix + ".hardwareStatusInfo");
    }
}
