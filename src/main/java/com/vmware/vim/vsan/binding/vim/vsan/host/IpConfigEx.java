package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Additional IP configuration information for upstream and downstream methods.
 **/
@versionClass(version11.class)
@wsdlName("VsanHostIpConfigEx")
@data
@propertyOrder({ "upstreamIpV6Address", "downstreamIpV6Address" })
public class IpConfigEx extends IpConfig {
   public String upstreamIpV6Address;
   public String downstreamIpV6Address;

   /**
    * @return the upstream IPv6 address
    **/
   @optional
   @versionClass(version11.class)
   public String getUpstreamIpV6Address() {
      return this.upstreamIpV6Address;
   }

   /**
    * @param upstreamIpV6Address the IPv6 address to set
    **/
   @optional
   @versionClass(version11.class)
   public void setUpstreamIpV6Address(String upstreamIpV6Address) {
      this.upstreamIpV6Address = upstreamIpV6Address;
   }

   /**
    * @return the downstream IPv6 address
    **/
   @optional
   @versionClass(version11.class)
   public String getDownstreamIpV6Address() {
      return this.downstreamIpV6Address;
   }

   /**
    * @param downstreamIpV6Address the IPv6 address to set
    **/
   @optional
   @versionClass(version11.class)
   public void setDownstreamIpV6Address(String downstreamIpV6Address) {
      this.downstreamIpV6Address = downstreamIpV6Address;
   }
}
