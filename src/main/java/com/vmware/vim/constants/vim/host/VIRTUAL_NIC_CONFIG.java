package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_NIC_CONFIG
{ 
    public static final String TYPE_ = "HostVirtualNicConfig";
    public static final String NS_TYPE_ = "vim25:HostVirtualNicConfig";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Type of change to virtual nic.
     **/
    public final String CHANGE_OPERATION;
    /**
     *  * Name of the virtual nic. e.g. "vmknic0". 
     **/
    public final String DEVICE;
    /**
     *  * Identifier for a portgroup. This must already exist in the hostNetworkConfig.
     **/
    public final String PORTGROUP;
    /**
     *  * Specification for the virtual nic if added or modified.
     **/
    public final String SPEC;
    /**
     *  * Specification for the virtual nic if added or modified.
     **/
    public final VIRTUAL_NIC_SPECIFICATION SPEC_;

    /**
     * This has the same shape as VIRTUAL_NIC but adds CHANGE_OPERATION and has no KEY or PORT.
     * With basePath "c", CHANGE_OPERATION is "c.changeOperation" and SPEC_ is rooted at "c.spec".
     */
    public VIRTUAL_NIC_CONFIG(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        CHANGE_OPERATION = basePath + ".changeOperation";
        DEVICE = basePath + ".device";
        PORTGROUP = basePath + ".portgroup";
        SPEC = basePath + ".spec";
        SPEC_ = new VIRTUAL_NIC_SPECIFICATION(basePath + ".spec");
    }
}
