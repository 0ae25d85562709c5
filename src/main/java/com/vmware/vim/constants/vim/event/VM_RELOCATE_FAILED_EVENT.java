package com.vmware.vim.constants.vim.event;

/**
 * Vm relocate failed and explains why
 *
 */
public final class VM_RELOCATE_FAILED_EVENT {
    /**
     * The prefixed name is TYPE_ with the "vim25:" namespace in front; change both together so
     * they keep naming the same type.
     */
    public static final String NS_TYPE_="vim25:VmRelocateFailedEvent";
    public static final String TYPE_="VmRelocateFailedEvent";
    /**
     * URN to find TYPE field
     *
     */
    public final String DYNAMIC_TYPE;
    /**
     * An ID that uniquely identifies this event instance in the database.
     *
     */
    public final String KEY;
    /**
     * A number that can be used to group certain events together.
     *
     */
    public final String CHAIN_ID;
    /**
     * The time when the event occurred.
     *
     */
    public final String CREATED_TIME;
    /**
     * The user who generated the event.
     *
     */
    public final String USER_NAME;
    /**
     * Datacenter
     *
     */
    public final String DATACENTER;
    /**
     * Datacenter
     *
     */
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
    /**
     * Compute Resource
     *
     */
    public final String COMPUTE_RESOURCE;
    /**
     * Compute Resource
     *
     */
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
    /**
     * Host info
     *
     */
    public final String HOST;
    /**
     * Host info
     *
     */
    public final HOST_EVENT_ARGUMENT HOST_;
    /**
     * Vm info, if event pertains to a VM
     *
     */
    public final String VM;
    /**
     * Vm info, if event pertains to a VM
     *
     */
    public final VM_EVENT_ARGUMENT VM_;
    /**
     * Datastore info.
     *
     */
    public final String DS;
    /**
     * Datastore info.
     *
     */
    public final DATASTORE_EVENT_ARGUMENT DS_;
    /**
     * Network info.
     *
     */
    public final String NET;
    /**
     * Network info.
     *
     */
    public final NETWORK_EVENT_ARGUMENT NET_;
    /**
     * Distributed Switch info.
     *
     */
    public final String DVS;
    /**
     * Distributed Switch info.
     *
     */
    public final DVS_EVENT_ARGUMENT DVS_;
    /**
     * Complete formatted message.
     *
     */
    public final String FULL_FORMATTED_MESSAGE;
    /**
     * Tag.
     *
     */
    public final String CHANGE_TAG;
    /**
     * Indicates whether or not the VM is a template.
     *
     */
    public final String TEMPLATE;
    /**
     * Destination host for the relocate operation.
     *
     */
    public final String DEST_HOST;
    /**
     * Destination host for the relocate operation.
     *
     */
    public final HOST_EVENT_ARGUMENT DEST_HOST_;
    /**
     * Reason the relocate failed.
     *
     */
    public final String REASON;
    /**
     * Destination datacenter for the relocate operation.
     *
     */
    public final String DEST_DATACENTER;
    /**
     * Destination datacenter for the relocate operation.
     *
     */
    public final DATACENTER_EVENT_ARGUMENT DEST_DATACENTER_;
    /**
     * Destination datastore for the relocate operation.
     *
     */
    public final String DEST_DATASTORE;
    /**
     * Destination datastore for the relocate operation.
     *
     */
    public final DATASTORE_EVENT_ARGUMENT DEST_DATASTORE_;
    
    /**
     * Builds every field as a dotted path under baseName, so "e" gives "e.key", "e.reason" and so
     * on. A null baseName is not rejected; Java string concatenation turns it into "null.key".
     */
    public VM_RELOCATE_FAILED_EVENT(final String baseName) {
        // Each final field is set exactly once here, so an instance's paths cannot change after
        // construction.
        this.DYNAMIC_TYPE = (baseName + ".dynamicType");
        this.KEY = (baseName + ".key");
        this.CHAIN_ID = (baseName + ".chainId");
        this.CREATED_TIME = (baseName + ".createdTime");
        this.USER_NAME = (baseName + ".userName");
        this.DATACENTER = (baseName + ".datacenter");
        // The nested argument gets the same path as DATACENTER, so both describe "e.datacenter"
        // and any paths it builds sit under that segment.
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT((baseName + ".datacenter"));
        this.COMPUTE_RESOURCE = (baseName + ".computeResource");
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT((baseName + ".computeResource"));
        this.HOST = (baseName + ".host");
        this.HOST_ = new HOST_EVENT_ARGUMENT((baseName + ".host"));
        this.VM = (baseName + ".vm");
        this.VM_ = new VM_EVENT_ARGUMENT((baseName + ".vm"));
        this.DS = (baseName + ".ds");
        this.DS_ = new DATASTORE_EVENT_ARGUMENT((baseName + ".ds"));
        this.NET = (baseName + ".net");
        this.NET_ = new NETWORK_EVENT_ARGUMENT((baseName + ".net"));
        this.DVS = (baseName + ".dvs");
        this.DVS_ = new DVS_EVENT_ARGUMENT((baseName + ".dvs"));
        this.FULL_FORMATTED_MESSAGE = (baseName + ".fullFormattedMessage");
        this.CHANGE_TAG = (baseName + ".changeTag");
        this.TEMPLATE = (baseName + ".template");
        this.DEST_HOST = (baseName + ".destHost");
        // Source and destination hosts share one argument type; only the "destHost" segment tells
        // their paths apart.
        this.DEST_HOST_ = new HOST_EVENT_ARGUMENT((baseName + ".destHost"));
        // REASON is a plain string path with no nested argument object, unlike the destination
        // fields around it.
        this.REASON = (baseName + ".reason");
        this.DEST_DATACENTER = (baseName + ".destDatacenter");
        // Same pairing as the destination host: "e.destDatacenter" feeds both the string and the
        // nested argument.
        this.DEST_DATACENTER_ = new DATACENTER_EVENT_ARGUMENT((baseName + ".destDatacenter"));
        this.DEST_DATASTORE = (baseName + ".destDatastore");
        this.DEST_DATASTORE_ = new DATASTORE_EVENT_ARGUMENT((baseName + ".destDatastore"));
    }
    
}
