/*
 * Query binding for a host that loads its firewall and service configuration and turns them into
 * firewall grid rows on demand. getConnections hands both fields to FirewallInfoConverter each
 * time it is called.
 */
package com.vmware.vsphere.client.host.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.ServiceInfo;
import com.vmware.vsphere.client.host.util.FirewallInfoConverter;

@QueryBinding("HostSystem")
public class FirewallSettingsData extends IdentifiableQueryBinding {

   /**
    * Marked transient, so Java serialization skips it; only the rows built by getConnections carry
    * its content.
    */
   @Property("HostSystem/config/firewall")
   public transient FirewallInfo firewallInfo;

   @Property("HostSystem/config/service")
   public transient ServiceInfo serviceInfo;

   public FirewallSettingsData() {
   }

   /**
    * Convert the firewallInfo to FirewallConnection[]
    * @return the firewall connections built from the firewall and service info
    */
   public FirewallConnection[] getConnections() {
      // The conversion runs again on every call; nothing is cached in this object.
      final FirewallConnection[] connections = FirewallInfoConverter.toFirewallConnections(
            firewallInfo, serviceInfo);

      return connections;
   }
}
