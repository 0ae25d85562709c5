/*
 * Describes configured IP routes as a serializable data object whose only property is an array of
 * IpRoute entries. Each IpRoute holds a destination network string, an int prefix length and a
 * Gateway. Each Gateway holds an optional address string and an optional device string. Objects
 * are filled through public fields, constructors or setters, which store references unchanged. The
 * toString at each level prints its own fields and then the parent's output.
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
 * The IP route configuration information. 
 */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigInfo")
@data
@propertyOrder("ipRoute")
public class IpRouteConfigInfo extends DynamicDataImpl {
/**
 * Fixed serialization version id; instances serialized under another value will not deserialize
 * into this class.
 */
private static final long serialVersionUID = 1L;



/**
  * A gateway of an IP route.
  */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigInfoGateway")
@data
@propertyOrder({"ipAddress", "device"})
public static class Gateway extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
     * Gateway address; may be null.
     */
   public String ipAddress;
   
   /**
     * Device of the gateway; may be null.
     */
   public String device;

   // Leaves both optional fields null.
   public Gateway() {
   }

   public Gateway(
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

   // For a Gateway built with only a device name, the output shows ipAddress = null on the first
   // field line, because null strings are printed as the word null rather than skipped.
   @Override
public String toString() {
   StringBuilder objString = new StringBuilder(80);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpRouteConfigInfo.Gateway");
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
  * A configured IP route.
  */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigInfoIpRoute")
@data
@propertyOrder({"network", "prefixLength", "gateway"})
public static class IpRoute extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
     * Destination network address.
     */
   public String network;
   
   // Prefix length of the destination network in bits; for example, 24 means the first 24 bits
   // identify the network. Being a primitive, it reads 0 when never set.
   public int prefixLength;
   
   // Next hop for the route; may be null, which toString prints as null.
   public IpRouteConfigInfo.Gateway gateway;

   public IpRoute() {
   }

   public IpRoute(
         String network,
         int prefixLength,
         IpRouteConfigInfo.Gateway gateway) {
      this.network = network;
      this.prefixLength = prefixLength;
      // The Gateway is kept by reference, so later changes made through its setters are visible
      // through this route.
      this.gateway = gateway;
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
public IpRouteConfigInfo.Gateway getGateway() {
   return this.gateway;
}

@versionClass(version6.class)
public void setGateway(IpRouteConfigInfo.Gateway gateway) {
   this.gateway = gateway;
}

   @Override
public String toString() {
   StringBuilder objString = new StringBuilder(120);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpRouteConfigInfo.IpRoute");
   objString.append(":\n");
   objString.append("network = ");
   objString.append(this.network);
   objString.append(",\n");
   objString.append("prefixLength = ");
   objString.append(this.prefixLength);
   objString.append(",\n");
   objString.append("gateway = ");
   // Guards against a NullPointerException from getClass() when no gateway is set.
   if (this.gateway == null) {
   objString.append("null");
   } else {
   // Shows the gateway only as class name plus hex hash code, so its address and device are not in
   // this output; call toString on the gateway itself to see them.
   objString.append(this.gateway.getClass().getName() + "@" +  Integer.toHexString(this.gateway.hashCode()));
   }
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
/**
  * Information of all configured IP routes.
  */
public IpRoute ipRoute[];

public IpRouteConfigInfo() {
}

public IpRouteConfigInfo(
      IpRouteConfigInfo.IpRoute[] ipRoute) {
   // Stores the array reference as given; getIpRoute returns exactly what was stored, whether
   // null, empty or filled.
   this.ipRoute = ipRoute;
}



/**
  * Information of all configured IP routes.
  */
@list
@optional
@versionClass(version6.class)
public IpRoute[] getIpRoute() {
   return this.ipRoute;
}

   /**
     * Information of all configured IP routes.
     */
@list
@optional
@versionClass(version6.class)
public void setIpRoute(IpRoute[] ipRoute) {
   this.ipRoute = ipRoute;
}

@Override
public String toString() {
   StringBuilder objString = new StringBuilder(40);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpRouteConfigInfo");
   objString.append(":\n");
   objString.append("ipRoute = ");
   // Prints the array's identity form, not the IpRoute entries, because
   // StringBuilder.append(Object) uses the array's default toString.
   objString.append(this.ipRoute);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
