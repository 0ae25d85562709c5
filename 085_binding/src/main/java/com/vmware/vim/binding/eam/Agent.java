package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.eam.version.version2_5;
import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.eam.version.version7;
import com.vmware.vim.binding.eam.vib.VibInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * The EAM Agent managed object represents an ESX agent.
 */
@managed
@versionClass(version1.class)
@wsdlName("Agent")
@fullyQualifiedEvdatixName("eam.Agent")
public interface Agent extends EamObject {
   /**
    * Returns the runtime information about the managed object.
    */
   @readonly
   @name("runtime")
   @versionClass(version1.class)
   void getRuntime(Future<Agent.RuntimeInfo> done);

   /**
    * Returns the configuration information about the managed object.
    */
   @readonly
   @name("config")
   @versionClass(version1.class)
   void getConfig(Future<Agent.ConfigInfo> done);

   /**
    * Deprecated. It yields the same Agent.RuntimeInfo type as the readonly "runtime" property
    * behind getRuntime. The result arrives through the Future, not as a return value.
    */
   @versionClass(version1.class)
   @wsdlName("AgentQueryRuntime")
   @Deprecated
   void queryRuntime(Future<Agent.RuntimeInfo> done);

   /**
    * The Future carries Void, so success is signalled only by completion with no value. A failure
    * comes back through the same Future.
    */
   @versionClass(version1.class)
   @wsdlName("MarkAsAvailable")
   void markAsAvailable(Future<Void> done);

   /**
    * Deprecated. It yields the same Agent.ConfigInfo type as the readonly "config" property behind
    * getConfig.
    */
   @versionClass(version1.class)
   @wsdlName("AgentQueryConfig")
   @Deprecated
   void queryConfig(Future<Agent.ConfigInfo> done);

   @data
   @versionClass(version6_7.class)
   @wsdlName("AgentVmHook")
   @propertyOrder(value = { "vm", "vmState" } )
   public interface VmHook extends DynamicData {
      /**
       * Managed object reference to the VM that this agent is responsible for.
       */
      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version6_7.class)
      ManagedObjectReference getVm();

      /**
       * Managed object reference to the VM that this agent is responsible for.
       */
      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version6_7.class)
      void setVm(ManagedObjectReference vm);

      /**
       * The current hook state of the Agent VM
       */
      @versionClass(version6_7.class)
      String getVmState();

      /**
       * The current hook state of the Agent VM
       */
      @versionClass(version6_7.class)
      void setVmState(String vmState);

      /**
       * Enumeration of possible Agent VmHook states
       */
      @wsdlName("AgentVmHookVmState")
      @versionClass(version1.class)
      public enum VmState {
         /**
          * The VM was provisioned and waiting for the virtual machine to be powered on
          */
         provisioned, 

         /**
          * The virtual machine has been powered on before the Agent payload is initialized
          */
         poweredOn, 

         /**
          * The virtual machine has been powered on before pre power on operations execution
          */
         prePowerOn
      }
   }

   /**
    * Twelve properties are declared here, each optional. The propertyOrder list names them in
    * declaration order, so adding a property means adding its name to that list as well. Their
    * versionClass values range from version1 to version7. A peer on an older version therefore
    * cannot see the later ones, such as ovfDiskProvisioning and vmStoragePolicies. dvFilterEnabled
    * and rebootHostAfterVibUninstall each expose both an is and a get accessor over one property.
    */
   @data
   @versionClass(version1.class)
   @wsdlName("AgentConfigInfo")
   @propertyOrder(value = { "productLineId", "hostVersion", "ovfPackageUrl", "ovfEnvironment", "vibUrl", "vibMatchingRules", "vibName", "dvFilterEnabled", "rebootHostAfterVibUninstall", "vmciService", "ovfDiskProvisioning", "vmStoragePolicies" } )
   public interface ConfigInfo extends DynamicData {
      /**
       * Specifies the name of the product this agent represents.
       */
      @optional
      @versionClass(version1.class)
      String getProductLineId();

      /**
       * Specifies the name of the product this agent represents.
       */
      @optional
      @versionClass(version1.class)
      void setProductLineId(String productLineId);

      /**
       * Specifies the version of the ESX Agent Payload this agent deploys.
       */
      @optional
      @versionClass(version1.class)
      String getHostVersion();

      /**
       * Specifies the version of the ESX Agent Payload this agent deploys.
       */
      @optional
      @versionClass(version1.class)
      void setHostVersion(String hostVersion);

      /**
       * The URL to the Agent's OVF package.
       */
      @optional
      @versionClass(version1.class)
      String getOvfPackageUrl();

      /**
       * The URL to the Agent's OVF package.
       */
      @optional
      @versionClass(version1.class)
      void setOvfPackageUrl(String ovfPackageUrl);

      /**
       * Generic properties as key-value pairs sent to the agent's payload via OVF properties.
       */
      @optional
      @versionClass(version1.class)
      OvfEnvironmentInfo getOvfEnvironment();

      /**
       * Generic properties as key-value pairs sent to the agent's payload via OVF properties.
       */
      @optional
      @versionClass(version1.class)
      void setOvfEnvironment(OvfEnvironmentInfo ovfEnvironment);

      /**
       * Specifies the location of the VIB to install on the ESX host running the agent payload.
       */
      @optional
      @versionClass(version1.class)
      String getVibUrl();

      /**
       * Specifies the location of the VIB to install on the ESX host running the agent payload.
       */
      @optional
      @versionClass(version1.class)
      void setVibUrl(String vibUrl);

      /**
       * Please use AgentConfigInfo.vibUrl to specify the location of the VIB file on the host
       */
      @list
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      VibMatchingRule[] getVibMatchingRules();

      /**
       * Please use AgentConfigInfo.vibUrl to specify the location of the VIB file on the host
       */
      @list
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      void setVibMatchingRules(VibMatchingRule[] vibMatchingRules);

      /**
       * The VIB name associated with this agent.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      String getVibName();

      /**
       * The VIB name associated with this agent.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      void setVibName(String vibName);

      /**
       * If you want to enable vSphere Distributed Switch on the agent, set enabled to true.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isDvFilterEnabled();

      /**
       * If you want to enable vSphere Distributed Switch on the agent, set enabled to true.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean getDvFilterEnabled();

      /**
       * If you want to enable vSphere Distributed Switch on the agent, set enabled to true.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setDvFilterEnabled(Boolean dvFilterEnabled);

      /**
       * If set to true, then upon uninstalling the agent VIB, the 
       * host will be rebooted automatically.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isRebootHostAfterVibUninstall();

      /**
       * If set to true, then upon uninstalling the agent VIB, the 
       * host will be rebooted automatically.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean getRebootHostAfterVibUninstall();

      /**
       * If set to true, then upon uninstalling the agent VIB, the 
       * host will be rebooted automatically.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setRebootHostAfterVibUninstall(Boolean rebootHostAfterVibUninstall);

      /**
       * Specifies the VMCIService IDs to be initialized. 
       */
      @map
      @optional
      @versionClass(version1.class)
      String[] getVmciService();

      /**
       * Specifies the VMCIService IDs to be initialized. 
       */
      @map
      @optional
      @versionClass(version1.class)
      void setVmciService(String[] vmciService);

      /**
       * OVF specifies a disk can be 'thin' or 'thick'.
       */
      @optional
      @versionClass(version6_9.class)
      String getOvfDiskProvisioning();

      /**
       * OVF specifies a disk can be 'thin' or 'thick'.
       */
      @optional
      @versionClass(version6_9.class)
      void setOvfDiskProvisioning(String ovfDiskProvisioning);

      /**
       * Storage policy specifies how to place OVF disks of agent VM.
       */
      @list
      @optional
      @versionClass(version7.class)
      StoragePolicy[] getVmStoragePolicies();

      /**
       * Storage policy specifies how to place OVF disks of agent VM.
       */
      @list
      @optional
      @versionClass(version7.class)
      void setVmStoragePolicies(StoragePolicy[] vmStoragePolicies);

      // The allowed values of the String property ovfDiskProvisioning, introduced in the same
      // version6_9. The property is a plain String, so nothing checks it against these names at
      // compile time. Compare with name(), for example OvfDiskProvisioning.thin.name() gives
      // "thin".
      @wsdlName("AgentConfigInfoOvfDiskProvisioning")
      @versionClass(version6_9.class)
      public enum OvfDiskProvisioning {
         // Disk provisioning is not enforced
         none, 
         // The disk should be created by EAM as thin
         thin, 
         // The disk should be created by EAM as thick
         thick
      }
   }

   @data
   @versionClass(version1.class)
   @wsdlName("AgentVibMatchingRule")
   @propertyOrder(value = { "vibNameRegex", "vibVersionRegex" } )
   @Deprecated
   public interface VibMatchingRule extends DynamicData {
      /**
       * Regular expression defining the vibs to which this rule should be applied to.
       */
      @versionClass(version1.class)
      @Deprecated
      String getVibNameRegex();

      /**
       * Regular expression defining the vibs to which this rule should be applied to.
       */
      @versionClass(version1.class)
      @Deprecated
      void setVibNameRegex(String vibNameRegex);

      /**
       * Regular expression defining the vib versions to which this rule should be applied to.
       */
      @versionClass(version1.class)
      @Deprecated
      String getVibVersionRegex();

      /**
       * Regular expression defining the vib versions to which this rule should be applied to.
       */
      @versionClass(version1.class)
      @Deprecated
      void setVibVersionRegex(String vibVersionRegex);
   }

   @data
   @versionClass(version1.class)
   @wsdlName("AgentOvfEnvironmentInfo")
   @propertyOrder(value = { "ovfProperty" } )
   public interface OvfEnvironmentInfo extends DynamicData {
      /**
       * Provided to the agent's payload in the form of OVF properties
       */
      @map
      @optional
      @versionClass(version1.class)
      OvfProperty[] getOvfProperty();

      /**
       * Provided to the agent's payload in the form of OVF properties
       */
      @map
      @optional
      @versionClass(version1.class)
      void setOvfProperty(OvfProperty[] ovfProperty);

      // One entry of ovfProperty. Neither key nor value is marked @optional, so every entry
      // carries both.
      @data
      @versionClass(version1.class)
      @wsdlName("AgentOvfEnvironmentInfoOvfProperty")
      @propertyOrder(value = { "key", "value" } )
      public interface OvfProperty extends DynamicData {
         /**
          * The key of an OVF property
          */
         @versionClass(version1.class)
         String getKey();

         /**
          * The key of an OVF property
          */
         @versionClass(version1.class)
         void setKey(String key);

         /**
          * The value of an OVF property
          */
         @versionClass(version1.class)
         String getValue();

         /**
          * The value of an OVF property
          */
         @versionClass(version1.class)
         void setValue(String value);
      }
   }

   @data
   @versionClass(version7.class)
   @propertyOrder(value = { "profileId" } )
   @wsdlName("AgentVsanStoragePolicy")
   public interface VsanStoragePolicy extends StoragePolicy {
      /**
       * The identifier of VSan storage profile.
       */
      @versionClass(version7.class)
      String getProfileId();

      /**
       * The identifier of VSan storage profile.
       */
      @versionClass(version7.class)
      void setProfileId(String profileId);
   }

   /**
    * Declares no properties of its own, so it has no propertyOrder. It serves as the declared
    * element type of ConfigInfo.vmStoragePolicies, with VsanStoragePolicy as a subtype.
    */
   @data
   @versionClass(version7.class)
   @wsdlName("AgentStoragePolicy")
   public interface StoragePolicy extends DynamicData {
   }

   @data
   @versionClass(version1.class)
   @wsdlName("AgentRuntimeInfo")
   @propertyOrder(value = { "vmPowerState", "receivingHeartBeat", "host", "vm", "vmIp", "vmName", "esxAgentResourcePool", "esxAgentFolder", "installedBulletin", "installedVibs", "agency", "vmHook" } )
   public interface RuntimeInfo extends EamObject.RuntimeInfo {
      /**
       * Agent VM power state.
       */
      @versionClass(version1.class)
      @Deprecated
      VirtualMachine.PowerState getVmPowerState();

      /**
       * Agent VM power state.
       */
      @versionClass(version1.class)
      @Deprecated
      void setVmPowerState(VirtualMachine.PowerState vmPowerState);

      /**
       * Set to true when the agent is sending EVDATIX heart beat messages.
       */
      @versionClass(version1.class)
      @Deprecated
      boolean isReceivingHeartBeat();

      /**
       * Set to true when the agent is sending EVDATIX heart beat messages.
       */
      @versionClass(version1.class)
      @Deprecated
      void setReceivingHeartBeat(boolean receivingHeartBeat);

      /**
       * Host that runs the agent VM.
       */
      @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getHost();

      /**
       * Host that runs the agent VM.
       */
      @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version1.class)
      void setHost(ManagedObjectReference host);

      /**
       * Agent VM.
       */
      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getVm();

      /**
       * Agent VM.
       */
      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(version1.class)
      void setVm(ManagedObjectReference vm);

      // Deprecated and optional, so it may be null.
      @optional
      @versionClass(version1.class)
      @Deprecated
      String getVmIp();

      // Deprecated. Null is allowed because the property is optional.
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setVmIp(String vmIp);

      // Deprecated, but unlike vmIp it is not marked @optional.
      @versionClass(version1.class)
      @Deprecated
      String getVmName();

      // Deprecated, and it has no @optional marker.
      @versionClass(version1.class)
      @Deprecated
      void setVmName(String vmName);

      // Deprecated and optional. The reference is typed as a vim ResourcePool.
      @managedObjectType(value = "com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version1.class)
      @Deprecated
      ManagedObjectReference getEsxAgentResourcePool();

      // Deprecated. The reference must point to a vim ResourcePool.
      @managedObjectType(value = "com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setEsxAgentResourcePool(ManagedObjectReference esxAgentResourcePool);

      // Deprecated and optional. The reference is typed as a vim Folder.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version1.class)
      @Deprecated
      ManagedObjectReference getEsxAgentFolder();

      // Deprecated. The reference must point to a vim Folder.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setEsxAgentFolder(ManagedObjectReference esxAgentFolder);

      // Deprecated. It is a @map String array, not the @list of VibInfo used by installedVibs.
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      String[] getInstalledBulletin();

      // Deprecated. Null is allowed because the property is optional.
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setInstalledBulletin(String[] installedBulletin);

      // Introduced at version6 and not deprecated. It is a @list of VibInfo entries and may be
      // absent.
      @list
      @optional
      @versionClass(version6.class)
      VibInfo[] getInstalledVibs();

      // Optional, so null is allowed.
      @list
      @optional
      @versionClass(version6.class)
      void setInstalledVibs(VibInfo[] installedVibs);

      /**
       * A managed object reference to the agency which sourced this agent.
       */
      @managedObjectType(value = "com.vmware.vim.binding.eam.Agency")
      @optional
      @versionClass(version2.class)
      ManagedObjectReference getAgency();

      /**
       * A managed object reference to the agency which sourced this agent.
       */
      @managedObjectType(value = "com.vmware.vim.binding.eam.Agency")
      @optional
      @versionClass(version2.class)
      void setAgency(ManagedObjectReference agency);

      /**
       * Returns the VMHook information.
       */
      @optional
      @versionClass(version6_7.class)
      VmHook getVmHook();

      /**
       * Returns the VMHook information.
       */
      @optional
      @versionClass(version6_7.class)
      void setVmHook(VmHook vmHook);
   }
}
