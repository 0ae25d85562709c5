package com.vmware.vim25;

import javax.xml.bind.annotation.XmlRegistry;


/**
 * Makes each bean of this package; listed in the port types' XmlSeeAlso so that JAXB knows
 * every type a message may carry by xsi:type.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public AboutInfo createAboutInfo() {
        return new AboutInfo();
    }

    public AcquireLeaseForVStorageObjectRequestType createAcquireLeaseForVStorageObjectRequestType() {
        return new AcquireLeaseForVStorageObjectRequestType();
    }

    public AcquireLeaseForVStorageObjectResponse createAcquireLeaseForVStorageObjectResponse() {
        return new AcquireLeaseForVStorageObjectResponse();
    }

    public AcquireLifecycleVapiTicketRequestType createAcquireLifecycleVapiTicketRequestType() {
        return new AcquireLifecycleVapiTicketRequestType();
    }

    public AcquireLifecycleVapiTicketResponse createAcquireLifecycleVapiTicketResponse() {
        return new AcquireLifecycleVapiTicketResponse();
    }

    public Action createAction() {
        return new Action();
    }

    public ActivateCredentialResponse createActivateCredentialResponse() {
        return new ActivateCredentialResponse();
    }

    public ActiveDirectoryFault createActiveDirectoryFault() {
        return new ActiveDirectoryFault();
    }

    public AddConfigurationRequestType createAddConfigurationRequestType() {
        return new AddConfigurationRequestType();
    }

    public AddConfigurationResponse createAddConfigurationResponse() {
        return new AddConfigurationResponse();
    }

    public AddNsxPortgroupRequestType createAddNsxPortgroupRequestType() {
        return new AddNsxPortgroupRequestType();
    }

    public AddNsxPortgroupTaskResponse createAddNsxPortgroupTaskResponse() {
        return new AddNsxPortgroupTaskResponse();
    }

    public AgentInstallFailed createAgentInstallFailed() {
        return new AgentInstallFailed();
    }

    public AlarmFilterSpec createAlarmFilterSpec() {
        return new AlarmFilterSpec();
    }

    public AlarmInfo createAlarmInfo() {
        return new AlarmInfo();
    }

    public AlarmSpec createAlarmSpec() {
        return new AlarmSpec();
    }

    public AlarmState createAlarmState() {
        return new AlarmState();
    }

    public AlreadyExists createAlreadyExists() {
        return new AlreadyExists();
    }

    public AlreadyUpgraded createAlreadyUpgraded() {
        return new AlreadyUpgraded();
    }

    public AnnotateOstRequestType createAnnotateOstRequestType() {
        return new AnnotateOstRequestType();
    }

    public AnnotateOstResponse createAnnotateOstResponse() {
        return new AnnotateOstResponse();
    }

    public AnswerFile createAnswerFile() {
        return new AnswerFile();
    }

    public AnswerFileCreateSpec createAnswerFileCreateSpec() {
        return new AnswerFileCreateSpec();
    }

    public AnswerFileStatusResult createAnswerFileStatusResult() {
        return new AnswerFileStatusResult();
    }

    public AnswerFileUpdateFailed createAnswerFileUpdateFailed() {
        return new AnswerFileUpdateFailed();
    }

    public AnswerFileUpdateFailure createAnswerFileUpdateFailure() {
        return new AnswerFileUpdateFailure();
    }

    public AnswerFileValidationInfo createAnswerFileValidationInfo() {
        return new AnswerFileValidationInfo();
    }

    public AnswerFileValidationResult createAnswerFileValidationResult() {
        return new AnswerFileValidationResult();
    }

    public AnswerFileValidationResultMap createAnswerFileValidationResultMap() {
        return new AnswerFileValidationResultMap();
    }

    public ApplyAssociatedLicenseDataRequestType createApplyAssociatedLicenseDataRequestType() {
        return new ApplyAssociatedLicenseDataRequestType();
    }

    public ApplyAssociatedLicenseDataResponse createApplyAssociatedLicenseDataResponse() {
        return new ApplyAssociatedLicenseDataResponse();
    }

    public ApplyEvcModeRequestType createApplyEvcModeRequestType() {
        return new ApplyEvcModeRequestType();
    }

    public ApplyEvcModeTaskResponse createApplyEvcModeTaskResponse() {
        return new ApplyEvcModeTaskResponse();
    }

    public ApplyHostProfileConfigurationSpec createApplyHostProfileConfigurationSpec() {
        return new ApplyHostProfileConfigurationSpec();
    }

    public ApplyNsxDvsConfigRequestType createApplyNsxDvsConfigRequestType() {
        return new ApplyNsxDvsConfigRequestType();
    }

    public ApplyNsxDvsConfigResponse createApplyNsxDvsConfigResponse() {
        return new ApplyNsxDvsConfigResponse();
    }

    public ApplyProfile createApplyProfile() {
        return new ApplyProfile();
    }

    public ApplyStorageRecommendationResult createApplyStorageRecommendationResult() {
        return new ApplyStorageRecommendationResult();
    }

    public ArrayOfAnswerFileValidationResultMap createArrayOfAnswerFileValidationResultMap() {
        return new ArrayOfAnswerFileValidationResultMap();
    }

    public ArrayOfAuthorizationManagerRequiredPermission createArrayOfAuthorizationManagerRequiredPermission() {
        return new ArrayOfAuthorizationManagerRequiredPermission();
    }

    public ArrayOfBatchResult createArrayOfBatchResult() {
        return new ArrayOfBatchResult();
    }

    public ArrayOfCDCAlarmChange createArrayOfCDCAlarmChange() {
        return new ArrayOfCDCAlarmChange();
    }

    public ArrayOfCDCInventoryChange createArrayOfCDCInventoryChange() {
        return new ArrayOfCDCInventoryChange();
    }

    public ArrayOfCbrcDeviceSpec createArrayOfCbrcDeviceSpec() {
        return new ArrayOfCbrcDeviceSpec();
    }

    public ArrayOfCbrcDigestConfigureResult createArrayOfCbrcDigestConfigureResult() {
        return new ArrayOfCbrcDigestConfigureResult();
    }

    public ArrayOfCbrcDigestRecomputeResult createArrayOfCbrcDigestRecomputeResult() {
        return new ArrayOfCbrcDigestRecomputeResult();
    }

    public ArrayOfClusterDasVmConfigInfo createArrayOfClusterDasVmConfigInfo() {
        return new ArrayOfClusterDasVmConfigInfo();
    }

    public ArrayOfClusterDrsVmConfigInfo createArrayOfClusterDrsVmConfigInfo() {
        return new ArrayOfClusterDrsVmConfigInfo();
    }

    public ArrayOfClusterScheduledRecommendation createArrayOfClusterScheduledRecommendation() {
        return new ArrayOfClusterScheduledRecommendation();
    }

    public ArrayOfCryptoManagerKmipClusterStatus createArrayOfCryptoManagerKmipClusterStatus() {
        return new ArrayOfCryptoManagerKmipClusterStatus();
    }

    public ArrayOfCustomFieldDef createArrayOfCustomFieldDef() {
        return new ArrayOfCustomFieldDef();
    }

    public ArrayOfCustomFieldValue createArrayOfCustomFieldValue() {
        return new ArrayOfCustomFieldValue();
    }

    public ArrayOfDVSConvertSpec createArrayOfDVSConvertSpec() {
        return new ArrayOfDVSConvertSpec();
    }

    public ArrayOfDVSKeyValueOp createArrayOfDVSKeyValueOp() {
        return new ArrayOfDVSKeyValueOp();
    }

    public ArrayOfDatacenterXlbClusterInfo createArrayOfDatacenterXlbClusterInfo() {
        return new ArrayOfDatacenterXlbClusterInfo();
    }

    public ArrayOfDatacenterXlbRecommendationInfo createArrayOfDatacenterXlbRecommendationInfo() {
        return new ArrayOfDatacenterXlbRecommendationInfo();
    }

    public ArrayOfDatastoreHostMount createArrayOfDatastoreHostMount() {
        return new ArrayOfDatastoreHostMount();
    }

    public ArrayOfDeltaMigrationManagerConfigurationSpec createArrayOfDeltaMigrationManagerConfigurationSpec() {
        return new ArrayOfDeltaMigrationManagerConfigurationSpec();
    }

    public ArrayOfDeltaMigrationManagerDiskInfo createArrayOfDeltaMigrationManagerDiskInfo() {
        return new ArrayOfDeltaMigrationManagerDiskInfo();
    }

    public ArrayOfDeltaMigrationManagerVmInfo createArrayOfDeltaMigrationManagerVmInfo() {
        return new ArrayOfDeltaMigrationManagerVmInfo();
    }

    public ArrayOfGuestDiskInfo createArrayOfGuestDiskInfo() {
        return new ArrayOfGuestDiskInfo();
    }

    public ArrayOfHostDatastoreBrowserSearchResults createArrayOfHostDatastoreBrowserSearchResults() {
        return new ArrayOfHostDatastoreBrowserSearchResults();
    }

    public ArrayOfHostHppPathSelectionPolicyOption createArrayOfHostHppPathSelectionPolicyOption() {
        return new ArrayOfHostHppPathSelectionPolicyOption();
    }

    public ArrayOfHostHppPathSelectionPolicyOptionHppPspParameterInfo createArrayOfHostHppPathSelectionPolicyOptionHppPspParameterInfo() {
        return new ArrayOfHostHppPathSelectionPolicyOptionHppPspParameterInfo();
    }

    public ArrayOfManagedObjectReference createArrayOfManagedObjectReference() {
        return new ArrayOfManagedObjectReference();
    }

    public ArrayOfPlaceMultiVmsResultHostInfo createArrayOfPlaceMultiVmsResultHostInfo() {
        return new ArrayOfPlaceMultiVmsResultHostInfo();
    }

    public ArrayOfScsiLun createArrayOfScsiLun() {
        return new ArrayOfScsiLun();
    }

    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    public ArrayOfUserSession createArrayOfUserSession() {
        return new ArrayOfUserSession();
    }

    public ArrayOfVStorageObjectRuntimeInfoResultRuntimeInfo createArrayOfVStorageObjectRuntimeInfoResultRuntimeInfo() {
        return new ArrayOfVStorageObjectRuntimeInfoResultRuntimeInfo();
    }

    public ArrayOfVirtualDevice createArrayOfVirtualDevice() {
        return new ArrayOfVirtualDevice();
    }

    public ArrayOfVirtualDiskManagerChildDiskSpec createArrayOfVirtualDiskManagerChildDiskSpec() {
        return new ArrayOfVirtualDiskManagerChildDiskSpec();
    }

    public ArrayOfVirtualMachineAssignableHardwareDeviceHint createArrayOfVirtualMachineAssignableHardwareDeviceHint() {
        return new ArrayOfVirtualMachineAssignableHardwareDeviceHint();
    }

    public ArrayOfVirtualMachineFileLayoutDiskLayout createArrayOfVirtualMachineFileLayoutDiskLayout() {
        return new ArrayOfVirtualMachineFileLayoutDiskLayout();
    }

    public ArrayOfVirtualMachineFileLayoutExDiskLayout createArrayOfVirtualMachineFileLayoutExDiskLayout() {
        return new ArrayOfVirtualMachineFileLayoutExDiskLayout();
    }

    public ArrayOfVirtualMachineFileLayoutExFileInfo createArrayOfVirtualMachineFileLayoutExFileInfo() {
        return new ArrayOfVirtualMachineFileLayoutExFileInfo();
    }

    public ArrayOfVirtualMachineFileLayoutExSnapshotLayout createArrayOfVirtualMachineFileLayoutExSnapshotLayout() {
        return new ArrayOfVirtualMachineFileLayoutExSnapshotLayout();
    }

    public ArrayOfVirtualMachineFileLayoutSnapshotLayout createArrayOfVirtualMachineFileLayoutSnapshotLayout() {
        return new ArrayOfVirtualMachineFileLayoutSnapshotLayout();
    }

    public ArrayOfVirtualMachineSnapshotTree createArrayOfVirtualMachineSnapshotTree() {
        return new ArrayOfVirtualMachineSnapshotTree();
    }

    public ArrayOfVirtualMachineWipeResult createArrayOfVirtualMachineWipeResult() {
        return new ArrayOfVirtualMachineWipeResult();
    }

    public ArrayOfvslmCatalogChangeResultVStorageObjectInfo createArrayOfvslmCatalogChangeResultVStorageObjectInfo() {
        return new ArrayOfvslmCatalogChangeResultVStorageObjectInfo();
    }

    public ArrayUpdateSpec createArrayUpdateSpec() {
        return new ArrayUpdateSpec();
    }

    public AuthMinimumAdminPermission createAuthMinimumAdminPermission() {
        return new AuthMinimumAdminPermission();
    }

    public AuthorizationManagerRequiredPermission createAuthorizationManagerRequiredPermission() {
        return new AuthorizationManagerRequiredPermission();
    }

    public BackupBlobWriteFailure createBackupBlobWriteFailure() {
        return new BackupBlobWriteFailure();
    }

    public BatchResult createBatchResult() {
        return new BatchResult();
    }

    public CDCAlarmChange createCDCAlarmChange() {
        return new CDCAlarmChange();
    }

    public CDCChangeSet createCDCChangeSet() {
        return new CDCChangeSet();
    }

    public CDCInventoryChange createCDCInventoryChange() {
        return new CDCInventoryChange();
    }

    public CancelScheduledRecommendationRequestType createCancelScheduledRecommendationRequestType() {
        return new CancelScheduledRecommendationRequestType();
    }

    public CancelScheduledRecommendationResponse createCancelScheduledRecommendationResponse() {
        return new CancelScheduledRecommendationResponse();
    }

    public CannotAccessFile createCannotAccessFile() {
        return new CannotAccessFile();
    }

    public CannotAccessLocalSource createCannotAccessLocalSource() {
        return new CannotAccessLocalSource();
    }

    public CannotCreateFile createCannotCreateFile() {
        return new CannotCreateFile();
    }

    public CannotDisableDrsOnClustersWithVApps createCannotDisableDrsOnClustersWithVApps() {
        return new CannotDisableDrsOnClustersWithVApps();
    }

    public CannotDisconnectHostWithFaultToleranceVm createCannotDisconnectHostWithFaultToleranceVm() {
        return new CannotDisconnectHostWithFaultToleranceVm();
    }

    public CannotEnableVmcpForCluster createCannotEnableVmcpForCluster() {
        return new CannotEnableVmcpForCluster();
    }

    public CannotMoveFaultToleranceVm createCannotMoveFaultToleranceVm() {
        return new CannotMoveFaultToleranceVm();
    }

    public CannotMoveHostWithFaultToleranceVm createCannotMoveHostWithFaultToleranceVm() {
        return new CannotMoveHostWithFaultToleranceVm();
    }

    public CannotPlaceWithoutPrerequisiteMoves createCannotPlaceWithoutPrerequisiteMoves() {
        return new CannotPlaceWithoutPrerequisiteMoves();
    }

    public Capability createCapability() {
        return new Capability();
    }

    public CbrcDeviceSpec createCbrcDeviceSpec() {
        return new CbrcDeviceSpec();
    }

    public CbrcDigestConfigureResult createCbrcDigestConfigureResult() {
        return new CbrcDigestConfigureResult();
    }

    public CbrcDigestInfo createCbrcDigestInfo() {
        return new CbrcDigestInfo();
    }

    public CbrcDigestInfoResult createCbrcDigestInfoResult() {
        return new CbrcDigestInfoResult();
    }

    public CbrcDigestOperationResult createCbrcDigestOperationResult() {
        return new CbrcDigestOperationResult();
    }

    public CbrcDigestRecomputeResult createCbrcDigestRecomputeResult() {
        return new CbrcDigestRecomputeResult();
    }

    public CbrcDigestRuntimeInfoResult createCbrcDigestRuntimeInfoResult() {
        return new CbrcDigestRuntimeInfoResult();
    }

    public CbrcVmdkLockFailure createCbrcVmdkLockFailure() {
        return new CbrcVmdkLockFailure();
    }

    public CheckConfigurationRequestType createCheckConfigurationRequestType() {
        return new CheckConfigurationRequestType();
    }

    public CheckConfigurationResponse createCheckConfigurationResponse() {
        return new CheckConfigurationResponse();
    }

    public CheckinRequestType createCheckinRequestType() {
        return new CheckinRequestType();
    }

    public CheckinTaskResponse createCheckinTaskResponse() {
        return new CheckinTaskResponse();
    }

    public CheckoutRequestType createCheckoutRequestType() {
        return new CheckoutRequestType();
    }

    public CheckoutTaskResponse createCheckoutTaskResponse() {
        return new CheckoutTaskResponse();
    }

    public CloneFromLibraryItemTaskResponse createCloneFromLibraryItemTaskResponse() {
        return new CloneFromLibraryItemTaskResponse();
    }

    public CloneVmAsLibraryItemTaskResponse createCloneVmAsLibraryItemTaskResponse() {
        return new CloneVmAsLibraryItemTaskResponse();
    }

    public ClusterComputeResourceFtCompatibilityResult createClusterComputeResourceFtCompatibilityResult() {
        return new ClusterComputeResourceFtCompatibilityResult();
    }

    public ClusterComputeResourceFtCompatibleDatastoresResult createClusterComputeResourceFtCompatibleDatastoresResult() {
        return new ClusterComputeResourceFtCompatibleDatastoresResult();
    }

    public ClusterComputeResourceFtCompatibleHostResult createClusterComputeResourceFtCompatibleHostResult() {
        return new ClusterComputeResourceFtCompatibleHostResult();
    }

    public ClusterComputeResourceFtConfigSpecVerificationResult createClusterComputeResourceFtConfigSpecVerificationResult() {
        return new ClusterComputeResourceFtConfigSpecVerificationResult();
    }

    public ClusterComputeResourceHCIConfigSpec createClusterComputeResourceHCIConfigSpec() {
        return new ClusterComputeResourceHCIConfigSpec();
    }

    public ClusterComputeResourceHostConfigurationInput createClusterComputeResourceHostConfigurationInput() {
        return new ClusterComputeResourceHostConfigurationInput();
    }

    public ClusterComputeResourceSummary createClusterComputeResourceSummary() {
        return new ClusterComputeResourceSummary();
    }

    public ClusterComputeResourceValidationResultBase createClusterComputeResourceValidationResultBase() {
        return new ClusterComputeResourceValidationResultBase();
    }

    public ClusterConfigInfo createClusterConfigInfo() {
        return new ClusterConfigInfo();
    }

    public ClusterConfigInfoEx createClusterConfigInfoEx() {
        return new ClusterConfigInfoEx();
    }

    public ClusterConfigSpec createClusterConfigSpec() {
        return new ClusterConfigSpec();
    }

    public ClusterConfigSpecEx createClusterConfigSpecEx() {
        return new ClusterConfigSpecEx();
    }

    public ClusterDasAdmissionControlInfo createClusterDasAdmissionControlInfo() {
        return new ClusterDasAdmissionControlInfo();
    }

    public ClusterDasAdmissionResult createClusterDasAdmissionResult() {
        return new ClusterDasAdmissionResult();
    }

    public ClusterDasAdvancedRuntimeInfo createClusterDasAdvancedRuntimeInfo() {
        return new ClusterDasAdvancedRuntimeInfo();
    }

    public ClusterDasConfigInfo createClusterDasConfigInfo() {
        return new ClusterDasConfigInfo();
    }

    public ClusterDasData createClusterDasData() {
        return new ClusterDasData();
    }

    public ClusterDasPrecheckResult createClusterDasPrecheckResult() {
        return new ClusterDasPrecheckResult();
    }

    public ClusterDasVmConfigInfo createClusterDasVmConfigInfo() {
        return new ClusterDasVmConfigInfo();
    }

    public ClusterDasVmConfigSpec createClusterDasVmConfigSpec() {
        return new ClusterDasVmConfigSpec();
    }

    public ClusterDasVmSettings createClusterDasVmSettings() {
        return new ClusterDasVmSettings();
    }

    public ClusterDasVmcpPrecheckResult createClusterDasVmcpPrecheckResult() {
        return new ClusterDasVmcpPrecheckResult();
    }

    public ClusterDrsConfigInfo createClusterDrsConfigInfo() {
        return new ClusterDrsConfigInfo();
    }

    public ClusterDrsFaults createClusterDrsFaults() {
        return new ClusterDrsFaults();
    }

    public ClusterDrsVmConfigInfo createClusterDrsVmConfigInfo() {
        return new ClusterDrsVmConfigInfo();
    }

    public ClusterDrsVmConfigSpec createClusterDrsVmConfigSpec() {
        return new ClusterDrsVmConfigSpec();
    }

    public ClusterEnterMaintenanceResult createClusterEnterMaintenanceResult() {
        return new ClusterEnterMaintenanceResult();
    }

    public ClusterFailoverHostAdmissionControlInfo createClusterFailoverHostAdmissionControlInfo() {
        return new ClusterFailoverHostAdmissionControlInfo();
    }

    public ClusterFailoverHostAdmissionControlInfoHostStatus createClusterFailoverHostAdmissionControlInfoHostStatus() {
        return new ClusterFailoverHostAdmissionControlInfoHostStatus();
    }

    public ClusterHostRecommendation createClusterHostRecommendation() {
        return new ClusterHostRecommendation();
    }

    public ClusterIoFilterInfo createClusterIoFilterInfo() {
        return new ClusterIoFilterInfo();
    }

    public ClusterProfileConfigSpec createClusterProfileConfigSpec() {
        return new ClusterProfileConfigSpec();
    }

    public ClusterProfileCreateSpec createClusterProfileCreateSpec() {
        return new ClusterProfileCreateSpec();
    }

    public ClusterRecommendation createClusterRecommendation() {
        return new ClusterRecommendation();
    }

    public ClusterResourceUsageSummary createClusterResourceUsageSummary() {
        return new ClusterResourceUsageSummary();
    }

    public ClusterRuleInfo createClusterRuleInfo() {
        return new ClusterRuleInfo();
    }

    public ClusterScheduledRecommendation createClusterScheduledRecommendation() {
        return new ClusterScheduledRecommendation();
    }

    public ClusterTransitionalEVCManagerCheckResult createClusterTransitionalEVCManagerCheckResult() {
        return new ClusterTransitionalEVCManagerCheckResult();
    }

    public ClusterTransitionalEVCManagerEVCState createClusterTransitionalEVCManagerEVCState() {
        return new ClusterTransitionalEVCManagerEVCState();
    }

    public ClusterXdrsPlacementResult createClusterXdrsPlacementResult() {
        return new ClusterXdrsPlacementResult();
    }

    public CommitNetworkTransactionRequestType createCommitNetworkTransactionRequestType() {
        return new CommitNetworkTransactionRequestType();
    }

    public CommitNetworkTransactionResponse createCommitNetworkTransactionResponse() {
        return new CommitNetworkTransactionResponse();
    }

    public CompleteDestinationRequestType createCompleteDestinationRequestType() {
        return new CompleteDestinationRequestType();
    }

    public ComplianceResult createComplianceResult() {
        return new ComplianceResult();
    }

    public ComputePolicyStatus createComputePolicyStatus() {
        return new ComputePolicyStatus();
    }

    public ComputeResourceConfigInfo createComputeResourceConfigInfo() {
        return new ComputeResourceConfigInfo();
    }

    public ComputeResourceConfigSpec createComputeResourceConfigSpec() {
        return new ComputeResourceConfigSpec();
    }

    public ComputeResourceSummary createComputeResourceSummary() {
        return new ComputeResourceSummary();
    }

    public ConcurrentAccess createConcurrentAccess() {
        return new ConcurrentAccess();
    }

    public ConfigTarget createConfigTarget() {
        return new ConfigTarget();
    }

    public ConfigureFederationRequestType createConfigureFederationRequestType() {
        return new ConfigureFederationRequestType();
    }

    public ConfigureFederationResponse createConfigureFederationResponse() {
        return new ConfigureFederationResponse();
    }

    public ConfigureRequestType createConfigureRequestType() {
        return new ConfigureRequestType();
    }

    public ConfigureResponse createConfigureResponse() {
        return new ConfigureResponse();
    }

    public ConflictingConfiguration createConflictingConfiguration() {
        return new ConflictingConfiguration();
    }

    public ConflictingDatastoreFound createConflictingDatastoreFound() {
        return new ConflictingDatastoreFound();
    }

    public Context createContext() {
        return new Context();
    }

    public ConvertOpaqueSwitchIdRequestType createConvertOpaqueSwitchIdRequestType() {
        return new ConvertOpaqueSwitchIdRequestType();
    }

    public ConvertOpaqueSwitchIdResponse createConvertOpaqueSwitchIdResponse() {
        return new ConvertOpaqueSwitchIdResponse();
    }

    public CreateChildDisksRequestType createCreateChildDisksRequestType() {
        return new CreateChildDisksRequestType();
    }

    public CreateChildDisksTaskResponse createCreateChildDisksTaskResponse() {
        return new CreateChildDisksTaskResponse();
    }

    public CreateIdentityRequestType createCreateIdentityRequestType() {
        return new CreateIdentityRequestType();
    }

    public CreateIdentityResponse createCreateIdentityResponse() {
        return new CreateIdentityResponse();
    }

    public CreateImportLeaseRequestType createCreateImportLeaseRequestType() {
        return new CreateImportLeaseRequestType();
    }

    public CreateImportLeaseResponse createCreateImportLeaseResponse() {
        return new CreateImportLeaseResponse();
    }

    public CreateNamespaceFolderResponse createCreateNamespaceFolderResponse() {
        return new CreateNamespaceFolderResponse();
    }

    public CreateNamespaceResourcePoolResponse createCreateNamespaceResourcePoolResponse() {
        return new CreateNamespaceResourcePoolResponse();
    }

    public CryptoKeyId createCryptoKeyId() {
        return new CryptoKeyId();
    }

    public CryptoKeyPlain createCryptoKeyPlain() {
        return new CryptoKeyPlain();
    }

    public CryptoKeyResult createCryptoKeyResult() {
        return new CryptoKeyResult();
    }

    public CryptoManagerKmipClusterStatus createCryptoManagerKmipClusterStatus() {
        return new CryptoManagerKmipClusterStatus();
    }

    public CryptoManagerKmipCryptoKeyStatus createCryptoManagerKmipCryptoKeyStatus() {
        return new CryptoManagerKmipCryptoKeyStatus();
    }

    public CryptoManagerKmipServerCertInfo createCryptoManagerKmipServerCertInfo() {
        return new CryptoManagerKmipServerCertInfo();
    }

    public CryptoManagerKmipServerStatus createCryptoManagerKmipServerStatus() {
        return new CryptoManagerKmipServerStatus();
    }

    public CryptoSpec createCryptoSpec() {
        return new CryptoSpec();
    }

    public CustomFieldDef createCustomFieldDef() {
        return new CustomFieldDef();
    }

    public CustomFieldStringValue createCustomFieldStringValue() {
        return new CustomFieldStringValue();
    }

    public CustomFieldValue createCustomFieldValue() {
        return new CustomFieldValue();
    }

    public CustomizationAdapterMapping createCustomizationAdapterMapping() {
        return new CustomizationAdapterMapping();
    }

    public CustomizationDhcpIpGenerator createCustomizationDhcpIpGenerator() {
        return new CustomizationDhcpIpGenerator();
    }

    public CustomizationFault createCustomizationFault() {
        return new CustomizationFault();
    }

    public CustomizationFixedName createCustomizationFixedName() {
        return new CustomizationFixedName();
    }

    public CustomizationIPSettings createCustomizationIPSettings() {
        return new CustomizationIPSettings();
    }

    public CustomizationIdentification createCustomizationIdentification() {
        return new CustomizationIdentification();
    }

    public CustomizationIdentitySettings createCustomizationIdentitySettings() {
        return new CustomizationIdentitySettings();
    }

    public CustomizationIpGenerator createCustomizationIpGenerator() {
        return new CustomizationIpGenerator();
    }

    public CustomizationLinuxOptions createCustomizationLinuxOptions() {
        return new CustomizationLinuxOptions();
    }

    public CustomizationLinuxPrep createCustomizationLinuxPrep() {
        return new CustomizationLinuxPrep();
    }

    public CustomizationName createCustomizationName() {
        return new CustomizationName();
    }

    public CustomizationOptions createCustomizationOptions() {
        return new CustomizationOptions();
    }

    public CustomizationPassword createCustomizationPassword() {
        return new CustomizationPassword();
    }

    public CustomizationSpec createCustomizationSpec() {
        return new CustomizationSpec();
    }

    public CustomizationSpecInfo createCustomizationSpecInfo() {
        return new CustomizationSpecInfo();
    }

    public CustomizationSpecItem createCustomizationSpecItem() {
        return new CustomizationSpecItem();
    }

    public CustomizationSysprep createCustomizationSysprep() {
        return new CustomizationSysprep();
    }

    public CustomizationUserData createCustomizationUserData() {
        return new CustomizationUserData();
    }

    public CustomizationWinOptions createCustomizationWinOptions() {
        return new CustomizationWinOptions();
    }

    public DVPortConfigSpec createDVPortConfigSpec() {
        return new DVPortConfigSpec();
    }

    public DVPortSelection createDVPortSelection() {
        return new DVPortSelection();
    }

    public DVPortSetting createDVPortSetting() {
        return new DVPortSetting();
    }

    public DVPortState createDVPortState() {
        return new DVPortState();
    }

    public DVPortgroupConfigSpec createDVPortgroupConfigSpec() {
        return new DVPortgroupConfigSpec();
    }

    public DVPortgroupSelection createDVPortgroupSelection() {
        return new DVPortgroupSelection();
    }

    public DVSCapability createDVSCapability() {
        return new DVSCapability();
    }

    public DVSConfigSpec createDVSConfigSpec() {
        return new DVSConfigSpec();
    }

    public DVSConvertSpec createDVSConvertSpec() {
        return new DVSConvertSpec();
    }

    public DVSCreateSpec createDVSCreateSpec() {
        return new DVSCreateSpec();
    }

    public DVSFeatureCapability createDVSFeatureCapability() {
        return new DVSFeatureCapability();
    }

    public DVSHealthCheckConfig createDVSHealthCheckConfig() {
        return new DVSHealthCheckConfig();
    }

    public DVSKeyValueOp createDVSKeyValueOp() {
        return new DVSKeyValueOp();
    }

    public DVSKeyedOpaqueDataList createDVSKeyedOpaqueDataList() {
        return new DVSKeyedOpaqueDataList();
    }

    public DVSManagerDvpgUplinkTeam createDVSManagerDvpgUplinkTeam() {
        return new DVSManagerDvpgUplinkTeam();
    }

    public DVSManagerDvsConfigTarget createDVSManagerDvsConfigTarget() {
        return new DVSManagerDvsConfigTarget();
    }

    public DVSNetworkResourcePoolConfigSpec createDVSNetworkResourcePoolConfigSpec() {
        return new DVSNetworkResourcePoolConfigSpec();
    }

    public DVSOpaqueCommandReqSpec createDVSOpaqueCommandReqSpec() {
        return new DVSOpaqueCommandReqSpec();
    }

    public DVSOpaqueCommandResultInfo createDVSOpaqueCommandResultInfo() {
        return new DVSOpaqueCommandResultInfo();
    }

    public DVSOpaqueConfigInfo createDVSOpaqueConfigInfo() {
        return new DVSOpaqueConfigInfo();
    }

    public DVSOpaqueConfigSpec createDVSOpaqueConfigSpec() {
        return new DVSOpaqueConfigSpec();
    }

    public DVSOpaqueData createDVSOpaqueData() {
        return new DVSOpaqueData();
    }

    public DVSOpaqueDataConfigInfo createDVSOpaqueDataConfigInfo() {
        return new DVSOpaqueDataConfigInfo();
    }

    public DVSOpaqueDataConfigSpec createDVSOpaqueDataConfigSpec() {
        return new DVSOpaqueDataConfigSpec();
    }

    public DVSOpaqueDataList createDVSOpaqueDataList() {
        return new DVSOpaqueDataList();
    }

    public DVSSelection createDVSSelection() {
        return new DVSSelection();
    }

    public DasConfigFault createDasConfigFault() {
        return new DasConfigFault();
    }

    public DataProviderBatchQuerySpec createDataProviderBatchQuerySpec() {
        return new DataProviderBatchQuerySpec();
    }

    public DataProviderBatchResultSet createDataProviderBatchResultSet() {
        return new DataProviderBatchResultSet();
    }

    public DataProviderFilter createDataProviderFilter() {
        return new DataProviderFilter();
    }

    public DataProviderGetSchemaRequestType createDataProviderGetSchemaRequestType() {
        return new DataProviderGetSchemaRequestType();
    }

    public DataProviderGetSchemaResponse createDataProviderGetSchemaResponse() {
        return new DataProviderGetSchemaResponse();
    }

    public DataProviderOptionalPropertyValue createDataProviderOptionalPropertyValue() {
        return new DataProviderOptionalPropertyValue();
    }

    public DataProviderPropertyPredicate createDataProviderPropertyPredicate() {
        return new DataProviderPropertyPredicate();
    }

    public DataProviderQueryBatchRequestType createDataProviderQueryBatchRequestType() {
        return new DataProviderQueryBatchRequestType();
    }

    public DataProviderQueryBatchResponse createDataProviderQueryBatchResponse() {
        return new DataProviderQueryBatchResponse();
    }

    public DataProviderQueryRequestType createDataProviderQueryRequestType() {
        return new DataProviderQueryRequestType();
    }

    public DataProviderQueryResponse createDataProviderQueryResponse() {
        return new DataProviderQueryResponse();
    }

    public DataProviderQuerySpec createDataProviderQuerySpec() {
        return new DataProviderQuerySpec();
    }

    public DataProviderResourceItem createDataProviderResourceItem() {
        return new DataProviderResourceItem();
    }

    public DataProviderResourceModelInfo createDataProviderResourceModelInfo() {
        return new DataProviderResourceModelInfo();
    }

    public DataProviderResultSet createDataProviderResultSet() {
        return new DataProviderResultSet();
    }

    public DataProviderSortCriterion createDataProviderSortCriterion() {
        return new DataProviderSortCriterion();
    }

    public DatabaseError createDatabaseError() {
        return new DatabaseError();
    }

    public DatabaseSizeEstimate createDatabaseSizeEstimate() {
        return new DatabaseSizeEstimate();
    }

    public DatabaseSizeParam createDatabaseSizeParam() {
        return new DatabaseSizeParam();
    }

    public DatacenterBasicConnectInfo createDatacenterBasicConnectInfo() {
        return new DatacenterBasicConnectInfo();
    }

    public DatacenterConfigSpec createDatacenterConfigSpec() {
        return new DatacenterConfigSpec();
    }

    public DatacenterExecuteXlbRecommendationsRequestType createDatacenterExecuteXlbRecommendationsRequestType() {
        return new DatacenterExecuteXlbRecommendationsRequestType();
    }

    public DatacenterExecuteXlbRecommendationsTaskResponse createDatacenterExecuteXlbRecommendationsTaskResponse() {
        return new DatacenterExecuteXlbRecommendationsTaskResponse();
    }

    public DatacenterFederationConfig createDatacenterFederationConfig() {
        return new DatacenterFederationConfig();
    }

    public DatacenterFederationInfo createDatacenterFederationInfo() {
        return new DatacenterFederationInfo();
    }

    public DatacenterMismatch createDatacenterMismatch() {
        return new DatacenterMismatch();
    }

    public DatacenterRunXlbRequestType createDatacenterRunXlbRequestType() {
        return new DatacenterRunXlbRequestType();
    }

    public DatacenterRunXlbTaskResponse createDatacenterRunXlbTaskResponse() {
        return new DatacenterRunXlbTaskResponse();
    }

    public DatacenterStopXlbRequestType createDatacenterStopXlbRequestType() {
        return new DatacenterStopXlbRequestType();
    }

    public DatacenterStopXlbTaskResponse createDatacenterStopXlbTaskResponse() {
        return new DatacenterStopXlbTaskResponse();
    }

    public DatacenterXlbClusterInfo createDatacenterXlbClusterInfo() {
        return new DatacenterXlbClusterInfo();
    }

    public DatacenterXlbDemandInfo createDatacenterXlbDemandInfo() {
        return new DatacenterXlbDemandInfo();
    }

    public DatacenterXlbRecommendationInfo createDatacenterXlbRecommendationInfo() {
        return new DatacenterXlbRecommendationInfo();
    }

    public DatacenterXlbRecommendationResult createDatacenterXlbRecommendationResult() {
        return new DatacenterXlbRecommendationResult();
    }

    public DatastoreCapability createDatastoreCapability() {
        return new DatastoreCapability();
    }

    public DatastoreHostMount createDatastoreHostMount() {
        return new DatastoreHostMount();
    }

    public DatastoreInfo createDatastoreInfo() {
        return new DatastoreInfo();
    }

    public DatastoreMountPathDatastorePair createDatastoreMountPathDatastorePair() {
        return new DatastoreMountPathDatastorePair();
    }

    public DatastoreNotWritableOnHost createDatastoreNotWritableOnHost() {
        return new DatastoreNotWritableOnHost();
    }

    public DatastoreSummary createDatastoreSummary() {
        return new DatastoreSummary();
    }

    public DatastoreVVolContainerFailoverPair createDatastoreVVolContainerFailoverPair() {
        return new DatastoreVVolContainerFailoverPair();
    }

    public DeltaMigrationManagerConfigurationSpec createDeltaMigrationManagerConfigurationSpec() {
        return new DeltaMigrationManagerConfigurationSpec();
    }

    public DeltaMigrationManagerDiskInfo createDeltaMigrationManagerDiskInfo() {
        return new DeltaMigrationManagerDiskInfo();
    }

    public DeltaMigrationManagerFromConfigurationSpec createDeltaMigrationManagerFromConfigurationSpec() {
        return new DeltaMigrationManagerFromConfigurationSpec();
    }

    public DeltaMigrationManagerToConfigurationSpec createDeltaMigrationManagerToConfigurationSpec() {
        return new DeltaMigrationManagerToConfigurationSpec();
    }

    public DeltaMigrationManagerVmConfigurationInfo createDeltaMigrationManagerVmConfigurationInfo() {
        return new DeltaMigrationManagerVmConfigurationInfo();
    }

    public DeltaMigrationManagerVmInfo createDeltaMigrationManagerVmInfo() {
        return new DeltaMigrationManagerVmInfo();
    }

    public Description createDescription() {
        return new Description();
    }

    public DeviceNotFound createDeviceNotFound() {
        return new DeviceNotFound();
    }

    public DeviceNotSupported createDeviceNotSupported() {
        return new DeviceNotSupported();
    }

    public DeviceUnsupportedForVmVersion createDeviceUnsupportedForVmVersion() {
        return new DeviceUnsupportedForVmVersion();
    }

    public DiagnosticManagerLogDescriptor createDiagnosticManagerLogDescriptor() {
        return new DiagnosticManagerLogDescriptor();
    }

    public DiagnosticManagerLogHeader createDiagnosticManagerLogHeader() {
        return new DiagnosticManagerLogHeader();
    }

    public DisableEVCRequestType createDisableEVCRequestType() {
        return new DisableEVCRequestType();
    }

    public DisableEVCTaskResponse createDisableEVCTaskResponse() {
        return new DisableEVCTaskResponse();
    }

    public DisableForkParentRequestType createDisableForkParentRequestType() {
        return new DisableForkParentRequestType();
    }

    public DisableForkParentTaskResponse createDisableForkParentTaskResponse() {
        return new DisableForkParentTaskResponse();
    }

    public DisableLifecycleManagementRequestType createDisableLifecycleManagementRequestType() {
        return new DisableLifecycleManagementRequestType();
    }

    public DisableLifecycleManagementResponse createDisableLifecycleManagementResponse() {
        return new DisableLifecycleManagementResponse();
    }

    public DisableMethodsRequestType createDisableMethodsRequestType() {
        return new DisableMethodsRequestType();
    }

    public DisableMethodsResponse createDisableMethodsResponse() {
        return new DisableMethodsResponse();
    }

    public DisabledMethodInfo createDisabledMethodInfo() {
        return new DisabledMethodInfo();
    }

    public DisabledMethodRequest createDisabledMethodRequest() {
        return new DisabledMethodRequest();
    }

    public DisabledMethodSource createDisabledMethodSource() {
        return new DisabledMethodSource();
    }

    public DisallowedChangeByService createDisallowedChangeByService() {
        return new DisallowedChangeByService();
    }

    public DisallowedMigrationDeviceAttached createDisallowedMigrationDeviceAttached() {
        return new DisallowedMigrationDeviceAttached();
    }

    public DisallowedOperationOnFailoverHost createDisallowedOperationOnFailoverHost() {
        return new DisallowedOperationOnFailoverHost();
    }

    public DiskChangeInfo createDiskChangeInfo() {
        return new DiskChangeInfo();
    }

    public DiskCryptoSpec createDiskCryptoSpec() {
        return new DiskCryptoSpec();
    }

    public DistributedVirtualPort createDistributedVirtualPort() {
        return new DistributedVirtualPort();
    }

    public DistributedVirtualSwitchHostMemberBacking createDistributedVirtualSwitchHostMemberBacking() {
        return new DistributedVirtualSwitchHostMemberBacking();
    }

    public DistributedVirtualSwitchHostProductSpec createDistributedVirtualSwitchHostProductSpec() {
        return new DistributedVirtualSwitchHostProductSpec();
    }

    public DistributedVirtualSwitchKeyedOpaqueBlob createDistributedVirtualSwitchKeyedOpaqueBlob() {
        return new DistributedVirtualSwitchKeyedOpaqueBlob();
    }

    public DistributedVirtualSwitchManagerCompatibilityResult createDistributedVirtualSwitchManagerCompatibilityResult() {
        return new DistributedVirtualSwitchManagerCompatibilityResult();
    }

    public DistributedVirtualSwitchManagerDvsProductSpec createDistributedVirtualSwitchManagerDvsProductSpec() {
        return new DistributedVirtualSwitchManagerDvsProductSpec();
    }

    public DistributedVirtualSwitchManagerHostContainer createDistributedVirtualSwitchManagerHostContainer() {
        return new DistributedVirtualSwitchManagerHostContainer();
    }

    public DistributedVirtualSwitchManagerHostDvsFilterSpec createDistributedVirtualSwitchManagerHostDvsFilterSpec() {
        return new DistributedVirtualSwitchManagerHostDvsFilterSpec();
    }

    public DistributedVirtualSwitchPortConnection createDistributedVirtualSwitchPortConnection() {
        return new DistributedVirtualSwitchPortConnection();
    }

    public DistributedVirtualSwitchPortCriteria createDistributedVirtualSwitchPortCriteria() {
        return new DistributedVirtualSwitchPortCriteria();
    }

    public DistributedVirtualSwitchProductSpec createDistributedVirtualSwitchProductSpec() {
        return new DistributedVirtualSwitchProductSpec();
    }

    public DownloadHostConfigRequestType createDownloadHostConfigRequestType() {
        return new DownloadHostConfigRequestType();
    }

    public DownloadHostConfigResponse createDownloadHostConfigResponse() {
        return new DownloadHostConfigResponse();
    }

    public DownloadScriptRequestType createDownloadScriptRequestType() {
        return new DownloadScriptRequestType();
    }

    public DownloadScriptResponse createDownloadScriptResponse() {
        return new DownloadScriptResponse();
    }

    public DownloadVMXConfigRequestType createDownloadVMXConfigRequestType() {
        return new DownloadVMXConfigRequestType();
    }

    public DownloadVMXConfigResponse createDownloadVMXConfigResponse() {
        return new DownloadVMXConfigResponse();
    }

    public DrsConfigureCorrelationDetectorRequestType createDrsConfigureCorrelationDetectorRequestType() {
        return new DrsConfigureCorrelationDetectorRequestType();
    }

    public DrsConfigureCorrelationDetectorResponse createDrsConfigureCorrelationDetectorResponse() {
        return new DrsConfigureCorrelationDetectorResponse();
    }

    public DrsConfigureWorkloadCharacterizationRequestType createDrsConfigureWorkloadCharacterizationRequestType() {
        return new DrsConfigureWorkloadCharacterizationRequestType();
    }

    public DrsConfigureWorkloadCharacterizationResponse createDrsConfigureWorkloadCharacterizationResponse() {
        return new DrsConfigureWorkloadCharacterizationResponse();
    }

    public DrsCorrelationPair createDrsCorrelationPair() {
        return new DrsCorrelationPair();
    }

    public DrsDatastoreCorrelation createDrsDatastoreCorrelation() {
        return new DrsDatastoreCorrelation();
    }

    public DrsDisabledOnVm createDrsDisabledOnVm() {
        return new DrsDisabledOnVm();
    }

    public DrsPlacementRequiresVmsInTopologicalOrder createDrsPlacementRequiresVmsInTopologicalOrder() {
        return new DrsPlacementRequiresVmsInTopologicalOrder();
    }

    public DrsWorkloadCharacterization createDrsWorkloadCharacterization() {
        return new DrsWorkloadCharacterization();
    }

    public DuplicateName createDuplicateName() {
        return new DuplicateName();
    }

    public DvsFault createDvsFault() {
        return new DvsFault();
    }

    public DvsHostInfrastructureTrafficResource createDvsHostInfrastructureTrafficResource() {
        return new DvsHostInfrastructureTrafficResource();
    }

    public DvsNotAuthorized createDvsNotAuthorized() {
        return new DvsNotAuthorized();
    }

    public DvsVmVnicResourcePoolConfigSpec createDvsVmVnicResourcePoolConfigSpec() {
        return new DvsVmVnicResourcePoolConfigSpec();
    }

    public DynamicData createDynamicData() {
        return new DynamicData();
    }

    public DynamicProperty createDynamicProperty() {
        return new DynamicProperty();
    }

    public DynamicTypeMgrAllTypeInfo createDynamicTypeMgrAllTypeInfo() {
        return new DynamicTypeMgrAllTypeInfo();
    }

    public DynamicTypeMgrFilterSpec createDynamicTypeMgrFilterSpec() {
        return new DynamicTypeMgrFilterSpec();
    }

    public DynamicTypeMgrMoInstance createDynamicTypeMgrMoInstance() {
        return new DynamicTypeMgrMoInstance();
    }

    public EVCAdmissionFailed createEVCAdmissionFailed() {
        return new EVCAdmissionFailed();
    }

    public EVCConfigFault createEVCConfigFault() {
        return new EVCConfigFault();
    }

    public EVCMode createEVCMode() {
        return new EVCMode();
    }

    public ElementDescription createElementDescription() {
        return new ElementDescription();
    }

    public EnableLifecycleManagementRequestType createEnableLifecycleManagementRequestType() {
        return new EnableLifecycleManagementRequestType();
    }

    public EnableLifecycleManagementResponse createEnableLifecycleManagementResponse() {
        return new EnableLifecycleManagementResponse();
    }

    public EntityAndComplianceStatus createEntityAndComplianceStatus() {
        return new EntityAndComplianceStatus();
    }

    public EntityBackupConfig createEntityBackupConfig() {
        return new EntityBackupConfig();
    }

    public EntityDisabledMethodInfo createEntityDisabledMethodInfo() {
        return new EntityDisabledMethodInfo();
    }

    public EntityPrivilege createEntityPrivilege() {
        return new EntityPrivilege();
    }

    public EntityStateManagerRemoveStateRequestType createEntityStateManagerRemoveStateRequestType() {
        return new EntityStateManagerRemoveStateRequestType();
    }

    public EntityStateManagerRemoveStateTaskResponse createEntityStateManagerRemoveStateTaskResponse() {
        return new EntityStateManagerRemoveStateTaskResponse();
    }

    public EntityStateManagerRetrieveStateRequestType createEntityStateManagerRetrieveStateRequestType() {
        return new EntityStateManagerRetrieveStateRequestType();
    }

    public EntityStateManagerRetrieveStateResponse createEntityStateManagerRetrieveStateResponse() {
        return new EntityStateManagerRetrieveStateResponse();
    }

    public EntityStateManagerUpdateStateRequestType createEntityStateManagerUpdateStateRequestType() {
        return new EntityStateManagerUpdateStateRequestType();
    }

    public EntityStateManagerUpdateStateTaskResponse createEntityStateManagerUpdateStateTaskResponse() {
        return new EntityStateManagerUpdateStateTaskResponse();
    }

    public EnvironmentBrowserConfigOptionQuerySpec createEnvironmentBrowserConfigOptionQuerySpec() {
        return new EnvironmentBrowserConfigOptionQuerySpec();
    }

    public EnvironmentBrowserConfigTargetQuerySpec createEnvironmentBrowserConfigTargetQuerySpec() {
        return new EnvironmentBrowserConfigTargetQuerySpec();
    }

    public EsxAgentConfigManagerAgentVmInfo createEsxAgentConfigManagerAgentVmInfo() {
        return new EsxAgentConfigManagerAgentVmInfo();
    }

    public EsxAgentConfigManagerComputeResourceAgentInfo createEsxAgentConfigManagerComputeResourceAgentInfo() {
        return new EsxAgentConfigManagerComputeResourceAgentInfo();
    }

    public Event createEvent() {
        return new Event();
    }

    public EventArgDesc createEventArgDesc() {
        return new EventArgDesc();
    }

    public EventFilterSpec createEventFilterSpec() {
        return new EventFilterSpec();
    }

    public EventFilterSpecByEntity createEventFilterSpecByEntity() {
        return new EventFilterSpecByEntity();
    }

    public EventFilterSpecByTime createEventFilterSpecByTime() {
        return new EventFilterSpecByTime();
    }

    public ExtendedElementDescription createExtendedElementDescription() {
        return new ExtendedElementDescription();
    }

    public ExtendedFault createExtendedFault() {
        return new ExtendedFault();
    }

    public Extension createExtension() {
        return new Extension();
    }

    public ExtensionManagerExtensionDataUsage createExtensionManagerExtensionDataUsage() {
        return new ExtensionManagerExtensionDataUsage();
    }

    public ExtensionManagerIpAllocationUsage createExtensionManagerIpAllocationUsage() {
        return new ExtensionManagerIpAllocationUsage();
    }

    public ExternalStatsManagerProviderInfo createExternalStatsManagerProviderInfo() {
        return new ExternalStatsManagerProviderInfo();
    }

    public ExternalStatsManagerStatsUpdate createExternalStatsManagerStatsUpdate() {
        return new ExternalStatsManagerStatsUpdate();
    }

    public FailToLockFaultToleranceVMs createFailToLockFaultToleranceVMs() {
        return new FailToLockFaultToleranceVMs();
    }

    public FaultDomainId createFaultDomainId() {
        return new FaultDomainId();
    }

    public FaultToleranceConfigSpec createFaultToleranceConfigSpec() {
        return new FaultToleranceConfigSpec();
    }

    public FaultToleranceVmNotDasProtected createFaultToleranceVmNotDasProtected() {
        return new FaultToleranceVmNotDasProtected();
    }

    public FcoeConfigFcoeSpecification createFcoeConfigFcoeSpecification() {
        return new FcoeConfigFcoeSpecification();
    }

    public FcoeFault createFcoeFault() {
        return new FcoeFault();
    }

    public FcoeFaultPnicHasNoPortSet createFcoeFaultPnicHasNoPortSet() {
        return new FcoeFaultPnicHasNoPortSet();
    }

    public FileAlreadyExists createFileAlreadyExists() {
        return new FileAlreadyExists();
    }

    public FileFault createFileFault() {
        return new FileFault();
    }

    public FileInfo createFileInfo() {
        return new FileInfo();
    }

    public FileLocked createFileLocked() {
        return new FileLocked();
    }

    public FileNotFound createFileNotFound() {
        return new FileNotFound();
    }

    public FileQuery createFileQuery() {
        return new FileQuery();
    }

    public FileQueryFlags createFileQueryFlags() {
        return new FileQueryFlags();
    }

    public FileTransferInformation createFileTransferInformation() {
        return new FileTransferInformation();
    }

    public FilterInUse createFilterInUse() {
        return new FilterInUse();
    }

    public FolderFailedHostResult createFolderFailedHostResult() {
        return new FolderFailedHostResult();
    }

    public FolderFileInfo createFolderFileInfo() {
        return new FolderFileInfo();
    }

    public FolderFileQuery createFolderFileQuery() {
        return new FolderFileQuery();
    }

    public FolderNewHostSpec createFolderNewHostSpec() {
        return new FolderNewHostSpec();
    }

    public FormattedHostProfilesCustomizations createFormattedHostProfilesCustomizations() {
        return new FormattedHostProfilesCustomizations();
    }

    public GenerateCryptoKeyRequestType createGenerateCryptoKeyRequestType() {
        return new GenerateCryptoKeyRequestType();
    }

    public GenerateCryptoKeyResponse createGenerateCryptoKeyResponse() {
        return new GenerateCryptoKeyResponse();
    }

    public GenerateCryptoKeysRequestType createGenerateCryptoKeysRequestType() {
        return new GenerateCryptoKeysRequestType();
    }

    public GenerateCryptoKeysResponse createGenerateCryptoKeysResponse() {
        return new GenerateCryptoKeysResponse();
    }

    public GenerateSphereletClientCSRRequestType createGenerateSphereletClientCSRRequestType() {
        return new GenerateSphereletClientCSRRequestType();
    }

    public GenerateSphereletClientCSRTaskResponse createGenerateSphereletClientCSRTaskResponse() {
        return new GenerateSphereletClientCSRTaskResponse();
    }

    public GenerateSphereletServerCSRRequestType createGenerateSphereletServerCSRRequestType() {
        return new GenerateSphereletServerCSRRequestType();
    }

    public GenerateSphereletServerCSRTaskResponse createGenerateSphereletServerCSRTaskResponse() {
        return new GenerateSphereletServerCSRTaskResponse();
    }

    public GenericDrsFault createGenericDrsFault() {
        return new GenericDrsFault();
    }

    public GetHAUpgradeStatusRequestType createGetHAUpgradeStatusRequestType() {
        return new GetHAUpgradeStatusRequestType();
    }

    public GetHAUpgradeStatusResponse createGetHAUpgradeStatusResponse() {
        return new GetHAUpgradeStatusResponse();
    }

    public GuestAliases createGuestAliases() {
        return new GuestAliases();
    }

    public GuestAuthAliasInfo createGuestAuthAliasInfo() {
        return new GuestAuthAliasInfo();
    }

    public GuestAuthSubject createGuestAuthSubject() {
        return new GuestAuthSubject();
    }

    public GuestAuthentication createGuestAuthentication() {
        return new GuestAuthentication();
    }

    public GuestDiskInfo createGuestDiskInfo() {
        return new GuestDiskInfo();
    }

    public GuestFileAttributes createGuestFileAttributes() {
        return new GuestFileAttributes();
    }

    public GuestFileInfo createGuestFileInfo() {
        return new GuestFileInfo();
    }

    public GuestInfo createGuestInfo() {
        return new GuestInfo();
    }

    public GuestListFileInfo createGuestListFileInfo() {
        return new GuestListFileInfo();
    }

    public GuestMappedAliases createGuestMappedAliases() {
        return new GuestMappedAliases();
    }

    public GuestNicInfo createGuestNicInfo() {
        return new GuestNicInfo();
    }

    public GuestOperationsFault createGuestOperationsFault() {
        return new GuestOperationsFault();
    }

    public GuestOsDescriptor createGuestOsDescriptor() {
        return new GuestOsDescriptor();
    }

    public GuestPermissionDenied createGuestPermissionDenied() {
        return new GuestPermissionDenied();
    }

    public GuestProcessInfo createGuestProcessInfo() {
        return new GuestProcessInfo();
    }

    public GuestProgramSpec createGuestProgramSpec() {
        return new GuestProgramSpec();
    }

    public GuestRegKeyNameSpec createGuestRegKeyNameSpec() {
        return new GuestRegKeyNameSpec();
    }

    public GuestRegKeyRecordSpec createGuestRegKeyRecordSpec() {
        return new GuestRegKeyRecordSpec();
    }

    public GuestRegValueNameSpec createGuestRegValueNameSpec() {
        return new GuestRegValueNameSpec();
    }

    public GuestRegValueSpec createGuestRegValueSpec() {
        return new GuestRegValueSpec();
    }

    public HbrManagerReplicationVmInfo createHbrManagerReplicationVmInfo() {
        return new HbrManagerReplicationVmInfo();
    }

    public HbrManagerVmReplicationCapability createHbrManagerVmReplicationCapability() {
        return new HbrManagerVmReplicationCapability();
    }

    public HealthUpdate createHealthUpdate() {
        return new HealthUpdate();
    }

    public HealthUpdateInfo createHealthUpdateInfo() {
        return new HealthUpdateInfo();
    }

    public HostAccessControlEntry createHostAccessControlEntry() {
        return new HostAccessControlEntry();
    }

    public HostAccountSpec createHostAccountSpec() {
        return new HostAccountSpec();
    }

    public HostApplyProfile createHostApplyProfile() {
        return new HostApplyProfile();
    }

    public HostAssignableHardwareConfig createHostAssignableHardwareConfig() {
        return new HostAssignableHardwareConfig();
    }

    public HostAutoStartManagerConfig createHostAutoStartManagerConfig() {
        return new HostAutoStartManagerConfig();
    }

    public HostBlockAdapterTargetTransport createHostBlockAdapterTargetTransport() {
        return new HostBlockAdapterTargetTransport();
    }

    public HostBootDeviceInfo createHostBootDeviceInfo() {
        return new HostBootDeviceInfo();
    }

    public HostCacheConfigurationSpec createHostCacheConfigurationSpec() {
        return new HostCacheConfigurationSpec();
    }

    public HostCapability createHostCapability() {
        return new HostCapability();
    }

    public HostCommunication createHostCommunication() {
        return new HostCommunication();
    }

    public HostConfigFailed createHostConfigFailed() {
        return new HostConfigFailed();
    }

    public HostConfigFault createHostConfigFault() {
        return new HostConfigFault();
    }

    public HostConfigInfo createHostConfigInfo() {
        return new HostConfigInfo();
    }

    public HostConfigSpec createHostConfigSpec() {
        return new HostConfigSpec();
    }

    public HostConnectFault createHostConnectFault() {
        return new HostConnectFault();
    }

    public HostConnectInfo createHostConnectInfo() {
        return new HostConnectInfo();
    }

    public HostConnectSpec createHostConnectSpec() {
        return new HostConnectSpec();
    }

    public HostCpuIdInfo createHostCpuIdInfo() {
        return new HostCpuIdInfo();
    }

    public HostDVPortgroupConfigSpec createHostDVPortgroupConfigSpec() {
        return new HostDVPortgroupConfigSpec();
    }

    public HostDVSConfigSpec createHostDVSConfigSpec() {
        return new HostDVSConfigSpec();
    }

    public HostDVSCreateSpec createHostDVSCreateSpec() {
        return new HostDVSCreateSpec();
    }

    public HostDVSPortCloneSpec createHostDVSPortCloneSpec() {
        return new HostDVSPortCloneSpec();
    }

    public HostDVSPortData createHostDVSPortData() {
        return new HostDVSPortData();
    }

    public HostDVSPortDeleteSpec createHostDVSPortDeleteSpec() {
        return new HostDVSPortDeleteSpec();
    }

    public HostDVSPortResetSpec createHostDVSPortResetSpec() {
        return new HostDVSPortResetSpec();
    }

    public HostDVSVmwareConfigSpec createHostDVSVmwareConfigSpec() {
        return new HostDVSVmwareConfigSpec();
    }

    public HostDatastoreBrowserSearchResults createHostDatastoreBrowserSearchResults() {
        return new HostDatastoreBrowserSearchResults();
    }

    public HostDatastoreBrowserSearchSpec createHostDatastoreBrowserSearchSpec() {
        return new HostDatastoreBrowserSearchSpec();
    }

    public HostDatastoreSystemVmFileAccessibilityResult createHostDatastoreSystemVmFileAccessibilityResult() {
        return new HostDatastoreSystemVmFileAccessibilityResult();
    }

    public HostDatastoreSystemVvolDatastoreSpec createHostDatastoreSystemVvolDatastoreSpec() {
        return new HostDatastoreSystemVvolDatastoreSpec();
    }

    public HostDateTimeConfig createHostDateTimeConfig() {
        return new HostDateTimeConfig();
    }

    public HostDateTimeSystemTimeZone createHostDateTimeSystemTimeZone() {
        return new HostDateTimeSystemTimeZone();
    }

    public HostDecryptDiskRequestType createHostDecryptDiskRequestType() {
        return new HostDecryptDiskRequestType();
    }

    public HostDecryptDiskTaskResponse createHostDecryptDiskTaskResponse() {
        return new HostDecryptDiskTaskResponse();
    }

    public HostDevice createHostDevice() {
        return new HostDevice();
    }

    public HostDiagnosticPartition createHostDiagnosticPartition() {
        return new HostDiagnosticPartition();
    }

    public HostDiagnosticPartitionCreateDescription createHostDiagnosticPartitionCreateDescription() {
        return new HostDiagnosticPartitionCreateDescription();
    }

    public HostDiagnosticPartitionCreateOption createHostDiagnosticPartitionCreateOption() {
        return new HostDiagnosticPartitionCreateOption();
    }

    public HostDiagnosticPartitionCreateSpec createHostDiagnosticPartitionCreateSpec() {
        return new HostDiagnosticPartitionCreateSpec();
    }

    public HostDiskBlockInfo createHostDiskBlockInfo() {
        return new HostDiskBlockInfo();
    }

    public HostDiskDimensionsChs createHostDiskDimensionsChs() {
        return new HostDiskDimensionsChs();
    }

    public HostDiskManagerLeaseInfo createHostDiskManagerLeaseInfo() {
        return new HostDiskManagerLeaseInfo();
    }

    public HostDiskPartitionBlockRange createHostDiskPartitionBlockRange() {
        return new HostDiskPartitionBlockRange();
    }

    public HostDiskPartitionInfo createHostDiskPartitionInfo() {
        return new HostDiskPartitionInfo();
    }

    public HostDiskPartitionLayout createHostDiskPartitionLayout() {
        return new HostDiskPartitionLayout();
    }

    public HostDiskPartitionSpec createHostDiskPartitionSpec() {
        return new HostDiskPartitionSpec();
    }

    public HostDnsConfig createHostDnsConfig() {
        return new HostDnsConfig();
    }

    public HostDvpgNetworkResource createHostDvpgNetworkResource() {
        return new HostDvpgNetworkResource();
    }

    public HostEncryptDiskRequestType createHostEncryptDiskRequestType() {
        return new HostEncryptDiskRequestType();
    }

    public HostEncryptDiskTaskResponse createHostEncryptDiskTaskResponse() {
        return new HostEncryptDiskTaskResponse();
    }

    public HostEnterMaintenanceResult createHostEnterMaintenanceResult() {
        return new HostEnterMaintenanceResult();
    }

    public HostEsxAgentHostManagerConfigInfo createHostEsxAgentHostManagerConfigInfo() {
        return new HostEsxAgentHostManagerConfigInfo();
    }

    public HostFaultToleranceManagerComponentHealthInfo createHostFaultToleranceManagerComponentHealthInfo() {
        return new HostFaultToleranceManagerComponentHealthInfo();
    }

    public HostFeatureCapability createHostFeatureCapability() {
        return new HostFeatureCapability();
    }

    public HostFeatureMask createHostFeatureMask() {
        return new HostFeatureMask();
    }

    public HostFibreChannelTargetTransport createHostFibreChannelTargetTransport() {
        return new HostFibreChannelTargetTransport();
    }

    public HostFileSystemVolume createHostFileSystemVolume() {
        return new HostFileSystemVolume();
    }

    public HostFirewallDefaultPolicy createHostFirewallDefaultPolicy() {
        return new HostFirewallDefaultPolicy();
    }

    public HostFirewallRulesetRulesetSpec createHostFirewallRulesetRulesetSpec() {
        return new HostFirewallRulesetRulesetSpec();
    }

    public HostFlagInfo createHostFlagInfo() {
        return new HostFlagInfo();
    }

    public HostGraphicsConfig createHostGraphicsConfig() {
        return new HostGraphicsConfig();
    }

    public HostHasComponentFailure createHostHasComponentFailure() {
        return new HostHasComponentFailure();
    }

    public HostHppPathSelectionPolicyOption createHostHppPathSelectionPolicyOption() {
        return new HostHppPathSelectionPolicyOption();
    }

    public HostHppPathSelectionPolicyOptionHppPspParameterInfo createHostHppPathSelectionPolicyOptionHppPspParameterInfo() {
        return new HostHppPathSelectionPolicyOptionHppPspParameterInfo();
    }

    public HostImageProfileSummary createHostImageProfileSummary() {
        return new HostImageProfileSummary();
    }

    public HostIncompatibleForRecordReplay createHostIncompatibleForRecordReplay() {
        return new HostIncompatibleForRecordReplay();
    }

    public HostIntegrityReport createHostIntegrityReport() {
        return new HostIntegrityReport();
    }

    public HostInternalCapability createHostInternalCapability() {
        return new HostInternalCapability();
    }

    public HostInternalConfigManager createHostInternalConfigManager() {
        return new HostInternalConfigManager();
    }

    public HostInternalTpm20ManagerEndorsementKeyInfo createHostInternalTpm20ManagerEndorsementKeyInfo() {
        return new HostInternalTpm20ManagerEndorsementKeyInfo();
    }

    public HostInternalTpm20ManagerIdentityRequest createHostInternalTpm20ManagerIdentityRequest() {
        return new HostInternalTpm20ManagerIdentityRequest();
    }

    public HostInternalTpm20ManagerQuoteResult createHostInternalTpm20ManagerQuoteResult() {
        return new HostInternalTpm20ManagerQuoteResult();
    }

    public HostInternalTpm20ManagerQuoteSpec createHostInternalTpm20ManagerQuoteSpec() {
        return new HostInternalTpm20ManagerQuoteSpec();
    }

    public HostInternalTpm20ManagerTpmEventLog createHostInternalTpm20ManagerTpmEventLog() {
        return new HostInternalTpm20ManagerTpmEventLog();
    }

    public HostInternetScsiHbaAuthenticationProperties createHostInternetScsiHbaAuthenticationProperties() {
        return new HostInternetScsiHbaAuthenticationProperties();
    }

    public HostInternetScsiHbaDigestProperties createHostInternetScsiHbaDigestProperties() {
        return new HostInternetScsiHbaDigestProperties();
    }

    public HostInternetScsiHbaDiscoveryProperties createHostInternetScsiHbaDiscoveryProperties() {
        return new HostInternetScsiHbaDiscoveryProperties();
    }

    public HostInternetScsiHbaIPProperties createHostInternetScsiHbaIPProperties() {
        return new HostInternetScsiHbaIPProperties();
    }

    public HostInternetScsiHbaParamValue createHostInternetScsiHbaParamValue() {
        return new HostInternetScsiHbaParamValue();
    }

    public HostInternetScsiHbaSendTarget createHostInternetScsiHbaSendTarget() {
        return new HostInternetScsiHbaSendTarget();
    }

    public HostInternetScsiHbaStaticTarget createHostInternetScsiHbaStaticTarget() {
        return new HostInternetScsiHbaStaticTarget();
    }

    public HostInternetScsiHbaTargetSet createHostInternetScsiHbaTargetSet() {
        return new HostInternetScsiHbaTargetSet();
    }

    public HostInternetScsiTargetTransport createHostInternetScsiTargetTransport() {
        return new HostInternetScsiTargetTransport();
    }

    public HostIpConfig createHostIpConfig() {
        return new HostIpConfig();
    }

    public HostIpRouteConfig createHostIpRouteConfig() {
        return new HostIpRouteConfig();
    }

    public HostIpRouteTableConfig createHostIpRouteTableConfig() {
        return new HostIpRouteTableConfig();
    }

    public HostIpmiInfo createHostIpmiInfo() {
        return new HostIpmiInfo();
    }

    public HostLoadEsxManagerConfigSpec createHostLoadEsxManagerConfigSpec() {
        return new HostLoadEsxManagerConfigSpec();
    }

    public HostLoadEsxManagerInfo createHostLoadEsxManagerInfo() {
        return new HostLoadEsxManagerInfo();
    }

    public HostLowLevelProvisioningManagerFileDeleteResult createHostLowLevelProvisioningManagerFileDeleteResult() {
        return new HostLowLevelProvisioningManagerFileDeleteResult();
    }

    public HostLowLevelProvisioningManagerFileDeleteSpec createHostLowLevelProvisioningManagerFileDeleteSpec() {
        return new HostLowLevelProvisioningManagerFileDeleteSpec();
    }

    public HostLowLevelProvisioningManagerFileReserveResult createHostLowLevelProvisioningManagerFileReserveResult() {
        return new HostLowLevelProvisioningManagerFileReserveResult();
    }

    public HostLowLevelProvisioningManagerFileReserveSpec createHostLowLevelProvisioningManagerFileReserveSpec() {
        return new HostLowLevelProvisioningManagerFileReserveSpec();
    }

    public HostLowLevelProvisioningManagerSnapshotLayoutSpec createHostLowLevelProvisioningManagerSnapshotLayoutSpec() {
        return new HostLowLevelProvisioningManagerSnapshotLayoutSpec();
    }

    public HostMaintenanceSpec createHostMaintenanceSpec() {
        return new HostMaintenanceSpec();
    }

    public HostMemberSelection createHostMemberSelection() {
        return new HostMemberSelection();
    }

    public HostMultipathInfoHppLogicalUnitPolicy createHostMultipathInfoHppLogicalUnitPolicy() {
        return new HostMultipathInfoHppLogicalUnitPolicy();
    }

    public HostMultipathInfoLogicalUnitPolicy createHostMultipathInfoLogicalUnitPolicy() {
        return new HostMultipathInfoLogicalUnitPolicy();
    }

    public HostNasVolumeSpec createHostNasVolumeSpec() {
        return new HostNasVolumeSpec();
    }

    public HostNasVolumeUserInfo createHostNasVolumeUserInfo() {
        return new HostNasVolumeUserInfo();
    }

    public HostNetworkConfig createHostNetworkConfig() {
        return new HostNetworkConfig();
    }

    public HostNetworkConfigResult createHostNetworkConfigResult() {
        return new HostNetworkConfigResult();
    }

    public HostNetworkResource createHostNetworkResource() {
        return new HostNetworkResource();
    }

    public HostNvmeConnectSpec createHostNvmeConnectSpec() {
        return new HostNvmeConnectSpec();
    }

    public HostNvmeDisconnectSpec createHostNvmeDisconnectSpec() {
        return new HostNvmeDisconnectSpec();
    }

    public HostNvmeDiscoverSpec createHostNvmeDiscoverSpec() {
        return new HostNvmeDiscoverSpec();
    }

    public HostNvmeDiscoveryLog createHostNvmeDiscoveryLog() {
        return new HostNvmeDiscoveryLog();
    }

    public HostNvmeOpaqueTransportParameters createHostNvmeOpaqueTransportParameters() {
        return new HostNvmeOpaqueTransportParameters();
    }

    public HostNvmeOverFibreChannelParameters createHostNvmeOverFibreChannelParameters() {
        return new HostNvmeOverFibreChannelParameters();
    }

    public HostNvmeOverRdmaParameters createHostNvmeOverRdmaParameters() {
        return new HostNvmeOverRdmaParameters();
    }

    public HostNvmeSpec createHostNvmeSpec() {
        return new HostNvmeSpec();
    }

    public HostNvmeTransportParameters createHostNvmeTransportParameters() {
        return new HostNvmeTransportParameters();
    }

    public HostOpaqueNetworkData createHostOpaqueNetworkData() {
        return new HostOpaqueNetworkData();
    }

    public HostOpaqueNetworkResource createHostOpaqueNetworkResource() {
        return new HostOpaqueNetworkResource();
    }

    public HostOperationCleanupManagerCleanupItemEntry createHostOperationCleanupManagerCleanupItemEntry() {
        return new HostOperationCleanupManagerCleanupItemEntry();
    }

    public HostOperationCleanupManagerOperationEntry createHostOperationCleanupManagerOperationEntry() {
        return new HostOperationCleanupManagerOperationEntry();
    }

    public HostParallelScsiTargetTransport createHostParallelScsiTargetTransport() {
        return new HostParallelScsiTargetTransport();
    }

    public HostPatchManagerLocator createHostPatchManagerLocator() {
        return new HostPatchManagerLocator();
    }

    public HostPatchManagerPatchManagerOperationSpec createHostPatchManagerPatchManagerOperationSpec() {
        return new HostPatchManagerPatchManagerOperationSpec();
    }

    public HostPathSelectionPolicyOption createHostPathSelectionPolicyOption() {
        return new HostPathSelectionPolicyOption();
    }

    public HostPciPassthruConfig createHostPciPassthruConfig() {
        return new HostPciPassthruConfig();
    }

    public HostPcieTargetTransport createHostPcieTargetTransport() {
        return new HostPcieTargetTransport();
    }

    public HostPortGroupSpec createHostPortGroupSpec() {
        return new HostPortGroupSpec();
    }

    public HostPowerOpFailed createHostPowerOpFailed() {
        return new HostPowerOpFailed();
    }

    public HostProfileConfigInfo createHostProfileConfigInfo() {
        return new HostProfileConfigInfo();
    }

    public HostProfileConfigSpec createHostProfileConfigSpec() {
        return new HostProfileConfigSpec();
    }

    public HostProfileManagerConfigTaskList createHostProfileManagerConfigTaskList() {
        return new HostProfileManagerConfigTaskList();
    }

    public HostProfileManagerExportCustomizationsResult createHostProfileManagerExportCustomizationsResult() {
        return new HostProfileManagerExportCustomizationsResult();
    }

    public HostProfileManagerHostProfileMetadata createHostProfileManagerHostProfileMetadata() {
        return new HostProfileManagerHostProfileMetadata();
    }

    public HostProfileManagerHostToConfigSpecMap createHostProfileManagerHostToConfigSpecMap() {
        return new HostProfileManagerHostToConfigSpecMap();
    }

    public HostProfilesCustomizationData createHostProfilesCustomizationData() {
        return new HostProfilesCustomizationData();
    }

    public HostProfilesEntityCustomizations createHostProfilesEntityCustomizations() {
        return new HostProfilesEntityCustomizations();
    }

    public HostQueryRuntimeInfoRequestType createHostQueryRuntimeInfoRequestType() {
        return new HostQueryRuntimeInfoRequestType();
    }

    public HostQueryRuntimeInfoTaskResponse createHostQueryRuntimeInfoTaskResponse() {
        return new HostQueryRuntimeInfoTaskResponse();
    }

    public HostRdmaTargetTransport createHostRdmaTargetTransport() {
        return new HostRdmaTargetTransport();
    }

    public HostRecryptDiskRequestType createHostRecryptDiskRequestType() {
        return new HostRecryptDiskRequestType();
    }

    public HostRecryptDiskTaskResponse createHostRecryptDiskTaskResponse() {
        return new HostRecryptDiskTaskResponse();
    }

    public HostRetrieveHostSubSpecificationRequestType createHostRetrieveHostSubSpecificationRequestType() {
        return new HostRetrieveHostSubSpecificationRequestType();
    }

    public HostRetrieveHostSubSpecificationResponse createHostRetrieveHostSubSpecificationResponse() {
        return new HostRetrieveHostSubSpecificationResponse();
    }

    public HostRetrieveSnapshotDetailsRequestType createHostRetrieveSnapshotDetailsRequestType() {
        return new HostRetrieveSnapshotDetailsRequestType();
    }

    public HostRetrieveSnapshotDetailsResponse createHostRetrieveSnapshotDetailsResponse() {
        return new HostRetrieveSnapshotDetailsResponse();
    }

    public HostRuntimeInfo createHostRuntimeInfo() {
        return new HostRuntimeInfo();
    }

    public HostScsiDisk createHostScsiDisk() {
        return new HostScsiDisk();
    }

    public HostScsiDiskPartition createHostScsiDiskPartition() {
        return new HostScsiDiskPartition();
    }

    public HostSerialAttachedTargetTransport createHostSerialAttachedTargetTransport() {
        return new HostSerialAttachedTargetTransport();
    }

    public HostServiceTicket createHostServiceTicket() {
        return new HostServiceTicket();
    }

    public HostSnmpConfigSpec createHostSnmpConfigSpec() {
        return new HostSnmpConfigSpec();
    }

    public HostSpecification createHostSpecification() {
        return new HostSpecification();
    }

    public HostSpecificationOperationFailed createHostSpecificationOperationFailed() {
        return new HostSpecificationOperationFailed();
    }

    public HostSslThumbprintInfo createHostSslThumbprintInfo() {
        return new HostSslThumbprintInfo();
    }

    public HostStorageArrayTypePolicyOption createHostStorageArrayTypePolicyOption() {
        return new HostStorageArrayTypePolicyOption();
    }

    public HostSubSpecification createHostSubSpecification() {
        return new HostSubSpecification();
    }

    public HostSystemDebugManagerProcessInfo createHostSystemDebugManagerProcessInfo() {
        return new HostSystemDebugManagerProcessInfo();
    }

    public HostSystemReconnectSpec createHostSystemReconnectSpec() {
        return new HostSystemReconnectSpec();
    }

    public HostSystemResourceInfo createHostSystemResourceInfo() {
        return new HostSystemResourceInfo();
    }

    public HostSystemSwapConfiguration createHostSystemSwapConfiguration() {
        return new HostSystemSwapConfiguration();
    }

    public HostTargetTransport createHostTargetTransport() {
        return new HostTargetTransport();
    }

    public HostTelemetryFilterSpec createHostTelemetryFilterSpec() {
        return new HostTelemetryFilterSpec();
    }

    public HostTelemetryInfo createHostTelemetryInfo() {
        return new HostTelemetryInfo();
    }

    public HostTelemetryPaginationSpec createHostTelemetryPaginationSpec() {
        return new HostTelemetryPaginationSpec();
    }

    public HostTpmAttestationReport createHostTpmAttestationReport() {
        return new HostTpmAttestationReport();
    }

    public HostTpmEventLogEntry createHostTpmEventLogEntry() {
        return new HostTpmEventLogEntry();
    }

    public HostTpmManagerEncryptedBlob createHostTpmManagerEncryptedBlob() {
        return new HostTpmManagerEncryptedBlob();
    }

    public HostTpmManagerKeyParams createHostTpmManagerKeyParams() {
        return new HostTpmManagerKeyParams();
    }

    public HostUnresolvedVmfsResignatureSpec createHostUnresolvedVmfsResignatureSpec() {
        return new HostUnresolvedVmfsResignatureSpec();
    }

    public HostUnresolvedVmfsResolutionResult createHostUnresolvedVmfsResolutionResult() {
        return new HostUnresolvedVmfsResolutionResult();
    }

    public HostUnresolvedVmfsResolutionSpec createHostUnresolvedVmfsResolutionSpec() {
        return new HostUnresolvedVmfsResolutionSpec();
    }

    public HostUnresolvedVmfsVolume createHostUnresolvedVmfsVolume() {
        return new HostUnresolvedVmfsVolume();
    }

    public HostUpdateHostSubSpecificationByBinaryDataRequestType createHostUpdateHostSubSpecificationByBinaryDataRequestType() {
        return new HostUpdateHostSubSpecificationByBinaryDataRequestType();
    }

    public HostUpdateHostSubSpecificationByBinaryDataResponse createHostUpdateHostSubSpecificationByBinaryDataResponse() {
        return new HostUpdateHostSubSpecificationByBinaryDataResponse();
    }

    public HostUpdateHostSubSpecificationByDataRequestType createHostUpdateHostSubSpecificationByDataRequestType() {
        return new HostUpdateHostSubSpecificationByDataRequestType();
    }

    public HostUpdateHostSubSpecificationByDataResponse createHostUpdateHostSubSpecificationByDataResponse() {
        return new HostUpdateHostSubSpecificationByDataResponse();
    }

    public HostUpdateHostSubSpecificationByFileRequestType createHostUpdateHostSubSpecificationByFileRequestType() {
        return new HostUpdateHostSubSpecificationByFileRequestType();
    }

    public HostUpdateHostSubSpecificationByFileResponse createHostUpdateHostSubSpecificationByFileResponse() {
        return new HostUpdateHostSubSpecificationByFileResponse();
    }

    public HostUpdateVStorageInfrastructureObjectPolicyRequestType createHostUpdateVStorageInfrastructureObjectPolicyRequestType() {
        return new HostUpdateVStorageInfrastructureObjectPolicyRequestType();
    }

    public HostUpdateVStorageInfrastructureObjectPolicyTaskResponse createHostUpdateVStorageInfrastructureObjectPolicyTaskResponse() {
        return new HostUpdateVStorageInfrastructureObjectPolicyTaskResponse();
    }

    public HostUpdateVStorageObjectPolicyRequestType createHostUpdateVStorageObjectPolicyRequestType() {
        return new HostUpdateVStorageObjectPolicyRequestType();
    }

    public HostUpdateVStorageObjectPolicyTaskResponse createHostUpdateVStorageObjectPolicyTaskResponse() {
        return new HostUpdateVStorageObjectPolicyTaskResponse();
    }

    public HostVFlashManagerVFlashCacheConfigSpec createHostVFlashManagerVFlashCacheConfigSpec() {
        return new HostVFlashManagerVFlashCacheConfigSpec();
    }

    public HostVFlashManagerVFlashResourceConfigSpec createHostVFlashManagerVFlashResourceConfigSpec() {
        return new HostVFlashManagerVFlashResourceConfigSpec();
    }

    public HostVMotionCompatibility createHostVMotionCompatibility() {
        return new HostVMotionCompatibility();
    }

    public HostVMotionManagerDestinationState createHostVMotionManagerDestinationState() {
        return new HostVMotionManagerDestinationState();
    }

    public HostVMotionManagerIpAddressSpec createHostVMotionManagerIpAddressSpec() {
        return new HostVMotionManagerIpAddressSpec();
    }

    public HostVMotionManagerReparentSpec createHostVMotionManagerReparentSpec() {
        return new HostVMotionManagerReparentSpec();
    }

    public HostVMotionManagerSpec createHostVMotionManagerSpec() {
        return new HostVMotionManagerSpec();
    }

    public HostVMotionManagerSrcVMotionResult createHostVMotionManagerSrcVMotionResult() {
        return new HostVMotionManagerSrcVMotionResult();
    }

    public HostVMotionManagerVMotionResult createHostVMotionManagerVMotionResult() {
        return new HostVMotionManagerVMotionResult();
    }

    public HostVffsSpec createHostVffsSpec() {
        return new HostVffsSpec();
    }

    public HostVffsVolume createHostVffsVolume() {
        return new HostVffsVolume();
    }

    public HostVirtualNicSpec createHostVirtualNicSpec() {
        return new HostVirtualNicSpec();
    }

    public HostVirtualSwitchSpec createHostVirtualSwitchSpec() {
        return new HostVirtualSwitchSpec();
    }

    public HostVmciAccessManagerAccessSpec createHostVmciAccessManagerAccessSpec() {
        return new HostVmciAccessManagerAccessSpec();
    }

    public HostVmfsSpec createHostVmfsSpec() {
        return new HostVmfsSpec();
    }

    public HostVmfsVolume createHostVmfsVolume() {
        return new HostVmfsVolume();
    }

    public HostVsanInternalSystemCmmdsQuery createHostVsanInternalSystemCmmdsQuery() {
        return new HostVsanInternalSystemCmmdsQuery();
    }

    public HostVsanInternalSystemDeleteVsanObjectsResult createHostVsanInternalSystemDeleteVsanObjectsResult() {
        return new HostVsanInternalSystemDeleteVsanObjectsResult();
    }

    public HostVsanInternalSystemVsanObjectOperationResult createHostVsanInternalSystemVsanObjectOperationResult() {
        return new HostVsanInternalSystemVsanObjectOperationResult();
    }

    public HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult createHostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult() {
        return new HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult();
    }

    public HostWakeOnLanConfig createHostWakeOnLanConfig() {
        return new HostWakeOnLanConfig();
    }

    public HttpFault createHttpFault() {
        return new HttpFault();
    }

    public HttpNfcLeaseManifestEntry createHttpNfcLeaseManifestEntry() {
        return new HttpNfcLeaseManifestEntry();
    }

    public HttpNfcLeaseProbeResult createHttpNfcLeaseProbeResult() {
        return new HttpNfcLeaseProbeResult();
    }

    public HttpNfcLeaseSourceFile createHttpNfcLeaseSourceFile() {
        return new HttpNfcLeaseSourceFile();
    }

    public ID createID() {
        return new ID();
    }

    public IORMNotSupportedHostOnDatastore createIORMNotSupportedHostOnDatastore() {
        return new IORMNotSupportedHostOnDatastore();
    }

    public ImageLibraryManagerMediaInfo createImageLibraryManagerMediaInfo() {
        return new ImageLibraryManagerMediaInfo();
    }

    public ImportSpec createImportSpec() {
        return new ImportSpec();
    }

    public InaccessibleDatastore createInaccessibleDatastore() {
        return new InaccessibleDatastore();
    }

    public InaccessibleVFlashSource createInaccessibleVFlashSource() {
        return new InaccessibleVFlashSource();
    }

    public InsufficientGraphicsResourcesFault createInsufficientGraphicsResourcesFault() {
        return new InsufficientGraphicsResourcesFault();
    }

    public InsufficientResourcesFault createInsufficientResourcesFault() {
        return new InsufficientResourcesFault();
    }

    public InsufficientStorageIops createInsufficientStorageIops() {
        return new InsufficientStorageIops();
    }

    public InternalServiceInstanceContent createInternalServiceInstanceContent() {
        return new InternalServiceInstanceContent();
    }

    public InternalStatsValue createInternalStatsValue() {
        return new InternalStatsValue();
    }

    public InvalidAffinitySettingFault createInvalidAffinitySettingFault() {
        return new InvalidAffinitySettingFault();
    }

    public InvalidArgument createInvalidArgument() {
        return new InvalidArgument();
    }

    public InvalidBmcRole createInvalidBmcRole() {
        return new InvalidBmcRole();
    }

    public InvalidBundle createInvalidBundle() {
        return new InvalidBundle();
    }

    public InvalidCollectorVersion createInvalidCollectorVersion() {
        return new InvalidCollectorVersion();
    }

    public InvalidController createInvalidController() {
        return new InvalidController();
    }

    public InvalidDatastore createInvalidDatastore() {
        return new InvalidDatastore();
    }

    public InvalidDatastorePath createInvalidDatastorePath() {
        return new InvalidDatastorePath();
    }

    public InvalidDeviceSpec createInvalidDeviceSpec() {
        return new InvalidDeviceSpec();
    }

    public InvalidDiskFormat createInvalidDiskFormat() {
        return new InvalidDiskFormat();
    }

    public InvalidEvent createInvalidEvent() {
        return new InvalidEvent();
    }

    public InvalidFolder createInvalidFolder() {
        return new InvalidFolder();
    }

    public InvalidFormat createInvalidFormat() {
        return new InvalidFormat();
    }

    public InvalidGuestLogin createInvalidGuestLogin() {
        return new InvalidGuestLogin();
    }

    public InvalidHostState createInvalidHostState() {
        return new InvalidHostState();
    }

    public InvalidIpmiLoginInfo createInvalidIpmiLoginInfo() {
        return new InvalidIpmiLoginInfo();
    }

    public InvalidIpmiMacAddress createInvalidIpmiMacAddress() {
        return new InvalidIpmiMacAddress();
    }

    public InvalidLicense createInvalidLicense() {
        return new InvalidLicense();
    }

    public InvalidLocale createInvalidLocale() {
        return new InvalidLocale();
    }

    public InvalidLogin createInvalidLogin() {
        return new InvalidLogin();
    }

    public InvalidName createInvalidName() {
        return new InvalidName();
    }

    public InvalidPowerState createInvalidPowerState() {
        return new InvalidPowerState();
    }

    public InvalidPrivilege createInvalidPrivilege() {
        return new InvalidPrivilege();
    }

    public InvalidProfileReferenceHost createInvalidProfileReferenceHost() {
        return new InvalidProfileReferenceHost();
    }

    public InvalidProperty createInvalidProperty() {
        return new InvalidProperty();
    }

    public InvalidRequest createInvalidRequest() {
        return new InvalidRequest();
    }

    public InvalidState createInvalidState() {
        return new InvalidState();
    }

    public InvalidTicket createInvalidTicket() {
        return new InvalidTicket();
    }

    public InvalidType createInvalidType() {
        return new InvalidType();
    }

    public InvalidVmConfig createInvalidVmConfig() {
        return new InvalidVmConfig();
    }

    public IoFilterInfo createIoFilterInfo() {
        return new IoFilterInfo();
    }

    public IoFilterQueryIssueResult createIoFilterQueryIssueResult() {
        return new IoFilterQueryIssueResult();
    }

    public IpPool createIpPool() {
        return new IpPool();
    }

    public IpPoolManagerIpAllocation createIpPoolManagerIpAllocation() {
        return new IpPoolManagerIpAllocation();
    }

    public IsClusteredVmdkEnabledRequestType createIsClusteredVmdkEnabledRequestType() {
        return new IsClusteredVmdkEnabledRequestType();
    }

    public IsClusteredVmdkEnabledResponse createIsClusteredVmdkEnabledResponse() {
        return new IsClusteredVmdkEnabledResponse();
    }

    public IscsiFault createIscsiFault() {
        return new IscsiFault();
    }

    public IscsiFaultInvalidVnic createIscsiFaultInvalidVnic() {
        return new IscsiFaultInvalidVnic();
    }

    public IscsiFaultVnicAlreadyBound createIscsiFaultVnicAlreadyBound() {
        return new IscsiFaultVnicAlreadyBound();
    }

    public IscsiFaultVnicHasActivePaths createIscsiFaultVnicHasActivePaths() {
        return new IscsiFaultVnicHasActivePaths();
    }

    public IscsiFaultVnicHasMultipleUplinks createIscsiFaultVnicHasMultipleUplinks() {
        return new IscsiFaultVnicHasMultipleUplinks();
    }

    public IscsiFaultVnicHasNoUplinks createIscsiFaultVnicHasNoUplinks() {
        return new IscsiFaultVnicHasNoUplinks();
    }

    public IscsiFaultVnicHasWrongUplink createIscsiFaultVnicHasWrongUplink() {
        return new IscsiFaultVnicHasWrongUplink();
    }

    public IscsiFaultVnicIsLastPath createIscsiFaultVnicIsLastPath() {
        return new IscsiFaultVnicIsLastPath();
    }

    public IscsiFaultVnicNotBound createIscsiFaultVnicNotBound() {
        return new IscsiFaultVnicNotBound();
    }

    public IscsiFaultVnicNotFound createIscsiFaultVnicNotFound() {
        return new IscsiFaultVnicNotFound();
    }

    public IscsiMigrationDependency createIscsiMigrationDependency() {
        return new IscsiMigrationDependency();
    }

    public IscsiPortInfo createIscsiPortInfo() {
        return new IscsiPortInfo();
    }

    public IscsiStatus createIscsiStatus() {
        return new IscsiStatus();
    }

    public KernelModuleInfo createKernelModuleInfo() {
        return new KernelModuleInfo();
    }

    public KeyAnyValue createKeyAnyValue() {
        return new KeyAnyValue();
    }

    public KeyNotFound createKeyNotFound() {
        return new KeyNotFound();
    }

    public KeyProviderId createKeyProviderId() {
        return new KeyProviderId();
    }

    public KeyValue createKeyValue() {
        return new KeyValue();
    }

    public KmipClusterInfo createKmipClusterInfo() {
        return new KmipClusterInfo();
    }

    public KmipServerInfo createKmipServerInfo() {
        return new KmipServerInfo();
    }

    public KmipServerSpec createKmipServerSpec() {
        return new KmipServerSpec();
    }

    public LastEventFilterSpec createLastEventFilterSpec() {
        return new LastEventFilterSpec();
    }

    public LeaseFault createLeaseFault() {
        return new LeaseFault();
    }

    public LibraryFault createLibraryFault() {
        return new LibraryFault();
    }

    public LicenseAssignmentFailed createLicenseAssignmentFailed() {
        return new LicenseAssignmentFailed();
    }

    public LicenseAssignmentManagerEntityArgs createLicenseAssignmentManagerEntityArgs() {
        return new LicenseAssignmentManagerEntityArgs();
    }

    public LicenseAssignmentManagerEntityFeaturePair createLicenseAssignmentManagerEntityFeaturePair() {
        return new LicenseAssignmentManagerEntityFeaturePair();
    }

    public LicenseAssignmentManagerFeatureLicenseAvailability createLicenseAssignmentManagerFeatureLicenseAvailability() {
        return new LicenseAssignmentManagerFeatureLicenseAvailability();
    }

    public LicenseAssignmentManagerLicenseAssignment createLicenseAssignmentManagerLicenseAssignment() {
        return new LicenseAssignmentManagerLicenseAssignment();
    }

    public LicenseAssignmentManagerLicenseFileDescriptor createLicenseAssignmentManagerLicenseFileDescriptor() {
        return new LicenseAssignmentManagerLicenseFileDescriptor();
    }

    public LicenseAvailabilityInfo createLicenseAvailabilityInfo() {
        return new LicenseAvailabilityInfo();
    }

    public LicenseDataManagerEntityLicenseData createLicenseDataManagerEntityLicenseData() {
        return new LicenseDataManagerEntityLicenseData();
    }

    public LicenseDataManagerLicenseData createLicenseDataManagerLicenseData() {
        return new LicenseDataManagerLicenseData();
    }

    public LicenseEntityAlreadyExists createLicenseEntityAlreadyExists() {
        return new LicenseEntityAlreadyExists();
    }

    public LicenseEntityNotFound createLicenseEntityNotFound() {
        return new LicenseEntityNotFound();
    }

    public LicenseFeatureInfo createLicenseFeatureInfo() {
        return new LicenseFeatureInfo();
    }

    public LicenseManagerLicenseInfo createLicenseManagerLicenseInfo() {
        return new LicenseManagerLicenseInfo();
    }

    public LicenseServerUnavailable createLicenseServerUnavailable() {
        return new LicenseServerUnavailable();
    }

    public LicenseSource createLicenseSource() {
        return new LicenseSource();
    }

    public LicenseUsageInfo createLicenseUsageInfo() {
        return new LicenseUsageInfo();
    }

    public LifecycleOperationResult createLifecycleOperationResult() {
        return new LifecycleOperationResult();
    }

    public LimitExceeded createLimitExceeded() {
        return new LimitExceeded();
    }

    public ListAllFromConfigurationsRequestType createListAllFromConfigurationsRequestType() {
        return new ListAllFromConfigurationsRequestType();
    }

    public ListAllFromConfigurationsResponse createListAllFromConfigurationsResponse() {
        return new ListAllFromConfigurationsResponse();
    }

    public ListAllToConfigurationsRequestType createListAllToConfigurationsRequestType() {
        return new ListAllToConfigurationsRequestType();
    }

    public ListAllToConfigurationsResponse createListAllToConfigurationsResponse() {
        return new ListAllToConfigurationsResponse();
    }

    public LocalizableMessage createLocalizableMessage() {
        return new LocalizableMessage();
    }

    public LocalizedMethodFault createLocalizedMethodFault() {
        return new LocalizedMethodFault();
    }

    public LogBundlingFailed createLogBundlingFailed() {
        return new LogBundlingFailed();
    }

    public ManagedObjectNotFound createManagedObjectNotFound() {
        return new ManagedObjectNotFound();
    }

    public ManagedObjectReference createManagedObjectReference() {
        return new ManagedObjectReference();
    }

    public MarkAsLibraryItemRequestType createMarkAsLibraryItemRequestType() {
        return new MarkAsLibraryItemRequestType();
    }

    public MarkAsLibraryItemTaskResponse createMarkAsLibraryItemTaskResponse() {
        return new MarkAsLibraryItemTaskResponse();
    }

    public MessageBusProxyConfigSpec createMessageBusProxyConfigSpec() {
        return new MessageBusProxyConfigSpec();
    }

    public MessageBusProxyFault createMessageBusProxyFault() {
        return new MessageBusProxyFault();
    }

    public MessageBusProxyInfo createMessageBusProxyInfo() {
        return new MessageBusProxyInfo();
    }

    public MethodAlreadyDisabledFault createMethodAlreadyDisabledFault() {
        return new MethodAlreadyDisabledFault();
    }

    public MethodDisabled createMethodDisabled() {
        return new MethodDisabled();
    }

    public MethodFault createMethodFault() {
        return new MethodFault();
    }

    public MigrationFault createMigrationFault() {
        return new MigrationFault();
    }

    public MismatchedBundle createMismatchedBundle() {
        return new MismatchedBundle();
    }

    public MissingBmcSupport createMissingBmcSupport() {
        return new MissingBmcSupport();
    }

    public MissingController createMissingController() {
        return new MissingController();
    }

    public MissingObject createMissingObject() {
        return new MissingObject();
    }

    public MissingProperty createMissingProperty() {
        return new MissingProperty();
    }

    public NamePasswordAuthentication createNamePasswordAuthentication() {
        return new NamePasswordAuthentication();
    }

    public NamespaceFull createNamespaceFull() {
        return new NamespaceFull();
    }

    public NamespaceLimitReached createNamespaceLimitReached() {
        return new NamespaceLimitReached();
    }

    public NamespaceWriteProtected createNamespaceWriteProtected() {
        return new NamespaceWriteProtected();
    }

    public NetIpConfigInfoIpAddress createNetIpConfigInfoIpAddress() {
        return new NetIpConfigInfoIpAddress();
    }

    public NetworkDisruptedAndConfigRolledBack createNetworkDisruptedAndConfigRolledBack() {
        return new NetworkDisruptedAndConfigRolledBack();
    }

    public NetworkSummary createNetworkSummary() {
        return new NetworkSummary();
    }

    public NfcDropAllConnectionsRequestType createNfcDropAllConnectionsRequestType() {
        return new NfcDropAllConnectionsRequestType();
    }

    public NfcDropAllConnectionsTaskResponse createNfcDropAllConnectionsTaskResponse() {
        return new NfcDropAllConnectionsTaskResponse();
    }

    public NfcFileManagementRequestType createNfcFileManagementRequestType() {
        return new NfcFileManagementRequestType();
    }

    public NoActiveHostInCluster createNoActiveHostInCluster() {
        return new NoActiveHostInCluster();
    }

    public NoClientCertificate createNoClientCertificate() {
        return new NoClientCertificate();
    }

    public NoCompatibleDatastore createNoCompatibleDatastore() {
        return new NoCompatibleDatastore();
    }

    public NoCompatibleHost createNoCompatibleHost() {
        return new NoCompatibleHost();
    }

    public NoConnectedDatastore createNoConnectedDatastore() {
        return new NoConnectedDatastore();
    }

    public NoDiskFound createNoDiskFound() {
        return new NoDiskFound();
    }

    public NoDiskSpace createNoDiskSpace() {
        return new NoDiskSpace();
    }

    public NoHost createNoHost() {
        return new NoHost();
    }

    public NoPeerHostFound createNoPeerHostFound() {
        return new NoPeerHostFound();
    }

    public NoPermission createNoPermission() {
        return new NoPermission();
    }

    public NoSubjectName createNoSubjectName() {
        return new NoSubjectName();
    }

    public NodeDeploymentSpec createNodeDeploymentSpec() {
        return new NodeDeploymentSpec();
    }

    public NotAuthenticated createNotAuthenticated() {
        return new NotAuthenticated();
    }

    public NotEnoughLicenses createNotEnoughLicenses() {
        return new NotEnoughLicenses();
    }

    public NotFound createNotFound() {
        return new NotFound();
    }

    public NotImplemented createNotImplemented() {
        return new NotImplemented();
    }

    public NotSupported createNotSupported() {
        return new NotSupported();
    }

    public NotSupportedHost createNotSupportedHost() {
        return new NotSupportedHost();
    }

    public NotSupportedHostForChecksum createNotSupportedHostForChecksum() {
        return new NotSupportedHostForChecksum();
    }

    public NotSupportedHostInCluster createNotSupportedHostInCluster() {
        return new NotSupportedHostInCluster();
    }

    public NsxDvsConfigInfo createNsxDvsConfigInfo() {
        return new NsxDvsConfigInfo();
    }

    public NsxDvsConfigSpec createNsxDvsConfigSpec() {
        return new NsxDvsConfigSpec();
    }

    public NsxUsedUplinkPort createNsxUsedUplinkPort() {
        return new NsxUsedUplinkPort();
    }

    public NvdimmNamespaceCreateSpec createNvdimmNamespaceCreateSpec() {
        return new NvdimmNamespaceCreateSpec();
    }

    public NvdimmNamespaceDeleteSpec createNvdimmNamespaceDeleteSpec() {
        return new NvdimmNamespaceDeleteSpec();
    }

    public NvdimmPMemNamespaceCreateSpec createNvdimmPMemNamespaceCreateSpec() {
        return new NvdimmPMemNamespaceCreateSpec();
    }

    public ObjectContent createObjectContent() {
        return new ObjectContent();
    }

    public ObjectSpec createObjectSpec() {
        return new ObjectSpec();
    }

    public ObjectUpdate createObjectUpdate() {
        return new ObjectUpdate();
    }

    public OpaqueNetworkSummary createOpaqueNetworkSummary() {
        return new OpaqueNetworkSummary();
    }

    public OperationDisallowedOnHost createOperationDisallowedOnHost() {
        return new OperationDisallowedOnHost();
    }

    public OptionValue createOptionValue() {
        return new OptionValue();
    }

    public OutOfBounds createOutOfBounds() {
        return new OutOfBounds();
    }

    public OvfConsumerCallbackFault createOvfConsumerCallbackFault() {
        return new OvfConsumerCallbackFault();
    }

    public OvfConsumerContext createOvfConsumerContext() {
        return new OvfConsumerContext();
    }

    public OvfConsumerFault createOvfConsumerFault() {
        return new OvfConsumerFault();
    }

    public OvfConsumerOstNode createOvfConsumerOstNode() {
        return new OvfConsumerOstNode();
    }

    public OvfConsumerOstResult createOvfConsumerOstResult() {
        return new OvfConsumerOstResult();
    }

    public OvfConsumerPowerOnFault createOvfConsumerPowerOnFault() {
        return new OvfConsumerPowerOnFault();
    }

    public OvfConsumerResult createOvfConsumerResult() {
        return new OvfConsumerResult();
    }

    public OvfConsumerValidationFault createOvfConsumerValidationFault() {
        return new OvfConsumerValidationFault();
    }

    public OvfCreateDescriptorParams createOvfCreateDescriptorParams() {
        return new OvfCreateDescriptorParams();
    }

    public OvfCreateDescriptorResult createOvfCreateDescriptorResult() {
        return new OvfCreateDescriptorResult();
    }

    public OvfCreateImportSpecParams createOvfCreateImportSpecParams() {
        return new OvfCreateImportSpecParams();
    }

    public OvfCreateImportSpecResult createOvfCreateImportSpecResult() {
        return new OvfCreateImportSpecResult();
    }

    public OvfFault createOvfFault() {
        return new OvfFault();
    }

    public OvfManagerCommonParams createOvfManagerCommonParams() {
        return new OvfManagerCommonParams();
    }

    public OvfParseDescriptorParams createOvfParseDescriptorParams() {
        return new OvfParseDescriptorParams();
    }

    public OvfParseDescriptorResult createOvfParseDescriptorResult() {
        return new OvfParseDescriptorResult();
    }

    public OvfValidateHostParams createOvfValidateHostParams() {
        return new OvfValidateHostParams();
    }

    public OvfValidateHostResult createOvfValidateHostResult() {
        return new OvfValidateHostResult();
    }

    public PassiveNodeDeploymentSpec createPassiveNodeDeploymentSpec() {
        return new PassiveNodeDeploymentSpec();
    }

    public PatchBinariesNotFound createPatchBinariesNotFound() {
        return new PatchBinariesNotFound();
    }

    public PatchInstallFailed createPatchInstallFailed() {
        return new PatchInstallFailed();
    }

    public PatchMetadataInvalid createPatchMetadataInvalid() {
        return new PatchMetadataInvalid();
    }

    public PatchNotApplicable createPatchNotApplicable() {
        return new PatchNotApplicable();
    }

    public PerfCompositeMetric createPerfCompositeMetric() {
        return new PerfCompositeMetric();
    }

    public PerfCounterInfo createPerfCounterInfo() {
        return new PerfCounterInfo();
    }

    public PerfCounterInfoInt createPerfCounterInfoInt() {
        return new PerfCounterInfoInt();
    }

    public PerfEntityMetricBase createPerfEntityMetricBase() {
        return new PerfEntityMetricBase();
    }

    public PerfEntityMetricCSV createPerfEntityMetricCSV() {
        return new PerfEntityMetricCSV();
    }

    public PerfInterval createPerfInterval() {
        return new PerfInterval();
    }

    public PerfMetricId createPerfMetricId() {
        return new PerfMetricId();
    }

    public PerfProviderSummary createPerfProviderSummary() {
        return new PerfProviderSummary();
    }

    public PerfQuerySpec createPerfQuerySpec() {
        return new PerfQuerySpec();
    }

    public PerformanceManagerCounterLevelMapping createPerformanceManagerCounterLevelMapping() {
        return new PerformanceManagerCounterLevelMapping();
    }

    public Permission createPermission() {
        return new Permission();
    }

    public PhysicalNicHintInfo createPhysicalNicHintInfo() {
        return new PhysicalNicHintInfo();
    }

    public PhysicalNicLinkInfo createPhysicalNicLinkInfo() {
        return new PhysicalNicLinkInfo();
    }

    public PlaceMultiVmsRequestType createPlaceMultiVmsRequestType() {
        return new PlaceMultiVmsRequestType();
    }

    public PlaceMultiVmsResponse createPlaceMultiVmsResponse() {
        return new PlaceMultiVmsResponse();
    }

    public PlaceMultiVmsResult createPlaceMultiVmsResult() {
        return new PlaceMultiVmsResult();
    }

    public PlaceMultiVmsResultHostInfo createPlaceMultiVmsResultHostInfo() {
        return new PlaceMultiVmsResultHostInfo();
    }

    public PlaceMultiVmsSpec createPlaceMultiVmsSpec() {
        return new PlaceMultiVmsSpec();
    }

    public PlacementRankResult createPlacementRankResult() {
        return new PlacementRankResult();
    }

    public PlacementRankSpec createPlacementRankSpec() {
        return new PlacementRankSpec();
    }

    public PlacementResult createPlacementResult() {
        return new PlacementResult();
    }

    public PlacementSpec createPlacementSpec() {
        return new PlacementSpec();
    }

    public PlatformConfigFault createPlatformConfigFault() {
        return new PlatformConfigFault();
    }

    public PopulateCryptoKeyRequestType createPopulateCryptoKeyRequestType() {
        return new PopulateCryptoKeyRequestType();
    }

    public PopulateCryptoKeyResponse createPopulateCryptoKeyResponse() {
        return new PopulateCryptoKeyResponse();
    }

    public PopulateCryptoKeysRequestType createPopulateCryptoKeysRequestType() {
        return new PopulateCryptoKeysRequestType();
    }

    public PopulateCryptoKeysResponse createPopulateCryptoKeysResponse() {
        return new PopulateCryptoKeysResponse();
    }

    public PrivilegePolicyDef createPrivilegePolicyDef() {
        return new PrivilegePolicyDef();
    }

    public ProductComponentInfo createProductComponentInfo() {
        return new ProductComponentInfo();
    }

    public ProfileCategoryMetadata createProfileCategoryMetadata() {
        return new ProfileCategoryMetadata();
    }

    public ProfileComponentMetadata createProfileComponentMetadata() {
        return new ProfileComponentMetadata();
    }

    public ProfileConfigInfo createProfileConfigInfo() {
        return new ProfileConfigInfo();
    }

    public ProfileCreateSpec createProfileCreateSpec() {
        return new ProfileCreateSpec();
    }

    public ProfileDeferredPolicyOptionParameter createProfileDeferredPolicyOptionParameter() {
        return new ProfileDeferredPolicyOptionParameter();
    }

    public ProfileDescription createProfileDescription() {
        return new ProfileDescription();
    }

    public ProfileExecuteResult createProfileExecuteResult() {
        return new ProfileExecuteResult();
    }

    public ProfileExpressionMetadata createProfileExpressionMetadata() {
        return new ProfileExpressionMetadata();
    }

    public ProfileHostHostCustomizationOperationIssues createProfileHostHostCustomizationOperationIssues() {
        return new ProfileHostHostCustomizationOperationIssues();
    }

    public ProfileHostProfileEngineComplianceManagerExpressionMetaArray createProfileHostProfileEngineComplianceManagerExpressionMetaArray() {
        return new ProfileHostProfileEngineComplianceManagerExpressionMetaArray();
    }

    public ProfileHostProfileEngineHostInfo createProfileHostProfileEngineHostInfo() {
        return new ProfileHostProfileEngineHostInfo();
    }

    public ProfileHostProfileEngineHostProfileEngine createProfileHostProfileEngineHostProfileEngine() {
        return new ProfileHostProfileEngineHostProfileEngine();
    }

    public ProfileHostProfileEngineHostProfileManagerPolicyMetaArray createProfileHostProfileEngineHostProfileManagerPolicyMetaArray() {
        return new ProfileHostProfileEngineHostProfileManagerPolicyMetaArray();
    }

    public ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray createProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray() {
        return new ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray();
    }

    public ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray createProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray() {
        return new ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray();
    }

    public ProfileHostProfileEngineHostProfileManagerProfileMetaArray createProfileHostProfileEngineHostProfileManagerProfileMetaArray() {
        return new ProfileHostProfileEngineHostProfileManagerProfileMetaArray();
    }

    public ProfileHostProfileEngineHostProfileManagerUserInputArray createProfileHostProfileEngineHostProfileManagerUserInputArray() {
        return new ProfileHostProfileEngineHostProfileManagerUserInputArray();
    }

    public ProfileMetadata createProfileMetadata() {
        return new ProfileMetadata();
    }

    public ProfilePolicyMetadata createProfilePolicyMetadata() {
        return new ProfilePolicyMetadata();
    }

    public ProfileProfileStructure createProfileProfileStructure() {
        return new ProfileProfileStructure();
    }

    public ProfileUpdateFailed createProfileUpdateFailed() {
        return new ProfileUpdateFailed();
    }

    public PropertyChange createPropertyChange() {
        return new PropertyChange();
    }

    public PropertyFilterSpec createPropertyFilterSpec() {
        return new PropertyFilterSpec();
    }

    public PropertyFilterUpdate createPropertyFilterUpdate() {
        return new PropertyFilterUpdate();
    }

    public PropertySpec createPropertySpec() {
        return new PropertySpec();
    }

    public ProxyServiceEndpointSpec createProxyServiceEndpointSpec() {
        return new ProxyServiceEndpointSpec();
    }

    public QueryCatalogChangeRequestType createQueryCatalogChangeRequestType() {
        return new QueryCatalogChangeRequestType();
    }

    public QueryCatalogChangeTaskResponse createQueryCatalogChangeTaskResponse() {
        return new QueryCatalogChangeTaskResponse();
    }

    public RealizedTransportZones createRealizedTransportZones() {
        return new RealizedTransportZones();
    }

    public RebootRequired createRebootRequired() {
        return new RebootRequired();
    }

    public RecordReplayDisabled createRecordReplayDisabled() {
        return new RecordReplayDisabled();
    }

    public RecoveryEntityStateManagerStoreLocator createRecoveryEntityStateManagerStoreLocator() {
        return new RecoveryEntityStateManagerStoreLocator();
    }

    public ReflectManagedMethodExecuterSoapArgument createReflectManagedMethodExecuterSoapArgument() {
        return new ReflectManagedMethodExecuterSoapArgument();
    }

    public ReflectManagedMethodExecuterSoapResult createReflectManagedMethodExecuterSoapResult() {
        return new ReflectManagedMethodExecuterSoapResult();
    }

    public RemoveFailed createRemoveFailed() {
        return new RemoveFailed();
    }

    public RemoveSphereletConfigTaskResponse createRemoveSphereletConfigTaskResponse() {
        return new RemoveSphereletConfigTaskResponse();
    }

    public ReplicationConfigFault createReplicationConfigFault() {
        return new ReplicationConfigFault();
    }

    public ReplicationConfigSpec createReplicationConfigSpec() {
        return new ReplicationConfigSpec();
    }

    public ReplicationDiskConfigFault createReplicationDiskConfigFault() {
        return new ReplicationDiskConfigFault();
    }

    public ReplicationFault createReplicationFault() {
        return new ReplicationFault();
    }

    public ReplicationGroupId createReplicationGroupId() {
        return new ReplicationGroupId();
    }

    public ReplicationVmConfigFault createReplicationVmConfigFault() {
        return new ReplicationVmConfigFault();
    }

    public ReplicationVmFault createReplicationVmFault() {
        return new ReplicationVmFault();
    }

    public ReportFailoverCompletedRequestType createReportFailoverCompletedRequestType() {
        return new ReportFailoverCompletedRequestType();
    }

    public ReportFailoverCompletedResponse createReportFailoverCompletedResponse() {
        return new ReportFailoverCompletedResponse();
    }

    public RequestCanceled createRequestCanceled() {
        return new RequestCanceled();
    }

    public ResourceAllocationInfo createResourceAllocationInfo() {
        return new ResourceAllocationInfo();
    }

    public ResourceConfigOption createResourceConfigOption() {
        return new ResourceConfigOption();
    }

    public ResourceConfigSpec createResourceConfigSpec() {
        return new ResourceConfigSpec();
    }

    public ResourceInUse createResourceInUse() {
        return new ResourceInUse();
    }

    public ResourceNotAvailable createResourceNotAvailable() {
        return new ResourceNotAvailable();
    }

    public RestrictedByAdministrator createRestrictedByAdministrator() {
        return new RestrictedByAdministrator();
    }

    public RetrieveNsxDvsConfigRequestType createRetrieveNsxDvsConfigRequestType() {
        return new RetrieveNsxDvsConfigRequestType();
    }

    public RetrieveNsxDvsConfigResponse createRetrieveNsxDvsConfigResponse() {
        return new RetrieveNsxDvsConfigResponse();
    }

    public RetrieveOptions createRetrieveOptions() {
        return new RetrieveOptions();
    }

    public RetrievePermissionsRequestType createRetrievePermissionsRequestType() {
        return new RetrievePermissionsRequestType();
    }

    public RetrievePermissionsResponse createRetrievePermissionsResponse() {
        return new RetrievePermissionsResponse();
    }

    public RetrieveProfileDescriptionRequestType createRetrieveProfileDescriptionRequestType() {
        return new RetrieveProfileDescriptionRequestType();
    }

    public RetrieveProfileDescriptionResponse createRetrieveProfileDescriptionResponse() {
        return new RetrieveProfileDescriptionResponse();
    }

    public RetrieveProfileRequestType createRetrieveProfileRequestType() {
        return new RetrieveProfileRequestType();
    }

    public RetrieveProfileResponse createRetrieveProfileResponse() {
        return new RetrieveProfileResponse();
    }

    public RetrievePublicOvfEnvironmentSectionsRequestType createRetrievePublicOvfEnvironmentSectionsRequestType() {
        return new RetrievePublicOvfEnvironmentSectionsRequestType();
    }

    public RetrievePublicOvfEnvironmentSectionsResponse createRetrievePublicOvfEnvironmentSectionsResponse() {
        return new RetrievePublicOvfEnvironmentSectionsResponse();
    }

    public RetrieveResult createRetrieveResult() {
        return new RetrieveResult();
    }

    public RetrieveTelemetryDataRequestType createRetrieveTelemetryDataRequestType() {
        return new RetrieveTelemetryDataRequestType();
    }

    public RetrieveTelemetryDataResponse createRetrieveTelemetryDataResponse() {
        return new RetrieveTelemetryDataResponse();
    }

    public RetrieveVStorageObjSpec createRetrieveVStorageObjSpec() {
        return new RetrieveVStorageObjSpec();
    }

    public RetrieveVmRecoveryInfoRequestType createRetrieveVmRecoveryInfoRequestType() {
        return new RetrieveVmRecoveryInfoRequestType();
    }

    public RetrieveVmRecoveryInfoTaskResponse createRetrieveVmRecoveryInfoTaskResponse() {
        return new RetrieveVmRecoveryInfoTaskResponse();
    }

    public RevertRequestType createRevertRequestType() {
        return new RevertRequestType();
    }

    public RevertTaskResponse createRevertTaskResponse() {
        return new RevertTaskResponse();
    }

    public RevertToChildDiskRequestType createRevertToChildDiskRequestType() {
        return new RevertToChildDiskRequestType();
    }

    public RevertToChildDiskTaskResponse createRevertToChildDiskTaskResponse() {
        return new RevertToChildDiskTaskResponse();
    }

    public RollbackFailure createRollbackFailure() {
        return new RollbackFailure();
    }

    public RuntimeFault createRuntimeFault() {
        return new RuntimeFault();
    }

    public SDDCBase createSDDCBase() {
        return new SDDCBase();
    }

    public SSLVerifyFault createSSLVerifyFault() {
        return new SSLVerifyFault();
    }

    public SSPIChallenge createSSPIChallenge() {
        return new SSPIChallenge();
    }

    public ScheduleIncomingVmsRequestType createScheduleIncomingVmsRequestType() {
        return new ScheduleIncomingVmsRequestType();
    }

    public ScheduleIncomingVmsResponse createScheduleIncomingVmsResponse() {
        return new ScheduleIncomingVmsResponse();
    }

    public ScheduledTaskSpec createScheduledTaskSpec() {
        return new ScheduledTaskSpec();
    }

    public ScsiLun createScsiLun() {
        return new ScsiLun();
    }

    public SecurityError createSecurityError() {
        return new SecurityError();
    }

    public SelectionSet createSelectionSet() {
        return new SelectionSet();
    }

    public SelectionSpec createSelectionSpec() {
        return new SelectionSpec();
    }

    public SendEventToGuestResponse createSendEventToGuestResponse() {
        return new SendEventToGuestResponse();
    }

    public SendKeyRequestType createSendKeyRequestType() {
        return new SendKeyRequestType();
    }

    public SendKeyResponse createSendKeyResponse() {
        return new SendKeyResponse();
    }

    public SendKeysRequestType createSendKeysRequestType() {
        return new SendKeysRequestType();
    }

    public SendKeysResponse createSendKeysResponse() {
        return new SendKeysResponse();
    }

    public SendKeysWithRefCntRequestType createSendKeysWithRefCntRequestType() {
        return new SendKeysWithRefCntRequestType();
    }

    public SendKeysWithRefCntResponse createSendKeysWithRefCntResponse() {
        return new SendKeysWithRefCntResponse();
    }

    public SendWakeOnLanPacketRequestType createSendWakeOnLanPacketRequestType() {
        return new SendWakeOnLanPacketRequestType();
    }

    public SendWakeOnLanPacketResponse createSendWakeOnLanPacketResponse() {
        return new SendWakeOnLanPacketResponse();
    }

    public ServiceContent createServiceContent() {
        return new ServiceContent();
    }

    public ServiceEndpoint createServiceEndpoint() {
        return new ServiceEndpoint();
    }

    public ServiceLocator createServiceLocator() {
        return new ServiceLocator();
    }

    public ServiceManagerServiceInfo createServiceManagerServiceInfo() {
        return new ServiceManagerServiceInfo();
    }

    public SessionManagerGenericServiceTicket createSessionManagerGenericServiceTicket() {
        return new SessionManagerGenericServiceTicket();
    }

    public SessionManagerLocalTicket createSessionManagerLocalTicket() {
        return new SessionManagerLocalTicket();
    }

    public SessionManagerServiceRequestSpec createSessionManagerServiceRequestSpec() {
        return new SessionManagerServiceRequestSpec();
    }

    public SetAhDeviceHintsRequestType createSetAhDeviceHintsRequestType() {
        return new SetAhDeviceHintsRequestType();
    }

    public SetAhDeviceHintsResponse createSetAhDeviceHintsResponse() {
        return new SetAhDeviceHintsResponse();
    }

    public SetDeviceQueueDepthRequestType createSetDeviceQueueDepthRequestType() {
        return new SetDeviceQueueDepthRequestType();
    }

    public SetDeviceQueueDepthTaskResponse createSetDeviceQueueDepthTaskResponse() {
        return new SetDeviceQueueDepthTaskResponse();
    }

    public SetNsxTransportNodeIdRequestType createSetNsxTransportNodeIdRequestType() {
        return new SetNsxTransportNodeIdRequestType();
    }

    public SetNsxTransportNodeIdResponse createSetNsxTransportNodeIdResponse() {
        return new SetNsxTransportNodeIdResponse();
    }

    public ShrinkDiskFault createShrinkDiskFault() {
        return new ShrinkDiskFault();
    }

    public SiteInfo createSiteInfo() {
        return new SiteInfo();
    }

    public SnapshotFault createSnapshotFault() {
        return new SnapshotFault();
    }

    public SoftwarePackage createSoftwarePackage() {
        return new SoftwarePackage();
    }

    public SolutionUserRequired createSolutionUserRequired() {
        return new SolutionUserRequired();
    }

    public SourceNodeSpec createSourceNodeSpec() {
        return new SourceNodeSpec();
    }

    public SpbmIoFilterInfo createSpbmIoFilterInfo() {
        return new SpbmIoFilterInfo();
    }

    public SphereletCSRSpec createSphereletCSRSpec() {
        return new SphereletCSRSpec();
    }

    public SphereletConfig createSphereletConfig() {
        return new SphereletConfig();
    }

    public SsdDiskNotAvailable createSsdDiskNotAvailable() {
        return new SsdDiskNotAvailable();
    }

    public StorageDrsCannotMoveDiskInMultiWriterMode createStorageDrsCannotMoveDiskInMultiWriterMode() {
        return new StorageDrsCannotMoveDiskInMultiWriterMode();
    }

    public StorageDrsCannotMoveFTVm createStorageDrsCannotMoveFTVm() {
        return new StorageDrsCannotMoveFTVm();
    }

    public StorageDrsCannotMoveIndependentDisk createStorageDrsCannotMoveIndependentDisk() {
        return new StorageDrsCannotMoveIndependentDisk();
    }

    public StorageDrsCannotMoveManuallyPlacedSwapFile createStorageDrsCannotMoveManuallyPlacedSwapFile() {
        return new StorageDrsCannotMoveManuallyPlacedSwapFile();
    }

    public StorageDrsCannotMoveManuallyPlacedVm createStorageDrsCannotMoveManuallyPlacedVm() {
        return new StorageDrsCannotMoveManuallyPlacedVm();
    }

    public StorageDrsCannotMoveSharedDisk createStorageDrsCannotMoveSharedDisk() {
        return new StorageDrsCannotMoveSharedDisk();
    }

    public StorageDrsCannotMoveTemplate createStorageDrsCannotMoveTemplate() {
        return new StorageDrsCannotMoveTemplate();
    }

    public StorageDrsCannotMoveVmInUserFolder createStorageDrsCannotMoveVmInUserFolder() {
        return new StorageDrsCannotMoveVmInUserFolder();
    }

    public StorageDrsCannotMoveVmWithMountedCDROM createStorageDrsCannotMoveVmWithMountedCDROM() {
        return new StorageDrsCannotMoveVmWithMountedCDROM();
    }

    public StorageDrsCannotMoveVmWithNoFilesInLayout createStorageDrsCannotMoveVmWithNoFilesInLayout() {
        return new StorageDrsCannotMoveVmWithNoFilesInLayout();
    }

    public StorageDrsConfigSpec createStorageDrsConfigSpec() {
        return new StorageDrsConfigSpec();
    }

    public StorageDrsDatacentersCannotShareDatastore createStorageDrsDatacentersCannotShareDatastore() {
        return new StorageDrsDatacentersCannotShareDatastore();
    }

    public StorageDrsDisabledOnVm createStorageDrsDisabledOnVm() {
        return new StorageDrsDisabledOnVm();
    }

    public StorageDrsHbrDiskNotMovable createStorageDrsHbrDiskNotMovable() {
        return new StorageDrsHbrDiskNotMovable();
    }

    public StorageDrsHmsMoveInProgress createStorageDrsHmsMoveInProgress() {
        return new StorageDrsHmsMoveInProgress();
    }

    public StorageDrsHmsUnreachable createStorageDrsHmsUnreachable() {
        return new StorageDrsHmsUnreachable();
    }

    public StorageDrsIolbDisabledInternally createStorageDrsIolbDisabledInternally() {
        return new StorageDrsIolbDisabledInternally();
    }

    public StorageDrsPodSelectionSpec createStorageDrsPodSelectionSpec() {
        return new StorageDrsPodSelectionSpec();
    }

    public StorageDrsRelocateDisabled createStorageDrsRelocateDisabled() {
        return new StorageDrsRelocateDisabled();
    }

    public StorageDrsStaleHmsCollection createStorageDrsStaleHmsCollection() {
        return new StorageDrsStaleHmsCollection();
    }

    public StorageDrsUnableToMoveFiles createStorageDrsUnableToMoveFiles() {
        return new StorageDrsUnableToMoveFiles();
    }

    public StorageIORMConfigOption createStorageIORMConfigOption() {
        return new StorageIORMConfigOption();
    }

    public StorageIORMConfigSpec createStorageIORMConfigSpec() {
        return new StorageIORMConfigSpec();
    }

    public StorageIORMDeviceModel createStorageIORMDeviceModel() {
        return new StorageIORMDeviceModel();
    }

    public StoragePerformanceSummary createStoragePerformanceSummary() {
        return new StoragePerformanceSummary();
    }

    public StoragePlacementResult createStoragePlacementResult() {
        return new StoragePlacementResult();
    }

    public StoragePlacementSpec createStoragePlacementSpec() {
        return new StoragePlacementSpec();
    }

    public StoragePodSummary createStoragePodSummary() {
        return new StoragePodSummary();
    }

    public StorageResourceManagerStorageProfileStatistics createStorageResourceManagerStorageProfileStatistics() {
        return new StorageResourceManagerStorageProfileStatistics();
    }

    public StructuredCustomizations createStructuredCustomizations() {
        return new StructuredCustomizations();
    }

    public SuspendToMemoryVMRequestType createSuspendToMemoryVMRequestType() {
        return new SuspendToMemoryVMRequestType();
    }

    public SuspendToMemoryVMTaskResponse createSuspendToMemoryVMTaskResponse() {
        return new SuspendToMemoryVMTaskResponse();
    }

    public SwapDatastoreUnset createSwapDatastoreUnset() {
        return new SwapDatastoreUnset();
    }

    public SystemError createSystemError() {
        return new SystemError();
    }

    public SystemEventInfo createSystemEventInfo() {
        return new SystemEventInfo();
    }

    public Tag createTag() {
        return new Tag();
    }

    public TaskFilterSpec createTaskFilterSpec() {
        return new TaskFilterSpec();
    }

    public TaskInProgress createTaskInProgress() {
        return new TaskInProgress();
    }

    public TaskInfo createTaskInfo() {
        return new TaskInfo();
    }

    public ThirdPartyLicenseAssignmentFailed createThirdPartyLicenseAssignmentFailed() {
        return new ThirdPartyLicenseAssignmentFailed();
    }

    public Timedout createTimedout() {
        return new Timedout();
    }

    public TooManyConsecutiveOverrides createTooManyConsecutiveOverrides() {
        return new TooManyConsecutiveOverrides();
    }

    public TooManyHosts createTooManyHosts() {
        return new TooManyHosts();
    }

    public TooManyTickets createTooManyTickets() {
        return new TooManyTickets();
    }

    public TooManyWrites createTooManyWrites() {
        return new TooManyWrites();
    }

    public ToolsUnavailable createToolsUnavailable() {
        return new ToolsUnavailable();
    }

    public TpmFault createTpmFault() {
        return new TpmFault();
    }

    public TpmTrustNotEstablished createTpmTrustNotEstablished() {
        return new TpmTrustNotEstablished();
    }

    public TraversalSpec createTraversalSpec() {
        return new TraversalSpec();
    }

    public UnableToPlaceAtomicVmGroup createUnableToPlaceAtomicVmGroup() {
        return new UnableToPlaceAtomicVmGroup();
    }

    public UnableToPlacePrerequisiteGroup createUnableToPlacePrerequisiteGroup() {
        return new UnableToPlacePrerequisiteGroup();
    }

    public UnclaimPathRequestType createUnclaimPathRequestType() {
        return new UnclaimPathRequestType();
    }

    public UnclaimPathTaskResponse createUnclaimPathTaskResponse() {
        return new UnclaimPathTaskResponse();
    }

    public UnclaimPathsByDeviceRequestType createUnclaimPathsByDeviceRequestType() {
        return new UnclaimPathsByDeviceRequestType();
    }

    public UnclaimPathsByDeviceTaskResponse createUnclaimPathsByDeviceTaskResponse() {
        return new UnclaimPathsByDeviceTaskResponse();
    }

    public UnclaimPathsByPluginRequestType createUnclaimPathsByPluginRequestType() {
        return new UnclaimPathsByPluginRequestType();
    }

    public UnclaimPathsByPluginTaskResponse createUnclaimPathsByPluginTaskResponse() {
        return new UnclaimPathsByPluginTaskResponse();
    }

    public UnexpectedFault createUnexpectedFault() {
        return new UnexpectedFault();
    }

    public UnrecognizedHost createUnrecognizedHost() {
        return new UnrecognizedHost();
    }

    public UnsupportedVimApiVersion createUnsupportedVimApiVersion() {
        return new UnsupportedVimApiVersion();
    }

    public UpdateClusterPolicyPluginRequestType createUpdateClusterPolicyPluginRequestType() {
        return new UpdateClusterPolicyPluginRequestType();
    }

    public UpdateClusterPolicyPluginResponse createUpdateClusterPolicyPluginResponse() {
        return new UpdateClusterPolicyPluginResponse();
    }

    public UpdateSet createUpdateSet() {
        return new UpdateSet();
    }

    public UpdateSphereletConfigRequestType createUpdateSphereletConfigRequestType() {
        return new UpdateSphereletConfigRequestType();
    }

    public UpdateSphereletConfigTaskResponse createUpdateSphereletConfigTaskResponse() {
        return new UpdateSphereletConfigTaskResponse();
    }

    public UpdateVmEvacuationActionOnHostUpgradeRequestType createUpdateVmEvacuationActionOnHostUpgradeRequestType() {
        return new UpdateVmEvacuationActionOnHostUpgradeRequestType();
    }

    public UpdateVmEvacuationActionOnHostUpgradeResponse createUpdateVmEvacuationActionOnHostUpgradeResponse() {
        return new UpdateVmEvacuationActionOnHostUpgradeResponse();
    }

    public UplinkPortResourceSpec createUplinkPortResourceSpec() {
        return new UplinkPortResourceSpec();
    }

    public UsbScanCodeSpec createUsbScanCodeSpec() {
        return new UsbScanCodeSpec();
    }

    public UserNotFound createUserNotFound() {
        return new UserNotFound();
    }

    public UserPrivilegeResult createUserPrivilegeResult() {
        return new UserPrivilegeResult();
    }

    public UserProfile createUserProfile() {
        return new UserProfile();
    }

    public UserSearchResult createUserSearchResult() {
        return new UserSearchResult();
    }

    public UserSession createUserSession() {
        return new UserSession();
    }

    public VAppCloneSpec createVAppCloneSpec() {
        return new VAppCloneSpec();
    }

    public VAppConfigFault createVAppConfigFault() {
        return new VAppConfigFault();
    }

    public VAppConfigSpec createVAppConfigSpec() {
        return new VAppConfigSpec();
    }

    public VAppOperationInProgress createVAppOperationInProgress() {
        return new VAppOperationInProgress();
    }

    public VCenterQueryRuntimeInfoRequestType createVCenterQueryRuntimeInfoRequestType() {
        return new VCenterQueryRuntimeInfoRequestType();
    }

    public VCenterQueryRuntimeInfoTaskResponse createVCenterQueryRuntimeInfoTaskResponse() {
        return new VCenterQueryRuntimeInfoTaskResponse();
    }

    public VCenterRetrieveVStorageObjectMetadataRequestType createVCenterRetrieveVStorageObjectMetadataRequestType() {
        return new VCenterRetrieveVStorageObjectMetadataRequestType();
    }

    public VCenterRetrieveVStorageObjectMetadataResponse createVCenterRetrieveVStorageObjectMetadataResponse() {
        return new VCenterRetrieveVStorageObjectMetadataResponse();
    }

    public VCenterRetrieveVStorageObjectMetadataValueResponse createVCenterRetrieveVStorageObjectMetadataValueResponse() {
        return new VCenterRetrieveVStorageObjectMetadataValueResponse();
    }

    public VCenterUpdateVStorageObjectMetadataRequestType createVCenterUpdateVStorageObjectMetadataRequestType() {
        return new VCenterUpdateVStorageObjectMetadataRequestType();
    }

    public VCenterUpdateVStorageObjectMetadataTaskResponse createVCenterUpdateVStorageObjectMetadataTaskResponse() {
        return new VCenterUpdateVStorageObjectMetadataTaskResponse();
    }

    public VFlashModuleVersionIncompatible createVFlashModuleVersionIncompatible() {
        return new VFlashModuleVersionIncompatible();
    }

    public VMwareDvsLacpGroupSpec createVMwareDvsLacpGroupSpec() {
        return new VMwareDvsLacpGroupSpec();
    }

    public VMwareVspanSession createVMwareVspanSession() {
        return new VMwareVspanSession();
    }

    public VRPEditSpec createVRPEditSpec() {
        return new VRPEditSpec();
    }

    public VStorageObject createVStorageObject() {
        return new VStorageObject();
    }

    public VStorageObjectAssociations createVStorageObjectAssociations() {
        return new VStorageObjectAssociations();
    }

    public VStorageObjectRuntimeInfoQuerySpec createVStorageObjectRuntimeInfoQuerySpec() {
        return new VStorageObjectRuntimeInfoQuerySpec();
    }

    public VStorageObjectRuntimeInfoResult createVStorageObjectRuntimeInfoResult() {
        return new VStorageObjectRuntimeInfoResult();
    }

    public VStorageObjectRuntimeInfoResultRuntimeInfo createVStorageObjectRuntimeInfoResultRuntimeInfo() {
        return new VStorageObjectRuntimeInfoResultRuntimeInfo();
    }

    public VStorageObjectSnapshotDetails createVStorageObjectSnapshotDetails() {
        return new VStorageObjectSnapshotDetails();
    }

    public VStorageObjectSnapshotInfo createVStorageObjectSnapshotInfo() {
        return new VStorageObjectSnapshotInfo();
    }

    public VStorageObjectStateInfo createVStorageObjectStateInfo() {
        return new VStorageObjectStateInfo();
    }

    public VasaClientContextSpec createVasaClientContextSpec() {
        return new VasaClientContextSpec();
    }

    public VasaProviderContainerSpec createVasaProviderContainerSpec() {
        return new VasaProviderContainerSpec();
    }

    public VcenterQueryCatalogChangeRequestType createVcenterQueryCatalogChangeRequestType() {
        return new VcenterQueryCatalogChangeRequestType();
    }

    public VcenterQueryCatalogChangeTaskResponse createVcenterQueryCatalogChangeTaskResponse() {
        return new VcenterQueryCatalogChangeTaskResponse();
    }

    public VcenterSupportedByHostRequestType createVcenterSupportedByHostRequestType() {
        return new VcenterSupportedByHostRequestType();
    }

    public VcenterSupportedByHostResponse createVcenterSupportedByHostResponse() {
        return new VcenterSupportedByHostResponse();
    }

    public VchaClusterConfigInfo createVchaClusterConfigInfo() {
        return new VchaClusterConfigInfo();
    }

    public VchaClusterConfigSpec createVchaClusterConfigSpec() {
        return new VchaClusterConfigSpec();
    }

    public VchaClusterDeploymentSpec createVchaClusterDeploymentSpec() {
        return new VchaClusterDeploymentSpec();
    }

    public VchaClusterHealth createVchaClusterHealth() {
        return new VchaClusterHealth();
    }

    public VchaClusterNetworkSpec createVchaClusterNetworkSpec() {
        return new VchaClusterNetworkSpec();
    }

    public VerifyLifecycleCompatibilityRequestType createVerifyLifecycleCompatibilityRequestType() {
        return new VerifyLifecycleCompatibilityRequestType();
    }

    public VerifyLifecycleCompatibilityResponse createVerifyLifecycleCompatibilityResponse() {
        return new VerifyLifecycleCompatibilityResponse();
    }

    public VimFault createVimFault() {
        return new VimFault();
    }

    public VirtualAppLinkInfo createVirtualAppLinkInfo() {
        return new VirtualAppLinkInfo();
    }

    public VirtualBusLogicController createVirtualBusLogicController() {
        return new VirtualBusLogicController();
    }

    public VirtualController createVirtualController() {
        return new VirtualController();
    }

    public VirtualControllerOption createVirtualControllerOption() {
        return new VirtualControllerOption();
    }

    public VirtualDevice createVirtualDevice() {
        return new VirtualDevice();
    }

    public VirtualDeviceBackingInfo createVirtualDeviceBackingInfo() {
        return new VirtualDeviceBackingInfo();
    }

    public VirtualDeviceBackingOption createVirtualDeviceBackingOption() {
        return new VirtualDeviceBackingOption();
    }

    public VirtualDeviceConfigSpec createVirtualDeviceConfigSpec() {
        return new VirtualDeviceConfigSpec();
    }

    public VirtualDeviceConnectInfo createVirtualDeviceConnectInfo() {
        return new VirtualDeviceConnectInfo();
    }

    public VirtualDeviceDeviceBackingInfo createVirtualDeviceDeviceBackingInfo() {
        return new VirtualDeviceDeviceBackingInfo();
    }

    public VirtualDeviceDeviceBackingOption createVirtualDeviceDeviceBackingOption() {
        return new VirtualDeviceDeviceBackingOption();
    }

    public VirtualDeviceFileBackingInfo createVirtualDeviceFileBackingInfo() {
        return new VirtualDeviceFileBackingInfo();
    }

    public VirtualDeviceFileBackingOption createVirtualDeviceFileBackingOption() {
        return new VirtualDeviceFileBackingOption();
    }

    public VirtualDeviceOption createVirtualDeviceOption() {
        return new VirtualDeviceOption();
    }

    public VirtualDevicePipeBackingOption createVirtualDevicePipeBackingOption() {
        return new VirtualDevicePipeBackingOption();
    }

    public VirtualDeviceRemoteDeviceBackingOption createVirtualDeviceRemoteDeviceBackingOption() {
        return new VirtualDeviceRemoteDeviceBackingOption();
    }

    public VirtualDeviceURIBackingOption createVirtualDeviceURIBackingOption() {
        return new VirtualDeviceURIBackingOption();
    }

    public VirtualDisk createVirtualDisk() {
        return new VirtualDisk();
    }

    public VirtualDiskFlatVer2BackingInfo createVirtualDiskFlatVer2BackingInfo() {
        return new VirtualDiskFlatVer2BackingInfo();
    }

    public VirtualDiskId createVirtualDiskId() {
        return new VirtualDiskId();
    }

    public VirtualDiskManagerChildDiskSpec createVirtualDiskManagerChildDiskSpec() {
        return new VirtualDiskManagerChildDiskSpec();
    }

    public VirtualDiskManagerDiskUnit createVirtualDiskManagerDiskUnit() {
        return new VirtualDiskManagerDiskUnit();
    }

    public VirtualDiskManagerReparentSpec createVirtualDiskManagerReparentSpec() {
        return new VirtualDiskManagerReparentSpec();
    }

    public VirtualDiskSeSparseBackingInfo createVirtualDiskSeSparseBackingInfo() {
        return new VirtualDiskSeSparseBackingInfo();
    }

    public VirtualDiskSparseVer1BackingInfo createVirtualDiskSparseVer1BackingInfo() {
        return new VirtualDiskSparseVer1BackingInfo();
    }

    public VirtualDiskSparseVer2BackingInfo createVirtualDiskSparseVer2BackingInfo() {
        return new VirtualDiskSparseVer2BackingInfo();
    }

    public VirtualDiskSpec createVirtualDiskSpec() {
        return new VirtualDiskSpec();
    }

    public VirtualDiskVFlashCacheConfigInfo createVirtualDiskVFlashCacheConfigInfo() {
        return new VirtualDiskVFlashCacheConfigInfo();
    }

    public VirtualEthernetCard createVirtualEthernetCard() {
        return new VirtualEthernetCard();
    }

    public VirtualEthernetCardDVPortBackingOption createVirtualEthernetCardDVPortBackingOption() {
        return new VirtualEthernetCardDVPortBackingOption();
    }

    public VirtualEthernetCardDistributedVirtualPortBackingInfo createVirtualEthernetCardDistributedVirtualPortBackingInfo() {
        return new VirtualEthernetCardDistributedVirtualPortBackingInfo();
    }

    public VirtualEthernetCardNetworkBackingInfo createVirtualEthernetCardNetworkBackingInfo() {
        return new VirtualEthernetCardNetworkBackingInfo();
    }

    public VirtualEthernetCardOpaqueNetworkBackingInfo createVirtualEthernetCardOpaqueNetworkBackingInfo() {
        return new VirtualEthernetCardOpaqueNetworkBackingInfo();
    }

    public VirtualEthernetCardOpaqueNetworkBackingOption createVirtualEthernetCardOpaqueNetworkBackingOption() {
        return new VirtualEthernetCardOpaqueNetworkBackingOption();
    }

    public VirtualHardware createVirtualHardware() {
        return new VirtualHardware();
    }

    public VirtualHardwareCompatibilityIssue createVirtualHardwareCompatibilityIssue() {
        return new VirtualHardwareCompatibilityIssue();
    }

    public VirtualHardwareOption createVirtualHardwareOption() {
        return new VirtualHardwareOption();
    }

    public VirtualIDEController createVirtualIDEController() {
        return new VirtualIDEController();
    }

    public VirtualLsiLogicController createVirtualLsiLogicController() {
        return new VirtualLsiLogicController();
    }

    public VirtualMachineAssignableHardwareDeviceHint createVirtualMachineAssignableHardwareDeviceHint() {
        return new VirtualMachineAssignableHardwareDeviceHint();
    }

    public VirtualMachineBackupEventInfo createVirtualMachineBackupEventInfo() {
        return new VirtualMachineBackupEventInfo();
    }

    public VirtualMachineCheckinSpec createVirtualMachineCheckinSpec() {
        return new VirtualMachineCheckinSpec();
    }

    public VirtualMachineCheckoutSpec createVirtualMachineCheckoutSpec() {
        return new VirtualMachineCheckoutSpec();
    }

    public VirtualMachineCloneSpec createVirtualMachineCloneSpec() {
        return new VirtualMachineCloneSpec();
    }

    public VirtualMachineConfigInfo createVirtualMachineConfigInfo() {
        return new VirtualMachineConfigInfo();
    }

    public VirtualMachineConfigInfoOverheadInfo createVirtualMachineConfigInfoOverheadInfo() {
        return new VirtualMachineConfigInfoOverheadInfo();
    }

    public VirtualMachineConfigOption createVirtualMachineConfigOption() {
        return new VirtualMachineConfigOption();
    }

    public VirtualMachineConfigOptionDescriptor createVirtualMachineConfigOptionDescriptor() {
        return new VirtualMachineConfigOptionDescriptor();
    }

    public VirtualMachineConfigSpec createVirtualMachineConfigSpec() {
        return new VirtualMachineConfigSpec();
    }

    public VirtualMachineConnection createVirtualMachineConnection() {
        return new VirtualMachineConnection();
    }

    public VirtualMachineContentLibraryItemInfo createVirtualMachineContentLibraryItemInfo() {
        return new VirtualMachineContentLibraryItemInfo();
    }

    public VirtualMachineCreateChildSpec createVirtualMachineCreateChildSpec() {
        return new VirtualMachineCreateChildSpec();
    }

    public VirtualMachineDefinedProfileSpec createVirtualMachineDefinedProfileSpec() {
        return new VirtualMachineDefinedProfileSpec();
    }

    public VirtualMachineDisplayTopology createVirtualMachineDisplayTopology() {
        return new VirtualMachineDisplayTopology();
    }

    public VirtualMachineDynamicPassthroughInfo createVirtualMachineDynamicPassthroughInfo() {
        return new VirtualMachineDynamicPassthroughInfo();
    }

    public VirtualMachineEmptyProfileSpec createVirtualMachineEmptyProfileSpec() {
        return new VirtualMachineEmptyProfileSpec();
    }

    public VirtualMachineFeatureRequirement createVirtualMachineFeatureRequirement() {
        return new VirtualMachineFeatureRequirement();
    }

    public VirtualMachineFileLayout createVirtualMachineFileLayout() {
        return new VirtualMachineFileLayout();
    }

    public VirtualMachineFileLayoutDiskLayout createVirtualMachineFileLayoutDiskLayout() {
        return new VirtualMachineFileLayoutDiskLayout();
    }

    public VirtualMachineFileLayoutExDiskLayout createVirtualMachineFileLayoutExDiskLayout() {
        return new VirtualMachineFileLayoutExDiskLayout();
    }

    public VirtualMachineFileLayoutExDiskUnit createVirtualMachineFileLayoutExDiskUnit() {
        return new VirtualMachineFileLayoutExDiskUnit();
    }

    public VirtualMachineFileLayoutExFileInfo createVirtualMachineFileLayoutExFileInfo() {
        return new VirtualMachineFileLayoutExFileInfo();
    }

    public VirtualMachineFileLayoutExSnapshotLayout createVirtualMachineFileLayoutExSnapshotLayout() {
        return new VirtualMachineFileLayoutExSnapshotLayout();
    }

    public VirtualMachineFileLayoutSnapshotLayout createVirtualMachineFileLayoutSnapshotLayout() {
        return new VirtualMachineFileLayoutSnapshotLayout();
    }

    public VirtualMachineGuestQuiesceSpec createVirtualMachineGuestQuiesceSpec() {
        return new VirtualMachineGuestQuiesceSpec();
    }

    public VirtualMachineInstantCloneSpec createVirtualMachineInstantCloneSpec() {
        return new VirtualMachineInstantCloneSpec();
    }

    public VirtualMachineMemoryReservationSpec createVirtualMachineMemoryReservationSpec() {
        return new VirtualMachineMemoryReservationSpec();
    }

    public VirtualMachineMetadataManagerVmMetadataInput createVirtualMachineMetadataManagerVmMetadataInput() {
        return new VirtualMachineMetadataManagerVmMetadataInput();
    }

    public VirtualMachineMetadataManagerVmMetadataOwner createVirtualMachineMetadataManagerVmMetadataOwner() {
        return new VirtualMachineMetadataManagerVmMetadataOwner();
    }

    public VirtualMachineMetadataManagerVmMetadataResult createVirtualMachineMetadataManagerVmMetadataResult() {
        return new VirtualMachineMetadataManagerVmMetadataResult();
    }

    public VirtualMachineMksTicket createVirtualMachineMksTicket() {
        return new VirtualMachineMksTicket();
    }

    public VirtualMachineNamespaceManagerCreateSpec createVirtualMachineNamespaceManagerCreateSpec() {
        return new VirtualMachineNamespaceManagerCreateSpec();
    }

    public VirtualMachineNamespaceManagerDataSpec createVirtualMachineNamespaceManagerDataSpec() {
        return new VirtualMachineNamespaceManagerDataSpec();
    }

    public VirtualMachineNamespaceManagerEventList createVirtualMachineNamespaceManagerEventList() {
        return new VirtualMachineNamespaceManagerEventList();
    }

    public VirtualMachineNamespaceManagerNamespaceInfo createVirtualMachineNamespaceManagerNamespaceInfo() {
        return new VirtualMachineNamespaceManagerNamespaceInfo();
    }

    public VirtualMachineNamespaceManagerQueryResult createVirtualMachineNamespaceManagerQueryResult() {
        return new VirtualMachineNamespaceManagerQueryResult();
    }

    public VirtualMachineProfileSpec createVirtualMachineProfileSpec() {
        return new VirtualMachineProfileSpec();
    }

    public VirtualMachineProvisioningPolicy createVirtualMachineProvisioningPolicy() {
        return new VirtualMachineProvisioningPolicy();
    }

    public VirtualMachineRelocateSpec createVirtualMachineRelocateSpec() {
        return new VirtualMachineRelocateSpec();
    }

    public VirtualMachineRelocateSpecDiskLocator createVirtualMachineRelocateSpecDiskLocator() {
        return new VirtualMachineRelocateSpecDiskLocator();
    }

    public VirtualMachineRevertSpec createVirtualMachineRevertSpec() {
        return new VirtualMachineRevertSpec();
    }

    public VirtualMachineRuntimeInfo createVirtualMachineRuntimeInfo() {
        return new VirtualMachineRuntimeInfo();
    }

    public VirtualMachineSnapshotInfo createVirtualMachineSnapshotInfo() {
        return new VirtualMachineSnapshotInfo();
    }

    public VirtualMachineSnapshotTree createVirtualMachineSnapshotTree() {
        return new VirtualMachineSnapshotTree();
    }

    public VirtualMachineTargetInfo createVirtualMachineTargetInfo() {
        return new VirtualMachineTargetInfo();
    }

    public VirtualMachineTicket createVirtualMachineTicket() {
        return new VirtualMachineTicket();
    }

    public VirtualMachineVideoCard createVirtualMachineVideoCard() {
        return new VirtualMachineVideoCard();
    }

    public VirtualMachineWipeResult createVirtualMachineWipeResult() {
        return new VirtualMachineWipeResult();
    }

    public VirtualNicManagerNetConfig createVirtualNicManagerNetConfig() {
        return new VirtualNicManagerNetConfig();
    }

    public VirtualPCIPassthrough createVirtualPCIPassthrough() {
        return new VirtualPCIPassthrough();
    }

    public VirtualPCIPassthroughAllowedDevice createVirtualPCIPassthroughAllowedDevice() {
        return new VirtualPCIPassthroughAllowedDevice();
    }

    public VirtualPCIPassthroughDynamicBackingInfo createVirtualPCIPassthroughDynamicBackingInfo() {
        return new VirtualPCIPassthroughDynamicBackingInfo();
    }

    public VirtualPCIPassthroughPluginBackingInfo createVirtualPCIPassthroughPluginBackingInfo() {
        return new VirtualPCIPassthroughPluginBackingInfo();
    }

    public VirtualPCIPassthroughPluginBackingOption createVirtualPCIPassthroughPluginBackingOption() {
        return new VirtualPCIPassthroughPluginBackingOption();
    }

    public VirtualPCIPassthroughVmiopBackingInfo createVirtualPCIPassthroughVmiopBackingInfo() {
        return new VirtualPCIPassthroughVmiopBackingInfo();
    }

    public VirtualPrecisionClockSystemClockBackingOption createVirtualPrecisionClockSystemClockBackingOption() {
        return new VirtualPrecisionClockSystemClockBackingOption();
    }

    public VirtualResourcePoolSpec createVirtualResourcePoolSpec() {
        return new VirtualResourcePoolSpec();
    }

    public VirtualResourcePoolUsage createVirtualResourcePoolUsage() {
        return new VirtualResourcePoolUsage();
    }

    public VirtualSCSIController createVirtualSCSIController() {
        return new VirtualSCSIController();
    }

    public VirtualSerialPortThinPrintBackingOption createVirtualSerialPortThinPrintBackingOption() {
        return new VirtualSerialPortThinPrintBackingOption();
    }

    public VirtualSriovEthernetCardSriovBackingOption createVirtualSriovEthernetCardSriovBackingOption() {
        return new VirtualSriovEthernetCardSriovBackingOption();
    }

    public VirtualTPM createVirtualTPM() {
        return new VirtualTPM();
    }

    public VmConfigFault createVmConfigFault() {
        return new VmConfigFault();
    }

    public VmConfigSpec createVmConfigSpec() {
        return new VmConfigSpec();
    }

    public VmDiskFileInfo createVmDiskFileInfo() {
        return new VmDiskFileInfo();
    }

    public VmDiskFileQuery createVmDiskFileQuery() {
        return new VmDiskFileQuery();
    }

    public VmDiskFileQueryFilter createVmDiskFileQueryFilter() {
        return new VmDiskFileQueryFilter();
    }

    public VmDiskFileQueryFlags createVmDiskFileQueryFlags() {
        return new VmDiskFileQueryFlags();
    }

    public VmFaultToleranceIssue createVmFaultToleranceIssue() {
        return new VmFaultToleranceIssue();
    }

    public VmMetadataInvalidOwner createVmMetadataInvalidOwner() {
        return new VmMetadataInvalidOwner();
    }

    public VmMetadataManagerFault createVmMetadataManagerFault() {
        return new VmMetadataManagerFault();
    }

    public VmMonitorIncompatibleForFaultTolerance createVmMonitorIncompatibleForFaultTolerance() {
        return new VmMonitorIncompatibleForFaultTolerance();
    }

    public VmToolsUpgradeFault createVmToolsUpgradeFault() {
        return new VmToolsUpgradeFault();
    }

    public VmValidateMaxDevice createVmValidateMaxDevice() {
        return new VmValidateMaxDevice();
    }

    public VmWwnConflict createVmWwnConflict() {
        return new VmWwnConflict();
    }

    public VmfsAmbiguousMount createVmfsAmbiguousMount() {
        return new VmfsAmbiguousMount();
    }

    public VmfsConfigOption createVmfsConfigOption() {
        return new VmfsConfigOption();
    }

    public VmfsDatastoreCreateSpec createVmfsDatastoreCreateSpec() {
        return new VmfsDatastoreCreateSpec();
    }

    public VmfsDatastoreExpandSpec createVmfsDatastoreExpandSpec() {
        return new VmfsDatastoreExpandSpec();
    }

    public VmfsDatastoreExtendSpec createVmfsDatastoreExtendSpec() {
        return new VmfsDatastoreExtendSpec();
    }

    public VmfsDatastoreInfo createVmfsDatastoreInfo() {
        return new VmfsDatastoreInfo();
    }

    public VmfsDatastoreOption createVmfsDatastoreOption() {
        return new VmfsDatastoreOption();
    }

    public VmfsDatastoreSpec createVmfsDatastoreSpec() {
        return new VmfsDatastoreSpec();
    }

    public VmfsMountFault createVmfsMountFault() {
        return new VmfsMountFault();
    }

    public VmfsUnmapBandwidthSpec createVmfsUnmapBandwidthSpec() {
        return new VmfsUnmapBandwidthSpec();
    }

    public VmotionInterfaceNotEnabled createVmotionInterfaceNotEnabled() {
        return new VmotionInterfaceNotEnabled();
    }

    public VsanDecommissioningBatch createVsanDecommissioningBatch() {
        return new VsanDecommissioningBatch();
    }

    public VsanDecommissioningSatisfiability createVsanDecommissioningSatisfiability() {
        return new VsanDecommissioningSatisfiability();
    }

    public VsanFault createVsanFault() {
        return new VsanFault();
    }

    public VsanHostClusterStatus createVsanHostClusterStatus() {
        return new VsanHostClusterStatus();
    }

    public VsanHostConfigInfo createVsanHostConfigInfo() {
        return new VsanHostConfigInfo();
    }

    public VsanHostDiskMapping createVsanHostDiskMapping() {
        return new VsanHostDiskMapping();
    }

    public VsanHostDiskResult createVsanHostDiskResult() {
        return new VsanHostDiskResult();
    }

    public VsanNewPolicyBatch createVsanNewPolicyBatch() {
        return new VsanNewPolicyBatch();
    }

    public VsanPolicyChangeBatch createVsanPolicyChangeBatch() {
        return new VsanPolicyChangeBatch();
    }

    public VsanPolicySatisfiability createVsanPolicySatisfiability() {
        return new VsanPolicySatisfiability();
    }

    public VsanUpgradeSystemPreflightCheckResult createVsanUpgradeSystemPreflightCheckResult() {
        return new VsanUpgradeSystemPreflightCheckResult();
    }

    public VsanUpgradeSystemUpgradeStatus createVsanUpgradeSystemUpgradeStatus() {
        return new VsanUpgradeSystemUpgradeStatus();
    }

    public VslmCatalogChangeResult createVslmCatalogChangeResult() {
        return new VslmCatalogChangeResult();
    }

    public VslmCatalogChangeResultVStorageObjectInfo createVslmCatalogChangeResultVStorageObjectInfo() {
        return new VslmCatalogChangeResultVStorageObjectInfo();
    }

    public VslmCatalogChangeSpec createVslmCatalogChangeSpec() {
        return new VslmCatalogChangeSpec();
    }

    public VslmCloneSpec createVslmCloneSpec() {
        return new VslmCloneSpec();
    }

    public VslmCreateSpec createVslmCreateSpec() {
        return new VslmCreateSpec();
    }

    public VslmInfrastructureObjectPolicy createVslmInfrastructureObjectPolicy() {
        return new VslmInfrastructureObjectPolicy();
    }

    public VslmInfrastructureObjectPolicySpec createVslmInfrastructureObjectPolicySpec() {
        return new VslmInfrastructureObjectPolicySpec();
    }

    public VslmMigrateSpec createVslmMigrateSpec() {
        return new VslmMigrateSpec();
    }

    public VslmRelocateSpec createVslmRelocateSpec() {
        return new VslmRelocateSpec();
    }

    public VslmTagEntry createVslmTagEntry() {
        return new VslmTagEntry();
    }

    public VslmVClockInfo createVslmVClockInfo() {
        return new VslmVClockInfo();
    }

    public VvolDatastoreSpec createVvolDatastoreSpec() {
        return new VvolDatastoreSpec();
    }

    public VwirePort createVwirePort() {
        return new VwirePort();
    }

    public WaitOptions createWaitOptions() {
        return new WaitOptions();
    }

    public WakeOnLanNotSupportedByVmotionNIC createWakeOnLanNotSupportedByVmotionNIC() {
        return new WakeOnLanNotSupportedByVmotionNIC();
    }

    public WipeDiskFault createWipeDiskFault() {
        return new WipeDiskFault();
    }

    public WorkflowStepHandlerResult createWorkflowStepHandlerResult() {
        return new WorkflowStepHandlerResult();
    }

}
