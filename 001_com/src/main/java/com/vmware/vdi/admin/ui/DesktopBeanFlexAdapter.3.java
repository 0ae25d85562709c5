package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.MultiMonSetting.Renderer3dType;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.FolderTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.AdobeFlashSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopBase;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RDSDesktopSpec;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient.DesktopInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * Adapter between the Flex admin UI and the desktop pool back end. Back-end faults go to
 * FlexFaultHandler or are rethrown as FlexRemoteException, so the UI gets a localized message.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter
{
    private static Logger a             = Logger.getLogger(DesktopBeanFlexAdapter.class);
    private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
    private static final String c    = DesktopBeanFlexAdapter.class.getSimpleName();
    private static final ApplicationCName.ApplicationInfoCName d = new ApplicationCName.ApplicationInfoCName();
    private static final FarmCName.FarmInfoCName e    = new FarmCName.FarmInfoCName();

    /**
     * These labels are the strings the form bean carries. For example, saveDesktop tests
     * "PC-over-IP", "RDP" and "BLAST", and b() parses the same power labels as i. Keep each label
     * list in line with the enum it is built from.
     */
    private final Converter f          = new Converter(
                                                               Protocols.values(),
                                                               new String[] { "RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN" });
    private final Converter g      = new Converter(FlashQuality.values(),
                                                               new String[] { "noControl", "Low", "Medium", "High" });
    private final Converter h   = new Converter(FlashThrottling.values(),
                                                               new String[] { "Disabled", "Conservative", "Moderate", "Aggressive" });
    private final Converter i       = new Converter(
                                                               PowerPolicy.values(),
                                                               new String[] { "alwaysOn", "suspend", "powerOff", "noChange" });
    private final Converter j        = new Converter(Renderer3dType.values(),
                                                               new String[] { "Software", "Hardware", "Automatic" });
    private final Converter k          = new Converter(
                                                               TransparentPageSharingScope.values(),
                                                               new String[] { "VM", "POOL", "POD", "GLOBAL" });

    @Override
    public List getFolderTree(String vcId, String path, DesktopPoolType desktopPoolType, boolean nodeChildrenOnly)
    {
        // An unknown pool type maps to null and is rejected here, before any vCenter lookup is
        // made.
        DesktopPool.Type desktopType = DesktopPoolType.getType(desktopPoolType);
        if (desktopType == null) {
            throw new FlexRemoteException( desktopPoolType + " is not a valid type", "system", null);
        }
        VCManager vcm = VCManager.getInstance();
        // Stays empty when nodeChildrenOnly is true, so that case returns an empty list even
        // though the folder was still looked up.
        List flexFolderNodes = new ArrayList(1);
        InventoryNode fol = null;
        try {
            fol = vcm.getVmFolderFromVC(Util.getVDIContext(), vcId, path, null, desktopType);
            List nodeClasses = new ArrayList();
            nodeClasses.add(InventoryFolderNode.class);
            nodeClasses.add(InventoryDatacenterNode.class);
            // The folder lookup above always runs, so an invalid vcId or path still reaches the
            // fault handlers even when no tree is built.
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
        // Reached only after one of the handlers above has returned without throwing.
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
            return vcm.isVcPathTaken(vdic, vcId, path, name);
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] { getVcName(vcId) });
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        // Reached only after a handled fault, so false here does not mean the path is free.
        return false;
    }

    @Override
    public ArrayList getVms(DesktopPoolType desktopPoolType, String vcId, Boolean isFullClone)
    {
        // isFullClone must not be null, because it is unboxed when passed to getVmsForType. A type
        // that maps to null is passed on unchecked.
        DesktopPool.Type type = DesktopPoolType.getType(desktopPoolType);
        return getVmsForType(type, vcId, isFullClone);
    }

    @Override
    public ArrayList getVmsForType(DesktopPool.Type desktopType, String vcId, boolean isFullClone)
    {
        ArrayList array = new ArrayList();
        VCManager vcm;
        try {
            vcm = VCManager.getInstance();
            List vms = vcm.getVMsFromVC(Util.getVDIContext(), vcId, desktopType, isFullClone);

            // now wrap the VMs (these are exposed to the UI)
            for (int i = 0; i < vms.size(); i++) {
                // Every element is cast to InventoryNode. A different element type ends up in the
                // generic handler below.
                array.add(new VMWrapper((InventoryNode) vms.get(i)));
            }

        } catch (VcNotInCacheException e) {
            // Caught before the generic Exception so the cache miss reaches the UI with its own
            // message, not the generic GettingVMError text.
            throw new FlexRemoteException(e.getMessage());
        } catch (Exception e) {
            // After a failure part way through the loop, the returned array still holds the VMs
            // wrapped before it.
            FlexFaultHandler.instance().handleGenericError(e, "system",
                    Util.getString("GettingVMError"));
        }
        return array;
    }

    /**
     * Maps a power policy label to PowerPolicy, where "noChange" means RemainOn. Null or unknown
     * labels give null.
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
     * Returns the auto logoff minutes: -1 for "Immediately", 0 for "Never" or any unknown option,
     * and the parsed minutes for "After" ("After" with "30" gives 30). A null option throws
     * NullPointerException, and a non-numeric minute value throws NumberFormatException.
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

    @Override
    public void updateRDSDesktop(AddPoolWizardDataHolderFormBean bean)
    {
        Connection conn = ConnectionUtil.getConnection();
        Desktop svc = conn.get(Desktop.class);
        try {
            DesktopDetailBeanFlexAdapter da = new DesktopDetailBeanFlexAdapter();
            // The bean id is first resolved through the summary view, and that view's id is used
            // to fetch the current DesktopInfo. Only the fields set below change on update.
            DesktopInfo info = svc.get(da.getDesktopSummaryView(bean.getId()).getId());
            DesktopInfoClient infoClient = new DesktopInfoClient(info);

            // Empty strings are stored as null rather than as empty values.
            infoClient.getBase().setDescription(Util.convertEmptyStringToNull(bean.getDescription()));
            infoClient.getBase().setDisplayName(Util.convertEmptyStringToNull(bean.getDisplayName()));
            infoClient.getDesktopSettings().setEnabled(bean.isState());
            infoClient.getDesktopSettings().setConnectionServerRestrictions(bean.getRestrictionTags());
            infoClient.getDesktopSettings().setCategoryFolderName(bean.getCategoryFolderName());
            infoClient.getDesktopSettings().setClientRestrictions(bean.isClientRestrictions());

            infoClient.getDesktopSettings().getFlashSettings().setQuality(c(bean.getFlashQuality()));
            infoClient.getDesktopSettings().getFlashSettings().setThrottling(d(bean.getFlashThrottling()));

            // Shortcut locations are kept only when a category folder is set. Without one they are
            // cleared.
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
            DesktopSpec spec = new DesktopSpec();
            spec.type = "RDS";
            spec.base = new DesktopBase();
            spec.base.name = bean.getId();
            spec.base.description = bean.getDescription();
            spec.base.displayName = bean.getDisplayName();
            // The new pool is placed in the access group of its farm's folder, so a farm without
            // farm data fails here.
            spec.base.accessGroup = new AccessGroupId(bean.getFarm().getFarmData().getViewFolderId());
            spec.desktopSettings = new DesktopSettings();
            spec.desktopSettings.enabled = bean.isState();
            // toArray needs non-null tag and shortcut lists. A null list fails here and is
            // reported as a failed add.
            spec.desktopSettings.connectionServerRestrictions = (String[]) bean.getRestrictionTags().toArray(new String[0]);
            spec.desktopSettings.categoryFolderName = bean.getCategoryFolderName();
            spec.desktopSettings.clientRestrictions = bean.isClientRestrictions();
            spec.desktopSettings.shortcutLocations = (String[]) bean.getShortcutCreationLocations().toArray(new String[0]);

            spec.desktopSettings.flashSettings = new AdobeFlashSettings();
            spec.desktopSettings.flashSettings.quality = c(bean.getFlashQuality());
            spec.desktopSettings.flashSettings.throttling = d(bean.getFlashThrottling());

            spec.rdsDesktopSpec = new RDSDesktopSpec();
            spec.rdsDesktopSpec.farm = new FarmId(bean.getFarm().getId());
            // Creation happens only after the whole spec is built, so any earlier failure leaves
            // nothing behind.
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
     * Maps the form's Flash quality label to the service value, for example "noControl" to
     * "NO_CONTROL". Unknown labels give null, and a null label throws NullPointerException from
     * the String switch.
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
     * Same mapping for Flash throttling labels, for example "Moderate" to "MODERATE". Unknown
     * labels give null, and null throws.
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

    @Override
    public void saveDesktop (AddPoolWizardDataHolderFormBean bean) {
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            DesktopManager desktopManager = DesktopManager.getInstance();

            com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
            final String poolFolder = bean.getPoolFolder();
            final boolean useGRID      = bean.isUseGRID();

            final boolean disabled;
            // The bean holds the enabled state, while the back end takes the opposite flag.
            if (!bean.isState()) {
                disabled = true;
            } else {
                disabled = false;
            }
            final int autoLogoffMinutes = DesktopBeanFlexAdapter.a(bean);

            final RemoteUeSetting ueSetting = new RemoteUeSetting();
            // Each getState result is cast to its enum. An unmatched label or a wrong type ends in
            // the generic handler.
            ueSetting.setDefaultProtocol((Protocols)f.getState(bean.getDefaultProtocol()));
            ueSetting.setAllowProtocolOverride(bean.isAllowSelectProtocol());
            ueSetting.setFlashQualityLevel((FlashQuality)g.getState(bean.getFlashQuality()));
            ueSetting.setFlashThrottlingLevel((FlashThrottling)h.getState(bean.getFlashThrottling()));
            ueSetting.setAppblastAccess(bean.getAppblastAccess());
            ueSetting.setCollaborationEnabled(bean.isCollaborationEnabled());

            // 3D settings
            MultiMonSetting threeDSetting = null;
            // This default setting is what gets sent whenever the manual 3D branch below does not
            // replace it.
            threeDSetting = new MultiMonSetting();
            // Must run before the 3D check below. Forcing "ManageUsingVC" makes notManagedUsingVC
            // false, so a GRID pool always keeps the default 3D setting.
            if (useGRID) {
                bean.setThreeDRendering("ManageUsingVC");
            }

            if (bean.getIsManualDesktop()) {
                // Get the Monitor count. If not defined set this to 0.
                int monitorNum = 0;
                if (!Util.isEmpty(bean.getMonitorNum())) {
                    // A non-numeric monitor count throws NumberFormatException, which the generic
                    // handler reports.
                    monitorNum = Integer.parseInt(bean.getMonitorNum());
                }
                final boolean notManagedUsingVC = (!"ManageUsingVC".equals(bean.getThreeDRendering()));
                // 3D and monitor settings apply only when the default protocol is PC-over-IP, RDP
                // or BLAST, or when users may choose the protocol. Rendering must also not be left
                // to vCenter.
                if (("PC-over-IP".equals(bean.getDefaultProtocol()) ||
                        "RDP".equals(bean.getDefaultProtocol()) ||
                        "BLAST".equals(bean.getDefaultProtocol()) ||
                        bean.isAllowSelectProtocol()) && notManagedUsingVC) {
                    // A renderer is passed only when 3D is enabled. Otherwise it is null.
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
            // Days become minutes, so 7 days gives 7 * 24 * 60 = 10080.
            final int cbrcRegenInMns   = bean.getCbrcRegenIntervalInDay() * 24 * 60;
            final List<String> cbrcDisks = new ArrayList<>(2);
            // "OS" gives [OS], "OS_AND_UDD" gives [OS, UDD], and any other value gives an empty
            // list.
            if ("OS".equals(bean.getCbrcDiskTypes())) {
                cbrcDisks.add("OS");
            } else if ("OS_AND_UDD".equals(bean.getCbrcDiskTypes())) {
                cbrcDisks.add("OS");
                cbrcDisks.add("UDD");
            }
            final List<String> cbrcBlackouts = new ArrayList<>();
            if (bean.getCbrcBlackouts() != null) {
                // Each blackout is flattened into its string form, one list for all of them.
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

            // Creation is handled first and editing in the else branch. Both use the settings
            // built above.
            if (!bean.isEditing()) {
                // if === create ====

                if (bean.getIsManualDesktop()) {
                    // add the manual desktop.
                    DesktopPool.Persistence persistence;
                    // On create, persistence follows the dedicated flag. The update path logs by
                    // the pool type's persistence instead.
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
                        // Audit key chosen by the dedicated flag, matching the persistence passed
                        // above.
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
                        String auditLogMessage = bean.getIsDedicated() ? "AddNonVCPersistentManualDesktop" : "AddNonVCNonPersistentManualDesktop";
                        a.info(Util.getNonLocalizedString(auditLogMessage, bean.getId(), bean.getDisplayName()));
                    }
                }

                // A create request for a non-manual pool never sets desktop, so it ends here as
                // OperationFail, as does a null result from the manager.
                if (desktop == null) {
                    ffh.systemError(Util.getString("OperationFail"));
                }
            } else {
                // if === update ====

                if (!bean.getIsManualDesktop()) {
                    // Only manual desktops are updated here. Other types return with no change and
                    // no log entry. In the update below, the TPS scope is sent only for VC-managed
                    // pools and is null otherwise.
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
                // The audit key depends on the pool type's persistence name and on VC management.
                // Unmanaged non-persistent pools, and any unmatched persistence, fall to the last
                // branch.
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
            // ADAM and vCenter faults are caught before the generic handler so each is reported
            // with its own message. The vCenter one names the server.
            ffh.handleADAMError(e, "system");
        } catch (VCServerException e) {
            ffh.handleVCError(e, "system",
                    new Object[] { getVcName(bean.getVcId()) });
        } catch (Exception e) {
            ffh.handleGenericError(e, "system", null);
        }
    }


}
