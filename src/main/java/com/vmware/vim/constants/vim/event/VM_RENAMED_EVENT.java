package com.vmware.vim.constants.vim.event;

/**
 * VM renamed 
 *
 */
public final class VM_RENAMED_EVENT {
    /**
     * The "vim25:"-prefixed form of TYPE_; keep the two in step.
     */
    public static final String NS_TYPE_="vim25:VmRenamedEvent";
    public static final String TYPE_="VmRenamedEvent";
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
     * Old name of renamed entity.
     *
     */
    public final String OLD_NAME;
    /**
     * New name of renamed entity.
     *
     */
    public final String NEW_NAME;
    
    /**
     * Each field is baseName plus a suffix, so "e" gives "e.template", "e.oldName" and
     * "e.newName". A null baseName is not checked and gives paths beginning "null.".
     */
    public VM_RENAMED_EVENT(final String baseName) {
        // Fields are final and assigned once here, so an instance's paths are fixed after
        // construction.
        this.DYNAMIC_TYPE = (baseName + ".dynamicType");
        this.KEY = (baseName + ".key");
        this.CHAIN_ID = (baseName + ".chainId");
        this.CREATED_TIME = (baseName + ".createdTime");
        this.USER_NAME = (baseName + ".userName");
        this.DATACENTER = (baseName + ".datacenter");
        // The nested argument is built from the same "e.datacenter" path as the string field
        // beside it.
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
        // Both name fields are plain string paths with no nested argument object.
        this.OLD_NAME = (baseName + ".oldName");
        this.NEW_NAME = (baseName + ".newName");
    }
    
}
