package com.vmware.vdi.admin.ui;
import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.ServerErrorMsgs;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.StatusData;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.config.VCWrapper;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.xml.ws.WebServiceException;

/**
 * The adapter class used as a translator
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final ApplicationCName.ApplicationInfoCName applicationInfoCName =
    new ApplicationCName.ApplicationInfoCName();
   private static final FarmCName.FarmInfoCName farmInfoCName =
    new FarmCName.FarmInfoCName();
   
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
      Desktop ds = (Desktop) vlsiConnection.get(Desktop.class);
      DesktopDetailBeanFlexAdapter ddbfa = new DesktopDetailBeanFlexAdapter();
      List failureJavaMsgs = new ArrayList();
      // Each id is handled on its own, so one failure does not stop the rest. The returned list
      // holds one ServerErrorMsgs per failed id, and an empty list means every desktop was
      // updated.
      for (Iterator itor = desktopIds.iterator(); itor.hasNext(); ) {
         String desktopId = (String)itor.next();
         try {
            // The incoming id is resolved through the summary view, and that view's id is the one
            // used to fetch the full DesktopInfo.
            Desktop.DesktopInfo dinfo = ds.get(ddbfa.getDesktopSummaryView(desktopId).getId());
            DesktopClient.DesktopInfoClient updatedDesktopClient = new DesktopClient.DesktopInfoClient(dinfo);
            // Enable wins when both enableDesktop and disableDesktop are true. The same holds for
            // the provisioning pair below.
            if (enableDesktop) {
               updatedDesktopClient.getDesktopSettings().setEnabled(true);
            } else if (disableDesktop) {
               updatedDesktopClient.getDesktopSettings().setEnabled(false);
            }
            // Provisioning flags only apply to pools with automated data. For other pools they are
            // skipped without an error, and the desktop flag still applies.
            if (updatedDesktopClient.getAutomatedDesktopData() != null) {
               if (enableProvisioning) {
                  updatedDesktopClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings()
                        .setEnableProvisioning(true);
               } else if (disableProvisioning) {
                  updatedDesktopClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings()
                        .setEnableProvisioning(false);
               }
            }
            // The desktop change and the provisioning change go out in this single update call, so
            // one failure reports the whole id as failed.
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
            // When both a desktop flag and a provisioning flag are set, both failures are logged,
            // but the provisioning message replaces the desktop message that was set just above.
            // When no flag is set, the message stays unset.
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
      ArrayList list = new ArrayList();
      DesktopBean db = new DesktopBean(FlexFaultHandler.instance());
      try {
         list = db.getListFromEntries(userNames);
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e,
            "system", Util.getString("OperationFail"));
      }
      // On a Windows authentication failure the fault is reported and an empty list is returned.
      return list;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#addVmToDesktop(java.lang.String, java.lang.String, java.lang.Boolean)
    */
   @Override
   public void addVmToDesktop(String sourceId, String id, Boolean isImport) {
      try {
         DesktopManager dm = DesktopManager.getInstance();
         List beVms = getListImportBeEntries(sourceId, id, isImport);
         dm.addOnRequestVms(Util.getVDIContext(), id, beVms);
      } catch (ADAMServerException ase) {
         // An ADAM failure is logged twice: once with its error code, then with the message that
         // is also shown to the user.
         String errorMsg = Util.getNonLocalizedString("ErrorADAMErrorCode",
                                                      ase.getErrorCode());
         logger.error(errorMsg, ase);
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
         // Unlike the lookups below, this one returns null rather than an empty list after an ADAM
         // error.
         return null;
      }
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#recomposeLinkedClones(com.vmware.vdi.admin.ui.svi.SVIWizardData, java.util.List)
    */
   @Override
   public void recomposeLinkedClones(SVIWizardData data, List vmIds) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      // Operations wait for the next logoff unless the wizard asked to force logoff, which makes
      // them immediate.
      SVIConstants.SviOperationPolicy opPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
      if (data.isForceLogoff()) {
         opPolicy = SVIConstants.SviOperationPolicy.immediate;
      }
      // vc is declared outside the try so the VC error handler can name the VC. It stays null if
      // the pool-to-VC lookup itself threw, and the error is then reported without arguments.
      VC vc = null;
      try {
         vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), data.getDesktopPoolId());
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
         // An SVIException is only reported when it carries an underlying SviFault.
         SviFault underlyingFault = e5.getUnderlyingSviFault();
         if (underlyingFault != null) {
            ffh.handleSVIFaultException(e5, underlyingFault, "user");
         }
      }
   }


   @Override
   public void rebalanceLinkedClones(SVIWizardData data, List vmIds) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      // Same policy choice as for recompose: next logoff, or immediate when logoff is forced.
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


   @Override
   public void refreshLinkedClones(SVIWizardData data, List vmIds) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      // Same policy choice as for recompose: next logoff, or immediate when logoff is forced.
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
      List<VMWrapper> vmws;
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         DesktopPool pool = (DesktopPool) AdamPoolManager.getInstance(). getById(Util.getVDIContext(), dpId);
         String parentVmPath = pool.getParentVM();
         
         VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), dpId);

         // The vGPU warning is raised only for GRID-enabled pools whose multi-monitor settings
         // carry a "vgpu.Profile" key.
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
         // Collects the ids of hosts at version 4.0.0 or later. A host whose version cannot be
         // compared is only logged at debug level and counts as older.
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
               logger.debug("Unable to check version of host " + hostMoId, e);
            }
         }
         
         // VMs on 4.0+ hosts are marked as such. VMs on older hosts are flagged incompatible only
         // when the pool is in vSphere mode; otherwise they are left as built.
         for (VMWrapper vmw : vmws) {
            InventoryVMNode vm = (InventoryVMNode) vmw.getVm();
            String esxHost = vm.getESXHostMoid();
            if (host40Ids.contains(esxHost)) {
               vmw.setOn40Host(true);
            } else if (vSphereMode) {
               vmw.setCompatibleFlag(false);
               StatusData statusData = vmw.getCompatible();
               String statusMsg = statusData.getStatusMessage();
               if (statusMsg == null) {
                  statusMsg = Util.getString("CannotUseVmOn35HostWithVSphere");
               } else {
                  // The warning is appended directly to any status message already present, with
                  // no separator.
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
      // On ADAM or VC errors the fault is handed to the handler and an empty list is returned,
      // never null.
      return new ArrayList/*<VMWrapper>*/();
   }

   @Override
   public List getSVIMasterVMListForVC(String vcId, String desktopType, boolean runningOnly) {
      return getSVIMasterVMListForVCAndPath(vcId, null, desktopType, runningOnly);
   }
   
   @Override
   public List getSVIMasterVMListForVCAndPath(String vcId, String parentPath, String desktopType, boolean
      runningOnly) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         InventoryNode root = VCManager.getInstance()
            .getSnapshotVMTree(Util.getVDIContext(), vcId, parentPath,
               DesktopPool.Type.valueOf(desktopType),
                                  runningOnly);

         // Only VM nodes are taken from the snapshot/VM tree; folders and other node types are
         // left out of the result.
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
      // An empty list, not null, is returned after an ADAM or VC error.
      return new ArrayList();
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getDesktopPoolById(java.lang.String)
    */
   @Override
   public DesktopPool getDesktopPoolById(String id) {
      try {
         AdminInventoryManager adminInvt = AdminInventoryManager.getInstance();
         DesktopPool pool = adminInvt.getPool(Util.getVDIContext(), id);
         return pool;
      } catch (ADAMServerException ase) {
         FlexFaultHandler.instance().handleADAMError(ase, "user");
      }
      // Returns null after an ADAM error, once the fault has been reported.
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
         // The pool's vSphere mode is inverted into the show-legacy flag passed on.
         return getSnapshotList(vc.getId(), path, !vSphereMode, runningVMsOnly);
      } catch (ADAMServerException ase) {
         FlexFaultHandler.instance().handleADAMError(ase, "user");
         return new ArrayList();
      }
   }
   
   @Override
   public List getSnapshotList(String vcId, String path, boolean showLegacySnapshots, boolean runningVMsOnly) {
      List snapshotWrapperList = new ArrayList();
      VCManager vcm = VCManager.getInstance();
      try {
         List snapshotList = vcm.getSnapshotListForVM(Util.getVDIContext(), vcId, path, showLegacySnapshots, runningVMsOnly);
         // Only snapshot nodes are kept; any other inventory node in the list is dropped.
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
      // On any error the fault is reported and the wrappers added so far are returned, which may
      // be an empty list.
      return snapshotWrapperList;
   }
   
   @Override
   public boolean isSnapshotHardwareVersion7(String vcId, String path, String snapshotId) {
      boolean ret = false;
      VCManager vcm = VCManager.getInstance();
      try {
         List snapshotList = vcm.getSnapshotListForVM(Util.getVDIContext(), vcId, path, false, null);
         for (int i = 0; i < snapshotList.size(); i++) {
            InventoryNode obj = (InventoryNode) snapshotList.get(i);
            if (obj instanceof InventorySnapshotNode) {
               // Only the snapshot whose id matches is examined, and its hardware version decides
               // the result: 7 or higher gives true.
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
      // Returns false when no snapshot matches the id or when the lookup failed.
      return ret;
   }
   
   @Override
   public boolean isVMOnPre40Host(String vcId, String vmId) {
      try {
         if (false) {
            throw (RemoteException) null;
         }
         return VCManager.getInstance().isVMOnPre40Host(Util.getVDIContext(), vcId, vmId);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException aex) {
         FlexFaultHandler.instance().handleADAMError(aex, "user");
      } catch (RemoteException e) {
         FlexFaultHandler.instance().handleGenericError(e, "user", null);
      }
      // Returns false when the check failed after the fault has been reported.
      return false;
   }

   @Override
   public String checkPoolId(String poolId) {
      try {
         FlexFaultHandler ffh = FlexFaultHandler.instance();
         String returnMessage = null;
         try {
            DesktopManager man = DesktopManager.getInstance();
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = man.getDesktopById(Util.getVDIContext(), poolId);
            if (desktop != null) {
               // A positive marked-for-delete value means the id is still taken, but by a desktop
               // being removed, so a different message is returned.
               if (desktop.getMarkedForDelete() > 0) {
                  returnMessage = Util.getString("DesktopBeingDeleted"); 
               } else {
                  returnMessage = Util.getString("DesktopIdInUse");
               }
               return returnMessage;
            }
            // if we don't find a desktop, then look for applications and linked farms with this name
            Connection connection = ConnectionUtil.getConnection();

            Query.QueryFilter qf = Query.QueryFilter.equals(applicationInfoCName.data.name
                  , poolId);
            try (Query appQuery = new Query(connection, Application.ApplicationInfo.class, qf, Util.getQueryControls())) {
               if(appQuery.iterator().hasNext()) {
                  returnMessage = Util.getString("DesktopIdInUse");
                  return returnMessage;   
               } 
            }
            //check for linked farm
            Query.QueryFilter farmQf = Query.QueryFilter.equals(farmInfoCName.data.name, poolId);
            try (Query farmQuery = new Query(connection, Farm.FarmSummaryView.class, farmQf, Util.getQueryControls())) {
               if(farmQuery.iterator().hasNext()) {
                  returnMessage = Util.getString("DesktopIdInUse");
                  return returnMessage;  
               }
            }
            // An empty string means the id is free. null means the check itself failed and the
            // fault was already reported.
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
         throw rethrow$(thrown);
      }
   }
   
   @Override
   public ArrayList getPms(boolean serverPms) {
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
         // Each PM is wrapped for the UI. On an error the fault is reported and the wrappers built
         // so far are returned.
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
}
