/*
 * Computes, from one caller-given prefix, the dotted property paths of a DrsVmMigratedEvent and
 * keeps them in final fields set once by the constructor. Alongside the fields shared with the
 * rule event path classes, including TEMPLATE, it holds paths for the source host, source
 * datacenter and source datastore. As with the other references, each of these pairs a plain path
 * with a nested argument object built on that same path, reusing the host, datacenter and
 * datastore argument types.
 */
package com.vmware.vim.constants.vim.event;

/**
 * Virtual machine was migrated to another host by DRS.
 */
public final class DRS_VM_MIGRATED_EVENT {

   public static final String NS_TYPE_ = "vim25:DrsVmMigratedEvent";
   public static final String TYPE_ = "DrsVmMigratedEvent";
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
   public final String TEMPLATE;
   /**
    * These source references mirror HOST, DATACENTER and DS but use the names sourceHost,
    * sourceDatacenter and sourceDatastore, so their paths stay apart from those of host,
    * datacenter and ds.
    */
   public final String SOURCE_HOST;
   public final HOST_EVENT_ARGUMENT SOURCE_HOST_;
   public final String SOURCE_DATACENTER;
   public final DATACENTER_EVENT_ARGUMENT SOURCE_DATACENTER_;
   public final String SOURCE_DATASTORE;
   public final DATASTORE_EVENT_ARGUMENT SOURCE_DATASTORE_;

   /**
    * With path "m", SOURCE_HOST is "m.sourceHost" and SOURCE_HOST_ is a HOST_EVENT_ARGUMENT on
    * that string, the same type that HOST_ uses for "m.host".
    */
   public DRS_VM_MIGRATED_EVENT(final String path) {
      DYNAMIC_TYPE = path + ".dynamicType";
      KEY = path + ".key";
      CHAIN_ID = path + ".chainId";
      CREATED_TIME = path + ".createdTime";
      USER_NAME = path + ".userName";
      DATACENTER = path + ".datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".datacenter");
      COMPUTE_RESOURCE = path + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(path +
         ".computeResource");
      HOST = path + ".host";
      HOST_ = new HOST_EVENT_ARGUMENT(path + ".host");
      VM = path + ".vm";
      VM_ = new VM_EVENT_ARGUMENT(path + ".vm");
      DS = path + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(path + ".ds");
      NET = path + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT(path + ".net");
      DVS = path + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(path + ".dvs");
      FULL_FORMATTED_MESSAGE = path + ".fullFormattedMessage";
      CHANGE_TAG = path + ".changeTag";
      TEMPLATE = path + ".template";
      SOURCE_HOST = path + ".sourceHost";
      SOURCE_HOST_ = new HOST_EVENT_ARGUMENT(path + ".sourceHost");
      SOURCE_DATACENTER = path + ".sourceDatacenter";
      SOURCE_DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".sourceDatacenter");
      SOURCE_DATASTORE = path + ".sourceDatastore";
      SOURCE_DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(path + ".sourceDatastore");
   }
}
