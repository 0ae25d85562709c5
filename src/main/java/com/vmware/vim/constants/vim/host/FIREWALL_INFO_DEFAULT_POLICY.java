/*
 * Builds the property paths for a HostFirewallDefaultPolicy value, each set once from the parent
 * path.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FIREWALL_INFO_DEFAULT_POLICY {

   public static final String NS_TYPE_ = "vim25:HostFirewallDefaultPolicy";

   public static final String TYPE_ = "HostFirewallDefaultPolicy";

   public final String DYNAMIC_TYPE;

   public final String INCOMING_BLOCKED;

   public final String OUTGOING_BLOCKED;

   public FIREWALL_INFO_DEFAULT_POLICY(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      // Reached from FIREWALL_SYSTEM, this path is "firewallInfo.defaultPolicy.incomingBlocked".
      this.INCOMING_BLOCKED = parentPath + ".incomingBlocked";
      this.OUTGOING_BLOCKED = parentPath + ".outgoingBlocked";

   }

}
