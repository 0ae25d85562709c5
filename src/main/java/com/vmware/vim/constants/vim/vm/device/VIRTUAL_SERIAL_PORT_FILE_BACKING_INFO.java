/*
 * Builds dotted property paths for a serial port file backing by appending each property name to
 * the constructor prefix; a null prefix yields "null.fileName", since Java string concatenation
 * prints null.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SERIAL_PORT_FILE_BACKING_INFO {
   public static final String TYPE_ = "VirtualSerialPortFileBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualSerialPortFileBackingInfo";

   public VIRTUAL_SERIAL_PORT_FILE_BACKING_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.FILE_NAME = prefix + ".fileName";
      this.DATASTORE = prefix + ".datastore";
      this.BACKING_OBJECT_ID = prefix + ".backingObjectId";
   }

   public final String DYNAMIC_TYPE;
   public final String FILE_NAME;
   public final String DATASTORE;
   public final String BACKING_OBJECT_ID;
}
