/*
 * Builds dotted property paths for a HostStorageDeviceInfo below a prefix the caller supplies.
 * Plain members become strings. Each structured member also gets a nested path object made from
 * the same sub-path, so paths chain downward through objects such as SCSI_LUN_ or MULTIPATH_INFO_.
 * Every nested object is created in the constructor, not on first use.
 */
package com.vmware.vim.constants.vim.host;

public final class STORAGE_DEVICE_INFO {
   final public static String NS_TYPE_ =
      "vim25:HostStorageDeviceInfo";

   final public static String TYPE_ =
      "HostStorageDeviceInfo";

   public final String DYNAMIC_TYPE;

   public final String HOST_BUS_ADAPTER;

   public final String HOST_BUS_ADAPTER_LENGTH_;
   public final String HOST_BUS_ADAPTER_LENGTH_PC;
   /**
    * Several fields share their name with the class of their nested object. Java keeps field names
    * and type names apart, so in these declarations and in the new expressions below the name
    * refers to the class.
    */
   public final HOST_BUS_ADAPTER HOST_BUS_ADAPTER_;

   public final String SCSI_LUN;

   public final String SCSI_LUN_LENGTH_;
   public final String SCSI_LUN_LENGTH_PC;
   public final SCSI_LUN SCSI_LUN_;

   public final String SCSI_TOPOLOGY;

   public final SCSI_TOPOLOGY SCSI_TOPOLOGY_;

   public final String NVME_TOPOLOGY;

   public final NVME_TOPOLOGY NVME_TOPOLOGY_;

   public final String MULTIPATH_INFO;

   public final MULTIPATH_INFO MULTIPATH_INFO_;

   public final String PLUG_STORE_TOPOLOGY;

   public final PLUG_STORE_TOPOLOGY PLUG_STORE_TOPOLOGY_;

   public final String SOFTWARE_INTERNET_SCSI_ENABLED;

   /**
    * With prefix "storage", SCSI_LUN is "storage.scsiLun" and SCSI_LUN_ is built on that same
    * string, as are the length paths "storage.scsiLun._length" and "storage.scsiLun.length".
    */
   public STORAGE_DEVICE_INFO (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      HOST_BUS_ADAPTER = prefix + ".hostBusAdapter";
      HOST_BUS_ADAPTER_LENGTH_ = prefix + ".hostBusAdapter._length";
      HOST_BUS_ADAPTER_LENGTH_PC = prefix + ".hostBusAdapter.length";
      HOST_BUS_ADAPTER_ = new HOST_BUS_ADAPTER(prefix + ".hostBusAdapter");
      SCSI_LUN = prefix + ".scsiLun";
      SCSI_LUN_LENGTH_ = prefix + ".scsiLun._length";
      SCSI_LUN_LENGTH_PC = prefix + ".scsiLun.length";
      SCSI_LUN_ = new SCSI_LUN(prefix + ".scsiLun");
      SCSI_TOPOLOGY = prefix + ".scsiTopology";
      SCSI_TOPOLOGY_ = new SCSI_TOPOLOGY(prefix + ".scsiTopology");
      NVME_TOPOLOGY = prefix + ".nvmeTopology";
      NVME_TOPOLOGY_ = new NVME_TOPOLOGY(prefix + ".nvmeTopology");
      MULTIPATH_INFO = prefix + ".multipathInfo";
      MULTIPATH_INFO_ = new MULTIPATH_INFO(prefix + ".multipathInfo");
      PLUG_STORE_TOPOLOGY = prefix + ".plugStoreTopology";
      PLUG_STORE_TOPOLOGY_ = new PLUG_STORE_TOPOLOGY(prefix + ".plugStoreTopology");
      SOFTWARE_INTERNET_SCSI_ENABLED = prefix + ".softwareInternetScsiEnabled";
    }
}
