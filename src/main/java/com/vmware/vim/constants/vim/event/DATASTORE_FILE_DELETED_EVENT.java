/*
 * Builds the dotted property paths of a deleted-datastore-file event from a single prefix. The
 * constructor appends a fixed suffix for each property and stores the result in a final field, so
 * an instance never changes after it is built. Eight properties (datacenter, computeResource,
 * host, vm, ds, net, dvs, datastore) are given an argument object as well, made from the same path
 * as their string field. It has no source-file or source-datastore paths.
 */
package com.vmware.vim.constants.vim.event;

public final class DATASTORE_FILE_DELETED_EVENT {
   /**
    * The TYPE_ name with the vim25: namespace prefix added; the two constants must stay in step.
    */
   public static final String NS_TYPE_ = "vim25:DatastoreFileDeletedEvent";
   public static final String TYPE_ = "DatastoreFileDeletedEvent";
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
   /**
    * Built from the same path as DATASTORE, so the string and the object refer to one property.
    */
   public final DATASTORE_EVENT_ARGUMENT DATASTORE_;
   public final String TARGET_FILE;
   public final String SOURCE_OF_OPERATION;
   public final String SUCCEEDED;

   /**
    * With prefix "p", CHANGE_TAG becomes "p.changeTag" and SUCCEEDED becomes "p.succeeded". Every
    * new instance makes fresh argument objects, so two instances never share them.
    */
   public DATASTORE_FILE_DELETED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.CHAIN_ID = prefix + ".chainId";
      this.CREATED_TIME = prefix + ".createdTime";
      this.USER_NAME = prefix + ".userName";
      this.DATACENTER = prefix + ".datacenter";
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
      this.COMPUTE_RESOURCE = prefix + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
      this.HOST = prefix + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
      this.VM = prefix + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
      this.DS = prefix + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
      this.NET = prefix + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
      this.DVS = prefix + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
      this.FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
      this.CHANGE_TAG = prefix + ".changeTag";
      this.DATASTORE = prefix + ".datastore";
      // Takes the same path as the DATASTORE string set just above.
      this.DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".datastore");
      this.TARGET_FILE = prefix + ".targetFile";
      this.SOURCE_OF_OPERATION = prefix + ".sourceOfOperation";
      this.SUCCEEDED = prefix + ".succeeded";
   }
}
