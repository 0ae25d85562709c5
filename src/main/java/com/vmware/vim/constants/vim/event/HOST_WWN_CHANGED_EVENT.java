/*
 * Produces dotted path strings for an event recording changed World Wide Names on a host, all
 * built by appending field names to the constructor's prefix. Beyond the shared event paths, it
 * covers four name lists: old and new node names, and old and new port names. Each list has three
 * paths: the list itself and two length paths that differ only by an underscore before "length".
 * For these lists only strings are created, with no nested argument objects.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_WWN_CHANGED_EVENT {

    //@fmtOff

   public final static String NS_TYPE_ = "vim25:HostWwnChangedEvent";
   public final static String TYPE_ = "HostWwnChangedEvent";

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
    * The three fields of each group keep the same order: the base path, then the "._length" path,
    * then the ".length" path.
    */
   public final String OLD_NODE_WWNS;
   public final String OLD_NODE_WWNS_LENGTH_;
   public final String OLD_NODE_WWNS_LENGTH_PC;

   public final String OLD_PORT_WWNS;
   public final String OLD_PORT_WWNS_LENGTH_;
   public final String OLD_PORT_WWNS_LENGTH_PC;

   public final String NEW_NODE_WWNS;
   public final String NEW_NODE_WWNS_LENGTH_;
   public final String NEW_NODE_WWNS_LENGTH_PC;

   public final String NEW_PORT_WWNS;
   public final String NEW_PORT_WWNS_LENGTH_;
   public final String NEW_PORT_WWNS_LENGTH_PC;
   //@fmtOn

   public HOST_WWN_CHANGED_EVENT(final String param) {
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
      // With prefix "w", the first group yields "w.oldNodeWwns", "w.oldNodeWwns._length" and
      // "w.oldNodeWwns.length". The other three groups follow the same pattern, each with its own
      // field name.
      OLD_NODE_WWNS = param + ".oldNodeWwns";
      OLD_NODE_WWNS_LENGTH_ = param + ".oldNodeWwns._length";
      OLD_NODE_WWNS_LENGTH_PC = param + ".oldNodeWwns.length";
      OLD_PORT_WWNS = param + ".oldPortWwns";
      OLD_PORT_WWNS_LENGTH_ = param + ".oldPortWwns._length";
      OLD_PORT_WWNS_LENGTH_PC = param + ".oldPortWwns.length";
      NEW_NODE_WWNS = param + ".newNodeWwns";
      NEW_NODE_WWNS_LENGTH_ = param + ".newNodeWwns._length";
      NEW_NODE_WWNS_LENGTH_PC = param + ".newNodeWwns.length";
      NEW_PORT_WWNS = param + ".newPortWwns";
      NEW_PORT_WWNS_LENGTH_ = param + ".newPortWwns._length";
      NEW_PORT_WWNS_LENGTH_PC = param + ".newPortWwns.length";
   }

}
