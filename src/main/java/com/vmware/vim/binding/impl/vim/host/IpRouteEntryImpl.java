package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;

/**
 * @see com.vmware.vim.binding.vim.host.IpRouteEntry
 */
public class IpRouteEntryImpl extends IpRouteEntry {

   private static final long serialVersionUID = 1L;

   private String network;
   /**
    * This is a primitive int with no range check; it defaults to 0 without a constructor argument.
    */
   private int prefixLength;
   private String gateway;
   private String deviceName;


   public IpRouteEntryImpl() {
   }

   /**
    * Stores the arguments as given; network, gateway and deviceName may be null.
    */
   public IpRouteEntryImpl(String network, int prefixLength, String gateway, String deviceName)
   {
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
    public void setNetwork(String network) {
      this.network = network;
   }

   @Override
   public int getPrefixLength() {
      return this.prefixLength;
   }

   @Override
    public void setPrefixLength(int prefixLength) {
      this.prefixLength = prefixLength;
   }

   @Override
   public String getGateway() {
      return this.gateway;
   }

   @Override
    public void setGateway(String gateway) {
      this.gateway = gateway;
   }

   @Override
   public String getDeviceName() {
      return this.deviceName;
   }

   @Override
    public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @Override
   public String toString() {
      // Null strings print as "null". The prefix length always prints as a number.
      StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vim.binding.impl.vim.host.IpRouteEntryImpl");
      str.append(":\n");
      str.append("network = ");
      str.append(network);
      str.append(",\n");
      str.append("prefixLength = ");
      str.append(prefixLength);
      str.append(",\n");
      str.append("gateway = ");
      str.append(gateway);
      str.append(",\n");
      str.append("deviceName = ");
      str.append(deviceName);
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
