/*
 * Gives the Flex admin client its desktop-pool operations. Each public method takes IDs, strings
 * or the wizard form bean, calls the back-end managers (DesktopManager, VCManager, SVIManager,
 * AdminInventoryManager, ConfigurationManager) or View API resources from ConnectionUtil, and
 * returns wrappers, lists or trees the client can show. Pools are saved through three paths:
 * saveDesktop for manual pools, saveRDSDektop and updateRDSDesktop for RDS pools, and saveAutoPool
 * for automated pools. getBeanForEditPool reads a stored pool back into the same
 * AddPoolWizardDataHolderFormBean, so the wizard's labels round-trip. Most failures go to
 * FlexFaultHandler or become FlexRemoteException, and if the handler returns, the method returns a
 * default value.
 */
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
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.ad.ADContainer;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.MultiMonSetting.Renderer3dType;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.UnentitledDesktopDetail;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryResourcePoolNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.CustomizationSpecWrapper;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.DataStoreCluster;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.FolderTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.HostClusterTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.InventoryTreeHelper;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.OnRequestVmUserInfoWrapper;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.ServerErrorMsgs;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.StatusData;
import com.vmware.vdi.admin.ui.common.TreeNode;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.config.VCWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VcDisplayResolutions;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.AdobeFlashSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopBase;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.PushImageSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RDSDesktopSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster.HostOrClusterInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster.HostOrClusterTreeContainer;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster.HostOrClusterTreeNode;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.NetworkLabel;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient.DesktopInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName.FarmInfoCName;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineVideoCard;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.net.ssl.SSLHandshakeException;
import org.apache.commons.lang.ArrayUtils;

/**
 * This class is exposed to flex and flex will call the java method defined in this class.
 *
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

   /**
    * Logger used by the static helpers and by most public methods. The logger field further down
    * is created by the same call.
    */
   private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
   /**
    * Logger from ProfilingLog, created for this class in the same way as profilingLogger further
    * down.
    */
   private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
   /**
    * Simple class name, used as the prefix of the METHOD_NAME debug string in
    * getSelectedVMWrappersWithInUseFlagSet.
    */
   private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();
   /**
    * Field descriptor for application info, of the kind checkPoolId reads data.name from when it
    * builds a name query filter.
    */
   private static final ApplicationCName.ApplicationInfoCName d = new ApplicationCName.ApplicationInfoCName();
   /**
    * Field descriptor for farm info, built the same way as farmInfoCName, which checkPoolId uses
    * for its farm name query.
    */
   private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();
   /**
    * Wizard value for the CBRC disk-type choice. saveDesktop and saveAutoPool turn it into a
    * one-entry list holding OS.
    */
   public static final String CBRC_DISKTYPES_OS = "OS";
   /**
    * Wizard value that saveDesktop and saveAutoPool expand into two entries, OS and UDD.
    * getBeanForEditPool sets it back only when both are stored.
    */
   public static final String CBRC_DISKTYPES_OS_AND_UDD = "OS_AND_UDD";
   /**
    * Disk-type name that makes up the second entry for OS_AND_UDD. getBeanForEditPool checks for
    * it when it rebuilds the wizard choice.
    */
   public static final String CBRC_DISKTYPES_UDD = "UDD";
   /**
    * Protocol label that, like RDP and PC-over-IP, lets saveDesktop and saveAutoPool send explicit
    * 3D and monitor settings.
    */
   public static final String PROTOCOL_BLAST = "BLAST";
   /**
    * RDP label. getBeanForEditPool also compares the stored default protocol against the RDP
    * constant to decide the initial 3D state.
    */
   public static final String PROTOCOL_RDP = "RDP";
   /**
    * PC-over-IP label, one of the three protocol labels that enable the explicit multimon
    * settings.
    */
   public static final String PROTOCOL_PC_IP = "PC-over-IP";
   /**
    * Converter built from the Protocols constants and an array of client labels. saveDesktop and
    * saveAutoPool call getState with the bean's default-protocol label to get the Protocols value
    * stored in RemoteUeSetting.
    */
   private final Converter f = new Converter(Protocols.values(),
         new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   /**
    * Converter for Flash quality. getState receives the bean's Flash quality label when the remote
    * UE settings are built for manual and automated pools.
    */
   private final Converter g = new Converter(FlashQuality.values(),
         new String[]{"noControl", "Low", "Medium", "High"});
   /**
    * Converter for Flash throttling, used the same way as g, with the bean's throttling label.
    */
   private final Converter h = new Converter(FlashThrottling.values(),
         new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
   /**
    * Power-policy converter built from the PowerPolicy constants and the same four labels that
    * b(String) recognises.
    */
   private final Converter i = new Converter(DesktopPool.PowerPolicy.values(),
         new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});
   /**
    * Converter for 3D renderer types. getState is called only when 3D is enabled and rendering is
    * not left to VC.
    */
   private final Converter j = new Converter(MultiMonSetting.Renderer3dType.values(),
         new String[]{"Software", "Hardware", "Automatic"});
   /**
    * Converter for TransparentPageSharingScope. saveDesktop and saveAutoPool look up the bean's
    * TPS scope option with getState.
    */
   private final Converter k = new Converter(DesktopPool.TransparentPageSharingScope.values(),
         new String[]{"VM", "POOL", "POD", "GLOBAL"});

   /**
    * Checker for mark desktop(s)/desktop pool for deletion.
    */
   public DesktopBean markDesktopForDeletion(String desktopId) {
      // first find if it is a desktop only or a desktop pool
      DesktopBean bean = new DesktopBean(FlexFaultHandler.instance());
      // The ID is set twice: here as the delete target, and again below as the selected ID just
      // before refreshDeleteDesktop runs.
      bean.setDesktopIdToDelete(desktopId);

      // VM IDs are collected only for SVI pools. If the lookup fails and returns null, or the pool
      // is of another kind, no selected VM IDs are set.
      final DesktopPool pool = getDesktopPoolById(desktopId);
      if (pool != null && pool.isSviPool()) {
         IDesktopDetailBean desktopDetailBean = new DesktopDetailBean();
         desktopDetailBean.setSelectedDesktopId(desktopId);
         // The VM list comes from a new DesktopDetailBean pointed at the same pool, not from this
         // adapter.
         List vms = desktopDetailBean.getVmsByPoolViewComposer();
         if (vms != null && (vms.size() > 0)) {
            // IDs are joined with a trailing comma, so VMs with IDs v1 and v2 give "v1,v2,". Null
            // entries add nothing but still advance the index.
            String selectedVMIDs = "";
            int index = 0;
            // A do-while is safe here only because the list was checked to be non-empty before
            // entering.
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
      // refreshDeleteDesktop runs last, after the delete target, the optional VM ID list and the
      // selected ID are all on the bean.
      bean.refreshDeleteDesktop();
      return bean;
   }

   /**
    * Indicates that the selected desktop is a deletion candidate.  No limitations prevents deletion of the desktop.
    *
    * @return Boolean Can delete the corresponding desktop pool
    */
   private static boolean a(String DesktopId) {
      try {
         // Looks up the pool that owns the desktop and asks Util.testDeleteRequirements whether
         // the pool may be deleted. Every failure is logged and rethrown as FlexRemoteException,
         // so callers get either a boolean or an exception, never a default.
         DesktopManager be = DesktopManager.getInstance();
         DesktopPool pool = be.getDesktopPoolByDesktop(Util.getVDIContext(), DesktopId);
         return Util.testDeleteRequirements(Util.getVDIContext(), pool);
      } catch (ADAMServerException ase) {
         a.error(Util.getADAMServerExceptionMessage(ase));
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId),ase);
         throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", DesktopId));
      } catch (VCServerException ve) {
         // getVcName is called with the desktop ID. The VC detail is added to the log only when
         // that lookup yields a non-null name.
         String vcname = getVcName(DesktopId);
         if (vcname != null) {
               Object[] params = {vcname};
            a.error(Util.getVCExceptionMessage(ve, params));
         }
         a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", DesktopId),ve);
         // This branch sends the client the non-localized text, while the other branches send
         // Util.getString.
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
    * Resolves an archive location to a DatastorePathId. It parses the datastore name between the
    * leading '[' and the first ']', finds that datastore among those of the desktop's host or
    * cluster, then lists that datastore's paths and returns the one equal to the whole location
    * string. An empty location returns null, meaning no archive. A bad format, an unknown
    * datastore or an unknown path throws FlexRemoteException.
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
      // The assignment to end runs only when the first character is '['. end then holds the index
      // of the first ']', so for "[ds1] pool/disk.vmdk" end is 4.
      if (archiveLocation.charAt(0) != '[' || (end = archiveLocation.indexOf(']')) == -1) {
         throw new FlexRemoteException("Archive location "+ archiveLocation + " is not in expected format", "system", null);
      }

      // For that example this yields "ds1", the part between the brackets.
      String datastoreName = archiveLocation.substring(1, end);

      // Look up the datastores of the desktop's host or cluster
      Desktop desktopRes = (Desktop) conn.get(Desktop.class);
      DesktopInfo infoClone = desktopRes.get(desktopId);
      // The host or cluster is read from the desktop's automated provisioning data, so the desktop
      // must carry automated data for this path to work.
      HostOrClusterId hostOrClusterId = infoClone.automatedDesktopData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.hostOrCluster;
      Datastore datastoreResource = (Datastore) conn.get(Datastore.class);
      DatastoreInfo [] dstores = datastoreResource.listDatastoresByHostOrCluster(hostOrClusterId);
      DatastoreId datastoreId = null;
      if (dstores != null) {
         // The loop does not break. If several datastores share the name, the last one listed
         // wins.
         for (DatastoreInfo dinfo : dstores) {
            if (datastoreName.equals(dinfo.datastoreData.name)) {
               datastoreId = dinfo.id;
            }
         }
      }

      if (datastoreId == null) {
         throw new FlexRemoteException("Cannot find datastore cooresponding to archive location " + archiveLocation, "system", null);
      }

      // Now we have datastore id and datastore name, look for the datastore path to find the right one
      VirtualCenterId vcrid = infoClone.automatedDesktopData.virtualCenter;
      // Paths are listed for the desktop's VC and the datastore just found. The match below is
      // exact, including case and the bracketed prefix.
      DatastorePath datastorepathResource = (DatastorePath) conn.get(DatastorePath.class);
      DatastorePathInfo[] dpathInfos = datastorepathResource.list(vcrid, datastoreId);
      if (dpathInfos != null) {
         for (DatastorePathInfo dpinfo : dpathInfos) {
            if (archiveLocation.equals(dpinfo.path)) {
               return dpinfo.id;
            }
         }
      }

      // Reached when no listed path equals the location string, or when the path list is null.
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
      // Every exception is caught below, logged and replaced by a fresh FlexRemoteException with
      // the generic delete message. This includes the FlexRemoteExceptions thrown inside for an
      // empty ID or a failed requirement check.
      try {
         // Test for null or empty IDs.
         if (poolId != null && poolId.length() > 0) {
            // Test if this desktop can be deleted
            if (!checkDeleteRequirements || (checkDeleteRequirements && a(poolId))) {
               // Reached when requirement checks were skipped, or when a(poolId) said the pool may
               // be deleted. A false result goes to the error branch instead.
               Connection conn = ConnectionUtil.getConnection();
               Desktop desktopResource = (Desktop) conn.get(Desktop.class);

               // Disable
               List <String> desktopIds = new ArrayList<String> ();
               desktopIds.add(poolId);
               // Disables both the pool and its provisioning before sessions are logged off and
               // the delete is issued. enableDisable catches its own per-pool errors and reports
               // them in its return list.
               enableDisable(desktopIds, false, true, false, true);

               // Delete desktop from disk if no VM is associated with this desktop pool and the pool is
               // neither an RDS pool nor an unmanaged pool.
               int numMachines = 0;

               DesktopDetailBeanFlexAdapter desktopDetailBean = new DesktopDetailBeanFlexAdapter();
               // The summary view supplies both the View API DesktopId needed for the delete call
               // and the machine count used in the from-disk decision.
               DesktopSummaryView dsv = desktopDetailBean.getDesktopSummaryView(poolId);

               DesktopId desktopId = dsv.getId();
               numMachines = dsv.getDesktopSummaryData().numMachines;

               // True only for a pool with zero machines that is neither RDS nor UNMANAGED. For
               // example, an RDS pool with 0 machines gives false.
               boolean deleteFromDisk =  (numMachines == 0)
                     && !dsv.getDesktopSummaryData().getType().equals("RDS")
                     && !dsv.getDesktopSummaryData().getSource().equals("UNMANAGED");

               // If requested to delete entire desktop, first of all log off all the sessions
               if (checkDeleteRequirements || logoffSessions) {
                  // Sessions are found by filtering local session summaries on the desktop
                  // reference. The Query is closed by try-with-resources once all IDs are
                  // collected.
                  Query.QueryFilter sessionFilter = Query.QueryFilter.equals(new SessionCName.SessionLocalSummaryViewCName().referenceData.desktop, desktopId);
                  List<SessionId> sessionIds = new ArrayList<SessionId>();

                  try (Query sessionQuery = new Query(conn, Session.SessionLocalSummaryView.class, sessionFilter)) {
                     for (Iterator iterator = sessionQuery.iterator(); iterator.hasNext();) {
                        Session.SessionLocalSummaryView sessionView = (Session.SessionLocalSummaryView) iterator.next();
                        sessionIds.add(sessionView.getId());
                     }
                  }

                  // Sessions are logged off 1000 at a time. With 2500 sessions the batches are
                  // [0,1000), [1000,2000) and [2000,2500), the last one capped by Math.min.
                  int batchSize = 1000;

                  // Log off the sessions in batches
                  Session sessionResource = (Session) conn.get(Session.class);
                  for (int i = 0; i < sessionIds.size(); i += batchSize) {
                     try {
                        List <SessionId> sIds = sessionIds.subList(i, Math.min(sessionIds.size(), i + batchSize));
                        sessionResource.logoffSessionsForced(sIds.toArray(new SessionId[sIds.size()]));
                     } catch (Exception e){
                        // A failed batch is only logged as a warning. The loop and the delete go
                        // ahead even if some sessions stay logged on.
                        a.warn(Util.getNonLocalizedString("DeleteDesktopPoolSessionWarning", poolId) + e.getMessage());
                     }
                  }
               }

               Desktop.DesktopDeleteSpec spec = new Desktop.DesktopDeleteSpec();
               // Deletes from disk whenever requirements were checked. Otherwise only the empty,
               // non-RDS, non-UNMANAGED case computed above deletes from disk.
               spec.setDeleteFromDisk(checkDeleteRequirements || deleteFromDisk);
               spec.setArchivePersistentDisk(saveArchiveDisk);

               // a(desktopId, archiveLocation) returns null when no archive location was given, so
               // no archive path is set in that case.
               spec.setArchiveDatastorePath(a(desktopId, archiveLocation));

               desktopResource.delete(desktopId, spec);
               a.info(Util.getNonLocalizedString("DeleteDesktopPool", poolId));
            }
            else {
               // Requirement check failed. This exception is caught by the outer catch and
               // rethrown with the same message.
               throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", poolId));
            }
         }
         else {
            // Null or empty pool IDs end here, before any connection is opened.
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
      // Stays false when the version lookup or comparison fails. The matching handler runs, and
      // false is returned if it returns.
      boolean ifSysprepAllowed = false;
      try {
         VCManager vcManager = VCManager.getInstance();
         // A compareVersions result of 0 or more means at least 4.0.0. For example, "4.1.0" allows
         // sysprep and "3.5.0" does not.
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
      // Delegates to a fresh DesktopBean. The selected ID must be set before getOfflineSessionFlag
      // reads it.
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
      // False for TerminalService and TerminalServiceSVI sources whatever their settings.
      // Otherwise true only for a persistent pool that does not assign on first logon. An ADAM
      // failure leaves false.
      boolean isPersistentPoolWithoutAutoAssign = false;
      DesktopManager be = DesktopManager.getInstance();
      try {

         DesktopPool pool = be.getDesktopPoolByDesktop(Util.getVDIContext(), desktopId);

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
      // Returns an empty list for a null ID, or when the ADAM lookup fails and the system-error
      // handler returns.
      List userList = new ArrayList();
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();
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
         // The list elements must be SecurityPrincipal objects. Only their IDs are sent to the
         // back end.
         List groupIds = cgUsersInfoList;

         ArrayList<String> ids = new ArrayList<String>();
         for (int index = 0; index < groupIds.size(); index++) {
            ids.add(((SecurityPrincipal) groupIds.get(index)).getId());
         }

         // Entitlement is added first, so the audit line lists the added principals' common names
         // next to the pool's full principal list as read after the change.
         be.addDesktopEntitlement(Util.getVDIContext(), desktopId, ids);
         a.info(Util.getNonLocalizedString("EntitleDesktop", desktopId, a(cgUsersInfoList), a(getUserList(desktopId))));
      } catch (ADAMServerException ase) {
         a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", ase.getErrorCode()),ase);
         FlexFaultHandler.instance().systemError(Util.getString("ErrorADAMErrorCode", ase.getErrorCode()),ase);
      } catch (DirectoryQueryException e) {
         // A WinAuth cause that carries a NetBIOS or DNS domain name goes to the directory-query
         // handler first. The generic directory error below is still logged and reported
         // afterwards, unless that handler throws.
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
      // Collects the IDs of pools that failed into a comma list, for example failures on p1 and p3
      // give "p1,p3". A comma is added only before the second and later IDs.
      String errorPoolIdList = "";

      // A null ID list does nothing and reports no error.
      if (desktopIdArray == null) {
         return;
      }

      for (Object desktopIdObj : desktopIdArray) {
         String desktopId = (String)desktopIdObj;
         // Each pool is entitled on its own. A Throwable that escapes addEntitlements for one pool
         // is logged, and the loop continues with the next pool.
         try {
               addEntitlements(userList, desktopId);
         } catch (Throwable exception) {
            if (exception instanceof ADAMServerException) {
               a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", ((ADAMServerException) exception).getErrorCode()),exception);
            } else {
               a.error(exception.getMessage(),exception);
            }
            if (errorPoolIdList.length() > 0) {
               errorPoolIdList += ",";
            }
            errorPoolIdList += desktopId;
         }
      }

      if (errorPoolIdList.length() > 0) {
         // One combined error is raised after every pool has been tried, naming all failed pools
         // at once.
         FlexFaultHandler.instance().systemError(Util.getString("EntitlementFailedForFollowingPool", errorPoolIdList), null);
      }
   }

   /**
    * Get Pool Delete Disable Permission
    * @return Boolean
    */
   public Boolean getPoolDeleteDisablePermission() {
      // Reads the cs-disableNonEmptyPoolDelete name-value pair from the common global
      // configuration. Only "1" after trimming gives true, so " 1 " is true, while "true", "0" or
      // a missing key give false.
      boolean disableNonEmptyPoolDelete = false;
      try {
         VDIContext context = Util.getVDIContext();
         ConfigurationManager be = ConfigurationManager.Factory.getInstance();
         // The unchecked read may return null. The guard below then leaves the result false.
         GlobalConfiguration globalConfiguration = be.getGlobalConfigurationUnchecked(context);
         if ((globalConfiguration != null) && (globalConfiguration.getCommon() != null)){
            CommonConfiguration commonConfig = globalConfiguration.getCommon();
            Map nvpMap = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(commonConfig.getNvpList());
            String disableNonEmptyPoolDeleteValue = (String) nvpMap.get("cs-disableNonEmptyPoolDelete");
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
      // Maps each SecurityPrincipal to its common name, keeping order. A null list gives an empty
      // list. Used only to build audit log text.
      ArrayList commonNameList = new ArrayList();
      if (securityPrincipalList != null) {
         for (int i=0; i < securityPrincipalList.size(); i++) {
          commonNameList.add(((SecurityPrincipal)securityPrincipalList.get(i)).getCn());
        }
      }
      return commonNameList;
   }

/**
 * The adapter class used as a translator
 */

   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
   /**
    * checkPoolId reads data.name from these descriptors to build name-equality filters for the
    * application and farm queries.
    */
   private static final ApplicationCName.ApplicationInfoCName applicationInfoCName =
    new ApplicationCName.ApplicationInfoCName();
   private static final FarmCName.FarmInfoCName farmInfoCName =
    new FarmCName.FarmInfoCName();
   
   /**
    * Built from the PowerPolicy constants and the same four labels as i and powerPolicyConverter.
    */
   private final Converter converter = new Converter(DesktopPool.PowerPolicy.values(),
         new String[] {"alwaysOn", "suspend", "powerOff", "noChange"});

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#enableDisable(java.util.List, boolean, boolean, boolean, boolean)
    */
   @Override
   public List enableDisable(List desktopIds,
                             boolean enableDesktop,
                             boolean disableDesktop,
                             boolean enableProvisioning,
                             boolean disableProvisioning) {
      // Enable or disable the pool, as required
      //
      Connection vlsiConnection = ConnectionUtil.getConnection();
      // Each ID is handled on its own. The pool's DesktopInfo is fetched, changed on a
      // DesktopInfoClient and written back with update. A failure for one ID becomes a
      // ServerErrorMsgs entry and the loop goes on, so the returned list holds only failures and
      // is empty when all succeed.
      Desktop ds = (Desktop) vlsiConnection.get(Desktop.class);
      DesktopDetailBeanFlexAdapter ddbfa = new DesktopDetailBeanFlexAdapter();
      List failureJavaMsgs = new ArrayList();
      for (Iterator itor = desktopIds.iterator(); itor.hasNext(); ) {
         String desktopId = (String)itor.next();
         try {
            // The string ID becomes a View API DesktopId through the summary view before the full
            // DesktopInfo is read.
            Desktop.DesktopInfo dinfo = ds.get(ddbfa.getDesktopSummaryView(desktopId).getId());
            DesktopClient.DesktopInfoClient updatedDesktopClient = new DesktopClient.DesktopInfoClient(dinfo);
            // Enable wins over disable when both flags are true. With neither flag set, the
            // enabled state is written back as it was read.
            if (enableDesktop) {
               updatedDesktopClient.getDesktopSettings().setEnabled(true);
            } else if (disableDesktop) {
               updatedDesktopClient.getDesktopSettings().setEnabled(false);
            }
            // Provisioning is changed only when automated data is present. Desktops whose
            // automated data is null skip this step without error.
            if (updatedDesktopClient.getAutomatedDesktopData() != null) {
               if (enableProvisioning) {
                  updatedDesktopClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings()
                        .setEnableProvisioning(true);
               } else if (disableProvisioning) {
                  updatedDesktopClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings()
                        .setEnableProvisioning(false);
               }
            }
            updatedDesktopClient.update(ds);
         }
         catch (Exception e) {
            ServerErrorMsgs ojh = new ServerErrorMsgs();
            ojh.setObjectId(desktopId);
            // Log and queue up an error message for this pool
            //
            if (enableDesktop) {
               logger.error(Util.getNonLocalizedString("EnablePoolFailed", desktopId), e);
               ojh.setErrorMessage(Util.getString("EnablePoolFailed", desktopId));
            }
            else if (disableDesktop) {
               logger.error(Util.getNonLocalizedString("DisablePoolFailed", desktopId), e);
               ojh.setErrorMessage(Util.getString("DisablePoolFailed", desktopId));
            }
            if (enableProvisioning) {
               logger.error(Util.getNonLocalizedString("EnableProvisioningFailed", desktopId), e);
               ojh.setErrorMessage(Util.getString("EnableProvisioningFailed", desktopId));
            }
            else if (disableProvisioning) {
               logger.error(Util.getNonLocalizedString("DisableProvisioningFailed", desktopId), e);
               ojh.setErrorMessage(Util.getString("DisableProvisioningFailed", desktopId));
            }

            failureJavaMsgs.add(ojh);
         }
      }
      return failureJavaMsgs;
   }

   
   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getListFromEntries(java.lang.String)
    */
   @Override
   public ArrayList getListFromEntries(String userNames) {
      // Parses the user-name entries through a DesktopBean. On WinAuthException the handler runs,
      // and the empty list is returned if it returns.
      ArrayList list = new ArrayList();
      DesktopBean db = new DesktopBean(FlexFaultHandler.instance());
      try {
         list = db.getListFromEntries(userNames);
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e,
            "system", Util.getString("OperationFail"));
      }
      return list;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#addVmToDesktop(java.lang.String, java.lang.String, java.lang.Boolean)
    */
   @Override
   public void addVmToDesktop(String sourceId, String id, Boolean isImport) {
      try {
         DesktopManager dm = DesktopManager.getInstance();
         // sourceId is passed where getListImportBeEntries takes a VC ID, and isImport where it
         // takes its instant-clone flag. The parsed entries are then added to pool id.
         List beVms = getListImportBeEntries(sourceId, id, isImport);
         dm.addOnRequestVms(Util.getVDIContext(), id, beVms);
      } catch (ADAMServerException ase) {
         String errorMsg = Util.getNonLocalizedString("ErrorADAMErrorCode",
                                                      ase.getErrorCode());
         logger.error(errorMsg, ase);
         // The log gets both the coded message and the ADAM detail. Only the detail text is sent
         // to the client as a user error.
         errorMsg = Util.getADAMServerExceptionMessage(ase);
         logger.error(errorMsg);
         FlexFaultHandler.instance().userError(errorMsg);
      } catch (DirectoryQueryException e) {
         FlexFaultHandler.instance().handleDirectoryQueryException(e, "system",
               Util.getString("OperationFail"));
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e,
            "system", Util.getString("OperationFail"));
      } catch (Throwable t){
         logger.error(t);
         FlexFaultHandler.instance().userError(Util.getString("OperationFail"));
      }
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getVcList()
    */
   @Override
   public List /*VCWrapper*/ getVcList() {
      // Wraps each VC in a VCWrapper in the back end's order. An ADAM failure returns null rather
      // than an empty list.
      try {
         VCManager vcm = VCManager.getInstance();
         List vcs = vcm.getVCs(Util.getVDIContext());
         List vcws = new ArrayList();
         for (Iterator it = vcs.iterator(); it.hasNext();) {
            VC vc = (VC) it.next();
            vcws.add(new VCWrapper(vc));
         }
         return vcws;
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         return null;
      }
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#recomposeLinkedClones(com.vmware.vdi.admin.ui.svi.SVIWizardData, java.util.List)
    */
   @Override
   public void recomposeLinkedClones(SVIWizardData data, List vmIds) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      // Operations wait for the next logoff unless the wizard asked for forced logoff, which makes
      // them immediate.
      SVIConstants.SviOperationPolicy opPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
      if (data.isForceLogoff()) {
         opPolicy = SVIConstants.SviOperationPolicy.immediate;
      }
      // vc is declared outside the try so the VC error branch can name the server. It stays null
      // if getVCByPool itself fails, and the error is then reported without a name.
      VC vc = null;
      try {
         vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), data.getDesktopPoolId());
         // The pool ID, parent VM path, snapshot path, snapshot MOID and schedule all come from
         // the wizard data. The VM IDs select which clones are recomposed.
         SVIManager.getInstance().resyncVMs(Util.getVDIContext(),
                                            vc.getId(),
                                            data.getDesktopPoolId(),
                                            data.getSelectedParentVMPath(), data.getSelectedParentSnapshotPath(),
                                            vmIds, data.getSelectedParentSnapshotMOID(),
                                            data.getSchedule(), opPolicy, 
                                            data.isUpdatePool(), data.isStopAtFirstError());
      } catch (ADAMServerException e1) {
         ffh.handleADAMError(e1, "user");
      } catch (VCServerException e2) {
         Object[] args = null;
         if (vc != null) {
            args = new Object[] {getVcName(vc.getId())};
         }
         ffh.handleVCError(e2, "user", args);
      } catch (MalformedURLException e3) {
         ffh.handleSVIBadURLException(e3, "user");
      } catch (WebServiceException e4) {
         ffh.handleSVIRemoteException(e4, "user");
      } catch (SVIException e5) {
         // An SVIException is reported only when it carries an underlying SviFault.
         SviFault underlyingFault = e5.getUnderlyingSviFault();
         if (underlyingFault != null) {
            ffh.handleSVIFaultException(e5, underlyingFault, "user");
         }
      }
   }


   /**
    * Uses the same next-logoff or immediate rule as recomposeLinkedClones. Only ADAM failures are
    * caught here; other runtime exceptions reach the caller.
    */
   @Override
   public void rebalanceLinkedClones(SVIWizardData data, List vmIds) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      SVIConstants.SviOperationPolicy opPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
      if (data.isForceLogoff()) {
         opPolicy = SVIConstants.SviOperationPolicy.immediate;
      }
      try {
         SVIManager.getInstance().rebalanceVMs(Util.getVDIContext(), data.getDesktopPoolId(), vmIds,
                                               data.getSchedule(), opPolicy, data.isStopAtFirstError());
      } catch (ADAMServerException e1) {
         ffh.handleADAMError(e1, "user");
      }
   }


   /**
    * Same policy rule and error handling as rebalanceLinkedClones, but asks SVIManager to refresh
    * the listed VMs.
    */
   @Override
   public void refreshLinkedClones(SVIWizardData data, List vmIds) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      SVIConstants.SviOperationPolicy opPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
      if (data.isForceLogoff()) {
         opPolicy = SVIConstants.SviOperationPolicy.immediate;
      }
      try {
         SVIManager.getInstance().refreshVMs(Util.getVDIContext(), data.getDesktopPoolId(), vmIds,
                                             data.getSchedule(), opPolicy, data.isStopAtFirstError());
      } catch (ADAMServerException e1) {
         ffh.handleADAMError(e1, "user");
      } 
   }


   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getSVIMasterVMListForPool(java.lang.String)
    */
   @Override
   public List getSVIMasterVMListForPool(String dpId) {
      // Lists candidate parent VMs on the pool's VC under its parent VM path, then checks each
      // VM's ESX host version. VMs on a host at version 4.0.0 or later are marked on40Host. In
      // vSphere mode, VMs on older hosts are flagged incompatible with a warning.
      List<VMWrapper> vmws;
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         DesktopPool pool = (DesktopPool) AdamPoolManager.getInstance(). getById(Util.getVDIContext(), dpId);
         String parentVmPath = pool.getParentVM();
         
         VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), dpId);

         // The vGPU flag is set only for GRID pools whose multimon settings hold a vgpu.Profile
         // key. It is passed as the last argument of getSVIMasterVMListForVCAndPath.
         boolean showVGPUWarning = false;
         if (pool.isGRIDEnabled()) {
            Map multiMonSettings = pool.getMultiMonSetting();
            if (multiMonSettings != null && multiMonSettings.containsKey("vgpu.Profile")) {
               showVGPUWarning = true;
            }
         }

         vmws = getSVIMasterVMListForVCAndPath(vc.getId(), parentVmPath, pool.getType().toString(),
                                               showVGPUWarning);
         
         // Check if the "Use vSphere model" check box was checked while creating the SVI
         boolean vSphereMode = pool.isVSphereMode();
         
         // Find all the hosts belonging to the VC_SVI
         List hosts = VCManager.getInstance().getHostsFromVC(Util.getVDIContext(), vc.getId(), DesktopPool.Type.SviPersistent);
         // Holds the managed-object IDs of hosts at version 4.0.0 or later. Each VM's ESX host
         // MOID is looked up in this set.
         Set host40Ids = new HashSet();
         for (Object obj : hosts) {
            InventoryNode host = (InventoryNode) obj;
            String hostMoId = host.getMor().getValue();
            String hostVersion = ((InventoryHostNode) host).getHostVersion();
            try {
               if (VCUtils.compareVersions(hostVersion, "4.0.0") >= 0) {
                  host40Ids.add(hostMoId);
               }
            } catch (Exception e) {
               // A host whose version cannot be compared is left out of the set, so its VMs count
               // as being on an older host.
               logger.debug("Unable to check version of host " + hostMoId, e);
            }
         }
         
         // Three outcomes per VM: on a 4.0.0+ host it is marked on40Host; otherwise, in vSphere
         // mode, it is made incompatible with the warning appended to any existing status message;
         // otherwise it is left unchanged.
         for (VMWrapper vmw : vmws) {
            InventoryVMNode vm = (InventoryVMNode) vmw.getVm();
            String esxHost = vm.getESXHostMoid();
            if (host40Ids.contains(esxHost)) {
               vmw.setOn40Host(true);
            } else if (vSphereMode) {
               vmw.setCompatibleFlag(false);
               StatusData statusData = vmw.getCompatible();
               String statusMsg = statusData.getStatusMessage();
               // The warning text is appended, not set, so an earlier compatibility message stays
               // in front of it.
               if (statusMsg == null) {
                  statusMsg = Util.getString("CannotUseVmOn35HostWithVSphere");
               } else {
                  statusMsg = statusMsg + Util.getString("CannotUseVmOn35HostWithVSphere");
               }
               statusData.setStatusMessage(statusMsg);
               statusData.setStatusType(StatusData.Type.warning);
               statusData.setStatusTitle(vmw.getName());
            }
         }

         return vmws;
      }
      catch (ADAMServerException e1) {
         ffh.handleADAMError(e1, "user");
      } catch (VCServerException e2) {
          ffh.handleVCError(e2, "user", null);
      }
      // Reached only after a handled ADAM or VC failure. The client gets an empty list.
      return new ArrayList/*<VMWrapper>*/();
   }

   @Override
   public List getSVIMasterVMListForVC(String vcId, String desktopType, boolean runningOnly) {
      // Same as the path variant with a null parent path.
      return getSVIMasterVMListForVCAndPath(vcId, null, desktopType, runningOnly);
   }
   
   @Override
   public List getSVIMasterVMListForVCAndPath(String vcId, String parentPath, String desktopType, boolean
      runningOnly) {
      // Fetches the VC's snapshot and VM tree, optionally for parentPath, and flattens it to the
      // InventoryVMNode entries with Util.buildVmListFromTree. desktopType must be the exact name
      // of a DesktopPool.Type constant; valueOf throws IllegalArgumentException for anything else,
      // and that exception is not caught here.
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         InventoryNode root = VCManager.getInstance()
            .getSnapshotVMTree(Util.getVDIContext(), vcId, parentPath,
               DesktopPool.Type.valueOf(desktopType),
                                  runningOnly);

         List<Class> vmClasssFilter = new ArrayList<Class>();
         vmClasssFilter.add(InventoryVMNode.class);

         List vms = Util.buildVmListFromTree(root, vmClasssFilter);
         return vms;
      }
      catch (ADAMServerException e1) {
         ffh.handleADAMError(e1, "user");
      } catch (VCServerException e2) {
          ffh.handleVCError(e2, "user", new Object[]{getVcName(vcId)});
      }
      return new ArrayList();
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getDesktopPoolById(java.lang.String)
    */
   @Override
   public DesktopPool getDesktopPoolById(String id) {
      // Returns null after a handled ADAM failure. markDesktopForDeletion then simply skips its
      // SVI step.
      try {
         AdminInventoryManager adminInvt = AdminInventoryManager.getInstance();
         DesktopPool pool = adminInvt.getPool(Util.getVDIContext(), id);
         return pool;
      } catch (ADAMServerException ase) {
         FlexFaultHandler.instance().handleADAMError(ase, "user");
      }
      return null;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getSnapshotListForPoolAndVM(java.lang.String, java.lang.String, boolean)
    */
   @Override
   public List getSnapshotListForPoolAndVM(String desktopId, String path, boolean runningVMsOnly) {
      try {
         AdminInventoryManager adminInvt = AdminInventoryManager.getInstance();
         DesktopPool pool = adminInvt.getPool(Util.getVDIContext(), desktopId);
         // Legacy snapshots are shown only when the pool is not in vSphere mode.
         boolean vSphereMode = pool.isVSphereMode(); 
         VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), pool.getId());
         // The flag is inverted because legacy snapshots are shown only outside vSphere mode.
         return getSnapshotList(vc.getId(), path, !vSphereMode, runningVMsOnly);
      } catch (ADAMServerException ase) {
         FlexFaultHandler.instance().handleADAMError(ase, "user");
         return new ArrayList();
      }
   }
   
   @Override
   public List getSnapshotList(String vcId, String path, boolean showLegacySnapshots, boolean runningVMsOnly) {
      // Keeps only InventorySnapshotNode entries, each wrapped in a SnapshotWrapper. A failure
      // returns whatever was wrapped before it, usually an empty list.
      List snapshotWrapperList = new ArrayList();
      VCManager vcm = VCManager.getInstance();
      try {
         List snapshotList = vcm.getSnapshotListForVM(Util.getVDIContext(), vcId, path, showLegacySnapshots, runningVMsOnly);
         for (int i = 0; i < snapshotList.size(); i++) {
            InventoryNode obj = (InventoryNode) snapshotList.get(i);
            if (obj instanceof InventorySnapshotNode) {               
               snapshotWrapperList.add(new SnapshotWrapper((InventorySnapshotNode) obj));
            }
         }
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException aex) {
         FlexFaultHandler.instance().handleADAMError(aex, "user");
      } catch (Exception e) {
         FlexFaultHandler.instance().handleGenericError(e, "user",
               Util.getString("ErrorGettingSnapshotInfo", path));
      }
      return snapshotWrapperList;
   }
   
   @Override
   public boolean isSnapshotHardwareVersion7(String vcId, String path, String snapshotId) {
      // Scans the VM's snapshots for the given ID and compares its config version, as converted by
      // VCUtils.getVmVersionInt, against 7. For example, version 8 gives true and version 4 gives
      // false. A missing snapshot or any handled failure gives false.
      boolean ret = false;
      VCManager vcm = VCManager.getInstance();
      try {
         List snapshotList = vcm.getSnapshotListForVM(Util.getVDIContext(), vcId, path, false, null);
         for (int i = 0; i < snapshotList.size(); i++) {
            InventoryNode obj = (InventoryNode) snapshotList.get(i);
            if (obj instanceof InventorySnapshotNode) {
               if (obj.getId().equals(snapshotId)) {
                  String version = ((InventorySnapshotNode)obj).getConfig().getVersion();
                  int iVersion = VCUtils.getVmVersionInt(version);
                  if (iVersion >= 7) {
                     return true;
                  }
                  else {
                     return false;
                  }
               }
            }
         }
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException aex) {
         FlexFaultHandler.instance().handleADAMError(aex, "user");
      } catch (Exception e) {
         FlexFaultHandler.instance().handleGenericError(e, "user",
               Util.getString("ErrorGettingSnapshotInfo", path));
      }
      return ret;
   }
   
   @Override
   public boolean isVMOnPre40Host(String vcId, String vmId) {
      try {
         if (false) {
            throw (RemoteException) null;
         }
         // Any handled VC, ADAM or remote failure makes the method return false below.
         return VCManager.getInstance().isVMOnPre40Host(Util.getVDIContext(), vcId, vmId);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException aex) {
         FlexFaultHandler.instance().handleADAMError(aex, "user");
      } catch (RemoteException e) {
         FlexFaultHandler.instance().handleGenericError(e, "user", null);
      }
      return false;
   }

   @Override
   public String checkPoolId(String poolId) {
      // Returns a localized message when the name is taken, an empty string when it is free, and
      // null after a failure has gone to the handler. A desktop with that ID is checked first,
      // then applications, then farms with that name.
      try {
         FlexFaultHandler ffh = FlexFaultHandler.instance();
         String returnMessage = null;
         try {
            DesktopManager man = DesktopManager.getInstance();
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = man.getDesktopById(Util.getVDIContext(), poolId);
            if (desktop != null) {
               // A marked-for-delete count above zero selects DesktopBeingDeleted, telling the
               // user the ID will free up, rather than DesktopIdInUse.
               if (desktop.getMarkedForDelete() > 0) {
                  returnMessage = Util.getString("DesktopBeingDeleted"); 
               } else {
                  returnMessage = Util.getString("DesktopIdInUse");
               }
               return returnMessage;
            }
            // if we don't find a desktop, then look for applications and linked farms with this name
            Connection connection = ConnectionUtil.getConnection();

            // Applications are matched by exact name against the pool ID, so a pool cannot take an
            // application's name.
            Query.QueryFilter qf = Query.QueryFilter.equals(applicationInfoCName.data.name
                  , poolId);
            // Only whether a first result exists matters. The Query is closed by
            // try-with-resources on both the found and not-found paths.
            try (Query appQuery = new Query(connection, Application.ApplicationInfo.class, qf, Util.getQueryControls())) {
               if(appQuery.iterator().hasNext()) {
                  returnMessage = Util.getString("DesktopIdInUse");
                  return returnMessage;   
               } 
            }
            //check for linked farm
            Query.QueryFilter farmQf = Query.QueryFilter.equals(farmInfoCName.data.name, poolId);
            // Farms are checked the same way through their summary view.
            try (Query farmQuery = new Query(connection, Farm.FarmSummaryView.class, farmQf, Util.getQueryControls())) {
               if(farmQuery.iterator().hasNext()) {
                  returnMessage = Util.getString("DesktopIdInUse");
                  return returnMessage;  
               }
            }
            // An empty string tells the client the ID is free.
            returnMessage = "";
         } catch (ADAMServerException e) {
            ffh.handleADAMError(e, "system");
            return null;
         } catch (Exception e) {
            ffh.handleGenericError(e, "system", Util.getString("OperationFail"));
            return null;
         }
         return returnMessage;
      } catch (Throwable thrown) {
         // Anything that escapes, checked or not, is rethrown unchanged through rethrow$.
         throw rethrow$(thrown);
      }
   }
   
   @Override
   public ArrayList getPms(boolean serverPms) {
      // serverPms chooses between server and desktop PMs. Both lists are fetched unfiltered with
      // true as the second argument, and each PM is wrapped in a PMWrapper.
      FlexFaultHandler ffh =  FlexFaultHandler.instance();
      ArrayList pmList = new ArrayList();
      DesktopManager dm = DesktopManager.getInstance();
      try {
         List fullList;
         if (serverPms) {
            fullList = dm.getAllServerPmsUnfiltered(Util.getVDIContext(), true);
         } else {
            fullList = dm.getAllDesktopPmsUnfiltered(Util.getVDIContext(), true);
         }
         for (int i = 0; i < fullList.size(); i++) {
            pmList.add(new PMWrapper((PM)fullList.get(i)));
         }
      } catch (ADAMServerException ase) {
         ffh.handleADAMError(ase, "system");
      } catch (Exception e) {
         ffh.handleGenericError(e, "system", Util.getString("GettingPMError"));
      }
      return pmList;
   }



    @Override
    public List getFolderTree(String vcId, String path, DesktopPoolType desktopPoolType, boolean nodeChildrenOnly)
    {
        // A type that DesktopPoolType.getType cannot map is rejected before any VC call.
        DesktopPool.Type desktopType = DesktopPoolType.getType(desktopPoolType);
        if (desktopType == null) {
            throw new FlexRemoteException( desktopPoolType + " is not a valid type", "system", null);
        }
        VCManager vcm = VCManager.getInstance();
        List flexFolderNodes = new ArrayList(1);
        InventoryNode fol = null;
        try {
            // The folder tree is fetched in every case, but with nodeChildrenOnly set the empty
            // list below is what is returned.
            fol = vcm.getVmFolderFromVC(Util.getVDIContext(), vcId, path, null, desktopType);
            List nodeClasses = new ArrayList();
            // Only folder and datacenter nodes are turned into client tree nodes.
            nodeClasses.add(InventoryFolderNode.class);
            nodeClasses.add(InventoryDatacenterNode.class);
            if (!nodeChildrenOnly) {
                flexFolderNodes = Util.buildFlexTree(fol, new FolderTreeNodeHelper(nodeClasses));
            }
            return flexFolderNodes;
        } catch (VCServerException e) {
            FlexFaultHandler.instance()
                            .handleVCError(e, "system", new Object[] { getVcName(vcId) });
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return new ArrayList();
    }

    @Override
    public boolean isVcPathTaken(String vcId, String path, String name)
    {
        if (a.isDebugEnabled()) {
            a.debug("vcId: " + vcId + "folderPath: " + path + ", name: " + name);
        }
        VCManager vcm = VCManager.getInstance();
        VDIContext vdic = Util.getVDIContext();
        try {
            // A handled VC or ADAM failure returns false, which reads the same as a free path.
            return vcm.isVcPathTaken(vdic, vcId, path, name);
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] { getVcName(vcId) });
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return false;
    }

    @Override
    public ArrayList getVms(DesktopPoolType desktopPoolType, String vcId, Boolean isFullClone)
    {
        // isFullClone is unboxed when passed on, so it must not be null.
        DesktopPool.Type type = DesktopPoolType.getType(desktopPoolType);
        return getVmsForType(type, vcId, isFullClone);
    }

    @Override
    public ArrayList getVmsForType(DesktopPool.Type desktopType, String vcId, boolean isFullClone)
    {
        // VcNotInCacheException is rethrown to the client with its own message. Other failures go
        // to the generic handler, and whatever was wrapped so far is returned.
        ArrayList array = new ArrayList();
        VCManager vcm;
        try {
            vcm = VCManager.getInstance();
            List vms = vcm.getVMsFromVC(Util.getVDIContext(), vcId, desktopType, isFullClone);

            // now wrap the VMs (these are exposed to the UI)
            for (int i = 0; i < vms.size(); i++) {
                array.add(new VMWrapper((InventoryNode) vms.get(i)));
            }

        } catch (VcNotInCacheException e) {
            throw new FlexRemoteException(e.getMessage());
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "system",
                    Util.getString("GettingVMError"));
        }
        return array;
    }

    /**
     * Maps the power-policy label from the form to a PowerPolicy. alwaysOn, suspend and powerOff
     * map to AlwaysOn, Suspend and PowerOff, noChange maps to RemainOn, and any other value,
     * including null, gives null.
     */
    private static PowerPolicy b(String powerPolicy)
    {
        if ("alwaysOn".equals(powerPolicy)) {
            return PowerPolicy.AlwaysOn;
        } else if ("suspend".equals(powerPolicy)) {
            return PowerPolicy.Suspend;
        } else if ("noChange".equals(powerPolicy)) {
            return PowerPolicy.RemainOn;
        } else if ("powerOff".equals(powerPolicy)) {
            return PowerPolicy.PowerOff;
        }
        return null;
    }

    /**
     * Turns the auto-logoff choice into a number. "After" parses getAutoLogoffMinute, so "30"
     * gives 30; "Immediately" gives -1; "Never" or any other value gives 0. getBeanForEditPool
     * maps these numbers back to the same choices. The option must not be null, and "After" with a
     * non-numeric minute throws NumberFormatException.
     */
    private static int a(AddPoolWizardDataHolderFormBean bean)
    {
        final String timeOutOption = bean.getAutoLogoffAfterDisconnect();
        if (timeOutOption.equals("After")) {
            return Integer.parseInt(bean.getAutoLogoffMinute());
        } else if (timeOutOption.equals("Immediately")) {
            return -1;
        } else if (timeOutOption.equals("Never")) {
            return 0;
        }
        // default to never log off
        return 0;
    }

    /**
     * Reads the RDS pool's current DesktopInfo, overwrites the editable base and desktop settings
     * from the bean, and writes everything back with one update. Any failure is logged and
     * rethrown as FlexRemoteException naming the pool.
     */
    @Override
    public void updateRDSDesktop(AddPoolWizardDataHolderFormBean bean)
    {
        Connection conn = ConnectionUtil.getConnection();
        Desktop svc = conn.get(Desktop.class);
        try {
            DesktopDetailBeanFlexAdapter da = new DesktopDetailBeanFlexAdapter();
            DesktopInfo info = svc.get(da.getDesktopSummaryView(bean.getId()).getId());
            DesktopInfoClient infoClient = new DesktopInfoClient(info);

            // Description and display name go through Util.convertEmptyStringToNull before they
            // are set.
            infoClient.getBase().setDescription(Util.convertEmptyStringToNull(bean.getDescription()));
            infoClient.getBase().setDisplayName(Util.convertEmptyStringToNull(bean.getDisplayName()));
            infoClient.getDesktopSettings().setEnabled(bean.isState());
            infoClient.getDesktopSettings().setConnectionServerRestrictions(bean.getRestrictionTags());
            infoClient.getDesktopSettings().setCategoryFolderName(bean.getCategoryFolderName());
            infoClient.getDesktopSettings().setClientRestrictions(bean.isClientRestrictions());

            // Flash labels are translated by c and d into upper-case API values. An unrecognised
            // label becomes null.
            infoClient.getDesktopSettings().getFlashSettings().setQuality(c(bean.getFlashQuality()));
            infoClient.getDesktopSettings().getFlashSettings().setThrottling(d(bean.getFlashThrottling()));

            // Shortcut locations are kept only when a category folder is set. An empty or null
            // folder clears them.
            if (StringUtils.isNotEmpty(bean.getCategoryFolderName())) {
                infoClient.getDesktopSettings().setShortcutLocations(bean.getShortcutCreationLocations());
            } else {
                infoClient.getDesktopSettings().setShortcutLocations(null);
            }

            infoClient.update(svc);
            a.info(Util.getNonLocalizedString("UpdateRDSDesktop", bean.getId() ,bean.getDisplayName()));
        } catch (Exception e) {
            a.error(Util.getNonLocalizedString("ErrorUpdatingRDSDesktopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolUpdateFailed", bean.getId()));
        }
    }

    @Override
    public void saveRDSDektop(AddPoolWizardDataHolderFormBean bean)
    {
        Desktop desktopService = ConnectionUtil.getService(Desktop.class);

        try {
            // Builds an RDS DesktopSpec from the bean. The access group is the farm's view folder,
            // and the RDS part points at the farm ID.
            DesktopSpec spec = new DesktopSpec();
            spec.type = "RDS";
            spec.base = new DesktopBase();
            spec.base.name = bean.getId();
            spec.base.description = bean.getDescription();
            spec.base.displayName = bean.getDisplayName();
            spec.base.accessGroup = new AccessGroupId(bean.getFarm().getFarmData().getViewFolderId());
            spec.desktopSettings = new DesktopSettings();
            spec.desktopSettings.enabled = bean.isState();
            // Restriction tags and shortcut locations are copied into arrays, so both lists must
            // be non-null here.
            spec.desktopSettings.connectionServerRestrictions = (String[]) bean.getRestrictionTags().toArray(new String[0]);
            spec.desktopSettings.categoryFolderName = bean.getCategoryFolderName();
            spec.desktopSettings.clientRestrictions = bean.isClientRestrictions();
            spec.desktopSettings.shortcutLocations = (String[]) bean.getShortcutCreationLocations().toArray(new String[0]);

            spec.desktopSettings.flashSettings = new AdobeFlashSettings();
            spec.desktopSettings.flashSettings.quality = c(bean.getFlashQuality());
            spec.desktopSettings.flashSettings.throttling = d(bean.getFlashThrottling());

            spec.rdsDesktopSpec = new RDSDesktopSpec();
            spec.rdsDesktopSpec.farm = new FarmId(bean.getFarm().getId());
            desktopService.create(spec);
            a.info(Util.getNonLocalizedString("AddRDSDektopPool", bean.getId(), bean.getDisplayName(), bean.getFarm().getFarmData().getName()));
        } catch (InvalidRequest e) {
            a.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", bean.getId()));
        } catch (Exception e) {
            a.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", bean.getId()));
        }
    }

    /**
     * Maps the form's Flash quality label to the API value. noControl gives NO_CONTROL, Low,
     * Medium and High give their upper-case forms, and any other label gives null.
     */
    private static String c(String formBeanChoice) {
        switch (formBeanChoice) {
        case "noControl":
            return "NO_CONTROL";
        case "Low":
            return "LOW";
        case "Medium":
            return "MEDIUM";
        case "High":
            return "HIGH";
        default:
            return null;
        }
    }

    /**
     * Maps the form's Flash throttling label to the API value. Disabled, Conservative, Moderate
     * and Aggressive give their upper-case forms, and any other label gives null.
     */
    private static String d(String formBeanChoice) {
        switch (formBeanChoice) {
        case "Disabled":
            return "DISABLED";
        case "Conservative":
            return "CONSERVATIVE";
        case "Moderate":
            return "MODERATE";
        case "Aggressive":
            return "AGGRESSIVE";
        default:
            return null;
        }
    }

    /**
     * Creates or updates a manual pool from the wizard bean. Settings shared by both paths are
     * computed first: disabled flag, auto-logoff, remote UE, 3D and CBRC. A create goes to
     * addManualDesktop for VC-managed machines or to addManualUnmanagedDesktop for PMs; an edit
     * goes to updateManualDesktop. A non-manual edit returns without doing anything.
     */
    @Override
    public void saveDesktop (AddPoolWizardDataHolderFormBean bean) {
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            DesktopManager desktopManager = DesktopManager.getInstance();

            com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
            final String poolFolder = bean.getPoolFolder();
            final boolean useGRID      = bean.isUseGRID();

            final boolean disabled;
            if (!bean.isState()) {
                disabled = true;
            } else {
                disabled = false;
            }
            // Minutes, -1 for immediate, or 0 for never, as worked out by a(bean).
            final int autoLogoffMinutes = DesktopBeanFlexAdapter.a(bean);

            final RemoteUeSetting ueSetting = new RemoteUeSetting();
            // The protocol, Flash quality and Flash throttling labels go through the converters f,
            // g and h to get enum values.
            ueSetting.setDefaultProtocol((Protocols)f.getState(bean.getDefaultProtocol()));
            ueSetting.setAllowProtocolOverride(bean.isAllowSelectProtocol());
            ueSetting.setFlashQualityLevel((FlashQuality)g.getState(bean.getFlashQuality()));
            ueSetting.setFlashThrottlingLevel((FlashThrottling)h.getState(bean.getFlashThrottling()));
            ueSetting.setAppblastAccess(bean.getAppblastAccess());
            ueSetting.setCollaborationEnabled(bean.isCollaborationEnabled());

            // 3D settings
            MultiMonSetting threeDSetting = null;
            // A default MultiMonSetting is what gets sent when the pool is not manual or the
            // protocol and rendering conditions below are not met.
            threeDSetting = new MultiMonSetting();
            if (useGRID) {
                // GRID pools force ManageUsingVC. That makes notManagedUsingVC false, so the
                // default 3D setting is kept.
                bean.setThreeDRendering("ManageUsingVC");
            }

            if (bean.getIsManualDesktop()) {
                // Get the Monitor count. If not defined set this to 0.
                int monitorNum = 0;
                // An empty monitor count means 0. A non-numeric count throws
                // NumberFormatException, which the generic catch reports.
                if (!Util.isEmpty(bean.getMonitorNum())) {
                    monitorNum = Integer.parseInt(bean.getMonitorNum());
                }
                final boolean notManagedUsingVC = (!"ManageUsingVC".equals(bean.getThreeDRendering()));
                // Explicit settings are built only when the default protocol is PC-over-IP, RDP or
                // BLAST, or the user may pick the protocol, and rendering is not left to VC.
                if (("PC-over-IP".equals(bean.getDefaultProtocol()) ||
                        "RDP".equals(bean.getDefaultProtocol()) ||
                        "BLAST".equals(bean.getDefaultProtocol()) ||
                        bean.isAllowSelectProtocol()) && notManagedUsingVC) {
                    // The renderer is looked up with j only when 3D is on. Otherwise null is
                    // passed as the renderer type.
                    if (bean.getEnable3d()) {
                        threeDSetting = new MultiMonSetting(monitorNum,
                                bean.getResolution(),
                                bean.getEnable3d(),
                                bean.getVramSize(),
                                (Renderer3dType)j.getState(bean.getThreeDRendering()));
                    } else {
                        threeDSetting = new MultiMonSetting(monitorNum,
                                bean.getResolution(),
                                bean.getEnable3d(),
                                bean.getVramSize(),
                                null);
                    }
                }
            }

            final boolean cbrcEnabled  = bean.isUseCBRC();
            // Days become minutes, for example 7 days give 7 * 24 * 60 = 10080. getBeanForEditPool
            // divides by the same factor.
            final int cbrcRegenInMns   = bean.getCbrcRegenIntervalInDay() * 24 * 60;
            final List<String> cbrcDisks = new ArrayList<>(2);
            // OS gives [OS], OS_AND_UDD gives [OS, UDD], and any other value, including UDD alone,
            // gives an empty list.
            if ("OS".equals(bean.getCbrcDiskTypes())) {
                cbrcDisks.add("OS");
            } else if ("OS_AND_UDD".equals(bean.getCbrcDiskTypes())) {
                cbrcDisks.add("OS");
                cbrcDisks.add("UDD");
            }
            final List<String> cbrcBlackouts = new ArrayList<>();
            // Each blackout window expands to one or more strings through toStringList, and all of
            // them are flattened into one list.
            if (bean.getCbrcBlackouts() != null) {
                for (CBRCBlackouts blackout : (List<CBRCBlackouts>) bean.getCbrcBlackouts()) {
                    cbrcBlackouts.addAll(blackout.toStringList());
                }
            }
            if (a.isDebugEnabled()) {
                a.debug(new StringBuilder("saveDesktop(..) CBRC settings,\n")
                        .append("\tenabled: ")             .append(cbrcEnabled)
                        .append("\n\trefresh in minutes: ") .append(cbrcRegenInMns)
                        .append("\n\tdisk types: ")         .append(cbrcDisks)
                        .append("\n\tblackouts: ")          .append(cbrcBlackouts)
                        .toString());
            }

            if (!bean.isEditing()) {
                // if === create ====

                if (bean.getIsManualDesktop()) {
                    // add the manual desktop.
                    DesktopPool.Persistence persistence;
                    // A dedicated pool is saved as persistent, a non-dedicated one as
                    // non-persistent. The flag also picks the audit message key below.
                    if (bean.getIsDedicated()) {
                        // Dedicated persistent manual pool.
                        persistence = DesktopPool.Persistence.Persistent;
                    } else {
                        // Non-dedicated non-persistent manual pool.
                        persistence = DesktopPool.Persistence.NonPersistent;
                    }
                    if (bean.isVcManaged()) {
                        // This is a managed desktop.
                        desktop = desktopManager.addManualDesktop(
                                Util.getVDIContext(),
                                bean.getId(),
                                bean.getDescription(),
                                bean.getDisplayName(),
                                disabled,
                                b(bean.getPowerPolicy()),
                                bean.getVcId(),
                                a(
                                        bean.getSelectedVMs(),
                                        bean.getVcId(),
                                        DesktopPoolType.getType(bean.getDesktopPoolType()),
                                        useGRID),
                                bean.isAllowReset(),
                                autoLogoffMinutes,
                                bean.isAllowMultiSession(),
                                persistence,
                                ueSetting,
                                poolFolder,
                                bean.getRestrictionTags(),
                                bean.getAssignOnFirstLogin(),
                                threeDSetting,
                                useGRID,
                                cbrcEnabled,
                                cbrcRegenInMns,
                                cbrcBlackouts,
                                cbrcDisks,
                                bean.isOverrideGlobalMirageSettings(),
                                bean.getPoolMirageServerConfig(),
                                (TransparentPageSharingScope)k.getState(bean.getTpsScopeOption()),
                                bean.getCategoryFolderName(),
                                bean.getShortcutCreationLocations());
                        // The audit key depends only on whether the pool is dedicated.
                        String auditLogMessage = bean.getIsDedicated() ? "AddVCPersistentManualDesktop" : "AddVCNonPersistentManualDesktop";
                        a.info(Util.getNonLocalizedString(auditLogMessage, bean.getId(), bean.getDisplayName()));
                    } else {
                        // These are unmanaged desktops.

                        desktop = desktopManager.addManualUnmanagedDesktop(
                                Util.getVDIContext(),
                                bean.getId(),
                                bean.getDescription(),
                                bean.getDisplayName(),
                                disabled,
                                autoLogoffMinutes,
                                bean.isAllowMultiSession(),
                                persistence,
                                getSelectedPMs(bean.getSelectedMachines(), false),
                                ueSetting,
                                poolFolder,
                                bean.getRestrictionTags(),
                                bean.getAssignOnFirstLogin(),
                                bean.isOverrideGlobalMirageSettings(),
                                bean.getPoolMirageServerConfig(),
                                bean.getCategoryFolderName(),
                                bean.getShortcutCreationLocations());
                        // Unmanaged pools use their own pair of audit keys, chosen the same way by
                        // the dedicated flag.
                        String auditLogMessage = bean.getIsDedicated() ? "AddNonVCPersistentManualDesktop" : "AddNonVCNonPersistentManualDesktop";
                        a.info(Util.getNonLocalizedString(auditLogMessage, bean.getId(), bean.getDisplayName()));
                    }
                }

                // desktop is still null both when a back-end add returned null and when a
                // non-manual pool is created, since no branch above handles that case. Both end in
                // the OperationFail error.
                if (desktop == null) {
                    ffh.systemError(Util.getString("OperationFail"));
                }
            } else {
                // if === update ====

                if (!bean.getIsManualDesktop()) {
                    // Automated pools are saved through saveAutoPool, so an edit of a non-manual
                    // pool does nothing here.
                    return;
                }

                // this is a manual desktop.
                desktopManager.updateManualDesktop(
                        Util.getVDIContext(),
                        bean.getId(),
                        bean.getDescription(),
                        bean.getDisplayName(),
                        disabled,
                        autoLogoffMinutes,
                        b(bean.getPowerPolicy()),
                        bean.isAllowReset(),
                        bean.isAllowMultiSession(),
                        DesktopPoolType.getType(bean.getDesktopPoolType()),
                        ueSetting,
                        bean.getPoolFolder(),
                        bean.getRestrictionTags(),
                        bean.getAssignOnFirstLogin(),
                        threeDSetting,
                        useGRID,
                        cbrcEnabled,
                        cbrcRegenInMns,
                        cbrcBlackouts,
                        cbrcDisks,
                        bean.isOverrideGlobalMirageSettings(),
                        bean.getPoolMirageServerConfig(),
                        bean.isVcManaged() ? (TransparentPageSharingScope)k.getState(bean.getTpsScopeOption()) : null,
                        bean.getCategoryFolderName(),
                        bean.getShortcutCreationLocations());
                // The audit key follows persistence and VC management. Any case other than the
                // first three, such as a non-VC non-persistent pool, uses the last key.
                if (DesktopPool.Persistence.NonPersistent.name().equals(
                                bean.getDesktopPoolType().getPersistence()) && bean.isVcManaged()) {
                    a.info(Util.getNonLocalizedString(
                            "UpdateVCNonPersistentManualDesktop",
                            bean.getId(),
                            bean.getDisplayName()));
                } else if (DesktopPool.Persistence.Persistent.name().equals(
                                bean.getDesktopPoolType().getPersistence()) && bean.isVcManaged()) {
                    a.info(Util.getNonLocalizedString(
                            "UpdateVCPersistentManualDesktop",
                            bean.getId(),
                            bean.getDisplayName()));
                } else if (DesktopPool.Persistence.Persistent.name().equals(
                        bean.getDesktopPoolType().getPersistence()) && !bean.isVcManaged()) {
                    a.info(Util.getNonLocalizedString(
                            "UpdateNonVCPersistentManualDesktop",
                            bean.getId(),
                            bean.getDisplayName()));
                } else {
                    a.info(Util.getNonLocalizedString(
                            "UpdateNonVCNonPersistentManualDesktop",
                            bean.getId(),
                            bean.getDisplayName()));
                }
            }
        } catch (ADAMServerException e) {
            ffh.handleADAMError(e, "system");
        } catch (VCServerException e) {
            // Only VC errors get the VC's name, looked up from the bean's VC ID, as a message
            // argument.
            ffh.handleVCError(e, "system",
                    new Object[] { getVcName(bean.getVcId()) });
        } catch (Exception e) {
            ffh.handleGenericError(e, "system", null);
        }
    }

    /**
     * Base64-decodes each VM ID into its real path, skipping any that fail to decode. It then
     * returns the InventoryVMNodes from getVmsForType whose real path is among them. refresh is
     * passed to getVmsForType as its isFullClone flag. The result follows getVmsForType's order,
     * not the order of vmIds.
     */
    private List a(List vmIds, String vcId, DesktopPool.Type type, boolean refresh) {
        // base64 decode
        List realPaths = new ArrayList();
        for (Iterator i = vmIds.iterator(); i.hasNext();) {
            String id = (String)i.next();
            try {
                realPaths.add(Utility.getBase64DecodedString(id));
            } catch (UnsupportedEncodingException e) {
                a.debug("can't decode id", e);
            }
        }
        List vms = new ArrayList();
        ArrayList allTemplates = getVmsForType(type, vcId, refresh);
        for (Iterator i = allTemplates.iterator(); i.hasNext();) {
            VMWrapper vm = (VMWrapper) i.next();
            String realPath = vm.getRealPath();
            if (realPaths.contains(realPath)){
                vms.add((InventoryVMNode) vm.getVm());
            }
        }
        return vms;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getSelectedPMs(java.util.List, boolean)
     */
    public ArrayList getSelectedPMs(List pmIds, boolean refresh) {
        // Keeps the PMWrappers from getPms whose IDs appear in pmIds, in getPms order. refresh is
        // passed to getPms as its serverPms flag, so true selects server PMs.
        ArrayList selectedPms = new ArrayList();
        ArrayList allPms = getPms(refresh);
        for (Iterator i  = allPms.iterator(); i.hasNext();) {
            PMWrapper templateWrapper = (PMWrapper) i.next();
            if (pmIds.contains(templateWrapper.getId())){
                selectedPms.add(templateWrapper);
            }
        }
        return selectedPms;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getHostOrClusterTree(java.lang.String, java.lang.String, com.vmware.vdi.admin.ui.DesktopPoolType, boolean, java.lang.String)
     */
    public List getHostOrClusterTree(String vcId, String hostId, DesktopPoolType type, boolean isStandalone, String iso) {
        // a(...) returns null after a handled lookup failure. Only cluster and host nodes are put
        // into the client tree.
        InventoryNode rootNode = a(vcId, hostId, type, isStandalone, iso);
        List clusterHostClasses = new ArrayList();
        clusterHostClasses.add(InventoryClusterNode.class);
        clusterHostClasses.add(InventoryHostNode.class);
        HostClusterTreeNodeHelper nodeHelper = new HostClusterTreeNodeHelper(clusterHostClasses);
        List ret = Util.buildFlexTree(rootNode, nodeHelper);
        return ret;
    }

    public List getHostOrClusterTreeForSviPool(String vcId,
                                               String hostSystemPath,
                                               String clusterSystemPath,
                                               DesktopPoolType type,
                                               boolean isHcsPool,
                                               boolean isLinkedClone,
                                               String iso) {
        InventoryNode rootNode = a(vcId, hostSystemPath, type, isLinkedClone, iso);
        List clusterHostClasses = new ArrayList();
        clusterHostClasses.add(InventoryClusterNode.class);
        clusterHostClasses.add(InventoryHostNode.class);
        // hostSystemPath and clusterSystemPath fill the path and snapshot ID arguments of
        // isSnapshotHardwareVersion7, in that order.
        boolean isSnapshotHwVersion7OrHigher = isSnapshotHardwareVersion7(vcId, hostSystemPath, clusterSystemPath);
        HostClusterTreeNodeHelper nodeHelper = new HostClusterTreeNodeHelper(clusterHostClasses,
                                                                             isSnapshotHwVersion7OrHigher,
                                                                             isHcsPool,
                                                                             type);
        List ret = Util.buildFlexTree(rootNode, nodeHelper);
        return ret;
    }

    public List getClusterTreeForInstantPool(String vcId,
            String hostSystemPath,
            String clusterSystemPath,
            DesktopPoolType type,
            boolean isHcsPool,
            boolean isLinkedClone,
            String iso) {
        InventoryNode rootNode = a(vcId, hostSystemPath, type, isLinkedClone, iso);
        List clusterHostClasses = new ArrayList();
        clusterHostClasses.add(InventoryClusterNode.class);
        // Instant pools skip the snapshot hardware lookup and are always treated as version 7 or
        // later. Only cluster nodes are kept, not hosts.
        boolean isSnapshotHwVersion7OrHigher = true;
        HostClusterTreeNodeHelper nodeHelper = new HostClusterTreeNodeHelper(clusterHostClasses,
                isSnapshotHwVersion7OrHigher,
                isHcsPool,
                type);
        List ret = Util.buildFlexTree(rootNode, nodeHelper);
        return ret;
    }
    
    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getInstantCloneNetworkList(java.lang.String, java.lang.String)
     */
    public List getInstantCloneNetworkList(String vcId, String hostPath) {
        // Lists the network labels of the host or cluster found from the VC ID and host path. Only
        // distributed virtual switch labels without a dvsUplinkPort or notConfiguredOnAllHosts
        // incompatibility are returned.
        NetworkLabel networkLabel = (NetworkLabel)ConnectionUtil.getConnection().get(NetworkLabel.class);
        NetworkLabel.NetworkLabelInfo[] networkLabelList = networkLabel.listByHostOrCluster(ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(vcId, hostPath));

        List<NetworkLabelTO> returnTOs = new ArrayList<NetworkLabelTO>();

        // A null label array gives an empty list rather than an error.
        if (networkLabelList != null) {
            for (NetworkLabel.NetworkLabelInfo nl : networkLabelList) {
            	if("DISTRIBUTED_VIRTUAL_SWITCH".equals(nl.data.switchType)
            			&& !nl.data.incompatibleReasons.dvsUplinkPort
            			&& !nl.data.incompatibleReasons.notConfiguredOnAllHosts ){

            		NetworkLabelTO nlTOObj = new NetworkLabelTO();
            		nlTOObj.setName(nl.data.name);
            		nlTOObj.setPortType(nl.data.labelType);
            		nlTOObj.setTotalPorts(nl.data.maxNumOfPort);
                    nlTOObj.setAvailablePorts(nl.data.availablePorts);

                    // If port group is of type earlyBinding, its instant clone compatible
                    // and if the port group is of type latebinding, its not.
                    StatusData statusData = new StatusData();
                    // earlyBinding labels are shown as static and compatible. Every other label
                    // type is shown as dynamic, incompatible, with a warning status, but is still
                    // added to the list.
                    if ("earlyBinding".equals(nl.data.labelType)) {
                    	statusData.setStatusTitle(nlTOObj.getName());
                    	statusData.setStatusType(StatusData.Type.normal);
                    	nlTOObj.setPortType("static");
                    	nlTOObj.setCompatibleData(statusData);
                        nlTOObj.setCompatibleFlag(true);
                    } else {
                    	statusData.setStatusTitle(nlTOObj.getName());
                        statusData.setStatusType(StatusData.Type.warning);
                        statusData.setStatusMessage("Instant clones only supports static port group types");
                        nlTOObj.setPortType("dynamic");
                        nlTOObj.setCompatibleData(statusData);
                        nlTOObj.setCompatibleFlag(false);
                    }
                    returnTOs.add(nlTOObj);
            	}
            }
        }
        return returnTOs;
    }

    /**
     * Maps the client pool type and fetches the cluster inventory tree from
     * VCManager.getClusterFromVC for the VC, host name, linked-clone flag and target directory. On
     * a VC or ADAM failure the handler runs, and null is returned if it returns.
     */
    private static InventoryNode a(String vcId, String hostName, DesktopPoolType dpType, boolean isLinkedClone, String targetDir) {
        InventoryNode clusterNode = null;
        VCManager vcManager = VCManager.getInstance();
        try {
            DesktopPool.Type type = DesktopPoolType.getType(dpType);
            clusterNode = vcManager.getClusterFromVC(Util.getVDIContext(), vcId,
                    hostName, type, isLinkedClone, targetDir);
        } catch (VCServerException t) {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return clusterNode;
    }

    /**
     * Lists the datastores usable for the given cluster and host paths, each wrapped in a
     * DataStore with an optional count of its VMs. Returns null when either path is null or after
     * any failure, never an empty list for those cases.
     */
    @SuppressWarnings("unchecked")
    public List getDatastoreList(String vcId, String clusterSystemPath, String hostSystemPath, String vmFolder, DesktopPoolType dpType, Boolean filterSpaceRequirement, Boolean useLocalStorage, Boolean vsanEnabled, Boolean hcs) {
        VCManager vcManager = VCManager.getInstance();
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            List<VMWrapper> vmWrapperList = new ArrayList<VMWrapper>();

            if (clusterSystemPath == null || hostSystemPath == null) {
            	return null;
            }

            HashMap<String, Integer> dsToVmMap = null;
            List<InventoryNode> inventoryNodeList = vcManager.getDatastoreFromVCWithVsanFiltering(
                    Util.getVDIContext(), vcId, clusterSystemPath,
                    hostSystemPath, DesktopPoolType.getType(dpType),
                    useLocalStorage, true, vsanEnabled, hcs);

            // Querying the number of vms on each datastore can be time consuming.
            // Thus do it only when specifically requested.
            if (filterSpaceRequirement) {
                // VM counts are fetched only when filterSpaceRequirement is true, because counting
                // VMs per datastore can be slow. The Boolean is unboxed, so it must not be null.
                List<String> dsMorList = new ArrayList<String>();
                for (InventoryNode node : inventoryNodeList) {
                    if (node != null) {
                        ManagedObjectReference datastoreMor = node.getMor();
                        // Datastores without a MOR value are left out of the count query but are
                        // still listed below.
                        if (datastoreMor != null && datastoreMor.getValue() != null) {
                            dsMorList.add(datastoreMor.getValue());
                        }
                    }
                }
                try {
                    dsToVmMap = vcManager.getVMsOnDatastores(Util.getVDIContext(),
                            vmFolder, dsMorList, vcId);
                } catch (Throwable ex) {
                    a.error("Unable to find VMs on each datastore", ex);
                }
            }

            ArrayList dataStoreList = new ArrayList();
            for (InventoryNode node : inventoryNodeList) {
                InventoryDatastoreNode dsNode = (InventoryDatastoreNode) node;
                // The count defaults to 0. When the map has no entry for a datastore, get returns
                // null and the DataStore receives null.
                Integer numVms = new Integer(0);
                if (filterSpaceRequirement && dsToVmMap != null) {
                    numVms = (Integer) dsToVmMap.get(dsNode.getMor().getValue());
                }
                dataStoreList.add(new DataStore(dsNode, numVms));
            }
            return dataStoreList;
        } catch (VCServerException t) {
            ffh.handleVCError(t, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            ffh.handleADAMError(e, "system");
        } catch (RemoteException e) {
            ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
        } catch (Throwable e) {
            ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreError"));
            // Any other Throwable is reported with GettingDatastoreError, and the method returns
            // null.
            return null;
        }
        return null;
    }

    public List getDatastoreClusterList(String vcId, String clusterSystemPath, String hostSystemPath,
            String vmFolder, DesktopPoolType dpType, Boolean useLocalStorage, Boolean vsanEnabled, Boolean hcs) {
        VCManager vcManager = VCManager.getInstance();
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            List<VMWrapper> vmWrapperList = new ArrayList<VMWrapper>();

            if (clusterSystemPath == null || hostSystemPath == null) {
                return null;
            }

            // Datastore clusters are fetched with the same filters as getDatastoreList, but
            // without VM counts.
            List<InventoryNode> datastoreClusterList = vcManager.getDatastoreClustersFromVCWithVsanFiltering(
                    Util.getVDIContext(), vcId,
                    clusterSystemPath, hostSystemPath,
                    DesktopPoolType.getType(dpType),
                    useLocalStorage,
                    true,
                    vsanEnabled,
                    hcs);

            List dataStoreClusterList = new ArrayList();

            for (InventoryNode node : datastoreClusterList) {

                InventoryDatastoreClusterNode dsNode = (InventoryDatastoreClusterNode) node;
                
                // Each node is cast to InventoryDatastoreClusterNode, so the VC manager must
                // return only that node type.
                dataStoreClusterList.add(new DataStoreCluster(dsNode));
            }
            return dataStoreClusterList;
        } catch (VCServerException t) {
            ffh.handleVCError(t, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            ffh.handleADAMError(e, "system");
        } catch (RemoteException e) {
            ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
        } catch (Throwable e) {
            ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreClusterError"));
            return null;
        }
        return null;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getResourcePoolTree(java.lang.String, java.lang.String, com.vmware.vdi.admin.ui.DesktopPoolType)
     */
    public List getResourcePoolTree(String vcId, String clusterSystemPath, DesktopPoolType dpType) {
        // Unknown types are rejected before any VC call. Resource pool and cluster nodes are kept
        // in the client tree, and any failure gives null.
        DesktopPool.Type type = DesktopPoolType.getType(dpType);
        if (type == null) {
            throw new FlexRemoteException(dpType + " is not a valid type", "system", null);
        }
        VCManager vcManager = VCManager.getInstance();
        try
        {
            InventoryNode resourcePoolNode = vcManager.getResourcePoolFromVC(Util.getVDIContext(), vcId, clusterSystemPath, type);
            List resourcePoolHostClasses = new ArrayList();
            resourcePoolHostClasses.add(InventoryResourcePoolNode.class);
            resourcePoolHostClasses.add(InventoryClusterNode.class);
            InventoryTreeHelper nodeHelper = new InventoryTreeHelper(resourcePoolHostClasses);
            List ret = Util.buildFlexTree(resourcePoolNode, nodeHelper);
            return ret;
        }
        catch ( VCServerException t)
        {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        }
        catch (ADAMServerException e)
        {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", null);
        }
        return null;
    }

    /**
     * Returns the VC's server name for an ID. A null or blank ID, an unknown VC or an ADAM failure
     * gives the empty string. The error paths throughout this class use it to name the VC in
     * messages. For an unknown VC it also reports GettingVcError through the fault handler.
     */
    public static String getVcName(String vcId) {
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            if (vcId == null || vcId.trim().length() == 0) {
                return "";
            }
            VCManager vcManager = VCManager.getInstance();
            VC vc = vcManager.getVCById(Util.getVDIContext(), vcId);
            if (vc == null) {
                ffh.systemError(Util.getString("GettingVcError"));

                return "";
            }
            return vc.getServerName();
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return "";
    }

    /**
     * Resolves a host or resource pool ID to its cluster path through VCManager.getClusterPath. A
     * null ID returns null. A VC or ADAM failure returns the empty string and is logged, not
     * reported to the client. getBeanForEditPool treats that empty string as "no host or cluster
     * selected".
     */
    public static String fetchHostPath(VDIContext context, String vcId, String hostId) {
        if (hostId == null) return null;
        String hostPath = null;
        try {
            VCManager vcManager = VCManager.getInstance();
            hostPath = vcManager.getClusterPath(context, vcId,
                    hostId);
        } catch (VCServerException e) {
            String msg = Util.getVCExceptionMessage(e, new Object[]{getVcName(vcId)});
            a.debug(msg, e);
            a.error(msg);
            hostPath = "";
        } catch (ADAMServerException e) {
            String msg = Util.getADAMServerExceptionMessage(e);
            a.debug(msg, e);
            a.error(msg);
            hostPath = "";
        }
        return hostPath;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getTemplateList(java.lang.String, com.vmware.vdi.admin.ui.DesktopPoolType, java.lang.String, boolean, java.lang.Boolean)
     */
    public List getTemplateList(String vcId, DesktopPoolType dpType, String clusterSystemPath, boolean excludePoweredOnTemplates, Boolean isAdd) {
        DesktopPool.Type type = DesktopPoolType.getType(dpType);
        if (type == null) {
            throw new FlexRemoteException(dpType + " is not a valid type", "system", null);
        }
        VCManager vcManager = VCManager.getInstance();
        List ret = new ArrayList();
        try {
            // The cluster path is passed only when powered-on templates are to be excluded;
            // otherwise null is passed in its place.
            InventoryNode clusterNode = vcManager.getTemplateFromVC(Util.getVDIContext(),
                    vcId, excludePoweredOnTemplates ? clusterSystemPath : null, type, isAdd);
            List clusterHostClasses = new ArrayList();
            clusterHostClasses.add(InventoryVMNode.class);
            ret = Util.buildTemplateListFromTree(clusterNode, clusterHostClasses);
            return ret;
        } catch (IllegalArgumentException e) {
            a.error(e.getMessage(), e);
            throw new FlexRemoteException(e.getMessage(), "system", e);
        }
        catch ( VCServerException t)
        {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        }
        catch (ADAMServerException e)
        {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return null;

    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getRequiredSpaceGivenTemplateOrMasterImage(java.lang.String, java.lang.String, java.lang.Boolean, java.lang.Boolean)
     */
    public Double getRequiredSpaceGivenTemplateOrMasterImage(String vcId, String path, Boolean useLinkedClone, Boolean hcs) {
        try {
            VCManager vcManager = VCManager.getInstance();
            double requiredSpace = vcManager.minRequiredSpace(Util.getVDIContext(), vcId, path,
                    useLinkedClone, hcs);
            // The minimum space is rounded by Util.roundDouble. ADAM and VC failures are only
            // logged at debug and give 0; other failures also go to the generic handler before 0
            // is returned.
            return new Double(Util.roundDouble(requiredSpace));
        } catch (ADAMServerException e) {
            a.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", new Integer(e.getErrorCode())), e);
            return new Double(0);
        } catch (VCServerException e) {
            a.debug(Util.getNonLocalizedString("ErrorVCErrorCode", new Integer(e.getErrorCode())), e);
            return new Double(0);
        } catch (Throwable e) {
            a.error("Unable to compute the minimum required space", e);
            FlexFaultHandler.instance().handleGenericError(e, "system", null);
        }
        return new Double(0);
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getSviDatastoreRequirement(java.lang.String, java.lang.String, java.lang.String, int, java.lang.Boolean, int)
     */
    public DatastoreRequirementForSVI getSviDatastoreRequirement(String vcId, String templateSystemPath, String hostPath, int numDesktops, Boolean overrideCopy, int spaceToCopy) {
    	// spaceToCopy is in MB and is converted to GB only when overrideCopy is true, for example
    	// 2048 gives 2.0. Otherwise 0 is passed, and overrideCopy must not be null since it is
    	// unboxed.
    	double realSpaceToCopyInGB = new Double(0);
    	if (overrideCopy) {
    		realSpaceToCopyInGB = spaceToCopy/1024.0;
    	}

    	VCManager vcManager = VCManager.getInstance();
    	try {
    		SVIDatastoreRequirement sviDatastoreRequirement;
    		sviDatastoreRequirement = vcManager.getSVIDatastoreRequirement(Util.getVDIContext(),
                    hostPath,
                    vcId, numDesktops, templateSystemPath, realSpaceToCopyInGB);
    		// A missing OS or user requirement leaves those fields of the result at their
    		// defaults.
    		SVIDatastoreRequirement.DiskSpaceRequirement osDiskRequirement = sviDatastoreRequirement.getOsData();
    		SVIDatastoreRequirement.DiskSpaceRequirement userDiskRequirement = sviDatastoreRequirement.getUserData();
    		DatastoreRequirementForSVI requirement = new DatastoreRequirementForSVI();
    		if (osDiskRequirement != null) {
    			requirement.setMinOS(osDiskRequirement.getMinDiskSizeInGB());
    			requirement.setMidOS(osDiskRequirement.getMediumDiskSizeInGB());
    			requirement.setMaxOS(osDiskRequirement.getMaxDiskSizeInGB());
    			requirement.setCostOfReplicas(osDiskRequirement.getCostOfReplicasInGB());
    		}
    		if (userDiskRequirement != null) {
    			requirement.setMinUser(userDiskRequirement.getMinDiskSizeInGB());
    			requirement.setMidUser(userDiskRequirement.getMediumDiskSizeInGB());
    			requirement.setMaxUser(userDiskRequirement.getMaxDiskSizeInGB());
    		}
    		return requirement;
    	} catch (Exception e) {
    		a.debug("Error getting svi datastore requirement", e);
    		// Any failure returns null after a debug log, with no client error.
    		return null;
    	}
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getCustomizationList(java.lang.String)
     */
    public List getCustomizationList(String vcId) {
        VCManager vcManager = VCManager.getInstance();
        try {
        	List inventoryCustomizationSpecs = vcManager.getCustomizationSpec(Util.getVDIContext(), vcId);
        	ArrayList displayableCustomizationSpecs = new ArrayList();
        	// Each customization spec is wrapped in a CustomizationSpecWrapper in the VC's order.
        	// Handled failures give an empty list.
        	for (int i = 0; i < inventoryCustomizationSpecs.size(); i++) {
        		InventoryCustomizationSpec inventoryCustomizationSpec = (InventoryCustomizationSpec) inventoryCustomizationSpecs.get(i);
        		CustomizationSpecWrapper customizationSpecWrapper = new CustomizationSpecWrapper(inventoryCustomizationSpec);
        		displayableCustomizationSpecs.add(customizationSpecWrapper);
        	}
        	return displayableCustomizationSpecs;
        }
        catch ( VCServerException t)
        {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        }
        catch (ADAMServerException e)
        {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (Exception t) {
            FlexFaultHandler.instance().handleGenericError(t, "system", null);
        }
        return new ArrayList();
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#checkSysPrep(java.lang.String, java.lang.String, java.lang.String)
     */
    public boolean checkSysPrep(String vcId, String templatePath, String hostPath) {
        VCManager vcManager = VCManager.getInstance();
        try {
            VDIContext context = Util.getVDIContext();
            // The result comes from isSysprepInstalled for the VC and host path. Any handled
            // failure gives false.
            boolean rval = vcManager.isSysprepInstalled(context, vcId,
                    hostPath);
            return rval;
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("OperationFail"));
        }
        return false;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getAdConfigEntries(java.lang.String, boolean, java.lang.String)
     */
    public List getAdConfigEntries(String vcId, boolean useLocalFile, String localFilePath) {
    	// Entries come either from the local file via f(localFilePath) or from the VC's SVI admin
    	// service. In both cases a null or empty result gives an empty list.
    	AdConfigEntry[] adConfigEntries = null;
    	ArrayList adConfigList = new ArrayList();
    	if (useLocalFile) {
    		adConfigEntries = f(localFilePath);
    	} else {
    		try {
    			SviServiceAdmin sviServiceAdmin = e(vcId);
    			adConfigEntries = (AdConfigEntry[])sviServiceAdmin.enumerateAdConfigEntries().getAdConfigEntry().toArray(new AdConfigEntry[]{});
    		} catch (ADAMServerException adsEx) {
    			FlexFaultHandler.instance().handleADAMError(adsEx, "system");
    		} catch(MalformedURLException mue) {
    			FlexFaultHandler.instance().handleSVIBadURLException(mue, "system");
    		} catch (WebServiceException wse) {
    			FlexFaultHandler.instance().handleSVIRemoteException(wse, "system");
    		} catch (Exception sviEx) {
    			// An unknown failure is first checked for a wrapped SviFault, so that SVI service
    			// faults get their specific message.
    			SviFault sviFault = SVIException.getSviFault(sviEx);
    			if (sviFault != null) {
    				FlexFaultHandler.instance().handleSVIFaultException(sviEx, sviFault, "system");
    			} else {
    				FlexFaultHandler.instance().handleGenericError(sviEx, "system", sviEx.getMessage());
    			}
    		}
    	}
    	if (adConfigEntries != null && adConfigEntries.length > 0) {
    		for (AdConfigEntry adConfigEntry : adConfigEntries) {
    			adConfigList.add(adConfigEntry);
    		}
    	}
    	return adConfigList;
    }

    /**
     * Opens an SVI connection to the given VC and returns its admin service.
     */
    private static SviServiceAdmin e(String vcId) {
        // A new SVIConnection to the VC is built on every call; nothing is cached between calls.
        VDIContext ctx = Util.getVDIContext();
        VCManager vcManager = VCManager.getInstance();
        VC vc = vcManager.getVCById(ctx, vcId);
        SVIConnection sviConnection = new SVIConnection(vc);
        return sviConnection.getSviServiceAdmin();
    }

   /**
    * Farm info descriptor of the same kind as farmInfoCName.
    */
   private static final FarmCName.FarmInfoCName farmInfo = new FarmCName.FarmInfoCName();
   /**
    * Used by getBeanForEditPool through getString to turn the stored default protocol back into
    * the label the wizard shows.
    */
   private final Converter protocolConverter = new Converter(Protocols.values(),
      new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   /**
    * Turns the stored Flash quality level back into its wizard label in getBeanForEditPool.
    */
   private final Converter flashQualityConverter = new Converter(FlashQuality.values(),
      new String[]{"noControl", "Low", "Medium", "High"});
   /**
    * Turns the stored Flash throttling level back into its wizard label in getBeanForEditPool.
    */
   private final Converter flashThrottlingConverter = new Converter(FlashThrottling.values(),
      new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
   /**
    * Turns the stored power policy back into one of the four labels that b(String) reads when
    * saving.
    */
   private final Converter powerPolicyConverter = new Converter(DesktopPool.PowerPolicy.values(),
      new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});

   //Instant clone domain administrators as AD config entries, optionally filtered by DNS name
   private static AdConfigEntry[] getInstantCloneAdConfigEntries(String vcId) {
      Connection conn = ConnectionUtil.getConnection();
      InstantCloneEngineDomainAdministrator adminSvc =
         (InstantCloneEngineDomainAdministrator) conn.get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo[] domainAdmins = adminSvc.list();
      // With a VC ID, only administrators whose DNS name equals that of the VC's own
      // administrator, ignoring case, are kept. With null, every administrator is kept.
      String vcDnsName = null;

      //Get the DNS name to filter by
      if (vcId != null) {
         InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo vcAdmin =
            adminSvc.get(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(vcId));
         vcDnsName = vcAdmin.getNamesData().getDnsName();
      }

      // Returns null when the service lists no administrators.
      AdConfigEntry[] entries = null;
      if (domainAdmins != null && domainAdmins.length > 0) {
         int ii = 0;
         // The array is sized for all administrators. When filtering drops some, the slots after
         // the last match stay null.
         entries = new AdConfigEntry[domainAdmins.length];
         for (InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo domainAdmin : domainAdmins) {
            if (vcDnsName == null ||
                vcDnsName.equalsIgnoreCase(domainAdmin.getNamesData().getDnsName())) {
               AdConfigEntry adConfigEntry = new AdConfigEntry();
               // The ID stored is the internal ID from extractInternalId. getAdTreeRoot matches
               // its adConfigEntryId against it.
               adConfigEntry.setId(ViewAPIHelper.extractInternalId(domainAdmin.getId()));
               adConfigEntry.setLogonUser(domainAdmin.getBase().getUserName());
               String dnsName = domainAdmin.getNamesData().getDnsName();
               adConfigEntry.setFqdn(dnsName);
               entries[ii++] = adConfigEntry;
            }
         }
      }

      return entries;
   }

   /**
    * @param vcId vc id
    * @param adConfigEntryId ad config id
    * @param isInstantClone true to use instant clone api
    * @return list of tree nodes
    */
   @Override
   public List getAdTreeRoot(String vcId, String adConfigEntryId, boolean isInstantClone) {

      // Finds the AD config entry with the given ID, reads its FQDN and loads that domain's
      // container tree. The tree is turned into client nodes, with the root renamed to the FQDN
      // and made unselectable, and the root's children are sorted. Returns null when a failure was
      // handled before the tree was built.
      ADContainer rootContainer = null;
      List result = null;
      AdConfigEntry[] configEntries = null;
      DirectoryQueryManager queryManager = DirectoryQueryManager.Factory.getInstance();
      AdConfigEntry adEntry;
      String fqdn = null;
      Map configMap = new HashMap();

      try {
         //Get all ADConfigurations
         if (isInstantClone) {
            // Instant-clone entries are read unfiltered from the View API. Other pools read
            // entries from the VC's SVI admin service.
            configEntries = getInstantCloneAdConfigEntries(null);
         } else {
            configEntries = e(vcId).enumerateAdConfigEntries().getAdConfigEntry()
               .toArray(new AdConfigEntry[0]);
         }

         if (configEntries != null && configEntries.length > 0) {
            for (AdConfigEntry adConfig : configEntries) {
               // Entries are keyed by ID, so a later duplicate ID replaces an earlier one.
               configMap.put(adConfig.getId(), adConfig);
            }
         }

         //Get fqdn of current ADConfigurationEntry.
         adEntry = (AdConfigEntry) configMap.get(adConfigEntryId);

         // An unknown entry ID is thrown as FlexRemoteException. The generic Throwable handler
         // below then reports it.
         if (adEntry == null) {
            String msg = Util.getString("CanNotGetADInfo");
            logger.error(Util.getNonLocalizedString("CanNotGetADInfo"));
            throw new FlexRemoteException(msg, "system", null);
         }

         fqdn = adEntry.getFqdn();

         rootContainer = queryManager.getContainerTree(Util.getVDIContext(), fqdn);

         if (rootContainer == null) {
            String msg = Util.getString("CanNotGetADInfo",
               new String[]{ fqdn });
            logger.error(Util.getNonLocalizedString("CanNotGetADInfo",
               new Object[]{ fqdn }));
            throw new FlexRemoteException(msg, "system", null);
         }

         result = Util.buildFlexTree(rootContainer,
            new ADTreeHelper());
         //Make the root as fqdn
         if (result.size() > 0) {
            TreeNode roo = (TreeNode) result.get(0);
            roo.setName(fqdn);
            //set root selectable to false.
            roo.setSelectable(false);
         }

      } catch (ADAMServerException ae) {
         FlexFaultHandler.instance().handleADAMError(ae, "system");
      } catch (MalformedURLException me) {
         FlexFaultHandler.instance().handleSVIBadURLException(me, "system");
      } catch (WebServiceException we) {
         FlexFaultHandler.instance().handleSVIRemoteException(we, "system");
      } catch (DirectoryQueryException de) {
         FlexFaultHandler.instance().handleDirectoryQueryException(de,
            "system", Util.getString("OperationFail"));
      } catch (Throwable t) {
         // fqdn is still null here when the failure came before the entry was found.
         FlexFaultHandler.instance().handleGenericError(t, "system",
               Util.getString("CanNotGetADInfo",
                      new String[] { fqdn }));
      }

      //Sort the list
      if (result != null && result.size() > 0) {
         // Sorting needs the children to be mutually comparable TreeNodes. It also runs after a
         // handled failure if result was already built.
         TreeNode root = (TreeNode) result.get(0);
         List children = root.getChildren();
         Collections.sort(children);
      }
      return result;
   }

   @Override
   public ArrayList getListImportEntries(String vcId, String desktopPoolId, boolean isInstantClone) {

      // Wraps each parsed OnRequestVmUserInfo for the client. A WinAuthException gives null.
      try {
         DesktopManager manager = DesktopManager.getInstance();
         List list = manager.parseOnRequestDesktopVmFile(Util.getVDIContext(), vcId, desktopPoolId, isInstantClone);
         ArrayList al = new ArrayList();
         for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            OnRequestVmUserInfo info = (OnRequestVmUserInfo) iterator.next();
            al.add(new OnRequestVmUserInfoWrapper(info));
         }
         return al;
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e,
            "system", Util.getString("OperationFail"));
      }
      return null;
   }

   /**
    * @param vcId
    * @param desktopPoolId
    * @param isInstantClone
    * @return List of OnRequestVmUserInfo
    */
   @Override
   public List getListImportBeEntries(String vcId, String desktopPoolId, boolean isInstantClone) {
      // Unlike getListImportEntries, this returns the raw OnRequestVmUserInfo list and lets
      // exceptions reach the caller. saveAutoPool and addVmToDesktop use this form.
      DesktopManager manager = DesktopManager.getInstance();
      List list = manager.parseOnRequestDesktopVmFile(Util.getVDIContext(), vcId, desktopPoolId,
         isInstantClone);
      return list;
   }

   /**
    * try to load datastore nodes for the given paths
    *
    * @param vcId
    * @param poolType
    * @param paths
    * @return a list containing InventoryDatastoreNode
    */
   public List getDatastoreObjList(String vcId, DesktopPool.Type poolType, List paths) {
      // VCObjectNotFoundException is only logged at debug and gives an empty list, so
      // populateBeanFromPool then shows no selected datastores.
      try {
         return VCManager.getInstance().getDatastoreNodes(Util.getVDIContext(),
            vcId, paths, poolType, true, false);
      } catch (VCObjectNotFoundException e) {
         logger.debug(e.getMessage(), e);
      }
      return new ArrayList();
   }

   @Override
   public void setDeletePoolPolicy(AddPoolWizardDataHolderFormBean bean, DesktopPool pool) {
      // VC pools set deleteAfterLogoff only for DeleteOnUse and otherwise leave the bean alone.
      // SVI pools copy the policy name into deleteOrRefreshOnLogoff, which saveAutoPool later
      // compares ignoring case. Other sources change nothing.
      DesktopPool.DeletePolicy deletePolicy = pool.getDeletePolicy();
      DesktopSource source = pool.getDesktopSource();
      if (source.equals(DesktopSource.VC)) {
         if (pool.getDeletePolicy().equals(DesktopPool.DeletePolicy.DeleteOnUse)) {
            bean.setDeleteAfterLogoff(true);
         } else {
            return;
         }
      } else if (source.equals(DesktopSource.SVI)) {
         bean.setDeleteOrRefreshOnLogoff(deletePolicy.name());
      }
   }

   /**
    * Populates the bean from the given pool.
    *
    * @param bean
    * @param pool
    */
   private void populateBeanFromPool(AddPoolWizardDataHolderFormBean bean, DesktopPool pool) {

      // Fills the SVI and instant-clone parts of the wizard bean: parent VM and snapshot,
      // persistent disks, refresh policy, customization method, datastores, and AD and script
      // settings. Failures in the datastore and AD section go to the matching handler, and fields
      // set before the failure keep their values.
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      VDIContext vdiContext = Util.getVDIContext();
      //Parent VM related
      bean.setSviParentVMPath(pool.getParentVM());
      bean.setSviParentVMDisplayPath(pool.getParentVmDisplayPath());
      bean.setSviParentSnapshotMOID(pool.getParentVMSnapshotMoid());
      bean.setSviParentSnapshotPath(pool.getParentVMSnapshot());
      bean.setSviParentSnapshotDisplayPath(pool.getParentVmSnapshotDisplayPath());
      bean.setMinReadyVmsForRefit(pool.getMinReadyVmsForRefit());

      SVIRefreshPolicy policy = pool.getSviRefreshPolicy();
      //Temporary and user data disk size.
      List disks = pool.getPersistentDiskSpecs();
      // Disk specs are matched by usage: UserProfile sets the user data disk and SystemDisposable
      // the temporary disk. Only an empty or null spec list clears both use flags; a kind missing
      // from a non-empty list leaves its flag unchanged.
      if (disks != null && disks.size() > 0) {
         for (Iterator iterator = disks.iterator(); iterator.hasNext();) {
            SVIPersistentDiskSpec spec = (SVIPersistentDiskSpec) iterator.next();
            if (spec.getDiskUsage().equals("UserProfile")) {
               bean.setSviUserDataDiskSize(spec.getDiskSize());
               bean.setSviUserDataDiskLetter(String.valueOf(spec.getMountPoint()));
               bean.setSviUseUserDataDisk(true);
            }
            if (spec.getDiskUsage().equals("SystemDisposable")) {
               bean.setSviTempDiskSize(spec.getDiskSize());
               bean.setSviUseTempDisk(true);
               String mountPoint = String.valueOf(spec.getMountPoint());
               // A '*' mount point is shown as auto; any other mount point is shown as its
               // character.
               if ("*".equals(mountPoint)) {
                  bean.setSviDisposableDiskLetter("auto");
               } else {
                  bean.setSviDisposableDiskLetter(mountPoint);
               }
            }
         }
      } else {
         bean.setSviUseUserDataDisk(false);
         bean.setSviUseTempDisk(false);
      }

      //Refresh policy
      if (policy != null) {
         String type = policy.getType();
         Integer days = policy.getDays();
         Integer usage = policy.getUsage();
         String refreshOs = null;
         // Always and Never are kept as they are. Conditional becomes Every when days is set,
         // otherwise At when usage is set. Anything else becomes Never. Days take priority, so
         // Conditional with both set gives Every with the day count.
         if ("Always".equals(type)) {
            refreshOs = "Always";
         } else if ("Never".equals(type)) {
            refreshOs = "Never";
         } else if ("Conditional".equals(type) && days != null) {
            refreshOs = "Every";
         } else if ("Conditional".equals(type) &&
                    usage != null) {
            refreshOs = "At";
         } else {
            refreshOs = "Never";
         }
         bean.setRefreshOS(refreshOs);
         if ("Every".equals(refreshOs) && days != null) {
            bean.setRefreshOSEvery(days.toString());
         } else if ("At".equals(refreshOs) && usage != null) {
            bean.setRefreshOSAt(usage.toString());
         }
      }

      // Instant pools always use CLONEPREP. Other pools use SYSPREP when a customization spec name
      // is stored, and QUICKPREP when it is null.
      if (pool.isInstantPool()) {
         bean.setSviCustomizationMethod("CLONEPREP");
      } else {
         bean.setCustomizationSpecName(pool.getCustomizationSpecName());
         if (bean.getCustomizationSpecName() == null) {
            bean.setSviCustomizationMethod("QUICKPREP");
         } else {
            bean.setSviCustomizationMethod("SYSPREP");
         }
      }

      // Account creation is allowed exactly when the pool does not reuse computer accounts.
      // saveAutoPool sends the inverse back.
      bean.setAllowAccountCreation(!pool.isReuseComputerAccount());

      try {
         List dataStoreSpecs = pool.getSviDataStoreSpecs();
         List inventoryNodes = null;
         List selectedStore = new ArrayList();

         // Reset first, so it is true only when a replica datastore spec is found below.
         bean.setMasterVMOnHighPerDatastore(false);

         ArrayList paths = new ArrayList();
         Map tempInventoryMap = new HashMap();
         // Paths are collected first so all datastore nodes load in one call, then the nodes are
         // indexed by path for the second pass.
         for (Iterator iterator = dataStoreSpecs.iterator(); iterator.hasNext();) {
            SVIDataStoreSpec dataStoreSpec = (SVIDataStoreSpec) iterator.next();
            paths.add(dataStoreSpec.getPath());
         }

         inventoryNodes = getDatastoreObjList(bean.getVcId(),
            DesktopPoolType.getType(bean.getDesktopPoolType()), paths);
         for (Iterator iterator = inventoryNodes.iterator(); iterator.hasNext();) {
            InventoryDatastoreNode node = (InventoryDatastoreNode) iterator.next();
            tempInventoryMap.put(node.getPath(), node);
         }

         for (Iterator iterator = dataStoreSpecs.iterator(); iterator.hasNext();) {
            SVIDataStoreSpec dataStoreSpec = (SVIDataStoreSpec) iterator.next();
            ArrayList singlePathList = new ArrayList();
            singlePathList.add(dataStoreSpec.getPath());
            // Specs whose path has no loaded node are skipped by the null check, so they are not
            // shown as selected.
            InventoryDatastoreNode inventoryNode =
               (InventoryDatastoreNode) tempInventoryMap.get(dataStoreSpec.getPath());
            //Skip null one.
            if (inventoryNode == null) {
               continue;
            }

            DataStore dataStore = new DataStore(inventoryNode, null);

            dataStore.setRealPath(dataStoreSpec.getPath());
            dataStore.setOverCommit(dataStoreSpec.getOverCommit());

            // Disk types decide the use: OS with data gives BOTH, OS alone gives OS, data alone
            // gives USER, and replica without OS or data gives MASTER. seperateOSUserDs ends up
            // reflecting the last OS or data spec seen.
            if (dataStoreSpec.getDiskTypes().contains("OS") &&
                dataStoreSpec.getDiskTypes().contains("data")) {//Use for both type
               dataStore.setUseFor("BOTH");
               dataStore.setUseForDisplay(Util.getString("LinkedClones"));
               bean.setSeperateOSUserDs(false);
            } else if (dataStoreSpec.getDiskTypes().contains("OS")) {
               dataStore.setUseFor("OS");
               dataStore.setUseForDisplay(Util.getString("OSDisksOption"));
               bean.setSeperateOSUserDs(true);
            } else if (dataStoreSpec.getDiskTypes().contains("data")) {
               dataStore.setUseFor("USER");
               dataStore
                  .setUseForDisplay(Util.getString("PersistentDisksOption"));
               bean.setSeperateOSUserDs(true);
            } else if (dataStoreSpec.getDiskTypes().contains("replica")) {
               dataStore.setUseFor("MASTER");
               dataStore.setUseForDisplay(Util.getString("MasterVm"));
               bean.setMasterVMOnHighPerDatastore(true);
            }
            selectedStore.add(dataStore);
         }

         bean.setSelectedDatastores(selectedStore);
         // Instant pools read their AD administrator from the View API cloneprep settings, and
         // read the container and scripts from the pool itself.
         if (pool.isInstantPool()) {
            DesktopId desktopId = ViewAPIHelper.getDesktopId(pool.getId());
            Connection conn = ConnectionUtil.getConnection();
            Desktop desktopService = (Desktop) conn.get(Desktop.class);
            DesktopInfo info = desktopService.get(desktopId);
            String adConfigId = ViewAPIHelper.extractInternalId(info.getAutomatedDesktopData()
               .getCustomizationSettings().getCloneprepCustomizationSettings()
               .getInstantCloneEngineDomainAdministrator());
            bean.setSviAdConfigEntryId(adConfigId);
            //Container
            bean.setSviAdContainer(pool.getContainterPath());
            //Script
            bean.setSviPostSyncScript(toScriptPath(pool.getPostSyncScript()));
            // Each stored script line is split into its path and its parameter by toScriptPath and
            // toScriptParam.
            bean.setSviPostSyncScriptParam(toScriptParam(pool.getPostSyncScript()));
            //Log off
            bean.setSviLogoffScript(toScriptPath(pool.getPowerOffScript()));
            bean.setSviLogoffScriptParam(toScriptParam(pool.getPowerOffScript()));
         } else {
            //AD config
            bean.setSviAdConfigEntryId(DesktopManager.getInstance()
               .getCurrentADConfigEntry(vdiContext, pool).getId());
            //load last deployment group.
            DeploymentGroup dg = DesktopManager.getInstance().getCurrentDeploymentGroup(vdiContext,
               pool);
            // Non-instant pools read scripts and container from the current deployment group's
            // guest policy. The pre-sync script is what the bean shows as the logoff script.
            bean.setSviPostSyncScript(toScriptPath(dg.getGuestPolicy().getPostSyncScriptPath()));
            bean.setSviLogoffScript(toScriptPath(dg.getGuestPolicy().getPreSyncScriptPath()));
            bean.setSviAdContainer(dg.getGuestPolicy().getContainerPath());
            bean.setSviLogoffScriptParam(toScriptParam(dg.getGuestPolicy().getPreSyncScriptPath()));
            bean.setSviPostSyncScriptParam(toScriptParam(dg.getGuestPolicy()
               .getPostSyncScriptPath()));
         }
      } catch (ADAMServerException ae) {
         ffh.handleADAMError(ae, "system");
      } catch (VCServerException ve) {
         ffh.handleVCError(ve, "system",
            new Object[] { getVcName(bean.getVcId()) });
      } catch (MalformedURLException me) {
         ffh.handleSVIBadURLException(me, "system");
      } catch (WebServiceException we) {
         ffh.handleSVIRemoteException(we, "system");
      } catch (Throwable t) {
         SviFault fault = SVIException.getSviFault(t);
         if (fault != null) {
            ffh.handleSVIFaultException(t, fault, "system");
         } else {
            ffh.handleGenericError(t, "system", null);
         }
      }
   }

   /**
    * Utility to retrieve script path.
    *
    * @param scriptLine Full script line.
    * @return Just the script path.
    */
   private static String toScriptPath(String scriptLine) {
      // Expects the path in quotes at the start. For "a.cmd" p1, with the quotes, the closing
      // quote is at index 6, so the path is a.cmd. With no closing quote after index 0 the whole
      // line is returned, and null or empty gives the empty string.
      if (scriptLine == null || scriptLine.length() == 0) {
         return "";
      } else {
         int end = scriptLine.indexOf("\"", 1);
         if (end != -1) {
            return scriptLine.substring(1, end);
         } else {
            return scriptLine;
         }
      }
   }

   /**
    * Utility to retrieve script parameter.
    *
    * @param scriptLine Full script line.
    * @return Just the script parameter.
    */
   private static String toScriptParam(String scriptLine) {
      // Takes everything from two characters past the closing quote, skipping the quote and one
      // separator, so "a.cmd" p1 gives p1. Returns empty when there is no closing quote or nothing
      // follows the separator.
      if (scriptLine == null || scriptLine.length() == 0) {
         return "";
      } else {
         int end = scriptLine.indexOf("\"", 1);
         if (end != -1 && scriptLine.length() > (end + 2)) {
            return scriptLine.substring(end + 2, scriptLine.length());
         } else {
            return "";
         }
      }
   }

   /**
    * Timing logger. getBeanForEditPool writes its step durations here only when debug is enabled.
    */
   private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
   /**
    * Class name used in the operation names of those timing messages.
    */
   private static final String className = DesktopBeanFlexAdapter.class.getSimpleName();


   /**
    * Turns a stored Renderer3dType back into the wizard's renderer label in getBeanForEditPool.
    */
   private final Converter renderer3dConverter =
      new Converter(MultiMonSetting.Renderer3dType.values(), new String[] {
            "Software", "Hardware", "Automatic"});

   /**
    * Turns the stored TPS scope back into one of the labels that k reads when saving.
    */
   private final Converter tpsScopeConverter =
      new Converter(DesktopPool.TransparentPageSharingScope.values(), new String[] {
            "VM", "POOL", "POD", "GLOBAL"});


   /**
    * Builds an edit-mode wizard bean from a stored pool, reversing the mappings used on save:
    * auto-logoff numbers, power policy, protocol and Flash labels, 3D and display settings, CBRC
    * minutes, datastores, and SVI or instant settings. A null ID returns an empty bean. An ADAM
    * failure returns the bean as far as it was filled. The final check clears the resource pool
    * and datastores when the host or cluster path resolved to the empty string.
    */
   @Override
   public AddPoolWizardDataHolderFormBean getBeanForEditPool(String desktopId) {

      AddPoolWizardDataHolderFormBean currentBean = new AddPoolWizardDataHolderFormBean();
      try {
         if (desktopId != null) {
            DesktopManager desktopManager = DesktopManager.getInstance();
            VDIContext ctx = Util.getVDIContext();
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = desktopManager.getDesktopById(ctx, desktopId);
            // Both the desktop and its pool are needed. Desktop-level settings such as protocol
            // and tags come from the first, provisioning settings from the second.
            DesktopPool pool = desktopManager.getDesktopPoolByDesktop(ctx, desktopId);
            currentBean.setDesktopPoolType(new DesktopPoolType(pool.getType()));
            DesktopPoolType type = currentBean.getDesktopPoolType();

            // set vGPU settings based on selected node
            try {
               // The vGPU type is read from the template VM for VC pools that are not manual, or
               // from the parent VM's snapshot for SVI and instant pools. Any failure here is only
               // logged and leaves gpuType null.
               if(pool.isGRIDEnabled()) {
                  DesktopSource source = pool.getDesktopSource();
                  DeliveryModel model = pool.getDeliveryModel();
                  if(pool.isSviOrInstantPool() ||
                     (DesktopSource.VC.equals(source) &&
                      !DeliveryModel.Manual.equals(model))) {
                     VC vc = desktopManager.getVCByPool(ctx, pool.getId());

                     if (DesktopSource.VC.equals(source)) {
                        InventoryNode rootNode = VCManager.getInstance().getTemplateFromVC(ctx, vc.getId(),
                                                                                           pool.getTemplatePath(),
                                                                                           pool.getType(),
                                                                                           true);
                        List<Class<? extends InventoryNode>> populationFilterList = new ArrayList<Class<? extends InventoryNode>>();
                        populationFilterList.add(InventoryVMNode.class);
                        List<VMWrapper> vmWrapperList = Util.buildTemplateListFromTree(rootNode, populationFilterList);
                        for(VMWrapper vm : vmWrapperList) {
                           // The template is matched by exact path, and the loop stops at the
                           // first hit.
                           if (vm.getPath().equals(pool.getTemplatePath())) {
                               InventoryVMNode node = (InventoryVMNode) vm.getVm();
                               currentBean.setGpuType(node.getGRIDvGPUType());
                               break;
                           }
                        }
                     } else {
                        // Instant pools also get the stored vgpu.Profile and its display name,
                        // when the multimon settings carry one.
                        if (pool.isInstantPool()) {
                           Map<String, String> multiMonSetting = pool.getMultiMonSetting();
                           if (multiMonSetting != null &&
                              multiMonSetting.containsKey("vgpu.Profile")) {
                              currentBean.setvGPUGridProfile(
                                 multiMonSetting.get("vgpu.Profile"));
                              currentBean.setvGPUGridProfileLabel(Util.getVGPUGridProfileDisplayName(
                                 multiMonSetting.get("vgpu.Profile")));
                           }
                        }

                        // Legacy snapshots are included only outside vSphere mode, the same rule
                        // as in getSnapshotListForPoolAndVM.
                        List<InventoryNode> vmChildren =
                           VCManager.getInstance().getSnapshotListForVM(ctx, vc.getId(),
                                                                        pool.getParentVM(),
                                                                        !pool.isVSphereMode(),
                                                                        true);
                        for(InventoryNode node : vmChildren) {
                           if(node.getPath().equals(pool.getParentVMSnapshot())) {
                              currentBean.setGpuType(((InventorySnapshotNode)node).getGRIDvGPUType());
                              break;
                           }
                        }
                     }
                  }
               }
            } catch (Exception ex) {
               logger.error(ex.getMessage());
               currentBean.setGpuType(null);
            }

            currentBean.setUseGRID(pool.isGRIDEnabled());
            currentBean.setRequiresGRID(pool.isGRIDEnabled());

            currentBean.setId(desktop.getId());
            currentBean.setEditing(true);
            currentBean.setDisplayName(desktop.getDisplayName());
            currentBean.setDescription(desktop.getDescription());

            String dsPoolFolder = desktop.getAdminFolderDN();
            try {
               // A folder DN that cannot be parsed leaves the pool folder null; the error is
               // logged and the bean is still returned.
               currentBean.setPoolFolder(Util.getFolderIdFromDN(dsPoolFolder));
            } catch (InvalidNameException e) {
               logger.debug(e.getMessage(), e);
               logger.error(e.getMessage());
               currentBean.setPoolFolder(null);
            } catch (NamingException e) {
               logger.debug(e.getMessage(), e);
               logger.error(e.getMessage());
               currentBean.setPoolFolder(null);
            }

            currentBean.setAssignOnFirstLogin(pool.isAssignOnFirstLogon());

            // Maintenance mode is inferred from the post-provision VM state. saveAutoPool sets
            // that state only for list-based pools.
            boolean startInMaintenanceMode = (pool.getPostProvisionState() == VmState.MAINTENANCE);
            currentBean.setStartInMaintenanceMode(startInMaintenanceMode);

            currentBean.setPowerPolicy(powerPolicyConverter.getString(pool.getPowerPolicy()));

            // only sets numMonitor and max resolution for now. add more if and
            // when needed.
            currentBean.setMonitorNum(Util.getMaxMonitorNum(pool));
            currentBean.setResolution(Util.getMaxResolution(pool));

            // mirage server configuration in case of MIRAGE enabled pool
            currentBean.setPoolMirageServerConfig(pool.getMirageServerURL());
            currentBean.setOverrideGlobalMirageSettings(pool.isMirageOverrideServerURL());

            // either disable 3D at the beginning or read from backend
            Map<String, String> multiMonSetting = pool.getMultiMonSetting();
            // A missing or zero svga.numDisplays means no stored display settings. RDP pools that
            // do not allow override get 3D off with the default VRAM. Otherwise the rendering is
            // GRID for GRID pools and ManageUsingVC for the rest.
            String numDisplays = multiMonSetting.get("svga.numDisplays");
            if (Util.isEmpty(numDisplays) || Integer.parseInt(numDisplays) == 0) {
               boolean isRdp = desktop.getDefaultProtocol().equals(Protocols.RDP);
               boolean isOverrideAllowed = desktop.isAllowOverrideProtocol();
               if(isRdp && !isOverrideAllowed) {
                  currentBean.setEnable3d(false);
                  // VDC default 0x10000 (in KB)
                  currentBean.setVramSize(0x10000);
               } else if (pool.isGRIDEnabled()) {
                  currentBean.setThreeDRendering("GRID");
               } else {
                  currentBean.setThreeDRendering("ManageUsingVC");
               }
            } else {
               // With stored settings, mks.enable3d and svga.vramSize are read, so svga.vramSize
               // must then be present and numeric. A missing mks.enable3d reads as false.
               boolean enable3d = Boolean.valueOf(multiMonSetting
                     .get("mks.enable3d"));
               currentBean.setEnable3d(enable3d);

               String vramSizeStr = multiMonSetting
                     .get("svga.vramSize");
               currentBean.setVramSize(Integer.parseInt(vramSizeStr));

               if(currentBean.getEnable3d()) {
                  String renderer3dStr =  (String)multiMonSetting.get("mks.use3dRenderer");
                  if(renderer3dStr != null) {
                     // valueOf requires the stored value to be the exact constant name, or it
                     // throws IllegalArgumentException.
                     MultiMonSetting.Renderer3dType renderer3d =
                        MultiMonSetting.Renderer3dType.valueOf(renderer3dStr);

                     currentBean.setThreeDRendering(renderer3dConverter.getString(renderer3d));
                  }
                  else {
                     currentBean.setThreeDRendering(renderer3dConverter.getString(
                           MultiMonSetting.Renderer3dType.defaultRenderer3d()));
                  }
               }
               else {
                  currentBean.setThreeDRendering("Disabled");
               }
            }

            currentBean.setAllowReset(pool.isUserResetAllowed());

            currentBean.setAllowSelectProtocol(desktop.isAllowOverrideProtocol());
            currentBean.setDefaultProtocol(protocolConverter.getString(desktop.getDefaultProtocol()));
            currentBean.setFlashQuality(flashQualityConverter.getString(desktop.getFlashQualityLevel()));
            currentBean.setFlashThrottling(flashThrottlingConverter.getString(desktop.getFlashThrottlingLevel()));

            currentBean.setState(!desktop.isDisabled());
            currentBean.setAllowMultiSession(pool.isMultiSessionAllowed());

            currentBean.setRestrictionTags(desktop.getTags());
            currentBean.setCategoryFolderName(desktop.getCategoryFolderName());
            currentBean.setClientRestrictions(desktop.isClientRestrictions());
            currentBean.setAppblastAccess(pool.isHtmlAccessEnabled());
            currentBean.setCollaborationEnabled(pool.isCollaborationEnabled());
            // A category folder with no stored shortcut locations defaults to launcher. Without a
            // folder the locations are left unset.
            if (StringUtils.isNotEmpty(desktop.getCategoryFolderName())) {
               if (desktop.getShortcutCreationLocations().isEmpty()) {
                  currentBean.setShortcutCreationLocations(Arrays.asList("launcher"));
               } else {
                  currentBean.setShortcutCreationLocations(desktop
                        .getShortcutCreationLocations());
               }
            }

            currentBean.setEnableProv(pool.isProvisionEnabled());
            currentBean.setStopProvOnErr(pool.isProvisionSuspendOnError());

            currentBean.setAddVirtualTPM(pool.isAddVirtualTPM());
            currentBean.setNamingPattern(pool.getNamePrefix());

            currentBean.setMaxNumberOfDesktop(String.valueOf(pool.getMaximumCount()));
            currentBean.setInitNumberOfDesktop(String.valueOf(pool.getMinimumCount()));
            currentBean.setSpareNumberOfDesktop(String.valueOf(pool.getHeadroomCount()));
            currentBean.setMinReadyVmsForRefit(pool.getMinReadyVmsForRefit());
            // Provisioning up front is inferred when the maximum equals the minimum, for example
            // 10 and 10 give true while 10 and 2 give false.
            currentBean.setProvUpFront(pool.getMaximumCount() == pool.getMinimumCount());
            // OnRequest pools are list-based, and their VM count is the number of stored VM DNs.
            if (pool.getDeliveryModel().equals(DeliveryModel.OnRequest)) {
               currentBean.setListBased(true);
               currentBean.setNoOfVms(pool.getVmDNs().size());
            } else {
               currentBean.setListBased(false);
            }

            // Reverses a(bean): 0 is Never, -1 is Immediately, and any other value is After with
            // that many minutes, so 30 gives After with "30".
            int autoLogoffTime = pool.getAutoLogOffTime();

            if (autoLogoffTime == 0) {
               currentBean.setAutoLogoffAfterDisconnect("Never");
            } else if (autoLogoffTime == -1) {
               currentBean.setAutoLogoffAfterDisconnect("Immediately");
            } else {
               currentBean.setAutoLogoffMinute(String.valueOf(autoLogoffTime));
               currentBean.setAutoLogoffAfterDisconnect("After");
            }

            // Set vCenter version from pool data
            if (pool.isVcOrSviOrInstantPool()) {
               // vcId stays null when the pool has no VC DN, and that null flows into the host
               // path and datastore lookups below.
               String vcId = null;
               if (pool.getVcDN() != null) {
                  VC vc = desktopManager.getVCByPool(ctx, pool.getId());
                  vcId = vc.getId();
                  try {
                     // 5.0.0 or later sets vCenterMnOrLater, and 5.1.0 or later sets
                     // vCenterMnNextOrLater, so 5.0.1 sets only the first.
                     String version = VCManager.getInstance().getVersion(Util.getVDIContext(), vc.getId());
                     currentBean.setvCenterMnOrLater(VCUtils.compareVersions(version,"5.0.0") >= 0);
                     currentBean.setvCenterMnNextOrLater(VCUtils.compareVersions(version,"5.1.0") >= 0);
                     currentBean.setvCenterCbrcEnabled(vc.isCBRCEnable());

                  } catch (ADAMServerException e) {
                     FlexFaultHandler.instance().handleADAMError(e, "system");
                  } catch (VCServerException e) {
                     FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {vcId});
                  } catch (Exception e) {
                     FlexFaultHandler.instance().handleGenericError(e, "system", null);
                  }
               }
               currentBean.setVcId(vcId);

               if (pool.isInstantPool()) {
                  // Instant pools resolve the host or cluster path first, then map the stored
                  // network label specs to the label objects the wizard selects, and total their
                  // available ports.
                  String selectedHostOrClusterId = DesktopBeanFlexAdapter.fetchHostPath(ctx, vcId, pool.getResourcePoolPath());
                  currentBean.setSelectedNetworkLabels(
                                  ViewAPIHelper.getSelectedNetworkLabels(pool.getNetworkLabelSpecs(),
                                                                         currentBean.getVcId(),
                                                                         selectedHostOrClusterId)
                            );
                  currentBean.setTotalAvailablePorts(ViewAPIHelper
                        .getTotalAvailablePortCount(currentBean
                              .getSelectedNetworkLabels()));
               }

               // Only provisioned and on-request pools carry template, resource pool, folder and
               // datastore settings.
               if (DeliveryModel.Provisioned.equals(pool.getDeliveryModel()) ||
                   DeliveryModel.OnRequest.equals(pool.getDeliveryModel())) {
                  currentBean.setTemplatePath(pool.getTemplatePath());
                  currentBean.setResourcePoolPath(pool.getResourcePoolPath());
                  currentBean.setFolderPath(pool.getVmFolderPath());
                  // The elapsed time of the host path lookup is logged only when profiling debug
                  // is on.
                  long fetchHostPathStart = TimeUtil.getElapsedTimeMillis();
                  currentBean.setSelectedHostOrClusterID(DesktopBeanFlexAdapter.fetchHostPath(ctx, vcId, pool.getResourcePoolPath()));
                  if(profilingLogger.isDebugEnabled()) {
                     profilingLogger.debug(ProfilingLog.message(
                           ProfilingLog.operationName(className, "fetchHostPath@getBeanForEditPool"),
                           "PoolId",
                           desktopId,
                           TimeUtil.getElapsedTimeMillis() - fetchHostPathStart));
                  }

                  // Sets the delete policy, then loads SVI or instant data through
                  // populateBeanFromPool, or for other VC pools loads the stored datastores and
                  // customization spec.
                  setDeletePoolPolicy(currentBean, pool);
                  if (pool.isSviOrInstantPool()) {
                     long populateSVIDataStart = TimeUtil.getElapsedTimeMillis();
                     populateBeanFromPool(currentBean, pool);
                     if(profilingLogger.isDebugEnabled()) {
                        profilingLogger.debug(ProfilingLog.message(
                              ProfilingLog.operationName(className, "populateSVIData@getBeanForEditPool"),
                              "PoolId",
                              desktopId,
                              TimeUtil.getElapsedTimeMillis() - populateSVIDataStart));
                     }
                  } else {
                     // Datastores are loaded only when the host or cluster path resolved.
                     // fetchHostPath returns the empty string on failure.
                     if(!"".equals(currentBean.getSelectedHostOrClusterID())) {
                        List<String> datastorePaths = pool.getDatastorePaths();
                        List<DataStore> datastoreList =
                        getDatastoreList(vcId,
                                         currentBean.getSelectedHostOrClusterID(),
                                         currentBean.getTemplatePath(), desktopId,
                                         type, true, false, currentBean.isVsanSelected(), currentBean.isMasterVMOnHighPerDatastore());
                        List<DataStore> dataStoreWithPathList = new ArrayList<DataStore>();
                        // Keeps each listed datastore whose real path equals a stored path,
                        // ignoring case. A datastore that matches several stored paths is added
                        // once per match.
                        for (DataStore d : datastoreList) {
                           for (String path : datastorePaths) {
                              if (path != null) {
                                 if (path.equalsIgnoreCase(d.getRealPath())) {
                                    dataStoreWithPathList.add(d);
                                 }
                              }
                           }
                        }
                        currentBean.setSelectedDatastores(dataStoreWithPathList);
                        currentBean.setSelectedSDRSCluster(pool.getVmSDRSClusterPath());
                     }

                     currentBean.setCustomizationSpecName(pool.getCustomizationSpecName());
                     // useSpec is "1" when a spec name is stored and "0" otherwise. Reuse of VM
                     // names is read only when a spec is used.
                     boolean isCustomSpecUsed = currentBean.getCustomizationSpecName() != null;
                     if (!isCustomSpecUsed) {
                        currentBean.setUseSpec("0");
                     } else {
                        currentBean.setUseSpec("1");
                        currentBean.setReuseVMNameAllowed(pool.isReuseVMNameAllowed());
                     }
                     // The no-power-on flag is the inverse of the pool's start-clone setting.
                     currentBean.setNoPowerOnVm(!pool.isStartClone());
                  }
               }
            }
            // Adding TPS for desktop pool
            if(!type.getIsTsPool() && !type.getIsPmPool()) {
              // TPS, SE sparse and the VC's reclamation flag are read for every pool that is
              // neither terminal-server nor PM based. getVCByPool's result is used without a null
              // check, so these pools need a VC.
              if(pool.getTransparentPageSharingScope() != null) {
                 currentBean.setTpsScopeOption(tpsScopeConverter.getString(pool.getTransparentPageSharingScope()));
              }
              VC vc = desktopManager.getVCByPool(ctx, pool.getId());
              currentBean.setSeSparseFormat(pool.isUseSeSparseFormat());
              currentBean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
              // threshold is stored in bytes, shown in GB
              double thresholdSize = Math.floor(pool.getSeSparseThreshold()/(1024*1024*1024));
              // For example, 5368709120 bytes gives 5. saveAutoPool multiplies back by the same
              // 1024^3 factor, and seSparseOnPool is true only for at least 1 GB.
              currentBean.setSeSparseThresholdSize(thresholdSize);
              currentBean.setSeSparseOnPool(thresholdSize > 0);
            }


            currentBean.setUseVAAI(pool.isUseNativeSnapshot());
            List<DataStore> selectedDataStores = currentBean.getSelectedDatastores();
            List<String> selectedDsMorIds = new ArrayList<String>();
            // Native clone selection is offered only for SVI pools. Datastores used for MASTER,
            // OS, BOTH or with no recorded use are checked; USER-only datastores are left out.
            if(null!=selectedDataStores && pool.isSviPool()) {
               for(int i=0; i < selectedDataStores.size(); i++) {
                  DataStore selectedDS =selectedDataStores.get(i);
                  String useFor = selectedDS.getUseFor();
                  if ((useFor == null) || "".equals(useFor) || "MASTER".equals(useFor)
                                          || "OS".equals(useFor) || "BOTH".equals(useFor)) {
                     selectedDsMorIds.add(selectedDS.getMorId());
                  }
               }
               long checkDsVAAIStart = TimeUtil.getElapsedTimeMillis();
               // The selected host or cluster path is passed as the path argument of
               // checkDatastoreVAAICapability. Its elapsed time is profiled like the other steps.
               boolean result = checkDatastoreVAAICapability(currentBean.getVcId(), currentBean.getSelectedHostOrClusterID(), selectedDsMorIds,
                     currentBean.getDesktopPoolType());
               if(profilingLogger.isDebugEnabled()) {
                  profilingLogger.debug(ProfilingLog.message(
                        ProfilingLog.operationName(className, "checkDatastoreVAAICapability@getBeanForEditPool"),
                        "PoolId",
                        desktopId,
                        TimeUtil.getElapsedTimeMillis() - checkDsVAAIStart));
               }
               currentBean.setAllowNativeCloneSelection(result);
            } else {
               currentBean.setAllowNativeCloneSelection(false);
            }

            currentBean.setUseCBRC(pool.isCBRCEnable());
            // Reverses the minutes conversion with integer division, so 10080 minutes gives 7 days
            // and 2000 minutes gives 1.
            currentBean.setCbrcRegenIntervalInDay(pool.getCBRCCacheRefreshInterval() / (60 * 24));
            List<String> cbrcDiskTypes = pool.getCBRCCachedDiskTypes();
            if (cbrcDiskTypes != null) {
               // OS_AND_UDD is chosen only when both OS and UDD are stored. Any other non-null
               // list, including UDD alone, shows as OS. A null list leaves the bean's value
               // unset.
               boolean OSDiskOnly =
                     cbrcDiskTypes.contains("OS")
                           && cbrcDiskTypes.contains("UDD");
               currentBean.setCbrcDiskTypes(OSDiskOnly ? "OS_AND_UDD"
                     : "OS");
            }
            currentBean.setCbrcBlackouts(CBRCBlackouts.fromStringList(pool
                  .getCBRCCacheRefreshBlackout()));
            currentBean.setVsanSelected(pool.isUseVSAN());
            //Disabling datastore and cluster editing if the pool is an instant clone pool
            //and there is currently a pool modification operation happening
            boolean shouldDisableDatastoreAndClusterWizardPane = pool.isInstantPool() && pool.getNgvcOperation().getOperationType() != null ?
                  true : false;
            // An instant pool with a pending operation type cannot have its datastores or cluster
            // edited until that operation ends.
            currentBean.setAllowEditDatastoreAndCluster(!shouldDisableDatastoreAndClusterWizardPane);
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      // Also runs after a handled ADAM failure, so an unresolved host or cluster never leaves a
      // stale resource pool or datastore selection.
      if("".equals(currentBean.getSelectedHostOrClusterID())) {
         currentBean.setResourcePoolPath("");
         currentBean.setSelectedDatastores(new ArrayList<DataStore>()); // reset to empty list
      }
      return currentBean;
   }

    @Override
    public List getUnentitledDesktops() {
        // VM details win over PM details when both exist. With neither, name and address stay
        // unset. Pool and principal are read without null checks, so both must be present.
        try {
            AdminInventoryManager instance = AdminInventoryManager.getInstance();
            List details = instance.getUnentitledDesktopDetails(Util.getVDIContext());
            List rst = new ArrayList();
            for (Iterator iterator = details.iterator(); iterator.hasNext();) {
                UnentitledDesktopDetailBean d = new UnentitledDesktopDetailBean();
                UnentitledDesktopDetail detail = (UnentitledDesktopDetail) iterator.next();
                VM vm = detail.getVm();
                PM pm = detail.getPm();
                if (vm != null) {
                    d.setVmName(vm.getDisplayName());
                    d.setIpAddr(vm.getIpHostNumber());
                } else if (pm != null) {
                    d.setVmName(pm.getDisplayName());
                    d.setIpAddr(pm.getIpHostNumber());
                }

                d.setPoolName(detail.getPool().getId());
                d.setUserName(detail.getPrincipal().getDisplayName());
                rst.add(d);
            }

            return rst;
        } catch (AdminException e) {
            FlexFaultHandler.instance().handleAdminException(e, "system",
                    Util.getString("OperationFail"));
            return null;
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system",
                    Util.getString("OperationFail"));
            return null;
        }

    }

    @Override
    public List getUnentitledPolicies() {
        // A null VM, pool or principal is shown as an empty string. Policies are looked up only
        // when both pool and principal exist, and the first wrapper whose user ID matches supplies
        // the children and their count.
        try {
            AdminInventoryManager instance = AdminInventoryManager.getInstance();
            List<UnentitledDesktopDetail> details = instance.getUnentitledPolicyDetails(Util.getVDIContext());
            List rst = new ArrayList();

            IPolicyBeanFlexAdapter policyAdapter = new PolicyBeanFlexAdapter();

            for (UnentitledDesktopDetail detail : details) {
                UnentitledDesktopDetailBean bean = new UnentitledDesktopDetailBean();
                bean.setVmName(detail.getVm() != null ? detail.getVm().getDisplayName() : "");
                bean.setPoolName(detail.getPool() != null ? detail.getPool().getDisplayName() : "");
                bean.setUserName(detail.getPrincipal() != null ? detail.getPrincipal().getDisplayName() : "");

                if (detail.getPool() != null && detail.getPrincipal() != null) {
                    List<IndividualPolicyBeanWrapper> polList = policyAdapter.getIndividualPolicies(detail.getPool().getId(), detail.getPrincipal().getId());
                    for (IndividualPolicyBeanWrapper wrapper : polList) {
                        if (wrapper.getUserId().equals(detail.getPrincipal().getId())) {
                            bean.setPolicy(wrapper.getChildren());
                            bean.setPolicyCount(wrapper.getChildren().size());
                            break;
                        }
                    }
                }

                rst.add(bean);
            }

            return rst;
        } catch (AdminException e) {
            FlexFaultHandler.instance().handleAdminException(e, "system",
                    Util.getString("OperationFail"));
            return null;
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system",
                    Util.getString("OperationFail"));
            return null;
        }
    }
    
    /* If the input is blank, return null, otherwise, return input.trim() */
    public String getNullIfBlank(String str) {
      // For example, "  " gives null and " x " gives "x". saveAutoPool uses this so that blank
      // text fields reach the back end as null.
      if (StringUtils.isBlank(str)) {
        return null;
      } else {
        return str.trim();
      }
    }

/**
 * Flex adaptor for DesktopBean
 */



   @SuppressWarnings("unchecked") // Cast from List to List<CBRCBlackouts>
   @Override
   public void saveAutoPool(AddPoolWizardDataHolderFormBean auto) {
      // Creates or edits an automated pool. Settings are derived from the bean first: delete
      // policy, remote UE, multimon, initial VM state, assign-on-first-logon, CBRC and SE sparse.
      // Non-instant types then go to DesktopManager.addAutoDesktop or updateAutoDesktop, while the
      // three instant-clone types are built with ViewAPIHelper and sent through the View API
      // Desktop resource. Exceptions are sorted by type into the matching FlexFaultHandler call at
      // the end.
      FlexFaultHandler handler = FlexFaultHandler.instance();
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();
         String vmFolder = auto.getPoolFolder();

         boolean useGrid = auto.isUseGRID();

         // determine whether the new desktop pool has the non-persist flag set
         // by looking if its type is non-persistent
         boolean isNonPersist;
         DesktopPool.Type type = DesktopPoolType.getType(auto.getDesktopPoolType());
         // The non-persistent flag is also passed on as the last argument of
         // getListImportBeEntries and of the instant desktop spec.
         isNonPersist = type.getPersistence().equals(DesktopPool.Persistence.NonPersistent);

         //
         // determine the delete policy for non-persistent pools
         //
         DesktopPool.DeletePolicy deletePolicy = DesktopPool.DeletePolicy.Default;
         DesktopPool.Persistence persistence = type.getPersistence();
         DesktopPool.DesktopSource source = type.getSource();
         DesktopPool.DeliveryModel model = type.getModel();
         String refreshOnUse = DesktopPool.DeletePolicy.RefreshOnUse.toString();
         // Only non-persistent pools get a non-default policy. SVI OnRequest pools accept only
         // RefreshOnUse; other SVI pools accept DeleteOnUse or RefreshOnUse, matched ignoring
         // case; VC pools that are not OnRequest get DeleteOnUse when deleteAfterLogoff is set.
         // For example, a non-persistent SVI OnRequest pool with "DeleteOnUse" keeps Default.
         if (persistence.equals(DesktopPool.Persistence.NonPersistent)) {
            if (source.equals(DesktopPool.DesktopSource.SVI)) {
               if (model == DesktopPool.DeliveryModel.OnRequest) {
                  if (refreshOnUse.equalsIgnoreCase(auto.getDeleteOrRefreshOnLogoff())) {
                     deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
                  }
               } else if (DesktopPool.DeletePolicy.DeleteOnUse.toString()
                     .equalsIgnoreCase(auto.getDeleteOrRefreshOnLogoff())) {
                  deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
               } else if (refreshOnUse.equalsIgnoreCase(auto.getDeleteOrRefreshOnLogoff())) {
                  deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
               }
            } else if (source.equals(DesktopPool.DesktopSource.VC)
                  && model != DesktopPool.DeliveryModel.OnRequest
                  && auto.isDeleteAfterLogoff()) {
               deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
            }
         }

         // Holds the auto-logoff value from a(auto): minutes, -1 for immediate, or 0 for never.
         int licenseCheck = a(auto);

         //
         // set remote user experience settings
         //
         RemoteUeSetting remoteUe = new RemoteUeSetting();
         remoteUe.setDefaultProtocol((Protocols) f.getState(auto.getDefaultProtocol()));
         remoteUe.setAllowProtocolOverride(auto.isAllowSelectProtocol());
         remoteUe.setFlashQualityLevel((FlashQuality) g.getState(auto.getFlashQuality()));
         remoteUe.setFlashThrottlingLevel((FlashThrottling) h.getState(auto.getFlashThrottling()));
         remoteUe.setAppblastAccess(auto.getAppblastAccess());
         remoteUe.setCollaborationEnabled(auto.isCollaborationEnabled());

         //
         // set multimon settings.
         //
         MultiMonSetting multimonsetting = new MultiMonSetting();
         // An empty monitor count means 0; a non-numeric one throws NumberFormatException, which
         // the generic catch reports.
         int maxMonitors = (!Util.isEmpty(auto.getMonitorNum())) ? Integer.parseInt(auto.getMonitorNum()) : 0;
         if (useGrid) {
            auto.setThreeDRendering("ManageUsingVC");
         }
         // Computed after GRID may have forced ManageUsingVC, so GRID pools never send explicit 3D
         // settings.
         boolean include3dRendering = !"ManageUsingVC".equals(auto.getThreeDRendering());
         // Same protocol rule as saveDesktop, but without the manual-pool condition. Otherwise the
         // default MultiMonSetting built above is sent.
         if ("PC-over-IP".equals(auto.getDefaultProtocol())
                 || "RDP".equals(auto.getDefaultProtocol())
                 || "BLAST".equals(auto.getDefaultProtocol())
                 || auto.isAllowSelectProtocol()) {

            //
            // pass 3D rendering information to the backend only when
            // it is not managed through VC
            //
            if (include3dRendering) {
               if(auto.getEnable3d()) {
                 multimonsetting = new MultiMonSetting(maxMonitors,
                         auto.getResolution(),
                         auto.getEnable3d(),
                         auto.getVramSize(),
                         (MultiMonSetting.Renderer3dType) j.getState(auto.getThreeDRendering()));
               }
               else {
                  multimonsetting = new MultiMonSetting(maxMonitors,
                          auto.getResolution(),
                          auto.getEnable3d(),
                          auto.getVramSize(),
                          null);
               }
            }
         }
         // VMs start READY. MAINTENANCE is used only when both start-in-maintenance and list-based
         // are set.
         VM.VmState initialVmState = VM.VmState.READY;

         if (auto.isStartInMaintenanceMode() && auto.isListBased()) {
            initialVmState = VM.VmState.MAINTENANCE;
         }

         // OnRequest pools have their maximum and initial counts forced to "0" on the bean before
         // they are parsed below.
         if (type.getModel() == DesktopPool.DeliveryModel.OnRequest) {
             auto.setMaxNumberOfDesktop("0");
             auto.setInitNumberOfDesktop("0");
         }

         boolean assignOnFirstLogin = auto.getAssignOnFirstLogin();
         // Non-persistent pools always assign on first logon, whatever the bean says.
         if (type.getPersistence().equals(DesktopPool.Persistence.NonPersistent)) {
            assignOnFirstLogin = true;
         }

         // For a new instant clone pool, CBRC follows the capability of the selected VC
         boolean isCbrc = auto.isUseCBRC();
         if (!auto.isEditing() &&
            (DesktopPool.Type.InstantNonPersistent.equals(type) ||
               DesktopPool.Type.InstantPersistent.equals(type) ||
               DesktopPool.Type.InstantTerminalServiceNonPersistent.equals(type))) {
            isCbrc = Util.isVcCbrcCapable(auto.getVcId());
         }

         // Use day in UI and minute in backend
         int cbdrRfreshInMinutes = auto.getCbrcRegenIntervalInDay() * 24 * 60;
         List<String> cbrcDiskTypes = new ArrayList<>(2);
         if ("OS".equals(auto.getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
         } else if ("OS_AND_UDD".equals(auto.getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
            cbrcDiskTypes.add("UDD");
         }

         List<String> cbrcBlackouts = new ArrayList<>();
         if (auto.getCbrcBlackouts() != null) {
            for (CBRCBlackouts cbrcBackoutsTemp : (List<CBRCBlackouts>) auto.getCbrcBlackouts()) {
               cbrcBlackouts.addAll(cbrcBackoutsTemp.toStringList());
            }
         }

         if (a.isDebugEnabled()) {
            a.debug("saveAutoPool(..) CBRC settings," +
               "\n\tenabled: " + isCbrc +
               "\n\trefresh in minutes: " + cbdrRfreshInMinutes +
               "\n\tdisk types: " + cbrcDiskTypes +
               "\n\tblackouts: " + cbrcBlackouts);

         }

         boolean useSeSparseDiskFormat = auto.isSeSparseFormat();
         //
         // SE Sparse support is only validated when VAAI is not used.
         //
         if (!auto.isUseVAAI()) {
            VCManager vc = VCManager.getInstance();
            VDIContext ctx = Util.getVDIContext();
            try {
               VCManager.SeSparseValidationStatus status =
                  vc.isSeSparseSupported(ctx, auto.getVcId(),
                     auto.getSelectedHostOrClusterID(),
                     auto.getSviParentVMPath(),
                     auto.getSviParentSnapshotMOID(),
                     DesktopPoolType.getType(auto.getDesktopPoolType()),
                     auto.getSelectedDatastorePaths());

               ValidationResult result = Util.getSeSparseValidationResult(status);

               // A new pool uses SE sparse exactly when validation passes. An edited pool keeps
               // the bean's choice only when validation passes. If validation throws, the value
               // from the bean is kept.
               if (!auto.isEditing()) {
                  // Pool creation
                  useSeSparseDiskFormat = result.isValid();
               } else {
                  // Pool edit
                  if (result.isValid()) {
                     useSeSparseDiskFormat = auto.isSeSparseFormat();
                  } else {
                     useSeSparseDiskFormat = false;
                  }
               }

            } catch (Exception e) {
               //
               // carry on with the current setting
               //
               if (a.isDebugEnabled()) {
                  a.debug("saveAutoPool(..) Cannot validate requirements for " +
                     "space reclamation functionality " + e);
               }
            }
         }

         boolean useSeSparseDisk = auto.isSeSparseOnPool();
         // Converts GB to bytes with the 1024^3 factor, so 2 gives 2147483648. getBeanForEditPool
         // divides by the same factor.
         long thresholdInBytes = (long) (auto.getSeSparseThresholdSize() * 1.073741824E9);

         // The threshold is forced to 0 when SE sparse is not enabled on the pool, whatever size
         // the bean holds.
         if (!useSeSparseDisk) {
            thresholdInBytes = 0;
         }

         int minReadyVmForRefit = auto.getMinReadyVmsForRefit();


         if (a.isDebugEnabled()) {
            a.debug("saveAutoPool(...) SE Sparse settings,\n\tenabled:" +
               useSeSparseDiskFormat);
         }

         boolean vSANEnabled = auto.isVsanSelected();
         // The three instant-clone types skip DesktopManager and are saved through the View API in
         // the else branch.
         if (!type.equals(DesktopPool.Type.InstantNonPersistent) &&
             !type.equals(DesktopPool.Type.InstantPersistent) &&
             !type.equals(DesktopPool.Type.InstantTerminalServiceNonPersistent)) {
            // check for the edit mode
            if (!auto.isEditing()) {
               com.vmware.vdi.adamwrapper.objects.Desktop desktop =
                  desktopManager.addAutoDesktop(Util.getVDIContext(), DesktopPoolType.getType(auto.getDesktopPoolType()),
                  !auto.isState(),
                  auto.getId(),
                  getNullIfBlank(auto.getDescription()),
                  getNullIfBlank(auto.getDisplayName()),
                  auto.getVcId(),
                  auto.getFolderPath(),
                  auto.getResourcePoolPath(),
                  auto.getTemplatePath(),
                  auto.getSelectedDatastorePaths(),
                  getNullIfBlank(auto.getSelectedSDRSCluster()),
                  c(auto),
                  Integer.parseInt(auto.getInitNumberOfDesktop()),
                  Integer.parseInt(auto.getMaxNumberOfDesktop()),
                  Integer.parseInt(auto.getSpareNumberOfDesktop()),
                  deletePolicy,
                  null,
                  auto.getNamingPattern(),
                  b(auto.getPowerPolicy()),
                  auto.isEnableProv(),
                  auto.isStopProvOnErr(),
                  auto.isAddVirtualTPM(),
                  !auto.getNoPowerOnVm(),
                  false,
                  auto.isAllowMultiSession(),
                  auto.isAllowReset(),
                  licenseCheck,
                  auto.getSVIDesktopInfo(),
                  auto.isReuseVMNameAllowed(),
                  remoteUe,
                  vmFolder,
                  initialVmState,
                  assignOnFirstLogin,
                  getListImportBeEntries(auto.getUserEnteredVmText(), auto.getId(), isNonPersist),
                  auto.getRestrictionTags(),
                  multimonsetting,
                  useGrid,
                  auto.isUseVAAI(),
                  isCbrc,
                  cbdrRfreshInMinutes,
                  cbrcBlackouts,
                  cbrcDiskTypes,
                  useSeSparseDiskFormat,
                  thresholdInBytes,
                  minReadyVmForRefit,
                  null,
                  vSANEnabled,
                  auto.isOverrideGlobalMirageSettings(),
                  auto.getPoolMirageServerConfig(),
                  (DesktopPool.TransparentPageSharingScope) k.getState(auto.getTpsScopeOption()),
                  getNullIfBlank(auto.getCategoryFolderName()),
                  auto.getShortcutCreationLocations());
               // The audit line is written before the null check, so it appears even when the add
               // returned null.
               a.info(Util.getNonLocalizedString("AddAutoDesktop", auto.getId(),auto.getDisplayName()));
            // check if operation failed.
            if (desktop == null) {
               // Throw GenericException
               handler.systemError(Util.getString("OperationFail"));
               }
            } else {
               // edit mode
               desktopManager.updateAutoDesktop(Util.getVDIContext(), auto.getId(),
                  getNullIfBlank(auto.getDescription()),
                  getNullIfBlank(auto.getDisplayName()),
                  !auto.isState(),
                  auto.getResourcePoolPath(),
                  auto.getTemplatePath(),
                  auto.getSelectedDatastorePaths(),
                  getNullIfBlank(auto.getSelectedSDRSCluster()),
                  c(auto),
                  Integer.parseInt(auto.getInitNumberOfDesktop()),
                  Integer.parseInt(auto.getMaxNumberOfDesktop()),
                  Integer.parseInt(auto.getSpareNumberOfDesktop()),
                  deletePolicy,
                  null,
                  auto.getNamingPattern(), b(auto.getPowerPolicy()),
                  auto.isEnableProv(),
                  auto.isStopProvOnErr(),
                  auto.isAddVirtualTPM(),
                  !auto.getNoPowerOnVm(),
                  true,
                  auto.isAllowMultiSession(),
                  auto.isAllowReset(),
                  licenseCheck,
                  auto.getSVIDesktopInfo(),
                  auto.isReuseVMNameAllowed(),
                  remoteUe,
                  vmFolder,
                  initialVmState,
                  assignOnFirstLogin,
                  getListImportBeEntries(auto.getUserEnteredVmText(),
                     auto.getId(),
                     isNonPersist),
                  auto.getRestrictionTags(),
                  multimonsetting,
                  useGrid,
                  auto.isUseVAAI(),
                  isCbrc,
                  cbdrRfreshInMinutes,
                  cbrcBlackouts,
                  cbrcDiskTypes,
                  useSeSparseDiskFormat,
                  thresholdInBytes,
                  minReadyVmForRefit,
                  null,
                  vSANEnabled,
                  auto.isOverrideGlobalMirageSettings(),
                  auto.getPoolMirageServerConfig(),
                  (DesktopPool.TransparentPageSharingScope) k.getState(auto.getTpsScopeOption()),
                  getNullIfBlank(auto.getCategoryFolderName()),
                  auto.getShortcutCreationLocations());
               // Break reference to PoolBean in web session state
               DesktopManager.getInstance().getDesktopById(Util.getVDIContext(), auto.getId());
            }
         } else {
            // Instant-clone path: the settings are gathered into a DesktopInfoClient for an edit,
            // or a DesktopSpec for a create.
            boolean appblastAccess = auto.getAppblastAccess();
            boolean collaborationEnabled = auto.isCollaborationEnabled();
            boolean useVAAIClone = auto.isUseVAAI();
            boolean masterVmOnHiPerf = auto.isMasterVMOnHighPerDatastore();
            String masterVmHiPerfPath = null;
            List<DataStore> dataStores = auto.getSelectedDatastores();
            // With master-VM-on-high-performance set, each MASTER datastore is removed from the
            // selected list, and its real path is kept separately. If several are MASTER, the last
            // one's path is kept.
            for (Iterator<DataStore> it = dataStores.iterator(); it.hasNext();) {
               DataStore ds = it.next();
               if (masterVmOnHiPerf && "MASTER".equalsIgnoreCase(ds.getUseFor())) {
                  // If master is on high perf it will not be included in pool datastores
                  masterVmHiPerfPath = ds.getRealPath();
                  it.remove();
               }
            }
            // Blackouts are flattened again into a list for the View API helpers.
            List<String> cbrcBlackoutStrings = new ArrayList<>();
            if (auto.getCbrcBlackouts() != null) {
               for (CBRCBlackouts cbrcBackoutsTemp : (List<CBRCBlackouts>) auto.getCbrcBlackouts()) {
                  cbrcBlackoutStrings.addAll(cbrcBackoutsTemp.toStringList());
               }
            }

            // List-based pools send a null naming pattern.
            String namingPattern = null;
            if (!auto.isListBased()) {
               namingPattern = auto.getNamingPattern();
            }
            Connection conn = ConnectionUtil.getConnection();
            Desktop desktop = (Desktop) conn.get(Desktop.class);
            // The edit and create calls take nearly the same arguments. The create call also
            // passes useGrid, the non-persistent flag and the virtual TPM flag.
            if (auto.isEditing()) {
               // edit mode
               try {
                  DesktopClient.DesktopInfoClient desktopInfo = ViewAPIHelper.getInstantDesktopUpdateClient(auto.getId(),
                     getNullIfBlank(auto.getDisplayName()),
                     getNullIfBlank(auto.getDescription()),
                     vmFolder,
                     auto.isState(),
                     auto.getAutoLogoffAfterDisconnect(),
                     auto.getAutoLogoffMinute(),
                     auto.isAllowMultiSession(),
                     auto.isAllowReset(),
                     c(auto.getFlashQuality()),
                     d(auto.getFlashThrottling()),
                     auto.getDefaultProtocol(),
                     auto.isAllowSelectProtocol(),
                     b(auto),
                     auto.getMonitorNum(),
                     auto.getResolution(),
                     getNullIfBlank(auto.getvGPUGridProfile()),
                     appblastAccess,
                     false,
                     null,
                     auto.getVcId(),
                     auto.getFolderPath(),
                     auto.getResourcePoolPath(),
                     dataStores,
                     auto.getSviParentVMPath(),
                     auto.getSviParentSnapshotPath(),
                     auto.getSviParentSnapshotMOID(),
                     auto.isEnableProv(),
                     auto.isStopProvOnErr(),
                     vSANEnabled,
                     masterVmOnHiPerf,
                     masterVmHiPerfPath,
                     useVAAIClone,
                     useSeSparseDiskFormat,
                     thresholdInBytes,
                     cbrcBlackoutStrings,
                     namingPattern,
                     auto.getInitNumberOfDesktop(),
                     auto.getMaxNumberOfDesktop(),
                     auto.getSpareNumberOfDesktop(),
                     auto.isProvUpFront(),
                     auto.getTpsScopeOption(),
                     auto.getSviAdConfigEntryId(),
                     auto.getSviAdContainer(),
                     !auto.isAllowAccountCreation(),
                     auto.getCustomizationSpecName(),
                     getNullIfBlank(auto.getSviLogoffScript()),
                     getNullIfBlank(auto.getSviLogoffScriptParam()),
                     getNullIfBlank(auto.getSviPostSyncScript()),
                     getNullIfBlank(auto.getSviPostSyncScriptParam()),
                     isCbrc,
                     auto.getRestrictionTags(),
                     auto.getSelectedNetworkLabels(),
                     getNullIfBlank(auto.getCategoryFolderName()),
                     collaborationEnabled,
                     auto.getShortcutCreationLocations(),
                     assignOnFirstLogin);
                  // The whole client object is written back in one update call.
                  desktopInfo.update(desktop);
               } catch (Throwable ex) {
                  // Any failure in building or applying the update goes to
                  // handleInstantCloneException with the edit messages.
                  handler.handleInstantCloneException(ex, Util.getNonLocalizedString("DesktopEditFailed"), Util.getString("ErrorInstantDesktopEdit"));
               }
            } else {
               try {
                  // The spec is built and sent in one expression. Any failure except a name clash
                  // goes to the instant-clone handler.
                  desktop.create(ViewAPIHelper.getInstantDesktopSpec(auto.getId(),
                     getNullIfBlank(auto.getDisplayName()),
                     getNullIfBlank(auto.getDescription()),
                     vmFolder,
                     auto.isState(),
                     auto.getAutoLogoffAfterDisconnect(),
                     auto.getAutoLogoffMinute(),
                     auto.isAllowMultiSession(),
                     auto.isAllowReset(),
                     c(auto.getFlashQuality()),
                     d(auto.getFlashThrottling()),
                     auto.getDefaultProtocol(),
                     auto.isAllowSelectProtocol(),
                     b(auto),
                     auto.getMonitorNum(),
                     auto.getResolution(),
                     getNullIfBlank(auto.getvGPUGridProfile()),
                     useGrid,
                     appblastAccess,
                     false,
                     null,
                     auto.getVcId(),
                     auto.getFolderPath(),
                     auto.getResourcePoolPath(),
                     dataStores,
                     auto.getSviParentVMPath(),
                     auto.getSviParentSnapshotPath(),
                     auto.getSviParentSnapshotMOID(),
                     auto.isEnableProv(),
                     auto.isStopProvOnErr(),
                     vSANEnabled,
                     masterVmOnHiPerf,
                     masterVmHiPerfPath,
                     useVAAIClone,
                     useSeSparseDiskFormat,
                     thresholdInBytes,
                     cbrcBlackoutStrings,
                     namingPattern,
                     auto.getInitNumberOfDesktop(),
                     auto.getMaxNumberOfDesktop(),
                     auto.getSpareNumberOfDesktop(),
                     auto.isProvUpFront(),
                     auto.getTpsScopeOption(),
                     auto.getSviAdConfigEntryId(),
                     auto.getSviAdContainer(),
                     !auto.isAllowAccountCreation(),
                     auto.getCustomizationSpecName(),
                     getNullIfBlank(auto.getSviLogoffScript()),
                     getNullIfBlank(auto.getSviLogoffScriptParam()),
                     getNullIfBlank(auto.getSviPostSyncScript()),
                     getNullIfBlank(auto.getSviPostSyncScriptParam()),
                     isCbrc,
                     auto.getRestrictionTags(),
                     auto.getSelectedNetworkLabels(),
                     isNonPersist,
                     assignOnFirstLogin,
                     getNullIfBlank(auto.getCategoryFolderName()),
                     collaborationEnabled,
                     auto.getShortcutCreationLocations(),
                     auto.isAddVirtualTPM()));
               } catch (EntityAlreadyExists e) {
                  // An existing desktop name is reported with the DesktopAlreadyExists message and
                  // the server's own detail text.
                  String errMessage = Util.getString("DesktopAlreadyExists", auto.getId());
                  String details = e.getLocalizedMessage();
                  throw new FlexRemoteException(errMessage, details);
               } catch (Throwable e) {
                  handler.handleInstantCloneException(e, Util.getNonLocalizedString("DesktopCreationFailed"), Util.getString("ErrorInstantDesktopCreate"));
               }
            }
         }
      } catch (ADAMServerException ex) {
         // These catches cover the non-instant path and the derivation steps. The instant-clone
         // calls handle their own failures above.
         handler.handleADAMError(ex, "system");
      } catch (VCServerException ex) {
         handler.handleVCError(ex, "system", new Object[]{getVcName(auto.getVcId())});
      } catch (SVIException sviException) {
         // An SVIException that carries an SviFault is reported through that fault, passing the
         // exception's cause.
         SviFault sviFault = sviException.getUnderlyingSviFault();
         if (sviFault == null) {
            handler.handleSVIException(sviException, "system");
         } else {
            handler.handleSVIFaultException(sviException.getCause(), sviFault, "system");
         }
      } catch (MalformedURLException ex) {
         handler.handleSVIBadURLException(ex, "system");
      } catch (WebServiceException ex) {
         handler.handleSVIRemoteException(ex, "system");
      } catch (WinAuthException ex) {
         FlexFaultHandler.instance().handleWinAuthException(ex, "system", Util.getString("OperationFail"));
      } catch (Throwable ex) {
         handler.handleGenericError(ex, "system", ex.getMessage());
      }
   }



    /**
     * Maps the wizard's 3D rendering label for the View API: ManageUsingVC becomes
     * MANAGE_BY_VSPHERE_CLIENT, and any other label, including null, is returned unchanged.
     */
    private static String b(AddPoolWizardDataHolderFormBean desktopBean) {
        if ("ManageUsingVC".equals(desktopBean.getThreeDRendering())) {
            return "MANAGE_BY_VSPHERE_CLIENT";
        }
        return desktopBean.getThreeDRendering();
    }

    /**
     * Picks the customization spec name to save. For VC-sourced pool types it is the spec name
     * when useCustomSpec is set. For other sources it is the spec name only when the customization
     * method is SYSPREP. Otherwise it is null.
     */
    private static String c(AddPoolWizardDataHolderFormBean svi) {
        if(DesktopPool.DesktopSource.VC.name().equals(svi.getDesktopPoolType().getDesktopSource())) {
            return svi.getUseCustomSpec() ? svi.getCustomizationSpecName() : null;
        }

        return "SYSPREP".equals(svi.getSviCustomizationMethod()) ? svi.getCustomizationSpecName() : null;
    }

    public List getAllConnSvrRstrTagList() {
        // Wraps each tag in a one-entry map under the key value, so tag t1 gives {value=t1}, one
        // map per tag in configuration order.
        List tagList = new ArrayList();
        VDIContext vdiContext = Util.getVDIContext();
        ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
        List tags = configManager.getAllTags(vdiContext);
        Iterator i = tags.iterator();
        while (i.hasNext()) {
            String tag = (String)i.next();
            Map tmp = new HashMap();
            tmp.put("value", tag);
            tagList.add(tmp);
        }

        return tagList;
    }

    public boolean isVcConfigured() {
        try {
            VCManager vcManager = VCManager.getInstance();
            // True when at least one VC is configured. A handled ADAM failure gives false.
            int vcNum = vcManager.getVCs(Util.getVDIContext()).size();
            return vcNum > 0 ? true : false;
        } catch (ADAMServerException e) {
           FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return false;
    }

    public boolean isValidVmPrefix(String desktopId, String vmPrefix) {
        // Checks the name pattern syntax locally first, then asks DesktopManager to validate it
        // for the pool. Any failure gives false, and ADAM errors are reported as alerts.
        VmNameTemplateParser parser = new VmNameTemplateParser();
        try {
            if(!parser.isValidVmName(vmPrefix)) {
                return false;
            }
        } catch (VmNameTemplateException e) {
            FlexFaultHandler.instance().handleVmNameTemplateException(e);
            return false;
        }

        try {
            DesktopManager desktopManager = DesktopManager.getInstance();
            desktopManager.validateVmPrefixName(Util.getVDIContext(), desktopId, vmPrefix);
            return true;
        } catch(ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "alert");
            return false;
        }
    }

    /**
     * Decodes the encoded VM path list with Util.parseDecodeIds and returns the InventoryVMNodes
     * from getVms whose real path is in it, in getVms order.
     */
    private List a(String desktopId, String encodedVmPaths, String vcId, DesktopPool.Type type, Boolean isManual) {
        List vmPaths = Util.parseDecodeIds(encodedVmPaths);
        List vmNodes = new ArrayList();
        ArrayList<VMWrapper> filteredVMs = getVms(desktopId, vcId, type, isManual);
        for( VMWrapper w : filteredVMs ) {
            if( vmPaths.contains(w.getRealPath())) {
                InventoryVMNode n = (InventoryVMNode)w.getVm();
                vmNodes.add(n);
            }
        }
        return vmNodes;
    }

    public ArrayList getVms(String desktopId, String vcId, DesktopPool.Type type, Boolean isManual) {
        // With a desktop ID, VMs come from getVMsFromVCWithSelectedDesktop; without one, from
        // getVMsFromVC. Each result is wrapped in a VMWrapper. VcNotInCacheException reaches the
        // client as FlexRemoteException; other failures are reported and leave the list partial or
        // empty.
        ArrayList ret = new ArrayList();

        try {
            VDIContext vdiContext = Util.getVDIContext();
            VCManager manager = VCManager.getInstance();
            List vms = null;

            if (!Util.isEmpty(desktopId)) {
                vms = manager.getVMsFromVCWithSelectedDesktop(vdiContext, vcId, desktopId, type, isManual);
            } else {
                vms = manager.getVMsFromVC(vdiContext, vcId, type, isManual);
            }

            for (int i = 0; i < vms.size(); i++) {
                VMWrapper wrapper  = new VMWrapper((InventoryNode)vms.get(i));
                ret.add(wrapper);
            }
        } catch (VcNotInCacheException e) {
            throw new FlexRemoteException(e.getMessage());
        } catch (ADAMServerException e) {
            a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()),
                e);
            Util.handleADAMServerException(e);
        } catch (Exception e) {
            a.error("Getting VM error", e);
            FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));
        }
        return ret;
    }

    /**
     * Returns the paths of the selected VMs that are in use by other VDM instances.
     */
    public ArrayList getVmPathsInUse(String encodedVmPaths, String desktopId, String vcId, DesktopPool.Type poolType, Boolean isManual) {
        // Two steps, each surviving the other's failure: first resolve the selected VMs and ask
        // which are used by other VDM instances, then collect the paths of VMs already in this
        // desktop's pool. The result is the first set minus the second, in the first set's order.
        VDIContext vdiContext = Util.getVDIContext();
        ArrayList inUseVms = new ArrayList();
        List allSelectedVms = new ArrayList();

        try {
            allSelectedVms = VCManager.getInstance().getVMsUsedByOtherVDM(a(desktopId, encodedVmPaths, vcId, poolType, isManual));
        } catch (Exception e) {
              a.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), e);
         }

        HashSet vmToSuppress = new HashSet();
        // VMs already belonging to the desktop's pool are not reported as in use
        try {
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
            // With a null ID, or no desktop or pool found, nothing is suppressed and every in-use
            // path is reported.
            if (desktopId != null) {
                desktop = DesktopManager.getInstance().getDesktopById(vdiContext, desktopId);
            }
            DesktopPool pool = null;
            if (desktop != null) {
                pool = DesktopManager.getInstance().getDesktopPoolByDesktop(vdiContext, desktop.getId());
            }
            List vms = null;
            if (pool != null) {
                vms = DesktopManager.getInstance().getVMsByPool(vdiContext, pool.getId());
            }
            if (vms != null) {
                for (VM vm: (List<VM>) vms) {
                    vmToSuppress.add(vm.getVmPath());
                }
            }
        } catch (ADAMServerException e) {
            a.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), e);
        }

        for (InventoryVMNode vm: (List<InventoryVMNode>)allSelectedVms) {
            if (!vmToSuppress.contains(vm.getPath())) {
                inUseVms.add(vm.getPath());
            }
        }

        return inUseVms;
    }

    public ArrayList getSelectedVMWrappersWithInUseFlagSet (String desktopId, String encodedVmPaths,
        DesktopPoolType flexPoolType, String vcId, boolean isManual) {

        final String METHOD_NAME = c + ".getSelectedVMWrappersWithInUseFlagSet()";
        a.debug(METHOD_NAME);

        ArrayList inUseVms = new ArrayList();
        DesktopPool.Type ptype = null;

        VDIContext vdiContext = Util.getVDIContext();
        DesktopManager desktopManager = DesktopManager.getInstance();
        // The pool type comes from the client type when given, otherwise from the stored pool. The
        // VC comes from the pool when vcId is null.
        try {
            if (flexPoolType == null) {
                if(desktopId != null) {
                    DesktopPool pool = desktopManager.getDesktopPoolById(Util.getVDIContext(), desktopId);
                    ptype = pool.getType();
                }
            } else {
                ptype = DesktopPoolType.getType(flexPoolType);
            }
            if (vcId == null && desktopId != null) {
                VC vc = desktopManager.getVCByPool(vdiContext, desktopId);
                vcId = vc.getId();
            }

            //get all available VMs
            ArrayList vmShuttles = getVms(desktopId, vcId, ptype, isManual);

            // Indexes every available VM by real path, so each selected path can be mapped back to
            // its wrapper.
            HashMap vmhm = new HashMap();
            for( VMWrapper w : (ArrayList<VMWrapper>)vmShuttles ) {
                vmhm.put(w.getRealPath(), w);
            }

            //get the selected VMs' in use info
            List vmPathsInUseByOtherVDM = getVmPathsInUse(encodedVmPaths, null, vcId, ptype, isManual);

            //derive the selected VMs in ArrayList
            ArrayList<String> decodedVmPaths = Util.parseDecodeIds(encodedVmPaths);

            for (String path : decodedVmPaths) {
                VMWrapper vmsh = (VMWrapper)vmhm.get(path);
                // Each selected path reported as in use gets its wrapper flagged and added to the
                // result. Paths not in use are left out.
                if( vmPathsInUseByOtherVDM.contains(path) ){
                    vmsh.setInUseByOtherVDM(true);
                    inUseVms.add(vmsh);
                }
            }

        } catch (Exception e) {
            a.error("Getting VM error", e);
            FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));
        }

        return inUseVms;
    }

    public ValidationResult isClusterOrHostFullCbrcCapable(String vcId,
                                                           String compResourceId, DesktopPoolType flexPoolType) {
        // AdminValidationException becomes a false result carrying its message. Other failures go
        // to the handlers and give false with no message.
        VDIContext vdiContext = Util.getVDIContext();
        VCManager vcManager = VCManager.getInstance();
        try {
            boolean isFullCbrcCapable =
            vcManager.isClusterOrHostFullCbrcCapable(vdiContext, compResourceId, vcId,
                DesktopPoolType.getType(flexPoolType));
            return new ValidationResult(isFullCbrcCapable, null);
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {compResourceId});
        } catch (AdminValidationException e) {
            String message = Util.getAdminValidationExceptionMessage(e);
            return new ValidationResult(false, message);
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "system",
                                                           null);
        }
        return new ValidationResult(false, null);
    }

    public ValidationResult isClusterOrHostSeSparseCapable(String vcId,
            String clusterOrHostId, DesktopPoolType flexPoolType) {

            // Same handling as isClusterOrHostFullCbrcCapable, except there is no separate
            // validation-exception case.
            VDIContext vdiContext = Util.getVDIContext();
            VCManager vcManager = VCManager.getInstance();
            try {
                boolean isSparseCapable =
                vcManager.isClusterOrHostSeSparseCapable(vdiContext, clusterOrHostId, vcId,
                    DesktopPoolType.getType(flexPoolType));
                return new ValidationResult(isSparseCapable, null);
            } catch (ADAMServerException e) {
                FlexFaultHandler.instance().handleADAMError(e, "system");
            } catch (VCServerException e) {
                FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {clusterOrHostId});
            } catch (Exception e) {
                FlexFaultHandler.instance().handleGenericError(e, "system",
                                                               null);
            }
            return new ValidationResult(false, null);
        }

    public ValidationResult areAllVMHostsCBRCCapable(List vmmoids, String vcId, DesktopPoolType flexPoolType) {
        VCManager vcManager = VCManager.getInstance();
        VCManager.VMHostsCBRCStatus status;

        // The VC's status for the given VM MOIDs is turned into a ValidationResult by
        // Util.getManualPoolCBRCValidationResult.
        status = vcManager.areAllVMHostsCBRCCapable(vcId, vmmoids);
        return Util.getManualPoolCBRCValidationResult(status);
    }

    public ValidationResult areAllVMHostsCBRCCapable(String desktopId, String vcId, DesktopPoolType flexPoolType) {
        VCManager vcManager = VCManager.getInstance();
        VCManager.VMHostsCBRCStatus status;

        try {
            // Collects the MOIDs of the pool's VMs first, then runs the same check. An ADAM
            // failure gives false with an empty message.
            List vmNodes = DesktopManager.getInstance().getVMsByPool(Util.getVDIContext(), desktopId);
            List moids = new ArrayList();
            for(VM vm : (List<VM>) vmNodes) {
                moids.add(vm.getMoid());
            }

            status = vcManager.areAllVMHostsCBRCCapable(vcId, moids);
            return Util.getManualPoolCBRCValidationResult(status);
        } catch (ADAMServerException e) {
            Util.handleADAMServerException(e);
            return new ValidationResult(false, "");
        }
    }

    public ValidationResult isLinkedCloneSeSparseCapable(String vcId,
        String vmPath, String vmSnapshotPath, String vmSnapshotMoid,
            DesktopPoolType flexPoolType, List inUseDatastores) {

        VCManager vcManager = VCManager.getInstance();
        VCManager.SeSparseValidationStatus status;
        VDIContext vdiContext = Util.getVDIContext();
        FlexFaultHandler flexHander = FlexFaultHandler.instance();

        // After a handled failure this returns a valid result with an empty message, unlike the
        // other capability checks here, which return false.
        try {
            status = vcManager.isSeSparseSupported(vdiContext, vcId, vmPath,
                vmSnapshotPath, vmSnapshotMoid,
                DesktopPoolType.getType(flexPoolType), inUseDatastores);

            if (a.isDebugEnabled()) {
                a.debug("isLinkedCloneSeSparseCapable returned status: " + status.toString());
            }

            return Util.getSeSparseReclamationResult(status);
        } catch (VCServerException e) {
            flexHander.handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            flexHander.handleADAMError(e, "system");
            } catch (Throwable e) {
            flexHander.handleGenericError(e, "system", null);
            }
        return new ValidationResult(true, "");
    }

    public boolean checkDatastoreVAAICapability(String vcId,
        String parentVmPath, List viewLocalDatastores, DesktopPoolType flexPoolType) {

        VCManager vcManager = VCManager.getInstance();
        VDIContext vdiContext = Util.getVDIContext();
        FlexFaultHandler flexHandler = FlexFaultHandler.instance();

        // A WebServiceException caused by an SSLHandshakeException, wrapped in another Throwable,
        // is reported as an invalid certificate. Other failures use the generic handler, and any
        // failure returns false.
        try {
            return
                vcManager.checkNativeCloneCapable(vdiContext, vcId, parentVmPath,
                viewLocalDatastores, DesktopPoolType.getType(flexPoolType));
        } catch (VCServerException e) {
            flexHandler.handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            flexHandler.handleADAMError(e, "system");
        } catch (WebServiceException e) {
            flexHandler.systemError(Util.getSVIRemoteExceptionMessage(e), e);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null &&
                cause instanceof WebServiceException &&
                cause.getCause() instanceof SSLHandshakeException) {
                flexHandler.systemError(
                    Util.getString("InvalidViewCompCertificateException"), cause);
            } else {
                flexHandler.handleGenericError(e, "system", null);
            }
        }

        return false;
    }

    public boolean usingPrecreatedAccountVMs(String selectedDesktopPoolId) {
        return SVIManager.getInstance().usingPrecreatedAccountVMs(Util.getVDIContext(), selectedDesktopPoolId);
    }

    public DatastoreRequirementForSVI getSviDatastoreRequirementForSnapshot(String vcId, String parentVm,
        String snapshotName, String selectedDesktopPoolId, int minReadyVms, Boolean needsLimit,
        int limitInMB, Boolean needsMin, Boolean includeSwap) {

        // limitInMB becomes GB only when needsLimit is true, so 512 gives 0.5; otherwise 0 is
        // passed. needsLimit is unboxed and must not be null.
        double limitInGB = new Double(0.0);
        if (needsLimit) {
            limitInGB = limitInMB / 1024.0;
        }

        VCManager vcManager = VCManager.getInstance();
        try {

            SVIDatastoreRequirement requirement =
                vcManager.getSVIDatastoreRequirementForSnapshot(Util.getVDIContext(), 
                    selectedDesktopPoolId, vcId, minReadyVms, parentVm, 
                    snapshotName, limitInGB, needsMin, includeSwap);

            SVIDatastoreRequirement.DiskSpaceRequirement osRequirement =
                requirement.getOsData();
            SVIDatastoreRequirement.DiskSpaceRequirement userRequirement =
                requirement.getUserData();
            // Copies the OS and user requirements field by field, as getSviDatastoreRequirement
            // does. Missing parts keep their defaults.
            DatastoreRequirementForSVI reqForFlex = new DatastoreRequirementForSVI();
            if (osRequirement != null) {
                reqForFlex.setMinOS(osRequirement.getMinDiskSizeInGB());
                reqForFlex.setMidOS(osRequirement.getMediumDiskSizeInGB());
                reqForFlex.setMaxOS(osRequirement.getMaxDiskSizeInGB());
                reqForFlex.setCostOfReplicas(osRequirement.getCostOfReplicasInGB());
            }
            if (userRequirement != null) {
                reqForFlex.setMinUser(userRequirement.getMinDiskSizeInGB());
                reqForFlex.setMidUser(userRequirement.getMediumDiskSizeInGB());
                reqForFlex.setMaxUser(userRequirement.getMaxDiskSizeInGB());
            }
            return reqForFlex;
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch(ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return null;
    }

    public ValidationResult checkVcVSANCapable(String vcId) {
        VCManager vcManager = VCManager.getInstance();
        VDIContext vdiContext = Util.getVDIContext();
        FlexFaultHandler flexHandler = FlexFaultHandler.instance();

        // Starts as an invalid result with an empty message, which is what is returned after any
        // handled failure.
        ValidationResult result = new ValidationResult(false, "");
        try {
            VCManager.VsanValidationStatus status = vcManager.checkVSANCapability(vdiContext, vcId);
            if (a.isDebugEnabled()) {
                a.debug("checkVSANCapability returned status: " + status.toString());
            }
            result = Util.getVSANValidationResult(status);
        } catch (VCServerException e) {
            flexHandler.handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            flexHandler.handleADAMError(e, "system");
        } catch (Throwable e) {
            flexHandler.handleGenericError(e, "system", null);
        }

        return result;
    }

    public void schedulePushImage(SVIWizardData svi) {
        FlexFaultHandler flexHandler = FlexFaultHandler.instance();

        try {
            // The VC lookup sits outside the inner try, so an ADAM failure is reported as a user
            // error. Any failure in building or sending the push image spec goes to
            // handleInstantCloneException.
            VC vc = DesktopManager.getInstance().getVCByPool(
                Util.getVDIContext(), svi.getDesktopPoolId());
            try {

                Desktop.PushImageSpec spec =
                    ViewAPIHelper.recomposeDesktopPushImageSpec(vc.getId(),
                    svi.getDesktopPoolId(),
                    svi.getSelectedParentVMPath(),
                    svi.getSelectedParentSnapshotPath(),
                    svi.getSelectedParentSnapshotMOID(),
                    svi.getSchedule(),
                    svi.isForceLogoff(),
                    svi.isStopAtFirstError(),
                    svi.isAddVirtualTPM());

                Connection connection = ConnectionUtil.getConnection();
                Desktop desktopService = (Desktop)connection.get(Desktop.class);
                desktopService.schedulePushImage(ViewAPIHelper.getDesktopId(svi.getDesktopPoolId()), spec);

            } catch (Throwable t) {
                flexHandler.handleInstantCloneException(t,
                    Util.getNonLocalizedString("SchedulePushImageFailed"),
                    Util.getString("ErrorSchedulePushImage"));
            }
        } catch (ADAMServerException e) {
            flexHandler.handleADAMError(e, "user");
        }
    }

// Flex-facing adapter operations for desktop pools: pushing images on a schedule,
// looking up vGPU profiles on a cluster, and reading SVGA display settings from
// VM snapshots.
@SuppressWarnings("rawtypes")

   @Override
   public void reschedulePushImage(String desktopPoolId, Date startTime) {
      // Reuses the pending image and the current operation's policy and flags, and changes only
      // the start time. A pool whose current operation is not SchedulePushImage is rejected.
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      DesktopManager desktopManager = DesktopManager.getInstance();
      try {
         final VDIContext vdiContext = Util.getVDIContext();
         final VC vc = desktopManager.getVCByPool(vdiContext, desktopPoolId);
         final DesktopPool desktopPool =
            desktopManager.getDesktopPoolById(vdiContext, desktopPoolId);
         try {
            Image pendingImage = desktopPool.getPendingImage();
            NgvcOperation ngvcOperation = desktopPool.getNgvcOperation();
            NgvcOperationType ngvcOpType = ngvcOperation.getOperationType();
            // The FlexRemoteException thrown here is caught by the Throwable handler below and
            // passed to handleInstantCloneException.
            if(ngvcOpType != NgvcOperationType.SchedulePushImage) {
               throw new FlexRemoteException(
                     Util.getString("ErrorNoSchedulePushImage"), "user", null);
            }
            // The immediate policy is passed as forced logoff, the same flag schedulePushImage
            // takes from isForceLogoff.
            final PushImageSpec pushImageSpec =
               ViewAPIHelper.recomposeDesktopPushImageSpec(
                     vc.getId(),
                     desktopPoolId,
                     pendingImage.getParentVMPath(),
                     pendingImage.getParentVMSnapshotPath(),
                     pendingImage.getParentVMSnapshotMOID(),
                     startTime,
                     ngvcOperation.getOperationPolicy() ==
                        SviOperationPolicy.immediate,
                     ngvcOperation.getOperationFlags().isStopOnError(),
                     ngvcOperation.getOperationFlags().isAddVTPM());

            Connection connection = ConnectionUtil.getConnection();
            Desktop desktop = (Desktop) connection.get(Desktop.class);

            desktop.schedulePushImage(
                  ViewAPIHelper.getDesktopId(desktopPoolId), pushImageSpec);
         } catch (Throwable instantCloneException) {
            ffh.handleInstantCloneException(instantCloneException,
                  Util.getNonLocalizedString("SchedulePushImageFailed"),
                  Util.getString("ErrorReschedulePushImage"));
            return;
         }
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "user");
         return;
      }
   }

   @Override
   public void cancelScheduledPushImage(String desktopPoolId) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         // Cancels by desktop ID only. Any failure goes to the instant-clone handler with the
         // cancel messages.
         Connection connection = ConnectionUtil.getConnection();
         Desktop desktop = (Desktop) connection.get(Desktop.class);

         desktop.cancelScheduledPushImage(ViewAPIHelper
               .getDesktopId(desktopPoolId));
      } catch (Throwable instantCloneException) {
         ffh.handleInstantCloneException(instantCloneException,
               Util.getNonLocalizedString("CancelSchedulePushImageFailed"),
               Util.getString("ErrorCancelSchedulePushImage"));
         return;
      }
   }

   @Override
   public List getAvailableVGPUProfiles(String clusterName,
                                        String vcName) {
      // Resolves the datacenter from the cluster path, loads its host and cluster tree, finds the
      // cluster's entry with a(node, id), and turns each vGPU type into a SelectItem of type and
      // display name. Returns an empty list when the cluster is not found, and null after a
      // handled failure.
      try {
         final List vgpuList = new ArrayList();
         Connection connection = ConnectionUtil.getConnection();
         HostOrCluster hostOrClusterService = (HostOrCluster) connection.get(HostOrCluster.class);
         DatacenterId datacenterId = ViewAPIHelper.
               getDatacenterIdFromPath(clusterName,
                     VCManager.getInstance().
                     getDatacenterPath(Util.getVDIContext(), clusterName, vcName));
         // A null datacenter is reported as a user error.
         if (datacenterId == null) {
            FlexFaultHandler.instance().userError(Util.getString("DatacenterNotFound"));
         }
         HostOrClusterTreeNode node = hostOrClusterService.getHostOrClusterTree(datacenterId);
         HostOrClusterInfo hostOrClusterInfo =
            a(node, ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(clusterName, vcName));
         if (hostOrClusterInfo == null) {
            FlexFaultHandler.instance().userError(
                     Util.getString("ClusterNotFound"));
            return vgpuList;
         }
         // A cluster with no vGPU types gives an empty list, not an error.
         String[] typesArray = hostOrClusterInfo.getVGPUTypes();
         if (typesArray != null) {
            for (String vgpuType :  typesArray) {
               vgpuList.add(new SelectItem(vgpuType, Util.getVGPUGridProfileDisplayName(vgpuType)));
            }
         }
         return vgpuList;
      } catch (VCServerException vce) {
         FlexFaultHandler.handleVCException(vce);
      } catch (ADAMServerException adamse) {
         FlexFaultHandler.handleADAMException(adamse);
      } catch (Exception e) {
         FlexFaultHandler.handleGenericException(e);
      }
      return null;
   }

   // Depth-first search of the host/cluster tree for the entry with the given id.
   private HostOrClusterInfo a(HostOrClusterTreeNode node, HostOrClusterId hostOrClusterId) {
      // A null ID or node ends the search. A container with no children gives null. Children are
      // searched in order and the first match is returned, so two entries with the same ID yield
      // the one found first.
      if (hostOrClusterId == null || node == null) {
         return null;
      }
      if (node.isContainer()) {
         HostOrClusterTreeContainer treeContainer = node.getTreeContainer();
         if (ArrayUtils.isEmpty(treeContainer.getChildren())) {
            return null;
         }
         for (HostOrClusterTreeNode n : treeContainer.getChildren()) {
            HostOrClusterInfo info = a(n, hostOrClusterId);
            if (info != null) {
               return info;
            }
         }
         return null;
      } else {
         HostOrClusterInfo info = node.getInfo();
         // Leaves are matched by comparing the inner ID strings, not the ID objects themselves.
         if (hostOrClusterId.getId().equals(info.getId().getId())) {
            return info;
         }
         return null;
      }
   }

   @Override
   public Map getSvgaSettingsForPoolAndVM(String snapshotPath, String poolId,
                                          String vmId) {
      // Finds the pool's VC and reads the settings from the snapshot. An ADAM failure gives an
      // empty map.
      try {
         DesktopPool pool =
            AdminInventoryManager.getInstance().getPool(
                  Util.getVDIContext(), poolId);
         VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(),
               pool.getId());
         return getSvgaSettingsFromSnapshot(snapshotPath, vc.getId(), vmId);
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "user");
         return new HashMap();
      }
   }

   /**
    * Returns a map w/ monitor, resolution, vram, and 3d preferences based on a snapshot.
    *
    * @param snapshotId the snapshot path
    */
   @Override
   public Map getSvgaSettingsFromSnapshot(String snapshotId,
                                           String vcUuid, String vmId) {
      // Each missing link on the way to the video card is logged and thrown as FlexRemoteException
      // naming the snapshot path: snapshot, config, hardware, device list, video card.
      VCManager vc = VCManager.getInstance();
      List<InventoryNode> snapshotList = null;
      try {
         snapshotList = vc.getSnapshotListForVM(
               Util.getVDIContext(), vcUuid, vmId, false, null);
      } catch (VCServerException vce) {
         FlexFaultHandler.handleVCException(vce);
      } catch (ADAMServerException adamse) {
         FlexFaultHandler.handleADAMException(adamse);
      } catch (Exception e) {
         FlexFaultHandler.handleGenericException(e);
      }
      // A handled lookup failure leaves snapshotList null, which then ends in the no-snapshot
      // error.
      InventorySnapshotNode fullSnapshot = null;
      if (snapshotList != null) {
         for (InventoryNode node: snapshotList) {
            if (node instanceof InventorySnapshotNode) {
               InventorySnapshotNode isnNode = (InventorySnapshotNode)node;
               // snapshotId is compared against each snapshot's path, not its ID.
               if (snapshotId.equals(isnNode.getPath())) {
                  fullSnapshot = isnNode;
                  break;
               }
            }
         }
      }

      if (fullSnapshot == null) {
         a.error("No Snapshot exists with path: " + snapshotId);
         throw new FlexRemoteException("No Snapshot exists with path: " + snapshotId);
      }
      VirtualMachineConfigInfo snapshotConfig = fullSnapshot.getConfig();
      if (snapshotConfig == null) {
         a.error("Could not get config from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get config from snapshot: " + snapshotId);
      }
      VirtualHardware hardware = snapshotConfig.getHardware();
      if (hardware == null) {
         a.error("Could not get hardware from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get hardware from snapshot: " + snapshotId);
      }
      List<VirtualDevice> devices = hardware.getDevice();
      if (devices == null) {
         a.error("Could not get devices from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get devices from snapshot: " + snapshotId);
      }
      VirtualMachineVideoCard videoCard = null;
      // The first video card among the devices is used.
      for (VirtualDevice device : devices) {
         if (device instanceof VirtualMachineVideoCard) {
            videoCard = (VirtualMachineVideoCard)device;
            break;
         }
      }
      if (videoCard == null) {
         a.error("Could not get video card from snapshot: " + snapshotId);
         throw new FlexRemoteException("Could not get video card from snapshot: " + snapshotId);
      }
      int monitors = videoCard.getNumDisplays();
      Long vramK = videoCard.getVideoRamSizeInKB();
      // VRAM in MB, rounded to two places: 16384 KB gives 16.0 and 4000 KB gives 3.91.
      double vram = Math.round(vramK.longValue() / 1024.0 * 100.0) / 100.0;
      boolean is3d = videoCard.isEnable3DSupport();
      String threed = "Disabled";
      if (is3d) {
         String use3dRenderer = videoCard.getUse3DRenderer();
         // The renderer name gets its first letter upper-cased, so software becomes Software, the
         // same form as the wizard's renderer labels.
         threed = use3dRenderer.substring(0, 1).toUpperCase() + use3dRenderer.substring(1);
      }
      Map<String, String> props = new HashMap<String, String>();
      // Resolution is added only when VcDisplayResolutions finds one for the monitor count and
      // VRAM. MONITORS, VRAM and THREED are always present.
      String resolution = VcDisplayResolutions.findMaxResolution(monitors, vram);
      if (resolution != null) {
         props.put("RESOLUTION", resolution);
      }
      props.put("MONITORS", String.valueOf(monitors));
      props.put("VRAM", String.valueOf(vram));
      props.put("THREED", threed);
      return props;
   }

   /**
    * Throws any Throwable unchanged without declaring it. The cast to the type parameter T is
    * unchecked and erased, so a checked exception passes straight through. Callers can write throw
    * rethrow$(...) because the declared return type is RuntimeException.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
