package com.vmware.vim.constants.vim.dvs;

/**
 * TYPE_ is HostNetworkResource, which differs from the class name, so match types by TYPE_ or
 * NS_TYPE_.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_NETWORK_RESOURCE {

   /**
   * <p>
   * This object is used to track network resources belonging to a network on
   * the given host.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:HostNetworkResource";


   public static final String TYPE_ = "HostNetworkResource";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * MoRef of the network to which the given host network resource belongs.
   * </p>
   */
   public final String NETWORK_ID;



   /**
    * With prefix "n", NETWORK_ID is "n.networkId".
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_NETWORK_RESOURCE(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.NETWORK_ID = prefix + "." + "networkId";
   }




}
