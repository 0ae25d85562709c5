/*
 * Builds a fixed set of dotted path strings for the fields of an upgrade-failure event, all rooted
 * at the prefix the constructor receives. Every instance field is final and set once from that
 * prefix, so an instance never changes after construction. Each nested argument object gets the
 * same prefix plus its own field name, so any paths it builds continue from that point.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_UPGRADE_FAILED_EVENT {

    //@fmtOff

   public final static String NS_TYPE_ = "vim25:HostUpgradeFailedEvent";
   /**
    * The two type names do not depend on any prefix, unlike the instance paths; the constant above
    * is this same name with a namespace qualifier added.
    */
   public final static String TYPE_ = "HostUpgradeFailedEvent";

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
   //@fmtOn

   public HOST_UPGRADE_FAILED_EVENT(final String param) {
      // With a prefix of "e", DYNAMIC_TYPE becomes "e.dynamicType". A null prefix yields
      // "null.dynamicType", because Java string concatenation writes null as text.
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
   }

}
