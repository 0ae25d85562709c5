/*
 * Collects networking settings as public fields of a data object: hostname, domains, DNS
 * configuration, and IPv4 and IPv6 configurations.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.vim.cloudvm.DnsServerConfig;
import com.vmware.vise.vim.cloudvm.IPv4Config;
import com.vmware.vise.vim.cloudvm.IPv6Config;

@data
public class ServerEditNetworkingSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String hostname;
   public String[] domains;
   public DnsServerConfig dnsConfig;
   /**
    * Both address families are held as arrays, so each can carry more than one configuration.
    */
   public IPv4Config[] ipv4Config;
   public IPv6Config[] ipv6Config;
}
