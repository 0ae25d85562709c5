package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteConfig;

/**
 * @see com.vmware.vim.binding.vim.host.IpRouteConfig
 */
public class IpRouteConfigImpl extends IpRouteConfig {

   private static final long serialVersionUID = 1L;

   /**
    * These four strings are independent. Nothing here checks address syntax or that a gateway
    * matches its device.
    */
   private String defaultGateway;
   private String gatewayDevice;
   private String ipV6DefaultGateway;
   private String ipV6GatewayDevice;


   /**
    * Leaves all four fields null.
    */
   public IpRouteConfigImpl() {
   }

   /**
    * Stores the arguments as given; any of them may be null.
    */
   public IpRouteConfigImpl(String defaultGateway, String gatewayDevice, String ipV6DefaultGateway, String ipV6GatewayDevice)
   {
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
    public void setDefaultGateway(String defaultGateway) {
      this.defaultGateway = defaultGateway;
   }

   @Override
   public String getGatewayDevice() {
      return this.gatewayDevice;
   }

   @Override
    public void setGatewayDevice(String gatewayDevice) {
      this.gatewayDevice = gatewayDevice;
   }

   @Override
   public String getIpV6DefaultGateway() {
      return this.ipV6DefaultGateway;
   }

   @Override
    public void setIpV6DefaultGateway(String ipV6DefaultGateway) {
      this.ipV6DefaultGateway = ipV6DefaultGateway;
   }

   @Override
   public String getIpV6GatewayDevice() {
      return this.ipV6GatewayDevice;
   }

   @Override
    public void setIpV6GatewayDevice(String ipV6GatewayDevice) {
      this.ipV6GatewayDevice = ipV6GatewayDevice;
   }

   @Override
   public String toString() {
      // Each field is appended directly, so a null field prints as "null". The superclass text
      // follows the last field.
      StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vim.binding.impl.vim.host.IpRouteConfigImpl");
      str.append(":\n");
      str.append("defaultGateway = ");
      str.append(defaultGateway);
      str.append(",\n");
      str.append("gatewayDevice = ");
      str.append(gatewayDevice);
      str.append(",\n");
      str.append("ipV6DefaultGateway = ");
      str.append(ipV6DefaultGateway);
      str.append(",\n");
      str.append("ipV6GatewayDevice = ");
      str.append(ipV6GatewayDevice);
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
