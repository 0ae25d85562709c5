/*
 * Builds dotted path strings for the properties of the DvsPortLinkDownEvent type, appending each
 * property name to the parent path given to the constructor. The static constants give the type
 * name plain and with the "vim25:" prefix. Eight structured properties, runtimeInfo among them,
 * carry both a plain path string and a nested helper built from that same path. Callers can
 * therefore use the property path directly or go deeper through the helper.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO;

public final class DVS_PORT_LINK_DOWN_EVENT {
   public final static String NS_TYPE_ = "vim25:DvsPortLinkDownEvent";
   public final static String TYPE_ = "DvsPortLinkDownEvent";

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
   public final String PORT_KEY;
   public final String RUNTIME_INFO;
   public final DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO RUNTIME_INFO_;

   /**
    * Each final field is assigned once here from the parameter alone, so no line depends on an
    * earlier one. For parent "d", DYNAMIC_TYPE becomes "d.dynamicType" and DVS becomes "d.dvs". A
    * null parent gives paths beginning with "null".
    */
   public DVS_PORT_LINK_DOWN_EVENT(String __parentElementPath__) {
    DYNAMIC_TYPE = __parentElementPath__ + ".dynamicType";
    KEY = __parentElementPath__ + ".key";
    CHAIN_ID = __parentElementPath__ + ".chainId";
    CREATED_TIME = __parentElementPath__ + ".createdTime";
    USER_NAME = __parentElementPath__ + ".userName";
    DATACENTER = __parentElementPath__ + ".datacenter";
    DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(__parentElementPath__ + ".datacenter");
    COMPUTE_RESOURCE = __parentElementPath__ + ".computeResource";
    COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(__parentElementPath__ + ".computeResource");
    HOST = __parentElementPath__ + ".host";
    HOST_ = new HOST_EVENT_ARGUMENT(__parentElementPath__ + ".host");
    VM = __parentElementPath__ + ".vm";
    VM_ = new VM_EVENT_ARGUMENT(__parentElementPath__ + ".vm");
    DS = __parentElementPath__ + ".ds";
    DS_ = new DATASTORE_EVENT_ARGUMENT(__parentElementPath__ + ".ds");
    NET = __parentElementPath__ + ".net";
    NET_ = new NETWORK_EVENT_ARGUMENT(__parentElementPath__ + ".net");
    DVS = __parentElementPath__ + ".dvs";
    DVS_ = new DVS_EVENT_ARGUMENT(__parentElementPath__ + ".dvs");
    FULL_FORMATTED_MESSAGE = __parentElementPath__ + ".fullFormattedMessage";
    CHANGE_TAG = __parentElementPath__ + ".changeTag";
    PORT_KEY = __parentElementPath__ + ".portKey";
    RUNTIME_INFO = __parentElementPath__ + ".runtimeInfo";
    // Shares the ".runtimeInfo" suffix with RUNTIME_INFO, so the helper's paths sit under that
    // property.
    RUNTIME_INFO_ = new DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO(__parentElementPath__ + ".runtimeInfo");
   }

}
