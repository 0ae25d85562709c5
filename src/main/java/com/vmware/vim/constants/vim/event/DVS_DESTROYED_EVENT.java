/*
 * Builds the dotted property-path strings for a DvsDestroyedEvent under a caller-supplied prefix.
 * The constructor sets each final field to prefix + "." + a property name. For argument properties
 * it adds a nested constants object on the same path, and that object extends the chain one level
 * further. TYPE_ and NS_TYPE_ are static names for the type.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_DESTROYED_EVENT
{
   /**
    * Only TYPE_, and through it NS_TYPE_, sets this class apart from DVS_EVENT. For the same
    * prefix, both produce identical instance paths.
    */
   public final static String TYPE_ = "DvsDestroyedEvent";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String CHAIN_ID;
   public final String CREATED_TIME;
   public final String USER_NAME;
   public final String DATACENTER;
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   public final String COMPUTE_RESOURCE;
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   public final String HOST;
   public final HOST_EVENT_ARGUMENT HOST_;
   public final String VM;
   public final VM_EVENT_ARGUMENT VM_;
   public final String DS;
   public final DATASTORE_EVENT_ARGUMENT DS_;
   public final String NET;
   public final NETWORK_EVENT_ARGUMENT NET_;
   public final String DVS;
   public final DVS_EVENT_ARGUMENT DVS_;
   public final String FULL_FORMATTED_MESSAGE;
   public final String CHANGE_TAG;


   /**
    * Each nested argument object is created afresh per instance, so two instances built with the
    * same prefix hold equal strings in separate objects.
    */
   public DVS_DESTROYED_EVENT(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      KEY = prefix + "." + "key";
      CHAIN_ID = prefix + "." + "chainId";
      CREATED_TIME = prefix + "." + "createdTime";
      USER_NAME = prefix + "." + "userName";
      DATACENTER = prefix + "." + "datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + "." + "datacenter");
      COMPUTE_RESOURCE = prefix + "." + "computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + "." + "computeResource");
      HOST = prefix + "." + "host";
      HOST_ = new HOST_EVENT_ARGUMENT(prefix + "." + "host");
      VM = prefix + "." + "vm";
      VM_ = new VM_EVENT_ARGUMENT(prefix + "." + "vm");
      DS = prefix + "." + "ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + "." + "ds");
      NET = prefix + "." + "net";
      NET_ = new NETWORK_EVENT_ARGUMENT(prefix + "." + "net");
      DVS = prefix + "." + "dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(prefix + "." + "dvs");
      FULL_FORMATTED_MESSAGE = prefix + "." + "fullFormattedMessage";
      CHANGE_TAG = prefix + "." + "changeTag";
   }
}
