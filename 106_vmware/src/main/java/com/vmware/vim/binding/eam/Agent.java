package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.eam.version.version2_5;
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
 * Agent represents an ESX agent. An Agent holds the VIB and Agent VM information that goes on the
 * host.
 *
 * @see Agency
 */
@managed
@versionClass(version1.class)
@wsdlName("Agent")
public interface Agent extends EamObject {
   /**
    * Returns runtime information of the Agent
    *
    * @return runtime information of the Agent
    * @see RuntimeInfo
    * @see #queryRuntime
    */
   @readonly
   @name("runtime")
   @versionClass(version1.class)
   void getRuntime(Future<RuntimeInfo> _returnValue);

   /**
    * Returns configuration of the Agent
    *
    * @return configuration of the Agent
    * @see ConfigInfo
    * @see #queryConfig
    */
   @readonly
   @name("config")
   @versionClass(version1.class)
   void getConfig(Future<ConfigInfo> _returnValue);

   /**
    * Returns runtime information of the Agent
    *
    * @return runtime information of the Agent
    * @see RuntimeInfo
    * @see #getRuntime
    */
   @wsdlName("AgentQueryRuntime")
   @versionClass(version1.class)
   void queryRuntime(Future<RuntimeInfo> _returnValue);

   /**
    * Marks the Agent VM as available.
    */
   @wsdlName("MarkAsAvailable")
   @versionClass(version1.class)
   void markAsAvailable(Future<Void> _returnValue);

   /**
    * Returns configuration of the Agent
    *
    * @return configuration of the Agent
    * @see ConfigInfo
    * @see #getConfig
    */
   @wsdlName("AgentQueryConfig")
   @versionClass(version1.class)
   void queryConfig(Future<ConfigInfo> _returnValue);

   /**
    * The AgentOvfEnvironmentInfo data object is used to pass information to Agent OVF environment.
    *
    * @see OvfProperty
    * @see ConfigInfo#getOvfEnvironment
    */
   @wsdlName("AgentOvfEnvironmentInfo")
   @data
   @versionClass(version1.class)
   @propertyOrder( { "ovfProperty" })
   public interface OvfEnvironmentInfo extends DynamicData {
      /**
       * The AgentOvfEnvironmentInfoOvfProperty data object describes OVF property.
       *
       * @see OvfEnvironmentInfo#getOvfProperty
       */
      @wsdlName("AgentOvfEnvironmentInfoOvfProperty")
      @data
      @versionClass(version1.class)
      @propertyOrder( { "key", "value" })
      public interface OvfProperty extends DynamicData {
         /**
          * OVF property id
          *
          * @return OVF property id
          * @see #setKey
          */
         @versionClass(version1.class)
         String getKey();

         /**
          * Sets OVF property id
          *
          * @param key
          *           OVF property id
          * @see #getKey
          */
         @versionClass(version1.class)
         void setKey(String key);

         /**
          * Returns OVF property value
          *
          * @return OVF property value
          * @see #setValue
          */
         @versionClass(version1.class)
         String getValue();

         /**
          * Sets OVF property value
          *
          * @param value
          *           OVF property value
          * @see #getValue
          */
         @versionClass(version1.class)
         void setValue(String value);
      }

      /**
       * Returns optional list of OVF properties that are used for initial configuration of ESX
       * agent.
       *
       * @return optional list of OVF properties that are used for initial configuration of ESX
       *         agent
       * @see OvfProperty
       * @see #setOvfProperty
       */
      @map
      @optional
      @versionClass(version1.class)
      OvfProperty[] getOvfProperty();

      /**
       * Sets optional list of OVF properties that are used for initial configuration of ESX agent.
       *
       * @param ovfProperty
       *           optional list of OVF properties that are used for initial configuration of ESX
       *           agent
       * @see OvfProperty
       * @see #getOvfProperty
       */
      @map
      @optional
      @versionClass(version1.class)
      void setOvfProperty(OvfProperty[] ovfProperty);
   }

   /**
    * The AgentVibMatchingRule data object describes the Vib matching details.
    *
    * @see ConfigInfo#getVibMatchingRules
    */
   @wsdlName("AgentVibMatchingRule")
   @data
   @versionClass(version1.class)
   @propertyOrder( { "vibNameRegex", "vibVersionRegex" })
   public interface VibMatchingRule extends DynamicData {
      /**
       * vibNameRegex is a regular expression which is compared to the name of the vib.
       *
       * @return vibNameRegex is a regular expression
       * @see #setVibNameRegex
       */
      @versionClass(version1.class)
      String getVibNameRegex();

      /**
       * Set the vibNameRegex which is a regular expression
       *
       * @param vibNameRegex
       *           regular expression which specifies the vib name
       * @see #getVibNameRegex
       */
      @versionClass(version1.class)
      void setVibNameRegex(String vibNameRegex);

      /**
       * This is a regular expression which is compared to the version of the vib.
       *
       * @return vibVersionRegex which specifies the vib version
       * @see #setVibVersionRegex
       */
      @versionClass(version1.class)
      String getVibVersionRegex();

      /**
       * Set the vibVersionRegex
       *
       * @param vibVersionRegex
       *           regular expression which specifies the vib version
       * @see #getVibVersionRegex
       */
      @versionClass(version1.class)
      void setVibVersionRegex(String vibVersionRegex);
   }

   /**
    * Static configuration of the Agent. The configuration can be used for creating one or more
    * ESX-Agent
    *
    * @see Agency.ConfigInfo#getAgentConfig
    * @see #getConfig
    * @see #queryConfig
    */
   @wsdlName("AgentConfigInfo")
   @data
   @versionClass(version1.class)
   @propertyOrder( { "productLineId", "hostVersion", "ovfPackageUrl", "ovfEnvironment", "vibUrl",
         "vibMatchingRules", "vibName", "dvFilterEnabled", "rebootHostAfterVibUninstall",
         "vmciService" })
   public interface ConfigInfo extends DynamicData {
      /**
       * Product line ID of ESX version.
       *
       * @return Product line ID of ESX version
       * @see #setProductLineId
       */
      @optional
      @versionClass(version1.class)
      String getProductLineId();

      /**
       * Sets Product line ID of ESX version
       *
       * @param productLineId
       *           Product line ID of ESX version
       * @see #getProductLineId
       */
      @optional
      @versionClass(version1.class)
      void setProductLineId(String productLineId);

      /**
       * Major version of ESX host.
       *
       * @return major version of ESX host
       * @see #setHostVersion
       */
      @optional
      @versionClass(version1.class)
      String getHostVersion();

      /**
       * Sets major version of ESX host
       *
       * @param hostVersion
       *           major version of ESX host
       * @see #getHostVersion
       */
      @optional
      @versionClass(version1.class)
      void setHostVersion(String hostVersion);

      /**
       * URL to the package Open Virtualization Format (.ova) which represent the agent VM that
       * require to be deployed on the host.
       *
       * @return URL to the package Open Virtualization Format
       * @see #setOvfPackageUrl
       */
      @optional
      @versionClass(version1.class)
      String getOvfPackageUrl();

      /**
       * Sets URL to the package Open Virtualization Format.
       *
       * @param ovfPackageUrl
       *           URL to the package Open Virtualization Format
       * @see #getOvfPackageUrl
       */
      @optional
      @versionClass(version1.class)
      void setOvfPackageUrl(String ovfPackageUrl);

      /**
       * List of properties that are passed to the Agent VM during deployment.
       *
       * @return List of properties that are passed to the Agent VM during deployment
       * @see OvfEnvironmentInfo
       * @see #setOvfEnvironment
       */
      @optional
      @versionClass(version1.class)
      OvfEnvironmentInfo getOvfEnvironment();

      /**
       * Sets OVF environment information
       *
       * @param ovfEnvironment
       *           OVF environment information
       * @see #getOvfEnvironment
       */
      @optional
      @versionClass(version1.class)
      void setOvfEnvironment(OvfEnvironmentInfo ovfEnvironment);

      /**
       * vibUrl is the reference to the VIB to be installed or uninstalled on the host.
       *
       * @return vibUrl is the reference to the VIB
       * @see #setVibUrl
       */
      @optional
      @versionClass(version1.class)
      String getVibUrl();

      /**
       * Sets the reference to the VIB
       *
       * @param vibUrl
       *           reference to the VIB to be installed or uninstalled on the host.
       * @see #getVibUrl
       */
      @optional
      @versionClass(version1.class)
      void setVibUrl(String vibUrl);

      /**
       * Returns the list of VIB matching rules.
       *
       * @return List of VIB matching rules.
       * @see VibMatchingRule
       * @see #setVibMatchingRules
       */
      @list
      @optional
      @versionClass(version2_5.class)
      VibMatchingRule[] getVibMatchingRules();

      /**
       * Sets the list of VIB matching rules.
       *
       * @param vibMatchingRules
       *           Set a list of vibMatchingRules
       * @see VibMatchingRule
       * @see #getVibMatchingRules
       */
      @list
      @optional
      @versionClass(version2_5.class)
      void setVibMatchingRules(VibMatchingRule[] vibMatchingRules);

      /**
       * vibName specifies the name of the vib which needs to be installed/uninstalled the host.
       *
       * @return name of the vib which needs to be installed/uninstalled on the host
       * @see #setVibName
       */
      @optional
      @versionClass(version2.class)
      String getVibName();

      /**
       * Set the vibName
       *
       * @param vibName
       *           It is name of the vib that needs to be installed on host
       * @see #getVibName
       */
      @optional
      @versionClass(version2.class)
      void setVibName(String vibName);

      /**
       * Indicates whether DvFilter is enabled when the agent on host is installed.
       *
       * @return Indicates whether DvFilter is enabled
       * @see #getDvFilterEnabled
       */
      @Deprecated
      @optional
      @versionClass(version1.class)
      Boolean isDvFilterEnabled();

      /**
       * Indicates whether DvFilter is enabled when the agent on host is installed.
       *
       * @return Indicates whether DvFilter is enabled
       * @see #setDvFilterEnabled
       */
      @optional
      @versionClass(version1.class)
      Boolean getDvFilterEnabled();

      /**
       * Set dvFilter to be enabled or disabled when agent VIB is installed on the host.
       *
       * @param dvFilterEnabled
       *           Set dvFilter to be enabled or not on the host.
       * @see #getDvFilterEnabled
       */
      @optional
      @versionClass(version1.class)
      void setDvFilterEnabled(Boolean dvFilterEnabled);

      /**
       * Indicates whether to reboot host (if needed) after uninstallation of agent VIB.
       *
       * @return True, if the host is rebooted after agent VIB uninstallation; false, otherwise.
       * @see #getRebootHostAfterVibUninstall
       */
      @Deprecated
      @optional
      @versionClass(version1.class)
      Boolean isRebootHostAfterVibUninstall();

      /**
       * Indicates whether to reboot host (if needed) after uninstallation of agent VIB.
       *
       * @return True, if the host is rebooted after agent VIB uninstallation; false, otherwise.
       * @see #setRebootHostAfterVibUninstall
       * @see #isRebootHostAfterVibUninstall
       */
      @optional
      @versionClass(version1.class)
      Boolean getRebootHostAfterVibUninstall();

      /**
       * Set whether to reboot host (if needed) after uninstallation of agent VIB.
       *
       * @param rebootHostAfterVibUninstall
       *           True, if the host is rebooted after agent VIB uninstallation; false, otherwise.
       * @see #getRebootHostAfterVibUninstall
       */
      @optional
      @versionClass(version1.class)
      void setRebootHostAfterVibUninstall(Boolean rebootHostAfterVibUninstall);

      /**
       * Returns list of VMCI services.
       *
       * @return list of VMCI services.
       * @see #setVmciService
       */
      @map
      @optional
      @versionClass(version1.class)
      String[] getVmciService();

      /**
       * Sets list of VMCI services.
       *
       * @param vmciService
       *           list of VMCI services.
       * @see #getVmciService
       */
      @map
      @optional
      @versionClass(version1.class)
      void setVmciService(String[] vmciService);
   }

   /**
    * Runtime information of the Agent
    *
    * @see #getRuntime
    * @see #queryRuntime
    */
   @wsdlName("AgentRuntimeInfo")
   @data
   @versionClass(version1.class)
   @propertyOrder( { "vmPowerState", "receivingHeartBeat", "host", "vm", "vmIp", "vmName",
         "esxAgentResourcePool", "esxAgentFolder", "installedBulletin", "agency" })
   public interface RuntimeInfo extends com.vmware.vim.binding.eam.EamObject.RuntimeInfo {
      /**
       * Power state of the Agent VM.
       *
       * @return power state of the Agent VM
       * @see #setVmPowerState
       */
      @versionClass(version1.class)
      VirtualMachine.PowerState getVmPowerState();

      /**
       * Sets power state of the Agent VM
       *
       * @param vmPowerState
       *           power state of the Agent VM
       * @see #getVmPowerState
       */
      @versionClass(version1.class)
      void setVmPowerState(VirtualMachine.PowerState vmPowerState);

      /**
       * Checks whether the agent is receiving heartbeat message or not.
       *
       * @return true if the agent is receiving heart beat message; otherwise returns false.
       * @see #setReceivingHeartBeat
       */
      @versionClass(version1.class)
      boolean isReceivingHeartBeat();

      /**
       * Sets whether agent is receiving heartbeat message or not.
       *
       * @param receivingHeartBeat
       *           whether agent is receiving heartbeat message or not
       * @see #isReceivingHeartBeat
       */
      @versionClass(version1.class)
      void setReceivingHeartBeat(boolean receivingHeartBeat);

      /**
       * Returns host which runs Agent VM
       *
       * @return host which runs Agent VM
       * @see com.vmware.vim.binding.vim.HostSystem
       * @see #setHost
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getHost();

      /**
       * Sets host which runs Agent VM
       *
       * @param host
       *           host which runs Agent VM
       * @see com.vmware.vim.binding.vim.HostSystem
       * @see #getHost
       */
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version1.class)
      void setHost(ManagedObjectReference host);

      /**
       * Returns Agent VM
       *
       * @return Agent VM
       * @see com.vmware.vim.binding.vim.VirtualMachine
       * @see #setVm
       */
      @optional
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference getVm();

      /**
       * Sets Agent VM
       *
       * @param vm
       *           Agent VM
       * @see com.vmware.vim.binding.vim.VirtualMachine
       * @see #getVm
       */
      @optional
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      void setVm(ManagedObjectReference vm);

      /**
       * Returns IP address of the Agent VM.
       *
       * @return IP address of the Agent VM
       * @see #setVmIp
       */
      @optional
      @versionClass(version1.class)
      String getVmIp();

      /**
       * Sets IP address of the Agent VM
       *
       * @param vmIp
       *           IP address of the Agent VM
       * @see #getVmIp
       */
      @optional
      @versionClass(version1.class)
      void setVmIp(String vmIp);

      /**
       * Returns VM name.
       *
       * @return VM name
       * @see #setVmName
       */
      @versionClass(version1.class)
      String getVmName();

      /**
       * Sets VM name
       *
       * @param vmName
       *           VM name
       * @see #getVmName
       */
      @versionClass(version1.class)
      void setVmName(String vmName);

      /**
       * Returns reference to the resource pool of the Agent.
       *
       * @return reference to the resource pool of the Agent
       * @see com.vmware.vim.binding.vim.ResourcePool
       * @see #setEsxAgentResourcePool
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getEsxAgentResourcePool();

      /**
       * Sets reference to the resource pool of the Agent
       *
       * @param esxAgentResourcePool
       *           resource pool of the Agent
       * @see com.vmware.vim.binding.vim.ResourcePool
       * @see #getEsxAgentResourcePool
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version1.class)
      void setEsxAgentResourcePool(ManagedObjectReference esxAgentResourcePool);

      /**
       * Returns reference to the ESX agent folder
       *
       * @return reference to the ESX agent folder
       * @see com.vmware.vim.binding.vim.Folder
       * @see #setEsxAgentFolder
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getEsxAgentFolder();

      /**
       * Sets reference to the ESX agent folder.
       *
       * @param esxAgentFolder
       *           reference to the ESX agent folder
       * @see com.vmware.vim.binding.vim.Folder
       * @see #getEsxAgentFolder
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version1.class)
      void setEsxAgentFolder(ManagedObjectReference esxAgentFolder);

      /**
       * Returns list of installed bulletins.
       *
       * @return list of installed bulletins
       * @see #setInstalledBulletin
       */
      @map
      @optional
      @versionClass(version1.class)
      String[] getInstalledBulletin();

      /**
       * Sets list of installed bulletins.
       *
       * @param installedBulletin
       *           list of installed bulletins
       * @see #getInstalledBulletin
       */
      @map
      @optional
      @versionClass(version1.class)
      void setInstalledBulletin(String[] installedBulletin);

      /**
       * Returns reference to the agency that this agent belongs to.
       *
       * @return reference to the agency that this agent belongs to.
       * @see com.vmware.vim.binding.eam.Agency
       * @see #setAgency
       */
      @managedObjectType("com.vmware.vim.binding.eam.Agency")
      @optional
      @versionClass(version2.class)
      ManagedObjectReference getAgency();

      /**
       * Sets reference to the agency that this agent belongs to.
       *
       * @param agency
       *           reference to the agency that this agent belongs to.
       * @see com.vmware.vim.binding.eam.Agency
       * @see #getAgency
       */
      @managedObjectType("com.vmware.vim.binding.eam.Agency")
      @optional
      @versionClass(version2.class)
      void setAgency(ManagedObjectReference agency);
   }
}
