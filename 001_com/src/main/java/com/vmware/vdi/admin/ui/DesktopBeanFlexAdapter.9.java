package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

/**
 * Flex-facing adapter. Most methods catch backend failures, report them through FlexFaultHandler
 * and then return a fallback value (false, null, an empty or partial list, or a default
 * ValidationResult) instead of throwing to the caller.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
    private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
    private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);

    private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();

    private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();

    /**
     * The strings are listed in the same order as PowerPolicy.values(); keep the two in step if
     * either changes.
     */
    private final Converter i = new Converter(
        DesktopPool.PowerPolicy.values(), new String[] {
        "alwaysOn", "suspend", "powerOff", "noChange"
    });

    /**
     * Only "ManageUsingVC" is renamed; any other value, null included, is returned unchanged.
     */
    private static String b(AddPoolWizardDataHolderFormBean desktopBean) {
        if ("ManageUsingVC".equals(desktopBean.getThreeDRendering())) {
            return "MANAGE_BY_VSPHERE_CLIENT";
        }
        return desktopBean.getThreeDRendering();
    }

    /**
     * For VC-sourced pools the spec name is returned only when a custom spec is chosen. For other
     * sources it is returned only when the customization method is "SYSPREP". Otherwise the result
     * is null.
     */
    private static String c(AddPoolWizardDataHolderFormBean svi) {
        if(DesktopPool.DesktopSource.VC.name().equals(svi.getDesktopPoolType().getDesktopSource())) {
            return svi.getUseCustomSpec() ? svi.getCustomizationSpecName() : null;
        }

        return "SYSPREP".equals(svi.getSviCustomizationMethod()) ? svi.getCustomizationSpecName() : null;
    }

    /**
     * Each tag becomes a one-entry map under the key "value". An empty tag list gives an empty
     * result. Entries are cast to String.
     */
    public List getAllConnSvrRstrTagList() {
        List tagList = new ArrayList();
        VDIContext vdiContext = Util.getVDIContext();
        ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
        List tags = configManager.getAllTags(vdiContext);
        Iterator i = tags.iterator();
        while (i.hasNext()) {
            String tag = (String)i.next();
            Map tmp = new HashMap();
            tmp.put("value", tag);
            tagList.add(tmp);
        }

        return tagList;
    }

    /**
     * An ADAM failure is reported as a system fault and then answers false, the same as when no VC
     * exists.
     */
    public boolean isVcConfigured() {
        try {
            VCManager vcManager = VCManager.getInstance();
            int vcNum = vcManager.getVCs(Util.getVDIContext()).size();
            return vcNum > 0 ? true : false;
        } catch (ADAMServerException e) {
           FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return false;
    }

    /**
     * Template syntax is checked before the backend check. A name with invalid syntax returns
     * false without a fault, and a template exception is reported and also returns false.
     */
    public boolean isValidVmPrefix(String desktopId, String vmPrefix) {
        VmNameTemplateParser parser = new VmNameTemplateParser();
        try {
            if(!parser.isValidVmName(vmPrefix)) {
                return false;
            }
        } catch (VmNameTemplateException e) {
            FlexFaultHandler.instance().handleVmNameTemplateException(e);
            return false;
        }

        try {
            DesktopManager desktopManager = DesktopManager.getInstance();
            desktopManager.validateVmPrefixName(Util.getVDIContext(), desktopId, vmPrefix);
            return true;
        } catch(ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "alert");
            return false;
        }
    }

    /**
     * Keeps the node of each VM from getVms whose real path is among the decoded paths. The result
     * follows getVms order, and paths that getVms does not return are dropped. Every matched VM is
     * cast to InventoryVMNode.
     */
    private List a(String desktopId, String encodedVmPaths, String vcId, DesktopPool.Type type, Boolean isManual) {
        List vmPaths = Util.parseDecodeIds(encodedVmPaths);
        List vmNodes = new ArrayList();
        ArrayList<VMWrapper> filteredVMs = getVms(desktopId, vcId, type, isManual);
        for( VMWrapper w : filteredVMs ) {
            if( vmPaths.contains(w.getRealPath())) {
                InventoryVMNode n = (InventoryVMNode)w.getVm();
                vmNodes.add(n);
            }
        }
        return vmNodes;
    }

    /**
     * A non-empty desktopId switches to the lookup that also takes that desktop.
     * VcNotInCacheException reaches the client as a FlexRemoteException. Other failures are logged
     * and reported, and the wrappers built so far are returned.
     */
    public ArrayList getVms(String desktopId, String vcId, DesktopPool.Type type, Boolean isManual) {
        ArrayList ret = new ArrayList();

        try {
            VDIContext vdiContext = Util.getVDIContext();
            VCManager manager = VCManager.getInstance();
            List vms = null;

            if (!Util.isEmpty(desktopId)) {
                vms = manager.getVMsFromVCWithSelectedDesktop(vdiContext, vcId, desktopId, type, isManual);
            } else {
                vms = manager.getVMsFromVC(vdiContext, vcId, type, isManual);
            }

            for (int i = 0; i < vms.size(); i++) {
                VMWrapper wrapper  = new VMWrapper((InventoryNode)vms.get(i));
                ret.add(wrapper);
            }
        } catch (VcNotInCacheException e) {
            throw new FlexRemoteException(e.getMessage());
        } catch (ADAMServerException e) {
            a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()),
                e);
            Util.handleADAMServerException(e);
        } catch (Exception e) {
            a.error("Getting VM error", e);
            FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));
        }
        return ret;
    }

    /**
     * Returns the paths of the selected VMs that are in use by other VDM instances.
     */
    public ArrayList getVmPathsInUse(String encodedVmPaths, String desktopId, String vcId, DesktopPool.Type poolType, Boolean isManual) {
        VDIContext vdiContext = Util.getVDIContext();
        ArrayList inUseVms = new ArrayList();
        List allSelectedVms = new ArrayList();

        try {
            allSelectedVms = VCManager.getInstance().getVMsUsedByOtherVDM(a(desktopId, encodedVmPaths, vcId, poolType, isManual));
        } catch (Exception e) {
              a.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), e);
         }

        HashSet vmToSuppress = new HashSet();
        // VMs already belonging to the desktop's pool are not reported as in use
        try {
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
            // Each step runs only if the previous one found something, so a null desktopId or a
            // desktop without a pool leaves the suppression set empty.
            if (desktopId != null) {
                desktop = DesktopManager.getInstance().getDesktopById(vdiContext, desktopId);
            }
            DesktopPool pool = null;
            if (desktop != null) {
                pool = DesktopManager.getInstance().getDesktopPoolByDesktop(vdiContext, desktop.getId());
            }
            List vms = null;
            if (pool != null) {
                vms = DesktopManager.getInstance().getVMsByPool(vdiContext, pool.getId());
            }
            if (vms != null) {
                for (VM vm: (List<VM>) vms) {
                    vmToSuppress.add(vm.getVmPath());
                }
            }
        } catch (ADAMServerException e) {
            a.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), e);
        }

        // The order of returned paths follows the list from getVMsUsedByOtherVDM.
        for (InventoryVMNode vm: (List<InventoryVMNode>)allSelectedVms) {
            if (!vmToSuppress.contains(vm.getPath())) {
                inUseVms.add(vm.getPath());
            }
        }

        return inUseVms;
    }

    public ArrayList getSelectedVMWrappersWithInUseFlagSet (String desktopId, String encodedVmPaths,
        DesktopPoolType flexPoolType, String vcId, boolean isManual) {

        final String METHOD_NAME = c + ".getSelectedVMWrappersWithInUseFlagSet()";
        a.debug(METHOD_NAME);

        ArrayList inUseVms = new ArrayList();
        DesktopPool.Type ptype = null;

        VDIContext vdiContext = Util.getVDIContext();
        DesktopManager desktopManager = DesktopManager.getInstance();
        try {
            // Without a Flex pool type, the type is read from the pool looked up by desktopId. If
            // both are null, ptype stays null and is passed on as is.
            if (flexPoolType == null) {
                if(desktopId != null) {
                    DesktopPool pool = desktopManager.getDesktopPoolById(Util.getVDIContext(), desktopId);
                    ptype = pool.getType();
                }
            } else {
                ptype = DesktopPoolType.getType(flexPoolType);
            }
            // A missing vcId is taken from the VC of the desktop's pool.
            if (vcId == null && desktopId != null) {
                VC vc = desktopManager.getVCByPool(vdiContext, desktopId);
                vcId = vc.getId();
            }

            //get all available VMs
            ArrayList vmShuttles = getVms(desktopId, vcId, ptype, isManual);

            HashMap vmhm = new HashMap();
            for( VMWrapper w : (ArrayList<VMWrapper>)vmShuttles ) {
                vmhm.put(w.getRealPath(), w);
            }

            //get the selected VMs' in use info
            List vmPathsInUseByOtherVDM = getVmPathsInUse(encodedVmPaths, null, vcId, ptype, isManual);

            //derive the selected VMs in ArrayList
            ArrayList<String> decodedVmPaths = Util.parseDecodeIds(encodedVmPaths);

            // Only selected paths that another VDM uses are returned, each flagged, in selection
            // order. Any exception in this method is logged and reported as GettingVMError, and
            // the list built so far is returned.
            for (String path : decodedVmPaths) {
                VMWrapper vmsh = (VMWrapper)vmhm.get(path);
                if( vmPathsInUseByOtherVDM.contains(path) ){
                    vmsh.setInUseByOtherVDM(true);
                    inUseVms.add(vmsh);
                }
            }

        } catch (Exception e) {
            a.error("Getting VM error", e);
            FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));
        }

        return inUseVms;
    }

    /**
     * Only AdminValidationException becomes a result that carries its message. Other failures are
     * reported as faults and answer (false, null).
     */
    public ValidationResult isClusterOrHostFullCbrcCapable(String vcId,
                                                           String compResourceId, DesktopPoolType flexPoolType) {
        VDIContext vdiContext = Util.getVDIContext();
        VCManager vcManager = VCManager.getInstance();
        try {
            boolean isFullCbrcCapable =
            vcManager.isClusterOrHostFullCbrcCapable(vdiContext, compResourceId, vcId,
                DesktopPoolType.getType(flexPoolType));
            return new ValidationResult(isFullCbrcCapable, null);
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {compResourceId});
        } catch (AdminValidationException e) {
            String message = Util.getAdminValidationExceptionMessage(e);
            return new ValidationResult(false, message);
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "system",
                                                           null);
        }
        return new ValidationResult(false, null);
    }

    /**
     * Unlike the full-CBRC check, every failure here is reported as a fault and answers (false,
     * null).
     */
    public ValidationResult isClusterOrHostSeSparseCapable(String vcId,
            String clusterOrHostId, DesktopPoolType flexPoolType) {

            VDIContext vdiContext = Util.getVDIContext();
            VCManager vcManager = VCManager.getInstance();
            try {
                boolean isSparseCapable =
                vcManager.isClusterOrHostSeSparseCapable(vdiContext, clusterOrHostId, vcId,
                    DesktopPoolType.getType(flexPoolType));
                return new ValidationResult(isSparseCapable, null);
            } catch (ADAMServerException e) {
                FlexFaultHandler.instance().handleADAMError(e, "system");
            } catch (VCServerException e) {
                FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {clusterOrHostId});
            } catch (Exception e) {
                FlexFaultHandler.instance().handleGenericError(e, "system",
                                                               null);
            }
            return new ValidationResult(false, null);
        }

    public ValidationResult areAllVMHostsCBRCCapable(List vmmoids, String vcId, DesktopPoolType flexPoolType) {
        VCManager vcManager = VCManager.getInstance();
        VCManager.VMHostsCBRCStatus status;

        status = vcManager.areAllVMHostsCBRCCapable(vcId, vmmoids);
        return Util.getManualPoolCBRCValidationResult(status);
    }

    /**
     * The MOIDs of the pool's VMs are sent to the host check. An ADAM failure is handled and
     * answers (false, "").
     */
    public ValidationResult areAllVMHostsCBRCCapable(String desktopId, String vcId, DesktopPoolType flexPoolType) {
        VCManager vcManager = VCManager.getInstance();
        VCManager.VMHostsCBRCStatus status;

        try {
            List vmNodes = DesktopManager.getInstance().getVMsByPool(Util.getVDIContext(), desktopId);
            List moids = new ArrayList();
            for(VM vm : (List<VM>) vmNodes) {
                moids.add(vm.getMoid());
            }

            status = vcManager.areAllVMHostsCBRCCapable(vcId, moids);
            return Util.getManualPoolCBRCValidationResult(status);
        } catch (ADAMServerException e) {
            Util.handleADAMServerException(e);
            return new ValidationResult(false, "");
        }
    }

    /**
     * After a reported failure this check answers (true, ""), unlike the cluster and host checks
     * above, which fall back to false.
     */
    public ValidationResult isLinkedCloneSeSparseCapable(String vcId,
        String vmPath, String vmSnapshotPath, String vmSnapshotMoid,
            DesktopPoolType flexPoolType, List inUseDatastores) {

        VCManager vcManager = VCManager.getInstance();
        VCManager.SeSparseValidationStatus status;
        VDIContext vdiContext = Util.getVDIContext();
        FlexFaultHandler flexHander = FlexFaultHandler.instance();

        try {
            status = vcManager.isSeSparseSupported(vdiContext, vcId, vmPath,
                vmSnapshotPath, vmSnapshotMoid,
                DesktopPoolType.getType(flexPoolType), inUseDatastores);

            if (a.isDebugEnabled()) {
                a.debug("isLinkedCloneSeSparseCapable returned status: " + status.toString());
            }

            return Util.getSeSparseReclamationResult(status);
        } catch (VCServerException e) {
            flexHander.handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            flexHander.handleADAMError(e, "system");
            } catch (Throwable e) {
            flexHander.handleGenericError(e, "system", null);
            }
        return new ValidationResult(true, "");
    }

    public boolean checkDatastoreVAAICapability(String vcId,
        String parentVmPath, List viewLocalDatastores, DesktopPoolType flexPoolType) {

        VCManager vcManager = VCManager.getInstance();
        VDIContext vdiContext = Util.getVDIContext();
        FlexFaultHandler flexHandler = FlexFaultHandler.instance();

        try {
            return
                vcManager.checkNativeCloneCapable(vdiContext, vcId, parentVmPath,
                viewLocalDatastores, DesktopPoolType.getType(flexPoolType));
        } catch (VCServerException e) {
            flexHandler.handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            flexHandler.handleADAMError(e, "system");
        } catch (WebServiceException e) {
            flexHandler.systemError(Util.getSVIRemoteExceptionMessage(e), e);
        } catch (Throwable e) {
            // A direct WebServiceException is handled above. This branch catches one that arrives
            // wrapped, and if its own cause is an SSLHandshakeException the certificate message is
            // shown instead of the generic error.
            Throwable cause = e.getCause();
            if (cause != null &&
                cause instanceof WebServiceException &&
                cause.getCause() instanceof SSLHandshakeException) {
                flexHandler.systemError(
                    Util.getString("InvalidViewCompCertificateException"), cause);
            } else {
                flexHandler.handleGenericError(e, "system", null);
            }
        }

        return false;
    }

    public boolean usingPrecreatedAccountVMs(String selectedDesktopPoolId) {
        return SVIManager.getInstance().usingPrecreatedAccountVMs(Util.getVDIContext(), selectedDesktopPoolId);
    }

    public DatastoreRequirementForSVI getSviDatastoreRequirementForSnapshot(String vcId, String parentVm,
        String snapshotName, String selectedDesktopPoolId, int minReadyVms, Boolean needsLimit,
        int limitInMB, Boolean needsMin, Boolean includeSwap) {

        // needsLimit, needsMin and includeSwap are Boolean; needsLimit is unboxed here and must
        // not be null. The limit is converted from MB to GB, so 2048 MB becomes 2.0. Without a
        // limit, 0.0 is passed.
        double limitInGB = new Double(0.0);
        if (needsLimit) {
            limitInGB = limitInMB / 1024.0;
        }

        VCManager vcManager = VCManager.getInstance();
        try {

            SVIDatastoreRequirement requirement =
                vcManager.getSVIDatastoreRequirementForSnapshot(Util.getVDIContext(), 
                    selectedDesktopPoolId, vcId, minReadyVms, parentVm, 
                    snapshotName, limitInGB, needsMin, includeSwap);

            SVIDatastoreRequirement.DiskSpaceRequirement osRequirement =
                requirement.getOsData();
            SVIDatastoreRequirement.DiskSpaceRequirement userRequirement =
                requirement.getUserData();
            DatastoreRequirementForSVI reqForFlex = new DatastoreRequirementForSVI();
            // Each side is filled only when the backend returns it, so a missing requirement
            // leaves those fields at their defaults. After a reported VC or ADAM failure the
            // method returns null.
            if (osRequirement != null) {
                reqForFlex.setMinOS(osRequirement.getMinDiskSizeInGB());
                reqForFlex.setMidOS(osRequirement.getMediumDiskSizeInGB());
                reqForFlex.setMaxOS(osRequirement.getMaxDiskSizeInGB());
                reqForFlex.setCostOfReplicas(osRequirement.getCostOfReplicasInGB());
            }
            if (userRequirement != null) {
                reqForFlex.setMinUser(userRequirement.getMinDiskSizeInGB());
                reqForFlex.setMidUser(userRequirement.getMediumDiskSizeInGB());
                reqForFlex.setMaxUser(userRequirement.getMaxDiskSizeInGB());
            }
            return reqForFlex;
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch(ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return null;
    }

    public ValidationResult checkVcVSANCapable(String vcId) {
        VCManager vcManager = VCManager.getInstance();
        VDIContext vdiContext = Util.getVDIContext();
        FlexFaultHandler flexHandler = FlexFaultHandler.instance();

        // This default of (false, "") is returned when the check throws.
        ValidationResult result = new ValidationResult(false, "");
        try {
            VCManager.VsanValidationStatus status = vcManager.checkVSANCapability(vdiContext, vcId);
            if (a.isDebugEnabled()) {
                a.debug("checkVSANCapability returned status: " + status.toString());
            }
            result = Util.getVSANValidationResult(status);
        } catch (VCServerException e) {
            flexHandler.handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            flexHandler.handleADAMError(e, "system");
        } catch (Throwable e) {
            flexHandler.handleGenericError(e, "system", null);
        }

        return result;
    }

    /**
     * The VC lookup and the scheduling are guarded separately. An ADAM failure while finding the
     * pool's VC is reported as a user fault. Anything thrown while building the spec or calling
     * the service is reported as an instant-clone error with the push-image messages.
     */
    public void schedulePushImage(SVIWizardData svi) {
        FlexFaultHandler flexHandler = FlexFaultHandler.instance();

        try {
            VC vc = DesktopManager.getInstance().getVCByPool(
                Util.getVDIContext(), svi.getDesktopPoolId());
            try {

                Desktop.PushImageSpec spec =
                    ViewAPIHelper.recomposeDesktopPushImageSpec(vc.getId(),
                    svi.getDesktopPoolId(),
                    svi.getSelectedParentVMPath(),
                    svi.getSelectedParentSnapshotPath(),
                    svi.getSelectedParentSnapshotMOID(),
                    svi.getSchedule(),
                    svi.isForceLogoff(),
                    svi.isStopAtFirstError(),
                    svi.isAddVirtualTPM());

                Connection connection = ConnectionUtil.getConnection();
                Desktop desktopService = (Desktop)connection.get(Desktop.class);
                // The service takes a desktop id derived from the pool id, not the pool id itself.
                desktopService.schedulePushImage(ViewAPIHelper.getDesktopId(svi.getDesktopPoolId()), spec);

            } catch (Throwable t) {
                flexHandler.handleInstantCloneException(t,
                    Util.getNonLocalizedString("SchedulePushImageFailed"),
                    Util.getString("ErrorSchedulePushImage"));
            }
        } catch (ADAMServerException e) {
            flexHandler.handleADAMError(e, "user");
        }
    }
}
