/*
 * Builds dotted property-path strings for a migration host warning event, starting from a prefix
 * the caller gives. The constructor adds one dot to the prefix, then appends each property name to
 * it. For example, prefix "e" gives DST_HOST "e.dstHost" and KEY "e.key". Each object-valued
 * property gets two things: a String path, and a nested argument object built from that same path
 * without the trailing dot. Through the nested object, callers reach deeper paths such as
 * NET_.NAME, which is "e.net.name". Every field is final and set once in the constructor, so an
 * instance never changes after construction.
 */
package com.vmware.vim.constants.vim.event;

/**
 * <p>
 * This event records details of a warning during a migration.
 * <p>
 * Each instance field holds the property path of the matching event property, built from the given prefix.
 */
public final class MIGRATION_HOST_WARNING_EVENT {
   /** 
    * XML schema namespace prefix for the class definition
    */
   public static final String NS_TYPE_ = "vim25:MigrationHostWarningEvent";

   /** 
    * Class Definition
    */
   public static final String TYPE_ = "MigrationHostWarningEvent";
   /**
    * DST_HOST and DST_HOST_ share the base path "prefix.dstHost". The string names the property
    * itself, and the HOST_EVENT_ARGUMENT builds paths beneath it.
    */
   public final String DST_HOST;
   public final HOST_EVENT_ARGUMENT DST_HOST_;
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

   /**
    * Used to create prefix.vim property constants.<br>
	* @param prefix The path literal.<br>
    */
   public MIGRATION_HOST_WARNING_EVENT(String prefix) {
      // Reassigning the parameter adds the separator once for all later paths. A null prefix still
      // concatenates, which gives paths such as "null.key".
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
      DST_HOST = prefix + "dstHost";
      // Every final field must be assigned in this constructor or the class will not compile.
      // Adding a property therefore takes both a declaration and an assignment here.
      DST_HOST_ = new HOST_EVENT_ARGUMENT(prefix + "dstHost");
   }
}
