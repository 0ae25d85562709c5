package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_NIC_MANAGER_NET_CONFIG
{ 
    /**
     * This type name has no "Host" prefix, unlike the names in the sibling classes. The strings
     * are used exactly as written.
     */
    public static final String TYPE_ = "VirtualNicManagerNetConfig";
    public static final String NS_TYPE_ = "vim25:VirtualNicManagerNetConfig";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Type of network supported.
     **/
    public final String NIC_TYPE;
    /**
     *  * Boolean value indicating whether the selection of multiple virtual
     *  * nics is allowed. If the value is false, only one vnic can be selected,
     *  * otherwise, more than one vnic can be selected.
     **/
    public final String MULTI_SELECT_ALLOWED;
    /**
     *  * Possible virtual nics that can be selected for the network
     **/
    public final String CANDIDATE_VNIC;
    /**
     *  * Possible virtual nics that can be selected for the network
     **/
    public final String CANDIDATE_VNIC_LENGTH_;
    /**
     *  * Possible virtual nics that can be selected for the network
     **/
    public final String CANDIDATE_VNIC_LENGTH_PC;
    /**
     *  * Possible virtual nics that can be selected for the network
     **/
    public final VIRTUAL_NIC CANDIDATE_VNIC_;
    /**
     *  * Selected virtual nics for the network
     **/
    public final String SELECTED_VNIC;
    /**
     *  * Selected virtual nics for the network
     **/
    public final String SELECTED_VNIC_LENGTH_;
    /**
     *  * Selected virtual nics for the network
     **/
    public final String SELECTED_VNIC_LENGTH_PC;

    public VIRTUAL_NIC_MANAGER_NET_CONFIG(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        NIC_TYPE = basePath + ".nicType";
        MULTI_SELECT_ALLOWED = basePath + ".multiSelectAllowed";
        CANDIDATE_VNIC = basePath + ".candidateVnic";
        CANDIDATE_VNIC_LENGTH_ = basePath + ".candidateVnic._length";
        CANDIDATE_VNIC_LENGTH_PC = basePath + ".candidateVnic.length";
        // Only candidateVnic gets a nested VIRTUAL_NIC, whose paths start at "n.candidateVnic" for
        // basePath "n". selectedVnic has only its bare path and the two length paths.
        CANDIDATE_VNIC_ = new VIRTUAL_NIC(basePath + ".candidateVnic");
        SELECTED_VNIC = basePath + ".selectedVnic";
        SELECTED_VNIC_LENGTH_ = basePath + ".selectedVnic._length";
        SELECTED_VNIC_LENGTH_PC = basePath + ".selectedVnic.length";
    }
}
