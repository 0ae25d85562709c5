package com.vmware.vdi.admin.be.service;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DataDiskManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.OfflineSessionManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.service.linkedclones.SendLinkedCloneRecompose;
import com.vmware.vdi.admin.be.service.operations.globalsetting.GetGlobalSetting;
import com.vmware.vdi.admin.be.service.operations.globalsetting.UpdateGlobalSetting;
import com.vmware.vdi.admin.be.service.operations.license.GetLicense;
import com.vmware.vdi.admin.be.service.operations.securityserver.SetSecurityServerPairingPassword;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.utils.OrchStringConverter;
import com.vmware.vdi.mfwj.utils.OrchStringConverter.StringConverterException;
import java.util.Date;
import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

/**
 * The service name here must stay equal to the value returned by getName and the "Name" written by
 * the definition operation.
 */
@MfwService(Name = "AdminBackendService", Desc = "Admin Backend Helper Service", JavaPackage = "com.vmware.vdi.admin.be.service", CppNamespace = "admin_be", CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements LegacyOperations {

	/*
	 * Member variables
	 */
	private static Logger logger = Logger.getLogger(AdminBackendService.class);
	private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
	private final ADAMConnectionBrokerManager connectionBrokerManager = ADAMConnectionBrokerManager.Factory.getInstance();
	private final AdamDesktopManager adamDesktopManager = AdamDesktopManager.getInstance();
	private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
	private final AdamPoolManager adamPoolManager = AdamPoolManager.getInstance();
	private final AdamUserManager adamUserManager = AdamUserManager.getInstance();
	private final VCManager vcManager = VCManager.getInstance();
	private final DesktopManager desktopManager = DesktopManager.getInstance();
	private final SessionManager sessionManager = SessionManager.getInstance();
	private final OfflineSessionManager offlineSessionManager = OfflineSessionManager.getInstance();
	private final DataDiskManager dataDiskManager = DataDiskManager.getInstance();
	private final UserManager userManager = UserManager.Factory.getInstance();
	private final AdamVMManager adamVMManager = AdamVMManager.getInstance();
	/**
	 * One logger per service instance. Every dispatch adds the caller's user name to it as a
	 * context attribute before the operation runs.
	 */
	private AdminEventLogger eventLogger = new AdminEventLogger();

	/**
	 * Dispatches operations by name.
	 */
	private boolean dispatchOperation(String op, PropertyBag input, PropertyBag output) {
		// Obtained once per call and handed to every operation below. The finally block releases
		// it on every exit from the second try, including the early returns.
		VDIContext vdiContext = null;
		boolean result = false;

		// Get the default context object to reuse in all the operations
		try {
			vdiContext = VDIContext.getDefaultContext();
		} catch (ADAMConnectionFailedException e) {
			output.setError("Could not create PowershellService VDIContext: " + e.getMessage());
			// Returns before the main try, so the finally block never runs when no context was
			// created.
			return false;
		}

		// Every branch below shares this try. Its finally releases the context whether an
		// operation returns early, sets result or throws.
		try {
			// Add the user to the event logger
			eventLogger.addContextAttribute(EventAttribute.PROP_USER_DISPLAY, AnnotatedService.getUserName());

			// Operation names match case-insensitively and the first matching branch wins. An
			// unmatched name falls to the final else with result still false.
			if (op.equalsIgnoreCase("definition")) {

				output.set("Name", "AdminBackendService");
				output.set("Desc", "Administration Backend Framework Service");
				output.setInt("Version", 0);

				PropertyBag ops = new PropertyBag();
				// Each entry is an operation name mapped to an empty description. Only
				// "definition" carries descriptive text.
				ops.set("AddManualPool", "");
				ops.set("AddIndividualVCPool", "");
				ops.set("RemovePool", "");

				ops.set("definition",
						"Returns service information, description,version and supported operations");

				output.setBag("Operations", ops);

				// Returns directly instead of through result. The finally block still releases the
				// context.
				return true;
			} else if (op.equalsIgnoreCase("RemoveVC")) {
				result = removeVirtualCenter(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("RemovePool")) {
				result = deletePool(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateManualPool")) {
				result = saveManualDesktop(vdiContext, input, output);

			} else if (op.equalsIgnoreCase("AddManualUnmanagedPool")) {
				result = createManualDesktop(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateTerminalServerPool")) {
				// RDS installation should not get updated.
				output.setError("RDS Desktop create/update is not supported.");
				if (logger.isDebugEnabled()) {
					logger.debug("RDS Desktop create/update is not supported.");
				}
				// Rejected before any backend call, and the context is still released by the
				// finally block.
				return false;
			} else if (op.equalsIgnoreCase("AddOrUpdateAutomaticPool")) {
				result = createOrUpdatePool(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateAutomaticLinkedClonePool")) {
				result = addOrUpdatePool(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetVM")) {
				result = listVMs(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetTerminalServerPM")) {
				result = addServerPmsToBag(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetDesktopPM")) {
				result = addDesktopPmsToBag(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetVDISession")) {
				result = getActiveSessions(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetOfflineSession")) {
				result = getLocalSessions(vdiContext, output);
			} else if (op.equalsIgnoreCase("DisconnectSession")) {
				result = disconnectSession(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("LogoffSession")) {
				result = logOffSession(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("ResetVM")) {
				result = resetMachine(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetUser")) {
				result = queryPrincipals(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrUpdateVC")) {
				result = addOrUpdateVc(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("AddOrRemovePoolEntitlement")) {
				result = updatePoolEntitlements(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetProfileDisk")) {
				result = addProfileDisks(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetPoolEntitlement")) {
				result = listEntitlements(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("UpdateUserOwnership")) {
				result = assignMachineOwnership(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("RemoveUserOwnership")) {
				result = removeUserOwnership(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("GetConnectionBroker")) {
				result = getConnectionBrokers(vdiContext, output);
			} else if (op.equalsIgnoreCase("UpdateConnectionBroker")) {
				result = updateConnectionBroker(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("raiseTestEvent")) {
				Event event;
				// The type defaults to "standard". Only "reliable", in any case, raises
				// TEST_RELIABLE; every other value raises TEST_STANDARD.
				if ("reliable".equalsIgnoreCase(input.get("type", "standard"))) {
					event = eventLogger.create(EventType.TEST_RELIABLE);
				} else {
					event = eventLogger.create(EventType.TEST_STANDARD);
				}
				// An absent identifier is sent as an empty string rather than left off the event.
				String identifier = input.get("identifier", "");
				event.put(EventAttribute.PROP_TEST_IDENTIFIER, identifier);
				eventLogger.send(event);
				result = true;
			} else if (op.equalsIgnoreCase("GetViewVC")) {
				result = listVCs(vdiContext, output);
			} else if (op.equalsIgnoreCase("GetComposerDomain")) {
				result = collectComposerDomains(vdiContext, output);
			} else if (op.equalsIgnoreCase("AddComposerDomain")) {
				result = addComposerDomain(vdiContext, input);
			} else if (op.equalsIgnoreCase("RemoveComposerDomain")) {
				result = removeComposerDomain(vdiContext, input);
			} else if (op.equalsIgnoreCase("UpdateComposerDomain")) {
				String vcId = input.get("vc_id", null);
				VC vc = getVc(vdiContext, vcId, false);
				String composerAdId = input.get("composer_ad_id", null);
				// All required fields are checked before the Composer helper is built, so the AD
				// config entry is read and updated only after these checks.
				validate(composerAdId != null, "composer_ad_id is a required parameter.");
				String username = input.get("username", null);
				validate(username != null, "username is a required parameter.");
				String password = input.get("password", null);
				validate(password != null, "password is a required parameter.");
				validate(vc.isUseSVI(), "Composer is not enabled for the vCenter server with id " + vcId);
				AdminBackendServiceSVIHelper sviHelper = new AdminBackendServiceSVIHelper(vdiContext, vc);
				AdConfigEntry adConfigEntry = sviHelper.getAdConfigEntryById(composerAdId);
				adConfigEntry.setLogonUser(username);
				adConfigEntry.setLogonPassword(password);
				sviHelper.updateAdConfig(adConfigEntry);
				result = true;
			} else if (op.equalsIgnoreCase("GetPool")) {
				result = listPools(vdiContext, output);
			} else if (op.equalsIgnoreCase("SendLinkedCloneRefresh")) {
				String schedule = input.get("schedule", null);
				validate(schedule != null, "schedule is a required parameter.");
				// A malformed schedule ends the call through the StringConverterException handler,
				// with that message as the error and nothing logged.
				Date scheduledTime = OrchStringConverter.parseDate(schedule);
				// forceLogoff defaults to false and stopOnError to true when the caller omits
				// them.
				boolean forceLogoff = input.getBool("forceLogoff", false);
				boolean stopOnError = input.getBool("stopOnError", true);
				List vms = getTargetVms(vdiContext, input);
				// An empty target list sets an error and returns false without scheduling
				// anything.
				if (vms.size() == 0) {
					output.setError("No VMs specified for refresh.");
					result = false;
				} else {
					AdminBackendServiceSVIHelper.refreshLinkedClones(vdiContext, vms, scheduledTime, forceLogoff, stopOnError);
					result = true;
				}
			} else if (op.equalsIgnoreCase("SendLinkedCloneRebalance")) {
				String schedule = input.get("schedule", null);
				validate(schedule != null, "schedule is a required parameter.");
				Date scheduledTime = OrchStringConverter.parseDate(schedule);
				boolean forceLogoff = input.getBool("forceLogoff", false);
				boolean stopOnError = input.getBool("stopOnError", true);
				List vms = getTargetVms(vdiContext, input);
				if (vms.size() == 0) {
					output.setError("No VMs specified for rebalance.");
					result = false;
				} else {
					AdminBackendServiceSVIHelper.rebalanceLinkedClones(vdiContext, vms, scheduledTime, forceLogoff, stopOnError);
					result = true;
				}
			} else if (op.equalsIgnoreCase("SetLicense")) {
				result = addLicense(vdiContext, input, output);
			} else if (op.equalsIgnoreCase("ExportNetworkLabelSpec")) {
				String vcId = input.get("vc_id", null);
				validate(vcId != null, "vc_id is a required parameter.");
				String clusterPath = input.get("clusterPath", null);
				validate(clusterPath != null, "clusterPath is a required parameter.");
				// isLc defaults to true, so the parent VM and snapshot paths are required unless
				// the caller passes false. Otherwise templatePath is required.
				boolean isLinkedClone = input.getBool("isLc", true);
				String parentVmPath = null;
				String parentSnapshotPath = null;
				String templatePath = null;
				if (isLinkedClone) {
					parentVmPath = input.get("parentVmPath", null);
					validate(parentVmPath != null, "parentVmPath is a required parameter.");
					parentSnapshotPath = input.get("parentSnapshotPath", null);
					validate(parentSnapshotPath != null, "parentSnapshotPath is a required parameter.");
				} else {
					templatePath = input.get("templatePath", null);
					validate(templatePath != null, "templatePath is a required parameter.");
				}
				// The default of 0 fails the positivity check below, so this field is required in
				// practice.
				int maxVmsPerLabel = input.getInt("maxVMsPerNetworkLabel", 0);
				validate(maxVmsPerLabel > 0,
						"maxVMsPerNetworkLabel is a required parameter and must be a positive number.");
				String configFile = input.get("networkLabelConfigFile", null);
				validate(configFile != null, "networkLabelConfigFile is a required parameter.");
				// Defaults to true, so an empty result fails the call unless the caller opts out.
				boolean failIfNoNetworkFound = input.getBool("failIfNoNetworkFound", true);
				NetworkLabelUtils networkLabelUtils = new NetworkLabelUtils(vdiContext);
				List networkLabels;
				if (isLinkedClone) {
					networkLabels = networkLabelUtils.findLinkedCloneNetworkLabels(vcId, clusterPath, parentVmPath,
							parentSnapshotPath, maxVmsPerLabel);
				} else {
					networkLabels = networkLabelUtils.findTemplateNetworkLabels(vcId, clusterPath, templatePath,
							maxVmsPerLabel);
				}
				// A null or empty label list throws only when failIfNoNetworkFound is set.
				// Otherwise that list is still passed to writeNetworkLabelConfig.
				if ((networkLabels == null || networkLabels.isEmpty()) && failIfNoNetworkFound) {
					throw new AdminBackendServiceException("Fail to find suitable network labels on cluster: "
							+ clusterPath + " for VM: " + parentVmPath + " and snapshot: " + parentSnapshotPath);
				}
				networkLabelUtils.writeNetworkLabelConfig(configFile, networkLabels);
				result = true;
			} else {
				output.setError("function not implemented");
			}
		} catch (AdminBackendServiceException e) {
			// Expected service errors log a stack trace only at debug level, and their message
			// becomes the output error as is.
			if (logger.isDebugEnabled()) logger.debug(e.getMessage(), e);
			output.setError(e.getMessage());
			return false;
		} catch (StringConverterException e) {
			output.setError(e.getMessage());
			return false;
		} catch (Throwable t) {
			// NOTE: Keep this exception handling at the bottom!
			logger.error("Unexpected error in Admin backend service:" + t.getMessage());
			// The full stack trace goes only to the debug log. The error log and output carry just
			// the message.
			logger.debug("Unexpected error in Admin backend service:" + t.getMessage(), t);
			output.setError("Unexpected error in Admin backend service:" + t.getMessage());
			return false;
		} finally {
			if (vdiContext != null) {
				vdiContext.releaseVDIContext();
			}
		}

		// Reached only by branches that set result. It stays false for unknown operations and for
		// branches that return early.
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public LegacyOperations getLegacy() {
		// This service acts as its own legacy operation handler.
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return "AdminBackendService";
	}

	/**
	 * These operations are registered as factories and are not matched by name in
	 * dispatchOperation.
	 */
	@Override
	public void registerOperations() {
		registerOpFactory(new SetSecurityServerPairingPassword());
		registerOpFactory(new GetLicense());
		registerOpFactory(new GetGlobalSetting());
		registerOpFactory(new UpdateGlobalSetting());
		registerOpFactory(new SendLinkedCloneRecompose());
	}
}
