package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPlugStoreTopologyPath. */
public final class PLUG_STORE_TOPOLOGY_PATH {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPlugStoreTopologyPath";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPlugStoreTopologyPath";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the key of this object  */
   public final String KEY;
   /** the unique identifier assigned by host connectivity software  */
   public final String NAME;
   /** the SCSI channel number assigned by host connectivity software  */
   public final String CHANNEL_NUMBER;
   /** the SCSI target number assigned by the host connectivity software  */
   public final String TARGET_NUMBER;
   /** the SCSI logical unit number assigned by the host connectivity software  */
   public final String LUN_NUMBER;
   /** the key of the family independent adapter object  */
   public final String ADAPTER;
   /** the key of the target object for a family dependent path  */
   public final String TARGET;
   /** the key of the dependent device object associated with this path  */
   public final String DEVICE;

   /**
    * Generate a path to vim25:HostPlugStoreTopologyPath objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PLUG_STORE_TOPOLOGY_PATH(String path)
   {
      // Each field is path plus a fixed property suffix, built once here. The fields are final, so
      // every path is fixed for the life of the object. With path "t.path[2]", KEY becomes
      // "t.path[2].key".
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.NAME = path + ".name";
      this.CHANNEL_NUMBER = path + ".channelNumber";
      this.TARGET_NUMBER = path + ".targetNumber";
      // The path carries the suffix, not the constant name: LUN_NUMBER maps to "lunNumber". Keep
      // the property's exact case when editing.
      this.LUN_NUMBER = path + ".lunNumber";
      this.ADAPTER = path + ".adapter";
      this.TARGET = path + ".target";
      this.DEVICE = path + ".device";
   }
}
