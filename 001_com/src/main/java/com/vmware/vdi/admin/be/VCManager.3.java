package com.vmware.vdi.admin.be;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.adam.AdamHypervisorHostManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.HypervisorHost;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.ConnectionPoolManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.IVMControlProvider;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Admin back-end operations on VCs and their VMs: validating and removing VCs, version and SVI
 * checks, deleting, adding, resetting and restarting VMs. Most operations send an admin event on
 * success or failure.
 */
public class VCManager {
   /*
    * Validates a VC before it is added or tested: server name and user name must be set,
    * CBRC and VMC may not both be enabled, server/user must be unique and no other VC
    * may share the unique id.
    */
   private void a(final VDIContext context, final String vcId, final String serverName, final String userName, final String uniqueId,
         final boolean cbrcEnabled, final boolean vmcEnabled) {
      if (serverName == null) {
         final String msg = Util.getString("ErrorVCServerNameNotSpecified");
         a.error(Util.getNonLocalizedString("ErrorVCServerNameNotSpecified"));
         throw new IllegalArgumentException(msg);
      }
      if (userName == null) {
         final String msg = Util.getString("ErrorVCUserNameNotSpecified");
         a.error(Util.getNonLocalizedString("ErrorVCUserNameNotSpecified"));
         throw new IllegalArgumentException(msg);
      }
      if (cbrcEnabled && vmcEnabled) {
         final String msg = Util.getString("ErrorCBRCEnabledVMC");
         a.error(Util.getNonLocalizedString("ErrorCBRCEnabledVMC"));
         throw new IllegalArgumentException(msg);
      }
      
      final List vcs = getVCs(context);

      // url and uuid in one loop
      final String serverNameCanon = Util.getCanonicalHostName(serverName);
      for (final Iterator iterator = vcs.iterator(); iterator.hasNext();) {
         final VC vc = (VC) iterator.next();
         if ((vcId == null) || !vc.getId().equalsIgnoreCase(vcId)) {
            // skip the VC being edited
            final String serverNameOfexisting = Util.getCanonicalHostName(vc.getServerName());
            if (Utility.compare(serverNameOfexisting, serverNameCanon, true) == 0) {
               if (Utility.compare(userName, vc.getUserName(), true) == 0) {
                  final String msg = Util.getNonLocalizedString("ErrorVCAlreadyExists", serverName);
                  a.error(msg);
                  throw new ADAMObjectAlreadyExistsException(VC.class, serverName);
               }
            } else {
               if (Utility.compare(vc.getUniqueId(), uniqueId, true) == 0) {
                  // Error 1104 is raised without logging, unlike the duplicate server/user case
                  // above.
                  throw new VCServerException(1104);
               }
            }
         }
      }
   }  
   
   /**
    * Syncs ADAM's hypervisor hosts for this VC with the given list. Hosts are matched by host
    * path. Entries left in existingHosts at the end are deleted. A null list changes nothing,
    * while an empty list deletes every stored host of the VC.
    */
   private static void a(final VDIContext context, final VC vc, final List hosts) {
      if (null == hosts) {
         return;
      }
      
      final AdamHypervisorHostManager hhm = AdamHypervisorHostManager.getInstance();
      final List existingHosts = AdamHypervisorHostManager.getInstance().getByVcId(context, vc.getId());
      final String vcDN = AdamVCManager.getInstance().getDN(context, vc.getId());
	  for (final Iterator iterator = hosts.iterator(); iterator.hasNext();) {
         final HypervisorHost newHost = (HypervisorHost)iterator.next();
         boolean findInExistingHosts = false;
         for (int i = 0; i < existingHosts.size(); i++) {
        	 final HypervisorHost oldHost = (HypervisorHost)existingHosts.get(i);
			 if (newHost.getHostPath().equals(oldHost.getHostPath())) {
				 findInExistingHosts = true;
			     // A matched host whose required CBRC cache size is zero is neither updated nor
			     // removed from existingHosts, so the cleanup loop below deletes it from ADAM.
			     if (0 != newHost.getCBRCRequiredCacheSize()) {
			    	newHost.setId(oldHost.getId());
		            newHost.setVcDN(oldHost.getVcDN());
		            hhm.update(context, newHost);
		            // Removing by index is only safe because the loop breaks right after;
		            // continuing would skip the next entry.
		            existingHosts.remove(i);
			     }
			     break;
			 }
		 }
         if (!findInExistingHosts) {
        	 // An unmatched host is created only if it has no VC DN yet and needs a non-zero
        	 // cache; every other unmatched host is ignored.
        	 if (StringUtils.isEmpty(newHost.getVcDN())
	                 && 0 != newHost.getCBRCRequiredCacheSize()) {
	            newHost.setVcDN(vcDN);
	            hhm.create(context, newHost);
	         }
         }
      }
      
      /*deal with the host which is in ADAM but not under the VC into consideration*/
      for (final Iterator iterator = existingHosts.iterator(); iterator.hasNext();) {
		 final HypervisorHost host = (HypervisorHost)iterator.next();
	     hhm.delete(context, host);
    }
   }
  
   public boolean removeVC(final VDIContext context, final String vcId) {
      boolean ok = false;
      VC vc = null;
      try {
         // Need global-level permission to perform R.E.M.O.V.E VC
         PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

         final AdamVCManager vcm = AdamVCManager.getInstance();
         vc = (VC) vcm.getById(context, vcId);
         if (vc == null) {
            // A missing VC is not reported as an error to the caller
            return true;
         }

         final List pools = AdminInventoryManager_internal.getInstance().getPoolsByVc_internal(context, vcId);
         // A VC still referenced by any pool cannot be removed; this raises error 2112 and sends
         // the failure event.
         if (pools.size() > 0) {
            final String errorMsg = String.format("VC %s is still used by %d pools", vc.getServerName(), pools.size());
            a.debug(errorMsg);
            throw new ADAMServerException(2112, errorMsg);
         }

         Util.info(a, context, "InfoVCDeleting", vc.getServerName());

         // First, remove SVI configuration if used
         final String sviVcConfigId = vc.getSviVcConfigId();
         if (sviVcConfigId != null) {
            try {
               final SVIConnection svi = new SVIConnection(vc);
               final SviServiceAdmin sviServiceAdmin = svi.getSviServiceAdmin();
               sviServiceAdmin.removeVcConfig(sviVcConfigId);                           
            } catch (final Exception e) {
               // Do not propagate any SVI error. Just log the message
               a.debug("Error on removing SVI configuration", e);
            }                          
         }
         try {
        	// Host cleanup and SVI cleanup are best effort, so the VC entry is still deleted when
        	// either fails.
        	a(context, vcId);
         } catch (final Exception e) {
        	// Do not propagate any error. Just log the message
            a.debug("Error on removing HypervisorHosts", e);
         }
         
         // Destroy the choosen vc
         vcm.delete(context, vcId);
         // ok is set as soon as the ADAM entry is gone, so the removed event is sent even if
         // tearing down a connection pool below throws.
         ok = true;
         
                
         // Pools are destroyed after the ADAM delete, so a failed delete leaves live connections
         // in place.
         g.destroyPool(vcId);
         // Also destroy any pool keyed by the server name
         g.destroyPool(vc.getServerName());
         
         a.debug("VC deleted: " + vc.getServerName());
      } finally {
         Event event;
         if (ok) {
            event = e.create(EventType.ADMIN_VC_REMOVED, context.getUserContext());
         } else {
            event = e.create(EventType.ADMIN_VC_REMOVE_FAILED, context.getUserContext());
         }
         
         e.addVCInfo(event, vc);
         e.send(event);
      }
      return ok;
   }

   /**
    * Deletes every hypervisor host stored under the VC; the first delete failure stops the loop.
    */
   private static void a(final VDIContext context, final String vcId) {
	   final AdamHypervisorHostManager hhm = AdamHypervisorHostManager.getInstance();
       for (final Iterator iterator = AdamHypervisorHostManager.getInstance()
             .getByVcId(context, vcId).iterator(); iterator.hasNext();) {
          final HypervisorHost host = (HypervisorHost) iterator.next();
          hhm.delete(context, host);
       }
   }
   
   /**
    * Returns true or throws. Only VC and ADAM errors are logged as a failed test, and other
    * exceptions pass through unlogged.
    */
   public boolean test(final VDIContext context, final String vcId, final String serverName, final int port, final boolean useSSL,
         final String userName, final String password, final boolean cbrcEnabled, final boolean vmcEnabled) {
      try {
         a(context, vcId, serverName, userName, getUniqueId(vcId, serverName, port, useSSL, userName, password), cbrcEnabled,
               vmcEnabled);
         
         a.debug("VC test passed: " + serverName);
         return true;
      } catch (final VCServerException e) {
         a.debug("VC test failed: " + serverName);
         throw e;
      } catch (final ADAMServerException e) {
         a.debug("VC test failed: " + serverName);
         throw e;
      }
   }

   public String getVersion(final VDIContext context, final String vcId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      long startTime = 0;
      
      // Use the version from the VC monitor if present
      startTime = TimeUtil.getElapsedTimeMillis();
	  String vcVersion = ViewMonitor.getViewMonitor().getVCMonitor(vcId).getVersion();
      // Fall back to querying the VC itself when the monitor has no usable version, either blank
      // or the literal "UNKNOWN".
      if (Utility.isBlank(vcVersion) || "UNKNOWN".equals(vcVersion)) {
         if (a.isDebugEnabled()) {
            a.debug("Did not find version in tracker for VC: " + vcId);
         }
         // Use the version from the VC if monitor is absent
         final VC vc = getVCById(context, vcId);
         if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, vcId);
         }
         // The timer restarts here, so the profiling line measures only the direct VC query.
         startTime = TimeUtil.getElapsedTimeMillis();
         vcVersion = getVersion(vcId, context, vc.getServerName(), vc.getPort(), vc.getUseSSL(), vc.getUserName(), vc.getPassword());
         
         if (b.isDebugEnabled()) {
             b.debug(ProfilingLog.message(ProfilingLog.operationName(c, "getVersion@getVersion"), "VCId", vcId, TimeUtil.getElapsedTimeMillis() - startTime));
         }
      } else {
         if (a.isDebugEnabled()) {
            a.debug("Fetched version (" + vcVersion + ") from tracker for VC: " + vcId);
         }
         if (b.isDebugEnabled()) {
             b.debug(ProfilingLog.message(ProfilingLog.operationName(c, "getVCMonitor@getVersion"), "VCId", vcId, TimeUtil.getElapsedTimeMillis() - startTime));
          }
      }
      return vcVersion;
   }

   public String getVersion(final String vcId, final VDIContext context, final String serverName, final int port, final boolean useSSLk, final String userName, final String password) {
      // The connection is borrowed from the pool keyed by vcId and must be returned under the same
      // key.
      final Connection4 conn = g.allocConnection(vcId, serverName, port, userName, password, useSSLk);
      final String version = conn.getServiceContent().getAbout().getVersion();
      
      g.releaseConnection(vcId, conn);
      
      return version;
   }

   /**
    * Returns true or throws; the result never carries a false.
    */
   public boolean testSVI(final String serverName, final String userName, final String password) {
      final SVIConnection conn = new SVIConnection(serverName, userName, password);
      conn.testConnection();
      return true;
   }

   public boolean isSviCompatible(final VDIContext context, final String vcId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      
      final VC vc = getVCById(context, vcId);
      if (vc == null) {
         throw new ADAMObjectNotFoundException(VC.class, vcId);
      }
      
      return isSVICompatible(vcId, context, vc.getServerName(), vc.getPort(), vc.getUseSSL(), vc.getUserName(), vc.getPassword());
   }

   public boolean isSVICompatible(final String vcId, final VDIContext context, final String serverName, final int port, final boolean useSSL, final String userName, final String password) {
      final Connection4 conn = g.allocConnection(vcId, serverName, port, userName, password, useSSL);
      final String vcVersion = conn.getServiceContent().getAbout().getVersion();
   	  final String vcApiVersion = conn.getServiceContent().getAbout().getApiVersion();
      g.releaseConnection(vcId, conn);
      
      // Both minimums come from h, so the properties must be loaded before this call.
      final String minSviVc = h.getProperty("svi.MinVcVersion");
      final String minSviApiVc = h.getProperty("svi.MinVcApiVersion");
      return b(minSviVc, minSviApiVc, vcVersion, vcApiVersion);
   }

   /**
    * @param version
    *           Version to check if it is compatible with current SVI
    * @return Returns true if passed version is compatible, otherwise false
    */
   public boolean checkSviCompatibleWithVDM(final String version) {
      // A version equal to the minimum counts as compatible.
      if (VCUtils.compareVersions(version, h.getProperty("svi.MinServerVersion")) >= 0) {
         return true;
      }
      
      return false;
   }

   public String getMinSviVersion() {
	  return h.getProperty("svi.MinServerVersion");
   }
   
   private static boolean a(final String vcVersion, final String vcApiVersion, final String sviMinVc, final String sviMinApiVc) {
	      boolean compatible = true;
	      try {
	         final int rVersion = VCUtils.compareVersions(vcVersion, sviMinVc);
	         if (rVersion > 0) {
	            compatible = false;
	         }
	      } catch (final Exception e1) {
	         a.debug("Failed to compare versions: " + vcVersion + " and " + sviMinVc);
	         compatible = false;
	      }
	      if (compatible) {
	         try {
	            final int rApi = VCUtils.compareVersions(vcApiVersion, sviMinApiVc);
	            if (rApi > 0) {
	               compatible = false;
	            }
	         } catch (final Exception e2) {
	            a.debug("Failed to compare versions: " + vcApiVersion + " and " + sviMinApiVc);
	            compatible = false;
	         }
	      }           
	      return compatible;
   }

   /**
    * 
    * @param sviMinVc 	- Minimum VC version required by SVI
    * @param vcVersion     - VC version to be compared
    * @param vcApiVersion  - VC Api version to be compared
    * @return true if vcVersion and vcApiVersion is higher or same as SVI version and SVI Api version
    */
  private static boolean b(String sviMinVc, String sviMinApiVc, String vcVersion, String vcApiVersion) {
	  // Returns true when the VC version is at or above the SVI minimum. The API version only
	  // decides when the two versions compare equal. For example, with a minimum of 5.0, a VC at
	  // 5.1 passes without any API check, a VC at 5.0 passes only if its API version meets the API
	  // minimum, and a VC at 4.1 fails.
	  boolean compatible = true;
	  int rVersion = 0;
	  try {
		  // the API version is only compared when the versions are equal
          rVersion = VCUtils.compareVersions(sviMinVc, vcVersion);
          if (rVersion > 0) {
             compatible = false;
          }
       } catch (final Exception e1) {
          a.debug("Failed to compare versions: " + sviMinVc + " and " + vcVersion);
          compatible = false;
       }
       if (compatible) {
          try {
        	 if (rVersion == 0) {
	        	 int rApi = VCUtils.compareVersions(sviMinApiVc, vcApiVersion);
	             if (rApi > 0) {
	                compatible = false;
	             }
        	 }
          } catch (final Exception e2) {
             a.debug("Failed to compare versions: " + sviMinApiVc + " and " + vcApiVersion);
             compatible = false;
          }
       }           
       return compatible;
   }

   public void deleteVM(final VDIContext context, final String vmId, final boolean deleteFromDisk, final boolean forceLogoff, final boolean deleteFiles, final boolean deleteDisks, final String deletionUsername) {
      PermissionManager.getInstance().checkForVMPrivilege(context, vmId, AdminPrivilege.POOL_MANAGEMENT);

      // The session is killed before the VM is looked up, so it is ended even if the VM then turns
      // out to be missing. A failed kill is only logged.
      if (deleteFromDisk || forceLogoff) {
         // best effort to kill the active session on the remote vm
         final SessionManager sm = SessionManager.getInstance();
         final Session session = sm.getActiveSessionForVM(vmId, context);
         if (session != null) {
            try {
               sm.killSession(context, session.getId());
               a.debug(Util.getNonLocalizedString("WarnFailedToKillVMSession", vmId));
            } catch (final Exception ex) {
               a.warn(Util.getNonLocalizedString("WarnFailedToKillSession", session.getId()));
            }
         }
      }

      final VM vm = getVMById(context, vmId);
      if (vm == null) {
         a.info(Util.getNonLocalizedString("InfoCannotFindVM", vmId));
         throw new ADAMObjectNotFoundException(VM.class, vmId);
      }
      
      final DesktopManager dm = DesktopManager.getInstance();
      final DesktopPool pool = dm.getDesktopPoolByVM(context, vmId);
      if (pool == null) {
         // log and continue
         a.info(Util.getNonLocalizedString("InfoCannotFindPoolForVM", vmId));
      }
      
      VC vc = null;
      if (pool != null) {
         vc = dm.getVCByPool(context, pool.getId());
         if (vc == null) {
            // log and continue
            a.info(Util.getNonLocalizedString("InfoCannotFindVMForPool", pool.getId()));
         }
      }
      
      // If no pool or VC is found, the VM is still removed from ADAM when deleteFromDisk is false.
      // When deleteFromDisk is true, nothing is deleted and no error is raised.
      if (vc != null) {
         final List vmNodes = new ArrayList();
         vmNodes.add(vm);
         
         if (!deleteFromDisk) {
            // Machine ids are cleared on the VC before the ADAM record is removed, while the VM
            // entry still exists.
            clearVmMachineIds(context, vc, vmNodes);
              
            a(context, vm);
         } else {
            deleteVMFromDisk(context, vc, vm, deleteFiles, deleteDisks, deletionUsername);
         }
      } else {
         if (!deleteFromDisk) {
            a(context, vm);
         }
      }
   }
 
   /**
    * Removes a VM from ADAM only, never from disk. Its application entitlements are removed first
    * so none outlive the record, and the deleted event is sent only after the ADAM delete
    * succeeds.
    */
   private static void a(final VDIContext context, final VM vm) {
      
      // remove the application entitlements on the desktop
      ApplicationManager.Factory.getInstance().removeAllApplicationEntitlementsForDesktop(context, vm.getId());
      AdamVMManager.getInstance().delete(context, vm.getId());
      a.info(Util.getNonLocalizedString("InfoVMRemovedFromADAM", vm.getId()));
      
      final Event event = e.create(EventType.BROKER_MACHINE_OPERATION_DELETED, context.getUserContext());
      event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
      event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
      e.send(event);      
   }

   /**
    * Adds VC inventory VMs to a manual, VC-sourced pool. Each VM is created in ADAM before all ids
    * are appended to the pool in one call. Events are sent only after the append and the folder
    * refresh succeed. An empty list appends nothing and sends no events.
    */
   public void appendVMs(final VDIContext context, final String desktopId, final List vmNodes) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(desktopId, "desktopId == null");
      Utility.validateNotNull(vmNodes, "vmNodes == null");
      
      // make sure desktop and pool exist
      final Desktop desktop = DesktopManager.getInstance().getDesktopById(context, desktopId);
      if (desktop == null) {
         throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
      }
      
      final DesktopPool pool = DesktopManager.getInstance().getDesktopPoolByDesktop(context, desktopId);
      if (pool == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
      }
      
      Utility.validateArgument((pool.getDesktopSource() == DesktopPool.DesktopSource.VC), "Expect VC desktop source for pool: " + pool.getId());
      Utility.validateArgument((pool.getDeliveryModel() == DesktopPool.DeliveryModel.Manual), "Expect manual desktop for pool: " + pool.getId());
      
      final List vmIds = new ArrayList();
      final List vmNames = new ArrayList();
      for (final Iterator iterator = vmNodes.iterator(); iterator.hasNext();) {
         final InventoryVMNode vmNode = (InventoryVMNode) iterator.next();
         
         // discover vm view
         final VM vm = VCManager.getInstance().getVmFromNode(vmNode);
         // The pool's CBRC disk types are copied onto each VM before it is stored.
         vm.setCBRCCachedDiskTypes(pool.getCBRCCachedDiskTypes());
         
         AdamVMManager.getInstance().create(context, vm);
         
         vmIds.add(vm.getId());
         vmNames.add(vm.getDisplayName());
      }
      
      AdamPoolManager.getInstance().appendMemberMachines(context, pool.getId(), vmIds);
      
      // refresh the folder for the linked desktop
      DesktopManager.getInstance().refreshFolderForDesktop(context, desktopId);
      
      // log the event
      for (final Iterator iterator = vmNames.iterator(); iterator.hasNext();) {
         final String vmName = (String) iterator.next();
         
         final Event event = e.create(EventType.ADMIN_ADD_VM, context.getUserContext());
         event.put(EventAttribute.PROP_MACHINE_NAME, vmName);
         event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
         event.put(EventAttribute.PROP_POOL_ID, pool.getId());
         e.send(event);
      }
   }
   
   static final Logger a = Logger.getLogger(VCManager.class);
   private static final Logger b = ProfilingLog.getLogger(VCManager.class);
   private static final String c = VCManager.class.getSimpleName();
   /**
    * Shared by all instances; every event in this class goes through it.
    */
   private static AdminEventLogger e = new AdminEventLogger();

   private final ConnectionPoolManager g = ConnectionPoolManager.getInstance();

   private Properties h = null;
   
   private Set i = new HashSet();
   
   public void resetVM(final VDIContext context, final String vmId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vmId, "vmId == null");
      
      boolean isSuccess = false;
      try {
         // The DN is resolved before the permission check, so a lookup failure also ends in a
         // failure event.
         final String vmDn = AdamVMManager.getInstance().getDN(context, vmId);
         final IVMControlProvider tracker = DesktopTracker.getDefaultControlProvider();                  
         // Implies tracker has not been started properly
         if (tracker == null) {
            a.debug("DesktopTracker has not been started properly");
         } else {
            // Need desktop-level permession for the act of resetting VM
            PermissionManager.getInstance().checkForVMPrivilege(context, vmId, AdminPrivilege.DESKTOP_REBOOT);
            tracker.resetVm(vmDn, true);
            isSuccess = true;
         }
      } finally {      
         Event event;
         if (isSuccess) {
            event = e.create(EventType.ADMIN_RESET_VM, context.getUserContext());
         } else {
            event = e.create(EventType.ADMIN_RESET_VM_FAIL, context.getUserContext()); 
         }
         e.addMachineId(event, vmId);
         e.send(event);
      }
   }
   
   /**
    * Each VM is reset independently, and one failure does not stop the rest. The map holds vmId to
    * exception for failures that threw. A reset skipped for lack of a tracker does not appear in
    * it.
    */
   public Map resetVMs(final VDIContext context, final List vmIdList) {
      Utility.validateNotNull(vmIdList, "vmIdList == null");
      final Map failed = new HashMap();
      for (final Iterator itr = vmIdList.iterator(); itr.hasNext();) {
        final String vmId = (String) itr.next();
        try {
           resetVM(context, vmId);
        } catch (final Exception e) {
           failed.put(vmId, e);
        }
      }
      return  failed;
   }
   
   /**
    * Same flow as resetVM: a missing tracker or a denied permission is recorded as a
    * restart-failed event.
    */
   public void restartVM(final VDIContext context, final String vmId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(vmId, "vmId == null");
      
      boolean isSuccess = false;
      try {
         final String vmDn = AdamVMManager.getInstance().getDN(context, vmId);
         final IVMControlProvider tracker = DesktopTracker.getDefaultControlProvider();                  
         // Implies tracker has not been started properly
         if (tracker == null) {
            a.debug("DesktopTracker has not been started properly");
         } else {
            // Need desktop-level permession for the act of restarting a VM
            PermissionManager.getInstance().checkForVMPrivilege(context, vmId, AdminPrivilege.DESKTOP_REBOOT);
            tracker.restartVm(vmDn, true);
            isSuccess = true;
         }
      } finally {
          Event event;
         if (isSuccess) {
             event = e.create(EventType.ADMIN_RESTART_VM, context.getUserContext());            
         } else {
             event = e.create(EventType.ADMIN_RESTART_VM_FAIL, context.getUserContext());
         }
         e.addMachineId(event, vmId);
         e.send(event);         
      }
   }
  
   /**
    * When the VC is no longer in ADAM, its connection pool is destroyed before the error is
    * thrown, so no pooled connection is reused for it.
    */
   private Connection4 b(final VDIContext context, final String vcId) {
       final VC vc = getVCById(context, vcId);
       if (vc == null) {
           g.destroyPool(vcId);
           throw new ADAMObjectNotFoundException(VC.class, vcId);
       }
       
       // alloc a connection from pool
       return g.allocConnection(vcId, vc.getUrl(), vc
               .getUserName(), vc.getPassword());
   }

   /**
    * Counterpart of the allocation above; release under the same vcId used to allocate.
    */
   private void a(final String vcId, final Connection4 conn) {
       g.releaseConnection(vcId, conn);
   }

}
