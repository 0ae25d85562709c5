package com.vmware.vim.constants.vim.dvs;

/**
 * Only the dynamicType and inclusive paths are defined here. This class defines no path for a host
 * list.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_DVS_FILTER_SPEC {

   /**
   * <p>
   * This data object is used to filter a set of <code>HostSystem</code>. The
   * list of host can be inclusive or exclusive.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerHostDvsFilterSpec";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerHostDvsFilterSpec";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * <code>true</code> the list of host is inclusive.
   * <code>false</code> the
   * list of host is exclusive.
   * </p>
   */
   public final String INCLUSIVE;



   /**
    * With prefix "s", INCLUSIVE is "s.inclusive".
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_DVS_FILTER_SPEC(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.INCLUSIVE = prefix + "." + "inclusive";
   }




}
