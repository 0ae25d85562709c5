/*
 * Derives the dotted property paths for the type named in TYPE_ from one constructor prefix. It
 * includes the shared base paths (key, chain, time, user, and the datacenter, compute resource,
 * host, vm, ds, net and dvs entries) plus a datastore path and two capacity paths. Fields with a
 * trailing underscore hold nested argument objects whose paths extend their plain twin's path.
 * Every field is final and is assigned in the constructor.
 */
package com.vmware.vim.constants.vim.event;

public final class DATASTORE_CAPACITY_INCREASED_EVENT {
   public static final String TYPE_ = "DatastoreCapacityIncreasedEvent";
   public static final String NS_TYPE_ = "vim25:DatastoreCapacityIncreasedEvent";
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
   public final String DATASTORE;
   public final DATASTORE_EVENT_ARGUMENT DATASTORE_;
   public final String OLD_CAPACITY;
   public final String NEW_CAPACITY;

   public DATASTORE_CAPACITY_INCREASED_EVENT(String debugID) {
      super();
      this.DYNAMIC_TYPE = debugID + ".dynamicType";
      this.KEY = debugID + ".key";
      this.CHAIN_ID = debugID + ".chainId";
      this.CREATED_TIME = debugID + ".createdTime";
      this.USER_NAME = debugID + ".userName";
      this.DATACENTER = debugID + ".datacenter";
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(debugID + ".datacenter");
      this.COMPUTE_RESOURCE = debugID + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(debugID + ".computeResource");
      this.HOST = debugID + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(debugID + ".host");
      this.VM = debugID + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(debugID + ".vm");
      this.DS = debugID + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(debugID + ".ds");
      this.NET = debugID + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(debugID + ".net");
      this.DVS = debugID + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(debugID + ".dvs");
      this.FULL_FORMATTED_MESSAGE = debugID + ".fullFormattedMessage";
      this.CHANGE_TAG = debugID + ".changeTag";
      // DATASTORE and DS name different properties. With debugID "c" they are "c.datastore" and
      // "c.ds", and DATASTORE_ and DS_ are separate argument objects of one type, built from those
      // two paths.
      this.DATASTORE = debugID + ".datastore";
      this.DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(debugID + ".datastore");
      // Only the path strings are stored here; the capacity values themselves are not held by this
      // class.
      this.OLD_CAPACITY = debugID + ".oldCapacity";
      this.NEW_CAPACITY = debugID + ".newCapacity";
   }
}
