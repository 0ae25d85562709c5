package com.vmware.vdi.admin.be;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.PMSession;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.objects.WTSSession;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.WTSSessionCursorResultFilter;
import com.vmware.vdi.admin.be.admindatacache.AdminDataCache;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.monitor.MachineStateHelper;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.PMSessionWrapper;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapper;
import com.vmware.vdi.admin.ui.common.WTSSessionWrapper;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyException;
import com.vmware.vdi.policylib.PolicyLinkItemType;
import com.vmware.vdi.policylib.PolicyUtil;
import com.vmware.vdi.policylib.mvdi.MVDIPolicy;
import com.vmware.vdi.policylib.mvdi.MVDIPolicyManager;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * DesktopManager encapsulates all application logic around desktop & desktopVM entities
 */
public class DesktopManager {
   private static Logger logger = Logger.getLogger(DesktopManager.class);
   private static DesktopManager instance = new DesktopManager();
   private final AdminInventoryManager inventoryManager;
   /**
    * Holds the id given by the last three-argument call. The two-argument overload reads this
    * field, not a parameter, when a desktop has no direct entitlements. Because the instance is
    * shared, the value stays until the next three-argument call.
    */
   private GlobalEntitlementId      entitlementId = null;

  /*
   * Returns DesktopSummaryInfo with information that is not global VM data such as what pool it belongs to,
   * what entitlements have been assigned etc
   */
   public DesktopSummaryInfo getDestkopSummaryInfo(VDIContext vdiContext, String desktopDn, GlobalEntitlementId globalEntitlementId) {
      // Stored before delegating because the entitlement check further down reads the field rather
      // than taking the id as an argument.
      this.entitlementId = globalEntitlementId;
      return getDestkopSummaryInfo(vdiContext, desktopDn);
   }

  /*
   * Returns DesktopSummaryInfo with information that is not global VM data such as what datastore it uses,
   * what pool it belongs to. etc
   */
  public DesktopSummaryInfo getDestkopSummaryInfo(VDIContext vdiContext, String desktopDn) {
      logger.debug("Loading desktop summary for : " + desktopDn);
      long startTime = System.currentTimeMillis();
      DesktopSummaryInfo desktopSummaryInfo = new DesktopSummaryInfo();
      // desktop
      DesktopPool desktopPool = null;
      VC vc = null;
      // Each section has its own try block, so a failing lookup leaves only its own field unset
      // and the rest of the summary still loads.
      try {
         desktopSummaryInfo.setDesktop(getDesktopById(vdiContext, desktopDn));
      }
      catch (Exception e) {
         logger.debug("Failed to get desktop: " + desktopDn, e);
      }

      // check entitlements

      try {
         List<SecurityPrincipal> entitledUsers = getPrincipalsByDesktop(vdiContext, desktopDn);
         // Entitled when at least one principal is directly assigned, and then the count is set
         // too. With no direct principals, the desktop counts as entitled only if a global
         // entitlement id is held, and the count is left unset. If the lookup throws, neither flag
         // is touched.
         if (entitledUsers != null && entitledUsers.size() > 0) {
            desktopSummaryInfo.setEntitlementCount(entitledUsers.size());
            desktopSummaryInfo.setEntitled(true);
         } else {
            // check global entitlements
            if (entitlementId != null) {
               desktopSummaryInfo.setEntitled(true);
            } else {
               desktopSummaryInfo.setEntitled(false);
            }
         }
      }
      catch (Exception e) {
         logger.debug("Failed to get desktop entitlement info: " + desktopDn, e);
      }
      // desktop pool and vc

      try {
         desktopPool = getDesktopPoolByDesktop(vdiContext, desktopDn);
         desktopSummaryInfo.setPool(desktopPool);
      }
      catch (Exception e) {
         logger.debug("Failed to get pool for desktop: " + desktopDn, e);
      }

      try {
         // A VC is looked up only for VC, SVI and instant pools. For any other pool vc stays null,
         // and that also skips the provisioned block below.
         if (desktopPool != null && desktopPool.isVcOrSviOrInstantPool()) {
            vc = getVCByPool(vdiContext, desktopPool.getId());
            desktopSummaryInfo.setVc(vc);
            if (vc != null) {
               String version = VCManager.getInstance().getVersion(vdiContext, vc.getId());
               // Worked example: version "5.0.0" sets all three flags true. "6.5.0" gives or-later
               // true, exact-5.0 false and below-6.7 true. "7.0.0" sets only or-later.
               desktopSummaryInfo.setvCenterMnOrLater(VCUtils.compareVersions(version, "5.0.0") >= 0);
               desktopSummaryInfo.setvCenterMn(VCUtils.compareVersions(version, "5.0.0") == 0);
               desktopSummaryInfo.setvCenterVersionLowerThan6Dot7(VCUtils.compareVersions(version, "6.7.0") < 0);
            }
         }
      }
      catch (Exception e) {
         logger.debug("Failed to get VC for desktop: " + desktopDn, e);
      }

      long pv_time = System.currentTimeMillis();

      logger.debug("Desktop summary - desktop/pool/vc = " + (pv_time - startTime));

      // individual machine pools: load the single VM or PM
      if (desktopPool != null && desktopPool.isIndividualVcPool()) {
         try {
            List<VM> vms = getVMsByPool(vdiContext, desktopPool.getId());
            // Only the first machine is used. An empty list leaves the VM unset.
            if (vms.size() > 0) {
               desktopSummaryInfo.setVm(vms.get(0));
            }
         }
         catch (Exception e) {
            logger.debug("Failed to get VMs for desktop: " + desktopDn, e);
         }
      } else if (desktopPool != null && desktopPool.isIndividualPmPool()) {
         try {
            List<PM> pms = getPMsByPool(vdiContext, desktopPool.getId());
            if (pms.size() > 0) {
               desktopSummaryInfo.setPm(pms.get(0));
            }
         }
         catch (Exception e) {
            logger.debug("Failed to get PMs for desktop:" + desktopDn, e);
         }
      }

      long vm_time = System.currentTimeMillis();

      logger.debug("Desktop summary - VM/PM = " + (vm_time - pv_time));

      // Runs only when a VC was found above, so every VC call in this block has a non-null vc id.
      if (desktopPool != null && (desktopPool.isProvisionedPool() || desktopPool.isOnRequestPool()) && vc != null) {
         // Provisioned pool specific
         // datastore
         try {
            // A non-blank SDRS cluster path takes precedence, and then only the SDRS datastore
            // field is filled. Otherwise only the plain datastore list is filled, never both.
            if (StringUtils.isNotBlank(desktopPool.getVmSDRSClusterPath())) {
               // Load datastore clusters information
               desktopSummaryInfo.setSdrsDatastore(VCManager.getInstance().getSDRSDatastoreNodes(vdiContext, vc.getId(),
                                                                      desktopPool.getVmSDRSClusterPath(),
                                                                      desktopPool.getTemplatePath(),
                                                                      desktopPool.getType(), false, true));
            } else {
               desktopSummaryInfo.setDatastores(VCManager.getInstance().getDatastoreNodes(vdiContext, vc.getId(),
                                                                      desktopPool.getDatastorePaths(),
                                                                      desktopPool.getType(), false, false));
            }
         } catch (Exception e) {
            logger.debug("Failed to get datastores: " + desktopDn, e);
         }
         long ds_time = System.currentTimeMillis();
         logger.debug("Desktop summary - provisioned - datastore = " + (ds_time - vm_time));
         // template
         try {
            // Template size is computed for VC pools only, although SVI and instant pools can also
            // reach this block.
            if (desktopPool.isVcPool()) {
               desktopSummaryInfo.setMinTemplateSizeInGB((VCManager.getInstance().minRequiredSpace(vdiContext, desktopPool.getTemplatePath(), vc.getId(), desktopPool.isUseVSAN(), desktopPool.isPersistentPool())));
            }
         } catch (Exception e) {
            logger.debug("Failed to get template size: " + desktopDn, e);
         }
         long template_time = System.currentTimeMillis();
         logger.debug("Desktop summary - provisioned - template size = " + (template_time - ds_time));
         // cluster path: from the datastores, else from the resource pool
         try {
            String clusterPath;
            // The cluster path comes from the datastores first. The resource pool path is used
            // only when that yields null.
            clusterPath = VCManager.getInstance().getClusterPathFromDatastores(desktopPool.getDatastoreDisplayPaths());
            if (clusterPath == null) {
               clusterPath = VCManager.getInstance().getClusterPath(vdiContext, vc.getId(), desktopPool.getResourcePoolPath());
            }
            desktopSummaryInfo.setHostPath(clusterPath);
         } catch (Exception e) {
            logger.debug("Failed to get cluster path: " + desktopDn, e);
         }
         long cp_time = System.currentTimeMillis();
         logger.debug("Desktop summary - provisioned - cluster path = " + (cp_time - template_time));

      }

      long p_time = System.currentTimeMillis();
      // Measured from vm_time, so it covers the whole provisioned block and stays near zero when
      // that block is skipped.
      logger.debug("Desktop summary - provisioned = " + (p_time - vm_time));

      // sessions
      try {
         // Only sessions whose type is exactly "DESKTOP" are kept. Putting the constant first lets
         // a null session type be dropped without throwing.
         desktopSummaryInfo.setSessions(SessionManager.getInstance().getActiveSessionsForDesktop(desktopDn, vdiContext)
               .stream()
               .filter(s -> "DESKTOP".equals(s.getSessionType()))
               .collect(Collectors.toList()));
      } catch (Exception e) {
         logger.debug("Failed to get active sessions: " + desktopDn, e);
      }
      long session_time = System.currentTimeMillis();
      logger.debug("Desktop summary - sessions = " + (session_time - p_time));

      // SVI and instant pools both fill the same admin user and domain fields, each from its own
      // source.
      if (desktopPool != null && desktopPool.isSviPool()) {
         try {
            AdConfigEntry adConfigEntry = getCurrentADConfigEntry(vdiContext, desktopPool);
            if (adConfigEntry != null) {
               String dpData = adConfigEntry.getLogonUser();
               String ouData = adConfigEntry.getFqdn();
               desktopSummaryInfo.setSviAdminUser(dpData);
               desktopSummaryInfo.setSviDomain(ouData);
            }
         } catch (Exception e)
         {
            logger.debug("Failed to get SVI admin config: " + desktopDn, e);
         }
      }

      if (desktopPool != null && desktopPool.isInstantPool()) {
         try {
            // Any step in this chain that fails or yields null throws into the catch below. The
            // admin user and domain then stay unset, while the OU and scripts after the block are
            // still copied.
            InstantCloneEngineDomainAdministratorId privilegedAdminId = ((com.vmware.vdi.vlsi.binding.vdi.resources.Desktop) ConnectionUtil.getConnection()
                  .get(com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.class))
                  .get(ViewAPIHelper.getDesktopId(desktopPool.getId())).getAutomatedDesktopData()
                  .getCustomizationSettings().getCloneprepCustomizationSettings()
                  .getInstantCloneEngineDomainAdministrator();
            InstantCloneEngineDomainAdministrator domainAdministrator = (InstantCloneEngineDomainAdministrator) ConnectionUtil.getConnection()
                  .get(InstantCloneEngineDomainAdministrator.class);
            InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo ngvcPrivilegedData = domainAdministrator.get(privilegedAdminId);
            desktopSummaryInfo.setSviAdminUser(ngvcPrivilegedData.getBase().getUserName());
            desktopSummaryInfo.setSviDomain(ngvcPrivilegedData.getNamesData().getDnsName());
         } catch (Exception e)
         {
            logger.debug("Failed to get Ngvc admin config: " + desktopDn, e);
         }

         // Outside the try, so these pool settings are set even when the administrator lookup
         // fails.
         desktopSummaryInfo.setOrganizationalUnit(desktopPool.getContainterPath());
         desktopSummaryInfo.setPostSyncScript(desktopPool.getPostSyncScript());
         desktopSummaryInfo.setLogoffScript(desktopPool.getPowerOffScript());
      }

      long svi_time = System.currentTimeMillis();
      logger.debug("Desktop summary - svi = " + (svi_time - session_time));

      // offline
      MVDIPolicyManager policyManager = new MVDIPolicyManager(vdiContext);
      try {
         PolicyComposite policyComposite = policyManager.getEffectivePolicy(PolicyUtil.makeSingleLink(PolicyLinkItemType.DESKTOP, desktopDn),
                 null);
         MVDIPolicy policy = (MVDIPolicy)policyComposite.getPolicy();
         policy.getOfflineAllowed().booleanValue();
      } catch (PolicyException e) {
         logger.debug(e.getMessage(), e);
      }

      long image_time = System.currentTimeMillis();
      logger.debug("Desktop summary - image repository = " + (image_time - svi_time));

      // machine state counters
      Map<String, Integer> PMStateMap = new HashMap<String, Integer>();
      try {
         if (desktopPool != null && desktopPool.isPmPool()) {
            List<PMSession> assignedSessions = getPMSessions(vdiContext, desktopPool.getId(), PMSessionCursorResultFilter.Assignment.Assigned);
            for (PMSession pmSession: assignedSessions) {
               PMSessionWrapper wrapper = new PMSessionWrapper(pmSession);
               String status = wrapper.getStatus();
               int current = 1;
               // The first time a status is seen it is stored as 1, and later hits add one to the
               // stored count.
               if (PMStateMap.containsKey(status)) {
                  Integer c = PMStateMap.get(status);
                  current = c + 1;
               }
               PMStateMap.put(status, current);
            }
         } else if (desktopPool != null && desktopPool.isTsPool()) {
            List<WTSSession> wtsSessions = getWTSSessions(vdiContext, desktopPool.getId(), WTSSessionCursorResultFilter.Assignment.Assigned);
            for (WTSSession wtsSession : wtsSessions) {
               WTSSessionWrapper wtsSessionWrapper = new WTSSessionWrapper(wtsSession);
               String status = wtsSessionWrapper.getStatus();
               int current = 1;
               if (PMStateMap.containsKey(status)) {
                  Integer c = PMStateMap.get(status);
                  current = c + 1;
               }
               PMStateMap.put(status, current);
            }
         } else if (desktopPool != null && desktopPool.isVcOrSviOrInstantPool()) {
            List<VMwithSessionInfo> vms = getVMsWithSessionInfoByPool(vdiContext, desktopPool.getId());
            for (VMwithSessionInfo vmWithSessionInfo : vms) {
               VMWithSessionInfoWrapper vmWithSessionInfoWrapper = new VMWithSessionInfoWrapper(vmWithSessionInfo);
               String state = vmWithSessionInfoWrapper.getState();
               int current = 1;
               if (PMStateMap.containsKey(state)) {
                  Integer c = PMStateMap.get(state);
                  current = c + 1;
               }
               PMStateMap.put(state, current);
            }
         }

      } catch (Exception e)
      {
         logger.debug("Failed to get PM states for desktop: " + desktopDn, e);
      }

      desktopSummaryInfo.setCounters(PMStateMap);
      long counter_time = System.currentTimeMillis();
      // Measured from svi_time, so it includes the offline policy step as well as the counters.
      logger.debug("Desktop summary - counters = " + (counter_time - svi_time));

      if (desktopPool != null && desktopPool.isUseSeSparseFormat()) {
         // Set VMs reclaimed and GB reclaimed if we are using SE Sparse disks
         String dn = inventoryManager.getPoolDN(vdiContext, desktopPool.getId());
         // Skipped when the pool DN is null or the tracker has not been initialized. Either way
         // the reclaimed fields stay unset.
         if (dn != null && DesktopTracker.getInstance().isInitialized()) {
            PoolInformation poolInformation = DesktopTracker.getInstance().getPoolInformation(dn);
            if (poolInformation != null) {
               // Get reclamation stats for the past week
               PoolInformation.SpaceReclamationStats reclamationStats =
                     poolInformation.getReclamationStats(TimeUtil
                           .getElapsedTimeMillis() - 604800000L);
               if (reclamationStats != null) {
                  desktopSummaryInfo.setNumSpaceReclaimedVMs(reclamationStats
                        .getNumReclaimed());
                  desktopSummaryInfo.setReclaimedSpaceGB(reclamationStats
                        .getTotalSpaceReclaimedGB());
               }
            }
         }
      }

      if (desktopPool != null && desktopPool.isInstantPool()) {
         List<NetworkLabelSpec> specs = desktopPool.getNetworkLabelSpecs();
         // Labels are deduplicated by name and keep the order of first appearance. For example,
         // specs named A, B, A give [A, B]. Null or empty specs still set an empty list, never
         // null.
         Set<String> labelSet = new HashSet<String>();
         List<NetworkLabelTO> labels = new ArrayList<NetworkLabelTO>();

         if (null != specs && !specs.isEmpty()) {
            for (NetworkLabelSpec spec : specs) {
               if (!labelSet.contains(spec.getLabelName())) {
                  labelSet.add(spec.getLabelName());
                  NetworkLabelTO label = new NetworkLabelTO();
                  label.setName(spec.getLabelName());
                  labels.add(label);
               }
            }
         }

         desktopSummaryInfo.setNetworkLabels(labels);
      }

      long space_reclamation_time = System.currentTimeMillis();
      // Covers both the SE sparse reclamation stats and the network labels.
      logger.debug("Desktop summary - space reclamation = " + (space_reclamation_time - counter_time));

      logger.debug("Finished desktop summary for " + desktopDn +  " = " + (space_reclamation_time - startTime));
      return desktopSummaryInfo;
   }

   // load VM information
   public VmInformation getVMInfo(VDIContext vdiContext, String dn) {
      VmInformation entry = null;
      // Returns null when dn is null or the tracker is not initialized.
      if (dn != null && DesktopTracker.getInstance().isInitialized()) {
            entry = DesktopTracker.getInstance().getVmInfoByDn(dn);
      }
      return entry;
   }

   // get vm by id
   public VM getVMById(VDIContext vdiContext, String id) {
      return inventoryManager.getVm(vdiContext, id);
   }

   private void assertFolderExists(VDIContext vdiContext, String folderId) {
      AdminFolder folder = inventoryManager.getFolder(vdiContext, folderId);
      if (folder == null) {
         // A missing folder is reported as an exception rather than as a null return.
         throw new ADAMObjectNotFoundException(AdminFolder.class, folderId);
      }
   }

   /**
    * Updates desktop entry with correct folderId based on the folder containing the
    * machine
    */
   public void refreshFolderForDesktop(VDIContext vdiContext, String desktopId) {
      Desktop updatedDesktop = null;
      // Does nothing when no desktop exists for the id.
      if ((updatedDesktop = inventoryManager.getDesktop(vdiContext, desktopId)) != null) {
         AdminFolder folder = inventoryManager.getFolderForDesktop(vdiContext, desktopId);
         String realFolderid = folder.getId();
         inventoryManager.updateDesktopFolder(vdiContext, desktopId, realFolderid);
      }
   }

   public List<VirtualCenterVmInfo> getVmInfoWithProblem(VDIContext ctx) {
      DesktopManager dm = DesktopManager.getInstance();
      Map<String, String> vmDnsToPools = dm.getVmDnsToPools(ctx, null);
      Map<String, Set<String>> futurePoolDnsToDesktops = dm.getPoolDnsToDesktops(ctx, null);
      Map<String, SecurityPrincipal> sidToPrincipal =
            UserManager.Factory.getInstance().getAllSidToSecurityPrincipalLimited(ctx);
      return getVmInfoWithProblem(ctx, vmDnsToPools, futurePoolDnsToDesktops, sidToPrincipal);
   }

   public List<VirtualCenterVmInfo> getVmInfoWithProblem(VDIContext ctx,
      Map<String, String> vmDnsToPools, Map<String, Set<String>> poolDnsToDesktops,
      Map<String, SecurityPrincipal> sidToPrincipal) {
      // Caching is pushed before the work and popped in finally, so the push and pop stay balanced
      // even when loading throws.
      AdminDataCache.pushUseCache(true);
      try {
         List<VirtualCenterVmInfo> vmList = getVirtualCenterVmInfo(ctx, null, vmDnsToPools, poolDnsToDesktops, sidToPrincipal);
         List<VirtualCenterVmInfo> res = new ArrayList<VirtualCenterVmInfo>();
         for (VirtualCenterVmInfo item : vmList) {
            // VMs tied to a terminal server are left out, even when they are in a problem state.
            if (!item.isAssociatedWithTerminalServer() && MachineStateHelper.isProblemVm(item)) {
               res.add(item);
            }
         }
         return res;
      } finally {
         AdminDataCache.popUseCache();
      }
   }

   public List<PMSession> getPMsWithProblem(VDIContext ctx) {
      List<PMSession> problemTsPmSessions = new LinkedList<PMSession>();
      List<PMSession> tsPmSessions = getPMSessions(ctx, null, PMSessionCursorResultFilter.Assignment.Assigned);
      for (PMSession tsPmSession : tsPmSessions) {
         PM pm = tsPmSession.getPM();
         // Only workstation PMs taken from assigned sessions are checked.
         if (pm.isWSPm() && MachineStateHelper.isProblemPm(pm, tsPmSession.getSession())) {
            problemTsPmSessions.add(tsPmSession);
         }
      }
      return problemTsPmSessions;
   }

   public List<PM> getUnmanagedTSesWithProblem(VDIContext ctx) {
      List<PM> problemManualTses = new LinkedList<PM>();
      List<PM> tses = getAllServerPms(ctx, false);
      for (PM pm : tses) {
         // Only PMs that are assigned to a pool are checked.
         if (!pm.isNotAssignedToPool() && MachineStateHelper.isProblemTs(pm)) {
            problemManualTses.add(pm);
         }
      }
      return problemManualTses;
   }

   public List<VM> getVMTSesWithProblem(VDIContext ctx) {
      List<VM> problemVmTses = new LinkedList<VM>();
      List<VM> tses = getAllVmsInAutoFarms(ctx);
      for (VM tes : tses) {
         if (MachineStateHelper.isProblemVm(tes)) {
            problemVmTses.add(tes);
         }
      }
      return problemVmTses;
   }

   public void saveUserNameInVM(VDIContext vdiContext, VM vm)
   {
      // isEmpty also covers a null sid, so a VM with no user returns with its user field
      // unchanged.
      if (StringUtils.isEmpty(vm.getSid())) {
         // nothing to do with the user
         return;
      }

      SecurityPrincipal securityPrincipal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(vm.getSid(), vdiContext) ;
      // When no principal is found, the VM keeps whatever user it already had.
      if (securityPrincipal != null)
         vm.setUser(securityPrincipal.getDisplayName());
   }

}
