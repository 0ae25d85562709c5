package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;

public class IpRouteEntryImpl extends IpRouteEntry {
   private static final long serialVersionUID = 1L;
   
   private String network;

   private int prefixLength;

   private String gateway;

   private String deviceName;

   public IpRouteEntryImpl() {
   }
   
   /**
    * Three of the parameters are Strings, so swapping network, gateway or deviceName still
    * compiles.
    */
   public IpRouteEntryImpl(String network, int prefixLength, String gateway, String deviceName) {
      this.network = network;
      this.prefixLength = prefixLength;
      this.gateway = gateway;
      this.deviceName = deviceName;
   }

   @Override
   public String getNetwork() {
      return this.network;
   }

   @Override
   public void setNetwork(
      String network
   ) {
      this.network = network;
   }

   @Override
   public int getPrefixLength() {
      return this.prefixLength;
   }

   @Override
   public void setPrefixLength(
      int prefixLength
   ) {
      this.prefixLength = prefixLength;
   }

   @Override
   public String getGateway() {
      return this.gateway;
   }

   @Override
   public void setGateway(
      String gateway
   ) {
      this.gateway = gateway;
   }

   @Override
   public String getDeviceName() {
      return this.deviceName;
   }

   @Override
   public void setDeviceName(
      String deviceName
   ) {
      this.deviceName = deviceName;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpRouteEntryImpl");
      buf.append(":\n");
      buf.append("network = ");
      buf.append(this.network);
      buf.append(",\n");
      buf.append("prefixLength = ");
      // prefixLength is appended as a plain decimal int.
      buf.append(this.prefixLength);
      buf.append(",\n");
      buf.append("gateway = ");
      buf.append(this.gateway);
      buf.append(",\n");
      buf.append("deviceName = ");
      buf.append(this.deviceName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
