package com.vmware.vim.constants.vim.net;

/**
* <pre>
IP routing configuration information.
</pre>
*/
public final class IP_ROUTE_CONFIG_INFO {
   public final static String TYPE_ = "NetIpRouteConfigInfo";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /**
* <pre>
Routing information entries.
</pre>
*/
public final String IP_ROUTE;
public final String IP_ROUTE_LENGTH_;
public final String IP_ROUTE_LENGTH_PC;
/**
 * Route entry paths extend IP_ROUTE with no element index, so prefix "r" puts them under
 * "r.ipRoute".
 */
public final IP_ROUTE_CONFIG_INFO_IP_ROUTE IP_ROUTE_;

// Constructor which creates object with the specified prefix
public IP_ROUTE_CONFIG_INFO(final String varName){
   // Prefix "r" gives IP_ROUTE_LENGTH_ "r.ipRoute._length".
   DYNAMIC_TYPE = varName + ".dynamicType";
   IP_ROUTE = varName + ".ipRoute";
   IP_ROUTE_LENGTH_ = varName + ".ipRoute._length";
   IP_ROUTE_LENGTH_PC = varName + ".ipRoute.length";
   IP_ROUTE_ = new IP_ROUTE_CONFIG_INFO_IP_ROUTE(varName + ".ipRoute");
}
}
