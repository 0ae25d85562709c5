package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;

/**
 * Implementation of the vim.net.IpRouteConfigInfo data object.
 */
public class IpRouteConfigInfoImpl extends IpRouteConfigInfo {

   /**
    * Kept fixed at 1; changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored and returned by reference, never copied, so a caller that edits the array after
    * setting it changes this object too. Null and empty arrays are both accepted.
    */
   private IpRouteConfigInfo.IpRoute[] ipRoute;

   /**
    * Leaves ipRoute null; callers fill it in through the setter.
    */
   public IpRouteConfigInfoImpl() {
   }

   public IpRouteConfigInfoImpl(IpRouteConfigInfo.IpRoute[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   /**
    * Implementation of the vim.net.IpRouteConfigInfo.Gateway data object.
    */
   public static class GatewayImpl extends IpRouteConfigInfo.Gateway {

      private static final long serialVersionUID = 1L;

      private String ipAddress;

      private String device;

      public GatewayImpl() {
      }

      public GatewayImpl(String ipAddress, String device) {
         this.ipAddress = ipAddress;
         this.device = device;
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      @Override
      public String toString() {
         // Prints the class name, then one "name = value" line per field, then the superclass text
         // after "inherited from". A null field prints as null.
         StringBuilder objString =
               new StringBuilder(
                     "com.vmware.vim.binding.impl.vim.net.IpRouteConfigInfoImpl.GatewayImpl");
         objString.append(":\n");
         objString.append("ipAddress");
         objString.append(" = ");
         objString.append(this.ipAddress);
         objString.append(",\n");
         objString.append("device");
         objString.append(" = ");
         objString.append(this.device);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Implementation of the vim.net.IpRouteConfigInfo.IpRoute data object.
    */
   public static class IpRouteImpl extends IpRouteConfigInfo.IpRoute {

      private static final long serialVersionUID = 1L;

      private String network;

      /**
       * Stays 0 when the no-arg constructor is used. Neither the constructor nor the setter checks
       * the range.
       */
      private int prefixLength;

      private IpRouteConfigInfo.Gateway gateway;

      public IpRouteImpl() {
      }

      public IpRouteImpl(String network,
                         int prefixLength,
                         IpRouteConfigInfo.Gateway gateway) {
         this.network = network;
         this.prefixLength = prefixLength;
         this.gateway = gateway;
      }

      public String getNetwork() {
         return this.network;
      }

      public void setNetwork(String network) {
         this.network = network;
      }

      public int getPrefixLength() {
         return this.prefixLength;
      }

      public void setPrefixLength(int prefixLength) {
         this.prefixLength = prefixLength;
      }

      public IpRouteConfigInfo.Gateway getGateway() {
         return this.gateway;
      }

      public void setGateway(IpRouteConfigInfo.Gateway gateway) {
         this.gateway = gateway;
      }

      @Override
      public String toString() {
         StringBuilder objString =
               new StringBuilder(
                     "com.vmware.vim.binding.impl.vim.net.IpRouteConfigInfoImpl.IpRouteImpl");
         objString.append(":\n");
         objString.append("network");
         objString.append(" = ");
         objString.append(this.network);
         objString.append(",\n");
         objString.append("prefixLength");
         objString.append(" = ");
         objString.append(this.prefixLength);
         objString.append(",\n");
         objString.append("gateway");
         objString.append(" = ");
         // The gateway is shown only as its class name and hex hashCode, not through its own
         // toString, so its address and device never appear in this output.
         if (this.gateway == null) {
            objString.append("null");
         } else {
            objString.append(this.gateway.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.gateway.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public IpRouteConfigInfo.IpRoute[] getIpRoute() {
      return this.ipRoute;
   }

   public void setIpRoute(IpRouteConfigInfo.IpRoute[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   @Override
   public String toString() {
      StringBuilder objString =
            new StringBuilder(
                  "com.vmware.vim.binding.impl.vim.net.IpRouteConfigInfoImpl");
      objString.append(":\n");
      objString.append("ipRoute");
      objString.append(" = ");
      // Appending an array writes its type and hash, not its elements, so the routes themselves
      // are not listed. A null array prints as null.
      objString.append(this.ipRoute);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
