/*
 * Builds dotted property-path strings for a NAS datastore creation event, based on a prefix the
 * caller gives. The constructor appends one dot to the prefix, then joins each property name to
 * it. For example, prefix "n" yields DATASTORE_URL "n.datastoreUrl" and KEY "n.key". Object-valued
 * properties also get a nested argument object, built from the same path without the dot, which
 * adds its own separator for deeper paths such as NET_.NETWORK, "n.net.network". All fields are
 * final and fixed once the constructor returns.
 */
package com.vmware.vim.constants.vim.event;

/**
 * <p>
 * This event records the creation of a NAS datastore.
 * <p>
 * Each instance field holds the property path of the matching event property, built from the given prefix.
 */
public final class NASDATASTORE_CREATED_EVENT {
   /** 
    * XML schema namespace prefix for the class definition
    */
   public static final String NS_TYPE_ = "vim25:NASDatastoreCreatedEvent";

   /** 
    * Class Definition
    */
   public static final String TYPE_ = "NASDatastoreCreatedEvent";
   public final String CHANGE_TAG;
   public final String DATACENTER;
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   public final String DS;
   public final DATASTORE_EVENT_ARGUMENT DS_;
   public final String DVS;
   public final DVS_EVENT_ARGUMENT DVS_;
   public final String NET;
   public final NETWORK_EVENT_ARGUMENT NET_;
   public final String COMPUTE_RESOURCE;
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   public final String HOST;
   public final HOST_EVENT_ARGUMENT HOST_;
   public final String VM;
   public final VM_EVENT_ARGUMENT VM_;
   public final String DYNAMIC_TYPE;
   public final String FULL_FORMATTED_MESSAGE;
   public final String CHAIN_ID;
   public final String KEY;
   public final String USER_NAME;
   public final String CREATED_TIME;
   /**
    * DATASTORE_URL is a plain string path only, with no nested argument object.
    */
   public final String DATASTORE_URL;
   /**
    * DATASTORE and DS are both paired with a DATASTORE_EVENT_ARGUMENT but lead to different paths,
    * "prefix.datastore" and "prefix.ds".
    */
   public final String DATASTORE;
   public final DATASTORE_EVENT_ARGUMENT DATASTORE_;

   /**
    * Used to create prefix.vim property constants.<br>
	* @param prefix The path literal.<br>
    */
   public NASDATASTORE_CREATED_EVENT(String prefix) {
      // The dot is added once, so every later path carries one separator. A null prefix yields
      // text such as "null.datastore".
      prefix = prefix + ".";
      DYNAMIC_TYPE = prefix + "dynamicType";
      KEY = prefix + "key";
      CHAIN_ID = prefix + "chainId";
      CREATED_TIME = prefix + "createdTime";
      USER_NAME = prefix + "userName";
      DATACENTER = prefix + "datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + "datacenter");
      COMPUTE_RESOURCE = prefix + "computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + "computeResource");
      HOST = prefix + "host";
      HOST_ = new HOST_EVENT_ARGUMENT(prefix + "host");
      VM = prefix + "vm";
      VM_ = new VM_EVENT_ARGUMENT(prefix + "vm");
      DS = prefix + "ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + "ds");
      NET = prefix + "net";
      NET_ = new NETWORK_EVENT_ARGUMENT(prefix + "net");
      DVS = prefix + "dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(prefix + "dvs");
      FULL_FORMATTED_MESSAGE = prefix + "fullFormattedMessage";
      CHANGE_TAG = prefix + "changeTag";
      DATASTORE = prefix + "datastore";
      // The nested object gets "n.datastore" for prefix "n", the same path that is stored in
      // DATASTORE.
      DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(prefix + "datastore");
      DATASTORE_URL = prefix + "datastoreUrl";
   }
}
