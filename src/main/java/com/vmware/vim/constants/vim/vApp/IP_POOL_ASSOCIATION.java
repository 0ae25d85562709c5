package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The IpPoolAssociation data object type represents a single
 * binding between IpPool and a network (virtual or physical)
 * .
 */
public final class IP_POOL_ASSOCIATION {
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>network</b> - Data type: MANAGED_OBJECT_REFERENCE, Name of the element:
     * network or?/
     */
    final public String NETWORK;

    final public String NETWORK_NAME;

    final public static  String NS_TYPE_ = "vim25:IpPoolAssociation";
    final public static  String TYPE_  = "IpPoolAssociation";

    /**
     * With prefix "pool.networkAssociation", NETWORK_NAME becomes
     * "pool.networkAssociation.networkName".
     */
    public IP_POOL_ASSOCIATION(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        NETWORK = genericPath+".network";
        NETWORK_NAME = genericPath+".networkName";
    }
}
