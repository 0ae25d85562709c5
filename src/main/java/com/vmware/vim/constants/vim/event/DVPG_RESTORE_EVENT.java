package com.vmware.vim.constants.vim.event;

/**
* Property names of vim.event.DvpgRestoreEvent
*/
public final class DVPG_RESTORE_EVENT {

    /**
     * Namespace qualified type name of DVPG_RESTORE_EVENT.
     */
    public static final String NS_TYPE_ = "vim25:DvpgRestoreEvent";

    /**
     * Type name of DVPG_RESTORE_EVENT.
     */
    public static final String TYPE_ = "DvpgRestoreEvent";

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
     * Constructs a new binding specific instance of DVPG_RESTORE_EVENT.
     * 
     * @param fullyQualifiedName the fully qualified name of the object under consideration
     */
    public DVPG_RESTORE_EVENT(final String fullyQualifiedName) {
        // No assignment depends on another, so the order is free, but every final field must be
        // set exactly once or the class will not compile. Prefix "r" makes CHAIN_ID "r.chainId"
        // and KEY "r.key".
        this.DYNAMIC_TYPE = fullyQualifiedName + ".dynamicType";
        this.KEY = fullyQualifiedName + ".key";
        this.CHAIN_ID = fullyQualifiedName + ".chainId";
        this.CREATED_TIME = fullyQualifiedName + ".createdTime";
        this.USER_NAME = fullyQualifiedName + ".userName";
        this.DATACENTER = fullyQualifiedName + ".datacenter";
        // The String and the nested object are built from the same "prefix.datacenter" path. If
        // one suffix is edited, edit the other so they stay aligned.
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(fullyQualifiedName + ".datacenter");
        this.COMPUTE_RESOURCE = fullyQualifiedName + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(fullyQualifiedName + ".computeResource");
        this.HOST = fullyQualifiedName + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(fullyQualifiedName + ".host");
        this.VM = fullyQualifiedName + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(fullyQualifiedName + ".vm");
        this.DS = fullyQualifiedName + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(fullyQualifiedName + ".ds");
        this.NET = fullyQualifiedName + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(fullyQualifiedName + ".net");
        // A null prefix is accepted. Java concatenation turns it into "null", giving "null.dvs"
        // both here and in DVS_.
        this.DVS = fullyQualifiedName + ".dvs";
        this.DVS_ = new DVS_EVENT_ARGUMENT(fullyQualifiedName + ".dvs");
        this.FULL_FORMATTED_MESSAGE = fullyQualifiedName + ".fullFormattedMessage";
        // This class declares no properties beyond the shared event set, so CHANGE_TAG is the last
        // path it builds.
        this.CHANGE_TAG = fullyQualifiedName + ".changeTag";
    }

}
