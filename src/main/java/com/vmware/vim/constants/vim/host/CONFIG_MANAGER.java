/*
 * Builds dotted property-path strings for a host configuration manager object. The constructor
 * joins a caller-supplied prefix, a dot and one fixed property name for each field, so every path
 * in an instance is rooted at that prefix. The static TYPE_ and NS_TYPE_ give the bare and the
 * "vim25"-qualified type name, and they need no instance. Every instance field is final and is set
 * once in the constructor, so an instance never changes after it is built. All fields here are
 * plain strings, and no nested path objects are created.
 */
package com.vmware.vim.constants.vim.host;

public final class CONFIG_MANAGER
{
   public static final String TYPE_ = "HostConfigManager";
   
   /**
    * Built when the class initializes by joining the namespace, a colon and TYPE_, which gives
    * "vim25:HostConfigManager".
    */
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   /**
    * Each instance field has the form prefix + "." + property; with prefix "config" this one
    * becomes "config.dynamicType".
    */
   public final String DYNAMIC_TYPE;
   public final String CPU_SCHEDULER;
   public final String DATASTORE_SYSTEM;
   public final String MEMORY_MANAGER;
   public final String STORAGE_SYSTEM;
   public final String NETWORK_SYSTEM;
   public final String VMOTION_SYSTEM;
   public final String VIRTUAL_NIC_MANAGER;
   public final String SERVICE_SYSTEM;
   public final String FIREWALL_SYSTEM;
   public final String ADVANCED_OPTION;
   public final String DIAGNOSTIC_SYSTEM;
   public final String AUTO_START_MANAGER;
   public final String SNMP_SYSTEM;
   public final String DATE_TIME_SYSTEM;
   public final String PATCH_MANAGER;
   public final String IMAGE_CONFIG_MANAGER;
   public final String BOOT_DEVICE_SYSTEM;
   public final String FIRMWARE_SYSTEM;
   public final String HEALTH_STATUS_SYSTEM;
   public final String PCI_PASSTHRU_SYSTEM;
   public final String LICENSE_MANAGER;
   public final String KERNEL_MODULE_SYSTEM;
   public final String AUTHENTICATION_MANAGER;
   public final String POWER_SYSTEM;
   public final String CACHE_CONFIGURATION_MANAGER;
   public final String ESX_AGENT_HOST_MANAGER;
   public final String ISCSI_MANAGER;
   public final String V_FLASH_MANAGER;
   public final String VSAN_SYSTEM;
   public final String MESSAGE_BUS_PROXY;
   public final String USER_DIRECTORY;
   public final String ACCOUNT_MANAGER;
   public final String HOST_ACCESS_MANAGER;
   public final String GRAPHICS_MANAGER;
   public final String VSAN_INTERNAL_SYSTEM;
   public final String CERTIFICATE_MANAGER;
   public final String CRYPTO_MANAGER;
   public final String NVDIMM_SYSTEM;
   public final String ASSIGNABLE_HARDWARE_MANAGER;
   
   /**
    * The prefix is used exactly as given, with no trimming or checking. Java string concatenation
    * turns a null prefix into the text "null", so paths such as "null.cpuScheduler" would result.
    */
   public CONFIG_MANAGER(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      CPU_SCHEDULER = prefix + "." + "cpuScheduler";
      DATASTORE_SYSTEM = prefix + "." + "datastoreSystem";
      MEMORY_MANAGER = prefix + "." + "memoryManager";
      STORAGE_SYSTEM = prefix + "." + "storageSystem";
      NETWORK_SYSTEM = prefix + "." + "networkSystem";
      VMOTION_SYSTEM = prefix + "." + "vmotionSystem";
      VIRTUAL_NIC_MANAGER = prefix + "." + "virtualNicManager";
      SERVICE_SYSTEM = prefix + "." + "serviceSystem";
      FIREWALL_SYSTEM = prefix + "." + "firewallSystem";
      ADVANCED_OPTION = prefix + "." + "advancedOption";
      DIAGNOSTIC_SYSTEM = prefix + "." + "diagnosticSystem";
      AUTO_START_MANAGER = prefix + "." + "autoStartManager";
      SNMP_SYSTEM = prefix + "." + "snmpSystem";
      DATE_TIME_SYSTEM = prefix + "." + "dateTimeSystem";
      PATCH_MANAGER = prefix + "." + "patchManager";
      IMAGE_CONFIG_MANAGER = prefix + "." + "imageConfigManager";
      BOOT_DEVICE_SYSTEM = prefix + "." + "bootDeviceSystem";
      FIRMWARE_SYSTEM = prefix + "." + "firmwareSystem";
      HEALTH_STATUS_SYSTEM = prefix + "." + "healthStatusSystem";
      PCI_PASSTHRU_SYSTEM = prefix + "." + "pciPassthruSystem";
      LICENSE_MANAGER = prefix + "." + "licenseManager";
      KERNEL_MODULE_SYSTEM = prefix + "." + "kernelModuleSystem";
      AUTHENTICATION_MANAGER = prefix + "." + "authenticationManager";
      POWER_SYSTEM = prefix + "." + "powerSystem";
      CACHE_CONFIGURATION_MANAGER = prefix + "." + "cacheConfigurationManager";
      ESX_AGENT_HOST_MANAGER = prefix + "." + "esxAgentHostManager";
      ISCSI_MANAGER = prefix + "." + "iscsiManager";
      V_FLASH_MANAGER = prefix + "." + "vFlashManager";
      VSAN_SYSTEM = prefix + "." + "vsanSystem";
      MESSAGE_BUS_PROXY = prefix + "." + "messageBusProxy";
      USER_DIRECTORY = prefix + "." + "userDirectory";
      ACCOUNT_MANAGER = prefix + "." + "accountManager";
      HOST_ACCESS_MANAGER = prefix + "." + "hostAccessManager";
      GRAPHICS_MANAGER = prefix + "." + "graphicsManager";
      VSAN_INTERNAL_SYSTEM = prefix + "." + "vsanInternalSystem";
      CERTIFICATE_MANAGER = prefix + "." + "certificateManager";
      CRYPTO_MANAGER = prefix + "." + "cryptoManager";
      NVDIMM_SYSTEM = prefix + "." + "nvdimmSystem";
      // To add a property, declare a final field and assign it in this constructor. A final field
      // that is left unassigned is a compile error, so the declaration and the assignment must
      // stay paired.
      ASSIGNABLE_HARDWARE_MANAGER = prefix + "." + "assignableHardwareManager";

   }
}
