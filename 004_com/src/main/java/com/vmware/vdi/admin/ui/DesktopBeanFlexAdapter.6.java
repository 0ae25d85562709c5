package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting.Renderer3dType;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.UnentitledDesktopDetail;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import org.apache.log4j.Logger;

/**
 * Implementation of IDesktopBeanFlexAdapter which interacts with the BackEnd
 * layer of admin console and provides the populated data for the Add Pool Wizard
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

    /**
     * Logger for errors and debug output in this class.
     */
    private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);

    /**
     * Profiling logger. Timings are written only when its debug level is on.
     */
    private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
    /**
     * Class name used in profiling operation names.
     */
    private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();
    private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();

    /**
     * Values given to the bean's CBRC disk types setting.
     */
    public static final String CBRC_DISKTYPES_OS = "OS";
    public static final String CBRC_DISKTYPES_OS_AND_UDD = "OS_AND_UDD";

    private final Converter f = new Converter(
            Desktop.Protocols.values(), new String[]{"RDP", "RGS",
                    "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});

    private final Converter g = new Converter(
            Desktop.FlashQuality.values(), new String[]{"noControl", "Low",
                    "Medium", "High"});

    private final Converter h = new Converter(
            Desktop.FlashThrottling.values(), new String[]{"Disabled",
                    "Conservative", "Moderate", "Aggressive"});

    private final Converter i = new Converter(
            DesktopPool.PowerPolicy.values(), new String[]{"alwaysOn", "suspend",
                    "powerOff", "noChange"});

    private final Converter j = new Converter(
            Renderer3dType.values(), new String[]{"Software", "Hardware",
                    "Automatic"});

    private final Converter k = new Converter(DesktopPool.TransparentPageSharingScope.values(), 
            new String[]{"VM", "POOL", "POD", "GLOBAL" });    
    
    @Override
    @SuppressWarnings("unchecked")
    public AddPoolWizardDataHolderFormBean getBeanForEditPool(String desktopId) {
        String fname = "getBeanForEditPool";
        AddPoolWizardDataHolderFormBean bean = new AddPoolWizardDataHolderFormBean();

        // A null desktopId returns a bean with no pool data filled in.
        if (desktopId != null) {
            DesktopManager desktopManager = DesktopManager.getInstance();
            VDIContext context = Util.getVDIContext();
            try {
                Desktop desktop = desktopManager.getDesktopById(context, desktopId);
                DesktopPool desktopPool = desktopManager.getDesktopPoolByDesktop(context, desktopId);
                DesktopPoolType poolType = new DesktopPoolType(desktopPool.getType());
                bean.setDesktopPoolType(poolType);
                // Any failure during the GPU lookup is only logged. The GPU type is reset to null
                // and the rest of the bean is still filled in.
                try {
                    if (desktopPool.isGRIDEnabled()) {
                        DesktopSource source = desktopPool.getDesktopSource();
                        DeliveryModel model = desktopPool.getDeliveryModel();
                        // The GPU type is read for linked or instant clone pools and for
                        // vCenter-sourced pools that are not Manual. vCenter sources read it from
                        // the template VM; the others read it from the parent VM snapshot.
                        if (desktopPool.isSviOrInstantPool() || (DesktopSource.VC.equals(source) && !DeliveryModel.Manual.equals(model))) {
                            VCManager vcMgr = VCManager.getInstance();
                            VC vc = desktopManager.getVCByPool(context, desktopPool.getId());
                            if (DesktopSource.VC.equals(source)) {
                                InventoryNode tree = vcMgr.getTemplateFromVC(context, vc.getId(), desktopPool.getTemplatePath(), desktopPool.getType(), true);
                                ArrayList<Class<?>> requestedType = new ArrayList<Class<?>>();
                                requestedType.add(InventoryVMNode.class);
                                List<VMWrapper> templateList = Util.buildTemplateListFromTree(tree, requestedType);

                                for (VMWrapper template : templateList) {
                                    // Only an exact path match sets the GPU type. If nothing
                                    // matches, it stays unset.
                                    if (template.getPath().equals(desktopPool.getTemplatePath())) {
                                        InventoryVMNode vmnode = (InventoryVMNode) template.getVm();
                                        bean.setGpuType(vmnode.getGRIDvGPUType());
                                        break;
                                    }
                                }
                            } else {
                                List<InventoryNode> snapshots = vcMgr.getSnapshotListForVM(context, vc.getId(), desktopPool.getParentVM(),
                                        !desktopPool.isVSphereMode(), true);
                                for (InventoryNode node : snapshots) {
                                    if (node.getPath().equals(desktopPool.getParentVMSnapshot())) {
                                        InventorySnapshotNode snapnode = (InventorySnapshotNode) node;
                                        bean.setGpuType(snapnode.getGRIDvGPUType());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    a.error(e.getMessage());
                    bean.setGpuType(null);
                }

                bean.setUseGRID(desktopPool.isGRIDEnabled());
                bean.setRequiresGRID(desktopPool.isGRIDEnabled());

                // common settings
                bean.setId(desktop.getId());
                bean.setEditing(true);
                bean.setDisplayName(desktop.getDisplayName());
                bean.setDescription(desktop.getDescription());

                String adminFolderDN = desktop.getAdminFolderDN();
                try {
                    // InvalidNameException is caught before NamingException because it is a
                    // subclass. If either is thrown, the folder is set to null.
                    bean.setPoolFolder(Util.getFolderIdFromDN(adminFolderDN));
                } catch (InvalidNameException e) {
                    a.debug(e.getMessage(), e);
                    a.error(e.getMessage());
                    bean.setPoolFolder(null);
                } catch (NamingException e) {
                    a.debug(e.getMessage(), e);
                    a.error(e.getMessage());
                    bean.setPoolFolder(null);
                }

                bean.setAssignOnFirstLogin(desktopPool.isAssignOnFirstLogon());
                // Maintenance mode is shown only when the post-provision state is MAINTENANCE.
                bean.setStartInMaintenanceMode(VmState.MAINTENANCE.equals(desktopPool.getPostProvisionState()));
                bean.setPowerPolicy(this.i.getString(desktopPool.getPowerPolicy()));

                bean.setMonitorNum(Util.getMaxMonitorNum(desktopPool));
                bean.setResolution(Util.getMaxResolution(desktopPool));
                bean.setPoolMirageServerConfig(desktopPool.getMirageServerURL());
                bean.setOverrideGlobalMirageSettings(desktopPool.isMirageOverrideServerURL());

                Map<String, String> multi = desktopPool.getMultiMonSetting();
                String numDisplays = multi.get("svga.numDisplays");
                // The vRAM and 3D settings are read only when the display count is set and not
                // zero.
                if (!Util.isEmpty(numDisplays) && Integer.parseInt(numDisplays) != 0) {
                    bean.setEnable3d(Boolean.valueOf(multi.get("mks.enable3d")));
                    bean.setVramSize(Integer.parseInt(multi.get("svga.vramSize")));
                    if (bean.getEnable3d()) {
                        String renderer3D = multi.get("mks.use3dRenderer");
                        if (renderer3D != null) {
                            bean.setThreeDRendering(j.getString(Renderer3dType.valueOf(renderer3D)));
                        } else {
                            bean.setThreeDRendering(j.getString(Renderer3dType.defaultRenderer3d()));
                        }
                    } else {
                        bean.setThreeDRendering("Disabled");
                    }
                } else if (desktop.getDefaultProtocol().equals(Desktop.Protocols.RDP) &&
                        !desktop.isAllowOverrideProtocol()) {
                        bean.setEnable3d(false);
                        bean.setVramSize(65536L);
                    } else if (desktopPool.isGRIDEnabled()) {
                        bean.setThreeDRendering("GRID");
                    } else {
                    bean.setThreeDRendering("ManageUsingVC");
                }

                bean.setAllowReset(desktopPool.isUserResetAllowed());
                bean.setAllowSelectProtocol(desktop.isAllowOverrideProtocol());
                bean.setDefaultProtocol(f.getString(desktop
                        .getDefaultProtocol()));

                bean.setFlashQuality(g.getString(desktop
                        .getFlashQualityLevel()));
                bean.setFlashThrottling(h
                        .getString(desktop.getFlashThrottlingLevel()));    
                
                bean.setState(!desktop.isDisabled());

                bean.setAllowMultiSession(desktopPool.isMultiSessionAllowed());

                bean.setRestrictionTags(desktop.getTags());
                
                // advanced settings
                bean.setAppblastAccess(desktopPool.isHtmlAccessEnabled());

                // provisioning
                bean.setEnableProv(desktopPool.isProvisionEnabled());
                bean.setStopProvOnErr(desktopPool.isProvisionSuspendOnError());
                bean.setNamingPattern(desktopPool.getNamePrefix());
                // The wizard takes desktop counts as strings.
                bean.setMaxNumberOfDesktop(String.valueOf(desktopPool.getMaximumCount()));
                bean.setInitNumberOfDesktop(String.valueOf(desktopPool.getMinimumCount()));
                bean.setSpareNumberOfDesktop(String.valueOf(desktopPool.getHeadroomCount()));
                bean.setMinReadyVmsForRefit(desktopPool.getMinReadyVmsForRefit());
                // Provisioning up front is shown when the maximum and minimum counts are equal,
                // e.g. 10 and 10.
                bean.setProvUpFront((desktopPool.getMaximumCount() == desktopPool.getMinimumCount()));

                // list based pool
                if (desktopPool.getDeliveryModel().equals(DeliveryModel.OnRequest)) {
                    bean.setListBased(true);
                    bean.setNoOfVms(desktopPool.getVmDNs().size());
                } else {
                    bean.setListBased(false);
                }

                // auto logoff
                int timeToAutoLogoff = desktopPool.getAutoLogOffTime();
                // Stored logoff time: 0 means Never, -1 means Immediately, and any other value is
                // minutes, e.g. 30 gives "After" with minute "30".
                if (timeToAutoLogoff == 0) {
                    bean.setAutoLogoffAfterDisconnect("Never");
                } else if (timeToAutoLogoff == -1) {
                    bean.setAutoLogoffAfterDisconnect("Immediately");
                } else {
                    bean.setAutoLogoffMinute(String.valueOf(timeToAutoLogoff));
                    bean.setAutoLogoffAfterDisconnect("After");
                }

                if (desktopPool.isVcOrSviOrInstantPool()) {
                    // vcId stays null when the pool has no vCenter DN. It is still copied to the
                    // bean.
                    String vcId = null;
                    if (desktopPool.getVcDN() != null){
                        VC vc = desktopManager.getVCByPool(context, desktopPool.getId());
                        vcId = vc.getId();
                        try {
                            VCManager mgr = VCManager.getInstance();
                            String version = mgr.getVersion(Util.getVDIContext(),
                                    vc.getId());

                            // compareVersions returns a value >= 0 when the vCenter version is at
                            // least the given one, e.g. "5.1.0" sets both flags.
                            bean.setvCenterMnOrLater(VCUtils.compareVersions(
                                    version, "5.0.0") >= 0);
                            bean.setvCenterMnNextOrLater(VCUtils.compareVersions(
                                    version, "5.1.0") >= 0);
                            bean.setvCenterCbrcEnabled(vc.isCBRCEnable());
                        } catch (ADAMServerException e) {
                            FlexFaultHandler.instance().handleADAMError(e,
                                    "system");
                        } catch (VCServerException e) {
                            FlexFaultHandler.instance().handleVCError(e, "system",
                                    new Object[]{vcId});
                        } catch (Exception e) {
                            FlexFaultHandler.instance().handleGenericError(e,
                                    "system", null);
                        }                        
                    }

                    bean.setVcId(vcId);                    

                    if (DeliveryModel.Provisioned.equals(desktopPool
                            .getDeliveryModel())
                            || DeliveryModel.OnRequest.equals(desktopPool
                            .getDeliveryModel())) {
                        bean.setTemplatePath(desktopPool.getTemplatePath());            

                        bean.setResourcePoolPath(desktopPool
                                .getResourcePoolPath());
                        bean.setFolderPath(desktopPool.getVmFolderPath());

                        // get host cluster
                        long startTime = TimeUtil.getElapsedTimeMillis();
                        bean.setSelectedHostOrClusterID(fetchHostPath(context,
                                vcId, desktopPool.getResourcePoolPath()));
                        // Start times are always taken, but elapsed time is only logged when
                        // profiling debug is on.
                        if (b.isDebugEnabled()) {
                            b.debug(ProfilingLog.message(
                                    ProfilingLog.operationName(c, "fetchHostPath@"+fname), "PoolId", desktopId,
                                    (TimeUtil.getElapsedTimeMillis() - startTime)));
                        }

                        // delete policy
                        setDeletePoolPolicy(bean, desktopPool);

                        // if svi pool, populate svi data
                        if (desktopPool.isSviOrInstantPool()) {
                            long startTimeSVI = TimeUtil.getElapsedTimeMillis();
                            a(bean, desktopPool);
                            if (b.isDebugEnabled()) {
                                b.debug(ProfilingLog.message(
                                        ProfilingLog.operationName(c, "populateSVIData@"+fname), "PoolId", desktopId,
                                        (TimeUtil.getElapsedTimeMillis() - startTimeSVI)));
                            }
                        } else {
                            // full clone settings
                            if (!"".equals(bean.getSelectedHostOrClusterID())) {
                                List<String> datastorePaths = desktopPool
                                        .getDatastorePaths();
                                List<DataStore> datastoreList = getDatastoreList(
                                        vcId, bean
                                                .getSelectedHostOrClusterID(),
                                        bean.getTemplatePath(), desktopId,
                                        poolType, true, false, bean
                                                .isVsanSelected(), bean
                                                .isMasterVMOnHighPerDatastore());

                                List<DataStore> selectedDatastores = new ArrayList<DataStore>();
                                // Paths are compared ignoring case, and null paths are skipped. If
                                // the same path is stored twice, the datastore is added twice.
                                for (DataStore datastore : datastoreList) {
                                    for (String path : datastorePaths) {
                                        if (path != null
                                                && path
                                                .equalsIgnoreCase(datastore
                                                        .getRealPath())) {
                                            selectedDatastores.add(datastore);
                                        }
                                    }
                                }
                                bean.setSelectedDatastores(selectedDatastores);
                            }
                            bean.setCustomizationSpecName(desktopPool
                                    .getCustomizationSpecName());
                            // The wizard expects "1" when a customization spec name is stored and
                            // "0" when it is null.
                            if (bean.getCustomizationSpecName() == null) {
                                bean.setUseSpec("0");
                            } else {
                                bean.setUseSpec("1");
                            }

                            bean.setNoPowerOnVm(!desktopPool.isStartClone());
                        }
                    }
                }
                
                // TPS scope option and SE sparse settings
                if ((!poolType.getIsTsPool()) && (!poolType.getIsPmPool())){
                    if (desktopPool.getTransparentPageSharingScope() != null){
                        bean.setTpsScopeOption(k.getString(desktopPool.getTransparentPageSharingScope()));
                    }
                    
                    VC vc = desktopManager.getVCByPool(context, desktopPool.getId());
                    bean.setSeSparseFormat(desktopPool.isUseSeSparseFormat());
                    bean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
                    // 1073741824 is the number of bytes in a GiB, so a threshold of 5368709120
                    // bytes gives 5. Any threshold under 1 GiB gives 0, which turns off the pool
                    // SE sparse flag below.
                    double thresholdSizeInG = Math.floor(desktopPool.getSeSparseThreshold() / 1073741824L);
                    bean.setSeSparseThresholdSize(thresholdSizeInG);
                    bean.setSeSparseOnPool(thresholdSizeInG > 0);
                }
                
                // native clone               
                bean.setUseVAAI(desktopPool.isUseNativeSnapshot());
                // Only datastores already on the bean are checked. Native clone can be chosen only
                // for linked clone pools that have some.
                List<DataStore> datastores = bean.getSelectedDatastores();
                List<String> morIDList = new ArrayList<String>();
                if (datastores != null && desktopPool.isSviPool()){
                    // The loop index i hides the field i inside this loop.
                    for (int i = 0; i < datastores.size(); i++){
                        DataStore store = (DataStore)datastores.get(i);
                        String usage = store.getUseFor();
                        // Datastores with no usage, or usage MASTER, OS or BOTH, go into the VAAI
                        // check. Other usages are left out.
                        if ((usage == null) || "".equals(usage) || "MASTER".equals(usage) || "OS".equals(usage)|| "BOTH".equals(usage)){
                            morIDList.add(store.getMorId());
                        }
                    }
                    long startTime = TimeUtil.getElapsedTimeMillis();
                    boolean allowNative = checkDatastoreVAAICapability(bean.getVcId(), bean.getSelectedHostOrClusterID(), 
                            morIDList, bean.getDesktopPoolType());
                    if (b.isDebugEnabled()) {
                        b.debug(ProfilingLog.message(
                                ProfilingLog.operationName(c, "checkDatastoreVAAICapability@"+fname), "PoolId", desktopId,
                                (TimeUtil.getElapsedTimeMillis() - startTime)));
                    }
                    bean.setAllowNativeCloneSelection(allowNative);
                } else {
                    bean.setAllowNativeCloneSelection(false);
                }                
                
                // CBRC
                bean.setUseCBRC(desktopPool.isCBRCEnable());
                int int1440 = 1440;
                // Turns the refresh interval from minutes into whole days with integer division:
                // 2880 gives 2, and 2000 gives 1.
                bean.setCbrcRegenIntervalInDay(desktopPool.getCBRCCacheRefreshInterval() / int1440);
                List<String> list = desktopPool.getCBRCCachedDiskTypes();
                // A null disk type list leaves the CBRC disk types unset. A list with only UDD, or
                // an empty list, still maps to OS.
                if (list != null) {
                    boolean osDiskEnabled = list.contains("OS");
                    boolean uddDiskEnabled = list.contains("UDD");
                    if (osDiskEnabled && uddDiskEnabled) {
                        bean.setCbrcDiskTypes(CBRC_DISKTYPES_OS_AND_UDD);
                    } else {
                        // otherwise we assume only OS disk type is enabled
                        bean.setCbrcDiskTypes(CBRC_DISKTYPES_OS);
                    }
                }
                bean.setCbrcBlackouts(CBRCBlackouts.fromStringList(desktopPool.getCBRCCacheRefreshBlackout()));

                // VSAN
                bean.setVsanSelected(desktopPool.isUseVSAN());
                
                // An instant clone pool with a pending operation type cannot have its datastore or
                // cluster edited.
                boolean allowEditDatastoreAndCluster = !(desktopPool.isInstantPool()
                        && (desktopPool.getNgvcOperation().getOperationType() != null));
                bean.setAllowEditDatastoreAndCluster(allowEditDatastoreAndCluster);

            } catch (ADAMServerException e) {
                FlexFaultHandler.instance().handleADAMError(e, "system");
            }
        }

        // This runs even when desktopId is null. An empty host or cluster ID clears the resource
        // pool path and the datastore selection. A null ID does not.
        if ("".equals(bean.getSelectedHostOrClusterID())) {
            bean.setResourcePoolPath("");
            bean.setSelectedDatastores(new ArrayList<DataStore>());
        }
        return bean;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List getUnentitledDesktops() {
        try {
            AdminInventoryManager admin = AdminInventoryManager.getInstance();
            List<UnentitledDesktopDetail> unentitledDesktops =
                admin.getUnentitledDesktopDetails(Util.getVDIContext());
            List<UnentitledDesktopDetailBean> unentitledDesktopBeans =
                new ArrayList<UnentitledDesktopDetailBean>();
            for (UnentitledDesktopDetail desktop: unentitledDesktops) {
                UnentitledDesktopDetailBean bean =
                    new UnentitledDesktopDetailBean();
                VM vm = desktop.getVm();
                PM pm = desktop.getPm();
                // A VM takes precedence over a PM. If both are null, the name and IP stay unset.
                if (vm != null) {
                  bean.setVmName(vm.getDisplayName());
                  bean.setIpAddr(vm.getIpHostNumber());
                } else if (pm != null) {
                  bean.setVmName(pm.getDisplayName());
                  bean.setIpAddr(pm.getIpHostNumber());
                }
                bean.setPoolName(desktop.getPool().getId());
                bean.setUserName(desktop.getPrincipal().getDisplayName());
                unentitledDesktopBeans.add(bean);
            }
            return unentitledDesktopBeans;
        } catch (AdminException e) {
            FlexFaultHandler.instance().handleAdminException(e, "system",
                    Util.getString("OperationFail"));
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system",
                    Util.getString("OperationFail"));
        }
        return null;
    }
}
