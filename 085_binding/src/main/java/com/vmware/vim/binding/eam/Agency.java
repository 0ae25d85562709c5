package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.eam.version.version2_5;
import com.vmware.vim.binding.eam.version.version3;
import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.eam.version.version7_2;
import com.vmware.vim.binding.eam.version.version7_3;
import com.vmware.vim.binding.eam.version.version7_5;
import com.vmware.vim.binding.eam.version.version7_6;
import com.vmware.vim.binding.vim.vApp.IpPool;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>Agency</code> managed object. Each agency holds the deployment
 * information of all agents and virtual machines that belong to it.
 */
@versionClass(value = version1.class)
@fullyQualifiedEvdatixName("eam.Agency")
@wsdlName("Agency")
@managed
public interface Agency extends EamObject {
    /**
     * Solution ID
     */
    @versionClass(value = version1.class)
    @name(value = "solutionId")
    @readonly
    public void getSolutionId(Future<String> __future);

    /**
     * The owner of the agency.
     */
    @versionClass(value = version6.class)
    @name(value = "owner")
    @readonly
    @optional
    public void getOwner(@optional Future<String> __future);

    /**
     * Agency configuration
     */
    @versionClass(value = version1.class)
    @name(value = "config")
    @readonly
    public void getConfig(Future<ConfigInfo> __future);

    /**
     * Agency runtime information
     */
    @name(value = "runtime")
    @versionClass(value = version1.class)
    @readonly
    public void getRuntime(Future<RuntimeInfo> __future);

    /**
     * Agents contained by this agency
     */
    @versionClass(value = version1.class)
    @name(value = "agent")
    @readonly
    @optional
    @managedObjectType(value = "com.vmware.vim.binding.eam.Agent")
    @map
    public void getAgent(@optional @managedObjectType(value = "com.vmware.vim.binding.eam.Agent") Future<ManagedObjectReference[]> __future);

    /**
     * Solution ID for this agency
     */
    @Deprecated
    @versionClass(value = version1.class)
    @wsdlName(value = "QuerySolutionId")
    public void querySolutionId(Future<String> __future);

    /**
     * Configuration for this agency
     */
    @Deprecated
    @versionClass(value = version1.class)
    @wsdlName(value = "QueryConfig")
    public void queryConfig(Future<ConfigInfo> __future);

    /**
     * Update agency configuration.
     * 
     * @param config The new agency configuration.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "Update")
    @faults(value = { "InvalidAgentConfiguration", "InvalidAgencyScope", "InvalidUrl" })
    public void update(@versionClass(value = version1.class) @name(value = "config") ConfigInfo config, Future<Void> __future);

    /**
     * Query runtime information for this agency
     */
    @Deprecated
    @versionClass(value = version1.class)
    @wsdlName(value = "AgencyQueryRuntime")
    public void queryRuntime(Future<RuntimeInfo> __future);

    /**
     * Agents contained by this agency
     */
    @Deprecated
    @versionClass(value = version1.class)
    @wsdlName(value = "QueryAgent")
    @map
    public void queryAgent(@optional @managedObjectType(value = "com.vmware.vim.binding.eam.Agent") @map Future<ManagedObjectReference[]> __future);

    /**
     * Register an agent virtual machine with this agency.
     * 
     * @param agentVm Agent Virtual Machine.
     */
    @Deprecated
    @versionClass(value = version2.class)
    @wsdlName(value = "RegisterAgentVm")
    @faults(value = { "ManagedObjectNotFound" })
    public void registerAgentVm(@versionClass(value = version2.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @name(value = "agentVm") ManagedObjectReference agentVm, @managedObjectType(
        value = "com.vmware.vim.binding.eam.Agent") Future<ManagedObjectReference> __future);

    /**
     * Unregister an agent.
     * 
     * @param agentVm Agent Virtual Machine (VM) for unregistering the corresponding Agent.
     */
    @Deprecated
    @versionClass(value = version2.class)
    @wsdlName(value = "UnregisterAgentVm")
    public void unregisterAgentVm(@versionClass(value = version2.class) @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @name(value = "agentVm") ManagedObjectReference agentVm, Future<Void> __future);

    /**
     * Enable this agency.
     */
    @Deprecated
    @versionClass(value = version1.class)
    @wsdlName(value = "Agency_Enable")
    public void enable(Future<Void> __future);

    /**
     * Disable this agency.
     */
    @Deprecated
    @versionClass(value = version1.class)
    @wsdlName(value = "Agency_Disable")
    public void disable(Future<Void> __future);

    /**
     * Uninstall the target agency.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "Uninstall")
    public void uninstall(Future<Void> __future);

    /**
     * Destroy the target agency.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "DestroyAgency")
    public void destroyAgency(Future<Void> __future);

    /**
     * Add an issue to the agency.
     * 
     * @param issue The issue to add.
     */
    @Deprecated
    @versionClass(value = version2.class)
    @wsdlName(value = "AddIssue")
    @faults(value = { "InvalidArgument" })
    public void addIssue(@versionClass(value = version2.class) @name(value = "issue") Issue issue, Future<Issue> __future);

    /**
     * This data object type encapsulates scope where the agency can deploy.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "AgencyComputeResourceScope")
    @data
    @propertyOrder(value = { "computeResource" })
    public static interface ComputeResourceScope extends Scope {

        /**
         * Managed object references for the compute resources of this scope
         */
        @versionClass(value = version1.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.ComputeResource")
        @map
        @optional
        public ManagedObjectReference[] getComputeResource();

        /**
         * Managed object references for the compute resources of this scope
         */
        @versionClass(value = version1.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.ComputeResource")
        @map
        @optional
        public void setComputeResource(ManagedObjectReference[] computeResource);
    }

    /**
     * This data object type encapsulates scope where the agency can deploy.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "AgencyScope")
    @data
    public static interface Scope extends DynamicData {
    }

    /**
     * This data object type encapsulates all agency configuration.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "AgencyConfigInfo")
    @data
    @propertyOrder(value = { "agentConfig", "scope", "manuallyMarkAgentVmAvailableAfterProvisioning", "manuallyMarkAgentVmAvailableAfterPowerOn", "optimizedDeploymentEnabled", "agentName", "agencyName", "useUuidVmName", "manuallyProvisioned", "manuallyMonitored", "bypassVumEnabled", "agentVmNetwork", "agentVmDatastore", "preferHostConfiguration", "ipPool", "resourcePools", "folders" })
    public static interface ConfigInfo extends DynamicData {

        /**
         * Agents contained by this agency
         */
        @list
        @versionClass(value = version1.class)
        @optional
        public Agent.ConfigInfo[] getAgentConfig();

        /**
         * Agents contained by this agency
         */
        @list
        @versionClass(value = version1.class)
        @optional
        public void setAgentConfig(Agent.ConfigInfo agentConfig[]);

        /**
         * Agency scope
         */
        @versionClass(value = version1.class)
        @optional
        public Scope getScope();

        /**
         * Agency scope
         */
        @versionClass(value = version1.class)
        @optional
        public void setScope(Scope scope);

        /**
         * Deprecated accessor; use getManuallyMarkAgentVmAvailableAfterProvisioning
         */
        @Deprecated
        @versionClass(value = version1.class)
        @optional
        public Boolean isManuallyMarkAgentVmAvailableAfterProvisioning();

        /**
         * Whether to manually mark the agent VM available after provisioning
         */
        @versionClass(value = version1.class)
        @optional
        public Boolean getManuallyMarkAgentVmAvailableAfterProvisioning();

        /**
         * Whether to manually mark the agent VM available after provisioning
         */
        @versionClass(value = version1.class)
        @optional
        public void setManuallyMarkAgentVmAvailableAfterProvisioning(Boolean manuallyMarkAgentVmAvailableAfterProvisioning);

        /**
         * Deprecated accessor; use getManuallyMarkAgentVmAvailableAfterPowerOn
         */
        @Deprecated
        @versionClass(value = version1.class)
        @optional
        public Boolean isManuallyMarkAgentVmAvailableAfterPowerOn();

        /**
         * Whether to manually mark the agent VM available after power on
         */
        @versionClass(value = version1.class)
        @optional
        public Boolean getManuallyMarkAgentVmAvailableAfterPowerOn();

        /**
         * Whether to manually mark the agent VM available after power on
         */
        @versionClass(value = version1.class)
        @optional
        public void setManuallyMarkAgentVmAvailableAfterPowerOn(Boolean manuallyMarkAgentVmAvailableAfterPowerOn);

        /**
         * Deprecated accessor; use getOptimizedDeploymentEnabled
         */
        @Deprecated
        @versionClass(value = version1.class)
        @optional
        public Boolean isOptimizedDeploymentEnabled();

        /**
         * Enable optimization for agent virtual machines deployment.
         */
        @versionClass(value = version1.class)
        @optional
        public Boolean getOptimizedDeploymentEnabled();

        /**
         * Enable optimization for agent virtual machines deployment.
         */
        @versionClass(value = version1.class)
        @optional
        public void setOptimizedDeploymentEnabled(Boolean optimizedDeploymentEnabled);

        /**
         * The name of the target agent.
         */
        @versionClass(value = version1.class)
        @optional
        public String getAgentName();

        /**
         * The name of the target agent.
         */
        @versionClass(value = version1.class)
        @optional
        public void setAgentName(String agentName);

        /**
         * Name of the agency.
         */
        @versionClass(value = version1.class)
        @optional
        public String getAgencyName();

        /**
         * Name of the agency.
         */
        @versionClass(value = version1.class)
        @optional
        public void setAgencyName(String agencyName);

        /**
         * Deprecated accessor; use getUseUuidVmName
         */
        @versionClass(value = version7_5.class)
        @optional
        @Deprecated
        public Boolean isUseUuidVmName();

        /**
         * Whether the agent virtual machines are named using their UUIDs.
         */
        @versionClass(value = version7_5.class)
        @optional
        public Boolean getUseUuidVmName();

        /**
         * Whether the agent virtual machines are named using their UUIDs.
         */
        @versionClass(value = version7_5.class)
        @optional
        public void setUseUuidVmName(Boolean useUuidVmName);

        /**
         * Whether to manually provision the agent VM.
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public Boolean isManuallyProvisioned();

        /**
         * Whether to manually provision the agent VM.
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public Boolean getManuallyProvisioned();

        /**
         * Whether to manually provision the agent VM.
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public void setManuallyProvisioned(Boolean manuallyProvisioned);

        /**
         * Whether to manually monitor the agency state and its constituent agent VMs.
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public Boolean isManuallyMonitored();

        /**
         * Whether to manually monitor the agency state and its constituent agent VMs.
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public Boolean getManuallyMonitored();

        /**
         * Whether to manually monitor the agency state and its constituent agent VMs.
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public void setManuallyMonitored(Boolean manuallyMonitored);

        /**
         * Bypass VUM for agent deployment?
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public Boolean isBypassVumEnabled();

        /**
         * Bypass VUM for agent deployment?
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public Boolean getBypassVumEnabled();

        /**
         * Bypass VUM for agent deployment?
         */
        @Deprecated
        @versionClass(value = version2.class)
        @optional
        public void setBypassVumEnabled(Boolean bypassVumEnabled);

        /**
         * Agent virtual machine (VM) network.
         */
        @versionClass(value = version2.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
        @map
        @optional
        public ManagedObjectReference[] getAgentVmNetwork();

        /**
         * Agent virtual machine (VM) network.
         */
        @versionClass(value = version2.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
        @map
        @optional
        public void setAgentVmNetwork(ManagedObjectReference agentVmNetwork[]);

        /**
         * Agent virtual machine (VM) datastore.
         */
        @versionClass(value = version2_5.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        public ManagedObjectReference[] getAgentVmDatastore();

        /**
         * Agent virtual machine (VM) datastore.
         */
        @versionClass(value = version2_5.class)
        @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        public void setAgentVmDatastore(ManagedObjectReference agentVmDatastore[]);

        // Deprecated duplicate of getPreferHostConfiguration that returns the same optional
        // "preferHostConfiguration" property, tagged version2_5 like it. The result is a boxed
        // Boolean and may be null when the property was never set. Assigning it straight to a
        // primitive boolean then throws NullPointerException, so check for null, e.g.
        // Boolean.TRUE.equals(isPreferHostConfiguration()).
        @Deprecated
        @versionClass(value = version2_5.class)
        @optional
        public Boolean isPreferHostConfiguration();

        /**
         * Use host(s) network and datastore configuration.
         */
        @versionClass(value = version2_5.class)
        @optional
        public Boolean getPreferHostConfiguration();

        /**
         * Use host(s) network and datastore configuration.
         */
        @versionClass(value = version2_5.class)
        @optional
        public void setPreferHostConfiguration(Boolean preferHostConfiguration);

        // IP pool configuration, tagged version3 and deprecated on both getter and setter. It is
        // optional, so it returns null when unset. Its place in propertyOrder, between
        // preferHostConfiguration and resourcePools, must be kept whatever happens to the
        // accessors.
        @versionClass(value = version3.class)
        @optional
        @Deprecated
        public IpPool getIpPool();

        /**
         * IP pool configuration.
         */
        @versionClass(value = version3.class)
        @optional
        @Deprecated
        public void setIpPool(IpPool ipPool);

        /**
         * Non-host resource pools and compute resources used for provisioning the agent VMs
         */
        @versionClass(value = version6_9.class)
        @list
        @optional
        public VMResourcePool[] getResourcePools();

        /**
         * Non-host resource pools and compute resources used for provisioning the agent VMs
         */
        @versionClass(value = version6_9.class)
        @list
        @optional
        public void setResourcePools(VMResourcePool[] resourcePools);

        /**
         * Folders and datacenters used for provisioning the agent VMs
         */
        @versionClass(value = version6_9.class)
        @list
        @optional
        public VMFolder[] getFolders();

        /**
         * Folders and datacenters used for provisioning the agent VMs
         */
        @versionClass(value = version6_9.class)
        @list
        @optional
        public void setFolders(VMFolder[] folders);
    }

    /**
     * Network selection subtype with no properties of its own, and its NetworkSelectionPolicy base
     * has none either. The choice is therefore carried only by the concrete type set in
     * ConfigInfoEx.networkSelectionPolicy. That field is optional and may be left null, which is
     * not the same as sending this type. It is internal and tagged version7_2, the same version as
     * its base.
     */
    @internal
    @versionClass(value = version7_2.class)
    @wsdlName(value = "AgencyAnyNetworkSelectionPolicy")
    @data
    public static interface AnyNetworkSelectionPolicy extends NetworkSelectionPolicy {
    }

    /**
     * This data object type encapsulates parameters that are required to
     * determine the network(s) on which the agent VMs will be placed.
     */
    @internal
    @versionClass(value = version7_2.class)
    @wsdlName(value = "AgencyNetworkSelectionPolicy")
    @data
    public static interface NetworkSelectionPolicy extends DynamicData {
    }

    /**
     * Datastore selection subtype that adds no properties of its own. It inherits
     * useLeastUtilized, a required primitive boolean that reads false unless set, and the optional
     * tagCategoriesToExclude from version7_3. It is tagged version7_6, later than its version7_2
     * base, so it belongs only to the version7_6 level of the interface. Because it carries no
     * fields, the policy it stands for is conveyed only by which subtype is placed in
     * ConfigInfoEx.datastoreSelectionPolicy.
     */
    @internal
    @versionClass(value = version7_6.class)
    @wsdlName(value = "AgencyReservedDatastoreSelectionPolicy")
    @data
    public static interface ReservedDatastoreSelectionPolicy extends DatastoreSelectionPolicy {
    }

    /**
     * Datastore selection subtype with no added properties, at the same version7_2 level as
     * DatastoreSelectionPolicy. It still inherits useLeastUtilized and tagCategoriesToExclude, so
     * both are set through the base accessors. Only the wsdl type name
     * "AgencyAnyDatastoreSelectionPolicy" tells it apart from the base or from
     * ReservedDatastoreSelectionPolicy.
     */
    @internal
    @versionClass(value = version7_2.class)
    @wsdlName(value = "AgencyAnyDatastoreSelectionPolicy")
    @data
    public static interface AnyDatastoreSelectionPolicy extends DatastoreSelectionPolicy {
    }

    /**
     * This data object type encapsulates parameters that are required to
     * determine the datastore(s) on which the agent VMs will be placed.
     */
    @internal
    @versionClass(value = version7_2.class)
    @wsdlName(value = "AgencyDatastoreSelectionPolicy")
    @data
    @propertyOrder(value = { "useLeastUtilized", "tagCategoriesToExclude" })
    public static interface DatastoreSelectionPolicy extends DynamicData {

        /**
         * Deploy the agent VM(s) on the datastore with least utilization
         */
        @versionClass(value = version7_2.class)
        public boolean isUseLeastUtilized();

        /**
         * Deploy the agent VM(s) on the datastore with least utilization
         */
        @versionClass(value = version7_2.class)
        public void setUseLeastUtilized(boolean useLeastUtilized);

        /**
         * Datastore tag categories which should not be used for agent deployment.
         */
        @versionClass(value = version7_3.class)
        @map
        @optional
        public String[] getTagCategoriesToExclude();

        /**
         * Datastore tag categories which should not be used for agent deployment.
         */
        @versionClass(value = version7_3.class)
        @map
        @optional
        public void setTagCategoriesToExclude(String[] tagCategoriesToExclude);
    }

    /**
     * This data object type encapsulates parameters that determine the
     * placement of the agent VMs.
     */
    @internal
    @wsdlName(value = "AgencyVMPlacementPolicy")
    @versionClass(value = version7_1.class)
    @data
    @propertyOrder(value = { "agentCount", "requiredAgentCount", "vmDataAffinity", "vmAntiAffinity" })
    public static interface VMPlacementPolicy extends DynamicData {

        /**
         * Agent VM(s) count.
         */
        @versionClass(value = version7_1.class)
        public int getAgentCount();

        /**
         * Agent VM(s) count.
         */
        @versionClass(value = version7_1.class)
        public void setAgentCount(int count);

        /**
         * Required agent count.
         */
        @versionClass(value = version7_2.class)
        @optional
        public Integer getRequiredAgentCount();

        /**
         * Required agent count.
         */
        @versionClass(value = version7_2.class)
        @optional
        public void setRequiredAgentCount(Integer count);

        /**
         * Data affinity for the agent VMs placement, one of the VMDataAffinity values.
         */
        @versionClass(value = version7_1.class)
        @optional
        public String getVmDataAffinity();

        /**
         * Data affinity for the agent VMs placement, one of the VMDataAffinity values.
         */
        @versionClass(value = version7_1.class)
        @optional
        public void setVmDataAffinity(String affinity);

        /**
         * Anti affinity for the agent VMs placement, one of the VMAntiAffinity values.
         */
        @versionClass(value = version7_1.class)
        @optional
        public String getVmAntiAffinity();

        /**
         * Anti affinity for the agent VMs placement, one of the VMAntiAffinity values.
         */
        @versionClass(value = version7_1.class)
        @optional
        public void setVmAntiAffinity(String affinity);

        // Allowed values for VMPlacementPolicy.vmDataAffinity. That property is a plain String
        // rather than this enum, so nothing in the type checks it. A caller must pass one of these
        // constant names exactly, e.g. setVmDataAffinity(VMDataAffinity.soft.name()) stores
        // "soft". The policy type is tagged version7_1, but this enum is tagged version1.
        @wsdlName(value = "AgencyVMPlacementPolicyVMDataAffinity")
        @versionClass(value = version1.class)
        public enum VMDataAffinity {
            /**
             * The constant name is the string placed in vmDataAffinity, so it must stay lowercase
             * and must not be renamed. Renaming it would change which strings the enum accepts. An
             * unset (null) vmDataAffinity is allowed because the property is optional, and is
             * distinct from this value.
             */
            none,
            /**
             * Matched by name like the constant above. Code that maps the stored String back with
             * VMDataAffinity.valueOf gets IllegalArgumentException for any other string, including
             * a different case such as "Soft", and NullPointerException when the optional property
             * is null.
             */
            soft
        }

        // Allowed values for VMPlacementPolicy.vmAntiAffinity. As with VMDataAffinity, the
        // property is a String, so the value written must be one of these constant names, e.g.
        // VMAntiAffinity.none.name() gives "none". Both enums have the same two constants but stay
        // separate types under separate wsdl names, so neither can stand in for the other.
        @wsdlName(value = "AgencyVMPlacementPolicyVMAntiAffinity")
        @versionClass(value = version1.class)
        public enum VMAntiAffinity {
            /**
             * The constant name is the string placed in vmAntiAffinity, so it must stay lowercase
             * and must not be renamed. A null vmAntiAffinity is legal because the property is
             * optional, and it is not the same as this value.
             */
            none,
            /**
             * Matched by name like the constant above. VMAntiAffinity.valueOf on the stored String
             * throws IllegalArgumentException for any other spelling and NullPointerException when
             * the property is unset.
             */
            soft
        }
    }

    /**
     * This data object type encapsulates the information about a folder and the
     * datacenter that it is part of.
     */
    @versionClass(value = version6_9.class)
    @wsdlName(value = "AgencyVMFolder")
    @data
    @propertyOrder(value = { "folderId", "datacenterId" })
    public static interface VMFolder extends DynamicData {

        /**
         * ID of the folder on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
        @versionClass(value = version6_9.class)
        public ManagedObjectReference getFolderId();

        /**
         * ID of the folder on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
        @versionClass(value = version6_9.class)
        public void setFolderId(ManagedObjectReference folderId);

        /**
         * ID of the datacenter containing the folder on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Datacenter")
        @versionClass(value = version6_9.class)
        public ManagedObjectReference getDatacenterId();

        /**
         * ID of the datacenter containing the folder on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Datacenter")
        @versionClass(value = version6_9.class)
        public void setDatacenterId(ManagedObjectReference datacenterId);
    }

    /**
     * This data object type encapsulates the information about a non host resource pool and
     * the compute resource that it belongs to.
     */
    @versionClass(value = version6_9.class)
    @wsdlName(value = "AgencyVMResourcePool")
    @data
    @propertyOrder(value = { "resourcePoolId", "computeResourceId" })
    public static interface VMResourcePool extends DynamicData {

        /**
         * ID of the resource pool on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(value = version6_9.class)
        public ManagedObjectReference getResourcePoolId();

        /**
         * ID of the resource pool on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(value = version6_9.class)
        public void setResourcePoolId(ManagedObjectReference resourcePoolId);

        /**
         * ID of the compute resource containing the resource pool on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.ComputeResource")
        @versionClass(value = version6_9.class)
        public ManagedObjectReference getComputeResourceId();

        /**
         * ID of the compute resource containing the resource pool on the vCenter server
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.ComputeResource")
        @versionClass(value = version6_9.class)
        public void setComputeResourceId(ManagedObjectReference computeResourceId);
    }

    /**
     * This data object type maps an application network name to a network
     * on the vCenter Server.
     */
    @internal
    @wsdlName(value = "AgencyVMNetworkMapping")
    @versionClass(value = version7_1.class)
    @data
    @propertyOrder(value = { "name", "id" })
    public static interface VMNetworkMapping extends DynamicData {

        /**
         * Application network name.
         */
        @versionClass(value = version7_1.class)
        public String getName();

        /**
         * Application network name.
         */
        @versionClass(value = version7_1.class)
        public void setName(String name);

        /**
         * ID of the network on vCenter Server.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
        @versionClass(value = version7_1.class)
        public ManagedObjectReference getId();

        /**
         * ID of the network on vCenter Server.
         */
        @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
        @versionClass(value = version7_1.class)
        public void setId(ManagedObjectReference id);
    }

    /**
     * This data object type encapsulates agency configuration not included in
     * AgencyConfigInfo
     */
    @internal
    @versionClass(value = version7_1.class)
    @wsdlName(value = "AgencyConfigInfoEx")
    @data
    @propertyOrder(value = { "systemId", "datastoreSelectionPolicy", "networkSelectionPolicy", "vmPlacementPolicy", "vmNetworkMapping", "manuallyMarkAgentVmAvailablePrePowerOn" })
    public static interface ConfigInfoEx extends ConfigInfo {

        /**
         * System ID of the agency.
         */
        @versionClass(value = version7_6.class)
        @optional
        public String getSystemId();

        /**
         * System ID of the agency.
         */
        @versionClass(value = version7_6.class)
        @optional
        public void setSystemId(String systemId);

        /**
         * Datastore selection policy
         */
        @versionClass(value = version7_2.class)
        @optional
        public DatastoreSelectionPolicy getDatastoreSelectionPolicy();

        /**
         * Datastore selection policy
         */
        @versionClass(value = version7_2.class)
        @optional
        public void setDatastoreSelectionPolicy(DatastoreSelectionPolicy policy);

        /**
         * Network selection policy
         */
        @versionClass(value = version7_2.class)
        @optional
        public NetworkSelectionPolicy getNetworkSelectionPolicy();

        /**
         * Network selection policy
         */
        @versionClass(value = version7_2.class)
        @optional
        public void setNetworkSelectionPolicy(NetworkSelectionPolicy policy);

        /**
         * VM placement policy
         */
        @versionClass(value = version7_1.class)
        @optional
        public VMPlacementPolicy getVmPlacementPolicy();

        /**
         * VM placement policy
         */
        @versionClass(value = version7_1.class)
        @optional
        public void setVmPlacementPolicy(VMPlacementPolicy vmPlacementPolicy);

        /**
         * Mapping between application network names and the corresponding network in
         * vCenter Server.
         */
        @versionClass(value = version7_1.class)
        @list
        @optional
        public VMNetworkMapping[] getVmNetworkMapping();

        /**
         * Mapping between application network names and the corresponding network in
         * vCenter Server.
         */
        @versionClass(value = version7_1.class)
        @list
        @optional
        public void setVmNetworkMapping(VMNetworkMapping[] vmNetworkMapping);

        /**
         * Deprecated accessor; use getManuallyMarkAgentVmAvailablePrePowerOn
         */
        @Deprecated
        @versionClass(value = version7_1.class)
        @optional
        public Boolean isManuallyMarkAgentVmAvailablePrePowerOn();

        /**
         * Whether to manually mark the agent VM available before power on
         */
        @versionClass(value = version7_1.class)
        @optional
        public Boolean getManuallyMarkAgentVmAvailablePrePowerOn();

        /**
         * Whether to manually mark the agent VM available before power on
         */
        @versionClass(value = version7_1.class)
        @optional
        public void setManuallyMarkAgentVmAvailablePrePowerOn(Boolean manuallyMarkAgentVmAvailablePrePowerOn);
    }
}
