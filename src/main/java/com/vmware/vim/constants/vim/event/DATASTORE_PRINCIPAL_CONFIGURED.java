/*
 * Builds the dotted property paths of a datastore-principal-configured event from one prefix. The
 * constructor appends a fixed suffix for each property and stores the paths in final fields. Seven
 * properties (datacenter, computeResource, host, vm, ds, net, dvs) also get an argument object
 * from the same path. Its only extra property, datastorePrincipal, is kept as a plain string path
 * alone.
 */
package com.vmware.vim.constants.vim.event;

public final class DATASTORE_PRINCIPAL_CONFIGURED {
   /**
    * TYPE_ with the vim25: namespace prefix; keep the two matched.
    */
   public static final String NS_TYPE_ = "vim25:DatastorePrincipalConfigured";
   public static final String TYPE_ = "DatastorePrincipalConfigured";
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
    * The only extra field and a plain string, with no argument object beside it.
    */
   public final String DATASTORE_PRINCIPAL;

   /**
    * For prefix "dp", DYNAMIC_TYPE becomes "dp.dynamicType" and DATASTORE_PRINCIPAL becomes
    * "dp.datastorePrincipal".
    */
   public DATASTORE_PRINCIPAL_CONFIGURED(String prefix) {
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
      // Appends ".datastorePrincipal" as written, with the camel-case spelling of the property
      // name.
      this.DATASTORE_PRINCIPAL = prefix + ".datastorePrincipal";
   }
}
