package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceContent", propOrder = {
    "rootFolder",
    "propertyCollector",
    "viewManager",
    "about",
    "setting",
    "userDirectory",
    "sessionManager",
    "authorizationManager",
    "serviceManager",
    "perfManager",
    "scheduledTaskManager",
    "alarmManager",
    "eventManager",
    "taskManager",
    "extensionManager",
    "customizationSpecManager",
    "customFieldsManager",
    "accountManager",
    "diagnosticManager",
    "licenseManager",
    "searchIndex",
    "fileManager",
    "datastoreNamespaceManager",
    "virtualDiskManager",
    "virtualizationManager",
    "snmpSystem",
    "vmProvisioningChecker",
    "vmCompatibilityChecker",
    "ovfManager",
    "ipPoolManager",
    "dvSwitchManager",
    "hostProfileManager",
    "clusterProfileManager",
    "complianceManager",
    "localizationManager",
    "storageResourceManager",
    "guestOperationsManager",
    "overheadMemoryManager",
    "certificateManager",
    "ioFilterManager",
    "vStorageObjectManager",
    "hostSpecManager",
    "cryptoManager",
    "healthUpdateManager",
    "failoverClusterConfigurator",
    "failoverClusterManager"
})
public class ServiceContent
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference rootFolder;
    @XmlElement(required = true)
    protected ManagedObjectReference propertyCollector;
    protected ManagedObjectReference viewManager;
    @XmlElement(required = true)
    protected AboutInfo about;
    protected ManagedObjectReference setting;
    protected ManagedObjectReference userDirectory;
    protected ManagedObjectReference sessionManager;
    protected ManagedObjectReference authorizationManager;
    protected ManagedObjectReference serviceManager;
    protected ManagedObjectReference perfManager;
    protected ManagedObjectReference scheduledTaskManager;
    protected ManagedObjectReference alarmManager;
    protected ManagedObjectReference eventManager;
    protected ManagedObjectReference taskManager;
    protected ManagedObjectReference extensionManager;
    protected ManagedObjectReference customizationSpecManager;
    protected ManagedObjectReference customFieldsManager;
    protected ManagedObjectReference accountManager;
    protected ManagedObjectReference diagnosticManager;
    protected ManagedObjectReference licenseManager;
    protected ManagedObjectReference searchIndex;
    protected ManagedObjectReference fileManager;
    protected ManagedObjectReference datastoreNamespaceManager;
    protected ManagedObjectReference virtualDiskManager;
    protected ManagedObjectReference virtualizationManager;
    protected ManagedObjectReference snmpSystem;
    protected ManagedObjectReference vmProvisioningChecker;
    protected ManagedObjectReference vmCompatibilityChecker;
    protected ManagedObjectReference ovfManager;
    protected ManagedObjectReference ipPoolManager;
    protected ManagedObjectReference dvSwitchManager;
    protected ManagedObjectReference hostProfileManager;
    protected ManagedObjectReference clusterProfileManager;
    protected ManagedObjectReference complianceManager;
    protected ManagedObjectReference localizationManager;
    protected ManagedObjectReference storageResourceManager;
    protected ManagedObjectReference guestOperationsManager;
    protected ManagedObjectReference overheadMemoryManager;
    protected ManagedObjectReference certificateManager;
    protected ManagedObjectReference ioFilterManager;
    protected ManagedObjectReference vStorageObjectManager;
    protected ManagedObjectReference hostSpecManager;
    protected ManagedObjectReference cryptoManager;
    protected ManagedObjectReference healthUpdateManager;
    protected ManagedObjectReference failoverClusterConfigurator;
    protected ManagedObjectReference failoverClusterManager;

    public ManagedObjectReference getRootFolder() {
        return rootFolder;
    }

    public void setRootFolder(ManagedObjectReference value) {
        this.rootFolder = value;
    }

    public ManagedObjectReference getPropertyCollector() {
        return propertyCollector;
    }

    public void setPropertyCollector(ManagedObjectReference value) {
        this.propertyCollector = value;
    }

    public ManagedObjectReference getViewManager() {
        return viewManager;
    }

    public void setViewManager(ManagedObjectReference value) {
        this.viewManager = value;
    }

    public AboutInfo getAbout() {
        return about;
    }

    public void setAbout(AboutInfo value) {
        this.about = value;
    }

    public ManagedObjectReference getSetting() {
        return setting;
    }

    public void setSetting(ManagedObjectReference value) {
        this.setting = value;
    }

    public ManagedObjectReference getUserDirectory() {
        return userDirectory;
    }

    public void setUserDirectory(ManagedObjectReference value) {
        this.userDirectory = value;
    }

    public ManagedObjectReference getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(ManagedObjectReference value) {
        this.sessionManager = value;
    }

    public ManagedObjectReference getAuthorizationManager() {
        return authorizationManager;
    }

    public void setAuthorizationManager(ManagedObjectReference value) {
        this.authorizationManager = value;
    }

    public ManagedObjectReference getServiceManager() {
        return serviceManager;
    }

    public void setServiceManager(ManagedObjectReference value) {
        this.serviceManager = value;
    }

    public ManagedObjectReference getPerfManager() {
        return perfManager;
    }

    public void setPerfManager(ManagedObjectReference value) {
        this.perfManager = value;
    }

    public ManagedObjectReference getScheduledTaskManager() {
        return scheduledTaskManager;
    }

    public void setScheduledTaskManager(ManagedObjectReference value) {
        this.scheduledTaskManager = value;
    }

    public ManagedObjectReference getAlarmManager() {
        return alarmManager;
    }

    public void setAlarmManager(ManagedObjectReference value) {
        this.alarmManager = value;
    }

    public ManagedObjectReference getEventManager() {
        return eventManager;
    }

    public void setEventManager(ManagedObjectReference value) {
        this.eventManager = value;
    }

    public ManagedObjectReference getTaskManager() {
        return taskManager;
    }

    public void setTaskManager(ManagedObjectReference value) {
        this.taskManager = value;
    }

    public ManagedObjectReference getExtensionManager() {
        return extensionManager;
    }

    public void setExtensionManager(ManagedObjectReference value) {
        this.extensionManager = value;
    }

    public ManagedObjectReference getCustomizationSpecManager() {
        return customizationSpecManager;
    }

    public void setCustomizationSpecManager(ManagedObjectReference value) {
        this.customizationSpecManager = value;
    }

    public ManagedObjectReference getCustomFieldsManager() {
        return customFieldsManager;
    }

    public void setCustomFieldsManager(ManagedObjectReference value) {
        this.customFieldsManager = value;
    }

    public ManagedObjectReference getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(ManagedObjectReference value) {
        this.accountManager = value;
    }

    public ManagedObjectReference getDiagnosticManager() {
        return diagnosticManager;
    }

    public void setDiagnosticManager(ManagedObjectReference value) {
        this.diagnosticManager = value;
    }

    public ManagedObjectReference getLicenseManager() {
        return licenseManager;
    }

    public void setLicenseManager(ManagedObjectReference value) {
        this.licenseManager = value;
    }

    public ManagedObjectReference getSearchIndex() {
        return searchIndex;
    }

    public void setSearchIndex(ManagedObjectReference value) {
        this.searchIndex = value;
    }

    public ManagedObjectReference getFileManager() {
        return fileManager;
    }

    public void setFileManager(ManagedObjectReference value) {
        this.fileManager = value;
    }

    public ManagedObjectReference getDatastoreNamespaceManager() {
        return datastoreNamespaceManager;
    }

    public void setDatastoreNamespaceManager(ManagedObjectReference value) {
        this.datastoreNamespaceManager = value;
    }

    public ManagedObjectReference getVirtualDiskManager() {
        return virtualDiskManager;
    }

    public void setVirtualDiskManager(ManagedObjectReference value) {
        this.virtualDiskManager = value;
    }

    public ManagedObjectReference getVirtualizationManager() {
        return virtualizationManager;
    }

    public void setVirtualizationManager(ManagedObjectReference value) {
        this.virtualizationManager = value;
    }

    public ManagedObjectReference getSnmpSystem() {
        return snmpSystem;
    }

    public void setSnmpSystem(ManagedObjectReference value) {
        this.snmpSystem = value;
    }

    public ManagedObjectReference getVmProvisioningChecker() {
        return vmProvisioningChecker;
    }

    public void setVmProvisioningChecker(ManagedObjectReference value) {
        this.vmProvisioningChecker = value;
    }

    public ManagedObjectReference getVmCompatibilityChecker() {
        return vmCompatibilityChecker;
    }

    public void setVmCompatibilityChecker(ManagedObjectReference value) {
        this.vmCompatibilityChecker = value;
    }

    public ManagedObjectReference getOvfManager() {
        return ovfManager;
    }

    public void setOvfManager(ManagedObjectReference value) {
        this.ovfManager = value;
    }

    public ManagedObjectReference getIpPoolManager() {
        return ipPoolManager;
    }

    public void setIpPoolManager(ManagedObjectReference value) {
        this.ipPoolManager = value;
    }

    public ManagedObjectReference getDvSwitchManager() {
        return dvSwitchManager;
    }

    public void setDvSwitchManager(ManagedObjectReference value) {
        this.dvSwitchManager = value;
    }

    public ManagedObjectReference getHostProfileManager() {
        return hostProfileManager;
    }

    public void setHostProfileManager(ManagedObjectReference value) {
        this.hostProfileManager = value;
    }

    public ManagedObjectReference getClusterProfileManager() {
        return clusterProfileManager;
    }

    public void setClusterProfileManager(ManagedObjectReference value) {
        this.clusterProfileManager = value;
    }

    public ManagedObjectReference getComplianceManager() {
        return complianceManager;
    }

    public void setComplianceManager(ManagedObjectReference value) {
        this.complianceManager = value;
    }

    public ManagedObjectReference getLocalizationManager() {
        return localizationManager;
    }

    public void setLocalizationManager(ManagedObjectReference value) {
        this.localizationManager = value;
    }

    public ManagedObjectReference getStorageResourceManager() {
        return storageResourceManager;
    }

    public void setStorageResourceManager(ManagedObjectReference value) {
        this.storageResourceManager = value;
    }

    public ManagedObjectReference getGuestOperationsManager() {
        return guestOperationsManager;
    }

    public void setGuestOperationsManager(ManagedObjectReference value) {
        this.guestOperationsManager = value;
    }

    public ManagedObjectReference getOverheadMemoryManager() {
        return overheadMemoryManager;
    }

    public void setOverheadMemoryManager(ManagedObjectReference value) {
        this.overheadMemoryManager = value;
    }

    public ManagedObjectReference getCertificateManager() {
        return certificateManager;
    }

    public void setCertificateManager(ManagedObjectReference value) {
        this.certificateManager = value;
    }

    public ManagedObjectReference getIoFilterManager() {
        return ioFilterManager;
    }

    public void setIoFilterManager(ManagedObjectReference value) {
        this.ioFilterManager = value;
    }

    public ManagedObjectReference getVStorageObjectManager() {
        return vStorageObjectManager;
    }

    public void setVStorageObjectManager(ManagedObjectReference value) {
        this.vStorageObjectManager = value;
    }

    public ManagedObjectReference getHostSpecManager() {
        return hostSpecManager;
    }

    public void setHostSpecManager(ManagedObjectReference value) {
        this.hostSpecManager = value;
    }

    public ManagedObjectReference getCryptoManager() {
        return cryptoManager;
    }

    public void setCryptoManager(ManagedObjectReference value) {
        this.cryptoManager = value;
    }

    public ManagedObjectReference getHealthUpdateManager() {
        return healthUpdateManager;
    }

    public void setHealthUpdateManager(ManagedObjectReference value) {
        this.healthUpdateManager = value;
    }

    public ManagedObjectReference getFailoverClusterConfigurator() {
        return failoverClusterConfigurator;
    }

    public void setFailoverClusterConfigurator(ManagedObjectReference value) {
        this.failoverClusterConfigurator = value;
    }

    public ManagedObjectReference getFailoverClusterManager() {
        return failoverClusterManager;
    }

    public void setFailoverClusterManager(ManagedObjectReference value) {
        this.failoverClusterManager = value;
    }

}
