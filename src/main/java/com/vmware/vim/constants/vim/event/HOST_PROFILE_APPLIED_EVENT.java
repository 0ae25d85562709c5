/*
 * Builds the dotted property paths of a HostProfileAppliedEvent from a single prefix and stores
 * each one in an immutable field. Every path comes from appending a fixed suffix such as ".host"
 * to the prefix. Each field with a trailing underscore holds an argument object created from the
 * same sub-path string. The type-specific part is the profile path, which, unlike most
 * type-specific paths in this package, also gets a paired argument object.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_PROFILE_APPLIED_EVENT
{

   public static final String TYPE_ = "HostProfileAppliedEvent";
   /**
    * Gives "vim25:HostProfileAppliedEvent" by prefixing TYPE_ with "vim25:".
    */
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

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
   public final String PROFILE;
   /**
    * Paired with PROFILE; both are built from the prefix plus ".profile".
    */
   public final PROFILE_EVENT_ARGUMENT PROFILE_;

   public HOST_PROFILE_APPLIED_EVENT(final String fieldPath)
   {
      DYNAMIC_TYPE = fieldPath + ".dynamicType";
      KEY = fieldPath + ".key";
      CHAIN_ID = fieldPath + ".chainId";
      CREATED_TIME = fieldPath + ".createdTime";
      USER_NAME = fieldPath + ".userName";
      DATACENTER = fieldPath + ".datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(fieldPath + ".datacenter");
      COMPUTE_RESOURCE = fieldPath + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(fieldPath
         + ".computeResource");
      HOST = fieldPath + ".host";
      HOST_ = new HOST_EVENT_ARGUMENT(fieldPath + ".host");
      VM = fieldPath + ".vm";
      VM_ = new VM_EVENT_ARGUMENT(fieldPath + ".vm");
      DS = fieldPath + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(fieldPath + ".ds");
      NET = fieldPath + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT(fieldPath + ".net");
      DVS = fieldPath + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(fieldPath + ".dvs");
      FULL_FORMATTED_MESSAGE = fieldPath + ".fullFormattedMessage";
      CHANGE_TAG = fieldPath + ".changeTag";
      PROFILE = fieldPath + ".profile";
      // With the prefix "p", PROFILE_ receives "p.profile", the same string stored in PROFILE.
      PROFILE_ = new PROFILE_EVENT_ARGUMENT(fieldPath + ".profile");
   }
}
