package com.vmware.vim.constants.vim.dvs;

public final
class DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVS_PRODUCT_SPEC {

   /**
   * <p>
   * Update the specific <code>ProductSpec</code> of a distributed virtual
   * switch. </p>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchManagerDvsProductSpec";


   public static final String TYPE_ = "DistributedVirtualSwitchManagerDvsProductSpec";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   /**
   * <p>
   * <code>ProductSpec</code> data to update.
   * </p>
   */
   public final String NEW_SWITCH_PRODUCT_SPEC;


   /**
    * Shares the path "prefix.newSwitchProductSpec" with NEW_SWITCH_PRODUCT_SPEC, and the nested
    * helper's paths extend it.
    */
   public final PRODUCT_SPEC NEW_SWITCH_PRODUCT_SPEC_;

   /**
   * <p>
   * The distributed virtual switch to be updated.
   * </p>
   */
   public final String DISTRIBUTED_VIRTUAL_SWITCH;



   /**
    * Here distributedVirtualSwitch gets only a string path. Unlike the list in
    * DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVS_CONFIG_TARGET, it has no nested info helper.
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVS_PRODUCT_SPEC(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.NEW_SWITCH_PRODUCT_SPEC = prefix + "." + "newSwitchProductSpec";
      this.NEW_SWITCH_PRODUCT_SPEC_ = new PRODUCT_SPEC(prefix + "." + "newSwitchProductSpec");
      this.DISTRIBUTED_VIRTUAL_SWITCH = prefix + "." + "distributedVirtualSwitch";
   }




}
