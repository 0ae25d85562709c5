/*
 * Provides dotted path strings for an informational upgrade event, built by joining the
 * constructor's prefix to fixed field names. It carries the common event paths, with each location
 * field paired with a nested argument rooted at the same path. On top of these it adds one extra
 * message path.
 */
package com.vmware.vim.constants.vim.event;

public final class INFO_UPGRADE_EVENT {

    //@fmtOff

   public final static String NS_TYPE_ = "vim25:InfoUpgradeEvent";
   public final static String TYPE_ = "InfoUpgradeEvent";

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
    * MESSAGE is separate from FULL_FORMATTED_MESSAGE. Their suffixes are ".message" and
    * ".fullFormattedMessage", so the two never produce the same path for one prefix.
    */
   public final String MESSAGE;
   //@fmtOn

   public INFO_UPGRADE_EVENT(final String param) {
      // For a prefix "u", this constructor yields "u.key" and "u.host" for HOST, a host argument
      // built from "u.host", and finally "u.message".
      DYNAMIC_TYPE = param + ".dynamicType";
      KEY = param + ".key";
      CHAIN_ID = param + ".chainId";
      CREATED_TIME = param + ".createdTime";
      USER_NAME = param + ".userName";
      DATACENTER = param + ".datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(param + ".datacenter");
      COMPUTE_RESOURCE = param + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(param + ".computeResource");
      HOST = param + ".host";
      HOST_ = new HOST_EVENT_ARGUMENT(param + ".host");
      VM = param + ".vm";
      VM_ = new VM_EVENT_ARGUMENT(param + ".vm");
      DS = param + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(param + ".ds");
      NET = param + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT(param + ".net");
      DVS = param + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(param + ".dvs");
      FULL_FORMATTED_MESSAGE = param + ".fullFormattedMessage";
      CHANGE_TAG = param + ".changeTag";
      MESSAGE = param + ".message";
   }

}
