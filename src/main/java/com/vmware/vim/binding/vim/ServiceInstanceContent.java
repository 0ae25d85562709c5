package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The properties of the service instance object defined by the vim.ServiceInstance managed object type.
 * 
 */
@versionClass(version2.class)
@wsdlName("ServiceContent")
@data
@propertyOrder({"rootFolder","propertyCollector","viewManager","about","setting","userDirectory","sessionManager","authorizationManager","serviceManager","perfManager","scheduledTaskManager","alarmManager","eventManager","taskManager","extensionManager","customizationSpecManager","customFieldsManager","accountManager","diagnosticManager","licenseManager","searchIndex","fileManager","datastoreNamespaceManager","virtualDiskManager","virtualizationManager","snmpSystem","vmProvisioningChecker","vmCompatibilityChecker","ovfManager","ipPoolManager","dvSwitchManager","hostProfileManager","clusterProfileManager","complianceManager","localizationManager","storageResourceManager","guestOperationsManager","overheadMemoryManager","certificateManager","ioFilterManager","vStorageObjectManager","hostSpecManager","cryptoManager","healthUpdateManager","failoverClusterConfigurator","failoverClusterManager",}) 
public interface ServiceInstanceContent extends DynamicData {

   /**
    * The root folder for the server's root inventory tree.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version2.class)
   public ManagedObjectReference getRootFolder();

   /**
    * The root folder for the server's root inventory tree.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version2.class)
   public void setRootFolder(final ManagedObjectReference rootFolder);

   /**
    * A managed object reference to the server's property collector.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @versionClass(version2.class)
   public ManagedObjectReference getPropertyCollector();

   /**
    * A managed object reference to the server's property collector.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @versionClass(version2.class)
   public void setPropertyCollector(final ManagedObjectReference propertyCollector);

   /**
    * Managed object reference for the ViewManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.view.ViewManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getViewManager();

   /**
    * Managed object reference for the ViewManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.view.ViewManager")
   @optional
   @versionClass(version2.class)
   public void setViewManager(final ManagedObjectReference viewManager);

   /**
    * The details of the version of product installed on the server.
    */
   @versionClass(version2.class)
   public AboutInfo getAbout();

   /**
    * The details of the version of product installed on the server.
    */
   @versionClass(version2.class)
   public void setAbout(final AboutInfo about);

   /**
    * Managed object reference for the OptionManager of the service's settings.
    */
   @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getSetting();

   /**
    * Managed object reference for the OptionManager of the service's settings.
    */
   @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
   @optional
   @versionClass(version2.class)
   public void setSetting(final ManagedObjectReference setting);

   /**
    * Managed object reference for the UserDirectory.
    */
   @managedObjectType("com.vmware.vim.binding.vim.UserDirectory")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getUserDirectory();

   /**
    * Managed object reference for the UserDirectory.
    */
   @managedObjectType("com.vmware.vim.binding.vim.UserDirectory")
   @optional
   @versionClass(version2.class)
   public void setUserDirectory(final ManagedObjectReference userDirectory);

   /**
    * Managed object reference for the SessionManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.SessionManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getSessionManager();

   /**
    * Managed object reference for the SessionManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.SessionManager")
   @optional
   @versionClass(version2.class)
   public void setSessionManager(final ManagedObjectReference sessionManager);

   /**
    * Specifies the managed object reference of the authorization manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.AuthorizationManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getAuthorizationManager();

   /**
    * Specifies the managed object reference of the authorization manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.AuthorizationManager")
   @optional
   @versionClass(version2.class)
   public void setAuthorizationManager(final ManagedObjectReference authorizationManager);

   /**
    * Specifies the managed object reference of the service manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(version8.class)
   public ManagedObjectReference getServiceManager();

   /**
    * Specifies the managed object reference of the service manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(version8.class)
   public void setServiceManager(final ManagedObjectReference serviceManager);

   /**
    * Managed object reference for the PerformanceManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.PerformanceManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getPerfManager();

   /**
    * Managed object reference for the PerformanceManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.PerformanceManager")
   @optional
   @versionClass(version2.class)
   public void setPerfManager(final ManagedObjectReference perfManager);

   /**
    * The managed object reference of the scheduled task manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTaskManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getScheduledTaskManager();

   /**
    * The managed object reference of the scheduled task manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTaskManager")
   @optional
   @versionClass(version2.class)
   public void setScheduledTaskManager(final ManagedObjectReference scheduledTaskManager);

   /**
    * Specifies the managed object reference of the alarm manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.AlarmManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getAlarmManager();

   /**
    * Specifies the managed object reference of the alarm manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.AlarmManager")
   @optional
   @versionClass(version2.class)
   public void setAlarmManager(final ManagedObjectReference alarmManager);

   /**
    * Specifies the managed object reference of the event manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.event.EventManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getEventManager();

   /**
    * Specifies the managed object reference of the event manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.event.EventManager")
   @optional
   @versionClass(version2.class)
   public void setEventManager(final ManagedObjectReference eventManager);

   /**
    * Specifies the managed object reference of the task manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.TaskManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getTaskManager();

   /**
    * Specifies the managed object reference of the task manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.TaskManager")
   @optional
   @versionClass(version2.class)
   public void setTaskManager(final ManagedObjectReference taskManager);

   /**
    * Specifies the managed object reference of the extension manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ExtensionManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getExtensionManager();

   /**
    * Specifies the managed object reference of the extension manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ExtensionManager")
   @optional
   @versionClass(version2.class)
   public void setExtensionManager(final ManagedObjectReference extensionManager);

   /**
    * Specifies the managed object reference of the customization spec manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.CustomizationSpecManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getCustomizationSpecManager();

   /**
    * Specifies the managed object reference of the customization spec manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.CustomizationSpecManager")
   @optional
   @versionClass(version2.class)
   public void setCustomizationSpecManager(final ManagedObjectReference customizationSpecManager);

   /**
    * This property stores the managed object reference of the CustomFieldsManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.CustomFieldsManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getCustomFieldsManager();

   /**
    * This property stores the managed object reference of the CustomFieldsManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.CustomFieldsManager")
   @optional
   @versionClass(version2.class)
   public void setCustomFieldsManager(final ManagedObjectReference customFieldsManager);

   /**
    * This property stores the managed object reference of the HostLocalAccountManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.LocalAccountManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getAccountManager();

   /**
    * This property stores the managed object reference of the HostLocalAccountManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.LocalAccountManager")
   @optional
   @versionClass(version2.class)
   public void setAccountManager(final ManagedObjectReference accountManager);

   /**
    * Specifies the managed object reference of the diagnostic manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.DiagnosticManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getDiagnosticManager();

   /**
    * Specifies the managed object reference of the diagnostic manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.DiagnosticManager")
   @optional
   @versionClass(version2.class)
   public void setDiagnosticManager(final ManagedObjectReference diagnosticManager);

   /**
    * Specifies the managed object reference of the license manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.LicenseManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getLicenseManager();

   /**
    * Specifies the managed object reference of the license manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.LicenseManager")
   @optional
   @versionClass(version2.class)
   public void setLicenseManager(final ManagedObjectReference licenseManager);

   /**
    * Specifies the managed object reference of the search index associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.SearchIndex")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getSearchIndex();

   /**
    * Specifies the managed object reference of the search index associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.SearchIndex")
   @optional
   @versionClass(version2.class)
   public void setSearchIndex(final ManagedObjectReference searchIndex);

   /**
    * Specifies the managed object reference of the file manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.FileManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getFileManager();

   /**
    * Specifies the managed object reference of the file manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.FileManager")
   @optional
   @versionClass(version2.class)
   public void setFileManager(final ManagedObjectReference fileManager);

   /**
    * Specifies the managed object reference of the datastore namespace manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.DatastoreNamespaceManager")
   @optional
   @versionClass(version9.class)
   public ManagedObjectReference getDatastoreNamespaceManager();

   /**
    * Specifies the managed object reference of the datastore namespace manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.DatastoreNamespaceManager")
   @optional
   @versionClass(version9.class)
   public void setDatastoreNamespaceManager(final ManagedObjectReference datastoreNamespaceManager);

   /**
    * Specifies the managed object reference of the virtual disk manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualDiskManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getVirtualDiskManager();

   /**
    * Specifies the managed object reference of the virtual disk manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualDiskManager")
   @optional
   @versionClass(version2.class)
   public void setVirtualDiskManager(final ManagedObjectReference virtualDiskManager);

   /**
    * Specifies the managed object reference of the virtualization manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualizationManager")
   @optional
   @versionClass(version2.class)
   @Deprecated
   public ManagedObjectReference getVirtualizationManager();

   /**
    * Specifies the managed object reference of the virtualization manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualizationManager")
   @optional
   @versionClass(version2.class)
   @Deprecated
   public void setVirtualizationManager(final ManagedObjectReference virtualizationManager);

   /**
    * Specifies the managed object reference of the SNMP system associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.SnmpSystem")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getSnmpSystem();

   /**
    * Specifies the managed object reference of the SNMP system associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.host.SnmpSystem")
   @optional
   @versionClass(version5.class)
   public void setSnmpSystem(final ManagedObjectReference snmpSystem);

   /**
    * This property stores the managed object reference of the ProvisioningChecker.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.check.ProvisioningChecker")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getVmProvisioningChecker();

   /**
    * This property stores the managed object reference of the ProvisioningChecker.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.check.ProvisioningChecker")
   @optional
   @versionClass(version5.class)
   public void setVmProvisioningChecker(final ManagedObjectReference vmProvisioningChecker);

   /**
    * This property stores the managed object reference of the CompatibilityChecker.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.check.CompatibilityChecker")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getVmCompatibilityChecker();

   /**
    * This property stores the managed object reference of the CompatibilityChecker.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.check.CompatibilityChecker")
   @optional
   @versionClass(version5.class)
   public void setVmCompatibilityChecker(final ManagedObjectReference vmCompatibilityChecker);

   /**
    * This property stores the managed object reference of the OVF Manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.OvfManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getOvfManager();

   /**
    * This property stores the managed object reference of the OVF Manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.OvfManager")
   @optional
   @versionClass(version5.class)
   public void setOvfManager(final ManagedObjectReference ovfManager);

   /**
    * Specifies the managed object reference of the IP pool manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.IpPoolManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getIpPoolManager();

   /**
    * Specifies the managed object reference of the IP pool manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.IpPoolManager")
   @optional
   @versionClass(version5.class)
   public void setIpPoolManager(final ManagedObjectReference ipPoolManager);

   /**
    * Specifies the managed object reference of the virtual switch manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getDvSwitchManager();

   /**
    * Specifies the managed object reference of the virtual switch manager associated with the service instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager")
   @optional
   @versionClass(version5.class)
   public void setDvSwitchManager(final ManagedObjectReference dvSwitchManager);

   /**
    * ProfileManager for host profiles.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.ProfileManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getHostProfileManager();

   /**
    * ProfileManager for host profiles.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.ProfileManager")
   @optional
   @versionClass(version5.class)
   public void setHostProfileManager(final ManagedObjectReference hostProfileManager);

   /**
    * ProfileManager for Cluster profiles.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.cluster.ProfileManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getClusterProfileManager();

   /**
    * ProfileManager for Cluster profiles.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.cluster.ProfileManager")
   @optional
   @versionClass(version5.class)
   public void setClusterProfileManager(final ManagedObjectReference clusterProfileManager);

   /**
    * Compliance manager to manage compliance information.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.ComplianceManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getComplianceManager();

   /**
    * Compliance manager to manage compliance information.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.ComplianceManager")
   @optional
   @versionClass(version5.class)
   public void setComplianceManager(final ManagedObjectReference complianceManager);

   /**
    * Localization manager for host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.LocalizationManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getLocalizationManager();

   /**
    * Localization manager for host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.LocalizationManager")
   @optional
   @versionClass(version5.class)
   public void setLocalizationManager(final ManagedObjectReference localizationManager);

   /**
    * Specifies the managed object reference of the
    * StorageResourceManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.StorageResourceManager")
   @optional
   @versionClass(version6.class)
   public ManagedObjectReference getStorageResourceManager();

   /**
    * Specifies the managed object reference of the
    * StorageResourceManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.StorageResourceManager")
   @optional
   @versionClass(version6.class)
   public void setStorageResourceManager(final ManagedObjectReference storageResourceManager);

   /**
    * Specifies the managed object reference of the
    * GuestOperationsManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.guest.GuestOperationsManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getGuestOperationsManager();

   /**
    * Specifies the managed object reference of the
    * GuestOperationsManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vm.guest.GuestOperationsManager")
   @optional
   @versionClass(version7.class)
   public void setGuestOperationsManager(final ManagedObjectReference guestOperationsManager);

   /**
    * Specifies the managed object reference to the
    * OverheadMemoryManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.OverheadMemoryManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getOverheadMemoryManager();

   /**
    * Specifies the managed object reference to the
    * OverheadMemoryManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.OverheadMemoryManager")
   @optional
   @versionClass(version10.class)
   public void setOverheadMemoryManager(final ManagedObjectReference overheadMemoryManager);

   /**
    * Specifies the managed object reference of the CertificateManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.CertificateManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getCertificateManager();

   /**
    * Specifies the managed object reference of the CertificateManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.CertificateManager")
   @optional
   @versionClass(version10.class)
   public void setCertificateManager(final ManagedObjectReference certificateManager);

   /**
    * Specifies the managed object reference to the IoFilterManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.IoFilterManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getIoFilterManager();

   /**
    * Specifies the managed object reference to the IoFilterManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.IoFilterManager")
   @optional
   @versionClass(version10.class)
   public void setIoFilterManager(final ManagedObjectReference ioFilterManager);

   /**
    * Specifies the managed object reference to the
    * VStorageObjectManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vslm.VStorageObjectManagerBase")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getVStorageObjectManager();

   /**
    * Specifies the managed object reference to the
    * VStorageObjectManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vslm.VStorageObjectManagerBase")
   @optional
   @versionClass(version11.class)
   public void setVStorageObjectManager(final ManagedObjectReference vStorageObjectManager);

   /**
    * Specifies the managed object reference to the Host specification
    * manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.HostSpecificationManager")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getHostSpecManager();

   /**
    * Specifies the managed object reference to the Host specification
    * manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.HostSpecificationManager")
   @optional
   @versionClass(version11.class)
   public void setHostSpecManager(final ManagedObjectReference hostSpecManager);

   /**
    * Specifies the managed object reference to the crypto manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.encryption.CryptoManager")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getCryptoManager();

   /**
    * Specifies the managed object reference to the crypto manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.encryption.CryptoManager")
   @optional
   @versionClass(version11.class)
   public void setCryptoManager(final ManagedObjectReference cryptoManager);

   /**
    * Specifies the managed object reference to the health update manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HealthUpdateManager")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getHealthUpdateManager();

   /**
    * Specifies the managed object reference to the health update manager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HealthUpdateManager")
   @optional
   @versionClass(version11.class)
   public void setHealthUpdateManager(final ManagedObjectReference healthUpdateManager);

   /**
    * Specifies the managed object reference to the
    * FailoverClusterConfigurator.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vcha.FailoverClusterConfigurator")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getFailoverClusterConfigurator();

   /**
    * Specifies the managed object reference to the
    * FailoverClusterConfigurator.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vcha.FailoverClusterConfigurator")
   @optional
   @versionClass(version11.class)
   public void setFailoverClusterConfigurator(final ManagedObjectReference failoverClusterConfigurator);

   /**
    * Specifies the managed object reference to the
    * FailoverClusterManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vcha.FailoverClusterManager")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getFailoverClusterManager();

   /**
    * Specifies the managed object reference to the
    * FailoverClusterManager.
    */
   @managedObjectType("com.vmware.vim.binding.vim.vcha.FailoverClusterManager")
   @optional
   @versionClass(version11.class)
   public void setFailoverClusterManager(final ManagedObjectReference failoverClusterManager);
}
