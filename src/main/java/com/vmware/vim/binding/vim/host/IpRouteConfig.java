package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code IpRouteConfig} data object holds the configuration of the IP routing information for a virtual or physical NIC.
 */
@versionClass(version2.class)
@wsdlName("HostIpRouteConfig")
@data
@propertyOrder({"defaultGateway", "gatewayDevice", "ipV6DefaultGateway", "ipV6GatewayDevice"})
public class IpRouteConfig extends DynamicDataImpl {

   // Fixed at 1. Serialization checks every class in the hierarchy, so changing it also breaks
   // reading IpRouteConfigSpec instances serialized earlier.
   private static final long serialVersionUID = 1L;

   /**
    * IPv4 default gateway address.
    */
   public String defaultGateway;
   /**
    * The gateway device is used for default routing when there are multiple NICs on the host system.
    * 
    * The {@code gatewayDevice} specifies the network interface card that packets from the host management network take 
    * to get to the default (outside) router. The default null string ("") means the primary network.
    * You must also specify {@code defaultGateway} when you set this property.
    */
   public String gatewayDevice;
   /**
    * IPv6 default gateway address.
    */
   public String ipV6DefaultGateway;
   /**
    * The gateway device is used for default routing when there are multiple NICs on the host system.
    * 
    * The {@code ipV6GatewayDevice} specifies the network interface card that packets from the host management network 
    * take to get to the default (outside) router. The default null string ("") means the primary network.
    * You must also specify {@code ipV6DefaultGateway} when you set this property.
    */
   public String ipV6GatewayDevice;

   /**
    * Default constructor for IpRouteConfig.
    */
   public IpRouteConfig() {
   }

   /**
    * Constructor for IpRouteConfig taking all the properties.
    */
   public IpRouteConfig(String defaultGateway, String gatewayDevice, String ipV6DefaultGateway, String ipV6GatewayDevice) {

      // Values are stored as given. Nothing here enforces the documented rule that gatewayDevice
      // requires defaultGateway, or that ipV6GatewayDevice requires ipV6DefaultGateway.
      this.defaultGateway = defaultGateway;
      this.gatewayDevice = gatewayDevice;
      this.ipV6DefaultGateway = ipV6DefaultGateway;
      this.ipV6GatewayDevice = ipV6GatewayDevice;
   }

   @optional
   @versionClass(version2.class)
   public String getDefaultGateway() {
      return defaultGateway;
   }

   @optional
   @versionClass(version2.class)
   public void setDefaultGateway(String defaultGateway) {
      this.defaultGateway = defaultGateway;
   }

   @optional
   @versionClass(version2.class)
   public String getGatewayDevice() {
      return gatewayDevice;
   }

   @optional
   @versionClass(version2.class)
   public void setGatewayDevice(String gatewayDevice) {
      this.gatewayDevice = gatewayDevice;
   }

   // The IPv6 accessors are marked version5 while the IPv4 ones are version2.
   @optional
   @versionClass(version5.class)
   public String getIpV6DefaultGateway() {
      return ipV6DefaultGateway;
   }

   @optional
   @versionClass(version5.class)
   public void setIpV6DefaultGateway(String ipV6DefaultGateway) {
      this.ipV6DefaultGateway = ipV6DefaultGateway;
   }

   @optional
   @versionClass(version5.class)
   public String getIpV6GatewayDevice() {
      return ipV6GatewayDevice;
   }

   @optional
   @versionClass(version5.class)
   public void setIpV6GatewayDevice(String ipV6GatewayDevice) {
      this.ipV6GatewayDevice = ipV6GatewayDevice;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity.
      final StringBuilder objString = new StringBuilder(160);
      // The class name is a literal, not getClass().getName(). When this runs through
      // IpRouteConfigSpec's super.toString(), the inherited part still reads as IpRouteConfig.
      objString.append("com.vmware.vim.binding.vim.host.IpRouteConfig");
      objString.append(":\n");
      objString.append("defaultGateway = ");
      objString.append(this.defaultGateway);
      objString.append(",\n");
      objString.append("gatewayDevice = ");
      objString.append(this.gatewayDevice);
      objString.append(",\n");
      objString.append("ipV6DefaultGateway = ");
      objString.append(this.ipV6DefaultGateway);
      objString.append(",\n");
      objString.append("ipV6GatewayDevice = ");
      objString.append(this.ipV6GatewayDevice);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
