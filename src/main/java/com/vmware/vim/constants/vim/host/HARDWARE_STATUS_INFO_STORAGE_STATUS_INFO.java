/*
 * Holds the property paths of a HostStorageElementInfo value under allPrefix: dynamicType, name,
 * status and the operationalInfo array. Status and the operationalInfo elements also get a path
 * object built on the same sub-path, so with prefix "e", OPERATIONAL_INFO_.VALUE is
 * "e.operationalInfo.value".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO {
    public static final String NS_TYPE_ = "vim25:HostStorageElementInfo";
    public static final String TYPE_ = "HostStorageElementInfo";

    /** Type of this object. */
    public final String DYNAMIC_TYPE;

  
    public final String NAME;
   
    public final String STATUS;
    public final ELEMENT_DESCRIPTION STATUS_;
    
    public final String OPERATIONAL_INFO;
    public final String OPERATIONAL_INFO_LENGTH_;
    public final String OPERATIONAL_INFO_LENGTH_PC;
    public final HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO_OPERATIONAL_INFO OPERATIONAL_INFO_;

    public HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        NAME = allPrefix + ".name";
        
        STATUS = allPrefix + ".status";
        STATUS_ = new ELEMENT_DESCRIPTION(allPrefix + ".status");

        OPERATIONAL_INFO = allPrefix + ".operationalInfo";
        // The two length paths differ only by the underscore: "e.operationalInfo._length" and
        // "e.operationalInfo.length".
        OPERATIONAL_INFO_LENGTH_ = allPrefix + ".operationalInfo._length";
        OPERATIONAL_INFO_LENGTH_PC = allPrefix + ".operationalInfo.length";
        OPERATIONAL_INFO_ = new HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO_OPERATIONAL_INFO(allPrefix + ".operationalInfo");
    }
}
