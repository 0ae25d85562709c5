package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.IpRouteConfigSpec;

/**
 * Implementation of the vim.net.IpRouteConfigSpec data object.
 */
public class IpRouteConfigSpecImpl extends IpRouteConfigSpec {

   /**
    * Kept fixed at 1; changing it breaks deserialization of instances written under the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference with no copy, so later edits to the caller's array show through here. Null
    * and empty arrays are both accepted.
    */
   private IpRouteConfigSpec.IpRouteSpec[] ipRoute;

   public IpRouteConfigSpecImpl() {
   }

   public IpRouteConfigSpecImpl(IpRouteConfigSpec.IpRouteSpec[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   /**
    * Implementation of the vim.net.IpRouteConfigSpec.GatewaySpec data object.
    */
   public static class GatewaySpecImpl extends IpRouteConfigSpec.GatewaySpec {

      private static final long serialVersionUID = 1L;

      private String ipAddress;

      private String device;

      public GatewaySpecImpl() {
      }

      public GatewaySpecImpl(String ipAddress, String device) {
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
         // Prints one line per field in declaration order, then the superclass text after
         // "inherited from".
         StringBuilder objString =
               new StringBuilder(
                     "com.vmware.vim.binding.impl.vim.net.IpRouteConfigSpecImpl.GatewaySpecImpl");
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
    * Implementation of the vim.net.IpRouteConfigSpec.IpRouteSpec data object.
    */
   public static class IpRouteSpecImpl extends IpRouteConfigSpec.IpRouteSpec {

      private static final long serialVersionUID = 1L;

      private String network;

      /**
       * Defaults to 0 without the full constructor, and no range is checked on set.
       */
      private int prefixLength;

      private IpRouteConfigSpec.GatewaySpec gateway;

      /**
       * Any string, including null, is accepted here. Neither the constructor nor the setter
       * validates it against a set of allowed operations.
       */
      private String operation;

      public IpRouteSpecImpl() {
      }

      public IpRouteSpecImpl(String network,
                             int prefixLength,
                             IpRouteConfigSpec.GatewaySpec gateway,
                             String operation) {
         this.network = network;
         this.prefixLength = prefixLength;
         this.gateway = gateway;
         this.operation = operation;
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

      public IpRouteConfigSpec.GatewaySpec getGateway() {
         return this.gateway;
      }

      public void setGateway(IpRouteConfigSpec.GatewaySpec gateway) {
         this.gateway = gateway;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      @Override
      public String toString() {
         StringBuilder objString =
               new StringBuilder(
                     "com.vmware.vim.binding.impl.vim.net.IpRouteConfigSpecImpl.IpRouteSpecImpl");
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
         // Only the gateway's class name and hex hashCode are printed, so its ipAddress and device
         // stay out of this text.
         if (this.gateway == null) {
            objString.append("null");
         } else {
            objString.append(this.gateway.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.gateway.hashCode()));
         }
         // The operation goes last, after the gateway, so the field order matches the constructor
         // arguments.
         objString.append(",\n");
         objString.append("operation");
         objString.append(" = ");
         objString.append(this.operation);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public IpRouteConfigSpec.IpRouteSpec[] getIpRoute() {
      return this.ipRoute;
   }

   public void setIpRoute(IpRouteConfigSpec.IpRouteSpec[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   @Override
   public String toString() {
      StringBuilder objString =
            new StringBuilder(
                  "com.vmware.vim.binding.impl.vim.net.IpRouteConfigSpecImpl");
      objString.append(":\n");
      objString.append("ipRoute");
      objString.append(" = ");
      // An array appended this way shows its type and hash rather than each route spec.
      objString.append(this.ipRoute);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
