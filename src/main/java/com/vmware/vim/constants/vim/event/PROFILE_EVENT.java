/*
 * Builds a set of dotted property-path strings for a ProfileEvent under a prefix the caller passes
 * in as ID. For each String field, the constructor appends a fixed suffix such as ".key" or
 * ".chainId" to ID. For each object-valued field, it passes that same extended prefix to a nested
 * argument class, so paths compose to any depth. All fields are final and set once in the
 * constructor, so an instance never changes after creation.
 */
package com.vmware.vim.constants.vim.event;

public final class PROFILE_EVENT {
   /**
    * NS_TYPE_ is TYPE_ with a "vim25:" prefix. Both are static and do not depend on ID.
    */
   public static final String NS_TYPE_ = "vim25:ProfileEvent";
   public static final String TYPE_ = "ProfileEvent";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String CHAIN_ID;
   public final String CREATED_TIME;
   public final String USER_NAME;
   public final String DATACENTER;
   /**
    * Each field whose name ends in an underscore pairs with the String field of the same name.
    * Both use the prefix ID + ".datacenter", so DATACENTER is the path of the whole argument and
    * DATACENTER_ reaches into its parts.
    */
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
   public final PROFILE_EVENT_ARGUMENT PROFILE_;

   /**
    * ID is used only by concatenation. A null ID yields paths such as "null.key" rather than an
    * exception, and an empty ID yields paths that begin with a dot.
    */
   public PROFILE_EVENT(String ID) {
      this.DYNAMIC_TYPE = ID + ".dynamicType";
      this.KEY = ID + ".key";
      this.CHAIN_ID = ID + ".chainId";
      this.CREATED_TIME = ID + ".createdTime";
      this.USER_NAME = ID + ".userName";
      this.DATACENTER = ID + ".datacenter";
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(ID + ".datacenter");
      this.COMPUTE_RESOURCE = ID + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(ID + ".computeResource");
      this.HOST = ID + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(ID + ".host");
      this.VM = ID + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(ID + ".vm");
      this.DS = ID + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(ID + ".ds");
      this.NET = ID + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(ID + ".net");
      this.DVS = ID + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(ID + ".dvs");
      this.FULL_FORMATTED_MESSAGE = ID + ".fullFormattedMessage";
      this.CHANGE_TAG = ID + ".changeTag";
      this.PROFILE = ID + ".profile";
      this.PROFILE_ = new PROFILE_EVENT_ARGUMENT(ID + ".profile");
   }
}
