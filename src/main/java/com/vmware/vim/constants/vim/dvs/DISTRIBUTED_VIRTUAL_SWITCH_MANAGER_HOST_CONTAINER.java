package com.vmware.vim.constants.vim.dvs;

/**
 * Path strings for a DistributedVirtualSwitchManagerHostContainer.
 * DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_CONTAINER_FILTER builds one of these under
 * "hostContainer".
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_CONTAINER {

   /**
   * <p>
   * This data object is used to search for a set of hosts in a container,
   * either recursively or only among the direct children of the container.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerHostContainer";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerHostContainer";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * The container under which the hosts are contained.
   * </p>
   */
   public final String CONTAINER;

   /**
   * <p>
   * <code>true</code> is the search for host is to be recursive.
   * </p>
   */
   public final String RECURSIVE;



   /**
    * With prefix "c", CONTAINER is "c.container" and RECURSIVE is "c.recursive".
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_CONTAINER(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.CONTAINER = prefix + "." + "container";
      this.RECURSIVE = prefix + "." + "recursive";
   }




}
