package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting.Renderer3dType;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import org.apache.commons.lang3.StringUtils;

/**
 * Fills wizard form beans from stored desktop and pool objects, mapping enum values to the labels
 * the UI uses.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
   private static final String className = DesktopBeanFlexAdapter.class.getSimpleName();
   private static final DesktopCName.DesktopSummaryViewCName desktopSummaryViewCName = new DesktopCName.DesktopSummaryViewCName();
   /**
    * Each label array is passed alongside values(), which returns constants in declaration order.
    * Keep both in the same order and with the same count.
    */
   private final Converter protocolConverter = new Converter(Desktop.Protocols.values(), new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   private final Converter flashQualityConverter = new Converter(Desktop.FlashQuality.values(), new String[]{"noControl", "Low", "Medium", "High"});
   private final Converter flashThrottlingConverter = new Converter(Desktop.FlashThrottling.values(), new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
   private final Converter powerPolicyConverter = new Converter(DesktopPool.PowerPolicy.values(), new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});
   private final Converter renderer3dConverter = new Converter(Renderer3dType.values(), new String[]{"Software", "Hardware", "Automatic"});
   private final Converter tpsScopeConverter = new Converter(DesktopPool.TransparentPageSharingScope.values(), new String[]{"VM", "POOL", "POD", "GLOBAL"});
   private final Converter sessionTypeConverter = new Converter(DesktopPool.SupportedSessionType.values(), new String[]{"Desktop", "Application", "Desktop_And_Application"});

   /**
    * Builds the add-pool wizard bean in edit mode from a desktop and its pool, looked up by the
    * desktop id.
    */
   @Override
   public AddPoolWizardDataHolderFormBean getBeanForEditPool(String id) {
      AddPoolWizardDataHolderFormBean bean = new AddPoolWizardDataHolderFormBean();
      // A null id returns a bean holding only defaults, apart from the clean-up at the end.
      if (id != null) {
         DesktopManager dm = DesktopManager.getInstance();
         VDIContext vdiContext = Util.getVDIContext();

         try {
            Desktop desktop = dm.getDesktopById(vdiContext, id);
            DesktopPool desktopPool = dm.getDesktopPoolByDesktop(vdiContext, id);
            DesktopPoolType dpType = new DesktopPoolType(desktopPool.getType());
            bean.setDesktopPoolType(dpType);
            DesktopDetailBeanFlexAdapter uiAdapter = new DesktopDetailBeanFlexAdapter();
            com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView dsv = uiAdapter.getDesktopSummaryView(id);

            // A failed GPU lookup is only logged and clears the GPU type. The rest of the bean is
            // still filled.
            try {
               if (desktopPool.isGRIDEnabled()) {
                  DesktopPool.DesktopSource desktopSource = desktopPool.getDesktopSource();
                  com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel deliveryModel = desktopPool.getDeliveryModel();
                  // && binds tighter than ||, so this runs for SVI or instant pools, and for
                  // VC-sourced pools whose delivery model is not Manual.
                  if (desktopPool.isSviOrInstantPool() || DesktopPool.DesktopSource.VC.equals(desktopSource) && !DeliveryModel.Manual.equals(deliveryModel)) {
                     VC vc = dm.getVCByPool(vdiContext, desktopPool.getId());
                     if (DesktopPool.DesktopSource.VC.equals(desktopSource)) {
                        // The template is searched in the pool's VC tree. Only exact path matches
                        // count, and the first match wins; with no match the GPU type stays unset.
                        InventoryNode folder = VCManager.getInstance().getTemplateFromVC(vdiContext, vc.getId(), desktopPool.getTemplatePath(), desktopPool.getType(), true);
                        ArrayList hintClasses = new ArrayList();
                        hintClasses.add(InventoryVMNode.class);
                        List<VMWrapper> vms = Util.buildTemplateListFromTree(folder, hintClasses);
                        Iterator templateIterator = vms.iterator();

                        while(templateIterator.hasNext()) {
                           VMWrapper vmw = (VMWrapper)templateIterator.next();
                           if (vmw.getPath().equals(desktopPool.getTemplatePath())) {
                              bean.setGpuType(((InventoryVMNode)vmw.getVm()).getGRIDvGPUType());
                              break;
                           }
                        }
                     } else {
                        // Instant pools also keep the vGPU profile in their multi-monitor settings
                        // under vgpu.Profile.
                        if (desktopPool.isInstantPool()) {
                           Map<String, String> multiMonSetting = desktopPool.getMultiMonSetting();
                           if (multiMonSetting != null && multiMonSetting.containsKey("vgpu.Profile")) {
                              bean.setvGPUGridProfile((String)multiMonSetting.get("vgpu.Profile"));
                              bean.setvGPUGridProfileLabel(Util.getVGPUGridProfileDisplayName((String)multiMonSetting.get("vgpu.Profile")));
                           }
                        }

                        List<InventoryNode> parentVMSnapshots = VCManager.getInstance().getSnapshotListForVM(vdiContext, vc.getId(), desktopPool.getParentVM(), !desktopPool.isVSphereMode(), true);
                        Iterator snapshotIterator = parentVMSnapshots.iterator();

                        while(snapshotIterator.hasNext()) {
                           InventoryNode child = (InventoryNode)snapshotIterator.next();
                           // The snapshot must match the pool's stored snapshot path exactly. With
                           // no match the GPU type stays unset.
                           if (child.getPath().equals(desktopPool.getParentVMSnapshot())) {
                              bean.setGpuType(((InventorySnapshotNode)child).getGRIDvGPUType());
                              break;
                           }
                        }
                     }
                  }
               }
            } catch (Exception e) {
               logger.error(e.getMessage());
               bean.setGpuType((String)null);
            }

            bean.setUseGRID(desktopPool.isGRIDEnabled());
            bean.setRequiresGRID(desktopPool.isGRIDEnabled());
            bean.setId(desktop.getId());
            bean.setEditing(true);
            bean.setDisplayName(desktop.getDisplayName());
            bean.setDescription(desktop.getDescription());
            String folderDn = desktop.getAdminFolderDN();

            // An unparsable folder DN leaves the pool folder null instead of aborting the edit.
            try {
               bean.setPoolFolder(Util.getFolderIdFromDN(folderDn));
            } catch (InvalidNameException e) {
               logger.debug(e.getMessage(), e);
               logger.error(e.getMessage());
               bean.setPoolFolder((String)null);
            } catch (NamingException e) {
               logger.debug(e.getMessage(), e);
               logger.error(e.getMessage());
               bean.setPoolFolder((String)null);
            }

            bean.setAssignOnFirstLogin(desktopPool.isAssignOnFirstLogon());
            bean.setStartInMaintenanceMode(VM.VmState.MAINTENANCE.equals(desktopPool.getPostProvisionState()));
            bean.setPowerPolicy(this.powerPolicyConverter.getString(desktopPool.getPowerPolicy()));
            bean.setMonitorNum(Util.getMaxMonitorNum(desktopPool));
            bean.setResolution(Util.getMaxResolution(desktopPool));
            bean.setPoolMirageServerConfig(desktopPool.getMirageServerURL());
            bean.setOverrideGlobalMirageSettings(desktopPool.isMirageOverrideServerURL());
            Map<String, String> multiMonSetting = desktopPool.getMultiMonSetting();
            String numDisplays = (String)multiMonSetting.get("svga.numDisplays");
            // A missing or zero display count means no stored display settings, so 3D is derived
            // from the protocol instead.
            if (Util.isEmpty(numDisplays) || Integer.parseInt(numDisplays) == 0) {
               Desktop.Protocols desktopProtocol = desktop.getDefaultProtocol();
               // When RDP is fixed and users cannot override the protocol, 3D is turned off and
               // VRAM is set to a fixed value.
               if (desktopProtocol.equals(Desktop.Protocols.RDP) && !desktop.isAllowOverrideProtocol()) {
                  bean.setEnable3d(false);
                  bean.setVramSize(65536L);
               } else {
                  // In this branch only the rendering mode is set. enable3d and VRAM keep the
                  // bean's defaults.
                  if (desktopPool.isGRIDEnabled()) {
                     bean.setThreeDRendering("GRID");
                  } else {
                     bean.setThreeDRendering("ManageUsingVC");
                  }
               }
            } else {
               // Boolean.valueOf returns true only for "true", ignoring case, so a missing key
               // means 3D is off.
               bean.setEnable3d(Boolean.valueOf((String)multiMonSetting.get("mks.enable3d")));
               // When displays are configured, svga.vramSize must hold an integer. A null or
               // non-numeric value makes parseInt throw.
               bean.setVramSize(Integer.parseInt((String)multiMonSetting.get("svga.vramSize")));
               String use3dRenderer;
               if (bean.getEnable3d()) {
                  use3dRenderer = (String)multiMonSetting.get("mks.use3dRenderer");
                  if (use3dRenderer != null) {
                     // The stored renderer must be an exact Renderer3dType constant name, or
                     // valueOf throws.
                     bean.setThreeDRendering(this.renderer3dConverter.getString(Renderer3dType.valueOf(use3dRenderer)));
                  } else {
                     bean.setThreeDRendering(this.renderer3dConverter.getString(Renderer3dType.defaultRenderer3d()));
                  }
               } else {
                  bean.setThreeDRendering("Disabled");
               }
            }

            bean.setAllowReset(desktopPool.isUserResetAllowed());
            bean.setAllowSelectProtocol(desktop.isAllowOverrideProtocol());
            bean.setDefaultProtocol(this.protocolConverter.getString(desktop.getDefaultProtocol()));
            bean.setFlashQuality(this.flashQualityConverter.getString(desktop.getFlashQualityLevel()));
            bean.setFlashThrottling(this.flashThrottlingConverter.getString(desktop.getFlashThrottlingLevel()));
            bean.setState(!desktop.isDisabled());
            boolean isMultisessionAllowed = desktop.isMultiSessionAllowed();
            // For TS pools only the desktop's own flag counts. Otherwise either the desktop or the
            // pool can allow multiple sessions.
            if (!desktopPool.isTsPool()) {
               isMultisessionAllowed = isMultisessionAllowed || desktopPool.isMultiSessionAllowed();
            }

            bean.setAllowMultiSession(isMultisessionAllowed);
            bean.setRestrictionTags(desktop.getTags());
            bean.setCategoryFolderName(desktop.getCategoryFolderName());
            bean.setClientRestrictions(desktop.isClientRestrictions());
            bean.setAppblastAccess(desktopPool.isHtmlAccessEnabled());
            bean.setCollaborationEnabled(desktopPool.isCollaborationEnabled());
            bean.setSupportedSessionType(this.sessionTypeConverter.getString(desktopPool.getSupportedSessionType()));
            // Shortcut locations are filled only when a category folder is set. An empty list
            // defaults to the launcher.
            if (StringUtils.isNotEmpty(desktop.getCategoryFolderName())) {
               if (desktop.getShortcutCreationLocations().isEmpty()) {
                  bean.setShortcutCreationLocations(Arrays.asList("launcher"));
               } else {
                  bean.setShortcutCreationLocations(desktop.getShortcutCreationLocations());
               }
            }

            bean.setEnableProv(desktopPool.isProvisionEnabled());
            bean.setStopProvOnErr(desktopPool.isProvisionSuspendOnError());
            bean.setAddVirtualTPM(desktopPool.isAddVirtualTPM());
            bean.setNamingPattern(desktopPool.getNamePrefix());
            bean.setMaxNumberOfDesktop(String.valueOf(desktopPool.getMaximumCount()));
            bean.setInitNumberOfDesktop(String.valueOf(desktopPool.getMinimumCount()));
            bean.setSpareNumberOfDesktop(String.valueOf(desktopPool.getHeadroomCount()));
            bean.setMinReadyVmsForRefit(desktopPool.getMinReadyVmsForRefit());
            // The pool provisions up front only when maximum and minimum are equal, for example 10
            // and 10.
            bean.setProvUpFront(desktopPool.getMaximumCount() == desktopPool.getMinimumCount());
            // On-request delivery is shown as list based, and its VM count is the number of stored
            // VM DNs.
            if (desktopPool.getDeliveryModel().equals(DeliveryModel.OnRequest)) {
               bean.setListBased(true);
               bean.setNoOfVms(desktopPool.getVmDNs().size());
            } else {
               bean.setListBased(false);
            }

            // Stored encoding: 0 means never, -1 means immediately, and any other value is
            // minutes.
            int timeout = desktopPool.getAutoLogOffTime();
            if (timeout == 0) {
               bean.setAutoLogoffAfterDisconnect("Never");
            } else if (timeout == -1) {
               bean.setAutoLogoffAfterDisconnect("Immediately");
            } else {
               bean.setAutoLogoffMinute(String.valueOf(timeout));
               bean.setAutoLogoffAfterDisconnect("After");
            }

            int emptySessionTimeout = desktopPool.getEmptySessionTimeoutTime();
            if (emptySessionTimeout == 0) {
               bean.setEmptySessionTimeout("Never");
            } else if (emptySessionTimeout == -1) {
               // This label is "Immediate", while the auto logoff label above is "Immediately".
               bean.setEmptySessionTimeout("Immediate");
            } else {
               bean.setEmptySessionTimeoutMinutes(String.valueOf(emptySessionTimeout));
               bean.setEmptySessionTimeout("After");
            }

            bean.setLogoffAfterEmptySessionTimeout(desktopPool.isLogoffAfterEmptySessionTimeout());
            // A missing application count is shown as 0.
            if (dsv.getDesktopSummaryData().getApplicationCount() != null) {
               bean.setApplicationCount(dsv.getDesktopSummaryData().getApplicationCount());
            } else {
               bean.setApplicationCount(0);
            }

            String vcId = null;
            // vcId stays null when the pool has no VC DN, and that null is stored on the bean and
            // passed to the calls below.
            if (desktopPool.isVcOrSviOrInstantPool()) {
               if (desktopPool.getVcDN() != null) {
                  VC vc = dm.getVCByPool(vdiContext, desktopPool.getId());
                  vcId = vc.getId();

                  try {
                     VCManager vcManager = VCManager.getInstance();
                     String vcVersion = vcManager.getVersion(Util.getVDIContext(), vc.getId());
                     // compareVersions >= 0 means the vCenter is at least the given version.
                     bean.setvCenterMnOrLater(VCUtils.compareVersions(vcVersion, "5.0.0") >= 0);
                     bean.setvCenterMnNextOrLater(VCUtils.compareVersions(vcVersion, "5.1.0") >= 0);
                     bean.setvCenterCbrcEnabled(vc.isCBRCEnable());
                  } catch (ADAMServerException e) {
                     FlexFaultHandler.instance().handleADAMError(e, "system");
                  } catch (VCServerException e) {
                     FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{vcId});
                  } catch (Exception e) {
                     FlexFaultHandler.instance().handleGenericError(e, "system", (Object[])null);
                  }
               }

               bean.setVcId(vcId);
               if (desktopPool.isInstantPool()) {
                  String hostOrClusterID = this.fetchHostPath(vdiContext, vcId, desktopPool.getResourcePoolPath());
                  List<NetworkLabelTO> nicLabels = ViewAPIHelper.getSelectedNetworkLabels(desktopPool.getNetworkLabelSpecs(), bean.getVcId(), hostOrClusterID);
                  bean.setSelectedNetworkLabels(nicLabels);
                  // Port totals are computed when no labels are selected, or when the first label
                  // is not an NSX switch. Only the first label's type is checked.
                  if (bean.getSelectedNetworkLabels() == null || bean.getSelectedNetworkLabels().size() <= 0 || !"NSX_NETWORK_SWITCH".equals(((NetworkLabelTO)bean.getSelectedNetworkLabels().get(0)).getNetworkType())) {
                     bean.setTotalAvailablePorts(ViewAPIHelper.getTotalAvailablePortCount(bean.getSelectedNetworkLabels()));
                  }

                  String userApplyVMPath = desktopPool.getParentVM();
                  // If the pool has no parent VM, the pending image's parent VM path is used for
                  // the NIC lookup.
                  if (desktopPool.getParentVM() == null || desktopPool.getParentVM().isEmpty()) {
                     userApplyVMPath = desktopPool.getPendingImage().getParentVMPath();
                  }

                  try {
                     VCManager vcManager = VCManager.getInstance();
                     List nicDevices = vcManager.getNICsFromVM(vdiContext, vcId, userApplyVMPath);
                     // Only the first NIC's backing decides the network type. An empty NIC list
                     // throws here and goes to the generic handler below.
                     VirtualDeviceBackingInfo backingInfo = ((VirtualEthernetCard)nicDevices.get(0)).getBacking();
                     if (backingInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                        bean.setSviParentVMNetworkType("DistributedVirtualPortgroup");
                     } else if (backingInfo instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
                        bean.setSviParentVMNetworkType("OpaqueNetwork");
                     } else {
                        bean.setSviParentVMNetworkType("Network");
                     }
                  } catch (ADAMServerException e) {
                     FlexFaultHandler.instance().handleADAMError(e, "system");
                  } catch (VCServerException e) {
                     FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{vcId});
                  } catch (Exception e) {
                     FlexFaultHandler.instance().handleGenericError(e, "system", (Object[])null);
                  }
               }

               // Only provisioned and on-request pools get template, placement and clone settings.
               if (DeliveryModel.Provisioned.equals(desktopPool.getDeliveryModel()) || DeliveryModel.OnRequest.equals(desktopPool.getDeliveryModel())) {
                  bean.setTemplatePath(desktopPool.getTemplatePath());
                  bean.setResourcePoolPath(desktopPool.getResourcePoolPath());
                  bean.setFolderPath(desktopPool.getVmFolderPath());
                  long resourcePoolStart = TimeUtil.getElapsedTimeMillis();
                  // For instant pools this is the same lookup as the one done for network labels
                  // above. Its time is logged separately.
                  String computePath = this.fetchHostPath(vdiContext, vcId, desktopPool.getResourcePoolPath());
                  bean.setSelectedHostOrClusterID(computePath);
                  if (profilingLogger.isDebugEnabled()) {
                     profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "fetchHostPath@getBeanForEditPool"), "PoolId", id, TimeUtil.getElapsedTimeMillis() - resourcePoolStart));
                  }

                  long csStart;
                  // The delete policy is set for both SVI or instant pools and full-clone pools.
                  this.setDeletePoolPolicy(bean, desktopPool);
                  if (desktopPool.isSviOrInstantPool()) {
                     csStart = TimeUtil.getElapsedTimeMillis();
                     this.fillPoolWizardBean(bean, desktopPool);
                     if (profilingLogger.isDebugEnabled()) {
                        profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "populateSVIData@getBeanForEditPool"), "PoolId", id, TimeUtil.getElapsedTimeMillis() - csStart));
                     }
                  } else {
                     // An empty host or cluster ID skips datastore matching. The check at the end
                     // then also clears the resource pool path and datastores.
                     if (!"".equals(bean.getSelectedHostOrClusterID())) {
                        List<String> selectedDSPaths = desktopPool.getDatastorePaths();
                        List<DataStore> dstore = this.getDatastoreList(vcId, bean.getSelectedHostOrClusterID(), bean.getTemplatePath(), id, dpType, Boolean.TRUE, Boolean.FALSE, bean.isVsanSelected(), bean.isMasterVMOnHighPerDatastore());
                        List<DataStore> selectedDstore = new ArrayList();
                        Iterator datastoreIterator = dstore.iterator();

                        // keep the datastores whose path matches one of the pool's datastore paths
                        while(datastoreIterator.hasNext()) {
                           DataStore ds = (DataStore)datastoreIterator.next();
                           Iterator pathIterator = selectedDSPaths.iterator();

                           while(pathIterator.hasNext()) {
                              String dsPath = (String)pathIterator.next();
                              // Matching ignores case and skips null paths. A datastore is added
                              // once per matching path, so repeated pool paths add it more than
                              // once.
                              if (dsPath != null && dsPath.equalsIgnoreCase(ds.getRealPath())) {
                                 selectedDstore.add(ds);
                              }
                           }
                        }

                        bean.setSelectedDatastores(selectedDstore);
                        bean.setSelectedSDRSCluster(desktopPool.getVmSDRSClusterPath());
                     }

                     bean.setCustomizationSpecName(desktopPool.getCustomizationSpecName());
                     // A null spec name means no customization spec. The reuse-VM-name flag is
                     // loaded only when a spec is used.
                     if (bean.getCustomizationSpecName() == null) {
                        bean.setUseSpec("0");
                     } else {
                        bean.setUseSpec("1");
                        bean.setReuseVMNameAllowed(desktopPool.isReuseVMNameAllowed());
                     }

                     bean.setNoPowerOnVm(!desktopPool.isStartClone());
                  }
               }
            }

            // TS and PM pools have no TPS or SE sparse settings. All others need a VC for the
            // pool.
            if (!dpType.getIsTsPool() && !dpType.getIsPmPool()) {
               if (desktopPool.getTransparentPageSharingScope() != null) {
                  bean.setTpsScopeOption(this.tpsScopeConverter.getString(desktopPool.getTransparentPageSharingScope()));
               }

               VC vc = dm.getVCByPool(vdiContext, desktopPool.getId());
               bean.setSeSparseFormat(desktopPool.isUseSeSparseFormat());
               bean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
               long volumeThreshold = desktopPool.getSeSparseThreshold();
               // bytes to whole gigabytes
               double sizeInGB = Math.floor((double)(volumeThreshold / 1073741824L));
               bean.setSeSparseThresholdSize(sizeInGB);
               // Any threshold below one gigabyte gives 0.0, so SE sparse is shown as off for this
               // pool.
               Boolean threshold = sizeInGB > 0.0;
               bean.setSeSparseOnPool(threshold);
            }

            bean.setUseVAAI(desktopPool.isUseNativeSnapshot());
            List<DataStore> selectedDS = bean.getSelectedDatastores();
            List<String> dsMORIDs = new ArrayList();
            // The VAAI check runs only for SVI pools that have selected datastores. All other
            // pools cannot choose native clones.
            if (selectedDS != null && desktopPool.isSviPool()) {
               for(int i = 0; i < selectedDS.size(); ++i) {
                  DataStore ds = (DataStore)selectedDS.get(i);
                  String dsUse = ds.getUseFor();
                  // Datastores whose usage is unset, empty, MASTER, OS or BOTH are checked. Any
                  // other usage value is left out.
                  if (dsUse == null || "".equals(dsUse) || "MASTER".equals(dsUse) || "OS".equals(dsUse) || "BOTH".equals(dsUse)) {
                     dsMORIDs.add(ds.getMorId());
                  }
               }

               long startTime = TimeUtil.getElapsedTimeMillis();
               boolean isVAAIAbled = this.checkDatastoreVAAICapability(bean.getVcId(), bean.getSelectedHostOrClusterID(), dsMORIDs, bean.getDesktopPoolType());
               if (profilingLogger.isDebugEnabled()) {
                  profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "checkDatastoreVAAICapability@getBeanForEditPool"), "PoolId", id, TimeUtil.getElapsedTimeMillis() - startTime));
               }

               bean.setAllowNativeCloneSelection(isVAAIAbled);
            } else {
               bean.setAllowNativeCloneSelection(false);
            }

            bean.setUseCBRC(desktopPool.isCBRCEnable());
            // refresh interval is kept in minutes
            bean.setCbrcRegenIntervalInDay(desktopPool.getCBRCCacheRefreshInterval() / 1440);
            List<String> cacheDiskTypes = desktopPool.getCBRCCachedDiskTypes();
            if (cacheDiskTypes != null) {
               // UDD caching alone still maps to "OS". Only OS together with UDD gives OS_AND_UDD.
               boolean isOSCacheEnabled = cacheDiskTypes.contains("OS");
               boolean isUDDCacheEnabled = cacheDiskTypes.contains("UDD");
               String cbrcDisks = "OS";
               if (isOSCacheEnabled && isUDDCacheEnabled) {
                  cbrcDisks = "OS_AND_UDD";
               }

               bean.setCbrcDiskTypes(cbrcDisks);
            }

            bean.setCbrcBlackouts(CBRCBlackouts.fromStringList(desktopPool.getCBRCCacheRefreshBlackout()));
            bean.setVsanSelected(desktopPool.isUseVSAN());
            // Non-instant pools can always edit datastores and cluster. Instant pools can do so
            // only while no operation type is pending.
            bean.setAllowEditDatastoreAndCluster(!desktopPool.isInstantPool() || desktopPool.getNgvcOperation().getOperationType() == null);
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         }
      }

      // This runs even when id is null. With no host or cluster selected, placement fields are
      // reset to empty.
      if ("".equals(bean.getSelectedHostOrClusterID())) {
         bean.setResourcePoolPath("");
         bean.setSelectedDatastores(new ArrayList());
      }

      return bean;
   }

}
