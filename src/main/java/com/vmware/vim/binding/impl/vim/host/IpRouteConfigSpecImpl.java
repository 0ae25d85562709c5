/*
 * Extends IpRouteConfigSpec with two VirtualNicConnection references, one for the IPv4 gateway
 * device and one for the IPv6 gateway device, kept beside the four strings passed to the
 * superclass constructor. Getters and setters read and replace these references directly, and
 * toString prints both before appending the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.IpRouteConfigSpec;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;

/**
 * @see com.vmware.vim.binding.vim.host.IpRouteConfigSpec
 */
public class IpRouteConfigSpecImpl extends IpRouteConfigSpec {

   /**
    * Pinned explicitly so Java serialization does not derive a value from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
   * @see com.vmware.vim.binding.vim.host.VirtualNicConnection
   */
   private VirtualNicConnection gatewayDeviceConnection;
   /**
    * IPv6 counterpart of gatewayDeviceConnection; either field may hold null.
    */
   private VirtualNicConnection ipV6GatewayDeviceConnection;


   /**
    * Leaves both connections null.
    */
   public IpRouteConfigSpecImpl() {
   }

   public IpRouteConfigSpecImpl(String defaultGateway, String gatewayDevice, String ipV6DefaultGateway, String ipV6GatewayDevice, VirtualNicConnection gatewayDeviceConnection, VirtualNicConnection ipV6GatewayDeviceConnection)
   {
      // The superclass gets the four string values first, since Java requires the super call
      // before any field assignment.
      super(defaultGateway, gatewayDevice, ipV6DefaultGateway, ipV6GatewayDevice);
      // Both connections are kept by reference, so later changes to the passed objects show
      // through the getters.
      this.gatewayDeviceConnection = gatewayDeviceConnection;
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   @Override
   public VirtualNicConnection getGatewayDeviceConnection() {
      return this.gatewayDeviceConnection;
   }

   @Override
    public void setGatewayDeviceConnection(VirtualNicConnection gatewayDeviceConnection) {
      this.gatewayDeviceConnection = gatewayDeviceConnection;
   }

   @Override
   public VirtualNicConnection getIpV6GatewayDeviceConnection() {
      return this.ipV6GatewayDeviceConnection;
   }

   @Override
    public void setIpV6GatewayDeviceConnection(VirtualNicConnection ipV6GatewayDeviceConnection) {
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows as needed.
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vim.binding.impl.vim.host.IpRouteConfigSpecImpl");
      str.append(":\n");
      str.append("gatewayDeviceConnection = ");
      // A connection prints as class name plus hex hash code, not its contents; a hash code of 255
      // appears as "@ff".
      if (gatewayDeviceConnection == null) {
         str.append("null");
      } else {
         str.append(gatewayDeviceConnection.getClass().getName());
         str.append('@');
         str.append(Integer.toHexString(gatewayDeviceConnection.hashCode()));
      }
      str.append(",\n");
      str.append("ipV6GatewayDeviceConnection = ");
      if (ipV6GatewayDeviceConnection == null) {
         str.append("null");
      } else {
         str.append(ipV6GatewayDeviceConnection.getClass().getName());
         str.append('@');
         str.append(Integer.toHexString(ipV6GatewayDeviceConnection.hashCode()));
      }
      // Superclass text comes last, after both connection lines.
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
