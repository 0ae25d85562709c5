package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapper;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore.DatastoreInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.DatastorePath;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.DatastorePath.DatastorePathInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vdi.vlsi.cname.vdi.users.SessionCName;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.ws.WebServiceException;
import org.apache.commons.lang.StringUtils;

/**
 * This class is exposed to flex and flex will call the java method defined in this class.
 *
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

   private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
   private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();
   private static final ApplicationCName.ApplicationInfoCName d = new ApplicationCName.ApplicationInfoCName();
   private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();
   public static final String CBRC_DISKTYPES_OS = "OS";
   public static final String CBRC_DISKTYPES_OS_AND_UDD = "OS_AND_UDD";
   public static final String CBRC_DISKTYPES_UDD = "UDD";
   public static final String PROTOCOL_BLAST = "BLAST";
   public static final String PROTOCOL_RDP = "RDP";
   public static final String PROTOCOL_PC_IP = "PC-over-IP";
   private final Converter f = new Converter(Protocols.values(),
         new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   private final Converter g = new Converter(FlashQuality.values(),
         new String[]{"noControl", "Low", "Medium", "High"});
   private final Converter h = new Converter(FlashThrottling.values(),
         new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
   private final Converter i = new Converter(DesktopPool.PowerPolicy.values(),
         new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});
   private final Converter j = new Converter(MultiMonSetting.Renderer3dType.values(),
         new String[]{"Software", "Hardware", "Automatic"});
   private final Converter k = new Converter(DesktopPool.TransparentPageSharingScope.values(),
         new String[]{"VM", "POOL", "POD", "GLOBAL"});

   /**
    * Checker for mark desktop(s)/desktop pool for deletion.
    */
   public DesktopBean markDesktopForDeletion(String desktopId) {
      // first find if it is a desktop only or a desktop pool
      DesktopBean bean = new DesktopBean(FlexFaultHandler.instance());
      bean.setDesktopIdToDelete(desktopId);

      final DesktopPool pool = getDesktopPoolById(desktopId);
      if (pool != null && pool.isSviPool()) {
         IDesktopDetailBean desktopDetailBean = new DesktopDetailBean();
         desktopDetailBean.setSelectedDesktopId(desktopId);
         List vms = desktopDetailBean.getVmsByPoolViewComposer();
         // The size check keeps the do-while from reading index 0 of an empty list.
         if (vms != null && (vms.size() > 0)) {
            // This builds a comma-separated id list with a trailing comma and skips null entries.
            // For example, vm-1 and vm-2 give "vm-1,vm-2,". It is only built for SVI pools.
            String selectedVMIDs = "";
            int index = 0;
            do {
               VMWithSessionInfoWrapper vm = (VMWithSessionInfoWrapper)vms.get(index);
               if (vm != null) {
                  selectedVMIDs = selectedVMIDs + vm.getId() + ",";
               }
               index++;
            } while (index < vms.size());
            bean.setSelectedVMIds(selectedVMIDs);
         }
      }

      bean.setSelectedId(desktopId);
      bean.refreshDeleteDesktop();
      return bean;
   }

   /**
    * Indicates that the selected desktop is a deletion candidate.  No limitations prevents deletion of the desktop.
    *
    * @return Boolean Can delete the corresponding desktop pool
    */
   private static boolean a(String DesktopId) {
      // Every failure is logged and turned into a FlexRemoteException. This method never returns
      // false because of an error.
      try {
         DesktopManager be = DesktopManager.getInstance();
         DesktopPool pool = be.getDesktopPoolByDesktop(Util.getVDIContext(), DesktopId);
         return Util.testDeleteRequirements(Util.getVDIContext(), pool);
      } catch (ADAMServerException ase) {
         a.error(Util.getADAMServerExceptionMessage(ase));
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId),ase);
         throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", DesktopId));
      } catch (VCServerException ve) {
         // The Virtual Center name is used only for the extra log line, which is skipped when no
         // name is found.
         String vcname = getVcName(DesktopId);
         if (vcname != null) {
               Object[] params = {vcname};
            a.error(Util.getVCExceptionMessage(ve, params));
         }
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId),ve);
         throw new FlexRemoteException(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId));
      } catch (MalformedURLException ex) {
         a.error(Util.getNonLocalizedString("SviUrlError"));
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId),ex);
         throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", DesktopId));
      } catch (WebServiceException ex) {
         a.error(Util.getSVIRemoteExceptionMessage(ex));
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId),ex);
         throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", DesktopId));
      } catch (Exception e) {
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId),e);
         throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", DesktopId));
      }
   }

   /**
    * Returns null when no archive location is given. Otherwise it returns the id of the datastore
    * path on the desktop's host or cluster whose path equals the location, or throws.
    */
   private static DatastorePathId a(DesktopId desktopId, String archiveLocation) {
      if (StringUtils.isEmpty(archiveLocation) ) {
         // No archival is asked for
         return null;
      }

      // The location is in the form of "[datastore1] Redmond/Redmond (1).vmdk", we need to extract
      // out datastore name from that.
      Connection conn = ConnectionUtil.getConnection();
      int end = 0;
      // Format rule: the location must start with '[' and contain a ']'. The assignment to end
      // runs only when the first check passes. For "[datastore1] Redmond/Redmond (1).vmdk", end is
      // 11 and the name at 1..11 is "datastore1". The empty case returned above, so charAt(0) is
      // always in range.
      if (archiveLocation.charAt(0) != '[' || (end = archiveLocation.indexOf(']')) == -1) {
         throw new FlexRemoteException("Archive location "+ archiveLocation + " is not in expected format", "system", null);
      }

      String datastoreName = archiveLocation.substring(1, end);

      // Look up the datastores of the desktop's host or cluster
      Desktop desktopRes = (Desktop) conn.get(Desktop.class);
      DesktopInfo infoClone = desktopRes.get(desktopId);
      // The desktop must carry automated provisioning data, because the host or cluster is read
      // through that chain.
      HostOrClusterId hostOrClusterId = infoClone.automatedDesktopData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.hostOrCluster;
      Datastore datastoreResource = (Datastore) conn.get(Datastore.class);
      DatastoreInfo [] dstores = datastoreResource.listDatastoresByHostOrCluster(hostOrClusterId);
      DatastoreId datastoreId = null;
      if (dstores != null) {
         // There is no break, so if several datastores share the name, the last match in the array
         // wins.
         for (DatastoreInfo dinfo : dstores) {
            if (datastoreName.equals(dinfo.datastoreData.name)) {
               datastoreId = dinfo.id;
            }
         }
      }

      // The name must match a datastore of the desktop's own host or cluster, not just any
      // datastore.
      if (datastoreId == null) {
         throw new FlexRemoteException("Cannot find datastore cooresponding to archive location " + archiveLocation, "system", null);
      }

      // Now we have datastore id and datastore name, look for the datastore path to find the right one
      VirtualCenterId vcrid = infoClone.automatedDesktopData.virtualCenter;
      DatastorePath datastorepathResource = (DatastorePath) conn.get(DatastorePath.class);
      DatastorePathInfo[] dpathInfos = datastorepathResource.list(vcrid, datastoreId);
      if (dpathInfos != null) {
         for (DatastorePathInfo dpinfo : dpathInfos) {
            // The whole archive location must equal the datastore path string exactly, not just
            // its datastore part.
            if (archiveLocation.equals(dpinfo.path)) {
               return dpinfo.id;
            }
         }
      }

      // Reached only when the datastore exists but none of its paths equals the location.
      throw new FlexRemoteException("Cannot find datastore path cooresponding to archive location " + archiveLocation, "system", null);
   }

   /**
    * Deletes the selected desktop pool.
    *
    * @param poolId The desktop pool ID.
    * @param checkDeleteRequirements Whether to check the delete requirements.
    * @param logoffSessions Whether to logoff the current sessions for this pool.
    */
   public void deletePool(String poolId, boolean checkDeleteRequirements, boolean logoffSessions, boolean saveArchiveDisk, String archiveLocation) {
      try {
         // Test for null or empty IDs.
         if (poolId != null && poolId.length() > 0) {
            // Test if this desktop can be deleted
            if (!checkDeleteRequirements || (checkDeleteRequirements && a(poolId))) {
               Connection conn = ConnectionUtil.getConnection();
               Desktop desktopResource = (Desktop) conn.get(Desktop.class);

               // Disable
               List <String> desktopIds = new ArrayList<String> ();
               desktopIds.add(poolId);
               enableDisable(desktopIds, true, false, true, false);

               // Delete desktop from disk if no VM is associated with this desktop pool and the pool is
               // neither an RDS pool nor an unmanaged pool.
               int numMachines = 0;

               DesktopDetailBeanFlexAdapter desktopDetailBean = new DesktopDetailBeanFlexAdapter();
               // The summary view supplies both the desktop id passed to the delete call and the
               // machine count tested below.
               DesktopSummaryView dsv = desktopDetailBean.getDesktopSummaryView(poolId);

               DesktopId desktopId = dsv.getId();
               numMachines = dsv.getDesktopSummaryData().numMachines;

               // RDS and unmanaged pools are never deleted from disk through this flag, whatever
               // their machine count.
               boolean deleteFromDisk =  (numMachines == 0)
                     && !dsv.getDesktopSummaryData().getType().equals("RDS")
                     && !dsv.getDesktopSummaryData().getSource().equals("UNMANAGED");

               // If requested to delete entire desktop, first of all log off all the sessions
               if (checkDeleteRequirements || logoffSessions) {
                  Query.QueryFilter sessionFilter = Query.QueryFilter.equals(new SessionCName.SessionLocalSummaryViewCName().referenceData.desktop, desktopId);
                  List<SessionId> sessionIds = new ArrayList<SessionId>();

                  // Session ids are collected first and the query is closed by try-with-resources
                  // before any logoff call is made.
                  try (Query sessionQuery = new Query(conn, Session.SessionLocalSummaryView.class, sessionFilter)) {
                     for (Iterator iterator = sessionQuery.iterator(); iterator.hasNext();) {
                        Session.SessionLocalSummaryView sessionView = (Session.SessionLocalSummaryView) iterator.next();
                        sessionIds.add(sessionView.getId());
                     }
                  }

                  int batchSize = 1000;

                  // Log off the sessions in batches
                  Session sessionResource = (Session) conn.get(Session.class);
                  // Sessions are logged off at most 1000 per call. For example, 2500 sessions give
                  // calls of 1000, 1000 and 500. A failing batch is only logged as a warning, the
                  // remaining batches still run, and deletion goes ahead.
                  for (int i = 0; i < sessionIds.size(); i += batchSize) {
                     try {
                        List <SessionId> sIds = sessionIds.subList(i, Math.min(sessionIds.size(), i + batchSize));
                        sessionResource.logoffSessionsForced(sIds.toArray(new SessionId[sIds.size()]));
                     } catch (Exception e){
                        a.warn(Util.getNonLocalizedString("DeleteDesktopPoolSessionWarning", poolId) + e.getMessage());
                     }
                  }
               }

               Desktop.DesktopDeleteSpec spec = new Desktop.DesktopDeleteSpec();
               // Checking delete requirements forces deletion from disk, even for pools that still
               // have machines.
               spec.setDeleteFromDisk(checkDeleteRequirements || deleteFromDisk);
               spec.setArchivePersistentDisk(saveArchiveDisk);

               // This is null when no archive location was given, so no archive path is set on the
               // spec.
               spec.setArchiveDatastorePath(a(desktopId, archiveLocation));

               desktopResource.delete(desktopId, spec);
               a.info(Util.getNonLocalizedString("DeleteDesktopPool", poolId));
            }
            else {
               throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", poolId));
            }
         }
         else {
            throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", poolId));
         }
      }
      catch (Exception e) {
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", poolId), e);
         throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", poolId));
      }
   }


   /**
    * Checks whether the Virtual Center version supports sysprep for SVI pools.
    * @param id Id used to look up the Virtual Center version
    * @return true, if the Virtual Center version is 4.0.0 or later.
    */
   public boolean isSysprepSupportedForSVI(String id) {
      // If an exception goes to a fault handler and that handler returns, false is returned.
      boolean ifSysprepAllowed = false;
      try {
         VCManager vcManager = VCManager.getInstance();
         String version = vcManager.getVersion(Util.getVDIContext(), id);

         // if its vc4.0 or later, return true
         if (VCUtils.compareVersions(version, "4.0.0") >= 0) {
            ifSysprepAllowed = true;
         }
      } catch (ADAMServerException ase) {
         FlexFaultHandler.handleADAMException(ase);
      } catch (VCServerException vse) {
         FlexFaultHandler.handleVCException(vse);
      } catch (Exception e) {
         FlexFaultHandler.handleGenericException(e);
      }

      return ifSysprepAllowed;
   }


   /**
    * Checks whether the pool is offline persist pool
    * @param selectedId Id of the desktop pool selected
    * @return True - pool is offline persist pool, false otherwise
    */
   public boolean isOfflineSession(String selectedId) {
      // The flag is read from a new bean that carries only the selected id.
      final DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
      desktopBean.setSelectedId(selectedId);
      return desktopBean.getOfflineSessionFlag();
   }

   /**
    * Checks whether the pool is persistent pool with assign-on-first-use
    * @param desktopId Id of the desktop pool selected
    * @return true if it is a persistent pool with assign-on-first-use uncheck, false otherwise
    */
   public boolean isPersistentPoolWithoutAutoAssign(String desktopId) {
      boolean isPersistentPoolWithoutAutoAssign = false;
      DesktopManager be = DesktopManager.getInstance();
      try {

         DesktopPool pool = be.getDesktopPoolByDesktop(Util.getVDIContext(), desktopId);

         // Terminal service sources always give false, even when the pool is persistent.
         if (DesktopPool.DesktopSource.TerminalService.equals(pool.getDesktopSource()) ||
            DesktopPool.DesktopSource.TerminalServiceSVI.equals(pool.getDesktopSource())) {
            isPersistentPoolWithoutAutoAssign = false;
         } else if (DesktopPool.Persistence.Persistent.equals(pool.getPersistence()) && !(pool.isAssignOnFirstLogon())) {
            isPersistentPoolWithoutAutoAssign = true;
         }
      } catch(ADAMServerException ase){
         FlexFaultHandler.instance().handleADAMError(ase, "system");
      }
      return isPersistentPoolWithoutAutoAssign;
   }


   /**
    * For add entitlement method
    * @param desktopId desktopId
    * @return userList -array of users for the desktop
    */
   public List getUserList(String desktopId) {
      List userList = new ArrayList();
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();
         // A null id skips the lookup and yields an empty list.
         if (desktopId != null) {
            userList = desktopManager.getPrincipalsByDesktop(Util.getVDIContext(), desktopId);
         }
      } catch (ADAMServerException ase) {
         a.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", ase.getErrorCode()), ase);
         FlexFaultHandler.instance().systemError(Util.getString("ErrorADAMErrorCode", ase.getErrorCode()), ase);
      }
      return userList;
   }

   /**
    * For adding entitlements to a desktop single pool
    * @param cgUsersInfoList List of users to be added for entitlement
    * @param desktopId desktopId for which entitlement has to be made
    */
   public void addEntitlements(List cgUsersInfoList, String desktopId) {
      try {
         DesktopManager be = DesktopManager.getInstance();
         List groupIds = cgUsersInfoList;

         ArrayList<String> ids = new ArrayList<String>();
         // Every element must be a SecurityPrincipal, or the cast fails with ClassCastException.
         for (int index = 0; index < groupIds.size(); index++) {
            ids.add(((SecurityPrincipal) groupIds.get(index)).getId());
         }

         be.addDesktopEntitlement(Util.getVDIContext(), desktopId, ids);
         // The principal list is read again after the add, so the log shows the entitlements as
         // they stand afterwards.
         a.info(Util.getNonLocalizedString("EntitleDesktop", desktopId, a(cgUsersInfoList), a(getUserList(desktopId))));
      } catch (ADAMServerException ase) {
         a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", ase.getErrorCode()),ase);
         FlexFaultHandler.instance().systemError(Util.getString("ErrorADAMErrorCode", ase.getErrorCode()),ase);
      } catch (DirectoryQueryException e) {
         // The domain-specific handler runs only when the cause names a NetBIOS or DNS domain. The
         // generic log and systemError below still follow.
         if (e.getCause() instanceof WinAuthCodifiedException) {
            WinAuthCodifiedException dqe = (WinAuthCodifiedException) e.getCause();
            String domain = dqe.getNetbiosDomainName();
            String dnsDomain = dqe.getDnsDomainName();
            if (StringUtils.isNotBlank(domain) || StringUtils.isNotBlank(dnsDomain)) {
               FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
            }
         }
         a.error(Util.getNonLocalizedString("ErrorQueryingActiveDirectory", e.getErrorCode()),e);
         FlexFaultHandler.instance().systemError(Util.getString("ErrorQueryingActiveDirectory", e.getErrorCode()),e);
      }
   }

   /**
    * For add entitlements method which can entitle multiple pools
    * @param userList
    * @param desktopIdArray The list of desktop pool IDs
    */
   public void addEntitlementForPools(List userList, List desktopIdArray) {
      String errorPoolIdList = "";

      // A null pool list returns silently, and an empty list does nothing.
      if (desktopIdArray == null) {
         return;
      }

      for (Object desktopIdObj : desktopIdArray) {
         String desktopId = (String)desktopIdObj;
         // Each pool is tried on its own, so one failure does not stop the rest.
         try {
               addEntitlements(userList, desktopId);
         } catch (Throwable exception) {
            if (exception instanceof ADAMServerException) {
               a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", ((ADAMServerException) exception).getErrorCode()),exception);
            } else {
               a.error(exception.getMessage(),exception);
            }
            // Failed pool ids are joined without a trailing comma. For example, failures on p1 and
            // p3 give "p1,p3".
            if (errorPoolIdList.length() > 0) {
               errorPoolIdList += ",";
            }
            errorPoolIdList += desktopId;
         }
      }

      // A single error listing all failed pools is raised after the loop, and only if at least one
      // pool failed.
      if (errorPoolIdList.length() > 0) {
         FlexFaultHandler.instance().systemError(Util.getString("EntitlementFailedForFollowingPool", errorPoolIdList), null);
      }
   }

   /**
    * Get Pool Delete Disable Permission
    * @return Boolean
    */
   public Boolean getPoolDeleteDisablePermission() {
      boolean disableNonEmptyPoolDelete = false;
      try {
         VDIContext context = Util.getVDIContext();
         ConfigurationManager be = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration globalConfiguration = be.getGlobalConfigurationUnchecked(context);
         if ((globalConfiguration != null) && (globalConfiguration.getCommon() != null)){
            CommonConfiguration commonConfig = globalConfiguration.getCommon();
            Map nvpMap = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(commonConfig.getNvpList());
            String disableNonEmptyPoolDeleteValue = (String) nvpMap.get("cs-disableNonEmptyPoolDelete");
            // Only the value "1", after trimming, enables the setting. " 1 " counts, while "true",
            // any other value or a missing key gives false.
            disableNonEmptyPoolDelete = (disableNonEmptyPoolDeleteValue == null ? false : disableNonEmptyPoolDeleteValue.trim().equals("1"));
         }
      } catch (ADAMServerException ase) {
         Util.handleADAMServerException(ase);
      }

      return disableNonEmptyPoolDelete;
   }

   /**
    * Helper method to get common names for a list of security principals
    * @param securityPrincipalList A list of security principals
    * @return The list of common names
    */
   private static ArrayList a(List securityPrincipalList) {
      ArrayList commonNameList = new ArrayList();
      // A null list gives an empty result. Every element must be a SecurityPrincipal.
      if (securityPrincipalList != null) {
         for (int i=0; i < securityPrincipalList.size(); i++) {
          commonNameList.add(((SecurityPrincipal)securityPrincipalList.get(i)).getCn());
        }
      }
      return commonNameList;
   }
}
