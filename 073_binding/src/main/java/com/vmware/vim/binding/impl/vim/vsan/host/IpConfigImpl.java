/*
 * Stores an upstream and a downstream IP address as plain strings. Getters and setters pass values
 * through without parsing or checking their format, and toString lists both, followed by the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;

public
class IpConfigImpl
   extends DynamicDataImpl
   implements IpConfig {

   private static final long serialVersionUID = 1L;

   private String upstreamIpAddress;
   private String downstreamIpAddress;

   /**
    * Both addresses stay null until they are set.
    */
   public IpConfigImpl() {}

   public IpConfigImpl(
      String upstreamIpAddress,
      String downstreamIpAddress) {
        this.upstreamIpAddress = upstreamIpAddress;
        this.downstreamIpAddress = downstreamIpAddress;
   }

   public String getUpstreamIpAddress() {
      return this.upstreamIpAddress;
   }

   public void setUpstreamIpAddress(String upstreamIpAddress) {
      this.upstreamIpAddress = upstreamIpAddress;
   }

   public String getDownstreamIpAddress() {
      return this.downstreamIpAddress;
   }

   public void setDownstreamIpAddress(String downstreamIpAddress) {
      this.downstreamIpAddress = downstreamIpAddress;
   }

   /**
    * A null address appears as the word "null", because StringBuilder.append writes that for a
    * null String; 80 is only an initial capacity.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.IpConfigImpl");
      objString.append(":\n");
      objString.append("upstreamIpAddress = ");
      objString.append(this.upstreamIpAddress);
      objString.append(",\n");
      objString.append("downstreamIpAddress = ");
      objString.append(this.downstreamIpAddress);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
