/*
 * Describes requested changes to IP routes as a serializable data object that holds an array of
 * IpRouteSpec entries. Each IpRouteSpec pairs a destination network string and an int prefix
 * length with a GatewaySpec, which has optional address and device strings. It also carries an
 * operation string saying how the route is modified. The layout matches IpRouteConfigInfo, plus
 * that per-route operation property, which is listed last in the property order. Constructors and
 * setters store the given references unchanged, and each toString prints its own fields before the
 * parent's output.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The IP route configuration specification.
 */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigSpec")
@data
@propertyOrder("ipRoute")
public class IpRouteConfigSpec extends DynamicDataImpl {
/**
 * Fixed serialization version id; changing it breaks deserialization of instances written with the
 * old value.
 */
private static final long serialVersionUID = 1L;



/**
  * Specification of a gateway of an IP route.
  */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigSpecGatewaySpec")
@data
@propertyOrder({"ipAddress", "device"})
public static class GatewaySpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
     * Gateway address; may be null.
     */
   public String ipAddress;
   
   /**
     * Device of the gateway; may be null.
     */
   public String device;

   // The default constructor leaves address and device null; both are marked optional.
   public GatewaySpec() {
   }

   public GatewaySpec(
         String ipAddress,
         String device) {
      this.ipAddress = ipAddress;
      this.device = device;
   }
   
   /**
     * Gateway address; may be null.
     */
@optional
@versionClass(version6.class)
public String getIpAddress() {
   return this.ipAddress;
}

   /**
     * Gateway address; may be null.
     */
@optional
@versionClass(version6.class)
public void setIpAddress(String ipAddress) {
   this.ipAddress = ipAddress;
}

   /**
     * Device of the gateway; may be null.
     */
@optional
@versionClass(version6.class)
public String getDevice() {
   return this.device;
}

   /**
     * Device of the gateway; may be null.
     */
@optional
@versionClass(version6.class)
public void setDevice(String device) {
   this.device = device;
}

   // Capacity 80 is only an initial size hint; the builder grows if the strings are longer.
   @Override
public String toString() {
   StringBuilder objString = new StringBuilder(80);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpRouteConfigSpec.GatewaySpec");
   objString.append(":\n");
   objString.append("ipAddress = ");
   objString.append(this.ipAddress);
   objString.append(",\n");
   objString.append("device = ");
   objString.append(this.device);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
/**
  * An IP route spec for a configured IP route.
  */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigSpecIpRouteSpec")
@data
@propertyOrder({"network", "prefixLength", "gateway", "operation"})
public static class IpRouteSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
     * Destination network address.
     */
   public String network;
   
   // Prefix length in bits for the destination network; as an int it reads 0 rather than absent
   // when not set, and no range is enforced here.
   public int prefixLength;
   
   // Gateway for the route; unlike the GatewaySpec fields, its getter is not marked optional, yet
   // the constructor and setter store null as given.
   public IpRouteConfigSpec.GatewaySpec gateway;
   
   /**
     * Operation used to modify the IP route.
     */
   public String operation;

   public IpRouteSpec() {
   }

   // Takes the values in the same order as the propertyOrder annotation: network, prefixLength,
   // gateway, operation.
   public IpRouteSpec(
         String network,
         int prefixLength,
         IpRouteConfigSpec.GatewaySpec gateway,
         String operation) {
      this.network = network;
      this.prefixLength = prefixLength;
      this.gateway = gateway;
      // The operation string is stored as given, with no check on its text.
      this.operation = operation;
   }
   
   /**
     * Destination network address.
     */
@versionClass(version6.class)
public String getNetwork() {
   return this.network;
}

   /**
     * Destination network address.
     */
@versionClass(version6.class)
public void setNetwork(String network) {
   this.network = network;
}

@versionClass(version6.class)
public int getPrefixLength() {
   return this.prefixLength;
}

@versionClass(version6.class)
public void setPrefixLength(int prefixLength) {
   this.prefixLength = prefixLength;
}

@versionClass(version6.class)
public IpRouteConfigSpec.GatewaySpec getGateway() {
   return this.gateway;
}

@versionClass(version6.class)
public void setGateway(IpRouteConfigSpec.GatewaySpec gateway) {
   this.gateway = gateway;
}

   /**
     * Operation used to modify the IP route.
     */
@versionClass(version6.class)
public String getOperation() {
   return this.operation;
}

   /**
     * Operation used to modify the IP route.
     */
@versionClass(version6.class)
public void setOperation(String operation) {
   this.operation = operation;
}

   @Override
public String toString() {
   StringBuilder objString = new StringBuilder(160);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpRouteConfigSpec.IpRouteSpec");
   objString.append(":\n");
   objString.append("network = ");
   objString.append(this.network);
   objString.append(",\n");
   objString.append("prefixLength = ");
   objString.append(this.prefixLength);
   objString.append(",\n");
   objString.append("gateway = ");
   // The null check keeps getClass() from throwing when the route has no gateway.
   if (this.gateway == null) {
   objString.append("null");
   } else {
   // Prints the gateway as class name plus hex hash code rather than calling its toString, so its
   // address and device do not appear.
   objString.append(this.gateway.getClass().getName() + "@" +  Integer.toHexString(this.gateway.hashCode()));
   }
   // A separator follows the gateway here because the operation field comes after it.
   objString.append(",\n");
   objString.append("operation = ");
   objString.append(this.operation);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
/**
  * List of IP route specifications.
  */
public IpRouteSpec ipRoute[];

public IpRouteConfigSpec() {
}

public IpRouteConfigSpec(
      IpRouteConfigSpec.IpRouteSpec[] ipRoute) {
   // Keeps the caller's array itself, so later edits to its slots show in this spec.
   this.ipRoute = ipRoute;
}



/**
  * List of IP route specifications.
  */
@list
@optional
@versionClass(version6.class)
public IpRouteSpec[] getIpRoute() {
   return this.ipRoute;
}

   /**
     * List of IP route specifications.
     */
@list
@optional
@versionClass(version6.class)
public void setIpRoute(IpRouteSpec[] ipRoute) {
   this.ipRoute = ipRoute;
}

@Override
public String toString() {
   StringBuilder objString = new StringBuilder(40);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpRouteConfigSpec");
   objString.append(":\n");
   objString.append("ipRoute = ");
   // Appends the array's identity form (type and hash), not the IpRouteSpec entries.
   objString.append(this.ipRoute);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
