package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop$FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop$FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop$Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$SupportedSessionType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Type;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.MultiMonSetting$Renderer3dType;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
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
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$AdobeFlashSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopBase;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$RDSDesktopSpec;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient$DesktopInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName$ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName$DesktopSummaryViewCName;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;

/**
 * Flex-facing adapter for desktop pool operations. It turns form values into backend types and
 * reports failures through FlexFaultHandler or FlexRemoteException.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
    private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
    private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
    private static final String className = DesktopBeanFlexAdapter.class.getSimpleName();
    private static final ApplicationCName$ApplicationInfoCName applicationInfoCName = new ApplicationCName$ApplicationInfoCName();
    private static final DesktopCName$DesktopSummaryViewCName desktopSummaryViewCName = new DesktopCName$DesktopSummaryViewCName();

    /**
     * The labels are the strings the form sends. Line 289 compares getDefaultProtocol() with
     * "PC-over-IP", "RDP" and "BLAST", so a renamed label must change there too.
     */
    private final Converter protocolConverter = new Converter(Desktop$Protocols.values(),
            new String[] { "RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN" });
    private final Converter flashQualityConverter = new Converter(Desktop$FlashQuality.values(),
            new String[] { "noControl", "Low", "Medium", "High" });
    private final Converter flashThrottlingConverter = new Converter(Desktop$FlashThrottling.values(), new String[] { "Disabled", "Conservative", "Moderate", "Aggressive" });
    /**
     * "ManageUsingVC" is not among these labels; saveDesktop never passes it to this converter
     * because without3d skips that branch.
     */
    private final Converter renderer3dConverter = new Converter(MultiMonSetting$Renderer3dType.values(), new String[] { "Software", "Hardware", "Automatic" });
    private final Converter tpsScopeConverter = new Converter(DesktopPool$TransparentPageSharingScope.values(), new String[] { "VM", "POOL", "POD", "GLOBAL" });
    private final Converter sessionTypeConverter = new Converter(DesktopPool$SupportedSessionType.values(),
            new String[] { "Desktop", "Application", "Desktop_And_Application" });

    @Override
    public boolean isVcPathTaken(String vcId, String folderPath, String name) {
        if (logger.isDebugEnabled()) {
            logger.debug("vcId: " + vcId + "folderPath: " + folderPath + ", name: " + name);
        }
        VCManager vcManager = VCManager.getInstance();
        VDIContext ctx = Util.getVDIContext();
        try {
            return vcManager.isVcPathTaken(ctx, vcId, folderPath, name);
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system",
                    new Object[] { DesktopBeanFlexAdapter.getVcName(vcId) });
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        // Reached only when the fault handler returns instead of throwing; the path is then
        // reported as not taken.
        return false;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public ArrayList getVms(DesktopPoolType desktopType, String vcId, Boolean selectOnlyInstantCloneInfraVMs) {
        DesktopPool$Type poolType = DesktopPoolType.getType(desktopType);
        // A null Boolean throws NullPointerException on unboxing.
        return getVmsForType(poolType, vcId, selectOnlyInstantCloneInfraVMs.booleanValue());
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public ArrayList getVmsForType(DesktopPool$Type desktopType, String vcId, boolean selectOnlyInstantCloneInfraVMs) {
        ArrayList result = new ArrayList();
        try {
            VCManager vcManager = VCManager.getInstance();
            List<InventoryNode> vms = vcManager.getVMsFromVC(Util.getVDIContext(), vcId, desktopType, selectOnlyInstantCloneInfraVMs);
            for (int i = 0; i < vms.size(); i++) {
                result.add(new VMWrapper(vms.get(i)));
            }
        } catch (VcNotInCacheException e) {
            // Cache misses go back to the client with their own message instead of the generic VM
            // error; this catch must stay above the catch of Exception.
            throw new FlexRemoteException(e.getMessage());
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "system",
                    Util.getString("GettingVMError"));
        }
        // After a handled error the list is empty or only partly filled.
        return result;
    }

    /**
     * "noChange" maps to RemainOn. Null or any other value gives null, which is passed on as the
     * pool's power policy.
     */
    private static DesktopPool$PowerPolicy toPowerPolicy(String policy) {
        if ("alwaysOn".equals(policy)) {
            return DesktopPool$PowerPolicy.AlwaysOn;
        } else if ("suspend".equals(policy)) {
            return DesktopPool$PowerPolicy.Suspend;
        } else if ("noChange".equals(policy)) {
            return DesktopPool$PowerPolicy.RemainOn;
        } else if ("powerOff".equals(policy)) {
            return DesktopPool$PowerPolicy.PowerOff;
        } else {
            return null;
        }
    }

    /**
     * Encodes the choice as minutes: -1 means immediately, 0 means never, N means after N minutes.
     * A null option throws NullPointerException. A blank or non-numeric minute count throws
     * NumberFormatException. Any other option falls back to 0, the same as Never.
     */
    private static int getAutoLogoffMinutes(AddPoolWizardDataHolderFormBean addPoolHolder) {
        String option = addPoolHolder.getAutoLogoffAfterDisconnect();
        if (option.equals("After")) {
            String minutes = addPoolHolder.getAutoLogoffMinute();
            return Integer.parseInt(minutes);
        } else if (option.equals("Immediately")) {
            return -1;
        } else if (option.equals("Never")) {
            return 0;
        } else {
            // should never happen
            return 0;
        }
    }

    /**
     * Uses the same minute encoding as getAutoLogoffMinutes: -1, 0 or N.
     */
    private static int getEmptySessionTimeoutMinutes(AddPoolWizardDataHolderFormBean addPoolHolder) {
        // Without application remoting the timeout falls back to one minute
        if (!addPoolHolder.isAppRemotingEnabled()) {
            return 1;
        }

        String option = addPoolHolder.getEmptySessionTimeout();
        if (option.equals("After")) {
            String minutes = addPoolHolder.getEmptySessionTimeoutMinutes();
            return Integer.parseInt(minutes);
        } else if (option.equals("Immediate")) {
            return -1;
        } else if (option.equals("Never")) {
            return 0;
        } else {
            // should never happen
            return 0;
        }
    }

    @Override
    public void updateRDSDesktop(AddPoolWizardDataHolderFormBean addPoolHolder) {
        // The current desktop info is fetched and only the fields set below are changed on it
        // before update. The rest are sent back as they were read.
        Connection conn = ConnectionUtil.getConnection();
        Desktop desktop_client = (Desktop) conn.get(Desktop.class);
        try {
            DesktopDetailBeanFlexAdapter detailBeanAdapter = new DesktopDetailBeanFlexAdapter();
            // The form holds the pool name; the summary view resolves it to the id needed for the
            // fetch.
            Desktop$DesktopInfo desktopInfo = desktop_client.get(detailBeanAdapter.getDesktopSummaryView(addPoolHolder.getId()).getId());
            DesktopClient$DesktopInfoClient client = new DesktopClient$DesktopInfoClient(desktopInfo);
            // Empty description or display name is stored as null.
            client.getBase().setDescription(Util.convertEmptyStringToNull(addPoolHolder.getDescription()));
            client.getBase().setDisplayName(Util.convertEmptyStringToNull(addPoolHolder.getDisplayName()));
            client.getDesktopSettings().setEnabled(addPoolHolder.isState());
            client.getDesktopSettings().setConnectionServerRestrictions(addPoolHolder.getRestrictionTags());
            client.getDesktopSettings().setCategoryFolderName(addPoolHolder.getCategoryFolderName());
            client.getDesktopSettings().setClientRestrictions(addPoolHolder.isClientRestrictions());
            client.getDesktopSettings().setAllowMultipleSessionsPerUser(addPoolHolder.isAllowMultiSession());
            client.getDesktopSettings().getFlashSettings().setQuality(toFlashQuality(addPoolHolder.getFlashQuality()));
            client.getDesktopSettings().getFlashSettings().setThrottling(toFlashThrottling(addPoolHolder.getFlashThrottling()));
            // Shortcut locations are kept only when a category folder is set; otherwise they are
            // cleared.
            if (StringUtils.isNotEmpty(addPoolHolder.getCategoryFolderName())) {
                client.getDesktopSettings().setShortcutLocations(addPoolHolder.getShortcutCreationLocations());
            } else {
                client.getDesktopSettings().setShortcutLocations(null);
            }

            client.update(desktop_client);
            logger.info(Util.getNonLocalizedString("UpdateRDSDesktop", addPoolHolder.getId(), addPoolHolder.getDisplayName()));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("ErrorUpdatingRDSDesktopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolUpdateFailed", addPoolHolder.getId()));
        }
    }

    @Override
    public void saveRDSDektop(AddPoolWizardDataHolderFormBean addPoolHolder) {
        Desktop desktop_client = (Desktop) ConnectionUtil.getService(Desktop.class);
        try {
            Desktop$DesktopSpec desktopSpec = new Desktop$DesktopSpec();
            desktopSpec.type = "RDS";
            desktopSpec.base = new Desktop$DesktopBase();
            desktopSpec.base.name = addPoolHolder.getId();
            // Description and display name are passed as entered, empty strings included, unlike
            // updateRDSDesktop.
            desktopSpec.base.description = addPoolHolder.getDescription();
            desktopSpec.base.displayName = addPoolHolder.getDisplayName();
            // The new pool's access group is the view folder of the chosen farm.
            desktopSpec.base.accessGroup = new AccessGroupId(addPoolHolder.getFarm().getFarmData().getViewFolderId());
            desktopSpec.desktopSettings = new Desktop$DesktopSettings();
            desktopSpec.desktopSettings.enabled = addPoolHolder.isState();
            // toArray(new String[0]) yields a String[] sized to the list; a null list throws
            // NullPointerException, reported as the generic failure.
            desktopSpec.desktopSettings.connectionServerRestrictions = (String[]) addPoolHolder.getRestrictionTags().toArray(new String[0]);
            desktopSpec.desktopSettings.categoryFolderName = addPoolHolder.getCategoryFolderName();
            desktopSpec.desktopSettings.clientRestrictions = addPoolHolder.isClientRestrictions();
            desktopSpec.desktopSettings.allowMultipleSessionsPerUser = addPoolHolder.isAllowMultiSession();
            // Shortcut locations are set here whether or not a category folder is given.
            desktopSpec.desktopSettings.shortcutLocations = (String[]) addPoolHolder.getShortcutCreationLocations().toArray(new String[0]);
            desktopSpec.desktopSettings.flashSettings = new Desktop$AdobeFlashSettings();
            desktopSpec.desktopSettings.flashSettings.quality = toFlashQuality(addPoolHolder.getFlashQuality());
            desktopSpec.desktopSettings.flashSettings.throttling = toFlashThrottling(addPoolHolder.getFlashThrottling());

            desktopSpec.rdsDesktopSpec = new Desktop$RDSDesktopSpec();
            desktopSpec.rdsDesktopSpec.farm = new FarmId(addPoolHolder.getFarm().getId());

            desktop_client.create(desktopSpec);
            logger.info(Util.getNonLocalizedString("AddRDSDektopPool", addPoolHolder.getId(),
                addPoolHolder.getDisplayName(), addPoolHolder.getFarm().getFarmData().getName()));
        } catch (InvalidRequest e) {
            logger.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", addPoolHolder.getId()));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", addPoolHolder.getId()));
        }
    }

    /**
     * Maps the form's flash quality label to the upper-case name in the RDS desktop settings. An
     * unknown label gives null. A null label throws NullPointerException from the String switch,
     * and the caller turns that into its failure exception.
     */
    private static String toFlashQuality(String quality) {
        switch (quality) {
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
     * Same mapping as toFlashQuality, for throttling labels; unknown gives null and null input
     * throws NullPointerException.
     */
    private static String toFlashThrottling(String throttling) {
        switch (throttling) {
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
    public void saveDesktop(AddPoolWizardDataHolderFormBean addPoolHolder) {
        FlexFaultHandler fh = FlexFaultHandler.instance();
        try {
            DesktopManager desktopManager = DesktopManager.getInstance();
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
            String desktopId = addPoolHolder.getId();
            String desktopDesc = addPoolHolder.getDescription();
            String displayName = addPoolHolder.getDisplayName();
            String powerPolicy = addPoolHolder.getPowerPolicy();
            // The value read from isUseGRID is the flag passed on as enableVAAI.
            boolean enableVAAI = addPoolHolder.isUseGRID();
            String poolFolder = addPoolHolder.getPoolFolder();
            boolean disable = !addPoolHolder.isState();
            // Both timeouts are parsed before any create or update call, so a bad minute value
            // aborts the save before anything is written.
            int autoLogoffMinutes = getAutoLogoffMinutes(addPoolHolder);
            int emptySessionTimeoutMinutes = getEmptySessionTimeoutMinutes(addPoolHolder);

            RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
            remoteUeSetting.setDefaultProtocol((Desktop$Protocols) protocolConverter.getState(addPoolHolder.getDefaultProtocol()));
            remoteUeSetting.setAllowProtocolOverride(addPoolHolder.isAllowSelectProtocol());
            remoteUeSetting.setFlashQualityLevel((Desktop$FlashQuality) flashQualityConverter.getState(addPoolHolder.getFlashQuality()));
            remoteUeSetting.setFlashThrottlingLevel(
                (Desktop$FlashThrottling) flashThrottlingConverter.getState(addPoolHolder.getFlashThrottling()));
            remoteUeSetting.setAppblastAccess(addPoolHolder.getAppblastAccess());
            remoteUeSetting.setCollaborationEnabled(addPoolHolder.isCollaborationEnabled());

            MultiMonSetting multiMonSetting = new MultiMonSetting();
            // The form's own 3D rendering value is overwritten here, so the caller sees
            // "ManageUsingVC" afterwards. The value also makes without3d true below, so the pool
            // keeps the default MultiMonSetting from the line above.
            if (enableVAAI) {
                addPoolHolder.setThreeDRendering("ManageUsingVC");
            }
            if (addPoolHolder.getIsManualDesktop()) {
                // An empty monitor count means 0; a non-numeric count throws
                // NumberFormatException.
                int maxNumOfMonitors = Util.isEmpty(addPoolHolder.getMonitorNum()) ? 0 : Integer.parseInt(addPoolHolder.getMonitorNum());
                boolean without3d = "ManageUsingVC".equals(addPoolHolder.getThreeDRendering());

                // Custom display settings apply only when the default protocol is PCoIP, RDP or
                // BLAST, or when users may pick the protocol, and 3D is not managed by VC.
                // Otherwise the default MultiMonSetting is sent.
                if (("PC-over-IP".equals(addPoolHolder.getDefaultProtocol()) || "RDP".equals(addPoolHolder.getDefaultProtocol())
                        || "BLAST".equals(addPoolHolder.getDefaultProtocol()) || addPoolHolder.isAllowSelectProtocol()) && !without3d) {
                    // The renderer type is only resolved when 3D is enabled; otherwise null is
                    // passed.
                    if (addPoolHolder.getEnable3d()) {
                        multiMonSetting = new MultiMonSetting(maxNumOfMonitors, addPoolHolder.getResolution(), addPoolHolder.getEnable3d(),
                            addPoolHolder.getVramSize(), (MultiMonSetting$Renderer3dType) renderer3dConverter.getState(addPoolHolder
                                    .getThreeDRendering()));
                    } else {
                        multiMonSetting = new MultiMonSetting(maxNumOfMonitors, addPoolHolder.getResolution(),
                            addPoolHolder.getEnable3d(), addPoolHolder.getVramSize(), null);
                    }
                }
            }

            final boolean useCBRC = addPoolHolder.isUseCBRC();

            // convert days to minutes
            final int cbrcRegenIntervalMinutes = 24 * 60 * addPoolHolder.getCbrcRegenIntervalInDay();

            // Any other value, including null, leaves the list empty; "OS_AND_UDD" gives ["OS",
            // "UDD"].
            List<String> cbrcDiskTypes = new ArrayList<String>(2);
            if ("OS".equals(addPoolHolder.getCbrcDiskTypes())) {
                cbrcDiskTypes.add("OS");
            } else if ("OS_AND_UDD".equals(addPoolHolder.getCbrcDiskTypes())) {
                cbrcDiskTypes.add("OS");
                cbrcDiskTypes.add("UDD");
            }

            // flatten the blackout periods into a list of strings
            List<String> cbrcBlackoutList = new ArrayList<String>();
            @SuppressWarnings("unchecked")
            List<CBRCBlackouts> blackoutList = addPoolHolder.getCbrcBlackouts();
            // A null blackout list is sent as an empty list.
            if (blackoutList != null) {
                for (CBRCBlackouts bo : blackoutList) {
                    cbrcBlackoutList.addAll(bo.toStringList());
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("saveDesktop(..) CBRC settings," + "\n\tenabled: " + useCBRC + "\n\trefresh in minutes: " + cbrcRegenIntervalMinutes
                    + "\n\tdisk types: " + cbrcDiskTypes + "\n\tblackouts: " + cbrcBlackoutList);
            }

            // Only manual pools are created here. For any other pool type desktop stays null and
            // the check below reports OperationFail.
            if (!addPoolHolder.isEditing()) {
                /* Create a desktop pool */
                if (addPoolHolder.getIsManualDesktop()) {
                    // Persistence follows the dedicated choice on the form.
                    DesktopPool$Persistence persistence = addPoolHolder.getIsDedicated() ? DesktopPool$Persistence.Persistent
                            : DesktopPool$Persistence.NonPersistent;
                    if (addPoolHolder.isVcManaged()) {
                        desktop = desktopManager.addManualDesktop(Util.getVDIContext(), desktopId, desktopDesc, displayName, disable,
                            toPowerPolicy(powerPolicy), addPoolHolder.getVcId(),
                            getVmNodesByIds(addPoolHolder.getSelectedVMs(), addPoolHolder.getVcId(),
                                DesktopPoolType.getType(addPoolHolder.getDesktopPoolType()), enableVAAI),
                            addPoolHolder.isAllowReset(), autoLogoffMinutes, addPoolHolder.isAllowMultiSession(), persistence, remoteUeSetting,
                            poolFolder, addPoolHolder.getRestrictionTags(), addPoolHolder.getAssignOnFirstLogin(), multiMonSetting, enableVAAI,
                            useCBRC, cbrcRegenIntervalMinutes, cbrcBlackoutList, cbrcDiskTypes, addPoolHolder.isOverrideGlobalMirageSettings(),
                            addPoolHolder.getPoolMirageServerConfig(), (DesktopPool$TransparentPageSharingScope) tpsScopeConverter.getState(addPoolHolder.getTpsScopeOption()),
                            addPoolHolder.getCategoryFolderName(), addPoolHolder.getShortcutCreationLocations(), (DesktopPool$SupportedSessionType) sessionTypeConverter
                                .getState(addPoolHolder.getSupportedSessionType()), emptySessionTimeoutMinutes, addPoolHolder
                                .isLogoffAfterEmptySessionTimeout());

                        String message = addPoolHolder.getIsDedicated() ? "AddVCPersistentManualDesktop" : "AddVCNonPersistentManualDesktop";
                        logger.info(Util.getNonLocalizedString(message, addPoolHolder.getId(), addPoolHolder.getDisplayName()));
                    } else {
                        // The unmanaged call takes no power policy, display, CBRC, TPS or
                        // session-type settings, so those values computed above are not used on
                        // this path.
                        desktop = desktopManager.addManualUnmanagedDesktop(Util.getVDIContext(), desktopId, desktopDesc, displayName, disable,
                            autoLogoffMinutes, addPoolHolder.isAllowMultiSession(), persistence, getSelectedPMs(addPoolHolder.getSelectedMachines(),
                                false), remoteUeSetting, poolFolder, addPoolHolder.getRestrictionTags(), addPoolHolder.getAssignOnFirstLogin(),
                            addPoolHolder.isOverrideGlobalMirageSettings(), addPoolHolder.getPoolMirageServerConfig(),
                            addPoolHolder.getCategoryFolderName(), addPoolHolder.getShortcutCreationLocations());
                        String message = addPoolHolder.getIsDedicated() ? "AddNonVCPersistentManualDesktop" : "AddNonVCNonPersistentManualDesktop";
                        logger.info(Util.getNonLocalizedString(message, addPoolHolder.getId(), addPoolHolder.getDisplayName()));
                    }
                }

                // This also fires if the manager returns null for a manual pool.
                if (desktop == null) {
                    fh.systemError(Util.getString("OperationFail"));
                }
            } else {
                /* Edit an existing desktop pool; only manual pools are updated here */
                if (!addPoolHolder.getIsManualDesktop()) {
                    return;
                }
                // Persistence here comes from the pool type on the form, and TPS scope is sent
                // only for VC-managed pools; otherwise it is null.
                desktopManager.updateManualDesktop(Util.getVDIContext(), desktopId, desktopDesc, displayName, disable, autoLogoffMinutes,
                    toPowerPolicy(powerPolicy), addPoolHolder.isAllowReset(), addPoolHolder.isAllowMultiSession(),
                    DesktopPoolType.getType(addPoolHolder.getDesktopPoolType()), remoteUeSetting, addPoolHolder.getPoolFolder(),
                    addPoolHolder.getRestrictionTags(), addPoolHolder.getAssignOnFirstLogin(), multiMonSetting, enableVAAI, useCBRC,
                    cbrcRegenIntervalMinutes, cbrcBlackoutList, cbrcDiskTypes, addPoolHolder.isOverrideGlobalMirageSettings(),
                    addPoolHolder.getPoolMirageServerConfig(), addPoolHolder.isVcManaged() ? (DesktopPool$TransparentPageSharingScope) tpsScopeConverter.getState(addPoolHolder
                            .getTpsScopeOption())
                            : null, addPoolHolder.getCategoryFolderName(), addPoolHolder.getShortcutCreationLocations(),
                    (DesktopPool$SupportedSessionType) sessionTypeConverter.getState(addPoolHolder.getSupportedSessionType()), emptySessionTimeoutMinutes, addPoolHolder
                            .isLogoffAfterEmptySessionTimeout());

                // Picks only the log message key. Any persistence value that matches neither check
                // falls to the last branch.
                if (DesktopPool$Persistence.NonPersistent.name().equals(addPoolHolder.getDesktopPoolType().getPersistence())
                        && addPoolHolder.isVcManaged()) {
                    logger.info(Util.getNonLocalizedString("UpdateVCNonPersistentManualDesktop", addPoolHolder.getId(),
                        addPoolHolder.getDisplayName()));
                } else if (DesktopPool$Persistence.Persistent.name().equals(addPoolHolder.getDesktopPoolType().getPersistence())
                        && addPoolHolder.isVcManaged()) {
                    logger.info(Util.getNonLocalizedString("UpdateVCPersistentManualDesktop", addPoolHolder.getId(), addPoolHolder.getDisplayName()));
                } else if (DesktopPool$Persistence.Persistent.name().equals(addPoolHolder.getDesktopPoolType().getPersistence())
                        && !addPoolHolder.isVcManaged()) {
                    logger.info(Util.getNonLocalizedString("UpdateNonVCPersistentManualDesktop", addPoolHolder.getId(),
                        addPoolHolder.getDisplayName()));
                } else {
                    logger.info(Util.getNonLocalizedString("UpdateNonVCNonPersistentManualDesktop", addPoolHolder.getId(),
                        addPoolHolder.getDisplayName()));
                }
            }
        } catch (ADAMServerException e) {
            fh.handleADAMError(e, "system");
        } catch (VCServerException e) {
            fh.handleVCError(e, "system", new Object[] { DesktopBeanFlexAdapter.getVcName(addPoolHolder.getVcId()) });
        } catch (UnsupportedOperationException e) {
            // The exception message is used as a resource key for the user-facing text, not shown
            // as is.
            fh.userError(Util.getString(e.getMessage()), e);
        } catch (Exception e) {
            fh.handleGenericError(e, "system", null);
        }
    }

}
