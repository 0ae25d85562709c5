package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC;

/**
* Property names of vim.event.DVPortgroupReconfiguredEvent
*/
public final class DVPORTGROUP_RECONFIGURED_EVENT {

    /**
     * Namespace qualified type name of DVPORTGROUP_RECONFIGURED_EVENT.
     */
    public static final String NS_TYPE_ = "vim25:DVPortgroupReconfiguredEvent";

    /**
     * Type name of DVPORTGROUP_RECONFIGURED_EVENT.
     */
    public static final String TYPE_ = "DVPortgroupReconfiguredEvent";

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
     * Fully qualified name of <em>CONFIG_SPEC</em> property.
     */
    public final String CONFIG_SPEC;

    /**
     * <code>vim.dvs.DistributedVirtualPortgroupConfigSpec</code>
     */
    public final DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC CONFIG_SPEC_;

    /**
     * Fully qualified name of <em>CONFIG_CHANGES</em> property.
     */
    public final String CONFIG_CHANGES;

    /**
     * <code>vim.event.ChangesInfoEventArgument</code>
     */
    public final CHANGES_INFO_EVENT_ARGUMENT CONFIG_CHANGES_;

    /**
     * Constructs a new binding specific instance of
     * DVPORTGROUP_RECONFIGURED_EVENT.
     * 
     * @param fullyQualifiedName the fully qualified name of the object under consideration
     */
    public DVPORTGROUP_RECONFIGURED_EVENT(final String fullyQualifiedName) {
        // Every final field must be assigned exactly once here, or compilation fails. Each path is
        // the prefix plus a dotted name, so prefix "p" gives DYNAMIC_TYPE "p.dynamicType". A null
        // prefix gives "null.dynamicType".
        this.DYNAMIC_TYPE = fullyQualifiedName + ".dynamicType";
        this.KEY = fullyQualifiedName + ".key";
        this.CHAIN_ID = fullyQualifiedName + ".chainId";
        this.CREATED_TIME = fullyQualifiedName + ".createdTime";
        this.USER_NAME = fullyQualifiedName + ".userName";
        this.DATACENTER = fullyQualifiedName + ".datacenter";
        // Each nested argument object gets the same string as the plain field before it. The plain
        // name and the object therefore always share one base path.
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
        this.DVS = fullyQualifiedName + ".dvs";
        this.DVS_ = new DVS_EVENT_ARGUMENT(fullyQualifiedName + ".dvs");
        this.FULL_FORMATTED_MESSAGE = fullyQualifiedName + ".fullFormattedMessage";
        this.CHANGE_TAG = fullyQualifiedName + ".changeTag";
        // The configSpec and configChanges pairs are the only properties here beyond the shared
        // event set. Each pair again shares one path string.
        this.CONFIG_SPEC = fullyQualifiedName + ".configSpec";
        // CONFIG_SPEC_ uses the type imported from the vim.dvs package, not one from this package.
        // It is built from the same "prefix.configSpec" as CONFIG_SPEC.
        this.CONFIG_SPEC_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC(fullyQualifiedName + ".configSpec");
        this.CONFIG_CHANGES = fullyQualifiedName + ".configChanges";
        // With prefix "p", both CONFIG_CHANGES and CONFIG_CHANGES_ start from "p.configChanges".
        // Keep the two literals identical.
        this.CONFIG_CHANGES_ = new CHANGES_INFO_EVENT_ARGUMENT(fullyQualifiedName + ".configChanges");
    }

}
