/*
 * Builds the dotted property paths of a DpuStatusInfo value under a caller-given prefix, each
 * final field holding allPrefix plus one property name. Nested values also get a path object built
 * on the same sub-path, so paths chain: with prefix "x", SENSORS_.READING is "x.sensors.reading".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class HARDWARE_STATUS_INFO_DPU_STATUS_INFO {
    public static final String NS_TYPE_ = "vim25:DpuStatusInfo";
    public static final String TYPE_ = "DpuStatusInfo";

    /** Type of this object. */
    public final String DYNAMIC_TYPE;

  
    public final String NAME;
   
    public final String STATUS;
    public final ELEMENT_DESCRIPTION STATUS_;
   
    public final String DPU_ID;
  
    public final String FRU;
    public final FRU FRU_;
    
    public final String SENSORS;
    public final String SENSORS_LENGTH_;
    public final String SENSORS_LENGTH_PC;
    public final HARDWARE_STATUS_INFO_DPU_STATUS_INFO_OPERATIONAL_INFO SENSORS_;

    public HARDWARE_STATUS_INFO_DPU_STATUS_INFO(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        NAME = allPrefix + ".name";
        
        STATUS = allPrefix + ".status";
        STATUS_ = new ELEMENT_DESCRIPTION(allPrefix + ".status");

        DPU_ID = allPrefix + ".dpuId";

        FRU = allPrefix + ".fru";
        // Here FRU is the path class, because a name after new is read as a type, not as the
        // String field FRU.
        FRU_ = new FRU(allPrefix + ".fru");

        SENSORS = allPrefix + ".sensors";
        // Because sensors is an array, both length forms are kept: "x.sensors._length" and
        // "x.sensors.length".
        SENSORS_LENGTH_ = allPrefix + ".sensors._length";
        SENSORS_LENGTH_PC = allPrefix + ".sensors.length";
        SENSORS_ = new HARDWARE_STATUS_INFO_DPU_STATUS_INFO_OPERATIONAL_INFO(allPrefix + ".sensors");
    }
}
