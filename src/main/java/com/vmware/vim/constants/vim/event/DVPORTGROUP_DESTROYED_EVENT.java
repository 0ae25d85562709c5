package com.vmware.vim.constants.vim.event;

/**
* Property names of vim.event.DVPortgroupDestroyedEvent
*/
public final class DVPORTGROUP_DESTROYED_EVENT {

    /**
     * Namespace qualified type name of DVPORTGROUP_DESTROYED_EVENT.
     */
    public static final String NS_TYPE_ = "vim25:DVPortgroupDestroyedEvent";

    /**
     * Type name of DVPORTGROUP_DESTROYED_EVENT.
     */
    public static final String TYPE_ = "DVPortgroupDestroyedEvent";

    /**
     * Fully qualified name of <em>DYNAMIC_TYPE</em> property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Fully qualified name of <em>KEY</em> property.
     */
    public final String KEY;

    /**
     * Fully qualified name of <em>CHAIN_ID</em> property.
     */
    public final String CHAIN_ID;

    /**
     * Fully qualified name of <em>CREATED_TIME</em> property.
     */
    public final String CREATED_TIME;

    /**
     * Fully qualified name of <em>USER_NAME</em> property.
     */
    public final String USER_NAME;

    /**
     * Fully qualified name of <em>DATACENTER</em> property.
     */
    public final String DATACENTER;

    /**
     * <code>vim.event.DatacenterEventArgument</code>
     */
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

    /**
     * Fully qualified name of <em>COMPUTE_RESOURCE</em> property.
     */
    public final String COMPUTE_RESOURCE;

    /**
     * <code>vim.event.ComputeResourceEventArgument</code>
     */
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

    /**
     * Fully qualified name of <em>HOST</em> property.
     */
    public final String HOST;

    /**
     * <code>vim.event.HostEventArgument</code>
     */
    public final HOST_EVENT_ARGUMENT HOST_;

    /**
     * Fully qualified name of <em>VM</em> property.
     */
    public final String VM;

    /**
     * <code>vim.event.VmEventArgument</code>
     */
    public final VM_EVENT_ARGUMENT VM_;

    /**
     * Fully qualified name of <em>DS</em> property.
     */
    public final String DS;

    /**
     * <code>vim.event.DatastoreEventArgument</code>
     */
    public final DATASTORE_EVENT_ARGUMENT DS_;

    /**
     * Fully qualified name of <em>NET</em> property.
     */
    public final String NET;

    /**
     * <code>vim.event.NetworkEventArgument</code>
     */
    public final NETWORK_EVENT_ARGUMENT NET_;

    /**
     * Fully qualified name of <em>DVS</em> property.
     */
    public final String DVS;

    /**
     * <code>vim.event.DvsEventArgument</code>
     */
    public final DVS_EVENT_ARGUMENT DVS_;

    /**
     * Fully qualified name of <em>FULL_FORMATTED_MESSAGE</em> property.
     */
    public final String FULL_FORMATTED_MESSAGE;

    /**
     * Fully qualified name of <em>CHANGE_TAG</em> property.
     */
    public final String CHANGE_TAG;

    /**
     * Constructs a new binding specific instance of DVPORTGROUP_DESTROYED_EVENT.
     * 
     * @param fullyQualifiedName the fully qualified name of the object under consideration
     */
    public DVPORTGROUP_DESTROYED_EVENT(final String fullyQualifiedName) {
        // The fields are final and assigned once each, so leaving one out is a compile error. With
        // prefix "d", KEY is "d.key" and FULL_FORMATTED_MESSAGE is "d.fullFormattedMessage". A
        // null prefix yields paths beginning with "null.".
        this.DYNAMIC_TYPE = fullyQualifiedName + ".dynamicType";
        this.KEY = fullyQualifiedName + ".key";
        this.CHAIN_ID = fullyQualifiedName + ".chainId";
        this.CREATED_TIME = fullyQualifiedName + ".createdTime";
        this.USER_NAME = fullyQualifiedName + ".userName";
        this.DATACENTER = fullyQualifiedName + ".datacenter";
        // Every nested argument object is given the same string as its plain partner field. This
        // holds for datacenter, computeResource, host, vm, ds, net and dvs.
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(fullyQualifiedName + ".datacenter");
        this.COMPUTE_RESOURCE = fullyQualifiedName + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(fullyQualifiedName + ".computeResource");
        this.HOST = fullyQualifiedName + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(fullyQualifiedName + ".host");
        this.VM = fullyQualifiedName + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(fullyQualifiedName + ".vm");
        this.DS = fullyQualifiedName + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(fullyQualifiedName + ".ds");
        // The literal is the whole path segment; the field name NET plays no part in the produced
        // string.
        this.NET = fullyQualifiedName + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(fullyQualifiedName + ".net");
        this.DVS = fullyQualifiedName + ".dvs";
        this.DVS_ = new DVS_EVENT_ARGUMENT(fullyQualifiedName + ".dvs");
        this.FULL_FORMATTED_MESSAGE = fullyQualifiedName + ".fullFormattedMessage";
        // No properties beyond the shared event set are declared, so CHANGE_TAG is the final
        // assignment.
        this.CHANGE_TAG = fullyQualifiedName + ".changeTag";
    }

}
