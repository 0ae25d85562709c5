/*
 * Supplies dotted path strings for an event about a host virtual NIC connected to a customized
 * distributed port, all derived from one prefix passed to the constructor. It carries the same
 * common event paths as the other event classes here, plus three of its own. These are the vnic
 * path, a nested port argument rooted at that same path, and the previous port key.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_VNIC_CONNECTED_TO_CUSTOMIZED_DVPORT_EVENT {

    //@fmtOff

   public final static String NS_TYPE_ = "vim25:HostVnicConnectedToCustomizedDVPortEvent";
   public final static String TYPE_ = "HostVnicConnectedToCustomizedDVPortEvent";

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
    * VNIC and VNIC_ both start at the prefix plus ".vnic". PREV_PORT_KEY is a plain string with no
    * nested argument.
    */
   public final String VNIC;
   public final VNIC_PORT_ARGUMENT VNIC_;
   public final String PREV_PORT_KEY;
   //@fmtOn

   public HOST_VNIC_CONNECTED_TO_CUSTOMIZED_DVPORT_EVENT(final String param) {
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
      // For a prefix "evt", these three lines give "evt.vnic", a port argument rooted at
      // "evt.vnic", and "evt.prevPortKey".
      VNIC = param + ".vnic";
      VNIC_ = new VNIC_PORT_ARGUMENT(param + ".vnic");
      PREV_PORT_KEY = param + ".prevPortKey";
   }

}
