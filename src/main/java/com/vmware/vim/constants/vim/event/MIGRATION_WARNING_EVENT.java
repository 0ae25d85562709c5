/*
 * Builds dotted property-path strings for a generic migration warning event from a prefix the
 * caller gives. The constructor adds a single dot to the prefix and appends each property name.
 * For example, prefix "m" yields TEMPLATE "m.template" and USER_NAME "m.userName". Object-valued
 * properties also get a nested argument object, built from the undotted path, which forms deeper
 * paths such as NET_.NAME, "m.net.name". Every field is final and assigned only in the
 * constructor.
 */
package com.vmware.vim.constants.vim.event;

/**
 * <p>
 * This event records generic warnings for migration.
 * <p>
 * Each instance field holds the property path of the matching event property, built from the given prefix.
 */
public final class MIGRATION_WARNING_EVENT {
   /** 
    * XML schema namespace prefix for the class definition
    */
   public static final String NS_TYPE_ = "vim25:MigrationWarningEvent";

   /** 
    * Class Definition
    */
   public static final String TYPE_ = "MigrationWarningEvent";
   /**
    * CHANGE_TAG, TEMPLATE and FAULT are plain strings, with no nested argument objects beside
    * them.
    */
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
   public MIGRATION_WARNING_EVENT(String prefix) {
      // Adding the dot once here keeps each later path to a single separator. A null prefix
      // becomes the text "null", as in "null.key".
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
      // Each final field declared above has to be assigned in this constructor, or compilation
      // fails.
      FAULT = prefix + "fault";
   }
}
