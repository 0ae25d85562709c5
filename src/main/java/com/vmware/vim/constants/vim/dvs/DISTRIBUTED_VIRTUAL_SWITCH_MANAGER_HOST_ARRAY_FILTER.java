package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_ARRAY_FILTER {

   /**
   * <p>
   * This data object is used to filter a set of <code>HostSystem</code>. The
   * list of hosts can be inclusive or exclusive.
   * </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerHostArrayFilter";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerHostArrayFilter";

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
    * The host property is a list here, so it has length paths. For prefix "f", HOST_LENGTH_ is
    * "f.host._length" and HOST_LENGTH_PC is "f.host.length".
    */
   public final String HOST;

   public final String HOST_LENGTH_;

   public final String HOST_LENGTH_PC;



   /**
    * All paths are plain strings, and no nested helper is built.
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_HOST_ARRAY_FILTER(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.INCLUSIVE = prefix + "." + "inclusive";
      this.HOST = prefix + "." + "host";
      this.HOST_LENGTH_ = prefix + "." + "host" + "._length";
      this.HOST_LENGTH_PC = prefix + "." + "host" + ".length";
   }




}
