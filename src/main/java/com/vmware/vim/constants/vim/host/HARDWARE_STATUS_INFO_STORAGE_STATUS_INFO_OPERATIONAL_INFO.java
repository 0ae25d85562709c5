/*
 * Holds the dynamicType, property and value paths of a HostStorageOperationalInfo entry, each
 * being allPrefix plus the name, and the storage status path class builds one on its
 * ".operationalInfo" path.
 */
package com.vmware.vim.constants.vim.host;

public final class HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO_OPERATIONAL_INFO {
    public static final String NS_TYPE_ = "vim25:HostStorageOperationalInfo";
    public static final String TYPE_ = "HostStorageOperationalInfo";

    /** Type of this object. */
    public final String DYNAMIC_TYPE;

  
    public final String PROPERTY;
   
    public final String VALUE;
    
    public HARDWARE_STATUS_INFO_STORAGE_STATUS_INFO_OPERATIONAL_INFO(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        PROPERTY = allPrefix + ".property";
        
        VALUE = allPrefix + ".value";
    }
}
