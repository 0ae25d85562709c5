package com.vmware.vim.constants.vim.dvs;

/**
 * Path strings for a DistributedVirtualSwitchInfo. There are no nested helper objects, so every
 * field is a plain string built from the prefix.
 */
public final
class DISTRIBUTED_VIRTUAL_SWITCH_INFO {

   /**
   * <p>
   * The name of data object type: <code>DistributedVirtualSwitchInfo</code>.
   * </p>
   * 
   * <p>
   * Properties:
   * </p>
   * 
   * <ul>
   * <li>switchName: The distributed virtual switch name.</li>
   * <li>switchUuid: The distributed virtual switch UUID.</li>
   * <li>distributedVirtualSwitch: The distributed virtual switch managed
   * object.</li>
   * <li>networkReservationSupported: True if network reservation is supported
   * by this switch.</li>
   * </ul>
   */
   public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchInfo";


   public static final String TYPE_ = "DistributedVirtualSwitchInfo";

   /*
   Properties
   */

   public final String DYNAMIC_TYPE;

   public final String SWITCH_NAME;

   public final String SWITCH_UUID;

   public final String DISTRIBUTED_VIRTUAL_SWITCH;

   public final String NETWORK_RESERVATION_SUPPORTED;



   /**
    * With prefix "info", SWITCH_UUID becomes "info.switchUuid". Changing the text after the dot
    * changes the path every caller uses.
    */
   public DISTRIBUTED_VIRTUAL_SWITCH_INFO(String prefix) {
      super();
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.SWITCH_NAME = prefix + "." + "switchName";
      this.SWITCH_UUID = prefix + "." + "switchUuid";
      this.DISTRIBUTED_VIRTUAL_SWITCH = prefix + "." + "distributedVirtualSwitch";
      this.NETWORK_RESERVATION_SUPPORTED = prefix + "." + "networkReservationSupported";
   }




}
