package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_NIC
{ 
    public static final String TYPE_ = "HostVirtualNic";
    public static final String NS_TYPE_ = "vim25:HostVirtualNic";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Name of the vnic. e.g. "vmknic0". 
     **/
    public final String DEVICE;
    /**
     *  * Internal identifier for this vnic. 
     **/
    public final String KEY;
    /**
     *  * Identifier for a portgroup on the switch that is backing this vnic. To connect a
     *  * virtual nic to a distributed virtual port, use the 'port' property instead.
     **/
    public final String PORTGROUP;
    /**
     *  * Specification for the vnic.
     **/
    public final String SPEC;
    /**
     *  * Specification for the vnic.
     **/
    public final VIRTUAL_NIC_SPECIFICATION SPEC_;
    /**
     *  * Identifier for a port connected to switch that is backing this vnic. To connect a
     *  * virtual nic to a port group, use the 'portgroup' property instead.
     **/
    public final String PORT;

    /**
     * Paths for one host virtual NIC. PORTGROUP and PORT are the alternative ways to attach it,
     * per the field comments, and both paths are built on every instance.
     */
    public VIRTUAL_NIC(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        DEVICE = basePath + ".device";
        KEY = basePath + ".key";
        PORTGROUP = basePath + ".portgroup";
        SPEC = basePath + ".spec";
        // SPEC_ is rooted at the SPEC string, for example "n.spec" for basePath "n".
        SPEC_ = new VIRTUAL_NIC_SPECIFICATION(basePath + ".spec");
        PORT = basePath + ".port";
    }
}
