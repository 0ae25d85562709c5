/*
 * Builds dotted path strings for the properties of the DvsPortDisconnectedEvent type, prefixing
 * each property name with the parent path passed to the constructor. The static constants give the
 * type name bare and with the "vim25:" namespace prefix. For structured properties, including the
 * connectee, a plain path string sits next to a helper object constructed from the identical path.
 * A caller can address the property directly or reach its subproperties through the helper.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.PORT_CONNECTEE;

public final class DVS_PORT_DISCONNECTED_EVENT {
   public final static String NS_TYPE_ = "vim25:DvsPortDisconnectedEvent";
   public final static String TYPE_ = "DvsPortDisconnectedEvent";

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
   public final String CONNECTEE;
   public final PORT_CONNECTEE CONNECTEE_;

   /**
    * Each line depends only on the parameter, so lines can be reordered freely, but every final
    * field needs one assignment here. With parent "ev", CHAIN_ID is "ev.chainId" and CONNECTEE is
    * "ev.connectee". A null parent yields strings that start with "null". Each call also
    * constructs eight nested helpers.
    */
   public DVS_PORT_DISCONNECTED_EVENT(String __parentElementPath__) {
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
    // CONNECTEE and CONNECTEE_ must share the ".connectee" suffix so the plain path and the
    // helper's paths line up.
    CONNECTEE = __parentElementPath__ + ".connectee";
    CONNECTEE_ = new PORT_CONNECTEE(__parentElementPath__ + ".connectee");
   }

}
