package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName.FarmInfoCName;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import org.apache.commons.lang.StringUtils;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter
{

   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);

   private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
   private static final String className = DesktopBeanFlexAdapter.class.getSimpleName();

   private static final FarmInfoCName farmInfoCName = new FarmInfoCName();


   private final Converter protocolConverter =
      new Converter(Desktop.Protocols.values(), new String[] {
            "RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm",
            "UNKNOWN"});

   private final Converter flashQualityConverter =
      new Converter(Desktop.FlashQuality.values(), new String[] {
            "noControl", "Low", "Medium", "High"});

   private final Converter flashThrottlingConverter =
      new Converter(Desktop.FlashThrottling.values(), new String[] {
            "Disabled", "Conservative", "Moderate", "Aggressive"});

   private final Converter powerPolicyConverter =
      new Converter(DesktopPool.PowerPolicy.values(), new String[] {
            "alwaysOn", "suspend", "powerOff", "noChange"});

   private final Converter renderer3dConverter =
      new Converter(MultiMonSetting.Renderer3dType.values(), new String[] {
            "Software", "Hardware", "Automatic"});

   private final Converter tpsScopeConverter =
      new Converter(DesktopPool.TransparentPageSharingScope.values(), new String[] {
            "VM", "POOL", "POD", "GLOBAL"});


   @Override
   public AddPoolWizardDataHolderFormBean getBeanForEditPool(String desktopId) {

      // A bean is always returned. With a null desktopId it keeps its defaults, and after an ADAM
      // error it keeps whatever was filled before the error.
      AddPoolWizardDataHolderFormBean currentBean = new AddPoolWizardDataHolderFormBean();
      try {
         if (desktopId != null) {
            DesktopManager desktopManager = DesktopManager.getInstance();
            VDIContext ctx = Util.getVDIContext();
            Desktop desktop = desktopManager.getDesktopById(ctx, desktopId);
            DesktopPool pool = desktopManager.getDesktopPoolByDesktop(ctx, desktopId);
            currentBean.setDesktopPoolType(new DesktopPoolType(pool.getType()));
            DesktopPoolType type = currentBean.getDesktopPoolType();

            // set vGPU settings based on selected node
            try {
               if(pool.isGRIDEnabled()) {
                  DesktopSource source = pool.getDesktopSource();
                  DeliveryModel model = pool.getDeliveryModel();
                  // The vGPU type is read only for SVI or instant pools, or for VC-sourced pools
                  // whose delivery model is not Manual. VC-sourced pools read it from the template
                  // VM and the rest read it from the parent VM snapshot.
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
                           // The first template VM whose path equals the pool template path wins.
                           // With no match the GPU type stays unset.
                           if (vm.getPath().equals(pool.getTemplatePath())) {
                               InventoryVMNode node = (InventoryVMNode) vm.getVm();
                               currentBean.setGpuType(node.getGRIDvGPUType());
                               break;
                           }
                        }
                     } else {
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

                        List<InventoryNode> vmChildren =
                           VCManager.getInstance().getSnapshotListForVM(ctx, vc.getId(),
                                                                        pool.getParentVM(),
                                                                        !pool.isVSphereMode(),
                                                                        true);
                        for(InventoryNode node : vmChildren) {
                           // Only the snapshot whose path equals the pool parent snapshot is used.
                           // The cast assumes that node is an InventorySnapshotNode, and any
                           // ClassCastException falls into the catch below.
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

            // Maintenance mode is on only when the post-provision state is exactly MAINTENANCE.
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
            String numDisplays = multiMonSetting.get("svga.numDisplays");
            // A missing or "0" display count means no stored multi-monitor settings. Any other
            // value must be numeric, or parseInt throws NumberFormatException, which the outer
            // catch of ADAMServerException does not handle.
            if (Util.isEmpty(numDisplays) || Integer.parseInt(numDisplays) == 0) {
               boolean isRdp = desktop.getDefaultProtocol().equals(Desktop.Protocols.RDP);
               boolean isOverrideAllowed = desktop.isAllowOverrideProtocol();
               // Forcing RDP with no protocol override turns 3D off. The VRAM value 0x10000 KB is
               // 65536 KB, i.e. 64 MB.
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
               boolean enable3d = Boolean.valueOf(multiMonSetting
                     .get("mks.enable3d"));
               currentBean.setEnable3d(enable3d);

               String vramSizeStr = multiMonSetting
                     .get("svga.vramSize");
               // Once a display count is stored, svga.vramSize must also be present and numeric. A
               // null or non-numeric value makes parseInt throw.
               currentBean.setVramSize(Integer.parseInt(vramSizeStr));

               if(currentBean.getEnable3d()) {
                  String renderer3dStr =  (String)multiMonSetting.get("mks.use3dRenderer");
                  if(renderer3dStr != null) {
                     // valueOf throws IllegalArgumentException when the stored renderer name
                     // matches no Renderer3dType constant.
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
            // Shortcut locations are filled only when a category folder is set. An empty location
            // list defaults to "launcher".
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
            // Provisioning up front means the maximum equals the minimum count, e.g. 10 and 10.
            currentBean.setProvUpFront(pool.getMaximumCount() == pool.getMinimumCount());
            // OnRequest delivery is shown as list based, and the VM count is the number of VM DNs
            // on the pool.
            if (pool.getDeliveryModel().equals(DeliveryModel.OnRequest)) {
               currentBean.setListBased(true);
               currentBean.setNoOfVms(pool.getVmDNs().size());
            } else {
               currentBean.setListBased(false);
            }

            int autoLogoffTime = pool.getAutoLogOffTime();

            // 0 maps to "Never" and -1 to "Immediately". Any other value is kept as the minute
            // count, e.g. 30 gives "After" with minute "30".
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
               String vcId = null;
               // The VC lookup happens only when the pool has a VC DN; otherwise vcId stays null
               // for the calls below. vcId is set before the version query so the VC error handler
               // can report it. On any failure the version and CBRC flags keep their bean
               // defaults.
               if (pool.getVcDN() != null) {
                  VC vc = desktopManager.getVCByPool(ctx, pool.getId());
                  vcId = vc.getId();
                  try {
                     String version = VCManager.getInstance().getVersion(Util.getVDIContext(), vc.getId());
                     // A version at or above "5.0.0" sets the first flag, and one at or above
                     // "5.1.0" sets the second as well.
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
                  // For instant clone pools the host or cluster resolved from the resource pool
                  // path scopes the network label lookup. The port total is then summed over those
                  // labels.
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

               // Template, placement and datastore fields apply only to Provisioned and OnRequest
               // delivery models.
               if (DeliveryModel.Provisioned.equals(pool.getDeliveryModel()) ||
                   DeliveryModel.OnRequest.equals(pool.getDeliveryModel())) {
                  currentBean.setTemplatePath(pool.getTemplatePath());
                  currentBean.setResourcePoolPath(pool.getResourcePoolPath());
                  currentBean.setFolderPath(pool.getVmFolderPath());
                  long fetchHostPathStart = TimeUtil.getElapsedTimeMillis();
                  currentBean.setSelectedHostOrClusterID(DesktopBeanFlexAdapter.fetchHostPath(ctx, vcId, pool.getResourcePoolPath()));
                  // The debug check avoids building the profiling message when profiling debug
                  // output is off.
                  if(profilingLogger.isDebugEnabled()) {
                     profilingLogger.debug(ProfilingLog.message(
                           ProfilingLog.operationName(className, "fetchHostPath@getBeanForEditPool"),
                           "PoolId",
                           desktopId,
                           TimeUtil.getElapsedTimeMillis() - fetchHostPathStart));
                  }

                  setDeletePoolPolicy(currentBean, pool);
                  if (pool.isSviOrInstantPool()) {
                     long populateSVIDataStart = TimeUtil.getElapsedTimeMillis();
                     populateSviData(currentBean, pool);
                     if(profilingLogger.isDebugEnabled()) {
                        profilingLogger.debug(ProfilingLog.message(
                              ProfilingLog.operationName(className, "populateSVIData@getBeanForEditPool"),
                              "PoolId",
                              desktopId,
                              TimeUtil.getElapsedTimeMillis() - populateSVIDataStart));
                     }
                  } else {
                     // An empty host or cluster ID means no host was resolved, so the datastore
                     // lookup is skipped.
                     if(!"".equals(currentBean.getSelectedHostOrClusterID())) {
                        List<String> datastorePaths = pool.getDatastorePaths();
                        List<DataStore> datastoreList =
                        getDatastoreList(vcId,
                                         currentBean.getSelectedHostOrClusterID(),
                                         currentBean.getTemplatePath(), desktopId,
                                         type, true, false, currentBean.isVsanSelected(), currentBean.isMasterVMOnHighPerDatastore());
                        List<DataStore> dataStoreWithPathList = new ArrayList<DataStore>();
                        // Pool paths match datastores by real path, ignoring case. A datastore is
                        // added once per matching path, so a duplicate path in the pool list adds
                        // it twice.
                        for (DataStore d : datastoreList) {
                           for (String path : datastorePaths) {
                              // Null entries in the pool datastore paths are skipped.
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
                     boolean isCustomSpecUsed = currentBean.getCustomizationSpecName() != null;
                     // "0" means no customization spec and "1" means one is set. The reuse-VM-name
                     // flag is read only in the "1" case.
                     if (!isCustomSpecUsed) {
                        currentBean.setUseSpec("0");
                     } else {
                        currentBean.setUseSpec("1");
                        currentBean.setReuseVMNameAllowed(pool.isReuseVMNameAllowed());
                     }
                     currentBean.setNoPowerOnVm(!pool.isStartClone());
                  }
               }
            }
            // Adding TPS for desktop pool
            if(!type.getIsTsPool() && !type.getIsPmPool()) {
              if(pool.getTransparentPageSharingScope() != null) {
                 currentBean.setTpsScopeOption(tpsScopeConverter.getString(pool.getTransparentPageSharingScope()));
              }
              VC vc = desktopManager.getVCByPool(ctx, pool.getId());
              currentBean.setSeSparseFormat(pool.isUseSeSparseFormat());
              currentBean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
              // threshold is stored in bytes, shown in GB
              double thresholdSize = Math.floor(pool.getSeSparseThreshold()/(1024*1024*1024));
              currentBean.setSeSparseThresholdSize(thresholdSize);
              currentBean.setSeSparseOnPool(thresholdSize > 0);
            }


            currentBean.setUseVAAI(pool.isUseNativeSnapshot());
            List<DataStore> selectedDataStores = currentBean.getSelectedDatastores();
            List<String> selectedDsMorIds = new ArrayList<String>();
            // VAAI capability is checked only for SVI pools with selected datastores. Only
            // datastores whose use is unset, empty, MASTER, OS or BOTH take part; any other use is
            // left out of the check.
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
            // Divides by 1440 (60 * 24) to turn minutes into days. For example, 10080 gives 7
            // days.
            currentBean.setCbrcRegenIntervalInDay(pool.getCBRCCacheRefreshInterval() / (60 * 24));
            List<String> cbrcDiskTypes = pool.getCBRCCachedDiskTypes();
            if (cbrcDiskTypes != null) {
               // True only when both "OS" and "UDD" are listed, which maps to "OS_AND_UDD". A list
               // with only "UDD", or an empty list, maps to "OS". A null list leaves the bean
               // value untouched.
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
            currentBean.setAllowEditDatastoreAndCluster(!shouldDisableDatastoreAndClusterWizardPane);
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      // Runs even when desktopId is null or an ADAM error cut the load short. An empty host or
      // cluster ID means no placement was resolved, so the resource pool path and datastores are
      // cleared to keep the wizard from showing a selection with no host behind it.
      if("".equals(currentBean.getSelectedHostOrClusterID())) {
         currentBean.setResourcePoolPath("");
         currentBean.setSelectedDatastores(new ArrayList<DataStore>()); // reset to empty list
      }
      return currentBean;
   }


}
