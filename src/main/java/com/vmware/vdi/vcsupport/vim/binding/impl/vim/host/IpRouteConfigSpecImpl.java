package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.IpRouteConfigSpec;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;

/**
 * Adds a connection object for each gateway device. The four inherited strings remain stored and
 * printed by IpRouteConfigImpl.
 */
public class IpRouteConfigSpecImpl extends IpRouteConfigSpec {
   private static final long serialVersionUID = 1L;
   
   private VirtualNicConnection gatewayDeviceConnection;

   private VirtualNicConnection ipV6GatewayDeviceConnection;

   public IpRouteConfigSpecImpl() {
   }
   
   public IpRouteConfigSpecImpl(String defaultGateway, String gatewayDevice, String ipV6DefaultGateway, String ipV6GatewayDevice, VirtualNicConnection gatewayDeviceConnection, VirtualNicConnection ipV6GatewayDeviceConnection) {
      // Java requires the parent constructor to run first. It stores the four strings, which
      // leaves only the two connections to set here.
      super(defaultGateway, gatewayDevice, ipV6DefaultGateway, ipV6GatewayDevice, gatewayDeviceConnection, ipV6GatewayDeviceConnection);
      this.gatewayDeviceConnection = gatewayDeviceConnection;
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   @Override
   public VirtualNicConnection getGatewayDeviceConnection() {
      return this.gatewayDeviceConnection;
   }

   @Override
   public void setGatewayDeviceConnection(
      VirtualNicConnection gatewayDeviceConnection
   ) {
      this.gatewayDeviceConnection = gatewayDeviceConnection;
   }

   @Override
   public VirtualNicConnection getIpV6GatewayDeviceConnection() {
      return this.ipV6GatewayDeviceConnection;
   }

   @Override
   public void setIpV6GatewayDeviceConnection(
      VirtualNicConnection ipV6GatewayDeviceConnection
   ) {
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpRouteConfigSpecImpl");
      buf.append(":\n");
      buf.append("gatewayDeviceConnection = ");
      // Each connection prints as class name plus hex hashCode rather than its own toString, and
      // null prints literally.
      if(this.gatewayDeviceConnection == null)
         buf.append("null");
      else {
         buf.append(this.gatewayDeviceConnection.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.gatewayDeviceConnection.hashCode()));
      }
      buf.append(",\n");
      buf.append("ipV6GatewayDeviceConnection = ");
      if(this.ipV6GatewayDeviceConnection == null)
         buf.append("null");
      else {
         buf.append(this.ipV6GatewayDeviceConnection.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.ipV6GatewayDeviceConnection.hashCode()));
      }
      // This class's two fields come first. Then comes IpRouteConfigImpl's block, which itself
      // ends with DynamicDataImpl's output, so three levels appear in that order.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
