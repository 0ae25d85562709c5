package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_NIC_MANAGER_NIC_TYPE_SELECTION
{ 
    public static final String TYPE_ = "HostVirtualNicManagerNicTypeSelection";
    public static final String NS_TYPE_ = "vim25:HostVirtualNicManagerNicTypeSelection";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * The virtual nic. The virtual nic must exist in the selected virtual nic of
     *  * the network type field in VirtualNicManagerNetConfig.
     **/
    public final String VNIC;
    /**
     *  * The virtual nic. The virtual nic must exist in the selected virtual nic of
     *  * the network type field in VirtualNicManagerNetConfig.
     **/
    public final VIRTUAL_NIC_CONNECTION VNIC_;
    /**
     *  * An array of string specifying the types to be assigned to that virtual nic.
     *  * Each string must be a valid type defined in VirtualNicManagerNetConfig.
     **/
    public final String NIC_TYPE;
    /**
     *  * An array of string specifying the types to be assigned to that virtual nic.
     *  * Each string must be a valid type defined in VirtualNicManagerNetConfig.
     **/
    public final String NIC_TYPE_LENGTH_;
    /**
     *  * An array of string specifying the types to be assigned to that virtual nic.
     *  * Each string must be a valid type defined in VirtualNicManagerNetConfig.
     **/
    public final String NIC_TYPE_LENGTH_PC;

    public VIRTUAL_NIC_MANAGER_NIC_TYPE_SELECTION(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        VNIC = basePath + ".vnic";
        // VNIC_ is a VIRTUAL_NIC_CONNECTION, not a VIRTUAL_NIC. Its nested paths are therefore
        // portgroup, dvPort and opNetwork under "x.vnic" for basePath "x".
        VNIC_ = new VIRTUAL_NIC_CONNECTION(basePath + ".vnic");
        // NIC_TYPE is an array member with both "._length" and ".length" paths but no nested
        // object. Its elements are plain strings, per the field comment.
        NIC_TYPE = basePath + ".nicType";
        NIC_TYPE_LENGTH_ = basePath + ".nicType._length";
        NIC_TYPE_LENGTH_PC = basePath + ".nicType.length";
    }
}
