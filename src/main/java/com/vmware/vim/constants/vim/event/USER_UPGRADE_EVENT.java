package com.vmware.vim.constants.vim.event;

/**
 * Holds the property paths of one UserUpgradeEvent, all prefixed by the given parent path.
 */
public final class USER_UPGRADE_EVENT
{
   /**
    * Equals "vim25:" followed by TYPE_.
    */
   public static final String NS_TYPE_ = "vim25:UserUpgradeEvent";

   /**
    * Bare type name that NS_TYPE_ prefixes.
    */
   public static final String TYPE_ = "UserUpgradeEvent";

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
    * Field MESSAGE for message.
    **/
   public final String MESSAGE;

   /**
    * Constructor for this Constant Class.
    *
    */
   public USER_UPGRADE_EVENT(String parentPath)
   {
      // Each path is parentPath + "." + the property name. For example, "up" gives "up.message". A
      // null parentPath yields "null.message". Every final field must be set exactly once here, or
      // compilation fails.
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.KEY = parentPath + ".key";
      this.CHAIN_ID = parentPath + ".chainId";
      this.CREATED_TIME = parentPath + ".createdTime";
      this.USER_NAME = parentPath + ".userName";
      this.DATACENTER = parentPath + ".datacenter";
      // Uses the same path as the DATACENTER string. The nested object is built from that path.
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
      // message is the one path this type adds beyond the common event paths.
      this.MESSAGE = parentPath + ".message";
   }
}
