/*
 * Carries an array of firewall address rules as the only instance field of a data object.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.vim.cloudvm.FirewallAddressRule;

@data
public class ServerEditFirewallSpec extends DataObjectImpl {

   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   public FirewallAddressRule[] rules;
}
