package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO;

/**
 * This event records that the link of a port on a host proxy switch that is part of a DVS is up.
 */

public final class DVS_PORT_LINK_UP_EVENT {
   /**
    * Unqualified type name. NS_TYPE_ is built from it, so renaming it changes both constants.
    */
   public static final String TYPE_ = "DvsPortLinkUpEvent";
   /**
    * Prefixes TYPE_ with the "vim25:" namespace, giving "vim25:DvsPortLinkUpEvent".
    */
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   /**
    * Customized type information about this managed object.
    */
   final public String DYNAMIC_TYPE;
   /**
    * key
    */
   final public String KEY;
   /**
    * chainId
    */
   final public String CHAIN_ID;
   /**
    * createdTime
    */
   final public String CREATED_TIME;
   /**
    * userName
    */
   final public String USER_NAME;
   /**
    * datacenter
    */
   final public String DATACENTER;
   /**
    * The fields of this property
    */
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   /**
    * computeResource
    */
   final public String COMPUTE_RESOURCE;
   /**
    * The fields of this property
    */
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   /**
    * host
    */
   final public String HOST;
   /**
    * The fields of this property
    */
   public final HOST_EVENT_ARGUMENT HOST_;
   /**
    * vm
    */
   final public String VM;
   /**
    * The fields of this property
    */
   public final VM_EVENT_ARGUMENT VM_;
   /**
    * ds
    */
   final public String DS;
   /**
    * The fields of this property
    */
   public final DATASTORE_EVENT_ARGUMENT DS_;
   /**
    * net
    */
   final public String NET;
   /**
    * The fields of this property
    */
   public final NETWORK_EVENT_ARGUMENT NET_;
   /**
    * dvs
    */
   final public String DVS;
   /**
    * The fields of this property
    */
   public final DVS_EVENT_ARGUMENT DVS_;
   /**
    * fullFormattedMessage
    */
   final public String FULL_FORMATTED_MESSAGE;
   /**
    * changeTag
    */
   final public String CHANGE_TAG;
   /**
    * portKey The key of the port.
    */
   final public String PORT_KEY;
   /**
    * runtimeInfo The run-time state of the port.
    */
   final public String RUNTIME_INFO;
   /**
    * The fields of this property
    */
   public final DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO RUNTIME_INFO_;

   /*
    *  The constructor
    */
   public DVS_PORT_LINK_UP_EVENT(final String prefix) {
      // Every path is the caller's prefix, a dot and the property name, so prefix "evt" gives
      // "evt.dynamicType". The prefix is not checked, and by Java string concatenation a null
      // prefix yields "null.dynamicType".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      CHAIN_ID = prefix + ".chainId";
      CREATED_TIME = prefix + ".createdTime";
      USER_NAME = prefix + ".userName";
      DATACENTER = prefix + ".datacenter";
      // The nested argument object gets the same path as DATACENTER, so its own paths extend
      // "prefix.datacenter". Keep both spellings in step when renaming.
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
      PORT_KEY = prefix + ".portKey";
      RUNTIME_INFO = prefix + ".runtimeInfo";
      // Shares the RUNTIME_INFO path, so the runtime state's field paths hang under
      // "prefix.runtimeInfo".
      RUNTIME_INFO_ = new DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO(prefix + ".runtimeInfo");
   }
}
