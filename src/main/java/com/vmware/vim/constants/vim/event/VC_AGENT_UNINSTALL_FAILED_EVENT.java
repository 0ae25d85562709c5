package com.vmware.vim.constants.vim.event;

/**
 * This event records an failure to remove the vpxa agent on a host.
 **/
public final class VC_AGENT_UNINSTALL_FAILED_EVENT
{
   /**
    * Namespace-qualified name. It must equal "vim25:" plus TYPE_.
    */
   public static final String NS_TYPE_ = "vim25:VcAgentUninstallFailedEvent";

   /**
    * Bare type name. It matches NS_TYPE_ with the prefix removed.
    */
   public static final String TYPE_ = "VcAgentUninstallFailedEvent";

   // Data Object's Fields

   /**
    * Field DYNAMIC_TYPE for dynamicType.
    **/
   public final String DYNAMIC_TYPE;

   /**
    * Field KEY for key.
    **/
   public final String KEY;

   /**
    * Field CHAIN_ID for chainId.
    **/
   public final String CHAIN_ID;

   /**
    * Field CREATED_TIME for createdTime.
    **/
   public final String CREATED_TIME;

   /**
    * Field USER_NAME for userName.
    **/
   public final String USER_NAME;

   /**
    * Field DATACENTER for datacenter.
    **/
   public final String DATACENTER;

   /**
    * Field DATACENTER_ for datacenter.
    **/
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

   /**
    * Field COMPUTE_RESOURCE for computeResource.
    **/
   public final String COMPUTE_RESOURCE;

   /**
    * Field COMPUTE_RESOURCE_ for computeResource.
    **/
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

   /**
    * Field HOST for host.
    **/
   public final String HOST;

   /**
    * Field HOST_ for host.
    **/
   public final HOST_EVENT_ARGUMENT HOST_;

   /**
    * Field VM for vm.
    **/
   public final String VM;

   /**
    * Field VM_ for vm.
    **/
   public final VM_EVENT_ARGUMENT VM_;

   /**
    * Field DS for ds.
    **/
   public final String DS;

   /**
    * Field DS_ for ds.
    **/
   public final DATASTORE_EVENT_ARGUMENT DS_;

   /**
    * Field NET for net.
    **/
   public final String NET;

   /**
    * Field NET_ for net.
    **/
   public final NETWORK_EVENT_ARGUMENT NET_;

   /**
    * Field DVS for dvs.
    **/
   public final String DVS;

   /**
    * Field DVS_ for dvs.
    **/
   public final DVS_EVENT_ARGUMENT DVS_;

   /**
    * Field FULL_FORMATTED_MESSAGE for fullFormattedMessage.
    **/
   public final String FULL_FORMATTED_MESSAGE;

   /**
    * Field CHANGE_TAG for changeTag.
    **/
   public final String CHANGE_TAG;

   /**
    * Field REASON for reason.
    **/
   public final String REASON;

   /**
    * Constructor for this Constant Class.
    *
    */
   public VC_AGENT_UNINSTALL_FAILED_EVENT(String parentPath)
   {
      // Builds each path as parentPath + "." + the property name. For example, parentPath "f"
      // gives "f.reason". A null parentPath becomes "null.reason". Every final field requires
      // exactly one assignment here.
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.KEY = parentPath + ".key";
      this.CHAIN_ID = parentPath + ".chainId";
      this.CREATED_TIME = parentPath + ".createdTime";
      this.USER_NAME = parentPath + ".userName";
      this.DATACENTER = parentPath + ".datacenter";
      // Each string field and its paired object field share one path, so the suffixes must match.
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(parentPath + ".datacenter");
      this.COMPUTE_RESOURCE = parentPath + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(parentPath + ".computeResource");
      this.HOST = parentPath + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(parentPath + ".host");
      this.VM = parentPath + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(parentPath + ".vm");
      this.DS = parentPath + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(parentPath + ".ds");
      this.NET = parentPath + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(parentPath + ".net");
      this.DVS = parentPath + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(parentPath + ".dvs");
      this.FULL_FORMATTED_MESSAGE = parentPath + ".fullFormattedMessage";
      this.CHANGE_TAG = parentPath + ".changeTag";
      // reason is the only path this type adds beyond the ones in the uninstalled event.
      this.REASON = parentPath + ".reason";
   }
}
