package com.vmware.vim.constants.vim.event;

/**
 * VM has requirements that exceed current EVC mode
 *
 */
public final class VM_REQUIREMENTS_EXCEED_CURRENT_EVCMODE_EVENT {
    /**
     * TYPE_ with the "vim25:" namespace prefix; both must name the same type.
     */
    public static final String NS_TYPE_="vim25:VmRequirementsExceedCurrentEVCModeEvent";
    public static final String TYPE_="VmRequirementsExceedCurrentEVCModeEvent";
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
     * Derives one dotted path per field from baseName, for example "e" giving "e.dynamicType". A
     * null baseName is accepted and becomes "null.dynamicType" through Java string concatenation.
     */
    public VM_REQUIREMENTS_EXCEED_CURRENT_EVCMODE_EVENT(final String baseName) {
        // Every field is final and assigned only here, so the paths never change once built.
        this.DYNAMIC_TYPE = (baseName + ".dynamicType");
        this.KEY = (baseName + ".key");
        this.CHAIN_ID = (baseName + ".chainId");
        this.CREATED_TIME = (baseName + ".createdTime");
        this.USER_NAME = (baseName + ".userName");
        this.DATACENTER = (baseName + ".datacenter");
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
        // DVS and DVS_ share "e.dvs"; the nested argument builds from that path rather than from
        // baseName.
        this.DVS_ = new DVS_EVENT_ARGUMENT((baseName + ".dvs"));
        this.FULL_FORMATTED_MESSAGE = (baseName + ".fullFormattedMessage");
        this.CHANGE_TAG = (baseName + ".changeTag");
        this.TEMPLATE = (baseName + ".template");
    }
    
}
