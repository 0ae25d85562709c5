package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_HEALTH_CHECK_RESULT;

/**
 * <p>
 * This event records Maximum Transmission Unit (MTU) mismatches on the vSphere Distributed Switch.
 * <p>
 * Each instance field holds the property path of the matching event property, built from the given prefix.
 */
public final class MTU_MISMATCH_EVENT {
   /** 
    * XML schema namespace prefix for the class definition
    */
   public static final String NS_TYPE_ = "vim25:MtuMismatchEvent";

   /** 
    * Class Definition
    */
   public static final String TYPE_ = "MtuMismatchEvent";
   /**
    * HEALTH_RESULT and HEALTH_RESULT_ both derive from the "healthResult" segment and must be
    * renamed together. The typed one is imported from the dvs package.
    */
   public final String HEALTH_RESULT;
   public final HOST_MEMBER_HEALTH_CHECK_RESULT HEALTH_RESULT_;
   public final String CHANGE_TAG;
   public final String SWITCH_UUID;
   public final String DATACENTER;
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   public final String DS;
   public final DATASTORE_EVENT_ARGUMENT DS_;
   public final String DVS;
   public final DVS_EVENT_ARGUMENT DVS_;
   public final String NET;
   public final NETWORK_EVENT_ARGUMENT NET_;
   public final String COMPUTE_RESOURCE;
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   public final String HOST;
   public final HOST_EVENT_ARGUMENT HOST_;
   public final String VM;
   public final VM_EVENT_ARGUMENT VM_;
   public final String DYNAMIC_TYPE;
   public final String FULL_FORMATTED_MESSAGE;
   public final String CHAIN_ID;
   public final String KEY;
   public final String USER_NAME;
   public final String CREATED_TIME;

   /**
    * Used to create prefix.vim property constants.<br>
	* @param prefix The path literal.<br>
    */
   public MTU_MISMATCH_EVENT(String prefix) {
      // The prefix gains its dot here, before any use, so with prefix "ev" the paths read
      // "ev.healthResult", "ev.switchUuid" and so on. Passing null yields paths starting with
      // "null." instead of failing.
      prefix = prefix + ".";
      // Every final field needs one assignment in this constructor, and the line order does not
      // matter.
      DYNAMIC_TYPE = prefix + "dynamicType";
      KEY = prefix + "key";
      CHAIN_ID = prefix + "chainId";
      CREATED_TIME = prefix + "createdTime";
      USER_NAME = prefix + "userName";
      DATACENTER = prefix + "datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + "datacenter");
      COMPUTE_RESOURCE = prefix + "computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + "computeResource");
      HOST = prefix + "host";
      HOST_ = new HOST_EVENT_ARGUMENT(prefix + "host");
      VM = prefix + "vm";
      VM_ = new VM_EVENT_ARGUMENT(prefix + "vm");
      DS = prefix + "ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + "ds");
      NET = prefix + "net";
      NET_ = new NETWORK_EVENT_ARGUMENT(prefix + "net");
      DVS = prefix + "dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(prefix + "dvs");
      FULL_FORMATTED_MESSAGE = prefix + "fullFormattedMessage";
      CHANGE_TAG = prefix + "changeTag";
      // The switch UUID path is a plain string with no typed argument.
      SWITCH_UUID = prefix + "switchUuid";
      HEALTH_RESULT = prefix + "healthResult";
      HEALTH_RESULT_ = new HOST_MEMBER_HEALTH_CHECK_RESULT(prefix + "healthResult");
   }
}
