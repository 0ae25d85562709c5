/*
 * Holds the dynamicType, name and status paths of a HostHardwareElementInfo value under allPrefix.
 * Status is kept both as a plain string and as a path object built from that same string, for
 * example "p.status".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;

public final class HARDWARE_STATUS_INFO_HARDWARE_ELEMENT_INFO {
    public static final String NS_TYPE_ = "vim25:HostHardwareElementInfo";
    public static final String TYPE_ = "HostHardwareElementInfo";

    /** Type of this object. */
    public final String DYNAMIC_TYPE;

  
    public final String NAME;
   
    public final String STATUS;
    public final ELEMENT_DESCRIPTION STATUS_;
    
    public HARDWARE_STATUS_INFO_HARDWARE_ELEMENT_INFO(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        NAME = allPrefix + ".name";
        
        STATUS = allPrefix + ".status";
        STATUS_ = new ELEMENT_DESCRIPTION(allPrefix + ".status");
    }
}
