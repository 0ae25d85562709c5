package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.be.SVIDesktopInfo;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.farms.AddFarmWizardDataHolder;
import com.vmware.vdi.admin.ui.farms.FarmTO;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Form data of the console (read and written by the Flex client and the adapters). */
public class AddPoolWizardDataHolderFormBean implements Serializable {
   private boolean addVirtualTPM;
   private boolean allowAccountCreation;
   private boolean allowEditDatastoreAndCluster;
   private boolean allowMultiSession;
   private boolean allowNativeCloneSelection;
   private boolean allowReset;
   private boolean allowSelectProtocol;
   private boolean appRemotingEnabled;
   private boolean appblastAccess;
   private int applicationCount;
   private boolean assignOnFirstLogin;
   private String autoLogoffAfterDisconnect;
   private String autoLogoffMinute;
   private String categoryFolderName;
   private List<CBRCBlackouts> cbrcBlackouts;
   private String cbrcDiskTypes;
   private int cbrcRegenIntervalInDay;
   private boolean clientRestrictions;
   private boolean collaborationEnabled;
   private String customizationSpecName;
   private String defaultProtocol;
   private boolean deleteAfterLogoff;
   private String deleteOrRefreshOnLogoff;
   private String description;
   private DesktopPoolType desktopPoolType;
   private String displayName;
   private boolean editing;
   private String emptySessionTimeout;
   private String emptySessionTimeoutMinutes;
   private boolean enable3d;
   private boolean enableProv;
   private FarmTO farm;
   private AddFarmWizardDataHolder farmWizardDataHolder;
   private String flashQuality;
   private String flashThrottling;
   private String folderPath;
   private String gpuType;
   private String id;
   private String initNumberOfDesktop;
   private boolean isDedicated;
   private boolean isManualDesktop;
   private boolean listBased;
   private boolean logoffAfterEmptySessionTimeout;
   private boolean masterVMOnHighPerDatastore;
   private String maxNumberOfDesktop;
   private int minReadyVmsForRefit;
   private String monitorNum;
   private String namingPattern;
   private int noOfVms;
   private boolean noPowerOnVm;
   private boolean overrideGlobalMirageSettings;
   private String poolFolder;
   private String poolMirageServerConfig;
   private String powerPolicy;
   private String primingComputerAccount;
   private boolean provUpFront;
   private String refreshOS;
   private String refreshOSAt;
   private String refreshOSEvery;
   private boolean requiresGRID;
   private String resolution;
   private String resourcePoolPath;
   private List restrictionTags;
   private boolean reuseVMNameAllowed;
   private SVIDesktopInfo sVIDesktopInfo;
   private boolean seSparseAvailable;
   private boolean seSparseFormat;
   private boolean seSparseOnPool;
   private double seSparseThresholdSize;
   private List<String> selectedDatastorePaths;
   private List<DataStore> selectedDatastores;
   private String selectedHostOrClusterID;
   private List selectedMachines;
   private List<NetworkLabelTO> selectedNetworkLabels;
   private String selectedSDRSCluster;
   private List selectedVMs;
   private boolean seperateOSUserDs;
   private List<String> shortcutCreationLocations;
   private String spareNumberOfDesktop;
   private boolean startInMaintenanceMode;
   private boolean state;
   private boolean stopProvOnErr;
   private String supportedSessionType;
   private String sviAdConfigEntryId;
   private String sviAdContainer;
   private String sviCustomizationMethod;
   private String sviDisposableDiskLetter;
   private String sviLogoffScript;
   private String sviLogoffScriptParam;
   private String sviParentSnapshotDisplayPath;
   private String sviParentSnapshotMOID;
   private String sviParentSnapshotPath;
   private String sviParentVMDisplayPath;
   private String sviParentVMNetworkType;
   private String sviParentVMPath;
   private String sviPostSyncScript;
   private String sviPostSyncScriptParam;
   private int sviTempDiskSize;
   private boolean sviUseTempDisk;
   private boolean sviUseUserDataDisk;
   private String sviUserDataDiskLetter;
   private int sviUserDataDiskSize;
   private String templatePath;
   private String threeDRendering;
   private int totalAvailablePorts;
   private String tpsScopeOption;
   private boolean useCBRC;
   private boolean useCustomSpec;
   private boolean useGRID;
   private String useSpec;
   private boolean useVAAI;
   private String userEnteredVmText;
   private String vcId;
   private boolean vcManaged;
   private long vramSize;
   private boolean vsanSelected;
   private boolean vCenterCbrcEnabled;
   private boolean vCenterMnNextOrLater;
   private boolean vCenterMnOrLater;
   private String vGPUGridProfile;
   private String vGPUGridProfileLabel;

   public boolean isAddVirtualTPM() {
      return addVirtualTPM;
   }

   public void setAddVirtualTPM(boolean addVirtualTPM) {
      this.addVirtualTPM = addVirtualTPM;
   }

   public boolean isAllowAccountCreation() {
      return allowAccountCreation;
   }

   public void setAllowAccountCreation(boolean allowAccountCreation) {
      this.allowAccountCreation = allowAccountCreation;
   }

   public void setAllowEditDatastoreAndCluster(boolean allowEditDatastoreAndCluster) {
      this.allowEditDatastoreAndCluster = allowEditDatastoreAndCluster;
   }

   public boolean isAllowMultiSession() {
      return allowMultiSession;
   }

   public void setAllowMultiSession(boolean allowMultiSession) {
      this.allowMultiSession = allowMultiSession;
   }

   public void setAllowNativeCloneSelection(boolean allowNativeCloneSelection) {
      this.allowNativeCloneSelection = allowNativeCloneSelection;
   }

   public boolean isAllowReset() {
      return allowReset;
   }

   public void setAllowReset(boolean allowReset) {
      this.allowReset = allowReset;
   }

   public boolean isAllowSelectProtocol() {
      return allowSelectProtocol;
   }

   public void setAllowSelectProtocol(boolean allowSelectProtocol) {
      this.allowSelectProtocol = allowSelectProtocol;
   }

   public boolean isAppRemotingEnabled() {
      return appRemotingEnabled;
   }

   public void setAppRemotingEnabled(boolean appRemotingEnabled) {
      this.appRemotingEnabled = appRemotingEnabled;
   }

   public boolean getAppblastAccess() {
      return appblastAccess;
   }

   public void setAppblastAccess(boolean appblastAccess) {
      this.appblastAccess = appblastAccess;
   }

   public void setApplicationCount(int applicationCount) {
      this.applicationCount = applicationCount;
   }

   public boolean getAssignOnFirstLogin() {
      return assignOnFirstLogin;
   }

   public void setAssignOnFirstLogin(boolean assignOnFirstLogin) {
      this.assignOnFirstLogin = assignOnFirstLogin;
   }

   public String getAutoLogoffAfterDisconnect() {
      return autoLogoffAfterDisconnect;
   }

   public void setAutoLogoffAfterDisconnect(String autoLogoffAfterDisconnect) {
      this.autoLogoffAfterDisconnect = autoLogoffAfterDisconnect;
   }

   public String getAutoLogoffMinute() {
      return autoLogoffMinute;
   }

   public void setAutoLogoffMinute(String autoLogoffMinute) {
      this.autoLogoffMinute = autoLogoffMinute;
   }

   public String getCategoryFolderName() {
      return categoryFolderName;
   }

   public void setCategoryFolderName(String categoryFolderName) {
      this.categoryFolderName = categoryFolderName;
   }

   public List<CBRCBlackouts> getCbrcBlackouts() {
      return cbrcBlackouts;
   }

   public void setCbrcBlackouts(List<CBRCBlackouts> cbrcBlackouts) {
      this.cbrcBlackouts = cbrcBlackouts;
   }

   public String getCbrcDiskTypes() {
      return cbrcDiskTypes;
   }

   public void setCbrcDiskTypes(String cbrcDiskTypes) {
      this.cbrcDiskTypes = cbrcDiskTypes;
   }

   public int getCbrcRegenIntervalInDay() {
      return cbrcRegenIntervalInDay;
   }

   public void setCbrcRegenIntervalInDay(int cbrcRegenIntervalInDay) {
      this.cbrcRegenIntervalInDay = cbrcRegenIntervalInDay;
   }

   public boolean isClientRestrictions() {
      return clientRestrictions;
   }

   public void setClientRestrictions(boolean clientRestrictions) {
      this.clientRestrictions = clientRestrictions;
   }

   public boolean isCollaborationEnabled() {
      return collaborationEnabled;
   }

   public void setCollaborationEnabled(boolean collaborationEnabled) {
      this.collaborationEnabled = collaborationEnabled;
   }

   public String getCustomizationSpecName() {
      return customizationSpecName;
   }

   public void setCustomizationSpecName(String customizationSpecName) {
      this.customizationSpecName = customizationSpecName;
   }

   public String getDefaultProtocol() {
      return defaultProtocol;
   }

   public void setDefaultProtocol(String defaultProtocol) {
      this.defaultProtocol = defaultProtocol;
   }

   public boolean isDeleteAfterLogoff() {
      return deleteAfterLogoff;
   }

   public void setDeleteAfterLogoff(boolean deleteAfterLogoff) {
      this.deleteAfterLogoff = deleteAfterLogoff;
   }

   public String getDeleteOrRefreshOnLogoff() {
      return deleteOrRefreshOnLogoff;
   }

   public void setDeleteOrRefreshOnLogoff(String deleteOrRefreshOnLogoff) {
      this.deleteOrRefreshOnLogoff = deleteOrRefreshOnLogoff;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public DesktopPoolType getDesktopPoolType() {
      return desktopPoolType;
   }

   public void setDesktopPoolType(DesktopPoolType desktopPoolType) {
      this.desktopPoolType = desktopPoolType;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public boolean isEditing() {
      return editing;
   }

   public void setEditing(boolean editing) {
      this.editing = editing;
   }

   public String getEmptySessionTimeout() {
      return emptySessionTimeout;
   }

   public void setEmptySessionTimeout(String emptySessionTimeout) {
      this.emptySessionTimeout = emptySessionTimeout;
   }

   public String getEmptySessionTimeoutMinutes() {
      return emptySessionTimeoutMinutes;
   }

   public void setEmptySessionTimeoutMinutes(String emptySessionTimeoutMinutes) {
      this.emptySessionTimeoutMinutes = emptySessionTimeoutMinutes;
   }

   public boolean getEnable3d() {
      return enable3d;
   }

   public void setEnable3d(boolean enable3d) {
      this.enable3d = enable3d;
   }

   public boolean isEnableProv() {
      return enableProv;
   }

   public void setEnableProv(boolean enableProv) {
      this.enableProv = enableProv;
   }

   public FarmTO getFarm() {
      return farm;
   }

   public void setFarm(FarmTO farm) {
      this.farm = farm;
   }

   public AddFarmWizardDataHolder getFarmWizardDataHolder() {
      return farmWizardDataHolder;
   }

   public void setFarmWizardDataHolder(AddFarmWizardDataHolder farmWizardDataHolder) {
      this.farmWizardDataHolder = farmWizardDataHolder;
   }

   public String getFlashQuality() {
      return flashQuality;
   }

   public void setFlashQuality(String flashQuality) {
      this.flashQuality = flashQuality;
   }

   public String getFlashThrottling() {
      return flashThrottling;
   }

   public void setFlashThrottling(String flashThrottling) {
      this.flashThrottling = flashThrottling;
   }

   public String getFolderPath() {
      return folderPath;
   }

   public void setFolderPath(String folderPath) {
      this.folderPath = folderPath;
   }

   public void setGpuType(String gpuType) {
      this.gpuType = gpuType;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getInitNumberOfDesktop() {
      return initNumberOfDesktop;
   }

   public void setInitNumberOfDesktop(String initNumberOfDesktop) {
      this.initNumberOfDesktop = initNumberOfDesktop;
   }

   public boolean getIsDedicated() {
      return isDedicated;
   }

   public void setIsDedicated(boolean isDedicated) {
      this.isDedicated = isDedicated;
   }

   public boolean getIsManualDesktop() {
      return isManualDesktop;
   }

   public void setIsManualDesktop(boolean isManualDesktop) {
      this.isManualDesktop = isManualDesktop;
   }

   public boolean isListBased() {
      return listBased;
   }

   public void setListBased(boolean listBased) {
      this.listBased = listBased;
   }

   public boolean isLogoffAfterEmptySessionTimeout() {
      return logoffAfterEmptySessionTimeout;
   }

   public void setLogoffAfterEmptySessionTimeout(boolean logoffAfterEmptySessionTimeout) {
      this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
   }

   public boolean isMasterVMOnHighPerDatastore() {
      return masterVMOnHighPerDatastore;
   }

   public void setMasterVMOnHighPerDatastore(boolean masterVMOnHighPerDatastore) {
      this.masterVMOnHighPerDatastore = masterVMOnHighPerDatastore;
   }

   public String getMaxNumberOfDesktop() {
      return maxNumberOfDesktop;
   }

   public void setMaxNumberOfDesktop(String maxNumberOfDesktop) {
      this.maxNumberOfDesktop = maxNumberOfDesktop;
   }

   public int getMinReadyVmsForRefit() {
      return minReadyVmsForRefit;
   }

   public void setMinReadyVmsForRefit(int minReadyVmsForRefit) {
      this.minReadyVmsForRefit = minReadyVmsForRefit;
   }

   public String getMonitorNum() {
      return monitorNum;
   }

   public void setMonitorNum(String monitorNum) {
      this.monitorNum = monitorNum;
   }

   public String getNamingPattern() {
      return namingPattern;
   }

   public void setNamingPattern(String namingPattern) {
      this.namingPattern = namingPattern;
   }

   public void setNoOfVms(int noOfVms) {
      this.noOfVms = noOfVms;
   }

   public boolean getNoPowerOnVm() {
      return noPowerOnVm;
   }

   public void setNoPowerOnVm(boolean noPowerOnVm) {
      this.noPowerOnVm = noPowerOnVm;
   }

   public boolean isOverrideGlobalMirageSettings() {
      return overrideGlobalMirageSettings;
   }

   public void setOverrideGlobalMirageSettings(boolean overrideGlobalMirageSettings) {
      this.overrideGlobalMirageSettings = overrideGlobalMirageSettings;
   }

   public String getPoolFolder() {
      return poolFolder;
   }

   public void setPoolFolder(String poolFolder) {
      this.poolFolder = poolFolder;
   }

   public String getPoolMirageServerConfig() {
      return poolMirageServerConfig;
   }

   public void setPoolMirageServerConfig(String poolMirageServerConfig) {
      this.poolMirageServerConfig = poolMirageServerConfig;
   }

   public String getPowerPolicy() {
      return powerPolicy;
   }

   public void setPowerPolicy(String powerPolicy) {
      this.powerPolicy = powerPolicy;
   }

   public String getPrimingComputerAccount() {
      return primingComputerAccount;
   }

   public void setPrimingComputerAccount(String primingComputerAccount) {
      this.primingComputerAccount = primingComputerAccount;
   }

   public boolean isProvUpFront() {
      return provUpFront;
   }

   public void setProvUpFront(boolean provUpFront) {
      this.provUpFront = provUpFront;
   }

   public String getRefreshOS() {
      return refreshOS;
   }

   public void setRefreshOS(String refreshOS) {
      this.refreshOS = refreshOS;
   }

   public String getRefreshOSAt() {
      return refreshOSAt;
   }

   public void setRefreshOSAt(String refreshOSAt) {
      this.refreshOSAt = refreshOSAt;
   }

   public String getRefreshOSEvery() {
      return refreshOSEvery;
   }

   public void setRefreshOSEvery(String refreshOSEvery) {
      this.refreshOSEvery = refreshOSEvery;
   }

   public void setRequiresGRID(boolean requiresGRID) {
      this.requiresGRID = requiresGRID;
   }

   public String getResolution() {
      return resolution;
   }

   public void setResolution(String resolution) {
      this.resolution = resolution;
   }

   public String getResourcePoolPath() {
      return resourcePoolPath;
   }

   public void setResourcePoolPath(String resourcePoolPath) {
      this.resourcePoolPath = resourcePoolPath;
   }

   public List getRestrictionTags() {
      return restrictionTags;
   }

   public void setRestrictionTags(List restrictionTags) {
      this.restrictionTags = restrictionTags;
   }

   public boolean isReuseVMNameAllowed() {
      return reuseVMNameAllowed;
   }

   public void setReuseVMNameAllowed(boolean reuseVMNameAllowed) {
      this.reuseVMNameAllowed = reuseVMNameAllowed;
   }

   public SVIDesktopInfo getSVIDesktopInfo() {
      return sVIDesktopInfo;
   }

   public void setSVIDesktopInfo(SVIDesktopInfo sVIDesktopInfo) {
      this.sVIDesktopInfo = sVIDesktopInfo;
   }

   public void setSeSparseAvailable(boolean seSparseAvailable) {
      this.seSparseAvailable = seSparseAvailable;
   }

   public boolean isSeSparseFormat() {
      return seSparseFormat;
   }

   public void setSeSparseFormat(boolean seSparseFormat) {
      this.seSparseFormat = seSparseFormat;
   }

   public boolean isSeSparseOnPool() {
      return seSparseOnPool;
   }

   public void setSeSparseOnPool(boolean seSparseOnPool) {
      this.seSparseOnPool = seSparseOnPool;
   }

   public double getSeSparseThresholdSize() {
      return seSparseThresholdSize;
   }

   public void setSeSparseThresholdSize(double seSparseThresholdSize) {
      this.seSparseThresholdSize = seSparseThresholdSize;
   }

   public List<String> getSelectedDatastorePaths() {
      return selectedDatastorePaths;
   }

   public void setSelectedDatastorePaths(List<String> selectedDatastorePaths) {
      this.selectedDatastorePaths = selectedDatastorePaths;
   }

   public List<DataStore> getSelectedDatastores() {
      return selectedDatastores;
   }

   public void setSelectedDatastores(List<DataStore> selectedDatastores) {
      this.selectedDatastores = selectedDatastores;
   }

   public String getSelectedHostOrClusterID() {
      return selectedHostOrClusterID;
   }

   public void setSelectedHostOrClusterID(String selectedHostOrClusterID) {
      this.selectedHostOrClusterID = selectedHostOrClusterID;
   }

   public List getSelectedMachines() {
      return selectedMachines;
   }

   public void setSelectedMachines(List selectedMachines) {
      this.selectedMachines = selectedMachines;
   }

   public List<NetworkLabelTO> getSelectedNetworkLabels() {
      return selectedNetworkLabels;
   }

   public void setSelectedNetworkLabels(List<NetworkLabelTO> selectedNetworkLabels) {
      this.selectedNetworkLabels = selectedNetworkLabels;
   }

   public String getSelectedSDRSCluster() {
      return selectedSDRSCluster;
   }

   public void setSelectedSDRSCluster(String selectedSDRSCluster) {
      this.selectedSDRSCluster = selectedSDRSCluster;
   }

   public List getSelectedVMs() {
      return selectedVMs;
   }

   public void setSelectedVMs(List selectedVMs) {
      this.selectedVMs = selectedVMs;
   }

   public void setSeperateOSUserDs(boolean seperateOSUserDs) {
      this.seperateOSUserDs = seperateOSUserDs;
   }

   public List<String> getShortcutCreationLocations() {
      return shortcutCreationLocations;
   }

   public void setShortcutCreationLocations(List<String> shortcutCreationLocations) {
      this.shortcutCreationLocations = shortcutCreationLocations;
   }

   public String getSpareNumberOfDesktop() {
      return spareNumberOfDesktop;
   }

   public void setSpareNumberOfDesktop(String spareNumberOfDesktop) {
      this.spareNumberOfDesktop = spareNumberOfDesktop;
   }

   public boolean isStartInMaintenanceMode() {
      return startInMaintenanceMode;
   }

   public void setStartInMaintenanceMode(boolean startInMaintenanceMode) {
      this.startInMaintenanceMode = startInMaintenanceMode;
   }

   public boolean isState() {
      return state;
   }

   public void setState(boolean state) {
      this.state = state;
   }

   public boolean isStopProvOnErr() {
      return stopProvOnErr;
   }

   public void setStopProvOnErr(boolean stopProvOnErr) {
      this.stopProvOnErr = stopProvOnErr;
   }

   public String getSupportedSessionType() {
      return supportedSessionType;
   }

   public void setSupportedSessionType(String supportedSessionType) {
      this.supportedSessionType = supportedSessionType;
   }

   public String getSviAdConfigEntryId() {
      return sviAdConfigEntryId;
   }

   public void setSviAdConfigEntryId(String sviAdConfigEntryId) {
      this.sviAdConfigEntryId = sviAdConfigEntryId;
   }

   public String getSviAdContainer() {
      return sviAdContainer;
   }

   public void setSviAdContainer(String sviAdContainer) {
      this.sviAdContainer = sviAdContainer;
   }

   public String getSviCustomizationMethod() {
      return sviCustomizationMethod;
   }

   public void setSviCustomizationMethod(String sviCustomizationMethod) {
      this.sviCustomizationMethod = sviCustomizationMethod;
   }

   public void setSviDisposableDiskLetter(String sviDisposableDiskLetter) {
      this.sviDisposableDiskLetter = sviDisposableDiskLetter;
   }

   public String getSviLogoffScript() {
      return sviLogoffScript;
   }

   public void setSviLogoffScript(String sviLogoffScript) {
      this.sviLogoffScript = sviLogoffScript;
   }

   public String getSviLogoffScriptParam() {
      return sviLogoffScriptParam;
   }

   public void setSviLogoffScriptParam(String sviLogoffScriptParam) {
      this.sviLogoffScriptParam = sviLogoffScriptParam;
   }

   public void setSviParentSnapshotDisplayPath(String sviParentSnapshotDisplayPath) {
      this.sviParentSnapshotDisplayPath = sviParentSnapshotDisplayPath;
   }

   public String getSviParentSnapshotMOID() {
      return sviParentSnapshotMOID;
   }

   public void setSviParentSnapshotMOID(String sviParentSnapshotMOID) {
      this.sviParentSnapshotMOID = sviParentSnapshotMOID;
   }

   public String getSviParentSnapshotPath() {
      return sviParentSnapshotPath;
   }

   public void setSviParentSnapshotPath(String sviParentSnapshotPath) {
      this.sviParentSnapshotPath = sviParentSnapshotPath;
   }

   public void setSviParentVMDisplayPath(String sviParentVMDisplayPath) {
      this.sviParentVMDisplayPath = sviParentVMDisplayPath;
   }

   public void setSviParentVMNetworkType(String sviParentVMNetworkType) {
      this.sviParentVMNetworkType = sviParentVMNetworkType;
   }

   public String getSviParentVMPath() {
      return sviParentVMPath;
   }

   public void setSviParentVMPath(String sviParentVMPath) {
      this.sviParentVMPath = sviParentVMPath;
   }

   public String getSviPostSyncScript() {
      return sviPostSyncScript;
   }

   public void setSviPostSyncScript(String sviPostSyncScript) {
      this.sviPostSyncScript = sviPostSyncScript;
   }

   public String getSviPostSyncScriptParam() {
      return sviPostSyncScriptParam;
   }

   public void setSviPostSyncScriptParam(String sviPostSyncScriptParam) {
      this.sviPostSyncScriptParam = sviPostSyncScriptParam;
   }

   public void setSviTempDiskSize(int sviTempDiskSize) {
      this.sviTempDiskSize = sviTempDiskSize;
   }

   public void setSviUseTempDisk(boolean sviUseTempDisk) {
      this.sviUseTempDisk = sviUseTempDisk;
   }

   public void setSviUseUserDataDisk(boolean sviUseUserDataDisk) {
      this.sviUseUserDataDisk = sviUseUserDataDisk;
   }

   public void setSviUserDataDiskLetter(String sviUserDataDiskLetter) {
      this.sviUserDataDiskLetter = sviUserDataDiskLetter;
   }

   public void setSviUserDataDiskSize(int sviUserDataDiskSize) {
      this.sviUserDataDiskSize = sviUserDataDiskSize;
   }

   public String getTemplatePath() {
      return templatePath;
   }

   public void setTemplatePath(String templatePath) {
      this.templatePath = templatePath;
   }

   public String getThreeDRendering() {
      return threeDRendering;
   }

   public void setThreeDRendering(String threeDRendering) {
      this.threeDRendering = threeDRendering;
   }

   public void setTotalAvailablePorts(int totalAvailablePorts) {
      this.totalAvailablePorts = totalAvailablePorts;
   }

   public String getTpsScopeOption() {
      return tpsScopeOption;
   }

   public void setTpsScopeOption(String tpsScopeOption) {
      this.tpsScopeOption = tpsScopeOption;
   }

   public boolean isUseCBRC() {
      return useCBRC;
   }

   public void setUseCBRC(boolean useCBRC) {
      this.useCBRC = useCBRC;
   }

   public boolean getUseCustomSpec() {
      return useCustomSpec;
   }

   public void setUseCustomSpec(boolean useCustomSpec) {
      this.useCustomSpec = useCustomSpec;
   }

   public boolean isUseGRID() {
      return useGRID;
   }

   public void setUseGRID(boolean useGRID) {
      this.useGRID = useGRID;
   }

   public void setUseSpec(String useSpec) {
      this.useSpec = useSpec;
   }

   public boolean isUseVAAI() {
      return useVAAI;
   }

   public void setUseVAAI(boolean useVAAI) {
      this.useVAAI = useVAAI;
   }

   public String getUserEnteredVmText() {
      return userEnteredVmText;
   }

   public void setUserEnteredVmText(String userEnteredVmText) {
      this.userEnteredVmText = userEnteredVmText;
   }

   public String getVcId() {
      return vcId;
   }

   public void setVcId(String vcId) {
      this.vcId = vcId;
   }

   public boolean isVcManaged() {
      return vcManaged;
   }

   public void setVcManaged(boolean vcManaged) {
      this.vcManaged = vcManaged;
   }

   public long getVramSize() {
      return vramSize;
   }

   public void setVramSize(long vramSize) {
      this.vramSize = vramSize;
   }

   public boolean isVsanSelected() {
      return vsanSelected;
   }

   public void setVsanSelected(boolean vsanSelected) {
      this.vsanSelected = vsanSelected;
   }

   public void setvCenterCbrcEnabled(boolean vCenterCbrcEnabled) {
      this.vCenterCbrcEnabled = vCenterCbrcEnabled;
   }

   public void setvCenterMnNextOrLater(boolean vCenterMnNextOrLater) {
      this.vCenterMnNextOrLater = vCenterMnNextOrLater;
   }

   public void setvCenterMnOrLater(boolean vCenterMnOrLater) {
      this.vCenterMnOrLater = vCenterMnOrLater;
   }

   public String getvGPUGridProfile() {
      return vGPUGridProfile;
   }

   public void setvGPUGridProfile(String vGPUGridProfile) {
      this.vGPUGridProfile = vGPUGridProfile;
   }

   public void setvGPUGridProfileLabel(String vGPUGridProfileLabel) {
      this.vGPUGridProfileLabel = vGPUGridProfileLabel;
   }
}
