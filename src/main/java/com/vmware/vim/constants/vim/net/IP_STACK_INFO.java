/*
 * Builds property-path strings for an IP stack info object from a prefix. For both the neighbor
 * and defaultRouter arrays it supplies the array path, two length paths and a nested builder whose
 * element paths start at that array path.
 */
package com.vmware.vim.constants.vim.net;

/**
 * All data properties of type NetIpStackInfo
 */
public final class IP_STACK_INFO
{
    /**
     * Constant for Vim25 type named "NetIpStackInfo"
     */
    public static final String NS_TYPE_ = "vim25:NetIpStackInfo";
    /**
     * Constant for Vim25 type named "NetIpStackInfo"
     */
    public static final String TYPE_ = "NetIpStackInfo";
    public final String DYNAMIC_TYPE;
    public final String NEIGHBOR;
    public final String NEIGHBOR_LENGTH_;
    public final String NEIGHBOR_LENGTH_PC;
    public final IP_STACK_INFO_NET_TO_MEDIA NEIGHBOR_;
    public final String DEFAULT_ROUTER;
    public final String DEFAULT_ROUTER_LENGTH_;
    public final String DEFAULT_ROUTER_LENGTH_PC;
    public final IP_STACK_INFO_DEFAULT_ROUTER DEFAULT_ROUTER_;
    
    public IP_STACK_INFO(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        NEIGHBOR = prefix + ".neighbor";
        // Both the "_length" and the "length" spelling are produced, so prefix "i" gives
        // "i.neighbor._length" here and "i.neighbor.length" on the next line.
        NEIGHBOR_LENGTH_ = prefix + ".neighbor._length";
        NEIGHBOR_LENGTH_PC = prefix + ".neighbor.length";
        NEIGHBOR_ = new IP_STACK_INFO_NET_TO_MEDIA(prefix + ".neighbor");
        DEFAULT_ROUTER = prefix + ".defaultRouter";
        DEFAULT_ROUTER_LENGTH_ = prefix + ".defaultRouter._length";
        DEFAULT_ROUTER_LENGTH_PC = prefix + ".defaultRouter.length";
        // The nested builder gets the same ".defaultRouter" prefix as DEFAULT_ROUTER, so its
        // fields extend that path.
        DEFAULT_ROUTER_ = new IP_STACK_INFO_DEFAULT_ROUTER(prefix + ".defaultRouter");
    }        
}
