/*
 * Declares the client binding for a network managed entity: three read-only properties (summary,
 * host, vm) and one deprecated destroy operation, each in two forms. The form taking a Future
 * delivers its result through that future and carries the wire metadata annotations. The returning
 * form shares the same @name or @wsdlName and yields the value directly. Summary is the data
 * object that the summary property returns.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The Network managed object type and its properties.
 */
@managed
@versionClass(version2.class)
@wsdlName("Network")
public interface Network extends ManagedEntity {

    /**
     * Asynchronous read of the summary property, present from version2; the Summary arrives
     * through the future rather than as a return value.
     */
    @readonly
    @name("summary")
    @versionClass(version2.class)
    void getSummary(Future<Summary> future);

    @name("summary")
    Summary getSummary();

    /**
     * Hosts on this network, as references typed as HostSystem; optional is marked on both the
     * method and the future parameter, so the array may be absent.
     */
    @readonly
    @name("host")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    void getHost(@optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") Future<ManagedObjectReference[]> future);

    @name("host")
    ManagedObjectReference[] getHost();

    /**
     * Same shape as host, but the references are typed as VirtualMachine.
     */
    @readonly
    @name("vm")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    void getVm(@optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> future);

    @name("vm")
    ManagedObjectReference[] getVm();

    /**
     * Deprecated removal; the Future<Void> completes with no value, and ResourceInUse is the only
     * declared fault, which the blocking form throws as a checked exception. Network.Delete is the
     * declared privilege.
     */
    @versionClass(version2.class)
    @wsdlName("DestroyNetwork")
    @privilege("Network.Delete")
    @faults("ResourceInUse")
    @Deprecated
    void destroyNetwork(Future<Void> future);

    @wsdlName("DestroyNetwork")
    @Deprecated
    void destroyNetwork() throws ResourceInUse;

    /**
     * The NetworkSummary data object type encapsulates the high-level summary of a
     * Network.
     */
    @versionClass(version2.class)
    @wsdlName("NetworkSummary")
    @data
    @propertyOrder({"network", "name", "accessible", "ipPoolName", "ipPoolId"})
    interface Summary extends DynamicData {

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version2.class)
        ManagedObjectReference getNetwork();

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version2.class)
        void setNetwork(ManagedObjectReference network);

        @versionClass(version2.class)
        String getName();

        @versionClass(version2.class)
        void setName(String name);

        // Primitive boolean with no optional marker, so unlike the optional fields it has no
        // absent state.
        @versionClass(version2.class)
        boolean isAccessible();

        @versionClass(version2.class)
        void setAccessible(boolean accessible);

        // Added at version5, later than the version2 fields, and optional, so it may be null.
        @optional
        @versionClass(version5.class)
        String getIpPoolName();

        @optional
        @versionClass(version5.class)
        void setIpPoolName(String ipPoolName);

        // Added at version8; a boxed Integer lets an unset pool id be null, which an int could not
        // express.
        @optional
        @versionClass(version8.class)
        Integer getIpPoolId();

        @optional
        @versionClass(version8.class)
        void setIpPoolId(Integer ipPoolId);

    }
}
