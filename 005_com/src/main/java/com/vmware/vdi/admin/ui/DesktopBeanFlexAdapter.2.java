package com.vmware.vdi.admin.ui;
import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.Desktop$FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Type;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIConstants$SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.FolderTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.ServerErrorMsgs;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.StatusData;
import com.vmware.vdi.admin.ui.common.StatusData$Type;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.config.VCWrapper;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application$ApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$FarmSummaryView;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query$QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$DesktopInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName$ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName$DesktopSummaryViewCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName$FarmInfoCName;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.ws.WebServiceException;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter
{
   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final ApplicationCName$ApplicationInfoCName applicationInfoCName;
   private static final DesktopCName$DesktopSummaryViewCName desktopSummaryViewCName;
   private static final FarmCName$FarmInfoCName farmInfoCName;
   /**
    * Four labels are passed together with the Desktop$FlashThrottling constants in their
    * declaration order.
    */
   private final Converter flashThrottlingConverter = new Converter(Desktop$FlashThrottling.values(),
         new String[] { "Disabled", "Conservative", "Moderate", "Aggressive" });

   @Override
   public List enableDisable(final List desktopIds, final boolean disable, final boolean enable, final boolean disableProvisioning, final boolean enableProvisioning)
   {
      final Connection conn = ConnectionUtil.getConnection();
      final Desktop desktops = (Desktop) conn.get(Desktop.class);
      final DesktopDetailBeanFlexAdapter adapter = new DesktopDetailBeanFlexAdapter();
      final List serverErrors = new ArrayList();
      for (final String desktopId : (List<String>) desktopIds) {
         try {
            // The caller's id is resolved through the summary view to the id that the Desktop
            // service accepts.
            final Desktop$DesktopInfo desktopInfo = desktops.get(adapter.getDesktopSummaryView(desktopId).getId());
            final DesktopClient$DesktopInfoClient desktopInfoClient = new DesktopClient$DesktopInfoClient(desktopInfo);
            // If both enable and disable are set, enable wins; if neither is set, the enabled
            // state is not touched.
            if (enable) {
               desktopInfoClient.getDesktopSettings().setEnabled(true);
            }
            else if (disable) {
               desktopInfoClient.getDesktopSettings().setEnabled(false);
            }
            // Provisioning flags apply only to desktops with automated data; for others both
            // provisioning flags are ignored.
            if (desktopInfoClient.getAutomatedDesktopData() != null) {
               if (enableProvisioning) {
                  desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(true);
               }
               else if (disableProvisioning) {
                  desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(false);
               }
            }
            desktopInfoClient.update(desktops);
         }
         catch (Exception e) {
            final ServerErrorMsgs err = new ServerErrorMsgs();
            err.setObjectId(desktopId);
            if (enable) {
               logger.error(Util.getNonLocalizedString("EnablePoolFailed", desktopId), e);
               err.setErrorMessage(Util.getString("EnablePoolFailed", desktopId));
            }
            else if (disable) {
               logger.error(Util.getNonLocalizedString("DisablePoolFailed", desktopId), e);
               err.setErrorMessage(Util.getString("DisablePoolFailed", desktopId));
            }
            // When a provisioning change was also requested, its message replaces the
            // enable/disable message, so each failed id keeps one message.
            if (enableProvisioning) {
               logger.error(Util.getNonLocalizedString("EnableProvisioningFailed", desktopId), e);
               err.setErrorMessage(Util.getString("EnableProvisioningFailed", desktopId));
            }
            else if (disableProvisioning) {
               logger.error(Util.getNonLocalizedString("DisableProvisioningFailed", desktopId), e);
               err.setErrorMessage(Util.getString("DisableProvisioningFailed", desktopId));
            }
            serverErrors.add(err);
         }
      }
      return serverErrors;
   }
   
   @Override
   public ArrayList getListFromEntries(final String beList) {
      ArrayList accounts = new ArrayList();
      final DesktopBean dbean = new DesktopBean(FlexFaultHandler.instance());
      try {
         accounts = dbean.getListFromEntries(beList);
      }
      catch (WinAuthException ex) {
         FlexFaultHandler.instance().handleWinAuthException(ex, "system", Util.getString("OperationFail"));
      }
      // Empty when the entries cannot be resolved; the failure is reported through the fault
      // handler.
      return accounts;
   }

   @Override
   public void addVmToDesktop(final String vcId, final String poolId, final Boolean onlySelected) {
      try {
         final DesktopManager mgr = DesktopManager.getInstance();
         final List importEntries = getListImportBeEntries(vcId, poolId, onlySelected);
         mgr.addOnRequestVms(Util.getVDIContext(), poolId, importEntries);
      }
      catch (com.vmware.vdi.adamwrapper.exceptions.ADAMServerException ex) {
         logger.error(Util.getNonLocalizedString("ErrorADAMErrorCode", ex.getErrorCode()), ex);
         final String message = Util.getADAMServerExceptionMessage(ex);
         logger.error(message);
         FlexFaultHandler.instance().userError(message);
      }
      catch (DirectoryQueryException ex2) {
         FlexFaultHandler.instance().handleDirectoryQueryException(ex2, "system", Util.getString("OperationFail"));
      }
      catch (WinAuthException ex3) {
         FlexFaultHandler.instance().handleWinAuthException(ex3, "system", Util.getString("OperationFail"));
      }
      catch (Throwable ex4) {
         logger.error(ex4);
         FlexFaultHandler.instance().userError(Util.getString("OperationFail"));
      }
   }

   @Override
   public List getVcList() {
      try {
         final VCManager mgr = VCManager.getInstance();
         final List vcList = mgr.getVCs(Util.getVDIContext());
         final List vcWrappers = new ArrayList();
         for (final Iterator<VC> it = vcList.iterator(); it.hasNext();) {
            final VCWrapper vcw = new VCWrapper(it.next());
            vcWrappers.add(vcw);
         }
         return vcWrappers;
      }
      catch (ADAMServerException ex) {
         FlexFaultHandler.instance().handleADAMError(ex, "system");
         // Callers get null, not an empty list, when the VC list cannot be read.
         return null;
      }
   }

   @Override
   public void recomposeLinkedClones(final SVIWizardData linkedCloneData, final List selectedToBeResyncedVms)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      SVIConstants$SviOperationPolicy operationPolicy = SVIConstants$SviOperationPolicy.nextLogoff;
      // Force logoff selects immediate execution; otherwise the operation waits for each user's
      // next logoff. Rebalance and refresh use the same rule.
      if (linkedCloneData.isForceLogoff()) {
         operationPolicy = SVIConstants$SviOperationPolicy.immediate;
      }
      // Declared outside the try so the VC error handler can name the VC. It stays null when
      // looking up the VC for the pool fails first, and the error is then reported with no
      // arguments.
      VC vcObj = null;
      try {
         vcObj = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), linkedCloneData.getDesktopPoolId());
         final String vcId = vcObj.getId();
         SVIManager.getInstance().resyncVMs(Util.getVDIContext(), vcId, linkedCloneData.getDesktopPoolId(), linkedCloneData.getSelectedParentVMPath(), linkedCloneData.getSelectedParentSnapshotPath(), selectedToBeResyncedVms, linkedCloneData.getSelectedParentSnapshotMOID(), linkedCloneData.getSchedule(), operationPolicy, linkedCloneData.isUpdatePool(), linkedCloneData.isStopAtFirstError());
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
      catch (VCServerException e2) {
         Object[] objects = null;
         if (vcObj != null) {
            objects = new Object[] { getVcName(vcObj.getId()) };
         }
         faultHandler.handleVCError(e2, "user", objects);
      }
      catch (MalformedURLException e3) {
         faultHandler.handleSVIBadURLException(e3, "user");
      }
      catch (WebServiceException e4) {
         faultHandler.handleSVIRemoteException(e4, "user");
      }
      catch (SVIException sve) {
         final SviFault sviException = sve.getUnderlyingSviFault();
         // Only SVI failures that carry an underlying fault are passed to the fault handler.
         if (sviException != null) {
            faultHandler.handleSVIFaultException(sve, sviException, "user");
         }
      }
   }

   @Override
   public void rebalanceLinkedClones(final SVIWizardData rebalanceLinkedCloneData, final List selectedToBeRebalancedVms)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      SVIConstants$SviOperationPolicy operationPolicy = SVIConstants$SviOperationPolicy.nextLogoff;
      if (rebalanceLinkedCloneData.isForceLogoff()) {
         operationPolicy = SVIConstants$SviOperationPolicy.immediate;
      }
      try {
         SVIManager.getInstance().rebalanceVMs(Util.getVDIContext(), rebalanceLinkedCloneData.getDesktopPoolId(), selectedToBeRebalancedVms, rebalanceLinkedCloneData.getSchedule(), operationPolicy, rebalanceLinkedCloneData.isStopAtFirstError());
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }

   @Override
   public void refreshLinkedClones(final SVIWizardData refreshLinkedCloneData, final List selectedToBeRefreshedVms)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      SVIConstants$SviOperationPolicy operationPolicy = SVIConstants$SviOperationPolicy.nextLogoff;
      if (refreshLinkedCloneData.isForceLogoff()) {
         operationPolicy = SVIConstants$SviOperationPolicy.immediate;
      }
      try {
         SVIManager.getInstance().refreshVMs(Util.getVDIContext(), refreshLinkedCloneData.getDesktopPoolId(), selectedToBeRefreshedVms, refreshLinkedCloneData.getSchedule(), operationPolicy, refreshLinkedCloneData.isStopAtFirstError());
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }

   @Override
   public List getSVIMasterVMListForPool(final String poolId)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         final DesktopPool pool = (DesktopPool)AdamPoolManager.getInstance().getById(Util.getVDIContext(), poolId);
         final String parentVMPath = pool.getParentVM();
         final String vcId = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), poolId).getId();
         boolean isGRIDVMPool = false;
         Map multiMonSetting;
         // The pool counts as a GRID pool only when GRID is enabled and its multi-monitor settings
         // carry a "vgpu.Profile" key; without that profile it is listed as a regular pool.
         if (pool.isGRIDEnabled() && (multiMonSetting = pool.getMultiMonSetting()) != null && multiMonSetting.containsKey("vgpu.Profile")) {
            isGRIDVMPool = true;
         }
         final List vm_list = this.getSVIMasterVMListForVCAndPath(vcId, parentVMPath, pool.getType().toString(), isGRIDVMPool);
         final boolean isToBeUsedWithVsphereMode = pool.isVSphereMode();
         // Host identifiers are collected into a set so each VM's ESX host moid can be checked
         // without rescanning the host list.
         final List hosts_list_40 = VCManager.getInstance().getHostsFromVC(Util.getVDIContext(), vcId, DesktopPool$Type.SviPersistent);
         final HashSet host_set_40 = new HashSet();
         for (final Iterator hostIt = hosts_list_40.iterator(); hostIt.hasNext();) {
            final InventoryNode host = (InventoryNode)hostIt.next();
            host_set_40.add(host.getMor().getValue());
         }
         // VMs on a host returned for SviPersistent are flagged as on a 4.0 host. Any other VM is
         // marked incompatible only when the pool uses vSphere mode; otherwise it is left
         // unchanged.
         for (final Iterator<VMWrapper> vmIt = (Iterator<VMWrapper>)vm_list.iterator(); vmIt.hasNext();) {
            final VMWrapper vm = vmIt.next();
            final String esxHostId = ((InventoryVMNode)vm.getVm()).getESXHostMoid();
            if (host_set_40.contains(esxHostId)) {
               vm.setOn40Host(true);
            }
            else if (isToBeUsedWithVsphereMode) {
               vm.setCompatibleFlag(false);
               final StatusData compatibleData = vm.getCompatible();
               final String statusMessage = compatibleData.getStatusMessage();
               if (statusMessage == null) {
                  compatibleData.setStatusMessage(Util.getString("CannotUseVmOn35HostWithVSphere"));
               }
               else {
                  // The warning text is appended directly after any existing status message, so
                  // one VM can carry several messages.
                  compatibleData.setStatusMessage(statusMessage + Util.getString("CannotUseVmOn35HostWithVSphere"));
               }
               compatibleData.setStatusType(StatusData$Type.warning);
               compatibleData.setStatusTitle(vm.getName());
            }
         }
         return vm_list;
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
      catch (VCServerException e2) {
         faultHandler.handleVCError(e2, "user", null);
      }
      // Reached only after an ADAM or VC error has been reported; callers get an empty list rather
      // than null.
      return new ArrayList();
   }

   @Override
   public List getSVIMasterVMListForVC(final String vcId, final String poolType, final boolean isGRIDAccelerated)
   {
      // A null parent path is passed to list master VMs across the whole VC.
      return this.getSVIMasterVMListForVCAndPath(vcId, null, poolType, isGRIDAccelerated);
   }

   @Override
   public List getSVIMasterVMListForVCAndPath(final String vcId, final String parentVMPath, final String poolType, final boolean isGRIDVMPool)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         // An unknown pool type name makes valueOf throw IllegalArgumentException. This method
         // does not catch it.
         final DesktopPool$Type type = DesktopPool$Type.valueOf(poolType);
         final InventoryNode treeNodes = VCManager.getInstance().getSnapshotVMTree(Util.getVDIContext(), vcId, parentVMPath, type, isGRIDVMPool);
         final ArrayList<Class<?>> classList = new ArrayList<Class<?>>();
         // Only VM nodes from the snapshot tree are turned into list entries.
         classList.add(InventoryVMNode.class);
         return Util.buildVmListFromTree(treeNodes, classList);
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
      catch (VCServerException e2) {
         faultHandler.handleVCError(e2, "user", new Object[] { getVcName(vcId) });
      }
      return new ArrayList();
   }

   @Override
   public DesktopPool getDesktopPoolById(final String poolId)
   {
      try {
         return AdminInventoryManager.getInstance().getPool(Util.getVDIContext(), poolId);
      }
      catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "user");
         // Null after an ADAM error, which has already been reported.
         return null;
      }
   }

   @Override
   public List getSnapshotListForPoolAndVM(final String poolId, final String vmMorValue, final boolean includeChildSnapshots)
   {
      try {
         final DesktopPool pool = AdminInventoryManager.getInstance().getPool(Util.getVDIContext(), poolId);
         final String vcId = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), pool.getId()).getId();
         // The flag passed is the negation of the pool's vSphere mode.
         return this.getSnapshotList(vcId, vmMorValue, !pool.isVSphereMode(), includeChildSnapshots);
      }
      catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "user");
         return new ArrayList();
      }
   }

   @Override
   public List getSnapshotList(final String vcId, final String vmMorValue, final boolean vsphere4, final boolean includeChildSnapshots)
   {
      final List list = new ArrayList();
      final VCManager vcMgr = VCManager.getInstance();
      try {
         final List snapshots = vcMgr.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMorValue, vsphere4, includeChildSnapshots);
         for (int i = 0; i < snapshots.size(); ++i) {
            final InventoryNode tnode = (InventoryNode)snapshots.get(i);
            // Nodes that are not snapshots are dropped from the result.
            if (tnode instanceof InventorySnapshotNode) {
               list.add(new SnapshotWrapper((InventorySnapshotNode)tnode));
            }
         }
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "user");
      }
      catch (Exception e4) {
         FlexFaultHandler.instance().handleGenericError(e4, "user", Util.getString("ErrorGettingSnapshotInfo", vmMorValue));
      }
      return list;
   }

   @Override
   public boolean isSnapshotHardwareVersion7(final String vcId, final String vmMorValue, final String snapshotMoId)
   {
      final VCManager vcMgr = VCManager.getInstance();
      try {
         final List snapshots = vcMgr.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMorValue, false, null);
         for (int i = 0; i < snapshots.size(); ++i) {
            final InventoryNode tnode = (InventoryNode)snapshots.get(i);
            // Only a snapshot node whose id matches the given moid is checked; other nodes are
            // skipped.
            if (tnode instanceof InventorySnapshotNode && tnode.getId().equals(snapshotMoId)) {
               final InventorySnapshotNode snap = (InventorySnapshotNode)tnode;
               final String version = snap.getConfig().getVersion();
               final int versionNumber = VCUtils.getVmVersionInt(version);
               // Hardware version 7 or any later version counts as true.
               if (versionNumber >= 7) {
                  return true;
               }
               return false;
            }
         }
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "user");
      }
      catch (Exception e4) {
         FlexFaultHandler.instance().handleGenericError(e4, "user", Util.getString("ErrorGettingSnapshotInfo", vmMorValue));
      }
      // Also reached when no snapshot matches the moid or after an error has been reported.
      return false;
   }

   @Override
   public boolean isVMOnPre40Host(final String vcId, final String moId)
   {
      try {
         // keeps the RemoteException handler below reachable for the compiler
         if (false) {
            throw (RemoteException) null;
         }
         return VCManager.getInstance().isVMOnPre40Host(Util.getVDIContext(), vcId, moId);
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "user");
      }
      catch (RemoteException e3) {
         FlexFaultHandler.instance().handleGenericError(e3, "user", null);
      }
      // Also returned after any error has been reported.
      return false;
   }

   @Override
   public String checkPoolId(final String poolId)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         final DesktopManager desktopManager = DesktopManager.getInstance();
         final com.vmware.vdi.adamwrapper.objects.Desktop desktop = desktopManager.getDesktopById(Util.getVDIContext(), poolId);
         if (desktop != null) {
            // A positive delete mark means the desktop is still being removed, so the id cannot be
            // reused yet.
            if (desktop.getMarkedForDelete() > 0) {
               return Util.getString("DesktopBeingDeleted");
            }
            return Util.getString("DesktopIdInUse");
         }
         else {
            final Connection conn = ConnectionUtil.getConnection();
            final Query$QueryFilter appQueryFilter = Query$QueryFilter.equals(DesktopBeanFlexAdapter.applicationInfoCName.data.name, poolId);
            Query appQuery = null;
            try {
               appQuery = new Query(conn, Application$ApplicationInfo.class, appQueryFilter, Util.getQueryControls());
               final Iterator appBeans = appQuery.iterator();
               if (appBeans.hasNext()) {
                  return Util.getString("DesktopIdInUse");
               }
            }
            finally {
               // The query is closed in finally so it is released on the early return as well as
               // on an exception.
               if (appQuery != null) {
                  appQuery.close();
               }
            }
            final Query$QueryFilter farmQueryFilter = Query$QueryFilter.equals(DesktopBeanFlexAdapter.farmInfoCName.data.name, poolId);
            Query farmQuery = null;
            try {
               farmQuery = new Query(conn, Farm$FarmSummaryView.class, farmQueryFilter, Util.getQueryControls());
               final Iterator farmBeans = farmQuery.iterator();
               if (!farmBeans.hasNext()) {
                  // No desktop, application or farm holds the id.
                  return "";
               }
               return Util.getString("DesktopIdInUse");
            }
            finally {
               if (farmQuery != null) {
                  farmQuery.close();
               }
            }
         }
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      }
      catch (Exception e2) {
         faultHandler.handleGenericError(e2, "system", Util.getString("OperationFail"));
      }
      return null;
   }

   @Override
   public ArrayList getPms(final boolean useWizardMode)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      final ArrayList ret = new ArrayList();
      List pmsList = null;
      final DesktopManager desktopManager = DesktopManager.getInstance();
      try {
         // Wizard mode lists server PMs, otherwise desktop PMs. After a failure, any PMs wrapped
         // before it are still returned.
         if (useWizardMode) {
            pmsList = desktopManager.getAllServerPmsUnfiltered(Util.getVDIContext(), true);
         }
         else {
            pmsList = desktopManager.getAllDesktopPmsUnfiltered(Util.getVDIContext(), true);
         }
         for (int i = 0; i < pmsList.size(); ++i) {
            ret.add(new PMWrapper((PM)pmsList.get(i)));
         }
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      }
      catch (Exception e2) {
         faultHandler.handleGenericError(e2, "system", Util.getString("GettingPMError"));
      }
      return ret;
   }

   @Override
   public List getFolderTree(final String vcId, final String dcId, final DesktopPoolType poolType, final boolean flatten)
   {
      final DesktopPool$Type type = DesktopPoolType.getType(poolType);
      // An unknown pool type is rejected before any VC call is made.
      if (type == null) {
         throw new FlexRemoteException(poolType + " is not a valid type", "system", null);
      }
      final VCManager vcMgr = VCManager.getInstance();
      List treeList = new ArrayList(1);
      try {
         InventoryNode treeRoot = vcMgr.getVmFolderFromVC(Util.getVDIContext(), vcId, dcId, null, type);
         final List treeNodes = new ArrayList();
         // Folder and datacenter nodes are the node classes passed to the tree helper.
         treeNodes.add(InventoryFolderNode.class);
         treeNodes.add(InventoryDatacenterNode.class);
         if (!flatten) {
            treeList = Util.buildFlexTree(treeRoot, new FolderTreeNodeHelper(treeNodes));
         }
         return treeList;
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "system");
      }
      return new ArrayList();
   }

   static {
      // The CName instances supply the field names used in the application and farm id queries.
      applicationInfoCName = new ApplicationCName$ApplicationInfoCName();
      desktopSummaryViewCName = new DesktopCName$DesktopSummaryViewCName();
      farmInfoCName = new FarmCName$FarmInfoCName();
   }
}
