package com.vmware.vim.constants.vim.event;

/**
 * Computes the dotted field names of a DrsExitingStandbyModeEvent from one prefix handed to the
 * constructor. Each string field is that prefix plus a fixed suffix, and the underscore-suffixed
 * argument objects are seeded with the same paths so deeper names can be built from them. Only the
 * two type-name constants are static, and all other fields are final and set exactly once.
 */
public final class DRS_EXITING_STANDBY_MODE_EVENT {
   public static final String TYPE_ = "DrsExitingStandbyModeEvent";
   public static final String NS_TYPE_ = "vim25:DrsExitingStandbyModeEvent";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String CHAIN_ID;
   public final String CREATED_TIME;
   public final String USER_NAME;
   public final String DATACENTER;
   /**
    * Uses the same path as DATACENTER. Likewise, each underscore-suffixed field below wraps the
    * path of the string field declared just before it.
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

   /**
    * Prefix "q" yields DVS "q.dvs" and FULL_FORMATTED_MESSAGE "q.fullFormattedMessage". The prefix
    * is never checked, so null becomes the literal "null" in every name.
    */
   public DRS_EXITING_STANDBY_MODE_EVENT(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      CHAIN_ID = prefix + ".chainId";
      CREATED_TIME = prefix + ".createdTime";
      USER_NAME = prefix + ".userName";
      DATACENTER = prefix + ".datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
      COMPUTE_RESOURCE = prefix + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
      HOST = prefix + ".host";
      HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
      VM = prefix + ".vm";
      VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
      DS = prefix + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
      NET = prefix + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
      DVS = prefix + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
      FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
      CHANGE_TAG = prefix + ".changeTag";
   }
}
