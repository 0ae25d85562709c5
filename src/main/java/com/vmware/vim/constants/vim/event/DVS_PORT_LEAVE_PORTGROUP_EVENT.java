/*
 * Builds dotted path strings for the properties of the DvsPortLeavePortgroupEvent type, each
 * formed from the constructor's parent path plus a property name. Its members match
 * DVS_PORT_JOIN_PORTGROUP_EVENT, and only the type names in NS_TYPE_ and TYPE_ differ, the first
 * with the "vim25:" prefix. Seven structured properties pair a plain string with a helper object
 * built from the same path.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_PORT_LEAVE_PORTGROUP_EVENT {
   public final static String NS_TYPE_ = "vim25:DvsPortLeavePortgroupEvent";
   public final static String TYPE_ = "DvsPortLeavePortgroupEvent";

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
   public final String PORTGROUP_KEY;
   public final String PORTGROUP_NAME;

   /**
    * All final fields must be set here exactly once, and each uses only the parameter, so order is
    * free. For parent "l", PORTGROUP_NAME is "l.portgroupName" and NET is "l.net". A null parent
    * yields paths starting with "null".
    */
   public DVS_PORT_LEAVE_PORTGROUP_EVENT(String __parentElementPath__) {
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
    // VM and VM_ share the ".vm" suffix; changing one alone would split their paths.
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
    PORTGROUP_KEY = __parentElementPath__ + ".portgroupKey";
    PORTGROUP_NAME = __parentElementPath__ + ".portgroupName";
   }

}
