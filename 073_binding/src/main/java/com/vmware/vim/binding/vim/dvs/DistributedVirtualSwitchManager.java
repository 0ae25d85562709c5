package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.fault.BackupBlobWriteFailure;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.ImportOperationBulkFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchManager")
public interface DistributedVirtualSwitchManager extends ManagedObject {

    /**
     * Queries the switch product specs that are available.
     *
     * @param futureReturnValue where the returned ProductSpec[] will be filled in.
     */
    @versionClass(version5.class)
    @wsdlName("QueryAvailableDvsSpec")
    @privilege("System.View")
    @list
    void querySupportedSwitchSpec(
            @optional
            @list
            Future<ProductSpec[]> futureReturnValue);

    /**
     * Queries the switch product specs that are available.
     *
     * @return ProductSpec[]
     */
    @wsdlName("QueryAvailableDvsSpec")
    @optional
    ProductSpec[] querySupportedSwitchSpec();

    /**
     * Queries the hosts in the container that are compatible with a new dvs of the given spec.
     *
     * @param container Container that holds the hosts.
     * @param recursive Whether the container is searched recursively.
     * @param switchProductSpec Product spec of the dvs to be created.
     * @param futureReturnValue where the returned host references will be filled in.
     */
    @versionClass(version5.class)
    @wsdlName("QueryCompatibleHostForNewDvs")
    @privilege("System.View")
    @map
    void queryCompatibleHostForNewDvs(
            @name("container")
            @versionClass(version5.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            ManagedObjectReference container,
            @name("recursive")
            @versionClass(version5.class)
            boolean recursive,
            @name("switchProductSpec")
            @versionClass(version5.class)
            @optional
            ProductSpec switchProductSpec,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @map
            Future<ManagedObjectReference[]> futureReturnValue);

    /**
     * Queries the hosts in the container that are compatible with a new dvs of the given spec.
     *
     * @param container Container that holds the hosts.
     * @param recursive Whether the container is searched recursively.
     * @param switchProductSpec Product spec of the dvs to be created.
     * @return ManagedObjectReference[] the compatible hosts.
     */
    @wsdlName("QueryCompatibleHostForNewDvs")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    ManagedObjectReference[] queryCompatibleHostForNewDvs(
            ManagedObjectReference container,
            boolean recursive,
            ProductSpec switchProductSpec);

    /**
     * Queries the hosts in the container that are compatible with an existing dvs.
     *
     * @param container Container that holds the hosts.
     * @param recursive Whether the container is searched recursively.
     * @param dvs The existing dvs.
     * @param futureReturnValue where the returned host references will be filled in.
     */
    @versionClass(version5.class)
    @wsdlName("QueryCompatibleHostForExistingDvs")
    @privilege("System.View")
    @map
    void queryCompatibleHostForExistingDvs(
            @name("container")
            @versionClass(version5.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            ManagedObjectReference container,
            @name("recursive")
            @versionClass(version5.class)
            boolean recursive,
            @name("dvs")
            @versionClass(version5.class)
            @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
            ManagedObjectReference dvs,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @map
            Future<ManagedObjectReference[]> futureReturnValue);

    /**
     * Queries the hosts in the container that are compatible with an existing dvs.
     *
     * @param container Container that holds the hosts.
     * @param recursive Whether the container is searched recursively.
     * @param dvs The existing dvs.
     * @return ManagedObjectReference[] the compatible hosts.
     */
    @wsdlName("QueryCompatibleHostForExistingDvs")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    ManagedObjectReference[] queryCompatibleHostForExistingDvs(
            ManagedObjectReference container,
            boolean recursive,
            ManagedObjectReference dvs);

    /**
     * Queries the feature capability of the dvs with the given product spec.
     *
     * @param switchProductSpec the optional product spec of the dvs
     * @param futureReturnValue where the returned FeatureCapability will be filled in.
     */
    @versionClass(version6.class)
    @wsdlName("QueryDvsFeatureCapability")
    @privilege("System.View")
    void queryFeatureCapability(
            @name("switchProductSpec")
            @versionClass(version6.class)
            @optional
            ProductSpec switchProductSpec,
            @optional
            Future<DistributedVirtualSwitch.FeatureCapability> futureReturnValue);

    /**
     * Queries the feature capability of the dvs with the given product spec.
     *
     * @param switchProductSpec the optional product spec of the dvs
     * @return FeatureCapability
     */
    @wsdlName("QueryDvsFeatureCapability")
    @optional
    DistributedVirtualSwitch.FeatureCapability queryFeatureCapability(
            ProductSpec switchProductSpec);

    /**
     * Query for vSphere Distributed Switch managed object based on the uuid.
     *
     * @param futureReturnValue where the returned ManagedObjectReference will be filled in.
     */
    @versionClass(version5.class)
    @wsdlName("QueryDvsByUuid")
    @privilege("System.View")
    @faults("NotFound")
    void querySwitchByUuid(
            @name("uuid")
            @versionClass(version5.class)
            String uuid,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
            Future<ManagedObjectReference> futureReturnValue);

    /**
     * Query for vSphere Distributed Switch managed object based on the uuid.
     *
     * @return ManagedObjectReference of the switch.
     *
     * @throws NotFound
     */
    @wsdlName("QueryDvsByUuid")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
    ManagedObjectReference querySwitchByUuid(String uuid)
        throws NotFound;

    /**
     * Queries the dvs information that's compatible with the spec of the to-be-created dvs
     * @param switchProductSpec the optional product spec that's used to create the dvs
     * @param futureReturnValue, where the returned HostProductSpec[] will be filled in.
     */
    @versionClass(version5.class)
    @wsdlName("QueryDvsCompatibleHostSpec")
    @privilege("System.View")
    @list
    void queryCompatibleHostSpec(
            @name("switchProductSpec")
            @versionClass(version5.class)
            @optional
            ProductSpec switchProductSpec,
            @optional
            @list
            Future<HostProductSpec[]> futureReturnValue);

    /**
     * Queries the dvs information that's compatible with the spec of the to-be-created dvs
     * @param switchProductSpec the optional product spec that's used to create the dvs
     *
     * @return HostProductSpec[]
     */
    @wsdlName("QueryDvsCompatibleHostSpec")
    @optional
    HostProductSpec[] queryCompatibleHostSpec(
            ProductSpec switchProductSpec);

    @versionClass(version6.class)
    @data
    @wsdlName("DistributedVirtualSwitchManagerDvsProductSpec")
    @propertyOrder({
        "newSwitchProductSpec",
        "distributedVirtualSwitch",
    })
    public static interface DvsProductSpec extends DynamicData {

        // Spec for a switch that does not exist yet. It may be null, since it is @optional.
        @optional
        @versionClass(version6.class)
        ProductSpec getNewSwitchProductSpec();

        // Leave this unset when distributedVirtualSwitch identifies an existing switch instead.
        @optional
        @versionClass(version6.class)
        void setNewSwitchProductSpec(ProductSpec newSwitchProductSpec);

        // Reference to an existing switch. @managedObjectType declares that it must point at a
        // DistributedVirtualSwitch.
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version6.class)
        ManagedObjectReference getDistributedVirtualSwitch();

        // Keep @managedObjectType identical to the getter's, since both describe one property.
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version6.class)
        void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch);

    }


    @versionClass(version5.class)
    @wsdlName("DVSManagerDvsConfigTarget")
    @data
    @propertyOrder({
        "distributedVirtualPortgroup",
        "distributedVirtualSwitch",
    })
    public static interface DvsConfigTarget extends DynamicData {

        /**
         * Specific static configuration of portgroups available on
         *  the specified {@code distributedVirtualSwitch} and the host
         *  if any.
         *  @see DistributedVirtualPortgroupInfo
         *  @see #getDistributedVirtualSwitch
         */
        @list
        @optional
        @versionClass(version5.class)
        DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup();

        // This may be null, since it is @optional. @list and @optional must match the getter,
        // because both describe one property.
        @list
        @optional
        @versionClass(version5.class)
        void setDistributedVirtualPortgroup(DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup);

        /**
         * Specific static configuration of a {@code
         *  DistributedVirtualSwitch} available on the
         *  specified host.
         *  @see DistributedVirtualSwitchInfo
         *  @see #getDistributedVirtualPortgroup
         */
        @list
        @optional
        @versionClass(version5.class)
        DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch();

        // Same rule as the portgroup setter: the annotations must match
        // getDistributedVirtualSwitch.
        @list
        @optional
        @versionClass(version5.class)
        void setDistributedVirtualSwitch(DistributedVirtualSwitchInfo[] distributedVirtualSwitch);

    }


    /**
     * Selects hosts by a container entity plus a recursion flag. It is the required first argument
     * of checkCompatibility and is also wrapped by HostContainerFilter, so a change here affects
     * both.
     */
    @versionClass(version6.class)
    @data
    @wsdlName("DistributedVirtualSwitchManagerHostContainer")
    @propertyOrder({
        "container",
        "recursive",
    })
    public static interface HostContainer extends DynamicData {

        // This is not @optional, so a container must always be given. The declared type is any
        // ManagedEntity reference.
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version6.class)
        ManagedObjectReference getContainer();

        // Keep @managedObjectType in step with getContainer.
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version6.class)
        void setContainer(ManagedObjectReference container);

        // A primitive boolean, so it can never be null. True asks for a recursive search of the
        // container.
        @versionClass(version6.class)
        boolean isRecursive();

        @versionClass(version6.class)
        void setRecursive(boolean recursive);

    }


    /**
     * This is the base class of the host filters.
     */
    @versionClass(version6.class)
    @data
    @wsdlName("DistributedVirtualSwitchManagerHostDvsFilterSpec")
    @propertyOrder({
        "inclusive",
    })
    public static interface HostDvsFilterSpec extends DynamicData {

        /**
         * logical and/or for the spec
         */
        @versionClass(version6.class)
        boolean isInclusive();

        /**
         * logical and/or for the spec
         */
        @versionClass(version6.class)
        void setInclusive(boolean inclusive);

    }


    /**
     * Host compatibility result
     */
    @versionClass(version6.class)
    @data
    @wsdlName("DistributedVirtualSwitchManagerCompatibilityResult")
    @propertyOrder({
        "host",
        "error",
    })
    public static interface CompatibilityResult extends DynamicData {

        /**
         * host attached
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version6.class)
        ManagedObjectReference getHost();

        /**
         * host attached
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version6.class)
        void setHost(ManagedObjectReference host);

        /**
         * Reasons that the host is not compatible with the distributed virtual switch service.
         */
        @list
        @optional
        @versionClass(version6.class)
        Exception[] getError();

        /**
         * Reasons that the host is not compatible with the distributed virtual switch service.
         */
        @list
        @optional
        @versionClass(version6.class)
        void setError(Exception[] error);

    }


    @versionClass(version6.class)
    @data
    @wsdlName("DistributedVirtualSwitchManagerHostArrayFilter")
    @propertyOrder({
        "host",
    })
    public static interface HostArrayFilter extends HostDvsFilterSpec {

        /**
         * array of host to be included/excluded in the operation.
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version6.class)
        ManagedObjectReference[] getHost();

        /**
         * array of host to be included/excluded in the operation.
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(version6.class)
        void setHost(ManagedObjectReference[] host);

    }


    /**
     * Queries the list of host information that's compatible with the DVS with the new spec.
     *
     * @param hostContainer Container that holds the filtered targeted hosts.
     * @param dvsProductSpec Product spec used to create a new or selected existing dvs.
     * @param hostFilterSpec Additional filter that can be applied
     * to filter the hosts in the filtered targeted hosts in hostContainer. This attribute can be null.
     * If it's not null, only hosts that meet the filter stipulation will be queried.
     * @param futureReturnValue Stores the CompatibilityResult[] in the future.
     */
    @versionClass(version6.class)
    @wsdlName("QueryDvsCheckCompatibility")
    @privilege("System.View")
    @list
    void checkCompatibility(
            @name("hostContainer")
            @versionClass(version6.class)
            HostContainer hostContainer,
            @name("dvsProductSpec")
            @versionClass(version6.class)
            @optional
            DvsProductSpec dvsProductSpec,
            @name("hostFilterSpec")
            @versionClass(version6.class)
            @optional
            @list
            HostDvsFilterSpec[] hostFilterSpec,
            @optional
            @list
            Future<CompatibilityResult[]> futureReturnValue);

    /**
     * Queries the list of host information that's compatible with the DVS with the new spec.
     *
     * @param hostContainer Container that holds the filtered targeted hosts
     * @param dvsProductSpec Product spec used to create a new or selected existing dvs.
     * @param hostFilterSpec Additional filter that can be applied
     * to filter the hosts in the filtered targeted hosts in hostContainer. This attribute can be null.
     * If it's not null, only hosts that meet the filter stipulation will be queried.
     *
     * @return CompatibilityResult[] Host status for each queried host to determine if it's
     * compatible with the DVS specified as part of dvsProductSpec.
     */
    @wsdlName("QueryDvsCheckCompatibility")
    @optional
    CompatibilityResult[] checkCompatibility(
            HostContainer hostContainer,
            DvsProductSpec dvsProductSpec,
            HostDvsFilterSpec[] hostFilterSpec);

    /**
     * Filter that selects the hosts that are part of the referenced switch. Inclusive comes from
     * HostDvsFilterSpec, and the switch reference is required.
     */
    @versionClass(version6.class)
    @data
    @wsdlName("DistributedVirtualSwitchManagerHostDvsMembershipFilter")
    @propertyOrder({
        "distributedVirtualSwitch",
    })
    public static interface HostDvsMembershipFilter extends HostDvsFilterSpec {

        /**
         * Filter to find all the host that's part of the dvs specified here.
         */
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version6.class)
        ManagedObjectReference getDistributedVirtualSwitch();

        /**
         * Filter to find all the host that's part of the dvs specified here.
         */
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version6.class)
        void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch);

    }


    /**
     * Filter that narrows hosts by a nested HostContainer. It uses the same
     * container-plus-recursive selection as checkCompatibility's first argument, and the container
     * is required.
     */
    @versionClass(version6.class)
    @data
    @wsdlName("DistributedVirtualSwitchManagerHostContainerFilter")
    @propertyOrder({
        "hostContainer",
    })
    public static interface HostContainerFilter extends HostDvsFilterSpec {

        /**
         * filter to hosts specified by the container.
         */
        @versionClass(version6.class)
        HostContainer getHostContainer();

        /**
         * filter to hosts specified by the container.
         */
        @versionClass(version6.class)
        void setHostContainer(HostContainer hostContainer);

    }


    /**
     * Update the value of an existing opaque data.
     * If key doesn't exist in the opaque data.
     * We will create a new entry for it.
     * @see NotFound
     * @param selectionSet Specify the objects to be updated.
     * @param opaqueDataSpec ConfigSpec for the opaque data
     * @param isRuntime If true, update the runtime state. Otherwise, update the config state.
     * @param futureReturnValue, where the returned task will be filled in.
     */
    @versionClass(version7.class)
    @wsdlName("UpdateDvsOpaqueData_Task")
    @privilege("dynamic")
    @task
    @internal
    @faults("NotFound")
    @Deprecated
    void updateOpaqueData(
            @name("selectionSet")
            @versionClass(version7.class)
            @list
            SelectionSet[] selectionSet,
            @name("opaqueDataSpec")
            @versionClass(version7.class)
            @list
            KeyedOpaqueData.ConfigSpec[] opaqueDataSpec,
            @name("isRuntime")
            @versionClass(version7.class)
            boolean isRuntime,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> futureReturnValue);

    /**
     * Update the value of an existing opaque data.
     * If key doesn't exist in the opaque data.
     * We will create a new entry for it.
     *
     * @param selectionSet Specify the objects to be updated.
     * @param opaqueDataSpec ConfigSpec for the opaque data
     * @param isRuntime If true, update the runtime state. Otherwise, update the config state.
     *
     * @returns ManagedObjectReference of the Task
     *
     * @throws NotFound If the entity cannot be found
     */
    @wsdlName("UpdateDvsOpaqueData_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateOpaqueData(
            SelectionSet[] selectionSet,
            KeyedOpaqueData.ConfigSpec[] opaqueDataSpec,
            boolean isRuntime)
        throws NotFound;

    /**
     * Update the opaque data of the selected objects.
     * @param selectionSet Specify the objects to be updated.
     * @param opaqueDataSpec ConfigSpec for the opaque data
     * @param isRuntime If true, update the runtime state. Otherwise, update the config state.
     * @param futureReturnValue, where the returned task will be filled in.
     */
    @versionClass(version8.class)
    @wsdlName("UpdateDvsOpaqueDataEx_Task")
    @privilege("dynamic")
    @task
    @internal
    @faults({"NotFound", "DvsFault" })
    void updateOpaqueDataEx(
            @name("selectionSet")
            @versionClass(version8.class)
            @list
            SelectionSet[] selectionSet,
            @name("opaqueDataSpec")
            @versionClass(version8.class)
            @list
            OpaqueData.ConfigSpec[] opaqueDataSpec,
            @name("isRuntime")
            @versionClass(version8.class)
            boolean isRuntime,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> futureReturnValue);

    /**
     * Update the opaque data of the selected objects.
     * @param selectionSet Specify the objects to be updated.
     * @param opaqueDataSpec ConfigSpec for the opaque data
     * @param isRuntime If true, update the runtime state. Otherwise, update the config state.
     * @returns Task pending operation
     */
    @wsdlName("UpdateDvsOpaqueDataEx_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateOpaqueDataEx(
            SelectionSet[] selectionSet,
            OpaqueData.ConfigSpec[] opaqueDataSpec,
            boolean isRuntime)
        throws NotFound,
                    DvsFault;

    /**
     * Get configured value of an existing opaque data.
     * @see NotFound
     * @param selectionSet Specify the objects to be queried.
     * @param isRuntime If true, fetch the runtime state. Otherwise, fetch the config state.
     * @param futureReturnValue Stores the returned KeyedOpaqueData.ConfigInfo[] in the future.
     */
    @versionClass(version7.class)
    @wsdlName("FetchDvsOpaqueData")
    @privilege("System.View")
    @internal
    @list
    @faults("NotFound")
    @Deprecated
    void fetchOpaqueData(
            @name("selectionSet")
            @versionClass(version7.class)
            @list
            SelectionSet[] selectionSet,
            @name("isRuntime")
            @versionClass(version7.class)
            boolean isRuntime,
            @optional
            @list
            Future<KeyedOpaqueData.ConfigInfo[]> futureReturnValue);

    /**
     * Get configured value of an existing opaque data.
     *
     * @param selectionSet Specify the objects to be queried.
     * @param isRuntime If true, fetch the runtime state. Otherwise, fetch the config state.
     *
     * @returns KeyedOpaqueData.ConfigInfo[]
     *
     * @throws NotFound If the entity cannot be found
     */
    @wsdlName("FetchDvsOpaqueData")
    @optional
    KeyedOpaqueData.ConfigInfo[] fetchOpaqueData(
            SelectionSet[] selectionSet,
            boolean isRuntime)
        throws NotFound;

    /**
     * Get configured value of an existing opaque data.
     * @param selectionSet Specify the objects to be queried.
     * @param isRuntime If true, fetch the runtime state. Otherwise, fetch the config state.
     * @param futureReturnValue Stores the returned OpaqueData.ConfigInfo[] in the future.
     */
    @versionClass(version8.class)
    @wsdlName("FetchDvsOpaqueDataEx")
    @privilege("System.View")
    @internal
    @list
    @faults({"NotFound", "DvsFault" })
    void fetchOpaqueDataEx(
            @name("selectionSet")
            @versionClass(version8.class)
            @list
            SelectionSet[] selectionSet,
            @name("isRuntime")
            @versionClass(version8.class)
            boolean isRuntime,
            @optional
            @list
            Future<OpaqueData.ConfigInfo[]> futureReturnValue);

    /**
     * Get configured value of an existing opaque data.
     * @see NotFound
     * @param selectionSet Specify the objects to be queried.
     * @param isRuntime If true, fetch the runtime state. Otherwise, fetch the config state.
     */
    @wsdlName("FetchDvsOpaqueDataEx")
    @optional
    OpaqueData.ConfigInfo[] fetchOpaqueDataEx(
            SelectionSet[] selectionSet,
            boolean isRuntime)
        throws NotFound,
                    DvsFault;

    @versionClass(version8.class)
    @wsdlName("DistributedVirtualSwitchManagerImportResult")
    @data
    @propertyOrder({
        "distributedVirtualSwitch",
        "distributedVirtualPortgroup",
        "importFault"
    })
    static public interface ImportResult extends DynamicData {

        // This may be null. @managedObjectType fixes the element type to DistributedVirtualSwitch.
        @optional
        @map
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version8.class)
        ManagedObjectReference[] getDistributedVirtualSwitch();

        // The annotations appear in a different order than on the getter, but the set is the same.
        // Keep @map, @optional and the managed type in step with the getter.
        @map
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version8.class)
        void setDistributedVirtualSwitch(ManagedObjectReference[] value);

        // Portgroup references name the dvs.DistributedVirtualPortgroup type, not the vim-level
        // path used for switches.
        @optional
        @map
        @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
        @versionClass(version8.class)
        ManagedObjectReference[] getDistributedVirtualPortgroup();

        // This must name the same managed type as getDistributedVirtualPortgroup.
        @optional
        @map
        @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
        @versionClass(version8.class)
        void setDistributedVirtualPortgroup(ManagedObjectReference[] value);

        // Per-entity import faults. This may be null, since it is @optional.
        @optional
        @map
        @versionClass(version8.class)
        ImportOperationBulkFault.FaultOnImport[] getImportFault();

        // Keep @map and @optional identical to getImportFault.
        @optional
        @map
        @versionClass(version8.class)
        void setImportFault(ImportOperationBulkFault.FaultOnImport[] value);

    }


    /**
     * Query for the DVS configuration of the specified host or vCenter server.
     *
     * @param host The host this query is point to.
     * @param dvs If not null, this query returns only
     *           information related to the specified dvs, or its associated portgroup.
     * @param futureReturnValue where the returned DvsConfigTarget will be filled in.
     */
    @versionClass(version5.class)
    @wsdlName("QueryDvsConfigTarget")
    @privilege("System.View")
    void queryDvsConfigTarget(
            @name("host")
            @versionClass(version5.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference host,
            @name("dvs")
            @versionClass(version5.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
            ManagedObjectReference dvs,
            Future<DvsConfigTarget> futureReturnValue);

    /**
     * Query for the DVS configuration of the specified host or vCenter server.
     *
     * @param host The host this query is point to.
     * @param dvs If not null, this query returns only
     *           information related to the specified dvs, or its associated portgroup.
     *
     * @return DvsConfigTarget The configuration target of the host or the vCenter if host is null.
     */
    @wsdlName("QueryDvsConfigTarget")
    DvsConfigTarget queryDvsConfigTarget(
            ManagedObjectReference host,
            ManagedObjectReference dvs);

    /**
     * Rectify hosts of an existing dvs
     * @see DvsFault
     * @param hosts list of hosts being rectified.
     * @param futureReturnValue, where the returned task will be filled in.
     */
    @versionClass(version7.class)
    @wsdlName("RectifyDvsOnHost_Task")
    @privilege("System.Read")
    @task
    @faults("DvsFault")
    void rectifyHost(
            @name("hosts")
            @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @map
            ManagedObjectReference[] hosts,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> futureReturnValue);

    /**
     * Rectify hosts of an existing dvs
     *
     * @param hosts list of hosts being rectified.
     * @returns Task which represents the result for rectifyHost
     *
     * @throws DvsFault describes error condition in detail.
     */
    @wsdlName("RectifyDvsOnHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference rectifyHost(
            ManagedObjectReference[] hosts)
        throws DvsFault;

    /**
     * Export DVS, DVPGs or Uplink Port Groups.
     * @see NotFound
     * @param selectionSet Specify the objects to be exported.
     * @param futureReturnValue, where the returned task will be filled in.
     */
    @versionClass(version8.class)
    @wsdlName("DVSManagerExportEntity_Task")
    @privilege("dynamic")
    @task
    @map
    @faults({"NotFound", "BackupBlobWriteFailure"})
    void exportEntity(
            @name("selectionSet")
            @versionClass(version8.class)
            @list
            SelectionSet[] selectionSet,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> futureReturnValue);

    /**
     * Export DVS, DVPGs or Uplink Port Groups.
     *
     * @param selectionSet Specify the objects to be exported.
     *
     * @returns Task representing the export operation
     *
     * @throws NotFound If the entity cannot be found
     */
    @wsdlName("DVSManagerExportEntity_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference exportEntity(
            SelectionSet[] selectionSet)
        throws NotFound,
                    BackupBlobWriteFailure;

    /**
     * Import DVS, DVPGs or Uplink Port Groups.
     * @see DvsFault
     * @see NotFound
     * @param entityBackup Specify the objects to be imported.
     * @param importType the type of the import
     * @param futureReturnValue, where the returned task will be filled in.
     */
    @versionClass(version8.class)
    @wsdlName("DVSManagerImportEntity_Task")
    @privilege("dynamic")
    @task
    @faults({"DvsFault", "NotFound"})
    void importEntity(
            @name("entityBackup")
            @versionClass(version8.class)
            @map
            EntityBackup.Config[] entityBackup,
            @name("importType")
            @versionClass(version8.class)
            String importType,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> futureReturnValue);

    /**
     * Import DVS, DVPGs or Uplink Port Groups.
     *
     * @param entityBackup Specify the configuration information for which the
     * DVS, DVPG or Uplink Port Groups should be imported.
     * @param importType the type of the import
     *
     * @returns Task representing the import operation
     *
     * @throws DvsFault
     * @throws NotFound If the entity cannot be found
     */
    @wsdlName("DVSManagerImportEntity_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference importEntity(
            EntityBackup.Config[] entityBackup,
            String importType)
        throws DvsFault,
                    NotFound;

    /**
     * Get the Dv Portgroup mo ref using switch UUID and portgroup key.
     * @see NotFound
     * @param switchUuid UUID of the DVS.
     * @param portgroupKey DVS PortGroup key.
     * @param futureReturnValue Stores the returned ManagedObjectReference
     * in the future.
     */
    @versionClass(version8.class)
    @wsdlName("DVSManagerLookupDvPortGroup")
    @privilege("System.View")
    @faults("NotFound")
    void lookupPortgroup(
            @name("switchUuid")
            @versionClass(version8.class)
            String switchUuid,
            @name("portgroupKey")
            @versionClass(version8.class)
            String portgroupKey,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
            Future<ManagedObjectReference> futureReturnValue);

    /**
     * Get the Dv Portgroup mo ref using switch UUID and portgroup key.
     *
     * @param switchUuid UUID of the DVS.
     * @param portgroupKey DVS PortGroup key.
     *
     * @returns ManagedObjectReference Managed Object Reference of the
     * DistributedVirtualPortgroup.
     *
     * @throws NotFound
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
    @wsdlName("DVSManagerLookupDvPortGroup")
    ManagedObjectReference lookupPortgroup(String switchUuid, String portgroupKey)
        throws NotFound;

}
