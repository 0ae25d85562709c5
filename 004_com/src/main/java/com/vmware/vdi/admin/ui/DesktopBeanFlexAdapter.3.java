package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.FolderTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.HostClusterTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopBase;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSpec;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Adapter that bridges desktop and pool requests from the Flex front end to
 * the back end.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

   private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);

   private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();

   private static final ApplicationCName.ApplicationInfoCName d =
      new ApplicationCName.ApplicationInfoCName();
   private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();

   /**
    * These labels are the strings the bean carries. For example, saveDesktop compares the default
    * protocol directly with "PC-over-IP" and "BLAST".
    */
   private final Converter f = new Converter(Protocols.values(), new String[] {"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   private final Converter g = new Converter(FlashQuality.values(), new String[] {"noControl", "Low", "Medium", "High"});
   private final Converter h = new Converter(FlashThrottling.values(), new String[] {"Disabled", "Conservative", "Moderate", "Aggressive"});
   /**
    * These labels are the same strings the power policy mapping parses.
    */
   private final Converter i = new Converter(DesktopPool.PowerPolicy.values(), new String[] {"alwaysOn", "suspend", "powerOff", "noChange"});
   private final Converter j = new Converter(MultiMonSetting.Renderer3dType.values(), new String[] {"Software", "Hardware", "Automatic"});
   private final Converter k = new Converter(DesktopPool.TransparentPageSharingScope.values(), new String[] {"VM", "POOL", "POD", "GLOBAL"});

   public List getFolderTree(String vcId, String path, DesktopPoolType desktopPoolType, boolean value) {
      DesktopPool.Type type = DesktopPoolType.getType(desktopPoolType);
      if (type == null) {
         throw new FlexRemoteException(desktopPoolType + " is not a valid type",
                                       "system",
                                       null);
      }
      VCManager desktopManager = VCManager.getInstance();
      List flexRoot = new ArrayList(1);
      try {
         InventoryNode node = desktopManager.getVmFolderFromVC(Util.getVDIContext(), vcId, path, null, type);
         List clazzes = new ArrayList();
         clazzes.add(InventoryFolderNode.class);
         clazzes.add(InventoryDatacenterNode.class);
         // The vCenter folder is fetched even when value is true, so vCenter and ADAM faults are
         // still reported. Only the tree building is skipped, and an empty list is returned.
         if (!value) {
            flexRoot = Util.buildFlexTree(node, new FolderTreeNodeHelper(clazzes));
         }
         return flexRoot;
      } catch (VCServerException e) {
         FlexFaultHandler.instance().
            handleVCError(e,
                          "system",
                          new Object[] {getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().
            handleADAMError(e,
                            "system");
      }
      // Reached only when the fault handler returns without throwing. In that case the caller gets
      // an empty list.
      return new ArrayList();
   }

   public boolean isVcPathTaken(String vcId, String vmFolderPath, String dataStorePath) {
      if (a.isDebugEnabled()) {
         a.debug(new StringBuilder("vcId: ").append(vcId).append(
                                       "folderPath: ").append(vmFolderPath).
            append(", name: ").append(dataStorePath).toString());
      }

      VCManager desktopManager = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      try {
         return desktopManager.isVcPathTaken(ctx, vcId, vmFolderPath, dataStorePath);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().
            handleVCError(e,
                          "system",
                          new Object[] {getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().
            handleADAMError(e,
                            "system");
      }
      // Reached only when the fault handler returns without throwing. In that case the path is
      // reported as not taken.
      return false;
   }

   /**
    * ignoreAssigned is unboxed when passed on, so null throws NullPointerException. Unlike
    * getFolderTree, a null pool type is passed through without a check.
    */
   public ArrayList getVms(DesktopPoolType desktopPoolType, String vcId, Boolean ignoreAssigned) {
      final DesktopPool.Type type = DesktopPoolType.getType(desktopPoolType);
      return getVmsForType(type,
         vcId,
         ignoreAssigned);
   }

   public ArrayList getVmsForType(DesktopPool.Type type, String vcId, boolean ignoreAssigned) {
      ArrayList ret = new ArrayList();

      try {
         VCManager desktopManager = VCManager.getInstance();
         List vmNodes = desktopManager.getVMsFromVC(Util.getVDIContext(), vcId, type, ignoreAssigned);
         for (int i = 0; i < vmNodes.size(); i++) {
            ret.add(new VMWrapper((InventoryNode)vmNodes.get(i)));
         }
      } catch (VcNotInCacheException e) {
         throw new FlexRemoteException(e.getMessage());
      } catch (Exception e) {
         FlexFaultHandler.instance().
            handleGenericError(e,
                               "system",
                               Util.getString("GettingVMError"));
      }

      // If the fault handler returns without throwing, the list can be partly filled, holding the
      // VMs wrapped before the failure.
      return ret;
   }

   /**
    * This is a null-safe lookup from the UI labels also used by converter i. "noChange" maps to
    * RemainOn. Null or unknown labels give null.
    */
   private static DesktopPool.PowerPolicy b(final String powerPolicy) {
      if ("alwaysOn".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.AlwaysOn;
      } else if ("suspend".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.Suspend;
      } else if ("noChange".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.RemainOn;
      } else if ("powerOff".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.PowerOff;
      }
      return null;
   }

   /**
    * Auto logoff minutes for the bean's setting: -1 for immediately, 0 for never.
    */
   private static int a(final AddPoolWizardDataHolderFormBean bean) {
      // The setting must be non-null, or equals throws. With "After" and a minute value of "15",
      // this returns 15. A non-numeric minute value throws NumberFormatException. Any unrecognized
      // setting falls back to 0, meaning never.
      final String which = bean.getAutoLogoffAfterDisconnect();
      if (which.equals("After")) {
         return Integer.parseInt(bean.getAutoLogoffMinute());
      } else if (which.equals("Immediately")) {
         return -1;
      } else if (which.equals("Never")) {
         return 0;
      }

      return 0;
   }

   public void updateRDSDesktop(final AddPoolWizardDataHolderFormBean bean) {
      final Connection conn = ConnectionUtil.getConnection();
      final Desktop desk = conn.get(Desktop.class);
      try {
         final DesktopDetailBeanFlexAdapter detailAdapter = new DesktopDetailBeanFlexAdapter();
         // The service entity is looked up through the id of the summary view for the bean's pool
         // id, not through the bean id itself.
         final Desktop.DesktopInfo desktopInfo = desk.get(detailAdapter.getDesktopSummaryView(bean.getId()).getId());
         final DesktopClient.DesktopInfoClient client = new DesktopClient.DesktopInfoClient(
            desktopInfo);
         // On update an empty description is stored as null. The create path below passes the
         // description unchanged.
         client.getBase().setDescription(Util.convertEmptyStringToNull(bean.getDescription()));
         client.getBase().setDisplayName(bean.getDisplayName());
         client.getDesktopSettings().setEnabled(bean.isState());
         client.getDesktopSettings().setConnectionServerRestrictions(bean.getRestrictionTags());
         client.getDesktopSettings().getFlashSettings().setQuality(c(bean.getFlashQuality()));
         client.getDesktopSettings().getFlashSettings().setThrottling(d(bean.getFlashThrottling()));
         // All edits go to the service in this one call, so a failure in any earlier step leaves
         // the desktop unchanged.
         client.update(desk);
         a.info(Util.getNonLocalizedString("UpdateRDSDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
      } catch (final Exception e) {
         a.error(Util.getNonLocalizedString("ErrorUpdatingRDSDesktopPool"), e);
         throw new FlexRemoteException(Util.getString("RDSDesktopPoolUpdateFailed", bean.getId()));
      }
   }

   public void saveRDSDektop(final AddPoolWizardDataHolderFormBean bean) {
      final Desktop desk = ConnectionUtil.getService(Desktop.class);
      try {
         final DesktopSpec spec = new DesktopSpec();
         spec.type = "RDS";
         spec.base = new DesktopBase();
         spec.base.name = bean.getId();
         spec.base.description = bean.getDescription();
         spec.base.displayName = bean.getDisplayName();
         spec.base.accessGroup = new AccessGroupId(bean.getFarm().getFarmData().getViewFolderId());
         spec.desktopSettings = new DesktopSettings();
         spec.desktopSettings.enabled = bean.isState();
         // The restriction tags must be non-null. An empty list becomes an empty array.
         spec.desktopSettings.connectionServerRestrictions = (String[]) bean.getRestrictionTags().toArray(new String[]{});
         spec.desktopSettings.flashSettings = new Desktop.AdobeFlashSettings();
         spec.desktopSettings.flashSettings.quality = c(bean.getFlashQuality());
         spec.desktopSettings.flashSettings.throttling = d(bean.getFlashThrottling());
         spec.rdsDesktopSpec = new Desktop.RDSDesktopSpec();
         spec.rdsDesktopSpec.farm = new FarmId(bean.getFarm().getId());

         desk.create(spec);
         a.info(Util.getNonLocalizedString("AddRDSDektopPool", new Object[] { bean.getId(), bean.getDisplayName(), bean.getFarm().getFarmData().getName()}));
      } catch (InvalidRequest e) {
         a.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
         throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", bean.getId()));
      } catch (final Exception e) {
         a.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
         throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", bean.getId()));
      }
   }

   /**
    * Maps a UI flash quality label to the service constant, for example "Medium" to "MEDIUM". A
    * null label throws NullPointerException from the String switch. An unknown label gives null.
    */
   private static String c(final String quality) {
      switch (quality) {
      case "noControl":
         return "NO_CONTROL";
      case "Low":
         return "LOW";
      case "Medium":
         return "MEDIUM";
      case "High":
         return "HIGH";
      }
      return null;
   }

   /**
    * Same contract as the quality mapping: a null label throws, an unknown label gives null, and
    * "Moderate" becomes "MODERATE".
    */
   private static String d(final String throttling) {
      switch (throttling) {
      case "Disabled":
         return "DISABLED";
      case "Conservative":
         return "CONSERVATIVE";
      case "Moderate":
         return "MODERATE";
      case "Aggressive":
         return "AGGRESSIVE";
      }
      return null;
   }

   public void saveDesktop(AddPoolWizardDataHolderFormBean bean) {
      final FlexFaultHandler handler = FlexFaultHandler.instance();
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();

         String vmFolderPath = bean.getPoolFolder();
         // GRID use is read before the 3D rendering setting is overwritten below.
         final boolean use3dsvga = bean.isUseGRID();
         boolean disable = false;
         if (!bean.isState()) {
            disable = true;
         }

         final int autoLogoffMinutes = a(bean);
         RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
         remoteUeSetting.setDefaultProtocol((Protocols) f.getState(bean.getDefaultProtocol()));
         remoteUeSetting.setAllowProtocolOverride(bean.isAllowSelectProtocol());
         remoteUeSetting.setFlashQualityLevel((FlashQuality) g.getState(bean.getFlashQuality()));
         remoteUeSetting.setFlashThrottlingLevel((FlashThrottling) h.getState(bean.getFlashThrottling()));
         remoteUeSetting.setAppblastAccess(bean.getAppblastAccess());

         com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
         MultiMonSetting multiMonSetting = new MultiMonSetting();
         if (use3dsvga) {
            //Manage 3D Rendering using vCenter
            bean.setThreeDRendering("ManageUsingVC");
         }
         if (bean.getIsManualDesktop()) {
            //check 3d settings
            int numMons = 0;
            // An empty monitor count means 0. A non-numeric count throws NumberFormatException,
            // which the generic catch below handles.
            if (!Util.isEmpty(bean.getMonitorNum())) {
               numMons = Integer.parseInt(bean.getMonitorNum());
            }

            final boolean not3dVc = !"ManageUsingVC".equals(bean.getThreeDRendering());
            // Monitor and 3D settings are applied only when the default protocol is PC-over-IP or
            // BLAST, or when users may pick their own protocol. Otherwise the default
            // MultiMonSetting is sent.
            final boolean allowedProtocol = "PC-over-IP".equals(bean.getDefaultProtocol()) ||
               "BLAST".equals(bean.getDefaultProtocol()) ||
               bean.isAllowSelectProtocol();
            if (allowedProtocol && not3dVc) {
               // The renderer is converted only when 3D is enabled. With 3D off, the renderer is
               // null.
               if (bean.getEnable3d()) {
                  multiMonSetting = new MultiMonSetting(numMons, bean.getResolution(),
                     bean.getEnable3d(), bean.getVramSize(),
                     (MultiMonSetting.Renderer3dType) j.getState(bean.getThreeDRendering()));
               } else {
                  multiMonSetting = new MultiMonSetting(numMons, bean.getResolution(),
                     bean.getEnable3d(), bean.getVramSize(), null);
               }
            }
         }
         final boolean useCBRC = bean.isUseCBRC();
         // The bean holds days and the back end takes minutes, so 7 days becomes 7 * 24 * 60 =
         // 10080 minutes.
         final int refreshIntervalMinute = bean.getCbrcRegenIntervalInDay() * 24 * 60;
         final List<String> diskTypes = new ArrayList<>(2);
         // Any value other than "OS" or "OS_AND_UDD" leaves the disk type list empty.
         if ("OS".equals(bean.getCbrcDiskTypes())) {
            diskTypes.add("OS");
         } else if ("OS_AND_UDD".equals(bean.getCbrcDiskTypes())) {
            diskTypes.add("OS");
            diskTypes.add("UDD");
         }
         final List<String> blackoutList = new ArrayList<>();
         // A null blackout list means no blackouts. Each blackout may add several strings.
         if (bean.getCbrcBlackouts() != null) {
            for (CBRCBlackouts cbrcBlackout : (List<CBRCBlackouts>) bean.getCbrcBlackouts()) {
               blackoutList.addAll(cbrcBlackout.toStringList());
            }
         }
         if (a.isDebugEnabled()) {
            a.debug(new StringBuilder("saveDesktop(..) CBRC settings,\n")
               .append("\tenabled: ").append(useCBRC).append("\n")
               .append("\trefresh in minutes: ").append(refreshIntervalMinute).append("\n")
               .append("\tdisk types: ").append(diskTypes).append("\n")
               .append("\tblackouts: ").append(blackoutList).toString());
         }
         // Only manual desktops are created here. For any other new pool, desktop stays null and
         // the OperationFail system error below is raised.
         if (!bean.isEditing()) {
            if (bean.getIsManualDesktop()) {
               // Persistence follows the dedicated flag: dedicated pools are Persistent and the
               // rest are NonPersistent.
               DesktopPool.Persistence pers = bean.getIsDedicated() ? DesktopPool.Persistence.Persistent : DesktopPool.Persistence.NonPersistent;
               if (bean.isVcManaged()) {
                  desktop = desktopManager.addManualDesktop(Util.getVDIContext(), bean.getId(), bean.getDescription(), bean.getDisplayName(),
                     disable, b(bean.getPowerPolicy()),
                     bean.getVcId(), a(bean.getSelectedVMs(), bean.getVcId(),
                        DesktopPoolType.getType(bean.getDesktopPoolType()), use3dsvga), bean.isAllowReset(),
                     autoLogoffMinutes, bean.isAllowMultiSession(), pers, remoteUeSetting, vmFolderPath,
                     bean.getRestrictionTags(), bean.getAssignOnFirstLogin(), multiMonSetting, use3dsvga,
                     useCBRC, refreshIntervalMinute, blackoutList, diskTypes,
                     bean.isOverrideGlobalMirageSettings(), bean.getPoolMirageServerConfig(),
                     (DesktopPool.TransparentPageSharingScope) k.getState(bean.getTpsScopeOption()));
                  String logMsg = bean.getIsDedicated() ? "AddVCPersistentManualDesktop" : "AddVCNonPersistentManualDesktop";
                  a.info(Util.getNonLocalizedString(logMsg, new Object[] { bean.getId(), bean.getDisplayName()}));
               } else {
                  desktop = desktopManager.addManualUnmanagedDesktop(Util.getVDIContext(), bean.getId(), bean.getDescription(),
                     bean.getDisplayName(), disable,
                     autoLogoffMinutes, bean.isAllowMultiSession(), pers,
                     getSelectedPMs(bean.getSelectedMachines(), false), remoteUeSetting, vmFolderPath,
                     bean.getRestrictionTags(), bean.getAssignOnFirstLogin(),
                     bean.isOverrideGlobalMirageSettings(), bean.getPoolMirageServerConfig());
                  String logMsg = bean.getIsDedicated() ? "AddNonVCPersistentManualDesktop" : "AddNonVCNonPersistentManualDesktop";
                  a.info(Util.getNonLocalizedString(logMsg, new Object[] { bean.getId(), bean.getDisplayName()}));
               }
            }
            if(desktop == null){
               handler.systemError(Util.getString("OperationFail"));
            }
         } else {
            // Editing a pool that is not manual is a no-op.
            if (!bean.getIsManualDesktop()) {
               return;
            }
            // An unknown power policy reaches the back end as null. The TPS scope is sent only for
            // vCenter-managed pools and is null otherwise.
            desktopManager.updateManualDesktop(Util.getVDIContext(), bean.getId(), bean.getDescription(), bean.getDisplayName(), disable,
               autoLogoffMinutes, b(
                  bean.getPowerPolicy()), bean.isAllowReset(),
               bean.isAllowMultiSession(), DesktopPoolType.getType(bean.getDesktopPoolType()),
               remoteUeSetting, bean.getPoolFolder(), bean.getRestrictionTags(),
               bean.getAssignOnFirstLogin(), multiMonSetting, use3dsvga, useCBRC, refreshIntervalMinute, blackoutList, diskTypes,
               bean.isOverrideGlobalMirageSettings(), bean.getPoolMirageServerConfig(),
               bean.isVcManaged() ?
                  (DesktopPool.TransparentPageSharingScope) k.getState(
                     bean.getTpsScopeOption()) : null);
            // The final branch also catches non-vCenter non-persistent pools and any persistence
            // value that is neither Persistent nor NonPersistent.
            if (DesktopPool.Persistence.NonPersistent.name().equals(bean.getDesktopPoolType().getPersistence()) && bean.isVcManaged()) {
               a.info(Util.getNonLocalizedString("UpdateVCNonPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            } else if (DesktopPool.Persistence.Persistent.name().equals(bean.getDesktopPoolType().getPersistence()) && bean.isVcManaged()) {
               a.info(Util.getNonLocalizedString("UpdateVCPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            } else if (DesktopPool.Persistence.Persistent.name().equals(bean.getDesktopPoolType().getPersistence()) && !bean.isVcManaged()) {
               a.info(Util.getNonLocalizedString("UpdateNonVCPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            } else {
               a.info(Util.getNonLocalizedString("UpdateNonVCNonPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            }
         }
      } catch (ADAMServerException se) {
         handler.handleADAMError(se, "system");
      } catch (VCServerException ex) {
         handler.handleVCError(ex, "system", new Object[] { getVcName(bean.getVcId())});
      } catch (Exception e) {
         handler.handleGenericError(e, "system", null);
      }
   }

   /**
    * Returns the VM nodes whose real paths match the given Base64-encoded ids.
    */
   private List a(List selectedVms, String vcId, DesktopPool.Type type, boolean ignoreAssigned) {
      // Ids that fail to decode are logged at debug level and skipped. The result can silently
      // hold fewer VMs than were selected.
      final ArrayList<String> decodedVmIds = new ArrayList<>();
      for (final String vm : (List<String>) selectedVms) {
         try {
            decodedVmIds.add(Utility.getBase64DecodedString(vm));
         } catch (final UnsupportedEncodingException e) {
            a.debug("can't decode id", e);
         }
      }
      final List<InventoryVMNode> inventoryNodeList = new ArrayList<>();
      // This fetches the full VM list for the type and keeps the VMs whose real path equals a
      // decoded id. A selected id with no match is dropped without error.
      for (final VMWrapper result : (ArrayList<VMWrapper>) getVmsForType(type, vcId, ignoreAssigned)) {
         if (decodedVmIds.contains(result.getRealPath())) {
            inventoryNodeList.add((InventoryVMNode) result.getVm());
         }
      }
      return inventoryNodeList;
   }

   /**
    * Ids are matched by equality with each wrapper's id. The result follows the order of getPms,
    * not the order of ids, and ids with no match are dropped.
    */
   public ArrayList getSelectedPMs(List ids, boolean ignoreAssigned) {
      ArrayList selectedPMs = new ArrayList();
      ArrayList<PMWrapper> pms = getPms(ignoreAssigned);
      for (PMWrapper pm : pms) {
         if (ids.contains(pm.getId())) {
            selectedPMs.add(pm);
         }
      }
      return selectedPMs;
   }

   public List getHostOrClusterTree(String vcId, String folderPath, DesktopPoolType desktopPoolType, boolean value, String cloneJobId) {
      InventoryNode node = a(vcId, folderPath, desktopPoolType, value, cloneJobId);
      List clazzes = new ArrayList();
      clazzes.add(InventoryClusterNode.class);
      clazzes.add(InventoryHostNode.class);
      return Util.buildFlexTree(node, new HostClusterTreeNodeHelper(clazzes));
   }

}
