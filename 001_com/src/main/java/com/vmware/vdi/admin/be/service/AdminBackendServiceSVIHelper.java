/*
 * Wraps View Composer (SVI) calls for the admin backend for one vCenter, and turns their checked
 * and web-service failures into AdminBackendServiceException with a readable message. A helper
 * instance binds a VDIContext, the vCenter and an SVIConnection built from it, so every instance
 * method works against that one server. The domain-entry methods talk to the Composer admin
 * service directly. Refresh, rebalance and recompose go through SVIManager, and the two static
 * ones need no instance at all.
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
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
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

public class AdminBackendServiceSVIHelper {
  /**
   * Manager singletons are captured once per helper instance.
   */
  private final DesktopManager desktopManager = DesktopManager.getInstance();

  private final VCManager vcManager = VCManager.getInstance();

  private final SVIManager sviManager = SVIManager.getInstance();

  private static final Logger log = Logger.getLogger(AdminBackendService.class);

  private VDIContext context;

  private String vcId;

  private VC vc;

  private SVIConnection sviConnection;

  /**
   * Resolves the vCenter by id through VCManager, then opens the Composer connection for it.
   */
  public AdminBackendServiceSVIHelper(VDIContext context, String vcId) {
    this.context = context;
    this.vcId = vcId;

    this.vc = this.vcManager.getVCById(context, vcId);
    try {
      this.sviConnection = new SVIConnection(this.vc);
    } catch (MalformedURLException e) {
      // A MalformedURLException from building the connection aborts construction, and the cause is
      // not kept.
      throw new AdminBackendServiceException("Could not connect to Composer service.");
    }
  }

  /**
   * Uses the given VC as is, with no lookup, and takes vcId from it so later recompose calls still
   * carry an id.
   */
  public AdminBackendServiceSVIHelper(VDIContext context, VC vc) {
    this.context = context;
    this.vcId = vc.getId();

    this.vc = vc;
    try {
      this.sviConnection = new SVIConnection(this.vc);
    } catch (MalformedURLException e) {
      throw new AdminBackendServiceException("Could not connect to Composer service.");
    }
  }

  /**
   * Builds the Composer settings for a pool in two stages: plain fields copied from the pool
   * itself, then values read from the pool's current AD configuration entry and the guest policy
   * of its current deployment group.
   */
  public SVIDesktopInfo getSviInfoForPool(DesktopPool pool) {
    SVIDesktopInfo sviDesktopInfo = new SVIDesktopInfo();

    sviDesktopInfo.setPersistentDiskSpecList(pool.getPersistentDiskSpecs());
    sviDesktopInfo.setSviDatastoreSpecList(pool.getSviDataStoreSpecs());
    sviDesktopInfo.setSviRefreshPolicy(pool.getSviRefreshPolicy());
    sviDesktopInfo.setSviParentSnapshotId(pool.getParentVMSnapshotMoid());
    sviDesktopInfo.setSviParentVMPath(pool.getParentVM());
    sviDesktopInfo.setSviParentSnapshotPath(pool.getParentVMSnapshot());
    sviDesktopInfo.setReuseComputerAccount(pool.isReuseComputerAccount());
    try {
      // The domain, logon user, password and selected entry id all come from this one AD config
      // entry.
      AdConfigEntry adConfig = this.desktopManager.getCurrentADConfigEntry(this.context,
          pool);

      sviDesktopInfo.setSviDomain(adConfig.getFqdn());
      sviDesktopInfo.setSviDomainUser(adConfig.getLogonUser());
      sviDesktopInfo.setSviDomainPassword(adConfig.getLogonPassword());
      sviDesktopInfo.setSelectedADConfigEntry(adConfig.getId());

      DeploymentGroup depGroup = this.desktopManager.getCurrentDeploymentGroup(this.context, pool);
      GOSPolicy gosPolicy = depGroup.getGuestPolicy();

      sviDesktopInfo.setPostSyncScript(gosPolicy.getPostSyncScriptPath());
      sviDesktopInfo.setLogoffScript(gosPolicy.getPreSyncScriptPath());
      sviDesktopInfo.setOrganizationalUnit(gosPolicy.getContainerPath());
    } catch (WebServiceException e) {
      throw new AdminBackendServiceException("Could not get Composer configuration for "
          + pool.getId() + ": " + e.getMessage(), e);
    } catch (ADAMServerException e) {
      throw new AdminBackendServiceException("Could not get Composer configuration for "
          + pool.getId() + ": " + e.getMessage(), e);
    } catch (MalformedURLException e) {
      throw new AdminBackendServiceException("Could not get Composer configuration for "
          + pool.getId() + ": " + e.getMessage(), e);
    } catch (SVIException e) {
      throw new AdminBackendServiceException("Could not get Composer configuration for "
          + pool.getId() + ": " + e.getMessage(), e);
    }

    return sviDesktopInfo;
  }

  /**
   * Asks the Composer admin service for every AD configuration entry and returns them as an array.
   */
  public AdConfigEntry[] getAdConfigEntries() {
    try {
      return (AdConfigEntry[]) this.sviConnection.getSviServiceAdmin()
          .enumerateAdConfigEntries().getAdConfigEntry()
          .toArray(new AdConfigEntry[0]);
    } catch (WebServiceException e) {
      throw new AdminBackendServiceException(
          "Could not get Composer Domain configuration for VC " + this.vc.getServerName()
              + ": " + e.getMessage());
    } catch (Exception e) {
      throw new AdminBackendServiceException(
          "Could not get Composer Domain Configuration for VC " + this.vc.getServerName()
              + ": " + e.getMessage());
    }
  }

  /**
   * Sends the changed entry to Composer. Any failure is sorted by the SviFault pulled out of the
   * exception: host unavailable, bad credentials, or else a generic error.
   */
  public void updateAdConfig(AdConfigEntry adConfig) {
    try {
      this.sviConnection.getSviServiceAdmin().updateAdConfig(adConfig);
    } catch (Exception e) {
      SviFault sviFault = SVIException.getSviFault(e);
      if (sviFault instanceof AdHostUnavailableFault)
        throw new AdminBackendServiceException(
            "Could not update Composer Domain, domain unavailable.");
      if (sviFault instanceof AdAuthenticationFault) {
        throw new AdminBackendServiceException(
            "Could not update Composer Domain, bad username or password.");
      }
      throw new AdminBackendServiceException("Error occured while updating Composer Domain.");
    }
  }

  /**
   * Linear search over a fresh fetch from Composer that returns the first entry whose id equals
   * the argument, or null when none does. For example, id "b" against entries "a","b","b" returns
   * the first "b", and a null id matches nothing.
   */
  public AdConfigEntry getAdConfigEntryById(String id) {
    AdConfigEntry selectedEntry = null;
    AdConfigEntry[] entries = getAdConfigEntries();

    if (entries != null) {
      for (AdConfigEntry entry : entries) {
        if (entry.getId().equals(id)) {
          selectedEntry = entry;
          break;
        }
      }
    }

    return selectedEntry;
  }

  /**
   * Static so callers need no connection. Null is passed where recompose passes the vCenter id,
   * and the operation runs at next logoff unless immediate is set.
   */
  public static void refreshLinkedClones(VDIContext context, List<String> vmObjectIds,
      Date opTime, boolean immediate, boolean comeUpAsRdp) {
    SVIConstants.SviOperationPolicy policy = SVIConstants.SviOperationPolicy.nextLogoff;

    if (immediate) {
      policy = SVIConstants.SviOperationPolicy.immediate;
    }
    try {
      SVIManager.getInstance().refreshVMs(context, null, vmObjectIds, opTime, policy,
          comeUpAsRdp);
    } catch (ADAMServerException e) {
      throw new AdminBackendServiceException("Could not refresh linked clones: "
          + e.getMessage());
    }
  }

  /**
   * Mirrors refreshLinkedClones with the same policy choice and null vCenter argument, but calls
   * rebalanceVMs.
   */
  public static void rebalanceLinkedClones(VDIContext context, List<String> vmObjectIds,
      Date opTime, boolean immediate, boolean comeUpAsRdp) {
    SVIConstants.SviOperationPolicy policy = SVIConstants.SviOperationPolicy.nextLogoff;

    if (immediate) {
      policy = SVIConstants.SviOperationPolicy.immediate;
    }
    try {
      SVIManager.getInstance().rebalanceVMs(context, null, vmObjectIds, opTime, policy,
          comeUpAsRdp);
    } catch (ADAMServerException e) {
      throw new AdminBackendServiceException("Could not rebalance linked clones: "
          + e.getMessage());
    }
  }

  /**
   * Resyncs the given VMs onto a new parent VM and snapshot on this helper's vCenter. It uses the
   * context passed in, not the one given to the constructor.
   */
  public void recomposeLinkedClones(VDIContext context, String parentVMPath,
      String parentSnapshotId, String parentSnapshotPath, String dataStoreId, Date opTime,
      boolean immediate, boolean comeUpAsRdp, List<String> vmObjectIds) {
    SVIConstants.SviOperationPolicy policy = SVIConstants.SviOperationPolicy.nextLogoff;
    if (immediate) {
      policy = SVIConstants.SviOperationPolicy.immediate;
    }
    // A null VM list is refused before any Composer call, while an empty list is passed through.
    if (vmObjectIds == null) {
      throw new AdminBackendServiceException("No VMs selected for recompose operation.");
    }
    try {
      this.sviManager
          .resyncVMs(context, this.vcId, parentVMPath, parentSnapshotId, parentSnapshotPath,
              vmObjectIds, dataStoreId, opTime, policy, false, comeUpAsRdp);
    } catch (ADAMServerException e) {
      throw new AdminBackendServiceException("Could not recompose linked clones: "
          + e.getMessage(), e);
    } catch (VCServerException e) {
      throw new AdminBackendServiceException("Could not recompose linked clones: "
          + e.getMessage(), e);
    } catch (MalformedURLException e) {
      throw new AdminBackendServiceException(
          "Could not recompose linked clones, bad URL for Composer operation: "
              + e.getMessage(), e);
    } catch (WebServiceException e) {
      throw new AdminBackendServiceException(
          "Could not recompose linked clones: Internal View Composer error. Contact your administrator.",
          e);
    } catch (SVIException e) {
      throw new AdminBackendServiceException("Could not recompose linked clones: "
          + e.getMessage());
    }
  }
}
