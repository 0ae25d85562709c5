package com.vmware.vim.constants.vim.host;

/**
 * The result type that was used in the last reconfigure operation on network.
 */
public final class NETWORK_CONFIG_RESULT {
   /**
    * The qualified and bare type names are static and independent of any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNetworkConfigResult";
   public static final String TYPE_ = "HostNetworkConfigResult";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: vnicDevice ([value] string,)
    * ResultType array: vnicDevice
    */
   public final String VNIC_DEVICE;

   /**
    * Property: vnicDevice ([value] string,)
    * ResultType array length: vnicDevice
    */
   public final String VNIC_DEVICE_LENGTH_;

   /**
    * Property: vnicDevice ([value] string,)
    * ResultType array length: vnicDevice
    */
   public final String VNIC_DEVICE_LENGTH_PC;

   /**
    * Property: consoleVnicDevice ([value] string,)
    * ResultType array: consoleVnicDevice
    */
   public final String CONSOLE_VNIC_DEVICE;

   /**
    * Property: consoleVnicDevice ([value] string,)
    * ResultType array length: consoleVnicDevice
    */
   public final String CONSOLE_VNIC_DEVICE_LENGTH_;

   /**
    * Property: consoleVnicDevice ([value] string,)
    * ResultType array length: consoleVnicDevice
    */
   public final String CONSOLE_VNIC_DEVICE_LENGTH_PC;

   /**
    * Each path is the prefix plus a property name; for "result", VNIC_DEVICE is
    * "result.vnicDevice".
    */
   public NETWORK_CONFIG_RESULT(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.VNIC_DEVICE = path + ".vnicDevice";
      // Array properties get two length paths that differ only by the underscore:
      // "result.vnicDevice._length" here and "result.vnicDevice.length" in the _PC field. They are
      // distinct strings, so keep the spelling a caller matches on.
      this.VNIC_DEVICE_LENGTH_ = path + ".vnicDevice._length";
      this.VNIC_DEVICE_LENGTH_PC = path + ".vnicDevice.length";
      this.CONSOLE_VNIC_DEVICE = path + ".consoleVnicDevice";
      this.CONSOLE_VNIC_DEVICE_LENGTH_ = path + ".consoleVnicDevice._length";
      this.CONSOLE_VNIC_DEVICE_LENGTH_PC = path + ".consoleVnicDevice.length";
   }
}
