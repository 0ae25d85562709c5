package com.vmware.vim.constants.vim.dvs;

/**
 * Path strings for a DVSManagerDvpgUplinkTeam. The uplink list is the only property that gets the
 * two length paths.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVPG_UPLINK_TEAM {

   /**
   * <p>
   * This class models the distributed virtual portgroup and uplinks assigned to
   * it.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DVSManagerDvpgUplinkTeam";


   public static final String TYPE_ = "DVSManagerDvpgUplinkTeam";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * The identifier of the distributed virtual portgroup.
   * </p>
   */
   public final String DVPG_KEY;

   public final String UPLINK;

   public final String UPLINK_LENGTH_;

   public final String UPLINK_LENGTH_PC;



   /**
    * With prefix "t", UPLINK_LENGTH_ is "t.uplink._length" and UPLINK_LENGTH_PC is
    * "t.uplink.length".
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVPG_UPLINK_TEAM(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DVPG_KEY = prefix + "." + "dvpgKey";
      this.UPLINK = prefix + "." + "uplink";
      this.UPLINK_LENGTH_ = prefix + "." + "uplink" + "._length";
      this.UPLINK_LENGTH_PC = prefix + "." + "uplink" + ".length";
   }




}
