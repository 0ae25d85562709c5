package com.vmware.vim.constants.vim.dvs;

/**
 * Path strings for a DistributedVirtualSwitchManagerHostDvsMembershipFilter, built from the prefix
 * given to the constructor.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_DVS_MEMBERSHIP_FILTER {

   /**
   * <p>
   * This data object is used to filter the set of host to be returned for a
   * given distributed virtual switch.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerHostDvsMembershipFilter";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerHostDvsMembershipFilter";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * <code>true</code> only host members of the distributed virtual switch are
   * returned.<code>false</code> only host not member of the distributed virtual
   * switch are returned.
   * </p>
   */
   public final String INCLUSIVE;

   /**
   * <p>
   * The distributed virtual switch to be used for filtering the host members.
   * </p>
   */
   public final String DISTRIBUTED_VIRTUAL_SWITCH;



   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_DVS_MEMBERSHIP_FILTER(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.INCLUSIVE = prefix + "." + "inclusive";
      // Here distributedVirtualSwitch is a single value, so it gets no length paths. The list of
      // the same name in DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_IMPORT_RESULT does get them.
      this.DISTRIBUTED_VIRTUAL_SWITCH = prefix + "." + "distributedVirtualSwitch";
   }




}
