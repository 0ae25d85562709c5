package com.vmware.vim.constants.vim.event;

/**
 * This event records that a port on the DVS that has been reconfigured.
 */

public final class DVS_PORT_RECONFIGURED_EVENT {
   /**
    * Unqualified type name. NS_TYPE_ is built from it, so renaming it changes both constants.
    */
   public static final String TYPE_ = "DvsPortReconfiguredEvent";
   /**
    * Gives "vim25:DvsPortReconfiguredEvent".
    */
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   /**
    * Customized type information about this managed object.
    */
   final public String DYNAMIC_TYPE;
   /**
    * key
    */
   final public String KEY;
   /**
    * chainId
    */
   final public String CHAIN_ID;
   /**
    * createdTime
    */
   final public String CREATED_TIME;
   /**
    * userName
    */
   final public String USER_NAME;
   /**
    * datacenter
    */
   final public String DATACENTER;
   /**
    * The fields of this property
    */
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   /**
    * computeResource
    */
   final public String COMPUTE_RESOURCE;
   /**
    * The fields of this property
    */
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   /**
    * host
    */
   final public String HOST;
   /**
    * The fields of this property
    */
   public final HOST_EVENT_ARGUMENT HOST_;
   /**
    * vm
    */
   final public String VM;
   /**
    * The fields of this property
    */
   public final VM_EVENT_ARGUMENT VM_;
   /**
    * ds
    */
   final public String DS;
   /**
    * The fields of this property
    */
   public final DATASTORE_EVENT_ARGUMENT DS_;
   /**
    * net
    */
   final public String NET;
   /**
    * The fields of this property
    */
   public final NETWORK_EVENT_ARGUMENT NET_;
   /**
    * dvs
    */
   final public String DVS;
   /**
    * The fields of this property
    */
   public final DVS_EVENT_ARGUMENT DVS_;
   /**
    * fullFormattedMessage
    */
   final public String FULL_FORMATTED_MESSAGE;
   /**
    * changeTag
    */
   final public String CHANGE_TAG;
   /**
    * portKey Keys of the reconfigured ports.
    */
   final public String PORT_KEY;
   /**
    * The length of the PORT_KEY array. Keys of the reconfigured ports.
    */
   public final String PORT_KEY_LENGTH_;
   /**
    * The length property.
    */
   final public String PORT_KEY_LENGTH_PC;
   /**
    * configChanges Contains the name/values pairs of the changed properties as well as their old and new values.
    */
   final public String CONFIG_CHANGES;
   /**
    * The length of the CONFIG_CHANGES array. Contains the name/values pairs of the changed properties as well as
    * their old and new values.
    */
   public final String CONFIG_CHANGES_LENGTH_;
   /**
    * The length property.
    */
   final public String CONFIG_CHANGES_LENGTH_PC;
   /**
    * The fields of this property
    */
   public final CHANGES_INFO_EVENT_ARGUMENT CONFIG_CHANGES_;

   /*
    *  The constructor
    */
   public DVS_PORT_RECONFIGURED_EVENT(final String prefix) {
      // Paths are the caller's prefix, a dot and the property name. For prefix "evt" this gives
      // "evt.dynamicType". A null prefix is not rejected and turns into "null.dynamicType".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      CHAIN_ID = prefix + ".chainId";
      CREATED_TIME = prefix + ".createdTime";
      USER_NAME = prefix + ".userName";
      DATACENTER = prefix + ".datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
      COMPUTE_RESOURCE = prefix + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
      HOST = prefix + ".host";
      HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
      VM = prefix + ".vm";
      VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
      DS = prefix + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
      NET = prefix + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
      DVS = prefix + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
      FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
      CHANGE_TAG = prefix + ".changeTag";
      PORT_KEY = prefix + ".portKey";
      // Each array property gets two length paths, "._length" here and ".length" on the next line.
      // For prefix "evt" they are "evt.portKey._length" and "evt.portKey.length". Both are derived
      // from the PORT_KEY path, so a rename must touch all three.
      PORT_KEY_LENGTH_ = prefix + ".portKey._length";
      PORT_KEY_LENGTH_PC = prefix + ".portKey.length";
      CONFIG_CHANGES = prefix + ".configChanges";
      // Same pair as for portKey: "evt.configChanges._length" and "evt.configChanges.length", both
      // built from the CONFIG_CHANGES path.
      CONFIG_CHANGES_LENGTH_ = prefix + ".configChanges._length";
      CONFIG_CHANGES_LENGTH_PC = prefix + ".configChanges.length";
      // Built from the array path without an index, so its field paths read
      // "prefix.configChanges." followed by the field name.
      CONFIG_CHANGES_ = new CHANGES_INFO_EVENT_ARGUMENT(prefix + ".configChanges");
   }
}
