package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteConfig;

/**
 * Holds gateway settings as four independent strings. The setters store values unchanged, null
 * included, and no pairing between a gateway and its device is enforced.
 */
public class IpRouteConfigImpl extends IpRouteConfig {
   /**
    * Serialized instances carry this value, so changing it breaks reading earlier serialized
    * forms.
    */
   private static final long serialVersionUID = 1L;
   
   private String defaultGateway;

   private String gatewayDevice;

   private String ipV6DefaultGateway;

   private String ipV6GatewayDevice;

   public IpRouteConfigImpl() {
   }
   
   /**
    * All four parameters are Strings, so passing them in the wrong order still compiles. The order
    * must match defaultGateway, gatewayDevice, ipV6DefaultGateway, ipV6GatewayDevice.
    */
   public IpRouteConfigImpl(String defaultGateway, String gatewayDevice, String ipV6DefaultGateway, String ipV6GatewayDevice) {
      this.defaultGateway = defaultGateway;
      this.gatewayDevice = gatewayDevice;
      this.ipV6DefaultGateway = ipV6DefaultGateway;
      this.ipV6GatewayDevice = ipV6GatewayDevice;
   }

   @Override
   public String getDefaultGateway() {
      return this.defaultGateway;
   }

   @Override
   public void setDefaultGateway(
      String defaultGateway
   ) {
      this.defaultGateway = defaultGateway;
   }

   @Override
   public String getGatewayDevice() {
      return this.gatewayDevice;
   }

   @Override
   public void setGatewayDevice(
      String gatewayDevice
   ) {
      this.gatewayDevice = gatewayDevice;
   }

   @Override
   public String getIpV6DefaultGateway() {
      return this.ipV6DefaultGateway;
   }

   @Override
   public void setIpV6DefaultGateway(
      String ipV6DefaultGateway
   ) {
      this.ipV6DefaultGateway = ipV6DefaultGateway;
   }

   @Override
   public String getIpV6GatewayDevice() {
      return this.ipV6GatewayDevice;
   }

   @Override
   public void setIpV6GatewayDevice(
      String ipV6GatewayDevice
   ) {
      this.ipV6GatewayDevice = ipV6GatewayDevice;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpRouteConfigImpl");
      buf.append(":\n");
      buf.append("defaultGateway = ");
      buf.append(this.defaultGateway);
      buf.append(",\n");
      buf.append("gatewayDevice = ");
      buf.append(this.gatewayDevice);
      buf.append(",\n");
      buf.append("ipV6DefaultGateway = ");
      buf.append(this.ipV6DefaultGateway);
      buf.append(",\n");
      buf.append("ipV6GatewayDevice = ");
      buf.append(this.ipV6GatewayDevice);
      // The parent's block follows this class's own fields.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
