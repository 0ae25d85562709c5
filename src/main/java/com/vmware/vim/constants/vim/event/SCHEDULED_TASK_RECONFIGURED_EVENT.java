/*
 * Builds the dotted property-path strings for a scheduled-task-reconfigured event by adding fixed
 * suffixes to a prefix passed to the constructor. The constructor is the only step, and it fills
 * every final instance field once, so each instance is fixed when it is created. Plain members
 * such as KEY get one string each. Members with nested structure get both a string and a holder
 * built from the same path, so callers can reach one level deeper. With prefix "e", KEY is "e.key"
 * and CONFIG_CHANGES is "e.configChanges".
 */
package com.vmware.vim.constants.vim.event;

public final class SCHEDULED_TASK_RECONFIGURED_EVENT
{
   public final static String TYPE_ = "ScheduledTaskReconfiguredEvent"; 
   /**
    * The qualified name joins the "vim25:" prefix to TYPE_, which gives
    * "vim25:ScheduledTaskReconfiguredEvent"; editing TYPE_ changes both constants.
    */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   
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
   public final String SCHEDULED_TASK;
   public final SCHEDULED_TASK_EVENT_ARGUMENT SCHEDULED_TASK_;
   public final String ENTITY;
   public final MANAGED_ENTITY_EVENT_ARGUMENT ENTITY_;
   public final String CONFIG_CHANGES;
   public final CHANGES_INFO_EVENT_ARGUMENT CONFIG_CHANGES_;

   /**
    * Java string concatenation turns a null prefix into "null", so a null argument produces paths
    * such as "null.key" instead of an exception here.
    */
   public SCHEDULED_TASK_RECONFIGURED_EVENT(String epr)
   {
      this.DYNAMIC_TYPE = epr + ".dynamicType";
      this.KEY = epr + ".key";
      this.CHAIN_ID = epr + ".chainId";
      this.CREATED_TIME = epr + ".createdTime";
      this.USER_NAME = epr + ".userName";
      this.DATACENTER = epr + ".datacenter";
      // The holder gets exactly the string stored in DATACENTER, so for prefix "e" its own paths
      // start with "e.datacenter". Keep the two suffixes identical when editing either one.
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(epr + ".datacenter");
      this.COMPUTE_RESOURCE = epr + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(epr + ".computeResource");
      this.HOST = epr + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(epr + ".host");
      this.VM = epr + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(epr + ".vm");
      this.DS = epr + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(epr + ".ds");
      this.NET = epr + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(epr + ".net");
      this.DVS = epr + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(epr + ".dvs");
      this.FULL_FORMATTED_MESSAGE = epr + ".fullFormattedMessage";
      this.CHANGE_TAG = epr + ".changeTag";
      this.SCHEDULED_TASK = epr + ".scheduledTask";
      this.SCHEDULED_TASK_ = new SCHEDULED_TASK_EVENT_ARGUMENT(epr + ".scheduledTask");
      this.ENTITY = epr + ".entity";
      this.ENTITY_ = new MANAGED_ENTITY_EVENT_ARGUMENT(epr + ".entity");
      this.CONFIG_CHANGES = epr + ".configChanges";
      // The holder for configuration changes is built from the same ".configChanges" path as
      // CONFIG_CHANGES, so its paths nest under that string.
      this.CONFIG_CHANGES_ = new CHANGES_INFO_EVENT_ARGUMENT(epr + ".configChanges");
   }
}
