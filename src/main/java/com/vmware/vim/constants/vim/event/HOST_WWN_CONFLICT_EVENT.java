/*
 * Builds dotted path strings for an event about a conflicting World Wide Name, each joined to the
 * prefix given to the constructor. Besides the shared event paths, it describes two lists,
 * conflicting virtual machines and conflicting hosts, along with a single wwn path. Each list gets
 * its base path, two length paths with and without an underscore, and a typed argument object
 * rooted at the list's base path.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_WWN_CONFLICT_EVENT {

    //@fmtOff

   public final static String NS_TYPE_ = "vim25:HostWwnConflictEvent";
   public final static String TYPE_ = "HostWwnConflictEvent";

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
    * CONFLICTED_VMS_ uses the same argument type as the single VM_ field, but it starts at the
    * list path instead of ".vm".
    */
   public final String CONFLICTED_VMS;
   public final String CONFLICTED_VMS_LENGTH_;
   public final String CONFLICTED_VMS_LENGTH_PC;
   public final VM_EVENT_ARGUMENT CONFLICTED_VMS_;

   public final String CONFLICTED_HOSTS;
   public final String CONFLICTED_HOSTS_LENGTH_;
   public final String CONFLICTED_HOSTS_LENGTH_PC;
   public final HOST_EVENT_ARGUMENT CONFLICTED_HOSTS_;

   public final String WWN;
   //@fmtOn

   public HOST_WWN_CONFLICT_EVENT(final String param) {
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
      // For prefix "c", these four lines give "c.conflictedVms", "c.conflictedVms._length" and
      // "c.conflictedVms.length", plus a VM argument built from "c.conflictedVms". The host list
      // below follows the same steps.
      CONFLICTED_VMS = param + ".conflictedVms";
      CONFLICTED_VMS_LENGTH_ = param + ".conflictedVms._length";
      CONFLICTED_VMS_LENGTH_PC = param + ".conflictedVms.length";
      CONFLICTED_VMS_ = new VM_EVENT_ARGUMENT(param + ".conflictedVms");
      CONFLICTED_HOSTS = param + ".conflictedHosts";
      CONFLICTED_HOSTS_LENGTH_ = param + ".conflictedHosts._length";
      CONFLICTED_HOSTS_LENGTH_PC = param + ".conflictedHosts.length";
      CONFLICTED_HOSTS_ = new HOST_EVENT_ARGUMENT(param + ".conflictedHosts");
      // WWN is a plain path with no length or argument companions.
      WWN = param + ".wwn";
   }

}
