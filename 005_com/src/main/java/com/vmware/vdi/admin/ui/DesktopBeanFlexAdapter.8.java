package com.vmware.vdi.admin.ui;
import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.SupportedSessionType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.MultiMonSetting.Renderer3dType;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.VCManager.SeSparseValidationStatus;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.xml.ws.WebServiceException;

/**
 * Turns the pool wizard bean into backend calls. Instant clone pools go through the View API, and
 * other automated pools go through DesktopManager.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);

   private static final Logger PROFILING_LOG = ProfilingLog
         .getLogger(DesktopBeanFlexAdapter.class);

   private static final String CLASS_NAME = DesktopBeanFlexAdapter.class
         .getSimpleName();

   private static final ApplicationCName.ApplicationInfoCName APPLICATION_INFO_CNAME = new ApplicationCName.ApplicationInfoCName();

   private static final DesktopCName.DesktopSummaryViewCName DESKTOP_SUMMARY_VIEW_CNAME = new DesktopCName.DesktopSummaryViewCName();

   /**
    * The labels follow the order of Protocols.values(). Both must keep the same order and length
    * for each label to sit beside its constant.
    */
   private final Converter protocolConverter = new Converter(Protocols
         .values(), new String[] { "RDP", "RGS", "PC-over-IP", "BLAST", "ICA",
         "CONSOLE", "localvm", "UNKNOWN" });

   /**
    * The labels follow the order of FlashQuality.values().
    */
   private final Converter flashQualityConverter = new Converter(FlashQuality
         .values(), new String[] { "noControl", "Low", "Medium", "High" });

   /**
    * The labels follow the order of FlashThrottling.values().
    */
   private final Converter flashThrottlingConverter = new Converter(
         FlashThrottling.values(), new String[] { "Disabled", "Conservative",
               "Moderate", "Aggressive" });

   /**
    * The labels follow the order of Renderer3dType.values(). "ManageUsingVC" has no entry here and
    * is never passed to this converter.
    */
   private final Converter renderer3dConverter = new Converter(
         Renderer3dType.values(), new String[] { "Software", "Hardware",
               "Automatic" });

   /**
    * The labels follow the order of TransparentPageSharingScope.values().
    */
   private final Converter tpsScopeConverter = new Converter(
         TransparentPageSharingScope.values(), new String[] {
               "VM", "POOL", "POD", "GLOBAL" });

   /**
    * The labels follow the order of SupportedSessionType.values().
    */
   private final Converter sessionTypeConverter = new Converter(
         SupportedSessionType.values(), new String[] {
               "Desktop", "Application", "Desktop_And_Application" });
   
   /**
    * Creates or updates an automated pool, depending on bean.isEditing(). All failures are routed
    * to FlexFaultHandler and nothing propagates to the caller. Some steps write back into the
    * bean: the 3D rendering mode and the on-request desktop counts.
    */
   @Override
   public void saveAutoPool(AddPoolWizardDataHolderFormBean bean) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         DesktopManager dm = DesktopManager.getInstance();
         com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
         DesktopPool.DeletePolicy deletePolicy = DesktopPool.DeletePolicy.Default;
         String poolFolder = bean.getPoolFolder();
         boolean isGRID = bean.isUseGRID();
         DesktopPool.Type poolType = DesktopPoolType
               .getType(bean.getDesktopPoolType());
         // isNonPersistent and persistence come from the same pool type and always agree.
         boolean isNonPersistent = poolType.getPersistence().equals(
               Persistence.NonPersistent);
         DesktopPool.Persistence persistence = poolType.getPersistence();
         DesktopPool.DesktopSource source = poolType.getSource();
         DesktopPool.DeliveryModel model = poolType.getModel();

         String refreshOnUse = DesktopPool.DeletePolicy.RefreshOnUse
               .toString();

         // The delete policy stays Default unless the pool is non-persistent. Bean values are
         // matched case-insensitively against the enum names, and any other value also leaves
         // Default.
         if (persistence.equals(Persistence.NonPersistent)) {
            if (source.equals(DesktopSource.SVI)) {
               // An on-request SVI pool accepts only RefreshOnUse; DeleteOnUse is not taken here.
               if (model == DesktopPool.DeliveryModel.OnRequest) {
                  if (refreshOnUse.equalsIgnoreCase(bean
                        .getDeleteOrRefreshOnLogoff())) {
                     deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
                  }
               } else {
                  if (DesktopPool.DeletePolicy.DeleteOnUse.toString()
                        .equalsIgnoreCase(bean.getDeleteOrRefreshOnLogoff())) {
                     deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
                  } else if (refreshOnUse.equalsIgnoreCase(bean
                        .getDeleteOrRefreshOnLogoff())) {
                     deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
                  }
               }
            } else if (source.equals(DesktopPool.DesktopSource.VC)) {
               // A VC-sourced pool deletes after logoff only when it is not on-request.
               if (model != DesktopPool.DeliveryModel.OnRequest
                     && bean.isDeleteAfterLogoff()) {
                  deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
               }
            }
         }

         int autoLogoffSeconds = getAutoLogoffMinutes(bean);

         int emptySessionTimeout = getEmptySessionTimeoutMinutes(bean);

         RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
         remoteUeSetting.setDefaultProtocol((Protocols) protocolConverter
               .getState(bean.getDefaultProtocol()));
         remoteUeSetting.setAllowProtocolOverride(bean.isAllowSelectProtocol());
         remoteUeSetting
               .setFlashQualityLevel((FlashQuality) flashQualityConverter
                     .getState(bean.getFlashQuality()));
         remoteUeSetting
               .setFlashThrottlingLevel((FlashThrottling) flashThrottlingConverter
                     .getState(bean.getFlashThrottling()));
         remoteUeSetting.setAppblastAccess(bean.getAppblastAccess());
         remoteUeSetting.setCollaborationEnabled(bean.isCollaborationEnabled());
         MultiMonSetting multiMonSetting = new MultiMonSetting();
         String monitorNum = bean.getMonitorNum();
         int monitorNumInt = 0;
         // An empty monitor number becomes 0. A non-numeric value throws NumberFormatException,
         // which ends in the generic handler at the end of the method.
         if (!Util.isEmpty(monitorNum)) {
            monitorNumInt = Integer.parseInt(monitorNum);
         }

         // This must run before setMultiMonSetting is computed. Forcing "ManageUsingVC" makes
         // setMultiMonSetting false, so a GRID pool always keeps the default MultiMonSetting.
         if (isGRID) {
           bean.setThreeDRendering("ManageUsingVC");
         }

         boolean setMultiMonSetting = !"ManageUsingVC".equals(bean
               .getThreeDRendering());
         // Multi-monitor settings are applied only when the default protocol is PC-over-IP, RDP or
         // BLAST, or when users may pick a protocol. Otherwise the default-constructed
         // MultiMonSetting is passed.
         if (("PC-over-IP".equals(bean.getDefaultProtocol())
               || "RDP".equals(bean.getDefaultProtocol())
               || "BLAST".equals(bean.getDefaultProtocol())
               || bean.isAllowSelectProtocol()) && setMultiMonSetting) {
            // A renderer type is passed only with 3D enabled; without it the renderer is null.
            if (bean.getEnable3d()) {
               multiMonSetting = new MultiMonSetting(monitorNumInt, bean
                     .getResolution(), bean.getEnable3d(),
                     bean.getVramSize(), (Renderer3dType) renderer3dConverter.getState(bean
                           .getThreeDRendering()));
            } else {
               multiMonSetting = new MultiMonSetting(monitorNumInt, bean
                     .getResolution(), bean.getEnable3d(), bean
                     .getVramSize(), null);
            }
         }

         VmState poolState = VmState.READY;
         // Maintenance mode on start applies only to list-based pools; other pools start READY.
         if (bean.isStartInMaintenanceMode() && bean.isListBased()) {
            poolState = VmState.MAINTENANCE;
         }
         // maxNumberOfDesktop and initialNumberOfDesktop must be 0 for on-request pool
         if (poolType.getModel() == DesktopPool.DeliveryModel.OnRequest) {
            bean.setMaxNumberOfDesktop("0");
            bean.setInitNumberOfDesktop("0");
         }

         boolean assignOnFirstLogin = bean.getAssignOnFirstLogin();
         // A non-persistent pool always assigns on first login, whatever the bean says.
         if (poolType.getPersistence().equals(
               DesktopPool.Persistence.NonPersistent)) {
            assignOnFirstLogin = true;
         }

         // CBRC and regen settings
         boolean useCBRC = bean.isUseCBRC();
         // For a new instant clone pool, CBRC follows what the VC reports and overrides the bean's
         // choice. When editing, the bean's choice is kept.
         if (!bean.isEditing()
               && (DesktopPool.Type.InstantNonPersistent.equals(poolType)
                     || DesktopPool.Type.InstantPersistent.equals(poolType) || DesktopPool.Type.InstantTerminalServiceNonPersistent
                     .equals(poolType))) {
            useCBRC = Util.isVcCbrcCapable(bean.getVcId());
         }
         // Converts days to minutes. For example, 7 days gives 7 * 24 * 60 = 10080 minutes.
         int cbrcRegenIntervalMinutes = bean.getCbrcRegenIntervalInDay()
               * 24 * 60;

         // "OS" maps to [OS] and "OS_AND_UDD" maps to [OS, UDD]. Any other value, including null,
         // leaves the list empty.
         List<String> cbrcDiskTypes = new ArrayList<String>(2);
         if ("OS".equals(bean
               .getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
         } else if ("OS_AND_UDD"
               .equals(bean.getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
            cbrcDiskTypes.add("UDD");
         }

         // Each blackout can expand to several strings, and they are flattened into one list. A
         // null blackout list gives an empty list.
         List<String> cbrcBlackouts = new ArrayList<String>();
         if (bean.getCbrcBlackouts() != null) {
            for (CBRCBlackouts blackout : bean.getCbrcBlackouts()) {
               List<String> blackoutStrings = blackout.toStringList();
               cbrcBlackouts.addAll(blackoutStrings);
            }
         }
         if(logger.isDebugEnabled()) {
            logger.debug("saveAutoPool(..) CBRC settings,\n\tenabled: " + useCBRC
                  + "\n\trefresh in minutes: " + cbrcRegenIntervalMinutes
                  + "\n\tdisk types: " + cbrcDiskTypes
                  + "\n\tblackouts: " + cbrcBlackouts);
         }

         // SE Sparse settings
         
         // Unless VAAI is used, the SE sparse format is validated against the VC;
         // a new pool takes the validation result, an edited pool keeps its
         // setting only while it stays valid
         boolean seSparseDisksEnabled = bean.isSeSparseFormat();  

         if (!bean.isUseVAAI()) { 
            VCManager vcm = VCManager.getInstance();
            VDIContext vdiContext = Util.getVDIContext();
            try {
               // This call may throw; the catch below keeps the bean's setting in that case.
               SeSparseValidationStatus seSparseValidationStatus = vcm.isSeSparseSupported(vdiContext, bean.getVcId(), 
                                                                                            bean.getSelectedHostOrClusterID(), bean.getSviParentVMPath(), 
                                                                                            bean.getSviParentSnapshotMOID(), 
					                                                                        DesktopPoolType.getType(bean.getDesktopPoolType()), 
					                                                                        bean.getSelectedDatastorePaths());
               ValidationResult seSparseValidationResult = Util.getSeSparseValidationResult(seSparseValidationStatus);
               if (!bean.isEditing()) {
                  seSparseDisksEnabled = seSparseValidationResult.isValid();
               } else if (!seSparseValidationResult.isValid()) {
               	  // Override if the pool does not support it
                  seSparseDisksEnabled = false;
               } else {
                  seSparseDisksEnabled = bean.isSeSparseFormat();
               }
            } catch (Exception ex) {
               // A failed validation is only logged; the bean's setting is kept
               if (logger.isDebugEnabled()) {
                  logger.debug("saveAutoPool(..) Cannot validate requirements for space reclamation functionality " + ex);
               }
            }
         }
         
         boolean spaceReclamationEnabled = bean.isSeSparseOnPool(); 
         // An instant persistent pool passes the bean value through unscaled.
         long spaceReclamationThreshold = (long)bean.getSeSparseThresholdSize();
         if (!DesktopPool.Type.InstantPersistent.equals(poolType)) {
         	// Except for instant persistent pools the threshold is given in GiB
         	// and passed on in bytes
         	spaceReclamationThreshold = (long)(bean.getSeSparseThresholdSize() * 1.073741824E09);
         }
         
         // Zero the threshold when space reclamation is disabled
         if (!spaceReclamationEnabled) {
            spaceReclamationThreshold = 0;
            // Instant persistent pools drop the SE sparse format as well
            if (DesktopPool.Type.InstantPersistent.equals(poolType)) {
               seSparseDisksEnabled = false;
            }
         }
         // Passed only to DesktopManager; the instant clone calls do not take it.
         int userRefitDesired = bean.getMinReadyVmsForRefit();
         
         if(logger.isDebugEnabled()) {
            logger.debug("saveAutoPool(...) SE Sparse settings,\n\tenabled:" + seSparseDisksEnabled );
         }

         // VSAN settings
         boolean isVsanSelected = bean.isVsanSelected();

         // Instant clone pools are created and updated through the View API Desktop service. All
         // other pool types go through DesktopManager.
         if (DesktopPool.Type.InstantNonPersistent.equals(poolType)
               || DesktopPool.Type.InstantPersistent.equals(poolType)
               || DesktopPool.Type.InstantTerminalServiceNonPersistent
                     .equals(poolType)) {
            boolean appblastAccess = bean.getAppblastAccess();

            // Collaboration settings
            boolean collaborationEnabled = bean.isCollaborationEnabled();

            List<DataStore> datastores = bean.getSelectedDatastores();
            String mastervmDsPath = null;
            // Datastores flagged MASTER are removed from the list while iterating, which needs
            // Iterator.remove rather than List.remove. The list passed on then holds only the
            // clone datastores. If several are flagged, the last one's path wins; if the master
            // option is off, nothing is removed and mastervmDsPath stays null.
            for (Iterator iter = datastores.iterator(); iter.hasNext();) {
               DataStore ds = (DataStore) iter.next();
               if (bean.isMasterVMOnHighPerDatastore()
                     && "MASTER".equalsIgnoreCase(
                           ds.getUseFor())) {
                  mastervmDsPath = ds.getRealPath();
                  iter.remove(); // Removes from the cloned VM Datastores
               }
            }

            // This builds the same flattened blackout list as above, for the View API call.
            List<String> cbrcBlackoutString = new ArrayList<String>();
            if (bean.getCbrcBlackouts() != null) {
               for (CBRCBlackouts blackout : bean.getCbrcBlackouts()) {
                  List<String> blackoutString = blackout.toStringList();
                  cbrcBlackoutString.addAll(blackoutString);
               }
            }
            String machineNamingPattern = null;
            // List-based pools pass a null naming pattern.
            if (!bean.isListBased()) {
               machineNamingPattern = bean.getNamingPattern();
            }
            Connection conn = ConnectionUtil.getConnection();
            Desktop desktopService = (Desktop) conn
                  .get(Desktop.class);

            if (bean.isEditing()) {
               try {
                  DesktopClient.DesktopInfoClient editSpec = ViewAPIHelper
                        .getInstantDesktopUpdateClient(bean.getId(),
                              getNullIfBlank(bean.getDisplayName()),
                              getNullIfBlank(bean.getDescription()),
                              poolFolder, bean.isState(),
                              bean.getAutoLogoffAfterDisconnect(),
                              bean.getAutoLogoffMinute(),
                              bean.isAllowMultiSession(),
                              bean.isAllowReset(),
                              toFlashQuality(bean.getFlashQuality()),
                              toFlashThrottling(bean.getFlashThrottling()),
                              bean.getDefaultProtocol(),
                              bean.isAllowSelectProtocol(),
                              getThreeDRenderingMode(bean),
                              bean.getMonitorNum(), bean.getResolution(),
                              getNullIfBlank(bean.getvGPUGridProfile()),
                              appblastAccess, false, null, bean.getVcId(),
                              bean.getFolderPath(),
                              bean.getResourcePoolPath(), datastores,
                              bean.getSviParentVMPath(),
                              bean.getSviParentSnapshotPath(),
                              bean.getSviParentSnapshotMOID(),
                              bean.isEnableProv(), bean.isStopProvOnErr(),
                              isVsanSelected,
                              bean.isMasterVMOnHighPerDatastore(),
                              mastervmDsPath, bean.isUseVAAI(), seSparseDisksEnabled, spaceReclamationThreshold, cbrcBlackoutString,
                              machineNamingPattern,
                              bean.getInitNumberOfDesktop(),
                              bean.getMaxNumberOfDesktop(),
                              bean.getSpareNumberOfDesktop(),
                              bean.isProvUpFront(),
                              bean.getTpsScopeOption(),
                              bean.getSviAdConfigEntryId(),
                              bean.getSviAdContainer(),
                              !bean.isAllowAccountCreation(),
                              bean.getCustomizationSpecName(),
                              getNullIfBlank(bean.getSviLogoffScript()),
                              getNullIfBlank(bean.getSviLogoffScriptParam()),
                              getNullIfBlank(bean.getSviPostSyncScript()),
                              getNullIfBlank(bean.getSviPostSyncScriptParam()),
                              useCBRC,
                              bean.getRestrictionTags(),
                              bean.getSelectedNetworkLabels(),
                              getNullIfBlank(bean.getCategoryFolderName()),
                              collaborationEnabled, bean.getShortcutCreationLocations(),
                              assignOnFirstLogin,
                              bean.getPrimingComputerAccount(),
                              bean.getRefreshOS(), bean.getRefreshOSEvery(),
                              bean.getRefreshOSAt(),
                              isNonPersistent,
                              bean.getSupportedSessionType(),
                              bean.getEmptySessionTimeout(),
                              bean.getEmptySessionTimeoutMinutes(),
                              bean.isLogoffAfterEmptySessionTimeout());
                  editSpec.update(desktopService);
               } catch (UnsupportedOperationException uoe) {
                  // The exception message is used as a resource key, and Util.getString resolves
                  // it to the user-facing text.
                  String message = Util.getString(uoe.getMessage());
                  ffh.userError(message, uoe);
               } catch (Throwable e) {
                  // Failures are reported through the fault handler and not rethrown, so the outer
                  // handlers never see them and the method returns normally.
                  ffh.handleInstantCloneException(e,
                        Util.getNonLocalizedString("DesktopEditFailed"),
                        Util.getString("ErrorInstantDesktopEdit"));
               }
            } else {
               try {
                  desktopService.create(ViewAPIHelper
                        .getInstantDesktopSpec(bean.getId(),
                              getNullIfBlank(bean.getDisplayName()),
                              getNullIfBlank(bean.getDescription()),
                              poolFolder, bean.isState(),
                              bean.getAutoLogoffAfterDisconnect(),
                              bean.getAutoLogoffMinute(),
                              bean.isAllowMultiSession(),
                              bean.isAllowReset(),
                              toFlashQuality(bean.getFlashQuality()),
                              toFlashThrottling(bean.getFlashThrottling()),
                              bean.getDefaultProtocol(),
                              bean.isAllowSelectProtocol(),
                              getThreeDRenderingMode(bean),
                              bean.getMonitorNum(), bean.getResolution(),
                              getNullIfBlank(bean.getvGPUGridProfile()),
                              isGRID, appblastAccess, false, null,
                              bean.getVcId(), bean.getFolderPath(),
                              bean.getResourcePoolPath(), datastores,
                              bean.getSviParentVMPath(),
                              bean.getSviParentSnapshotPath(),
                              bean.getSviParentSnapshotMOID(),
                              bean.isEnableProv(), bean.isStopProvOnErr(),
                              isVsanSelected,
                              bean.isMasterVMOnHighPerDatastore(),
                              mastervmDsPath, bean.isUseVAAI(), seSparseDisksEnabled, spaceReclamationThreshold, cbrcBlackoutString,
                              machineNamingPattern,
                              bean.getInitNumberOfDesktop(),
                              bean.getMaxNumberOfDesktop(),
                              bean.getSpareNumberOfDesktop(),
                              bean.isProvUpFront(),
                              bean.getTpsScopeOption(),
                              bean.getSviAdConfigEntryId(),
                              bean.getSviAdContainer(),
                              !bean.isAllowAccountCreation(),
                              bean.getCustomizationSpecName(),
                              getNullIfBlank(bean.getSviLogoffScript()),
                              getNullIfBlank(bean.getSviLogoffScriptParam()),
                              getNullIfBlank(bean.getSviPostSyncScript()),
                              getNullIfBlank(bean.getSviPostSyncScriptParam()),
                              useCBRC,
                              bean.getRestrictionTags(),
                              bean.getSelectedNetworkLabels(),
                              isNonPersistent, assignOnFirstLogin,
                              getNullIfBlank(bean.getCategoryFolderName()),
                              collaborationEnabled, bean.getShortcutCreationLocations(),
                              bean.isAddVirtualTPM(),
                              bean.getPrimingComputerAccount(),
                              bean.getRefreshOS(), bean.getRefreshOSEvery(),
                              bean.getRefreshOSAt(),
                              bean.getSupportedSessionType(),
                              bean.getEmptySessionTimeout(),
                              bean.getEmptySessionTimeoutMinutes(),
                              bean.isLogoffAfterEmptySessionTimeout()));
               } catch (EntityAlreadyExists eae) {
                  String message = Util.getString(
                        "DesktopAlreadyExists", bean.getId());
                  // FlexRemoteException is thrown from inside the inner try, so the sibling
                  // Throwable catch does not see it and it passes out to the outer handlers at the
                  // end of the method.
                  throw new FlexRemoteException(message, eae
                        .getLocalizedMessage());
               } catch (Throwable e) {
                  ffh.handleInstantCloneException(e,
                        Util.getNonLocalizedString("DesktopCreationFailed"),
                        Util.getString("ErrorInstantDesktopCreate"));
               }
            }
         } else {
            // The three counts are parsed here, so on-request pools rely on the "0" values set
            // earlier.
            if (!bean.isEditing()) {
               desktop = dm.addAutoDesktop(Util.getVDIContext(), DesktopPoolType
                     .getType(bean.getDesktopPoolType()), !bean.isState(), bean
                     .getId(), getNullIfBlank(bean.getDescription()),
                     getNullIfBlank(bean.getDisplayName()), bean.getVcId(), bean
                           .getFolderPath(), bean.getResourcePoolPath(), bean
                           .getTemplatePath(), bean
                           .getSelectedDatastorePaths(), 
                           getNullIfBlank(bean.getSelectedSDRSCluster()),
                           getCustomizationSpecName(bean),
                           Integer.parseInt(bean.getInitNumberOfDesktop()),
                           Integer.parseInt(bean.getMaxNumberOfDesktop()),
                           Integer.parseInt(bean.getSpareNumberOfDesktop()),
                           deletePolicy,
                           null,
                           bean.getNamingPattern(), toPowerPolicy(bean
                                 .getPowerPolicy()), bean.isEnableProv(), bean
                                 .isStopProvOnErr(), bean.isAddVirtualTPM(), !bean
                                 .getNoPowerOnVm(), // powerOnVm
                           false, // editing
                           bean.isAllowMultiSession(), bean.isAllowReset(),
                           autoLogoffSeconds, bean.getSVIDesktopInfo(), bean
                                 .isReuseVMNameAllowed(), remoteUeSetting,
                           poolFolder, poolState, assignOnFirstLogin,
                           getListImportBeEntries(bean.getUserEnteredVmText(),
                                 bean.getId(), isNonPersistent),
                           bean.getRestrictionTags(), multiMonSetting, isGRID,
                           bean.isUseVAAI(), useCBRC,
                           cbrcRegenIntervalMinutes, cbrcBlackouts,
                           cbrcDiskTypes,
                           seSparseDisksEnabled, 
                           spaceReclamationThreshold,
                           userRefitDesired,
                           null,
                           isVsanSelected,
                           bean.isOverrideGlobalMirageSettings(),
                           bean.getPoolMirageServerConfig(),
                           (TransparentPageSharingScope) tpsScopeConverter
                                 .getState(bean.getTpsScopeOption()),
                           getNullIfBlank(bean.getCategoryFolderName()), bean.getShortcutCreationLocations(), 
                           (SupportedSessionType) sessionTypeConverter.getState(bean.getSupportedSessionType()),
                           emptySessionTimeout, 
                           bean.isLogoffAfterEmptySessionTimeout() );
               logger
                     .info(Util.getNonLocalizedString("AddAutoDesktop", bean
                           .getId(), bean.getDisplayName()));
               // A null result from addAutoDesktop is reported as a system error and not thrown.
               if (desktop == null) {
                  ffh.systemError(Util.getString("OperationFail"));
               }
            } else {
               dm.updateAutoDesktop(Util.getVDIContext(), bean.getId(),
                     getNullIfBlank(bean.getDescription()), getNullIfBlank(bean
                           .getDisplayName()), !bean.isState(), bean
                           .getResourcePoolPath(), bean.getTemplatePath(), bean
                           .getSelectedDatastorePaths(), 
                           getNullIfBlank(bean.getSelectedSDRSCluster()),
                           getCustomizationSpecName(bean),
                           Integer.parseInt(bean.getInitNumberOfDesktop()),
                           Integer.parseInt(bean.getMaxNumberOfDesktop()),
                           Integer.parseInt(bean.getSpareNumberOfDesktop()),
                           deletePolicy,
                           null,
                           bean.getNamingPattern(), toPowerPolicy(bean.getPowerPolicy()), bean
                                 .isEnableProv(), bean.isStopProvOnErr(), bean
                                 .isAddVirtualTPM(), !bean.getNoPowerOnVm(), // powerOnVm
                           true, // editing
                           bean.isAllowMultiSession(), bean.isAllowReset(),
                           autoLogoffSeconds, bean.getSVIDesktopInfo(), bean
                                 .isReuseVMNameAllowed(), remoteUeSetting,
                           poolFolder, poolState, assignOnFirstLogin,
                           getListImportBeEntries(bean.getUserEnteredVmText(),
                                 bean.getId(), isNonPersistent),
                           bean.getRestrictionTags(), multiMonSetting, isGRID,
                           bean.isUseVAAI(), useCBRC,
                           cbrcRegenIntervalMinutes, cbrcBlackouts,
                           cbrcDiskTypes,
                           seSparseDisksEnabled, 
                           spaceReclamationThreshold,
                           userRefitDesired,
                           null,
                           isVsanSelected,
                           bean.isOverrideGlobalMirageSettings(),
                           bean.getPoolMirageServerConfig(),
                           (TransparentPageSharingScope) tpsScopeConverter
                                 .getState(bean.getTpsScopeOption()),
                           getNullIfBlank(bean.getCategoryFolderName()), bean.getShortcutCreationLocations(), 
                           (SupportedSessionType) sessionTypeConverter.getState(bean.getSupportedSessionType()),
                           emptySessionTimeout, 
                           bean.isLogoffAfterEmptySessionTimeout() );
               desktop = DesktopManager.getInstance().getDesktopById(
                     Util.getVDIContext(), bean.getId());
            }
         }
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "system");
      } catch (VCServerException e) {
         ffh.handleVCError(e, "system", new Object[] { getVcName(bean.getVcId()) });
      } catch (SVIException e) {
         // If an underlying SVI fault is present, the handler receives the exception's cause along
         // with the fault; otherwise it gets the SVIException itself.
         SviFault fault = e.getUnderlyingSviFault();
         if (fault == null) {
            ffh.handleSVIException(e, "system");
         } else {
            ffh.handleSVIFaultException(e.getCause(), fault, "system");
         }
      } catch (MalformedURLException e) {
         ffh.handleSVIBadURLException(e, "system");
      } catch (WebServiceException e) {
         ffh.handleSVIRemoteException(e, "system");
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e, "system",
               Util.getString("OperationFail"));
      } catch (UnsupportedOperationException uoe) {
         // As in the instant clone branch, the message is a resource key. This catch must stay
         // above the Throwable catch.
         String message = Util.getString(uoe.getMessage());
         ffh.userError(message, uoe);
      } catch (Throwable t) {
         ffh.handleGenericError(t, "system", t.getMessage());
      }
   }
}
