package com.vmware.vim.constants.vim.dvs;

/**
 * TYPE_ is HostDvpgNetworkResource, not the class name, so matching by type string must use TYPE_
 * or NS_TYPE_.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_DVPG_NETWORK_RESOURCE {

   /**
   * <p>
   * This object is used to track network resources belonging to a distributed
   * virtual portgroup on the given host.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:HostDvpgNetworkResource";


   public static final String TYPE_ = "HostDvpgNetworkResource";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * MoRef of the distributed virtual portgroup to which the given host network
   * resource belongs.
   * </p>
   */
   public final String NETWORK_ID;

   public final String UPLINK_NAMES;

   public final String UPLINK_NAMES_LENGTH_;

   public final String UPLINK_NAMES_LENGTH_PC;



   /**
    * For prefix "n", UPLINK_NAMES_LENGTH_ is "n.uplinkNames._length". The PC variant drops the
    * underscore, giving "n.uplinkNames.length".
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_DVPG_NETWORK_RESOURCE(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.NETWORK_ID = prefix + "." + "networkId";
      this.UPLINK_NAMES = prefix + "." + "uplinkNames";
      this.UPLINK_NAMES_LENGTH_ = prefix + "." + "uplinkNames" + "._length";
      this.UPLINK_NAMES_LENGTH_PC = prefix + "." + "uplinkNames" + ".length";
   }




}
