package com.vmware.vdi.admin.be;

import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.SecurityPrincipalCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.SecurityPrincipalCursorResultSet;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * This class contains methods for managing desktops and related entities.
 */
public class DesktopManager {
	private static final String className = DesktopManager.class.getSimpleName();

	private static Logger logger = Logger.getLogger(DesktopManager.class);

	private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopManager.class);
	
	private static AdminEventLogger eventLogger = new AdminEventLogger();

	private static DesktopManager instance = new DesktopManager();

	private final AdminInventoryManager inventoryManager;

	/**
	 * Gets list of security principals.
	 * 
	 * @param ctx
	 *            The VDI context.
	 */
	public List getSecurityPrincipalList(final VDIContext ctx) {
		
		// get desktops searched by name and user fields
		
		List<DesktopCursorResultFilter.SearchField> fields = new ArrayList<DesktopCursorResultFilter.SearchField>();
		fields.add(DesktopCursorResultFilter.SearchField.name);
		fields.add(DesktopCursorResultFilter.SearchField.user);

		DesktopFilter filter = new DesktopFilter(fields, null);

		Set<String> visibleDesktopUserDns = new HashSet<String>();

		List<Desktop> desktopList = inventoryManager.getDesktopsForFilter(ctx, filter);

		// gather user sid's for viewable desktops
		
		for (Desktop desktop : desktopList) {
			for (String userDN : (List<String>) desktop.getUserSidDNs()) {
				// DNs are lower-cased here and at the lookup below so matching ignores case; the
				// set also drops duplicate users shared by several desktops.
				visibleDesktopUserDns.add(userDN.toLowerCase());
			}
		}

		// get all security principals

		List<SecurityPrincipal> allSecurityPrincipalList = AdamUserManager
				.getInstance().getAll(ctx);

		List<SecurityPrincipal> securityPrincipalList = new ArrayList<SecurityPrincipal>();

		// filter out security principals with no desktops

		for (SecurityPrincipal securityPrincipal : allSecurityPrincipalList) {

			// This makes one DN lookup per principal, so cost grows with the total number of
			// principals, not just those with desktops.
			String dn = AdamUserManager.getInstance().getDN(ctx, securityPrincipal.getObjectSid());

			if (visibleDesktopUserDns.contains(dn.toLowerCase())) {
				securityPrincipalList.add(securityPrincipal);
			}
		}
		return securityPrincipalList;
	}

	/**
	 * Gets security principal page
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param startIndex
	 *            starting index of the page
	 * @param pageSize
	 *            page size
	 * @param filter
	 *            filter used in search
	 */
	public SecurityPrincipalCursorResultSet getSecurityPrincipalPage(
			final VDIContext ctx, final int startIndex, int pageSize,
			SecurityPrincipalCursorResultFilter filter) {
		List<SecurityPrincipal> securityPrincipalList = getSecurityPrincipalList(ctx);

		// A null filter is replaced by an empty one, so doFilter always runs.
		if (filter == null) {
			filter = new SecurityPrincipalCursorResultFilter(null, null);
		}

		// filter the security principals
		securityPrincipalList = filter.doFilter(securityPrincipalList);

		// sort the security principals
		Collections.sort(securityPrincipalList,
				SecurityPrincipal.NAME_COMPARATOR);

		// create a cursor result set
		SecurityPrincipalCursorResultSet resultSet = new SecurityPrincipalCursorResultSet();

		// The total is counted after filtering and before paging, so it is the number of matches,
		// not the page size.
		resultSet.setTotalCount(securityPrincipalList.size());

		// get the cursor page
		int i = startIndex;
		// Each pass uses one unit of pageSize, so the loop stops when the page is full or the list
		// runs out. For example, with 25 principals, startIndex 20 and pageSize 10, items 20 to 24
		// are added (five items). A startIndex at or past the end gives an empty page, and a
		// negative startIndex makes get() throw.
		while (i < securityPrincipalList.size() && (pageSize--) > 0) {
			resultSet.addItem(securityPrincipalList.get(i++));
		}
		return resultSet;
	}

	/**
	 * Enable desktop provisioning.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param poolId
	 *            The pool id.
	 * @param enable2
	 *            True to enable and false to disable.
	 */
	public void enableProvision(final VDIContext ctx, final String poolId,
			boolean enable2) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(poolId, "poolId == null");

		boolean success = false;
		String desktopId = null;
		try {
			Desktop desktop = getDesktopByPool(ctx, poolId);
			// Returning here still runs the finally block, so a FAILED event is sent with only the
			// pool id and no privilege check is made.
			if (desktop == null) {
				return;
			}

			desktopId = desktop.getId();

			PermissionManager.getInstance().checkForDesktopPrivilege(ctx,
					desktopId, AdminPrivilege.POOL_MANAGEMENT);

			if(enable2)
				Util.info(logger, ctx, "InfoDesktopProvisionEnabling", desktopId);
			else
				Util.info(logger, ctx, "InfoDesktopProvisionDisabling", desktopId);

			inventoryManager.updatePoolProvisionFlag(ctx, poolId, enable2);
			success = true;
			if(enable2) {
				logger.debug("Desktop provisioning enabled: " + desktopId);
			} else {
				logger.debug("Desktop provisioning disabled: " + desktopId);
			}
		} finally {
			// This event is sent on success and on any exception, including a failed privilege
			// check; the exception still propagates after the send.
			final Event event = success ? eventLogger.create(EventType.ADMIN_ENABLED_DESKTOP_PROVISION_SUCCEEDED, ctx.getUserContext())
					: eventLogger.create(EventType.ADMIN_ENABLED_DESKTOP_PROVISION_FAILED, ctx.getUserContext());
			event.put(EventAttribute.PROP_POOL_ID, poolId);
			// desktopId stays null when no desktop was found for the pool or the lookup threw.
			if (desktopId != null) {
				event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
			}
			event.put(EventAttribute.PROP_ENABLE_STATUS,(enable2 ? "enabled" : "disabled"));
			eventLogger.send(event);
		}
	}

	/**
	 * Enable multiple pools' provision status.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param poolIdList
	 *            The pool id list.
	 * @param enable
	 *            True to enable and false to disable.
	 */
	public Map enableProvision(final VDIContext ctx, List poolIdList,
			final boolean enable) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(poolIdList, "poolIdList == null");

		Map poolMap = AdamPoolManager.getInstance()
				.getMapByIdList(ctx, poolIdList);
		// A null map fails the whole batch before any pool is touched, unlike a single missing
		// pool, which is recorded in errorMap.
		if (poolMap == null) {
			throw new ADAMServerException(
					2101,
					"Cannot find pools by Id list.");
		}

		Map errorMap = new HashMap();
		// Iterate through each pool
		for (Object element : poolIdList) {
			String poolId = (String) element;
			try {
				DesktopPool pool = (DesktopPool) poolMap.get(poolId);
				if (pool == null) {
					throw new ADAMServerException(
							2101,
							"Cannot find pool by Id.");
				}
				// Skip if provision is already enabled/disabled
				if (pool.isProvisionEnabled() != enable) {
					// Enable/disable provision
					enableProvision(ctx, poolId, enable);
				}
			} catch (ADAMServerException ex) {
				// Only ADAMServerException is collected per pool; any other exception stops the
				// loop for the remaining ids. An empty map means every pool was updated or
				// skipped.
				errorMap.put(poolId, ex);
			}
		}

		return ((errorMap));
	}

	/**
	 * Enable Suspend provision on Error setting
	 */
	public void enabledSuspendProvisionOnError(final VDIContext ctx,
			final String poolId, final boolean suspendProvisionOnError) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(poolId, "poolId == null");

		inventoryManager.updatePoolSuspendProvisionOnError(ctx, poolId,
				suspendProvisionOnError);
	}

	/**
	 * Gets the datastores inventory and returns the list
	 */
	public List getDatastoreNodes(final VDIContext ctx, final String serverId,
			final String desktopId) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(serverId, "vcId == null");
		Utility.validateNotNull(desktopId, "desktopId == null");

		final DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
		if (desktopPool == null) {
			throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
		}

		return (VCManager.getInstance().getDatastoreNodes(ctx, serverId,
				desktopPool.getDatastorePaths(), desktopPool.getType(), false,
				false));
	}

	/**
	 * Enable desktop.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param desktopId
	 *            The desktop id.
	 * @param enable2
	 *            True to enable and false to disable.
	 */
	public void enableDesktop(final VDIContext ctx, final String desktopId,
			boolean enable2) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(desktopId, "desktopId == null");

		// This is logged before the privilege check, so it appears even when the check then fails.
		if (enable2)
			Util.info(logger, ctx, "InfoDesktopEnabling", desktopId);
		else
			Util.info(logger, ctx, "InfoDesktopDisabling", desktopId);

		boolean success = false;
		try {

			PermissionManager.getInstance().checkForDesktopPrivilege(ctx,
					desktopId, AdminPrivilege.POOL_ENABLE);

			// The desktop flag is written before the pool flag. If the pool update throws, the
			// desktop flag has already changed and a FAILED event is still sent.
			DesktopPool pool = getDesktopPoolByDesktop(ctx, desktopId);
			if (pool == null) {
				throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
			}

			// Change disable flag for desktop object

			inventoryManager.updateDesktopEnableFlag(ctx, desktopId, enable2);

			// Change disable flag for pool object

			inventoryManager.updatePoolEanbleFlag(ctx, pool.getId(), enable2);

			success = true;
			if(enable2) {
				logger.debug("Desktop enabled: " + desktopId);
			} else {
				logger.debug("Desktop disabled: " + desktopId);
			}
		} finally {
			final Event event = success ? eventLogger.create(EventType.ADMIN_ENABLE_DESKTOP_SUCCEEDED, ctx.getUserContext())
					: eventLogger.create(EventType.ADMIN_ENABLE_DESKTOP_FAILED, ctx.getUserContext());
			event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
			event.put(EventAttribute.PROP_ENABLE_STATUS, (enable2 ? "enabled" : "disabled"));
			eventLogger.send(event);
		}

	}

	/**
	 * Enable multiple desktops' status.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param desktopIdList
	 *            The desktop id list.
	 * @param enable
	 *            True to enable and false to disable.
	 */
	public Map enableDesktops(final VDIContext ctx, List desktopIdList,
			final boolean enable) {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(desktopIdList, "desktopIdList == null");

		Map desktopMap = AdamDesktopManager.getInstance().getMapByIdList(ctx,
				desktopIdList);
		if (desktopMap == null) {
			throw new ADAMServerException(
					2101,
					"Cannot find desktops by Id list.");
		}

		Map errorMap = new HashMap();
		// Iterate through each desktop
		for (Object element : desktopIdList) {
			String desktopId = (String) element;
			try {
				Desktop desktop = (Desktop) desktopMap.get(desktopId);
				if (desktop == null) {
					throw new ADAMServerException(
							2101,
							"Cannot find desktop by Id.");
				}
				// Skip if status is already enabled/disabled
				boolean isEnabled = !desktop.isDisabled();
				// The stored flag is "disabled", so it is inverted before comparing with the
				// requested state.
				if (isEnabled != enable) {
					// Enable/disable desktop
					enableDesktop(ctx, desktopId, enable);
				}

			} catch (ADAMServerException ex) {
				// Only ADAMServerException is collected per desktop; an empty map means no
				// failures.
				errorMap.put(desktopId, ex);
			}
		}

		return ((errorMap));
	}

	/**
	 * Get the current deployment group from VC.
	 */
	public DeploymentGroup getCurrentDeploymentGroup(final VDIContext ctx,
			final DesktopPool pool) {
		VC vc = this.getVCByPool(ctx, pool.getId());

		SVIConnection sviConnection = new SVIConnection(vc);
		SviService sviService = sviConnection.getSVIService();

		long beginTimeMillis = TimeUtil.getElapsedTimeMillis();

		DeploymentGroup deploymentGroup = null;
		try {
			deploymentGroup = sviService.getDeploymentGroup(pool
					.getDeploymentGroupId());
		} catch (Exception e) {
			// Any failure from the service is wrapped as an SVIException.
			throw SVIException.createSVIException(e);
		}

		// The timing covers only the getDeploymentGroup call and is logged only at debug level; it
		// is not logged when the call throws.
		if (profilingLogger.isDebugEnabled()) {
			profilingLogger.debug(ProfilingLog.message(ProfilingLog
					.operationName(className, "getDeploymentGroup@getCurrentDeploymentGroup"), "PoolId", pool.getId(),
					TimeUtil.getElapsedTimeMillis() - beginTimeMillis));
		}

		return deploymentGroup;
	}

	/**
	 * Get the current ADConfigEntry used by the pool from VC.
	 */
	public AdConfigEntry getCurrentADConfigEntry(final VDIContext ctx,
			final DesktopPool pool) {
		AdConfigEntry adConfigEntry = null;
		VC vc = this.getVCByPool(ctx, pool.getId());

		SVIConnection sviConnection = new SVIConnection(vc);
		SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();

		// This opens a second SVI connection in addition to the one above.
		DeploymentGroup deploymentGroup = this
				.getCurrentDeploymentGroup(ctx, pool);
		String id = deploymentGroup.getGuestPolicy().getAdConfigId();

		long beginTimeMillis = TimeUtil.getElapsedTimeMillis();
		AdConfigEntry[] adConfigEntrys = null;
		try {
			adConfigEntrys = (AdConfigEntry[]) sviServiceAdmin
					.enumerateAdConfigEntries().getAdConfigEntry()
					.toArray(new AdConfigEntry[0]);
		} catch (Exception e) {
			throw SVIException.createSVIException(e);
		}

		if (profilingLogger.isDebugEnabled()) {
			profilingLogger.debug(ProfilingLog.message(ProfilingLog
					.operationName(className, "enumerateAdConfigEntries@getCurrentADConfigEntry"), "PoolId", pool
					.getId(), TimeUtil.getElapsedTimeMillis() - beginTimeMillis));
		}

		// The first entry whose id matches wins. If none matches, null is returned.
		for (int i = 0; i < adConfigEntrys.length; i++) {
			if (adConfigEntrys[i].getId().equals(id)) {
				adConfigEntry = adConfigEntrys[i];
				break;
			}
		}

		if (adConfigEntry != null)
			return adConfigEntry;
		else
			return null;

	}

	/**
	 * Decides whether there is any SVI value that changes compared with the
	 * pool's current settings
	 */
	public boolean isSviValueChanging(VDIContext context, DesktopPool pool,
			SVIDesktopInfo info) {

		// compare parent-vm and snapshot id
		String parentVmId = info.getSviParentVMPath();
		// Checks run in order and return at the first difference, so later remote lookups are
		// avoided when an early field differs.
		if (!parentVmId.equals(pool.getParentVM())) {
			return true;
		} else if (!info.getSviParentSnapshotId().equals(pool.getParentVMSnapshotMoid())) {
			return true;
		}

		// compare persistent disk
		if (info.getPersistentDiskSpecList() == null) {
			if (pool.getPersistentDiskSpecs() != null) {
				return true;
			}
		} else {
			if (pool.getPersistentDiskSpecs() == null) {
				return true;
			}
		}

		if (info.getPersistentDiskSpecList() != null
				&& pool.getPersistentDiskSpecs() != null) {
			// Both lists are sorted before equals, so a different order of the same disk specs
			// does not count as a change.
			Collections.sort(info.getPersistentDiskSpecList());
			Collections.sort(pool.getPersistentDiskSpecs());
			if (!info.getPersistentDiskSpecList().equals(
					pool.getPersistentDiskSpecs())) {
				return true;
			}
		}

		// compare Domain Join Settings
		String adconfigId = getCurrentADConfigEntry(context, pool).getId();
		// When the current entry has a null id, the domain-join comparison is skipped.
		if (adconfigId != null) {
			if (!adconfigId.equals(info.getSelectedADConfigEntryId()))
				return true;
		}

		// compare start/logoff script
		String startScript = getCurrentDeploymentGroup(context, pool)
				.getGuestPolicy().getPostSyncScriptPath();
		String logoffScript = getCurrentDeploymentGroup(context, pool)
				.getGuestPolicy().getPreSyncScriptPath();
		String startScriptOnForm = info.getPostSyncScript();
		String logoffScriptOnForm = info.getLogoffScript();

		// The three checks form a null-safe equality: two nulls are equal, and one null is a
		// change.
		if (startScript == null && startScriptOnForm != null)
			return true;
		if (startScript != null && startScriptOnForm == null)
			return true;
		if (startScript != null && startScriptOnForm != null)
			if (!startScript.equals(startScriptOnForm))
				return true;

		if (logoffScript == null && logoffScriptOnForm != null)
			return true;
		if (logoffScript != null && logoffScriptOnForm == null)
			return true;
		if (logoffScript != null && logoffScriptOnForm != null)
			if (!logoffScript.equals(logoffScriptOnForm))
				return true;

		String containerPath = getCurrentDeploymentGroup(context, pool)
				.getGuestPolicy().getContainerPath();
		String containerPathOnForm = info.getOrganizationalUnit();

		if (containerPath == null && containerPathOnForm != null)
			return true;
		if (containerPath != null && containerPathOnForm == null)
			return true;
		if (containerPath != null && containerPathOnForm != null)
			if (!containerPath.equals(containerPathOnForm))
				return true;

		// compare Reuse Precreated Account
		if (info.isReuseComputerAccount() != pool.isReuseComputerAccount()) {
			return true;
		}

		return false;

	}

	public boolean isCustomizationTypeChanging(final DesktopPool pool,
			final String newCustomizationSpecName) {
		
		SVIManager.CustomizationType newCustomizationSpecType = SVIManager.CustomizationType.QuickPrep;
		SVIManager.CustomizationType oldCustomizationSpecType = SVIManager.CustomizationType.QuickPrep;

		// A null or empty spec name means QuickPrep, and any other name means Sysprep. Only the
		// type is compared, so switching between two Sysprep specs returns false.
		if (!StringUtils.isEmpty(pool.getCustomizationSpecName())) {
			oldCustomizationSpecType = SVIManager.CustomizationType.Sysprep;
		}

		if (!StringUtils.isEmpty(newCustomizationSpecName)) {
			newCustomizationSpecType = SVIManager.CustomizationType.Sysprep;
		}

		if (!oldCustomizationSpecType.equals(newCustomizationSpecType)) {
			return true;
		}
		return false;
	}

	/**
	 * Creates a desktop together with its pool and VMs.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param name
	 *            The desktop name.
	 * @param newDesc
	 *            The desktop description.
	 */
	@SuppressWarnings("unchecked")
	private Desktop createDesktop(final VDIContext ctx, final String name,
			final String newDesc, final String displayName,
			final boolean accessRuleDn, final DesktopPool.PowerPolicy powerPolicy,
			final String vcId, final List vmNodeList,
			final boolean allowUserRestart, final int deleteOrRefreshOnLogoff,
			final boolean showAgentActionMenu,
			final DesktopPool.Type instantClone, final RemoteUeSetting remoteUeSetting,
			final List userSidList, final boolean transferablePool,
			final MultiMonSetting multiMonSetting,
			final boolean allowMultipleSessionPerUser,
			final boolean forceLogoffWhenRemoveMachine,
			final int disconnectedSessionTimeoutPolicy,
			final List serviceGroupUg, final List tseNameDns,
			final boolean reuseMachineAccount, final String sourceMachineDn,
			final DesktopPool.TransparentPageSharingScope tpsScope,
			final String cloneFolderDn, final List postCloneTasks,
			final DesktopPool.SupportedSessionType supportedSession,
			final int disconnectedSessionTimeoutMinutes,
			final boolean allowSeparateDS) {

		// The list must be non-null and non-empty; the pool is built from these VMs.
		Utility.validateNotNull(vmNodeList, "vmNodes == null");
		Utility.validateArgument(vmNodeList.size() > 0, "vmNodes is empty");

		Util.info(logger, ctx, "InfoDesktopCreating", name);

		validateDesktopName(ctx, name);

		/**
		 * Check vc connection
		 */
		VCManager.getInstance().testVcConnection(ctx, vcId);

		/**
		 * Start to create desktop
		 */
		DesktopPool desktopPool = null;
		Desktop desktop = null;
		List vmListToCreate = new ArrayList();
		List vmDnListToCreate = new ArrayList();

		/**
		 * Get Vms
		 */
		for (InventoryVMNode vmNode : (List<InventoryVMNode>) vmNodeList) {
			VM vm = VCManager.getInstance().getVmFromNode(vmNode);
			vmListToCreate.add(vm);
			String vmDn = inventoryManager.getVmDN(ctx, vm.getId());
			vmDnListToCreate.add(vmDn);
		}

		/**
		 * Create desktop pool
		 */
		desktopPool = new DesktopPool(name, newDesc, displayName,
				accessRuleDn, powerPolicy, vmDnListToCreate, AdamVCManager.getInstance().getDN(ctx, vcId),
				allowUserRestart, deleteOrRefreshOnLogoff,
				1,
				showAgentActionMenu, instantClone,
				transferablePool, multiMonSetting.getMap(),
				allowMultipleSessionPerUser, forceLogoffWhenRemoveMachine,
				disconnectedSessionTimeoutPolicy, serviceGroupUg, tseNameDns,
				reuseMachineAccount, sourceMachineDn, tpsScope,
				remoteUeSetting.isAppblastAccess(),
				remoteUeSetting.isCollaborationEnabled(), supportedSession,
				disconnectedSessionTimeoutMinutes, allowSeparateDS,
				remoteUeSetting.getDefaultProtocol(),
				remoteUeSetting.isAllowProtocolOverride());

		/**
		 * Create desktop
		 */

		// Get the dn the pool will have
		desktop = new Desktop(name, newDesc, displayName,
				accessRuleDn, this.inventoryManager.getPoolDN(ctx, desktopPool.getId()),
				null, 0, remoteUeSetting.getDefaultProtocol(), remoteUeSetting.isAllowProtocolOverride(), 
				remoteUeSetting.getFlashQualityLevel(), remoteUeSetting.getFlashThrottlingLevel(),
				null, userSidList, cloneFolderDn,
				false, postCloneTasks, false);

		// add vm/pool/desktop to ADAM

		DesktopPool createdPool = null;
		// Write order is VMs, then pool, then desktop, so that each object already exists when
		// something refers to it.
		try {
			for (Object vmToCreate : vmListToCreate) {
				inventoryManager.createVm(ctx, (VM) vmToCreate);
			}

			inventoryManager.createPool(ctx, desktopPool);
			createdPool = desktopPool;

			inventoryManager.createDestkop(ctx, desktop);
		} catch (ADAMServerException e) {
			// Remove added vm and pools
			for (Object vmToCreate : vmListToCreate) {
				inventoryManager.removeVm(ctx, ((VM) vmToCreate).getId());
			}

			// createdPool is set only after createPool returns, so a pool whose creation threw is
			// not removed.
			if (createdPool != null) {
				inventoryManager.removePool(ctx, createdPool.getId());
			}
			// Rollback runs only for ADAMServerException, which is rethrown; other exceptions
			// leave written entries in place.
			throw e;
		}

		logger.debug("Created desktop: " + desktop.getId());

		return desktop;
	}

	

}
