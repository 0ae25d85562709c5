package com.vmware.vim.constants.vim.event;

/**
* Property names of vim.event.DrsVmPoweredOnEvent
*/
public final class DRS_VM_POWERED_ON_EVENT {

    /**
     * Namespace qualified type name of DRS_VM_POWERED_ON_EVENT.
     */
    public static final String NS_TYPE_ = "vim25:DrsVmPoweredOnEvent";

    /**
     * Type name of DRS_VM_POWERED_ON_EVENT.
     */
    public static final String TYPE_ = "DrsVmPoweredOnEvent";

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
     * Fully qualified name of <em>TEMPLATE</em> property.
     */
    public final String TEMPLATE;

    /**
     * Constructs a new binding specific instance of DRS_VM_POWERED_ON_EVENT.
     * 
     * @param fullyQualifiedName the fully qualified name of the object under consideration
     */
    public DRS_VM_POWERED_ON_EVENT(final String fullyQualifiedName) {
        // Every field is final and must be set exactly once here, or the Java compiler rejects the
        // constructor. Each value is the prefix, a dot and the property name, so prefix "event"
        // gives DYNAMIC_TYPE "event.dynamicType". A null prefix is not rejected; string
        // concatenation turns it into the text "null".
        this.DYNAMIC_TYPE = fullyQualifiedName + ".dynamicType";
        this.KEY = fullyQualifiedName + ".key";
        this.CHAIN_ID = fullyQualifiedName + ".chainId";
        this.CREATED_TIME = fullyQualifiedName + ".createdTime";
        this.USER_NAME = fullyQualifiedName + ".userName";
        this.DATACENTER = fullyQualifiedName + ".datacenter";
        // DATACENTER_ is built from the same string as DATACENTER, so the plain name and the
        // nested object always start from one path. If either suffix is edited, edit the other to
        // match.
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(fullyQualifiedName + ".datacenter");
        this.COMPUTE_RESOURCE = fullyQualifiedName + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(fullyQualifiedName + ".computeResource");
        this.HOST = fullyQualifiedName + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(fullyQualifiedName + ".host");
        // The suffixes are case-sensitive names copied into the path exactly as written. The "vm"
        // here and the "vm" passed to VM_ below must stay identical.
        this.VM = fullyQualifiedName + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(fullyQualifiedName + ".vm");
        this.DS = fullyQualifiedName + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(fullyQualifiedName + ".ds");
        this.NET = fullyQualifiedName + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(fullyQualifiedName + ".net");
        this.DVS = fullyQualifiedName + ".dvs";
        this.DVS_ = new DVS_EVENT_ARGUMENT(fullyQualifiedName + ".dvs");
        this.FULL_FORMATTED_MESSAGE = fullyQualifiedName + ".fullFormattedMessage";
        this.CHANGE_TAG = fullyQualifiedName + ".changeTag";
        // TEMPLATE is the only property this class adds beyond the shared event set; with prefix
        // "e" it becomes "e.template".
        this.TEMPLATE = fullyQualifiedName + ".template";
    }

}
