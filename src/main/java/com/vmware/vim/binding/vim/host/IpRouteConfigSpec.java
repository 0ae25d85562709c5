package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code IpRouteConfigSpec} data object represents the configuration for the  custom gateway device and IP routing information 
 * for a virtual or physical NIC.
 * 
 * The {@code gatewayDevice} and {@code ipV6GatewayDevice} properties of the {@link com.vmware.vim.binding.vim.host.IpRouteConfig} 
 * must have a value.
 */
@versionClass(version5.class)
@wsdlName("HostIpRouteConfigSpec")
@data
@propertyOrder({"gatewayDeviceConnection", "ipV6GatewayDeviceConnection"})
public class IpRouteConfigSpec extends IpRouteConfig {

   // Serialization checks each class in the hierarchy separately, so both this value and
   // IpRouteConfig's must stay unchanged.
   private static final long serialVersionUID = 1L;

   /**
    * VirtualNicConnection can be used for default routing when there are multiple virtual nics on the host.
    * 
    * The {@code gatewayDeviceConnection} specifies the vNics and their portgroup names that packets 
    * from the host management network take to get to the default router. The default null ("") means 
    * the primary network. 
    */
   public VirtualNicConnection gatewayDeviceConnection;
   /**
    * VirtualNicConnection can be used for default routing when there are multiple virtual nics on the host.
    * 
    * The {@code ipV6GatewayDeviceConnection} specifies the vNics and their portgroup names that packets 
    * from the host management network take to get to the default router. The default null ("") means 
    * the primary network. 
    */
   public VirtualNicConnection ipV6GatewayDeviceConnection;

   /**
    * Default constructor for IpRouteConfigSpec.
    */
   public IpRouteConfigSpec() {
   }

   // Takes only the fields that IpRouteConfig holds: the form the Impl subclasses pass on.
   public IpRouteConfigSpec(
         String defaultGateway,
         String gatewayDevice,
         String ipV6DefaultGateway,
         String ipV6GatewayDevice) {
      super(defaultGateway, gatewayDevice, ipV6DefaultGateway, ipV6GatewayDevice);
   }

   /**
    * Constructor for IpRouteConfigSpec taking all the properties.
    */
   public IpRouteConfigSpec(String defaultGateway, String gatewayDevice, String ipV6DefaultGateway, String ipV6GatewayDevice, VirtualNicConnection gatewayDeviceConnection, VirtualNicConnection ipV6GatewayDeviceConnection) {
      // Java requires the superclass constructor to run first. The four Strings must follow
      // IpRouteConfig's parameter order, and swapping two of them still compiles.
      super(defaultGateway,gatewayDevice,ipV6DefaultGateway,ipV6GatewayDevice);

      // Both connections are stored by reference, not copied.
      this.gatewayDeviceConnection = gatewayDeviceConnection;
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   @optional
   @versionClass(version5.class)
   public VirtualNicConnection getGatewayDeviceConnection() {
      return gatewayDeviceConnection;
   }

   @optional
   @versionClass(version5.class)
   public void setGatewayDeviceConnection(VirtualNicConnection gatewayDeviceConnection) {
      this.gatewayDeviceConnection = gatewayDeviceConnection;
   }

   @optional
   @versionClass(version5.class)
   public VirtualNicConnection getIpV6GatewayDeviceConnection() {
      return ipV6GatewayDeviceConnection;
   }

   @optional
   @versionClass(version5.class)
   public void setIpV6GatewayDeviceConnection(VirtualNicConnection ipV6GatewayDeviceConnection) {
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity. The output grows past it once the inherited part is
      // appended.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.IpRouteConfigSpec");
      objString.append(":\n");
      objString.append("gatewayDeviceConnection = ");
      // Each connection prints as its class name and hex hashCode, not its contents. A null
      // connection prints as "null".
      if (this.gatewayDeviceConnection == null) {
         objString.append("null");
      } else {
         objString.append(this.gatewayDeviceConnection.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.gatewayDeviceConnection.hashCode()));
      }
      objString.append(",\n");
      objString.append("ipV6GatewayDeviceConnection = ");
      if (this.ipV6GatewayDeviceConnection == null) {
         objString.append("null");
      } else {
         objString.append(this.ipV6GatewayDeviceConnection.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ipV6GatewayDeviceConnection.hashCode()));
      }

      // The four gateway strings come from IpRouteConfig.toString() after this label, so this
      // class's fields print before the inherited ones.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
