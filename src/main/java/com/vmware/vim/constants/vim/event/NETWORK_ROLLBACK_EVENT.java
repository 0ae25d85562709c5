/*
 * Maps a property prefix to the full dotted path of each field of a NetworkRollbackEvent record,
 * for code that addresses event properties by path string. The constructor is the only logic: it
 * appends a fixed suffix per field to the caller's prefix and hands the matching sub-paths to
 * nested argument helpers, so one instance serves one prefix. Every instance field is final and
 * set once there, while the static type names need no instance.
 */
package com.vmware.vim.constants.vim.event;

public final class NETWORK_ROLLBACK_EVENT {
    /*
     ** NetworkRollbackEvent
     */
    public final static String TYPE_ = "NetworkRollbackEvent";
    /**
     * Same name as TYPE_ with the vim25 namespace prefix, for places that need the qualified type
     * name.
     */
    public final static String NS_TYPE_ = "vim25:NetworkRollbackEvent";

    public final String DYNAMIC_TYPE;
    public final String KEY; // Key
    public final String CHAIN_ID; // Chain ID
    public final String CREATED_TIME; // Created Time
    public final String USER_NAME; // User name
    public final String DATACENTER; // Datacenter
    /**
     * Built from the same sub-path as DATACENTER, so the plain string and the nested helper agree
     * on where the datacenter argument sits; each other paired field follows this pattern.
     */
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
    public final String COMPUTE_RESOURCE; // Compute resource
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
    public final String HOST; // Host
    public final HOST_EVENT_ARGUMENT HOST_;
    public final String VM; // Virtual Machine
    public final VM_EVENT_ARGUMENT VM_;
    public final String DS; // Datastore
    public final DATASTORE_EVENT_ARGUMENT DS_;
    public final String NET; // Network
    public final NETWORK_EVENT_ARGUMENT NET_;
    public final String DVS; // Distributed Switch
    public final DVS_EVENT_ARGUMENT DVS_;
    public final String FULL_FORMATTED_MESSAGE; // Full Formatted Message
    public final String CHANGE_TAG; // Change Tag
    public final String METHOD_NAME; // Method Name
    public final String TRANSACTION_ID; // Transaction ID

    /**
     * With xmlPath "e", KEY becomes "e.key" and HOST_ is built from "e.host"; a null prefix is not
     * rejected and is concatenated as the text null, giving "null.key".
     */
    public NETWORK_ROLLBACK_EVENT(final String xmlPath) {
        DYNAMIC_TYPE  = xmlPath + ".dynamicType";
        KEY  = xmlPath + ".key";
        CHAIN_ID  = xmlPath + ".chainId";
        CREATED_TIME  = xmlPath + ".createdTime";
        USER_NAME  = xmlPath + ".userName";
        DATACENTER  = xmlPath + ".datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(xmlPath + ".datacenter");
        COMPUTE_RESOURCE  = xmlPath + ".computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(xmlPath + ".computeResource");
        HOST  = xmlPath + ".host";
        HOST_ = new HOST_EVENT_ARGUMENT(xmlPath + ".host");
        VM  = xmlPath + ".vm";
        VM_ = new VM_EVENT_ARGUMENT(xmlPath + ".vm");
        DS  = xmlPath + ".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(xmlPath + ".ds");
        NET  = xmlPath + ".net";
        NET_ = new NETWORK_EVENT_ARGUMENT(xmlPath + ".net");
        DVS  = xmlPath + ".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(xmlPath + ".dvs");
        FULL_FORMATTED_MESSAGE  = xmlPath + ".fullFormattedMessage";
        CHANGE_TAG  = xmlPath + ".changeTag";
        METHOD_NAME  = xmlPath + ".methodName";
        TRANSACTION_ID  = xmlPath + ".transactionId";
    }
}
