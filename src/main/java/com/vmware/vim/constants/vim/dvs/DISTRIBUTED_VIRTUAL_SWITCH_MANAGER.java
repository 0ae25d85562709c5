/*
 * Holds only the namespaced and plain type names of the switch manager type, with no property
 * paths.
 */
package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER {

   /**
   * <p>
   * Manager for the <code>DistributedVirtualSwitch</code>.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManager";


   public static final String TYPE_ = "DistributedVirtualSwitchManager";




}
