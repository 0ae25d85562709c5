/*
 * Turns one property-path prefix into a fixed set of dotted path strings for the properties of a
 * HostConfigInfo object. The constructor appends ".propertyName" to the prefix for each property
 * and stores the result in a final String field. Where a property has structure of its own, the
 * constructor also builds a nested holder object from that same string, which callers can use to
 * reach paths one level deeper. Array-valued properties get two extra strings, one ending in
 * "._length" and one ending in ".length". An instance depends only on its prefix, holds no other
 * state and cannot change once built, so instances for different prefixes can coexist freely.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.ABOUT_INFO;
import com.vmware.vim.constants.vim.IO_FILTER_MANAGER_HOST_IO_FILTER_INFO;
import com.vmware.vim.constants.vim.option.OPTION_DEF;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;

/**
 * Property path constants for HostConfigInfo, built from a given prefix.
 * 
 */
public final class CONFIG_INFO {
   
   /**
    * Static and independent of any prefix: this is the type name qualified with the vim25
    * namespace, while TYPE_ below is the same name without the namespace.
    */
   public static final String NS_TYPE_ = "vim25:HostConfigInfo";
   public static final String TYPE_ = "HostConfigInfo";
       
   /**
    * Every instance field is final and is assigned exactly once in the constructor, so a new
    * property field also needs its assignment there, or the class will not compile.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Only a plain path; unlike PRODUCT, no nested holder is built for this property.
    */
   public final String HOST;
   public final String PRODUCT;
   /**
    * Naming rule used throughout: a field whose name adds a trailing underscore to another field's
    * name holds a nested holder built from that field's path. With prefix "cfg", PRODUCT is
    * "cfg.product" and PRODUCT_ is constructed from "cfg.product". The *_LENGTH_ fields are the
    * exception, since they are Strings.
    */
   public final ABOUT_INFO PRODUCT_;
   public final String DEPLOYMENT_INFO;
   /**
    * DEPLOYMENT_INFO names both the String field above and the holder type here. Java reads it as
    * a type in declarations and after new, so the two names do not clash. The type has no import,
    * so it resolves from this same package.
    */
   public final DEPLOYMENT_INFO DEPLOYMENT_INFO_;
   public final String HYPER_THREAD;
   public final CPU_SCHEDULER_SYSTEM_HYPER_THREAD_SCHEDULE_INFO HYPER_THREAD_;
   public final String CONSOLE_RESERVATION;
   public final MEMORY_MANAGER_SYSTEM_SERVICE_CONSOLE_RESERVATION_INFO CONSOLE_RESERVATION_;
   public final String VIRTUAL_MACHINE_RESERVATION;
   public final MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_INFO VIRTUAL_MACHINE_RESERVATION_;
   public final String STORAGE_DEVICE;
   public final STORAGE_DEVICE_INFO STORAGE_DEVICE_;
   public final String MULTIPATH_STATE;
   public final MULTIPATH_STATE_INFO MULTIPATH_STATE_;
   public final String FILE_SYSTEM_VOLUME;
   public final FILE_SYSTEM_VOLUME_INFO FILE_SYSTEM_VOLUME_;
   /**
    * An array property with no nested holder. It has only its base path and the two length paths
    * below.
    */
   public final String SYSTEM_FILE;
   /**
    * Ends in "._length", with an underscore, whereas SYSTEM_FILE_LENGTH_PC ends in ".length". The
    * two paths differ only in that underscore.
    */
   public final String SYSTEM_FILE_LENGTH_;
   public final String SYSTEM_FILE_LENGTH_PC;
   public final String NETWORK;
   public final NETWORK_INFO NETWORK_;
   public final String VMOTION;
   public final VMOTION_INFO VMOTION_;
   public final String VIRTUAL_NIC_MANAGER_INFO;
   public final VIRTUAL_NIC_MANAGER_INFO VIRTUAL_NIC_MANAGER_INFO_;
   public final String CAPABILITIES;
   public final NET_CAPABILITIES CAPABILITIES_;
   public final String DATASTORE_CAPABILITIES;
   public final DATASTORE_SYSTEM_CAPABILITIES DATASTORE_CAPABILITIES_;
   public final String OFFLOAD_CAPABILITIES;
   public final NET_OFFLOAD_CAPABILITIES OFFLOAD_CAPABILITIES_;
   public final String SERVICE;
   public final SERVICE_INFO SERVICE_;
   public final String FIREWALL;
   public final FIREWALL_INFO FIREWALL_;
   public final String AUTO_START;
   public final AUTO_START_MANAGER_CONFIG AUTO_START_;
   public final String ACTIVE_DIAGNOSTIC_PARTITION;
   public final DIAGNOSTIC_PARTITION ACTIVE_DIAGNOSTIC_PARTITION_;
   public final String OPTION;
   public final String OPTION_LENGTH_;
   public final String OPTION_LENGTH_PC;
   /**
    * OPTION_VALUE and OPTION_DEF come from the imported option package. Holder types without an
    * import, such as NETWORK_INFO, resolve from this package.
    */
   public final OPTION_VALUE OPTION_;
   public final String OPTION_DEF;
   public final String OPTION_DEF_LENGTH_;
   public final String OPTION_DEF_LENGTH_PC;
   public final OPTION_DEF OPTION_DEF_;
   public final String DATASTORE_PRINCIPAL;
   public final String LOCAL_SWAP_DATASTORE;
   public final String SYSTEM_SWAP_CONFIGURATION;
   public final SYSTEM_SWAP_CONFIGURATION SYSTEM_SWAP_CONFIGURATION_;
   public final String SYSTEM_RESOURCES;
   public final SYSTEM_RESOURCE_INFO SYSTEM_RESOURCES_;
   public final String DATE_TIME_INFO;
   public final DATE_TIME_INFO DATE_TIME_INFO_;
   public final String FLAGS;
   public final FLAG_INFO FLAGS_;
   /**
    * ADMIN_DISABLED and LOCKDOWN_MODE get plain paths only, with no holder.
    */
   public final String ADMIN_DISABLED;
   public final String LOCKDOWN_MODE;
   public final String IPMI;
   public final IPMI_INFO IPMI_;
   public final String SSL_THUMBPRINT_INFO;
   public final SSL_THUMBPRINT_INFO SSL_THUMBPRINT_INFO_;
   public final String SSL_THUMBPRINT_DATA;
   public final String SSL_THUMBPRINT_DATA_LENGTH_;
   public final String SSL_THUMBPRINT_DATA_LENGTH_PC;
   /**
    * Uses the same SSL_THUMBPRINT_INFO type as SSL_THUMBPRINT_INFO_, but it is constructed from
    * the ".sslThumbprintData" path rather than ".sslThumbprintInfo".
    */
   public final SSL_THUMBPRINT_INFO SSL_THUMBPRINT_DATA_;
   /**
    * Like SYSTEM_FILE, an array property with length paths but no nested holder.
    */
   public final String CERTIFICATE;
   public final String CERTIFICATE_LENGTH_;
   public final String CERTIFICATE_LENGTH_PC;
   public final String PCI_PASSTHRU_INFO;
   public final String PCI_PASSTHRU_INFO_LENGTH_;
   public final String PCI_PASSTHRU_INFO_LENGTH_PC;
   public final PCI_PASSTHRU_INFO PCI_PASSTHRU_INFO_;
   public final String AUTHENTICATION_MANAGER_INFO;
   public final AUTHENTICATION_MANAGER_INFO AUTHENTICATION_MANAGER_INFO_;
   public final String FEATURE_VERSION;
   public final String FEATURE_VERSION_LENGTH_;
   public final String FEATURE_VERSION_LENGTH_PC;
   public final FEATURE_VERSION_INFO FEATURE_VERSION_;
   public final String POWER_SYSTEM_CAPABILITY;
   public final POWER_SYSTEM_CAPABILITY POWER_SYSTEM_CAPABILITY_;
   public final String POWER_SYSTEM_INFO;
   public final POWER_SYSTEM_INFO POWER_SYSTEM_INFO_;
   public final String CACHE_CONFIGURATION_INFO;
   public final String CACHE_CONFIGURATION_INFO_LENGTH_;
   public final String CACHE_CONFIGURATION_INFO_LENGTH_PC;
   public final CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_INFO CACHE_CONFIGURATION_INFO_;
   public final String WAKE_ON_LAN_CAPABLE;
   public final String FEATURE_CAPABILITY;
   public final String FEATURE_CAPABILITY_LENGTH_;
   public final String FEATURE_CAPABILITY_LENGTH_PC;
   public final FEATURE_CAPABILITY FEATURE_CAPABILITY_;
   public final String MASKED_FEATURE_CAPABILITY;
   public final String MASKED_FEATURE_CAPABILITY_LENGTH_;
   public final String MASKED_FEATURE_CAPABILITY_LENGTH_PC;
   /**
    * Shares the FEATURE_CAPABILITY type with FEATURE_CAPABILITY_ and differs only in the
    * ".maskedFeatureCapability" path it is built from.
    */
   public final FEATURE_CAPABILITY MASKED_FEATURE_CAPABILITY_;
   public final String V_FLASH_CONFIG_INFO;
   public final VFLASH_MANAGER_VFLASH_CONFIG_INFO V_FLASH_CONFIG_INFO_;
   public final String VSAN_HOST_CONFIG;
   /**
    * Fully qualified because the simple name CONFIG_INFO would refer to this class. This is the
    * like-named type in the vsan host package.
    */
   public final com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO VSAN_HOST_CONFIG_;
   /**
    * DOMAIN_LIST and SHARED_PASSTHRU_GPU_TYPES are arrays without holders. The three checksum
    * fields are plain paths.
    */
   public final String DOMAIN_LIST;
   public final String DOMAIN_LIST_LENGTH_;
   public final String DOMAIN_LIST_LENGTH_PC;
   public final String SCRIPT_CHECK_SUM;
   public final String HOST_CONFIG_CHECK_SUM;
   public final String DESCRIPTION_TREE_CHECK_SUM;
   public final String GRAPHICS_INFO;
   public final String GRAPHICS_INFO_LENGTH_;
   public final String GRAPHICS_INFO_LENGTH_PC;
   public final GRAPHICS_INFO GRAPHICS_INFO_;
   public final String SHARED_PASSTHRU_GPU_TYPES;
   public final String SHARED_PASSTHRU_GPU_TYPES_LENGTH_;
   public final String SHARED_PASSTHRU_GPU_TYPES_LENGTH_PC;
   public final String GRAPHICS_CONFIG;
   public final GRAPHICS_CONFIG GRAPHICS_CONFIG_;
   public final String SHARED_GPU_CAPABILITIES;
   public final String SHARED_GPU_CAPABILITIES_LENGTH_;
   public final String SHARED_GPU_CAPABILITIES_LENGTH_PC;
   public final SHARED_GPU_CAPABILITIES SHARED_GPU_CAPABILITIES_;
   public final String IO_FILTER_INFO;
   public final String IO_FILTER_INFO_LENGTH_;
   public final String IO_FILTER_INFO_LENGTH_PC;
   public final IO_FILTER_MANAGER_HOST_IO_FILTER_INFO IO_FILTER_INFO_;
   public final String SRIOV_DEVICE_POOL;
   public final String SRIOV_DEVICE_POOL_LENGTH_;
   public final String SRIOV_DEVICE_POOL_LENGTH_PC;
   public final SRIOV_DEVICE_POOL_INFO SRIOV_DEVICE_POOL_;
   public final String ASSIGNABLE_HARDWARE_BINDING;
   public final String ASSIGNABLE_HARDWARE_BINDING_LENGTH_;
   public final String ASSIGNABLE_HARDWARE_BINDING_LENGTH_PC;
   public final ASSIGNABLE_HARDWARE_BINDING ASSIGNABLE_HARDWARE_BINDING_;
   public final String ASSIGNABLE_HARDWARE_CONFIG;
   public final ASSIGNABLE_HARDWARE_CONFIG ASSIGNABLE_HARDWARE_CONFIG_;
         
   /**
    * Builds every path by plain string concatenation and checks nothing. A null prefix yields
    * strings such as "null.dynamicType", as Java's concatenation rules dictate. Each call also
    * constructs every nested holder right away, in field order. Example with prefix "cfg": OPTION
    * = "cfg.option", OPTION_LENGTH_ = "cfg.option._length", OPTION_LENGTH_PC =
    * "cfg.option.length", and OPTION_ is built from "cfg.option".
    */
   public CONFIG_INFO(String prefix) {
      // Each assignment reads only prefix and never another field, so the order of these lines can
      // change without affecting the String values.
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.HOST = prefix + ".host";
      this.PRODUCT = prefix + ".product";
      // The holder gets its own concatenated string, equal in content to PRODUCT. If the literal
      // is edited in only one of the two lines, the plain path and the holder's root will diverge.
      this.PRODUCT_ = new ABOUT_INFO(prefix + ".product");
      this.DEPLOYMENT_INFO = prefix + ".deploymentInfo";
      // The type named after new is the DEPLOYMENT_INFO class, not the String field assigned on
      // the line above.
      this.DEPLOYMENT_INFO_ = new DEPLOYMENT_INFO(prefix + ".deploymentInfo");
      this.HYPER_THREAD = prefix + ".hyperThread";
      this.HYPER_THREAD_ = new CPU_SCHEDULER_SYSTEM_HYPER_THREAD_SCHEDULE_INFO(prefix + ".hyperThread");
      this.CONSOLE_RESERVATION = prefix + ".consoleReservation";
      this.CONSOLE_RESERVATION_ = new MEMORY_MANAGER_SYSTEM_SERVICE_CONSOLE_RESERVATION_INFO(prefix + ".consoleReservation");
      this.VIRTUAL_MACHINE_RESERVATION = prefix + ".virtualMachineReservation";
      this.VIRTUAL_MACHINE_RESERVATION_ = new MEMORY_MANAGER_SYSTEM_VIRTUAL_MACHINE_RESERVATION_INFO(prefix + ".virtualMachineReservation");
      this.STORAGE_DEVICE = prefix + ".storageDevice";
      this.STORAGE_DEVICE_ = new STORAGE_DEVICE_INFO(prefix + ".storageDevice");
      this.MULTIPATH_STATE = prefix + ".multipathState";
      this.MULTIPATH_STATE_ = new MULTIPATH_STATE_INFO(prefix + ".multipathState");
      this.FILE_SYSTEM_VOLUME = prefix + ".fileSystemVolume";
      this.FILE_SYSTEM_VOLUME_ = new FILE_SYSTEM_VOLUME_INFO(prefix + ".fileSystemVolume");
      this.SYSTEM_FILE = prefix + ".systemFile";
      // Length paths append to the array's own path. With prefix "cfg", this gives
      // "cfg.systemFile._length", and the next line gives "cfg.systemFile.length".
      this.SYSTEM_FILE_LENGTH_ = prefix + ".systemFile._length";
      this.SYSTEM_FILE_LENGTH_PC = prefix + ".systemFile.length";
      this.NETWORK = prefix + ".network";
      this.NETWORK_ = new NETWORK_INFO(prefix + ".network");
      this.VMOTION = prefix + ".vmotion";
      this.VMOTION_ = new VMOTION_INFO(prefix + ".vmotion");
      this.VIRTUAL_NIC_MANAGER_INFO = prefix + ".virtualNicManagerInfo";
      this.VIRTUAL_NIC_MANAGER_INFO_ = new VIRTUAL_NIC_MANAGER_INFO(prefix + ".virtualNicManagerInfo");
      this.CAPABILITIES = prefix + ".capabilities";
      this.CAPABILITIES_ = new NET_CAPABILITIES(prefix + ".capabilities");
      this.DATASTORE_CAPABILITIES = prefix + ".datastoreCapabilities";
      this.DATASTORE_CAPABILITIES_ = new DATASTORE_SYSTEM_CAPABILITIES(prefix + ".datastoreCapabilities");
      this.OFFLOAD_CAPABILITIES = prefix + ".offloadCapabilities";
      this.OFFLOAD_CAPABILITIES_ = new NET_OFFLOAD_CAPABILITIES(prefix + ".offloadCapabilities");
      this.SERVICE = prefix + ".service";
      this.SERVICE_ = new SERVICE_INFO(prefix + ".service");
      this.FIREWALL = prefix + ".firewall";
      this.FIREWALL_ = new FIREWALL_INFO(prefix + ".firewall");
      this.AUTO_START = prefix + ".autoStart";
      this.AUTO_START_ = new AUTO_START_MANAGER_CONFIG(prefix + ".autoStart");
      this.ACTIVE_DIAGNOSTIC_PARTITION = prefix + ".activeDiagnosticPartition";
      this.ACTIVE_DIAGNOSTIC_PARTITION_ = new DIAGNOSTIC_PARTITION(prefix + ".activeDiagnosticPartition");
      this.OPTION = prefix + ".option";
      // Unlike SYSTEM_FILE, this array property also gets a holder, assigned after its three
      // strings.
      this.OPTION_LENGTH_ = prefix + ".option._length";
      this.OPTION_LENGTH_PC = prefix + ".option.length";
      // The holder gets the base path "cfg.option" for prefix "cfg", never one of the length
      // paths.
      this.OPTION_ = new OPTION_VALUE(prefix + ".option");
      this.OPTION_DEF = prefix + ".optionDef";
      this.OPTION_DEF_LENGTH_ = prefix + ".optionDef._length";
      this.OPTION_DEF_LENGTH_PC = prefix + ".optionDef.length";
      this.OPTION_DEF_ = new OPTION_DEF(prefix + ".optionDef");
      this.DATASTORE_PRINCIPAL = prefix + ".datastorePrincipal";
      this.LOCAL_SWAP_DATASTORE = prefix + ".localSwapDatastore";
      this.SYSTEM_SWAP_CONFIGURATION = prefix + ".systemSwapConfiguration";
      this.SYSTEM_SWAP_CONFIGURATION_ = new SYSTEM_SWAP_CONFIGURATION(prefix + ".systemSwapConfiguration");
      this.SYSTEM_RESOURCES = prefix + ".systemResources";
      this.SYSTEM_RESOURCES_ = new SYSTEM_RESOURCE_INFO(prefix + ".systemResources");
      this.DATE_TIME_INFO = prefix + ".dateTimeInfo";
      this.DATE_TIME_INFO_ = new DATE_TIME_INFO(prefix + ".dateTimeInfo");
      this.FLAGS = prefix + ".flags";
      this.FLAGS_ = new FLAG_INFO(prefix + ".flags");
      // These plain-path properties only extend the prefix; no object is created for them.
      this.ADMIN_DISABLED = prefix + ".adminDisabled";
      this.LOCKDOWN_MODE = prefix + ".lockdownMode";
      this.IPMI = prefix + ".ipmi";
      this.IPMI_ = new IPMI_INFO(prefix + ".ipmi");
      this.SSL_THUMBPRINT_INFO = prefix + ".sslThumbprintInfo";
      this.SSL_THUMBPRINT_INFO_ = new SSL_THUMBPRINT_INFO(prefix + ".sslThumbprintInfo");
      this.SSL_THUMBPRINT_DATA = prefix + ".sslThumbprintData";
      // The same length pattern for sslThumbprintData: "._length" here, ".length" on the next
      // line.
      this.SSL_THUMBPRINT_DATA_LENGTH_ = prefix + ".sslThumbprintData._length";
      this.SSL_THUMBPRINT_DATA_LENGTH_PC = prefix + ".sslThumbprintData.length";
      // Built with the SSL_THUMBPRINT_INFO type, the same type used two lines above for
      // sslThumbprintInfo.
      this.SSL_THUMBPRINT_DATA_ = new SSL_THUMBPRINT_INFO(prefix + ".sslThumbprintData");
      this.CERTIFICATE = prefix + ".certificate";
      // The certificate array gets length paths but no holder, so its fields end here.
      this.CERTIFICATE_LENGTH_ = prefix + ".certificate._length";
      this.CERTIFICATE_LENGTH_PC = prefix + ".certificate.length";
      this.PCI_PASSTHRU_INFO = prefix + ".pciPassthruInfo";
      // pciPassthruInfo follows the full array layout: the base, "._length", ".length", then a
      // holder from the base path.
      this.PCI_PASSTHRU_INFO_LENGTH_ = prefix + ".pciPassthruInfo._length";
      this.PCI_PASSTHRU_INFO_LENGTH_PC = prefix + ".pciPassthruInfo.length";
      this.PCI_PASSTHRU_INFO_ = new PCI_PASSTHRU_INFO(prefix + ".pciPassthruInfo");
      this.AUTHENTICATION_MANAGER_INFO = prefix + ".authenticationManagerInfo";
      this.AUTHENTICATION_MANAGER_INFO_ = new AUTHENTICATION_MANAGER_INFO(prefix + ".authenticationManagerInfo");
      this.FEATURE_VERSION = prefix + ".featureVersion";
      this.FEATURE_VERSION_LENGTH_ = prefix + ".featureVersion._length";
      this.FEATURE_VERSION_LENGTH_PC = prefix + ".featureVersion.length";
      this.FEATURE_VERSION_ = new FEATURE_VERSION_INFO(prefix + ".featureVersion");
      this.POWER_SYSTEM_CAPABILITY = prefix + ".powerSystemCapability";
      this.POWER_SYSTEM_CAPABILITY_ = new POWER_SYSTEM_CAPABILITY(prefix + ".powerSystemCapability");
      this.POWER_SYSTEM_INFO = prefix + ".powerSystemInfo";
      this.POWER_SYSTEM_INFO_ = new POWER_SYSTEM_INFO(prefix + ".powerSystemInfo");
      this.CACHE_CONFIGURATION_INFO = prefix + ".cacheConfigurationInfo";
      this.CACHE_CONFIGURATION_INFO_LENGTH_ = prefix + ".cacheConfigurationInfo._length";
      this.CACHE_CONFIGURATION_INFO_LENGTH_PC = prefix + ".cacheConfigurationInfo.length";
      this.CACHE_CONFIGURATION_INFO_ = new CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_INFO(prefix + ".cacheConfigurationInfo");
      // A plain path only, with no holder.
      this.WAKE_ON_LAN_CAPABLE = prefix + ".wakeOnLanCapable";
      this.FEATURE_CAPABILITY = prefix + ".featureCapability";
      this.FEATURE_CAPABILITY_LENGTH_ = prefix + ".featureCapability._length";
      this.FEATURE_CAPABILITY_LENGTH_PC = prefix + ".featureCapability.length";
      this.FEATURE_CAPABILITY_ = new FEATURE_CAPABILITY(prefix + ".featureCapability");
      this.MASKED_FEATURE_CAPABILITY = prefix + ".maskedFeatureCapability";
      this.MASKED_FEATURE_CAPABILITY_LENGTH_ = prefix + ".maskedFeatureCapability._length";
      this.MASKED_FEATURE_CAPABILITY_LENGTH_PC = prefix + ".maskedFeatureCapability.length";
      this.MASKED_FEATURE_CAPABILITY_ = new FEATURE_CAPABILITY(prefix + ".maskedFeatureCapability");
      this.V_FLASH_CONFIG_INFO = prefix + ".vFlashConfigInfo";
      this.V_FLASH_CONFIG_INFO_ = new VFLASH_MANAGER_VFLASH_CONFIG_INFO(prefix + ".vFlashConfigInfo");
      this.VSAN_HOST_CONFIG = prefix + ".vsanHostConfig";
      // The fully qualified name is needed here too; a bare CONFIG_INFO after new would construct
      // this class and not the vsan holder.
      this.VSAN_HOST_CONFIG_ = new com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO(prefix + ".vsanHostConfig");
      this.DOMAIN_LIST = prefix + ".domainList";
      // domainList has length paths but no holder.
      this.DOMAIN_LIST_LENGTH_ = prefix + ".domainList._length";
      this.DOMAIN_LIST_LENGTH_PC = prefix + ".domainList.length";
      // The three checksum paths are plain strings with no holders.
      this.SCRIPT_CHECK_SUM = prefix + ".scriptCheckSum";
      this.HOST_CONFIG_CHECK_SUM = prefix + ".hostConfigCheckSum";
      this.DESCRIPTION_TREE_CHECK_SUM = prefix + ".descriptionTreeCheckSum";
      this.GRAPHICS_INFO = prefix + ".graphicsInfo";
      this.GRAPHICS_INFO_LENGTH_ = prefix + ".graphicsInfo._length";
      this.GRAPHICS_INFO_LENGTH_PC = prefix + ".graphicsInfo.length";
      this.GRAPHICS_INFO_ = new GRAPHICS_INFO(prefix + ".graphicsInfo");
      this.SHARED_PASSTHRU_GPU_TYPES = prefix + ".sharedPassthruGpuTypes";
      // sharedPassthruGpuTypes has length paths but no holder, like domainList.
      this.SHARED_PASSTHRU_GPU_TYPES_LENGTH_ = prefix + ".sharedPassthruGpuTypes._length";
      this.SHARED_PASSTHRU_GPU_TYPES_LENGTH_PC = prefix + ".sharedPassthruGpuTypes.length";
      this.GRAPHICS_CONFIG = prefix + ".graphicsConfig";
      this.GRAPHICS_CONFIG_ = new GRAPHICS_CONFIG(prefix + ".graphicsConfig");
      this.SHARED_GPU_CAPABILITIES = prefix + ".sharedGpuCapabilities";
      this.SHARED_GPU_CAPABILITIES_LENGTH_ = prefix + ".sharedGpuCapabilities._length";
      this.SHARED_GPU_CAPABILITIES_LENGTH_PC = prefix + ".sharedGpuCapabilities.length";
      this.SHARED_GPU_CAPABILITIES_ = new SHARED_GPU_CAPABILITIES(prefix + ".sharedGpuCapabilities");
      this.IO_FILTER_INFO = prefix + ".ioFilterInfo";
      this.IO_FILTER_INFO_LENGTH_ = prefix + ".ioFilterInfo._length";
      this.IO_FILTER_INFO_LENGTH_PC = prefix + ".ioFilterInfo.length";
      this.IO_FILTER_INFO_ = new IO_FILTER_MANAGER_HOST_IO_FILTER_INFO(prefix + ".ioFilterInfo");
      this.SRIOV_DEVICE_POOL = prefix + ".sriovDevicePool";
      // With prefix "cfg", the paths here are "cfg.sriovDevicePool._length" and, on the next line,
      // "cfg.sriovDevicePool.length".
      this.SRIOV_DEVICE_POOL_LENGTH_ = prefix + ".sriovDevicePool._length";
      this.SRIOV_DEVICE_POOL_LENGTH_PC = prefix + ".sriovDevicePool.length";
      this.SRIOV_DEVICE_POOL_ = new SRIOV_DEVICE_POOL_INFO(prefix + ".sriovDevicePool");
      this.ASSIGNABLE_HARDWARE_BINDING = prefix + ".assignableHardwareBinding";
      this.ASSIGNABLE_HARDWARE_BINDING_LENGTH_ = prefix + ".assignableHardwareBinding._length";
      this.ASSIGNABLE_HARDWARE_BINDING_LENGTH_PC = prefix + ".assignableHardwareBinding.length";
      this.ASSIGNABLE_HARDWARE_BINDING_ = new ASSIGNABLE_HARDWARE_BINDING(prefix + ".assignableHardwareBinding");
      this.ASSIGNABLE_HARDWARE_CONFIG = prefix + ".assignableHardwareConfig";
      // This is the last assignment. Because every field is final, any property added later must
      // be assigned before the constructor body closes.
      this.ASSIGNABLE_HARDWARE_CONFIG_ = new ASSIGNABLE_HARDWARE_CONFIG(prefix + ".assignableHardwareConfig");
   }
   
}
