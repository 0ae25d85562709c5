package com.vmware.vim.constants.vim.event;

public final class USER_UNASSIGNED_FROM_GROUP
{
   /**
    * Namespace-qualified form of TYPE_. Both constants must change together.
    */
   public static final String NS_TYPE_ = "vim25:UserUnassignedFromGroup";

   /**
    * Matches NS_TYPE_ without the "vim25:" prefix.
    */
   public static final String TYPE_ = "UserUnassignedFromGroup";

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
    * Field USER_LOGIN for userLogin.
    **/
   public final String USER_LOGIN;

   /**
    * Field GROUP for group.
    **/
   public final String GROUP;

   /**
    * Constructor for this Constant Class.
    *
    */
   public USER_UNASSIGNED_FROM_GROUP(String parentPath)
   {
      // Every path is parentPath, a dot, and the property name. For example, parentPath "u" gives
      // "u.group". A null parentPath is not rejected and produces "null.group". Because all fields
      // are final, each needs exactly one assignment here.
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.KEY = parentPath + ".key";
      this.CHAIN_ID = parentPath + ".chainId";
      this.CREATED_TIME = parentPath + ".createdTime";
      this.USER_NAME = parentPath + ".userName";
      this.DATACENTER = parentPath + ".datacenter";
      // The argument object gets the same path as the DATACENTER string, so the two never diverge.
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
      this.USER_LOGIN = parentPath + ".userLogin";
      // userLogin and group are the same two additions that the assigned-to-group event carries.
      this.GROUP = parentPath + ".group";
   }
}
