package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * An inbound firewall rule of the appliance: traffic from an address range, on an interface, is allowed or denied.
 */
@data
public class FirewallAddressRule extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public enum FirewallRulePolicy {
      ALLOW, DENY
   }

   /** The rule's position in the appliance's list (rules are matched in order). */
   public int order;
   public String address;
   public int prefix;
   public FirewallRulePolicy policy;
   /** The interface the rule applies to ("*": all). */
   public String nic;
}
