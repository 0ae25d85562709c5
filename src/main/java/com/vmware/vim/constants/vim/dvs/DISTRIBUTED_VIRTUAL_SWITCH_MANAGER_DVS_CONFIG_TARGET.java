/*
 * Builds dotted property-path strings for a config-target object under a caller-given prefix, each
 * path being the prefix, a dot and the property name. Each of the two list properties gets a bare
 * path, two length paths and a nested path object built from that same bare path, so element paths
 * extend the list's own path. All paths are fixed once the constructor returns.
 */
package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVS_CONFIG_TARGET {

   /**
   * <p>
   * List of <code>DistributedVirtualPortgroupInfo</code> and
   * <code>DistributedVirtualSwitchInfo</code>.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DVSManagerDvsConfigTarget";


   public static final String TYPE_ = "DVSManagerDvsConfigTarget";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * A list of compatible distributed virtual portgroup to be returned.
   * </p>
   */
   public final String DISTRIBUTED_VIRTUAL_PORTGROUP;

   /**
    * Two length paths are kept side by side, one ending in "._length" and one in ".length"; prefix
    * "t" gives "t.distributedVirtualPortgroup._length" and "t.distributedVirtualPortgroup.length".
    */
   public final String DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_;

   public final String DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_PC;


   public final DISTRIBUTED_VIRTUAL_PORTGROUP_INFO DISTRIBUTED_VIRTUAL_PORTGROUP_;

   /**
   * <p>
   * A list of compatible distributed virtual switches to be returned.
   * </p>
   */
   public final String DISTRIBUTED_VIRTUAL_SWITCH;

   public final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_;

   public final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC;


   public final DISTRIBUTED_VIRTUAL_SWITCH_INFO DISTRIBUTED_VIRTUAL_SWITCH_;


   /**
    * A null prefix is concatenated as the text "null", giving paths such as "null.dynamicType".
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVS_CONFIG_TARGET(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DISTRIBUTED_VIRTUAL_PORTGROUP = prefix + "." + "distributedVirtualPortgroup";
      this.DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_ = prefix + "." + "distributedVirtualPortgroup" + "._length";
      this.DISTRIBUTED_VIRTUAL_PORTGROUP_LENGTH_PC = prefix + "." + "distributedVirtualPortgroup" + ".length";
      this.DISTRIBUTED_VIRTUAL_PORTGROUP_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_INFO(prefix + "." + "distributedVirtualPortgroup");
      this.DISTRIBUTED_VIRTUAL_SWITCH = prefix + "." + "distributedVirtualSwitch";
      this.DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_ = prefix + "." + "distributedVirtualSwitch" + "._length";
      this.DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC = prefix + "." + "distributedVirtualSwitch" + ".length";
      // The nested switch-info object receives prefix plus ".distributedVirtualSwitch", so with
      // prefix "t" its switch name path becomes "t.distributedVirtualSwitch.switchName".
      this.DISTRIBUTED_VIRTUAL_SWITCH_ = new DISTRIBUTED_VIRTUAL_SWITCH_INFO(prefix + "." + "distributedVirtualSwitch");
   }




}
