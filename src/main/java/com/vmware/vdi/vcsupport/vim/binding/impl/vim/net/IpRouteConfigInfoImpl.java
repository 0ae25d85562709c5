package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;

/**
 * Holds a route table as an array of IpRoute entries. The no-arg constructor leaves the array null
 * until setIpRoute is called.
 */
public
class IpRouteConfigInfoImpl extends IpRouteConfigInfo {
/**
 * Changing this value stops instances serialized under the old value from deserializing.
 */
private static final long serialVersionUID =    1L;
private IpRouteConfigInfo.IpRoute[]             ipRoute;

public
IpRouteConfigInfoImpl()
{
}

public
IpRouteConfigInfoImpl(
   IpRouteConfigInfo.IpRoute[]                  ipRoute)
{
   // The array is kept by reference and getIpRoute returns that same array, so the caller's later
   // changes to its elements show up here.
   this.ipRoute = ipRoute;
}

public IpRouteConfigInfo.IpRoute[]
getIpRoute()
{
   return this.ipRoute;
}

public void
setIpRoute(IpRouteConfigInfo.IpRoute[]             ipRoute)
{
   this.ipRoute = ipRoute;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(40); 
   buf.append( IpRouteConfigInfoImpl.class.getName())
      .append(":\n");

   buf.append("ipRoute = ");
   // Appending an array prints its type and hash code, or "null", not the routes it holds.
   buf.append(this.ipRoute);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}


/**
 * One route. network, prefixLength and gateway are stored as given, with no range or format check,
 * and prefixLength stays 0 if it is never set.
 */
public static
class IpRouteImpl extends IpRouteConfigInfo.IpRoute {
private static final long serialVersionUID =    1L;
private String                                  network;
private int                                     prefixLength;
private IpRouteConfigInfo.Gateway               gateway;

public
IpRouteImpl()
{
}

public
IpRouteImpl(
   String                                       network,
   int                                          prefixLength,
   IpRouteConfigInfo.Gateway                    gateway)
{
   this.network = network;
   this.prefixLength = prefixLength;
   this.gateway = gateway;
}

public String
getNetwork()
{
   return this.network;
}

public void
setNetwork(String                                  network)
{
   this.network = network;
}

public int
getPrefixLength()
{
   return this.prefixLength;
}

public void
setPrefixLength(int                                prefixLength)
{
   this.prefixLength = prefixLength;
}

public IpRouteConfigInfo.Gateway
getGateway()
{
   return this.gateway;
}

public void
setGateway(IpRouteConfigInfo.Gateway               gateway)
{
   this.gateway = gateway;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(120); 
   // This literal has a dot before IpRouteImpl where Class.getName() would give a dollar sign. It
   // has to be edited by hand if the class is renamed or moved.
   buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpRouteConfigInfoImpl.IpRouteImpl")
      .append(":\n");

   buf.append("network = ");
   buf.append(this.network);
   buf.append(",\n");
   buf.append("prefixLength = ");
   buf.append(this.prefixLength);
   buf.append(",\n");
   buf.append("gateway = ");
   if ( this.gateway == null)
   {
      buf.append("null");
   }
   else
   {
      // Only the gateway's class name and its hash code in hex are printed, not its ipAddress or
      // device.
      buf.append(gateway.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.gateway.hashCode()));
   }
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}

} // End of Nested Class: IpRouteImpl

public static
class GatewayImpl extends IpRouteConfigInfo.Gateway {
private static final long serialVersionUID =    1L;
private String                                  ipAddress;
private String                                  device;

public
GatewayImpl()
{
}

public
GatewayImpl(
   String                                       ipAddress,
   String                                       device)
{
   this.ipAddress = ipAddress;
   this.device = device;
}

public String
getIpAddress()
{
   return this.ipAddress;
}

public void
setIpAddress(String                                ipAddress)
{
   this.ipAddress = ipAddress;
}

public String
getDevice()
{
   return this.device;
}

public void
setDevice(String                                   device)
{
   this.device = device;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(80); 
   buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpRouteConfigInfoImpl.GatewayImpl")
      .append(":\n");

   buf.append("ipAddress = ");
   buf.append(this.ipAddress);
   buf.append(",\n");
   buf.append("device = ");
   buf.append(this.device);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}

} // End of Nested Class: GatewayImpl

} // End of Class: IpRouteConfigInfoImpl
