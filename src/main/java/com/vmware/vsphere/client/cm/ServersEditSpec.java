/*
 * Bundles the access, networking and firewall edit specs into one data object, each as its own
 * public field.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ServersEditSpec extends DataObjectImpl {

   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   public ServerEditAccessSpec accessSpec;

   public ServerEditNetworkingSpec netSpec;

   public ServerEditFirewallSpec firewallSpec;
}
