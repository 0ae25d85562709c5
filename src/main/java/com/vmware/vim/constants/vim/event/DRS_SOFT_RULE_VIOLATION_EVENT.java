/*
 * Maps a prefix to the property paths of a DrsSoftRuleViolationEvent, building each as the prefix,
 * a dot and the property name, and storing it in a final field. The fields and the constructor
 * match the rule violation and rule compliance path classes, including TEMPLATE; only NS_TYPE_ and
 * TYPE_ tell them apart. Entity references get both a plain path and a nested argument object
 * built on it.
 */
package com.vmware.vim.constants.vim.event;

/**
 * Virtual machine is violating a soft (non-mandatory) DRS rule.
 */
public final class DRS_SOFT_RULE_VIOLATION_EVENT {

   public static final String NS_TYPE_ = "vim25:DrsSoftRuleViolationEvent";
   public static final String TYPE_ = "DrsSoftRuleViolationEvent";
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
   public final String TEMPLATE;

   /**
    * A null path yields values like "null.key", because Java concatenation renders null as text,
    * and nothing here rejects it.
    */
   public DRS_SOFT_RULE_VIOLATION_EVENT(final String path) {
      DYNAMIC_TYPE = path + ".dynamicType";
      KEY = path + ".key";
      CHAIN_ID = path + ".chainId";
      CREATED_TIME = path + ".createdTime";
      USER_NAME = path + ".userName";
      DATACENTER = path + ".datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".datacenter");
      COMPUTE_RESOURCE = path + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(path +
         ".computeResource");
      HOST = path + ".host";
      HOST_ = new HOST_EVENT_ARGUMENT(path + ".host");
      VM = path + ".vm";
      VM_ = new VM_EVENT_ARGUMENT(path + ".vm");
      DS = path + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT(path + ".ds");
      NET = path + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT(path + ".net");
      DVS = path + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT(path + ".dvs");
      FULL_FORMATTED_MESSAGE = path + ".fullFormattedMessage";
      CHANGE_TAG = path + ".changeTag";
      // This is a plain string only: for prefix "s" it is "s.template", with no nested argument
      // object.
      TEMPLATE = path + ".template";
   }
}
