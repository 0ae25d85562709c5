/*
 * Holds string constants for log and message identifiers, sorted by the prefixes Error, Info and
 * Warn. Each constant's value is the same text as its field name, so the string handed to a logger
 * or message lookup reads exactly like the constant that produced it. Nothing is computed here.
 * Adding an entry means adding one more field, and its value should match its name.
 */
package com.vmware.vdi.admin.be.common;

/**
 * Has only static final String fields and no methods. It is never meant to be instantiated or
 * extended for behavior.
 */
public class Messages
{
	/**
	 * Error identifiers for failures reaching or acting on vCenter, the VM inventory, global
	 * configuration, Active Directory, ADAM/LDAP, and login or access checks.
	 */
	public static final String ErrorConnectingToVirtualCenter = "ErrorConnectingToVirtualCenter";
	public static final String ErrorBadVCUserOrPassword = "ErrorBadVCUserOrPassword";
	public static final String ErrorDestroyingVM = "ErrorDestroyingVM";
	public static final String ErrorPoweringOffVM = "ErrorPoweringOffVM";
	public static final String ErrorResettingVM = "ErrorResettingVM";
	public static final String ErrorGettingCustomizationSpec = "ErrorGettingCustomizationSpec";
	public static final String ErrorGettingPropertiesFromVC = "ErrorGettingPropertiesFromVC";
	public static final String ErrorCreatingVCFilter = "ErrorCreatingVCFilter";
	public static final String ErrorDestroyingVCFilter = "ErrorDestroyingVCFilter";
	public static final String ErrorWaitingForVCUpdates = "ErrorWaitingForVCUpdates";
	public static final String ErrorGettingVCPath = "ErrorGettingVCPath";
	public static final String ErrorGettingCustomizationResources = "ErrorGettingCustomizationResources";
	public static final String ErrorCreatingVMFolder = "ErrorCreatingVMFolder";
	public static final String ErrorDestroyingVCObject = "ErrorDestroyingVCObject";
	public static final String ErrorReconfigureVM = "ErrorReconfigureVM";
	public static final String ErrorRollbackOnDelete = "ErrorRollbackOnDelete";
	public static final String ErrorUnknownInventoryNode = "ErrorUnknownInventoryNode";
	public static final String ErrorInventoryTwoParentlessNodes = "ErrorInventoryTwoParentlessNodes";
	public static final String ErrorInventoryRootAndNullNodes = "ErrorInventoryRootAndNullNodes";
	public static final String ErrorGlobalConfigurationDataMissing = "ErrorGlobalConfigurationDataMissing";
	public static final String ErrorGlobalConfigurationDataNotSet = "ErrorGlobalConfigurationDataNotSet";
	public static final String ErrorDesktopAlreadyExists = "ErrorDesktopAlreadyExists";
	public static final String ErrorVCServerNameNotSpecified = "ErrorVCServerNameNotSpecified";
	public static final String ErrorVCUserNameNotSpecified = "ErrorVCUserNameNotSpecified";
	public static final String ErrorVCAlreadyExists = "ErrorVCAlreadyExists";
	public static final String ErrorDeletingVMVCDown = "ErrorDeletingVMVCDown";
	public static final String ErrorDisconnectingFromVC = "ErrorDisconnectingFromVC";
	public static final String ErrorPoweringOffVMonVC = "ErrorPoweringOffVMonVC";
	public static final String ErrorDestroyingVMonVC = "ErrorDestroyingVMonVC";
	public static final String ErrorDeletingPoolFolderOnVC = "ErrorDeletingPoolFolderOnVC";
	public static final String ErrorGettingSessionsForSIDinDesktop = "ErrorGettingSessionsForSIDinDesktop";
	public static final String ErrorGettingVMByUUID = "ErrorGettingVMByUUID";
	public static final String ErrorGettingDomainList = "ErrorGettingDomainList";
	/**
	 * The trailing whitespace on this line does not affect the value.
	 */
	public static final String ErrorTooManyADObjects = "ErrorTooManyADObjects";		
	public static final String ErrorDuringADQuery = "ErrorDuringADQuery";
	public static final String ErrorLoadingConfigFile = "ErrorLoadingConfigFile";
	public static final String ErrorGettingHostName = "ErrorGettingHostName";
	public static final String ErrorGettingDefaultVDIContext = "ErrorGettingDefaultVDIContext";
	public static final String ErrorGettingPoolByDesktopId = "ErrorGettingPoolByDesktopId";
	public static final String ErrorDecryptingString = "ErrorDecryptingString";
	public static final String ErrorADAMConnectionFailed = "ErrorADAMConnectionFailed";
	public static final String ErrorFailedToLoadADAMProperties = "ErrorFailedToLoadADAMProperties";
	public static final String ErrorLoginFailed = "ErrorLoginFailed";
	public static final String ErrorReleasingLDAPContext = "ErrorReleasingLDAPContext";
	public static final String ErrorPoolMissinginADAM = "ErrorPoolMissinginADAM";
	public static final String ErrorClosingLDAPContext = "ErrorClosingLDAPContext";
	public static final String ErrorReconnectInterrupted = "ErrorReconnectInterrupted";
	public static final String ErrorAdminUIAccessDenied = "ErrorAdminUIAccessDenied";
	public static final String ErrorUsingLocalDomainOnly = "ErrorUsingLocalDomainOnly";
	public static final String ErrorRetrievingUserForSID = "ErrorRetrievingUserForSID";
	public static final String ErrorRetrievingUserDetailsForUserId = "ErrorRetrievingUserDetailsForUserId";
	public static final String ErrorFailedToCreateFolder = "ErrorFailedToCreateFolder";
	public static final String ErrorModifyingDesktopWithOfflineSession = "ErrorModifyingDesktopWithOfflineSession";
	public static final String ErrorTransferServerAlreadyExists = "ErrorTransferServerAlreadyExists";
		
	/**
	 * Info identifiers for progress and outcome events: domain discovery, VM power-off and
	 * removal, source registration changes, and create, modify and delete steps for desktops,
	 * entitlements, vCenters, transfer servers and RADIUS settings.
	 */
	public static final String InfoAddingDomainLocation = "InfoAddingDomainLocation";
	public static final String InfoInitializingDomainList = "InfoInitializingDomainList";
	public static final String InfoListOfKnownDomains = "InfoListOfKnownDomains";
	public static final String InfoLDAPConnectionRetry = "InfoLDAPConnectionRetry";
	public static final String InfoVCLoginCredentialChanged = "InfoVCLoginCredentialChanged";
	public static final String InfoVMPoweredOff = "InfoVMPoweredOff";
	public static final String InfoCannotFindVM = "InfoCannotFindVM";
	public static final String InfoCannotFindPoolForVM = "InfoCannotFindPoolForVM";
	public static final String InfoCannotFindVMForPool = "InfoCannotFindVMForPool";
	public static final String InfoVMRemovedFromADAM = "InfoVMRemovedFromADAM";
	public static final String InfoVMDeletedFromDisk = "InfoVMDeletedFromDisk";
	public static final String InfoVMFolderDeleted = "InfoVMFolderDeleted";
	public static final String InfoWTSSourceRemoved = "InfoWTSSourceRemoved";
	public static final String InfoPMSourceRemoved = "InfoPMSourceRemoved";
	public static final String InfoWTSSourceAppended = "InfoWTSSourceAppended";
	public static final String InfoPMSourceAppended = "InfoPMSourceAppended";	
	public static final String InfoPMSourceUnregistered = "InfoPMSourceUnregistered";
	public static final String InfoWTSSourceUnregistered = "InfoWTSSourceUnregistered";
	public static final String InfoDesktopCreating = "InfoDesktopCreating";
	public static final String InfoDesktopModifying = "InfoDesktopModifying";
	public static final String InfoDesktopDeleting = "InfoDesktopDeleting";	
	public static final String InfoDesktopEntitlementCreating = "InfoDesktopEntitlementCreating";
	public static final String InfoDesktopEntitlementModifying = "InfoDesktopEntitlementModifying";
	public static final String InfoDesktopEntitlementDeleting = "InfoDesktopEntitlementDeleting";	
	public static final String InfoDesktopEnabling = "InfoDesktopEnabling";
	public static final String InfoDesktopDisabling = "InfoDesktopDisabling";
	public static final String InfoDesktopProvisionEnabling = "InfoDesktopProvisionEnabling";
	public static final String InfoDesktopProvisionDisabling = "InfoDesktopProvisionDisabling";
	public static final String InfoRollbackOnDelete = "InfoRollbackOnDelete";	
	public static final String InfoVCCreating = "InfoVCCreating";
	public static final String InfoVCModifying = "InfoVCModifying";
	public static final String InfoVCDeleting = "InfoVCDeleting";	
	public static final String InfoTransferServerCreating = "InfoTransferServerCreating";
	public static final String InfoTransferServerDeleting = "InfoTransferServerDeleting";	
	public static final String InfoRADIUSAuthCreating = "InfoRADIUSAuthCreating";
	public static final String InfoRADIUSAuthUpdating = "InfoRADIUSAuthUpdating";
	public static final String InfoRADIUSAuthDeleting = "InfoRADIUSAuthDeleting";
	
	/**
	 * Warn identifiers for conditions that are reported rather than treated as errors, such as
	 * missing pools or VMs, unknown domains, and VM, session or folder cleanup steps that failed.
	 */
	public static final String WarnCannotExecuteLDAPQuery = "WarnCannotExecuteLDAPQuery";
	public static final String WarnUsingDefaultDomain = "WarnUsingDefaultDomain";
	public static final String WarnFailedToRetrieveParentSecurityPrincipal = "WarnFailedToRetrieveParentSecurityPrincipal";
	public static final String WarnFailedToRetrieveChildSecurityPrincipal = "WarnFailedToRetrieveChildSecurityPrincipal";
	public static final String WarnPoolNotFound = "WarnPoolNotFound";
	public static final String WarnVMNotFound = "WarnVMNotFound";	
	public static final String WarnNoDomainsFound = "WarnNoDomainsFound";
	public static final String WarnUnableToDetermineDomains = "WarnUnableToDetermineDomains";
	public static final String WarnFailedToLoadPropertyFile = "WarnFailedToLoadPropertyFile";	
	public static final String WarnVMInUnknownState = "WarnVMInUnknownState";
	public static final String WarnVMNotPoweredOn = "WarnVMNotPoweredOn";
	public static final String WarnFailedToPowerOffVM = "WarnFailedToPowerOffVM";
	public static final String WarnFailedToKillVMSession = "WarnFailedToKillVMSession";
	public static final String WarnFailedToKillSession = "WarnFailedToKillSession";
	public static final String WarnFailedToDeleteVM = "WarnFailedToDeleteVM";
	public static final String WarnFailedToDeleteVMFromDisk = "WarnFailedToDeleteVMFromDisk";
	public static final String WarnFailedToDeleteNonEmptyVMFolder = "WarnFailedToDeleteNonEmptyVMFolder";
	public static final String WarnFailedToCreateTaskToDeleteVMFolder = "WarnFailedToCreateTaskToDeleteVMFolder";
	public static final String WarnFailedToDeleteVMFolder = "WarnFailedToDeleteVMFolder";
	
	/**
	 * This is an Error identifier even though it sits among warnings, so read the category from
	 * the prefix and not from where the field appears.
	 */
	public static final String ErrorUnableToConvertDeploymentGroupsToVSphere = "ErrorUnableToConvertDeploymentGroupsToVSphere";
	
	public static final String WarnCannotFindHostClusterVersion = "WarnCannotFindHostClusterVersion";
	
	/**
	 * These two Info identifiers and the Warn identifier after them report missing version data
	 * for a domain or database, and a database that is not configured.
	 */
	public static final String InfoDomainNoVersion = "InfoDomainNoVersion";
	public static final String InfoDatabaseNoVersion = "InfoDatabaseNoVersion";
	public static final String WarnDatabaseNotConfigured = "WarnDatabaseNotConfigured";
}
