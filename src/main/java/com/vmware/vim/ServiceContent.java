package com.vmware.vim;

/**
 * The managers of the server: the first thing a client reads.
 */
public class ServiceContent extends DynamicData implements java.io.Serializable {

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

   public ServiceContent() {
   }

   public ManagedObjectReference getRootFolder() {
      return managed(rootFolder);
   }

   public void setRootFolder(ManagedObjectReference rootFolder) {
      this.rootFolder = rootFolder;
   }

   public ManagedObjectReference getPropertyCollector() {
      return managed(propertyCollector);
   }

   public void setPropertyCollector(ManagedObjectReference propertyCollector) {
      this.propertyCollector = propertyCollector;
   }

   public ManagedObjectReference getViewManager() {
      return managed(viewManager);
   }

   public void setViewManager(ManagedObjectReference viewManager) {
      this.viewManager = viewManager;
   }

   public AboutInfo getAbout() {
      return about;
   }

   public void setAbout(AboutInfo about) {
      this.about = about;
   }

   public ManagedObjectReference getSetting() {
      return managed(setting);
   }

   public void setSetting(ManagedObjectReference setting) {
      this.setting = setting;
   }

   public ManagedObjectReference getUserDirectory() {
      return managed(userDirectory);
   }

   public void setUserDirectory(ManagedObjectReference userDirectory) {
      this.userDirectory = userDirectory;
   }

   public ManagedObjectReference getSessionManager() {
      return managed(sessionManager);
   }

   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   public ManagedObjectReference getAuthorizationManager() {
      return managed(authorizationManager);
   }

   public void setAuthorizationManager(ManagedObjectReference authorizationManager) {
      this.authorizationManager = authorizationManager;
   }

   public ManagedObjectReference getServiceManager() {
      return managed(serviceManager);
   }

   public void setServiceManager(ManagedObjectReference serviceManager) {
      this.serviceManager = serviceManager;
   }

   public ManagedObjectReference getPerfManager() {
      return managed(perfManager);
   }

   public void setPerfManager(ManagedObjectReference perfManager) {
      this.perfManager = perfManager;
   }

   public ManagedObjectReference getScheduledTaskManager() {
      return managed(scheduledTaskManager);
   }

   public void setScheduledTaskManager(ManagedObjectReference scheduledTaskManager) {
      this.scheduledTaskManager = scheduledTaskManager;
   }

   public ManagedObjectReference getAlarmManager() {
      return managed(alarmManager);
   }

   public void setAlarmManager(ManagedObjectReference alarmManager) {
      this.alarmManager = alarmManager;
   }

   public ManagedObjectReference getEventManager() {
      return managed(eventManager);
   }

   public void setEventManager(ManagedObjectReference eventManager) {
      this.eventManager = eventManager;
   }

   public ManagedObjectReference getTaskManager() {
      return managed(taskManager);
   }

   public void setTaskManager(ManagedObjectReference taskManager) {
      this.taskManager = taskManager;
   }

   public ManagedObjectReference getExtensionManager() {
      return managed(extensionManager);
   }

   public void setExtensionManager(ManagedObjectReference extensionManager) {
      this.extensionManager = extensionManager;
   }

   public ManagedObjectReference getCustomizationSpecManager() {
      return managed(customizationSpecManager);
   }

   public void setCustomizationSpecManager(ManagedObjectReference customizationSpecManager) {
      this.customizationSpecManager = customizationSpecManager;
   }

   public ManagedObjectReference getCustomFieldsManager() {
      return managed(customFieldsManager);
   }

   public void setCustomFieldsManager(ManagedObjectReference customFieldsManager) {
      this.customFieldsManager = customFieldsManager;
   }

   public ManagedObjectReference getAccountManager() {
      return managed(accountManager);
   }

   public void setAccountManager(ManagedObjectReference accountManager) {
      this.accountManager = accountManager;
   }

   public ManagedObjectReference getDiagnosticManager() {
      return managed(diagnosticManager);
   }

   public void setDiagnosticManager(ManagedObjectReference diagnosticManager) {
      this.diagnosticManager = diagnosticManager;
   }

   public ManagedObjectReference getLicenseManager() {
      return managed(licenseManager);
   }

   public void setLicenseManager(ManagedObjectReference licenseManager) {
      this.licenseManager = licenseManager;
   }

   public ManagedObjectReference getSearchIndex() {
      return managed(searchIndex);
   }

   public void setSearchIndex(ManagedObjectReference searchIndex) {
      this.searchIndex = searchIndex;
   }

   public ManagedObjectReference getFileManager() {
      return managed(fileManager);
   }

   public void setFileManager(ManagedObjectReference fileManager) {
      this.fileManager = fileManager;
   }

   public ManagedObjectReference getDatastoreNamespaceManager() {
      return managed(datastoreNamespaceManager);
   }

   public void setDatastoreNamespaceManager(ManagedObjectReference datastoreNamespaceManager) {
      this.datastoreNamespaceManager = datastoreNamespaceManager;
   }

   public ManagedObjectReference getVirtualDiskManager() {
      return managed(virtualDiskManager);
   }

   public void setVirtualDiskManager(ManagedObjectReference virtualDiskManager) {
      this.virtualDiskManager = virtualDiskManager;
   }

   public ManagedObjectReference getVirtualizationManager() {
      return managed(virtualizationManager);
   }

   public void setVirtualizationManager(ManagedObjectReference virtualizationManager) {
      this.virtualizationManager = virtualizationManager;
   }

   public ManagedObjectReference getSnmpSystem() {
      return managed(snmpSystem);
   }

   public void setSnmpSystem(ManagedObjectReference snmpSystem) {
      this.snmpSystem = snmpSystem;
   }

   public ManagedObjectReference getVmProvisioningChecker() {
      return managed(vmProvisioningChecker);
   }

   public void setVmProvisioningChecker(ManagedObjectReference vmProvisioningChecker) {
      this.vmProvisioningChecker = vmProvisioningChecker;
   }

   public ManagedObjectReference getVmCompatibilityChecker() {
      return managed(vmCompatibilityChecker);
   }

   public void setVmCompatibilityChecker(ManagedObjectReference vmCompatibilityChecker) {
      this.vmCompatibilityChecker = vmCompatibilityChecker;
   }

   public ManagedObjectReference getOvfManager() {
      return managed(ovfManager);
   }

   public void setOvfManager(ManagedObjectReference ovfManager) {
      this.ovfManager = ovfManager;
   }

   public ManagedObjectReference getIpPoolManager() {
      return managed(ipPoolManager);
   }

   public void setIpPoolManager(ManagedObjectReference ipPoolManager) {
      this.ipPoolManager = ipPoolManager;
   }

   public ManagedObjectReference getDvSwitchManager() {
      return managed(dvSwitchManager);
   }

   public void setDvSwitchManager(ManagedObjectReference dvSwitchManager) {
      this.dvSwitchManager = dvSwitchManager;
   }

   public ManagedObjectReference getHostProfileManager() {
      return managed(hostProfileManager);
   }

   public void setHostProfileManager(ManagedObjectReference hostProfileManager) {
      this.hostProfileManager = hostProfileManager;
   }

   public ManagedObjectReference getClusterProfileManager() {
      return managed(clusterProfileManager);
   }

   public void setClusterProfileManager(ManagedObjectReference clusterProfileManager) {
      this.clusterProfileManager = clusterProfileManager;
   }

   public ManagedObjectReference getComplianceManager() {
      return managed(complianceManager);
   }

   public void setComplianceManager(ManagedObjectReference complianceManager) {
      this.complianceManager = complianceManager;
   }

   public ManagedObjectReference getLocalizationManager() {
      return managed(localizationManager);
   }

   public void setLocalizationManager(ManagedObjectReference localizationManager) {
      this.localizationManager = localizationManager;
   }

   public ManagedObjectReference getStorageResourceManager() {
      return managed(storageResourceManager);
   }

   public void setStorageResourceManager(ManagedObjectReference storageResourceManager) {
      this.storageResourceManager = storageResourceManager;
   }

   public ManagedObjectReference getGuestOperationsManager() {
      return managed(guestOperationsManager);
   }

   public void setGuestOperationsManager(ManagedObjectReference guestOperationsManager) {
      this.guestOperationsManager = guestOperationsManager;
   }

   public ManagedObjectReference getOverheadMemoryManager() {
      return managed(overheadMemoryManager);
   }

   public void setOverheadMemoryManager(ManagedObjectReference overheadMemoryManager) {
      this.overheadMemoryManager = overheadMemoryManager;
   }

   public ManagedObjectReference getCertificateManager() {
      return managed(certificateManager);
   }

   public void setCertificateManager(ManagedObjectReference certificateManager) {
      this.certificateManager = certificateManager;
   }

   public ManagedObjectReference getIoFilterManager() {
      return managed(ioFilterManager);
   }

   public void setIoFilterManager(ManagedObjectReference ioFilterManager) {
      this.ioFilterManager = ioFilterManager;
   }

   /**
    * The factory that the reference getters hand their references to, so that they return the
    * managed objects (a {@code Folder} for the root folder); set by the connection.
    */
   public transient com.vmware.core.ManagedObjectFactory _factory;

   private ManagedObjectReference managed(ManagedObjectReference ref) {
      com.vmware.core.ManagedObjectFactory factory = _factory;
      if (factory == null || ref == null || ref instanceof com.vmware.core.ManagedObject) {
         return ref;
      }
      return (ManagedObjectReference) factory.getManagedObject(ref);
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(ServiceContent.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ServiceContent"));
      org.apache.axis.description.ElementDesc rootFolder_ = new org.apache.axis.description.ElementDesc();
      rootFolder_.setFieldName("rootFolder");
      rootFolder_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "rootFolder"));
      rootFolder_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      rootFolder_.setMinOccurs(0);
      rootFolder_.setNillable(false);
      typeDesc.addFieldDesc(rootFolder_);
      org.apache.axis.description.ElementDesc propertyCollector_ = new org.apache.axis.description.ElementDesc();
      propertyCollector_.setFieldName("propertyCollector");
      propertyCollector_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "propertyCollector"));
      propertyCollector_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      propertyCollector_.setMinOccurs(0);
      propertyCollector_.setNillable(false);
      typeDesc.addFieldDesc(propertyCollector_);
      org.apache.axis.description.ElementDesc viewManager_ = new org.apache.axis.description.ElementDesc();
      viewManager_.setFieldName("viewManager");
      viewManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "viewManager"));
      viewManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      viewManager_.setMinOccurs(0);
      viewManager_.setNillable(false);
      typeDesc.addFieldDesc(viewManager_);
      org.apache.axis.description.ElementDesc about_ = new org.apache.axis.description.ElementDesc();
      about_.setFieldName("about");
      about_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "about"));
      about_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "AboutInfo"));
      about_.setMinOccurs(0);
      about_.setNillable(false);
      typeDesc.addFieldDesc(about_);
      org.apache.axis.description.ElementDesc setting_ = new org.apache.axis.description.ElementDesc();
      setting_.setFieldName("setting");
      setting_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "setting"));
      setting_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      setting_.setMinOccurs(0);
      setting_.setNillable(false);
      typeDesc.addFieldDesc(setting_);
      org.apache.axis.description.ElementDesc userDirectory_ = new org.apache.axis.description.ElementDesc();
      userDirectory_.setFieldName("userDirectory");
      userDirectory_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "userDirectory"));
      userDirectory_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      userDirectory_.setMinOccurs(0);
      userDirectory_.setNillable(false);
      typeDesc.addFieldDesc(userDirectory_);
      org.apache.axis.description.ElementDesc sessionManager_ = new org.apache.axis.description.ElementDesc();
      sessionManager_.setFieldName("sessionManager");
      sessionManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "sessionManager"));
      sessionManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      sessionManager_.setMinOccurs(0);
      sessionManager_.setNillable(false);
      typeDesc.addFieldDesc(sessionManager_);
      org.apache.axis.description.ElementDesc authorizationManager_ = new org.apache.axis.description.ElementDesc();
      authorizationManager_.setFieldName("authorizationManager");
      authorizationManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "authorizationManager"));
      authorizationManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      authorizationManager_.setMinOccurs(0);
      authorizationManager_.setNillable(false);
      typeDesc.addFieldDesc(authorizationManager_);
      org.apache.axis.description.ElementDesc serviceManager_ = new org.apache.axis.description.ElementDesc();
      serviceManager_.setFieldName("serviceManager");
      serviceManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "serviceManager"));
      serviceManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      serviceManager_.setMinOccurs(0);
      serviceManager_.setNillable(false);
      typeDesc.addFieldDesc(serviceManager_);
      org.apache.axis.description.ElementDesc perfManager_ = new org.apache.axis.description.ElementDesc();
      perfManager_.setFieldName("perfManager");
      perfManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "perfManager"));
      perfManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      perfManager_.setMinOccurs(0);
      perfManager_.setNillable(false);
      typeDesc.addFieldDesc(perfManager_);
      org.apache.axis.description.ElementDesc scheduledTaskManager_ = new org.apache.axis.description.ElementDesc();
      scheduledTaskManager_.setFieldName("scheduledTaskManager");
      scheduledTaskManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "scheduledTaskManager"));
      scheduledTaskManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      scheduledTaskManager_.setMinOccurs(0);
      scheduledTaskManager_.setNillable(false);
      typeDesc.addFieldDesc(scheduledTaskManager_);
      org.apache.axis.description.ElementDesc alarmManager_ = new org.apache.axis.description.ElementDesc();
      alarmManager_.setFieldName("alarmManager");
      alarmManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "alarmManager"));
      alarmManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      alarmManager_.setMinOccurs(0);
      alarmManager_.setNillable(false);
      typeDesc.addFieldDesc(alarmManager_);
      org.apache.axis.description.ElementDesc eventManager_ = new org.apache.axis.description.ElementDesc();
      eventManager_.setFieldName("eventManager");
      eventManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "eventManager"));
      eventManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      eventManager_.setMinOccurs(0);
      eventManager_.setNillable(false);
      typeDesc.addFieldDesc(eventManager_);
      org.apache.axis.description.ElementDesc taskManager_ = new org.apache.axis.description.ElementDesc();
      taskManager_.setFieldName("taskManager");
      taskManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "taskManager"));
      taskManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      taskManager_.setMinOccurs(0);
      taskManager_.setNillable(false);
      typeDesc.addFieldDesc(taskManager_);
      org.apache.axis.description.ElementDesc extensionManager_ = new org.apache.axis.description.ElementDesc();
      extensionManager_.setFieldName("extensionManager");
      extensionManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "extensionManager"));
      extensionManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      extensionManager_.setMinOccurs(0);
      extensionManager_.setNillable(false);
      typeDesc.addFieldDesc(extensionManager_);
      org.apache.axis.description.ElementDesc customizationSpecManager_ = new org.apache.axis.description.ElementDesc();
      customizationSpecManager_.setFieldName("customizationSpecManager");
      customizationSpecManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "customizationSpecManager"));
      customizationSpecManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      customizationSpecManager_.setMinOccurs(0);
      customizationSpecManager_.setNillable(false);
      typeDesc.addFieldDesc(customizationSpecManager_);
      org.apache.axis.description.ElementDesc customFieldsManager_ = new org.apache.axis.description.ElementDesc();
      customFieldsManager_.setFieldName("customFieldsManager");
      customFieldsManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "customFieldsManager"));
      customFieldsManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      customFieldsManager_.setMinOccurs(0);
      customFieldsManager_.setNillable(false);
      typeDesc.addFieldDesc(customFieldsManager_);
      org.apache.axis.description.ElementDesc accountManager_ = new org.apache.axis.description.ElementDesc();
      accountManager_.setFieldName("accountManager");
      accountManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "accountManager"));
      accountManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      accountManager_.setMinOccurs(0);
      accountManager_.setNillable(false);
      typeDesc.addFieldDesc(accountManager_);
      org.apache.axis.description.ElementDesc diagnosticManager_ = new org.apache.axis.description.ElementDesc();
      diagnosticManager_.setFieldName("diagnosticManager");
      diagnosticManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "diagnosticManager"));
      diagnosticManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      diagnosticManager_.setMinOccurs(0);
      diagnosticManager_.setNillable(false);
      typeDesc.addFieldDesc(diagnosticManager_);
      org.apache.axis.description.ElementDesc licenseManager_ = new org.apache.axis.description.ElementDesc();
      licenseManager_.setFieldName("licenseManager");
      licenseManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "licenseManager"));
      licenseManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      licenseManager_.setMinOccurs(0);
      licenseManager_.setNillable(false);
      typeDesc.addFieldDesc(licenseManager_);
      org.apache.axis.description.ElementDesc searchIndex_ = new org.apache.axis.description.ElementDesc();
      searchIndex_.setFieldName("searchIndex");
      searchIndex_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "searchIndex"));
      searchIndex_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      searchIndex_.setMinOccurs(0);
      searchIndex_.setNillable(false);
      typeDesc.addFieldDesc(searchIndex_);
      org.apache.axis.description.ElementDesc fileManager_ = new org.apache.axis.description.ElementDesc();
      fileManager_.setFieldName("fileManager");
      fileManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "fileManager"));
      fileManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      fileManager_.setMinOccurs(0);
      fileManager_.setNillable(false);
      typeDesc.addFieldDesc(fileManager_);
      org.apache.axis.description.ElementDesc datastoreNamespaceManager_ = new org.apache.axis.description.ElementDesc();
      datastoreNamespaceManager_.setFieldName("datastoreNamespaceManager");
      datastoreNamespaceManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "datastoreNamespaceManager"));
      datastoreNamespaceManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      datastoreNamespaceManager_.setMinOccurs(0);
      datastoreNamespaceManager_.setNillable(false);
      typeDesc.addFieldDesc(datastoreNamespaceManager_);
      org.apache.axis.description.ElementDesc virtualDiskManager_ = new org.apache.axis.description.ElementDesc();
      virtualDiskManager_.setFieldName("virtualDiskManager");
      virtualDiskManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "virtualDiskManager"));
      virtualDiskManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      virtualDiskManager_.setMinOccurs(0);
      virtualDiskManager_.setNillable(false);
      typeDesc.addFieldDesc(virtualDiskManager_);
      org.apache.axis.description.ElementDesc virtualizationManager_ = new org.apache.axis.description.ElementDesc();
      virtualizationManager_.setFieldName("virtualizationManager");
      virtualizationManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "virtualizationManager"));
      virtualizationManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      virtualizationManager_.setMinOccurs(0);
      virtualizationManager_.setNillable(false);
      typeDesc.addFieldDesc(virtualizationManager_);
      org.apache.axis.description.ElementDesc snmpSystem_ = new org.apache.axis.description.ElementDesc();
      snmpSystem_.setFieldName("snmpSystem");
      snmpSystem_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "snmpSystem"));
      snmpSystem_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      snmpSystem_.setMinOccurs(0);
      snmpSystem_.setNillable(false);
      typeDesc.addFieldDesc(snmpSystem_);
      org.apache.axis.description.ElementDesc vmProvisioningChecker_ = new org.apache.axis.description.ElementDesc();
      vmProvisioningChecker_.setFieldName("vmProvisioningChecker");
      vmProvisioningChecker_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "vmProvisioningChecker"));
      vmProvisioningChecker_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      vmProvisioningChecker_.setMinOccurs(0);
      vmProvisioningChecker_.setNillable(false);
      typeDesc.addFieldDesc(vmProvisioningChecker_);
      org.apache.axis.description.ElementDesc vmCompatibilityChecker_ = new org.apache.axis.description.ElementDesc();
      vmCompatibilityChecker_.setFieldName("vmCompatibilityChecker");
      vmCompatibilityChecker_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "vmCompatibilityChecker"));
      vmCompatibilityChecker_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      vmCompatibilityChecker_.setMinOccurs(0);
      vmCompatibilityChecker_.setNillable(false);
      typeDesc.addFieldDesc(vmCompatibilityChecker_);
      org.apache.axis.description.ElementDesc ovfManager_ = new org.apache.axis.description.ElementDesc();
      ovfManager_.setFieldName("ovfManager");
      ovfManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "ovfManager"));
      ovfManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      ovfManager_.setMinOccurs(0);
      ovfManager_.setNillable(false);
      typeDesc.addFieldDesc(ovfManager_);
      org.apache.axis.description.ElementDesc ipPoolManager_ = new org.apache.axis.description.ElementDesc();
      ipPoolManager_.setFieldName("ipPoolManager");
      ipPoolManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "ipPoolManager"));
      ipPoolManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      ipPoolManager_.setMinOccurs(0);
      ipPoolManager_.setNillable(false);
      typeDesc.addFieldDesc(ipPoolManager_);
      org.apache.axis.description.ElementDesc dvSwitchManager_ = new org.apache.axis.description.ElementDesc();
      dvSwitchManager_.setFieldName("dvSwitchManager");
      dvSwitchManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "dvSwitchManager"));
      dvSwitchManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      dvSwitchManager_.setMinOccurs(0);
      dvSwitchManager_.setNillable(false);
      typeDesc.addFieldDesc(dvSwitchManager_);
      org.apache.axis.description.ElementDesc hostProfileManager_ = new org.apache.axis.description.ElementDesc();
      hostProfileManager_.setFieldName("hostProfileManager");
      hostProfileManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "hostProfileManager"));
      hostProfileManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      hostProfileManager_.setMinOccurs(0);
      hostProfileManager_.setNillable(false);
      typeDesc.addFieldDesc(hostProfileManager_);
      org.apache.axis.description.ElementDesc clusterProfileManager_ = new org.apache.axis.description.ElementDesc();
      clusterProfileManager_.setFieldName("clusterProfileManager");
      clusterProfileManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "clusterProfileManager"));
      clusterProfileManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      clusterProfileManager_.setMinOccurs(0);
      clusterProfileManager_.setNillable(false);
      typeDesc.addFieldDesc(clusterProfileManager_);
      org.apache.axis.description.ElementDesc complianceManager_ = new org.apache.axis.description.ElementDesc();
      complianceManager_.setFieldName("complianceManager");
      complianceManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "complianceManager"));
      complianceManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      complianceManager_.setMinOccurs(0);
      complianceManager_.setNillable(false);
      typeDesc.addFieldDesc(complianceManager_);
      org.apache.axis.description.ElementDesc localizationManager_ = new org.apache.axis.description.ElementDesc();
      localizationManager_.setFieldName("localizationManager");
      localizationManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "localizationManager"));
      localizationManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      localizationManager_.setMinOccurs(0);
      localizationManager_.setNillable(false);
      typeDesc.addFieldDesc(localizationManager_);
      org.apache.axis.description.ElementDesc storageResourceManager_ = new org.apache.axis.description.ElementDesc();
      storageResourceManager_.setFieldName("storageResourceManager");
      storageResourceManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "storageResourceManager"));
      storageResourceManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      storageResourceManager_.setMinOccurs(0);
      storageResourceManager_.setNillable(false);
      typeDesc.addFieldDesc(storageResourceManager_);
      org.apache.axis.description.ElementDesc guestOperationsManager_ = new org.apache.axis.description.ElementDesc();
      guestOperationsManager_.setFieldName("guestOperationsManager");
      guestOperationsManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "guestOperationsManager"));
      guestOperationsManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      guestOperationsManager_.setMinOccurs(0);
      guestOperationsManager_.setNillable(false);
      typeDesc.addFieldDesc(guestOperationsManager_);
      org.apache.axis.description.ElementDesc overheadMemoryManager_ = new org.apache.axis.description.ElementDesc();
      overheadMemoryManager_.setFieldName("overheadMemoryManager");
      overheadMemoryManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "overheadMemoryManager"));
      overheadMemoryManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      overheadMemoryManager_.setMinOccurs(0);
      overheadMemoryManager_.setNillable(false);
      typeDesc.addFieldDesc(overheadMemoryManager_);
      org.apache.axis.description.ElementDesc certificateManager_ = new org.apache.axis.description.ElementDesc();
      certificateManager_.setFieldName("certificateManager");
      certificateManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "certificateManager"));
      certificateManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      certificateManager_.setMinOccurs(0);
      certificateManager_.setNillable(false);
      typeDesc.addFieldDesc(certificateManager_);
      org.apache.axis.description.ElementDesc ioFilterManager_ = new org.apache.axis.description.ElementDesc();
      ioFilterManager_.setFieldName("ioFilterManager");
      ioFilterManager_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "ioFilterManager"));
      ioFilterManager_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      ioFilterManager_.setMinOccurs(0);
      ioFilterManager_.setNillable(false);
      typeDesc.addFieldDesc(ioFilterManager_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
