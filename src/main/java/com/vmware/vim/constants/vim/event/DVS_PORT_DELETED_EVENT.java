/*
 * Builds dotted path strings for each property of the DvsPortDeletedEvent type named in TYPE_, by
 * appending the property name to the parent path given to the constructor. NS_TYPE_ and TYPE_ hold
 * that type name with and without the "vim25:" prefix, so they are read without an instance.
 * Structured properties get both a plain path string and a nested helper object built from the
 * same path. A caller can then stop at the property itself or reach deeper paths through the
 * helper.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_PORT_DELETED_EVENT {
   public final static String NS_TYPE_ = "vim25:DvsPortDeletedEvent";
   public final static String TYPE_ = "DvsPortDeletedEvent";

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
   public final String PORT_KEY_LENGTH_;
   public final String PORT_KEY_LENGTH_PC;

   /**
    * Every final field must be assigned exactly once here or the class will not compile. Each line
    * reads only the parameter, so the order of the lines does not matter. For parent "e", KEY
    * becomes "e.key" and HOST becomes "e.host". A null parent is concatenated as the text "null",
    * giving "null.key".
    */
   public DVS_PORT_DELETED_EVENT(String __parentElementPath__) {
    DYNAMIC_TYPE = __parentElementPath__ + ".dynamicType";
    KEY = __parentElementPath__ + ".key";
    CHAIN_ID = __parentElementPath__ + ".chainId";
    CREATED_TIME = __parentElementPath__ + ".createdTime";
    USER_NAME = __parentElementPath__ + ".userName";
    DATACENTER = __parentElementPath__ + ".datacenter";
    // The helper gets the same ".datacenter" suffix as DATACENTER above; changing one without the
    // other would make the two paths disagree.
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
    // The two length paths under ".portKey" differ only in the underscore before "length".
    PORT_KEY_LENGTH_ = __parentElementPath__ + ".portKey._length";
    PORT_KEY_LENGTH_PC = __parentElementPath__ + ".portKey.length";
   }

}
