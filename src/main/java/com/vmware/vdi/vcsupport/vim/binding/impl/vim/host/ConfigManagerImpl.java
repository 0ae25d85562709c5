package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * ConfigManager holds references to the configuration related managed
 * objects of a host.
 */      
public class ConfigManagerImpl extends ConfigManager {

   /**
    * The value stays fixed at 1, so serialized forms written earlier still deserialize. Changing
    * it makes them unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * All 27 references below may be null. The no-argument constructor leaves every one of them
    * null, and toString prints "null" for each unset one.
    */
   private ManagedObjectReference cpuScheduler;
   private ManagedObjectReference datastoreSystem;
   private ManagedObjectReference memoryManager;
   private ManagedObjectReference storageSystem;
   private ManagedObjectReference networkSystem;
   private ManagedObjectReference vmotionSystem;
   private ManagedObjectReference virtualNicManager;
   private ManagedObjectReference serviceSystem;
   private ManagedObjectReference firewallSystem;
   private ManagedObjectReference advancedOption;
   private ManagedObjectReference diagnosticSystem;
   private ManagedObjectReference autoStartManager;
   private ManagedObjectReference snmpSystem;
   private ManagedObjectReference dateTimeSystem;
   private ManagedObjectReference patchManager;
   private ManagedObjectReference imageConfigManager;
   private ManagedObjectReference bootDeviceSystem;
   private ManagedObjectReference firmwareSystem;
   private ManagedObjectReference healthStatusSystem;
   private ManagedObjectReference pciPassthruSystem;
   private ManagedObjectReference licenseManager;
   private ManagedObjectReference kernelModuleSystem;
   private ManagedObjectReference authenticationManager;
   private ManagedObjectReference powerSystem;
   private ManagedObjectReference cacheConfigurationManager;
   private ManagedObjectReference esxAgentHostManager;
   private ManagedObjectReference iscsiManager;


   /**
    * Creates an instance of the {@code ConfigManagerImpl} class.
    */   
   public ConfigManagerImpl()
   {
   }

   /**
    * Creates and initializes an instance of the {@code ConfigManagerImpl}
    * class.
    *
    * @param cpuScheduler CPU scheduler system
    * @param datastoreSystem datastore operations on the host
    * @param memoryManager Memory manager
    * @param storageSystem Storage operations on the host
    * @param networkSystem Network operations on the host
    * @param vmotionSystem vMotion system
    * @param virtualNicManager Manages virtual NICs.
    * @param serviceSystem Service system
    * @param firewallSystem Firewall system
    * @param advancedOption Host specific advanced configuration options
    * @param diagnosticSystem Diagnostics
    * @param autoStartManager Auto Start Manager
    * @param snmpSystem Snmp system
    * @param dateTimeSystem Date time system
    * @param patchManager Patch manager
    * @param imageConfigManager Manages the host's image configuration
    * @param bootDeviceSystem Boot device system
    * @param firmwareSystem Firmware system
    * @param healthStatusSystem Health status system
    * @param pciPassthruSystem Pci passthru system
    * @param licenseManager License manager
    * @param kernelModuleSystem Kernel module system
    * @param authenticationManager Authentication manager
    * @param powerSystem Power system
    * @param cacheConfigurationManager Provides access to cache configuration.
    * @param esxAgentHostManager Provides access to agent VM configuration.
    * @param iscsiManager ISCSI manager
    */
   public ConfigManagerImpl(
      final ManagedObjectReference cpuScheduler,
      final ManagedObjectReference datastoreSystem,
      final ManagedObjectReference memoryManager,
      final ManagedObjectReference storageSystem,
      final ManagedObjectReference networkSystem,
      final ManagedObjectReference vmotionSystem,
      final ManagedObjectReference virtualNicManager,
      final ManagedObjectReference serviceSystem,
      final ManagedObjectReference firewallSystem,
      final ManagedObjectReference advancedOption,
      final ManagedObjectReference diagnosticSystem,
      final ManagedObjectReference autoStartManager,
      final ManagedObjectReference snmpSystem,
      final ManagedObjectReference dateTimeSystem,
      final ManagedObjectReference patchManager,
      final ManagedObjectReference imageConfigManager,
      final ManagedObjectReference bootDeviceSystem,
      final ManagedObjectReference firmwareSystem,
      final ManagedObjectReference healthStatusSystem,
      final ManagedObjectReference pciPassthruSystem,
      final ManagedObjectReference licenseManager,
      final ManagedObjectReference kernelModuleSystem,
      final ManagedObjectReference authenticationManager,
      final ManagedObjectReference powerSystem,
      final ManagedObjectReference cacheConfigurationManager,
      final ManagedObjectReference esxAgentHostManager,
      final ManagedObjectReference iscsiManager)
   {
      // All 27 parameters share one type, so the compiler cannot catch two arguments passed in the
      // wrong order. Callers must follow the declared parameter order exactly. Each reference is
      // stored as given, with no null check or copy.
      this.cpuScheduler = cpuScheduler;
      this.datastoreSystem = datastoreSystem;
      this.memoryManager = memoryManager;
      this.storageSystem = storageSystem;
      this.networkSystem = networkSystem;
      this.vmotionSystem = vmotionSystem;
      this.virtualNicManager = virtualNicManager;
      this.serviceSystem = serviceSystem;
      this.firewallSystem = firewallSystem;
      this.advancedOption = advancedOption;
      this.diagnosticSystem = diagnosticSystem;
      this.autoStartManager = autoStartManager;
      this.snmpSystem = snmpSystem;
      this.dateTimeSystem = dateTimeSystem;
      this.patchManager = patchManager;
      this.imageConfigManager = imageConfigManager;
      this.bootDeviceSystem = bootDeviceSystem;
      this.firmwareSystem = firmwareSystem;
      this.healthStatusSystem = healthStatusSystem;
      this.pciPassthruSystem = pciPassthruSystem;
      this.licenseManager = licenseManager;
      this.kernelModuleSystem = kernelModuleSystem;
      this.authenticationManager = authenticationManager;
      this.powerSystem = powerSystem;
      this.cacheConfigurationManager = cacheConfigurationManager;
      this.esxAgentHostManager = esxAgentHostManager;
      this.iscsiManager = iscsiManager;
   }

   /**
    * The CPU scheduler system.
    * @return the cpuScheduler value.
    */      
   public ManagedObjectReference getCpuScheduler()
   {
      return cpuScheduler;
   }
  
   /**
    * The CPU scheduler system.
    * @param cpuScheduler the cpuScheduler value to set.
    */
   public void setCpuScheduler(final ManagedObjectReference cpuScheduler)
   {
      // This setter and those below accept null and replace the stored reference without any
      // check. Passing null clears the entry.
      this.cpuScheduler = cpuScheduler;
   }
   
   /**
    * A datastore operations on the host.
    * @return the datastoreSystem value.
    */      
   public ManagedObjectReference getDatastoreSystem()
   {
      return datastoreSystem;
   }
  
   /**
    * A datastore operations on the host.
    * @param datastoreSystem the datastoreSystem value to set.
    */
   public void setDatastoreSystem(final ManagedObjectReference datastoreSystem)
   {
      // Replaces only this one reference. The other 26 are left untouched.
      this.datastoreSystem = datastoreSystem;
   }
   
   /**
    * A memory manager.
    * @return the memoryManager value.
    */      
   public ManagedObjectReference getMemoryManager()
   {
      return memoryManager;
   }
  
   /**
    * A memory manager.
    * @param memoryManager the memoryManager value to set.
    */
   public void setMemoryManager(final ManagedObjectReference memoryManager)
   {
      this.memoryManager = memoryManager;
   }

   /**
    * Storage operations on the host.
    * @return the storageSystem value.
    */      
   public ManagedObjectReference getStorageSystem()
   {
      return storageSystem;
   }
  
   /**
    * Storage operations on the host.
    * @param storageSystem the storageSystem value to set.
    */
   public void setStorageSystem(final ManagedObjectReference storageSystem)
   {
      this.storageSystem = storageSystem;
   }
   
   /**
    * Network operations on the host.
    * @return the networkSystem value.
    */      
   public ManagedObjectReference getNetworkSystem()
   {
      return networkSystem;
   }
  
   /**
    * Network operations on the host.
    * @param networkSystem the networkSystem value to set.
    */
   public void setNetworkSystem(final ManagedObjectReference networkSystem)
   {
      this.networkSystem = networkSystem;
   }
   
   /**
    * vMotion system.
    * @return the vmotionSystem value.
    */      
   public ManagedObjectReference getVmotionSystem()
   {
      return vmotionSystem;
   }
  
   /**
    * vMotion system.
    * @param vmotionSystem the vmotionSystem value to set.
    */
   public void setVmotionSystem(final ManagedObjectReference vmotionSystem)
   {
      this.vmotionSystem = vmotionSystem;
   }

   /**
    * Manages virtual NICs.
    * @return the virtualNicManager value.
    */      
   public ManagedObjectReference getVirtualNicManager()
   {
      return virtualNicManager;
   }
  
   /**
    * Manages virtual NICs.
    * @param virtualNicManager the virtualNicManager value to set.
    */
   public void setVirtualNicManager(final ManagedObjectReference virtualNicManager)
   {
      this.virtualNicManager = virtualNicManager;
   }

   /**
    * A service system.
    * @return the serviceSystem value.
    */      
   public ManagedObjectReference getServiceSystem()
   {
      return serviceSystem;
   }
  
   /**
    * A service system.
    * @param serviceSystem the serviceSystem value to set.
    */
   public void setServiceSystem(final ManagedObjectReference serviceSystem)
   {
      this.serviceSystem = serviceSystem;
   }
   
   /**
    * A firewall system.
    * @return the firewallSystem value.
    */      
   public ManagedObjectReference getFirewallSystem()
   {
      return firewallSystem;
   }
  
   /**
    * A firewall system.
    * @param firewallSystem the firewallSystem value to set.
    */
   public void setFirewallSystem(final ManagedObjectReference firewallSystem)
   {
      this.firewallSystem = firewallSystem;
   }

   /**
    * Offers host specific advanced configuration options.
    * @return the advancedOption value.
    */      
   public ManagedObjectReference getAdvancedOption()
   {
      return advancedOption;
   }
  
   /**
    * Offers host specific advanced configuration options.
    * @param advancedOption the advancedOption value to set.
    */
   public void setAdvancedOption(final ManagedObjectReference advancedOption)
   {
      this.advancedOption = advancedOption;
   }
   
   /**
    * Diagnostics.
    * @return the diagnosticSystem value.
    */      
   public ManagedObjectReference getDiagnosticSystem()
   {
      return diagnosticSystem;
   }
  
   /**
    * Diagnostics.
    * @param diagnosticSystem the diagnosticSystem value to set.
    */
   public void setDiagnosticSystem(final ManagedObjectReference diagnosticSystem)
   {
      this.diagnosticSystem = diagnosticSystem;
   }

   /**
    * An auto start manager.
    * @return the autoStartManager value.
    */      
   public ManagedObjectReference getAutoStartManager()
   {
      return autoStartManager;
   }
  
   /**
    * An auto start manager.
    * @param autoStartManager the autoStartManager value to set.
    */
   public void setAutoStartManager(final ManagedObjectReference autoStartManager)
   {
      this.autoStartManager = autoStartManager;
   }
   
   /**
    * SNMP system.
    * @return the snmpSystem value.
    */      
   public ManagedObjectReference getSnmpSystem()
   {
      return snmpSystem;
   }
  
   /**
    * SNMP system.
    * @param snmpSystem the snmpSystem value to set.
    */
   public void setSnmpSystem(final ManagedObjectReference snmpSystem)
   {
      this.snmpSystem = snmpSystem;
   }
   
   /**
    * A date time system.
    * @return the dateTimeSystem value.
    */      
   public ManagedObjectReference getDateTimeSystem()
   {
      return dateTimeSystem;
   }
  
   /**
    * A date time system.
    * @param dateTimeSystem the dateTimeSystem value to set.
    */
   public void setDateTimeSystem(final ManagedObjectReference dateTimeSystem)
   {
      this.dateTimeSystem = dateTimeSystem;
   }

   /**
    * A patch manager.
    * @return the patchManager value.
    */      
   public ManagedObjectReference getPatchManager()
   {
      return patchManager;
   }
  
   /**
    * A patch manager.
    * @param patchManager the patchManager value to set.
    */
   public void setPatchManager(final ManagedObjectReference patchManager)
   {
      this.patchManager = patchManager;
   }
   
   /**
    * The image configuration manager of the host.
    * @return the imageConfigManager value.
    */      
   public ManagedObjectReference getImageConfigManager()
   {
      return imageConfigManager;
   }
  
   /**
    * The image configuration manager of the host.
    * @param imageConfigManager the imageConfigManager value to set.
    */
   public void setImageConfigManager(final ManagedObjectReference imageConfigManager)
   {
      this.imageConfigManager = imageConfigManager;
   }

   /**
    * A boot device system.
    * @return the bootDeviceSystem value.
    */      
   public ManagedObjectReference getBootDeviceSystem()
   {
      return bootDeviceSystem;
   }
  
   /**
    * A boot device system.
    * @param bootDeviceSystem the bootDeviceSystem value to set.
    */
   public void setBootDeviceSystem(final ManagedObjectReference bootDeviceSystem)
   {
      this.bootDeviceSystem = bootDeviceSystem;
   }
   
   /**
    * Firmware system.
    * @return the firmwareSystem value.
    */      
   public ManagedObjectReference getFirmwareSystem()
   {
      return firmwareSystem;
   }
  
   /**
    * Firmware system.
    * @param firmwareSystem the firmwareSystem value to set.
    */
   public void setFirmwareSystem(final ManagedObjectReference firmwareSystem)
   {
      this.firmwareSystem = firmwareSystem;
   }

   /**
    * Health status monitoring system.
    * @return the healthStatusSystem value.
    */      
   public ManagedObjectReference getHealthStatusSystem()
   {
      return healthStatusSystem;
   }
  
   /**
    * Health status monitoring system.
    * @param healthStatusSystem the healthStatusSystem value to set.
    */
   public void setHealthStatusSystem(final ManagedObjectReference healthStatusSystem)
   {
      this.healthStatusSystem = healthStatusSystem;
   }
   
   /**
    * PCI passthrough system.
    * @return the pciPassthruSystem value.
    */      
   public ManagedObjectReference getPciPassthruSystem()
   {
      return pciPassthruSystem;
   }
  
   /**
    * PCI passthrough system.
    * @param pciPassthruSystem the pciPassthruSystem value to set.
    */
   public void setPciPassthruSystem(final ManagedObjectReference pciPassthruSystem)
   {
      this.pciPassthruSystem = pciPassthruSystem;
   }

   /**
    * A license manager.
    * @return the licenseManager value.
    */      
   public ManagedObjectReference getLicenseManager()
   {
      return licenseManager;
   }
  
   /**
    * A license manager.
    * @param licenseManager the licenseManager value to set.
    */
   public void setLicenseManager(final ManagedObjectReference licenseManager)
   {
      this.licenseManager = licenseManager;
   }
   
   /**
    * Kernel module system.
    * @return the kernelModuleSystem value.
    */      
   public ManagedObjectReference getKernelModuleSystem()
   {
      return kernelModuleSystem;
   }
  
   /**
    * Kernel module system.
    * @param kernelModuleSystem the kernelModuleSystem value to set.
    */
   public void setKernelModuleSystem(final ManagedObjectReference kernelModuleSystem)
   {
      this.kernelModuleSystem = kernelModuleSystem;
   }

   /**
    * Authentication manager.
    * @return the authenticationManager value.
    */      
   public ManagedObjectReference getAuthenticationManager()
   {
      return authenticationManager;
   }
  
   /**
    * Authentication manager.
    * @param authenticationManager the authenticationManager value to set.
    */
   public void setAuthenticationManager(final ManagedObjectReference authenticationManager)
   {
      this.authenticationManager = authenticationManager;
   }
   
   /**
    * Power system.
    * @return the powerSystem value.
    */      
   public ManagedObjectReference getPowerSystem()
   {
      return powerSystem;
   }
  
   /**
    * Power system.
    * @param powerSystem the powerSystem value to set.
    */
   public void setPowerSystem(final ManagedObjectReference powerSystem)
   {
      this.powerSystem = powerSystem;
   }
   
   /**
    * Provides access to cache configuration.
    * @return the cacheConfigurationManager value.
    */      
   public ManagedObjectReference getCacheConfigurationManager()
   {
      return cacheConfigurationManager;
   }
  
   /**
    * Provides access to cache configuration.
    * @param cacheConfigurationManager the cacheConfigurationManager value to set.
    */
   public void setCacheConfigurationManager(final ManagedObjectReference cacheConfigurationManager)
   {
      // Stores the reference only. The CacheConfigurationManager_Impl data objects are not touched
      // or created by this call.
      this.cacheConfigurationManager = cacheConfigurationManager;
   }
   
   /**
    * Provides access to agent VM configuration.
    * @return the esxAgentHostManager value.
    */      
   public ManagedObjectReference getEsxAgentHostManager()
   {
      return esxAgentHostManager;
   }
  
   /**
    * Provides access to agent VM configuration.
    * @param esxAgentHostManager the esxAgentHostManager value to set.
    */
   public void setEsxAgentHostManager(final ManagedObjectReference esxAgentHostManager)
   {
      this.esxAgentHostManager = esxAgentHostManager;
   }
   
   /**
    * An ISCSI manager.
    * @return the iscsiManager value.
    */      
   public ManagedObjectReference getIscsiManager()
   {
      return iscsiManager;
   }
  
   /**
    * An ISCSI manager.
    * @param iscsiManager the iscsiManager value to set.
    */
   public void setIscsiManager(final ManagedObjectReference iscsiManager)
   {
      // iscsiManager is the last field printed by toString. A field added after it needs its own
      // block there.
      this.iscsiManager = iscsiManager;
   }

   
   /**
    * Returns a string representation of the {@code ConfigManagerImpl}
    * object.
    *
    * @return A {@code java.lang.String} representation of this {@code ConfigManagerImpl}
    * object.
    */
   public String toString()
   {
      // 1080 equals 27 fields at 40 characters each. It is only a starting size, and the builder
      // grows past it when needed.
      final StringBuilder buffer = new StringBuilder(1080);
      // Uses the class literal rather than getClass(), so a subclass instance still prints this
      // class's name.
      buffer.append(ConfigManagerImpl.class.getName()).append(":\n");
      // The fields print in declaration order, one per line, each as "name = value".
      buffer.append("cpuScheduler = ");
      if (cpuScheduler == null)
      {
         buffer.append("null");
      }
      else
      {
         // Prints the class name, "@", then the hashCode in hex rather than the reference's own
         // text. A hashCode of 4096 prints as "1000".
         buffer.append(cpuScheduler.getClass().getName()).append("@").append(Integer.toHexString(cpuScheduler.hashCode()));
      }
      // Every field but the last is followed by ",\n". The last block omits it because the
      // inherited part adds its own newline.
      buffer.append(",\n");
      buffer.append("datastoreSystem = ");
      if (datastoreSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(datastoreSystem.getClass().getName()).append("@").append(Integer.toHexString(datastoreSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("memoryManager = ");
      if (memoryManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(memoryManager.getClass().getName()).append("@").append(Integer.toHexString(memoryManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("storageSystem = ");
      if (storageSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(storageSystem.getClass().getName()).append("@").append(Integer.toHexString(storageSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("networkSystem = ");
      if (networkSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(networkSystem.getClass().getName()).append("@").append(Integer.toHexString(networkSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("vmotionSystem = ");
      if (vmotionSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(vmotionSystem.getClass().getName()).append("@").append(Integer.toHexString(vmotionSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("virtualNicManager = ");
      if (virtualNicManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(virtualNicManager.getClass().getName()).append("@").append(Integer.toHexString(virtualNicManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("serviceSystem = ");
      if (serviceSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(serviceSystem.getClass().getName()).append("@").append(Integer.toHexString(serviceSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("firewallSystem = ");
      if (firewallSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(firewallSystem.getClass().getName()).append("@").append(Integer.toHexString(firewallSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("advancedOption = ");
      if (advancedOption == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(advancedOption.getClass().getName()).append("@").append(Integer.toHexString(advancedOption.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("diagnosticSystem = ");
      if (diagnosticSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(diagnosticSystem.getClass().getName()).append("@").append(Integer.toHexString(diagnosticSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("autoStartManager = ");
      if (autoStartManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(autoStartManager.getClass().getName()).append("@").append(Integer.toHexString(autoStartManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("snmpSystem = ");
      if (snmpSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(snmpSystem.getClass().getName()).append("@").append(Integer.toHexString(snmpSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("dateTimeSystem = ");
      if (dateTimeSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(dateTimeSystem.getClass().getName()).append("@").append(Integer.toHexString(dateTimeSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("patchManager = ");
      if (patchManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(patchManager.getClass().getName()).append("@").append(Integer.toHexString(patchManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("imageConfigManager = ");
      if (imageConfigManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(imageConfigManager.getClass().getName()).append("@").append(Integer.toHexString(imageConfigManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("bootDeviceSystem = ");
      if (bootDeviceSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(bootDeviceSystem.getClass().getName()).append("@").append(Integer.toHexString(bootDeviceSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("firmwareSystem = ");
      if (firmwareSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(firmwareSystem.getClass().getName()).append("@").append(Integer.toHexString(firmwareSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("healthStatusSystem = ");
      if (healthStatusSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(healthStatusSystem.getClass().getName()).append("@").append(Integer.toHexString(healthStatusSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("pciPassthruSystem = ");
      if (pciPassthruSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(pciPassthruSystem.getClass().getName()).append("@").append(Integer.toHexString(pciPassthruSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("licenseManager = ");
      if (licenseManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(licenseManager.getClass().getName()).append("@").append(Integer.toHexString(licenseManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("kernelModuleSystem = ");
      if (kernelModuleSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(kernelModuleSystem.getClass().getName()).append("@").append(Integer.toHexString(kernelModuleSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("authenticationManager = ");
      if (authenticationManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(authenticationManager.getClass().getName()).append("@").append(Integer.toHexString(authenticationManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("powerSystem = ");
      if (powerSystem == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(powerSystem.getClass().getName()).append("@").append(Integer.toHexString(powerSystem.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("cacheConfigurationManager = ");
      if (cacheConfigurationManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(cacheConfigurationManager.getClass().getName()).append("@").append(Integer.toHexString(cacheConfigurationManager.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("esxAgentHostManager = ");
      if (esxAgentHostManager == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(esxAgentHostManager.getClass().getName()).append("@").append(Integer.toHexString(esxAgentHostManager.hashCode()));
      }
      buffer.append(",\n");
      // The last field block, so no ",\n" follows it. A field added after this one must add that
      // separator here.
      buffer.append("iscsiManager = ");
      if (iscsiManager == null)
      {
         buffer.append("null");
      }
      else
      {
         // The same null-or-class@hex pattern as every block above. Keep new blocks in this form
         // so the output stays uniform.
         buffer.append(iscsiManager.getClass().getName()).append("@").append(Integer.toHexString(iscsiManager.hashCode()));
      }
      // The superclass text always comes after all 27 fields, on a new line.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }

}
