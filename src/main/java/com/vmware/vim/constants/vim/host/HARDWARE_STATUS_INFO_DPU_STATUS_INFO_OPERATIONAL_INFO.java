/*
 * Holds the property paths of a DpuStatusInfoOperationalInfo value, each made by appending a
 * property name to allPrefix in the constructor, so one instance serves one location. The DPU
 * status path class builds one on its ".sensors" path, so READING there reads "x.sensors.reading".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class HARDWARE_STATUS_INFO_DPU_STATUS_INFO_OPERATIONAL_INFO {
    public static final String NS_TYPE_ = "vim25:DpuStatusInfoOperationalInfo";
    public static final String TYPE_ = "DpuStatusInfoOperationalInfo";

    /** Type of this object. */
    public final String DYNAMIC_TYPE;

  
    public final String SENSOR_ID;
   
    public final String HEALTH_STATE;
    public final ELEMENT_DESCRIPTION HEALTH_STATE_;
   
    public final String READING;
    
    public final String UNITS;
    
    public final String TIME_STAMP;

    public HARDWARE_STATUS_INFO_DPU_STATUS_INFO_OPERATIONAL_INFO(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        SENSOR_ID = allPrefix + ".sensorId";
        
        HEALTH_STATE = allPrefix + ".healthState";
        // healthState is kept both as the plain string HEALTH_STATE and as a path object built
        // from that same string.
        HEALTH_STATE_ = new ELEMENT_DESCRIPTION(allPrefix + ".healthState");

        READING = allPrefix + ".reading";

        UNITS = allPrefix + ".units";

        TIME_STAMP = allPrefix + ".timeStamp";
    }
}
