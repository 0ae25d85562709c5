package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_OPAQUE_NETWORK_RESOURCE {

   /**
   * <p>
   * This object is used to track network resources belonging to an opaque
   * network on the given host.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:HostOpaqueNetworkResource";


   public static final String TYPE_ = "HostOpaqueNetworkResource";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * MoRef of the opaque network to which the given host network resource
   * belongs.
   * </p>
   */
   public final String NETWORK_ID;

   /**
    * The pnicZone property is a list. For prefix "o" its length paths are "o.pnicZone._length" and
    * "o.pnicZone.length".
    */
   public final String PNIC_ZONE;

   public final String PNIC_ZONE_LENGTH_;

   public final String PNIC_ZONE_LENGTH_PC;



   /**
    * No nested helper is built for pnicZone, so only its three string paths address it.
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_OPAQUE_NETWORK_RESOURCE(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.NETWORK_ID = prefix + "." + "networkId";
      this.PNIC_ZONE = prefix + "." + "pnicZone";
      this.PNIC_ZONE_LENGTH_ = prefix + "." + "pnicZone" + "._length";
      this.PNIC_ZONE_LENGTH_PC = prefix + "." + "pnicZone" + ".length";
   }




}
