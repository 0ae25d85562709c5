package com.vmware.vim.constants.vim.event;

/**
 * This event records that a DVS has been renamed.
 */

public final class DVS_RENAMED_EVENT {
   /**
    * Unqualified type name. NS_TYPE_ is built from it, so renaming it changes both constants.
    */
   public static final String TYPE_ = "DvsRenamedEvent";
   /**
    * Gives "vim25:DvsRenamedEvent".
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
    * oldName The old name of the DVS.
    */
   final public String OLD_NAME;
   /**
    * newName The new name of the DVS.
    */
   final public String NEW_NAME;

   /*
    *  The constructor
    */
   public DVS_RENAMED_EVENT(final String prefix) {
      // Each path is the prefix, a dot and the property name. Prefix "evt" gives "evt.oldName" and
      // "evt.newName". A null prefix is not rejected and becomes "null.oldName".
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
      // Both names are plain paths with no nested object, unlike the shared event arguments above.
      OLD_NAME = prefix + ".oldName";
      NEW_NAME = prefix + ".newName";
   }
}
