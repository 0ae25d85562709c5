/*
 * Bundles one reference for each of a host's configuration managers into a single data object, 36
 * properties in all, each held as a generic ManagedObjectReference. Every field is public and also
 * has a getter and setter that do nothing but read or write it, so direct field access and the
 * accessors are interchangeable and neither checks for null. The class and accessor annotations
 * carry the wire name, the property order, each property's target managed-object type, its
 * optional status and its version tag, for code that reads those annotations. The all-arguments
 * constructor takes the references in exactly the order the property list gives, and toString
 * prints them in that same order, followed by the parent's text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * References to the configuration managers of a host.
 */
@versionClass(version2.class)
@wsdlName("HostConfigManager")
@data
@propertyOrder({
    "cpuScheduler",
    "datastoreSystem",
    "memoryManager",
    "storageSystem",
    "networkSystem",
    "vmotionSystem",
    "virtualNicManager",
    "serviceSystem",
    "firewallSystem",
    "advancedOption",
    "diagnosticSystem",
    "autoStartManager",
    "snmpSystem",
    "dateTimeSystem",
    "patchManager",
    "hostUpdateProxyManager",
    "imageConfigManager",
    "bootDeviceSystem",
    "firmwareSystem",
    "healthStatusSystem",
    "pciPassthruSystem",
    "licenseManager",
    "kernelModuleSystem",
    "authenticationManager",
    "powerSystem",
    "cacheConfigurationManager",
    "esxAgentHostManager",
    "iscsiManager",
    "vFlashManager",
    "vsanSystem",
    "messageBusProxy",
    "userDirectory",
    "accountManager",
    "hostAccessManager",
    "graphicsManager",
    "vsanInternalSystem",
})
public class ConfigManager extends DynamicDataImpl {

    // A fixed value for Java serialization, which matters only if instances go through that
    // mechanism. Changing it makes streams written with the old value fail to read, so leave it at
    // 1L unless a break in the serialized form is intended.
    private static final long serialVersionUID = 1L;
   /**
     * CPU scheduler config manager for the host.
     */
    public /* CpuSchedulerSystem */ManagedObjectReference cpuScheduler;
   /**
     * Datastore configuration manager for the host.
     */
    public /* DatastoreSystem */ManagedObjectReference datastoreSystem;
   /**
     * Memory manager configuration for the host.
     */
    public /* MemoryManagerSystem */ManagedObjectReference memoryManager;
   /**
     * Storage configuration manager for the host.
     */
    public /* StorageSystem */ManagedObjectReference storageSystem;
   /**
     * Network configuration manager for the host.
     */
    public /* NetworkSystem */ManagedObjectReference networkSystem;
   /**
     * VMotion configuration manager for the host.
     */
   public /* VMotionSystem */ManagedObjectReference vmotionSystem;
   // Its accessors carry version5 rather than the class-level version2 tag. As with every field
   // here, the inline type name is only a comment: the compiler accepts any
   // ManagedObjectReference, so nothing stops a reference to some other kind of object being
   // stored.
   public /* VirtualNicManager */ManagedObjectReference virtualNicManager;
   /**
     * Service configuration manager for the host.
     */
    public /* ServiceSystem */ManagedObjectReference serviceSystem;
   /**
     * Firewall configuration manager for the host.
     */
    public /* FirewallSystem */ManagedObjectReference firewallSystem;
   /**
     * Advanced Option configuration manager for the host.
     */
    public /* OptionManager */ManagedObjectReference advancedOption;
   /**
     * Diagnostic configuration manager for the host.
     */
    public /* DiagnosticSystem */ManagedObjectReference diagnosticSystem;
   /**
     * Auto-start Virtual Machine configuration manager for the host.
     */
   public /* AutoStartManager */ManagedObjectReference autoStartManager;
   /**
     * SNMP configuration manager for the host.
     */
    public /* SnmpSystem */ManagedObjectReference snmpSystem;
   /**
     * Host time and date configuration manager for the host.
     */
    public /* DateTimeSystem */ManagedObjectReference dateTimeSystem;
   /**
     * Patch manager for the host.
     */
    public /* PatchManager */ManagedObjectReference patchManager;
   // One of the properties whose accessors are tagged with dev rather than a numbered version
   // class. It sits between patchManager and imageConfigManager in the property order, the
   // constructor and toString, and all three places must stay in step if it moves.
   public /* HostUpdateProxyManager */ManagedObjectReference hostUpdateProxyManager;
   // Its accessors are tagged version7. Like every other field it starts as null under the
   // no-argument constructor and stays null until assigned.
   public /* ImageConfigManager */ManagedObjectReference imageConfigManager;
   /**
     * Boot device configuration for the host.
     */
    public /* BootDeviceSystem */ManagedObjectReference bootDeviceSystem;
   /**
     * Firmware configuration for the host.
     */
    public /* FirmwareSystem */ManagedObjectReference firmwareSystem;
   /**
     * Host health monitoring status configuration manager for the host.
     */
    public /* HealthStatusSystem */ManagedObjectReference healthStatusSystem;
   /**
     * PCI passthru configuration manager for the host.
     */
   public /* PciPassthruSystem */ManagedObjectReference pciPassthruSystem;
   /**
     * License manager for the host.
     */
   public /* LicenseManager */ManagedObjectReference licenseManager;
   /**
     * Kernel Module configuration manager for the host.
     */
   public /* KernelModuleSystem */ManagedObjectReference kernelModuleSystem;
   /**
     * Authentication manager for the host.
     */
   public /* AuthenticationManager */ManagedObjectReference authenticationManager;
   /**
     * Power system of the host.
     */
   public /* PowerSystem */ManagedObjectReference powerSystem;
   /**
     * Cache configuration manager for the host.
     */
   public /* CacheConfigurationManager */ManagedObjectReference cacheConfigurationManager;
   /**
     * ESX Agent Manager configuration manager for the host.
     */
   public /* EsxAgentHostManager */ManagedObjectReference esxAgentHostManager;
   /**
     * Host iSCSI manager for the host.
     */
   public /* IscsiManager */ManagedObjectReference iscsiManager;
   // From here to the end of the field list, no property has a doc comment; the target types
   // appear only in the inline comments and in the accessors' managedObjectType strings.
   // vFlashManager is tagged version9.
   public /* VFlashManager */ManagedObjectReference vFlashManager;
   // Tagged version9, like vFlashManager, graphicsManager and vsanInternalSystem.
   public /* VsanSystem */ManagedObjectReference vsanSystem;
   // Tagged dev in its accessors, as are hostUpdateProxyManager, userDirectory, accountManager and
   // hostAccessManager.
   public /* MessageBusProxy */ManagedObjectReference messageBusProxy;
   // Its managedObjectType string names a type in the vim package directly, not in vim.host, like
   // licenseManager's.
   public /* UserDirectory */ManagedObjectReference userDirectory;
   // The field name and the accessor names say accountManager, while the inline comment and the
   // managedObjectType string name LocalAccountManager; code that matches on the property name has
   // to use accountManager.
   public /* LocalAccountManager */ManagedObjectReference accountManager;
   // Tagged dev; it comes after accountManager and before graphicsManager in every ordered list in
   // this class.
   public /* HostAccessManager */ManagedObjectReference hostAccessManager;
   // Tagged version9. Its position in the property order comes after the dev-tagged entries even
   // though its tag is a numbered version.
   public /* GraphicsManager */ManagedObjectReference graphicsManager;
   // The last property: it is the final constructor parameter, the last name in the property
   // order, and the only entry toString prints without a trailing comma.
   public /* VsanInternalSystem */ManagedObjectReference vsanInternalSystem;

    // Leaves all 36 references null. Callers using this form fill in only the managers they have,
    // through the setters or the public fields; any property left unset reads back as null and
    // prints as null.
    public ConfigManager() {
    }

    // Positional all-arguments form. All 36 parameters share one declared type, so the compiler
    // cannot catch two arguments passed in swapped positions; for example, swapping the first two
    // arguments silently stores the datastore reference in cpuScheduler. The parameter order
    // matches the property order annotation, so a property added there needs a parameter in the
    // matching slot here.
    public ConfigManager(
            /* CpuSchedulerSystem */ManagedObjectReference cpuScheduler,
            /* DatastoreSystem */ManagedObjectReference datastoreSystem,
            /* MemoryManagerSystem */ManagedObjectReference memoryManager,
            /* StorageSystem */ManagedObjectReference storageSystem,
            /* NetworkSystem */ManagedObjectReference networkSystem,
            /* VMotionSystem */ManagedObjectReference vmotionSystem,
            /* VirtualNicManager */ManagedObjectReference virtualNicManager,
            /* ServiceSystem */ManagedObjectReference serviceSystem,
            /* FirewallSystem */ManagedObjectReference firewallSystem,
            /* OptionManager */ManagedObjectReference advancedOption,
            /* DiagnosticSystem */ManagedObjectReference diagnosticSystem,
            /* AutoStartManager */ManagedObjectReference autoStartManager,
            /* SnmpSystem */ManagedObjectReference snmpSystem,
            /* DateTimeSystem */ManagedObjectReference dateTimeSystem,
            /* PatchManager */ManagedObjectReference patchManager,
            /* HostUpdateProxyManager */ManagedObjectReference hostUpdateProxyManager,
            /* ImageConfigManager */ManagedObjectReference imageConfigManager,
            /* BootDeviceSystem */ManagedObjectReference bootDeviceSystem,
            /* FirmwareSystem */ManagedObjectReference firmwareSystem,
            /* HealthStatusSystem */ManagedObjectReference healthStatusSystem,
            /* PciPassthruSystem */ManagedObjectReference pciPassthruSystem,
            /* LicenseManager */ManagedObjectReference licenseManager,
            /* KernelModuleSystem */ManagedObjectReference kernelModuleSystem,
            /* AuthenticationManager */ManagedObjectReference authenticationManager,
            /* PowerSystem */ManagedObjectReference powerSystem,
            /* CacheConfigurationManager */ManagedObjectReference cacheConfigurationManager,
            /* EsxAgentHostManager */ManagedObjectReference esxAgentHostManager,
            /* IscsiManager */ManagedObjectReference iscsiManager,
            /* VFlashManager */ManagedObjectReference vFlashManager,
            /* VsanSystem */ManagedObjectReference vsanSystem,
            /* MessageBusProxy */ManagedObjectReference messageBusProxy,
            /* UserDirectory */ManagedObjectReference userDirectory,
            /* LocalAccountManager */ManagedObjectReference accountManager,
            /* HostAccessManager */ManagedObjectReference hostAccessManager,
            /* GraphicsManager */ManagedObjectReference graphicsManager,
            /* VsanInternalSystem */ManagedObjectReference vsanInternalSystem) {
        // Each assignment stores the very object the caller passed, with no copy and no null
        // check, so a null argument simply leaves that property null.
        this.cpuScheduler = cpuScheduler;
        this.datastoreSystem = datastoreSystem;
        this.memoryManager = memoryManager;
        this.storageSystem = storageSystem;
        this.networkSystem = networkSystem;
        // The vmotionSystem accessors are marked deprecated, but this constructor sets the field
        // directly, so using the constructor raises no deprecation warning for it.
        this.vmotionSystem = vmotionSystem;
        // The version5 property is still a required positional argument here; callers that do not
        // have one pass null.
        this.virtualNicManager = virtualNicManager;
        this.serviceSystem = serviceSystem;
        this.firewallSystem = firewallSystem;
        this.advancedOption = advancedOption;
        this.diagnosticSystem = diagnosticSystem;
        this.autoStartManager = autoStartManager;
        this.snmpSystem = snmpSystem;
        this.dateTimeSystem = dateTimeSystem;
        this.patchManager = patchManager;
        // One of the dev-tagged properties; its slot here is 16th, matching its place in the
        // property order.
        this.hostUpdateProxyManager = hostUpdateProxyManager;
        this.imageConfigManager = imageConfigManager;
        this.bootDeviceSystem = bootDeviceSystem;
        this.firmwareSystem = firmwareSystem;
        this.healthStatusSystem = healthStatusSystem;
        this.pciPassthruSystem = pciPassthruSystem;
        this.licenseManager = licenseManager;
        this.kernelModuleSystem = kernelModuleSystem;
        this.authenticationManager = authenticationManager;
        this.powerSystem = powerSystem;
        // The cacheConfigurationManager accessors are deprecated, yet this positional slot
        // remains, so removing the property would change the constructor's signature for every
        // caller.
        this.cacheConfigurationManager = cacheConfigurationManager;
        this.esxAgentHostManager = esxAgentHostManager;
        this.iscsiManager = iscsiManager;
        // The version9 and dev properties from here on take the constructor's last eight
        // positions, the same eight that close the property order.
        this.vFlashManager = vFlashManager;
        this.vsanSystem = vsanSystem;
        this.messageBusProxy = messageBusProxy;
        this.userDirectory = userDirectory;
        this.accountManager = accountManager;
        this.hostAccessManager = hostAccessManager;
        this.graphicsManager = graphicsManager;
        // Last of the 36 assignments; the constructor does no other work, such as validation,
        // after storing the references.
        this.vsanInternalSystem = vsanInternalSystem;
    }

    /**
     * CPU scheduler config manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.CpuSchedulerSystem")
    @optional
    @versionClass(version2.class)
    public /* CpuSchedulerSystem */ManagedObjectReference getCpuScheduler() {
        // Returns the field as stored: null if it was never set or was set to null, which the
        // optional annotation allows.
        return cpuScheduler;
    }

    /**
     * CPU scheduler config manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.CpuSchedulerSystem")
    @optional
    @versionClass(version2.class)
    public void setCpuScheduler(/* CpuSchedulerSystem */ManagedObjectReference _cpuScheduler) {
        // Overwrites the reference with no check on null or on the target type, so the same effect
        // can be had by assigning the public field.
        this.cpuScheduler = _cpuScheduler;
    }

    /**
     * Datastore configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreSystem")
    @optional
    @versionClass(version2.class)
    public /* DatastoreSystem */ManagedObjectReference getDatastoreSystem() {
        // Plain read of the public field; no caching or lookup takes place here.
        return datastoreSystem;
    }

    /**
     * Datastore configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreSystem")
    @optional
    @versionClass(version2.class)
    public void setDatastoreSystem(/* DatastoreSystem */ManagedObjectReference _datastoreSystem) {
        // Replaces any earlier reference; passing null clears the property, and toString then
        // prints it as null.
        this.datastoreSystem = _datastoreSystem;
    }

    /**
     * Memory manager configuration for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.MemoryManagerSystem")
    @optional
    @versionClass(version2.class)
    public /* MemoryManagerSystem */ManagedObjectReference getMemoryManager() {
        // Returns the stored reference without any conversion; the managedObjectType string above
        // names the type it is meant to refer to.
        return memoryManager;
    }

    /**
     * Memory manager configuration for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.MemoryManagerSystem")
    @optional
    @versionClass(version2.class)
    public void setMemoryManager(/* MemoryManagerSystem */ManagedObjectReference _memoryManager) {
        // Direct write; there is no notification or side effect, so other holders of this object
        // see the change only by reading the field again.
        this.memoryManager = _memoryManager;
    }

    /**
     * Storage configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.StorageSystem")
    @optional
    @versionClass(version2.class)
    public /* StorageSystem */ManagedObjectReference getStorageSystem() {
        // Read-only access to the same value the public field exposes.
        return storageSystem;
    }

    /**
     * Storage configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.StorageSystem")
    @optional
    @versionClass(version2.class)
    public void setStorageSystem(/* StorageSystem */ManagedObjectReference _storageSystem) {
        // Accepts any ManagedObjectReference; the inline type name and the annotation are not
        // checked at run time by this method.
        this.storageSystem = _storageSystem;
    }

    /**
     * Network configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.NetworkSystem")
    @optional
    @versionClass(version2.class)
    public /* NetworkSystem */ManagedObjectReference getNetworkSystem() {
        // Returns null when the property is absent, so callers must test before using it.
        return networkSystem;
    }

    /**
     * Network configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.NetworkSystem")
    @optional
    @versionClass(version2.class)
    public void setNetworkSystem(/* NetworkSystem */ManagedObjectReference _networkSystem) {
        // Last write wins; there is no guard against a setter call and a direct field write both
        // changing this value.
        this.networkSystem = _networkSystem;
    }

    /**
     * VMotion configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.VMotionSystem")
    @optional
    @versionClass(version2.class)
    @Deprecated
    public /* VMotionSystem */ManagedObjectReference getVmotionSystem() {
        // Marked deprecated in Java, so callers get a compiler warning, but the getter still
        // returns the stored field normally.
        return vmotionSystem;
    }

    /**
     * VMotion configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.VMotionSystem")
    @optional
    @versionClass(version2.class)
    @Deprecated
    public void setVmotionSystem(/* VMotionSystem */ManagedObjectReference _vmotionSystem) {
        // Deprecated like its getter; it still stores the value, and toString still prints it.
        this.vmotionSystem = _vmotionSystem;
    }

    // Tagged version5, a different version class from the class-level version2; no doc comment
    // comes with this pair.
    @managedObjectType("com.vmware.vim.binding.vim.host.VirtualNicManager")
    @optional
    @versionClass(version5.class)
    public /* VirtualNicManager */ManagedObjectReference getVirtualNicManager() {
        // Returns whatever was last stored through the constructor, the setter or the field.
        return virtualNicManager;
    }

    // Same annotations as the getter, so both sides of the property carry one target type and one
    // version tag.
    @managedObjectType("com.vmware.vim.binding.vim.host.VirtualNicManager")
    @optional
    @versionClass(version5.class)
    public void setVirtualNicManager(/* VirtualNicManager */ManagedObjectReference _virtualNicManager) {
        // Stores the argument unchanged; null is accepted.
        this.virtualNicManager = _virtualNicManager;
    }

    /**
     * Service configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.ServiceSystem")
    @optional
    @versionClass(version2.class)
    public /* ServiceSystem */ManagedObjectReference getServiceSystem() {
        // Straight field read; null means no reference is set.
        return serviceSystem;
    }

    /**
     * Service configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.ServiceSystem")
    @optional
    @versionClass(version2.class)
    public void setServiceSystem(/* ServiceSystem */ManagedObjectReference _serviceSystem) {
        // Plain assignment with no validation.
        this.serviceSystem = _serviceSystem;
    }

    /**
     * Firewall configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.FirewallSystem")
    @optional
    @versionClass(version2.class)
    public /* FirewallSystem */ManagedObjectReference getFirewallSystem() {
        // Returns the stored reference or null.
        return firewallSystem;
    }

    /**
     * Firewall configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.FirewallSystem")
    @optional
    @versionClass(version2.class)
    public void setFirewallSystem(/* FirewallSystem */ManagedObjectReference _firewallSystem) {
        // Overwrites the field; the old reference is dropped from this object.
        this.firewallSystem = _firewallSystem;
    }

    /**
     * Advanced Option configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
    @optional
    @versionClass(version2.class)
    public /* OptionManager */ManagedObjectReference getAdvancedOption() {
        // The managedObjectType string here points into the option package, not vim.host, even
        // though the property sits among the host managers.
        return advancedOption;
    }

    /**
     * Advanced Option configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
    @optional
    @versionClass(version2.class)
    public void setAdvancedOption(/* OptionManager */ManagedObjectReference _advancedOption) {
        // Writes the field directly, like every setter here.
        this.advancedOption = _advancedOption;
    }

    /**
     * Diagnostic configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.DiagnosticSystem")
    @optional
    @versionClass(version2.class)
    public /* DiagnosticSystem */ManagedObjectReference getDiagnosticSystem() {
        // Returns the field value or null.
        return diagnosticSystem;
    }

    /**
     * Diagnostic configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.DiagnosticSystem")
    @optional
    @versionClass(version2.class)
    public void setDiagnosticSystem(/* DiagnosticSystem */ManagedObjectReference _diagnosticSystem) {
        // Stores the argument without checks.
        this.diagnosticSystem = _diagnosticSystem;
    }

    /**
     * Auto-start Virtual Machine configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.AutoStartManager")
    @optional
    @versionClass(version2.class)
    public /* AutoStartManager */ManagedObjectReference getAutoStartManager() {
        // Returns the stored reference; null when no auto-start manager reference was set.
        return autoStartManager;
    }

    /**
     * Auto-start Virtual Machine configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.AutoStartManager")
    @optional
    @versionClass(version2.class)
    public void setAutoStartManager(/* AutoStartManager */ManagedObjectReference _autoStartManager) {
        // Direct assignment; null clears the property.
        this.autoStartManager = _autoStartManager;
    }

    /**
     * SNMP configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.SnmpSystem")
    @optional
    @versionClass(version2.class)
    public /* SnmpSystem */ManagedObjectReference getSnmpSystem() {
        // Plain field read.
        return snmpSystem;
    }

    /**
     * SNMP configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.SnmpSystem")
    @optional
    @versionClass(version2.class)
    public void setSnmpSystem(/* SnmpSystem */ManagedObjectReference _snmpSystem) {
        // Plain field write, no validation.
        this.snmpSystem = _snmpSystem;
    }

    /**
     * Host time and date configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.DateTimeSystem")
    @optional
    @versionClass(version2.class)
    public /* DateTimeSystem */ManagedObjectReference getDateTimeSystem() {
        // Returns the stored reference or null.
        return dateTimeSystem;
    }

    /**
     * Host time and date configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.DateTimeSystem")
    @optional
    @versionClass(version2.class)
    public void setDateTimeSystem(/* DateTimeSystem */ManagedObjectReference _dateTimeSystem) {
        // Replaces the current value unconditionally.
        this.dateTimeSystem = _dateTimeSystem;
    }

    /**
     * Patch manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.PatchManager")
    @optional
    @versionClass(version2.class)
    public /* PatchManager */ManagedObjectReference getPatchManager() {
        // Returns the stored reference or null.
        return patchManager;
    }

    /**
     * Patch manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.PatchManager")
    @optional
    @versionClass(version2.class)
    public void setPatchManager(/* PatchManager */ManagedObjectReference _patchManager) {
        // Assigns the field; nothing else changes.
        this.patchManager = _patchManager;
    }

    // Tagged dev rather than a numbered version class, and undocumented; the getter and setter
    // below carry the same three annotations.
    @managedObjectType("com.vmware.vim.binding.vim.host.HostUpdateProxyManager")
    @optional
    @versionClass(dev.class)
    public /* HostUpdateProxyManager */ManagedObjectReference getHostUpdateProxyManager() {
        // Returns the stored reference; null unless something assigned it.
        return hostUpdateProxyManager;
    }

    // Setter side of the dev-tagged property, with matching annotations.
    @managedObjectType("com.vmware.vim.binding.vim.host.HostUpdateProxyManager")
    @optional
    @versionClass(dev.class)
    public void setHostUpdateProxyManager(/* HostUpdateProxyManager */ManagedObjectReference _hostUpdateProxyManager) {
        // Direct write with no checks.
        this.hostUpdateProxyManager = _hostUpdateProxyManager;
    }

    // Tagged version7; like the other properties with no doc comment, its meaning rests on the
    // type name alone.
    @managedObjectType("com.vmware.vim.binding.vim.host.ImageConfigManager")
    @optional
    @versionClass(version7.class)
    public /* ImageConfigManager */ManagedObjectReference getImageConfigManager() {
        // Returns the field as stored.
        return imageConfigManager;
    }

    // Matching annotations on the setter side keep this property's type and version tag
    // consistent.
    @managedObjectType("com.vmware.vim.binding.vim.host.ImageConfigManager")
    @optional
    @versionClass(version7.class)
    public void setImageConfigManager(/* ImageConfigManager */ManagedObjectReference _imageConfigManager) {
        // Stores the reference unchanged; null is accepted.
        this.imageConfigManager = _imageConfigManager;
    }

    /**
     * Boot device configuration for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.BootDeviceSystem")
    @optional
    @versionClass(version2.class)
    public /* BootDeviceSystem */ManagedObjectReference getBootDeviceSystem() {
        // Returns the stored boot device reference or null.
        return bootDeviceSystem;
    }

    /**
     * Boot device configuration for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.BootDeviceSystem")
    @optional
    @versionClass(version2.class)
    public void setBootDeviceSystem(/* BootDeviceSystem */ManagedObjectReference _bootDeviceSystem) {
        // Plain assignment.
        this.bootDeviceSystem = _bootDeviceSystem;
    }

    /**
     * Firmware configuration for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.FirmwareSystem")
    @optional
    @versionClass(version2.class)
    public /* FirmwareSystem */ManagedObjectReference getFirmwareSystem() {
        // Field read with no side effects.
        return firmwareSystem;
    }

    /**
     * Firmware configuration for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.FirmwareSystem")
    @optional
    @versionClass(version2.class)
    public void setFirmwareSystem(/* FirmwareSystem */ManagedObjectReference _firmwareSystem) {
        // Field write with no side effects.
        this.firmwareSystem = _firmwareSystem;
    }

    /**
     * Host health monitoring status configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.HealthStatusSystem")
    @optional
    @versionClass(version2.class)
    public /* HealthStatusSystem */ManagedObjectReference getHealthStatusSystem() {
        // Returns the stored reference or null.
        return healthStatusSystem;
    }

    /**
     * Host health monitoring status configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.HealthStatusSystem")
    @optional
    @versionClass(version2.class)
    public void setHealthStatusSystem(/* HealthStatusSystem */ManagedObjectReference _healthStatusSystem) {
        // Overwrites the field unconditionally.
        this.healthStatusSystem = _healthStatusSystem;
    }

    /**
     * PCI passthru configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.PciPassthruSystem")
    @optional
    @versionClass(version5.class)
    public /* PciPassthruSystem */ManagedObjectReference getPciPassthruSystem() {
        // Tagged version5; returns the stored reference or null.
        return pciPassthruSystem;
    }

    /**
     * PCI passthru configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.PciPassthruSystem")
    @optional
    @versionClass(version5.class)
    public void setPciPassthruSystem(/* PciPassthruSystem */ManagedObjectReference _pciPassthruSystem) {
        // Direct write, no type check on the reference.
        this.pciPassthruSystem = _pciPassthruSystem;
    }

    /**
     * License manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.LicenseManager")
    @optional
    @versionClass(version5.class)
    public /* LicenseManager */ManagedObjectReference getLicenseManager() {
        // Its managedObjectType string names a type in the vim package itself rather than
        // vim.host.
        return licenseManager;
    }

    /**
     * License manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.LicenseManager")
    @optional
    @versionClass(version5.class)
    public void setLicenseManager(/* LicenseManager */ManagedObjectReference _licenseManager) {
        // Stores the argument unchanged.
        this.licenseManager = _licenseManager;
    }

    /**
     * Kernel Module configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.KernelModuleSystem")
    @optional
    @versionClass(version5.class)
    public /* KernelModuleSystem */ManagedObjectReference getKernelModuleSystem() {
        // Returns the stored reference or null.
        return kernelModuleSystem;
    }

    /**
     * Kernel Module configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.KernelModuleSystem")
    @optional
    @versionClass(version5.class)
    public void setKernelModuleSystem(/* KernelModuleSystem */ManagedObjectReference _kernelModuleSystem) {
        // Plain assignment.
        this.kernelModuleSystem = _kernelModuleSystem;
    }

    /**
     * Authentication manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.AuthenticationManager")
    @optional
    @versionClass(version6.class)
    public /* AuthenticationManager */ManagedObjectReference getAuthenticationManager() {
        // Tagged version6, as is powerSystem; returns the field as is.
        return authenticationManager;
    }

    /**
     * Authentication manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.AuthenticationManager")
    @optional
    @versionClass(version6.class)
    public void setAuthenticationManager(/* AuthenticationManager */ManagedObjectReference _authenticationManager) {
        // Direct field write.
        this.authenticationManager = _authenticationManager;
    }

    /**
     * Power system of the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.PowerSystem")
    @optional
    @versionClass(version6.class)
    public /* PowerSystem */ManagedObjectReference getPowerSystem() {
        // Returns the stored reference or null.
        return powerSystem;
    }

    /**
     * Power system of the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.PowerSystem")
    @optional
    @versionClass(version6.class)
    public void setPowerSystem(/* PowerSystem */ManagedObjectReference _powerSystem) {
        // Overwrites the field without checks.
        this.powerSystem = _powerSystem;
    }

    /**
     * Cache configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.CacheConfigurationManager")
    @optional
    @versionClass(version7.class)
    @Deprecated
    public /* CacheConfigurationManager */ManagedObjectReference getCacheConfigurationManager() {
        // Deprecated in Java but still fully working: it returns the stored field, and the
        // property stays in the constructor, the property order and toString.
        return cacheConfigurationManager;
    }

    /**
     * Cache configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.CacheConfigurationManager")
    @optional
    @versionClass(version7.class)
    @Deprecated
    public void setCacheConfigurationManager(/* CacheConfigurationManager */ManagedObjectReference _cacheConfigurationManager) {
        // Deprecated setter; it still assigns the field.
        this.cacheConfigurationManager = _cacheConfigurationManager;
    }

    /**
     * ESX Agent Manager configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.EsxAgentHostManager")
    @optional
    @versionClass(version7.class)
    public /* EsxAgentHostManager */ManagedObjectReference getEsxAgentHostManager() {
        // Tagged version7; returns the field value.
        return esxAgentHostManager;
    }

    /**
     * ESX Agent Manager configuration manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.EsxAgentHostManager")
    @optional
    @versionClass(version7.class)
    public void setEsxAgentHostManager(/* EsxAgentHostManager */ManagedObjectReference _esxAgentHostManager) {
        // Plain assignment.
        this.esxAgentHostManager = _esxAgentHostManager;
    }

    /**
     * Host iSCSI manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.IscsiManager")
    @optional
    @versionClass(version7.class)
    public /* IscsiManager */ManagedObjectReference getIscsiManager() {
        // Returns the stored reference or null.
        return iscsiManager;
    }

    /**
     * Host iSCSI manager for the host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.host.IscsiManager")
    @optional
    @versionClass(version7.class)
    public void setIscsiManager(/* IscsiManager */ManagedObjectReference _iscsiManager) {
        // Stores the reference unchanged.
        this.iscsiManager = _iscsiManager;
    }

    // Tagged version9 and undocumented. The accessor names capitalise the first two letters,
    // getVFlashManager and setVFlashManager, while the field and property name is vFlashManager;
    // code that derives property names from accessor names may not reach the same spelling.
    @managedObjectType("com.vmware.vim.binding.vim.host.VFlashManager")
    @optional
    @versionClass(version9.class)
    public /* VFlashManager */ManagedObjectReference getVFlashManager() {
        // Returns the field as stored.
        return vFlashManager;
    }

    // Same annotations as the getter above.
    @managedObjectType("com.vmware.vim.binding.vim.host.VFlashManager")
    @optional
    @versionClass(version9.class)
    public void setVFlashManager(/* VFlashManager */ManagedObjectReference _vFlashManager) {
        // Direct write, null accepted.
        this.vFlashManager = _vFlashManager;
    }

    // Tagged version9, the same tag as vsanInternalSystem further down.
    @managedObjectType("com.vmware.vim.binding.vim.host.VsanSystem")
    @optional
    @versionClass(version9.class)
    public /* VsanSystem */ManagedObjectReference getVsanSystem() {
        // Returns the stored reference or null.
        return vsanSystem;
    }

    // Setter with the same type string and version tag as the getter.
    @managedObjectType("com.vmware.vim.binding.vim.host.VsanSystem")
    @optional
    @versionClass(version9.class)
    public void setVsanSystem(/* VsanSystem */ManagedObjectReference _vsanSystem) {
        // Plain assignment.
        this.vsanSystem = _vsanSystem;
    }

    // Dev-tagged, with no doc comment.
    @managedObjectType("com.vmware.vim.binding.vim.host.MessageBusProxy")
    @optional
    @versionClass(dev.class)
    public /* MessageBusProxy */ManagedObjectReference getMessageBusProxy() {
        // Returns the field value.
        return messageBusProxy;
    }

    // Matching annotations on the setter side.
    @managedObjectType("com.vmware.vim.binding.vim.host.MessageBusProxy")
    @optional
    @versionClass(dev.class)
    public void setMessageBusProxy(/* MessageBusProxy */ManagedObjectReference _messageBusProxy) {
        // Stores the argument unchanged.
        this.messageBusProxy = _messageBusProxy;
    }

    // The type string names a type in the vim package, not vim.host.
    @managedObjectType("com.vmware.vim.binding.vim.UserDirectory")
    @optional
    @versionClass(dev.class)
    public /* UserDirectory */ManagedObjectReference getUserDirectory() {
        // Returns the stored reference or null.
        return userDirectory;
    }

    // Setter with the same annotations.
    @managedObjectType("com.vmware.vim.binding.vim.UserDirectory")
    @optional
    @versionClass(dev.class)
    public void setUserDirectory(/* UserDirectory */ManagedObjectReference _userDirectory) {
        // Direct field write.
        this.userDirectory = _userDirectory;
    }

    // Accessors use the field name accountManager, while the type string names
    // LocalAccountManager.
    @managedObjectType("com.vmware.vim.binding.vim.host.LocalAccountManager")
    @optional
    @versionClass(dev.class)
    public /* LocalAccountManager */ManagedObjectReference getAccountManager() {
        // Returns the field as stored.
        return accountManager;
    }

    // Same type string and dev tag as the getter.
    @managedObjectType("com.vmware.vim.binding.vim.host.LocalAccountManager")
    @optional
    @versionClass(dev.class)
    public void setAccountManager(/* LocalAccountManager */ManagedObjectReference _accountManager) {
        // Plain assignment, null accepted.
        this.accountManager = _accountManager;
    }

    // Dev-tagged and undocumented.
    @managedObjectType("com.vmware.vim.binding.vim.host.HostAccessManager")
    @optional
    @versionClass(dev.class)
    public /* HostAccessManager */ManagedObjectReference getHostAccessManager() {
        // Returns the stored reference or null.
        return hostAccessManager;
    }

    // Matching annotations for the setter.
    @managedObjectType("com.vmware.vim.binding.vim.host.HostAccessManager")
    @optional
    @versionClass(dev.class)
    public void setHostAccessManager(/* HostAccessManager */ManagedObjectReference _hostAccessManager) {
        // Overwrites the field directly.
        this.hostAccessManager = _hostAccessManager;
    }

    // Tagged version9 even though it is placed after the dev-tagged properties.
    @managedObjectType("com.vmware.vim.binding.vim.host.GraphicsManager")
    @optional
    @versionClass(version9.class)
    public /* GraphicsManager */ManagedObjectReference getGraphicsManager() {
        // Returns the field value.
        return graphicsManager;
    }

    // Setter annotations mirror the getter's.
    @managedObjectType("com.vmware.vim.binding.vim.host.GraphicsManager")
    @optional
    @versionClass(version9.class)
    public void setGraphicsManager(/* GraphicsManager */ManagedObjectReference _graphicsManager) {
        // Direct write.
        this.graphicsManager = _graphicsManager;
    }

    // The final property's getter, tagged version9.
    @managedObjectType("com.vmware.vim.binding.vim.host.VsanInternalSystem")
    @optional
    @versionClass(version9.class)
    public /* VsanInternalSystem */ManagedObjectReference getVsanInternalSystem() {
        // Returns the stored reference or null.
        return vsanInternalSystem;
    }

    // Setter for the last property, with matching annotations.
    @managedObjectType("com.vmware.vim.binding.vim.host.VsanInternalSystem")
    @optional
    @versionClass(version9.class)
    public void setVsanInternalSystem(/* VsanInternalSystem */ManagedObjectReference _vsanInternalSystem) {
        // Plain assignment with no checks.
        this.vsanInternalSystem = _vsanInternalSystem;
    }

    // Builds a multi-line description: a header line with the class name, then one "name = value"
    // line for each property in property order, each but the last ending in a comma, then the
    // parent's own text. A reference is shown as its runtime class name, an at sign and its
    // hashCode in hexadecimal, not its contents, so two distinct references with equal hash codes
    // print the same.
    public String toString() {
        // 1440 is only a starting capacity; StringBuilder grows by itself if the text runs longer,
        // for example with long class names in the reference entries.
        StringBuilder objString = new StringBuilder(1440);
        // The header is a fixed literal rather than getClass().getName(), so a subclass instance
        // still prints this class's name at the top.
        objString.append("com.vmware.vim.binding.vim.host.ConfigManager");
        objString.append(":\n");
        objString.append("cpuScheduler = ");
        // Each property takes the same null test first; without it, calling getClass() on an unset
        // reference would throw NullPointerException, so unset managers print as the word null
        // instead.
        if (cpuScheduler == null)
            objString.append("null");
        else {
            // Uses the runtime class, so a subclass of ManagedObjectReference shows its own name
            // here.
            objString.append(cpuScheduler.getClass().getName());
            objString.append("@");
            // Integer.toHexString treats the hash as unsigned: a hashCode of 255 prints as ff, and
            // one of -1 prints as ffffffff, so there is never a minus sign.
            objString.append(Integer.toHexString(cpuScheduler.hashCode()));
        }
        // The comma and newline come after the value, so every property line except the last ends
        // with a comma.
        objString.append(",\n");
        objString.append("datastoreSystem = ");
        if (datastoreSystem == null)
            objString.append("null");
        else {
            objString.append(datastoreSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(datastoreSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("memoryManager = ");
        if (memoryManager == null)
            objString.append("null");
        else {
            objString.append(memoryManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(memoryManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("storageSystem = ");
        if (storageSystem == null)
            objString.append("null");
        else {
            objString.append(storageSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(storageSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("networkSystem = ");
        if (networkSystem == null)
            objString.append("null");
        else {
            objString.append(networkSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(networkSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("vmotionSystem = ");
        if (vmotionSystem == null)
            objString.append("null");
        else {
            objString.append(vmotionSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vmotionSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("virtualNicManager = ");
        if (virtualNicManager == null)
            objString.append("null");
        else {
            objString.append(virtualNicManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(virtualNicManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("serviceSystem = ");
        if (serviceSystem == null)
            objString.append("null");
        else {
            objString.append(serviceSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(serviceSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("firewallSystem = ");
        if (firewallSystem == null)
            objString.append("null");
        else {
            objString.append(firewallSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(firewallSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("advancedOption = ");
        if (advancedOption == null)
            objString.append("null");
        else {
            objString.append(advancedOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(advancedOption.hashCode()));
        }
        objString.append(",\n");
        objString.append("diagnosticSystem = ");
        if (diagnosticSystem == null)
            objString.append("null");
        else {
            objString.append(diagnosticSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(diagnosticSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("autoStartManager = ");
        if (autoStartManager == null)
            objString.append("null");
        else {
            objString.append(autoStartManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(autoStartManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("snmpSystem = ");
        if (snmpSystem == null)
            objString.append("null");
        else {
            objString.append(snmpSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(snmpSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("dateTimeSystem = ");
        if (dateTimeSystem == null)
            objString.append("null");
        else {
            objString.append(dateTimeSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(dateTimeSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("patchManager = ");
        if (patchManager == null)
            objString.append("null");
        else {
            objString.append(patchManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(patchManager.hashCode()));
        }
        objString.append(",\n");
        // Same pattern for the dev-tagged property; each entry costs one null test and, if set,
        // one hashCode call.
        objString.append("hostUpdateProxyManager = ");
        if (hostUpdateProxyManager == null)
            objString.append("null");
        else {
            objString.append(hostUpdateProxyManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(hostUpdateProxyManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("imageConfigManager = ");
        if (imageConfigManager == null)
            objString.append("null");
        else {
            objString.append(imageConfigManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(imageConfigManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("bootDeviceSystem = ");
        if (bootDeviceSystem == null)
            objString.append("null");
        else {
            objString.append(bootDeviceSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(bootDeviceSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("firmwareSystem = ");
        if (firmwareSystem == null)
            objString.append("null");
        else {
            objString.append(firmwareSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(firmwareSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("healthStatusSystem = ");
        if (healthStatusSystem == null)
            objString.append("null");
        else {
            objString.append(healthStatusSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(healthStatusSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("pciPassthruSystem = ");
        if (pciPassthruSystem == null)
            objString.append("null");
        else {
            objString.append(pciPassthruSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(pciPassthruSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("licenseManager = ");
        if (licenseManager == null)
            objString.append("null");
        else {
            objString.append(licenseManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(licenseManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("kernelModuleSystem = ");
        if (kernelModuleSystem == null)
            objString.append("null");
        else {
            objString.append(kernelModuleSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(kernelModuleSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("authenticationManager = ");
        if (authenticationManager == null)
            objString.append("null");
        else {
            objString.append(authenticationManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(authenticationManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("powerSystem = ");
        if (powerSystem == null)
            objString.append("null");
        else {
            objString.append(powerSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(powerSystem.hashCode()));
        }
        objString.append(",\n");
        // The deprecated property is printed like any other.
        objString.append("cacheConfigurationManager = ");
        if (cacheConfigurationManager == null)
            objString.append("null");
        else {
            objString.append(cacheConfigurationManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(cacheConfigurationManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("esxAgentHostManager = ");
        if (esxAgentHostManager == null)
            objString.append("null");
        else {
            objString.append(esxAgentHostManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(esxAgentHostManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("iscsiManager = ");
        if (iscsiManager == null)
            objString.append("null");
        else {
            objString.append(iscsiManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(iscsiManager.hashCode()));
        }
        objString.append(",\n");
        // The printed label is the field name vFlashManager, not the accessor spelling
        // VFlashManager.
        objString.append("vFlashManager = ");
        if (vFlashManager == null)
            objString.append("null");
        else {
            objString.append(vFlashManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vFlashManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("vsanSystem = ");
        if (vsanSystem == null)
            objString.append("null");
        else {
            objString.append(vsanSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vsanSystem.hashCode()));
        }
        objString.append(",\n");
        objString.append("messageBusProxy = ");
        if (messageBusProxy == null)
            objString.append("null");
        else {
            objString.append(messageBusProxy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(messageBusProxy.hashCode()));
        }
        objString.append(",\n");
        objString.append("userDirectory = ");
        if (userDirectory == null)
            objString.append("null");
        else {
            objString.append(userDirectory.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(userDirectory.hashCode()));
        }
        objString.append(",\n");
        objString.append("accountManager = ");
        if (accountManager == null)
            objString.append("null");
        else {
            objString.append(accountManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(accountManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("hostAccessManager = ");
        if (hostAccessManager == null)
            objString.append("null");
        else {
            objString.append(hostAccessManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(hostAccessManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("graphicsManager = ");
        if (graphicsManager == null)
            objString.append("null");
        else {
            objString.append(graphicsManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(graphicsManager.hashCode()));
        }
        // The last separator; vsanInternalSystem below gets none, because the trailer that follows
        // begins with its own newline.
        objString.append(",\n");
        objString.append("vsanInternalSystem = ");
        if (vsanInternalSystem == null)
            objString.append("null");
        else {
            objString.append(vsanInternalSystem.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vsanInternalSystem.hashCode()));
        }
        // A newline and a fixed label set the parent's text apart from this class's properties.
        objString.append("\ninherited from ");
        // Appends DynamicDataImpl's own string form, so the output also includes whatever the
        // parent chooses to print for its state.
        objString.append(super.toString());
        // Produces the finished text; with every property null, it is the header, 36 lines each
        // ending in null, and the inherited part.
        return objString.toString();
    }

}
