/*
 * Builds dotted property-path strings for a route table object. Each field is the parent path plus
 * a property name. The two route lists also get an IP_ROUTE_ENTRY built on the same list path, so
 * deeper paths chain on from there.
 */
package com.vmware.vim.constants.vim.host;

public final class IP_ROUTE_TABLE_INFO {
    public static final String TYPE_ = "HostIpRouteTableInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String IP_ROUTE;
    public final String IP_ROUTE_LENGTH_;
    public final String IP_ROUTE_LENGTH_PC;
    public final IP_ROUTE_ENTRY IP_ROUTE_;
    public final String IPV6ROUTE;
    public final String IPV6ROUTE_LENGTH_;
    public final String IPV6ROUTE_LENGTH_PC;
    public final IP_ROUTE_ENTRY IPV6ROUTE_;
    public final String DYNAMIC_TYPE;

    public IP_ROUTE_TABLE_INFO(String parentPath){
        IP_ROUTE = parentPath + ".ipRoute";
        // Each list carries two length paths. With parent "cfg" they are "cfg.ipRoute._length" and
        // "cfg.ipRoute.length".
        IP_ROUTE_LENGTH_ = parentPath + ".ipRoute._length";
        IP_ROUTE_LENGTH_PC = parentPath + ".ipRoute.length";
        IP_ROUTE_ = new IP_ROUTE_ENTRY(parentPath + ".ipRoute");
        IPV6ROUTE = parentPath + ".ipv6Route";
        IPV6ROUTE_LENGTH_ = parentPath + ".ipv6Route._length";
        IPV6ROUTE_LENGTH_PC = parentPath + ".ipv6Route.length";
        IPV6ROUTE_ = new IP_ROUTE_ENTRY(parentPath + ".ipv6Route");
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
