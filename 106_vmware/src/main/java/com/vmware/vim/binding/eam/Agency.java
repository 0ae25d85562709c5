package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.eam.version.version2_5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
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
 * Agency aggregates agents based on scope. The Agency aggregates and manages
 * agents based on agency configuration. The agency is associated with a
 * cluster or a number of host systems.
 *
 * @see Agent
 */
@managed
@versionClass(version1.class)
@wsdlName("Agency")
public interface Agency extends EamObject {
   /**
    * Returns solution ID. The solution ID is used for usage auditing.
    *
    * @return solution ID
    * @see #querySolutionId
    */
   @readonly
   @name("solutionId")
   @versionClass(version1.class)
   void getSolutionId(Future<String> _returnValue);

   /**
    * Returns list of Agency configurations
    *
    * @return Agency configurations
    * @see #queryConfig
    */
   @readonly
   @name("config")
   @versionClass(version1.class)
   void getConfig(Future<com.vmware.vim.binding.eam.Agency.ConfigInfo> _returnValue);

   /**
    * Returns Agency runtime information
    *
    * @return Agency runtime information
    * @see com.vmware.vim.binding.eam.EamObject.RuntimeInfo
    * @see #queryRuntime
    */
   @readonly
   @name("runtime")
   @versionClass(version1.class)
   void getRuntime(Future<com.vmware.vim.binding.eam.EamObject.RuntimeInfo> _returnValue);

   /**
    * Returns a collection of Agent managed objects
    *
    * @return a collection of Agent managed objects
    * @see com.vmware.vim.binding.eam.Agent
    * @see #queryAgent
    */
   @readonly
   @name("agent")
   @versionClass(version1.class)
   @map
   @optional
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   void getAgent(@optional
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   Future<ManagedObjectReference[]> _returnValue);

   /**
    * Returns solution ID. The solution ID is used for usage auditing.
    *
    * @return Return solution ID
    * @see #getSolutionId
    */
   @wsdlName("QuerySolutionId")
   @versionClass(version1.class)
   void querySolutionId(Future<String> _returnValue);

   /**
    * Returns list of Agency configurations
    *
    * @return list of Agency configurations
    * @see #getConfig
    */
   @wsdlName("QueryConfig")
   @versionClass(version1.class)
   void queryConfig(Future<com.vmware.vim.binding.eam.Agency.ConfigInfo> _returnValue);

   /**
    * Updates Agency configurations. Changing the Agency configurations will
    * start asynchronous processes of updating the agents associated with the
    * Agency.
    *
    * @param config
    *           new configuration of the Agency
    * @throws InvalidAgentConfiguration
    *            if agent configuration is invalid
    * @throws InvalidAgencyScope
    *            if agency scope override is not allowed
    * @throws InvalidUrl
    *            if URL property of agent configuration is not valid
    * @see com.vmware.vim.binding.eam.Agency.ConfigInfo
    * @see #getConfig
    * @see #queryConfig
    */
   @wsdlName("Update")
   @faults( {
         "InvalidAgentConfiguration",
         "InvalidAgencyScope",
         "InvalidUrl" })
   @versionClass(version1.class)
   void update(
         @name("config")
         @versionClass(version1.class)
         com.vmware.vim.binding.eam.Agency.ConfigInfo config,
         Future<Void> _returnValue);

   /**
    * Query Agency runtime information.
    *
    * @return runtime information of the Agency
    * @see com.vmware.vim.binding.eam.EamObject.RuntimeInfo
    * @see #getRuntime
    */
   @wsdlName("AgencyQueryRuntime")
   @versionClass(version1.class)
   void queryRuntime(Future<com.vmware.vim.binding.eam.EamObject.RuntimeInfo> _returnValue);

   /**
    * Returns the collection of Agent services.
    *
    * @return collection of Agent services
    * @see com.vmware.vim.binding.eam.Agent
    * @see #getAgent
    */
   @wsdlName("QueryAgent")
   @versionClass(version1.class)
   @map
   void queryAgent(@optional
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   @map
   Future<ManagedObjectReference[]> _returnValue);

   /**
    * Creates an Agent for this Agency and associates the provided Agent VM to
    * the Agent.
    *
    * @param agentVm
    *           virtual machine representing the Agent
    * @return new Agent created with the specified Agent VM
    * @throws ManagedObjectNotFound
    *            if agent VM is not found
    * @see com.vmware.vim.binding.eam.Agent
    * @see com.vmware.vim.binding.vim.VirtualMachine
    * @see #unregisterAgentVm
    */
   @wsdlName("RegisterAgentVm")
   @faults("ManagedObjectNotFound")
   @versionClass(version2.class)
   void registerAgentVm(
         @name("agentVm")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         ManagedObjectReference agentVm,
         @managedObjectType("com.vmware.vim.binding.eam.Agent")
         Future<ManagedObjectReference> _returnValue);

   /**
    * Removes an Agent with the provided Agent VM.
    *
    * @param agentVm
    *           virtual machine representing the Agent
    * @see com.vmware.vim.binding.vim.VirtualMachine
    * @see #registerAgentVm
    */
   @wsdlName("UnregisterAgentVm")
   @versionClass(version2.class)
   void unregisterAgentVm(
         @name("agentVm")
         @versionClass(version2.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         ManagedObjectReference agentVm,
         Future<Void> _returnValue);

   /**
    * Enables deployment of ESX Agent.
    *
    * @see #disable
    */
   @wsdlName("Enable")
   @versionClass(version1.class)
   void enable(Future<Void> _returnValue);

   /**
    * Disables deployment of ESX Agent.
    *
    * @see #enable
    */
   @wsdlName("Disable")
   @versionClass(version1.class)
   void disable(Future<Void> _returnValue);

   /**
    * Destroys the Agents that are created either manually or based on the
    * Agency configuration.
    *
    * @see #destroyAgency
    */
   @wsdlName("Uninstall")
   @versionClass(version1.class)
   void uninstall(Future<Void> _returnValue);

   /**
    * Destroys the Agency and its managed Agents
    *
    * @see #uninstall
    */
   @wsdlName("DestroyAgency")
   @versionClass(version1.class)
   void destroyAgency(Future<Void> _returnValue);

   /**
    * Adds an issue to the Agency.
    *
    * @param issue
    *           Issue to be added
    * @throws InvalidArgument
    *            if the issue is invalid
    * @see com.vmware.vim.binding.eam.issue.Issue
    */
   @wsdlName("AddIssue")
   @faults("InvalidArgument")
   @versionClass(version2.class)
   void addIssue(
         @name("issue")
         @versionClass(version2.class)
         Issue issue,
         Future<Issue> _returnValue);

   /**
    * Agency scope override for compute resource.
    *
    * @see com.vmware.vim.binding.vim.ComputeResource
    * @see com.vmware.vim.binding.eam.Agency.Scope
    */
   @wsdlName("AgencyComputeResourceScope")
   @data
   @versionClass(version1.class)
   @propertyOrder( { "computeResource" })
   public interface ComputeResourceScope extends
         com.vmware.vim.binding.eam.Agency.Scope {
      /**
       * Gets list of compute resources
       *
       * @return list of compute resources
       * @see com.vmware.vim.binding.vim.ComputeResource
       * @see #setComputeResource
       */
      @versionClass(version1.class)
      @map
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      ManagedObjectReference[] getComputeResource();

      /**
       * Sets list of compute resources
       *
       * @param computeResource
       *           list of compute resources
       * @see com.vmware.vim.binding.vim.ComputeResource
       * @see #getComputeResource
       */
      @versionClass(version1.class)
      @map
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      void setComputeResource(ManagedObjectReference[] computeResource);
   }

   /**
    * Base class for Agency scope extension.
    *
    * @see com.vmware.vim.binding.eam.Agency.ConfigInfo
    * @see com.vmware.vim.binding.eam.Agency.ComputeResourceScope
    * @see com.vmware.vim.binding.eam.Agency.ConfigInfo#getScope
    */
   @wsdlName("AgencyScope")
   @data
   @versionClass(version1.class)
   public interface Scope extends DynamicData {
   }

   /**
    * Agency configuration. It describes scope and Agents that are managed by the
    * Agency.
    *
    * @see com.vmware.vim.binding.eam.Agency.Scope
    * @see com.vmware.vim.binding.eam.Agent.ConfigInfo
    * @see #getConfig
    * @see #update
    * @see #queryConfig
    */
   @wsdlName("AgencyConfigInfo")
   @data
   @versionClass(version1.class)
   @propertyOrder( { "agentConfig", "scope",
         "manuallyMarkAgentVmAvailableAfterProvisioning",
         "manuallyMarkAgentVmAvailableAfterPowerOn", "optimizedDeploymentEnabled",
         "agentName", "agencyName", "manuallyProvisioned", "manuallyMonitored",
         "bypassVumEnabled", "agentVmNetwork", "agentVmDatastore",
         "preferHostConfiguration" })
   public interface ConfigInfo extends DynamicData {
      /**
       * Gets list of Agent configurations
       *
       * @return a collection of Agent configuration
       * @see com.vmware.vim.binding.eam.Agent.ConfigInfo
       * @see #setAgentConfig
       */
      @list
      @optional
      @versionClass(version1.class)
      com.vmware.vim.binding.eam.Agent.ConfigInfo[] getAgentConfig();

      /**
       * Sets list of Agent configurations
       *
       * @param agentConfig
       *           a collection of Agent configuration
       * @see com.vmware.vim.binding.eam.Agent.ConfigInfo
       * @see #getAgentConfig
       */
      @list
      @optional
      @versionClass(version1.class)
      void setAgentConfig(
            com.vmware.vim.binding.eam.Agent.ConfigInfo[] agentConfig);

      /**
       * Returns scope that is managed by the Agency
       *
       * @return Scope that is managed by the Agency
       * @see com.vmware.vim.binding.eam.Agency.Scope
       * @see #setScope
       */
      @optional
      @versionClass(version1.class)
      com.vmware.vim.binding.eam.Agency.Scope getScope();

      /**
       * Sets scope that is managed by the Agency
       *
       * @param scope
       *           Scope that is managed by the Agency
       * @see com.vmware.vim.binding.eam.Agency.Scope
       * @see #getScope
       */
      @optional
      @versionClass(version1.class)
      void setScope(com.vmware.vim.binding.eam.Agency.Scope scope);

      /**
       * Specifies if manually marking Agent VM available after provisioning is
       * required.
       *
       * @return Specifies if manually marking Agent VM available after
       *         provisioning
       * @see #getManuallyMarkAgentVmAvailableAfterProvisioning
       */
      @Deprecated
      @optional
      @versionClass(version1.class)
      Boolean isManuallyMarkAgentVmAvailableAfterProvisioning();

      /**
       * Specifies if manually marking Agent VM available after provisioning is
       * required.
       *
       * @return Specifies if manually marking Agent VM available after
       *         provisioning
       * @see #setManuallyMarkAgentVmAvailableAfterProvisioning
       */
      @optional
      @versionClass(version1.class)
      Boolean getManuallyMarkAgentVmAvailableAfterProvisioning();

      /**
       * Specifies if manually marking Agent VM available after provisioning is
       * required.
       *
       * @param manuallyMarkAgentVmAvailableAfterProvisioning
       *           Specifies if manually marking Agent VM available after
       *           provisioning
       * @see #getManuallyMarkAgentVmAvailableAfterProvisioning
       */
      @optional
      @versionClass(version1.class)
      void setManuallyMarkAgentVmAvailableAfterProvisioning(
            Boolean manuallyMarkAgentVmAvailableAfterProvisioning);

      /**
       * Specifies if manually marking Agent VM available after power on is
       * required.
       *
       * @return Specifies if manually marking Agent VM available after power on
       * @see #getManuallyMarkAgentVmAvailableAfterPowerOn
       */
      @Deprecated
      @optional
      @versionClass(version1.class)
      Boolean isManuallyMarkAgentVmAvailableAfterPowerOn();

      /**
       * Specifies if manually marking Agent VM available after power on is
       * required.
       *
       * @return Specifies if manually marking Agent VM available after power on
       * @see #setManuallyMarkAgentVmAvailableAfterPowerOn
       */
      @optional
      @versionClass(version1.class)
      Boolean getManuallyMarkAgentVmAvailableAfterPowerOn();

      /**
       * Specifies if manually marking Agent VM available after power on is
       * required.
       *
       * @param manuallyMarkAgentVmAvailableAfterPowerOn
       *           Specifies if manually marking Agent VM available after power
       *           on
       * @see #getManuallyMarkAgentVmAvailableAfterPowerOn
       */
      @optional
      @versionClass(version1.class)
      void setManuallyMarkAgentVmAvailableAfterPowerOn(
            Boolean manuallyMarkAgentVmAvailableAfterPowerOn);

      /**
       * Specifies if optimized deployment is enabled.
       *
       * @return Specifies if optimized deployment is enabled
       * @see #getOptimizedDeploymentEnabled
       */
      @Deprecated
      @optional
      @versionClass(version1.class)
      Boolean isOptimizedDeploymentEnabled();

      /**
       * Specifies if optimized deployment is enabled.
       *
       * @return Specifies if optimized deployment is enabled
       * @see #setOptimizedDeploymentEnabled
       */
      @optional
      @versionClass(version1.class)
      Boolean getOptimizedDeploymentEnabled();

      /**
       * Specifies if optimized deployment is enabled.
       *
       * @param optimizedDeploymentEnabled
       *           Specifies if optimized deployment is enabled
       * @see #getOptimizedDeploymentEnabled
       */
      @optional
      @versionClass(version1.class)
      void setOptimizedDeploymentEnabled(
            Boolean optimizedDeploymentEnabled);

      /**
       * Friendly name of the agent to identify solution.
       *
       * @return friendly name of the agent
       * @see #setAgentName
       */
      @optional
      @versionClass(version1.class)
      String getAgentName();

      /**
       * Sets friendly name of the agent to identify solution.
       *
       * @param agentName
       *           friendly name of the agent
       * @see #getAgentName
       */
      @optional
      @versionClass(version1.class)
      void setAgentName(
            String agentName);

      /**
       * Friendly name of the Agency
       *
       * @return friendly name of the Agency
       * @see #setAgencyName
       */
      @optional
      @versionClass(version1.class)
      String getAgencyName();

      /**
       * Sets friendly name of the Agency
       *
       * @param agencyName
       *           friendly name of the Agency
       * @see #getAgencyName
       */
      @optional
      @versionClass(version1.class)
      void setAgencyName(
            String agencyName);

      /**
       * Specifies if the Agent VM is provisioned manually instead of by EAM.
       *
       * @return Specifies if the Agent VM is provisioned manually
       * @see #getManuallyProvisioned
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      Boolean isManuallyProvisioned();

      /**
       * Specifies if the Agent VM is provisioned manually instead of by EAM.
       *
       * @return Specifies if the Agent VM is provisioned manually
       * @see #setManuallyProvisioned
       */
      @optional
      @versionClass(version2.class)
      Boolean getManuallyProvisioned();

      /**
       * Specifies if the Agent VM is provisioned manually instead of by EAM.
       *
       * @param manuallyProvisioned
       *           Specifies if the Agent VM is provisioned manually
       * @see #getManuallyProvisioned
       */
      @optional
      @versionClass(version2.class)
      void setManuallyProvisioned(
            Boolean manuallyProvisioned);

      /**
       * Specifies if the Agent VMs are monitored manually instead of by EAM.
       *
       * @return Specifies if the Agent VMs are monitored manually
       * @see #getManuallyMonitored
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      Boolean isManuallyMonitored();

      /**
       * Specifies if the Agent VMs are monitored manually instead of by EAM.
       *
       * @return Specifies if the Agent VMs are monitored manually
       * @see #setManuallyMonitored
       */
      @optional
      @versionClass(version2.class)
      Boolean getManuallyMonitored();

      /**
       * Specifies if the Agent VMs are monitored manually instead of by EAM.
       *
       * @param manuallyMonitored
       *           Specifies if the Agent VMs are monitored manually
       * @see #getManuallyMonitored
       */
      @optional
      @versionClass(version2.class)
      void setManuallyMonitored(
            Boolean manuallyMonitored);

      /**
       * Specifies whether to bypass Update Manager.
       *
       * @return Specifies whether to bypass Update Manager.
       * @see #getBypassVumEnabled
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      Boolean isBypassVumEnabled();

      /**
       * Specifies whether to bypass Update Manager.
       *
       * @return Specifies whether to bypass Update Manager.
       * @see #setBypassVumEnabled
       */
      @optional
      @versionClass(version2.class)
      Boolean getBypassVumEnabled();

      /**
       * Specifies whether to bypass Update Manager.
       *
       * @param bypassVumEnabled
       *           Specifies whether to bypass Update Manager.
       * @see #getBypassVumEnabled
       */
      @optional
      @versionClass(version2.class)
      void setBypassVumEnabled(
            Boolean bypassVumEnabled);

      /**
       * Specifies the networks to host the Agent VM.
       *
       * @return networks to host the Agent VM
       * @see #setAgentVmNetwork
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      ManagedObjectReference[] getAgentVmNetwork();

      /**
       * Sets the networks to host the Agent VM.
       *
       * @param agentVmNetwork
       *           networks to host the Agent VM
       * @see #getAgentVmNetwork
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      void setAgentVmNetwork(
            ManagedObjectReference[] agentVmNetwork);

      /**
       * Specifies the datastores for the Agent VM.
       *
       * @return references to the datastores for the Agent VM
       * @see #setAgentVmDatastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version2_5.class)
      ManagedObjectReference[] getAgentVmDatastore();

      /**
       * Sets the datastores for the Agent VM.
       *
       * @param agentVmDatastore
       *           references to the datastores for the Agent VM
       * @see #getAgentVmDatastore
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version2_5.class)
      void setAgentVmDatastore(
            ManagedObjectReference[] agentVmDatastore);

      /**
       * Specifies if host configuration is preferred instead of the
       * configuration specified in the Agency.
       *
       * @return Specifies if host configuration is preferred
       * @see #getPreferHostConfiguration
       */
      @Deprecated
      @optional
      @versionClass(version2_5.class)
      Boolean isPreferHostConfiguration();

      /**
       * Specifies if Host configuration is preferred instead of the
       * configuration specified in the Agency.
       *
       * @return Specifies if Host configuration is preferred
       * @see #setPreferHostConfiguration
       */
      @optional
      @versionClass(version2_5.class)
      Boolean getPreferHostConfiguration();

      /**
       * Specifies if Host configuration is preferred instead of the
       * configuration specified in the Agency.
       *
       * @param preferHostConfiguration
       *           Specifies if Host configuration is preferred
       * @see #getPreferHostConfiguration
       */
      @optional
      @versionClass(version2_5.class)
      void setPreferHostConfiguration(
            Boolean preferHostConfiguration);
   }
}
