package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.IpRouteConfigSpec;

/**
 * Request-side counterpart of IpRouteConfigInfoImpl. Each IpRouteSpec carries an operation string
 * besides network, prefix length and gateway.
 */
public
class IpRouteConfigSpecImpl extends IpRouteConfigSpec {
/**
 * Changing this value stops instances serialized under the old value from deserializing.
 */
private static final long serialVersionUID =    1L;
private IpRouteConfigSpec.IpRouteSpec[]         ipRoute;

public
IpRouteConfigSpecImpl()
{
}

public
IpRouteConfigSpecImpl(
   IpRouteConfigSpec.IpRouteSpec[]              ipRoute)
{
   // The array is kept by reference and returned as is by getIpRoute, so changes made through
   // either side are shared.
   this.ipRoute = ipRoute;
}

public IpRouteConfigSpec.IpRouteSpec[]
getIpRoute()
{
   return this.ipRoute;
}

public void
setIpRoute(IpRouteConfigSpec.IpRouteSpec[]         ipRoute)
{
   this.ipRoute = ipRoute;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(40); 
   buf.append( IpRouteConfigSpecImpl.class.getName())
      .append(":\n");

   buf.append("ipRoute = ");
   // Appending an array prints its type and hash code, or "null", not the route specs inside it.
   buf.append(this.ipRoute);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}


/**
 * operation is a free string. Nothing here checks its value, and the no-arg constructor leaves it
 * null and prefixLength 0.
 */
public static
class IpRouteSpecImpl extends IpRouteConfigSpec.IpRouteSpec {
private static final long serialVersionUID =    1L;
private String                                  network;
private int                                     prefixLength;
private IpRouteConfigSpec.GatewaySpec           gateway;
private String                                  operation;

public
IpRouteSpecImpl()
{
}

public
IpRouteSpecImpl(
   String                                       network,
   int                                          prefixLength,
   IpRouteConfigSpec.GatewaySpec                gateway,
   String                                       operation)
{
   this.network = network;
   this.prefixLength = prefixLength;
   this.gateway = gateway;
   this.operation = operation;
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

public IpRouteConfigSpec.GatewaySpec
getGateway()
{
   return this.gateway;
}

public void
setGateway(IpRouteConfigSpec.GatewaySpec           gateway)
{
   this.gateway = gateway;
}

public String
getOperation()
{
   return this.operation;
}

public void
setOperation(String                                operation)
{
   this.operation = operation;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(160); 
   // This literal uses a dot where Class.getName() would give a dollar sign, so it must be kept in
   // step with the class name by hand.
   buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpRouteConfigSpecImpl.IpRouteSpecImpl")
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
      // Only the gateway's class name and hash code in hex are shown, not its ipAddress or device.
      buf.append(gateway.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.gateway.hashCode()));
   }
   // Every field line ends with a comma except the last, which ends with a bare newline before the
   // inherited part.
   buf.append(",\n");
   buf.append("operation = ");
   buf.append(this.operation);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}

} // End of Nested Class: IpRouteSpecImpl

/**
 * Same two fields as GatewayImpl, but a separate type. ipAddress and device are stored without any
 * format check.
 */
public static
class GatewaySpecImpl extends IpRouteConfigSpec.GatewaySpec {
private static final long serialVersionUID =    1L;
private String                                  ipAddress;
private String                                  device;

public
GatewaySpecImpl()
{
}

public
GatewaySpecImpl(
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
   buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpRouteConfigSpecImpl.GatewaySpecImpl")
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

} // End of Nested Class: GatewaySpecImpl

} // End of Class: IpRouteConfigSpecImpl
