/*
 * Builds immutable dotted property paths for the type named in TYPE_, each formed by appending a
 * property name to the constructor's prefix. Nested argument fields, marked by a trailing
 * underscore, take their twin's full path as their own prefix, so paths grow one segment per
 * nesting level. The field list and derivation match the other datastore event classes here, and
 * only TYPE_ and NS_TYPE_ differ.
 */
package com.vmware.vim.constants.vim.event;

public final class DATASTORE_DUPLICATED_EVENT {
   public static final String TYPE_ = "DatastoreDuplicatedEvent";
   public static final String NS_TYPE_ = "vim25:DatastoreDuplicatedEvent";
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

   /**
    * The assignment order does not matter for the results, because each field depends only on
    * debugID and not on any other field.
    */
   public DATASTORE_DUPLICATED_EVENT(String debugID) {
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
      // With debugID "dup", DATASTORE is "dup.datastore" and DATASTORE_.NAME is
      // "dup.datastore.name".
      this.DATASTORE = debugID + ".datastore";
      this.DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(debugID + ".datastore");
   }
}
