package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlRegistry;


/**
 * Makes each bean of this package; listed in the port types' XmlSeeAlso so that JAXB knows
 * every type a message may carry by xsi:type.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public AbandonHciWorkflowRequestType createAbandonHciWorkflowRequestType() {
        return new AbandonHciWorkflowRequestType();
    }

    public AbandonHciWorkflowResponse createAbandonHciWorkflowResponse() {
        return new AbandonHciWorkflowResponse();
    }

    public AbdicateDomOwnershipResponse createAbdicateDomOwnershipResponse() {
        return new AbdicateDomOwnershipResponse();
    }

    public AbortBackupRequestType createAbortBackupRequestType() {
        return new AbortBackupRequestType();
    }

    public AbortBackupResponse createAbortBackupResponse() {
        return new AbortBackupResponse();
    }

    public AbortCustomizationRequestType createAbortCustomizationRequestType() {
        return new AbortCustomizationRequestType();
    }

    public AbortCustomizationTaskResponse createAbortCustomizationTaskResponse() {
        return new AbortCustomizationTaskResponse();
    }

    public AboutInfo createAboutInfo() {
        return new AboutInfo();
    }

    public AccountCreatedEvent createAccountCreatedEvent() {
        return new AccountCreatedEvent();
    }

    public AccountUpdatedEvent createAccountUpdatedEvent() {
        return new AccountUpdatedEvent();
    }

    public AcknowledgeAlarmResponse createAcknowledgeAlarmResponse() {
        return new AcknowledgeAlarmResponse();
    }

    public AcquireCimServicesTicketRequestType createAcquireCimServicesTicketRequestType() {
        return new AcquireCimServicesTicketRequestType();
    }

    public AcquireCimServicesTicketResponse createAcquireCimServicesTicketResponse() {
        return new AcquireCimServicesTicketResponse();
    }

    public AcquireCloneTicketRequestType createAcquireCloneTicketRequestType() {
        return new AcquireCloneTicketRequestType();
    }

    public AcquireCloneTicketResponse createAcquireCloneTicketResponse() {
        return new AcquireCloneTicketResponse();
    }

    public AcquireCredentialsInGuestResponse createAcquireCredentialsInGuestResponse() {
        return new AcquireCredentialsInGuestResponse();
    }

    public AcquireGenericServiceTicketResponse createAcquireGenericServiceTicketResponse() {
        return new AcquireGenericServiceTicketResponse();
    }

    public AcquireLeaseExtRequestType createAcquireLeaseExtRequestType() {
        return new AcquireLeaseExtRequestType();
    }

    public AcquireLeaseExtResponse createAcquireLeaseExtResponse() {
        return new AcquireLeaseExtResponse();
    }

    public AcquireLeaseForVStorageObjectRequestType createAcquireLeaseForVStorageObjectRequestType() {
        return new AcquireLeaseForVStorageObjectRequestType();
    }

    public AcquireLeaseForVStorageObjectResponse createAcquireLeaseForVStorageObjectResponse() {
        return new AcquireLeaseForVStorageObjectResponse();
    }

    public AcquireLeaseRequestType createAcquireLeaseRequestType() {
        return new AcquireLeaseRequestType();
    }

    public AcquireLeaseResponse createAcquireLeaseResponse() {
        return new AcquireLeaseResponse();
    }

    public AcquireLifecycleVapiTicketRequestType createAcquireLifecycleVapiTicketRequestType() {
        return new AcquireLifecycleVapiTicketRequestType();
    }

    public AcquireLifecycleVapiTicketResponse createAcquireLifecycleVapiTicketResponse() {
        return new AcquireLifecycleVapiTicketResponse();
    }

    public AcquireLocalTicketRequestType createAcquireLocalTicketRequestType() {
        return new AcquireLocalTicketRequestType();
    }

    public AcquireLocalTicketResponse createAcquireLocalTicketResponse() {
        return new AcquireLocalTicketResponse();
    }

    public AcquireMksTicketRequestType createAcquireMksTicketRequestType() {
        return new AcquireMksTicketRequestType();
    }

    public AcquireMksTicketResponse createAcquireMksTicketResponse() {
        return new AcquireMksTicketResponse();
    }

    public AcquireSessionTicketRequestType createAcquireSessionTicketRequestType() {
        return new AcquireSessionTicketRequestType();
    }

    public AcquireSessionTicketResponse createAcquireSessionTicketResponse() {
        return new AcquireSessionTicketResponse();
    }

    public AcquireTicketResponse createAcquireTicketResponse() {
        return new AcquireTicketResponse();
    }

    public Action createAction() {
        return new Action();
    }

    public ActivateCredentialResponse createActivateCredentialResponse() {
        return new ActivateCredentialResponse();
    }

    public ActivateRemoteHardEnforcementRequestType createActivateRemoteHardEnforcementRequestType() {
        return new ActivateRemoteHardEnforcementRequestType();
    }

    public ActivateRemoteHardEnforcementResponse createActivateRemoteHardEnforcementResponse() {
        return new ActivateRemoteHardEnforcementResponse();
    }

    public ActiveDirectoryFault createActiveDirectoryFault() {
        return new ActiveDirectoryFault();
    }

    public ActiveDirectoryProfile createActiveDirectoryProfile() {
        return new ActiveDirectoryProfile();
    }

    public ActiveVMsBlockingEVC createActiveVMsBlockingEVC() {
        return new ActiveVMsBlockingEVC();
    }

    public AddAuthorizationRoleResponse createAddAuthorizationRoleResponse() {
        return new AddAuthorizationRoleResponse();
    }

    public AddConfigurationRequestType createAddConfigurationRequestType() {
        return new AddConfigurationRequestType();
    }

    public AddConfigurationResponse createAddConfigurationResponse() {
        return new AddConfigurationResponse();
    }

    public AddCustomFieldDefResponse createAddCustomFieldDefResponse() {
        return new AddCustomFieldDefResponse();
    }

    public AddDVPortgroupTaskResponse createAddDVPortgroupTaskResponse() {
        return new AddDVPortgroupTaskResponse();
    }

    public AddDisksTaskResponse createAddDisksTaskResponse() {
        return new AddDisksTaskResponse();
    }

    public AddEndpointRequestType createAddEndpointRequestType() {
        return new AddEndpointRequestType();
    }

    public AddEndpointResponse createAddEndpointResponse() {
        return new AddEndpointResponse();
    }

    public AddFilterEntitiesResponse createAddFilterEntitiesResponse() {
        return new AddFilterEntitiesResponse();
    }

    public AddFilterResponse createAddFilterResponse() {
        return new AddFilterResponse();
    }

    public AddGuestAliasResponse createAddGuestAliasResponse() {
        return new AddGuestAliasResponse();
    }

    public AddHostTaskResponse createAddHostTaskResponse() {
        return new AddHostTaskResponse();
    }

    public AddHostWithAdminDisabledRequestType createAddHostWithAdminDisabledRequestType() {
        return new AddHostWithAdminDisabledRequestType();
    }

    public AddHostWithAdminDisabledTaskResponse createAddHostWithAdminDisabledTaskResponse() {
        return new AddHostWithAdminDisabledTaskResponse();
    }

    public AddInternetScsiSendTargetsResponse createAddInternetScsiSendTargetsResponse() {
        return new AddInternetScsiSendTargetsResponse();
    }

    public AddInternetScsiStaticTargetsResponse createAddInternetScsiStaticTargetsResponse() {
        return new AddInternetScsiStaticTargetsResponse();
    }

    public AddKeyResponse createAddKeyResponse() {
        return new AddKeyResponse();
    }

    public AddKeysRequestType createAddKeysRequestType() {
        return new AddKeysRequestType();
    }

    public AddKeysResponse createAddKeysResponse() {
        return new AddKeysResponse();
    }

    public AddLibraryRequestType createAddLibraryRequestType() {
        return new AddLibraryRequestType();
    }

    public AddLibraryResponse createAddLibraryResponse() {
        return new AddLibraryResponse();
    }

    public AddLicenseResponse createAddLicenseResponse() {
        return new AddLicenseResponse();
    }

    public AddMonitoredEntitiesResponse createAddMonitoredEntitiesResponse() {
        return new AddMonitoredEntitiesResponse();
    }

    public AddNetworkResourcePoolResponse createAddNetworkResourcePoolResponse() {
        return new AddNetworkResourcePoolResponse();
    }

    public AddNsxPortgroupRequestType createAddNsxPortgroupRequestType() {
        return new AddNsxPortgroupRequestType();
    }

    public AddNsxPortgroupTaskResponse createAddNsxPortgroupTaskResponse() {
        return new AddNsxPortgroupTaskResponse();
    }

    public AddPortGroupResponse createAddPortGroupResponse() {
        return new AddPortGroupResponse();
    }

    public AddServiceConsoleVirtualNicResponse createAddServiceConsoleVirtualNicResponse() {
        return new AddServiceConsoleVirtualNicResponse();
    }

    public AddStandaloneHostTaskResponse createAddStandaloneHostTaskResponse() {
        return new AddStandaloneHostTaskResponse();
    }

    public AddStandaloneHostWithAdminDisabledRequestType createAddStandaloneHostWithAdminDisabledRequestType() {
        return new AddStandaloneHostWithAdminDisabledRequestType();
    }

    public AddStandaloneHostWithAdminDisabledTaskResponse createAddStandaloneHostWithAdminDisabledTaskResponse() {
        return new AddStandaloneHostWithAdminDisabledTaskResponse();
    }

    public AddTagRequestType createAddTagRequestType() {
        return new AddTagRequestType();
    }

    public AddTagResponse createAddTagResponse() {
        return new AddTagResponse();
    }

    public AddVirtualNicResponse createAddVirtualNicResponse() {
        return new AddVirtualNicResponse();
    }

    public AddVirtualSwitchResponse createAddVirtualSwitchResponse() {
        return new AddVirtualSwitchResponse();
    }

    public AdminDisabled createAdminDisabled() {
        return new AdminDisabled();
    }

    public AdminNotDisabled createAdminNotDisabled() {
        return new AdminNotDisabled();
    }

    public AdminPasswordNotChangedEvent createAdminPasswordNotChangedEvent() {
        return new AdminPasswordNotChangedEvent();
    }

    public AffinityConfigured createAffinityConfigured() {
        return new AffinityConfigured();
    }

    public AfterStartupTaskScheduler createAfterStartupTaskScheduler() {
        return new AfterStartupTaskScheduler();
    }

    public AgentInstallFailed createAgentInstallFailed() {
        return new AgentInstallFailed();
    }

    public AlarmAcknowledgedEvent createAlarmAcknowledgedEvent() {
        return new AlarmAcknowledgedEvent();
    }

    public AlarmAction createAlarmAction() {
        return new AlarmAction();
    }

    public AlarmActionTriggeredEvent createAlarmActionTriggeredEvent() {
        return new AlarmActionTriggeredEvent();
    }

    public AlarmClearedEvent createAlarmClearedEvent() {
        return new AlarmClearedEvent();
    }

    public AlarmCreatedEvent createAlarmCreatedEvent() {
        return new AlarmCreatedEvent();
    }

    public AlarmEmailCompletedEvent createAlarmEmailCompletedEvent() {
        return new AlarmEmailCompletedEvent();
    }

    public AlarmEmailFailedEvent createAlarmEmailFailedEvent() {
        return new AlarmEmailFailedEvent();
    }

    public AlarmEvent createAlarmEvent() {
        return new AlarmEvent();
    }

    public AlarmEventArgument createAlarmEventArgument() {
        return new AlarmEventArgument();
    }

    public AlarmExpression createAlarmExpression() {
        return new AlarmExpression();
    }

    public AlarmFilterSpec createAlarmFilterSpec() {
        return new AlarmFilterSpec();
    }

    public AlarmInfo createAlarmInfo() {
        return new AlarmInfo();
    }

    public AlarmReconfiguredEvent createAlarmReconfiguredEvent() {
        return new AlarmReconfiguredEvent();
    }

    public AlarmRemovedEvent createAlarmRemovedEvent() {
        return new AlarmRemovedEvent();
    }

    public AlarmScriptCompleteEvent createAlarmScriptCompleteEvent() {
        return new AlarmScriptCompleteEvent();
    }

    public AlarmScriptFailedEvent createAlarmScriptFailedEvent() {
        return new AlarmScriptFailedEvent();
    }

    public AlarmSnmpCompletedEvent createAlarmSnmpCompletedEvent() {
        return new AlarmSnmpCompletedEvent();
    }

    public AlarmSnmpFailedEvent createAlarmSnmpFailedEvent() {
        return new AlarmSnmpFailedEvent();
    }

    public AlarmSpec createAlarmSpec() {
        return new AlarmSpec();
    }

    public AlarmState createAlarmState() {
        return new AlarmState();
    }

    public AlarmStatusChangedEvent createAlarmStatusChangedEvent() {
        return new AlarmStatusChangedEvent();
    }

    public AlarmTriggeringAction createAlarmTriggeringAction() {
        return new AlarmTriggeringAction();
    }

    public AlarmTriggeringActionTransitionSpec createAlarmTriggeringActionTransitionSpec() {
        return new AlarmTriggeringActionTransitionSpec();
    }

    public AllVirtualMachinesLicensedEvent createAllVirtualMachinesLicensedEvent() {
        return new AllVirtualMachinesLicensedEvent();
    }

    public AllocateIpv4AddressResponse createAllocateIpv4AddressResponse() {
        return new AllocateIpv4AddressResponse();
    }

    public AllocateIpv6AddressResponse createAllocateIpv6AddressResponse() {
        return new AllocateIpv6AddressResponse();
    }

    public AlreadyAuthenticatedSessionEvent createAlreadyAuthenticatedSessionEvent() {
        return new AlreadyAuthenticatedSessionEvent();
    }

    public AlreadyExists createAlreadyExists() {
        return new AlreadyExists();
    }

    public AlreadyUpgraded createAlreadyUpgraded() {
        return new AlreadyUpgraded();
    }

    public AndAlarmExpression createAndAlarmExpression() {
        return new AndAlarmExpression();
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

    public AnswerFileOptionsCreateSpec createAnswerFileOptionsCreateSpec() {
        return new AnswerFileOptionsCreateSpec();
    }

    public AnswerFileSerializedCreateSpec createAnswerFileSerializedCreateSpec() {
        return new AnswerFileSerializedCreateSpec();
    }

    public AnswerFileStatusError createAnswerFileStatusError() {
        return new AnswerFileStatusError();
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

    public AnswerVMResponse createAnswerVMResponse() {
        return new AnswerVMResponse();
    }

    public ApplicationQuiesceFault createApplicationQuiesceFault() {
        return new ApplicationQuiesceFault();
    }

    public ApplyAssociatedLicenseDataRequestType createApplyAssociatedLicenseDataRequestType() {
        return new ApplyAssociatedLicenseDataRequestType();
    }

    public ApplyAssociatedLicenseDataResponse createApplyAssociatedLicenseDataResponse() {
        return new ApplyAssociatedLicenseDataResponse();
    }

    public ApplyEntitiesConfigRequestType createApplyEntitiesConfigRequestType() {
        return new ApplyEntitiesConfigRequestType();
    }

    public ApplyEntitiesConfigTaskResponse createApplyEntitiesConfigTaskResponse() {
        return new ApplyEntitiesConfigTaskResponse();
    }

    public ApplyEvcModeRequestType createApplyEvcModeRequestType() {
        return new ApplyEvcModeRequestType();
    }

    public ApplyEvcModeTaskResponse createApplyEvcModeTaskResponse() {
        return new ApplyEvcModeTaskResponse();
    }

    public ApplyEvcModeVMTaskResponse createApplyEvcModeVMTaskResponse() {
        return new ApplyEvcModeVMTaskResponse();
    }

    public ApplyHostConfigTaskResponse createApplyHostConfigTaskResponse() {
        return new ApplyHostConfigTaskResponse();
    }

    public ApplyHostProfileConfigurationResult createApplyHostProfileConfigurationResult() {
        return new ApplyHostProfileConfigurationResult();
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

    public ApplyRecommendationRequestType createApplyRecommendationRequestType() {
        return new ApplyRecommendationRequestType();
    }

    public ApplyRecommendationResponse createApplyRecommendationResponse() {
        return new ApplyRecommendationResponse();
    }

    public ApplyStorageDrsRecommendationTaskResponse createApplyStorageDrsRecommendationTaskResponse() {
        return new ApplyStorageDrsRecommendationTaskResponse();
    }

    public ApplyStorageDrsRecommendationToPodTaskResponse createApplyStorageDrsRecommendationToPodTaskResponse() {
        return new ApplyStorageDrsRecommendationToPodTaskResponse();
    }

    public ApplyStorageRecommendationResult createApplyStorageRecommendationResult() {
        return new ApplyStorageRecommendationResult();
    }

    public AreAlarmActionsEnabledResponse createAreAlarmActionsEnabledResponse() {
        return new AreAlarmActionsEnabledResponse();
    }

    public ArrayOfAlarmAction createArrayOfAlarmAction() {
        return new ArrayOfAlarmAction();
    }

    public ArrayOfAlarmExpression createArrayOfAlarmExpression() {
        return new ArrayOfAlarmExpression();
    }

    public ArrayOfAlarmState createArrayOfAlarmState() {
        return new ArrayOfAlarmState();
    }

    public ArrayOfAlarmTriggeringActionTransitionSpec createArrayOfAlarmTriggeringActionTransitionSpec() {
        return new ArrayOfAlarmTriggeringActionTransitionSpec();
    }

    public ArrayOfAnswerFileStatusError createArrayOfAnswerFileStatusError() {
        return new ArrayOfAnswerFileStatusError();
    }

    public ArrayOfAnswerFileStatusResult createArrayOfAnswerFileStatusResult() {
        return new ArrayOfAnswerFileStatusResult();
    }

    public ArrayOfAnswerFileUpdateFailure createArrayOfAnswerFileUpdateFailure() {
        return new ArrayOfAnswerFileUpdateFailure();
    }

    public ArrayOfAnswerFileValidationResultMap createArrayOfAnswerFileValidationResultMap() {
        return new ArrayOfAnswerFileValidationResultMap();
    }

    public ArrayOfAnyType createArrayOfAnyType() {
        return new ArrayOfAnyType();
    }

    public ArrayOfAnyURI createArrayOfAnyURI() {
        return new ArrayOfAnyURI();
    }

    public ArrayOfApplyHostProfileConfigurationResult createArrayOfApplyHostProfileConfigurationResult() {
        return new ArrayOfApplyHostProfileConfigurationResult();
    }

    public ArrayOfApplyHostProfileConfigurationSpec createArrayOfApplyHostProfileConfigurationSpec() {
        return new ArrayOfApplyHostProfileConfigurationSpec();
    }

    public ArrayOfApplyProfile createArrayOfApplyProfile() {
        return new ArrayOfApplyProfile();
    }

    public ArrayOfAuthorizationManagerRequiredPermission createArrayOfAuthorizationManagerRequiredPermission() {
        return new ArrayOfAuthorizationManagerRequiredPermission();
    }

    public ArrayOfAuthorizationPrivilege createArrayOfAuthorizationPrivilege() {
        return new ArrayOfAuthorizationPrivilege();
    }

    public ArrayOfAuthorizationRole createArrayOfAuthorizationRole() {
        return new ArrayOfAuthorizationRole();
    }

    public ArrayOfAutoStartPowerInfo createArrayOfAutoStartPowerInfo() {
        return new ArrayOfAutoStartPowerInfo();
    }

    public ArrayOfBase64Binary createArrayOfBase64Binary() {
        return new ArrayOfBase64Binary();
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

    public ArrayOfCbrcDigestInfoResult createArrayOfCbrcDigestInfoResult() {
        return new ArrayOfCbrcDigestInfoResult();
    }

    public ArrayOfClusterComputeResourceDVSSetting createArrayOfClusterComputeResourceDVSSetting() {
        return new ArrayOfClusterComputeResourceDVSSetting();
    }

    public ArrayOfClusterComputeResourceDVSSettingDVPortgroupToServiceMapping createArrayOfClusterComputeResourceDVSSettingDVPortgroupToServiceMapping() {
        return new ArrayOfClusterComputeResourceDVSSettingDVPortgroupToServiceMapping();
    }

    public ArrayOfClusterComputeResourceDvsProfile createArrayOfClusterComputeResourceDvsProfile() {
        return new ArrayOfClusterComputeResourceDvsProfile();
    }

    public ArrayOfClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping createArrayOfClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping() {
        return new ArrayOfClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping();
    }

    public ArrayOfClusterComputeResourceHostConfigurationInput createArrayOfClusterComputeResourceHostConfigurationInput() {
        return new ArrayOfClusterComputeResourceHostConfigurationInput();
    }

    public ArrayOfClusterComputeResourceHostVmkNicInfo createArrayOfClusterComputeResourceHostVmkNicInfo() {
        return new ArrayOfClusterComputeResourceHostVmkNicInfo();
    }

    public ArrayOfClusterComputeResourceValidationResultBase createArrayOfClusterComputeResourceValidationResultBase() {
        return new ArrayOfClusterComputeResourceValidationResultBase();
    }

    public ArrayOfCryptoManagerKmipClusterStatus createArrayOfCryptoManagerKmipClusterStatus() {
        return new ArrayOfCryptoManagerKmipClusterStatus();
    }

    public ArrayOfCustomFieldDef createArrayOfCustomFieldDef() {
        return new ArrayOfCustomFieldDef();
    }

    public ArrayOfCustomizationSpecInfo createArrayOfCustomizationSpecInfo() {
        return new ArrayOfCustomizationSpecInfo();
    }

    public ArrayOfDvsVmVnicResourcePoolConfigSpec createArrayOfDvsVmVnicResourcePoolConfigSpec() {
        return new ArrayOfDvsVmVnicResourcePoolConfigSpec();
    }

    public ArrayOfDvsVnicAllocatedResource createArrayOfDvsVnicAllocatedResource() {
        return new ArrayOfDvsVnicAllocatedResource();
    }

    public ArrayOfDynamicProperty createArrayOfDynamicProperty() {
        return new ArrayOfDynamicProperty();
    }

    public ArrayOfDynamicTypeEnumTypeInfo createArrayOfDynamicTypeEnumTypeInfo() {
        return new ArrayOfDynamicTypeEnumTypeInfo();
    }

    public ArrayOfDynamicTypeMgrAnnotation createArrayOfDynamicTypeMgrAnnotation() {
        return new ArrayOfDynamicTypeMgrAnnotation();
    }

    public ArrayOfDynamicTypeMgrDataTypeInfo createArrayOfDynamicTypeMgrDataTypeInfo() {
        return new ArrayOfDynamicTypeMgrDataTypeInfo();
    }

    public ArrayOfDynamicTypeMgrManagedTypeInfo createArrayOfDynamicTypeMgrManagedTypeInfo() {
        return new ArrayOfDynamicTypeMgrManagedTypeInfo();
    }

    public ArrayOfDynamicTypeMgrMethodTypeInfo createArrayOfDynamicTypeMgrMethodTypeInfo() {
        return new ArrayOfDynamicTypeMgrMethodTypeInfo();
    }

    public ArrayOfDynamicTypeMgrMoInstance createArrayOfDynamicTypeMgrMoInstance() {
        return new ArrayOfDynamicTypeMgrMoInstance();
    }

    public ArrayOfDynamicTypeMgrParamTypeInfo createArrayOfDynamicTypeMgrParamTypeInfo() {
        return new ArrayOfDynamicTypeMgrParamTypeInfo();
    }

    public ArrayOfDynamicTypeMgrPropertyTypeInfo createArrayOfDynamicTypeMgrPropertyTypeInfo() {
        return new ArrayOfDynamicTypeMgrPropertyTypeInfo();
    }

    public ArrayOfEVCMode createArrayOfEVCMode() {
        return new ArrayOfEVCMode();
    }

    public ArrayOfElementDescription createArrayOfElementDescription() {
        return new ArrayOfElementDescription();
    }

    public ArrayOfEntityAndComplianceStatus createArrayOfEntityAndComplianceStatus() {
        return new ArrayOfEntityAndComplianceStatus();
    }

    public ArrayOfEntityBackupConfig createArrayOfEntityBackupConfig() {
        return new ArrayOfEntityBackupConfig();
    }

    public ArrayOfEntityDisabledMethodInfo createArrayOfEntityDisabledMethodInfo() {
        return new ArrayOfEntityDisabledMethodInfo();
    }

    public ArrayOfEntityPrivilege createArrayOfEntityPrivilege() {
        return new ArrayOfEntityPrivilege();
    }

    public ArrayOfEnumDescription createArrayOfEnumDescription() {
        return new ArrayOfEnumDescription();
    }

    public ArrayOfEsxAgentConfigManagerAgentVmInfo createArrayOfEsxAgentConfigManagerAgentVmInfo() {
        return new ArrayOfEsxAgentConfigManagerAgentVmInfo();
    }

    public ArrayOfEsxAgentConfigManagerComputeResourceAgentInfo createArrayOfEsxAgentConfigManagerComputeResourceAgentInfo() {
        return new ArrayOfEsxAgentConfigManagerComputeResourceAgentInfo();
    }

    public ArrayOfEventAlarmExpressionComparison createArrayOfEventAlarmExpressionComparison() {
        return new ArrayOfEventAlarmExpressionComparison();
    }

    public ArrayOfEventArgDesc createArrayOfEventArgDesc() {
        return new ArrayOfEventArgDesc();
    }

    public ArrayOfGuestNicInfo createArrayOfGuestNicInfo() {
        return new ArrayOfGuestNicInfo();
    }

    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    public ArrayOfTaskInfo createArrayOfTaskInfo() {
        return new ArrayOfTaskInfo();
    }

    public ArrayOfTaskInfoState createArrayOfTaskInfoState() {
        return new ArrayOfTaskInfoState();
    }

    public ArrayOfTypeDescription createArrayOfTypeDescription() {
        return new ArrayOfTypeDescription();
    }

    public ArrayOfUpdateVirtualMachineFilesResultFailedVmFileInfo createArrayOfUpdateVirtualMachineFilesResultFailedVmFileInfo() {
        return new ArrayOfUpdateVirtualMachineFilesResultFailedVmFileInfo();
    }

    public ArrayOfUplinkPortResourceSpec createArrayOfUplinkPortResourceSpec() {
        return new ArrayOfUplinkPortResourceSpec();
    }

    public ArrayOfUsbScanCodeSpecKeyEvent createArrayOfUsbScanCodeSpecKeyEvent() {
        return new ArrayOfUsbScanCodeSpecKeyEvent();
    }

    public ArrayOfUserGroupProfile createArrayOfUserGroupProfile() {
        return new ArrayOfUserGroupProfile();
    }

    public ArrayOfUserPrivilegeResult createArrayOfUserPrivilegeResult() {
        return new ArrayOfUserPrivilegeResult();
    }

    public ArrayOfUserProfile createArrayOfUserProfile() {
        return new ArrayOfUserProfile();
    }

    public ArrayOfUserSearchResult createArrayOfUserSearchResult() {
        return new ArrayOfUserSearchResult();
    }

    public ArrayOfUserSession createArrayOfUserSession() {
        return new ArrayOfUserSession();
    }

    public ArrayOfVASAStorageArray createArrayOfVASAStorageArray() {
        return new ArrayOfVASAStorageArray();
    }

    public ArrayOfVAppCloneSpecNetworkMappingPair createArrayOfVAppCloneSpecNetworkMappingPair() {
        return new ArrayOfVAppCloneSpecNetworkMappingPair();
    }

    public ArrayOfVAppCloneSpecResourceMap createArrayOfVAppCloneSpecResourceMap() {
        return new ArrayOfVAppCloneSpecResourceMap();
    }

    public ArrayOfVAppEntityConfigInfo createArrayOfVAppEntityConfigInfo() {
        return new ArrayOfVAppEntityConfigInfo();
    }

    public ArrayOfVAppOvfSectionInfo createArrayOfVAppOvfSectionInfo() {
        return new ArrayOfVAppOvfSectionInfo();
    }

    public ArrayOfVAppOvfSectionSpec createArrayOfVAppOvfSectionSpec() {
        return new ArrayOfVAppOvfSectionSpec();
    }

    public ArrayOfVAppProductInfo createArrayOfVAppProductInfo() {
        return new ArrayOfVAppProductInfo();
    }

    public ArrayOfVAppProductSpec createArrayOfVAppProductSpec() {
        return new ArrayOfVAppProductSpec();
    }

    public ArrayOfVAppPropertyInfo createArrayOfVAppPropertyInfo() {
        return new ArrayOfVAppPropertyInfo();
    }

    public ArrayOfVAppPropertySpec createArrayOfVAppPropertySpec() {
        return new ArrayOfVAppPropertySpec();
    }

    public ArrayOfVMwareDVSPvlanConfigSpec createArrayOfVMwareDVSPvlanConfigSpec() {
        return new ArrayOfVMwareDVSPvlanConfigSpec();
    }

    public ArrayOfVMwareDVSPvlanMapEntry createArrayOfVMwareDVSPvlanMapEntry() {
        return new ArrayOfVMwareDVSPvlanMapEntry();
    }

    public ArrayOfVMwareDVSVspanConfigSpec createArrayOfVMwareDVSVspanConfigSpec() {
        return new ArrayOfVMwareDVSVspanConfigSpec();
    }

    public ArrayOfVirtualDevice createArrayOfVirtualDevice() {
        return new ArrayOfVirtualDevice();
    }

    public ArrayOfVirtualMachineFileLayoutSnapshotLayout createArrayOfVirtualMachineFileLayoutSnapshotLayout() {
        return new ArrayOfVirtualMachineFileLayoutSnapshotLayout();
    }

    public ArrayOfVirtualMachineVcpuConfig createArrayOfVirtualMachineVcpuConfig() {
        return new ArrayOfVirtualMachineVcpuConfig();
    }

    public ArrayOfVirtualPCIPassthroughAllowedDevice createArrayOfVirtualPCIPassthroughAllowedDevice() {
        return new ArrayOfVirtualPCIPassthroughAllowedDevice();
    }

    public ArrayOfVirtualSCSISharing createArrayOfVirtualSCSISharing() {
        return new ArrayOfVirtualSCSISharing();
    }

    public ArrayOfVsanHostConfigInfo createArrayOfVsanHostConfigInfo() {
        return new ArrayOfVsanHostConfigInfo();
    }

    public ArrayOfVsanHostConfigInfoNetworkInfoPortConfig createArrayOfVsanHostConfigInfoNetworkInfoPortConfig() {
        return new ArrayOfVsanHostConfigInfoNetworkInfoPortConfig();
    }

    public ArrayOfVsanHostDiskMapInfo createArrayOfVsanHostDiskMapInfo() {
        return new ArrayOfVsanHostDiskMapInfo();
    }

    public ArrayOfVsanHostDiskMapResult createArrayOfVsanHostDiskMapResult() {
        return new ArrayOfVsanHostDiskMapResult();
    }

    public ArrayOfVsanHostDiskMapping createArrayOfVsanHostDiskMapping() {
        return new ArrayOfVsanHostDiskMapping();
    }

    public ArrayOfVsanHostDiskResult createArrayOfVsanHostDiskResult() {
        return new ArrayOfVsanHostDiskResult();
    }

    public ArrayOfVsanHostMembershipInfo createArrayOfVsanHostMembershipInfo() {
        return new ArrayOfVsanHostMembershipInfo();
    }

    public ArrayOfVsanHostRuntimeInfoDiskIssue createArrayOfVsanHostRuntimeInfoDiskIssue() {
        return new ArrayOfVsanHostRuntimeInfoDiskIssue();
    }

    public ArrayOfVsanNewPolicyBatch createArrayOfVsanNewPolicyBatch() {
        return new ArrayOfVsanNewPolicyBatch();
    }

    public ArrayOfVsanPolicyChangeBatch createArrayOfVsanPolicyChangeBatch() {
        return new ArrayOfVsanPolicyChangeBatch();
    }

    public ArrayOfVsanPolicySatisfiability createArrayOfVsanPolicySatisfiability() {
        return new ArrayOfVsanPolicySatisfiability();
    }

    public ArrayOfVsanUpgradeSystemNetworkPartitionInfo createArrayOfVsanUpgradeSystemNetworkPartitionInfo() {
        return new ArrayOfVsanUpgradeSystemNetworkPartitionInfo();
    }

    public ArrayOfVsanUpgradeSystemPreflightCheckIssue createArrayOfVsanUpgradeSystemPreflightCheckIssue() {
        return new ArrayOfVsanUpgradeSystemPreflightCheckIssue();
    }

    public ArrayOfVsanUpgradeSystemUpgradeHistoryItem createArrayOfVsanUpgradeSystemUpgradeHistoryItem() {
        return new ArrayOfVsanUpgradeSystemUpgradeHistoryItem();
    }

    public ArrayOfVslmTagEntry createArrayOfVslmTagEntry() {
        return new ArrayOfVslmTagEntry();
    }

    public ArrayOfVwirePort createArrayOfVwirePort() {
        return new ArrayOfVwirePort();
    }

    public ArrayOfvslmCatalogChangeResultVStorageObjectInfo createArrayOfvslmCatalogChangeResultVStorageObjectInfo() {
        return new ArrayOfvslmCatalogChangeResultVStorageObjectInfo();
    }

    public ArrayOfvslmInfrastructureObjectPolicy createArrayOfvslmInfrastructureObjectPolicy() {
        return new ArrayOfvslmInfrastructureObjectPolicy();
    }

    public ArrayUpdateSpec createArrayUpdateSpec() {
        return new ArrayUpdateSpec();
    }

    public AssignUserToGroupResponse createAssignUserToGroupResponse() {
        return new AssignUserToGroupResponse();
    }

    public AssociateProfileResponse createAssociateProfileResponse() {
        return new AssociateProfileResponse();
    }

    public AttachDiskTaskResponse createAttachDiskTaskResponse() {
        return new AttachDiskTaskResponse();
    }

    public AttachScsiLunExTaskResponse createAttachScsiLunExTaskResponse() {
        return new AttachScsiLunExTaskResponse();
    }

    public AttachScsiLunResponse createAttachScsiLunResponse() {
        return new AttachScsiLunResponse();
    }

    public AttachTagToVStorageObjectResponse createAttachTagToVStorageObjectResponse() {
        return new AttachTagToVStorageObjectResponse();
    }

    public AttachVmfsExtentRequestType createAttachVmfsExtentRequestType() {
        return new AttachVmfsExtentRequestType();
    }

    public AttachVmfsExtentResponse createAttachVmfsExtentResponse() {
        return new AttachVmfsExtentResponse();
    }

    public AuthMinimumAdminPermission createAuthMinimumAdminPermission() {
        return new AuthMinimumAdminPermission();
    }

    public AuthenticationProfile createAuthenticationProfile() {
        return new AuthenticationProfile();
    }

    public AuthorizationEvent createAuthorizationEvent() {
        return new AuthorizationEvent();
    }

    public AuthorizationManagerRequiredPermission createAuthorizationManagerRequiredPermission() {
        return new AuthorizationManagerRequiredPermission();
    }

    public AuthorizationPrivilege createAuthorizationPrivilege() {
        return new AuthorizationPrivilege();
    }

    public AuthorizationRole createAuthorizationRole() {
        return new AuthorizationRole();
    }

    public AutoStartDefaults createAutoStartDefaults() {
        return new AutoStartDefaults();
    }

    public AutoStartPowerInfo createAutoStartPowerInfo() {
        return new AutoStartPowerInfo();
    }

    public AutoStartPowerOffRequestType createAutoStartPowerOffRequestType() {
        return new AutoStartPowerOffRequestType();
    }

    public AutoStartPowerOffResponse createAutoStartPowerOffResponse() {
        return new AutoStartPowerOffResponse();
    }

    public AutoStartPowerOnRequestType createAutoStartPowerOnRequestType() {
        return new AutoStartPowerOnRequestType();
    }

    public AutoStartPowerOnResponse createAutoStartPowerOnResponse() {
        return new AutoStartPowerOnResponse();
    }

    public BackupBlobReadFailure createBackupBlobReadFailure() {
        return new BackupBlobReadFailure();
    }

    public BackupBlobWriteFailure createBackupBlobWriteFailure() {
        return new BackupBlobWriteFailure();
    }

    public BackupFirmwareConfigurationRequestType createBackupFirmwareConfigurationRequestType() {
        return new BackupFirmwareConfigurationRequestType();
    }

    public BackupFirmwareConfigurationResponse createBackupFirmwareConfigurationResponse() {
        return new BackupFirmwareConfigurationResponse();
    }

    public BackupProtocolEventRequestType createBackupProtocolEventRequestType() {
        return new BackupProtocolEventRequestType();
    }

    public BackupProtocolEventResponse createBackupProtocolEventResponse() {
        return new BackupProtocolEventResponse();
    }

    public BadUsernameSessionEvent createBadUsernameSessionEvent() {
        return new BadUsernameSessionEvent();
    }

    public BaseConfigInfoBackingInfo createBaseConfigInfoBackingInfo() {
        return new BaseConfigInfoBackingInfo();
    }

    public BaseConfigInfoDiskFileBackingInfo createBaseConfigInfoDiskFileBackingInfo() {
        return new BaseConfigInfoDiskFileBackingInfo();
    }

    public BaseConfigInfoFileBackingInfo createBaseConfigInfoFileBackingInfo() {
        return new BaseConfigInfoFileBackingInfo();
    }

    public BaseConfigInfoRawDiskMappingBackingInfo createBaseConfigInfoRawDiskMappingBackingInfo() {
        return new BaseConfigInfoRawDiskMappingBackingInfo();
    }

    public BatchAddHostsToClusterTaskResponse createBatchAddHostsToClusterTaskResponse() {
        return new BatchAddHostsToClusterTaskResponse();
    }

    public BatchAddStandaloneHostsTaskResponse createBatchAddStandaloneHostsTaskResponse() {
        return new BatchAddStandaloneHostsTaskResponse();
    }

    public BatchQueryConnectInfoRequestType createBatchQueryConnectInfoRequestType() {
        return new BatchQueryConnectInfoRequestType();
    }

    public BatchQueryConnectInfoResponse createBatchQueryConnectInfoResponse() {
        return new BatchQueryConnectInfoResponse();
    }

    public BatchResult createBatchResult() {
        return new BatchResult();
    }

    public BindVnicResponse createBindVnicResponse() {
        return new BindVnicResponse();
    }

    public BlockedByFirewall createBlockedByFirewall() {
        return new BlockedByFirewall();
    }

    public BookKeepRequestType createBookKeepRequestType() {
        return new BookKeepRequestType();
    }

    public BookKeepResponse createBookKeepResponse() {
        return new BookKeepResponse();
    }

    public BoolOption createBoolOption() {
        return new BoolOption();
    }

    public BoolPolicy createBoolPolicy() {
        return new BoolPolicy();
    }

    public BrowseDiagnosticLogResponse createBrowseDiagnosticLogResponse() {
        return new BrowseDiagnosticLogResponse();
    }

    public CAMServerRefusedConnection createCAMServerRefusedConnection() {
        return new CAMServerRefusedConnection();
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

    public CanDecommissionRequestType createCanDecommissionRequestType() {
        return new CanDecommissionRequestType();
    }

    public CanDecommissionResponse createCanDecommissionResponse() {
        return new CanDecommissionResponse();
    }

    public CanProvisionObjectsResponse createCanProvisionObjectsResponse() {
        return new CanProvisionObjectsResponse();
    }

    public CancelRecommendationResponse createCancelRecommendationResponse() {
        return new CancelRecommendationResponse();
    }

    public CancelRetrievePropertiesExRequestType createCancelRetrievePropertiesExRequestType() {
        return new CancelRetrievePropertiesExRequestType();
    }

    public CancelRetrievePropertiesExResponse createCancelRetrievePropertiesExResponse() {
        return new CancelRetrievePropertiesExResponse();
    }

    public CancelScheduledRecommendationRequestType createCancelScheduledRecommendationRequestType() {
        return new CancelScheduledRecommendationRequestType();
    }

    public CancelScheduledRecommendationResponse createCancelScheduledRecommendationResponse() {
        return new CancelScheduledRecommendationResponse();
    }

    public CancelStorageDrsRecommendationResponse createCancelStorageDrsRecommendationResponse() {
        return new CancelStorageDrsRecommendationResponse();
    }

    public CancelTaskRequestType createCancelTaskRequestType() {
        return new CancelTaskRequestType();
    }

    public CancelTaskResponse createCancelTaskResponse() {
        return new CancelTaskResponse();
    }

    public CancelWaitForUpdatesRequestType createCancelWaitForUpdatesRequestType() {
        return new CancelWaitForUpdatesRequestType();
    }

    public CancelWaitForUpdatesResponse createCancelWaitForUpdatesResponse() {
        return new CancelWaitForUpdatesResponse();
    }

    public CanceledHostOperationEvent createCanceledHostOperationEvent() {
        return new CanceledHostOperationEvent();
    }

    public CannotAccessFile createCannotAccessFile() {
        return new CannotAccessFile();
    }

    public CannotAccessLocalSource createCannotAccessLocalSource() {
        return new CannotAccessLocalSource();
    }

    public CannotAccessNetwork createCannotAccessNetwork() {
        return new CannotAccessNetwork();
    }

    public CannotAccessVmComponent createCannotAccessVmComponent() {
        return new CannotAccessVmComponent();
    }

    public CannotAccessVmConfig createCannotAccessVmConfig() {
        return new CannotAccessVmConfig();
    }

    public CannotAccessVmDevice createCannotAccessVmDevice() {
        return new CannotAccessVmDevice();
    }

    public CannotAccessVmDisk createCannotAccessVmDisk() {
        return new CannotAccessVmDisk();
    }

    public CannotAddHostWithFTVmAsStandalone createCannotAddHostWithFTVmAsStandalone() {
        return new CannotAddHostWithFTVmAsStandalone();
    }

    public CannotAddHostWithFTVmToDifferentCluster createCannotAddHostWithFTVmToDifferentCluster() {
        return new CannotAddHostWithFTVmToDifferentCluster();
    }

    public CannotAddHostWithFTVmToNonHACluster createCannotAddHostWithFTVmToNonHACluster() {
        return new CannotAddHostWithFTVmToNonHACluster();
    }

    public CannotChangeVsanClusterUuid createCannotChangeVsanClusterUuid() {
        return new CannotChangeVsanClusterUuid();
    }

    public CannotChangeVsanNodeUuid createCannotChangeVsanNodeUuid() {
        return new CannotChangeVsanNodeUuid();
    }

    public CannotCreateFile createCannotCreateFile() {
        return new CannotCreateFile();
    }

    public CannotDecryptPasswords createCannotDecryptPasswords() {
        return new CannotDecryptPasswords();
    }

    public CannotDeleteFile createCannotDeleteFile() {
        return new CannotDeleteFile();
    }

    public CannotDisableDrsOnClustersWithVApps createCannotDisableDrsOnClustersWithVApps() {
        return new CannotDisableDrsOnClustersWithVApps();
    }

    public CannotDisableSnapshot createCannotDisableSnapshot() {
        return new CannotDisableSnapshot();
    }

    public CannotModifyConfigCpuRequirements createCannotModifyConfigCpuRequirements() {
        return new CannotModifyConfigCpuRequirements();
    }

    public CannotMoveHostWithFaultToleranceVm createCannotMoveHostWithFaultToleranceVm() {
        return new CannotMoveHostWithFaultToleranceVm();
    }

    public CannotMoveVmWithDeltaDisk createCannotMoveVmWithDeltaDisk() {
        return new CannotMoveVmWithDeltaDisk();
    }

    public CannotMoveVmWithNativeDeltaDisk createCannotMoveVmWithNativeDeltaDisk() {
        return new CannotMoveVmWithNativeDeltaDisk();
    }

    public CannotMoveVsanEnabledHost createCannotMoveVsanEnabledHost() {
        return new CannotMoveVsanEnabledHost();
    }

    public CannotPlaceWithoutPrerequisiteMoves createCannotPlaceWithoutPrerequisiteMoves() {
        return new CannotPlaceWithoutPrerequisiteMoves();
    }

    public CannotReconfigureVsanWhenHaEnabled createCannotReconfigureVsanWhenHaEnabled() {
        return new CannotReconfigureVsanWhenHaEnabled();
    }

    public Capability createCapability() {
        return new Capability();
    }

    public CbrcDeviceBackingNotSupported createCbrcDeviceBackingNotSupported() {
        return new CbrcDeviceBackingNotSupported();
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

    public CbrcDigestRuntimeInfo createCbrcDigestRuntimeInfo() {
        return new CbrcDigestRuntimeInfo();
    }

    public CbrcDigestRuntimeInfoResult createCbrcDigestRuntimeInfoResult() {
        return new CbrcDigestRuntimeInfoResult();
    }

    public CbrcVmdkLockFailure createCbrcVmdkLockFailure() {
        return new CbrcVmdkLockFailure();
    }

    public CertMgrRefreshCACertificatesAndCRLsTaskResponse createCertMgrRefreshCACertificatesAndCRLsTaskResponse() {
        return new CertMgrRefreshCACertificatesAndCRLsTaskResponse();
    }

    public CertMgrRefreshCertificatesRequestType createCertMgrRefreshCertificatesRequestType() {
        return new CertMgrRefreshCertificatesRequestType();
    }

    public CertMgrRefreshCertificatesTaskResponse createCertMgrRefreshCertificatesTaskResponse() {
        return new CertMgrRefreshCertificatesTaskResponse();
    }

    public CertMgrRevokeCertificatesRequestType createCertMgrRevokeCertificatesRequestType() {
        return new CertMgrRevokeCertificatesRequestType();
    }

    public CertMgrRevokeCertificatesTaskResponse createCertMgrRevokeCertificatesTaskResponse() {
        return new CertMgrRevokeCertificatesTaskResponse();
    }

    public ChangeAccessModeResponse createChangeAccessModeResponse() {
        return new ChangeAccessModeResponse();
    }

    public ChangeFileAttributesInGuestResponse createChangeFileAttributesInGuestResponse() {
        return new ChangeFileAttributesInGuestResponse();
    }

    public ChangeKeyTaskResponse createChangeKeyTaskResponse() {
        return new ChangeKeyTaskResponse();
    }

    public ChangeLockdownModeRequestType createChangeLockdownModeRequestType() {
        return new ChangeLockdownModeRequestType();
    }

    public ChangeLockdownModeResponse createChangeLockdownModeResponse() {
        return new ChangeLockdownModeResponse();
    }

    public ChangeNFSUserPasswordRequestType createChangeNFSUserPasswordRequestType() {
        return new ChangeNFSUserPasswordRequestType();
    }

    public ChangeNFSUserPasswordResponse createChangeNFSUserPasswordResponse() {
        return new ChangeNFSUserPasswordResponse();
    }

    public ChangeOwnerResponse createChangeOwnerResponse() {
        return new ChangeOwnerResponse();
    }

    public ChangePasswordResponse createChangePasswordResponse() {
        return new ChangePasswordResponse();
    }

    public ChangesInfoEventArgument createChangesInfoEventArgument() {
        return new ChangesInfoEventArgument();
    }

    public CheckAddHostEvcTaskResponse createCheckAddHostEvcTaskResponse() {
        return new CheckAddHostEvcTaskResponse();
    }

    public CheckAddHostRequestType createCheckAddHostRequestType() {
        return new CheckAddHostRequestType();
    }

    public CheckAddHostTaskResponse createCheckAddHostTaskResponse() {
        return new CheckAddHostTaskResponse();
    }

    public CheckAnswerFileStatusRequestType createCheckAnswerFileStatusRequestType() {
        return new CheckAnswerFileStatusRequestType();
    }

    public CheckAnswerFileStatusTaskResponse createCheckAnswerFileStatusTaskResponse() {
        return new CheckAnswerFileStatusTaskResponse();
    }

    public CheckCertificateTrustedRequestType createCheckCertificateTrustedRequestType() {
        return new CheckCertificateTrustedRequestType();
    }

    public CheckCertificateTrustedResponse createCheckCertificateTrustedResponse() {
        return new CheckCertificateTrustedResponse();
    }

    public CheckCloneTaskResponse createCheckCloneTaskResponse() {
        return new CheckCloneTaskResponse();
    }

    public CheckCompatibilityTaskResponse createCheckCompatibilityTaskResponse() {
        return new CheckCompatibilityTaskResponse();
    }

    public CheckComplianceRequestType createCheckComplianceRequestType() {
        return new CheckComplianceRequestType();
    }

    public CheckComplianceTaskResponse createCheckComplianceTaskResponse() {
        return new CheckComplianceTaskResponse();
    }

    public CheckConfigurationRequestType createCheckConfigurationRequestType() {
        return new CheckConfigurationRequestType();
    }

    public CheckConfigurationResponse createCheckConfigurationResponse() {
        return new CheckConfigurationResponse();
    }

    public CheckConfigureEVCRequestType createCheckConfigureEVCRequestType() {
        return new CheckConfigureEVCRequestType();
    }

    public CheckConfigureEVCTaskResponse createCheckConfigureEVCTaskResponse() {
        return new CheckConfigureEVCTaskResponse();
    }

    public CheckConfigureEvcModeTaskResponse createCheckConfigureEvcModeTaskResponse() {
        return new CheckConfigureEvcModeTaskResponse();
    }

    public CheckCustomizationResourcesResponse createCheckCustomizationResourcesResponse() {
        return new CheckCustomizationResourcesResponse();
    }

    public CheckCustomizationSpecResponse createCheckCustomizationSpecResponse() {
        return new CheckCustomizationSpecResponse();
    }

    public CheckDasAdmissionRequestType createCheckDasAdmissionRequestType() {
        return new CheckDasAdmissionRequestType();
    }

    public CheckDasAdmissionResponse createCheckDasAdmissionResponse() {
        return new CheckDasAdmissionResponse();
    }

    public CheckForUpdatesRequestType createCheckForUpdatesRequestType() {
        return new CheckForUpdatesRequestType();
    }

    public CheckForUpdatesResponse createCheckForUpdatesResponse() {
        return new CheckForUpdatesResponse();
    }

    public CheckGroupMembershipResponse createCheckGroupMembershipResponse() {
        return new CheckGroupMembershipResponse();
    }

    public CheckHostComplianceRequestType createCheckHostComplianceRequestType() {
        return new CheckHostComplianceRequestType();
    }

    public CheckHostComplianceResponse createCheckHostComplianceResponse() {
        return new CheckHostComplianceResponse();
    }

    public CheckHostPatchTaskResponse createCheckHostPatchTaskResponse() {
        return new CheckHostPatchTaskResponse();
    }

    public CheckIfMACAddressInUseRequestType createCheckIfMACAddressInUseRequestType() {
        return new CheckIfMACAddressInUseRequestType();
    }

    public CheckIfMACAddressInUseResponse createCheckIfMACAddressInUseResponse() {
        return new CheckIfMACAddressInUseResponse();
    }

    public CheckInstantCloneTaskResponse createCheckInstantCloneTaskResponse() {
        return new CheckInstantCloneTaskResponse();
    }

    public CheckLicenseFeatureResponse createCheckLicenseFeatureResponse() {
        return new CheckLicenseFeatureResponse();
    }

    public CheckMigrateRequestType createCheckMigrateRequestType() {
        return new CheckMigrateRequestType();
    }

    public CheckMigrateTaskResponse createCheckMigrateTaskResponse() {
        return new CheckMigrateTaskResponse();
    }

    public CheckPowerOnRequestType createCheckPowerOnRequestType() {
        return new CheckPowerOnRequestType();
    }

    public CheckPowerOnTaskResponse createCheckPowerOnTaskResponse() {
        return new CheckPowerOnTaskResponse();
    }

    public CheckProfileComplianceRequestType createCheckProfileComplianceRequestType() {
        return new CheckProfileComplianceRequestType();
    }

    public CheckProfileComplianceTaskResponse createCheckProfileComplianceTaskResponse() {
        return new CheckProfileComplianceTaskResponse();
    }

    public CheckReconfigureDasRequestType createCheckReconfigureDasRequestType() {
        return new CheckReconfigureDasRequestType();
    }

    public CheckReconfigureDasResponse createCheckReconfigureDasResponse() {
        return new CheckReconfigureDasResponse();
    }

    public CheckReconfigureDasVmcpRequestType createCheckReconfigureDasVmcpRequestType() {
        return new CheckReconfigureDasVmcpRequestType();
    }

    public CheckReconfigureDasVmcpResponse createCheckReconfigureDasVmcpResponse() {
        return new CheckReconfigureDasVmcpResponse();
    }

    public CheckRelocateTaskResponse createCheckRelocateTaskResponse() {
        return new CheckRelocateTaskResponse();
    }

    public CheckVmConfigTaskResponse createCheckVmConfigTaskResponse() {
        return new CheckVmConfigTaskResponse();
    }

    public CheckVmFileAccessibilityRequestType createCheckVmFileAccessibilityRequestType() {
        return new CheckVmFileAccessibilityRequestType();
    }

    public CheckVmFileAccessibilityResponse createCheckVmFileAccessibilityResponse() {
        return new CheckVmFileAccessibilityResponse();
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

    public ChoiceOption createChoiceOption() {
        return new ChoiceOption();
    }

    public ClearComplianceStatusResponse createClearComplianceStatusResponse() {
        return new ClearComplianceStatusResponse();
    }

    public ClearExtensionDataRequestType createClearExtensionDataRequestType() {
        return new ClearExtensionDataRequestType();
    }

    public ClearExtensionDataResponse createClearExtensionDataResponse() {
        return new ClearExtensionDataResponse();
    }

    public ClearMetadataRequestType createClearMetadataRequestType() {
        return new ClearMetadataRequestType();
    }

    public ClearMetadataResponse createClearMetadataResponse() {
        return new ClearMetadataResponse();
    }

    public ClearNFSUserRequestType createClearNFSUserRequestType() {
        return new ClearNFSUserRequestType();
    }

    public ClearNFSUserResponse createClearNFSUserResponse() {
        return new ClearNFSUserResponse();
    }

    public ClearSystemEventLogRequestType createClearSystemEventLogRequestType() {
        return new ClearSystemEventLogRequestType();
    }

    public ClearSystemEventLogResponse createClearSystemEventLogResponse() {
        return new ClearSystemEventLogResponse();
    }

    public ClearTriggeredAlarmsResponse createClearTriggeredAlarmsResponse() {
        return new ClearTriggeredAlarmsResponse();
    }

    public ClearVStorageObjectControlFlagsRequestType createClearVStorageObjectControlFlagsRequestType() {
        return new ClearVStorageObjectControlFlagsRequestType();
    }

    public ClearVStorageObjectControlFlagsResponse createClearVStorageObjectControlFlagsResponse() {
        return new ClearVStorageObjectControlFlagsResponse();
    }

    public ClockSkew createClockSkew() {
        return new ClockSkew();
    }

    public CloneEntitiesRequestType createCloneEntitiesRequestType() {
        return new CloneEntitiesRequestType();
    }

    public CloneEntitiesResponse createCloneEntitiesResponse() {
        return new CloneEntitiesResponse();
    }

    public CloneFromLibraryItemTaskResponse createCloneFromLibraryItemTaskResponse() {
        return new CloneFromLibraryItemTaskResponse();
    }

    public CloneFromSnapshotNotSupported createCloneFromSnapshotNotSupported() {
        return new CloneFromSnapshotNotSupported();
    }

    public CloneSessionResponse createCloneSessionResponse() {
        return new CloneSessionResponse();
    }

    public CloneVAppTaskResponse createCloneVAppTaskResponse() {
        return new CloneVAppTaskResponse();
    }

    public CloneVMTaskResponse createCloneVMTaskResponse() {
        return new CloneVMTaskResponse();
    }

    public CloneVStorageObjectRequestType createCloneVStorageObjectRequestType() {
        return new CloneVStorageObjectRequestType();
    }

    public CloneVStorageObjectTaskResponse createCloneVStorageObjectTaskResponse() {
        return new CloneVStorageObjectTaskResponse();
    }

    public CloneVmAsLibraryItemTaskResponse createCloneVmAsLibraryItemTaskResponse() {
        return new CloneVmAsLibraryItemTaskResponse();
    }

    public CloseInventoryViewFolderRequestType createCloseInventoryViewFolderRequestType() {
        return new CloseInventoryViewFolderRequestType();
    }

    public CloseInventoryViewFolderResponse createCloseInventoryViewFolderResponse() {
        return new CloseInventoryViewFolderResponse();
    }

    public ClusterAction createClusterAction() {
        return new ClusterAction();
    }

    public ClusterAffinityRuleSpec createClusterAffinityRuleSpec() {
        return new ClusterAffinityRuleSpec();
    }

    public ClusterAntiAffinityRuleSpec createClusterAntiAffinityRuleSpec() {
        return new ClusterAntiAffinityRuleSpec();
    }

    public ClusterAttemptedVmInfo createClusterAttemptedVmInfo() {
        return new ClusterAttemptedVmInfo();
    }

    public ClusterComplianceCheckedEvent createClusterComplianceCheckedEvent() {
        return new ClusterComplianceCheckedEvent();
    }

    public ClusterComputeResourceClusterConfigResult createClusterComputeResourceClusterConfigResult() {
        return new ClusterComputeResourceClusterConfigResult();
    }

    public ClusterComputeResourceDVSConfigurationValidation createClusterComputeResourceDVSConfigurationValidation() {
        return new ClusterComputeResourceDVSConfigurationValidation();
    }

    public ClusterComputeResourceDVSSetting createClusterComputeResourceDVSSetting() {
        return new ClusterComputeResourceDVSSetting();
    }

    public ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping createClusterComputeResourceDVSSettingDVPortgroupToServiceMapping() {
        return new ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping();
    }

    public ClusterComputeResourceDrmBundleInfo createClusterComputeResourceDrmBundleInfo() {
        return new ClusterComputeResourceDrmBundleInfo();
    }

    public ClusterComputeResourceDrmDumpInfo createClusterComputeResourceDrmDumpInfo() {
        return new ClusterComputeResourceDrmDumpInfo();
    }

    public ClusterComputeResourceDvsProfile createClusterComputeResourceDvsProfile() {
        return new ClusterComputeResourceDvsProfile();
    }

    public ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping createClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping() {
        return new ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping();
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

    public ClusterComputeResourceHostConfigurationInput createClusterComputeResourceHostConfigurationInput() {
        return new ClusterComputeResourceHostConfigurationInput();
    }

    public ClusterComputeResourceHostConfigurationProfile createClusterComputeResourceHostConfigurationProfile() {
        return new ClusterComputeResourceHostConfigurationProfile();
    }

    public ClusterComputeResourceHostConfigurationValidation createClusterComputeResourceHostConfigurationValidation() {
        return new ClusterComputeResourceHostConfigurationValidation();
    }

    public ClusterComputeResourceHostVmkNicInfo createClusterComputeResourceHostVmkNicInfo() {
        return new ClusterComputeResourceHostVmkNicInfo();
    }

    public ClusterComputeResourceSummary createClusterComputeResourceSummary() {
        return new ClusterComputeResourceSummary();
    }

    public ClusterComputeResourceValidationResultBase createClusterComputeResourceValidationResultBase() {
        return new ClusterComputeResourceValidationResultBase();
    }

    public ClusterComputeResourceVcsSlots createClusterComputeResourceVcsSlots() {
        return new ClusterComputeResourceVcsSlots();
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

    public ClusterCryptoConfigInfo createClusterCryptoConfigInfo() {
        return new ClusterCryptoConfigInfo();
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

    public ClusterDpmHostConfigSpec createClusterDpmHostConfigSpec() {
        return new ClusterDpmHostConfigSpec();
    }

    public ClusterDrsFaults createClusterDrsFaults() {
        return new ClusterDrsFaults();
    }

    public ClusterDrsMigration createClusterDrsMigration() {
        return new ClusterDrsMigration();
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

    public ClusterEvent createClusterEvent() {
        return new ClusterEvent();
    }

    public ClusterFailoverHostAdmissionControlInfo createClusterFailoverHostAdmissionControlInfo() {
        return new ClusterFailoverHostAdmissionControlInfo();
    }

    public ClusterFailoverHostAdmissionControlInfoHostStatus createClusterFailoverHostAdmissionControlInfoHostStatus() {
        return new ClusterFailoverHostAdmissionControlInfoHostStatus();
    }

    public ClusterFixedSizeSlotPolicy createClusterFixedSizeSlotPolicy() {
        return new ClusterFixedSizeSlotPolicy();
    }

    public ClusterGroupInfo createClusterGroupInfo() {
        return new ClusterGroupInfo();
    }

    public ClusterGroupSpec createClusterGroupSpec() {
        return new ClusterGroupSpec();
    }

    public ClusterHostInfraUpdateHaModeAction createClusterHostInfraUpdateHaModeAction() {
        return new ClusterHostInfraUpdateHaModeAction();
    }

    public ClusterHostPowerAction createClusterHostPowerAction() {
        return new ClusterHostPowerAction();
    }

    public ClusterHostRecommendation createClusterHostRecommendation() {
        return new ClusterHostRecommendation();
    }

    public ClusterInitialPlacementAction createClusterInitialPlacementAction() {
        return new ClusterInitialPlacementAction();
    }

    public ClusterIoFilterInfo createClusterIoFilterInfo() {
        return new ClusterIoFilterInfo();
    }

    public ClusterMigrationAction createClusterMigrationAction() {
        return new ClusterMigrationAction();
    }

    public ClusterOrchestrationInfo createClusterOrchestrationInfo() {
        return new ClusterOrchestrationInfo();
    }

    public ClusterOvercommittedEvent createClusterOvercommittedEvent() {
        return new ClusterOvercommittedEvent();
    }

    public ClusterPowerOnVmResult createClusterPowerOnVmResult() {
        return new ClusterPowerOnVmResult();
    }

    public ClusterProactiveDrsConfigInfo createClusterProactiveDrsConfigInfo() {
        return new ClusterProactiveDrsConfigInfo();
    }

    public ClusterProfileCompleteConfigSpec createClusterProfileCompleteConfigSpec() {
        return new ClusterProfileCompleteConfigSpec();
    }

    public ClusterProfileConfigInfo createClusterProfileConfigInfo() {
        return new ClusterProfileConfigInfo();
    }

    public ClusterProfileConfigServiceCreateSpec createClusterProfileConfigServiceCreateSpec() {
        return new ClusterProfileConfigServiceCreateSpec();
    }

    public ClusterProfileConfigSpec createClusterProfileConfigSpec() {
        return new ClusterProfileConfigSpec();
    }

    public ClusterProfileCreateSpec createClusterProfileCreateSpec() {
        return new ClusterProfileCreateSpec();
    }

    public ClusterReconfiguredEvent createClusterReconfiguredEvent() {
        return new ClusterReconfiguredEvent();
    }

    public ClusterResourceUsageSummary createClusterResourceUsageSummary() {
        return new ClusterResourceUsageSummary();
    }

    public ClusterRuleInfo createClusterRuleInfo() {
        return new ClusterRuleInfo();
    }

    public ClusterRuleSpec createClusterRuleSpec() {
        return new ClusterRuleSpec();
    }

    public ClusterSlotPolicy createClusterSlotPolicy() {
        return new ClusterSlotPolicy();
    }

    public ClusterStatusChangedEvent createClusterStatusChangedEvent() {
        return new ClusterStatusChangedEvent();
    }

    public ClusterTransitionalEVCManagerCheckResult createClusterTransitionalEVCManagerCheckResult() {
        return new ClusterTransitionalEVCManagerCheckResult();
    }

    public ClusterTransitionalEVCManagerEVCState createClusterTransitionalEVCManagerEVCState() {
        return new ClusterTransitionalEVCManagerEVCState();
    }

    public ClusterVmGroup createClusterVmGroup() {
        return new ClusterVmGroup();
    }

    public ClusterVmHostRuleInfo createClusterVmHostRuleInfo() {
        return new ClusterVmHostRuleInfo();
    }

    public ClusterVmOrchestrationInfo createClusterVmOrchestrationInfo() {
        return new ClusterVmOrchestrationInfo();
    }

    public ClusterVmOrchestrationSpec createClusterVmOrchestrationSpec() {
        return new ClusterVmOrchestrationSpec();
    }

    public ClusterVmReadiness createClusterVmReadiness() {
        return new ClusterVmReadiness();
    }

    public ClusterXdrsPlacementResult createClusterXdrsPlacementResult() {
        return new ClusterXdrsPlacementResult();
    }

    public CollectorAddressUnset createCollectorAddressUnset() {
        return new CollectorAddressUnset();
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

    public CompleteDestinationResponse createCompleteDestinationResponse() {
        return new CompleteDestinationResponse();
    }

    public CompleteSourceRequestType createCompleteSourceRequestType() {
        return new CompleteSourceRequestType();
    }

    public CompleteSourceResponse createCompleteSourceResponse() {
        return new CompleteSourceResponse();
    }

    public ComplianceProfile createComplianceProfile() {
        return new ComplianceProfile();
    }

    public ComplianceResult createComplianceResult() {
        return new ComplianceResult();
    }

    public ComputeResourceConfigInfo createComputeResourceConfigInfo() {
        return new ComputeResourceConfigInfo();
    }

    public ComputeResourceConfigSpec createComputeResourceConfigSpec() {
        return new ComputeResourceConfigSpec();
    }

    public ComputeResourceEventArgument createComputeResourceEventArgument() {
        return new ComputeResourceEventArgument();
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

    public ConfigureHCITaskResponse createConfigureHCITaskResponse() {
        return new ConfigureHCITaskResponse();
    }

    public ConflictingDatastoreFound createConflictingDatastoreFound() {
        return new ConflictingDatastoreFound();
    }

    public ConnectNvmeControllerResponse createConnectNvmeControllerResponse() {
        return new ConnectNvmeControllerResponse();
    }

    public ConnectedIso createConnectedIso() {
        return new ConnectedIso();
    }

    public Context createContext() {
        return new Context();
    }

    public ContinueRetrievePropertiesExResponse createContinueRetrievePropertiesExResponse() {
        return new ContinueRetrievePropertiesExResponse();
    }

    public ConvertNamespacePathToUuidPathResponse createConvertNamespacePathToUuidPathResponse() {
        return new ConvertNamespacePathToUuidPathResponse();
    }

    public ConvertOpaqueSwitchIdRequestType createConvertOpaqueSwitchIdRequestType() {
        return new ConvertOpaqueSwitchIdRequestType();
    }

    public ConvertOpaqueSwitchIdResponse createConvertOpaqueSwitchIdResponse() {
        return new ConvertOpaqueSwitchIdResponse();
    }

    public CopyDatastoreFileTaskResponse createCopyDatastoreFileTaskResponse() {
        return new CopyDatastoreFileTaskResponse();
    }

    public CopyRequestType createCopyRequestType() {
        return new CopyRequestType();
    }

    public CopyTaskResponse createCopyTaskResponse() {
        return new CopyTaskResponse();
    }

    public CopyVirtualDiskTaskResponse createCopyVirtualDiskTaskResponse() {
        return new CopyVirtualDiskTaskResponse();
    }

    public CpuCompatibilityUnknown createCpuCompatibilityUnknown() {
        return new CpuCompatibilityUnknown();
    }

    public CpuHotPlugNotSupported createCpuHotPlugNotSupported() {
        return new CpuHotPlugNotSupported();
    }

    public CpuIncompatible createCpuIncompatible() {
        return new CpuIncompatible();
    }

    public CreateAlarmRequestType createCreateAlarmRequestType() {
        return new CreateAlarmRequestType();
    }

    public CreateAlarmResponse createCreateAlarmResponse() {
        return new CreateAlarmResponse();
    }

    public CreateChildDiskRequestType createCreateChildDiskRequestType() {
        return new CreateChildDiskRequestType();
    }

    public CreateChildDiskTaskResponse createCreateChildDiskTaskResponse() {
        return new CreateChildDiskTaskResponse();
    }

    public CreateChildDisksRequestType createCreateChildDisksRequestType() {
        return new CreateChildDisksRequestType();
    }

    public CreateChildDisksTaskResponse createCreateChildDisksTaskResponse() {
        return new CreateChildDisksTaskResponse();
    }

    public CreateChildVMTaskResponse createCreateChildVMTaskResponse() {
        return new CreateChildVMTaskResponse();
    }

    public CreateClusterExResponse createCreateClusterExResponse() {
        return new CreateClusterExResponse();
    }

    public CreateClusterResponse createCreateClusterResponse() {
        return new CreateClusterResponse();
    }

    public CreateCollectorForEventsRequestType createCreateCollectorForEventsRequestType() {
        return new CreateCollectorForEventsRequestType();
    }

    public CreateCollectorForEventsResponse createCreateCollectorForEventsResponse() {
        return new CreateCollectorForEventsResponse();
    }

    public CreateCollectorForTasksResponse createCreateCollectorForTasksResponse() {
        return new CreateCollectorForTasksResponse();
    }

    public CreateContainerViewResponse createCreateContainerViewResponse() {
        return new CreateContainerViewResponse();
    }

    public CreateCustomizationSpecRequestType createCreateCustomizationSpecRequestType() {
        return new CreateCustomizationSpecRequestType();
    }

    public CreateCustomizationSpecResponse createCreateCustomizationSpecResponse() {
        return new CreateCustomizationSpecResponse();
    }

    public CreateDVPortgroupRequestType createCreateDVPortgroupRequestType() {
        return new CreateDVPortgroupRequestType();
    }

    public CreateDVPortgroupTaskResponse createCreateDVPortgroupTaskResponse() {
        return new CreateDVPortgroupTaskResponse();
    }

    public CreateDVSTaskResponse createCreateDVSTaskResponse() {
        return new CreateDVSTaskResponse();
    }

    public CreateDatacenterRequestType createCreateDatacenterRequestType() {
        return new CreateDatacenterRequestType();
    }

    public CreateDatacenterResponse createCreateDatacenterResponse() {
        return new CreateDatacenterResponse();
    }

    public CreateDefaultProfileResponse createCreateDefaultProfileResponse() {
        return new CreateDefaultProfileResponse();
    }

    public CreateDescriptorResponse createCreateDescriptorResponse() {
        return new CreateDescriptorResponse();
    }

    public CreateDiagnosticPartitionResponse createCreateDiagnosticPartitionResponse() {
        return new CreateDiagnosticPartitionResponse();
    }

    public CreateDirectoryResponse createCreateDirectoryResponse() {
        return new CreateDirectoryResponse();
    }

    public CreateDiskFromSnapshotTaskResponse createCreateDiskFromSnapshotTaskResponse() {
        return new CreateDiskFromSnapshotTaskResponse();
    }

    public CreateDiskTaskResponse createCreateDiskTaskResponse() {
        return new CreateDiskTaskResponse();
    }

    public CreateEntryRequestType createCreateEntryRequestType() {
        return new CreateEntryRequestType();
    }

    public CreateEntryResponse createCreateEntryResponse() {
        return new CreateEntryResponse();
    }

    public CreateFilterResponse createCreateFilterResponse() {
        return new CreateFilterResponse();
    }

    public CreateFolderRequestType createCreateFolderRequestType() {
        return new CreateFolderRequestType();
    }

    public CreateFolderResponse createCreateFolderResponse() {
        return new CreateFolderResponse();
    }

    public CreateForkChildTaskResponse createCreateForkChildTaskResponse() {
        return new CreateForkChildTaskResponse();
    }

    public CreateGroupResponse createCreateGroupResponse() {
        return new CreateGroupResponse();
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

    public CreateImportSpecResponse createCreateImportSpecResponse() {
        return new CreateImportSpecResponse();
    }

    public CreateInventoryViewRequestType createCreateInventoryViewRequestType() {
        return new CreateInventoryViewRequestType();
    }

    public CreateInventoryViewResponse createCreateInventoryViewResponse() {
        return new CreateInventoryViewResponse();
    }

    public CreateIpPoolResponse createCreateIpPoolResponse() {
        return new CreateIpPoolResponse();
    }

    public CreateLinkedCloneRequestType createCreateLinkedCloneRequestType() {
        return new CreateLinkedCloneRequestType();
    }

    public CreateLinkedCloneTaskResponse createCreateLinkedCloneTaskResponse() {
        return new CreateLinkedCloneTaskResponse();
    }

    public CreateListViewFromViewResponse createCreateListViewFromViewResponse() {
        return new CreateListViewFromViewResponse();
    }

    public CreateListViewRequestType createCreateListViewRequestType() {
        return new CreateListViewRequestType();
    }

    public CreateListViewResponse createCreateListViewResponse() {
        return new CreateListViewResponse();
    }

    public CreateLocalDatastoreResponse createCreateLocalDatastoreResponse() {
        return new CreateLocalDatastoreResponse();
    }

    public CreateNamespaceFolderResponse createCreateNamespaceFolderResponse() {
        return new CreateNamespaceFolderResponse();
    }

    public CreateNamespaceRequestType createCreateNamespaceRequestType() {
        return new CreateNamespaceRequestType();
    }

    public CreateNamespaceResourcePoolRequestType createCreateNamespaceResourcePoolRequestType() {
        return new CreateNamespaceResourcePoolRequestType();
    }

    public CreateNamespaceResourcePoolResponse createCreateNamespaceResourcePoolResponse() {
        return new CreateNamespaceResourcePoolResponse();
    }

    public CreateNamespaceResponse createCreateNamespaceResponse() {
        return new CreateNamespaceResponse();
    }

    public CreateNasDatastoreResponse createCreateNasDatastoreResponse() {
        return new CreateNasDatastoreResponse();
    }

    public CreateNvdimmNamespaceTaskResponse createCreateNvdimmNamespaceTaskResponse() {
        return new CreateNvdimmNamespaceTaskResponse();
    }

    public CreateNvdimmPMemNamespaceTaskResponse createCreateNvdimmPMemNamespaceTaskResponse() {
        return new CreateNvdimmPMemNamespaceTaskResponse();
    }

    public CreateNvmeOverRdmaAdapterResponse createCreateNvmeOverRdmaAdapterResponse() {
        return new CreateNvmeOverRdmaAdapterResponse();
    }

    public CreateObjectScheduledTaskResponse createCreateObjectScheduledTaskResponse() {
        return new CreateObjectScheduledTaskResponse();
    }

    public CreatePassiveNodeTaskResponse createCreatePassiveNodeTaskResponse() {
        return new CreatePassiveNodeTaskResponse();
    }

    public CreatePerfIntervalRequestType createCreatePerfIntervalRequestType() {
        return new CreatePerfIntervalRequestType();
    }

    public CreatePerfIntervalResponse createCreatePerfIntervalResponse() {
        return new CreatePerfIntervalResponse();
    }

    public CreateProfileResponse createCreateProfileResponse() {
        return new CreateProfileResponse();
    }

    public CreatePropertyCollectorRequestType createCreatePropertyCollectorRequestType() {
        return new CreatePropertyCollectorRequestType();
    }

    public CreatePropertyCollectorResponse createCreatePropertyCollectorResponse() {
        return new CreatePropertyCollectorResponse();
    }

    public CreateRegistryKeyInGuestResponse createCreateRegistryKeyInGuestResponse() {
        return new CreateRegistryKeyInGuestResponse();
    }

    public CreateResourcePoolResponse createCreateResourcePoolResponse() {
        return new CreateResourcePoolResponse();
    }

    public CreateScheduledTaskResponse createCreateScheduledTaskResponse() {
        return new CreateScheduledTaskResponse();
    }

    public CreateScreenshotRequestType createCreateScreenshotRequestType() {
        return new CreateScreenshotRequestType();
    }

    public CreateScreenshotTaskResponse createCreateScreenshotTaskResponse() {
        return new CreateScreenshotTaskResponse();
    }

    public CreateSecondaryVMExRequestType createCreateSecondaryVMExRequestType() {
        return new CreateSecondaryVMExRequestType();
    }

    public CreateSecondaryVMExTaskResponse createCreateSecondaryVMExTaskResponse() {
        return new CreateSecondaryVMExTaskResponse();
    }

    public CreateSecondaryVMRequestType createCreateSecondaryVMRequestType() {
        return new CreateSecondaryVMRequestType();
    }

    public CreateSecondaryVMTaskResponse createCreateSecondaryVMTaskResponse() {
        return new CreateSecondaryVMTaskResponse();
    }

    public CreateSnapshotExTaskResponse createCreateSnapshotExTaskResponse() {
        return new CreateSnapshotExTaskResponse();
    }

    public CreateSnapshotTaskResponse createCreateSnapshotTaskResponse() {
        return new CreateSnapshotTaskResponse();
    }

    public CreateStoragePodResponse createCreateStoragePodResponse() {
        return new CreateStoragePodResponse();
    }

    public CreateTaskAction createCreateTaskAction() {
        return new CreateTaskAction();
    }

    public CreateTaskResponse createCreateTaskResponse() {
        return new CreateTaskResponse();
    }

    public CreateTaskWithEntityNameRequestType createCreateTaskWithEntityNameRequestType() {
        return new CreateTaskWithEntityNameRequestType();
    }

    public CreateTaskWithEntityNameResponse createCreateTaskWithEntityNameResponse() {
        return new CreateTaskWithEntityNameResponse();
    }

    public CreateTemporaryDirectoryInGuestResponse createCreateTemporaryDirectoryInGuestResponse() {
        return new CreateTemporaryDirectoryInGuestResponse();
    }

    public CreateTemporaryFileInGuestResponse createCreateTemporaryFileInGuestResponse() {
        return new CreateTemporaryFileInGuestResponse();
    }

    public CreateUserResponse createCreateUserResponse() {
        return new CreateUserResponse();
    }

    public CreateVAppResponse createCreateVAppResponse() {
        return new CreateVAppResponse();
    }

    public CreateVMTaskResponse createCreateVMTaskResponse() {
        return new CreateVMTaskResponse();
    }

    public CreateVRPRequestType createCreateVRPRequestType() {
        return new CreateVRPRequestType();
    }

    public CreateVRPResponse createCreateVRPResponse() {
        return new CreateVRPResponse();
    }

    public CreateVirtualDiskTaskResponse createCreateVirtualDiskTaskResponse() {
        return new CreateVirtualDiskTaskResponse();
    }

    public CreateVmfsDatastoreResponse createCreateVmfsDatastoreResponse() {
        return new CreateVmfsDatastoreResponse();
    }

    public CreateVvolDatastoreInternalRequestType createCreateVvolDatastoreInternalRequestType() {
        return new CreateVvolDatastoreInternalRequestType();
    }

    public CreateVvolDatastoreInternalResponse createCreateVvolDatastoreInternalResponse() {
        return new CreateVvolDatastoreInternalResponse();
    }

    public CreateVvolDatastoreOnHostsRequestType createCreateVvolDatastoreOnHostsRequestType() {
        return new CreateVvolDatastoreOnHostsRequestType();
    }

    public CreateVvolDatastoreOnHostsTaskResponse createCreateVvolDatastoreOnHostsTaskResponse() {
        return new CreateVvolDatastoreOnHostsTaskResponse();
    }

    public CreateVvolDatastoreResponse createCreateVvolDatastoreResponse() {
        return new CreateVvolDatastoreResponse();
    }

    public CreateWitnessNodeTaskResponse createCreateWitnessNodeTaskResponse() {
        return new CreateWitnessNodeTaskResponse();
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

    public CryptoManagerHostDisableRequestType createCryptoManagerHostDisableRequestType() {
        return new CryptoManagerHostDisableRequestType();
    }

    public CryptoManagerHostDisableResponse createCryptoManagerHostDisableResponse() {
        return new CryptoManagerHostDisableResponse();
    }

    public CryptoManagerHostEnableResponse createCryptoManagerHostEnableResponse() {
        return new CryptoManagerHostEnableResponse();
    }

    public CryptoManagerHostPrepareRequestType createCryptoManagerHostPrepareRequestType() {
        return new CryptoManagerHostPrepareRequestType();
    }

    public CryptoManagerHostPrepareResponse createCryptoManagerHostPrepareResponse() {
        return new CryptoManagerHostPrepareResponse();
    }

    public CryptoManagerKmipCertificateInfo createCryptoManagerKmipCertificateInfo() {
        return new CryptoManagerKmipCertificateInfo();
    }

    public CryptoManagerKmipClusterStatus createCryptoManagerKmipClusterStatus() {
        return new CryptoManagerKmipClusterStatus();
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

    public CryptoSpecDecrypt createCryptoSpecDecrypt() {
        return new CryptoSpecDecrypt();
    }

    public CryptoSpecDeepRecrypt createCryptoSpecDeepRecrypt() {
        return new CryptoSpecDeepRecrypt();
    }

    public CryptoSpecEncrypt createCryptoSpecEncrypt() {
        return new CryptoSpecEncrypt();
    }

    public CryptoSpecNoOp createCryptoSpecNoOp() {
        return new CryptoSpecNoOp();
    }

    public CryptoSpecRegister createCryptoSpecRegister() {
        return new CryptoSpecRegister();
    }

    public CryptoSpecShallowRecrypt createCryptoSpecShallowRecrypt() {
        return new CryptoSpecShallowRecrypt();
    }

    public CryptoUnlockRequestType createCryptoUnlockRequestType() {
        return new CryptoUnlockRequestType();
    }

    public CryptoUnlockTaskResponse createCryptoUnlockTaskResponse() {
        return new CryptoUnlockTaskResponse();
    }

    public CurrentTimeRequestType createCurrentTimeRequestType() {
        return new CurrentTimeRequestType();
    }

    public CurrentTimeResponse createCurrentTimeResponse() {
        return new CurrentTimeResponse();
    }

    public CustomFieldDef createCustomFieldDef() {
        return new CustomFieldDef();
    }

    public CustomFieldDefAddedEvent createCustomFieldDefAddedEvent() {
        return new CustomFieldDefAddedEvent();
    }

    public CustomFieldDefEvent createCustomFieldDefEvent() {
        return new CustomFieldDefEvent();
    }

    public CustomFieldDefRemovedEvent createCustomFieldDefRemovedEvent() {
        return new CustomFieldDefRemovedEvent();
    }

    public CustomFieldDefRenamedEvent createCustomFieldDefRenamedEvent() {
        return new CustomFieldDefRenamedEvent();
    }

    public CustomFieldEvent createCustomFieldEvent() {
        return new CustomFieldEvent();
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

    public CustomizationAutoIpV6Generator createCustomizationAutoIpV6Generator() {
        return new CustomizationAutoIpV6Generator();
    }

    public CustomizationCustomIpGenerator createCustomizationCustomIpGenerator() {
        return new CustomizationCustomIpGenerator();
    }

    public CustomizationCustomIpV6Generator createCustomizationCustomIpV6Generator() {
        return new CustomizationCustomIpV6Generator();
    }

    public CustomizationCustomName createCustomizationCustomName() {
        return new CustomizationCustomName();
    }

    public CustomizationDhcpIpGenerator createCustomizationDhcpIpGenerator() {
        return new CustomizationDhcpIpGenerator();
    }

    public CustomizationDhcpIpV6Generator createCustomizationDhcpIpV6Generator() {
        return new CustomizationDhcpIpV6Generator();
    }

    public CustomizationEvent createCustomizationEvent() {
        return new CustomizationEvent();
    }

    public CustomizationFailed createCustomizationFailed() {
        return new CustomizationFailed();
    }

    public CustomizationFault createCustomizationFault() {
        return new CustomizationFault();
    }

    public CustomizationFixedIp createCustomizationFixedIp() {
        return new CustomizationFixedIp();
    }

    public CustomizationFixedIpV6 createCustomizationFixedIpV6() {
        return new CustomizationFixedIpV6();
    }

    public CustomizationFixedName createCustomizationFixedName() {
        return new CustomizationFixedName();
    }

    public CustomizationGlobalIPSettings createCustomizationGlobalIPSettings() {
        return new CustomizationGlobalIPSettings();
    }

    public CustomizationGuiRunOnce createCustomizationGuiRunOnce() {
        return new CustomizationGuiRunOnce();
    }

    public CustomizationIPSettings createCustomizationIPSettings() {
        return new CustomizationIPSettings();
    }

    public CustomizationIdentitySettings createCustomizationIdentitySettings() {
        return new CustomizationIdentitySettings();
    }

    public CustomizationIpGenerator createCustomizationIpGenerator() {
        return new CustomizationIpGenerator();
    }

    public CustomizationIpV6Generator createCustomizationIpV6Generator() {
        return new CustomizationIpV6Generator();
    }

    public CustomizationLicenseFilePrintData createCustomizationLicenseFilePrintData() {
        return new CustomizationLicenseFilePrintData();
    }

    public CustomizationLinuxIdentityFailed createCustomizationLinuxIdentityFailed() {
        return new CustomizationLinuxIdentityFailed();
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

    public CustomizationNetworkSetupFailed createCustomizationNetworkSetupFailed() {
        return new CustomizationNetworkSetupFailed();
    }

    public CustomizationOptions createCustomizationOptions() {
        return new CustomizationOptions();
    }

    public CustomizationPassword createCustomizationPassword() {
        return new CustomizationPassword();
    }

    public CustomizationPending createCustomizationPending() {
        return new CustomizationPending();
    }

    public CustomizationPrefixName createCustomizationPrefixName() {
        return new CustomizationPrefixName();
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

    public CustomizationStartedEvent createCustomizationStartedEvent() {
        return new CustomizationStartedEvent();
    }

    public CustomizationStatelessIpV6Generator createCustomizationStatelessIpV6Generator() {
        return new CustomizationStatelessIpV6Generator();
    }

    public CustomizationSucceeded createCustomizationSucceeded() {
        return new CustomizationSucceeded();
    }

    public CustomizationSysprep createCustomizationSysprep() {
        return new CustomizationSysprep();
    }

    public CustomizationSysprepText createCustomizationSysprepText() {
        return new CustomizationSysprepText();
    }

    public CustomizationUnknownIpGenerator createCustomizationUnknownIpGenerator() {
        return new CustomizationUnknownIpGenerator();
    }

    public CustomizationUnknownIpV6Generator createCustomizationUnknownIpV6Generator() {
        return new CustomizationUnknownIpV6Generator();
    }

    public CustomizationUnknownName createCustomizationUnknownName() {
        return new CustomizationUnknownName();
    }

    public CustomizationVirtualMachineName createCustomizationVirtualMachineName() {
        return new CustomizationVirtualMachineName();
    }

    public CustomizationWinOptions createCustomizationWinOptions() {
        return new CustomizationWinOptions();
    }

    public CustomizeGuestTaskResponse createCustomizeGuestTaskResponse() {
        return new CustomizeGuestTaskResponse();
    }

    public DVPortConfigSpec createDVPortConfigSpec() {
        return new DVPortConfigSpec();
    }

    public DVPortNotSupported createDVPortNotSupported() {
        return new DVPortNotSupported();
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

    public DVPortgroupConfigInfo createDVPortgroupConfigInfo() {
        return new DVPortgroupConfigInfo();
    }

    public DVPortgroupConfigSpec createDVPortgroupConfigSpec() {
        return new DVPortgroupConfigSpec();
    }

    public DVPortgroupEvent createDVPortgroupEvent() {
        return new DVPortgroupEvent();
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

    public DVSKeyedOpaqueData createDVSKeyedOpaqueData() {
        return new DVSKeyedOpaqueData();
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

    public DVSNameArrayUplinkPortPolicy createDVSNameArrayUplinkPortPolicy() {
        return new DVSNameArrayUplinkPortPolicy();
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

    public DVSPolicy createDVSPolicy() {
        return new DVSPolicy();
    }

    public DVSRollbackCapability createDVSRollbackCapability() {
        return new DVSRollbackCapability();
    }

    public DVSRollbackRequestType createDVSRollbackRequestType() {
        return new DVSRollbackRequestType();
    }

    public DVSRollbackTaskResponse createDVSRollbackTaskResponse() {
        return new DVSRollbackTaskResponse();
    }

    public DVSRuntimeInfo createDVSRuntimeInfo() {
        return new DVSRuntimeInfo();
    }

    public DVSSelection createDVSSelection() {
        return new DVSSelection();
    }

    public DVSTrafficShapingPolicy createDVSTrafficShapingPolicy() {
        return new DVSTrafficShapingPolicy();
    }

    public DVSUplinkPortPolicy createDVSUplinkPortPolicy() {
        return new DVSUplinkPortPolicy();
    }

    public DVSVendorSpecificConfig createDVSVendorSpecificConfig() {
        return new DVSVendorSpecificConfig();
    }

    public DailyTaskScheduler createDailyTaskScheduler() {
        return new DailyTaskScheduler();
    }

    public DasAdmissionControlDisabledEvent createDasAdmissionControlDisabledEvent() {
        return new DasAdmissionControlDisabledEvent();
    }

    public DasAdmissionControlEnabledEvent createDasAdmissionControlEnabledEvent() {
        return new DasAdmissionControlEnabledEvent();
    }

    public DasAgentFoundEvent createDasAgentFoundEvent() {
        return new DasAgentFoundEvent();
    }

    public DasAgentUnavailableEvent createDasAgentUnavailableEvent() {
        return new DasAgentUnavailableEvent();
    }

    public DasClusterIsolatedEvent createDasClusterIsolatedEvent() {
        return new DasClusterIsolatedEvent();
    }

    public DasConfigFault createDasConfigFault() {
        return new DasConfigFault();
    }

    public DasDisabledEvent createDasDisabledEvent() {
        return new DasDisabledEvent();
    }

    public DasEnabledEvent createDasEnabledEvent() {
        return new DasEnabledEvent();
    }

    public DasHostFailedEvent createDasHostFailedEvent() {
        return new DasHostFailedEvent();
    }

    public DasHostIsolatedEvent createDasHostIsolatedEvent() {
        return new DasHostIsolatedEvent();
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

    public DataProviderPropertyPredicate createDataProviderPropertyPredicate() {
        return new DataProviderPropertyPredicate();
    }

    public DataProviderQuerySpec createDataProviderQuerySpec() {
        return new DataProviderQuerySpec();
    }

    public DataProviderResourceModelInfo createDataProviderResourceModelInfo() {
        return new DataProviderResourceModelInfo();
    }

    public DataProviderResultSet createDataProviderResultSet() {
        return new DataProviderResultSet();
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

    public DatacenterConfigInfo createDatacenterConfigInfo() {
        return new DatacenterConfigInfo();
    }

    public DatacenterConfigSpec createDatacenterConfigSpec() {
        return new DatacenterConfigSpec();
    }

    public DatacenterCreatedEvent createDatacenterCreatedEvent() {
        return new DatacenterCreatedEvent();
    }

    public DatacenterEvent createDatacenterEvent() {
        return new DatacenterEvent();
    }

    public DatacenterEventArgument createDatacenterEventArgument() {
        return new DatacenterEventArgument();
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

    public DatacenterRenamedEvent createDatacenterRenamedEvent() {
        return new DatacenterRenamedEvent();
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

    public DatastoreCapacityIncreasedEvent createDatastoreCapacityIncreasedEvent() {
        return new DatastoreCapacityIncreasedEvent();
    }

    public DatastoreCleanupLocksRequestType createDatastoreCleanupLocksRequestType() {
        return new DatastoreCleanupLocksRequestType();
    }

    public DatastoreCleanupLocksTaskResponse createDatastoreCleanupLocksTaskResponse() {
        return new DatastoreCleanupLocksTaskResponse();
    }

    public DatastoreDestroyedEvent createDatastoreDestroyedEvent() {
        return new DatastoreDestroyedEvent();
    }

    public DatastoreDiscoveredEvent createDatastoreDiscoveredEvent() {
        return new DatastoreDiscoveredEvent();
    }

    public DatastoreDuplicatedEvent createDatastoreDuplicatedEvent() {
        return new DatastoreDuplicatedEvent();
    }

    public DatastoreEnterMaintenanceModeRequestType createDatastoreEnterMaintenanceModeRequestType() {
        return new DatastoreEnterMaintenanceModeRequestType();
    }

    public DatastoreEnterMaintenanceModeResponse createDatastoreEnterMaintenanceModeResponse() {
        return new DatastoreEnterMaintenanceModeResponse();
    }

    public DatastoreEvent createDatastoreEvent() {
        return new DatastoreEvent();
    }

    public DatastoreEventArgument createDatastoreEventArgument() {
        return new DatastoreEventArgument();
    }

    public DatastoreExitMaintenanceModeRequestType createDatastoreExitMaintenanceModeRequestType() {
        return new DatastoreExitMaintenanceModeRequestType();
    }

    public DatastoreExitMaintenanceModeTaskResponse createDatastoreExitMaintenanceModeTaskResponse() {
        return new DatastoreExitMaintenanceModeTaskResponse();
    }

    public DatastoreFileCopiedEvent createDatastoreFileCopiedEvent() {
        return new DatastoreFileCopiedEvent();
    }

    public DatastoreFileDeletedEvent createDatastoreFileDeletedEvent() {
        return new DatastoreFileDeletedEvent();
    }

    public DatastoreFileEvent createDatastoreFileEvent() {
        return new DatastoreFileEvent();
    }

    public DatastoreFileMovedEvent createDatastoreFileMovedEvent() {
        return new DatastoreFileMovedEvent();
    }

    public DatastoreHostMount createDatastoreHostMount() {
        return new DatastoreHostMount();
    }

    public DatastoreIORMReconfiguredEvent createDatastoreIORMReconfiguredEvent() {
        return new DatastoreIORMReconfiguredEvent();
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

    public DatastoreOption createDatastoreOption() {
        return new DatastoreOption();
    }

    public DatastorePrincipalConfigured createDatastorePrincipalConfigured() {
        return new DatastorePrincipalConfigured();
    }

    public DatastoreRemovedOnHostEvent createDatastoreRemovedOnHostEvent() {
        return new DatastoreRemovedOnHostEvent();
    }

    public DatastoreRenamedEvent createDatastoreRenamedEvent() {
        return new DatastoreRenamedEvent();
    }

    public DatastoreSummary createDatastoreSummary() {
        return new DatastoreSummary();
    }

    public DatastoreVVolContainerFailoverPair createDatastoreVVolContainerFailoverPair() {
        return new DatastoreVVolContainerFailoverPair();
    }

    public DateTimeProfile createDateTimeProfile() {
        return new DateTimeProfile();
    }

    public DecodeLicenseRequestType createDecodeLicenseRequestType() {
        return new DecodeLicenseRequestType();
    }

    public DecodeLicenseResponse createDecodeLicenseResponse() {
        return new DecodeLicenseResponse();
    }

    public DefragmentAllDisksRequestType createDefragmentAllDisksRequestType() {
        return new DefragmentAllDisksRequestType();
    }

    public DefragmentAllDisksResponse createDefragmentAllDisksResponse() {
        return new DefragmentAllDisksResponse();
    }

    public DefragmentVirtualDiskTaskResponse createDefragmentVirtualDiskTaskResponse() {
        return new DefragmentVirtualDiskTaskResponse();
    }

    public DeleteAllNamespacesRequestType createDeleteAllNamespacesRequestType() {
        return new DeleteAllNamespacesRequestType();
    }

    public DeleteAllNamespacesResponse createDeleteAllNamespacesResponse() {
        return new DeleteAllNamespacesResponse();
    }

    public DeleteCustomizationSpecRequestType createDeleteCustomizationSpecRequestType() {
        return new DeleteCustomizationSpecRequestType();
    }

    public DeleteCustomizationSpecResponse createDeleteCustomizationSpecResponse() {
        return new DeleteCustomizationSpecResponse();
    }

    public DeleteDatastoreFileTaskResponse createDeleteDatastoreFileTaskResponse() {
        return new DeleteDatastoreFileTaskResponse();
    }

    public DeleteDirectoryInGuestResponse createDeleteDirectoryInGuestResponse() {
        return new DeleteDirectoryInGuestResponse();
    }

    public DeleteDirectoryResponse createDeleteDirectoryResponse() {
        return new DeleteDirectoryResponse();
    }

    public DeleteFileInGuestRequestType createDeleteFileInGuestRequestType() {
        return new DeleteFileInGuestRequestType();
    }

    public DeleteFileInGuestResponse createDeleteFileInGuestResponse() {
        return new DeleteFileInGuestResponse();
    }

    public DeleteFileResponse createDeleteFileResponse() {
        return new DeleteFileResponse();
    }

    public DeleteHostSpecificationRequestType createDeleteHostSpecificationRequestType() {
        return new DeleteHostSpecificationRequestType();
    }

    public DeleteHostSpecificationResponse createDeleteHostSpecificationResponse() {
        return new DeleteHostSpecificationResponse();
    }

    public DeleteHostSubSpecificationResponse createDeleteHostSubSpecificationResponse() {
        return new DeleteHostSubSpecificationResponse();
    }

    public DeleteNamespaceResponse createDeleteNamespaceResponse() {
        return new DeleteNamespaceResponse();
    }

    public DeleteNvdimmBlockNamespacesRequestType createDeleteNvdimmBlockNamespacesRequestType() {
        return new DeleteNvdimmBlockNamespacesRequestType();
    }

    public DeleteNvdimmBlockNamespacesTaskResponse createDeleteNvdimmBlockNamespacesTaskResponse() {
        return new DeleteNvdimmBlockNamespacesTaskResponse();
    }

    public DeleteNvdimmNamespaceTaskResponse createDeleteNvdimmNamespaceTaskResponse() {
        return new DeleteNvdimmNamespaceTaskResponse();
    }

    public DeleteRegistryKeyInGuestResponse createDeleteRegistryKeyInGuestResponse() {
        return new DeleteRegistryKeyInGuestResponse();
    }

    public DeleteRegistryValueInGuestResponse createDeleteRegistryValueInGuestResponse() {
        return new DeleteRegistryValueInGuestResponse();
    }

    public DeleteRequestType createDeleteRequestType() {
        return new DeleteRequestType();
    }

    public DeleteScsiLunStateResponse createDeleteScsiLunStateResponse() {
        return new DeleteScsiLunStateResponse();
    }

    public DeleteSnapshotRequestType createDeleteSnapshotRequestType() {
        return new DeleteSnapshotRequestType();
    }

    public DeleteSnapshotTaskResponse createDeleteSnapshotTaskResponse() {
        return new DeleteSnapshotTaskResponse();
    }

    public DeleteTaskResponse createDeleteTaskResponse() {
        return new DeleteTaskResponse();
    }

    public DeleteVRPRequestType createDeleteVRPRequestType() {
        return new DeleteVRPRequestType();
    }

    public DeleteVRPResponse createDeleteVRPResponse() {
        return new DeleteVRPResponse();
    }

    public DeleteVStorageObjectRequestType createDeleteVStorageObjectRequestType() {
        return new DeleteVStorageObjectRequestType();
    }

    public DeleteVStorageObjectTaskResponse createDeleteVStorageObjectTaskResponse() {
        return new DeleteVStorageObjectTaskResponse();
    }

    public DeleteVffsVolumeStateResponse createDeleteVffsVolumeStateResponse() {
        return new DeleteVffsVolumeStateResponse();
    }

    public DeleteVirtualDiskTaskResponse createDeleteVirtualDiskTaskResponse() {
        return new DeleteVirtualDiskTaskResponse();
    }

    public DeleteVmExceptDisksRequestType createDeleteVmExceptDisksRequestType() {
        return new DeleteVmExceptDisksRequestType();
    }

    public DeleteVmExceptDisksTaskResponse createDeleteVmExceptDisksTaskResponse() {
        return new DeleteVmExceptDisksTaskResponse();
    }

    public DeleteVmRequestType createDeleteVmRequestType() {
        return new DeleteVmRequestType();
    }

    public DeleteVmTaskResponse createDeleteVmTaskResponse() {
        return new DeleteVmTaskResponse();
    }

    public DeleteVmfsVolumeStateRequestType createDeleteVmfsVolumeStateRequestType() {
        return new DeleteVmfsVolumeStateRequestType();
    }

    public DeleteVmfsVolumeStateResponse createDeleteVmfsVolumeStateResponse() {
        return new DeleteVmfsVolumeStateResponse();
    }

    public DeleteVsanObjectsResponse createDeleteVsanObjectsResponse() {
        return new DeleteVsanObjectsResponse();
    }

    public DeltaMigrationManagerConfigurationSpec createDeltaMigrationManagerConfigurationSpec() {
        return new DeltaMigrationManagerConfigurationSpec();
    }

    public DeployVMRequestType createDeployVMRequestType() {
        return new DeployVMRequestType();
    }

    public DeployVMResponse createDeployVMResponse() {
        return new DeployVMResponse();
    }

    public DeployVchaTaskResponse createDeployVchaTaskResponse() {
        return new DeployVchaTaskResponse();
    }

    public Description createDescription() {
        return new Description();
    }

    public DeselectVnicForNicTypeResponse createDeselectVnicForNicTypeResponse() {
        return new DeselectVnicForNicTypeResponse();
    }

    public DeselectVnicRequestType createDeselectVnicRequestType() {
        return new DeselectVnicRequestType();
    }

    public DeselectVnicResponse createDeselectVnicResponse() {
        return new DeselectVnicResponse();
    }

    public DestinationSwitchFull createDestinationSwitchFull() {
        return new DestinationSwitchFull();
    }

    public DestinationVsanDisabled createDestinationVsanDisabled() {
        return new DestinationVsanDisabled();
    }

    public DestroyChildrenRequestType createDestroyChildrenRequestType() {
        return new DestroyChildrenRequestType();
    }

    public DestroyChildrenResponse createDestroyChildrenResponse() {
        return new DestroyChildrenResponse();
    }

    public DestroyCollectorRequestType createDestroyCollectorRequestType() {
        return new DestroyCollectorRequestType();
    }

    public DestroyCollectorResponse createDestroyCollectorResponse() {
        return new DestroyCollectorResponse();
    }

    public DestroyDatastoreRequestType createDestroyDatastoreRequestType() {
        return new DestroyDatastoreRequestType();
    }

    public DestroyDatastoreResponse createDestroyDatastoreResponse() {
        return new DestroyDatastoreResponse();
    }

    public DestroyIpPoolResponse createDestroyIpPoolResponse() {
        return new DestroyIpPoolResponse();
    }

    public DestroyNetworkRequestType createDestroyNetworkRequestType() {
        return new DestroyNetworkRequestType();
    }

    public DestroyNetworkResponse createDestroyNetworkResponse() {
        return new DestroyNetworkResponse();
    }

    public DestroyProfileRequestType createDestroyProfileRequestType() {
        return new DestroyProfileRequestType();
    }

    public DestroyProfileResponse createDestroyProfileResponse() {
        return new DestroyProfileResponse();
    }

    public DestroyPropertyCollectorRequestType createDestroyPropertyCollectorRequestType() {
        return new DestroyPropertyCollectorRequestType();
    }

    public DestroyPropertyCollectorResponse createDestroyPropertyCollectorResponse() {
        return new DestroyPropertyCollectorResponse();
    }

    public DestroyPropertyFilterRequestType createDestroyPropertyFilterRequestType() {
        return new DestroyPropertyFilterRequestType();
    }

    public DestroyPropertyFilterResponse createDestroyPropertyFilterResponse() {
        return new DestroyPropertyFilterResponse();
    }

    public DestroyRequestType createDestroyRequestType() {
        return new DestroyRequestType();
    }

    public DestroyTaskResponse createDestroyTaskResponse() {
        return new DestroyTaskResponse();
    }

    public DestroyVchaRequestType createDestroyVchaRequestType() {
        return new DestroyVchaRequestType();
    }

    public DestroyVchaTaskResponse createDestroyVchaTaskResponse() {
        return new DestroyVchaTaskResponse();
    }

    public DestroyVffsResponse createDestroyVffsResponse() {
        return new DestroyVffsResponse();
    }

    public DestroyViewRequestType createDestroyViewRequestType() {
        return new DestroyViewRequestType();
    }

    public DestroyViewResponse createDestroyViewResponse() {
        return new DestroyViewResponse();
    }

    public DetachDiskTaskResponse createDetachDiskTaskResponse() {
        return new DetachDiskTaskResponse();
    }

    public DetachScsiLunExTaskResponse createDetachScsiLunExTaskResponse() {
        return new DetachScsiLunExTaskResponse();
    }

    public DetachScsiLunRequestType createDetachScsiLunRequestType() {
        return new DetachScsiLunRequestType();
    }

    public DetachScsiLunResponse createDetachScsiLunResponse() {
        return new DetachScsiLunResponse();
    }

    public DetachTagFromVStorageObjectResponse createDetachTagFromVStorageObjectResponse() {
        return new DetachTagFromVStorageObjectResponse();
    }

    public DeviceBackingNotSupported createDeviceBackingNotSupported() {
        return new DeviceBackingNotSupported();
    }

    public DeviceControllerNotSupported createDeviceControllerNotSupported() {
        return new DeviceControllerNotSupported();
    }

    public DeviceHotPlugNotSupported createDeviceHotPlugNotSupported() {
        return new DeviceHotPlugNotSupported();
    }

    public DeviceNotFound createDeviceNotFound() {
        return new DeviceNotFound();
    }

    public DeviceNotSupported createDeviceNotSupported() {
        return new DeviceNotSupported();
    }

    public DeviceUnsupportedForVmPlatform createDeviceUnsupportedForVmPlatform() {
        return new DeviceUnsupportedForVmPlatform();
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

    public DigestNotSupported createDigestNotSupported() {
        return new DigestNotSupported();
    }

    public DirectoryNotEmpty createDirectoryNotEmpty() {
        return new DirectoryNotEmpty();
    }

    public DisableAdminNotSupported createDisableAdminNotSupported() {
        return new DisableAdminNotSupported();
    }

    public DisableAdminRequestType createDisableAdminRequestType() {
        return new DisableAdminRequestType();
    }

    public DisableAdminResponse createDisableAdminResponse() {
        return new DisableAdminResponse();
    }

    public DisableEVCRequestType createDisableEVCRequestType() {
        return new DisableEVCRequestType();
    }

    public DisableEVCTaskResponse createDisableEVCTaskResponse() {
        return new DisableEVCTaskResponse();
    }

    public DisableEvcModeRequestType createDisableEvcModeRequestType() {
        return new DisableEvcModeRequestType();
    }

    public DisableEvcModeTaskResponse createDisableEvcModeTaskResponse() {
        return new DisableEvcModeTaskResponse();
    }

    public DisableFeatureResponse createDisableFeatureResponse() {
        return new DisableFeatureResponse();
    }

    public DisableForkParentRequestType createDisableForkParentRequestType() {
        return new DisableForkParentRequestType();
    }

    public DisableForkParentTaskResponse createDisableForkParentTaskResponse() {
        return new DisableForkParentTaskResponse();
    }

    public DisableHyperThreadingRequestType createDisableHyperThreadingRequestType() {
        return new DisableHyperThreadingRequestType();
    }

    public DisableHyperThreadingResponse createDisableHyperThreadingResponse() {
        return new DisableHyperThreadingResponse();
    }

    public DisableMethodsRequestType createDisableMethodsRequestType() {
        return new DisableMethodsRequestType();
    }

    public DisableMethodsResponse createDisableMethodsResponse() {
        return new DisableMethodsResponse();
    }

    public DisableMultipathPathResponse createDisableMultipathPathResponse() {
        return new DisableMultipathPathResponse();
    }

    public DisableRulesetRequestType createDisableRulesetRequestType() {
        return new DisableRulesetRequestType();
    }

    public DisableRulesetResponse createDisableRulesetResponse() {
        return new DisableRulesetResponse();
    }

    public DisableSecondaryVMRequestType createDisableSecondaryVMRequestType() {
        return new DisableSecondaryVMRequestType();
    }

    public DisableSecondaryVMTaskResponse createDisableSecondaryVMTaskResponse() {
        return new DisableSecondaryVMTaskResponse();
    }

    public DisableSmartCardAuthenticationRequestType createDisableSmartCardAuthenticationRequestType() {
        return new DisableSmartCardAuthenticationRequestType();
    }

    public DisableSmartCardAuthenticationResponse createDisableSmartCardAuthenticationResponse() {
        return new DisableSmartCardAuthenticationResponse();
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

    public DisallowedDiskModeChange createDisallowedDiskModeChange() {
        return new DisallowedDiskModeChange();
    }

    public DisallowedMigrationDeviceAttached createDisallowedMigrationDeviceAttached() {
        return new DisallowedMigrationDeviceAttached();
    }

    public DisallowedOperationOnFailoverHost createDisallowedOperationOnFailoverHost() {
        return new DisallowedOperationOnFailoverHost();
    }

    public DisconnectHostRequestType createDisconnectHostRequestType() {
        return new DisconnectHostRequestType();
    }

    public DisconnectHostTaskResponse createDisconnectHostTaskResponse() {
        return new DisconnectHostTaskResponse();
    }

    public DisconnectedHostsBlockingEVC createDisconnectedHostsBlockingEVC() {
        return new DisconnectedHostsBlockingEVC();
    }

    public DiscoverFcoeHbasRequestType createDiscoverFcoeHbasRequestType() {
        return new DiscoverFcoeHbasRequestType();
    }

    public DiscoverFcoeHbasResponse createDiscoverFcoeHbasResponse() {
        return new DiscoverFcoeHbasResponse();
    }

    public DiskChangeInfo createDiskChangeInfo() {
        return new DiskChangeInfo();
    }

    public DiskCryptoSpec createDiskCryptoSpec() {
        return new DiskCryptoSpec();
    }

    public DiskHasPartitions createDiskHasPartitions() {
        return new DiskHasPartitions();
    }

    public DiskIsLastRemainingNonSSD createDiskIsLastRemainingNonSSD() {
        return new DiskIsLastRemainingNonSSD();
    }

    public DiskIsNonLocal createDiskIsNonLocal() {
        return new DiskIsNonLocal();
    }

    public DiskIsUSB createDiskIsUSB() {
        return new DiskIsUSB();
    }

    public DiskMoveTypeNotSupported createDiskMoveTypeNotSupported() {
        return new DiskMoveTypeNotSupported();
    }

    public DiskNotSupported createDiskNotSupported() {
        return new DiskNotSupported();
    }

    public DiskTooSmall createDiskTooSmall() {
        return new DiskTooSmall();
    }

    public DissociateProfileRequestType createDissociateProfileRequestType() {
        return new DissociateProfileRequestType();
    }

    public DissociateProfileResponse createDissociateProfileResponse() {
        return new DissociateProfileResponse();
    }

    public DistributedVirtualPort createDistributedVirtualPort() {
        return new DistributedVirtualPort();
    }

    public DistributedVirtualSwitchHostMemberBacking createDistributedVirtualSwitchHostMemberBacking() {
        return new DistributedVirtualSwitchHostMemberBacking();
    }

    public DistributedVirtualSwitchHostMemberConfigInfo createDistributedVirtualSwitchHostMemberConfigInfo() {
        return new DistributedVirtualSwitchHostMemberConfigInfo();
    }

    public DistributedVirtualSwitchHostMemberPnicBacking createDistributedVirtualSwitchHostMemberPnicBacking() {
        return new DistributedVirtualSwitchHostMemberPnicBacking();
    }

    public DistributedVirtualSwitchHostMemberPnicSpec createDistributedVirtualSwitchHostMemberPnicSpec() {
        return new DistributedVirtualSwitchHostMemberPnicSpec();
    }

    public DistributedVirtualSwitchHostMemberRuntimeState createDistributedVirtualSwitchHostMemberRuntimeState() {
        return new DistributedVirtualSwitchHostMemberRuntimeState();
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

    public DistributedVirtualSwitchPortConnectee createDistributedVirtualSwitchPortConnectee() {
        return new DistributedVirtualSwitchPortConnectee();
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

    public DomainNotFound createDomainNotFound() {
        return new DomainNotFound();
    }

    public DrsCorrelationPair createDrsCorrelationPair() {
        return new DrsCorrelationPair();
    }

    public DrsDatastoreCorrelation createDrsDatastoreCorrelation() {
        return new DrsDatastoreCorrelation();
    }

    public DrsDisabledEvent createDrsDisabledEvent() {
        return new DrsDisabledEvent();
    }

    public DrsDisabledOnVm createDrsDisabledOnVm() {
        return new DrsDisabledOnVm();
    }

    public DrsEnabledEvent createDrsEnabledEvent() {
        return new DrsEnabledEvent();
    }

    public DrsEnteredStandbyModeEvent createDrsEnteredStandbyModeEvent() {
        return new DrsEnteredStandbyModeEvent();
    }

    public DrsEnteringStandbyModeEvent createDrsEnteringStandbyModeEvent() {
        return new DrsEnteringStandbyModeEvent();
    }

    public DrsExitStandbyModeFailedEvent createDrsExitStandbyModeFailedEvent() {
        return new DrsExitStandbyModeFailedEvent();
    }

    public DrsExitedStandbyModeEvent createDrsExitedStandbyModeEvent() {
        return new DrsExitedStandbyModeEvent();
    }

    public DrsExitingStandbyModeEvent createDrsExitingStandbyModeEvent() {
        return new DrsExitingStandbyModeEvent();
    }

    public DrsHostIormStatus createDrsHostIormStatus() {
        return new DrsHostIormStatus();
    }

    public DrsInjectorWorkload createDrsInjectorWorkload() {
        return new DrsInjectorWorkload();
    }

    public DrsInvocationFailedEvent createDrsInvocationFailedEvent() {
        return new DrsInvocationFailedEvent();
    }

    public DrsPlacementRequiresVmsInTopologicalOrder createDrsPlacementRequiresVmsInTopologicalOrder() {
        return new DrsPlacementRequiresVmsInTopologicalOrder();
    }

    public DrsQueryCorrelationResultRequestType createDrsQueryCorrelationResultRequestType() {
        return new DrsQueryCorrelationResultRequestType();
    }

    public DrsQueryCorrelationResultResponse createDrsQueryCorrelationResultResponse() {
        return new DrsQueryCorrelationResultResponse();
    }

    public DrsQueryWorkloadCharacterizationRequestType createDrsQueryWorkloadCharacterizationRequestType() {
        return new DrsQueryWorkloadCharacterizationRequestType();
    }

    public DrsQueryWorkloadCharacterizationResponse createDrsQueryWorkloadCharacterizationResponse() {
        return new DrsQueryWorkloadCharacterizationResponse();
    }

    public DrsRecoveredFromFailureEvent createDrsRecoveredFromFailureEvent() {
        return new DrsRecoveredFromFailureEvent();
    }

    public DrsResourceConfigureFailedEvent createDrsResourceConfigureFailedEvent() {
        return new DrsResourceConfigureFailedEvent();
    }

    public DrsResourceConfigureSyncedEvent createDrsResourceConfigureSyncedEvent() {
        return new DrsResourceConfigureSyncedEvent();
    }

    public DrsRuleComplianceEvent createDrsRuleComplianceEvent() {
        return new DrsRuleComplianceEvent();
    }

    public DrsRuleViolationEvent createDrsRuleViolationEvent() {
        return new DrsRuleViolationEvent();
    }

    public DrsSoftRuleViolationEvent createDrsSoftRuleViolationEvent() {
        return new DrsSoftRuleViolationEvent();
    }

    public DrsVmMigratedEvent createDrsVmMigratedEvent() {
        return new DrsVmMigratedEvent();
    }

    public DrsVmPoweredOnEvent createDrsVmPoweredOnEvent() {
        return new DrsVmPoweredOnEvent();
    }

    public DrsVmotionIncompatibleFault createDrsVmotionIncompatibleFault() {
        return new DrsVmotionIncompatibleFault();
    }

    public DrsWorkloadCharacterization createDrsWorkloadCharacterization() {
        return new DrsWorkloadCharacterization();
    }

    public DuplicateCustomizationSpecResponse createDuplicateCustomizationSpecResponse() {
        return new DuplicateCustomizationSpecResponse();
    }

    public DuplicateDisks createDuplicateDisks() {
        return new DuplicateDisks();
    }

    public DuplicateName createDuplicateName() {
        return new DuplicateName();
    }

    public DuplicateVsanNetworkInterface createDuplicateVsanNetworkInterface() {
        return new DuplicateVsanNetworkInterface();
    }

    public DvpgImportEvent createDvpgImportEvent() {
        return new DvpgImportEvent();
    }

    public DvpgRestoreEvent createDvpgRestoreEvent() {
        return new DvpgRestoreEvent();
    }

    public DvsAcceptNetworkRuleAction createDvsAcceptNetworkRuleAction() {
        return new DvsAcceptNetworkRuleAction();
    }

    public DvsApplyOperationFault createDvsApplyOperationFault() {
        return new DvsApplyOperationFault();
    }

    public DvsApplyOperationFaultFaultOnObject createDvsApplyOperationFaultFaultOnObject() {
        return new DvsApplyOperationFaultFaultOnObject();
    }

    public DvsCopyNetworkRuleAction createDvsCopyNetworkRuleAction() {
        return new DvsCopyNetworkRuleAction();
    }

    public DvsCreatedEvent createDvsCreatedEvent() {
        return new DvsCreatedEvent();
    }

    public DvsDestroyedEvent createDvsDestroyedEvent() {
        return new DvsDestroyedEvent();
    }

    public DvsDropNetworkRuleAction createDvsDropNetworkRuleAction() {
        return new DvsDropNetworkRuleAction();
    }

    public DvsEvent createDvsEvent() {
        return new DvsEvent();
    }

    public DvsEventArgument createDvsEventArgument() {
        return new DvsEventArgument();
    }

    public DvsFault createDvsFault() {
        return new DvsFault();
    }

    public DvsFilterConfig createDvsFilterConfig() {
        return new DvsFilterConfig();
    }

    public DvsFilterConfigSpec createDvsFilterConfigSpec() {
        return new DvsFilterConfigSpec();
    }

    public DvsFilterPolicy createDvsFilterPolicy() {
        return new DvsFilterPolicy();
    }

    public DvsGreEncapNetworkRuleAction createDvsGreEncapNetworkRuleAction() {
        return new DvsGreEncapNetworkRuleAction();
    }

    public DvsHealthStatusChangeEvent createDvsHealthStatusChangeEvent() {
        return new DvsHealthStatusChangeEvent();
    }

    public DvsHostBackInSyncEvent createDvsHostBackInSyncEvent() {
        return new DvsHostBackInSyncEvent();
    }

    public DvsHostInfrastructureTrafficResource createDvsHostInfrastructureTrafficResource() {
        return new DvsHostInfrastructureTrafficResource();
    }

    public DvsHostJoinedEvent createDvsHostJoinedEvent() {
        return new DvsHostJoinedEvent();
    }

    public DvsHostLeftEvent createDvsHostLeftEvent() {
        return new DvsHostLeftEvent();
    }

    public DvsHostVNicProfile createDvsHostVNicProfile() {
        return new DvsHostVNicProfile();
    }

    public DvsHostWentOutOfSyncEvent createDvsHostWentOutOfSyncEvent() {
        return new DvsHostWentOutOfSyncEvent();
    }

    public DvsImportEvent createDvsImportEvent() {
        return new DvsImportEvent();
    }

    public DvsIpPort createDvsIpPort() {
        return new DvsIpPort();
    }

    public DvsIpPortContainer createDvsIpPortContainer() {
        return new DvsIpPortContainer();
    }

    public DvsIpPortRange createDvsIpPortRange() {
        return new DvsIpPortRange();
    }

    public DvsLogNetworkRuleAction createDvsLogNetworkRuleAction() {
        return new DvsLogNetworkRuleAction();
    }

    public DvsMacRewriteNetworkRuleAction createDvsMacRewriteNetworkRuleAction() {
        return new DvsMacRewriteNetworkRuleAction();
    }

    public DvsNetworkRuleAction createDvsNetworkRuleAction() {
        return new DvsNetworkRuleAction();
    }

    public DvsNetworkRuleQualifier createDvsNetworkRuleQualifier() {
        return new DvsNetworkRuleQualifier();
    }

    public DvsNotAuthorized createDvsNotAuthorized() {
        return new DvsNotAuthorized();
    }

    public DvsOperationBulkFault createDvsOperationBulkFault() {
        return new DvsOperationBulkFault();
    }

    public DvsOperationBulkFaultFaultOnHost createDvsOperationBulkFaultFaultOnHost() {
        return new DvsOperationBulkFaultFaultOnHost();
    }

    public DvsOutOfSyncHostArgument createDvsOutOfSyncHostArgument() {
        return new DvsOutOfSyncHostArgument();
    }

    public DvsPortConnectedEvent createDvsPortConnectedEvent() {
        return new DvsPortConnectedEvent();
    }

    public DvsPortCreatedEvent createDvsPortCreatedEvent() {
        return new DvsPortCreatedEvent();
    }

    public DvsPortDeletedEvent createDvsPortDeletedEvent() {
        return new DvsPortDeletedEvent();
    }

    public DvsPortDisconnectedEvent createDvsPortDisconnectedEvent() {
        return new DvsPortDisconnectedEvent();
    }

    public DvsPortVendorSpecificStateChangeEvent createDvsPortVendorSpecificStateChangeEvent() {
        return new DvsPortVendorSpecificStateChangeEvent();
    }

    public DvsPuntNetworkRuleAction createDvsPuntNetworkRuleAction() {
        return new DvsPuntNetworkRuleAction();
    }

    public DvsRateLimitNetworkRuleAction createDvsRateLimitNetworkRuleAction() {
        return new DvsRateLimitNetworkRuleAction();
    }

    public DvsReconfigureVmVnicNetworkResourcePoolTaskResponse createDvsReconfigureVmVnicNetworkResourcePoolTaskResponse() {
        return new DvsReconfigureVmVnicNetworkResourcePoolTaskResponse();
    }

    public DvsReconfiguredEvent createDvsReconfiguredEvent() {
        return new DvsReconfiguredEvent();
    }

    public DvsResourceRuntimeInfo createDvsResourceRuntimeInfo() {
        return new DvsResourceRuntimeInfo();
    }

    public DvsRestoreEvent createDvsRestoreEvent() {
        return new DvsRestoreEvent();
    }

    public DvsScopeViolated createDvsScopeViolated() {
        return new DvsScopeViolated();
    }

    public DvsServiceConsoleVNicProfile createDvsServiceConsoleVNicProfile() {
        return new DvsServiceConsoleVNicProfile();
    }

    public DvsSingleIpPort createDvsSingleIpPort() {
        return new DvsSingleIpPort();
    }

    public DvsSystemTrafficNetworkRuleQualifier createDvsSystemTrafficNetworkRuleQualifier() {
        return new DvsSystemTrafficNetworkRuleQualifier();
    }

    public DvsTrafficFilterConfig createDvsTrafficFilterConfig() {
        return new DvsTrafficFilterConfig();
    }

    public DvsTrafficFilterConfigSpec createDvsTrafficFilterConfigSpec() {
        return new DvsTrafficFilterConfigSpec();
    }

    public DvsTrafficRuleset createDvsTrafficRuleset() {
        return new DvsTrafficRuleset();
    }

    public DvsUpgradeAvailableEvent createDvsUpgradeAvailableEvent() {
        return new DvsUpgradeAvailableEvent();
    }

    public DvsUpgradeInProgressEvent createDvsUpgradeInProgressEvent() {
        return new DvsUpgradeInProgressEvent();
    }

    public DvsUpgradeRejectedEvent createDvsUpgradeRejectedEvent() {
        return new DvsUpgradeRejectedEvent();
    }

    public DvsUpgradedEvent createDvsUpgradedEvent() {
        return new DvsUpgradedEvent();
    }

    public DvsVNicProfile createDvsVNicProfile() {
        return new DvsVNicProfile();
    }

    public DvsVmVnicResourceAllocation createDvsVmVnicResourceAllocation() {
        return new DvsVmVnicResourceAllocation();
    }

    public DvsVmVnicResourcePoolConfigSpec createDvsVmVnicResourcePoolConfigSpec() {
        return new DvsVmVnicResourcePoolConfigSpec();
    }

    public DvsVnicAllocatedResource createDvsVnicAllocatedResource() {
        return new DvsVnicAllocatedResource();
    }

    public DynamicArray createDynamicArray() {
        return new DynamicArray();
    }

    public DynamicData createDynamicData() {
        return new DynamicData();
    }

    public DynamicProperty createDynamicProperty() {
        return new DynamicProperty();
    }

    public DynamicTypeEnumTypeInfo createDynamicTypeEnumTypeInfo() {
        return new DynamicTypeEnumTypeInfo();
    }

    public DynamicTypeMgrAllTypeInfo createDynamicTypeMgrAllTypeInfo() {
        return new DynamicTypeMgrAllTypeInfo();
    }

    public DynamicTypeMgrAnnotation createDynamicTypeMgrAnnotation() {
        return new DynamicTypeMgrAnnotation();
    }

    public DynamicTypeMgrDataTypeInfo createDynamicTypeMgrDataTypeInfo() {
        return new DynamicTypeMgrDataTypeInfo();
    }

    public DynamicTypeMgrFilterSpec createDynamicTypeMgrFilterSpec() {
        return new DynamicTypeMgrFilterSpec();
    }

    public DynamicTypeMgrManagedTypeInfo createDynamicTypeMgrManagedTypeInfo() {
        return new DynamicTypeMgrManagedTypeInfo();
    }

    public DynamicTypeMgrMethodTypeInfo createDynamicTypeMgrMethodTypeInfo() {
        return new DynamicTypeMgrMethodTypeInfo();
    }

    public DynamicTypeMgrMoFilterSpec createDynamicTypeMgrMoFilterSpec() {
        return new DynamicTypeMgrMoFilterSpec();
    }

    public DynamicTypeMgrMoInstance createDynamicTypeMgrMoInstance() {
        return new DynamicTypeMgrMoInstance();
    }

    public DynamicTypeMgrParamTypeInfo createDynamicTypeMgrParamTypeInfo() {
        return new DynamicTypeMgrParamTypeInfo();
    }

    public DynamicTypeMgrPropertyTypeInfo createDynamicTypeMgrPropertyTypeInfo() {
        return new DynamicTypeMgrPropertyTypeInfo();
    }

    public DynamicTypeMgrQueryMoInstancesRequestType createDynamicTypeMgrQueryMoInstancesRequestType() {
        return new DynamicTypeMgrQueryMoInstancesRequestType();
    }

    public DynamicTypeMgrQueryMoInstancesResponse createDynamicTypeMgrQueryMoInstancesResponse() {
        return new DynamicTypeMgrQueryMoInstancesResponse();
    }

    public DynamicTypeMgrQueryTypeInfoRequestType createDynamicTypeMgrQueryTypeInfoRequestType() {
        return new DynamicTypeMgrQueryTypeInfoRequestType();
    }

    public DynamicTypeMgrQueryTypeInfoResponse createDynamicTypeMgrQueryTypeInfoResponse() {
        return new DynamicTypeMgrQueryTypeInfoResponse();
    }

    public DynamicTypeMgrTypeFilterSpec createDynamicTypeMgrTypeFilterSpec() {
        return new DynamicTypeMgrTypeFilterSpec();
    }

    public EVCAdmissionFailed createEVCAdmissionFailed() {
        return new EVCAdmissionFailed();
    }

    public EVCAdmissionFailedCPUFeaturesForMode createEVCAdmissionFailedCPUFeaturesForMode() {
        return new EVCAdmissionFailedCPUFeaturesForMode();
    }

    public EVCAdmissionFailedCPUModel createEVCAdmissionFailedCPUModel() {
        return new EVCAdmissionFailedCPUModel();
    }

    public EVCAdmissionFailedCPUModelForMode createEVCAdmissionFailedCPUModelForMode() {
        return new EVCAdmissionFailedCPUModelForMode();
    }

    public EVCAdmissionFailedCPUVendor createEVCAdmissionFailedCPUVendor() {
        return new EVCAdmissionFailedCPUVendor();
    }

    public EVCAdmissionFailedCPUVendorUnknown createEVCAdmissionFailedCPUVendorUnknown() {
        return new EVCAdmissionFailedCPUVendorUnknown();
    }

    public EVCAdmissionFailedHostDisconnected createEVCAdmissionFailedHostDisconnected() {
        return new EVCAdmissionFailedHostDisconnected();
    }

    public EVCAdmissionFailedHostSoftware createEVCAdmissionFailedHostSoftware() {
        return new EVCAdmissionFailedHostSoftware();
    }

    public EVCAdmissionFailedHostSoftwareForMode createEVCAdmissionFailedHostSoftwareForMode() {
        return new EVCAdmissionFailedHostSoftwareForMode();
    }

    public EVCAdmissionFailedVmActive createEVCAdmissionFailedVmActive() {
        return new EVCAdmissionFailedVmActive();
    }

    public EVCConfigFault createEVCConfigFault() {
        return new EVCConfigFault();
    }

    public EVCMode createEVCMode() {
        return new EVCMode();
    }

    public EVCModeIllegalByVendor createEVCModeIllegalByVendor() {
        return new EVCModeIllegalByVendor();
    }

    public EVCModeUnsupportedByHosts createEVCModeUnsupportedByHosts() {
        return new EVCModeUnsupportedByHosts();
    }

    public EVCUnsupportedByHostHardware createEVCUnsupportedByHostHardware() {
        return new EVCUnsupportedByHostHardware();
    }

    public EVCUnsupportedByHostSoftware createEVCUnsupportedByHostSoftware() {
        return new EVCUnsupportedByHostSoftware();
    }

    public EagerZeroVirtualDiskTaskResponse createEagerZeroVirtualDiskTaskResponse() {
        return new EagerZeroVirtualDiskTaskResponse();
    }

    public EightHostLimitViolated createEightHostLimitViolated() {
        return new EightHostLimitViolated();
    }

    public ElementDescription createElementDescription() {
        return new ElementDescription();
    }

    public EnableAdminRequestType createEnableAdminRequestType() {
        return new EnableAdminRequestType();
    }

    public EnableAdminResponse createEnableAdminResponse() {
        return new EnableAdminResponse();
    }

    public EnableAlarmActionsRequestType createEnableAlarmActionsRequestType() {
        return new EnableAlarmActionsRequestType();
    }

    public EnableAlarmActionsResponse createEnableAlarmActionsResponse() {
        return new EnableAlarmActionsResponse();
    }

    public EnableCryptoResponse createEnableCryptoResponse() {
        return new EnableCryptoResponse();
    }

    public EnableFeatureRequestType createEnableFeatureRequestType() {
        return new EnableFeatureRequestType();
    }

    public EnableFeatureResponse createEnableFeatureResponse() {
        return new EnableFeatureResponse();
    }

    public EnableForkParentRequestType createEnableForkParentRequestType() {
        return new EnableForkParentRequestType();
    }

    public EnableForkParentTaskResponse createEnableForkParentTaskResponse() {
        return new EnableForkParentTaskResponse();
    }

    public EnableHyperThreadingRequestType createEnableHyperThreadingRequestType() {
        return new EnableHyperThreadingRequestType();
    }

    public EnableHyperThreadingResponse createEnableHyperThreadingResponse() {
        return new EnableHyperThreadingResponse();
    }

    public EnableMethodsRequestType createEnableMethodsRequestType() {
        return new EnableMethodsRequestType();
    }

    public EnableMethodsResponse createEnableMethodsResponse() {
        return new EnableMethodsResponse();
    }

    public EnableMultipathPathRequestType createEnableMultipathPathRequestType() {
        return new EnableMultipathPathRequestType();
    }

    public EnableMultipathPathResponse createEnableMultipathPathResponse() {
        return new EnableMultipathPathResponse();
    }

    public EnableNetworkResourceManagementRequestType createEnableNetworkResourceManagementRequestType() {
        return new EnableNetworkResourceManagementRequestType();
    }

    public EnableNetworkResourceManagementResponse createEnableNetworkResourceManagementResponse() {
        return new EnableNetworkResourceManagementResponse();
    }

    public EnableRulesetRequestType createEnableRulesetRequestType() {
        return new EnableRulesetRequestType();
    }

    public EnableRulesetResponse createEnableRulesetResponse() {
        return new EnableRulesetResponse();
    }

    public EnableSecondaryVMRequestType createEnableSecondaryVMRequestType() {
        return new EnableSecondaryVMRequestType();
    }

    public EnableSecondaryVMTaskResponse createEnableSecondaryVMTaskResponse() {
        return new EnableSecondaryVMTaskResponse();
    }

    public EnableSmartCardAuthenticationRequestType createEnableSmartCardAuthenticationRequestType() {
        return new EnableSmartCardAuthenticationRequestType();
    }

    public EnableSmartCardAuthenticationResponse createEnableSmartCardAuthenticationResponse() {
        return new EnableSmartCardAuthenticationResponse();
    }

    public EncryptionKeyRequired createEncryptionKeyRequired() {
        return new EncryptionKeyRequired();
    }

    public EnterLockdownModeRequestType createEnterLockdownModeRequestType() {
        return new EnterLockdownModeRequestType();
    }

    public EnterLockdownModeResponse createEnterLockdownModeResponse() {
        return new EnterLockdownModeResponse();
    }

    public EnterMaintenanceModeTaskResponse createEnterMaintenanceModeTaskResponse() {
        return new EnterMaintenanceModeTaskResponse();
    }

    public EnteredMaintenanceModeEvent createEnteredMaintenanceModeEvent() {
        return new EnteredMaintenanceModeEvent();
    }

    public EnteredStandbyModeEvent createEnteredStandbyModeEvent() {
        return new EnteredStandbyModeEvent();
    }

    public EnteringMaintenanceModeEvent createEnteringMaintenanceModeEvent() {
        return new EnteringMaintenanceModeEvent();
    }

    public EnteringStandbyModeEvent createEnteringStandbyModeEvent() {
        return new EnteringStandbyModeEvent();
    }

    public EntityAndComplianceStatus createEntityAndComplianceStatus() {
        return new EntityAndComplianceStatus();
    }

    public EntityBackup createEntityBackup() {
        return new EntityBackup();
    }

    public EntityBackupConfig createEntityBackupConfig() {
        return new EntityBackupConfig();
    }

    public EntityDisabledMethodInfo createEntityDisabledMethodInfo() {
        return new EntityDisabledMethodInfo();
    }

    public EntityEventArgument createEntityEventArgument() {
        return new EntityEventArgument();
    }

    public EntityPrivilege createEntityPrivilege() {
        return new EntityPrivilege();
    }

    public EnumDescription createEnumDescription() {
        return new EnumDescription();
    }

    public EnvironmentBrowserConfigOptionQuerySpec createEnvironmentBrowserConfigOptionQuerySpec() {
        return new EnvironmentBrowserConfigOptionQuerySpec();
    }

    public EnvironmentBrowserConfigTargetQuerySpec createEnvironmentBrowserConfigTargetQuerySpec() {
        return new EnvironmentBrowserConfigTargetQuerySpec();
    }

    public ErrorUpgradeEvent createErrorUpgradeEvent() {
        return new ErrorUpgradeEvent();
    }

    public EstimateDatabaseSizeResponse createEstimateDatabaseSizeResponse() {
        return new EstimateDatabaseSizeResponse();
    }

    public EstimateStorageForConsolidateSnapshotsRequestType createEstimateStorageForConsolidateSnapshotsRequestType() {
        return new EstimateStorageForConsolidateSnapshotsRequestType();
    }

    public EstimateStorageForConsolidateSnapshotsTaskResponse createEstimateStorageForConsolidateSnapshotsTaskResponse() {
        return new EstimateStorageForConsolidateSnapshotsTaskResponse();
    }

    public EsxAgentConfigManagerAgentVmInfo createEsxAgentConfigManagerAgentVmInfo() {
        return new EsxAgentConfigManagerAgentVmInfo();
    }

    public EsxAgentConfigManagerComputeResourceAgentInfo createEsxAgentConfigManagerComputeResourceAgentInfo() {
        return new EsxAgentConfigManagerComputeResourceAgentInfo();
    }

    public EsxAgentHostManagerUpdateConfigResponse createEsxAgentHostManagerUpdateConfigResponse() {
        return new EsxAgentHostManagerUpdateConfigResponse();
    }

    public EvacuateVsanNodeTaskResponse createEvacuateVsanNodeTaskResponse() {
        return new EvacuateVsanNodeTaskResponse();
    }

    public EvaluationLicenseSource createEvaluationLicenseSource() {
        return new EvaluationLicenseSource();
    }

    public EvcManagerRequestType createEvcManagerRequestType() {
        return new EvcManagerRequestType();
    }

    public EvcManagerResponse createEvcManagerResponse() {
        return new EvcManagerResponse();
    }

    public Event createEvent() {
        return new Event();
    }

    public EventAlarmExpression createEventAlarmExpression() {
        return new EventAlarmExpression();
    }

    public EventAlarmExpressionComparison createEventAlarmExpressionComparison() {
        return new EventAlarmExpressionComparison();
    }

    public EventArgDesc createEventArgDesc() {
        return new EventArgDesc();
    }

    public EventArgument createEventArgument() {
        return new EventArgument();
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

    public ExchangeSequenceRequestType createExchangeSequenceRequestType() {
        return new ExchangeSequenceRequestType();
    }

    public ExchangeSequenceResponse createExchangeSequenceResponse() {
        return new ExchangeSequenceResponse();
    }

    public ExecuteDvsOpaqueCommandRequestType createExecuteDvsOpaqueCommandRequestType() {
        return new ExecuteDvsOpaqueCommandRequestType();
    }

    public ExecuteDvsOpaqueCommandTaskResponse createExecuteDvsOpaqueCommandTaskResponse() {
        return new ExecuteDvsOpaqueCommandTaskResponse();
    }

    public ExecuteHostProfileResponse createExecuteHostProfileResponse() {
        return new ExecuteHostProfileResponse();
    }

    public ExecuteSimpleCommandResponse createExecuteSimpleCommandResponse() {
        return new ExecuteSimpleCommandResponse();
    }

    public ExecuteSoapRequestType createExecuteSoapRequestType() {
        return new ExecuteSoapRequestType();
    }

    public ExecuteSoapResponse createExecuteSoapResponse() {
        return new ExecuteSoapResponse();
    }

    public ExecuteStepRequestType createExecuteStepRequestType() {
        return new ExecuteStepRequestType();
    }

    public ExecuteStepResponse createExecuteStepResponse() {
        return new ExecuteStepResponse();
    }

    public ExitLockdownModeRequestType createExitLockdownModeRequestType() {
        return new ExitLockdownModeRequestType();
    }

    public ExitLockdownModeResponse createExitLockdownModeResponse() {
        return new ExitLockdownModeResponse();
    }

    public ExitMaintenanceModeEvent createExitMaintenanceModeEvent() {
        return new ExitMaintenanceModeEvent();
    }

    public ExitMaintenanceModeRequestType createExitMaintenanceModeRequestType() {
        return new ExitMaintenanceModeRequestType();
    }

    public ExitMaintenanceModeTaskResponse createExitMaintenanceModeTaskResponse() {
        return new ExitMaintenanceModeTaskResponse();
    }

    public ExitStandbyModeFailedEvent createExitStandbyModeFailedEvent() {
        return new ExitStandbyModeFailedEvent();
    }

    public ExitedStandbyModeEvent createExitedStandbyModeEvent() {
        return new ExitedStandbyModeEvent();
    }

    public ExitingStandbyModeEvent createExitingStandbyModeEvent() {
        return new ExitingStandbyModeEvent();
    }

    public ExpandVmfsDatastoreResponse createExpandVmfsDatastoreResponse() {
        return new ExpandVmfsDatastoreResponse();
    }

    public ExpandVmfsExtentResponse createExpandVmfsExtentResponse() {
        return new ExpandVmfsExtentResponse();
    }

    public ExpiredAddonLicense createExpiredAddonLicense() {
        return new ExpiredAddonLicense();
    }

    public ExpiredEditionLicense createExpiredEditionLicense() {
        return new ExpiredEditionLicense();
    }

    public ExpiredFeatureLicense createExpiredFeatureLicense() {
        return new ExpiredFeatureLicense();
    }

    public ExportAnswerFileRequestType createExportAnswerFileRequestType() {
        return new ExportAnswerFileRequestType();
    }

    public ExportAnswerFileTaskResponse createExportAnswerFileTaskResponse() {
        return new ExportAnswerFileTaskResponse();
    }

    public ExportHostProfileCustomizationsRequestType createExportHostProfileCustomizationsRequestType() {
        return new ExportHostProfileCustomizationsRequestType();
    }

    public ExportHostProfileCustomizationsTaskResponse createExportHostProfileCustomizationsTaskResponse() {
        return new ExportHostProfileCustomizationsTaskResponse();
    }

    public ExportMediaToLibraryRequestType createExportMediaToLibraryRequestType() {
        return new ExportMediaToLibraryRequestType();
    }

    public ExportMediaToLibraryTaskResponse createExportMediaToLibraryTaskResponse() {
        return new ExportMediaToLibraryTaskResponse();
    }

    public ExportOvfToUrlRequestType createExportOvfToUrlRequestType() {
        return new ExportOvfToUrlRequestType();
    }

    public ExportOvfToUrlTaskResponse createExportOvfToUrlTaskResponse() {
        return new ExportOvfToUrlTaskResponse();
    }

    public ExportProfileRequestType createExportProfileRequestType() {
        return new ExportProfileRequestType();
    }

    public ExportProfileResponse createExportProfileResponse() {
        return new ExportProfileResponse();
    }

    public ExportSnapshotRequestType createExportSnapshotRequestType() {
        return new ExportSnapshotRequestType();
    }

    public ExportSnapshotResponse createExportSnapshotResponse() {
        return new ExportSnapshotResponse();
    }

    public ExportVAppRequestType createExportVAppRequestType() {
        return new ExportVAppRequestType();
    }

    public ExportVAppResponse createExportVAppResponse() {
        return new ExportVAppResponse();
    }

    public ExportVmRequestType createExportVmRequestType() {
        return new ExportVmRequestType();
    }

    public ExportVmResponse createExportVmResponse() {
        return new ExportVmResponse();
    }

    public ExtExtendedProductInfo createExtExtendedProductInfo() {
        return new ExtExtendedProductInfo();
    }

    public ExtSolutionManagerInfo createExtSolutionManagerInfo() {
        return new ExtSolutionManagerInfo();
    }

    public ExtSolutionManagerInfoTabInfo createExtSolutionManagerInfoTabInfo() {
        return new ExtSolutionManagerInfoTabInfo();
    }

    public ExtendDiskTaskResponse createExtendDiskTaskResponse() {
        return new ExtendDiskTaskResponse();
    }

    public ExtendVffsResponse createExtendVffsResponse() {
        return new ExtendVffsResponse();
    }

    public ExtendVirtualDiskTaskResponse createExtendVirtualDiskTaskResponse() {
        return new ExtendVirtualDiskTaskResponse();
    }

    public ExtendVmfsDatastoreResponse createExtendVmfsDatastoreResponse() {
        return new ExtendVmfsDatastoreResponse();
    }

    public ExtendedDescription createExtendedDescription() {
        return new ExtendedDescription();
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

    public ExtensionEventTypeInfo createExtensionEventTypeInfo() {
        return new ExtensionEventTypeInfo();
    }

    public ExtensionFaultTypeInfo createExtensionFaultTypeInfo() {
        return new ExtensionFaultTypeInfo();
    }

    public ExtensionManagerExtensionDataUsage createExtensionManagerExtensionDataUsage() {
        return new ExtensionManagerExtensionDataUsage();
    }

    public ExtensionManagerIpAllocationUsage createExtensionManagerIpAllocationUsage() {
        return new ExtensionManagerIpAllocationUsage();
    }

    public ExtensionTaskTypeInfo createExtensionTaskTypeInfo() {
        return new ExtensionTaskTypeInfo();
    }

    public ExternalStatsManagerMetricValueMap createExternalStatsManagerMetricValueMap() {
        return new ExternalStatsManagerMetricValueMap();
    }

    public ExternalStatsManagerProviderInfo createExternalStatsManagerProviderInfo() {
        return new ExternalStatsManagerProviderInfo();
    }

    public ExternalStatsManagerStatsUpdate createExternalStatsManagerStatsUpdate() {
        return new ExternalStatsManagerStatsUpdate();
    }

    public ExternalStatsManagerTimeValuePair createExternalStatsManagerTimeValuePair() {
        return new ExternalStatsManagerTimeValuePair();
    }

    public ExtractOvfEnvironmentRequestType createExtractOvfEnvironmentRequestType() {
        return new ExtractOvfEnvironmentRequestType();
    }

    public ExtractOvfEnvironmentResponse createExtractOvfEnvironmentResponse() {
        return new ExtractOvfEnvironmentResponse();
    }

    public FTManagerDisableSecondaryVMRequestType createFTManagerDisableSecondaryVMRequestType() {
        return new FTManagerDisableSecondaryVMRequestType();
    }

    public FTManagerDisableSecondaryVMTaskResponse createFTManagerDisableSecondaryVMTaskResponse() {
        return new FTManagerDisableSecondaryVMTaskResponse();
    }

    public FTManagerEnableSecondaryVMRequestType createFTManagerEnableSecondaryVMRequestType() {
        return new FTManagerEnableSecondaryVMRequestType();
    }

    public FTManagerEnableSecondaryVMTaskResponse createFTManagerEnableSecondaryVMTaskResponse() {
        return new FTManagerEnableSecondaryVMTaskResponse();
    }

    public FTManagerGetPeerVMCompHealthRequestType createFTManagerGetPeerVMCompHealthRequestType() {
        return new FTManagerGetPeerVMCompHealthRequestType();
    }

    public FTManagerGetPeerVMCompHealthResponse createFTManagerGetPeerVMCompHealthResponse() {
        return new FTManagerGetPeerVMCompHealthResponse();
    }

    public FTManagerGoLivePeerVMRequestType createFTManagerGoLivePeerVMRequestType() {
        return new FTManagerGoLivePeerVMRequestType();
    }

    public FTManagerGoLivePeerVMResponse createFTManagerGoLivePeerVMResponse() {
        return new FTManagerGoLivePeerVMResponse();
    }

    public FTManagerMakePrimaryVMRequestType createFTManagerMakePrimaryVMRequestType() {
        return new FTManagerMakePrimaryVMRequestType();
    }

    public FTManagerMakePrimaryVMTaskResponse createFTManagerMakePrimaryVMTaskResponse() {
        return new FTManagerMakePrimaryVMTaskResponse();
    }

    public FTManagerRegisterSecondaryVMRequestType createFTManagerRegisterSecondaryVMRequestType() {
        return new FTManagerRegisterSecondaryVMRequestType();
    }

    public FTManagerRegisterSecondaryVMTaskResponse createFTManagerRegisterSecondaryVMTaskResponse() {
        return new FTManagerRegisterSecondaryVMTaskResponse();
    }

    public FTManagerSetLocalVMCompHealthRequestType createFTManagerSetLocalVMCompHealthRequestType() {
        return new FTManagerSetLocalVMCompHealthRequestType();
    }

    public FTManagerSetLocalVMCompHealthResponse createFTManagerSetLocalVMCompHealthResponse() {
        return new FTManagerSetLocalVMCompHealthResponse();
    }

    public FTManagerStartSecondaryOnRemoteHostRequestType createFTManagerStartSecondaryOnRemoteHostRequestType() {
        return new FTManagerStartSecondaryOnRemoteHostRequestType();
    }

    public FTManagerStartSecondaryOnRemoteHostTaskResponse createFTManagerStartSecondaryOnRemoteHostTaskResponse() {
        return new FTManagerStartSecondaryOnRemoteHostTaskResponse();
    }

    public FTManagerTerminateFaultTolerantVMRequestType createFTManagerTerminateFaultTolerantVMRequestType() {
        return new FTManagerTerminateFaultTolerantVMRequestType();
    }

    public FTManagerTerminateFaultTolerantVMTaskResponse createFTManagerTerminateFaultTolerantVMTaskResponse() {
        return new FTManagerTerminateFaultTolerantVMTaskResponse();
    }

    public FTManagerUnregisterSecondaryVMRequestType createFTManagerUnregisterSecondaryVMRequestType() {
        return new FTManagerUnregisterSecondaryVMRequestType();
    }

    public FTManagerUnregisterSecondaryVMTaskResponse createFTManagerUnregisterSecondaryVMTaskResponse() {
        return new FTManagerUnregisterSecondaryVMTaskResponse();
    }

    public FTManagerUnregisterVMRequestType createFTManagerUnregisterVMRequestType() {
        return new FTManagerUnregisterVMRequestType();
    }

    public FTManagerUnregisterVMResponse createFTManagerUnregisterVMResponse() {
        return new FTManagerUnregisterVMResponse();
    }

    public FailToLockFaultToleranceVMs createFailToLockFaultToleranceVMs() {
        return new FailToLockFaultToleranceVMs();
    }

    public FailoverLevelRestored createFailoverLevelRestored() {
        return new FailoverLevelRestored();
    }

    public FailoverNodeInfo createFailoverNodeInfo() {
        return new FailoverNodeInfo();
    }

    public FaultToleranceAntiAffinityViolated createFaultToleranceAntiAffinityViolated() {
        return new FaultToleranceAntiAffinityViolated();
    }

    public FaultToleranceConfigInfo createFaultToleranceConfigInfo() {
        return new FaultToleranceConfigInfo();
    }

    public FaultToleranceConfigSpec createFaultToleranceConfigSpec() {
        return new FaultToleranceConfigSpec();
    }

    public FaultToleranceCpuIncompatible createFaultToleranceCpuIncompatible() {
        return new FaultToleranceCpuIncompatible();
    }

    public FaultToleranceDiskSpec createFaultToleranceDiskSpec() {
        return new FaultToleranceDiskSpec();
    }

    public FaultToleranceMetaSpec createFaultToleranceMetaSpec() {
        return new FaultToleranceMetaSpec();
    }

    public FaultToleranceNeedsThickDisk createFaultToleranceNeedsThickDisk() {
        return new FaultToleranceNeedsThickDisk();
    }

    public FaultToleranceNotSameBuild createFaultToleranceNotSameBuild() {
        return new FaultToleranceNotSameBuild();
    }

    public FaultTolerancePrimaryConfigInfo createFaultTolerancePrimaryConfigInfo() {
        return new FaultTolerancePrimaryConfigInfo();
    }

    public FaultToleranceSecondaryConfigInfo createFaultToleranceSecondaryConfigInfo() {
        return new FaultToleranceSecondaryConfigInfo();
    }

    public FaultToleranceSecondaryOpResult createFaultToleranceSecondaryOpResult() {
        return new FaultToleranceSecondaryOpResult();
    }

    public FaultToleranceVMConfigSpec createFaultToleranceVMConfigSpec() {
        return new FaultToleranceVMConfigSpec();
    }

    public FaultsByHost createFaultsByHost() {
        return new FaultsByHost();
    }

    public FaultsByVM createFaultsByVM() {
        return new FaultsByVM();
    }

    public FcoeConfigFcoeCapabilities createFcoeConfigFcoeCapabilities() {
        return new FcoeConfigFcoeCapabilities();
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

    public FeatureEVCMode createFeatureEVCMode() {
        return new FeatureEVCMode();
    }

    public FeatureRequirementsNotMet createFeatureRequirementsNotMet() {
        return new FeatureRequirementsNotMet();
    }

    public FetchDVPortKeysRequestType createFetchDVPortKeysRequestType() {
        return new FetchDVPortKeysRequestType();
    }

    public FetchDVPortKeysResponse createFetchDVPortKeysResponse() {
        return new FetchDVPortKeysResponse();
    }

    public FetchDVPortsRequestType createFetchDVPortsRequestType() {
        return new FetchDVPortsRequestType();
    }

    public FetchDVPortsResponse createFetchDVPortsResponse() {
        return new FetchDVPortsResponse();
    }

    public FetchDvsOpaqueDataExRequestType createFetchDvsOpaqueDataExRequestType() {
        return new FetchDvsOpaqueDataExRequestType();
    }

    public FetchDvsOpaqueDataExResponse createFetchDvsOpaqueDataExResponse() {
        return new FetchDvsOpaqueDataExResponse();
    }

    public FetchDvsOpaqueDataRequestType createFetchDvsOpaqueDataRequestType() {
        return new FetchDvsOpaqueDataRequestType();
    }

    public FetchDvsOpaqueDataResponse createFetchDvsOpaqueDataResponse() {
        return new FetchDvsOpaqueDataResponse();
    }

    public FetchEventsFromGuestResponse createFetchEventsFromGuestResponse() {
        return new FetchEventsFromGuestResponse();
    }

    public FetchIoFilterSharedSecretRequestType createFetchIoFilterSharedSecretRequestType() {
        return new FetchIoFilterSharedSecretRequestType();
    }

    public FetchIoFilterSharedSecretResponse createFetchIoFilterSharedSecretResponse() {
        return new FetchIoFilterSharedSecretResponse();
    }

    public FetchRelocatedMACAddressRequestType createFetchRelocatedMACAddressRequestType() {
        return new FetchRelocatedMACAddressRequestType();
    }

    public FetchRelocatedMACAddressResponse createFetchRelocatedMACAddressResponse() {
        return new FetchRelocatedMACAddressResponse();
    }

    public FetchSoapRequestType createFetchSoapRequestType() {
        return new FetchSoapRequestType();
    }

    public FetchSoapResponse createFetchSoapResponse() {
        return new FetchSoapResponse();
    }

    public FetchSoftwarePackagesRequestType createFetchSoftwarePackagesRequestType() {
        return new FetchSoftwarePackagesRequestType();
    }

    public FetchSoftwarePackagesResponse createFetchSoftwarePackagesResponse() {
        return new FetchSoftwarePackagesResponse();
    }

    public FetchSystemEventLogRequestType createFetchSystemEventLogRequestType() {
        return new FetchSystemEventLogRequestType();
    }

    public FetchSystemEventLogResponse createFetchSystemEventLogResponse() {
        return new FetchSystemEventLogResponse();
    }

    public FetchUserPrivilegeOnEntitiesResponse createFetchUserPrivilegeOnEntitiesResponse() {
        return new FetchUserPrivilegeOnEntitiesResponse();
    }

    public FetchVsanSharedSecretRequestType createFetchVsanSharedSecretRequestType() {
        return new FetchVsanSharedSecretRequestType();
    }

    public FetchVsanSharedSecretResponse createFetchVsanSharedSecretResponse() {
        return new FetchVsanSharedSecretResponse();
    }

    public FileAlreadyExists createFileAlreadyExists() {
        return new FileAlreadyExists();
    }

    public FileBackedPortNotSupported createFileBackedPortNotSupported() {
        return new FileBackedPortNotSupported();
    }

    public FileBackedVirtualDiskSpec createFileBackedVirtualDiskSpec() {
        return new FileBackedVirtualDiskSpec();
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

    public FileNameTooLong createFileNameTooLong() {
        return new FileNameTooLong();
    }

    public FileNotFound createFileNotFound() {
        return new FileNotFound();
    }

    public FileNotWritable createFileNotWritable() {
        return new FileNotWritable();
    }

    public FileQuery createFileQuery() {
        return new FileQuery();
    }

    public FileQueryFlags createFileQueryFlags() {
        return new FileQueryFlags();
    }

    public FileTooLarge createFileTooLarge() {
        return new FileTooLarge();
    }

    public FileTransferInformation createFileTransferInformation() {
        return new FileTransferInformation();
    }

    public FilesystemQuiesceFault createFilesystemQuiesceFault() {
        return new FilesystemQuiesceFault();
    }

    public FilterInUse createFilterInUse() {
        return new FilterInUse();
    }

    public FinalizeStepRequestType createFinalizeStepRequestType() {
        return new FinalizeStepRequestType();
    }

    public FinalizeStepResponse createFinalizeStepResponse() {
        return new FinalizeStepResponse();
    }

    public FindAllByDnsNameRequestType createFindAllByDnsNameRequestType() {
        return new FindAllByDnsNameRequestType();
    }

    public FindAllByDnsNameResponse createFindAllByDnsNameResponse() {
        return new FindAllByDnsNameResponse();
    }

    public FindAllByIpResponse createFindAllByIpResponse() {
        return new FindAllByIpResponse();
    }

    public FindAllByUuidResponse createFindAllByUuidResponse() {
        return new FindAllByUuidResponse();
    }

    public FindAssociatedProfileRequestType createFindAssociatedProfileRequestType() {
        return new FindAssociatedProfileRequestType();
    }

    public FindAssociatedProfileResponse createFindAssociatedProfileResponse() {
        return new FindAssociatedProfileResponse();
    }

    public FindByDatastorePathResponse createFindByDatastorePathResponse() {
        return new FindByDatastorePathResponse();
    }

    public FindByDnsNameResponse createFindByDnsNameResponse() {
        return new FindByDnsNameResponse();
    }

    public FindByInventoryPathResponse createFindByInventoryPathResponse() {
        return new FindByInventoryPathResponse();
    }

    public FindByIpResponse createFindByIpResponse() {
        return new FindByIpResponse();
    }

    public FindByUuidRequestType createFindByUuidRequestType() {
        return new FindByUuidRequestType();
    }

    public FindByUuidResponse createFindByUuidResponse() {
        return new FindByUuidResponse();
    }

    public FindChildResponse createFindChildResponse() {
        return new FindChildResponse();
    }

    public FindExtensionResponse createFindExtensionResponse() {
        return new FindExtensionResponse();
    }

    public FindRulesForVmResponse createFindRulesForVmResponse() {
        return new FindRulesForVmResponse();
    }

    public FirewallProfile createFirewallProfile() {
        return new FirewallProfile();
    }

    public FirewallProfileRulesetProfile createFirewallProfileRulesetProfile() {
        return new FirewallProfileRulesetProfile();
    }

    public FloppyImageFileInfo createFloppyImageFileInfo() {
        return new FloppyImageFileInfo();
    }

    public FloppyImageFileQuery createFloppyImageFileQuery() {
        return new FloppyImageFileQuery();
    }

    public FolderBatchAddStandaloneHostsResult createFolderBatchAddStandaloneHostsResult() {
        return new FolderBatchAddStandaloneHostsResult();
    }

    public FolderEventArgument createFolderEventArgument() {
        return new FolderEventArgument();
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

    public FormatVffsRequestType createFormatVffsRequestType() {
        return new FormatVffsRequestType();
    }

    public FormatVffsResponse createFormatVffsResponse() {
        return new FormatVffsResponse();
    }

    public FormatVmfsResponse createFormatVmfsResponse() {
        return new FormatVmfsResponse();
    }

    public FormattedHostProfilesCustomizations createFormattedHostProfilesCustomizations() {
        return new FormattedHostProfilesCustomizations();
    }

    public FullStorageVMotionNotSupported createFullStorageVMotionNotSupported() {
        return new FullStorageVMotionNotSupported();
    }

    public GatewayConnectFault createGatewayConnectFault() {
        return new GatewayConnectFault();
    }

    public GatewayHostNotReachable createGatewayHostNotReachable() {
        return new GatewayHostNotReachable();
    }

    public GatewayNotFound createGatewayNotFound() {
        return new GatewayNotFound();
    }

    public GatewayNotReachable createGatewayNotReachable() {
        return new GatewayNotReachable();
    }

    public GatewayOperationRefused createGatewayOperationRefused() {
        return new GatewayOperationRefused();
    }

    public GatewayToHostConnectFault createGatewayToHostConnectFault() {
        return new GatewayToHostConnectFault();
    }

    public GeneralEvent createGeneralEvent() {
        return new GeneralEvent();
    }

    public GeneralHostErrorEvent createGeneralHostErrorEvent() {
        return new GeneralHostErrorEvent();
    }

    public GeneralHostInfoEvent createGeneralHostInfoEvent() {
        return new GeneralHostInfoEvent();
    }

    public GeneralHostWarningEvent createGeneralHostWarningEvent() {
        return new GeneralHostWarningEvent();
    }

    public GeneralUserEvent createGeneralUserEvent() {
        return new GeneralUserEvent();
    }

    public GeneralVmErrorEvent createGeneralVmErrorEvent() {
        return new GeneralVmErrorEvent();
    }

    public GeneralVmInfoEvent createGeneralVmInfoEvent() {
        return new GeneralVmInfoEvent();
    }

    public GeneralVmWarningEvent createGeneralVmWarningEvent() {
        return new GeneralVmWarningEvent();
    }

    public GenerateCertificateSigningRequestByDnResponse createGenerateCertificateSigningRequestByDnResponse() {
        return new GenerateCertificateSigningRequestByDnResponse();
    }

    public GenerateCertificateSigningRequestRequestType createGenerateCertificateSigningRequestRequestType() {
        return new GenerateCertificateSigningRequestRequestType();
    }

    public GenerateCertificateSigningRequestResponse createGenerateCertificateSigningRequestResponse() {
        return new GenerateCertificateSigningRequestResponse();
    }

    public GenerateClientCsrRequestType createGenerateClientCsrRequestType() {
        return new GenerateClientCsrRequestType();
    }

    public GenerateClientCsrResponse createGenerateClientCsrResponse() {
        return new GenerateClientCsrResponse();
    }

    public GenerateConfigTaskListResponse createGenerateConfigTaskListResponse() {
        return new GenerateConfigTaskListResponse();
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

    public GenerateDrmBundleRequestType createGenerateDrmBundleRequestType() {
        return new GenerateDrmBundleRequestType();
    }

    public GenerateDrmBundleTaskResponse createGenerateDrmBundleTaskResponse() {
        return new GenerateDrmBundleTaskResponse();
    }

    public GenerateHostConfigTaskSpecRequestType createGenerateHostConfigTaskSpecRequestType() {
        return new GenerateHostConfigTaskSpecRequestType();
    }

    public GenerateHostConfigTaskSpecTaskResponse createGenerateHostConfigTaskSpecTaskResponse() {
        return new GenerateHostConfigTaskSpecTaskResponse();
    }

    public GenerateHostProfileTaskListRequestType createGenerateHostProfileTaskListRequestType() {
        return new GenerateHostProfileTaskListRequestType();
    }

    public GenerateHostProfileTaskListTaskResponse createGenerateHostProfileTaskListTaskResponse() {
        return new GenerateHostProfileTaskListTaskResponse();
    }

    public GenerateKeyRequestType createGenerateKeyRequestType() {
        return new GenerateKeyRequestType();
    }

    public GenerateKeyResponse createGenerateKeyResponse() {
        return new GenerateKeyResponse();
    }

    public GenerateLogBundlesTaskResponse createGenerateLogBundlesTaskResponse() {
        return new GenerateLogBundlesTaskResponse();
    }

    public GenerateReportRequestType createGenerateReportRequestType() {
        return new GenerateReportRequestType();
    }

    public GenerateReportResponse createGenerateReportResponse() {
        return new GenerateReportResponse();
    }

    public GenerateSelfSignedClientCertResponse createGenerateSelfSignedClientCertResponse() {
        return new GenerateSelfSignedClientCertResponse();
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

    public GenericVmConfigFault createGenericVmConfigFault() {
        return new GenericVmConfigFault();
    }

    public GetAlarmRequestType createGetAlarmRequestType() {
        return new GetAlarmRequestType();
    }

    public GetAlarmResponse createGetAlarmResponse() {
        return new GetAlarmResponse();
    }

    public GetAlarmStateRequestType createGetAlarmStateRequestType() {
        return new GetAlarmStateRequestType();
    }

    public GetAlarmStateResponse createGetAlarmStateResponse() {
        return new GetAlarmStateResponse();
    }

    public GetAllVRPIdsRequestType createGetAllVRPIdsRequestType() {
        return new GetAllVRPIdsRequestType();
    }

    public GetAllVRPIdsResponse createGetAllVRPIdsResponse() {
        return new GetAllVRPIdsResponse();
    }

    public GetChildRPforHubResponse createGetChildRPforHubResponse() {
        return new GetChildRPforHubResponse();
    }

    public GetClusterModeRequestType createGetClusterModeRequestType() {
        return new GetClusterModeRequestType();
    }

    public GetClusterModeResponse createGetClusterModeResponse() {
        return new GetClusterModeResponse();
    }

    public GetCustomizationSpecResponse createGetCustomizationSpecResponse() {
        return new GetCustomizationSpecResponse();
    }

    public GetDefaultComplianceRequestType createGetDefaultComplianceRequestType() {
        return new GetDefaultComplianceRequestType();
    }

    public GetDefaultComplianceResponse createGetDefaultComplianceResponse() {
        return new GetDefaultComplianceResponse();
    }

    public GetDefaultKmsClusterRequestType createGetDefaultKmsClusterRequestType() {
        return new GetDefaultKmsClusterRequestType();
    }

    public GetDefaultKmsClusterResponse createGetDefaultKmsClusterResponse() {
        return new GetDefaultKmsClusterResponse();
    }

    public GetEnabledClustersRequestType createGetEnabledClustersRequestType() {
        return new GetEnabledClustersRequestType();
    }

    public GetEnabledClustersResponse createGetEnabledClustersResponse() {
        return new GetEnabledClustersResponse();
    }

    public GetEntitiesWithCustomFieldAndValueResponse createGetEntitiesWithCustomFieldAndValueResponse() {
        return new GetEntitiesWithCustomFieldAndValueResponse();
    }

    public GetHAUpgradeStatusRequestType createGetHAUpgradeStatusRequestType() {
        return new GetHAUpgradeStatusRequestType();
    }

    public GetHAUpgradeStatusResponse createGetHAUpgradeStatusResponse() {
        return new GetHAUpgradeStatusResponse();
    }

    public GetPublicKeyRequestType createGetPublicKeyRequestType() {
        return new GetPublicKeyRequestType();
    }

    public GetPublicKeyResponse createGetPublicKeyResponse() {
        return new GetPublicKeyResponse();
    }

    public GetRPSettingsRequestType createGetRPSettingsRequestType() {
        return new GetRPSettingsRequestType();
    }

    public GetRPSettingsResponse createGetRPSettingsResponse() {
        return new GetRPSettingsResponse();
    }

    public GetRegisteredProvidersRequestType createGetRegisteredProvidersRequestType() {
        return new GetRegisteredProvidersRequestType();
    }

    public GetRegisteredProvidersResponse createGetRegisteredProvidersResponse() {
        return new GetRegisteredProvidersResponse();
    }

    public GetResourceUsageRequestType createGetResourceUsageRequestType() {
        return new GetResourceUsageRequestType();
    }

    public GetResourceUsageResponse createGetResourceUsageResponse() {
        return new GetResourceUsageResponse();
    }

    public GetSiteInfoRequestType createGetSiteInfoRequestType() {
        return new GetSiteInfoRequestType();
    }

    public GetSiteInfoResponse createGetSiteInfoResponse() {
        return new GetSiteInfoResponse();
    }

    public GetStorageIORMDeviceModelRequestType createGetStorageIORMDeviceModelRequestType() {
        return new GetStorageIORMDeviceModelRequestType();
    }

    public GetStorageIORMDeviceModelResponse createGetStorageIORMDeviceModelResponse() {
        return new GetStorageIORMDeviceModelResponse();
    }

    public GetVRPSettingsRequestType createGetVRPSettingsRequestType() {
        return new GetVRPSettingsRequestType();
    }

    public GetVRPSettingsResponse createGetVRPSettingsResponse() {
        return new GetVRPSettingsResponse();
    }

    public GetVRPUsageRequestType createGetVRPUsageRequestType() {
        return new GetVRPUsageRequestType();
    }

    public GetVRPUsageResponse createGetVRPUsageResponse() {
        return new GetVRPUsageResponse();
    }

    public GetVRPofVMRequestType createGetVRPofVMRequestType() {
        return new GetVRPofVMRequestType();
    }

    public GetVRPofVMResponse createGetVRPofVMResponse() {
        return new GetVRPofVMResponse();
    }

    public GetVchaClusterHealthRequestType createGetVchaClusterHealthRequestType() {
        return new GetVchaClusterHealthRequestType();
    }

    public GetVchaClusterHealthResponse createGetVchaClusterHealthResponse() {
        return new GetVchaClusterHealthResponse();
    }

    public GetVchaConfigRequestType createGetVchaConfigRequestType() {
        return new GetVchaConfigRequestType();
    }

    public GetVchaConfigResponse createGetVchaConfigResponse() {
        return new GetVchaConfigResponse();
    }

    public GetVsanObjExtAttrsResponse createGetVsanObjExtAttrsResponse() {
        return new GetVsanObjExtAttrsResponse();
    }

    public GhostDvsProxySwitchDetectedEvent createGhostDvsProxySwitchDetectedEvent() {
        return new GhostDvsProxySwitchDetectedEvent();
    }

    public GhostDvsProxySwitchRemovedEvent createGhostDvsProxySwitchRemovedEvent() {
        return new GhostDvsProxySwitchRemovedEvent();
    }

    public GlobalMessageChangedEvent createGlobalMessageChangedEvent() {
        return new GlobalMessageChangedEvent();
    }

    public GroupAlarmAction createGroupAlarmAction() {
        return new GroupAlarmAction();
    }

    public GuestAliases createGuestAliases() {
        return new GuestAliases();
    }

    public GuestAuthAliasInfo createGuestAuthAliasInfo() {
        return new GuestAuthAliasInfo();
    }

    public GuestAuthAnySubject createGuestAuthAnySubject() {
        return new GuestAuthAnySubject();
    }

    public GuestAuthNamedSubject createGuestAuthNamedSubject() {
        return new GuestAuthNamedSubject();
    }

    public GuestAuthSubject createGuestAuthSubject() {
        return new GuestAuthSubject();
    }

    public GuestAuthentication createGuestAuthentication() {
        return new GuestAuthentication();
    }

    public GuestAuthenticationChallenge createGuestAuthenticationChallenge() {
        return new GuestAuthenticationChallenge();
    }

    public GuestComponentsOutOfDate createGuestComponentsOutOfDate() {
        return new GuestComponentsOutOfDate();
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

    public GuestInfoNamespaceGenerationInfo createGuestInfoNamespaceGenerationInfo() {
        return new GuestInfoNamespaceGenerationInfo();
    }

    public GuestInfoVirtualDiskMapping createGuestInfoVirtualDiskMapping() {
        return new GuestInfoVirtualDiskMapping();
    }

    public GuestListFileInfo createGuestListFileInfo() {
        return new GuestListFileInfo();
    }

    public GuestMappedAliases createGuestMappedAliases() {
        return new GuestMappedAliases();
    }

    public GuestMultipleMappings createGuestMultipleMappings() {
        return new GuestMultipleMappings();
    }

    public GuestNicInfo createGuestNicInfo() {
        return new GuestNicInfo();
    }

    public GuestOperationsFault createGuestOperationsFault() {
        return new GuestOperationsFault();
    }

    public GuestOperationsUnavailable createGuestOperationsUnavailable() {
        return new GuestOperationsUnavailable();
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

    public GuestRegKeySpec createGuestRegKeySpec() {
        return new GuestRegKeySpec();
    }

    public GuestRegValueBinarySpec createGuestRegValueBinarySpec() {
        return new GuestRegValueBinarySpec();
    }

    public GuestRegValueDataSpec createGuestRegValueDataSpec() {
        return new GuestRegValueDataSpec();
    }

    public GuestRegValueDwordSpec createGuestRegValueDwordSpec() {
        return new GuestRegValueDwordSpec();
    }

    public GuestRegValueExpandStringSpec createGuestRegValueExpandStringSpec() {
        return new GuestRegValueExpandStringSpec();
    }

    public GuestRegValueMultiStringSpec createGuestRegValueMultiStringSpec() {
        return new GuestRegValueMultiStringSpec();
    }

    public GuestRegValueNameSpec createGuestRegValueNameSpec() {
        return new GuestRegValueNameSpec();
    }

    public GuestRegValueQwordSpec createGuestRegValueQwordSpec() {
        return new GuestRegValueQwordSpec();
    }

    public GuestRegValueSpec createGuestRegValueSpec() {
        return new GuestRegValueSpec();
    }

    public GuestRegValueStringSpec createGuestRegValueStringSpec() {
        return new GuestRegValueStringSpec();
    }

    public GuestRegistryFault createGuestRegistryFault() {
        return new GuestRegistryFault();
    }

    public GuestRegistryKeyAlreadyExists createGuestRegistryKeyAlreadyExists() {
        return new GuestRegistryKeyAlreadyExists();
    }

    public GuestRegistryKeyFault createGuestRegistryKeyFault() {
        return new GuestRegistryKeyFault();
    }

    public GuestRegistryKeyHasSubkeys createGuestRegistryKeyHasSubkeys() {
        return new GuestRegistryKeyHasSubkeys();
    }

    public GuestRegistryKeyInvalid createGuestRegistryKeyInvalid() {
        return new GuestRegistryKeyInvalid();
    }

    public GuestRegistryKeyParentVolatile createGuestRegistryKeyParentVolatile() {
        return new GuestRegistryKeyParentVolatile();
    }

    public GuestRegistryValueFault createGuestRegistryValueFault() {
        return new GuestRegistryValueFault();
    }

    public GuestRegistryValueNotFound createGuestRegistryValueNotFound() {
        return new GuestRegistryValueNotFound();
    }

    public GuestWindowsProgramSpec createGuestWindowsProgramSpec() {
        return new GuestWindowsProgramSpec();
    }

    public HAErrorsAtDest createHAErrorsAtDest() {
        return new HAErrorsAtDest();
    }

    public HasMonitoredEntityResponse createHasMonitoredEntityResponse() {
        return new HasMonitoredEntityResponse();
    }

    public HasPrivilegeOnEntitiesResponse createHasPrivilegeOnEntitiesResponse() {
        return new HasPrivilegeOnEntitiesResponse();
    }

    public HasPrivilegeOnEntityResponse createHasPrivilegeOnEntityResponse() {
        return new HasPrivilegeOnEntityResponse();
    }

    public HasProviderResponse createHasProviderResponse() {
        return new HasProviderResponse();
    }

    public HasUserPrivilegeOnEntitiesResponse createHasUserPrivilegeOnEntitiesResponse() {
        return new HasUserPrivilegeOnEntitiesResponse();
    }

    public HbrCreateInstanceRequestType createHbrCreateInstanceRequestType() {
        return new HbrCreateInstanceRequestType();
    }

    public HbrCreateInstanceTaskResponse createHbrCreateInstanceTaskResponse() {
        return new HbrCreateInstanceTaskResponse();
    }

    public HbrDisableReplicationRequestType createHbrDisableReplicationRequestType() {
        return new HbrDisableReplicationRequestType();
    }

    public HbrDisableReplicationTaskResponse createHbrDisableReplicationTaskResponse() {
        return new HbrDisableReplicationTaskResponse();
    }

    public HbrDiskMigrationAction createHbrDiskMigrationAction() {
        return new HbrDiskMigrationAction();
    }

    public HbrEnableReplicationRequestType createHbrEnableReplicationRequestType() {
        return new HbrEnableReplicationRequestType();
    }

    public HbrEnableReplicationTaskResponse createHbrEnableReplicationTaskResponse() {
        return new HbrEnableReplicationTaskResponse();
    }

    public HbrFullSyncRequestType createHbrFullSyncRequestType() {
        return new HbrFullSyncRequestType();
    }

    public HbrFullSyncTaskResponse createHbrFullSyncTaskResponse() {
        return new HbrFullSyncTaskResponse();
    }

    public HbrManagerReplicationVmInfo createHbrManagerReplicationVmInfo() {
        return new HbrManagerReplicationVmInfo();
    }

    public HbrManagerVmReplicationCapability createHbrManagerVmReplicationCapability() {
        return new HbrManagerVmReplicationCapability();
    }

    public HbrObjectInfo createHbrObjectInfo() {
        return new HbrObjectInfo();
    }

    public HbrObjectTag createHbrObjectTag() {
        return new HbrObjectTag();
    }

    public HbrPauseReplicationRequestType createHbrPauseReplicationRequestType() {
        return new HbrPauseReplicationRequestType();
    }

    public HbrPauseReplicationTaskResponse createHbrPauseReplicationTaskResponse() {
        return new HbrPauseReplicationTaskResponse();
    }

    public HbrQueryReplicationCapabilitiesRequestType createHbrQueryReplicationCapabilitiesRequestType() {
        return new HbrQueryReplicationCapabilitiesRequestType();
    }

    public HbrQueryReplicationCapabilitiesResponse createHbrQueryReplicationCapabilitiesResponse() {
        return new HbrQueryReplicationCapabilitiesResponse();
    }

    public HbrQueryReplicationStateRequestType createHbrQueryReplicationStateRequestType() {
        return new HbrQueryReplicationStateRequestType();
    }

    public HealthUpdate createHealthUpdate() {
        return new HealthUpdate();
    }

    public HealthUpdateInfo createHealthUpdateInfo() {
        return new HealthUpdateInfo();
    }

    public HeterogenousHostsBlockingEVC createHeterogenousHostsBlockingEVC() {
        return new HeterogenousHostsBlockingEVC();
    }

    public HostAccessControlEntry createHostAccessControlEntry() {
        return new HostAccessControlEntry();
    }

    public HostAccessRestrictedToManagementServer createHostAccessRestrictedToManagementServer() {
        return new HostAccessRestrictedToManagementServer();
    }

    public HostAccountSpec createHostAccountSpec() {
        return new HostAccountSpec();
    }

    public HostActiveDirectoryInfo createHostActiveDirectoryInfo() {
        return new HostActiveDirectoryInfo();
    }

    public HostApplyProfile createHostApplyProfile() {
        return new HostApplyProfile();
    }

    public HostAssignableHardwareConfig createHostAssignableHardwareConfig() {
        return new HostAssignableHardwareConfig();
    }

    public HostAssignableHardwareConfigAttributeOverride createHostAssignableHardwareConfigAttributeOverride() {
        return new HostAssignableHardwareConfigAttributeOverride();
    }

    public HostAuthenticationStoreInfo createHostAuthenticationStoreInfo() {
        return new HostAuthenticationStoreInfo();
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

    public HostClearVStorageObjectControlFlagsRequestType createHostClearVStorageObjectControlFlagsRequestType() {
        return new HostClearVStorageObjectControlFlagsRequestType();
    }

    public HostClearVStorageObjectControlFlagsResponse createHostClearVStorageObjectControlFlagsResponse() {
        return new HostClearVStorageObjectControlFlagsResponse();
    }

    public HostCloneVStorageObjectRequestType createHostCloneVStorageObjectRequestType() {
        return new HostCloneVStorageObjectRequestType();
    }

    public HostCloneVStorageObjectTaskResponse createHostCloneVStorageObjectTaskResponse() {
        return new HostCloneVStorageObjectTaskResponse();
    }

    public HostCnxFailedAccountFailedEvent createHostCnxFailedAccountFailedEvent() {
        return new HostCnxFailedAccountFailedEvent();
    }

    public HostCnxFailedAlreadyManagedEvent createHostCnxFailedAlreadyManagedEvent() {
        return new HostCnxFailedAlreadyManagedEvent();
    }

    public HostCnxFailedBadCcagentEvent createHostCnxFailedBadCcagentEvent() {
        return new HostCnxFailedBadCcagentEvent();
    }

    public HostCnxFailedBadUsernameEvent createHostCnxFailedBadUsernameEvent() {
        return new HostCnxFailedBadUsernameEvent();
    }

    public HostCnxFailedBadVersionEvent createHostCnxFailedBadVersionEvent() {
        return new HostCnxFailedBadVersionEvent();
    }

    public HostCnxFailedCcagentUpgradeEvent createHostCnxFailedCcagentUpgradeEvent() {
        return new HostCnxFailedCcagentUpgradeEvent();
    }

    public HostCnxFailedEvent createHostCnxFailedEvent() {
        return new HostCnxFailedEvent();
    }

    public HostCnxFailedNetworkErrorEvent createHostCnxFailedNetworkErrorEvent() {
        return new HostCnxFailedNetworkErrorEvent();
    }

    public HostCnxFailedNoAccessEvent createHostCnxFailedNoAccessEvent() {
        return new HostCnxFailedNoAccessEvent();
    }

    public HostCnxFailedNoConnectionEvent createHostCnxFailedNoConnectionEvent() {
        return new HostCnxFailedNoConnectionEvent();
    }

    public HostCnxFailedNoLicenseEvent createHostCnxFailedNoLicenseEvent() {
        return new HostCnxFailedNoLicenseEvent();
    }

    public HostCnxFailedNotFoundEvent createHostCnxFailedNotFoundEvent() {
        return new HostCnxFailedNotFoundEvent();
    }

    public HostCnxFailedTimeoutEvent createHostCnxFailedTimeoutEvent() {
        return new HostCnxFailedTimeoutEvent();
    }

    public HostCommunication createHostCommunication() {
        return new HostCommunication();
    }

    public HostComplianceCheckedEvent createHostComplianceCheckedEvent() {
        return new HostComplianceCheckedEvent();
    }

    public HostCompliantEvent createHostCompliantEvent() {
        return new HostCompliantEvent();
    }

    public HostConfigAppliedEvent createHostConfigAppliedEvent() {
        return new HostConfigAppliedEvent();
    }

    public HostConfigChange createHostConfigChange() {
        return new HostConfigChange();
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

    public HostConnectInfoNetworkInfo createHostConnectInfoNetworkInfo() {
        return new HostConnectInfoNetworkInfo();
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

    public HostDVSCreateDVSRequestType createHostDVSCreateDVSRequestType() {
        return new HostDVSCreateDVSRequestType();
    }

    public HostDVSCreateDVSResponse createHostDVSCreateDVSResponse() {
        return new HostDVSCreateDVSResponse();
    }

    public HostDVSCreateSpec createHostDVSCreateSpec() {
        return new HostDVSCreateSpec();
    }

    public HostDVSDeletePortsRequestType createHostDVSDeletePortsRequestType() {
        return new HostDVSDeletePortsRequestType();
    }

    public HostDVSDeletePortsResponse createHostDVSDeletePortsResponse() {
        return new HostDVSDeletePortsResponse();
    }

    public HostDVSGetPortStateRequestType createHostDVSGetPortStateRequestType() {
        return new HostDVSGetPortStateRequestType();
    }

    public HostDVSGetPortStateResponse createHostDVSGetPortStateResponse() {
        return new HostDVSGetPortStateResponse();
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

    public HostDVSReconfigureRequestType createHostDVSReconfigureRequestType() {
        return new HostDVSReconfigureRequestType();
    }

    public HostDVSReconfigureResponse createHostDVSReconfigureResponse() {
        return new HostDVSReconfigureResponse();
    }

    public HostDVSRemoveDVSRequestType createHostDVSRemoveDVSRequestType() {
        return new HostDVSRemoveDVSRequestType();
    }

    public HostDVSRemoveDVSResponse createHostDVSRemoveDVSResponse() {
        return new HostDVSRemoveDVSResponse();
    }

    public HostDVSResetPortRequestType createHostDVSResetPortRequestType() {
        return new HostDVSResetPortRequestType();
    }

    public HostDVSResetPortResponse createHostDVSResetPortResponse() {
        return new HostDVSResetPortResponse();
    }

    public HostDVSSetDVPortgroupsRequestType createHostDVSSetDVPortgroupsRequestType() {
        return new HostDVSSetDVPortgroupsRequestType();
    }

    public HostDVSSetDVPortgroupsResponse createHostDVSSetDVPortgroupsResponse() {
        return new HostDVSSetDVPortgroupsResponse();
    }

    public HostDVSSetDVSListRequestType createHostDVSSetDVSListRequestType() {
        return new HostDVSSetDVSListRequestType();
    }

    public HostDVSSetDVSListResponse createHostDVSSetDVSListResponse() {
        return new HostDVSSetDVSListResponse();
    }

    public HostDVSSetDVSRequestType createHostDVSSetDVSRequestType() {
        return new HostDVSSetDVSRequestType();
    }

    public HostDVSSetDVSResponse createHostDVSSetDVSResponse() {
        return new HostDVSSetDVSResponse();
    }

    public HostDVSSetDvpgListRequestType createHostDVSSetDvpgListRequestType() {
        return new HostDVSSetDvpgListRequestType();
    }

    public HostDVSSetDvpgListResponse createHostDVSSetDvpgListResponse() {
        return new HostDVSSetDvpgListResponse();
    }

    public HostDVSSetDvportListRequestType createHostDVSSetDvportListRequestType() {
        return new HostDVSSetDvportListRequestType();
    }

    public HostDVSSetDvportListResponse createHostDVSSetDvportListResponse() {
        return new HostDVSSetDvportListResponse();
    }

    public HostDVSSetPortsRequestType createHostDVSSetPortsRequestType() {
        return new HostDVSSetPortsRequestType();
    }

    public HostDVSSetPortsResponse createHostDVSSetPortsResponse() {
        return new HostDVSSetPortsResponse();
    }

    public HostDVSUpdateDVPortgroupsRequestType createHostDVSUpdateDVPortgroupsRequestType() {
        return new HostDVSUpdateDVPortgroupsRequestType();
    }

    public HostDVSUpdateDVPortgroupsResponse createHostDVSUpdateDVPortgroupsResponse() {
        return new HostDVSUpdateDVPortgroupsResponse();
    }

    public HostDVSUpdatePortsRequestType createHostDVSUpdatePortsRequestType() {
        return new HostDVSUpdatePortsRequestType();
    }

    public HostDVSUpdatePortsResponse createHostDVSUpdatePortsResponse() {
        return new HostDVSUpdatePortsResponse();
    }

    public HostDVSVmwareConfigSpec createHostDVSVmwareConfigSpec() {
        return new HostDVSVmwareConfigSpec();
    }

    public HostDasDisabledEvent createHostDasDisabledEvent() {
        return new HostDasDisabledEvent();
    }

    public HostDasDisablingEvent createHostDasDisablingEvent() {
        return new HostDasDisablingEvent();
    }

    public HostDasEnabledEvent createHostDasEnabledEvent() {
        return new HostDasEnabledEvent();
    }

    public HostDasEnablingEvent createHostDasEnablingEvent() {
        return new HostDasEnablingEvent();
    }

    public HostDasEvent createHostDasEvent() {
        return new HostDasEvent();
    }

    public HostDasOkEvent createHostDasOkEvent() {
        return new HostDasOkEvent();
    }

    public HostDatastoreBrowserSearchResults createHostDatastoreBrowserSearchResults() {
        return new HostDatastoreBrowserSearchResults();
    }

    public HostDatastoreBrowserSearchSpec createHostDatastoreBrowserSearchSpec() {
        return new HostDatastoreBrowserSearchSpec();
    }

    public HostDatastoreConnectInfo createHostDatastoreConnectInfo() {
        return new HostDatastoreConnectInfo();
    }

    public HostDatastoreExistsConnectInfo createHostDatastoreExistsConnectInfo() {
        return new HostDatastoreExistsConnectInfo();
    }

    public HostDatastoreNameConflictConnectInfo createHostDatastoreNameConflictConnectInfo() {
        return new HostDatastoreNameConflictConnectInfo();
    }

    public HostDatastoreSystemDatastoreResult createHostDatastoreSystemDatastoreResult() {
        return new HostDatastoreSystemDatastoreResult();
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

    public HostDateTimeInfo createHostDateTimeInfo() {
        return new HostDateTimeInfo();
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

    public HostDeleteHostSubSpecificationRequestType createHostDeleteHostSubSpecificationRequestType() {
        return new HostDeleteHostSubSpecificationRequestType();
    }

    public HostDeleteHostSubSpecificationResponse createHostDeleteHostSubSpecificationResponse() {
        return new HostDeleteHostSubSpecificationResponse();
    }

    public HostDeleteVStorageObjectExRequestType createHostDeleteVStorageObjectExRequestType() {
        return new HostDeleteVStorageObjectExRequestType();
    }

    public HostDeleteVStorageObjectExTaskResponse createHostDeleteVStorageObjectExTaskResponse() {
        return new HostDeleteVStorageObjectExTaskResponse();
    }

    public HostDeleteVStorageObjectRequestType createHostDeleteVStorageObjectRequestType() {
        return new HostDeleteVStorageObjectRequestType();
    }

    public HostDeleteVStorageObjectTaskResponse createHostDeleteVStorageObjectTaskResponse() {
        return new HostDeleteVStorageObjectTaskResponse();
    }

    public HostDeploymentInfo createHostDeploymentInfo() {
        return new HostDeploymentInfo();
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

    public HostDigestInfo createHostDigestInfo() {
        return new HostDigestInfo();
    }

    public HostDirectoryStoreInfo createHostDirectoryStoreInfo() {
        return new HostDirectoryStoreInfo();
    }

    public HostDiskBlockInfo createHostDiskBlockInfo() {
        return new HostDiskBlockInfo();
    }

    public HostDiskBlockInfoExtent createHostDiskBlockInfoExtent() {
        return new HostDiskBlockInfoExtent();
    }

    public HostDiskBlockInfoMapping createHostDiskBlockInfoMapping() {
        return new HostDiskBlockInfoMapping();
    }

    public HostDiskBlockInfoScsiMapping createHostDiskBlockInfoScsiMapping() {
        return new HostDiskBlockInfoScsiMapping();
    }

    public HostDiskBlockInfoVmfsMapping createHostDiskBlockInfoVmfsMapping() {
        return new HostDiskBlockInfoVmfsMapping();
    }

    public HostDiskDimensions createHostDiskDimensions() {
        return new HostDiskDimensions();
    }

    public HostDiskDimensionsChs createHostDiskDimensionsChs() {
        return new HostDiskDimensionsChs();
    }

    public HostDiskDimensionsLba createHostDiskDimensionsLba() {
        return new HostDiskDimensionsLba();
    }

    public HostDiskManagerLeaseInfo createHostDiskManagerLeaseInfo() {
        return new HostDiskManagerLeaseInfo();
    }

    public HostDiskMappingInfo createHostDiskMappingInfo() {
        return new HostDiskMappingInfo();
    }

    public HostDiskMappingPartitionInfo createHostDiskMappingPartitionInfo() {
        return new HostDiskMappingPartitionInfo();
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

    public HostEvent createHostEvent() {
        return new HostEvent();
    }

    public HostEventArgument createHostEventArgument() {
        return new HostEventArgument();
    }

    public HostExecuteOpaqueCommandRequestType createHostExecuteOpaqueCommandRequestType() {
        return new HostExecuteOpaqueCommandRequestType();
    }

    public HostExecuteOpaqueCommandResponse createHostExecuteOpaqueCommandResponse() {
        return new HostExecuteOpaqueCommandResponse();
    }

    public HostExtendDiskRequestType createHostExtendDiskRequestType() {
        return new HostExtendDiskRequestType();
    }

    public HostExtendDiskTaskResponse createHostExtendDiskTaskResponse() {
        return new HostExtendDiskTaskResponse();
    }

    public HostExtraNetworksEvent createHostExtraNetworksEvent() {
        return new HostExtraNetworksEvent();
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

    public HostFibreChannelOverEthernetTargetTransport createHostFibreChannelOverEthernetTargetTransport() {
        return new HostFibreChannelOverEthernetTargetTransport();
    }

    public HostFibreChannelTargetTransport createHostFibreChannelTargetTransport() {
        return new HostFibreChannelTargetTransport();
    }

    public HostFileSystemMountInfo createHostFileSystemMountInfo() {
        return new HostFileSystemMountInfo();
    }

    public HostFileSystemVolume createHostFileSystemVolume() {
        return new HostFileSystemVolume();
    }

    public HostFileSystemVolumeInfo createHostFileSystemVolumeInfo() {
        return new HostFileSystemVolumeInfo();
    }

    public HostFirewallDefaultPolicy createHostFirewallDefaultPolicy() {
        return new HostFirewallDefaultPolicy();
    }

    public HostFirewallInfo createHostFirewallInfo() {
        return new HostFirewallInfo();
    }

    public HostFirewallRuleset createHostFirewallRuleset() {
        return new HostFirewallRuleset();
    }

    public HostFirewallRulesetIpList createHostFirewallRulesetIpList() {
        return new HostFirewallRulesetIpList();
    }

    public HostFirewallRulesetRulesetSpec createHostFirewallRulesetRulesetSpec() {
        return new HostFirewallRulesetRulesetSpec();
    }

    public HostFlagInfo createHostFlagInfo() {
        return new HostFlagInfo();
    }

    public HostGetShortNameFailedEvent createHostGetShortNameFailedEvent() {
        return new HostGetShortNameFailedEvent();
    }

    public HostGetVFlashModuleDefaultConfigResponse createHostGetVFlashModuleDefaultConfigResponse() {
        return new HostGetVFlashModuleDefaultConfigResponse();
    }

    public HostGraphicsConfig createHostGraphicsConfig() {
        return new HostGraphicsConfig();
    }

    public HostHardwareElementInfo createHostHardwareElementInfo() {
        return new HostHardwareElementInfo();
    }

    public HostHostBusAdapter createHostHostBusAdapter() {
        return new HostHostBusAdapter();
    }

    public HostHppPathSelectionPolicyOption createHostHppPathSelectionPolicyOption() {
        return new HostHppPathSelectionPolicyOption();
    }

    public HostHppPathSelectionPolicyOptionHppPspParameterInfo createHostHppPathSelectionPolicyOptionHppPspParameterInfo() {
        return new HostHppPathSelectionPolicyOptionHppPspParameterInfo();
    }

    public HostImageConfigGetAcceptanceRequestType createHostImageConfigGetAcceptanceRequestType() {
        return new HostImageConfigGetAcceptanceRequestType();
    }

    public HostImageConfigGetAcceptanceResponse createHostImageConfigGetAcceptanceResponse() {
        return new HostImageConfigGetAcceptanceResponse();
    }

    public HostImageConfigGetProfileRequestType createHostImageConfigGetProfileRequestType() {
        return new HostImageConfigGetProfileRequestType();
    }

    public HostImageConfigGetProfileResponse createHostImageConfigGetProfileResponse() {
        return new HostImageConfigGetProfileResponse();
    }

    public HostImageProfileSummary createHostImageProfileSummary() {
        return new HostImageProfileSummary();
    }

    public HostInAuditModeEvent createHostInAuditModeEvent() {
        return new HostInAuditModeEvent();
    }

    public HostInDomain createHostInDomain() {
        return new HostInDomain();
    }

    public HostIncompatibleForRecordReplay createHostIncompatibleForRecordReplay() {
        return new HostIncompatibleForRecordReplay();
    }

    public HostInflateDiskRequestType createHostInflateDiskRequestType() {
        return new HostInflateDiskRequestType();
    }

    public HostInflateDiskTaskResponse createHostInflateDiskTaskResponse() {
        return new HostInflateDiskTaskResponse();
    }

    public HostIntegrityReport createHostIntegrityReport() {
        return new HostIntegrityReport();
    }

    public HostIntegrityReportQuoteData createHostIntegrityReportQuoteData() {
        return new HostIntegrityReportQuoteData();
    }

    public HostIntegrityReportQuoteInfo createHostIntegrityReportQuoteInfo() {
        return new HostIntegrityReportQuoteInfo();
    }

    public HostInternalCapability createHostInternalCapability() {
        return new HostInternalCapability();
    }

    public HostInternalConfigManager createHostInternalConfigManager() {
        return new HostInternalConfigManager();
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

    public HostInventoryFullEvent createHostInventoryFullEvent() {
        return new HostInventoryFullEvent();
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

    public HostLicenseExpiredEvent createHostLicenseExpiredEvent() {
        return new HostLicenseExpiredEvent();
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

    public HostMemberHealthCheckResult createHostMemberHealthCheckResult() {
        return new HostMemberHealthCheckResult();
    }

    public HostMemberRuntimeInfo createHostMemberRuntimeInfo() {
        return new HostMemberRuntimeInfo();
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

    public HostNasVolume createHostNasVolume() {
        return new HostNasVolume();
    }

    public HostNasVolumeSpec createHostNasVolumeSpec() {
        return new HostNasVolumeSpec();
    }

    public HostNasVolumeUserInfo createHostNasVolumeUserInfo() {
        return new HostNasVolumeUserInfo();
    }

    public HostNetOffloadCapabilities createHostNetOffloadCapabilities() {
        return new HostNetOffloadCapabilities();
    }

    public HostNetStackInstance createHostNetStackInstance() {
        return new HostNetStackInstance();
    }

    public HostNetworkConfig createHostNetworkConfig() {
        return new HostNetworkConfig();
    }

    public HostNetworkConfigNetStackSpec createHostNetworkConfigNetStackSpec() {
        return new HostNetworkConfigNetStackSpec();
    }

    public HostNetworkConfigResult createHostNetworkConfigResult() {
        return new HostNetworkConfigResult();
    }

    public HostNetworkPolicy createHostNetworkPolicy() {
        return new HostNetworkPolicy();
    }

    public HostNetworkResource createHostNetworkResource() {
        return new HostNetworkResource();
    }

    public HostNetworkResourceRuntime createHostNetworkResourceRuntime() {
        return new HostNetworkResourceRuntime();
    }

    public HostNetworkSecurityPolicy createHostNetworkSecurityPolicy() {
        return new HostNetworkSecurityPolicy();
    }

    public HostNetworkTrafficShapingPolicy createHostNetworkTrafficShapingPolicy() {
        return new HostNetworkTrafficShapingPolicy();
    }

    public HostNewNetworkConnectInfo createHostNewNetworkConnectInfo() {
        return new HostNewNetworkConnectInfo();
    }

    public HostNicOrderPolicy createHostNicOrderPolicy() {
        return new HostNicOrderPolicy();
    }

    public HostNicTeamingPolicy createHostNicTeamingPolicy() {
        return new HostNicTeamingPolicy();
    }

    public HostNoAvailableNetworksEvent createHostNoAvailableNetworksEvent() {
        return new HostNoAvailableNetworksEvent();
    }

    public HostNoHAEnabledPortGroupsEvent createHostNoHAEnabledPortGroupsEvent() {
        return new HostNoHAEnabledPortGroupsEvent();
    }

    public HostNoRedundantManagementNetworkEvent createHostNoRedundantManagementNetworkEvent() {
        return new HostNoRedundantManagementNetworkEvent();
    }

    public HostNonCompliantEvent createHostNonCompliantEvent() {
        return new HostNonCompliantEvent();
    }

    public HostNotConnected createHostNotConnected() {
        return new HostNotConnected();
    }

    public HostNotInClusterEvent createHostNotInClusterEvent() {
        return new HostNotInClusterEvent();
    }

    public HostNotReachable createHostNotReachable() {
        return new HostNotReachable();
    }

    public HostNtpConfig createHostNtpConfig() {
        return new HostNtpConfig();
    }

    public HostNumericSensorInfo createHostNumericSensorInfo() {
        return new HostNumericSensorInfo();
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

    public HostNvmeDiscoveryLogEntry createHostNvmeDiscoveryLogEntry() {
        return new HostNvmeDiscoveryLogEntry();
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

    public HostNvmeTopology createHostNvmeTopology() {
        return new HostNvmeTopology();
    }

    public HostNvmeTopologyInterface createHostNvmeTopologyInterface() {
        return new HostNvmeTopologyInterface();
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

    public HostOvercommittedEvent createHostOvercommittedEvent() {
        return new HostOvercommittedEvent();
    }

    public HostPMemVolume createHostPMemVolume() {
        return new HostPMemVolume();
    }

    public HostParallelScsiHba createHostParallelScsiHba() {
        return new HostParallelScsiHba();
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

    public HostPcieHba createHostPcieHba() {
        return new HostPcieHba();
    }

    public HostPcieTargetTransport createHostPcieTargetTransport() {
        return new HostPcieTargetTransport();
    }

    public HostPlugStoreTopologyTarget createHostPlugStoreTopologyTarget() {
        return new HostPlugStoreTopologyTarget();
    }

    public HostPnicNetworkResourceInfo createHostPnicNetworkResourceInfo() {
        return new HostPnicNetworkResourceInfo();
    }

    public HostPortGroupProfile createHostPortGroupProfile() {
        return new HostPortGroupProfile();
    }

    public HostPortGroupSpec createHostPortGroupSpec() {
        return new HostPortGroupSpec();
    }

    public HostPowerOpFailed createHostPowerOpFailed() {
        return new HostPowerOpFailed();
    }

    public HostPowerPolicy createHostPowerPolicy() {
        return new HostPowerPolicy();
    }

    public HostPrimaryAgentNotShortNameEvent createHostPrimaryAgentNotShortNameEvent() {
        return new HostPrimaryAgentNotShortNameEvent();
    }

    public HostProfileAppliedEvent createHostProfileAppliedEvent() {
        return new HostProfileAppliedEvent();
    }

    public HostProfileConfigInfo createHostProfileConfigInfo() {
        return new HostProfileConfigInfo();
    }

    public HostProfileConfigSpec createHostProfileConfigSpec() {
        return new HostProfileConfigSpec();
    }

    public HostProfileHostBasedConfigSpec createHostProfileHostBasedConfigSpec() {
        return new HostProfileHostBasedConfigSpec();
    }

    public HostProfileManagerCompositionResult createHostProfileManagerCompositionResult() {
        return new HostProfileManagerCompositionResult();
    }

    public HostProfileManagerCompositionResultResultElement createHostProfileManagerCompositionResultResultElement() {
        return new HostProfileManagerCompositionResultResultElement();
    }

    public HostProfileManagerCompositionValidationResult createHostProfileManagerCompositionValidationResult() {
        return new HostProfileManagerCompositionValidationResult();
    }

    public HostProfileManagerCompositionValidationResultResultElement createHostProfileManagerCompositionValidationResultResultElement() {
        return new HostProfileManagerCompositionValidationResultResultElement();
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

    public HostProfileQueryMetadataRequestType createHostProfileQueryMetadataRequestType() {
        return new HostProfileQueryMetadataRequestType();
    }

    public HostProfileQueryMetadataResponse createHostProfileQueryMetadataResponse() {
        return new HostProfileQueryMetadataResponse();
    }

    public HostProfileResetValidationStateRequestType createHostProfileResetValidationStateRequestType() {
        return new HostProfileResetValidationStateRequestType();
    }

    public HostProfileResetValidationStateResponse createHostProfileResetValidationStateResponse() {
        return new HostProfileResetValidationStateResponse();
    }

    public HostProfileSerializedHostProfileSpec createHostProfileSerializedHostProfileSpec() {
        return new HostProfileSerializedHostProfileSpec();
    }

    public HostProfilesCustomizationData createHostProfilesCustomizationData() {
        return new HostProfilesCustomizationData();
    }

    public HostProfilesEntityCustomizations createHostProfilesEntityCustomizations() {
        return new HostProfilesEntityCustomizations();
    }

    public HostProxySwitchSpec createHostProxySwitchSpec() {
        return new HostProxySwitchSpec();
    }

    public HostQueryRuntimeInfoRequestType createHostQueryRuntimeInfoRequestType() {
        return new HostQueryRuntimeInfoRequestType();
    }

    public HostQueryRuntimeInfoTaskResponse createHostQueryRuntimeInfoTaskResponse() {
        return new HostQueryRuntimeInfoTaskResponse();
    }

    public HostRdmaDeviceBacking createHostRdmaDeviceBacking() {
        return new HostRdmaDeviceBacking();
    }

    public HostRdmaDeviceConnectionInfo createHostRdmaDeviceConnectionInfo() {
        return new HostRdmaDeviceConnectionInfo();
    }

    public HostRdmaDevicePnicBacking createHostRdmaDevicePnicBacking() {
        return new HostRdmaDevicePnicBacking();
    }

    public HostRdmaHba createHostRdmaHba() {
        return new HostRdmaHba();
    }

    public HostRdmaTargetTransport createHostRdmaTargetTransport() {
        return new HostRdmaTargetTransport();
    }

    public HostReconcileDatastoreInventoryRequestType createHostReconcileDatastoreInventoryRequestType() {
        return new HostReconcileDatastoreInventoryRequestType();
    }

    public HostRecryptDiskRequestType createHostRecryptDiskRequestType() {
        return new HostRecryptDiskRequestType();
    }

    public HostRecryptDiskTaskResponse createHostRecryptDiskTaskResponse() {
        return new HostRecryptDiskTaskResponse();
    }

    public HostRetrieveVStorageObjectMetadataResponse createHostRetrieveVStorageObjectMetadataResponse() {
        return new HostRetrieveVStorageObjectMetadataResponse();
    }

    public HostRetrieveVStorageObjectMetadataValueResponse createHostRetrieveVStorageObjectMetadataValueResponse() {
        return new HostRetrieveVStorageObjectMetadataValueResponse();
    }

    public HostRuntimeInfo createHostRuntimeInfo() {
        return new HostRuntimeInfo();
    }

    public HostRuntimeInfoNetStackInstanceRuntimeInfo createHostRuntimeInfoNetStackInstanceRuntimeInfo() {
        return new HostRuntimeInfoNetStackInstanceRuntimeInfo();
    }

    public HostRuntimeInfoNetworkRuntimeInfo createHostRuntimeInfoNetworkRuntimeInfo() {
        return new HostRuntimeInfoNetworkRuntimeInfo();
    }

    public HostScheduleReconcileDatastoreInventoryRequestType createHostScheduleReconcileDatastoreInventoryRequestType() {
        return new HostScheduleReconcileDatastoreInventoryRequestType();
    }

    public HostScheduleReconcileDatastoreInventoryResponse createHostScheduleReconcileDatastoreInventoryResponse() {
        return new HostScheduleReconcileDatastoreInventoryResponse();
    }

    public HostScsiDisk createHostScsiDisk() {
        return new HostScsiDisk();
    }

    public HostScsiDiskPartition createHostScsiDiskPartition() {
        return new HostScsiDiskPartition();
    }

    public HostScsiTopology createHostScsiTopology() {
        return new HostScsiTopology();
    }

    public HostScsiTopologyInterface createHostScsiTopologyInterface() {
        return new HostScsiTopologyInterface();
    }

    public HostSecuritySpec createHostSecuritySpec() {
        return new HostSecuritySpec();
    }

    public HostSerialAttachedHba createHostSerialAttachedHba() {
        return new HostSerialAttachedHba();
    }

    public HostSerialAttachedTargetTransport createHostSerialAttachedTargetTransport() {
        return new HostSerialAttachedTargetTransport();
    }

    public HostService createHostService() {
        return new HostService();
    }

    public HostServiceInfo createHostServiceInfo() {
        return new HostServiceInfo();
    }

    public HostServiceTicket createHostServiceTicket() {
        return new HostServiceTicket();
    }

    public HostSetVStorageObjectControlFlagsRequestType createHostSetVStorageObjectControlFlagsRequestType() {
        return new HostSetVStorageObjectControlFlagsRequestType();
    }

    public HostSetVStorageObjectControlFlagsResponse createHostSetVStorageObjectControlFlagsResponse() {
        return new HostSetVStorageObjectControlFlagsResponse();
    }

    public HostSevInfo createHostSevInfo() {
        return new HostSevInfo();
    }

    public HostShutdownEvent createHostShutdownEvent() {
        return new HostShutdownEvent();
    }

    public HostSignatureInfo createHostSignatureInfo() {
        return new HostSignatureInfo();
    }

    public HostSnmpConfigSpec createHostSnmpConfigSpec() {
        return new HostSnmpConfigSpec();
    }

    public HostSpecGetUpdatedHostsRequestType createHostSpecGetUpdatedHostsRequestType() {
        return new HostSpecGetUpdatedHostsRequestType();
    }

    public HostSpecGetUpdatedHostsResponse createHostSpecGetUpdatedHostsResponse() {
        return new HostSpecGetUpdatedHostsResponse();
    }

    public HostSpecification createHostSpecification() {
        return new HostSpecification();
    }

    public HostSpecificationChangedEvent createHostSpecificationChangedEvent() {
        return new HostSpecificationChangedEvent();
    }

    public HostSpecificationOperationFailed createHostSpecificationOperationFailed() {
        return new HostSpecificationOperationFailed();
    }

    public HostSpecificationRequireEvent createHostSpecificationRequireEvent() {
        return new HostSpecificationRequireEvent();
    }

    public HostSpecificationUpdateEvent createHostSpecificationUpdateEvent() {
        return new HostSpecificationUpdateEvent();
    }

    public HostSriovConfig createHostSriovConfig() {
        return new HostSriovConfig();
    }

    public HostSslThumbprintInfo createHostSslThumbprintInfo() {
        return new HostSslThumbprintInfo();
    }

    public HostStatusChangedEvent createHostStatusChangedEvent() {
        return new HostStatusChangedEvent();
    }

    public HostStorageArrayTypePolicyOption createHostStorageArrayTypePolicyOption() {
        return new HostStorageArrayTypePolicyOption();
    }

    public HostStorageElementInfo createHostStorageElementInfo() {
        return new HostStorageElementInfo();
    }

    public HostStorageOperationalInfo createHostStorageOperationalInfo() {
        return new HostStorageOperationalInfo();
    }

    public HostStorageSystemScsiLunResult createHostStorageSystemScsiLunResult() {
        return new HostStorageSystemScsiLunResult();
    }

    public HostStorageSystemVmfsVolumeResult createHostStorageSystemVmfsVolumeResult() {
        return new HostStorageSystemVmfsVolumeResult();
    }

    public HostSubSpecification createHostSubSpecification() {
        return new HostSubSpecification();
    }

    public HostSubSpecificationDeleteEvent createHostSubSpecificationDeleteEvent() {
        return new HostSubSpecificationDeleteEvent();
    }

    public HostSubSpecificationUpdateEvent createHostSubSpecificationUpdateEvent() {
        return new HostSubSpecificationUpdateEvent();
    }

    public HostSyncFailedEvent createHostSyncFailedEvent() {
        return new HostSyncFailedEvent();
    }

    public HostSystemDebugManagerProcessInfo createHostSystemDebugManagerProcessInfo() {
        return new HostSystemDebugManagerProcessInfo();
    }

    public HostSystemHealthInfo createHostSystemHealthInfo() {
        return new HostSystemHealthInfo();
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

    public HostSystemSwapConfigurationDatastoreOption createHostSystemSwapConfigurationDatastoreOption() {
        return new HostSystemSwapConfigurationDatastoreOption();
    }

    public HostSystemSwapConfigurationDisabledOption createHostSystemSwapConfigurationDisabledOption() {
        return new HostSystemSwapConfigurationDisabledOption();
    }

    public HostSystemSwapConfigurationHostCacheOption createHostSystemSwapConfigurationHostCacheOption() {
        return new HostSystemSwapConfigurationHostCacheOption();
    }

    public HostSystemSwapConfigurationHostLocalSwapOption createHostSystemSwapConfigurationHostLocalSwapOption() {
        return new HostSystemSwapConfigurationHostLocalSwapOption();
    }

    public HostSystemSwapConfigurationSystemSwapOption createHostSystemSwapConfigurationSystemSwapOption() {
        return new HostSystemSwapConfigurationSystemSwapOption();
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

    public HostTpmBootSecurityOptionEventDetails createHostTpmBootSecurityOptionEventDetails() {
        return new HostTpmBootSecurityOptionEventDetails();
    }

    public HostTpmCommandEventDetails createHostTpmCommandEventDetails() {
        return new HostTpmCommandEventDetails();
    }

    public HostTpmDigestInfo createHostTpmDigestInfo() {
        return new HostTpmDigestInfo();
    }

    public HostTpmEventDetails createHostTpmEventDetails() {
        return new HostTpmEventDetails();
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

    public HostTpmNvTagEventDetails createHostTpmNvTagEventDetails() {
        return new HostTpmNvTagEventDetails();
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

    public HostUpdateVStorageObjectMetadataExRequestType createHostUpdateVStorageObjectMetadataExRequestType() {
        return new HostUpdateVStorageObjectMetadataExRequestType();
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

    public HostVMotionManagerVMotionDeviceSpec createHostVMotionManagerVMotionDeviceSpec() {
        return new HostVMotionManagerVMotionDeviceSpec();
    }

    public HostVMotionManagerVMotionDiskSpec createHostVMotionManagerVMotionDiskSpec() {
        return new HostVMotionManagerVMotionDiskSpec();
    }

    public HostVMotionManagerVMotionNVDIMMSpec createHostVMotionManagerVMotionNVDIMMSpec() {
        return new HostVMotionManagerVMotionNVDIMMSpec();
    }

    public HostVMotionManagerVMotionResult createHostVMotionManagerVMotionResult() {
        return new HostVMotionManagerVMotionResult();
    }

    public HostVMotionNetConfig createHostVMotionNetConfig() {
        return new HostVMotionNetConfig();
    }

    public HostVStorageObjectCreateDiskFromSnapshotTaskResponse createHostVStorageObjectCreateDiskFromSnapshotTaskResponse() {
        return new HostVStorageObjectCreateDiskFromSnapshotTaskResponse();
    }

    public HostVStorageObjectCreateSnapshotTaskResponse createHostVStorageObjectCreateSnapshotTaskResponse() {
        return new HostVStorageObjectCreateSnapshotTaskResponse();
    }

    public HostVStorageObjectDeleteSnapshotRequestType createHostVStorageObjectDeleteSnapshotRequestType() {
        return new HostVStorageObjectDeleteSnapshotRequestType();
    }

    public HostVStorageObjectDeleteSnapshotTaskResponse createHostVStorageObjectDeleteSnapshotTaskResponse() {
        return new HostVStorageObjectDeleteSnapshotTaskResponse();
    }

    public HostVStorageObjectRetrieveSnapshotInfoRequestType createHostVStorageObjectRetrieveSnapshotInfoRequestType() {
        return new HostVStorageObjectRetrieveSnapshotInfoRequestType();
    }

    public HostVStorageObjectRetrieveSnapshotInfoResponse createHostVStorageObjectRetrieveSnapshotInfoResponse() {
        return new HostVStorageObjectRetrieveSnapshotInfoResponse();
    }

    public HostVStorageObjectRevertRequestType createHostVStorageObjectRevertRequestType() {
        return new HostVStorageObjectRevertRequestType();
    }

    public HostVStorageObjectRevertTaskResponse createHostVStorageObjectRevertTaskResponse() {
        return new HostVStorageObjectRevertTaskResponse();
    }

    public HostVfatVolume createHostVfatVolume() {
        return new HostVfatVolume();
    }

    public HostVffsSpec createHostVffsSpec() {
        return new HostVffsSpec();
    }

    public HostVffsVolume createHostVffsVolume() {
        return new HostVffsVolume();
    }

    public HostVirtualNic createHostVirtualNic() {
        return new HostVirtualNic();
    }

    public HostVirtualNicConnection createHostVirtualNicConnection() {
        return new HostVirtualNicConnection();
    }

    public HostVirtualNicIpRouteSpec createHostVirtualNicIpRouteSpec() {
        return new HostVirtualNicIpRouteSpec();
    }

    public HostVirtualNicManagerInfo createHostVirtualNicManagerInfo() {
        return new HostVirtualNicManagerInfo();
    }

    public HostVirtualNicManagerNicTypeSelection createHostVirtualNicManagerNicTypeSelection() {
        return new HostVirtualNicManagerNicTypeSelection();
    }

    public HostVirtualNicSpec createHostVirtualNicSpec() {
        return new HostVirtualNicSpec();
    }

    public HostVirtualSwitchAutoBridge createHostVirtualSwitchAutoBridge() {
        return new HostVirtualSwitchAutoBridge();
    }

    public HostVirtualSwitchBeaconConfig createHostVirtualSwitchBeaconConfig() {
        return new HostVirtualSwitchBeaconConfig();
    }

    public HostVirtualSwitchBondBridge createHostVirtualSwitchBondBridge() {
        return new HostVirtualSwitchBondBridge();
    }

    public HostVirtualSwitchBridge createHostVirtualSwitchBridge() {
        return new HostVirtualSwitchBridge();
    }

    public HostVirtualSwitchConfig createHostVirtualSwitchConfig() {
        return new HostVirtualSwitchConfig();
    }

    public HostVirtualSwitchSimpleBridge createHostVirtualSwitchSimpleBridge() {
        return new HostVirtualSwitchSimpleBridge();
    }

    public HostVirtualSwitchSpec createHostVirtualSwitchSpec() {
        return new HostVirtualSwitchSpec();
    }

    public HostVmciAccessManagerAccessSpec createHostVmciAccessManagerAccessSpec() {
        return new HostVmciAccessManagerAccessSpec();
    }

    public HostVmfsRescanResult createHostVmfsRescanResult() {
        return new HostVmfsRescanResult();
    }

    public HostVmfsSpec createHostVmfsSpec() {
        return new HostVmfsSpec();
    }

    public HostVmfsVolume createHostVmfsVolume() {
        return new HostVmfsVolume();
    }

    public HostVnicConnectedToCustomizedDVPortEvent createHostVnicConnectedToCustomizedDVPortEvent() {
        return new HostVnicConnectedToCustomizedDVPortEvent();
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

    public HostVvolVolume createHostVvolVolume() {
        return new HostVvolVolume();
    }

    public HostVvolVolumeSpecification createHostVvolVolumeSpecification() {
        return new HostVvolVolumeSpecification();
    }

    public HostWakeOnLanConfig createHostWakeOnLanConfig() {
        return new HostWakeOnLanConfig();
    }

    public HostdApplyHostConfigRequestType createHostdApplyHostConfigRequestType() {
        return new HostdApplyHostConfigRequestType();
    }

    public HostdApplyHostConfigTaskResponse createHostdApplyHostConfigTaskResponse() {
        return new HostdApplyHostConfigTaskResponse();
    }

    public HostdCreateDefaultProfileRequestType createHostdCreateDefaultProfileRequestType() {
        return new HostdCreateDefaultProfileRequestType();
    }

    public HostdCreateDefaultProfileResponse createHostdCreateDefaultProfileResponse() {
        return new HostdCreateDefaultProfileResponse();
    }

    public HostdGenerateHostConfigTaskSpecRequestType createHostdGenerateHostConfigTaskSpecRequestType() {
        return new HostdGenerateHostConfigTaskSpecRequestType();
    }

    public HostdGenerateHostConfigTaskSpecResponse createHostdGenerateHostConfigTaskSpecResponse() {
        return new HostdGenerateHostConfigTaskSpecResponse();
    }

    public HostdGenerateHostProfileTaskListRequestType createHostdGenerateHostProfileTaskListRequestType() {
        return new HostdGenerateHostProfileTaskListRequestType();
    }

    public HostdGenerateHostProfileTaskListTaskResponse createHostdGenerateHostProfileTaskListTaskResponse() {
        return new HostdGenerateHostProfileTaskListTaskResponse();
    }

    public HostdQueryExpressionMetadataRequestType createHostdQueryExpressionMetadataRequestType() {
        return new HostdQueryExpressionMetadataRequestType();
    }

    public HostdQueryExpressionMetadataResponse createHostdQueryExpressionMetadataResponse() {
        return new HostdQueryExpressionMetadataResponse();
    }

    public HostdQueryPolicyMetadataRequestType createHostdQueryPolicyMetadataRequestType() {
        return new HostdQueryPolicyMetadataRequestType();
    }

    public HostdQueryPolicyMetadataResponse createHostdQueryPolicyMetadataResponse() {
        return new HostdQueryPolicyMetadataResponse();
    }

    public HostdQueryProfileCategoryMetadataRequestType createHostdQueryProfileCategoryMetadataRequestType() {
        return new HostdQueryProfileCategoryMetadataRequestType();
    }

    public HostdQueryProfileCategoryMetadataResponse createHostdQueryProfileCategoryMetadataResponse() {
        return new HostdQueryProfileCategoryMetadataResponse();
    }

    public HostdQueryProfileComponentMetadataRequestType createHostdQueryProfileComponentMetadataRequestType() {
        return new HostdQueryProfileComponentMetadataRequestType();
    }

    public HostdQueryProfileComponentMetadataResponse createHostdQueryProfileComponentMetadataResponse() {
        return new HostdQueryProfileComponentMetadataResponse();
    }

    public HostdQueryProfileStructureRequestType createHostdQueryProfileStructureRequestType() {
        return new HostdQueryProfileStructureRequestType();
    }

    public HostdQueryProfileStructureResponse createHostdQueryProfileStructureResponse() {
        return new HostdQueryProfileStructureResponse();
    }

    public HotSnapshotMoveNotSupported createHotSnapshotMoveNotSupported() {
        return new HotSnapshotMoveNotSupported();
    }

    public HourlyTaskScheduler createHourlyTaskScheduler() {
        return new HourlyTaskScheduler();
    }

    public HttpFault createHttpFault() {
        return new HttpFault();
    }

    public HttpNfcLeaseAbortRequestType createHttpNfcLeaseAbortRequestType() {
        return new HttpNfcLeaseAbortRequestType();
    }

    public HttpNfcLeaseAbortResponse createHttpNfcLeaseAbortResponse() {
        return new HttpNfcLeaseAbortResponse();
    }

    public HttpNfcLeaseCompleteRequestType createHttpNfcLeaseCompleteRequestType() {
        return new HttpNfcLeaseCompleteRequestType();
    }

    public HttpNfcLeaseCompleteResponse createHttpNfcLeaseCompleteResponse() {
        return new HttpNfcLeaseCompleteResponse();
    }

    public HttpNfcLeaseGetManifestRequestType createHttpNfcLeaseGetManifestRequestType() {
        return new HttpNfcLeaseGetManifestRequestType();
    }

    public HttpNfcLeaseGetManifestResponse createHttpNfcLeaseGetManifestResponse() {
        return new HttpNfcLeaseGetManifestResponse();
    }

    public HttpNfcLeaseManifestEntry createHttpNfcLeaseManifestEntry() {
        return new HttpNfcLeaseManifestEntry();
    }

    public HttpNfcLeaseProbeResult createHttpNfcLeaseProbeResult() {
        return new HttpNfcLeaseProbeResult();
    }

    public HttpNfcLeaseProbeUrlsRequestType createHttpNfcLeaseProbeUrlsRequestType() {
        return new HttpNfcLeaseProbeUrlsRequestType();
    }

    public HttpNfcLeaseProbeUrlsResponse createHttpNfcLeaseProbeUrlsResponse() {
        return new HttpNfcLeaseProbeUrlsResponse();
    }

    public HttpNfcLeaseProgressRequestType createHttpNfcLeaseProgressRequestType() {
        return new HttpNfcLeaseProgressRequestType();
    }

    public HttpNfcLeaseProgressResponse createHttpNfcLeaseProgressResponse() {
        return new HttpNfcLeaseProgressResponse();
    }

    public HttpNfcLeasePullFromUrlsRequestType createHttpNfcLeasePullFromUrlsRequestType() {
        return new HttpNfcLeasePullFromUrlsRequestType();
    }

    public HttpNfcLeasePullFromUrlsTaskResponse createHttpNfcLeasePullFromUrlsTaskResponse() {
        return new HttpNfcLeasePullFromUrlsTaskResponse();
    }

    public HttpNfcLeaseSetManifestChecksumTypeRequestType createHttpNfcLeaseSetManifestChecksumTypeRequestType() {
        return new HttpNfcLeaseSetManifestChecksumTypeRequestType();
    }

    public HttpNfcLeaseSetManifestChecksumTypeResponse createHttpNfcLeaseSetManifestChecksumTypeResponse() {
        return new HttpNfcLeaseSetManifestChecksumTypeResponse();
    }

    public HttpNfcLeaseSourceFile createHttpNfcLeaseSourceFile() {
        return new HttpNfcLeaseSourceFile();
    }

    public ID createID() {
        return new ID();
    }

    public IDEDiskNotSupported createIDEDiskNotSupported() {
        return new IDEDiskNotSupported();
    }

    public IORMNotSupportedHostOnDatastore createIORMNotSupportedHostOnDatastore() {
        return new IORMNotSupportedHostOnDatastore();
    }

    public IScsiBootFailureEvent createIScsiBootFailureEvent() {
        return new IScsiBootFailureEvent();
    }

    public ImageLibraryManagerMediaInfo createImageLibraryManagerMediaInfo() {
        return new ImageLibraryManagerMediaInfo();
    }

    public ImpersonateUserResponse createImpersonateUserResponse() {
        return new ImpersonateUserResponse();
    }

    public ImportCertificateForCAMTaskResponse createImportCertificateForCAMTaskResponse() {
        return new ImportCertificateForCAMTaskResponse();
    }

    public ImportHostAddFailure createImportHostAddFailure() {
        return new ImportHostAddFailure();
    }

    public ImportHostProfileCustomizationsRequestType createImportHostProfileCustomizationsRequestType() {
        return new ImportHostProfileCustomizationsRequestType();
    }

    public ImportHostProfileCustomizationsResult createImportHostProfileCustomizationsResult() {
        return new ImportHostProfileCustomizationsResult();
    }

    public ImportHostProfileCustomizationsResultEntityCustomizationsResult createImportHostProfileCustomizationsResultEntityCustomizationsResult() {
        return new ImportHostProfileCustomizationsResultEntityCustomizationsResult();
    }

    public ImportHostProfileCustomizationsTaskResponse createImportHostProfileCustomizationsTaskResponse() {
        return new ImportHostProfileCustomizationsTaskResponse();
    }

    public ImportLibraryMediaRequestType createImportLibraryMediaRequestType() {
        return new ImportLibraryMediaRequestType();
    }

    public ImportLibraryMediaTaskResponse createImportLibraryMediaTaskResponse() {
        return new ImportLibraryMediaTaskResponse();
    }

    public ImportOperationBulkFault createImportOperationBulkFault() {
        return new ImportOperationBulkFault();
    }

    public ImportOperationBulkFaultFaultOnImport createImportOperationBulkFaultFaultOnImport() {
        return new ImportOperationBulkFaultFaultOnImport();
    }

    public ImportOvfAtUrlRequestType createImportOvfAtUrlRequestType() {
        return new ImportOvfAtUrlRequestType();
    }

    public ImportOvfAtUrlTaskResponse createImportOvfAtUrlTaskResponse() {
        return new ImportOvfAtUrlTaskResponse();
    }

    public ImportSpec createImportSpec() {
        return new ImportSpec();
    }

    public ImportUnmanagedSnapshotResponse createImportUnmanagedSnapshotResponse() {
        return new ImportUnmanagedSnapshotResponse();
    }

    public ImportVAppResponse createImportVAppResponse() {
        return new ImportVAppResponse();
    }

    public InUseFeatureManipulationDisallowed createInUseFeatureManipulationDisallowed() {
        return new InUseFeatureManipulationDisallowed();
    }

    public InaccessibleDatastore createInaccessibleDatastore() {
        return new InaccessibleDatastore();
    }

    public InaccessibleFTMetadataDatastore createInaccessibleFTMetadataDatastore() {
        return new InaccessibleFTMetadataDatastore();
    }

    public InaccessibleVFlashSource createInaccessibleVFlashSource() {
        return new InaccessibleVFlashSource();
    }

    public IncompatibleDefaultDevice createIncompatibleDefaultDevice() {
        return new IncompatibleDefaultDevice();
    }

    public IncompatibleHostForFtSecondary createIncompatibleHostForFtSecondary() {
        return new IncompatibleHostForFtSecondary();
    }

    public IncompatibleSetting createIncompatibleSetting() {
        return new IncompatibleSetting();
    }

    public IncorrectFileType createIncorrectFileType() {
        return new IncorrectFileType();
    }

    public IncorrectHostInformation createIncorrectHostInformation() {
        return new IncorrectHostInformation();
    }

    public IncorrectHostInformationEvent createIncorrectHostInformationEvent() {
        return new IncorrectHostInformationEvent();
    }

    public IndependentDiskVMotionNotSupported createIndependentDiskVMotionNotSupported() {
        return new IndependentDiskVMotionNotSupported();
    }

    public InflateDiskRequestType createInflateDiskRequestType() {
        return new InflateDiskRequestType();
    }

    public InflateDiskTaskResponse createInflateDiskTaskResponse() {
        return new InflateDiskTaskResponse();
    }

    public InflateVirtualDiskTaskResponse createInflateVirtualDiskTaskResponse() {
        return new InflateVirtualDiskTaskResponse();
    }

    public InfoUpgradeEvent createInfoUpgradeEvent() {
        return new InfoUpgradeEvent();
    }

    public InheritablePolicy createInheritablePolicy() {
        return new InheritablePolicy();
    }

    public InitializeDisksTaskResponse createInitializeDisksTaskResponse() {
        return new InitializeDisksTaskResponse();
    }

    public InitializeSequenceRequestType createInitializeSequenceRequestType() {
        return new InitializeSequenceRequestType();
    }

    public InitializeSequenceResponse createInitializeSequenceResponse() {
        return new InitializeSequenceResponse();
    }

    public InitiateDestinationRequestType createInitiateDestinationRequestType() {
        return new InitiateDestinationRequestType();
    }

    public InitiateDestinationResponse createInitiateDestinationResponse() {
        return new InitiateDestinationResponse();
    }

    public InitiateFailoverRequestType createInitiateFailoverRequestType() {
        return new InitiateFailoverRequestType();
    }

    public InitiateFailoverTaskResponse createInitiateFailoverTaskResponse() {
        return new InitiateFailoverTaskResponse();
    }

    public InitiateFileTransferFromGuestRequestType createInitiateFileTransferFromGuestRequestType() {
        return new InitiateFileTransferFromGuestRequestType();
    }

    public InitiateFileTransferFromGuestResponse createInitiateFileTransferFromGuestResponse() {
        return new InitiateFileTransferFromGuestResponse();
    }

    public InitiateFileTransferToGuestResponse createInitiateFileTransferToGuestResponse() {
        return new InitiateFileTransferToGuestResponse();
    }

    public InitiateSourceExRequestType createInitiateSourceExRequestType() {
        return new InitiateSourceExRequestType();
    }

    public InitiateSourceExTaskResponse createInitiateSourceExTaskResponse() {
        return new InitiateSourceExTaskResponse();
    }

    public InjectOvfEnvironmentRequestType createInjectOvfEnvironmentRequestType() {
        return new InjectOvfEnvironmentRequestType();
    }

    public InjectOvfEnvironmentResponse createInjectOvfEnvironmentResponse() {
        return new InjectOvfEnvironmentResponse();
    }

    public InstallDateRequestType createInstallDateRequestType() {
        return new InstallDateRequestType();
    }

    public InstallDateResponse createInstallDateResponse() {
        return new InstallDateResponse();
    }

    public InsufficientDisks createInsufficientDisks() {
        return new InsufficientDisks();
    }

    public InsufficientGraphicsResourcesFault createInsufficientGraphicsResourcesFault() {
        return new InsufficientGraphicsResourcesFault();
    }

    public InsufficientHostCapacityFault createInsufficientHostCapacityFault() {
        return new InsufficientHostCapacityFault();
    }

    public InsufficientHostCpuCapacityFault createInsufficientHostCpuCapacityFault() {
        return new InsufficientHostCpuCapacityFault();
    }

    public InsufficientHostMemoryCapacityFault createInsufficientHostMemoryCapacityFault() {
        return new InsufficientHostMemoryCapacityFault();
    }

    public InsufficientPerCpuCapacity createInsufficientPerCpuCapacity() {
        return new InsufficientPerCpuCapacity();
    }

    public InsufficientResourcesFault createInsufficientResourcesFault() {
        return new InsufficientResourcesFault();
    }

    public IntExpression createIntExpression() {
        return new IntExpression();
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

    public InvalidCAMCertificate createInvalidCAMCertificate() {
        return new InvalidCAMCertificate();
    }

    public InvalidCAMServer createInvalidCAMServer() {
        return new InvalidCAMServer();
    }

    public InvalidClientCertificate createInvalidClientCertificate() {
        return new InvalidClientCertificate();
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

    public InvalidDatastoreState createInvalidDatastoreState() {
        return new InvalidDatastoreState();
    }

    public InvalidDeviceBacking createInvalidDeviceBacking() {
        return new InvalidDeviceBacking();
    }

    public InvalidDeviceOperation createInvalidDeviceOperation() {
        return new InvalidDeviceOperation();
    }

    public InvalidDeviceSpec createInvalidDeviceSpec() {
        return new InvalidDeviceSpec();
    }

    public InvalidDiskFormat createInvalidDiskFormat() {
        return new InvalidDiskFormat();
    }

    public InvalidEditionEvent createInvalidEditionEvent() {
        return new InvalidEditionEvent();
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

    public InvalidHostConnectionState createInvalidHostConnectionState() {
        return new InvalidHostConnectionState();
    }

    public InvalidHostName createInvalidHostName() {
        return new InvalidHostName();
    }

    public InvalidHostState createInvalidHostState() {
        return new InvalidHostState();
    }

    public InvalidIpfixConfig createInvalidIpfixConfig() {
        return new InvalidIpfixConfig();
    }

    public InvalidIpmiLoginInfo createInvalidIpmiLoginInfo() {
        return new InvalidIpmiLoginInfo();
    }

    public InvalidIpmiMacAddress createInvalidIpmiMacAddress() {
        return new InvalidIpmiMacAddress();
    }

    public InvalidLibraryResponse createInvalidLibraryResponse() {
        return new InvalidLibraryResponse();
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

    public InvalidNetworkInType createInvalidNetworkInType() {
        return new InvalidNetworkInType();
    }

    public InvalidOperationOnSecondaryVm createInvalidOperationOnSecondaryVm() {
        return new InvalidOperationOnSecondaryVm();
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

    public InvalidPropertyType createInvalidPropertyType() {
        return new InvalidPropertyType();
    }

    public InvalidPropertyValue createInvalidPropertyValue() {
        return new InvalidPropertyValue();
    }

    public InvalidRequest createInvalidRequest() {
        return new InvalidRequest();
    }

    public InvalidSnapshotFormat createInvalidSnapshotFormat() {
        return new InvalidSnapshotFormat();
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

    public IpAddress createIpAddress() {
        return new IpAddress();
    }

    public IpAddressProfile createIpAddressProfile() {
        return new IpAddressProfile();
    }

    public IpContainer createIpContainer() {
        return new IpContainer();
    }

    public IpHostnameGeneratorError createIpHostnameGeneratorError() {
        return new IpHostnameGeneratorError();
    }

    public IpPool createIpPool() {
        return new IpPool();
    }

    public IpPoolManagerIpAllocation createIpPoolManagerIpAllocation() {
        return new IpPoolManagerIpAllocation();
    }

    public IpRange createIpRange() {
        return new IpRange();
    }

    public IscsiDependencyEntity createIscsiDependencyEntity() {
        return new IscsiDependencyEntity();
    }

    public IscsiFault createIscsiFault() {
        return new IscsiFault();
    }

    public IscsiFaultInvalidVnic createIscsiFaultInvalidVnic() {
        return new IscsiFaultInvalidVnic();
    }

    public IscsiFaultPnicInUse createIscsiFaultPnicInUse() {
        return new IscsiFaultPnicInUse();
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

    public IscsiFaultVnicInUse createIscsiFaultVnicInUse() {
        return new IscsiFaultVnicInUse();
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

    public IsoImageFileInfo createIsoImageFileInfo() {
        return new IsoImageFileInfo();
    }

    public IsoImageFileQuery createIsoImageFileQuery() {
        return new IsoImageFileQuery();
    }

    public JoinDomainTaskResponse createJoinDomainTaskResponse() {
        return new JoinDomainTaskResponse();
    }

    public JoinDomainWithCAMTaskResponse createJoinDomainWithCAMTaskResponse() {
        return new JoinDomainWithCAMTaskResponse();
    }

    public KernelModuleInfo createKernelModuleInfo() {
        return new KernelModuleInfo();
    }

    public KeyAnyValue createKeyAnyValue() {
        return new KeyAnyValue();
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

    public LLPMReconfigVMRequestType createLLPMReconfigVMRequestType() {
        return new LLPMReconfigVMRequestType();
    }

    public LLPMReconfigVMTaskResponse createLLPMReconfigVMTaskResponse() {
        return new LLPMReconfigVMTaskResponse();
    }

    public LargeRDMConversionNotSupported createLargeRDMConversionNotSupported() {
        return new LargeRDMConversionNotSupported();
    }

    public LastEventFilterSpec createLastEventFilterSpec() {
        return new LastEventFilterSpec();
    }

    public LatencySensitivity createLatencySensitivity() {
        return new LatencySensitivity();
    }

    public LeaseAllocateBlocksRequestType createLeaseAllocateBlocksRequestType() {
        return new LeaseAllocateBlocksRequestType();
    }

    public LeaseAllocateBlocksResponse createLeaseAllocateBlocksResponse() {
        return new LeaseAllocateBlocksResponse();
    }

    public LeaseClearLazyZeroRequestType createLeaseClearLazyZeroRequestType() {
        return new LeaseClearLazyZeroRequestType();
    }

    public LeaseClearLazyZeroResponse createLeaseClearLazyZeroResponse() {
        return new LeaseClearLazyZeroResponse();
    }

    public LeaseFault createLeaseFault() {
        return new LeaseFault();
    }

    public LeaseMapDiskRegionRequestType createLeaseMapDiskRegionRequestType() {
        return new LeaseMapDiskRegionRequestType();
    }

    public LeaseMapDiskRegionResponse createLeaseMapDiskRegionResponse() {
        return new LeaseMapDiskRegionResponse();
    }

    public LeaveCurrentDomainRequestType createLeaveCurrentDomainRequestType() {
        return new LeaveCurrentDomainRequestType();
    }

    public LeaveCurrentDomainTaskResponse createLeaveCurrentDomainTaskResponse() {
        return new LeaveCurrentDomainTaskResponse();
    }

    public LegacyNetworkInterfaceInUse createLegacyNetworkInterfaceInUse() {
        return new LegacyNetworkInterfaceInUse();
    }

    public LibraryFault createLibraryFault() {
        return new LibraryFault();
    }

    public LibraryOperation createLibraryOperation() {
        return new LibraryOperation();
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

    public LicenseDataManagerLicenseKeyEntry createLicenseDataManagerLicenseKeyEntry() {
        return new LicenseDataManagerLicenseKeyEntry();
    }

    public LicenseEntityAlreadyExists createLicenseEntityAlreadyExists() {
        return new LicenseEntityAlreadyExists();
    }

    public LicenseEntityNotFound createLicenseEntityNotFound() {
        return new LicenseEntityNotFound();
    }

    public LicenseEvent createLicenseEvent() {
        return new LicenseEvent();
    }

    public LicenseExpired createLicenseExpired() {
        return new LicenseExpired();
    }

    public LicenseExpiredEvent createLicenseExpiredEvent() {
        return new LicenseExpiredEvent();
    }

    public LicenseFeatureInfo createLicenseFeatureInfo() {
        return new LicenseFeatureInfo();
    }

    public LicenseKeyEntityMismatch createLicenseKeyEntityMismatch() {
        return new LicenseKeyEntityMismatch();
    }

    public LicenseManagerEvaluationInfo createLicenseManagerEvaluationInfo() {
        return new LicenseManagerEvaluationInfo();
    }

    public LicenseManagerLicenseInfo createLicenseManagerLicenseInfo() {
        return new LicenseManagerLicenseInfo();
    }

    public LicenseNonComplianceEvent createLicenseNonComplianceEvent() {
        return new LicenseNonComplianceEvent();
    }

    public LicenseRestricted createLicenseRestricted() {
        return new LicenseRestricted();
    }

    public LicenseRestrictedEvent createLicenseRestrictedEvent() {
        return new LicenseRestrictedEvent();
    }

    public LicenseServerAvailableEvent createLicenseServerAvailableEvent() {
        return new LicenseServerAvailableEvent();
    }

    public LicenseServerSource createLicenseServerSource() {
        return new LicenseServerSource();
    }

    public LicenseServerUnavailable createLicenseServerUnavailable() {
        return new LicenseServerUnavailable();
    }

    public LicenseServerUnavailableEvent createLicenseServerUnavailableEvent() {
        return new LicenseServerUnavailableEvent();
    }

    public LicenseSource createLicenseSource() {
        return new LicenseSource();
    }

    public LicenseSourceUnavailable createLicenseSourceUnavailable() {
        return new LicenseSourceUnavailable();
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

    public LinkDiscoveryProtocolConfig createLinkDiscoveryProtocolConfig() {
        return new LinkDiscoveryProtocolConfig();
    }

    public LinkProfile createLinkProfile() {
        return new LinkProfile();
    }

    public LinuxVolumeNotClean createLinuxVolumeNotClean() {
        return new LinuxVolumeNotClean();
    }

    public ListCACertificateRevocationListsRequestType createListCACertificateRevocationListsRequestType() {
        return new ListCACertificateRevocationListsRequestType();
    }

    public ListCACertificateRevocationListsResponse createListCACertificateRevocationListsResponse() {
        return new ListCACertificateRevocationListsResponse();
    }

    public ListCACertificatesRequestType createListCACertificatesRequestType() {
        return new ListCACertificatesRequestType();
    }

    public ListCACertificatesResponse createListCACertificatesResponse() {
        return new ListCACertificatesResponse();
    }

    public ListFilesInGuestResponse createListFilesInGuestResponse() {
        return new ListFilesInGuestResponse();
    }

    public ListGuestAliasesResponse createListGuestAliasesResponse() {
        return new ListGuestAliasesResponse();
    }

    public ListGuestMappedAliasesResponse createListGuestMappedAliasesResponse() {
        return new ListGuestMappedAliasesResponse();
    }

    public ListKeysRequestType createListKeysRequestType() {
        return new ListKeysRequestType();
    }

    public ListKeysResponse createListKeysResponse() {
        return new ListKeysResponse();
    }

    public ListKmipServersRequestType createListKmipServersRequestType() {
        return new ListKmipServersRequestType();
    }

    public ListKmipServersResponse createListKmipServersResponse() {
        return new ListKmipServersResponse();
    }

    public ListNamespacesRequestType createListNamespacesRequestType() {
        return new ListNamespacesRequestType();
    }

    public ListNamespacesResponse createListNamespacesResponse() {
        return new ListNamespacesResponse();
    }

    public ListProcessesInGuestResponse createListProcessesInGuestResponse() {
        return new ListProcessesInGuestResponse();
    }

    public ListRegistryKeysInGuestResponse createListRegistryKeysInGuestResponse() {
        return new ListRegistryKeysInGuestResponse();
    }

    public ListRegistryValuesInGuestResponse createListRegistryValuesInGuestResponse() {
        return new ListRegistryValuesInGuestResponse();
    }

    public ListSmartCardTrustAnchorsRequestType createListSmartCardTrustAnchorsRequestType() {
        return new ListSmartCardTrustAnchorsRequestType();
    }

    public ListSmartCardTrustAnchorsResponse createListSmartCardTrustAnchorsResponse() {
        return new ListSmartCardTrustAnchorsResponse();
    }

    public ListTagsAttachedToVStorageObjectResponse createListTagsAttachedToVStorageObjectResponse() {
        return new ListTagsAttachedToVStorageObjectResponse();
    }

    public ListVStorageObjectRequestType createListVStorageObjectRequestType() {
        return new ListVStorageObjectRequestType();
    }

    public ListVStorageObjectResponse createListVStorageObjectResponse() {
        return new ListVStorageObjectResponse();
    }

    public ListVStorageObjectsAttachedToTagResponse createListVStorageObjectsAttachedToTagResponse() {
        return new ListVStorageObjectsAttachedToTagResponse();
    }

    public LoadDVPortRequestType createLoadDVPortRequestType() {
        return new LoadDVPortRequestType();
    }

    public LoadDVPortResponse createLoadDVPortResponse() {
        return new LoadDVPortResponse();
    }

    public LocalDatastoreCreatedEvent createLocalDatastoreCreatedEvent() {
        return new LocalDatastoreCreatedEvent();
    }

    public LocalLicenseSource createLocalLicenseSource() {
        return new LocalLicenseSource();
    }

    public LocalTSMEnabledEvent createLocalTSMEnabledEvent() {
        return new LocalTSMEnabledEvent();
    }

    public LocalizableMessage createLocalizableMessage() {
        return new LocalizableMessage();
    }

    public LocalizedMethodFault createLocalizedMethodFault() {
        return new LocalizedMethodFault();
    }

    public LockerMisconfiguredEvent createLockerMisconfiguredEvent() {
        return new LockerMisconfiguredEvent();
    }

    public LogBundlingFailed createLogBundlingFailed() {
        return new LogBundlingFailed();
    }

    public LogUserEventResponse createLogUserEventResponse() {
        return new LogUserEventResponse();
    }

    public LoginBySSLThumbprintRequestType createLoginBySSLThumbprintRequestType() {
        return new LoginBySSLThumbprintRequestType();
    }

    public LoginBySSLThumbprintResponse createLoginBySSLThumbprintResponse() {
        return new LoginBySSLThumbprintResponse();
    }

    public LoginBySSPIResponse createLoginBySSPIResponse() {
        return new LoginBySSPIResponse();
    }

    public LoginBySessionTicketRequestType createLoginBySessionTicketRequestType() {
        return new LoginBySessionTicketRequestType();
    }

    public LoginBySessionTicketResponse createLoginBySessionTicketResponse() {
        return new LoginBySessionTicketResponse();
    }

    public LoginByTokenRequestType createLoginByTokenRequestType() {
        return new LoginByTokenRequestType();
    }

    public LoginByTokenResponse createLoginByTokenResponse() {
        return new LoginByTokenResponse();
    }

    public LoginExtensionByCertificateResponse createLoginExtensionByCertificateResponse() {
        return new LoginExtensionByCertificateResponse();
    }

    public LoginExtensionBySubjectNameResponse createLoginExtensionBySubjectNameResponse() {
        return new LoginExtensionBySubjectNameResponse();
    }

    public LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    public LogoutRequestType createLogoutRequestType() {
        return new LogoutRequestType();
    }

    public LogoutResponse createLogoutResponse() {
        return new LogoutResponse();
    }

    public LongPolicy createLongPolicy() {
        return new LongPolicy();
    }

    public LookupDvPortGroupResponse createLookupDvPortGroupResponse() {
        return new LookupDvPortGroupResponse();
    }

    public LookupVmOverheadMemoryRequestType createLookupVmOverheadMemoryRequestType() {
        return new LookupVmOverheadMemoryRequestType();
    }

    public LookupVmOverheadMemoryResponse createLookupVmOverheadMemoryResponse() {
        return new LookupVmOverheadMemoryResponse();
    }

    public LowLevelConsolidateDisksRequestType createLowLevelConsolidateDisksRequestType() {
        return new LowLevelConsolidateDisksRequestType();
    }

    public LowLevelConsolidateDisksTaskResponse createLowLevelConsolidateDisksTaskResponse() {
        return new LowLevelConsolidateDisksTaskResponse();
    }

    public LowLevelCreateVmRequestType createLowLevelCreateVmRequestType() {
        return new LowLevelCreateVmRequestType();
    }

    public LowLevelCreateVmTaskResponse createLowLevelCreateVmTaskResponse() {
        return new LowLevelCreateVmTaskResponse();
    }

    public LowLevelDeleteFilesRequestType createLowLevelDeleteFilesRequestType() {
        return new LowLevelDeleteFilesRequestType();
    }

    public LowLevelDeleteFilesResponse createLowLevelDeleteFilesResponse() {
        return new LowLevelDeleteFilesResponse();
    }

    public LowLevelExtractNvramContentRequestType createLowLevelExtractNvramContentRequestType() {
        return new LowLevelExtractNvramContentRequestType();
    }

    public LowLevelExtractNvramContentTaskResponse createLowLevelExtractNvramContentTaskResponse() {
        return new LowLevelExtractNvramContentTaskResponse();
    }

    public LowLevelReserveFilesRequestType createLowLevelReserveFilesRequestType() {
        return new LowLevelReserveFilesRequestType();
    }

    public LowLevelReserveFilesResponse createLowLevelReserveFilesResponse() {
        return new LowLevelReserveFilesResponse();
    }

    public MacAddress createMacAddress() {
        return new MacAddress();
    }

    public MacContainer createMacContainer() {
        return new MacContainer();
    }

    public MacRange createMacRange() {
        return new MacRange();
    }

    public MaintenanceModeFileMove createMaintenanceModeFileMove() {
        return new MaintenanceModeFileMove();
    }

    public MakeDirectoryInGuestResponse createMakeDirectoryInGuestResponse() {
        return new MakeDirectoryInGuestResponse();
    }

    public MakeDirectoryRequestType createMakeDirectoryRequestType() {
        return new MakeDirectoryRequestType();
    }

    public MakeDirectoryResponse createMakeDirectoryResponse() {
        return new MakeDirectoryResponse();
    }

    public MakePrimaryVMRequestType createMakePrimaryVMRequestType() {
        return new MakePrimaryVMRequestType();
    }

    public MakePrimaryVMTaskResponse createMakePrimaryVMTaskResponse() {
        return new MakePrimaryVMTaskResponse();
    }

    public ManagedEntityEventArgument createManagedEntityEventArgument() {
        return new ManagedEntityEventArgument();
    }

    public ManagedObjectNotFound createManagedObjectNotFound() {
        return new ManagedObjectNotFound();
    }

    public ManagedObjectReference createManagedObjectReference() {
        return new ManagedObjectReference();
    }

    public MarkAsLocalTaskResponse createMarkAsLocalTaskResponse() {
        return new MarkAsLocalTaskResponse();
    }

    public MarkAsNonLocalRequestType createMarkAsNonLocalRequestType() {
        return new MarkAsNonLocalRequestType();
    }

    public MarkAsNonLocalTaskResponse createMarkAsNonLocalTaskResponse() {
        return new MarkAsNonLocalTaskResponse();
    }

    public MarkAsNonSsdRequestType createMarkAsNonSsdRequestType() {
        return new MarkAsNonSsdRequestType();
    }

    public MarkAsNonSsdTaskResponse createMarkAsNonSsdTaskResponse() {
        return new MarkAsNonSsdTaskResponse();
    }

    public MarkAsSsdTaskResponse createMarkAsSsdTaskResponse() {
        return new MarkAsSsdTaskResponse();
    }

    public MarkAsTemplateRequestType createMarkAsTemplateRequestType() {
        return new MarkAsTemplateRequestType();
    }

    public MarkAsTemplateResponse createMarkAsTemplateResponse() {
        return new MarkAsTemplateResponse();
    }

    public MarkAsVirtualMachineResponse createMarkAsVirtualMachineResponse() {
        return new MarkAsVirtualMachineResponse();
    }

    public MarkDefaultResponse createMarkDefaultResponse() {
        return new MarkDefaultResponse();
    }

    public MarkForRemovalResponse createMarkForRemovalResponse() {
        return new MarkForRemovalResponse();
    }

    public MemoryFileFormatNotSupportedByDatastore createMemoryFileFormatNotSupportedByDatastore() {
        return new MemoryFileFormatNotSupportedByDatastore();
    }

    public MemoryHotPlugNotSupported createMemoryHotPlugNotSupported() {
        return new MemoryHotPlugNotSupported();
    }

    public MemorySizeNotRecommended createMemorySizeNotRecommended() {
        return new MemorySizeNotRecommended();
    }

    public MemorySizeNotSupported createMemorySizeNotSupported() {
        return new MemorySizeNotSupported();
    }

    public MemorySizeNotSupportedByDatastore createMemorySizeNotSupportedByDatastore() {
        return new MemorySizeNotSupportedByDatastore();
    }

    public MemorySnapshotOnIndependentDisk createMemorySnapshotOnIndependentDisk() {
        return new MemorySnapshotOnIndependentDisk();
    }

    public MergeDvsTaskResponse createMergeDvsTaskResponse() {
        return new MergeDvsTaskResponse();
    }

    public MergePermissionsRequestType createMergePermissionsRequestType() {
        return new MergePermissionsRequestType();
    }

    public MergePermissionsResponse createMergePermissionsResponse() {
        return new MergePermissionsResponse();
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

    public MethodAction createMethodAction() {
        return new MethodAction();
    }

    public MethodActionArgument createMethodActionArgument() {
        return new MethodActionArgument();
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

    public MethodNotFound createMethodNotFound() {
        return new MethodNotFound();
    }

    public MetricAlarmExpression createMetricAlarmExpression() {
        return new MetricAlarmExpression();
    }

    public MigrateVMTaskResponse createMigrateVMTaskResponse() {
        return new MigrateVMTaskResponse();
    }

    public MigrationDisabled createMigrationDisabled() {
        return new MigrationDisabled();
    }

    public MigrationErrorEvent createMigrationErrorEvent() {
        return new MigrationErrorEvent();
    }

    public MigrationEvent createMigrationEvent() {
        return new MigrationEvent();
    }

    public MigrationFault createMigrationFault() {
        return new MigrationFault();
    }

    public MigrationFeatureNotSupported createMigrationFeatureNotSupported() {
        return new MigrationFeatureNotSupported();
    }

    public MigrationHostErrorEvent createMigrationHostErrorEvent() {
        return new MigrationHostErrorEvent();
    }

    public MigrationHostWarningEvent createMigrationHostWarningEvent() {
        return new MigrationHostWarningEvent();
    }

    public MigrationNotReady createMigrationNotReady() {
        return new MigrationNotReady();
    }

    public MigrationResourceErrorEvent createMigrationResourceErrorEvent() {
        return new MigrationResourceErrorEvent();
    }

    public MigrationResourceWarningEvent createMigrationResourceWarningEvent() {
        return new MigrationResourceWarningEvent();
    }

    public MigrationWarningEvent createMigrationWarningEvent() {
        return new MigrationWarningEvent();
    }

    public MisfeaturedHostsBlockingEVC createMisfeaturedHostsBlockingEVC() {
        return new MisfeaturedHostsBlockingEVC();
    }

    public MismatchedBundle createMismatchedBundle() {
        return new MismatchedBundle();
    }

    public MismatchedNetworkPolicies createMismatchedNetworkPolicies() {
        return new MismatchedNetworkPolicies();
    }

    public MismatchedVMotionNetworkNames createMismatchedVMotionNetworkNames() {
        return new MismatchedVMotionNetworkNames();
    }

    public MissingController createMissingController() {
        return new MissingController();
    }

    public MissingLinuxCustResources createMissingLinuxCustResources() {
        return new MissingLinuxCustResources();
    }

    public MissingObject createMissingObject() {
        return new MissingObject();
    }

    public MissingProperty createMissingProperty() {
        return new MissingProperty();
    }

    public MissingWindowsCustResources createMissingWindowsCustResources() {
        return new MissingWindowsCustResources();
    }

    public MonthlyTaskScheduler createMonthlyTaskScheduler() {
        return new MonthlyTaskScheduler();
    }

    public MountError createMountError() {
        return new MountError();
    }

    public MoveIntoFolderTaskResponse createMoveIntoFolderTaskResponse() {
        return new MoveIntoFolderTaskResponse();
    }

    public MoveIntoResourcePoolRequestType createMoveIntoResourcePoolRequestType() {
        return new MoveIntoResourcePoolRequestType();
    }

    public MoveIntoResourcePoolResponse createMoveIntoResourcePoolResponse() {
        return new MoveIntoResourcePoolResponse();
    }

    public MoveIntoTaskResponse createMoveIntoTaskResponse() {
        return new MoveIntoTaskResponse();
    }

    public MoveRequestType createMoveRequestType() {
        return new MoveRequestType();
    }

    public MoveTaskResponse createMoveTaskResponse() {
        return new MoveTaskResponse();
    }

    public MoveVirtualDiskTaskResponse createMoveVirtualDiskTaskResponse() {
        return new MoveVirtualDiskTaskResponse();
    }

    public MtuMatchEvent createMtuMatchEvent() {
        return new MtuMatchEvent();
    }

    public MtuMismatchEvent createMtuMismatchEvent() {
        return new MtuMismatchEvent();
    }

    public MultiWriterNotSupported createMultiWriterNotSupported() {
        return new MultiWriterNotSupported();
    }

    public MultipleCertificatesVerifyFault createMultipleCertificatesVerifyFault() {
        return new MultipleCertificatesVerifyFault();
    }

    public MultipleCertificatesVerifyFaultThumbprintData createMultipleCertificatesVerifyFaultThumbprintData() {
        return new MultipleCertificatesVerifyFaultThumbprintData();
    }

    public MultipleSnapshotsNotSupported createMultipleSnapshotsNotSupported() {
        return new MultipleSnapshotsNotSupported();
    }

    public NASDatastoreCreatedEvent createNASDatastoreCreatedEvent() {
        return new NASDatastoreCreatedEvent();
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

    public NasConfigFault createNasConfigFault() {
        return new NasConfigFault();
    }

    public NasDatastoreInfo createNasDatastoreInfo() {
        return new NasDatastoreInfo();
    }

    public NegatableExpression createNegatableExpression() {
        return new NegatableExpression();
    }

    public NetBIOSConfigInfo createNetBIOSConfigInfo() {
        return new NetBIOSConfigInfo();
    }

    public NetDhcpConfigInfo createNetDhcpConfigInfo() {
        return new NetDhcpConfigInfo();
    }

    public NetDhcpConfigSpec createNetDhcpConfigSpec() {
        return new NetDhcpConfigSpec();
    }

    public NetIpConfigInfo createNetIpConfigInfo() {
        return new NetIpConfigInfo();
    }

    public NetIpConfigInfoIpAddress createNetIpConfigInfoIpAddress() {
        return new NetIpConfigInfoIpAddress();
    }

    public NetIpConfigSpec createNetIpConfigSpec() {
        return new NetIpConfigSpec();
    }

    public NetIpConfigSpecIpAddressSpec createNetIpConfigSpecIpAddressSpec() {
        return new NetIpConfigSpecIpAddressSpec();
    }

    public NetIpRouteConfigInfo createNetIpRouteConfigInfo() {
        return new NetIpRouteConfigInfo();
    }

    public NetIpRouteConfigInfoIpRoute createNetIpRouteConfigInfoIpRoute() {
        return new NetIpRouteConfigInfoIpRoute();
    }

    public NetIpRouteConfigSpec createNetIpRouteConfigSpec() {
        return new NetIpRouteConfigSpec();
    }

    public NetIpRouteConfigSpecGatewaySpec createNetIpRouteConfigSpecGatewaySpec() {
        return new NetIpRouteConfigSpecGatewaySpec();
    }

    public NetIpRouteConfigSpecIpRouteSpec createNetIpRouteConfigSpecIpRouteSpec() {
        return new NetIpRouteConfigSpecIpRouteSpec();
    }

    public NetIpStackInfo createNetIpStackInfo() {
        return new NetIpStackInfo();
    }

    public NetIpStackInfoDefaultRouter createNetIpStackInfoDefaultRouter() {
        return new NetIpStackInfoDefaultRouter();
    }

    public NetIpStackInfoNetToMedia createNetIpStackInfoNetToMedia() {
        return new NetIpStackInfoNetToMedia();
    }

    public NetworkCopyFault createNetworkCopyFault() {
        return new NetworkCopyFault();
    }

    public NetworkDisruptedAndConfigRolledBack createNetworkDisruptedAndConfigRolledBack() {
        return new NetworkDisruptedAndConfigRolledBack();
    }

    public NetworkEventArgument createNetworkEventArgument() {
        return new NetworkEventArgument();
    }

    public NetworkInaccessible createNetworkInaccessible() {
        return new NetworkInaccessible();
    }

    public NetworkPolicyProfile createNetworkPolicyProfile() {
        return new NetworkPolicyProfile();
    }

    public NetworkProfileDnsConfigProfile createNetworkProfileDnsConfigProfile() {
        return new NetworkProfileDnsConfigProfile();
    }

    public NetworkSummary createNetworkSummary() {
        return new NetworkSummary();
    }

    public NetworksMayNotBeTheSame createNetworksMayNotBeTheSame() {
        return new NetworksMayNotBeTheSame();
    }

    public NfcFileManagementRequestType createNfcFileManagementRequestType() {
        return new NfcFileManagementRequestType();
    }

    public NfcFileManagementResponse createNfcFileManagementResponse() {
        return new NfcFileManagementResponse();
    }

    public NfcGetServerNfcLibVersionRequestType createNfcGetServerNfcLibVersionRequestType() {
        return new NfcGetServerNfcLibVersionRequestType();
    }

    public NfcGetServerNfcLibVersionResponse createNfcGetServerNfcLibVersionResponse() {
        return new NfcGetServerNfcLibVersionResponse();
    }

    public NfcGetVStorageObjectFilesRequestType createNfcGetVStorageObjectFilesRequestType() {
        return new NfcGetVStorageObjectFilesRequestType();
    }

    public NfcGetVStorageObjectFilesResponse createNfcGetVStorageObjectFilesResponse() {
        return new NfcGetVStorageObjectFilesResponse();
    }

    public NfcGetVmFilesRequestType createNfcGetVmFilesRequestType() {
        return new NfcGetVmFilesRequestType();
    }

    public NfcGetVmFilesResponse createNfcGetVmFilesResponse() {
        return new NfcGetVmFilesResponse();
    }

    public NfcPutVStorageObjectFilesRequestType createNfcPutVStorageObjectFilesRequestType() {
        return new NfcPutVStorageObjectFilesRequestType();
    }

    public NfcPutVStorageObjectFilesResponse createNfcPutVStorageObjectFilesResponse() {
        return new NfcPutVStorageObjectFilesResponse();
    }

    public NfcPutVmFilesRequestType createNfcPutVmFilesRequestType() {
        return new NfcPutVmFilesRequestType();
    }

    public NfcPutVmFilesResponse createNfcPutVmFilesResponse() {
        return new NfcPutVmFilesResponse();
    }

    public NfcRandomAccessFileRequestType createNfcRandomAccessFileRequestType() {
        return new NfcRandomAccessFileRequestType();
    }

    public NfcRandomAccessFileResponse createNfcRandomAccessFileResponse() {
        return new NfcRandomAccessFileResponse();
    }

    public NfcRandomAccessOpenDiskRequestType createNfcRandomAccessOpenDiskRequestType() {
        return new NfcRandomAccessOpenDiskRequestType();
    }

    public NfcRandomAccessOpenDiskResponse createNfcRandomAccessOpenDiskResponse() {
        return new NfcRandomAccessOpenDiskResponse();
    }

    public NfcRandomAccessOpenReadonlyRequestType createNfcRandomAccessOpenReadonlyRequestType() {
        return new NfcRandomAccessOpenReadonlyRequestType();
    }

    public NfcRandomAccessOpenReadonlyResponse createNfcRandomAccessOpenReadonlyResponse() {
        return new NfcRandomAccessOpenReadonlyResponse();
    }

    public NfcRandomAccessOpenVStorageObjectRequestType createNfcRandomAccessOpenVStorageObjectRequestType() {
        return new NfcRandomAccessOpenVStorageObjectRequestType();
    }

    public NfcRandomAccessOpenVStorageObjectResponse createNfcRandomAccessOpenVStorageObjectResponse() {
        return new NfcRandomAccessOpenVStorageObjectResponse();
    }

    public NfcSystemManagementRequestType createNfcSystemManagementRequestType() {
        return new NfcSystemManagementRequestType();
    }

    public NfcSystemManagementResponse createNfcSystemManagementResponse() {
        return new NfcSystemManagementResponse();
    }

    public NicSettingMismatch createNicSettingMismatch() {
        return new NicSettingMismatch();
    }

    public NoAccessUserEvent createNoAccessUserEvent() {
        return new NoAccessUserEvent();
    }

    public NoActiveHostInCluster createNoActiveHostInCluster() {
        return new NoActiveHostInCluster();
    }

    public NoAvailableIp createNoAvailableIp() {
        return new NoAvailableIp();
    }

    public NoClientCertificate createNoClientCertificate() {
        return new NoClientCertificate();
    }

    public NoCompatibleDatastore createNoCompatibleDatastore() {
        return new NoCompatibleDatastore();
    }

    public NoCompatibleHardAffinityHost createNoCompatibleHardAffinityHost() {
        return new NoCompatibleHardAffinityHost();
    }

    public NoCompatibleHost createNoCompatibleHost() {
        return new NoCompatibleHost();
    }

    public NoCompatibleHostWithAccessToDevice createNoCompatibleHostWithAccessToDevice() {
        return new NoCompatibleHostWithAccessToDevice();
    }

    public NoCompatibleSoftAffinityHost createNoCompatibleSoftAffinityHost() {
        return new NoCompatibleSoftAffinityHost();
    }

    public NoConnectedDatastore createNoConnectedDatastore() {
        return new NoConnectedDatastore();
    }

    public NoDatastoresConfiguredEvent createNoDatastoresConfiguredEvent() {
        return new NoDatastoresConfiguredEvent();
    }

    public NoDiskFound createNoDiskFound() {
        return new NoDiskFound();
    }

    public NoDiskSpace createNoDiskSpace() {
        return new NoDiskSpace();
    }

    public NoDisksToCustomize createNoDisksToCustomize() {
        return new NoDisksToCustomize();
    }

    public NoGateway createNoGateway() {
        return new NoGateway();
    }

    public NoGuestHeartbeat createNoGuestHeartbeat() {
        return new NoGuestHeartbeat();
    }

    public NoHost createNoHost() {
        return new NoHost();
    }

    public NoLicenseEvent createNoLicenseEvent() {
        return new NoLicenseEvent();
    }

    public NoLicenseServerConfigured createNoLicenseServerConfigured() {
        return new NoLicenseServerConfigured();
    }

    public NoMaintenanceModeDrsRecommendationForVM createNoMaintenanceModeDrsRecommendationForVM() {
        return new NoMaintenanceModeDrsRecommendationForVM();
    }

    public NoPeerHostFound createNoPeerHostFound() {
        return new NoPeerHostFound();
    }

    public NoPermission createNoPermission() {
        return new NoPermission();
    }

    public NoPermissionOnAD createNoPermissionOnAD() {
        return new NoPermissionOnAD();
    }

    public NoPermissionOnHost createNoPermissionOnHost() {
        return new NoPermissionOnHost();
    }

    public NoSubjectName createNoSubjectName() {
        return new NoSubjectName();
    }

    public NoVcManagedIpConfigured createNoVcManagedIpConfigured() {
        return new NoVcManagedIpConfigured();
    }

    public NoVirtualNic createNoVirtualNic() {
        return new NoVirtualNic();
    }

    public NodeDeploymentSpec createNodeDeploymentSpec() {
        return new NodeDeploymentSpec();
    }

    public NodeNetworkSpec createNodeNetworkSpec() {
        return new NodeNetworkSpec();
    }

    public NonADUserRequired createNonADUserRequired() {
        return new NonADUserRequired();
    }

    public NonPersistentDisksNotSupported createNonPersistentDisksNotSupported() {
        return new NonPersistentDisksNotSupported();
    }

    public NonVIWorkloadDetectedOnDatastoreEvent createNonVIWorkloadDetectedOnDatastoreEvent() {
        return new NonVIWorkloadDetectedOnDatastoreEvent();
    }

    public NotADirectory createNotADirectory() {
        return new NotADirectory();
    }

    public NotAFile createNotAFile() {
        return new NotAFile();
    }

    public NotAuthenticated createNotAuthenticated() {
        return new NotAuthenticated();
    }

    public NotEnoughCpus createNotEnoughCpus() {
        return new NotEnoughCpus();
    }

    public NotEnoughLicenses createNotEnoughLicenses() {
        return new NotEnoughLicenses();
    }

    public NotEnoughLogicalCpus createNotEnoughLogicalCpus() {
        return new NotEnoughLogicalCpus();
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

    public NotSupportedHostInDvs createNotSupportedHostInDvs() {
        return new NotSupportedHostInDvs();
    }

    public NotUserConfigurableProperty createNotUserConfigurableProperty() {
        return new NotUserConfigurableProperty();
    }

    public NotifyAffectedServicesRequestType createNotifyAffectedServicesRequestType() {
        return new NotifyAffectedServicesRequestType();
    }

    public NotifyAffectedServicesResponse createNotifyAffectedServicesResponse() {
        return new NotifyAffectedServicesResponse();
    }

    public NotifyDatastoreRequestType createNotifyDatastoreRequestType() {
        return new NotifyDatastoreRequestType();
    }

    public NotifyDatastoreResponse createNotifyDatastoreResponse() {
        return new NotifyDatastoreResponse();
    }

    public NotifyPowerOnRequestType createNotifyPowerOnRequestType() {
        return new NotifyPowerOnRequestType();
    }

    public NotifyPowerOnResponse createNotifyPowerOnResponse() {
        return new NotifyPowerOnResponse();
    }

    public NotifySnapshotCompletionRequestType createNotifySnapshotCompletionRequestType() {
        return new NotifySnapshotCompletionRequestType();
    }

    public NotifySnapshotCompletionResponse createNotifySnapshotCompletionResponse() {
        return new NotifySnapshotCompletionResponse();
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

    public NumPortsProfile createNumPortsProfile() {
        return new NumPortsProfile();
    }

    public NumVirtualCoresPerSocketNotSupported createNumVirtualCoresPerSocketNotSupported() {
        return new NumVirtualCoresPerSocketNotSupported();
    }

    public NumVirtualCpusExceedsLimit createNumVirtualCpusExceedsLimit() {
        return new NumVirtualCpusExceedsLimit();
    }

    public NumVirtualCpusIncompatible createNumVirtualCpusIncompatible() {
        return new NumVirtualCpusIncompatible();
    }

    public NumVirtualCpusNotSupported createNumVirtualCpusNotSupported() {
        return new NumVirtualCpusNotSupported();
    }

    public NumericRange createNumericRange() {
        return new NumericRange();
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

    public OpaqueSwitchProfile createOpaqueSwitchProfile() {
        return new OpaqueSwitchProfile();
    }

    public OperationDisallowedOnHost createOperationDisallowedOnHost() {
        return new OperationDisallowedOnHost();
    }

    public OptionType createOptionType() {
        return new OptionType();
    }

    public OptionValue createOptionValue() {
        return new OptionValue();
    }

    public OrAlarmExpression createOrAlarmExpression() {
        return new OrAlarmExpression();
    }

    public OutOfBounds createOutOfBounds() {
        return new OutOfBounds();
    }

    public OvfAttribute createOvfAttribute() {
        return new OvfAttribute();
    }

    public OvfConnectedDevice createOvfConnectedDevice() {
        return new OvfConnectedDevice();
    }

    public OvfConnectedDeviceFloppy createOvfConnectedDeviceFloppy() {
        return new OvfConnectedDeviceFloppy();
    }

    public OvfConnectedDeviceIso createOvfConnectedDeviceIso() {
        return new OvfConnectedDeviceIso();
    }

    public OvfConstraint createOvfConstraint() {
        return new OvfConstraint();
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

    public OvfConsumerOvfSection createOvfConsumerOvfSection() {
        return new OvfConsumerOvfSection();
    }

    public OvfConsumerPowerOnFault createOvfConsumerPowerOnFault() {
        return new OvfConsumerPowerOnFault();
    }

    public OvfConsumerResult createOvfConsumerResult() {
        return new OvfConsumerResult();
    }

    public OvfConsumerUndeclaredSection createOvfConsumerUndeclaredSection() {
        return new OvfConsumerUndeclaredSection();
    }

    public OvfConsumerUndefinedPrefix createOvfConsumerUndefinedPrefix() {
        return new OvfConsumerUndefinedPrefix();
    }

    public OvfConsumerValidationFault createOvfConsumerValidationFault() {
        return new OvfConsumerValidationFault();
    }

    public OvfCpuCompatibility createOvfCpuCompatibility() {
        return new OvfCpuCompatibility();
    }

    public OvfCpuCompatibilityCheckNotSupported createOvfCpuCompatibilityCheckNotSupported() {
        return new OvfCpuCompatibilityCheckNotSupported();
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

    public OvfDiskMappingNotFound createOvfDiskMappingNotFound() {
        return new OvfDiskMappingNotFound();
    }

    public OvfDiskOrderConstraint createOvfDiskOrderConstraint() {
        return new OvfDiskOrderConstraint();
    }

    public OvfDuplicateElement createOvfDuplicateElement() {
        return new OvfDuplicateElement();
    }

    public OvfDuplicatedElementBoundary createOvfDuplicatedElementBoundary() {
        return new OvfDuplicatedElementBoundary();
    }

    public OvfDuplicatedPropertyIdExport createOvfDuplicatedPropertyIdExport() {
        return new OvfDuplicatedPropertyIdExport();
    }

    public OvfDuplicatedPropertyIdImport createOvfDuplicatedPropertyIdImport() {
        return new OvfDuplicatedPropertyIdImport();
    }

    public OvfElement createOvfElement() {
        return new OvfElement();
    }

    public OvfExport createOvfExport() {
        return new OvfExport();
    }

    public OvfExportFailed createOvfExportFailed() {
        return new OvfExportFailed();
    }

    public OvfFault createOvfFault() {
        return new OvfFault();
    }

    public OvfHardwareCheck createOvfHardwareCheck() {
        return new OvfHardwareCheck();
    }

    public OvfHardwareExport createOvfHardwareExport() {
        return new OvfHardwareExport();
    }

    public OvfHostValueNotParsed createOvfHostValueNotParsed() {
        return new OvfHostValueNotParsed();
    }

    public OvfImport createOvfImport() {
        return new OvfImport();
    }

    public OvfImportFailed createOvfImportFailed() {
        return new OvfImportFailed();
    }

    public OvfInternalError createOvfInternalError() {
        return new OvfInternalError();
    }

    public OvfInvalidPackage createOvfInvalidPackage() {
        return new OvfInvalidPackage();
    }

    public OvfInvalidValue createOvfInvalidValue() {
        return new OvfInvalidValue();
    }

    public OvfInvalidValueConfiguration createOvfInvalidValueConfiguration() {
        return new OvfInvalidValueConfiguration();
    }

    public OvfInvalidValueEmpty createOvfInvalidValueEmpty() {
        return new OvfInvalidValueEmpty();
    }

    public OvfInvalidValueFormatMalformed createOvfInvalidValueFormatMalformed() {
        return new OvfInvalidValueFormatMalformed();
    }

    public OvfInvalidValueReference createOvfInvalidValueReference() {
        return new OvfInvalidValueReference();
    }

    public OvfInvalidVmName createOvfInvalidVmName() {
        return new OvfInvalidVmName();
    }

    public OvfManagerCommonParams createOvfManagerCommonParams() {
        return new OvfManagerCommonParams();
    }

    public OvfMappedOsId createOvfMappedOsId() {
        return new OvfMappedOsId();
    }

    public OvfMissingAttribute createOvfMissingAttribute() {
        return new OvfMissingAttribute();
    }

    public OvfMissingElement createOvfMissingElement() {
        return new OvfMissingElement();
    }

    public OvfMissingElementNormalBoundary createOvfMissingElementNormalBoundary() {
        return new OvfMissingElementNormalBoundary();
    }

    public OvfMissingHardware createOvfMissingHardware() {
        return new OvfMissingHardware();
    }

    public OvfNetworkMappingNotSupported createOvfNetworkMappingNotSupported() {
        return new OvfNetworkMappingNotSupported();
    }

    public OvfNoHostNic createOvfNoHostNic() {
        return new OvfNoHostNic();
    }

    public OvfNoSupportedHardwareFamily createOvfNoSupportedHardwareFamily() {
        return new OvfNoSupportedHardwareFamily();
    }

    public OvfParseDescriptorParams createOvfParseDescriptorParams() {
        return new OvfParseDescriptorParams();
    }

    public OvfParseDescriptorResult createOvfParseDescriptorResult() {
        return new OvfParseDescriptorResult();
    }

    public OvfProperty createOvfProperty() {
        return new OvfProperty();
    }

    public OvfPropertyExport createOvfPropertyExport() {
        return new OvfPropertyExport();
    }

    public OvfPropertyNetwork createOvfPropertyNetwork() {
        return new OvfPropertyNetwork();
    }

    public OvfPropertyNetworkExport createOvfPropertyNetworkExport() {
        return new OvfPropertyNetworkExport();
    }

    public OvfPropertyQualifier createOvfPropertyQualifier() {
        return new OvfPropertyQualifier();
    }

    public OvfPropertyQualifierDuplicate createOvfPropertyQualifierDuplicate() {
        return new OvfPropertyQualifierDuplicate();
    }

    public OvfPropertyQualifierIgnored createOvfPropertyQualifierIgnored() {
        return new OvfPropertyQualifierIgnored();
    }

    public OvfPropertyType createOvfPropertyType() {
        return new OvfPropertyType();
    }

    public OvfPropertyValue createOvfPropertyValue() {
        return new OvfPropertyValue();
    }

    public OvfSystemFault createOvfSystemFault() {
        return new OvfSystemFault();
    }

    public OvfToXmlUnsupportedElement createOvfToXmlUnsupportedElement() {
        return new OvfToXmlUnsupportedElement();
    }

    public OvfUnableToExportDisk createOvfUnableToExportDisk() {
        return new OvfUnableToExportDisk();
    }

    public OvfUnexpectedElement createOvfUnexpectedElement() {
        return new OvfUnexpectedElement();
    }

    public OvfUnknownDevice createOvfUnknownDevice() {
        return new OvfUnknownDevice();
    }

    public OvfUnknownDeviceBacking createOvfUnknownDeviceBacking() {
        return new OvfUnknownDeviceBacking();
    }

    public OvfUnknownEntity createOvfUnknownEntity() {
        return new OvfUnknownEntity();
    }

    public OvfUnsupportedAttribute createOvfUnsupportedAttribute() {
        return new OvfUnsupportedAttribute();
    }

    public OvfUnsupportedDeviceBackingInfo createOvfUnsupportedDeviceBackingInfo() {
        return new OvfUnsupportedDeviceBackingInfo();
    }

    public OvfUnsupportedDeviceBackingOption createOvfUnsupportedDeviceBackingOption() {
        return new OvfUnsupportedDeviceBackingOption();
    }

    public OvfUnsupportedDeviceExport createOvfUnsupportedDeviceExport() {
        return new OvfUnsupportedDeviceExport();
    }

    public OvfUnsupportedDiskProvisioning createOvfUnsupportedDiskProvisioning() {
        return new OvfUnsupportedDiskProvisioning();
    }

    public OvfUnsupportedElement createOvfUnsupportedElement() {
        return new OvfUnsupportedElement();
    }

    public OvfUnsupportedPackage createOvfUnsupportedPackage() {
        return new OvfUnsupportedPackage();
    }

    public OvfUnsupportedSubType createOvfUnsupportedSubType() {
        return new OvfUnsupportedSubType();
    }

    public OvfUnsupportedType createOvfUnsupportedType() {
        return new OvfUnsupportedType();
    }

    public OvfValidateHostParams createOvfValidateHostParams() {
        return new OvfValidateHostParams();
    }

    public OvfValidateHostResult createOvfValidateHostResult() {
        return new OvfValidateHostResult();
    }

    public OvfWrongElement createOvfWrongElement() {
        return new OvfWrongElement();
    }

    public OvfWrongNamespace createOvfWrongNamespace() {
        return new OvfWrongNamespace();
    }

    public OvfXmlFormat createOvfXmlFormat() {
        return new OvfXmlFormat();
    }

    public PMemDatastoreInfo createPMemDatastoreInfo() {
        return new PMemDatastoreInfo();
    }

    public ParaVirtualSCSIController createParaVirtualSCSIController() {
        return new ParaVirtualSCSIController();
    }

    public ParaVirtualSCSIControllerOption createParaVirtualSCSIControllerOption() {
        return new ParaVirtualSCSIControllerOption();
    }

    public ParseDescriptorAtUrlRequestType createParseDescriptorAtUrlRequestType() {
        return new ParseDescriptorAtUrlRequestType();
    }

    public ParseDescriptorAtUrlTaskResponse createParseDescriptorAtUrlTaskResponse() {
        return new ParseDescriptorAtUrlTaskResponse();
    }

    public ParseDescriptorResponse createParseDescriptorResponse() {
        return new ParseDescriptorResponse();
    }

    public PassiveNodeDeploymentSpec createPassiveNodeDeploymentSpec() {
        return new PassiveNodeDeploymentSpec();
    }

    public PassiveNodeNetworkSpec createPassiveNodeNetworkSpec() {
        return new PassiveNodeNetworkSpec();
    }

    public PasswordExpired createPasswordExpired() {
        return new PasswordExpired();
    }

    public PatchAlreadyInstalled createPatchAlreadyInstalled() {
        return new PatchAlreadyInstalled();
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

    public PatchMissingDependencies createPatchMissingDependencies() {
        return new PatchMissingDependencies();
    }

    public PatchNotApplicable createPatchNotApplicable() {
        return new PatchNotApplicable();
    }

    public PatchSuperseded createPatchSuperseded() {
        return new PatchSuperseded();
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

    public PermissionEvent createPermissionEvent() {
        return new PermissionEvent();
    }

    public PermissionProfile createPermissionProfile() {
        return new PermissionProfile();
    }

    public PhysCompatRDMNotSupported createPhysCompatRDMNotSupported() {
        return new PhysCompatRDMNotSupported();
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

    public PlacementAction createPlacementAction() {
        return new PlacementAction();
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

    public PortGroupProfile createPortGroupProfile() {
        return new PortGroupProfile();
    }

    public PowerOffVAppTaskResponse createPowerOffVAppTaskResponse() {
        return new PowerOffVAppTaskResponse();
    }

    public PowerOffVMRequestType createPowerOffVMRequestType() {
        return new PowerOffVMRequestType();
    }

    public PowerOffVMTaskResponse createPowerOffVMTaskResponse() {
        return new PowerOffVMTaskResponse();
    }

    public PowerOnMultiVMTaskResponse createPowerOnMultiVMTaskResponse() {
        return new PowerOnMultiVMTaskResponse();
    }

    public PowerOnPausedRequestType createPowerOnPausedRequestType() {
        return new PowerOnPausedRequestType();
    }

    public PowerOnPausedTaskResponse createPowerOnPausedTaskResponse() {
        return new PowerOnPausedTaskResponse();
    }

    public PowerOnVAppRequestType createPowerOnVAppRequestType() {
        return new PowerOnVAppRequestType();
    }

    public PowerOnVAppTaskResponse createPowerOnVAppTaskResponse() {
        return new PowerOnVAppTaskResponse();
    }

    public PowerOnVMRequestType createPowerOnVMRequestType() {
        return new PowerOnVMRequestType();
    }

    public PowerOnVMTaskResponse createPowerOnVMTaskResponse() {
        return new PowerOnVMTaskResponse();
    }

    public PowerSystemCapability createPowerSystemCapability() {
        return new PowerSystemCapability();
    }

    public PowerSystemInfo createPowerSystemInfo() {
        return new PowerSystemInfo();
    }

    public PowerUpHostFromStandByRequestType createPowerUpHostFromStandByRequestType() {
        return new PowerUpHostFromStandByRequestType();
    }

    public PowerUpHostFromStandByTaskResponse createPowerUpHostFromStandByTaskResponse() {
        return new PowerUpHostFromStandByTaskResponse();
    }

    public PrepareCryptoRequestType createPrepareCryptoRequestType() {
        return new PrepareCryptoRequestType();
    }

    public PrepareCryptoResponse createPrepareCryptoResponse() {
        return new PrepareCryptoResponse();
    }

    public PrepareDestinationExRequestType createPrepareDestinationExRequestType() {
        return new PrepareDestinationExRequestType();
    }

    public PrepareDestinationExTaskResponse createPrepareDestinationExTaskResponse() {
        return new PrepareDestinationExTaskResponse();
    }

    public PrepareExportRequestType createPrepareExportRequestType() {
        return new PrepareExportRequestType();
    }

    public PrepareExportResponse createPrepareExportResponse() {
        return new PrepareExportResponse();
    }

    public PrepareSourceExRequestType createPrepareSourceExRequestType() {
        return new PrepareSourceExRequestType();
    }

    public PrepareSourceExTaskResponse createPrepareSourceExTaskResponse() {
        return new PrepareSourceExTaskResponse();
    }

    public PrepareToUpgradeRequestType createPrepareToUpgradeRequestType() {
        return new PrepareToUpgradeRequestType();
    }

    public PrepareToUpgradeResponse createPrepareToUpgradeResponse() {
        return new PrepareToUpgradeResponse();
    }

    public PrepareVchaTaskResponse createPrepareVchaTaskResponse() {
        return new PrepareVchaTaskResponse();
    }

    public PrivilegePolicyDef createPrivilegePolicyDef() {
        return new PrivilegePolicyDef();
    }

    public ProcessVmfsDatastoreUpdateResponse createProcessVmfsDatastoreUpdateResponse() {
        return new ProcessVmfsDatastoreUpdateResponse();
    }

    public ProductComponentInfo createProductComponentInfo() {
        return new ProductComponentInfo();
    }

    public ProfileAssociatedEvent createProfileAssociatedEvent() {
        return new ProfileAssociatedEvent();
    }

    public ProfileCategoryMetadata createProfileCategoryMetadata() {
        return new ProfileCategoryMetadata();
    }

    public ProfileChangedEvent createProfileChangedEvent() {
        return new ProfileChangedEvent();
    }

    public ProfileComponentMetadata createProfileComponentMetadata() {
        return new ProfileComponentMetadata();
    }

    public ProfileCompositePolicyOptionMetadata createProfileCompositePolicyOptionMetadata() {
        return new ProfileCompositePolicyOptionMetadata();
    }

    public ProfileConfigInfo createProfileConfigInfo() {
        return new ProfileConfigInfo();
    }

    public ProfileCreateSpec createProfileCreateSpec() {
        return new ProfileCreateSpec();
    }

    public ProfileCreatedEvent createProfileCreatedEvent() {
        return new ProfileCreatedEvent();
    }

    public ProfileDeferredPolicyOptionParameter createProfileDeferredPolicyOptionParameter() {
        return new ProfileDeferredPolicyOptionParameter();
    }

    public ProfileDescription createProfileDescription() {
        return new ProfileDescription();
    }

    public ProfileDescriptionSection createProfileDescriptionSection() {
        return new ProfileDescriptionSection();
    }

    public ProfileDissociatedEvent createProfileDissociatedEvent() {
        return new ProfileDissociatedEvent();
    }

    public ProfileEvent createProfileEvent() {
        return new ProfileEvent();
    }

    public ProfileEventArgument createProfileEventArgument() {
        return new ProfileEventArgument();
    }

    public ProfileExecuteResult createProfileExecuteResult() {
        return new ProfileExecuteResult();
    }

    public ProfileExpression createProfileExpression() {
        return new ProfileExpression();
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

    public ProfileHostProfileEngineDvPortgroupInfo createProfileHostProfileEngineDvPortgroupInfo() {
        return new ProfileHostProfileEngineDvPortgroupInfo();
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

    public ProfileManagerInternalExecuteRequestType createProfileManagerInternalExecuteRequestType() {
        return new ProfileManagerInternalExecuteRequestType();
    }

    public ProfileManagerInternalExecuteResponse createProfileManagerInternalExecuteResponse() {
        return new ProfileManagerInternalExecuteResponse();
    }

    public ProfileManagerInternalGetAnswerFileRequestType createProfileManagerInternalGetAnswerFileRequestType() {
        return new ProfileManagerInternalGetAnswerFileRequestType();
    }

    public ProfileManagerInternalGetAnswerFileResponse createProfileManagerInternalGetAnswerFileResponse() {
        return new ProfileManagerInternalGetAnswerFileResponse();
    }

    public ProfileMetadata createProfileMetadata() {
        return new ProfileMetadata();
    }

    public ProfileParameterMetadata createProfileParameterMetadata() {
        return new ProfileParameterMetadata();
    }

    public ProfilePolicyMetadata createProfilePolicyMetadata() {
        return new ProfilePolicyMetadata();
    }

    public ProfilePolicyOptionMetadata createProfilePolicyOptionMetadata() {
        return new ProfilePolicyOptionMetadata();
    }

    public ProfileProfileStructure createProfileProfileStructure() {
        return new ProfileProfileStructure();
    }

    public ProfileProfileStructureProperty createProfileProfileStructureProperty() {
        return new ProfileProfileStructureProperty();
    }

    public ProfilePropertyPath createProfilePropertyPath() {
        return new ProfilePropertyPath();
    }

    public ProfileReferenceHostChangedEvent createProfileReferenceHostChangedEvent() {
        return new ProfileReferenceHostChangedEvent();
    }

    public ProfileRemovedEvent createProfileRemovedEvent() {
        return new ProfileRemovedEvent();
    }

    public ProfileSerializedCreateSpec createProfileSerializedCreateSpec() {
        return new ProfileSerializedCreateSpec();
    }

    public ProfileSimpleExpression createProfileSimpleExpression() {
        return new ProfileSimpleExpression();
    }

    public ProfileUpdateFailed createProfileUpdateFailed() {
        return new ProfileUpdateFailed();
    }

    public PromoteDisksTaskResponse createPromoteDisksTaskResponse() {
        return new PromoteDisksTaskResponse();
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

    public ProxyServiceLocalServiceSpec createProxyServiceLocalServiceSpec() {
        return new ProxyServiceLocalServiceSpec();
    }

    public ProxyServiceLocalTunnelSpec createProxyServiceLocalTunnelSpec() {
        return new ProxyServiceLocalTunnelSpec();
    }

    public ProxyServiceNamedPipeServiceSpec createProxyServiceNamedPipeServiceSpec() {
        return new ProxyServiceNamedPipeServiceSpec();
    }

    public ProxyServiceNamedPipeTunnelSpec createProxyServiceNamedPipeTunnelSpec() {
        return new ProxyServiceNamedPipeTunnelSpec();
    }

    public ProxyServiceRedirectSpec createProxyServiceRedirectSpec() {
        return new ProxyServiceRedirectSpec();
    }

    public ProxyServiceRemoteServiceSpec createProxyServiceRemoteServiceSpec() {
        return new ProxyServiceRemoteServiceSpec();
    }

    public ProxyServiceRemoteTunnelSpec createProxyServiceRemoteTunnelSpec() {
        return new ProxyServiceRemoteTunnelSpec();
    }

    public ProxyServiceServiceSpec createProxyServiceServiceSpec() {
        return new ProxyServiceServiceSpec();
    }

    public ProxyServiceTicketTunnelSpec createProxyServiceTicketTunnelSpec() {
        return new ProxyServiceTicketTunnelSpec();
    }

    public ProxyServiceTunnelSpec createProxyServiceTunnelSpec() {
        return new ProxyServiceTunnelSpec();
    }

    public PublishMediaToLibraryRequestType createPublishMediaToLibraryRequestType() {
        return new PublishMediaToLibraryRequestType();
    }

    public PublishMediaToLibraryTaskResponse createPublishMediaToLibraryTaskResponse() {
        return new PublishMediaToLibraryTaskResponse();
    }

    public PutUsbScanCodesResponse createPutUsbScanCodesResponse() {
        return new PutUsbScanCodesResponse();
    }

    public QueryAccessToServiceResponse createQueryAccessToServiceResponse() {
        return new QueryAccessToServiceResponse();
    }

    public QueryAgentVmInfoRequestType createQueryAgentVmInfoRequestType() {
        return new QueryAgentVmInfoRequestType();
    }

    public QueryAgentVmInfoResponse createQueryAgentVmInfoResponse() {
        return new QueryAgentVmInfoResponse();
    }

    public QueryAnswerFileStatusResponse createQueryAnswerFileStatusResponse() {
        return new QueryAnswerFileStatusResponse();
    }

    public QueryAssignedLicensesExRequestType createQueryAssignedLicensesExRequestType() {
        return new QueryAssignedLicensesExRequestType();
    }

    public QueryAssignedLicensesExResponse createQueryAssignedLicensesExResponse() {
        return new QueryAssignedLicensesExResponse();
    }

    public QueryAssignedLicensesRequestType createQueryAssignedLicensesRequestType() {
        return new QueryAssignedLicensesRequestType();
    }

    public QueryAssignedLicensesResponse createQueryAssignedLicensesResponse() {
        return new QueryAssignedLicensesResponse();
    }

    public QueryAssociatedLicenseDataRequestType createQueryAssociatedLicenseDataRequestType() {
        return new QueryAssociatedLicenseDataRequestType();
    }

    public QueryAssociatedLicenseDataResponse createQueryAssociatedLicenseDataResponse() {
        return new QueryAssociatedLicenseDataResponse();
    }

    public QueryAvailableDisksForVmfsRequestType createQueryAvailableDisksForVmfsRequestType() {
        return new QueryAvailableDisksForVmfsRequestType();
    }

    public QueryAvailableDisksForVmfsResponse createQueryAvailableDisksForVmfsResponse() {
        return new QueryAvailableDisksForVmfsResponse();
    }

    public QueryAvailableDvsSpecRequestType createQueryAvailableDvsSpecRequestType() {
        return new QueryAvailableDvsSpecRequestType();
    }

    public QueryAvailableDvsSpecResponse createQueryAvailableDvsSpecResponse() {
        return new QueryAvailableDvsSpecResponse();
    }

    public QueryAvailablePartitionRequestType createQueryAvailablePartitionRequestType() {
        return new QueryAvailablePartitionRequestType();
    }

    public QueryAvailablePartitionResponse createQueryAvailablePartitionResponse() {
        return new QueryAvailablePartitionResponse();
    }

    public QueryAvailablePerfMetricResponse createQueryAvailablePerfMetricResponse() {
        return new QueryAvailablePerfMetricResponse();
    }

    public QueryAvailableSsdsRequestType createQueryAvailableSsdsRequestType() {
        return new QueryAvailableSsdsRequestType();
    }

    public QueryAvailableSsdsResponse createQueryAvailableSsdsResponse() {
        return new QueryAvailableSsdsResponse();
    }

    public QueryAvailableTimeZonesRequestType createQueryAvailableTimeZonesRequestType() {
        return new QueryAvailableTimeZonesRequestType();
    }

    public QueryAvailableTimeZonesResponse createQueryAvailableTimeZonesResponse() {
        return new QueryAvailableTimeZonesResponse();
    }

    public QueryBootDevicesRequestType createQueryBootDevicesRequestType() {
        return new QueryBootDevicesRequestType();
    }

    public QueryBootDevicesResponse createQueryBootDevicesResponse() {
        return new QueryBootDevicesResponse();
    }

    public QueryBoundVnicsResponse createQueryBoundVnicsResponse() {
        return new QueryBoundVnicsResponse();
    }

    public QueryCandidateNicsResponse createQueryCandidateNicsResponse() {
        return new QueryCandidateNicsResponse();
    }

    public QueryCatalogChangeRequestType createQueryCatalogChangeRequestType() {
        return new QueryCatalogChangeRequestType();
    }

    public QueryCatalogChangeTaskResponse createQueryCatalogChangeTaskResponse() {
        return new QueryCatalogChangeTaskResponse();
    }

    public QueryChangedDiskAreasResponse createQueryChangedDiskAreasResponse() {
        return new QueryChangedDiskAreasResponse();
    }

    public QueryCmmdsResponse createQueryCmmdsResponse() {
        return new QueryCmmdsResponse();
    }

    public QueryCompatibilityForFaultToleranceRequestType createQueryCompatibilityForFaultToleranceRequestType() {
        return new QueryCompatibilityForFaultToleranceRequestType();
    }

    public QueryCompatibilityForFaultToleranceResponse createQueryCompatibilityForFaultToleranceResponse() {
        return new QueryCompatibilityForFaultToleranceResponse();
    }

    public QueryCompatibleHostForExistingDvsResponse createQueryCompatibleHostForExistingDvsResponse() {
        return new QueryCompatibleHostForExistingDvsResponse();
    }

    public QueryCompatibleHostForNewDvsResponse createQueryCompatibleHostForNewDvsResponse() {
        return new QueryCompatibleHostForNewDvsResponse();
    }

    public QueryComplianceStatusResponse createQueryComplianceStatusResponse() {
        return new QueryComplianceStatusResponse();
    }

    public QueryComputeResourceAgentInfoRequestType createQueryComputeResourceAgentInfoRequestType() {
        return new QueryComputeResourceAgentInfoRequestType();
    }

    public QueryComputeResourceAgentInfoResponse createQueryComputeResourceAgentInfoResponse() {
        return new QueryComputeResourceAgentInfoResponse();
    }

    public QueryConfigOptionDescriptorRequestType createQueryConfigOptionDescriptorRequestType() {
        return new QueryConfigOptionDescriptorRequestType();
    }

    public QueryConfigOptionDescriptorResponse createQueryConfigOptionDescriptorResponse() {
        return new QueryConfigOptionDescriptorResponse();
    }

    public QueryConfigOptionExRequestType createQueryConfigOptionExRequestType() {
        return new QueryConfigOptionExRequestType();
    }

    public QueryConfigOptionExResponse createQueryConfigOptionExResponse() {
        return new QueryConfigOptionExResponse();
    }

    public QueryConfigOptionResponse createQueryConfigOptionResponse() {
        return new QueryConfigOptionResponse();
    }

    public QueryConfigTargetRequestType createQueryConfigTargetRequestType() {
        return new QueryConfigTargetRequestType();
    }

    public QueryConfigTargetResponse createQueryConfigTargetResponse() {
        return new QueryConfigTargetResponse();
    }

    public QueryConfigTargetSpecRequestType createQueryConfigTargetSpecRequestType() {
        return new QueryConfigTargetSpecRequestType();
    }

    public QueryConfigTargetSpecResponse createQueryConfigTargetSpecResponse() {
        return new QueryConfigTargetSpecResponse();
    }

    public QueryConfiguredModuleOptionStringResponse createQueryConfiguredModuleOptionStringResponse() {
        return new QueryConfiguredModuleOptionStringResponse();
    }

    public QueryConnectionInfoResponse createQueryConnectionInfoResponse() {
        return new QueryConnectionInfoResponse();
    }

    public QueryConnectionInfoViaSpecResponse createQueryConnectionInfoViaSpecResponse() {
        return new QueryConnectionInfoViaSpecResponse();
    }

    public QueryDatacenterConfigOptionDescriptorRequestType createQueryDatacenterConfigOptionDescriptorRequestType() {
        return new QueryDatacenterConfigOptionDescriptorRequestType();
    }

    public QueryDatacenterConfigOptionDescriptorResponse createQueryDatacenterConfigOptionDescriptorResponse() {
        return new QueryDatacenterConfigOptionDescriptorResponse();
    }

    public QueryDatastorePerformanceSummaryRequestType createQueryDatastorePerformanceSummaryRequestType() {
        return new QueryDatastorePerformanceSummaryRequestType();
    }

    public QueryDatastorePerformanceSummaryResponse createQueryDatastorePerformanceSummaryResponse() {
        return new QueryDatastorePerformanceSummaryResponse();
    }

    public QueryDateTimeRequestType createQueryDateTimeRequestType() {
        return new QueryDateTimeRequestType();
    }

    public QueryDateTimeResponse createQueryDateTimeResponse() {
        return new QueryDateTimeResponse();
    }

    public QueryDescriptionsRequestType createQueryDescriptionsRequestType() {
        return new QueryDescriptionsRequestType();
    }

    public QueryDescriptionsResponse createQueryDescriptionsResponse() {
        return new QueryDescriptionsResponse();
    }

    public QueryDigestInfoRequestType createQueryDigestInfoRequestType() {
        return new QueryDigestInfoRequestType();
    }

    public QueryDigestInfoResponse createQueryDigestInfoResponse() {
        return new QueryDigestInfoResponse();
    }

    public QueryDigestRuntimeStatusRequestType createQueryDigestRuntimeStatusRequestType() {
        return new QueryDigestRuntimeStatusRequestType();
    }

    public QueryDigestRuntimeStatusResponse createQueryDigestRuntimeStatusResponse() {
        return new QueryDigestRuntimeStatusResponse();
    }

    public QueryDisabledMethodsRequestType createQueryDisabledMethodsRequestType() {
        return new QueryDisabledMethodsRequestType();
    }

    public QueryDisabledMethodsResponse createQueryDisabledMethodsResponse() {
        return new QueryDisabledMethodsResponse();
    }

    public QueryDisksForVsanRequestType createQueryDisksForVsanRequestType() {
        return new QueryDisksForVsanRequestType();
    }

    public QueryDisksForVsanResponse createQueryDisksForVsanResponse() {
        return new QueryDisksForVsanResponse();
    }

    public QueryDisksUsingFilterResponse createQueryDisksUsingFilterResponse() {
        return new QueryDisksUsingFilterResponse();
    }

    public QueryDrmDumpHistoryRequestType createQueryDrmDumpHistoryRequestType() {
        return new QueryDrmDumpHistoryRequestType();
    }

    public QueryDrmDumpHistoryTaskResponse createQueryDrmDumpHistoryTaskResponse() {
        return new QueryDrmDumpHistoryTaskResponse();
    }

    public QueryDvsByUuidResponse createQueryDvsByUuidResponse() {
        return new QueryDvsByUuidResponse();
    }

    public QueryDvsCheckCompatibilityResponse createQueryDvsCheckCompatibilityResponse() {
        return new QueryDvsCheckCompatibilityResponse();
    }

    public QueryDvsCompatibleHostSpecRequestType createQueryDvsCompatibleHostSpecRequestType() {
        return new QueryDvsCompatibleHostSpecRequestType();
    }

    public QueryDvsCompatibleHostSpecResponse createQueryDvsCompatibleHostSpecResponse() {
        return new QueryDvsCompatibleHostSpecResponse();
    }

    public QueryDvsConfigTargetRequestType createQueryDvsConfigTargetRequestType() {
        return new QueryDvsConfigTargetRequestType();
    }

    public QueryDvsConfigTargetResponse createQueryDvsConfigTargetResponse() {
        return new QueryDvsConfigTargetResponse();
    }

    public QueryDvsFeatureCapabilityRequestType createQueryDvsFeatureCapabilityRequestType() {
        return new QueryDvsFeatureCapabilityRequestType();
    }

    public QueryDvsFeatureCapabilityResponse createQueryDvsFeatureCapabilityResponse() {
        return new QueryDvsFeatureCapabilityResponse();
    }

    public QueryEntitiesByComplianceStatusRequestType createQueryEntitiesByComplianceStatusRequestType() {
        return new QueryEntitiesByComplianceStatusRequestType();
    }

    public QueryEntitiesByComplianceStatusResponse createQueryEntitiesByComplianceStatusResponse() {
        return new QueryEntitiesByComplianceStatusResponse();
    }

    public QueryEntityLicenseDataRequestType createQueryEntityLicenseDataRequestType() {
        return new QueryEntityLicenseDataRequestType();
    }

    public QueryEntityLicenseDataResponse createQueryEntityLicenseDataResponse() {
        return new QueryEntityLicenseDataResponse();
    }

    public QueryEntryRequestType createQueryEntryRequestType() {
        return new QueryEntryRequestType();
    }

    public QueryEntryResponse createQueryEntryResponse() {
        return new QueryEntryResponse();
    }

    public QueryEventsByIdRequestType createQueryEventsByIdRequestType() {
        return new QueryEventsByIdRequestType();
    }

    public QueryEventsByIdResponse createQueryEventsByIdResponse() {
        return new QueryEventsByIdResponse();
    }

    public QueryEventsResponse createQueryEventsResponse() {
        return new QueryEventsResponse();
    }

    public QueryExpressionMetadataRequestType createQueryExpressionMetadataRequestType() {
        return new QueryExpressionMetadataRequestType();
    }

    public QueryExpressionMetadataResponse createQueryExpressionMetadataResponse() {
        return new QueryExpressionMetadataResponse();
    }

    public QueryExtensionDataKeysRequestType createQueryExtensionDataKeysRequestType() {
        return new QueryExtensionDataKeysRequestType();
    }

    public QueryExtensionDataKeysResponse createQueryExtensionDataKeysResponse() {
        return new QueryExtensionDataKeysResponse();
    }

    public QueryExtensionDataRequestType createQueryExtensionDataRequestType() {
        return new QueryExtensionDataRequestType();
    }

    public QueryExtensionDataResponse createQueryExtensionDataResponse() {
        return new QueryExtensionDataResponse();
    }

    public QueryExtensionDataUsageRequestType createQueryExtensionDataUsageRequestType() {
        return new QueryExtensionDataUsageRequestType();
    }

    public QueryExtensionDataUsageResponse createQueryExtensionDataUsageResponse() {
        return new QueryExtensionDataUsageResponse();
    }

    public QueryExtensionIpAllocationUsageRequestType createQueryExtensionIpAllocationUsageRequestType() {
        return new QueryExtensionIpAllocationUsageRequestType();
    }

    public QueryExtensionIpAllocationUsageResponse createQueryExtensionIpAllocationUsageResponse() {
        return new QueryExtensionIpAllocationUsageResponse();
    }

    public QueryFaultToleranceCompatibilityExRequestType createQueryFaultToleranceCompatibilityExRequestType() {
        return new QueryFaultToleranceCompatibilityExRequestType();
    }

    public QueryFaultToleranceCompatibilityExResponse createQueryFaultToleranceCompatibilityExResponse() {
        return new QueryFaultToleranceCompatibilityExResponse();
    }

    public QueryFaultToleranceCompatibilityRequestType createQueryFaultToleranceCompatibilityRequestType() {
        return new QueryFaultToleranceCompatibilityRequestType();
    }

    public QueryFaultToleranceCompatibilityResponse createQueryFaultToleranceCompatibilityResponse() {
        return new QueryFaultToleranceCompatibilityResponse();
    }

    public QueryFaultToleranceCompatibleDatastoresRequestType createQueryFaultToleranceCompatibleDatastoresRequestType() {
        return new QueryFaultToleranceCompatibleDatastoresRequestType();
    }

    public QueryFaultToleranceCompatibleDatastoresResponse createQueryFaultToleranceCompatibleDatastoresResponse() {
        return new QueryFaultToleranceCompatibleDatastoresResponse();
    }

    public QueryFaultToleranceCompatibleHostsRequestType createQueryFaultToleranceCompatibleHostsRequestType() {
        return new QueryFaultToleranceCompatibleHostsRequestType();
    }

    public QueryFaultToleranceCompatibleHostsResponse createQueryFaultToleranceCompatibleHostsResponse() {
        return new QueryFaultToleranceCompatibleHostsResponse();
    }

    public QueryFilterEntitiesRequestType createQueryFilterEntitiesRequestType() {
        return new QueryFilterEntitiesRequestType();
    }

    public QueryFilterEntitiesResponse createQueryFilterEntitiesResponse() {
        return new QueryFilterEntitiesResponse();
    }

    public QueryFilterInfoIdsResponse createQueryFilterInfoIdsResponse() {
        return new QueryFilterInfoIdsResponse();
    }

    public QueryFilterListResponse createQueryFilterListResponse() {
        return new QueryFilterListResponse();
    }

    public QueryFilterNameRequestType createQueryFilterNameRequestType() {
        return new QueryFilterNameRequestType();
    }

    public QueryFilterNameResponse createQueryFilterNameResponse() {
        return new QueryFilterNameResponse();
    }

    public QueryFirmwareConfigUploadURLRequestType createQueryFirmwareConfigUploadURLRequestType() {
        return new QueryFirmwareConfigUploadURLRequestType();
    }

    public QueryFirmwareConfigUploadURLResponse createQueryFirmwareConfigUploadURLResponse() {
        return new QueryFirmwareConfigUploadURLResponse();
    }

    public QueryHealthUpdateInfosRequestType createQueryHealthUpdateInfosRequestType() {
        return new QueryHealthUpdateInfosRequestType();
    }

    public QueryHealthUpdateInfosResponse createQueryHealthUpdateInfosResponse() {
        return new QueryHealthUpdateInfosResponse();
    }

    public QueryHealthUpdatesRequestType createQueryHealthUpdatesRequestType() {
        return new QueryHealthUpdatesRequestType();
    }

    public QueryHealthUpdatesResponse createQueryHealthUpdatesResponse() {
        return new QueryHealthUpdatesResponse();
    }

    public QueryHostConnectionInfoRequestType createQueryHostConnectionInfoRequestType() {
        return new QueryHostConnectionInfoRequestType();
    }

    public QueryHostConnectionInfoResponse createQueryHostConnectionInfoResponse() {
        return new QueryHostConnectionInfoResponse();
    }

    public QueryHostPatchRequestType createQueryHostPatchRequestType() {
        return new QueryHostPatchRequestType();
    }

    public QueryHostPatchTaskResponse createQueryHostPatchTaskResponse() {
        return new QueryHostPatchTaskResponse();
    }

    public QueryHostProfileCategoryMetadataRequestType createQueryHostProfileCategoryMetadataRequestType() {
        return new QueryHostProfileCategoryMetadataRequestType();
    }

    public QueryHostProfileCategoryMetadataResponse createQueryHostProfileCategoryMetadataResponse() {
        return new QueryHostProfileCategoryMetadataResponse();
    }

    public QueryHostProfileComponentMetadataRequestType createQueryHostProfileComponentMetadataRequestType() {
        return new QueryHostProfileComponentMetadataRequestType();
    }

    public QueryHostProfileComponentMetadataResponse createQueryHostProfileComponentMetadataResponse() {
        return new QueryHostProfileComponentMetadataResponse();
    }

    public QueryHostProfileMetadataResponse createQueryHostProfileMetadataResponse() {
        return new QueryHostProfileMetadataResponse();
    }

    public QueryHostStatusRequestType createQueryHostStatusRequestType() {
        return new QueryHostStatusRequestType();
    }

    public QueryHostStatusResponse createQueryHostStatusResponse() {
        return new QueryHostStatusResponse();
    }

    public QueryIORMConfigOptionRequestType createQueryIORMConfigOptionRequestType() {
        return new QueryIORMConfigOptionRequestType();
    }

    public QueryIORMConfigOptionResponse createQueryIORMConfigOptionResponse() {
        return new QueryIORMConfigOptionResponse();
    }

    public QueryIPAllocationsResponse createQueryIPAllocationsResponse() {
        return new QueryIPAllocationsResponse();
    }

    public QueryInfoRequestType createQueryInfoRequestType() {
        return new QueryInfoRequestType();
    }

    public QueryInfoResponse createQueryInfoResponse() {
        return new QueryInfoResponse();
    }

    public QueryIoFilterInfoResponse createQueryIoFilterInfoResponse() {
        return new QueryIoFilterInfoResponse();
    }

    public QueryIoFilterIssuesRequestType createQueryIoFilterIssuesRequestType() {
        return new QueryIoFilterIssuesRequestType();
    }

    public QueryIoFilterIssuesResponse createQueryIoFilterIssuesResponse() {
        return new QueryIoFilterIssuesResponse();
    }

    public QueryIoFilterProviderIdRequestType createQueryIoFilterProviderIdRequestType() {
        return new QueryIoFilterProviderIdRequestType();
    }

    public QueryIoFilterProviderIdResponse createQueryIoFilterProviderIdResponse() {
        return new QueryIoFilterProviderIdResponse();
    }

    public QueryIpPoolsResponse createQueryIpPoolsResponse() {
        return new QueryIpPoolsResponse();
    }

    public QueryLastEventRequestType createQueryLastEventRequestType() {
        return new QueryLastEventRequestType();
    }

    public QueryLastEventResponse createQueryLastEventResponse() {
        return new QueryLastEventResponse();
    }

    public QueryLicenseDataManagerRequestType createQueryLicenseDataManagerRequestType() {
        return new QueryLicenseDataManagerRequestType();
    }

    public QueryLicenseDataManagerResponse createQueryLicenseDataManagerResponse() {
        return new QueryLicenseDataManagerResponse();
    }

    public QueryLicenseSourceAvailabilityRequestType createQueryLicenseSourceAvailabilityRequestType() {
        return new QueryLicenseSourceAvailabilityRequestType();
    }

    public QueryLicenseSourceAvailabilityResponse createQueryLicenseSourceAvailabilityResponse() {
        return new QueryLicenseSourceAvailabilityResponse();
    }

    public QueryLicenseUsageRequestType createQueryLicenseUsageRequestType() {
        return new QueryLicenseUsageRequestType();
    }

    public QueryLicenseUsageResponse createQueryLicenseUsageResponse() {
        return new QueryLicenseUsageResponse();
    }

    public QueryLoadEsxSupportedRequestType createQueryLoadEsxSupportedRequestType() {
        return new QueryLoadEsxSupportedRequestType();
    }

    public QueryLoadEsxSupportedResponse createQueryLoadEsxSupportedResponse() {
        return new QueryLoadEsxSupportedResponse();
    }

    public QueryLockdownExceptionsRequestType createQueryLockdownExceptionsRequestType() {
        return new QueryLockdownExceptionsRequestType();
    }

    public QueryLockdownExceptionsResponse createQueryLockdownExceptionsResponse() {
        return new QueryLockdownExceptionsResponse();
    }

    public QueryManagedByResponse createQueryManagedByResponse() {
        return new QueryManagedByResponse();
    }

    public QueryMemoryOverheadEx2RequestType createQueryMemoryOverheadEx2RequestType() {
        return new QueryMemoryOverheadEx2RequestType();
    }

    public QueryMemoryOverheadEx2Response createQueryMemoryOverheadEx2Response() {
        return new QueryMemoryOverheadEx2Response();
    }

    public QueryMemoryOverheadExResponse createQueryMemoryOverheadExResponse() {
        return new QueryMemoryOverheadExResponse();
    }

    public QueryMemoryOverheadResponse createQueryMemoryOverheadResponse() {
        return new QueryMemoryOverheadResponse();
    }

    public QueryMigrationDependenciesResponse createQueryMigrationDependenciesResponse() {
        return new QueryMigrationDependenciesResponse();
    }

    public QueryMigrationIdsRequestType createQueryMigrationIdsRequestType() {
        return new QueryMigrationIdsRequestType();
    }

    public QueryMigrationIdsResponse createQueryMigrationIdsResponse() {
        return new QueryMigrationIdsResponse();
    }

    public QueryModulesRequestType createQueryModulesRequestType() {
        return new QueryModulesRequestType();
    }

    public QueryModulesResponse createQueryModulesResponse() {
        return new QueryModulesResponse();
    }

    public QueryMonitoredEntitiesRequestType createQueryMonitoredEntitiesRequestType() {
        return new QueryMonitoredEntitiesRequestType();
    }

    public QueryMonitoredEntitiesResponse createQueryMonitoredEntitiesResponse() {
        return new QueryMonitoredEntitiesResponse();
    }

    public QueryNFSUserRequestType createQueryNFSUserRequestType() {
        return new QueryNFSUserRequestType();
    }

    public QueryNFSUserResponse createQueryNFSUserResponse() {
        return new QueryNFSUserResponse();
    }

    public QueryNamespaceResponse createQueryNamespaceResponse() {
        return new QueryNamespaceResponse();
    }

    public QueryNetConfigResponse createQueryNetConfigResponse() {
        return new QueryNetConfigResponse();
    }

    public QueryNetworkHintRequestType createQueryNetworkHintRequestType() {
        return new QueryNetworkHintRequestType();
    }

    public QueryNetworkHintResponse createQueryNetworkHintResponse() {
        return new QueryNetworkHintResponse();
    }

    public QueryObjectInfoRequestType createQueryObjectInfoRequestType() {
        return new QueryObjectInfoRequestType();
    }

    public QueryObjectInfoTaskResponse createQueryObjectInfoTaskResponse() {
        return new QueryObjectInfoTaskResponse();
    }

    public QueryObjectTypesRequestType createQueryObjectTypesRequestType() {
        return new QueryObjectTypesRequestType();
    }

    public QueryObjectTypesResponse createQueryObjectTypesResponse() {
        return new QueryObjectTypesResponse();
    }

    public QueryObjectsOnPhysicalVsanDiskResponse createQueryObjectsOnPhysicalVsanDiskResponse() {
        return new QueryObjectsOnPhysicalVsanDiskResponse();
    }

    public QueryOptionsRequestType createQueryOptionsRequestType() {
        return new QueryOptionsRequestType();
    }

    public QueryOptionsResponse createQueryOptionsResponse() {
        return new QueryOptionsResponse();
    }

    public QueryPartitionCreateDescResponse createQueryPartitionCreateDescResponse() {
        return new QueryPartitionCreateDescResponse();
    }

    public QueryPartitionCreateOptionsResponse createQueryPartitionCreateOptionsResponse() {
        return new QueryPartitionCreateOptionsResponse();
    }

    public QueryPathSelectionPolicyOptionsRequestType createQueryPathSelectionPolicyOptionsRequestType() {
        return new QueryPathSelectionPolicyOptionsRequestType();
    }

    public QueryPathSelectionPolicyOptionsResponse createQueryPathSelectionPolicyOptionsResponse() {
        return new QueryPathSelectionPolicyOptionsResponse();
    }

    public QueryPerfCompositeRequestType createQueryPerfCompositeRequestType() {
        return new QueryPerfCompositeRequestType();
    }

    public QueryPerfCompositeResponse createQueryPerfCompositeResponse() {
        return new QueryPerfCompositeResponse();
    }

    public QueryPerfCounterByLevelRequestType createQueryPerfCounterByLevelRequestType() {
        return new QueryPerfCounterByLevelRequestType();
    }

    public QueryPerfCounterByLevelResponse createQueryPerfCounterByLevelResponse() {
        return new QueryPerfCounterByLevelResponse();
    }

    public QueryPerfCounterIntRequestType createQueryPerfCounterIntRequestType() {
        return new QueryPerfCounterIntRequestType();
    }

    public QueryPerfCounterIntResponse createQueryPerfCounterIntResponse() {
        return new QueryPerfCounterIntResponse();
    }

    public QueryPerfCounterResponse createQueryPerfCounterResponse() {
        return new QueryPerfCounterResponse();
    }

    public QueryPerfProviderSummaryRequestType createQueryPerfProviderSummaryRequestType() {
        return new QueryPerfProviderSummaryRequestType();
    }

    public QueryPerfProviderSummaryResponse createQueryPerfProviderSummaryResponse() {
        return new QueryPerfProviderSummaryResponse();
    }

    public QueryPerfResponse createQueryPerfResponse() {
        return new QueryPerfResponse();
    }

    public QueryPermissionsRequestType createQueryPermissionsRequestType() {
        return new QueryPermissionsRequestType();
    }

    public QueryPermissionsResponse createQueryPermissionsResponse() {
        return new QueryPermissionsResponse();
    }

    public QueryPhysicalVsanDisksRequestType createQueryPhysicalVsanDisksRequestType() {
        return new QueryPhysicalVsanDisksRequestType();
    }

    public QueryPhysicalVsanDisksResponse createQueryPhysicalVsanDisksResponse() {
        return new QueryPhysicalVsanDisksResponse();
    }

    public QueryPnicStatusResponse createQueryPnicStatusResponse() {
        return new QueryPnicStatusResponse();
    }

    public QueryPolicyMetadataResponse createQueryPolicyMetadataResponse() {
        return new QueryPolicyMetadataResponse();
    }

    public QueryProcessInfoRequestType createQueryProcessInfoRequestType() {
        return new QueryProcessInfoRequestType();
    }

    public QueryProcessInfoResponse createQueryProcessInfoResponse() {
        return new QueryProcessInfoResponse();
    }

    public QueryProfileMetadataRequestType createQueryProfileMetadataRequestType() {
        return new QueryProfileMetadataRequestType();
    }

    public QueryProfileMetadataResponse createQueryProfileMetadataResponse() {
        return new QueryProfileMetadataResponse();
    }

    public QueryProfileStructureRequestType createQueryProfileStructureRequestType() {
        return new QueryProfileStructureRequestType();
    }

    public QueryProfileStructureResponse createQueryProfileStructureResponse() {
        return new QueryProfileStructureResponse();
    }

    public QueryProviderListRequestType createQueryProviderListRequestType() {
        return new QueryProviderListRequestType();
    }

    public QueryProviderListResponse createQueryProviderListResponse() {
        return new QueryProviderListResponse();
    }

    public QueryProviderNameRequestType createQueryProviderNameRequestType() {
        return new QueryProviderNameRequestType();
    }

    public QueryProviderNameResponse createQueryProviderNameResponse() {
        return new QueryProviderNameResponse();
    }

    public QueryProvisioningPolicyRequestType createQueryProvisioningPolicyRequestType() {
        return new QueryProvisioningPolicyRequestType();
    }

    public QueryProvisioningPolicyResponse createQueryProvisioningPolicyResponse() {
        return new QueryProvisioningPolicyResponse();
    }

    public QueryResourceConfigOptionRequestType createQueryResourceConfigOptionRequestType() {
        return new QueryResourceConfigOptionRequestType();
    }

    public QueryResourceConfigOptionResponse createQueryResourceConfigOptionResponse() {
        return new QueryResourceConfigOptionResponse();
    }

    public QueryServiceEndpointListRequestType createQueryServiceEndpointListRequestType() {
        return new QueryServiceEndpointListRequestType();
    }

    public QueryServiceEndpointListResponse createQueryServiceEndpointListResponse() {
        return new QueryServiceEndpointListResponse();
    }

    public QueryServiceListResponse createQueryServiceListResponse() {
        return new QueryServiceListResponse();
    }

    public QueryStateRequestType createQueryStateRequestType() {
        return new QueryStateRequestType();
    }

    public QueryStateResponse createQueryStateResponse() {
        return new QueryStateResponse();
    }

    public QueryStorageArrayTypePolicyOptionsRequestType createQueryStorageArrayTypePolicyOptionsRequestType() {
        return new QueryStorageArrayTypePolicyOptionsRequestType();
    }

    public QueryStorageArrayTypePolicyOptionsResponse createQueryStorageArrayTypePolicyOptionsResponse() {
        return new QueryStorageArrayTypePolicyOptionsResponse();
    }

    public QueryStorageStatisticsByProfileRequestType createQueryStorageStatisticsByProfileRequestType() {
        return new QueryStorageStatisticsByProfileRequestType();
    }

    public QueryStorageStatisticsByProfileResponse createQueryStorageStatisticsByProfileResponse() {
        return new QueryStorageStatisticsByProfileResponse();
    }

    public QuerySupportedFeaturesRequestType createQuerySupportedFeaturesRequestType() {
        return new QuerySupportedFeaturesRequestType();
    }

    public QuerySupportedFeaturesResponse createQuerySupportedFeaturesResponse() {
        return new QuerySupportedFeaturesResponse();
    }

    public QuerySyncingVsanObjectsResponse createQuerySyncingVsanObjectsResponse() {
        return new QuerySyncingVsanObjectsResponse();
    }

    public QuerySystemUsersRequestType createQuerySystemUsersRequestType() {
        return new QuerySystemUsersRequestType();
    }

    public QuerySystemUsersResponse createQuerySystemUsersResponse() {
        return new QuerySystemUsersResponse();
    }

    public QueryTargetCapabilitiesRequestType createQueryTargetCapabilitiesRequestType() {
        return new QueryTargetCapabilitiesRequestType();
    }

    public QueryTargetCapabilitiesResponse createQueryTargetCapabilitiesResponse() {
        return new QueryTargetCapabilitiesResponse();
    }

    public QueryTpmAttestationReportRequestType createQueryTpmAttestationReportRequestType() {
        return new QueryTpmAttestationReportRequestType();
    }

    public QueryTpmAttestationReportResponse createQueryTpmAttestationReportResponse() {
        return new QueryTpmAttestationReportResponse();
    }

    public QueryUnmonitoredHostsResponse createQueryUnmonitoredHostsResponse() {
        return new QueryUnmonitoredHostsResponse();
    }

    public QueryUnownedFilesRequestType createQueryUnownedFilesRequestType() {
        return new QueryUnownedFilesRequestType();
    }

    public QueryUnownedFilesResponse createQueryUnownedFilesResponse() {
        return new QueryUnownedFilesResponse();
    }

    public QueryUnresolvedVmfsVolumeRequestType createQueryUnresolvedVmfsVolumeRequestType() {
        return new QueryUnresolvedVmfsVolumeRequestType();
    }

    public QueryUnresolvedVmfsVolumeResponse createQueryUnresolvedVmfsVolumeResponse() {
        return new QueryUnresolvedVmfsVolumeResponse();
    }

    public QueryUnresolvedVmfsVolumesRequestType createQueryUnresolvedVmfsVolumesRequestType() {
        return new QueryUnresolvedVmfsVolumesRequestType();
    }

    public QueryUnresolvedVmfsVolumesResponse createQueryUnresolvedVmfsVolumesResponse() {
        return new QueryUnresolvedVmfsVolumesResponse();
    }

    public QueryUsedVlanIdInDvsRequestType createQueryUsedVlanIdInDvsRequestType() {
        return new QueryUsedVlanIdInDvsRequestType();
    }

    public QueryUsedVlanIdInDvsResponse createQueryUsedVlanIdInDvsResponse() {
        return new QueryUsedVlanIdInDvsResponse();
    }

    public QueryVMotionCompatibilityExTaskResponse createQueryVMotionCompatibilityExTaskResponse() {
        return new QueryVMotionCompatibilityExTaskResponse();
    }

    public QueryVMotionCompatibilityResponse createQueryVMotionCompatibilityResponse() {
        return new QueryVMotionCompatibilityResponse();
    }

    public QueryVirtualDiskFragmentationResponse createQueryVirtualDiskFragmentationResponse() {
        return new QueryVirtualDiskFragmentationResponse();
    }

    public QueryVirtualDiskGeometryResponse createQueryVirtualDiskGeometryResponse() {
        return new QueryVirtualDiskGeometryResponse();
    }

    public QueryVirtualDiskInfoRequestType createQueryVirtualDiskInfoRequestType() {
        return new QueryVirtualDiskInfoRequestType();
    }

    public QueryVirtualDiskInfoTaskResponse createQueryVirtualDiskInfoTaskResponse() {
        return new QueryVirtualDiskInfoTaskResponse();
    }

    public QueryVirtualDiskUuidResponse createQueryVirtualDiskUuidResponse() {
        return new QueryVirtualDiskUuidResponse();
    }

    public QueryVmfsConfigOptionRequestType createQueryVmfsConfigOptionRequestType() {
        return new QueryVmfsConfigOptionRequestType();
    }

    public QueryVmfsConfigOptionResponse createQueryVmfsConfigOptionResponse() {
        return new QueryVmfsConfigOptionResponse();
    }

    public QueryVmfsDatastoreCreateOptionsResponse createQueryVmfsDatastoreCreateOptionsResponse() {
        return new QueryVmfsDatastoreCreateOptionsResponse();
    }

    public QueryVmfsDatastoreExpandOptionsRequestType createQueryVmfsDatastoreExpandOptionsRequestType() {
        return new QueryVmfsDatastoreExpandOptionsRequestType();
    }

    public QueryVmfsDatastoreExpandOptionsResponse createQueryVmfsDatastoreExpandOptionsResponse() {
        return new QueryVmfsDatastoreExpandOptionsResponse();
    }

    public QueryVmfsDatastoreExtendOptionsResponse createQueryVmfsDatastoreExtendOptionsResponse() {
        return new QueryVmfsDatastoreExtendOptionsResponse();
    }

    public QueryVnicStatusRequestType createQueryVnicStatusRequestType() {
        return new QueryVnicStatusRequestType();
    }

    public QueryVnicStatusResponse createQueryVnicStatusResponse() {
        return new QueryVnicStatusResponse();
    }

    public QueryVsanObjectUuidsByFilterResponse createQueryVsanObjectUuidsByFilterResponse() {
        return new QueryVsanObjectUuidsByFilterResponse();
    }

    public QueryVsanObjectsRequestType createQueryVsanObjectsRequestType() {
        return new QueryVsanObjectsRequestType();
    }

    public QueryVsanObjectsResponse createQueryVsanObjectsResponse() {
        return new QueryVsanObjectsResponse();
    }

    public QueryVsanStatisticsResponse createQueryVsanStatisticsResponse() {
        return new QueryVsanStatisticsResponse();
    }

    public QueryVsanUpgradeStatusResponse createQueryVsanUpgradeStatusResponse() {
        return new QueryVsanUpgradeStatusResponse();
    }

    public QueryVwirePortRequestType createQueryVwirePortRequestType() {
        return new QueryVwirePortRequestType();
    }

    public QueryVwirePortResponse createQueryVwirePortResponse() {
        return new QueryVwirePortResponse();
    }

    public QueryWhatIfEnterMaintenanceRequestType createQueryWhatIfEnterMaintenanceRequestType() {
        return new QueryWhatIfEnterMaintenanceRequestType();
    }

    public QueryWhatIfEnterMaintenanceResponse createQueryWhatIfEnterMaintenanceResponse() {
        return new QueryWhatIfEnterMaintenanceResponse();
    }

    public QuoteRequestType createQuoteRequestType() {
        return new QuoteRequestType();
    }

    public QuoteResponse createQuoteResponse() {
        return new QuoteResponse();
    }

    public RDMConversionNotSupported createRDMConversionNotSupported() {
        return new RDMConversionNotSupported();
    }

    public RDMNotPreserved createRDMNotPreserved() {
        return new RDMNotPreserved();
    }

    public RDMNotSupported createRDMNotSupported() {
        return new RDMNotSupported();
    }

    public RDMPointsToInaccessibleDisk createRDMPointsToInaccessibleDisk() {
        return new RDMPointsToInaccessibleDisk();
    }

    public RankForPlacementRequestType createRankForPlacementRequestType() {
        return new RankForPlacementRequestType();
    }

    public RankForPlacementResponse createRankForPlacementResponse() {
        return new RankForPlacementResponse();
    }

    public RawDiskNotSupported createRawDiskNotSupported() {
        return new RawDiskNotSupported();
    }

    public ReadEnvironmentVariableInGuestResponse createReadEnvironmentVariableInGuestResponse() {
        return new ReadEnvironmentVariableInGuestResponse();
    }

    public ReadHostResourcePoolTreeFailed createReadHostResourcePoolTreeFailed() {
        return new ReadHostResourcePoolTreeFailed();
    }

    public ReadNextEventsRequestType createReadNextEventsRequestType() {
        return new ReadNextEventsRequestType();
    }

    public ReadNextEventsResponse createReadNextEventsResponse() {
        return new ReadNextEventsResponse();
    }

    public ReadNextTasksRequestType createReadNextTasksRequestType() {
        return new ReadNextTasksRequestType();
    }

    public ReadNextTasksResponse createReadNextTasksResponse() {
        return new ReadNextTasksResponse();
    }

    public ReadOnlyDisksWithLegacyDestination createReadOnlyDisksWithLegacyDestination() {
        return new ReadOnlyDisksWithLegacyDestination();
    }

    public ReadPreviousEventsRequestType createReadPreviousEventsRequestType() {
        return new ReadPreviousEventsRequestType();
    }

    public ReadPreviousEventsResponse createReadPreviousEventsResponse() {
        return new ReadPreviousEventsResponse();
    }

    public ReadPreviousTasksRequestType createReadPreviousTasksRequestType() {
        return new ReadPreviousTasksRequestType();
    }

    public ReadPreviousTasksResponse createReadPreviousTasksResponse() {
        return new ReadPreviousTasksResponse();
    }

    public RebootGuestRequestType createRebootGuestRequestType() {
        return new RebootGuestRequestType();
    }

    public RebootGuestResponse createRebootGuestResponse() {
        return new RebootGuestResponse();
    }

    public RebootHostRequestType createRebootHostRequestType() {
        return new RebootHostRequestType();
    }

    public RebootHostTaskResponse createRebootHostTaskResponse() {
        return new RebootHostTaskResponse();
    }

    public RebootRequired createRebootRequired() {
        return new RebootRequired();
    }

    public ReclaimMACRequestType createReclaimMACRequestType() {
        return new ReclaimMACRequestType();
    }

    public ReclaimMACResponse createReclaimMACResponse() {
        return new ReclaimMACResponse();
    }

    public RecommendDatastoresResponse createRecommendDatastoresResponse() {
        return new RecommendDatastoresResponse();
    }

    public RecommendHostsForVmRequestType createRecommendHostsForVmRequestType() {
        return new RecommendHostsForVmRequestType();
    }

    public RecommendHostsForVmResponse createRecommendHostsForVmResponse() {
        return new RecommendHostsForVmResponse();
    }

    public RecommissionVsanNodeRequestType createRecommissionVsanNodeRequestType() {
        return new RecommissionVsanNodeRequestType();
    }

    public RecommissionVsanNodeTaskResponse createRecommissionVsanNodeTaskResponse() {
        return new RecommissionVsanNodeTaskResponse();
    }

    public RecomputeDigestRequestType createRecomputeDigestRequestType() {
        return new RecomputeDigestRequestType();
    }

    public RecomputeDigestTaskResponse createRecomputeDigestTaskResponse() {
        return new RecomputeDigestTaskResponse();
    }

    public ReconcileDatastoreInventoryRequestType createReconcileDatastoreInventoryRequestType() {
        return new ReconcileDatastoreInventoryRequestType();
    }

    public ReconcileDatastoreInventoryTaskResponse createReconcileDatastoreInventoryTaskResponse() {
        return new ReconcileDatastoreInventoryTaskResponse();
    }

    public ReconfigVMTaskResponse createReconfigVMTaskResponse() {
        return new ReconfigVMTaskResponse();
    }

    public ReconfigurationSatisfiableResponse createReconfigurationSatisfiableResponse() {
        return new ReconfigurationSatisfiableResponse();
    }

    public ReconfigureAlarmResponse createReconfigureAlarmResponse() {
        return new ReconfigureAlarmResponse();
    }

    public ReconfigureAutostartResponse createReconfigureAutostartResponse() {
        return new ReconfigureAutostartResponse();
    }

    public ReconfigureClusterTaskResponse createReconfigureClusterTaskResponse() {
        return new ReconfigureClusterTaskResponse();
    }

    public ReconfigureComputeResourceTaskResponse createReconfigureComputeResourceTaskResponse() {
        return new ReconfigureComputeResourceTaskResponse();
    }

    public ReconfigureDVPortTaskResponse createReconfigureDVPortTaskResponse() {
        return new ReconfigureDVPortTaskResponse();
    }

    public ReconfigureDVPortgroupTaskResponse createReconfigureDVPortgroupTaskResponse() {
        return new ReconfigureDVPortgroupTaskResponse();
    }

    public ReconfigureDatacenterTaskResponse createReconfigureDatacenterTaskResponse() {
        return new ReconfigureDatacenterTaskResponse();
    }

    public ReconfigureDomObjectResponse createReconfigureDomObjectResponse() {
        return new ReconfigureDomObjectResponse();
    }

    public ReconfigureDvsTaskResponse createReconfigureDvsTaskResponse() {
        return new ReconfigureDvsTaskResponse();
    }

    public ReconfigureHostForDASRequestType createReconfigureHostForDASRequestType() {
        return new ReconfigureHostForDASRequestType();
    }

    public ReconfigureHostForDASTaskResponse createReconfigureHostForDASTaskResponse() {
        return new ReconfigureHostForDASTaskResponse();
    }

    public ReconfigureScheduledTaskResponse createReconfigureScheduledTaskResponse() {
        return new ReconfigureScheduledTaskResponse();
    }

    public ReconfigureServiceConsoleReservationRequestType createReconfigureServiceConsoleReservationRequestType() {
        return new ReconfigureServiceConsoleReservationRequestType();
    }

    public ReconfigureServiceConsoleReservationResponse createReconfigureServiceConsoleReservationResponse() {
        return new ReconfigureServiceConsoleReservationResponse();
    }

    public ReconfigureSnmpAgentResponse createReconfigureSnmpAgentResponse() {
        return new ReconfigureSnmpAgentResponse();
    }

    public ReconfigureVirtualMachineReservationResponse createReconfigureVirtualMachineReservationResponse() {
        return new ReconfigureVirtualMachineReservationResponse();
    }

    public ReconnectHostRequestType createReconnectHostRequestType() {
        return new ReconnectHostRequestType();
    }

    public ReconnectHostTaskResponse createReconnectHostTaskResponse() {
        return new ReconnectHostTaskResponse();
    }

    public RecordReplayDisabled createRecordReplayDisabled() {
        return new RecordReplayDisabled();
    }

    public RectifyDvsHostRequestType createRectifyDvsHostRequestType() {
        return new RectifyDvsHostRequestType();
    }

    public RectifyDvsHostTaskResponse createRectifyDvsHostTaskResponse() {
        return new RectifyDvsHostTaskResponse();
    }

    public RectifyDvsOnHostTaskResponse createRectifyDvsOnHostTaskResponse() {
        return new RectifyDvsOnHostTaskResponse();
    }

    public RecurrentTaskScheduler createRecurrentTaskScheduler() {
        return new RecurrentTaskScheduler();
    }

    public ReflectManagedMethodExecuterSoapArgument createReflectManagedMethodExecuterSoapArgument() {
        return new ReflectManagedMethodExecuterSoapArgument();
    }

    public ReflectManagedMethodExecuterSoapFault createReflectManagedMethodExecuterSoapFault() {
        return new ReflectManagedMethodExecuterSoapFault();
    }

    public ReflectManagedMethodExecuterSoapResult createReflectManagedMethodExecuterSoapResult() {
        return new ReflectManagedMethodExecuterSoapResult();
    }

    public RefreshDVPortStateRequestType createRefreshDVPortStateRequestType() {
        return new RefreshDVPortStateRequestType();
    }

    public RefreshDVPortStateResponse createRefreshDVPortStateResponse() {
        return new RefreshDVPortStateResponse();
    }

    public RefreshDatastoreRequestType createRefreshDatastoreRequestType() {
        return new RefreshDatastoreRequestType();
    }

    public RefreshDatastoreResponse createRefreshDatastoreResponse() {
        return new RefreshDatastoreResponse();
    }

    public RefreshDatastoreStorageInfoRequestType createRefreshDatastoreStorageInfoRequestType() {
        return new RefreshDatastoreStorageInfoRequestType();
    }

    public RefreshDatastoreStorageInfoResponse createRefreshDatastoreStorageInfoResponse() {
        return new RefreshDatastoreStorageInfoResponse();
    }

    public RefreshDateTimeSystemRequestType createRefreshDateTimeSystemRequestType() {
        return new RefreshDateTimeSystemRequestType();
    }

    public RefreshDateTimeSystemResponse createRefreshDateTimeSystemResponse() {
        return new RefreshDateTimeSystemResponse();
    }

    public RefreshFirewallRequestType createRefreshFirewallRequestType() {
        return new RefreshFirewallRequestType();
    }

    public RefreshFirewallResponse createRefreshFirewallResponse() {
        return new RefreshFirewallResponse();
    }

    public RefreshGraphicsManagerRequestType createRefreshGraphicsManagerRequestType() {
        return new RefreshGraphicsManagerRequestType();
    }

    public RefreshGraphicsManagerResponse createRefreshGraphicsManagerResponse() {
        return new RefreshGraphicsManagerResponse();
    }

    public RefreshHealthStatusSystemRequestType createRefreshHealthStatusSystemRequestType() {
        return new RefreshHealthStatusSystemRequestType();
    }

    public RefreshHealthStatusSystemResponse createRefreshHealthStatusSystemResponse() {
        return new RefreshHealthStatusSystemResponse();
    }

    public RefreshNetworkSystemRequestType createRefreshNetworkSystemRequestType() {
        return new RefreshNetworkSystemRequestType();
    }

    public RefreshNetworkSystemResponse createRefreshNetworkSystemResponse() {
        return new RefreshNetworkSystemResponse();
    }

    public RefreshRecommendationRequestType createRefreshRecommendationRequestType() {
        return new RefreshRecommendationRequestType();
    }

    public RefreshRecommendationResponse createRefreshRecommendationResponse() {
        return new RefreshRecommendationResponse();
    }

    public RefreshRequestType createRefreshRequestType() {
        return new RefreshRequestType();
    }

    public RefreshResponse createRefreshResponse() {
        return new RefreshResponse();
    }

    public RefreshRuntimeRequestType createRefreshRuntimeRequestType() {
        return new RefreshRuntimeRequestType();
    }

    public RefreshRuntimeResponse createRefreshRuntimeResponse() {
        return new RefreshRuntimeResponse();
    }

    public RefreshServicesRequestType createRefreshServicesRequestType() {
        return new RefreshServicesRequestType();
    }

    public RefreshServicesResponse createRefreshServicesResponse() {
        return new RefreshServicesResponse();
    }

    public RefreshStorageDrsRecommendationRequestType createRefreshStorageDrsRecommendationRequestType() {
        return new RefreshStorageDrsRecommendationRequestType();
    }

    public RefreshStorageDrsRecommendationResponse createRefreshStorageDrsRecommendationResponse() {
        return new RefreshStorageDrsRecommendationResponse();
    }

    public RefreshStorageDrsRecommendationsForPodTaskResponse createRefreshStorageDrsRecommendationsForPodTaskResponse() {
        return new RefreshStorageDrsRecommendationsForPodTaskResponse();
    }

    public RefreshStorageInfoRequestType createRefreshStorageInfoRequestType() {
        return new RefreshStorageInfoRequestType();
    }

    public RefreshStorageInfoResponse createRefreshStorageInfoResponse() {
        return new RefreshStorageInfoResponse();
    }

    public RefreshStorageSystemRequestType createRefreshStorageSystemRequestType() {
        return new RefreshStorageSystemRequestType();
    }

    public RefreshStorageSystemResponse createRefreshStorageSystemResponse() {
        return new RefreshStorageSystemResponse();
    }

    public RegisterChildVMRequestType createRegisterChildVMRequestType() {
        return new RegisterChildVMRequestType();
    }

    public RegisterChildVMTaskResponse createRegisterChildVMTaskResponse() {
        return new RegisterChildVMTaskResponse();
    }

    public RegisterDiskResponse createRegisterDiskResponse() {
        return new RegisterDiskResponse();
    }

    public RegisterEntitiesRequestType createRegisterEntitiesRequestType() {
        return new RegisterEntitiesRequestType();
    }

    public RegisterEntitiesResponse createRegisterEntitiesResponse() {
        return new RegisterEntitiesResponse();
    }

    public RegisterEntityResponse createRegisterEntityResponse() {
        return new RegisterEntityResponse();
    }

    public RegisterExtensionResponse createRegisterExtensionResponse() {
        return new RegisterExtensionResponse();
    }

    public RegisterHealthUpdateProviderResponse createRegisterHealthUpdateProviderResponse() {
        return new RegisterHealthUpdateProviderResponse();
    }

    public RegisterKmipServerResponse createRegisterKmipServerResponse() {
        return new RegisterKmipServerResponse();
    }

    public RegisterServiceRequestType createRegisterServiceRequestType() {
        return new RegisterServiceRequestType();
    }

    public RegisterServiceResponse createRegisterServiceResponse() {
        return new RegisterServiceResponse();
    }

    public RegisterStatsProviderRequestType createRegisterStatsProviderRequestType() {
        return new RegisterStatsProviderRequestType();
    }

    public RegisterStatsProviderResponse createRegisterStatsProviderResponse() {
        return new RegisterStatsProviderResponse();
    }

    public RegisterVMTaskResponse createRegisterVMTaskResponse() {
        return new RegisterVMTaskResponse();
    }

    public RelayoutSnapshotsRequestType createRelayoutSnapshotsRequestType() {
        return new RelayoutSnapshotsRequestType();
    }

    public RelayoutSnapshotsTaskResponse createRelayoutSnapshotsTaskResponse() {
        return new RelayoutSnapshotsTaskResponse();
    }

    public ReleaseCredentialsInGuestRequestType createReleaseCredentialsInGuestRequestType() {
        return new ReleaseCredentialsInGuestRequestType();
    }

    public ReleaseCredentialsInGuestResponse createReleaseCredentialsInGuestResponse() {
        return new ReleaseCredentialsInGuestResponse();
    }

    public ReleaseIpAllocationResponse createReleaseIpAllocationResponse() {
        return new ReleaseIpAllocationResponse();
    }

    public ReleaseLeaseRequestType createReleaseLeaseRequestType() {
        return new ReleaseLeaseRequestType();
    }

    public ReleaseLeaseResponse createReleaseLeaseResponse() {
        return new ReleaseLeaseResponse();
    }

    public ReleaseManagedSnapshotResponse createReleaseManagedSnapshotResponse() {
        return new ReleaseManagedSnapshotResponse();
    }

    public ReloadDisksRequestType createReloadDisksRequestType() {
        return new ReloadDisksRequestType();
    }

    public ReloadDisksTaskResponse createReloadDisksTaskResponse() {
        return new ReloadDisksTaskResponse();
    }

    public ReloadExRequestType createReloadExRequestType() {
        return new ReloadExRequestType();
    }

    public ReloadExTaskResponse createReloadExTaskResponse() {
        return new ReloadExTaskResponse();
    }

    public ReloadMessageBusProxyRequestType createReloadMessageBusProxyRequestType() {
        return new ReloadMessageBusProxyRequestType();
    }

    public ReloadMessageBusProxyResponse createReloadMessageBusProxyResponse() {
        return new ReloadMessageBusProxyResponse();
    }

    public ReloadRequestType createReloadRequestType() {
        return new ReloadRequestType();
    }

    public ReloadResponse createReloadResponse() {
        return new ReloadResponse();
    }

    public ReloadVirtualMachineFromPathTaskResponse createReloadVirtualMachineFromPathTaskResponse() {
        return new ReloadVirtualMachineFromPathTaskResponse();
    }

    public RelocateVMTaskResponse createRelocateVMTaskResponse() {
        return new RelocateVMTaskResponse();
    }

    public RelocateVStorageObjectRequestType createRelocateVStorageObjectRequestType() {
        return new RelocateVStorageObjectRequestType();
    }

    public RelocateVStorageObjectTaskResponse createRelocateVStorageObjectTaskResponse() {
        return new RelocateVStorageObjectTaskResponse();
    }

    public RemoteDeviceNotSupported createRemoteDeviceNotSupported() {
        return new RemoteDeviceNotSupported();
    }

    public RemoteTSMEnabledEvent createRemoteTSMEnabledEvent() {
        return new RemoteTSMEnabledEvent();
    }

    public RemoveAlarmRequestType createRemoveAlarmRequestType() {
        return new RemoveAlarmRequestType();
    }

    public RemoveAlarmResponse createRemoveAlarmResponse() {
        return new RemoveAlarmResponse();
    }

    public RemoveAllSnapshotsRequestType createRemoveAllSnapshotsRequestType() {
        return new RemoveAllSnapshotsRequestType();
    }

    public RemoveAllSnapshotsTaskResponse createRemoveAllSnapshotsTaskResponse() {
        return new RemoveAllSnapshotsTaskResponse();
    }

    public RemoveAssignedLicenseResponse createRemoveAssignedLicenseResponse() {
        return new RemoveAssignedLicenseResponse();
    }

    public RemoveAuthorizationRoleRequestType createRemoveAuthorizationRoleRequestType() {
        return new RemoveAuthorizationRoleRequestType();
    }

    public RemoveAuthorizationRoleResponse createRemoveAuthorizationRoleResponse() {
        return new RemoveAuthorizationRoleResponse();
    }

    public RemoveCustomFieldDefRequestType createRemoveCustomFieldDefRequestType() {
        return new RemoveCustomFieldDefRequestType();
    }

    public RemoveCustomFieldDefResponse createRemoveCustomFieldDefResponse() {
        return new RemoveCustomFieldDefResponse();
    }

    public RemoveDatastoreExTaskResponse createRemoveDatastoreExTaskResponse() {
        return new RemoveDatastoreExTaskResponse();
    }

    public RemoveDatastoreRequestType createRemoveDatastoreRequestType() {
        return new RemoveDatastoreRequestType();
    }

    public RemoveDatastoreResponse createRemoveDatastoreResponse() {
        return new RemoveDatastoreResponse();
    }

    public RemoveDiskMappingTaskResponse createRemoveDiskMappingTaskResponse() {
        return new RemoveDiskMappingTaskResponse();
    }

    public RemoveDiskTaskResponse createRemoveDiskTaskResponse() {
        return new RemoveDiskTaskResponse();
    }

    public RemoveEndpointRequestType createRemoveEndpointRequestType() {
        return new RemoveEndpointRequestType();
    }

    public RemoveEndpointResponse createRemoveEndpointResponse() {
        return new RemoveEndpointResponse();
    }

    public RemoveEntityPermissionResponse createRemoveEntityPermissionResponse() {
        return new RemoveEntityPermissionResponse();
    }

    public RemoveFailed createRemoveFailed() {
        return new RemoveFailed();
    }

    public RemoveFilterEntitiesResponse createRemoveFilterEntitiesResponse() {
        return new RemoveFilterEntitiesResponse();
    }

    public RemoveFilterRequestType createRemoveFilterRequestType() {
        return new RemoveFilterRequestType();
    }

    public RemoveFilterResponse createRemoveFilterResponse() {
        return new RemoveFilterResponse();
    }

    public RemoveGroupResponse createRemoveGroupResponse() {
        return new RemoveGroupResponse();
    }

    public RemoveGuestAliasByCertResponse createRemoveGuestAliasByCertResponse() {
        return new RemoveGuestAliasByCertResponse();
    }

    public RemoveGuestAliasResponse createRemoveGuestAliasResponse() {
        return new RemoveGuestAliasResponse();
    }

    public RemoveInternetScsiSendTargetsRequestType createRemoveInternetScsiSendTargetsRequestType() {
        return new RemoveInternetScsiSendTargetsRequestType();
    }

    public RemoveInternetScsiSendTargetsResponse createRemoveInternetScsiSendTargetsResponse() {
        return new RemoveInternetScsiSendTargetsResponse();
    }

    public RemoveInternetScsiStaticTargetsResponse createRemoveInternetScsiStaticTargetsResponse() {
        return new RemoveInternetScsiStaticTargetsResponse();
    }

    public RemoveKeyResponse createRemoveKeyResponse() {
        return new RemoveKeyResponse();
    }

    public RemoveKeysResponse createRemoveKeysResponse() {
        return new RemoveKeysResponse();
    }

    public RemoveKeysWithRefCntRequestType createRemoveKeysWithRefCntRequestType() {
        return new RemoveKeysWithRefCntRequestType();
    }

    public RemoveKeysWithRefCntResponse createRemoveKeysWithRefCntResponse() {
        return new RemoveKeysWithRefCntResponse();
    }

    public RemoveKmipServerResponse createRemoveKmipServerResponse() {
        return new RemoveKmipServerResponse();
    }

    public RemoveLibraryItemRequestType createRemoveLibraryItemRequestType() {
        return new RemoveLibraryItemRequestType();
    }

    public RemoveLibraryItemTaskResponse createRemoveLibraryItemTaskResponse() {
        return new RemoveLibraryItemTaskResponse();
    }

    public RemoveLibraryRequestType createRemoveLibraryRequestType() {
        return new RemoveLibraryRequestType();
    }

    public RemoveLibraryResponse createRemoveLibraryResponse() {
        return new RemoveLibraryResponse();
    }

    public RemoveLicenseLabelResponse createRemoveLicenseLabelResponse() {
        return new RemoveLicenseLabelResponse();
    }

    public RemoveLicenseRequestType createRemoveLicenseRequestType() {
        return new RemoveLicenseRequestType();
    }

    public RemoveLicenseResponse createRemoveLicenseResponse() {
        return new RemoveLicenseResponse();
    }

    public RemoveMonitoredEntitiesResponse createRemoveMonitoredEntitiesResponse() {
        return new RemoveMonitoredEntitiesResponse();
    }

    public RemoveNetworkResourcePoolResponse createRemoveNetworkResourcePoolResponse() {
        return new RemoveNetworkResourcePoolResponse();
    }

    public RemoveNsxPortgroupRequestType createRemoveNsxPortgroupRequestType() {
        return new RemoveNsxPortgroupRequestType();
    }

    public RemoveNsxPortgroupTaskResponse createRemoveNsxPortgroupTaskResponse() {
        return new RemoveNsxPortgroupTaskResponse();
    }

    public RemoveNvmeOverRdmaAdapterResponse createRemoveNvmeOverRdmaAdapterResponse() {
        return new RemoveNvmeOverRdmaAdapterResponse();
    }

    public RemovePerfIntervalRequestType createRemovePerfIntervalRequestType() {
        return new RemovePerfIntervalRequestType();
    }

    public RemovePerfIntervalResponse createRemovePerfIntervalResponse() {
        return new RemovePerfIntervalResponse();
    }

    public RemovePortGroupResponse createRemovePortGroupResponse() {
        return new RemovePortGroupResponse();
    }

    public RemoveScheduledTaskRequestType createRemoveScheduledTaskRequestType() {
        return new RemoveScheduledTaskRequestType();
    }

    public RemoveScheduledTaskResponse createRemoveScheduledTaskResponse() {
        return new RemoveScheduledTaskResponse();
    }

    public RemoveServiceConsoleVirtualNicRequestType createRemoveServiceConsoleVirtualNicRequestType() {
        return new RemoveServiceConsoleVirtualNicRequestType();
    }

    public RemoveServiceConsoleVirtualNicResponse createRemoveServiceConsoleVirtualNicResponse() {
        return new RemoveServiceConsoleVirtualNicResponse();
    }

    public RemoveSmartCardTrustAnchorByFingerprintResponse createRemoveSmartCardTrustAnchorByFingerprintResponse() {
        return new RemoveSmartCardTrustAnchorByFingerprintResponse();
    }

    public RemoveSmartCardTrustAnchorResponse createRemoveSmartCardTrustAnchorResponse() {
        return new RemoveSmartCardTrustAnchorResponse();
    }

    public RemoveSnapshotRequestType createRemoveSnapshotRequestType() {
        return new RemoveSnapshotRequestType();
    }

    public RemoveSnapshotTaskResponse createRemoveSnapshotTaskResponse() {
        return new RemoveSnapshotTaskResponse();
    }

    public RemoveSphereletConfigRequestType createRemoveSphereletConfigRequestType() {
        return new RemoveSphereletConfigRequestType();
    }

    public RemoveSphereletConfigTaskResponse createRemoveSphereletConfigTaskResponse() {
        return new RemoveSphereletConfigTaskResponse();
    }

    public RemoveTagRequestType createRemoveTagRequestType() {
        return new RemoveTagRequestType();
    }

    public RemoveTagResponse createRemoveTagResponse() {
        return new RemoveTagResponse();
    }

    public RemoveUserResponse createRemoveUserResponse() {
        return new RemoveUserResponse();
    }

    public RemoveVVolDatastoreRequestType createRemoveVVolDatastoreRequestType() {
        return new RemoveVVolDatastoreRequestType();
    }

    public RemoveVVolDatastoreTaskResponse createRemoveVVolDatastoreTaskResponse() {
        return new RemoveVVolDatastoreTaskResponse();
    }

    public RemoveVirtualNicResponse createRemoveVirtualNicResponse() {
        return new RemoveVirtualNicResponse();
    }

    public RemoveVirtualSwitchResponse createRemoveVirtualSwitchResponse() {
        return new RemoveVirtualSwitchResponse();
    }

    public RenameCustomFieldDefResponse createRenameCustomFieldDefResponse() {
        return new RenameCustomFieldDefResponse();
    }

    public RenameCustomizationSpecResponse createRenameCustomizationSpecResponse() {
        return new RenameCustomizationSpecResponse();
    }

    public RenameDatastoreRequestType createRenameDatastoreRequestType() {
        return new RenameDatastoreRequestType();
    }

    public RenameDatastoreResponse createRenameDatastoreResponse() {
        return new RenameDatastoreResponse();
    }

    public RenameSnapshotResponse createRenameSnapshotResponse() {
        return new RenameSnapshotResponse();
    }

    public RenameTaskResponse createRenameTaskResponse() {
        return new RenameTaskResponse();
    }

    public RenameVStorageObjectResponse createRenameVStorageObjectResponse() {
        return new RenameVStorageObjectResponse();
    }

    public RenewAllLeasesRequestType createRenewAllLeasesRequestType() {
        return new RenewAllLeasesRequestType();
    }

    public RenewAllLeasesResponse createRenewAllLeasesResponse() {
        return new RenewAllLeasesResponse();
    }

    public RenewLeaseRequestType createRenewLeaseRequestType() {
        return new RenewLeaseRequestType();
    }

    public RenewLeaseResponse createRenewLeaseResponse() {
        return new RenewLeaseResponse();
    }

    public ReparentDisksRequestType createReparentDisksRequestType() {
        return new ReparentDisksRequestType();
    }

    public ReparentDisksTaskResponse createReparentDisksTaskResponse() {
        return new ReparentDisksTaskResponse();
    }

    public ReplaceCACertificatesAndCRLsResponse createReplaceCACertificatesAndCRLsResponse() {
        return new ReplaceCACertificatesAndCRLsResponse();
    }

    public ReplaceEmbeddedFilePathsRequestType createReplaceEmbeddedFilePathsRequestType() {
        return new ReplaceEmbeddedFilePathsRequestType();
    }

    public ReplaceEmbeddedFilePathsTaskResponse createReplaceEmbeddedFilePathsTaskResponse() {
        return new ReplaceEmbeddedFilePathsTaskResponse();
    }

    public ReplaceSmartCardTrustAnchorsRequestType createReplaceSmartCardTrustAnchorsRequestType() {
        return new ReplaceSmartCardTrustAnchorsRequestType();
    }

    public ReplaceSmartCardTrustAnchorsResponse createReplaceSmartCardTrustAnchorsResponse() {
        return new ReplaceSmartCardTrustAnchorsResponse();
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

    public ReplicationIncompatibleWithFT createReplicationIncompatibleWithFT() {
        return new ReplicationIncompatibleWithFT();
    }

    public ReplicationInfoDiskSettings createReplicationInfoDiskSettings() {
        return new ReplicationInfoDiskSettings();
    }

    public ReplicationInvalidOptions createReplicationInvalidOptions() {
        return new ReplicationInvalidOptions();
    }

    public ReplicationNotSupportedOnHost createReplicationNotSupportedOnHost() {
        return new ReplicationNotSupportedOnHost();
    }

    public ReplicationSpec createReplicationSpec() {
        return new ReplicationSpec();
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

    public RequestIdentityResponse createRequestIdentityResponse() {
        return new RequestIdentityResponse();
    }

    public RescanAllHbaRequestType createRescanAllHbaRequestType() {
        return new RescanAllHbaRequestType();
    }

    public RescanAllHbaResponse createRescanAllHbaResponse() {
        return new RescanAllHbaResponse();
    }

    public RescanHbaResponse createRescanHbaResponse() {
        return new RescanHbaResponse();
    }

    public RescanVffsRequestType createRescanVffsRequestType() {
        return new RescanVffsRequestType();
    }

    public RescanVffsResponse createRescanVffsResponse() {
        return new RescanVffsResponse();
    }

    public RescanVmfsRequestType createRescanVmfsRequestType() {
        return new RescanVmfsRequestType();
    }

    public RescanVmfsResponse createRescanVmfsResponse() {
        return new RescanVmfsResponse();
    }

    public ResetCollectorRequestType createResetCollectorRequestType() {
        return new ResetCollectorRequestType();
    }

    public ResetCollectorResponse createResetCollectorResponse() {
        return new ResetCollectorResponse();
    }

    public ResetCounterLevelMappingResponse createResetCounterLevelMappingResponse() {
        return new ResetCounterLevelMappingResponse();
    }

    public ResetEntityPermissionsResponse createResetEntityPermissionsResponse() {
        return new ResetEntityPermissionsResponse();
    }

    public ResetFirmwareToFactoryDefaultsRequestType createResetFirmwareToFactoryDefaultsRequestType() {
        return new ResetFirmwareToFactoryDefaultsRequestType();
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

    public ResourcePoolCreatedEvent createResourcePoolCreatedEvent() {
        return new ResourcePoolCreatedEvent();
    }

    public ResourcePoolDestroyedEvent createResourcePoolDestroyedEvent() {
        return new ResourcePoolDestroyedEvent();
    }

    public ResourcePoolEvent createResourcePoolEvent() {
        return new ResourcePoolEvent();
    }

    public ResourcePoolEventArgument createResourcePoolEventArgument() {
        return new ResourcePoolEventArgument();
    }

    public ResourcePoolMovedEvent createResourcePoolMovedEvent() {
        return new ResourcePoolMovedEvent();
    }

    public ResourcePoolReconfiguredEvent createResourcePoolReconfiguredEvent() {
        return new ResourcePoolReconfiguredEvent();
    }

    public ResourceViolatedEvent createResourceViolatedEvent() {
        return new ResourceViolatedEvent();
    }

    public RestartServiceConsoleVirtualNicRequestType createRestartServiceConsoleVirtualNicRequestType() {
        return new RestartServiceConsoleVirtualNicRequestType();
    }

    public RestartServiceConsoleVirtualNicResponse createRestartServiceConsoleVirtualNicResponse() {
        return new RestartServiceConsoleVirtualNicResponse();
    }

    public RestartServiceResponse createRestartServiceResponse() {
        return new RestartServiceResponse();
    }

    public RestoreFirmwareConfigurationRequestType createRestoreFirmwareConfigurationRequestType() {
        return new RestoreFirmwareConfigurationRequestType();
    }

    public RestoreFirmwareConfigurationResponse createRestoreFirmwareConfigurationResponse() {
        return new RestoreFirmwareConfigurationResponse();
    }

    public RestrictedByAdministrator createRestrictedByAdministrator() {
        return new RestrictedByAdministrator();
    }

    public RestrictedVersion createRestrictedVersion() {
        return new RestrictedVersion();
    }

    public RetrieveAllMetadataRequestType createRetrieveAllMetadataRequestType() {
        return new RetrieveAllMetadataRequestType();
    }

    public RetrieveAllMetadataResponse createRetrieveAllMetadataResponse() {
        return new RetrieveAllMetadataResponse();
    }

    public RetrieveAllPermissionsRequestType createRetrieveAllPermissionsRequestType() {
        return new RetrieveAllPermissionsRequestType();
    }

    public RetrieveAllPermissionsResponse createRetrieveAllPermissionsResponse() {
        return new RetrieveAllPermissionsResponse();
    }

    public RetrieveAnswerFileForProfileResponse createRetrieveAnswerFileForProfileResponse() {
        return new RetrieveAnswerFileForProfileResponse();
    }

    public RetrieveAnswerFileRequestType createRetrieveAnswerFileRequestType() {
        return new RetrieveAnswerFileRequestType();
    }

    public RetrieveAnswerFileResponse createRetrieveAnswerFileResponse() {
        return new RetrieveAnswerFileResponse();
    }

    public RetrieveArgumentDescriptionRequestType createRetrieveArgumentDescriptionRequestType() {
        return new RetrieveArgumentDescriptionRequestType();
    }

    public RetrieveArgumentDescriptionResponse createRetrieveArgumentDescriptionResponse() {
        return new RetrieveArgumentDescriptionResponse();
    }

    public RetrieveBackupAgentRequestType createRetrieveBackupAgentRequestType() {
        return new RetrieveBackupAgentRequestType();
    }

    public RetrieveBackupAgentResponse createRetrieveBackupAgentResponse() {
        return new RetrieveBackupAgentResponse();
    }

    public RetrieveClientCertResponse createRetrieveClientCertResponse() {
        return new RetrieveClientCertResponse();
    }

    public RetrieveClientCsrResponse createRetrieveClientCsrResponse() {
        return new RetrieveClientCsrResponse();
    }

    public RetrieveCustomFieldsRequestType createRetrieveCustomFieldsRequestType() {
        return new RetrieveCustomFieldsRequestType();
    }

    public RetrieveCustomFieldsResponse createRetrieveCustomFieldsResponse() {
        return new RetrieveCustomFieldsResponse();
    }

    public RetrieveCustomValuesRequestType createRetrieveCustomValuesRequestType() {
        return new RetrieveCustomValuesRequestType();
    }

    public RetrieveCustomValuesResponse createRetrieveCustomValuesResponse() {
        return new RetrieveCustomValuesResponse();
    }

    public RetrieveCustomizationsResult createRetrieveCustomizationsResult() {
        return new RetrieveCustomizationsResult();
    }

    public RetrieveDVPortRequestType createRetrieveDVPortRequestType() {
        return new RetrieveDVPortRequestType();
    }

    public RetrieveDVPortResponse createRetrieveDVPortResponse() {
        return new RetrieveDVPortResponse();
    }

    public RetrieveDVPortgroupConfigSpecRequestType createRetrieveDVPortgroupConfigSpecRequestType() {
        return new RetrieveDVPortgroupConfigSpecRequestType();
    }

    public RetrieveDVPortgroupConfigSpecResponse createRetrieveDVPortgroupConfigSpecResponse() {
        return new RetrieveDVPortgroupConfigSpecResponse();
    }

    public RetrieveDVPortgroupRequestType createRetrieveDVPortgroupRequestType() {
        return new RetrieveDVPortgroupRequestType();
    }

    public RetrieveDVPortgroupResponse createRetrieveDVPortgroupResponse() {
        return new RetrieveDVPortgroupResponse();
    }

    public RetrieveDasAdvancedRuntimeInfoRequestType createRetrieveDasAdvancedRuntimeInfoRequestType() {
        return new RetrieveDasAdvancedRuntimeInfoRequestType();
    }

    public RetrieveDasAdvancedRuntimeInfoResponse createRetrieveDasAdvancedRuntimeInfoResponse() {
        return new RetrieveDasAdvancedRuntimeInfoResponse();
    }

    public RetrieveDasDataRequestType createRetrieveDasDataRequestType() {
        return new RetrieveDasDataRequestType();
    }

    public RetrieveDasDataResponse createRetrieveDasDataResponse() {
        return new RetrieveDasDataResponse();
    }

    public RetrieveDataRequestType createRetrieveDataRequestType() {
        return new RetrieveDataRequestType();
    }

    public RetrieveDataResponse createRetrieveDataResponse() {
        return new RetrieveDataResponse();
    }

    public RetrieveDescriptionRequestType createRetrieveDescriptionRequestType() {
        return new RetrieveDescriptionRequestType();
    }

    public RetrieveDescriptionResponse createRetrieveDescriptionResponse() {
        return new RetrieveDescriptionResponse();
    }

    public RetrieveDiskPartitionInfoResponse createRetrieveDiskPartitionInfoResponse() {
        return new RetrieveDiskPartitionInfoResponse();
    }

    public RetrieveDvsConfigSpecRequestType createRetrieveDvsConfigSpecRequestType() {
        return new RetrieveDvsConfigSpecRequestType();
    }

    public RetrieveDvsConfigSpecResponse createRetrieveDvsConfigSpecResponse() {
        return new RetrieveDvsConfigSpecResponse();
    }

    public RetrieveDynamicPassthroughInfoRequestType createRetrieveDynamicPassthroughInfoRequestType() {
        return new RetrieveDynamicPassthroughInfoRequestType();
    }

    public RetrieveDynamicPassthroughInfoResponse createRetrieveDynamicPassthroughInfoResponse() {
        return new RetrieveDynamicPassthroughInfoResponse();
    }

    public RetrieveDynamicTypeManagerRequestType createRetrieveDynamicTypeManagerRequestType() {
        return new RetrieveDynamicTypeManagerRequestType();
    }

    public RetrieveDynamicTypeManagerResponse createRetrieveDynamicTypeManagerResponse() {
        return new RetrieveDynamicTypeManagerResponse();
    }

    public RetrieveEntityPermissionsRequestType createRetrieveEntityPermissionsRequestType() {
        return new RetrieveEntityPermissionsRequestType();
    }

    public RetrieveEntityPermissionsResponse createRetrieveEntityPermissionsResponse() {
        return new RetrieveEntityPermissionsResponse();
    }

    public RetrieveEntityScheduledTaskRequestType createRetrieveEntityScheduledTaskRequestType() {
        return new RetrieveEntityScheduledTaskRequestType();
    }

    public RetrieveEntityScheduledTaskResponse createRetrieveEntityScheduledTaskResponse() {
        return new RetrieveEntityScheduledTaskResponse();
    }

    public RetrieveEventLogRequestType createRetrieveEventLogRequestType() {
        return new RetrieveEventLogRequestType();
    }

    public RetrieveEventLogResponse createRetrieveEventLogResponse() {
        return new RetrieveEventLogResponse();
    }

    public RetrieveForkChildrenRequestType createRetrieveForkChildrenRequestType() {
        return new RetrieveForkChildrenRequestType();
    }

    public RetrieveForkChildrenTaskResponse createRetrieveForkChildrenTaskResponse() {
        return new RetrieveForkChildrenTaskResponse();
    }

    public RetrieveForkParentRequestType createRetrieveForkParentRequestType() {
        return new RetrieveForkParentRequestType();
    }

    public RetrieveForkParentTaskResponse createRetrieveForkParentTaskResponse() {
        return new RetrieveForkParentTaskResponse();
    }

    public RetrieveFreeEpcMemoryRequestType createRetrieveFreeEpcMemoryRequestType() {
        return new RetrieveFreeEpcMemoryRequestType();
    }

    public RetrieveFreeEpcMemoryResponse createRetrieveFreeEpcMemoryResponse() {
        return new RetrieveFreeEpcMemoryResponse();
    }

    public RetrieveGrantedServicesRequestType createRetrieveGrantedServicesRequestType() {
        return new RetrieveGrantedServicesRequestType();
    }

    public RetrieveGrantedServicesResponse createRetrieveGrantedServicesResponse() {
        return new RetrieveGrantedServicesResponse();
    }

    public RetrieveHardwareUptimeRequestType createRetrieveHardwareUptimeRequestType() {
        return new RetrieveHardwareUptimeRequestType();
    }

    public RetrieveHardwareUptimeResponse createRetrieveHardwareUptimeResponse() {
        return new RetrieveHardwareUptimeResponse();
    }

    public RetrieveHostAccessControlEntriesRequestType createRetrieveHostAccessControlEntriesRequestType() {
        return new RetrieveHostAccessControlEntriesRequestType();
    }

    public RetrieveHostAccessControlEntriesResponse createRetrieveHostAccessControlEntriesResponse() {
        return new RetrieveHostAccessControlEntriesResponse();
    }

    public RetrieveHostCustomizationsForProfileResponse createRetrieveHostCustomizationsForProfileResponse() {
        return new RetrieveHostCustomizationsForProfileResponse();
    }

    public RetrieveHostCustomizationsRequestType createRetrieveHostCustomizationsRequestType() {
        return new RetrieveHostCustomizationsRequestType();
    }

    public RetrieveHostCustomizationsResponse createRetrieveHostCustomizationsResponse() {
        return new RetrieveHostCustomizationsResponse();
    }

    public RetrieveHostSpecificationResponse createRetrieveHostSpecificationResponse() {
        return new RetrieveHostSpecificationResponse();
    }

    public RetrieveInternalCapabilityRequestType createRetrieveInternalCapabilityRequestType() {
        return new RetrieveInternalCapabilityRequestType();
    }

    public RetrieveInternalCapabilityResponse createRetrieveInternalCapabilityResponse() {
        return new RetrieveInternalCapabilityResponse();
    }

    public RetrieveInternalConfigManagerRequestType createRetrieveInternalConfigManagerRequestType() {
        return new RetrieveInternalConfigManagerRequestType();
    }

    public RetrieveInternalConfigManagerResponse createRetrieveInternalConfigManagerResponse() {
        return new RetrieveInternalConfigManagerResponse();
    }

    public RetrieveInternalContentRequestType createRetrieveInternalContentRequestType() {
        return new RetrieveInternalContentRequestType();
    }

    public RetrieveInternalContentResponse createRetrieveInternalContentResponse() {
        return new RetrieveInternalContentResponse();
    }

    public RetrieveKmipServerCertResponse createRetrieveKmipServerCertResponse() {
        return new RetrieveKmipServerCertResponse();
    }

    public RetrieveKmipServersStatusRequestType createRetrieveKmipServersStatusRequestType() {
        return new RetrieveKmipServersStatusRequestType();
    }

    public RetrieveKmipServersStatusTaskResponse createRetrieveKmipServersStatusTaskResponse() {
        return new RetrieveKmipServersStatusTaskResponse();
    }

    public RetrieveLastVmMigrationStatusRequestType createRetrieveLastVmMigrationStatusRequestType() {
        return new RetrieveLastVmMigrationStatusRequestType();
    }

    public RetrieveLastVmMigrationStatusTaskResponse createRetrieveLastVmMigrationStatusTaskResponse() {
        return new RetrieveLastVmMigrationStatusTaskResponse();
    }

    public RetrieveManagedMethodExecuterRequestType createRetrieveManagedMethodExecuterRequestType() {
        return new RetrieveManagedMethodExecuterRequestType();
    }

    public RetrieveManagedMethodExecuterResponse createRetrieveManagedMethodExecuterResponse() {
        return new RetrieveManagedMethodExecuterResponse();
    }

    public RetrieveMessageBusProxyInfoRequestType createRetrieveMessageBusProxyInfoRequestType() {
        return new RetrieveMessageBusProxyInfoRequestType();
    }

    public RetrieveMessageBusProxyInfoResponse createRetrieveMessageBusProxyInfoResponse() {
        return new RetrieveMessageBusProxyInfoResponse();
    }

    public RetrieveMetadataRequestType createRetrieveMetadataRequestType() {
        return new RetrieveMetadataRequestType();
    }

    public RetrieveMetadataResponse createRetrieveMetadataResponse() {
        return new RetrieveMetadataResponse();
    }

    public RetrieveNsxDvsConfigRequestType createRetrieveNsxDvsConfigRequestType() {
        return new RetrieveNsxDvsConfigRequestType();
    }

    public RetrieveNsxDvsConfigResponse createRetrieveNsxDvsConfigResponse() {
        return new RetrieveNsxDvsConfigResponse();
    }

    public RetrieveObjectScheduledTaskRequestType createRetrieveObjectScheduledTaskRequestType() {
        return new RetrieveObjectScheduledTaskRequestType();
    }

    public RetrieveObjectScheduledTaskResponse createRetrieveObjectScheduledTaskResponse() {
        return new RetrieveObjectScheduledTaskResponse();
    }

    public RetrieveOptions createRetrieveOptions() {
        return new RetrieveOptions();
    }

    public RetrievePatchManagerRequestType createRetrievePatchManagerRequestType() {
        return new RetrievePatchManagerRequestType();
    }

    public RetrievePatchManagerResponse createRetrievePatchManagerResponse() {
        return new RetrievePatchManagerResponse();
    }

    public RetrievePermissionsRequestType createRetrievePermissionsRequestType() {
        return new RetrievePermissionsRequestType();
    }

    public RetrievePermissionsResponse createRetrievePermissionsResponse() {
        return new RetrievePermissionsResponse();
    }

    public RetrieveProductComponentsRequestType createRetrieveProductComponentsRequestType() {
        return new RetrieveProductComponentsRequestType();
    }

    public RetrieveProductComponentsResponse createRetrieveProductComponentsResponse() {
        return new RetrieveProductComponentsResponse();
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

    public RetrievePropertiesExResponse createRetrievePropertiesExResponse() {
        return new RetrievePropertiesExResponse();
    }

    public RetrievePropertiesResponse createRetrievePropertiesResponse() {
        return new RetrievePropertiesResponse();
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

    public RetrieveRolePermissionsRequestType createRetrieveRolePermissionsRequestType() {
        return new RetrieveRolePermissionsRequestType();
    }

    public RetrieveRolePermissionsResponse createRetrieveRolePermissionsResponse() {
        return new RetrieveRolePermissionsResponse();
    }

    public RetrieveSelfSignedClientCertRequestType createRetrieveSelfSignedClientCertRequestType() {
        return new RetrieveSelfSignedClientCertRequestType();
    }

    public RetrieveSelfSignedClientCertResponse createRetrieveSelfSignedClientCertResponse() {
        return new RetrieveSelfSignedClientCertResponse();
    }

    public RetrieveServiceContentRequestType createRetrieveServiceContentRequestType() {
        return new RetrieveServiceContentRequestType();
    }

    public RetrieveServiceContentResponse createRetrieveServiceContentResponse() {
        return new RetrieveServiceContentResponse();
    }

    public RetrieveServiceProviderEntitiesRequestType createRetrieveServiceProviderEntitiesRequestType() {
        return new RetrieveServiceProviderEntitiesRequestType();
    }

    public RetrieveServiceProviderEntitiesResponse createRetrieveServiceProviderEntitiesResponse() {
        return new RetrieveServiceProviderEntitiesResponse();
    }

    public RetrieveSnapshotDetailsRequestType createRetrieveSnapshotDetailsRequestType() {
        return new RetrieveSnapshotDetailsRequestType();
    }

    public RetrieveSnapshotDetailsResponse createRetrieveSnapshotDetailsResponse() {
        return new RetrieveSnapshotDetailsResponse();
    }

    public RetrieveSnapshotInfoRequestType createRetrieveSnapshotInfoRequestType() {
        return new RetrieveSnapshotInfoRequestType();
    }

    public RetrieveSnapshotInfoResponse createRetrieveSnapshotInfoResponse() {
        return new RetrieveSnapshotInfoResponse();
    }

    public RetrieveTelemetryDataRequestType createRetrieveTelemetryDataRequestType() {
        return new RetrieveTelemetryDataRequestType();
    }

    public RetrieveTelemetryDataResponse createRetrieveTelemetryDataResponse() {
        return new RetrieveTelemetryDataResponse();
    }

    public RetrieveUserGroupsResponse createRetrieveUserGroupsResponse() {
        return new RetrieveUserGroupsResponse();
    }

    public RetrieveVStorageInfrastructureObjectPolicyResponse createRetrieveVStorageInfrastructureObjectPolicyResponse() {
        return new RetrieveVStorageInfrastructureObjectPolicyResponse();
    }

    public RetrieveVStorageObjSpec createRetrieveVStorageObjSpec() {
        return new RetrieveVStorageObjSpec();
    }

    public RetrieveVStorageObjectAssociationsRequestType createRetrieveVStorageObjectAssociationsRequestType() {
        return new RetrieveVStorageObjectAssociationsRequestType();
    }

    public RetrieveVStorageObjectAssociationsResponse createRetrieveVStorageObjectAssociationsResponse() {
        return new RetrieveVStorageObjectAssociationsResponse();
    }

    public RetrieveVStorageObjectRequestType createRetrieveVStorageObjectRequestType() {
        return new RetrieveVStorageObjectRequestType();
    }

    public RetrieveVStorageObjectResponse createRetrieveVStorageObjectResponse() {
        return new RetrieveVStorageObjectResponse();
    }

    public RetrieveVStorageObjectStateRequestType createRetrieveVStorageObjectStateRequestType() {
        return new RetrieveVStorageObjectStateRequestType();
    }

    public RetrieveVStorageObjectStateResponse createRetrieveVStorageObjectStateResponse() {
        return new RetrieveVStorageObjectStateResponse();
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

    public RevertToCurrentSnapshotRequestType createRevertToCurrentSnapshotRequestType() {
        return new RevertToCurrentSnapshotRequestType();
    }

    public RevertToCurrentSnapshotTaskResponse createRevertToCurrentSnapshotTaskResponse() {
        return new RevertToCurrentSnapshotTaskResponse();
    }

    public RevertToSnapshotRequestType createRevertToSnapshotRequestType() {
        return new RevertToSnapshotRequestType();
    }

    public RevertToSnapshotTaskResponse createRevertToSnapshotTaskResponse() {
        return new RevertToSnapshotTaskResponse();
    }

    public RevertVStorageObjectRequestType createRevertVStorageObjectRequestType() {
        return new RevertVStorageObjectRequestType();
    }

    public RevertVStorageObjectTaskResponse createRevertVStorageObjectTaskResponse() {
        return new RevertVStorageObjectTaskResponse();
    }

    public RewindCollectorRequestType createRewindCollectorRequestType() {
        return new RewindCollectorRequestType();
    }

    public RewindCollectorResponse createRewindCollectorResponse() {
        return new RewindCollectorResponse();
    }

    public RoleAddedEvent createRoleAddedEvent() {
        return new RoleAddedEvent();
    }

    public RoleEvent createRoleEvent() {
        return new RoleEvent();
    }

    public RoleEventArgument createRoleEventArgument() {
        return new RoleEventArgument();
    }

    public RoleRemovedEvent createRoleRemovedEvent() {
        return new RoleRemovedEvent();
    }

    public RoleUpdatedEvent createRoleUpdatedEvent() {
        return new RoleUpdatedEvent();
    }

    public RollbackEvent createRollbackEvent() {
        return new RollbackEvent();
    }

    public RollbackFailure createRollbackFailure() {
        return new RollbackFailure();
    }

    public RunScheduledTaskRequestType createRunScheduledTaskRequestType() {
        return new RunScheduledTaskRequestType();
    }

    public RunScheduledTaskResponse createRunScheduledTaskResponse() {
        return new RunScheduledTaskResponse();
    }

    public RunScriptAction createRunScriptAction() {
        return new RunScriptAction();
    }

    public RunVsanPhysicalDiskDiagnosticsRequestType createRunVsanPhysicalDiskDiagnosticsRequestType() {
        return new RunVsanPhysicalDiskDiagnosticsRequestType();
    }

    public RunVsanPhysicalDiskDiagnosticsResponse createRunVsanPhysicalDiskDiagnosticsResponse() {
        return new RunVsanPhysicalDiskDiagnosticsResponse();
    }

    public RuntimeFault createRuntimeFault() {
        return new RuntimeFault();
    }

    public SAMLTokenAuthentication createSAMLTokenAuthentication() {
        return new SAMLTokenAuthentication();
    }

    public SDDCBase createSDDCBase() {
        return new SDDCBase();
    }

    public SSLDisabledFault createSSLDisabledFault() {
        return new SSLDisabledFault();
    }

    public SSLVerifyFault createSSLVerifyFault() {
        return new SSLVerifyFault();
    }

    public SSPIAuthentication createSSPIAuthentication() {
        return new SSPIAuthentication();
    }

    public SSPIChallenge createSSPIChallenge() {
        return new SSPIChallenge();
    }

    public ScanHostPatchTaskResponse createScanHostPatchTaskResponse() {
        return new ScanHostPatchTaskResponse();
    }

    public ScanHostPatchV2TaskResponse createScanHostPatchV2TaskResponse() {
        return new ScanHostPatchV2TaskResponse();
    }

    public ScheduleIncomingVmsRequestType createScheduleIncomingVmsRequestType() {
        return new ScheduleIncomingVmsRequestType();
    }

    public ScheduleIncomingVmsResponse createScheduleIncomingVmsResponse() {
        return new ScheduleIncomingVmsResponse();
    }

    public ScheduleReconcileDatastoreInventoryRequestType createScheduleReconcileDatastoreInventoryRequestType() {
        return new ScheduleReconcileDatastoreInventoryRequestType();
    }

    public ScheduleReconcileDatastoreInventoryResponse createScheduleReconcileDatastoreInventoryResponse() {
        return new ScheduleReconcileDatastoreInventoryResponse();
    }

    public ScheduledHardwareUpgradeInfo createScheduledHardwareUpgradeInfo() {
        return new ScheduledHardwareUpgradeInfo();
    }

    public ScheduledTaskCompletedEvent createScheduledTaskCompletedEvent() {
        return new ScheduledTaskCompletedEvent();
    }

    public ScheduledTaskCreatedEvent createScheduledTaskCreatedEvent() {
        return new ScheduledTaskCreatedEvent();
    }

    public ScheduledTaskDetail createScheduledTaskDetail() {
        return new ScheduledTaskDetail();
    }

    public ScheduledTaskEvent createScheduledTaskEvent() {
        return new ScheduledTaskEvent();
    }

    public ScheduledTaskEventArgument createScheduledTaskEventArgument() {
        return new ScheduledTaskEventArgument();
    }

    public ScheduledTaskFailedEvent createScheduledTaskFailedEvent() {
        return new ScheduledTaskFailedEvent();
    }

    public ScheduledTaskReconfiguredEvent createScheduledTaskReconfiguredEvent() {
        return new ScheduledTaskReconfiguredEvent();
    }

    public ScheduledTaskRemovedEvent createScheduledTaskRemovedEvent() {
        return new ScheduledTaskRemovedEvent();
    }

    public ScheduledTaskSpec createScheduledTaskSpec() {
        return new ScheduledTaskSpec();
    }

    public ScheduledTaskStartedEvent createScheduledTaskStartedEvent() {
        return new ScheduledTaskStartedEvent();
    }

    public ScsiLun createScsiLun() {
        return new ScsiLun();
    }

    public ScsiLunCapabilities createScsiLunCapabilities() {
        return new ScsiLunCapabilities();
    }

    public SeSparseVirtualDiskSpec createSeSparseVirtualDiskSpec() {
        return new SeSparseVirtualDiskSpec();
    }

    public SearchDatastoreSubFoldersTaskResponse createSearchDatastoreSubFoldersTaskResponse() {
        return new SearchDatastoreSubFoldersTaskResponse();
    }

    public SearchDatastoreTaskResponse createSearchDatastoreTaskResponse() {
        return new SearchDatastoreTaskResponse();
    }

    public SecondaryVmAlreadyDisabled createSecondaryVmAlreadyDisabled() {
        return new SecondaryVmAlreadyDisabled();
    }

    public SecondaryVmAlreadyEnabled createSecondaryVmAlreadyEnabled() {
        return new SecondaryVmAlreadyEnabled();
    }

    public SecondaryVmAlreadyRegistered createSecondaryVmAlreadyRegistered() {
        return new SecondaryVmAlreadyRegistered();
    }

    public SecondaryVmNotRegistered createSecondaryVmNotRegistered() {
        return new SecondaryVmNotRegistered();
    }

    public SecurityError createSecurityError() {
        return new SecurityError();
    }

    public SecurityProfile createSecurityProfile() {
        return new SecurityProfile();
    }

    public SelectActivePartitionRequestType createSelectActivePartitionRequestType() {
        return new SelectActivePartitionRequestType();
    }

    public SelectActivePartitionResponse createSelectActivePartitionResponse() {
        return new SelectActivePartitionResponse();
    }

    public SelectVnicForNicTypeResponse createSelectVnicForNicTypeResponse() {
        return new SelectVnicForNicTypeResponse();
    }

    public SelectVnicResponse createSelectVnicResponse() {
        return new SelectVnicResponse();
    }

    public SelectionSet createSelectionSet() {
        return new SelectionSet();
    }

    public SelectionSpec createSelectionSpec() {
        return new SelectionSpec();
    }

    public SendEmailAction createSendEmailAction() {
        return new SendEmailAction();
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

    public SendNMIRequestType createSendNMIRequestType() {
        return new SendNMIRequestType();
    }

    public SendNMIResponse createSendNMIResponse() {
        return new SendNMIResponse();
    }

    public SendSNMPAction createSendSNMPAction() {
        return new SendSNMPAction();
    }

    public SendTestNotificationRequestType createSendTestNotificationRequestType() {
        return new SendTestNotificationRequestType();
    }

    public SendTestNotificationResponse createSendTestNotificationResponse() {
        return new SendTestNotificationResponse();
    }

    public SendWakeOnLanPacketRequestType createSendWakeOnLanPacketRequestType() {
        return new SendWakeOnLanPacketRequestType();
    }

    public SendWakeOnLanPacketResponse createSendWakeOnLanPacketResponse() {
        return new SendWakeOnLanPacketResponse();
    }

    public ServerLicenseExpiredEvent createServerLicenseExpiredEvent() {
        return new ServerLicenseExpiredEvent();
    }

    public ServerStartedSessionEvent createServerStartedSessionEvent() {
        return new ServerStartedSessionEvent();
    }

    public ServiceConsolePortGroupProfile createServiceConsolePortGroupProfile() {
        return new ServiceConsolePortGroupProfile();
    }

    public ServiceConsoleReservationInfo createServiceConsoleReservationInfo() {
        return new ServiceConsoleReservationInfo();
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

    public ServiceLocatorCredential createServiceLocatorCredential() {
        return new ServiceLocatorCredential();
    }

    public ServiceLocatorNamePassword createServiceLocatorNamePassword() {
        return new ServiceLocatorNamePassword();
    }

    public ServiceLocatorSAMLCredential createServiceLocatorSAMLCredential() {
        return new ServiceLocatorSAMLCredential();
    }

    public ServiceManagerServiceInfo createServiceManagerServiceInfo() {
        return new ServiceManagerServiceInfo();
    }

    public SessionEvent createSessionEvent() {
        return new SessionEvent();
    }

    public SessionIsActiveResponse createSessionIsActiveResponse() {
        return new SessionIsActiveResponse();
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

    public SessionTerminatedEvent createSessionTerminatedEvent() {
        return new SessionTerminatedEvent();
    }

    public SetAhDeviceHintsRequestType createSetAhDeviceHintsRequestType() {
        return new SetAhDeviceHintsRequestType();
    }

    public SetAhDeviceHintsResponse createSetAhDeviceHintsResponse() {
        return new SetAhDeviceHintsResponse();
    }

    public SetAlarmStatusRequestType createSetAlarmStatusRequestType() {
        return new SetAlarmStatusRequestType();
    }

    public SetAlarmStatusResponse createSetAlarmStatusResponse() {
        return new SetAlarmStatusResponse();
    }

    public SetClusterModeTaskResponse createSetClusterModeTaskResponse() {
        return new SetClusterModeTaskResponse();
    }

    public SetCollectorPageSizeRequestType createSetCollectorPageSizeRequestType() {
        return new SetCollectorPageSizeRequestType();
    }

    public SetCollectorPageSizeResponse createSetCollectorPageSizeResponse() {
        return new SetCollectorPageSizeResponse();
    }

    public SetCryptoModeResponse createSetCryptoModeResponse() {
        return new SetCryptoModeResponse();
    }

    public SetCustomValueResponse createSetCustomValueResponse() {
        return new SetCustomValueResponse();
    }

    public SetDefaultKmsClusterRequestType createSetDefaultKmsClusterRequestType() {
        return new SetDefaultKmsClusterRequestType();
    }

    public SetDefaultKmsClusterResponse createSetDefaultKmsClusterResponse() {
        return new SetDefaultKmsClusterResponse();
    }

    public SetDeviceQueueDepthRequestType createSetDeviceQueueDepthRequestType() {
        return new SetDeviceQueueDepthRequestType();
    }

    public SetDeviceQueueDepthTaskResponse createSetDeviceQueueDepthTaskResponse() {
        return new SetDeviceQueueDepthTaskResponse();
    }

    public SetDisplayTopologyResponse createSetDisplayTopologyResponse() {
        return new SetDisplayTopologyResponse();
    }

    public SetEntityPermissionsResponse createSetEntityPermissionsResponse() {
        return new SetEntityPermissionsResponse();
    }

    public SetExtensionCertificateResponse createSetExtensionCertificateResponse() {
        return new SetExtensionCertificateResponse();
    }

    public SetFieldRequestType createSetFieldRequestType() {
        return new SetFieldRequestType();
    }

    public SetFieldResponse createSetFieldResponse() {
        return new SetFieldResponse();
    }

    public SetLicenseEditionRequestType createSetLicenseEditionRequestType() {
        return new SetLicenseEditionRequestType();
    }

    public SetLicenseEditionResponse createSetLicenseEditionResponse() {
        return new SetLicenseEditionResponse();
    }

    public SetLocaleResponse createSetLocaleResponse() {
        return new SetLocaleResponse();
    }

    public SetManagedByVDCRequestType createSetManagedByVDCRequestType() {
        return new SetManagedByVDCRequestType();
    }

    public SetManagedByVDCResponse createSetManagedByVDCResponse() {
        return new SetManagedByVDCResponse();
    }

    public SetMultipathLunPolicyResponse createSetMultipathLunPolicyResponse() {
        return new SetMultipathLunPolicyResponse();
    }

    public SetNFSUserResponse createSetNFSUserResponse() {
        return new SetNFSUserResponse();
    }

    public SetNsxTransportNodeIdRequestType createSetNsxTransportNodeIdRequestType() {
        return new SetNsxTransportNodeIdRequestType();
    }

    public SetNsxTransportNodeIdResponse createSetNsxTransportNodeIdResponse() {
        return new SetNsxTransportNodeIdResponse();
    }

    public SetPublicKeyResponse createSetPublicKeyResponse() {
        return new SetPublicKeyResponse();
    }

    public SetRegistryValueInGuestRequestType createSetRegistryValueInGuestRequestType() {
        return new SetRegistryValueInGuestRequestType();
    }

    public SetRegistryValueInGuestResponse createSetRegistryValueInGuestResponse() {
        return new SetRegistryValueInGuestResponse();
    }

    public SetScreenResolutionResponse createSetScreenResolutionResponse() {
        return new SetScreenResolutionResponse();
    }

    public SetTaskDescriptionResponse createSetTaskDescriptionResponse() {
        return new SetTaskDescriptionResponse();
    }

    public SharesInfo createSharesInfo() {
        return new SharesInfo();
    }

    public ShrinkDiskFault createShrinkDiskFault() {
        return new ShrinkDiskFault();
    }

    public SingleIp createSingleIp() {
        return new SingleIp();
    }

    public SingleMac createSingleMac() {
        return new SingleMac();
    }

    public SiteInfo createSiteInfo() {
        return new SiteInfo();
    }

    public SnapshotCopyNotSupported createSnapshotCopyNotSupported() {
        return new SnapshotCopyNotSupported();
    }

    public SnapshotFault createSnapshotFault() {
        return new SnapshotFault();
    }

    public SnapshotRevertIssue createSnapshotRevertIssue() {
        return new SnapshotRevertIssue();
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

    public StageHostPatchTaskResponse createStageHostPatchTaskResponse() {
        return new StageHostPatchTaskResponse();
    }

    public StampAllRulesWithUuidRequestType createStampAllRulesWithUuidRequestType() {
        return new StampAllRulesWithUuidRequestType();
    }

    public StampAllRulesWithUuidTaskResponse createStampAllRulesWithUuidTaskResponse() {
        return new StampAllRulesWithUuidTaskResponse();
    }

    public StandbyGuestRequestType createStandbyGuestRequestType() {
        return new StandbyGuestRequestType();
    }

    public StandbyGuestResponse createStandbyGuestResponse() {
        return new StandbyGuestResponse();
    }

    public StartBackupRequestType createStartBackupRequestType() {
        return new StartBackupRequestType();
    }

    public StartBackupResponse createStartBackupResponse() {
        return new StartBackupResponse();
    }

    public StartGuestNetworkRequestType createStartGuestNetworkRequestType() {
        return new StartGuestNetworkRequestType();
    }

    public StartGuestNetworkTaskResponse createStartGuestNetworkTaskResponse() {
        return new StartGuestNetworkTaskResponse();
    }

    public StartMessageBusProxyRequestType createStartMessageBusProxyRequestType() {
        return new StartMessageBusProxyRequestType();
    }

    public StartMessageBusProxyResponse createStartMessageBusProxyResponse() {
        return new StartMessageBusProxyResponse();
    }

    public StartProgramInGuestResponse createStartProgramInGuestResponse() {
        return new StartProgramInGuestResponse();
    }

    public StartRecordingTaskResponse createStartRecordingTaskResponse() {
        return new StartRecordingTaskResponse();
    }

    public StartReplayingTaskResponse createStartReplayingTaskResponse() {
        return new StartReplayingTaskResponse();
    }

    public StartServiceRequestType createStartServiceRequestType() {
        return new StartServiceRequestType();
    }

    public StartServiceResponse createStartServiceResponse() {
        return new StartServiceResponse();
    }

    public StateAlarmExpression createStateAlarmExpression() {
        return new StateAlarmExpression();
    }

    public StopMessageBusProxyRequestType createStopMessageBusProxyRequestType() {
        return new StopMessageBusProxyRequestType();
    }

    public StopMessageBusProxyResponse createStopMessageBusProxyResponse() {
        return new StopMessageBusProxyResponse();
    }

    public StopRecordingRequestType createStopRecordingRequestType() {
        return new StopRecordingRequestType();
    }

    public StopRecordingTaskResponse createStopRecordingTaskResponse() {
        return new StopRecordingTaskResponse();
    }

    public StopReplayingRequestType createStopReplayingRequestType() {
        return new StopReplayingRequestType();
    }

    public StopReplayingTaskResponse createStopReplayingTaskResponse() {
        return new StopReplayingTaskResponse();
    }

    public StopServiceRequestType createStopServiceRequestType() {
        return new StopServiceRequestType();
    }

    public StopServiceResponse createStopServiceResponse() {
        return new StopServiceResponse();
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

    public StorageDrsConfigInfo createStorageDrsConfigInfo() {
        return new StorageDrsConfigInfo();
    }

    public StorageDrsConfigSpec createStorageDrsConfigSpec() {
        return new StorageDrsConfigSpec();
    }

    public StorageDrsOptionSpec createStorageDrsOptionSpec() {
        return new StorageDrsOptionSpec();
    }

    public StorageDrsPodConfigInfo createStorageDrsPodConfigInfo() {
        return new StorageDrsPodConfigInfo();
    }

    public StorageDrsVmConfigInfo createStorageDrsVmConfigInfo() {
        return new StorageDrsVmConfigInfo();
    }

    public StorageDrsVmConfigSpec createStorageDrsVmConfigSpec() {
        return new StorageDrsVmConfigSpec();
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

    public StorageMigrationAction createStorageMigrationAction() {
        return new StorageMigrationAction();
    }

    public StoragePerformanceSummary createStoragePerformanceSummary() {
        return new StoragePerformanceSummary();
    }

    public StoragePlacementAction createStoragePlacementAction() {
        return new StoragePlacementAction();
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

    public StorageVmotionIncompatible createStorageVmotionIncompatible() {
        return new StorageVmotionIncompatible();
    }

    public StringExpression createStringExpression() {
        return new StringExpression();
    }

    public StringOption createStringOption() {
        return new StringOption();
    }

    public StructuredCustomizations createStructuredCustomizations() {
        return new StructuredCustomizations();
    }

    public SummarizeStatsRequestType createSummarizeStatsRequestType() {
        return new SummarizeStatsRequestType();
    }

    public SummarizeStatsResponse createSummarizeStatsResponse() {
        return new SummarizeStatsResponse();
    }

    public SuspendToMemoryVMRequestType createSuspendToMemoryVMRequestType() {
        return new SuspendToMemoryVMRequestType();
    }

    public SuspendVAppRequestType createSuspendVAppRequestType() {
        return new SuspendVAppRequestType();
    }

    public SuspendVAppTaskResponse createSuspendVAppTaskResponse() {
        return new SuspendVAppTaskResponse();
    }

    public SuspendVMRequestType createSuspendVMRequestType() {
        return new SuspendVMRequestType();
    }

    public SuspendVMTaskResponse createSuspendVMTaskResponse() {
        return new SuspendVMTaskResponse();
    }

    public SuspendedRelocateNotSupported createSuspendedRelocateNotSupported() {
        return new SuspendedRelocateNotSupported();
    }

    public SwapDatastoreNotWritableOnHost createSwapDatastoreNotWritableOnHost() {
        return new SwapDatastoreNotWritableOnHost();
    }

    public SwapDatastoreUnset createSwapDatastoreUnset() {
        return new SwapDatastoreUnset();
    }

    public SwapPlacementOverrideNotSupported createSwapPlacementOverrideNotSupported() {
        return new SwapPlacementOverrideNotSupported();
    }

    public SwitchIpUnset createSwitchIpUnset() {
        return new SwitchIpUnset();
    }

    public SwitchNotInUpgradeMode createSwitchNotInUpgradeMode() {
        return new SwitchNotInUpgradeMode();
    }

    public SyncFirmwareConfigurationRequestType createSyncFirmwareConfigurationRequestType() {
        return new SyncFirmwareConfigurationRequestType();
    }

    public SyncFirmwareConfigurationResponse createSyncFirmwareConfigurationResponse() {
        return new SyncFirmwareConfigurationResponse();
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

    public TaskEvent createTaskEvent() {
        return new TaskEvent();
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

    public TaskReason createTaskReason() {
        return new TaskReason();
    }

    public TaskReasonSystem createTaskReasonSystem() {
        return new TaskReasonSystem();
    }

    public TaskScheduler createTaskScheduler() {
        return new TaskScheduler();
    }

    public TaskTimeoutEvent createTaskTimeoutEvent() {
        return new TaskTimeoutEvent();
    }

    public TeamingMatchEvent createTeamingMatchEvent() {
        return new TeamingMatchEvent();
    }

    public TeamingMisMatchEvent createTeamingMisMatchEvent() {
        return new TeamingMisMatchEvent();
    }

    public TemplateBeingUpgradedEvent createTemplateBeingUpgradedEvent() {
        return new TemplateBeingUpgradedEvent();
    }

    public TemplateConfigFileInfo createTemplateConfigFileInfo() {
        return new TemplateConfigFileInfo();
    }

    public TemplateConfigFileQuery createTemplateConfigFileQuery() {
        return new TemplateConfigFileQuery();
    }

    public TemplateUpgradeEvent createTemplateUpgradeEvent() {
        return new TemplateUpgradeEvent();
    }

    public TemplateUpgradeFailedEvent createTemplateUpgradeFailedEvent() {
        return new TemplateUpgradeFailedEvent();
    }

    public TemplateUpgradedEvent createTemplateUpgradedEvent() {
        return new TemplateUpgradedEvent();
    }

    public TerminateFaultTolerantVMRequestType createTerminateFaultTolerantVMRequestType() {
        return new TerminateFaultTolerantVMRequestType();
    }

    public TerminateFaultTolerantVMTaskResponse createTerminateFaultTolerantVMTaskResponse() {
        return new TerminateFaultTolerantVMTaskResponse();
    }

    public ThirdPartyLicenseAssignmentFailed createThirdPartyLicenseAssignmentFailed() {
        return new ThirdPartyLicenseAssignmentFailed();
    }

    public TicketedSessionAuthentication createTicketedSessionAuthentication() {
        return new TicketedSessionAuthentication();
    }

    public Timedout createTimedout() {
        return new Timedout();
    }

    public TooManyConcurrentNativeClones createTooManyConcurrentNativeClones() {
        return new TooManyConcurrentNativeClones();
    }

    public TooManyDisksOnLegacyHost createTooManyDisksOnLegacyHost() {
        return new TooManyDisksOnLegacyHost();
    }

    public TooManyHosts createTooManyHosts() {
        return new TooManyHosts();
    }

    public TooManyNativeCloneLevels createTooManyNativeCloneLevels() {
        return new TooManyNativeCloneLevels();
    }

    public TooManyNativeClonesOnFile createTooManyNativeClonesOnFile() {
        return new TooManyNativeClonesOnFile();
    }

    public TooManyTickets createTooManyTickets() {
        return new TooManyTickets();
    }

    public TooManyWrites createTooManyWrites() {
        return new TooManyWrites();
    }

    public ToolsAlreadyUpgraded createToolsAlreadyUpgraded() {
        return new ToolsAlreadyUpgraded();
    }

    public ToolsAutoUpgradeNotSupported createToolsAutoUpgradeNotSupported() {
        return new ToolsAutoUpgradeNotSupported();
    }

    public ToolsImageCopyFailed createToolsImageCopyFailed() {
        return new ToolsImageCopyFailed();
    }

    public ToolsImageNotAvailable createToolsImageNotAvailable() {
        return new ToolsImageNotAvailable();
    }

    public ToolsImageSignatureCheckFailed createToolsImageSignatureCheckFailed() {
        return new ToolsImageSignatureCheckFailed();
    }

    public ToolsInstallationInProgress createToolsInstallationInProgress() {
        return new ToolsInstallationInProgress();
    }

    public ToolsUnavailable createToolsUnavailable() {
        return new ToolsUnavailable();
    }

    public ToolsUpgradeCancelled createToolsUpgradeCancelled() {
        return new ToolsUpgradeCancelled();
    }

    public TpmFault createTpmFault() {
        return new TpmFault();
    }

    public TpmTrustNotEstablished createTpmTrustNotEstablished() {
        return new TpmTrustNotEstablished();
    }

    public TransitionalEVCManagerRequestType createTransitionalEVCManagerRequestType() {
        return new TransitionalEVCManagerRequestType();
    }

    public TransitionalEVCManagerResponse createTransitionalEVCManagerResponse() {
        return new TransitionalEVCManagerResponse();
    }

    public TraversalSpec createTraversalSpec() {
        return new TraversalSpec();
    }

    public TurnDiskLocatorLedOffTaskResponse createTurnDiskLocatorLedOffTaskResponse() {
        return new TurnDiskLocatorLedOffTaskResponse();
    }

    public TurnDiskLocatorLedOnRequestType createTurnDiskLocatorLedOnRequestType() {
        return new TurnDiskLocatorLedOnRequestType();
    }

    public TurnDiskLocatorLedOnTaskResponse createTurnDiskLocatorLedOnTaskResponse() {
        return new TurnDiskLocatorLedOnTaskResponse();
    }

    public TurnOffFaultToleranceForVMRequestType createTurnOffFaultToleranceForVMRequestType() {
        return new TurnOffFaultToleranceForVMRequestType();
    }

    public TurnOffFaultToleranceForVMTaskResponse createTurnOffFaultToleranceForVMTaskResponse() {
        return new TurnOffFaultToleranceForVMTaskResponse();
    }

    public TypeDescription createTypeDescription() {
        return new TypeDescription();
    }

    public UnSupportedDatastoreForVFlash createUnSupportedDatastoreForVFlash() {
        return new UnSupportedDatastoreForVFlash();
    }

    public UnableToPlaceAtomicVmGroup createUnableToPlaceAtomicVmGroup() {
        return new UnableToPlaceAtomicVmGroup();
    }

    public UnableToPlacePrerequisiteGroup createUnableToPlacePrerequisiteGroup() {
        return new UnableToPlacePrerequisiteGroup();
    }

    public UnassignUserFromGroupResponse createUnassignUserFromGroupResponse() {
        return new UnassignUserFromGroupResponse();
    }

    public UnbindVnicResponse createUnbindVnicResponse() {
        return new UnbindVnicResponse();
    }

    public UncommittedUndoableDisk createUncommittedUndoableDisk() {
        return new UncommittedUndoableDisk();
    }

    public UnconfigureMessageBusProxyRequestType createUnconfigureMessageBusProxyRequestType() {
        return new UnconfigureMessageBusProxyRequestType();
    }

    public UnconfigureMessageBusProxyResponse createUnconfigureMessageBusProxyResponse() {
        return new UnconfigureMessageBusProxyResponse();
    }

    public UnconfiguredPropertyValue createUnconfiguredPropertyValue() {
        return new UnconfiguredPropertyValue();
    }

    public UncustomizableGuest createUncustomizableGuest() {
        return new UncustomizableGuest();
    }

    public UndeployVMRequestType createUndeployVMRequestType() {
        return new UndeployVMRequestType();
    }

    public UndeployVMResponse createUndeployVMResponse() {
        return new UndeployVMResponse();
    }

    public UndoStepRequestType createUndoStepRequestType() {
        return new UndoStepRequestType();
    }

    public UndoStepResponse createUndoStepResponse() {
        return new UndoStepResponse();
    }

    public UnexpectedCustomizationFault createUnexpectedCustomizationFault() {
        return new UnexpectedCustomizationFault();
    }

    public UnexpectedFault createUnexpectedFault() {
        return new UnexpectedFault();
    }

    public UninstallHostPatchTaskResponse createUninstallHostPatchTaskResponse() {
        return new UninstallHostPatchTaskResponse();
    }

    public UninstallIoFilterTaskResponse createUninstallIoFilterTaskResponse() {
        return new UninstallIoFilterTaskResponse();
    }

    public UninstallServiceRequestType createUninstallServiceRequestType() {
        return new UninstallServiceRequestType();
    }

    public UninstallServiceResponse createUninstallServiceResponse() {
        return new UninstallServiceResponse();
    }

    public UnlicensedVirtualMachinesEvent createUnlicensedVirtualMachinesEvent() {
        return new UnlicensedVirtualMachinesEvent();
    }

    public UnlicensedVirtualMachinesFoundEvent createUnlicensedVirtualMachinesFoundEvent() {
        return new UnlicensedVirtualMachinesFoundEvent();
    }

    public UnmapVmfsVolumeExTaskResponse createUnmapVmfsVolumeExTaskResponse() {
        return new UnmapVmfsVolumeExTaskResponse();
    }

    public UnmountDiskMappingTaskResponse createUnmountDiskMappingTaskResponse() {
        return new UnmountDiskMappingTaskResponse();
    }

    public UnmountForceMountedVmfsVolumeResponse createUnmountForceMountedVmfsVolumeResponse() {
        return new UnmountForceMountedVmfsVolumeResponse();
    }

    public UnmountToolsInstallerRequestType createUnmountToolsInstallerRequestType() {
        return new UnmountToolsInstallerRequestType();
    }

    public UnmountToolsInstallerResponse createUnmountToolsInstallerResponse() {
        return new UnmountToolsInstallerResponse();
    }

    public UnmountVffsVolumeResponse createUnmountVffsVolumeResponse() {
        return new UnmountVffsVolumeResponse();
    }

    public UnmountVmfsVolumeExTaskResponse createUnmountVmfsVolumeExTaskResponse() {
        return new UnmountVmfsVolumeExTaskResponse();
    }

    public UnmountVmfsVolumeRequestType createUnmountVmfsVolumeRequestType() {
        return new UnmountVmfsVolumeRequestType();
    }

    public UnmountVmfsVolumeResponse createUnmountVmfsVolumeResponse() {
        return new UnmountVmfsVolumeResponse();
    }

    public UnpauseRequestType createUnpauseRequestType() {
        return new UnpauseRequestType();
    }

    public UnpauseResponse createUnpauseResponse() {
        return new UnpauseResponse();
    }

    public UnregisterAndDestroyRequestType createUnregisterAndDestroyRequestType() {
        return new UnregisterAndDestroyRequestType();
    }

    public UnregisterAndDestroyTaskResponse createUnregisterAndDestroyTaskResponse() {
        return new UnregisterAndDestroyTaskResponse();
    }

    public UnregisterEntitiesRequestType createUnregisterEntitiesRequestType() {
        return new UnregisterEntitiesRequestType();
    }

    public UnregisterEntitiesResponse createUnregisterEntitiesResponse() {
        return new UnregisterEntitiesResponse();
    }

    public UnregisterEntityRequestType createUnregisterEntityRequestType() {
        return new UnregisterEntityRequestType();
    }

    public UnregisterEntityResponse createUnregisterEntityResponse() {
        return new UnregisterEntityResponse();
    }

    public UnregisterExtensionRequestType createUnregisterExtensionRequestType() {
        return new UnregisterExtensionRequestType();
    }

    public UnregisterExtensionResponse createUnregisterExtensionResponse() {
        return new UnregisterExtensionResponse();
    }

    public UnregisterHealthUpdateProviderResponse createUnregisterHealthUpdateProviderResponse() {
        return new UnregisterHealthUpdateProviderResponse();
    }

    public UnregisterServiceRequestType createUnregisterServiceRequestType() {
        return new UnregisterServiceRequestType();
    }

    public UnregisterServiceResponse createUnregisterServiceResponse() {
        return new UnregisterServiceResponse();
    }

    public UnregisterStatsProviderRequestType createUnregisterStatsProviderRequestType() {
        return new UnregisterStatsProviderRequestType();
    }

    public UnregisterStatsProviderResponse createUnregisterStatsProviderResponse() {
        return new UnregisterStatsProviderResponse();
    }

    public UnregisterVAppRequestType createUnregisterVAppRequestType() {
        return new UnregisterVAppRequestType();
    }

    public UnregisterVAppTaskResponse createUnregisterVAppTaskResponse() {
        return new UnregisterVAppTaskResponse();
    }

    public UnregisterVMRequestType createUnregisterVMRequestType() {
        return new UnregisterVMRequestType();
    }

    public UnregisterVMResponse createUnregisterVMResponse() {
        return new UnregisterVMResponse();
    }

    public UnsharedSwapVMotionNotSupported createUnsharedSwapVMotionNotSupported() {
        return new UnsharedSwapVMotionNotSupported();
    }

    public UnsupportedDatastore createUnsupportedDatastore() {
        return new UnsupportedDatastore();
    }

    public UnsupportedGuest createUnsupportedGuest() {
        return new UnsupportedGuest();
    }

    public UnsupportedVmxLocation createUnsupportedVmxLocation() {
        return new UnsupportedVmxLocation();
    }

    public UnusedVirtualDiskBlocksNotScrubbed createUnusedVirtualDiskBlocksNotScrubbed() {
        return new UnusedVirtualDiskBlocksNotScrubbed();
    }

    public UpdateAccessRequestType createUpdateAccessRequestType() {
        return new UpdateAccessRequestType();
    }

    public UpdateAccessResponse createUpdateAccessResponse() {
        return new UpdateAccessResponse();
    }

    public UpdateAgentVmInfoRequestType createUpdateAgentVmInfoRequestType() {
        return new UpdateAgentVmInfoRequestType();
    }

    public UpdateAgentVmInfoResponse createUpdateAgentVmInfoResponse() {
        return new UpdateAgentVmInfoResponse();
    }

    public UpdateAnswerFileTaskResponse createUpdateAnswerFileTaskResponse() {
        return new UpdateAnswerFileTaskResponse();
    }

    public UpdateAssignedLicenseResponse createUpdateAssignedLicenseResponse() {
        return new UpdateAssignedLicenseResponse();
    }

    public UpdateAssociatedLicenseDataRequestType createUpdateAssociatedLicenseDataRequestType() {
        return new UpdateAssociatedLicenseDataRequestType();
    }

    public UpdateAssociatedLicenseDataResponse createUpdateAssociatedLicenseDataResponse() {
        return new UpdateAssociatedLicenseDataResponse();
    }

    public UpdateAuthorizationRoleResponse createUpdateAuthorizationRoleResponse() {
        return new UpdateAuthorizationRoleResponse();
    }

    public UpdateBootDeviceResponse createUpdateBootDeviceResponse() {
        return new UpdateBootDeviceResponse();
    }

    public UpdateChildResourceConfigurationResponse createUpdateChildResourceConfigurationResponse() {
        return new UpdateChildResourceConfigurationResponse();
    }

    public UpdateClusterProfileResponse createUpdateClusterProfileResponse() {
        return new UpdateClusterProfileResponse();
    }

    public UpdateComputeResourceAgentInfoRequestType createUpdateComputeResourceAgentInfoRequestType() {
        return new UpdateComputeResourceAgentInfoRequestType();
    }

    public UpdateComputeResourceAgentInfoResponse createUpdateComputeResourceAgentInfoResponse() {
        return new UpdateComputeResourceAgentInfoResponse();
    }

    public UpdateConfigResponse createUpdateConfigResponse() {
        return new UpdateConfigResponse();
    }

    public UpdateConsoleIpRouteConfigRequestType createUpdateConsoleIpRouteConfigRequestType() {
        return new UpdateConsoleIpRouteConfigRequestType();
    }

    public UpdateConsoleIpRouteConfigResponse createUpdateConsoleIpRouteConfigResponse() {
        return new UpdateConsoleIpRouteConfigResponse();
    }

    public UpdateCounterLevelMappingResponse createUpdateCounterLevelMappingResponse() {
        return new UpdateCounterLevelMappingResponse();
    }

    public UpdateDVSHealthCheckConfigTaskResponse createUpdateDVSHealthCheckConfigTaskResponse() {
        return new UpdateDVSHealthCheckConfigTaskResponse();
    }

    public UpdateDVSLacpGroupConfigTaskResponse createUpdateDVSLacpGroupConfigTaskResponse() {
        return new UpdateDVSLacpGroupConfigTaskResponse();
    }

    public UpdateDataResponse createUpdateDataResponse() {
        return new UpdateDataResponse();
    }

    public UpdateDateTimeConfigResponse createUpdateDateTimeConfigResponse() {
        return new UpdateDateTimeConfigResponse();
    }

    public UpdateDateTimeResponse createUpdateDateTimeResponse() {
        return new UpdateDateTimeResponse();
    }

    public UpdateDefaultPolicyResponse createUpdateDefaultPolicyResponse() {
        return new UpdateDefaultPolicyResponse();
    }

    public UpdateDiskPartitionsResponse createUpdateDiskPartitionsResponse() {
        return new UpdateDiskPartitionsResponse();
    }

    public UpdateDnsConfigResponse createUpdateDnsConfigResponse() {
        return new UpdateDnsConfigResponse();
    }

    public UpdateDvsCapabilityResponse createUpdateDvsCapabilityResponse() {
        return new UpdateDvsCapabilityResponse();
    }

    public UpdateDvsOpaqueDataExRequestType createUpdateDvsOpaqueDataExRequestType() {
        return new UpdateDvsOpaqueDataExRequestType();
    }

    public UpdateDvsOpaqueDataExTaskResponse createUpdateDvsOpaqueDataExTaskResponse() {
        return new UpdateDvsOpaqueDataExTaskResponse();
    }

    public UpdateDvsOpaqueDataRequestType createUpdateDvsOpaqueDataRequestType() {
        return new UpdateDvsOpaqueDataRequestType();
    }

    public UpdateDvsOpaqueDataTaskResponse createUpdateDvsOpaqueDataTaskResponse() {
        return new UpdateDvsOpaqueDataTaskResponse();
    }

    public UpdateEntitiesPropertiesRequestType createUpdateEntitiesPropertiesRequestType() {
        return new UpdateEntitiesPropertiesRequestType();
    }

    public UpdateEntitiesPropertiesResponse createUpdateEntitiesPropertiesResponse() {
        return new UpdateEntitiesPropertiesResponse();
    }

    public UpdateEntityRequestType createUpdateEntityRequestType() {
        return new UpdateEntityRequestType();
    }

    public UpdateEntityResponse createUpdateEntityResponse() {
        return new UpdateEntityResponse();
    }

    public UpdateEntryRequestType createUpdateEntryRequestType() {
        return new UpdateEntryRequestType();
    }

    public UpdateEntryResponse createUpdateEntryResponse() {
        return new UpdateEntryResponse();
    }

    public UpdateExtensionDataRequestType createUpdateExtensionDataRequestType() {
        return new UpdateExtensionDataRequestType();
    }

    public UpdateExtensionDataResponse createUpdateExtensionDataResponse() {
        return new UpdateExtensionDataResponse();
    }

    public UpdateExtensionRequestType createUpdateExtensionRequestType() {
        return new UpdateExtensionRequestType();
    }

    public UpdateExtensionResponse createUpdateExtensionResponse() {
        return new UpdateExtensionResponse();
    }

    public UpdateFeatureInUseRequestType createUpdateFeatureInUseRequestType() {
        return new UpdateFeatureInUseRequestType();
    }

    public UpdateFeatureInUseResponse createUpdateFeatureInUseResponse() {
        return new UpdateFeatureInUseResponse();
    }

    public UpdateFlagsResponse createUpdateFlagsResponse() {
        return new UpdateFlagsResponse();
    }

    public UpdateGraphicsConfigResponse createUpdateGraphicsConfigResponse() {
        return new UpdateGraphicsConfigResponse();
    }

    public UpdateHostCustomizationsRequestType createUpdateHostCustomizationsRequestType() {
        return new UpdateHostCustomizationsRequestType();
    }

    public UpdateHostCustomizationsTaskResponse createUpdateHostCustomizationsTaskResponse() {
        return new UpdateHostCustomizationsTaskResponse();
    }

    public UpdateHostImageAcceptanceLevelResponse createUpdateHostImageAcceptanceLevelResponse() {
        return new UpdateHostImageAcceptanceLevelResponse();
    }

    public UpdateHostProfileResponse createUpdateHostProfileResponse() {
        return new UpdateHostProfileResponse();
    }

    public UpdateHostSpecificationResponse createUpdateHostSpecificationResponse() {
        return new UpdateHostSpecificationResponse();
    }

    public UpdateHostSubSpecificationResponse createUpdateHostSubSpecificationResponse() {
        return new UpdateHostSubSpecificationResponse();
    }

    public UpdateInternetScsiAdvancedOptionsResponse createUpdateInternetScsiAdvancedOptionsResponse() {
        return new UpdateInternetScsiAdvancedOptionsResponse();
    }

    public UpdateInternetScsiAliasResponse createUpdateInternetScsiAliasResponse() {
        return new UpdateInternetScsiAliasResponse();
    }

    public UpdateInternetScsiAuthenticationPropertiesResponse createUpdateInternetScsiAuthenticationPropertiesResponse() {
        return new UpdateInternetScsiAuthenticationPropertiesResponse();
    }

    public UpdateInternetScsiDigestPropertiesResponse createUpdateInternetScsiDigestPropertiesResponse() {
        return new UpdateInternetScsiDigestPropertiesResponse();
    }

    public UpdateInternetScsiDiscoveryPropertiesResponse createUpdateInternetScsiDiscoveryPropertiesResponse() {
        return new UpdateInternetScsiDiscoveryPropertiesResponse();
    }

    public UpdateInternetScsiIPPropertiesResponse createUpdateInternetScsiIPPropertiesResponse() {
        return new UpdateInternetScsiIPPropertiesResponse();
    }

    public UpdateInternetScsiNameResponse createUpdateInternetScsiNameResponse() {
        return new UpdateInternetScsiNameResponse();
    }

    public UpdateIoFilterPolicyRequestType createUpdateIoFilterPolicyRequestType() {
        return new UpdateIoFilterPolicyRequestType();
    }

    public UpdateIoFilterPolicyResponse createUpdateIoFilterPolicyResponse() {
        return new UpdateIoFilterPolicyResponse();
    }

    public UpdateIpConfigResponse createUpdateIpConfigResponse() {
        return new UpdateIpConfigResponse();
    }

    public UpdateIpPoolResponse createUpdateIpPoolResponse() {
        return new UpdateIpPoolResponse();
    }

    public UpdateIpRouteConfigResponse createUpdateIpRouteConfigResponse() {
        return new UpdateIpRouteConfigResponse();
    }

    public UpdateIpRouteTableConfigResponse createUpdateIpRouteTableConfigResponse() {
        return new UpdateIpRouteTableConfigResponse();
    }

    public UpdateIpmiResponse createUpdateIpmiResponse() {
        return new UpdateIpmiResponse();
    }

    public UpdateKmipServerRequestType createUpdateKmipServerRequestType() {
        return new UpdateKmipServerRequestType();
    }

    public UpdateKmipServerResponse createUpdateKmipServerResponse() {
        return new UpdateKmipServerResponse();
    }

    public UpdateKmsSignedCsrClientCertRequestType createUpdateKmsSignedCsrClientCertRequestType() {
        return new UpdateKmsSignedCsrClientCertRequestType();
    }

    public UpdateKmsSignedCsrClientCertResponse createUpdateKmsSignedCsrClientCertResponse() {
        return new UpdateKmsSignedCsrClientCertResponse();
    }

    public UpdateLibraryRequestType createUpdateLibraryRequestType() {
        return new UpdateLibraryRequestType();
    }

    public UpdateLibraryResponse createUpdateLibraryResponse() {
        return new UpdateLibraryResponse();
    }

    public UpdateLicenseLabelResponse createUpdateLicenseLabelResponse() {
        return new UpdateLicenseLabelResponse();
    }

    public UpdateLicenseResponse createUpdateLicenseResponse() {
        return new UpdateLicenseResponse();
    }

    public UpdateLinkedChildrenResponse createUpdateLinkedChildrenResponse() {
        return new UpdateLinkedChildrenResponse();
    }

    public UpdateLocalSwapDatastoreRequestType createUpdateLocalSwapDatastoreRequestType() {
        return new UpdateLocalSwapDatastoreRequestType();
    }

    public UpdateLocalSwapDatastoreResponse createUpdateLocalSwapDatastoreResponse() {
        return new UpdateLocalSwapDatastoreResponse();
    }

    public UpdateLockdownExceptionsRequestType createUpdateLockdownExceptionsRequestType() {
        return new UpdateLockdownExceptionsRequestType();
    }

    public UpdateLockdownExceptionsResponse createUpdateLockdownExceptionsResponse() {
        return new UpdateLockdownExceptionsResponse();
    }

    public UpdateManagementServerIpRequestType createUpdateManagementServerIpRequestType() {
        return new UpdateManagementServerIpRequestType();
    }

    public UpdateManagementServerIpResponse createUpdateManagementServerIpResponse() {
        return new UpdateManagementServerIpResponse();
    }

    public UpdateMemMirrorFlagRequestType createUpdateMemMirrorFlagRequestType() {
        return new UpdateMemMirrorFlagRequestType();
    }

    public UpdateMemMirrorFlagResponse createUpdateMemMirrorFlagResponse() {
        return new UpdateMemMirrorFlagResponse();
    }

    public UpdateMetadataRequestType createUpdateMetadataRequestType() {
        return new UpdateMetadataRequestType();
    }

    public UpdateMetadataResponse createUpdateMetadataResponse() {
        return new UpdateMetadataResponse();
    }

    public UpdateModuleOptionStringResponse createUpdateModuleOptionStringResponse() {
        return new UpdateModuleOptionStringResponse();
    }

    public UpdateNamespaceRequestType createUpdateNamespaceRequestType() {
        return new UpdateNamespaceRequestType();
    }

    public UpdateNamespaceResponse createUpdateNamespaceResponse() {
        return new UpdateNamespaceResponse();
    }

    public UpdateNetworkConfigResponse createUpdateNetworkConfigResponse() {
        return new UpdateNetworkConfigResponse();
    }

    public UpdateNetworkResourcePoolResponse createUpdateNetworkResourcePoolResponse() {
        return new UpdateNetworkResourcePoolResponse();
    }

    public UpdateOptionsResponse createUpdateOptionsResponse() {
        return new UpdateOptionsResponse();
    }

    public UpdatePassthruConfigResponse createUpdatePassthruConfigResponse() {
        return new UpdatePassthruConfigResponse();
    }

    public UpdatePerfIntervalResponse createUpdatePerfIntervalResponse() {
        return new UpdatePerfIntervalResponse();
    }

    public UpdatePhysicalNicLinkSpeedResponse createUpdatePhysicalNicLinkSpeedResponse() {
        return new UpdatePhysicalNicLinkSpeedResponse();
    }

    public UpdatePortGroupResponse createUpdatePortGroupResponse() {
        return new UpdatePortGroupResponse();
    }

    public UpdateProgressRequestType createUpdateProgressRequestType() {
        return new UpdateProgressRequestType();
    }

    public UpdateProgressResponse createUpdateProgressResponse() {
        return new UpdateProgressResponse();
    }

    public UpdateReferenceHostRequestType createUpdateReferenceHostRequestType() {
        return new UpdateReferenceHostRequestType();
    }

    public UpdateReferenceHostResponse createUpdateReferenceHostResponse() {
        return new UpdateReferenceHostResponse();
    }

    public UpdateRulesetResponse createUpdateRulesetResponse() {
        return new UpdateRulesetResponse();
    }

    public UpdateScsiLunDisplayNameResponse createUpdateScsiLunDisplayNameResponse() {
        return new UpdateScsiLunDisplayNameResponse();
    }

    public UpdateSelfSignedClientCertRequestType createUpdateSelfSignedClientCertRequestType() {
        return new UpdateSelfSignedClientCertRequestType();
    }

    public UpdateSelfSignedClientCertResponse createUpdateSelfSignedClientCertResponse() {
        return new UpdateSelfSignedClientCertResponse();
    }

    public UpdateServiceConsoleVirtualNicResponse createUpdateServiceConsoleVirtualNicResponse() {
        return new UpdateServiceConsoleVirtualNicResponse();
    }

    public UpdateServiceMessageRequestType createUpdateServiceMessageRequestType() {
        return new UpdateServiceMessageRequestType();
    }

    public UpdateServiceMessageResponse createUpdateServiceMessageResponse() {
        return new UpdateServiceMessageResponse();
    }

    public UpdateServicePolicyResponse createUpdateServicePolicyResponse() {
        return new UpdateServicePolicyResponse();
    }

    public UpdateSet createUpdateSet() {
        return new UpdateSet();
    }

    public UpdateSoftwareInternetScsiEnabledRequestType createUpdateSoftwareInternetScsiEnabledRequestType() {
        return new UpdateSoftwareInternetScsiEnabledRequestType();
    }

    public UpdateSoftwareInternetScsiEnabledResponse createUpdateSoftwareInternetScsiEnabledResponse() {
        return new UpdateSoftwareInternetScsiEnabledResponse();
    }

    public UpdateSslThumbprintInfoRequestType createUpdateSslThumbprintInfoRequestType() {
        return new UpdateSslThumbprintInfoRequestType();
    }

    public UpdateSslThumbprintInfoResponse createUpdateSslThumbprintInfoResponse() {
        return new UpdateSslThumbprintInfoResponse();
    }

    public UpdateStatsRequestType createUpdateStatsRequestType() {
        return new UpdateStatsRequestType();
    }

    public UpdateStatsResponse createUpdateStatsResponse() {
        return new UpdateStatsResponse();
    }

    public UpdateSystemResourcesResponse createUpdateSystemResourcesResponse() {
        return new UpdateSystemResourcesResponse();
    }

    public UpdateSystemSwapConfigurationResponse createUpdateSystemSwapConfigurationResponse() {
        return new UpdateSystemSwapConfigurationResponse();
    }

    public UpdateSystemUsersResponse createUpdateSystemUsersResponse() {
        return new UpdateSystemUsersResponse();
    }

    public UpdateTaskConfigSpecRequestType createUpdateTaskConfigSpecRequestType() {
        return new UpdateTaskConfigSpecRequestType();
    }

    public UpdateTaskConfigSpecResponse createUpdateTaskConfigSpecResponse() {
        return new UpdateTaskConfigSpecResponse();
    }

    public UpdateUsageResponse createUpdateUsageResponse() {
        return new UpdateUsageResponse();
    }

    public UpdateUserResponse createUpdateUserResponse() {
        return new UpdateUserResponse();
    }

    public UpdateVAppConfigResponse createUpdateVAppConfigResponse() {
        return new UpdateVAppConfigResponse();
    }

    public UpdateVRPRequestType createUpdateVRPRequestType() {
        return new UpdateVRPRequestType();
    }

    public UpdateVRPResponse createUpdateVRPResponse() {
        return new UpdateVRPResponse();
    }

    public UpdateVStorageInfrastructureObjectPolicyTaskResponse createUpdateVStorageInfrastructureObjectPolicyTaskResponse() {
        return new UpdateVStorageInfrastructureObjectPolicyTaskResponse();
    }

    public UpdateVStorageObjectPolicyRequestType createUpdateVStorageObjectPolicyRequestType() {
        return new UpdateVStorageObjectPolicyRequestType();
    }

    public UpdateVStorageObjectPolicyTaskResponse createUpdateVStorageObjectPolicyTaskResponse() {
        return new UpdateVStorageObjectPolicyTaskResponse();
    }

    public UpdateVVolVirtualMachineFilesRequestType createUpdateVVolVirtualMachineFilesRequestType() {
        return new UpdateVVolVirtualMachineFilesRequestType();
    }

    public UpdateVVolVirtualMachineFilesTaskResponse createUpdateVVolVirtualMachineFilesTaskResponse() {
        return new UpdateVVolVirtualMachineFilesTaskResponse();
    }

    public UpdateVasaClientContextRequestType createUpdateVasaClientContextRequestType() {
        return new UpdateVasaClientContextRequestType();
    }

    public UpdateVasaClientContextResponse createUpdateVasaClientContextResponse() {
        return new UpdateVasaClientContextResponse();
    }

    public UpdateVasaProviderStateRequestType createUpdateVasaProviderStateRequestType() {
        return new UpdateVasaProviderStateRequestType();
    }

    public UpdateVasaProviderStateResponse createUpdateVasaProviderStateResponse() {
        return new UpdateVasaProviderStateResponse();
    }

    public UpdateVirtualMachineFilesResult createUpdateVirtualMachineFilesResult() {
        return new UpdateVirtualMachineFilesResult();
    }

    public UpdateVirtualMachineFilesResultFailedVmFileInfo createUpdateVirtualMachineFilesResultFailedVmFileInfo() {
        return new UpdateVirtualMachineFilesResultFailedVmFileInfo();
    }

    public UpdateVirtualMachineFilesTaskResponse createUpdateVirtualMachineFilesTaskResponse() {
        return new UpdateVirtualMachineFilesTaskResponse();
    }

    public UpdateVirtualNicResponse createUpdateVirtualNicResponse() {
        return new UpdateVirtualNicResponse();
    }

    public UpdateVirtualSwitchResponse createUpdateVirtualSwitchResponse() {
        return new UpdateVirtualSwitchResponse();
    }

    public UpdateVmfsUnmapBandwidthResponse createUpdateVmfsUnmapBandwidthResponse() {
        return new UpdateVmfsUnmapBandwidthResponse();
    }

    public UpdateVmfsUnmapPriorityResponse createUpdateVmfsUnmapPriorityResponse() {
        return new UpdateVmfsUnmapPriorityResponse();
    }

    public UpdateVsanTaskResponse createUpdateVsanTaskResponse() {
        return new UpdateVsanTaskResponse();
    }

    public UpdateVvolDatastoreInternalRequestType createUpdateVvolDatastoreInternalRequestType() {
        return new UpdateVvolDatastoreInternalRequestType();
    }

    public UpdateVvolDatastoreInternalResponse createUpdateVvolDatastoreInternalResponse() {
        return new UpdateVvolDatastoreInternalResponse();
    }

    public UpdatedAgentBeingRestartedEvent createUpdatedAgentBeingRestartedEvent() {
        return new UpdatedAgentBeingRestartedEvent();
    }

    public UpgradeDestinationRequestType createUpgradeDestinationRequestType() {
        return new UpgradeDestinationRequestType();
    }

    public UpgradeDestinationTaskResponse createUpgradeDestinationTaskResponse() {
        return new UpgradeDestinationTaskResponse();
    }

    public UpgradeEvent createUpgradeEvent() {
        return new UpgradeEvent();
    }

    public UpgradeIoFilterTaskResponse createUpgradeIoFilterTaskResponse() {
        return new UpgradeIoFilterTaskResponse();
    }

    public UpgradeRequestType createUpgradeRequestType() {
        return new UpgradeRequestType();
    }

    public UpgradeResponse createUpgradeResponse() {
        return new UpgradeResponse();
    }

    public UpgradeToolsRequestType createUpgradeToolsRequestType() {
        return new UpgradeToolsRequestType();
    }

    public UpgradeToolsTaskResponse createUpgradeToolsTaskResponse() {
        return new UpgradeToolsTaskResponse();
    }

    public UpgradeVMRequestType createUpgradeVMRequestType() {
        return new UpgradeVMRequestType();
    }

    public UpgradeVMTaskResponse createUpgradeVMTaskResponse() {
        return new UpgradeVMTaskResponse();
    }

    public UplinkPortMtuNotSupportEvent createUplinkPortMtuNotSupportEvent() {
        return new UplinkPortMtuNotSupportEvent();
    }

    public UplinkPortMtuSupportEvent createUplinkPortMtuSupportEvent() {
        return new UplinkPortMtuSupportEvent();
    }

    public UplinkPortResourceSpec createUplinkPortResourceSpec() {
        return new UplinkPortResourceSpec();
    }

    public UplinkPortVlanTrunkedEvent createUplinkPortVlanTrunkedEvent() {
        return new UplinkPortVlanTrunkedEvent();
    }

    public UplinkPortVlanUntrunkedEvent createUplinkPortVlanUntrunkedEvent() {
        return new UplinkPortVlanUntrunkedEvent();
    }

    public UsbScanCodeSpec createUsbScanCodeSpec() {
        return new UsbScanCodeSpec();
    }

    public UsbScanCodeSpecKeyEvent createUsbScanCodeSpecKeyEvent() {
        return new UsbScanCodeSpecKeyEvent();
    }

    public UserGroupProfile createUserGroupProfile() {
        return new UserGroupProfile();
    }

    public UserLoginSessionEvent createUserLoginSessionEvent() {
        return new UserLoginSessionEvent();
    }

    public UserLogoutSessionEvent createUserLogoutSessionEvent() {
        return new UserLogoutSessionEvent();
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

    public VASAStorageArray createVASAStorageArray() {
        return new VASAStorageArray();
    }

    public VAppCloneSpec createVAppCloneSpec() {
        return new VAppCloneSpec();
    }

    public VAppCloneSpecNetworkMappingPair createVAppCloneSpecNetworkMappingPair() {
        return new VAppCloneSpecNetworkMappingPair();
    }

    public VAppCloneSpecResourceMap createVAppCloneSpecResourceMap() {
        return new VAppCloneSpecResourceMap();
    }

    public VAppConfigFault createVAppConfigFault() {
        return new VAppConfigFault();
    }

    public VAppConfigSpec createVAppConfigSpec() {
        return new VAppConfigSpec();
    }

    public VAppEntityConfigInfo createVAppEntityConfigInfo() {
        return new VAppEntityConfigInfo();
    }

    public VAppOperationInProgress createVAppOperationInProgress() {
        return new VAppOperationInProgress();
    }

    public VAppOvfSectionInfo createVAppOvfSectionInfo() {
        return new VAppOvfSectionInfo();
    }

    public VAppOvfSectionSpec createVAppOvfSectionSpec() {
        return new VAppOvfSectionSpec();
    }

    public VAppProductInfo createVAppProductInfo() {
        return new VAppProductInfo();
    }

    public VAppProductSpec createVAppProductSpec() {
        return new VAppProductSpec();
    }

    public VAppPropertyFault createVAppPropertyFault() {
        return new VAppPropertyFault();
    }

    public VAppPropertyInfo createVAppPropertyInfo() {
        return new VAppPropertyInfo();
    }

    public VAppPropertySpec createVAppPropertySpec() {
        return new VAppPropertySpec();
    }

    public VAppTaskInProgress createVAppTaskInProgress() {
        return new VAppTaskInProgress();
    }

    public VMOnConflictDVPort createVMOnConflictDVPort() {
        return new VMOnConflictDVPort();
    }

    public VMOnVirtualIntranet createVMOnVirtualIntranet() {
        return new VMOnVirtualIntranet();
    }

    public VMotionInterfaceIssue createVMotionInterfaceIssue() {
        return new VMotionInterfaceIssue();
    }

    public VMotionLicenseExpiredEvent createVMotionLicenseExpiredEvent() {
        return new VMotionLicenseExpiredEvent();
    }

    public VMotionProtocolIncompatible createVMotionProtocolIncompatible() {
        return new VMotionProtocolIncompatible();
    }

    public VMwareDVSPvlanConfigSpec createVMwareDVSPvlanConfigSpec() {
        return new VMwareDVSPvlanConfigSpec();
    }

    public VMwareDVSPvlanMapEntry createVMwareDVSPvlanMapEntry() {
        return new VMwareDVSPvlanMapEntry();
    }

    public VMwareDVSVspanConfigSpec createVMwareDVSVspanConfigSpec() {
        return new VMwareDVSVspanConfigSpec();
    }

    public VMwareDvsLacpGroupConfig createVMwareDvsLacpGroupConfig() {
        return new VMwareDvsLacpGroupConfig();
    }

    public VMwareDvsLacpGroupSpec createVMwareDvsLacpGroupSpec() {
        return new VMwareDvsLacpGroupSpec();
    }

    public VMwareIpfixConfig createVMwareIpfixConfig() {
        return new VMwareIpfixConfig();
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

    public VirtualCdromRemotePassthroughBackingOption createVirtualCdromRemotePassthroughBackingOption() {
        return new VirtualCdromRemotePassthroughBackingOption();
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

    public VirtualDeviceRemoteDeviceBackingInfo createVirtualDeviceRemoteDeviceBackingInfo() {
        return new VirtualDeviceRemoteDeviceBackingInfo();
    }

    public VirtualDeviceRemoteDeviceBackingOption createVirtualDeviceRemoteDeviceBackingOption() {
        return new VirtualDeviceRemoteDeviceBackingOption();
    }

    public VirtualDisk createVirtualDisk() {
        return new VirtualDisk();
    }

    public VirtualDiskBlocksNotFullyProvisioned createVirtualDiskBlocksNotFullyProvisioned() {
        return new VirtualDiskBlocksNotFullyProvisioned();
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

    public VirtualEthernetCardDistributedVirtualPortBackingInfo createVirtualEthernetCardDistributedVirtualPortBackingInfo() {
        return new VirtualEthernetCardDistributedVirtualPortBackingInfo();
    }

    public VirtualEthernetCardLegacyNetworkBackingInfo createVirtualEthernetCardLegacyNetworkBackingInfo() {
        return new VirtualEthernetCardLegacyNetworkBackingInfo();
    }

    public VirtualEthernetCardLegacyNetworkBackingOption createVirtualEthernetCardLegacyNetworkBackingOption() {
        return new VirtualEthernetCardLegacyNetworkBackingOption();
    }

    public VirtualEthernetCardNetworkBackingInfo createVirtualEthernetCardNetworkBackingInfo() {
        return new VirtualEthernetCardNetworkBackingInfo();
    }

    public VirtualEthernetCardNetworkBackingOption createVirtualEthernetCardNetworkBackingOption() {
        return new VirtualEthernetCardNetworkBackingOption();
    }

    public VirtualEthernetCardNotSupported createVirtualEthernetCardNotSupported() {
        return new VirtualEthernetCardNotSupported();
    }

    public VirtualEthernetCardOpaqueNetworkBackingInfo createVirtualEthernetCardOpaqueNetworkBackingInfo() {
        return new VirtualEthernetCardOpaqueNetworkBackingInfo();
    }

    public VirtualEthernetCardOpaqueNetworkBackingOption createVirtualEthernetCardOpaqueNetworkBackingOption() {
        return new VirtualEthernetCardOpaqueNetworkBackingOption();
    }

    public VirtualFloppy createVirtualFloppy() {
        return new VirtualFloppy();
    }

    public VirtualFloppyDeviceBackingInfo createVirtualFloppyDeviceBackingInfo() {
        return new VirtualFloppyDeviceBackingInfo();
    }

    public VirtualFloppyDeviceBackingOption createVirtualFloppyDeviceBackingOption() {
        return new VirtualFloppyDeviceBackingOption();
    }

    public VirtualFloppyImageBackingInfo createVirtualFloppyImageBackingInfo() {
        return new VirtualFloppyImageBackingInfo();
    }

    public VirtualFloppyImageBackingOption createVirtualFloppyImageBackingOption() {
        return new VirtualFloppyImageBackingOption();
    }

    public VirtualFloppyOption createVirtualFloppyOption() {
        return new VirtualFloppyOption();
    }

    public VirtualFloppyRemoteDeviceBackingInfo createVirtualFloppyRemoteDeviceBackingInfo() {
        return new VirtualFloppyRemoteDeviceBackingInfo();
    }

    public VirtualFloppyRemoteDeviceBackingOption createVirtualFloppyRemoteDeviceBackingOption() {
        return new VirtualFloppyRemoteDeviceBackingOption();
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

    public VirtualHardwareVersionNotSupported createVirtualHardwareVersionNotSupported() {
        return new VirtualHardwareVersionNotSupported();
    }

    public VirtualHdAudioCard createVirtualHdAudioCard() {
        return new VirtualHdAudioCard();
    }

    public VirtualHdAudioCardOption createVirtualHdAudioCardOption() {
        return new VirtualHdAudioCardOption();
    }

    public VirtualIDEController createVirtualIDEController() {
        return new VirtualIDEController();
    }

    public VirtualKeyboard createVirtualKeyboard() {
        return new VirtualKeyboard();
    }

    public VirtualKeyboardOption createVirtualKeyboardOption() {
        return new VirtualKeyboardOption();
    }

    public VirtualLsiLogicController createVirtualLsiLogicController() {
        return new VirtualLsiLogicController();
    }

    public VirtualLsiLogicControllerOption createVirtualLsiLogicControllerOption() {
        return new VirtualLsiLogicControllerOption();
    }

    public VirtualLsiLogicSASController createVirtualLsiLogicSASController() {
        return new VirtualLsiLogicSASController();
    }

    public VirtualLsiLogicSASControllerOption createVirtualLsiLogicSASControllerOption() {
        return new VirtualLsiLogicSASControllerOption();
    }

    public VirtualMachineAffinityInfo createVirtualMachineAffinityInfo() {
        return new VirtualMachineAffinityInfo();
    }

    public VirtualMachineAssignableHardwareDeviceHint createVirtualMachineAssignableHardwareDeviceHint() {
        return new VirtualMachineAssignableHardwareDeviceHint();
    }

    public VirtualMachineBackupEventInfo createVirtualMachineBackupEventInfo() {
        return new VirtualMachineBackupEventInfo();
    }

    public VirtualMachineBootOptionsBootableCdromDevice createVirtualMachineBootOptionsBootableCdromDevice() {
        return new VirtualMachineBootOptionsBootableCdromDevice();
    }

    public VirtualMachineBootOptionsBootableDevice createVirtualMachineBootOptionsBootableDevice() {
        return new VirtualMachineBootOptionsBootableDevice();
    }

    public VirtualMachineBootOptionsBootableDiskDevice createVirtualMachineBootOptionsBootableDiskDevice() {
        return new VirtualMachineBootOptionsBootableDiskDevice();
    }

    public VirtualMachineBootOptionsBootableEthernetDevice createVirtualMachineBootOptionsBootableEthernetDevice() {
        return new VirtualMachineBootOptionsBootableEthernetDevice();
    }

    public VirtualMachineBootOptionsBootableFloppyDevice createVirtualMachineBootOptionsBootableFloppyDevice() {
        return new VirtualMachineBootOptionsBootableFloppyDevice();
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

    public VirtualMachineCpuIdInfoSpec createVirtualMachineCpuIdInfoSpec() {
        return new VirtualMachineCpuIdInfoSpec();
    }

    public VirtualMachineCreateChildSpec createVirtualMachineCreateChildSpec() {
        return new VirtualMachineCreateChildSpec();
    }

    public VirtualMachineDatastoreVolumeOption createVirtualMachineDatastoreVolumeOption() {
        return new VirtualMachineDatastoreVolumeOption();
    }

    public VirtualMachineDefaultProfileSpec createVirtualMachineDefaultProfileSpec() {
        return new VirtualMachineDefaultProfileSpec();
    }

    public VirtualMachineDefinedProfileSpec createVirtualMachineDefinedProfileSpec() {
        return new VirtualMachineDefinedProfileSpec();
    }

    public VirtualMachineDiskDeviceInfo createVirtualMachineDiskDeviceInfo() {
        return new VirtualMachineDiskDeviceInfo();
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

    public VirtualMachineFileLayoutSnapshotLayout createVirtualMachineFileLayoutSnapshotLayout() {
        return new VirtualMachineFileLayoutSnapshotLayout();
    }

    public VirtualMachineFloppyInfo createVirtualMachineFloppyInfo() {
        return new VirtualMachineFloppyInfo();
    }

    public VirtualMachineForkConfigInfo createVirtualMachineForkConfigInfo() {
        return new VirtualMachineForkConfigInfo();
    }

    public VirtualMachineGuestIntegrityInfo createVirtualMachineGuestIntegrityInfo() {
        return new VirtualMachineGuestIntegrityInfo();
    }

    public VirtualMachineGuestQuiesceSpec createVirtualMachineGuestQuiesceSpec() {
        return new VirtualMachineGuestQuiesceSpec();
    }

    public VirtualMachineIdeDiskDeviceInfo createVirtualMachineIdeDiskDeviceInfo() {
        return new VirtualMachineIdeDiskDeviceInfo();
    }

    public VirtualMachineIdeDiskDevicePartitionInfo createVirtualMachineIdeDiskDevicePartitionInfo() {
        return new VirtualMachineIdeDiskDevicePartitionInfo();
    }

    public VirtualMachineInstantCloneSpec createVirtualMachineInstantCloneSpec() {
        return new VirtualMachineInstantCloneSpec();
    }

    public VirtualMachineInternalConfigSpec createVirtualMachineInternalConfigSpec() {
        return new VirtualMachineInternalConfigSpec();
    }

    public VirtualMachineMemoryReservationSpec createVirtualMachineMemoryReservationSpec() {
        return new VirtualMachineMemoryReservationSpec();
    }

    public VirtualMachineMessage createVirtualMachineMessage() {
        return new VirtualMachineMessage();
    }

    public VirtualMachineMetadataManagerVmMetadata createVirtualMachineMetadataManagerVmMetadata() {
        return new VirtualMachineMetadataManagerVmMetadata();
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

    public VirtualMachineMksConnection createVirtualMachineMksConnection() {
        return new VirtualMachineMksConnection();
    }

    public VirtualMachineMksTicket createVirtualMachineMksTicket() {
        return new VirtualMachineMksTicket();
    }

    public VirtualMachineNamespaceManagerAccessMode createVirtualMachineNamespaceManagerAccessMode() {
        return new VirtualMachineNamespaceManagerAccessMode();
    }

    public VirtualMachineNamespaceManagerCreateSpec createVirtualMachineNamespaceManagerCreateSpec() {
        return new VirtualMachineNamespaceManagerCreateSpec();
    }

    public VirtualMachineNamespaceManagerDataInfo createVirtualMachineNamespaceManagerDataInfo() {
        return new VirtualMachineNamespaceManagerDataInfo();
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

    public VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation createVirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation() {
        return new VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation();
    }

    public VirtualMachineNamespaceManagerQueryResult createVirtualMachineNamespaceManagerQueryResult() {
        return new VirtualMachineNamespaceManagerQueryResult();
    }

    public VirtualMachineNetworkInfo createVirtualMachineNetworkInfo() {
        return new VirtualMachineNetworkInfo();
    }

    public VirtualMachineNetworkShaperInfo createVirtualMachineNetworkShaperInfo() {
        return new VirtualMachineNetworkShaperInfo();
    }

    public VirtualMachineParallelInfo createVirtualMachineParallelInfo() {
        return new VirtualMachineParallelInfo();
    }

    public VirtualMachinePciSharedGpuPassthroughInfo createVirtualMachinePciSharedGpuPassthroughInfo() {
        return new VirtualMachinePciSharedGpuPassthroughInfo();
    }

    public VirtualMachinePrecisionClockInfo createVirtualMachinePrecisionClockInfo() {
        return new VirtualMachinePrecisionClockInfo();
    }

    public VirtualMachineProfileDetails createVirtualMachineProfileDetails() {
        return new VirtualMachineProfileDetails();
    }

    public VirtualMachineProfileDetailsDiskProfileDetails createVirtualMachineProfileDetailsDiskProfileDetails() {
        return new VirtualMachineProfileDetailsDiskProfileDetails();
    }

    public VirtualMachineProfileRawData createVirtualMachineProfileRawData() {
        return new VirtualMachineProfileRawData();
    }

    public VirtualMachineProfileSpec createVirtualMachineProfileSpec() {
        return new VirtualMachineProfileSpec();
    }

    public VirtualMachinePropertyRelation createVirtualMachinePropertyRelation() {
        return new VirtualMachinePropertyRelation();
    }

    public VirtualMachineProvisioningPolicy createVirtualMachineProvisioningPolicy() {
        return new VirtualMachineProvisioningPolicy();
    }

    public VirtualMachineProvisioningPolicyConfigPolicy createVirtualMachineProvisioningPolicyConfigPolicy() {
        return new VirtualMachineProvisioningPolicyConfigPolicy();
    }

    public VirtualMachineProvisioningPolicyFilePolicy createVirtualMachineProvisioningPolicyFilePolicy() {
        return new VirtualMachineProvisioningPolicyFilePolicy();
    }

    public VirtualMachineProvisioningPolicyPolicy createVirtualMachineProvisioningPolicyPolicy() {
        return new VirtualMachineProvisioningPolicyPolicy();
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

    public VirtualMachineRuntimeInfoDasProtectionState createVirtualMachineRuntimeInfoDasProtectionState() {
        return new VirtualMachineRuntimeInfoDasProtectionState();
    }

    public VirtualMachineSerialInfo createVirtualMachineSerialInfo() {
        return new VirtualMachineSerialInfo();
    }

    public VirtualMachineSgxInfo createVirtualMachineSgxInfo() {
        return new VirtualMachineSgxInfo();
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

    public VirtualMachineVcpuConfig createVirtualMachineVcpuConfig() {
        return new VirtualMachineVcpuConfig();
    }

    public VirtualMachineVideoCard createVirtualMachineVideoCard() {
        return new VirtualMachineVideoCard();
    }

    public VirtualMachineWindowsQuiesceSpec createVirtualMachineWindowsQuiesceSpec() {
        return new VirtualMachineWindowsQuiesceSpec();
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

    public VirtualPCIPassthroughDynamicBackingOption createVirtualPCIPassthroughDynamicBackingOption() {
        return new VirtualPCIPassthroughDynamicBackingOption();
    }

    public VirtualPCIPassthroughPluginBackingInfo createVirtualPCIPassthroughPluginBackingInfo() {
        return new VirtualPCIPassthroughPluginBackingInfo();
    }

    public VirtualPCIPassthroughVmiopBackingInfo createVirtualPCIPassthroughVmiopBackingInfo() {
        return new VirtualPCIPassthroughVmiopBackingInfo();
    }

    public VirtualPrecisionClock createVirtualPrecisionClock() {
        return new VirtualPrecisionClock();
    }

    public VirtualPrecisionClockOption createVirtualPrecisionClockOption() {
        return new VirtualPrecisionClockOption();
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

    public VirtualSCSIControllerOption createVirtualSCSIControllerOption() {
        return new VirtualSCSIControllerOption();
    }

    public VirtualSoundCard createVirtualSoundCard() {
        return new VirtualSoundCard();
    }

    public VirtualSoundCardOption createVirtualSoundCardOption() {
        return new VirtualSoundCardOption();
    }

    public VirtualTPM createVirtualTPM() {
        return new VirtualTPM();
    }

    public VirtualUSBRemoteClientBackingOption createVirtualUSBRemoteClientBackingOption() {
        return new VirtualUSBRemoteClientBackingOption();
    }

    public VirtualWDTOption createVirtualWDTOption() {
        return new VirtualWDTOption();
    }

    public VmAlreadyExistsInDatacenter createVmAlreadyExistsInDatacenter() {
        return new VmAlreadyExistsInDatacenter();
    }

    public VmBeingRelocatedEvent createVmBeingRelocatedEvent() {
        return new VmBeingRelocatedEvent();
    }

    public VmConfigFault createVmConfigFault() {
        return new VmConfigFault();
    }

    public VmConfigFileInfo createVmConfigFileInfo() {
        return new VmConfigFileInfo();
    }

    public VmConfigFileQuery createVmConfigFileQuery() {
        return new VmConfigFileQuery();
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

    public VmDiskFileQueryFlags createVmDiskFileQueryFlags() {
        return new VmDiskFileQueryFlags();
    }

    public VmEvent createVmEvent() {
        return new VmEvent();
    }

    public VmEventArgument createVmEventArgument() {
        return new VmEventArgument();
    }

    public VmFaultToleranceIssue createVmFaultToleranceIssue() {
        return new VmFaultToleranceIssue();
    }

    public VmGuestStandbyEvent createVmGuestStandbyEvent() {
        return new VmGuestStandbyEvent();
    }

    public VmInstanceUuidAssignedEvent createVmInstanceUuidAssignedEvent() {
        return new VmInstanceUuidAssignedEvent();
    }

    public VmLimitLicense createVmLimitLicense() {
        return new VmLimitLicense();
    }

    public VmLogFileInfo createVmLogFileInfo() {
        return new VmLogFileInfo();
    }

    public VmLogFileQuery createVmLogFileQuery() {
        return new VmLogFileQuery();
    }

    public VmMaxFTRestartCountReached createVmMaxFTRestartCountReached() {
        return new VmMaxFTRestartCountReached();
    }

    public VmMaxRestartCountReached createVmMaxRestartCountReached() {
        return new VmMaxRestartCountReached();
    }

    public VmMessageErrorEvent createVmMessageErrorEvent() {
        return new VmMessageErrorEvent();
    }

    public VmMessageEvent createVmMessageEvent() {
        return new VmMessageEvent();
    }

    public VmMessageWarningEvent createVmMessageWarningEvent() {
        return new VmMessageWarningEvent();
    }

    public VmMetadataInaccessibleFault createVmMetadataInaccessibleFault() {
        return new VmMetadataInaccessibleFault();
    }

    public VmMetadataInvalidOwner createVmMetadataInvalidOwner() {
        return new VmMetadataInvalidOwner();
    }

    public VmMetadataManagerFault createVmMetadataManagerFault() {
        return new VmMetadataManagerFault();
    }

    public VmMetadataOpFailedRetry createVmMetadataOpFailedRetry() {
        return new VmMetadataOpFailedRetry();
    }

    public VmMigratedEvent createVmMigratedEvent() {
        return new VmMigratedEvent();
    }

    public VmMonitorIncompatibleForFaultTolerance createVmMonitorIncompatibleForFaultTolerance() {
        return new VmMonitorIncompatibleForFaultTolerance();
    }

    public VmNoCompatibleHostForSecondaryEvent createVmNoCompatibleHostForSecondaryEvent() {
        return new VmNoCompatibleHostForSecondaryEvent();
    }

    public VmNoNetworkAccessEvent createVmNoNetworkAccessEvent() {
        return new VmNoNetworkAccessEvent();
    }

    public VmNvramFileInfo createVmNvramFileInfo() {
        return new VmNvramFileInfo();
    }

    public VmNvramFileQuery createVmNvramFileQuery() {
        return new VmNvramFileQuery();
    }

    public VmOrphanedEvent createVmOrphanedEvent() {
        return new VmOrphanedEvent();
    }

    public VmPortGroupProfile createVmPortGroupProfile() {
        return new VmPortGroupProfile();
    }

    public VmPowerOffOnIsolationEvent createVmPowerOffOnIsolationEvent() {
        return new VmPowerOffOnIsolationEvent();
    }

    public VmPowerOnDisabled createVmPowerOnDisabled() {
        return new VmPowerOnDisabled();
    }

    public VmPoweredOffEvent createVmPoweredOffEvent() {
        return new VmPoweredOffEvent();
    }

    public VmPoweredOnEvent createVmPoweredOnEvent() {
        return new VmPoweredOnEvent();
    }

    public VmPoweringOnWithCustomizedDVPortEvent createVmPoweringOnWithCustomizedDVPortEvent() {
        return new VmPoweringOnWithCustomizedDVPortEvent();
    }

    public VmReconfiguredEvent createVmReconfiguredEvent() {
        return new VmReconfiguredEvent();
    }

    public VmRegisteredEvent createVmRegisteredEvent() {
        return new VmRegisteredEvent();
    }

    public VmRelayoutSuccessfulEvent createVmRelayoutSuccessfulEvent() {
        return new VmRelayoutSuccessfulEvent();
    }

    public VmRelayoutUpToDateEvent createVmRelayoutUpToDateEvent() {
        return new VmRelayoutUpToDateEvent();
    }

    public VmReloadFromPathEvent createVmReloadFromPathEvent() {
        return new VmReloadFromPathEvent();
    }

    public VmReloadFromPathFailedEvent createVmReloadFromPathFailedEvent() {
        return new VmReloadFromPathFailedEvent();
    }

    public VmRelocateFailedEvent createVmRelocateFailedEvent() {
        return new VmRelocateFailedEvent();
    }

    public VmRelocateSpecEvent createVmRelocateSpecEvent() {
        return new VmRelocateSpecEvent();
    }

    public VmRelocatedEvent createVmRelocatedEvent() {
        return new VmRelocatedEvent();
    }

    public VmRemoteConsoleConnectedEvent createVmRemoteConsoleConnectedEvent() {
        return new VmRemoteConsoleConnectedEvent();
    }

    public VmRemoteConsoleDisconnectedEvent createVmRemoteConsoleDisconnectedEvent() {
        return new VmRemoteConsoleDisconnectedEvent();
    }

    public VmRemovedEvent createVmRemovedEvent() {
        return new VmRemovedEvent();
    }

    public VmRequirementsExceedCurrentEVCModeEvent createVmRequirementsExceedCurrentEVCModeEvent() {
        return new VmRequirementsExceedCurrentEVCModeEvent();
    }

    public VmResettingEvent createVmResettingEvent() {
        return new VmResettingEvent();
    }

    public VmResourceReallocatedEvent createVmResourceReallocatedEvent() {
        return new VmResourceReallocatedEvent();
    }

    public VmRestartedOnAlternateHostEvent createVmRestartedOnAlternateHostEvent() {
        return new VmRestartedOnAlternateHostEvent();
    }

    public VmResumingEvent createVmResumingEvent() {
        return new VmResumingEvent();
    }

    public VmSecondaryAddedEvent createVmSecondaryAddedEvent() {
        return new VmSecondaryAddedEvent();
    }

    public VmSecondaryDisabledBySystemEvent createVmSecondaryDisabledBySystemEvent() {
        return new VmSecondaryDisabledBySystemEvent();
    }

    public VmSecondaryDisabledEvent createVmSecondaryDisabledEvent() {
        return new VmSecondaryDisabledEvent();
    }

    public VmSecondaryEnabledEvent createVmSecondaryEnabledEvent() {
        return new VmSecondaryEnabledEvent();
    }

    public VmSecondaryStartedEvent createVmSecondaryStartedEvent() {
        return new VmSecondaryStartedEvent();
    }

    public VmShutdownOnIsolationEvent createVmShutdownOnIsolationEvent() {
        return new VmShutdownOnIsolationEvent();
    }

    public VmSnapshotFileInfo createVmSnapshotFileInfo() {
        return new VmSnapshotFileInfo();
    }

    public VmSnapshotFileQuery createVmSnapshotFileQuery() {
        return new VmSnapshotFileQuery();
    }

    public VmStartRecordingEvent createVmStartRecordingEvent() {
        return new VmStartRecordingEvent();
    }

    public VmStartReplayingEvent createVmStartReplayingEvent() {
        return new VmStartReplayingEvent();
    }

    public VmStartingEvent createVmStartingEvent() {
        return new VmStartingEvent();
    }

    public VmStartingSecondaryEvent createVmStartingSecondaryEvent() {
        return new VmStartingSecondaryEvent();
    }

    public VmStoppingEvent createVmStoppingEvent() {
        return new VmStoppingEvent();
    }

    public VmSuspendedEvent createVmSuspendedEvent() {
        return new VmSuspendedEvent();
    }

    public VmSuspendingEvent createVmSuspendingEvent() {
        return new VmSuspendingEvent();
    }

    public VmTimedoutStartingSecondaryEvent createVmTimedoutStartingSecondaryEvent() {
        return new VmTimedoutStartingSecondaryEvent();
    }

    public VmToolsUpgradeFault createVmToolsUpgradeFault() {
        return new VmToolsUpgradeFault();
    }

    public VmUnsupportedStartingEvent createVmUnsupportedStartingEvent() {
        return new VmUnsupportedStartingEvent();
    }

    public VmUpgradeFailedEvent createVmUpgradeFailedEvent() {
        return new VmUpgradeFailedEvent();
    }

    public VmVnicPoolReservationViolationClearEvent createVmVnicPoolReservationViolationClearEvent() {
        return new VmVnicPoolReservationViolationClearEvent();
    }

    public VmWwnConflict createVmWwnConflict() {
        return new VmWwnConflict();
    }

    public VmfsAlreadyMounted createVmfsAlreadyMounted() {
        return new VmfsAlreadyMounted();
    }

    public VmfsAmbiguousMount createVmfsAmbiguousMount() {
        return new VmfsAmbiguousMount();
    }

    public VmfsConfigOption createVmfsConfigOption() {
        return new VmfsConfigOption();
    }

    public VmfsDatastoreAllExtentOption createVmfsDatastoreAllExtentOption() {
        return new VmfsDatastoreAllExtentOption();
    }

    public VmfsDatastoreBaseOption createVmfsDatastoreBaseOption() {
        return new VmfsDatastoreBaseOption();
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

    public VmfsDatastoreMultipleExtentOption createVmfsDatastoreMultipleExtentOption() {
        return new VmfsDatastoreMultipleExtentOption();
    }

    public VmfsDatastoreOption createVmfsDatastoreOption() {
        return new VmfsDatastoreOption();
    }

    public VmfsDatastoreSingleExtentOption createVmfsDatastoreSingleExtentOption() {
        return new VmfsDatastoreSingleExtentOption();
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

    public VmwareDistributedVirtualSwitchPvlanSpec createVmwareDistributedVirtualSwitchPvlanSpec() {
        return new VmwareDistributedVirtualSwitchPvlanSpec();
    }

    public VmwareDistributedVirtualSwitchTrunkVlanSpec createVmwareDistributedVirtualSwitchTrunkVlanSpec() {
        return new VmwareDistributedVirtualSwitchTrunkVlanSpec();
    }

    public VmwareDistributedVirtualSwitchVlanIdSpec createVmwareDistributedVirtualSwitchVlanIdSpec() {
        return new VmwareDistributedVirtualSwitchVlanIdSpec();
    }

    public VmwareDistributedVirtualSwitchVlanSpec createVmwareDistributedVirtualSwitchVlanSpec() {
        return new VmwareDistributedVirtualSwitchVlanSpec();
    }

    public VmwareUplinkPortTeamingPolicy createVmwareUplinkPortTeamingPolicy() {
        return new VmwareUplinkPortTeamingPolicy();
    }

    public VnicPortArgument createVnicPortArgument() {
        return new VnicPortArgument();
    }

    public VolumeEditorError createVolumeEditorError() {
        return new VolumeEditorError();
    }

    public VpxdProfileManagerQueryUserInputPolicyOptionsRequestType createVpxdProfileManagerQueryUserInputPolicyOptionsRequestType() {
        return new VpxdProfileManagerQueryUserInputPolicyOptionsRequestType();
    }

    public VpxdProfileManagerQueryUserInputPolicyOptionsResponse createVpxdProfileManagerQueryUserInputPolicyOptionsResponse() {
        return new VpxdProfileManagerQueryUserInputPolicyOptionsResponse();
    }

    public VramLimitLicense createVramLimitLicense() {
        return new VramLimitLicense();
    }

    public VrpResourceAllocationInfo createVrpResourceAllocationInfo() {
        return new VrpResourceAllocationInfo();
    }

    public VsanDecomParam createVsanDecomParam() {
        return new VsanDecomParam();
    }

    public VsanDecommissioningBatch createVsanDecommissioningBatch() {
        return new VsanDecommissioningBatch();
    }

    public VsanDecommissioningCost createVsanDecommissioningCost() {
        return new VsanDecommissioningCost();
    }

    public VsanDecommissioningSatisfiability createVsanDecommissioningSatisfiability() {
        return new VsanDecommissioningSatisfiability();
    }

    public VsanDiskFault createVsanDiskFault() {
        return new VsanDiskFault();
    }

    public VsanFault createVsanFault() {
        return new VsanFault();
    }

    public VsanHostClusterStatus createVsanHostClusterStatus() {
        return new VsanHostClusterStatus();
    }

    public VsanHostClusterStatusState createVsanHostClusterStatusState() {
        return new VsanHostClusterStatusState();
    }

    public VsanHostClusterStatusStateCompletionEstimate createVsanHostClusterStatusStateCompletionEstimate() {
        return new VsanHostClusterStatusStateCompletionEstimate();
    }

    public VsanHostConfigInfo createVsanHostConfigInfo() {
        return new VsanHostConfigInfo();
    }

    public VsanHostConfigInfoNetworkInfo createVsanHostConfigInfoNetworkInfo() {
        return new VsanHostConfigInfoNetworkInfo();
    }

    public VsanHostConfigInfoNetworkInfoPortConfig createVsanHostConfigInfoNetworkInfoPortConfig() {
        return new VsanHostConfigInfoNetworkInfoPortConfig();
    }

    public VsanHostDecommissionMode createVsanHostDecommissionMode() {
        return new VsanHostDecommissionMode();
    }

    public VsanHostDiskMapInfo createVsanHostDiskMapInfo() {
        return new VsanHostDiskMapInfo();
    }

    public VsanHostDiskMapResult createVsanHostDiskMapResult() {
        return new VsanHostDiskMapResult();
    }

    public VsanHostDiskMapping createVsanHostDiskMapping() {
        return new VsanHostDiskMapping();
    }

    public VsanHostDiskResult createVsanHostDiskResult() {
        return new VsanHostDiskResult();
    }

    public VsanHostMembershipInfo createVsanHostMembershipInfo() {
        return new VsanHostMembershipInfo();
    }

    public VsanHostRuntimeInfoDiskIssue createVsanHostRuntimeInfoDiskIssue() {
        return new VsanHostRuntimeInfoDiskIssue();
    }

    public VsanIncompatibleDiskMapping createVsanIncompatibleDiskMapping() {
        return new VsanIncompatibleDiskMapping();
    }

    public VsanNewPolicyBatch createVsanNewPolicyBatch() {
        return new VsanNewPolicyBatch();
    }

    public VsanPolicyChangeBatch createVsanPolicyChangeBatch() {
        return new VsanPolicyChangeBatch();
    }

    public VsanPolicyCost createVsanPolicyCost() {
        return new VsanPolicyCost();
    }

    public VsanPolicySatisfiability createVsanPolicySatisfiability() {
        return new VsanPolicySatisfiability();
    }

    public VsanUpgradeSystemAPIBrokenIssue createVsanUpgradeSystemAPIBrokenIssue() {
        return new VsanUpgradeSystemAPIBrokenIssue();
    }

    public VsanUpgradeSystemAutoClaimEnabledOnHostsIssue createVsanUpgradeSystemAutoClaimEnabledOnHostsIssue() {
        return new VsanUpgradeSystemAutoClaimEnabledOnHostsIssue();
    }

    public VsanUpgradeSystemHostsDisconnectedIssue createVsanUpgradeSystemHostsDisconnectedIssue() {
        return new VsanUpgradeSystemHostsDisconnectedIssue();
    }

    public VsanUpgradeSystemMissingHostsInClusterIssue createVsanUpgradeSystemMissingHostsInClusterIssue() {
        return new VsanUpgradeSystemMissingHostsInClusterIssue();
    }

    public VsanUpgradeSystemNetworkPartitionInfo createVsanUpgradeSystemNetworkPartitionInfo() {
        return new VsanUpgradeSystemNetworkPartitionInfo();
    }

    public VsanUpgradeSystemNetworkPartitionIssue createVsanUpgradeSystemNetworkPartitionIssue() {
        return new VsanUpgradeSystemNetworkPartitionIssue();
    }

    public VsanUpgradeSystemNotEnoughFreeCapacityIssue createVsanUpgradeSystemNotEnoughFreeCapacityIssue() {
        return new VsanUpgradeSystemNotEnoughFreeCapacityIssue();
    }

    public VsanUpgradeSystemPreflightCheckIssue createVsanUpgradeSystemPreflightCheckIssue() {
        return new VsanUpgradeSystemPreflightCheckIssue();
    }

    public VsanUpgradeSystemPreflightCheckResult createVsanUpgradeSystemPreflightCheckResult() {
        return new VsanUpgradeSystemPreflightCheckResult();
    }

    public VsanUpgradeSystemRogueHostsInClusterIssue createVsanUpgradeSystemRogueHostsInClusterIssue() {
        return new VsanUpgradeSystemRogueHostsInClusterIssue();
    }

    public VsanUpgradeSystemUpgradeHistoryItem createVsanUpgradeSystemUpgradeHistoryItem() {
        return new VsanUpgradeSystemUpgradeHistoryItem();
    }

    public VsanUpgradeSystemUpgradeHistoryPreflightFail createVsanUpgradeSystemUpgradeHistoryPreflightFail() {
        return new VsanUpgradeSystemUpgradeHistoryPreflightFail();
    }

    public VsanUpgradeSystemUpgradeStatus createVsanUpgradeSystemUpgradeStatus() {
        return new VsanUpgradeSystemUpgradeStatus();
    }

    public VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue createVsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue() {
        return new VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue();
    }

    public VsanUpgradeSystemWrongEsxVersionIssue createVsanUpgradeSystemWrongEsxVersionIssue() {
        return new VsanUpgradeSystemWrongEsxVersionIssue();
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

    public VslmCreateSpecBackingSpec createVslmCreateSpecBackingSpec() {
        return new VslmCreateSpecBackingSpec();
    }

    public VslmCreateSpecDiskFileBackingSpec createVslmCreateSpecDiskFileBackingSpec() {
        return new VslmCreateSpecDiskFileBackingSpec();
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

    public VspanDestPortConflict createVspanDestPortConflict() {
        return new VspanDestPortConflict();
    }

    public VspanPortConflict createVspanPortConflict() {
        return new VspanPortConflict();
    }

    public VspanPortMoveFault createVspanPortMoveFault() {
        return new VspanPortMoveFault();
    }

    public VspanPortPromiscChangeFault createVspanPortPromiscChangeFault() {
        return new VspanPortPromiscChangeFault();
    }

    public VspanPortgroupPromiscChangeFault createVspanPortgroupPromiscChangeFault() {
        return new VspanPortgroupPromiscChangeFault();
    }

    public VspanPortgroupTypeChangeFault createVspanPortgroupTypeChangeFault() {
        return new VspanPortgroupTypeChangeFault();
    }

    public VspanPromiscuousPortNotSupported createVspanPromiscuousPortNotSupported() {
        return new VspanPromiscuousPortNotSupported();
    }

    public VspanSameSessionPortConflict createVspanSameSessionPortConflict() {
        return new VspanSameSessionPortConflict();
    }

    public VstorageObjectHostQueryChangedDiskAreasResponse createVstorageObjectHostQueryChangedDiskAreasResponse() {
        return new VstorageObjectHostQueryChangedDiskAreasResponse();
    }

    public VstorageObjectVCenterQueryChangedDiskAreasResponse createVstorageObjectVCenterQueryChangedDiskAreasResponse() {
        return new VstorageObjectVCenterQueryChangedDiskAreasResponse();
    }

    public VvolDatastoreInfo createVvolDatastoreInfo() {
        return new VvolDatastoreInfo();
    }

    public VvolDatastoreSpec createVvolDatastoreSpec() {
        return new VvolDatastoreSpec();
    }

    public VwirePort createVwirePort() {
        return new VwirePort();
    }

    public WaitForChangesRequestType createWaitForChangesRequestType() {
        return new WaitForChangesRequestType();
    }

    public WaitForChangesResponse createWaitForChangesResponse() {
        return new WaitForChangesResponse();
    }

    public WaitForUpdatesExResponse createWaitForUpdatesExResponse() {
        return new WaitForUpdatesExResponse();
    }

    public WaitForUpdatesRequestType createWaitForUpdatesRequestType() {
        return new WaitForUpdatesRequestType();
    }

    public WaitForUpdatesResponse createWaitForUpdatesResponse() {
        return new WaitForUpdatesResponse();
    }

    public WaitOptions createWaitOptions() {
        return new WaitOptions();
    }

    public WakeOnLanNotSupported createWakeOnLanNotSupported() {
        return new WakeOnLanNotSupported();
    }

    public WakeOnLanNotSupportedByVmotionNIC createWakeOnLanNotSupportedByVmotionNIC() {
        return new WakeOnLanNotSupportedByVmotionNIC();
    }

    public WarningUpgradeEvent createWarningUpgradeEvent() {
        return new WarningUpgradeEvent();
    }

    public WeeklyTaskScheduler createWeeklyTaskScheduler() {
        return new WeeklyTaskScheduler();
    }

    public WillLoseHAProtection createWillLoseHAProtection() {
        return new WillLoseHAProtection();
    }

    public WillModifyConfigCpuRequirements createWillModifyConfigCpuRequirements() {
        return new WillModifyConfigCpuRequirements();
    }

    public WillResetSnapshotDirectory createWillResetSnapshotDirectory() {
        return new WillResetSnapshotDirectory();
    }

    public WinNetBIOSConfigInfo createWinNetBIOSConfigInfo() {
        return new WinNetBIOSConfigInfo();
    }

    public WipeDiskFault createWipeDiskFault() {
        return new WipeDiskFault();
    }

    public WipeDiskRequestType createWipeDiskRequestType() {
        return new WipeDiskRequestType();
    }

    public WipeDiskTaskResponse createWipeDiskTaskResponse() {
        return new WipeDiskTaskResponse();
    }

    public WorkflowStepHandlerInfo createWorkflowStepHandlerInfo() {
        return new WorkflowStepHandlerInfo();
    }

    public WorkflowStepHandlerResult createWorkflowStepHandlerResult() {
        return new WorkflowStepHandlerResult();
    }

    public XmlToCustomizationSpecItemResponse createXmlToCustomizationSpecItemResponse() {
        return new XmlToCustomizationSpecItemResponse();
    }

    public ZeroFillVirtualDiskTaskResponse createZeroFillVirtualDiskTaskResponse() {
        return new ZeroFillVirtualDiskTaskResponse();
    }

    // Types added for the clone-preparation service, so xsi:type names them on the wire
    public ArrayOfClusterDasVmConfigInfo createArrayOfClusterDasVmConfigInfo() {
        return new ArrayOfClusterDasVmConfigInfo();
    }

    public ArrayOfCustomFieldValue createArrayOfCustomFieldValue() {
        return new ArrayOfCustomFieldValue();
    }

    public ArrayOfDatastoreHostMount createArrayOfDatastoreHostMount() {
        return new ArrayOfDatastoreHostMount();
    }

    public ArrayOfManagedObjectReference createArrayOfManagedObjectReference() {
        return new ArrayOfManagedObjectReference();
    }

    public IntOption createIntOption() {
        return new IntOption();
    }

    public VirtualBusLogicController createVirtualBusLogicController() {
        return new VirtualBusLogicController();
    }

    public VirtualDeviceConnectInfo createVirtualDeviceConnectInfo() {
        return new VirtualDeviceConnectInfo();
    }

    public VirtualMachineFileInfo createVirtualMachineFileInfo() {
        return new VirtualMachineFileInfo();
    }

}
