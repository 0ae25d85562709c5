/*
 * Resolves the dotted property paths of a NonVIWorkloadDetectedOnDatastoreEvent under a
 * caller-given prefix. The constructor concatenates one suffix per field onto that prefix and
 * passes the matching sub-paths to nested argument helpers. Because every instance field is final
 * and set only in the constructor, each object is fixed to its prefix; TYPE_ and NS_TYPE_ are
 * static and prefix-free.
 */
package com.vmware.vim.constants.vim.event;

public final class NON_VIWORKLOAD_DETECTED_ON_DATASTORE_EVENT {
    /*
     ** NonVIWorkloadDetectedOnDatastoreEvent
     */
    public final static String TYPE_ = "NonVIWorkloadDetectedOnDatastoreEvent";
    public final static String NS_TYPE_ = "vim25:NonVIWorkloadDetectedOnDatastoreEvent";

    public final String DYNAMIC_TYPE;
    public final String KEY; // Key
    public final String CHAIN_ID; // Chain ID
    public final String CREATED_TIME; // Created Time
    public final String USER_NAME; // User name
    public final String DATACENTER; // Datacenter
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
    /**
     * Distinct from DS: this path ends in ".datastore" while DS ends in ".ds", so with prefix "e"
     * they give "e.datastore" and "e.ds".
     */
    public final String DATASTORE; // Datastore
    /**
     * Uses the same helper type as DS_, but rooted at the ".datastore" sub-path instead of ".ds".
     */
    public final DATASTORE_EVENT_ARGUMENT DATASTORE_;

    /**
     * Order of assignment does not matter, since each field depends only on xmlPath; changing a
     * suffix changes the path every caller reads for that field.
     */
    public NON_VIWORKLOAD_DETECTED_ON_DATASTORE_EVENT(final String xmlPath) {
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
        DATASTORE  = xmlPath + ".datastore";
        DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(xmlPath + ".datastore");
    }
}
