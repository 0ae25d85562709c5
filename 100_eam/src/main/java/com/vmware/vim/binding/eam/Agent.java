package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.eam.version.version2_5;
import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.eam.vib.VibInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
 * The <code>Agent</code> managed data object represents any registered ESX Agent Manager
 * Agent.
 */
@managed
@wsdlName("Agent")
@versionClass(version1.class)
public interface Agent extends EamObject {

   /**
    * Gets the runtime information.
    *
    * This property contains the runtime information for this ESX Agent.
    */
   @name("runtime")
   @versionClass(version1.class)
   @readonly
   void getRuntime(Future<Agent.RuntimeInfo> future);

   /**
    * Gets the configuration.
    *
    * This property contains the configuration of this ESX Agent.
    */
   @name("config")
   @versionClass(version1.class)
   @readonly
   void getConfig(Future<Agent.ConfigInfo> future);

   /**
    * Queries the runtime information.
    *
    * The <code>Agent.RuntimeInfo</code> of the registered ESX Agent is delivered through the
    * given future.
    */
   @wsdlName("AgentQueryRuntime")
   @Deprecated
   @versionClass(version1.class)
   void queryRuntime(Future<Agent.RuntimeInfo> future);

   /**
    * Mark the agent as available.
    */
   @wsdlName("MarkAsAvailable")
   @versionClass(version1.class)
   void markAsAvailable(Future<Void> future);

   /**
    * Queries the configuration information.
    *
    * The <code>Agent.ConfigInfo</code> of the registered ESX Agent is delivered through the
    * given future.
    */
   @wsdlName("AgentQueryConfig")
   @Deprecated
   @versionClass(version1.class)
   void queryConfig(Future<Agent.ConfigInfo> future);

   /**
    * MatchingRule <code>Agent.VibMatchingRule</code> describes an agent installation rule to
    * find a built-in VIB (and corresponding eManifest payload) to install.
    */
   @wsdlName("AgentVibMatchingRule")
   @data
   @propertyOrder({ "vibNameRegex", "vibVersionRegex" })
   @versionClass(version1.class)
   @Deprecated
   public interface VibMatchingRule extends
         DynamicData {
      
      /**
       * Regular expression to match against VIB names.
       */
      @versionClass(version1.class)
      @Deprecated
      String getVibNameRegex();
      
      /**
       * Regular expression to match against VIB names.
       */
      @versionClass(version1.class)
      @Deprecated
      void setVibNameRegex(String vibNameRegex);
      
      
      /**
       * Regular expression to match against VIB versions.
       */
      @versionClass(version1.class)
      @Deprecated
      String getVibVersionRegex();
      
      /**
       * Regular expression to match against VIB versions.
       */
      @versionClass(version1.class)
      @Deprecated
      void setVibVersionRegex(String vibVersionRegex);
   }

   /**
    * Configuration related to OVF port properties.
    */
   @wsdlName("AgentOvfEnvironmentInfo")
   @data
   @propertyOrder({ "ovfProperty" })
   @versionClass(version1.class)
   public interface OvfEnvironmentInfo extends
         DynamicData {

      /**
       * The OVF Port Properties for an agent VM.
       */
      @map
      @optional
      @versionClass(version1.class)
      OvfProperty[] getOvfProperty();

      /**
       * The OVF Port Properties for an agent VM.
       */
      @map
      @optional
      @versionClass(version1.class)
      void setOvfProperty(OvfProperty[] ovfProperty);

      /**
       * A flattened static key-value pair.
       */
      @wsdlName("AgentOvfEnvironmentInfoOvfProperty")
      @data
      @propertyOrder({ "key", "value" })
      @versionClass(version1.class)
      public interface OvfProperty extends
            DynamicData {

         /**
          * OVF target property key.
          */
         @versionClass(version1.class)
         String getKey();

         /**
          * OVF target property key.
          */
         @versionClass(version1.class)
         void setKey(String key);

         /**
          * OVF target property value.
          */
         @versionClass(version1.class)
         String getValue();

         /**
          * OVF target property value.
          */
         @versionClass(version1.class)
         void setValue(String value);
      }
   }

   /**
    * Encapsulates the properties of an agent.
    */
   @wsdlName("AgentConfigInfo")
   @data
   @propertyOrder({
      "productLineId", "hostVersion", "ovfPackageUrl", "ovfEnvironment", "vibUrl", "vibMatchingRules",
      "vibName", "dvFilterEnabled", "rebootHostAfterVibUninstall", "vmciService"
   })
   @versionClass(version1.class)
   public interface ConfigInfo extends
         DynamicData {

      /**
       * The product line ID for the ESX Agent.
       */
      @optional
      @versionClass(version1.class)
      String getProductLineId();

      /**
       * The product line ID for the ESX Agent.
       */
      @optional
      @versionClass(version1.class)
      void setProductLineId(String productLineId);

      /**
       * The hostd version needed by the ESX Agent.
       */
      @optional
      @versionClass(version1.class)
      String getHostVersion();

      /**
       * The hostd version needed by the ESX Agent.
       */
      @optional
      @versionClass(version1.class)
      void setHostVersion(String hostVersion);

      /**
       * The URL to the agent's OVF Package.
       */
      @optional
      @versionClass(version1.class)
      String getOvfPackageUrl();

      /**
       * The URL to the agent's OVF Package.
       */
      @optional
      @versionClass(version1.class)
      void setOvfPackageUrl(String ovfPackageUrl);

      /**
       * The environment data to pass to an ESX Agent's OVF based VM.
       */
      @optional
      @versionClass(version1.class)
      Agent.OvfEnvironmentInfo getOvfEnvironment();

      /**
       * The environment data to pass to an ESX Agent's OVF based VM.
       */
      @optional
      @versionClass(version1.class)
      void setOvfEnvironment(Agent.OvfEnvironmentInfo ovfEnvironment);

      /**
       * The URI to the depot where the VIB bundles are located.
       */
      @optional
      @versionClass(version1.class)
      String getVibUrl();

      /**
       * The URI to the depot where the VIB bundles are located.
       */
      @optional
      @versionClass(version1.class)
      void setVibUrl(String vibUrl);

      /**
       * Rules describing the VIBs to be installed.
       */
      @list
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      Agent.VibMatchingRule[] getVibMatchingRules();

      /**
       * Rules describing the VIBs to be installed.
       */
      @list
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      void setVibMatchingRules(Agent.VibMatchingRule[] vibMatchingRules);

      /**
       * The VIB ID to be installed.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      String getVibName();

      /**
       * The VIB ID to be installed.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      void setVibName(String vibName);

      /**
       * Whether VMware vSphere Distributed Switch filtering is needed or not.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isDvFilterEnabled();

      /**
       * Whether VMware vSphere Distributed Switch filtering is needed or not.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean getDvFilterEnabled();

      /**
       * Whether VMware vSphere Distributed Switch filtering is needed or not.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setDvFilterEnabled(Boolean dvFilterEnabled);

      /**
       * Whether reboot host is needed after vib uninstall for this agent's vib installation.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isRebootHostAfterVibUninstall();

      /**
       * Whether reboot host is needed after vib uninstall for this agent's vib installation.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean getRebootHostAfterVibUninstall();

      /**
       * Whether reboot host is needed after vib uninstall for this agent's vib installation.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setRebootHostAfterVibUninstall(Boolean rebootHostAfterVibUninstall);

      /**
       * vmci service to be installed together with the agent Vm.
       */
      @map
      @optional
      @versionClass(version1.class)
      String[] getVmciService();

      /**
       * vmci service to be installed together with the agent Vm.
       */
      @map
      @optional
      @versionClass(version1.class)
      void setVmciService(String[] vmciService);
   }
   
   @wsdlName("AgentVmHook")
   @data
   @propertyOrder({ "vm", "vmState" })
   @versionClass(version6_7.class)
   public interface VmHook extends DynamicData {

      /**
       * VM being hooked.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version6_7.class)
      ManagedObjectReference getVm();

      /**
       * VM being hooked.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version6_7.class)
      void setVm(ManagedObjectReference vm);
       
      /**
       * VM state in which it is to be hooked.
       */
      @versionClass(version6_7.class)
      String getVmState();
      
      /**
       * VM state in which it is to be hooked.
       */
      @versionClass(version6_7.class)
      void setVmState(String vmState);
            

      // vmState above is declared as a plain String, not as this enum, so setVmState accepts any
      // text and nothing in this interface checks it against these constants. Code that compares a
      // vmState string with a constant has to match the constant's name exactly, and renaming or
      // reordering the constants changes what such comparisons and any ordinal-based code see. The
      // type is exposed under the wire name AgentVmHookVmState.
      @versionClass(version1.class)
      @wsdlName("AgentVmHookVmState")
      public static enum VmState {
         /**
          * Hook state named provisioned; it is the first constant, so its ordinal is 0.
          */
         provisioned,
         /**
          * Hook state named poweredOn; it is the second constant, so its ordinal is 1.
          */
         poweredOn
      }
   }

   /**
    * <code>Agent.RuntimeInfo</code> gives the runtime data of the <code>Agent</code> object.
    */
   @wsdlName("AgentRuntimeInfo")
   @data
   @propertyOrder({
      "vmPowerState", "receivingHeartBeat", "host", "vm", "vmIp", "vmName", "esxAgentResourcePool",
      "esxAgentFolder", "installedBulletin", "installedVibs", "agency", "vmHook"
   })
   @versionClass(version1.class)
   public interface RuntimeInfo extends
         EamObject.RuntimeInfo {

      /**
       * The power state of the agent.
       */
      @versionClass(version1.class)
      @Deprecated
      VirtualMachine.PowerState getVmPowerState();

      /**
       * The power state of the agent.
       */
      @versionClass(version1.class)
      @Deprecated
      void setVmPowerState(VirtualMachine.PowerState vmPowerState);

      /**
       * Whether the agent is receiving heart beat from the agent.
       */
      @versionClass(version1.class)
      @Deprecated
      boolean isReceivingHeartBeat();

      /**
       * Whether the agent is receiving heart beat from the agent.
       */
      @versionClass(version1.class)
      @Deprecated
      void setReceivingHeartBeat(boolean receivingHeartBeat);

      /**
       * Reference to the managed object of the corresponding host.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getHost();

      /**
       * Reference to the managed object of the corresponding host.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version1.class)
      void setHost(ManagedObjectReference host);

      /**
       * Reference to the managed object of the corresponding VM.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getVm();

      /**
       * Reference to the managed object of the corresponding VM.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(version1.class)
      void setVm(ManagedObjectReference vm);

      /**
       * The ip address of the agent VM.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      String getVmIp();

      /**
       * The ip address of the agent VM.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setVmIp(String vmIp);

      /**
       * The name of the agent VM.
       */
      @versionClass(version1.class)
      @Deprecated
      String getVmName();

      /**
       * The name of the agent VM.
       */
      @versionClass(version1.class)
      @Deprecated
      void setVmName(String vmName);

      /**
       * Reference to the managed object of the corresponding esx agent root resource pool.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version1.class)
      @Deprecated
      ManagedObjectReference getEsxAgentResourcePool();

      /**
       * Reference to the managed object of the corresponding esx agent root resource pool.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setEsxAgentResourcePool(ManagedObjectReference esxAgentResourcePool);

      /**
       * Reference to the managed object of the corresponding esx agent folder.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version1.class)
      @Deprecated
      ManagedObjectReference getEsxAgentFolder();

      /**
       * Reference to the managed object of the corresponding esx agent folder.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setEsxAgentFolder(ManagedObjectReference esxAgentFolder);

      /**
       * The deployed software bulletins and their installation state.
       */
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      String[] getInstalledBulletin();

      /**
       * The deployed software bulletins and their installation state.
       */
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setInstalledBulletin(String[] installedBulletin);

      /**
       * The installed VIBs information.
       */
      @list
      @optional
      @versionClass(version6.class)
      VibInfo[] getInstalledVibs();

      /**
       * The installed VIBs information.
       */
      @list
      @optional
      @versionClass(version6.class)
      void setInstalledVibs(VibInfo[] installedVibs);

      /**
       * Reference to the associated agency managed object.
       */
      @managedObjectType("com.vmware.vim.binding.eam.Agency")
      @optional
      @versionClass(version2.class)
      ManagedObjectReference getAgency();

      /**
       * Reference to the associated agency managed object.
       */
      @managedObjectType("com.vmware.vim.binding.eam.Agency")
      @optional
      @versionClass(version2.class)
      void setAgency(ManagedObjectReference agency);
      
      /**
       * VM hook information.
       */
      @optional
      @versionClass(version6_7.class)
      VmHook getVmHook();
      
      /**
       * VM hook information.
       */
      @optional
      @versionClass(version6_7.class)
      void setVmHook(VmHook value);
   }
}
