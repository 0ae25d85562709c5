/*
 * Builds the property-path strings of a migration resource warning event by joining a caller's
 * prefix and each property name with one dot. For example, prefix "w" produces DST_HOST
 * "w.dstHost" and CHAIN_ID "w.chainId". Properties that are themselves objects get both a path
 * string and a nested argument object. The nested object is constructed from the undotted path, so
 * it can extend it further; NET_.NAME, for instance, becomes "w.net.name". The constructor is the
 * only place values are set, and all fields are final, so instances are fixed once built.
 */
package com.vmware.vim.constants.vim.event;

/**
 * <p>
 * This event records resource based warnings resulting from a migration.
 * <p>
 * Each instance field holds the property path of the matching event property, built from the given prefix.
 */
public final class MIGRATION_RESOURCE_WARNING_EVENT {
   /** 
    * XML schema namespace prefix for the class definition
    */
   public static final String NS_TYPE_ = "vim25:MigrationResourceWarningEvent";

   /** 
    * Class Definition
    */
   public static final String TYPE_ = "MigrationResourceWarningEvent";
   /**
    * These two fields point at the same location "prefix.dstPool". Use the string to select the
    * property, and the object to select paths below it.
    */
   public final String DST_POOL;
   public final RESOURCE_POOL_EVENT_ARGUMENT DST_POOL_;
   public final String CHANGE_TAG;
   public final String TEMPLATE;
   public final String DATACENTER;
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   public final String DS;
   public final DATASTORE_EVENT_ARGUMENT DS_;
   public final String FAULT;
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
   public final String DST_HOST;
   public final HOST_EVENT_ARGUMENT DST_HOST_;

   /**
    * Used to create prefix.vim property constants.<br>
	* @param prefix The path literal.<br>
    */
   public MIGRATION_RESOURCE_WARNING_EVENT(String prefix) {
      // The separator is added to the parameter once, before any path is built. A null prefix is
      // concatenated as the text "null", giving "null.dynamicType".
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
      TEMPLATE = prefix + "template";
      FAULT = prefix + "fault";
      DST_POOL = prefix + "dstPool";
      // The nested object receives "w.dstPool" for prefix "w", with no trailing dot, and adds its
      // own separator.
      DST_POOL_ = new RESOURCE_POOL_EVENT_ARGUMENT(prefix + "dstPool");
      DST_HOST = prefix + "dstHost";
      // All final fields must be assigned in this constructor for the class to compile.
      DST_HOST_ = new HOST_EVENT_ARGUMENT(prefix + "dstHost");
   }
}
