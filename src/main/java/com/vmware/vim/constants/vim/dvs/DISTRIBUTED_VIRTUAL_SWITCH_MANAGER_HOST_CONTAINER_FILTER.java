package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_CONTAINER_FILTER {

   /**
   * <p>
   * This data object is used to filter the set of hosts using a container.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerHostContainerFilter";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerHostContainerFilter";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * <code>true</code> the list of host inside the container is inclusive.
   * <code>false</code> the list of host outside the container is inclusive.
   * </p>
   */
   public final String INCLUSIVE;

   /**
   * <p>
   * The container of the hosts.
   * </p>
   */
   public final String HOST_CONTAINER;


   /**
    * Built with "prefix.hostContainer", so its RECURSIVE path is "prefix.hostContainer.recursive"
    * and its CONTAINER path is "prefix.hostContainer.container".
    */
   public final DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_CONTAINER HOST_CONTAINER_;


   /**
    * HOST_CONTAINER and HOST_CONTAINER_ must keep the same path text. Renaming only one of them
    * splits them apart.
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_CONTAINER_FILTER(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.INCLUSIVE = prefix + "." + "inclusive";
      this.HOST_CONTAINER = prefix + "." + "hostContainer";
      this.HOST_CONTAINER_ = new DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_CONTAINER(prefix + "." + "hostContainer");
   }




}
