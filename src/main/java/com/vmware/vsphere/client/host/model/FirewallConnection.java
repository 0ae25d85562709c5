/*
 * Holds one firewall settings grid row: service name and key, daemon status, enabled flag, allowed
 * IPs as text and raw, plus inbound and outbound port details.
 */
package com.vmware.vsphere.client.host.model;

import com.vmware.vim.binding.vim.host.Ruleset;

/**
 * Model used by firewall settings grid.
 */
public class FirewallConnection {

   public String serviceName;
   public String serviceKey;
   public Boolean daemonStatus;
   public String ipList;
   public boolean enabled;
   public Ruleset.IpList rawIpList;
   public FirewallConnectionDirectionInfo inboundDirectionInfo;
   public FirewallConnectionDirectionInfo outboundDirectionInfo;
}
