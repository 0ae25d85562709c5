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
public interface IpConfigEx extends IpConfig {
   /**
    * @return the upstream IPv6 address
    **/
   @optional
   @versionClass(version11.class)
   String
   getUpstreamIpV6Address();

   /**
    * @param upstreamIpV6Address the IPv6 address to set
    **/
   @optional
   @versionClass(version11.class)
   void
   setUpstreamIpV6Address(String upstreamIpV6Address);

   /**
    * @return the downstream IPv6 address
    **/
   @optional
   @versionClass(version11.class)
   String
   getDownstreamIpV6Address();

   /**
    * @param downstreamIpV6Address the IPv6 address to set
    **/
   @optional
   @versionClass(version11.class)
   void
   setDownstreamIpV6Address(String downstreamIpV6Address);
}
