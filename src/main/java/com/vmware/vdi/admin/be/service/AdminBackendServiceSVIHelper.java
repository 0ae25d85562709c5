/*
 * Wraps View Composer work for one vCenter. Each instance is bound to a VDIContext, a vCenter id
 * and its VC object, and opens an SVIConnection to that vCenter's Composer service when
 * constructed. Instance methods use that connection to read and update Active Directory
 * configuration entries, and pass recompose requests to SVIManager with the bound vCenter id.
 * getSviInfoForPool gathers a pool's Composer settings from the pool and from DesktopManager. The
 * two static methods need no instance and pass a null vCenter id, and failures are rethrown as
 * AdminBackendServiceException with a message naming the operation.
 */
package com.vmware.vdi.admin.be.service;

import com.vmware.sviservice.AdAuthenticationFault;
import com.vmware.sviservice.AdHostUnavailableFault;
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.GOSPolicy;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIDesktopInfo;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;

import java.net.MalformedURLException;
import java.util.Date;
import java.util.List;

import javax.xml.ws.WebServiceException;

/**
 * Helper class for View Composer operations for the admin backend service.
 */
public class AdminBackendServiceSVIHelper {

	/**
	 * The manager singletons are fetched once, when the helper is constructed, and the instance
	 * methods use them; the static refresh and rebalance methods call SVIManager.getInstance()
	 * themselves because they have no instance.
	 */
	private final DesktopManager desktopManager = DesktopManager.getInstance();
	private final VCManager vcManager = VCManager.getInstance();
	private final SVIManager sviManager = SVIManager.getInstance();

	/**
	 * Logs under the AdminBackendService class rather than this helper, so its output is grouped
	 * with the service's own log lines.
	 */
	private static Logger logger = Logger.getLogger(AdminBackendService.class);
	
	private VDIContext context;
	private String vcId;
	private VC vc;
	/**
	 * Set by either constructor and reused by getAdConfigEntries and updateAdConfig; a
	 * MalformedURLException while building it becomes an AdminBackendServiceException that does
	 * not keep the original cause.
	 */
	private SVIConnection sviConnection;
	
	public AdminBackendServiceSVIHelper(VDIContext context, String vcId) throws AdminBackendServiceException, ADAMServerException {
		this.context = context;
		this.vcId = vcId;
		
		// The VC is resolved by id before the connection is built, and this lookup is not wrapped
		// in the try, so its declared ADAMServerException reaches the caller as is.
		this.vc = vcManager.getVCById(context, vcId);
		
		try {
			this.sviConnection = new SVIConnection(vc);
		} catch (MalformedURLException e) {
			throw new AdminBackendServiceException("Could not connect to Composer service.");
		}
		
	}
	
	public AdminBackendServiceSVIHelper(VDIContext context, VC vc) throws AdminBackendServiceException {
		this.context = context;
		// The id is taken from the supplied VC, so recomposeLinkedClones targets the same vCenter
		// the connection points at, and no lookup by id is made.
		this.vcId = vc.getId();
		this.vc = vc;
		
		try {
			this.sviConnection = new SVIConnection(vc);
		} catch (MalformedURLException e) {
			throw new AdminBackendServiceException("Could not connect to Composer service.");
		}
		
	}

	/**
	 * Gets the View Composer information for the passed in pool. 
	 */
	public SVIDesktopInfo getSviInfoForPool(DesktopPool pool) throws AdminBackendServiceException {
		SVIDesktopInfo inf = new SVIDesktopInfo();
		
		inf.setPersistentDiskSpecList(pool.getPersistentDiskSpecs());
		inf.setSviDatastoreSpecList(pool.getSviDataStoreSpecs());
		inf.setSviRefreshPolicy(pool.getSviRefreshPolicy());
		inf.setSviParentSnapshotId(pool.getParentVMSnapshotMoid());
		inf.setSviParentVMPath(pool.getParentVM());
		inf.setSviParentSnapshotPath(pool.getParentVMSnapshot());
		inf.setReuseComputerAccount(pool.isReuseComputerAccount());
		
		try {
			// The AD domain, credentials and entry id come from the pool's current AD
			// configuration entry; the script paths and OU come from the guest policy of the
			// current deployment group. All four handlers below build the same message, which
			// names the pool id, and each keeps the cause.
			AdConfigEntry ace = desktopManager.getCurrentADConfigEntry(context, pool);
			inf.setSviDomain(ace.getFqdn());
			inf.setSviDomainUser(ace.getLogonUser());
			inf.setSviDomainPassword(ace.getLogonPassword());
			inf.setSelectedADConfigEntry(ace.getId());

			DeploymentGroup dg = desktopManager.getCurrentDeploymentGroup(context, pool);
			GOSPolicy gosPolicy = dg.getGuestPolicy();
			inf.setPostSyncScript(gosPolicy.getPostSyncScriptPath());
			inf.setLogoffScript(gosPolicy.getPreSyncScriptPath());
			inf.setOrganizationalUnit(gosPolicy.getContainerPath());
		} catch (WebServiceException e) {
			throw new AdminBackendServiceException("Could not get Composer configuration for " + pool.getId() + ": " + e.getMessage(), e);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Could not get Composer configuration for " + pool.getId() + ": " + e.getMessage(), e);
		} catch (MalformedURLException e) {
			throw new AdminBackendServiceException("Could not get Composer configuration for " + pool.getId() + ": " + e.getMessage(), e);
		} catch (SVIException e) {
			throw new AdminBackendServiceException("Could not get Composer configuration for " + pool.getId() + ": " + e.getMessage(), e);
		}		
		
		
		return inf;
	}

	/**
	 * Returns every AD configuration entry that the Composer service of this vCenter reports, as
	 * an array. Any failure becomes an AdminBackendServiceException that names the VC server,
	 * without the cause attached.
	 */
	public AdConfigEntry[] getAdConfigEntries() throws AdminBackendServiceException {		
        try {
        	List<AdConfigEntry> adCEs = sviConnection.getSviServiceAdmin().enumerateAdConfigEntries().getAdConfigEntry();

        	return adCEs.toArray(new AdConfigEntry[0]);
        } catch (WebServiceException e) {
        	throw new AdminBackendServiceException("Could not get Composer Domain configuration for VC " + vc.getServerName() + ": " + e.getMessage());
        } catch (Exception e) {
        	throw new AdminBackendServiceException("Could not get Composer Domain Configuration for VC " + vc.getServerName() + ": " + e.getMessage());			
		}
	}

	public void updateAdConfig(AdConfigEntry selectedAdCE) throws AdminBackendServiceException {
		try {
			sviConnection.getSviServiceAdmin().updateAdConfig(selectedAdCE);
		} catch (Exception e) {
			// The failure is classified by the Composer fault taken from the exception:
			// unreachable domain host, rejected credentials, or anything else. Each case gets its
			// own message, and the original exception is not chained.
			SviFault f = SVIException.getSviFault(e);
			if (f instanceof AdHostUnavailableFault) {
				throw new AdminBackendServiceException("Could not update Composer Domain, domain unavailable.");
			} else if (f instanceof AdAuthenticationFault) {
				throw new AdminBackendServiceException("Could not update Composer Domain, bad username or password.");
			} else {
				throw new AdminBackendServiceException("Error occured while updating Composer Domain.");
			}
		}
	}

	/**
	 * Searches a freshly fetched array, comparing ids exactly, and returns null instead of
	 * throwing when no entry has the given id.
	 */
	public AdConfigEntry getAdConfigEntryById(String selectedAdCEId) throws AdminBackendServiceException {
		AdConfigEntry[] adCEs = getAdConfigEntries();
		
		if (adCEs != null) {
			for (AdConfigEntry adCE : adCEs) {
				if (adCE.getId().equals(selectedAdCEId)) {
					return adCE;
				}
			}
		}
		return null;
	}

	public static void refreshLinkedClones(VDIContext context, List vmsToRefresh, Date refreshTimestamp, boolean onNextPowerOff, boolean initiate) throws AdminBackendServiceException {
		
		// The policy is nextLogoff unless onNextPowerOff is true, which selects immediate.
		// SVIManager receives a null vCenter id, and only an ADAMServerException is wrapped,
		// without its cause.
		SviOperationPolicy svisop = SviOperationPolicy.nextLogoff;
		if (onNextPowerOff) {
			svisop = SviOperationPolicy.immediate;
		}
		try {
			SVIManager.getInstance().refreshVMs(context, null, vmsToRefresh, refreshTimestamp, svisop, initiate);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Could not refresh linked clones: " + e.getMessage());
		}
		
	}

	public static void rebalanceLinkedClones(VDIContext context, List vmsToRebalance, Date rebalanceTimestamp, boolean onNextPowerOff, boolean initiate) throws AdminBackendServiceException {
		// Uses the same policy mapping as refreshLinkedClones and also passes a null vCenter id to
		// SVIManager.
		SviOperationPolicy svisop = SviOperationPolicy.nextLogoff;
		if (onNextPowerOff) {
			svisop = SviOperationPolicy.immediate;
		}

		try {
			SVIManager.getInstance().rebalanceVMs(context, null, vmsToRebalance, rebalanceTimestamp, svisop, initiate);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Could not rebalance linked clones: " + e.getMessage());
		}
	}

	public void recomposeLinkedClones(VDIContext context, String newParentVmPath,
			String newParentSnapshotPath, String newVmFolderPath,
			String newHostOrClusterMoid, Date stopProvisioningTimestamp,
			boolean onNextPowerOff, boolean initiate, List vms) throws AdminBackendServiceException {
		SviOperationPolicy svisop = SviOperationPolicy.nextLogoff;
		if (onNextPowerOff) {
			svisop = SviOperationPolicy.immediate;
		}
		
		// A null VM list is rejected before any Composer call; an empty list is not checked here
		// and is passed on to resyncVMs.
		if (vms == null) {
			throw new AdminBackendServiceException("No VMs selected for recompose operation.");
		}
		try {
			// The context argument is forwarded, not the helper's field, together with the vCenter
			// id this helper was built with.
			sviManager.resyncVMs(context, vcId, newParentVmPath, newParentSnapshotPath, newVmFolderPath, vms, newHostOrClusterMoid, stopProvisioningTimestamp, svisop, false, initiate);
		} catch (ADAMServerException e) {
			throw new AdminBackendServiceException("Could not recompose linked clones: " + e.getMessage(), e);
		} catch (VCServerException e) {
			throw new AdminBackendServiceException("Could not recompose linked clones: " + e.getMessage(), e);
		} catch (MalformedURLException e) {
			throw new AdminBackendServiceException("Could not recompose linked clones, bad URL for Composer operation: " + e.getMessage(), e);
		} catch (WebServiceException e) {
			// A web-service failure gets a fixed message without its own text, while the other
			// handlers include the cause's message.
			throw new AdminBackendServiceException("Could not recompose linked clones: Internal View Composer error. Contact your administrator.", e);
		} catch (SVIException e) {
			throw new AdminBackendServiceException("Could not recompose linked clones: " + e.getMessage());
		}
	}
}
