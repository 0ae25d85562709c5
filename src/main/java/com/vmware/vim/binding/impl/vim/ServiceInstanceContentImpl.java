package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceInstanceContent;

/**
 * Holds the properties of ServiceInstanceContent as set, with no checks; the runtime
 * instantiates it for the interface when it reads the service content from the wire.
 */
public class ServiceInstanceContentImpl extends DynamicDataImpl implements ServiceInstanceContent {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference rootFolder;
   private ManagedObjectReference propertyCollector;
   private ManagedObjectReference viewManager;
   private AboutInfo about;
   private ManagedObjectReference setting;
   private ManagedObjectReference userDirectory;
   private ManagedObjectReference sessionManager;
   private ManagedObjectReference authorizationManager;
   private ManagedObjectReference serviceManager;
   private ManagedObjectReference perfManager;
   private ManagedObjectReference scheduledTaskManager;
   private ManagedObjectReference alarmManager;
   private ManagedObjectReference eventManager;
   private ManagedObjectReference taskManager;
   private ManagedObjectReference extensionManager;
   private ManagedObjectReference customizationSpecManager;
   private ManagedObjectReference customFieldsManager;
   private ManagedObjectReference accountManager;
   private ManagedObjectReference diagnosticManager;
   private ManagedObjectReference licenseManager;
   private ManagedObjectReference searchIndex;
   private ManagedObjectReference fileManager;
   private ManagedObjectReference datastoreNamespaceManager;
   private ManagedObjectReference virtualDiskManager;
   private ManagedObjectReference virtualizationManager;
   private ManagedObjectReference snmpSystem;
   private ManagedObjectReference vmProvisioningChecker;
   private ManagedObjectReference vmCompatibilityChecker;
   private ManagedObjectReference ovfManager;
   private ManagedObjectReference ipPoolManager;
   private ManagedObjectReference dvSwitchManager;
   private ManagedObjectReference hostProfileManager;
   private ManagedObjectReference clusterProfileManager;
   private ManagedObjectReference complianceManager;
   private ManagedObjectReference localizationManager;
   private ManagedObjectReference storageResourceManager;
   private ManagedObjectReference guestOperationsManager;
   private ManagedObjectReference overheadMemoryManager;
   private ManagedObjectReference certificateManager;
   private ManagedObjectReference ioFilterManager;
   private ManagedObjectReference vStorageObjectManager;
   private ManagedObjectReference hostSpecManager;
   private ManagedObjectReference cryptoManager;
   private ManagedObjectReference healthUpdateManager;
   private ManagedObjectReference failoverClusterConfigurator;
   private ManagedObjectReference failoverClusterManager;

   public ServiceInstanceContentImpl() {
   }

   @Override
   public ManagedObjectReference getRootFolder() {
      return this.rootFolder;
   }

   @Override
   public void setRootFolder(final ManagedObjectReference rootFolder) {
      this.rootFolder = rootFolder;
   }

   @Override
   public ManagedObjectReference getPropertyCollector() {
      return this.propertyCollector;
   }

   @Override
   public void setPropertyCollector(final ManagedObjectReference propertyCollector) {
      this.propertyCollector = propertyCollector;
   }

   @Override
   public ManagedObjectReference getViewManager() {
      return this.viewManager;
   }

   @Override
   public void setViewManager(final ManagedObjectReference viewManager) {
      this.viewManager = viewManager;
   }

   @Override
   public AboutInfo getAbout() {
      return this.about;
   }

   @Override
   public void setAbout(final AboutInfo about) {
      this.about = about;
   }

   @Override
   public ManagedObjectReference getSetting() {
      return this.setting;
   }

   @Override
   public void setSetting(final ManagedObjectReference setting) {
      this.setting = setting;
   }

   @Override
   public ManagedObjectReference getUserDirectory() {
      return this.userDirectory;
   }

   @Override
   public void setUserDirectory(final ManagedObjectReference userDirectory) {
      this.userDirectory = userDirectory;
   }

   @Override
   public ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   @Override
   public void setSessionManager(final ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   @Override
   public ManagedObjectReference getAuthorizationManager() {
      return this.authorizationManager;
   }

   @Override
   public void setAuthorizationManager(final ManagedObjectReference authorizationManager) {
      this.authorizationManager = authorizationManager;
   }

   @Override
   public ManagedObjectReference getServiceManager() {
      return this.serviceManager;
   }

   @Override
   public void setServiceManager(final ManagedObjectReference serviceManager) {
      this.serviceManager = serviceManager;
   }

   @Override
   public ManagedObjectReference getPerfManager() {
      return this.perfManager;
   }

   @Override
   public void setPerfManager(final ManagedObjectReference perfManager) {
      this.perfManager = perfManager;
   }

   @Override
   public ManagedObjectReference getScheduledTaskManager() {
      return this.scheduledTaskManager;
   }

   @Override
   public void setScheduledTaskManager(final ManagedObjectReference scheduledTaskManager) {
      this.scheduledTaskManager = scheduledTaskManager;
   }

   @Override
   public ManagedObjectReference getAlarmManager() {
      return this.alarmManager;
   }

   @Override
   public void setAlarmManager(final ManagedObjectReference alarmManager) {
      this.alarmManager = alarmManager;
   }

   @Override
   public ManagedObjectReference getEventManager() {
      return this.eventManager;
   }

   @Override
   public void setEventManager(final ManagedObjectReference eventManager) {
      this.eventManager = eventManager;
   }

   @Override
   public ManagedObjectReference getTaskManager() {
      return this.taskManager;
   }

   @Override
   public void setTaskManager(final ManagedObjectReference taskManager) {
      this.taskManager = taskManager;
   }

   @Override
   public ManagedObjectReference getExtensionManager() {
      return this.extensionManager;
   }

   @Override
   public void setExtensionManager(final ManagedObjectReference extensionManager) {
      this.extensionManager = extensionManager;
   }

   @Override
   public ManagedObjectReference getCustomizationSpecManager() {
      return this.customizationSpecManager;
   }

   @Override
   public void setCustomizationSpecManager(final ManagedObjectReference customizationSpecManager) {
      this.customizationSpecManager = customizationSpecManager;
   }

   @Override
   public ManagedObjectReference getCustomFieldsManager() {
      return this.customFieldsManager;
   }

   @Override
   public void setCustomFieldsManager(final ManagedObjectReference customFieldsManager) {
      this.customFieldsManager = customFieldsManager;
   }

   @Override
   public ManagedObjectReference getAccountManager() {
      return this.accountManager;
   }

   @Override
   public void setAccountManager(final ManagedObjectReference accountManager) {
      this.accountManager = accountManager;
   }

   @Override
   public ManagedObjectReference getDiagnosticManager() {
      return this.diagnosticManager;
   }

   @Override
   public void setDiagnosticManager(final ManagedObjectReference diagnosticManager) {
      this.diagnosticManager = diagnosticManager;
   }

   @Override
   public ManagedObjectReference getLicenseManager() {
      return this.licenseManager;
   }

   @Override
   public void setLicenseManager(final ManagedObjectReference licenseManager) {
      this.licenseManager = licenseManager;
   }

   @Override
   public ManagedObjectReference getSearchIndex() {
      return this.searchIndex;
   }

   @Override
   public void setSearchIndex(final ManagedObjectReference searchIndex) {
      this.searchIndex = searchIndex;
   }

   @Override
   public ManagedObjectReference getFileManager() {
      return this.fileManager;
   }

   @Override
   public void setFileManager(final ManagedObjectReference fileManager) {
      this.fileManager = fileManager;
   }

   @Override
   public ManagedObjectReference getDatastoreNamespaceManager() {
      return this.datastoreNamespaceManager;
   }

   @Override
   public void setDatastoreNamespaceManager(final ManagedObjectReference datastoreNamespaceManager) {
      this.datastoreNamespaceManager = datastoreNamespaceManager;
   }

   @Override
   public ManagedObjectReference getVirtualDiskManager() {
      return this.virtualDiskManager;
   }

   @Override
   public void setVirtualDiskManager(final ManagedObjectReference virtualDiskManager) {
      this.virtualDiskManager = virtualDiskManager;
   }

   @Override
   public ManagedObjectReference getVirtualizationManager() {
      return this.virtualizationManager;
   }

   @Override
   public void setVirtualizationManager(final ManagedObjectReference virtualizationManager) {
      this.virtualizationManager = virtualizationManager;
   }

   @Override
   public ManagedObjectReference getSnmpSystem() {
      return this.snmpSystem;
   }

   @Override
   public void setSnmpSystem(final ManagedObjectReference snmpSystem) {
      this.snmpSystem = snmpSystem;
   }

   @Override
   public ManagedObjectReference getVmProvisioningChecker() {
      return this.vmProvisioningChecker;
   }

   @Override
   public void setVmProvisioningChecker(final ManagedObjectReference vmProvisioningChecker) {
      this.vmProvisioningChecker = vmProvisioningChecker;
   }

   @Override
   public ManagedObjectReference getVmCompatibilityChecker() {
      return this.vmCompatibilityChecker;
   }

   @Override
   public void setVmCompatibilityChecker(final ManagedObjectReference vmCompatibilityChecker) {
      this.vmCompatibilityChecker = vmCompatibilityChecker;
   }

   @Override
   public ManagedObjectReference getOvfManager() {
      return this.ovfManager;
   }

   @Override
   public void setOvfManager(final ManagedObjectReference ovfManager) {
      this.ovfManager = ovfManager;
   }

   @Override
   public ManagedObjectReference getIpPoolManager() {
      return this.ipPoolManager;
   }

   @Override
   public void setIpPoolManager(final ManagedObjectReference ipPoolManager) {
      this.ipPoolManager = ipPoolManager;
   }

   @Override
   public ManagedObjectReference getDvSwitchManager() {
      return this.dvSwitchManager;
   }

   @Override
   public void setDvSwitchManager(final ManagedObjectReference dvSwitchManager) {
      this.dvSwitchManager = dvSwitchManager;
   }

   @Override
   public ManagedObjectReference getHostProfileManager() {
      return this.hostProfileManager;
   }

   @Override
   public void setHostProfileManager(final ManagedObjectReference hostProfileManager) {
      this.hostProfileManager = hostProfileManager;
   }

   @Override
   public ManagedObjectReference getClusterProfileManager() {
      return this.clusterProfileManager;
   }

   @Override
   public void setClusterProfileManager(final ManagedObjectReference clusterProfileManager) {
      this.clusterProfileManager = clusterProfileManager;
   }

   @Override
   public ManagedObjectReference getComplianceManager() {
      return this.complianceManager;
   }

   @Override
   public void setComplianceManager(final ManagedObjectReference complianceManager) {
      this.complianceManager = complianceManager;
   }

   @Override
   public ManagedObjectReference getLocalizationManager() {
      return this.localizationManager;
   }

   @Override
   public void setLocalizationManager(final ManagedObjectReference localizationManager) {
      this.localizationManager = localizationManager;
   }

   @Override
   public ManagedObjectReference getStorageResourceManager() {
      return this.storageResourceManager;
   }

   @Override
   public void setStorageResourceManager(final ManagedObjectReference storageResourceManager) {
      this.storageResourceManager = storageResourceManager;
   }

   @Override
   public ManagedObjectReference getGuestOperationsManager() {
      return this.guestOperationsManager;
   }

   @Override
   public void setGuestOperationsManager(final ManagedObjectReference guestOperationsManager) {
      this.guestOperationsManager = guestOperationsManager;
   }

   @Override
   public ManagedObjectReference getOverheadMemoryManager() {
      return this.overheadMemoryManager;
   }

   @Override
   public void setOverheadMemoryManager(final ManagedObjectReference overheadMemoryManager) {
      this.overheadMemoryManager = overheadMemoryManager;
   }

   @Override
   public ManagedObjectReference getCertificateManager() {
      return this.certificateManager;
   }

   @Override
   public void setCertificateManager(final ManagedObjectReference certificateManager) {
      this.certificateManager = certificateManager;
   }

   @Override
   public ManagedObjectReference getIoFilterManager() {
      return this.ioFilterManager;
   }

   @Override
   public void setIoFilterManager(final ManagedObjectReference ioFilterManager) {
      this.ioFilterManager = ioFilterManager;
   }

   @Override
   public ManagedObjectReference getVStorageObjectManager() {
      return this.vStorageObjectManager;
   }

   @Override
   public void setVStorageObjectManager(final ManagedObjectReference vStorageObjectManager) {
      this.vStorageObjectManager = vStorageObjectManager;
   }

   @Override
   public ManagedObjectReference getHostSpecManager() {
      return this.hostSpecManager;
   }

   @Override
   public void setHostSpecManager(final ManagedObjectReference hostSpecManager) {
      this.hostSpecManager = hostSpecManager;
   }

   @Override
   public ManagedObjectReference getCryptoManager() {
      return this.cryptoManager;
   }

   @Override
   public void setCryptoManager(final ManagedObjectReference cryptoManager) {
      this.cryptoManager = cryptoManager;
   }

   @Override
   public ManagedObjectReference getHealthUpdateManager() {
      return this.healthUpdateManager;
   }

   @Override
   public void setHealthUpdateManager(final ManagedObjectReference healthUpdateManager) {
      this.healthUpdateManager = healthUpdateManager;
   }

   @Override
   public ManagedObjectReference getFailoverClusterConfigurator() {
      return this.failoverClusterConfigurator;
   }

   @Override
   public void setFailoverClusterConfigurator(final ManagedObjectReference failoverClusterConfigurator) {
      this.failoverClusterConfigurator = failoverClusterConfigurator;
   }

   @Override
   public ManagedObjectReference getFailoverClusterManager() {
      return this.failoverClusterManager;
   }

   @Override
   public void setFailoverClusterManager(final ManagedObjectReference failoverClusterManager) {
      this.failoverClusterManager = failoverClusterManager;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(1920);
      objString.append("com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl");
      objString.append(":\n");
      objString.append("rootFolder = "); objString.append(this.rootFolder);
      objString.append(",\n");
      objString.append("propertyCollector = "); objString.append(this.propertyCollector);
      objString.append(",\n");
      objString.append("viewManager = "); objString.append(this.viewManager);
      objString.append(",\n");
      objString.append("about = "); objString.append(this.about);
      objString.append(",\n");
      objString.append("setting = "); objString.append(this.setting);
      objString.append(",\n");
      objString.append("userDirectory = "); objString.append(this.userDirectory);
      objString.append(",\n");
      objString.append("sessionManager = "); objString.append(this.sessionManager);
      objString.append(",\n");
      objString.append("authorizationManager = "); objString.append(this.authorizationManager);
      objString.append(",\n");
      objString.append("serviceManager = "); objString.append(this.serviceManager);
      objString.append(",\n");
      objString.append("perfManager = "); objString.append(this.perfManager);
      objString.append(",\n");
      objString.append("scheduledTaskManager = "); objString.append(this.scheduledTaskManager);
      objString.append(",\n");
      objString.append("alarmManager = "); objString.append(this.alarmManager);
      objString.append(",\n");
      objString.append("eventManager = "); objString.append(this.eventManager);
      objString.append(",\n");
      objString.append("taskManager = "); objString.append(this.taskManager);
      objString.append(",\n");
      objString.append("extensionManager = "); objString.append(this.extensionManager);
      objString.append(",\n");
      objString.append("customizationSpecManager = "); objString.append(this.customizationSpecManager);
      objString.append(",\n");
      objString.append("customFieldsManager = "); objString.append(this.customFieldsManager);
      objString.append(",\n");
      objString.append("accountManager = "); objString.append(this.accountManager);
      objString.append(",\n");
      objString.append("diagnosticManager = "); objString.append(this.diagnosticManager);
      objString.append(",\n");
      objString.append("licenseManager = "); objString.append(this.licenseManager);
      objString.append(",\n");
      objString.append("searchIndex = "); objString.append(this.searchIndex);
      objString.append(",\n");
      objString.append("fileManager = "); objString.append(this.fileManager);
      objString.append(",\n");
      objString.append("datastoreNamespaceManager = "); objString.append(this.datastoreNamespaceManager);
      objString.append(",\n");
      objString.append("virtualDiskManager = "); objString.append(this.virtualDiskManager);
      objString.append(",\n");
      objString.append("virtualizationManager = "); objString.append(this.virtualizationManager);
      objString.append(",\n");
      objString.append("snmpSystem = "); objString.append(this.snmpSystem);
      objString.append(",\n");
      objString.append("vmProvisioningChecker = "); objString.append(this.vmProvisioningChecker);
      objString.append(",\n");
      objString.append("vmCompatibilityChecker = "); objString.append(this.vmCompatibilityChecker);
      objString.append(",\n");
      objString.append("ovfManager = "); objString.append(this.ovfManager);
      objString.append(",\n");
      objString.append("ipPoolManager = "); objString.append(this.ipPoolManager);
      objString.append(",\n");
      objString.append("dvSwitchManager = "); objString.append(this.dvSwitchManager);
      objString.append(",\n");
      objString.append("hostProfileManager = "); objString.append(this.hostProfileManager);
      objString.append(",\n");
      objString.append("clusterProfileManager = "); objString.append(this.clusterProfileManager);
      objString.append(",\n");
      objString.append("complianceManager = "); objString.append(this.complianceManager);
      objString.append(",\n");
      objString.append("localizationManager = "); objString.append(this.localizationManager);
      objString.append(",\n");
      objString.append("storageResourceManager = "); objString.append(this.storageResourceManager);
      objString.append(",\n");
      objString.append("guestOperationsManager = "); objString.append(this.guestOperationsManager);
      objString.append(",\n");
      objString.append("overheadMemoryManager = "); objString.append(this.overheadMemoryManager);
      objString.append(",\n");
      objString.append("certificateManager = "); objString.append(this.certificateManager);
      objString.append(",\n");
      objString.append("ioFilterManager = "); objString.append(this.ioFilterManager);
      objString.append(",\n");
      objString.append("vStorageObjectManager = "); objString.append(this.vStorageObjectManager);
      objString.append(",\n");
      objString.append("hostSpecManager = "); objString.append(this.hostSpecManager);
      objString.append(",\n");
      objString.append("cryptoManager = "); objString.append(this.cryptoManager);
      objString.append(",\n");
      objString.append("healthUpdateManager = "); objString.append(this.healthUpdateManager);
      objString.append(",\n");
      objString.append("failoverClusterConfigurator = "); objString.append(this.failoverClusterConfigurator);
      objString.append(",\n");
      objString.append("failoverClusterManager = "); objString.append(this.failoverClusterManager);
      objString.append("\n");
      objString.append("inherited from "); objString.append(super.toString());
      return objString.toString();
   }
}
