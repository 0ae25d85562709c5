package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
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

/** Represents an agency. */
@managed
@wsdlName("Agency")
@versionClass(version2.class)
public interface Agency extends EamObject {

   //------------------------------Properties------------------------------//

   /** Solution ID. */
   @name("solutionId")
   String getSolutionId();
   /** The asynchronous version of <code>getSolutionId</code>.
    * @see #getSolutionId */
   @name("solutionId")
   @versionClass(version2.class)
   @readonly
   void getSolutionId(Future<String> __future);

   /** Config Information. */
   @name("config")
   ConfigInfo getConfig();
   /** The asynchronous version of <code>getConfig</code>.
    * @see #getConfig */
   @name("config")
   @versionClass(version2.class)
   @readonly
   void getConfig(Future<ConfigInfo> __future);

   /** Runtime Information. */
   @name("runtime")
   RuntimeInfo getRuntime();
   /** The asynchronous version of <code>getRuntime</code>.
    * @see #getRuntime */
   @name("runtime")
   @versionClass(version2.class)
   @readonly
   void getRuntime(Future<RuntimeInfo> __future);

   /** Agent List. */
   @name("agent")
   ManagedObjectReference[] getAgent();
   /** The asynchronous version of <code>getAgent</code>.
    * @see #getAgent */
   @name("agent")
   @map
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   @optional
   @versionClass(version2.class)
   @readonly
   void getAgent(@optional @managedObjectType("com.vmware.vim.binding.eam.Agent") Future<ManagedObjectReference[]> __future);

   // -----------------------Methods------------------------------------
   /**
    * Retrieves the Solution ID
    *
    * @return Solution ID
    */
   @wsdlName("QuerySolutionId")
   String querySolutionId();
   /** The asynchronous version of {@link #querySolutionId}
    *
    * @see #querySolutionId
    */
   @wsdlName("QuerySolutionId")
   @versionClass(version2.class)
   void querySolutionId(Future<String> __future);

   /**
    * Retrieves the Configuration
    *
    * @return Configuration
    */
   @wsdlName("QueryConfig")
   ConfigInfo queryConfig();
   /** The asynchronous version of {@link #queryConfig}
    *
    * @see #queryConfig
    */
   @wsdlName("QueryConfig")
   @versionClass(version2.class)
   void queryConfig(Future<ConfigInfo> __future);

   /**
    *  Updates the Configuration
    *
    * @param config Configuration of Agency
    *
    * @throws InvalidAgencyScope
    * @throws InvalidAgentConfiguration
    */
   @wsdlName("Update")
   void update(ConfigInfo config) throws InvalidAgentConfiguration ,InvalidAgencyScope ,InvalidUrl ;
   /** The asynchronous version of {@link #update}
    *
    * @see #update
    */
   @wsdlName("Update")
   @faults({"InvalidAgentConfiguration","InvalidAgencyScope","InvalidUrl"})
   @versionClass(version2.class)
   void update(@name("config") @versionClass(version2.class) ConfigInfo config,Future<Void> __future);

   /**
    * Query the Agency Runtime
    *
    * @return Agency RuntimeInfo
    */
   @wsdlName("AgencyQueryRuntime")
   RuntimeInfo queryRuntime();
   /** The asynchronous version of {@link #queryRuntime}
    *
    * @see #queryRuntime
    */
   @wsdlName("AgencyQueryRuntime")
   @versionClass(version2.class)
   void queryRuntime(Future<RuntimeInfo> __future);

   /**
    * Retrieves the Agents List
    *
    * @return Agents List
    */
   @wsdlName("QueryAgent")
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   @optional
   ManagedObjectReference[] queryAgent();
   /** The asynchronous version of {@link #queryAgent}
    *
    * @see #queryAgent
    */
   @wsdlName("QueryAgent")
   @map
   @versionClass(version2.class)
   void queryAgent(@optional @managedObjectType("com.vmware.vim.binding.eam.Agent") @map Future<ManagedObjectReference[]> __future);

   /**
    *  Register an Agent VM.
    * @param agentVm Agent VM
    * @return Agent Object
    *
    * @throws ManagedObjectNotFound
    */
   @wsdlName("RegisterAgentVm")
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   ManagedObjectReference registerAgentVm(ManagedObjectReference agentVm) throws ManagedObjectNotFound ;
   /** The asynchronous version of {@link #registerAgentVm}
    *
    * @see #registerAgentVm
    */
   @wsdlName("RegisterAgentVm")
   @faults("ManagedObjectNotFound")
   @versionClass(version2.class)
   void registerAgentVm(@name("agentVm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference agentVm,@managedObjectType("com.vmware.vim.binding.eam.Agent") Future<ManagedObjectReference> __future);

   /**
    *  Unregister an Agent VM
    *
    * @param agentVm Agent VM
    */
   @wsdlName("UnregisterAgentVm")
   void unregisterAgentVm(ManagedObjectReference agentVm);
   /** The asynchronous version of {@link #unregisterAgentVm}
    *
    * @see #unregisterAgentVm
    */
   @wsdlName("UnregisterAgentVm")
   @versionClass(version2.class)
   void unregisterAgentVm(@name("agentVm") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference agentVm,Future<Void> __future);

   /**
    * Enable the Agency
    */
   @wsdlName("Enable")
   void enable();
   /** The asynchronous version of {@link #enable}
    *
    * @see #enable
    */
   @wsdlName("Enable")
   @versionClass(version2.class)
   void enable(Future<Void> __future);

   /**
    * Disable the Agency
    */
   @wsdlName("Disable")
   void disable();
   /** The asynchronous version of {@link #disable}
    *
    * @see #disable
    */
   @wsdlName("Disable")
   @versionClass(version2.class)
   void disable(Future<Void> __future);

   /**
    * Uninstall the Agency
    */
   @wsdlName("Uninstall")
   void uninstall();
   /** The asynchronous version of {@link #uninstall}
    *
    * @see #uninstall
    */
   @wsdlName("Uninstall")
   @versionClass(version2.class)
   void uninstall(Future<Void> __future);

   /**
    * Delete the Agency
    */
   @wsdlName("DestroyAgency")
   void destroyAgency();
   /** The asynchronous version of {@link #destroyAgency}
    *
    * @see #destroyAgency
    */
   @wsdlName("DestroyAgency")
   @versionClass(version2.class)
   void destroyAgency(Future<Void> __future);

   /**
    *  Add an issue to the agency.
    *
    * @param issue Agency Issue
    *
    * @throws InvalidArgument
    */
   @wsdlName("AddIssue")
   Issue addIssue(Issue issue) throws InvalidArgument ;
   /** The asynchronous version of {@link #addIssue}
    *
    * @see #addIssue
    */
   @wsdlName("AddIssue")
   @faults("InvalidArgument")
   @versionClass(version2.class)
   void addIssue(@name("issue") @versionClass(version2.class) Issue issue,Future<Issue> __future);

   /**
    * Agency Configuration Information
    */
   @data
   @wsdlName("AgencyConfigInfo")
   @versionClass(version2.class)
   @propertyOrder({"agentConfig", "scope", "manuallyMarkAgentVmAvailableAfterProvisioning", "manuallyMarkAgentVmAvailableAfterPowerOn", "optimizedDeploymentEnabled", "agentName", "agencyName", "manuallyProvisioned", "manuallyMonitored", "bypassVumEnabled", "agentVmNetwork", "agentVmDatastore", "preferHostConfiguration"})
   class ConfigInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Changing this value makes instances serialized with the old value fail to deserialize with
      // InvalidClassException.
      private static final long serialVersionUID = 1L;

      /** List of agent configuration objects. */
      public Agent.ConfigInfo[] agentConfig;
      /** Scope of the agency. */
      public Scope scope;
      // Boolean rather than boolean so null can mean the optional property was not set, distinct
      // from false. Both the deprecated is-accessor and the get-accessor read this field.
      public Boolean manuallyMarkAgentVmAvailableAfterProvisioning;
      public Boolean manuallyMarkAgentVmAvailableAfterPowerOn;
      public Boolean optimizedDeploymentEnabled;
      /** An agent name passed in by agent. */
      public String agentName;
      /** Agency name. */
      public String agencyName;
      // As above, null means unset. Both isManuallyProvisioned and getManuallyProvisioned read
      // this one field.
      public Boolean manuallyProvisioned;
      public Boolean manuallyMonitored;
      /** Allow user to bypass VUM and update agent VM directly. */
      public Boolean bypassVumEnabled;
      /** Portgroups that should be connected to the agent VM. */
      public ManagedObjectReference[] agentVmNetwork;

      // Leaves every property null, which for these @optional properties means none is set.
      public ConfigInfo() {
      }

      // Parameters follow the @propertyOrder list. Neighbors share types (three Booleans, two
      // Strings, then three Booleans again), so reordering them still compiles but silently swaps
      // values at positional call sites.
      public ConfigInfo(
            Agent.ConfigInfo[] agentConfig,
            Scope scope,
            Boolean manuallyMarkAgentVmAvailableAfterProvisioning,
            Boolean manuallyMarkAgentVmAvailableAfterPowerOn,
            Boolean optimizedDeploymentEnabled,
            String agentName,
            String agencyName,
            Boolean manuallyProvisioned,
            Boolean manuallyMonitored,
            Boolean bypassVumEnabled,
            ManagedObjectReference[] agentVmNetwork) {
         // References are stored as passed and arrays are not copied, so later changes by the
         // caller to an array show through here.
         this.agentConfig = agentConfig;
         this.scope = scope;
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
         this.agentName = agentName;
         this.agencyName = agencyName;
         this.manuallyProvisioned = manuallyProvisioned;
         this.manuallyMonitored = manuallyMonitored;
         this.bypassVumEnabled = bypassVumEnabled;
         this.agentVmNetwork = agentVmNetwork;
      }

      /** Datastores the agent VMs are placed on (used by the agent manager). */
      public ManagedObjectReference[] agentVmDatastore;
      /** Whether a host's own agent-VM network and datastore settings win over the agency's. */
      public Boolean preferHostConfiguration;

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version2.class)
      public ManagedObjectReference[] getAgentVmDatastore() {
         return this.agentVmDatastore;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version2.class)
      public void setAgentVmDatastore(ManagedObjectReference[] agentVmDatastore) {
         this.agentVmDatastore = agentVmDatastore;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getPreferHostConfiguration() {
         return this.preferHostConfiguration;
      }

      @optional
      @versionClass(version2.class)
      public void setPreferHostConfiguration(Boolean preferHostConfiguration) {
         this.preferHostConfiguration = preferHostConfiguration;
      }


      /** List of agent configuration objects. */
      @list
      @optional
      @versionClass(version2.class)
      public Agent.ConfigInfo[] getAgentConfig() {
         return this.agentConfig;
      }

      /** List of agent configuration objects. */
      @list
      @optional
      @versionClass(version2.class)
      public void setAgentConfig(Agent.ConfigInfo[] agentConfig) {
         // Stores the array reference without copying it; null leaves the property unset.
         this.agentConfig = agentConfig;
      }
      /** Scope of the agency. */
      @optional
      @versionClass(version2.class)
      public Scope getScope() {
         return this.scope;
      }

      /** Scope of the agency. */
      @optional
      @versionClass(version2.class)
      public void setScope(Scope scope) {
         // Accepts any Scope subclass, such as ComputeResourceScope. toString of this class shows
         // only its class name and hash.
         this.scope = scope;
      }
      /**
       * @deprecated Deprecated.
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      public Boolean isManuallyMarkAgentVmAvailableAfterProvisioning() {
         // Reads the same field as getManuallyMarkAgentVmAvailableAfterProvisioning, so the two
         // accessors can never disagree. Returns null when unset.
         return this.manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      // Returns null when unset, so unboxing the result straight into a boolean throws
      // NullPointerException.
      @optional
      @versionClass(version2.class)
      public Boolean getManuallyMarkAgentVmAvailableAfterProvisioning() {
         return this.manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      @optional
      @versionClass(version2.class)
      public void setManuallyMarkAgentVmAvailableAfterProvisioning(Boolean manuallyMarkAgentVmAvailableAfterProvisioning) {
         // Writes the one field behind both accessors of this property; null clears it.
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
      }
      /**
       * @deprecated Deprecated.
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      public Boolean isManuallyMarkAgentVmAvailableAfterPowerOn() {
         // Same field as getManuallyMarkAgentVmAvailableAfterPowerOn; null when unset.
         return this.manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getManuallyMarkAgentVmAvailableAfterPowerOn() {
         return this.manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      @optional
      @versionClass(version2.class)
      public void setManuallyMarkAgentVmAvailableAfterPowerOn(Boolean manuallyMarkAgentVmAvailableAfterPowerOn) {
         // Writes the one field behind both accessors of this property; null clears it.
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
      }
      /**
       * @deprecated Deprecated.
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      public Boolean isOptimizedDeploymentEnabled() {
         // Same field as getOptimizedDeploymentEnabled; null when unset.
         return this.optimizedDeploymentEnabled;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getOptimizedDeploymentEnabled() {
         return this.optimizedDeploymentEnabled;
      }

      @optional
      @versionClass(version2.class)
      public void setOptimizedDeploymentEnabled(Boolean optimizedDeploymentEnabled) {
         // Writes the one field that both isOptimizedDeploymentEnabled and
         // getOptimizedDeploymentEnabled return.
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
      }
      /** An agent name passed in by agent. */
      @optional
      @versionClass(version2.class)
      public String getAgentName() {
         return this.agentName;
      }

      /** An agent name passed in by agent. */
      @optional
      @versionClass(version2.class)
      public void setAgentName(String agentName) {
         this.agentName = agentName;
      }
      /** Agency name. */
      @optional
      @versionClass(version2.class)
      public String getAgencyName() {
         return this.agencyName;
      }

      /** Agency name. */
      @optional
      @versionClass(version2.class)
      public void setAgencyName(String agencyName) {
         this.agencyName = agencyName;
      }
      /**
       * @deprecated Deprecated.
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      public Boolean isManuallyProvisioned() {
         // Same field as getManuallyProvisioned; null when unset.
         return this.manuallyProvisioned;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getManuallyProvisioned() {
         return this.manuallyProvisioned;
      }

      @optional
      @versionClass(version2.class)
      public void setManuallyProvisioned(Boolean manuallyProvisioned) {
         // Writes the one field behind both isManuallyProvisioned and getManuallyProvisioned.
         this.manuallyProvisioned = manuallyProvisioned;
      }
      /**
       * @deprecated Deprecated.
       */
      @Deprecated
      @optional
      @versionClass(version2.class)
      public Boolean isManuallyMonitored() {
         // Same field as getManuallyMonitored; null when unset.
         return this.manuallyMonitored;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getManuallyMonitored() {
         return this.manuallyMonitored;
      }

      @optional
      @versionClass(version2.class)
      public void setManuallyMonitored(Boolean manuallyMonitored) {
         // Writes the one field behind both isManuallyMonitored and getManuallyMonitored.
         this.manuallyMonitored = manuallyMonitored;
      }
      /** Allow user to bypass VUM and update agent VM directly. */
      @Deprecated
      @optional
      @versionClass(version2.class)
      public Boolean isBypassVumEnabled() {
         // Marked deprecated while getBypassVumEnabled is not; both read bypassVumEnabled.
         return this.bypassVumEnabled;
      }

      /** Allow user to bypass VUM and update agent VM directly. */
      @optional
      @versionClass(version2.class)
      public Boolean getBypassVumEnabled() {
         return this.bypassVumEnabled;
      }

      /** Allow user to bypass VUM and update agent VM directly. */
      @optional
      @versionClass(version2.class)
      public void setBypassVumEnabled(Boolean bypassVumEnabled) {
         // Writes the one field behind both isBypassVumEnabled and getBypassVumEnabled.
         this.bypassVumEnabled = bypassVumEnabled;
      }
      /** Portgroups that should be connected to the agent VM. */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      public ManagedObjectReference[] getAgentVmNetwork() {
         return this.agentVmNetwork;
      }

      /** Portgroups that should be connected to the agent VM. */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      public void setAgentVmNetwork(ManagedObjectReference[] agentVmNetwork) {
         // Stores the array reference without copying it; null leaves the property unset.
         this.agentVmNetwork = agentVmNetwork;
      }
      @Override
      public String toString() {
         // 440 is only an initial capacity. The builder grows when the text is longer, so adding a
         // field needs no change to this number.
         final StringBuilder __result = new StringBuilder(440);
         __result.append("com.vmware.vim.binding.eam.Agency.ConfigInfo");
         __result.append(":\n");
         __result.append("agentConfig = ");
         // StringBuilder.append(Object) on an array prints its type and hash, not its elements. An
         // empty agentConfig and a filled one therefore look alike apart from the hash.
         __result.append(this.agentConfig);
         __result.append(",\n");
         __result.append("scope = ");
         // The null check is needed because scope.getClass() on null would throw
         // NullPointerException. A null scope prints the text "null".
         if (this.scope == null) {
            __result.append("null");
         } else {
            // Printed as class name plus hex hashCode rather than through scope.toString(). This
            // keeps the nested scope's multi-line text, and the fields of a subclass such as
            // ComputeResourceScope, out of this output.
            __result.append(this.scope.getClass().getName());
            __result.append("@");
            __result.append(Integer.toHexString(this.scope.hashCode()));
         }
         __result.append(",\n");
         __result.append("manuallyMarkAgentVmAvailableAfterProvisioning = ");
         // Appending a null Boolean writes "null", so an unset flag is distinguishable from false
         // in this output.
         __result.append(this.manuallyMarkAgentVmAvailableAfterProvisioning);
         __result.append(",\n");
         __result.append("manuallyMarkAgentVmAvailableAfterPowerOn = ");
         __result.append(this.manuallyMarkAgentVmAvailableAfterPowerOn);
         __result.append(",\n");
         __result.append("optimizedDeploymentEnabled = ");
         __result.append(this.optimizedDeploymentEnabled);
         __result.append(",\n");
         __result.append("agentName = ");
         __result.append(this.agentName);
         __result.append(",\n");
         __result.append("agencyName = ");
         __result.append(this.agencyName);
         __result.append(",\n");
         __result.append("manuallyProvisioned = ");
         __result.append(this.manuallyProvisioned);
         __result.append(",\n");
         __result.append("manuallyMonitored = ");
         __result.append(this.manuallyMonitored);
         __result.append(",\n");
         __result.append("bypassVumEnabled = ");
         __result.append(this.bypassVumEnabled);
         __result.append(",\n");
         __result.append("agentVmNetwork = ");
         // Same as agentConfig: shows the array's type and hash, not the network references it
         // holds.
         __result.append(this.agentVmNetwork);
         __result.append("\n");
         // The base class text comes last, after the final field, with no closing delimiter of its
         // own.
         __result.append("inherited from ").append(super.toString());
         return __result.toString();
      }

   }

   /**
    * Agency Scope
    */
   @data
   @wsdlName("AgencyScope")
   @versionClass(version2.class)
   class Scope extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      /**
       * Changing this value breaks deserialization of earlier serialized Scope instances.
       */
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // A capacity of 0 is legal; the builder grows on the first append.
         final StringBuilder __result = new StringBuilder(0);
         __result.append("com.vmware.vim.binding.eam.Agency.Scope");
         __result.append(":\n");
         // Scope declares no fields, so its field section is empty and only a blank line separates
         // the header from the inherited text.
         __result.append("\n");
         __result.append("inherited from ").append(super.toString());
         return __result.toString();
      }

   }

   /**
    * Compute Resource Scope
    */
   @data
   @wsdlName("AgencyComputeResourceScope")
   @versionClass(version2.class)
   @propertyOrder("computeResource")
   class ComputeResourceScope extends Scope {
      /**
       * Changing this value breaks deserialization of earlier serialized ComputeResourceScope
       * instances.
       */
      private static final long serialVersionUID = 1L;

      /** Compute resources of the scope. */
      public ManagedObjectReference[] computeResource;

      public ComputeResourceScope() {
      }

      public ComputeResourceScope(
            ManagedObjectReference[] computeResource) {
         this.computeResource = computeResource;
      }


      /** Compute resources of the scope. */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @map
      @optional
      @versionClass(version2.class)
      public ManagedObjectReference[] getComputeResource() {
         return this.computeResource;
      }

      /** Compute resources of the scope. */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @map
      @optional
      @versionClass(version2.class)
      public void setComputeResource(ManagedObjectReference[] computeResource) {
         // Stores the array reference without copying it; null leaves the compute resource list
         // unset.
         this.computeResource = computeResource;
      }
      @Override
      public String toString() {
         final StringBuilder __result = new StringBuilder(40);
         __result.append("com.vmware.vim.binding.eam.Agency.ComputeResourceScope");
         __result.append(":\n");
         __result.append("computeResource = ");
         // Shows the array's type and hash, not the compute resource references it holds.
         __result.append(this.computeResource);
         __result.append("\n");
         __result.append("inherited from ").append(super.toString());
         return __result.toString();
      }

   }

}
