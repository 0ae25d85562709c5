package com.vmware.vdi.admin.ui;
import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.VCManager;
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
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.xml.ws.WebServiceException;

/**
 * Flex adaptor for DesktopBean
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final Logger b =
      ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
   private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();
   private static final ApplicationCName.ApplicationInfoCName d =
      new ApplicationCName.ApplicationInfoCName();
   private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();

   /**
    * getState is later called with the raw UI strings, so these labels must match what the UI
    * sends. The "PC-over-IP", "RDP" and "BLAST" literals further down rely on the same spellings.
    */
   private final Converter f =
      new Converter(Protocols.values(),
        new String[] {"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   private final Converter g =
      new Converter(FlashQuality.values(),
         new String[] {"noControl", "Low", "Medium", "High"});
   private final Converter h =
      new Converter(FlashThrottling.values(),
         new String[] {"Disabled", "Conservative", "Moderate", "Aggressive"});
   private final Converter i =
      new Converter(DesktopPool.PowerPolicy.values(),
         new String[] {"alwaysOn", "suspend", "powerOff", "noChange"});
   /**
    * "ManageUsingVC" is not one of these labels. j is only asked for a renderer when
    * include3dRendering is true, which rules that value out.
    */
   private final Converter j =
      new Converter(MultiMonSetting.Renderer3dType.values(),
         new String[] {"Software", "Hardware", "Automatic"});
   private final Converter k =
      new Converter(DesktopPool.TransparentPageSharingScope.values(),
         new String[] {"VM", "POOL", "POD", "GLOBAL"});


   /**
    * The raw list from getCbrcBlackouts() is cast to List<CBRCBlackouts> here and again in the
    * instant-clone branch. An element of another type throws ClassCastException inside the loop,
    * which the final Throwable catch reports as a generic error.
    */
   @SuppressWarnings("unchecked") // Cast from List to List<CBRCBlackouts>
   @Override
   public void saveAutoPool(AddPoolWizardDataHolderFormBean auto) {
      FlexFaultHandler handler = FlexFaultHandler.instance();
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();
         String vmFolder = auto.getPoolFolder();

         boolean useGrid = auto.isUseGRID();

         // determine whether the new desktop pool has the non-persist flag set
         // by looking if its type is non-persistent
         boolean isNonPersist;
         DesktopPool.Type type = DesktopPoolType.getType(auto.getDesktopPoolType());
         isNonPersist = type.getPersistence().equals(DesktopPool.Persistence.NonPersistent);

         //
         // determine the delete policy for non-persistent pools
         //
         DesktopPool.DeletePolicy deletePolicy = DesktopPool.DeletePolicy.Default;
         DesktopPool.Persistence persistence = type.getPersistence();
         DesktopPool.DesktopSource source = type.getSource();
         DesktopPool.DeliveryModel model = type.getModel();
         // Enum names are compared case-insensitively with the form value, so "refreshonuse" from
         // the UI still matches.
         String refreshOnUse = DesktopPool.DeletePolicy.RefreshOnUse.toString();
         if (persistence.equals(DesktopPool.Persistence.NonPersistent)) {
            if (source.equals(DesktopPool.DesktopSource.SVI)) {
               // SVI pools with the OnRequest model accept only RefreshOnUse. A DeleteOnUse
               // request from the form is ignored and leaves Default.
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
         // An empty monitor count means 0. A non-numeric value throws NumberFormatException before
         // anything is saved, and the Throwable catch at the end reports it.
         int maxMonitors = (!Util.isEmpty(auto.getMonitorNum())) ? Integer.parseInt(auto.getMonitorNum()) : 0;
         // GRID pools force "ManageUsingVC" back into the form bean. That makes include3dRendering
         // false, so no 3D settings are sent and multimonsetting stays default-constructed.
         if (useGrid) {
            auto.setThreeDRendering("ManageUsingVC");
         }
         boolean include3dRendering = !"ManageUsingVC".equals(auto.getThreeDRendering());
         // Monitor and 3D settings are only filled in for these three protocols, or when the user
         // may pick a protocol. Otherwise the default MultiMonSetting built above is passed on.
         if ("PC-over-IP".equals(auto.getDefaultProtocol())
                 || "RDP".equals(auto.getDefaultProtocol())
                 || "BLAST".equals(auto.getDefaultProtocol())
                 || auto.isAllowSelectProtocol()) {

            //
            // pass 3D rendering information to the backend only when
            // it is not managed through VC
            //
            if (include3dRendering) {
               // A renderer type is sent only when 3D is enabled; with 3D off the renderer is
               // null.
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
         VM.VmState initialVmState = VM.VmState.READY;

         // Maintenance as the starting state applies only to list-based pools; otherwise the
         // check-box is ignored and VMs start READY.
         if (auto.isStartInMaintenanceMode() && auto.isListBased()) {
            initialVmState = VM.VmState.MAINTENANCE;
         }

         // This must run before the Integer.parseInt calls on these fields below. OnRequest pools
         // always pass 0 for maximum and initial size whatever the form held.
         if (type.getModel() == DesktopPool.DeliveryModel.OnRequest) {
             auto.setMaxNumberOfDesktop("0");
             auto.setInitNumberOfDesktop("0");
         }

         boolean assignOnFirstLogin = auto.getAssignOnFirstLogin();
         // Non-persistent pools always assign on first login, overriding the form value.
         if (type.getPersistence().equals(DesktopPool.Persistence.NonPersistent)) {
            assignOnFirstLogin = true;
         }

         // For a new instant clone pool, CBRC follows the capability of the selected VC
         boolean isCbrc = auto.isUseCBRC();
         // Only when creating an instant-clone pool is the user's CBRC choice replaced by the VC's
         // capability. Edits and other pool types keep the form value.
         if (!auto.isEditing() &&
            (DesktopPool.Type.InstantNonPersistent.equals(type) ||
               DesktopPool.Type.InstantPersistent.equals(type) ||
               DesktopPool.Type.InstantTerminalServiceNonPersistent.equals(type))) {
            isCbrc = Util.isVcCbrcCapable(auto.getVcId());
         }

         // Use day in UI and minute in backend
         int cbdrRfreshInMinutes = auto.getCbrcRegenIntervalInDay() * 24 * 60;
         List<String> cbrcDiskTypes = new ArrayList<>(2);
         // Any other value, including null, leaves the list empty.
         if ("OS".equals(auto.getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
         } else if ("OS_AND_UDD".equals(auto.getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
            cbrcDiskTypes.add("UDD");
         }

         List<String> cbrcBlackouts = new ArrayList<>();
         // A null blackout list is sent as an empty list. Each entry may add several strings.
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

         // Starts from the form value. With VAAI, or when validation throws, this value is sent
         // unchanged.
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

               // On creation the validation result alone decides, ignoring the form choice. On
               // edit the form choice is kept only if validation passes.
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
         // 1.073741824E9 equals 2^30, so a size of 2 becomes 2147483648 bytes. The cast drops any
         // fractional byte.
         long thresholdInBytes = (long) (auto.getSeSparseThresholdSize() * 1.073741824E9);

         // This is a separate flag from useSeSparseDiskFormat. When it is off, the threshold is
         // sent as 0 whatever size was entered.
         if (!useSeSparseDisk) {
            thresholdInBytes = 0;
         }

         int minReadyVmForRefit = auto.getMinReadyVmsForRefit();


         if (a.isDebugEnabled()) {
            a.debug("saveAutoPool(...) SE Sparse settings,\n\tenabled:" +
               useSeSparseDiskFormat);
         }

         boolean vSANEnabled = auto.isVsanSelected();
         // The three instant-clone types take the else branch at the end; all other pool types are
         // saved through DesktopManager.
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
               // This is logged before the null check, so it appears even when addAutoDesktop
               // returns null.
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
            boolean appblastAccess = auto.getAppblastAccess();
            boolean collaborationEnabled = auto.isCollaborationEnabled();
            boolean useVAAIClone = auto.isUseVAAI();
            boolean masterVmOnHiPerf = auto.isMasterVMOnHighPerDatastore();
            String masterVmHiPerfPath = null;
            List<DataStore> dataStores = auto.getSelectedDatastores();
            // it.remove() is used because removing through the list while iterating would throw
            // ConcurrentModificationException. With a master on the high-performance datastore,
            // every MASTER entry is dropped from the pool datastores, and the last one's path is
            // kept.
            for (Iterator<DataStore> it = dataStores.iterator(); it.hasNext();) {
               DataStore ds = it.next();
               if (masterVmOnHiPerf && "MASTER".equalsIgnoreCase(ds.getUseFor())) {
                  // If master is on high perf it will not be included in pool datastores
                  masterVmHiPerfPath = ds.getRealPath();
                  it.remove();
               }
            }
            List<String> cbrcBlackoutStrings = new ArrayList<>();
            if (auto.getCbrcBlackouts() != null) {
               for (CBRCBlackouts cbrcBackoutsTemp : (List<CBRCBlackouts>) auto.getCbrcBlackouts()) {
                  cbrcBlackoutStrings.addAll(cbrcBackoutsTemp.toStringList());
               }
            }

            // List-based pools send no naming pattern.
            String namingPattern = null;
            if (!auto.isListBased()) {
               namingPattern = auto.getNamingPattern();
            }
            Connection conn = ConnectionUtil.getConnection();
            Desktop desktop = (Desktop) conn.get(Desktop.class);
            // Edit failures of any kind are handled here and never reach the outer catch blocks.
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
                  desktopInfo.update(desktop);
               } catch (Throwable ex) {
                  handler.handleInstantCloneException(ex, Util.getNonLocalizedString("DesktopEditFailed"), Util.getString("ErrorInstantDesktopEdit"));
               }
            } else {
               try {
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
                  // The FlexRemoteException is thrown inside the outer try, so the final Throwable
                  // catch passes it to handleGenericError.
                  String errMessage = Util.getString("DesktopAlreadyExists", auto.getId());
                  String details = e.getLocalizedMessage();
                  throw new FlexRemoteException(errMessage, details);
               } catch (Throwable e) {
                  // Any other creation failure is handled here, like the edit path.
                  handler.handleInstantCloneException(e, Util.getNonLocalizedString("DesktopCreationFailed"), Util.getString("ErrorInstantDesktopCreate"));
               }
            }
         }
      } catch (ADAMServerException ex) {
         handler.handleADAMError(ex, "system");
      } catch (VCServerException ex) {
         // The VC name is looked up again for the error message; auto is still in scope here.
         handler.handleVCError(ex, "system", new Object[]{getVcName(auto.getVcId())});
      } catch (SVIException sviException) {
         SviFault sviFault = sviException.getUnderlyingSviFault();
         // SVI exceptions with an underlying fault are reported from that fault and the cause;
         // those without one use the plain SVI handler.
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

}
