/*
 * Schedules and controls SVI image operations (refresh, rebalance, resync, user data disk attach,
 * detach and replace), builds deployment groups on the SVI service, and manages the service's AD
 * config entries. Scheduling does not call SVI directly: it writes an operation, policy, schedule,
 * shared operation id and SCHEDULED status onto each VM record through AdamVMManager. Cancel, hold
 * and resume later rewrite only that status, after the isVmValidFor* checks approve each VM.
 * Deployment groups are created over a fresh SVIConnection per call. getSviTasksForPool rebuilds
 * tasks by grouping VMs on their operation id. One static logger and one AdminEventLogger serve
 * every method, and most mutating paths send a success or failure event.
 */
package com.vmware.vdi.admin.be;












import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigDbConnectionLostFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigDbOperationFailedFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigInvalidOperationFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminRemoveAdConfigUnknownInternalErrorFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigUnknownInternalErrorFaultFaultFaultMessage;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigAdOperationErrorFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminRemoveAdConfigInvalidParameterFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminAddAdConfigInvalidParameterFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminUpdateAdConfigInvalidParameterFaultFaultFaultMessage;
import com.vmware.sviservice.admin.SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage;
import com.vmware.sviservice.AdAuthenticationFault;
import com.vmware.sviservice.AdOperationErrorFault;
import com.vmware.sviservice.ArrayOfNameValue;
import com.vmware.sviservice.CloneCustomizationType;
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.GOSPolicy;
import com.vmware.sviservice.NameValue;
import com.vmware.sviservice.PDiskInfo;
import com.vmware.sviservice.SviClone;
import com.vmware.sviservice.SviCloneQueryEqualityFields;
import com.vmware.sviservice.SviCloneQueryFilterSpec;
import com.vmware.sviservice.SviCloneState;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.VmSnapshot;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.winauthutils.GetUserInformationFromSid;
import com.vmware.vdi.domainauth.winauthutils.UpnToSid;
import com.vmware.vdi.domainauth.winauthutils.UsernameToSid;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Class contains methods to communicate with the SVI service and logic for ensuring that
 * corresponding operations within VDM are valid given the state of the desktops in question.
 */
public class SVIManager {
    /**
     * Eager singleton built at class load. State lives only in static fields, so every instance
     * behaves the same.
     */
    private static SVIManager instance = new SVIManager();

    public static SVIManager getInstance() {
        return instance;
    }

    /**
     * Package-visible so the nested SviTask can log through it.
     */
    static Logger logger = Logger.getLogger(SVIManager.class);
    /**
     * Shared by every method that reports an admin event. Each event is created, filled and sent
     * within a single call.
     */
    private static AdminEventLogger eventLogger = new AdminEventLogger();

    public static final String STOP_ON_ERROR = "stopOnError";
    /**
     * Status string written when an operation is queued, and again by resumeOperation when a held
     * or faulted operation is put back in the queue.
     */
    public static final String SCHEDULED = SVIConstants.SviOperationStatus.scheduled.toString();
    /**
     * Status string written by cancelPendingOperation.
     */
    public static final String CANCELLING = SVIConstants.SviOperationStatus.cancelling.toString();

    /**
     * Builds a deployment group from the desktop wizard data and returns the id assigned by SVI.
     * The group is built in this order: the parent VM and snapshot, the VC's own SVI config id, a
     * guest policy (AD config id, OU and scripts), the customization type, and the custom
     * properties. An event is always sent in the finally block. A failure at any step, including
     * the VC lookup, sends the FAILED event with a null group id before the exception propagates.
     */
    public String createSVIDeploymentGroup(VDIContext context, String vcObjectId, SVIDesktopInfo desktopInfo, CustomizationType customizationType) throws MalformedURLException, SVIException, ADAMServerException, VCConnectionFailedException, VCServerException {
        String result = null;
        // Read only in finally. It becomes true only after addDeploymentGroup returns, so an
        // exception at any earlier line counts as a failure.
        boolean succeeded = false;
        try {
            VC vc = VCManager.getInstance().getVCById(context, vcObjectId);
            SVIConnection sviConnection = new SVIConnection(vc);
            SviService sviService = sviConnection.getSVIService();

            DeploymentGroup deploymentGroup = new DeploymentGroup();
            List<NameValue> customProperties = new ArrayList<NameValue>();
            // The property list is built in this order: Use40API=1, then CheckpointEnabled=1, then
            // ReuseComputerAccount=1 when requested.
            customProperties.add(VCUtils.newNameValue("Use40API", "1"));

            // Setting Parent VM and snapshot...
            VmSnapshot parentVm = new VmSnapshot();
            // The wizard supplies an inventory path, which VCManager turns into the VM's managed
            // object id. The snapshot id is used exactly as supplied.
            parentVm.setVmMoId(VCManager.getInstance().getVMMOIDByPath(context, vcObjectId, desktopInfo.getSviParentVMPath()));
            parentVm.setSsMoId(desktopInfo.getSviParentSnapshotId());
            deploymentGroup.setParentVm(parentVm);
            // Setting VC config ID..
            deploymentGroup.setVcConfigId(vc.getSviVcConfigId());
            // Setting Domain config ID...
            GOSPolicy userPolicy = new GOSPolicy();
            userPolicy.setAdConfigId(desktopInfo.getSelectedADConfigEntryId());
            // A null OU leaves the container path unset on the policy. It is only logged, not
            // rejected.
            if (desktopInfo.getOrganizationalUnit() != null) {
                userPolicy.setContainerPath(desktopInfo.getOrganizationalUnit());
            } else {
                logger.debug("Organizational Unit is null. Details:" + desktopInfo.toString());
            }
            // Both scripts are optional and are set only when non-null. The logoff script becomes
            // the policy's pre-sync script path.
            if (desktopInfo.getPostSyncScript() != null) {
                userPolicy.setPostSyncScriptPath(desktopInfo.getPostSyncScript());
            }
            if (desktopInfo.getLogoffScript() != null) {
                userPolicy.setPreSyncScriptPath(desktopInfo.getLogoffScript());
            }
            deploymentGroup.setGuestPolicy(userPolicy);

            // Set customization type.
            if (customizationType.equals(CustomizationType.QuickPrep)) {
                deploymentGroup.setCustomizationType(CloneCustomizationType.KWIK_PREP);
            } else {
                deploymentGroup.setCustomizationType(CloneCustomizationType.NONE);
            }

            customProperties.add(VCUtils.newNameValue("CheckpointEnabled", "1"));
            // The reuse flag is sent only when set. When it is off, the property is left out
            // rather than set to 0.
            if (desktopInfo.isReuseComputerAccount()) {
                customProperties.add(VCUtils.newNameValue("ReuseComputerAccount", "1"));
            }

            ArrayOfNameValue customPropertyArray = new ArrayOfNameValue();
            customPropertyArray.getNameValue().addAll(customProperties);
            deploymentGroup.setCustomProperties(customPropertyArray);

            // This inner try exists only to turn SVI faults from the create call into specific
            // error codes. Earlier failures skip it and propagate unchanged.
            try {
                // Now call SVI to create the deployment group.
                result = sviService.addDeploymentGroup(deploymentGroup);
                succeeded = true;
            } catch (Exception ex) {
                // AD operation and AD authentication faults get their own AddDeploymentGroup error
                // codes. Any other fault or exception is converted by
                // SVIException.createSVIException.
                SviFault fault = SVIException.getSviFault(ex);
                if (fault instanceof AdOperationErrorFault) {
                    throw new SVIException(SVIException.ErrorCode.AddDeploymentGroupADError, ex);
                } else if (fault instanceof AdAuthenticationFault) {
                    throw new SVIException(SVIException.ErrorCode.AddDeploymentGroupADAuthError, ex);
                } else {
                    throw SVIException.createSVIException(ex);
                }
            }
        } finally {
            Event event;
            if (succeeded) {
                event = eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_SUCCEEDED, context.getUserContext());
                eventLogger.addSVIDeploymentGroup(event, result, desktopInfo.getSviParentVMPath(), desktopInfo.getSviParentSnapshotId());
            } else {
                event = eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_FAILED, context.getUserContext());
                eventLogger.addSVIDeploymentGroup(event, null, desktopInfo.getSviParentVMPath(), desktopInfo.getSviParentSnapshotId());
            }
            eventLogger.send(event);
        }
        return result;
    }

    /**
     * Creates a new deployment group by copying an existing one and pointing it at a different
     * parent VM and snapshot, both given as managed object ids. Unlike the wizard overload, the VC
     * config id comes from copyGroup, not from the VC record. Every exception, including VC lookup
     * failure, is wrapped by createSVIException, with no AD-specific codes. Events record the VM
     * and snapshot ids instead of paths.
     */
    public String createSVIDeploymentGroup(VDIContext context, String vcObjectId, DeploymentGroup copyGroup, String vmMoid, String vmSnapshotMOID, CustomizationType customizationType) throws SVIException {
        DeploymentGroup deploymentGroup = new DeploymentGroup();

        String result = null;
        boolean succeeded = false;
        try {
            VC vc = VCManager.getInstance().getVCById(context, vcObjectId);
            SVIConnection sviConnection = new SVIConnection(vc);
            SviService sviService = sviConnection.getSVIService();

            // Setting Parent VM and snapshot...
            VmSnapshot parentVm = new VmSnapshot();
            parentVm.setVmMoId(vmMoid);
            parentVm.setSsMoId(vmSnapshotMOID);
            deploymentGroup.setParentVm(parentVm);
            // Setting VC config ID..
            deploymentGroup.setVcConfigId(copyGroup.getVcConfigId());
            // Setting Domain config ID...
            GOSPolicy userPolicy = new GOSPolicy();
            // The guest policy is copied field by field into a new GOSPolicy, so changes to the
            // copy do not touch copyGroup's policy object.
            userPolicy.setAdConfigId(copyGroup.getGuestPolicy().getAdConfigId());
            userPolicy.setContainerPath(copyGroup.getGuestPolicy().getContainerPath());
            userPolicy.setPostSyncScriptPath(copyGroup.getGuestPolicy().getPostSyncScriptPath());
            userPolicy.setPreSyncScriptPath(copyGroup.getGuestPolicy().getPreSyncScriptPath());
            deploymentGroup.setGuestPolicy(userPolicy);

            // Set customization type.
            if (customizationType.equals(CustomizationType.QuickPrep)) {
                deploymentGroup.setCustomizationType(CloneCustomizationType.KWIK_PREP);
            } else {
                deploymentGroup.setCustomizationType(CloneCustomizationType.NONE);
            }

            List<NameValue> customProperties = new ArrayList<NameValue>();
            // Custom properties are copied by reference, except ExistReuseComputerAccount, which
            // is matched case-insensitively. For example, {Use40API=1, CheckpointEnabled=1,
            // ExistReuseComputerAccount=1} becomes {Use40API=1, CheckpointEnabled=1}.
            for (NameValue nv : copyGroup.getCustomProperties().getNameValue()) {
                // ExistReuseComputerAccount is not copied to the new deployment group
                if (!"ExistReuseComputerAccount".equalsIgnoreCase(nv.getName())) {
                    customProperties.add(nv);
                }
            }
            ArrayOfNameValue customPropertyArray = new ArrayOfNameValue();
            customPropertyArray.getNameValue().addAll(customProperties);
            deploymentGroup.setCustomProperties(customPropertyArray);

            // Now call SVI to create the deployment group.
            result = sviService.addDeploymentGroup(deploymentGroup);
            succeeded = true;
        } catch (Exception ex) {
            // Wrapping here means callers such as resyncVMs receive only SVIException from this
            // overload.
            throw SVIException.createSVIException(ex);
        } finally {
            Event event;
            if (succeeded) {
                event = eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_SUCCEEDED, context.getUserContext());
                eventLogger.addSVIDeploymentGroup(event, result, vmMoid, vmSnapshotMOID);
            } else {
                event = eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_FAILED, context.getUserContext());
                eventLogger.addSVIDeploymentGroup(event, null, vmMoid, vmSnapshotMOID);
            }
            eventLogger.send(event);
        }
        return result;
    }


    /**
     * Each call opens a new SVIConnection for the VC. Nothing is cached.
     */
    public SVIConnection getSVIConnectionForVC(VDIContext context, String vcId) throws MalformedURLException, ADAMServerException {
        VC vc = VCManager.getInstance().getVCById(context, vcId);
        return new SVIConnection(vc);
    }

    /*
     * The following methods schedule the "Refresh", "Rebalance" and "Resync" operations.
     */
    public void refreshVMs(VDIContext context, String vcId, List<String> vmIds,
            Date scheduledTime, SVIConstants.SviOperationPolicy operationPolicy, boolean swapDiskCollapse) throws ADAMServerException {
        // Refresh
        // all connection servers must run the same major version
        checkForConsistentBrokerVersions(context);
        // get a new id for this operation, so all of these can be grouped together
        String sviOpId = Utility.allocGUID();
        // Refresh schedules each VM in vmIds under one shared operation id. The permission check
        // is not caught: it aborts the loop, and VMs scheduled earlier keep their operation. A VM
        // rejected by isVmValidForResync is skipped silently. If a write to ADAM fails, a FAILED
        // event is sent and the error is rethrown, which also stops the remaining VMs.
        for (String id : vmIds) {
            // ensure we have permissions to perform this action on the VM
            PermissionManager.getInstance().checkForVMPrivilege(context, id, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
            // Refresh uses the resync validity check: the VM must be READY, CUSTOMIZING or ERROR,
            // and must have no pending SVI operation.
            if (isVmValidForResync(context, id)) {
                Event event;
                try {
                    // Refresh keeps the current image, so the deployment group, VM path, snapshot
                    // path and snapshot moid are all null.
                    AdamVMManager.getInstance().updateSviVMOperationAttributes(context,
                            id,
                            SVIConstants.SviOperation.refresh,
                            operationPolicy,
                            null,
                            null,
                            null,
                            null,
                            scheduledTime,
                            sviOpId,
                            SCHEDULED,
                            swapDiskCollapse);
                } catch (Throwable t) {
                    event = eventLogger.create(EventType.ADMIN_SVI_REFRESH_VM_FAILED, context.getUserContext());
                    // The display name is only for the event. If the lookup fails, it is logged at
                    // debug level and the raw id is used instead, so the event is still sent.
                    VM vm = null;
                    try {
                        vm = AdamVMManager.getInstance().getById(context, id);
                    } catch(Exception ex) {
                        logger.debug("Failed to get VM by Id for event", ex);
                    }
                    eventLogger.addVMInfo(event, vcId, vm != null ? vm.getDisplayName() : id);
                    eventLogger.addMachineId(event, id);
                    eventLogger.send(event);
                    throw t;
                }
                // The success event is sent for each scheduled VM, not once for the whole batch.
                event = eventLogger.create(EventType.ADMIN_SVI_REFRESH_VM_SUCCEEDED, context.getUserContext());
                VM vm = null;
                try {
                    vm = AdamVMManager.getInstance().getById(context, id);
                } catch(Exception ex) {
                    logger.debug("Failed to get VM by Id for event", ex);
                }
                eventLogger.addVMInfo(event, vcId, vm != null ? vm.getDisplayName() : id);
                eventLogger.addMachineId(event, id);
                eventLogger.send(event);
            }
        }
    }

    /**
     * Same flow as refreshVMs, but the operation is rebalance. It has the same permission abort,
     * silent skip of ineligible VMs, and rethrow on the first failed write.
     */
    public void rebalanceVMs(VDIContext context, String vcId, List<String> vmIds,
            Date scheduledTime, SVIConstants.SviOperationPolicy operationPolicy, boolean swapDiskCollapse) throws ADAMServerException {
        // Rebalance
        // all connection servers must run the same major version
        checkForConsistentBrokerVersions(context);
        // get a new id for this operation, so all of these can be grouped together
        String sviOpId = Utility.allocGUID();
        for (String id : vmIds) {
            // ensure we have permissions to perform this action on this VM
            PermissionManager.getInstance().checkForVMPrivilege(context, id, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
            if (isVmValidForResync(context, id)) {
                Event event;
                try {
                    // Rebalance also leaves the image fields null and keeps the deployment group
                    // the VM already has.
                    AdamVMManager.getInstance().updateSviVMOperationAttributes(context,
                            id,
                            SVIConstants.SviOperation.rebalance,
                            operationPolicy,
                            null,
                            null,
                            null,
                            null,
                            scheduledTime,
                            sviOpId,
                            SCHEDULED,
                            swapDiskCollapse);
                } catch (Throwable t) {
                    event = eventLogger.create(EventType.ADMIN_SVI_REBALANCE_VM_FAILED, context.getUserContext());
                    VM vm = null;
                    try {
                        vm = AdamVMManager.getInstance().getById(context, id);
                    } catch(Exception ex) {
                        logger.debug("Failed to get VM by Id for event", ex);
                    }
                    eventLogger.addVMInfo(event, vcId, vm != null ? vm.getDisplayName() : id);
                    eventLogger.addMachineId(event, id);
                    eventLogger.send(event);
                    throw t;
                }
                event = eventLogger.create(EventType.ADMIN_SVI_REBALANCE_VM_SUCCEEDED, context.getUserContext());
                VM vm = null;
                try {
                    vm = AdamVMManager.getInstance().getById(context, id);
                } catch(Exception ex) {
                    logger.debug("Failed to get VM by Id for event", ex);
                }
                eventLogger.addVMInfo(event, vcId, vm != null ? vm.getDisplayName() : id);
                eventLogger.addMachineId(event, id);
                eventLogger.send(event);
            }
        }
    }

    /**
     * Resync moves VMs to a new parent image. The steps run in a required order: check broker
     * versions, pick an operation id, create a new deployment group copied from copyGroup,
     * schedule each eligible VM against that group, record the group on the pool, and optionally
     * repoint the pool. The group is created before any VM is checked. It is therefore created,
     * and added to the pool's in-use list, even when vmIds is empty or every VM is skipped.
     */
    public void resyncVMs(VDIContext context, String vcId, DeploymentGroup copyGroup, DesktopPool pool,
            List<String> vmIds, Date scheduledTime, SVIConstants.SviOperationPolicy operationPolicy, String vmPath, String snapshotPath,
            String vmSnapshotMOID, boolean updatePool, boolean swapDiskCollapse) throws ADAMServerException, VCConnectionFailedException, VCServerException, SVIException {

        // Resync
        // all connection servers must run the same major version
        checkForConsistentBrokerVersions(context);
        // get a new id for this operation, so all of these can be grouped together
        // Check to see if There is any VM with the same pending snapshot moId.If so use the svi operation id of that VM
        VM sampleVM = AdamVMManager.getInstance().getFirstVMByPendingSnapshotMoid(context, vmSnapshotMOID, pool.getId());
        // Reuse keeps resyncs to the same snapshot in one task. For example, if a VM of this pool
        // already has pending snapshot moid S with operation id X, a second resync to S also uses
        // X, so getSviTasksForPool shows one task.
        String sviOpId = null;
        if (sampleVM == null || sampleVM.getSviOperationId() == null) {
            sviOpId = Utility.allocGUID();
        } else {
            sviOpId = sampleVM.getSviOperationId(); // reuse that VM's svi operation id
        }

        String parentMoid = VCManager.getInstance().getVMMOIDByPath(context, vcId, vmPath);
        // A pool with a non-empty customization spec name selects Sysprep, which the deployment
        // group then records as customization type NONE. Otherwise QuickPrep (KWIK_PREP) is used.
        CustomizationType cType = CustomizationType.QuickPrep;
        if (!StringUtils.isEmpty(pool.getCustomizationSpecName())) {
            cType = CustomizationType.Sysprep;
        }
        // This call sends its own deployment-group event. A failure throws SVIException before any
        // VM is touched.
        String depGroupId = createSVIDeploymentGroup(context, vcId, copyGroup, parentMoid, vmSnapshotMOID, cType);
        for (String id : vmIds) {
            // ensure we have the correct permission to perform this action
            PermissionManager.getInstance().checkForVMPrivilege(context, id, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
            if (isVmValidForResync(context, id)) {
                Event event;
                try {
                    // Unlike refresh and rebalance, resync writes the new deployment group, parent
                    // VM path, snapshot path and snapshot moid onto each VM.
                    AdamVMManager.getInstance().updateSviVMOperationAttributes(context,
                            id,
                            SVIConstants.SviOperation.resync,
                            operationPolicy,
                            depGroupId,
                            vmPath,
                            snapshotPath,
                            vmSnapshotMOID,
                            scheduledTime,
                            sviOpId,
                            SCHEDULED,
                            swapDiskCollapse);
                } catch (Throwable t) {
                    event = eventLogger.create(EventType.ADMIN_SVI_RESYNC_VM_FAILED, context.getUserContext());
                    VM vm = null;
                    try {
                        vm = AdamVMManager.getInstance().getById(context, id);
                    } catch(Exception ex) {
                        logger.debug("Failed to get VM by Id for event", ex);
                    }
                    // Resync events carry the pool id and the new deployment group id instead of
                    // VC info.
                    eventLogger.addVMDeploymentGroupInfo(event, pool.getId(), vm != null ? vm.getDisplayName() : id, depGroupId);
                    eventLogger.addMachineId(event, id);
                    eventLogger.send(event);
                    throw t;
                }
                event = eventLogger.create(EventType.ADMIN_SVI_RESYNC_VM_SUCCEEDED, context.getUserContext());
                VM vm = null;
                try {
                    vm = AdamVMManager.getInstance().getById(context, id);
                } catch(Exception ex) {
                    logger.debug("Failed to get VM by Id for event", ex);
                }
                eventLogger.addVMDeploymentGroupInfo(event, pool.getId(), vm != null ? vm.getDisplayName() : id, depGroupId);
                eventLogger.addMachineId(event, id);
                eventLogger.send(event);
            }
        }
        // The pool's existing list is changed in place when it is present. A null list is replaced
        // by a new one. Either way, the full list is written back to ADAM.
        List<String> deploymentGroups = pool.getSviDeploymentGroupsInUse();
        if (deploymentGroups == null) {
            deploymentGroups = new ArrayList<String>();
        }
        deploymentGroups.add(depGroupId);
        // record that the new deployment group is in use by the pool
        AdamPoolManager.getInstance().updateSviDeploymentGroupsInUse(context, pool.getId(), deploymentGroups);
        // if requested, point the pool at the new parent VM, snapshot and deployment group
        if (updatePool) {
            Event event;
            try {
                // The setters change the caller's pool object before the update runs, so the
                // object stays changed even if the ADAM update fails.
                pool.setParentVMPath(vmPath);
                pool.setParentVMSnapshotPath(snapshotPath);
                pool.setParentVMSnapshotMoid(vmSnapshotMOID);
                pool.setDeploymentGroupId(depGroupId);
                AdamPoolManager.getInstance().update(context, pool);
            } catch(Throwable t) {
                event = eventLogger.create(EventType.ADMIN_SVI_UPDATE_POOL_DEPLOYMENT_GROUP_FAILED, context.getUserContext());
                eventLogger.addSVIDeploymentGroup(event, depGroupId, vmPath, snapshotPath);
                event.put(EventAttribute.PROP_POOL_ID, pool.getId());
                eventLogger.send(event);
                throw t;
            }
            event = eventLogger.create(EventType.ADMIN_SVI_UPDATE_POOL_DEPLOYMENT_GROUP_SUCCEEDED, context.getUserContext());
            eventLogger.addSVIDeploymentGroup(event, depGroupId, vmPath, snapshotPath);
            event.put(EventAttribute.PROP_POOL_ID, pool.getId());
            eventLogger.send(event);
        }
    }

    public void cancelPendingOperationByVmIds(VDIContext context, List<String> vmIds) throws ADAMServerException {
        // Loads the VMs in one batch and then uses the same per-VM rules as
        // cancelPendingOperation.
        cancelPendingOperation(context, AdamVMManager.getInstance().getByIdList(context, vmIds));
    }

    /*
     * Cancels the pending SVI operation of each VM that allows it; other VMs are skipped.
     */
    public void cancelPendingOperation(VDIContext context, List<VM> vms) throws ADAMServerException {
        // The permission check runs before the validity check and is not caught, so one VM without
        // the privilege aborts the batch. Only the status is changed, to CANCELLING. The pending
        // operation and the other attributes stay as they are.
        for (VM vm : vms) {
            PermissionManager.getInstance().checkForVMPrivilege(context, vm.getId(), AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
            if (isVmValidForCancel(context, vm.getId())) {
                Event event;
                try {
                    AdamVMManager.getInstance().updateSviVMOperationStatus(context, vm.getId(), CANCELLING);
                } catch(Throwable t) {
                    event = eventLogger.create(EventType.ADMIN_SVI_TASK_CANCEL_FAILED, context.getUserContext());
                    // The pending operation is non-null here because isVmValidForCancel returned
                    // false for VMs without one.
                    event.put(EventAttribute.PROP_SVI_OPERATION, vm.getSviPendingOperation().toString());
                    event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
                    event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
                    eventLogger.send(event);
                    throw t;
                }
                event = eventLogger.create(EventType.ADMIN_SVI_TASK_CANCELED, context.getUserContext());
                event.put(EventAttribute.PROP_SVI_OPERATION, vm.getSviPendingOperation().toString());
                event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
                event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
                eventLogger.send(event);
            }
        }
    }

    /**
     * Resumes held operations, and also faulted ones when includeFaulted is set, by returning them
     * to SCHEDULED. The error policy is stored in the VM's operation flags: "StopOnError" or
     * "ContinueOnError". Existing flags such as a data disk id are kept. New flags are created
     * only when the VM has none.
     */
    public void resumeOperation(VDIContext context, List<VM> vms, boolean includeFaulted, boolean stopOnError) throws ADAMServerException {
        for (VM vm : vms) {
            PermissionManager.getInstance().checkForVMPrivilege(context, vm.getId(), AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
            if (isVmValidForResume(context, vm, includeFaulted)) {
                SVIOperationFlags flags = vm.getSviOperationFlags();
                if (flags == null) {
                    flags = new SVIOperationFlags();
                }
                if (stopOnError) {
                    flags.setErrorFlag("StopOnError");
                } else {
                    flags.setErrorFlag("ContinueOnError");
                }

                Event event;
                try {
                    // Status and flags are written in one update, so a VM never shows SCHEDULED
                    // without the chosen error policy.
                    AdamVMManager.getInstance().updateSviVMOperation(context, vm.getId(), SCHEDULED, flags);
                } catch(Throwable t) {
                    event = eventLogger.create(EventType.ADMIN_SVI_TASK_RESUME_FAILED, context.getUserContext());
                    event.put(EventAttribute.PROP_SVI_OPERATION, vm.getSviPendingOperation().toString());
                    event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
                    event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
                    eventLogger.send(event);
                    throw t;
                }
                event = eventLogger.create(EventType.ADMIN_SVI_TASK_RESUMED, context.getUserContext());
                event.put(EventAttribute.PROP_SVI_OPERATION, vm.getSviPendingOperation().toString());
                event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
                event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
                eventLogger.send(event);
            }
        }
    }

    /**
     * Places a hold on each VM whose operation is still SCHEDULED by setting its status to
     * holding. Any other VM is skipped. The permission check is not caught and aborts the loop.
     */
    public void holdOperation(VDIContext context, List<VM> vms) throws ADAMServerException {
        for (VM vm : vms) {
            PermissionManager.getInstance().checkForVMPrivilege(context, vm.getId(), AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
            if (isVmValidForHold(context, vm)) {
                Event event;
                try {
                    AdamVMManager.getInstance().updateSviVMOperationStatus(context, vm.getId(), SVIConstants.SviOperationStatus.holding.toString());
                } catch(Throwable t) {
                    event = eventLogger.create(EventType.ADMIN_SVI_TASK_HOLD_FAILED, context.getUserContext());
                    event.put(EventAttribute.PROP_SVI_OPERATION, vm.getSviPendingOperation().toString());
                    event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
                    event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
                    eventLogger.send(event);
                    throw t;
                }
                event = eventLogger.create(EventType.ADMIN_SVI_TASK_HELD, context.getUserContext());
                event.put(EventAttribute.PROP_SVI_OPERATION, vm.getSviPendingOperation().toString());
                event.put(EventAttribute.PROP_MACHINE_ID, vm.getId());
                event.put(EventAttribute.PROP_MACHINE_NAME, vm.getDisplayName());
                eventLogger.send(event);
            }
        }
    }

    /**
     * Returns true at the first VM that cannot be cancelled. An empty list returns false. Each id
     * is loaded separately.
     */
    public boolean hasUncancelableTask(VDIContext context, List<String> vmIds) throws ADAMServerException {
        for (String id : vmIds) {
            if (!isVmValidForCancel(context, id)) {
                return true;
            }
        }
        return false;
    }

    public void cancelTaskById(VDIContext context, String sviOpId) throws ADAMServerException {
        // A task is the set of VMs that share one SVI operation id. The three *TaskById methods
        // resolve that set and apply the per-VM list logic.
        cancelPendingOperation(context, AdamVMManager.getInstance().getVMsBySVIOperationId(context, sviOpId));
    }

    public void resumeTaskById(VDIContext context, String sviOpId, boolean includeFaulted, boolean stopOnError) throws ADAMServerException {
        resumeOperation(context, AdamVMManager.getInstance().getVMsBySVIOperationId(context, sviOpId), includeFaulted, stopOnError);
    }

    public void holdTaskById(VDIContext context, String sviOpId) throws ADAMServerException {
        holdOperation(context, AdamVMManager.getInstance().getVMsBySVIOperationId(context, sviOpId));
    }

    /**
     * Shared by refresh, rebalance and resync. For example, a VM in MAINTENANCE is rejected, and
     * so is a READY VM that still has an SVI operation. A READY VM without an operation is
     * accepted.
     */
    public boolean isVmValidForResync(VDIContext context, final String id) throws ADAMServerException {
        VM vm = AdamVMManager.getInstance().getById(context, id);
        if (!VM.VmState.READY.equals(vm.getState()) &&
                !VM.VmState.CUSTOMIZING.equals(vm.getState()) &&
                !VM.VmState.ERROR.equals(vm.getState())) {
            // user shouldn't be allowed to resync a VM that is either not already READY,
            // CUSTOMIZING or in ERROR
            return false;
        }
        // the VM needs to not have any pending SVI operations
        if (vm.getHasSviOperation()) {
            return false;
        }
        // all checks pass, user should be allowed to reschedule
        return true;
    }

    public boolean isVmValidForCancel(VDIContext context, final String id) throws ADAMServerException {
        // Loads the VM by id and delegates to the VM-based check.
        VM vm = AdamVMManager.getInstance().getById(context, id);
        return isVmValidForCancel(context, vm);
    }

    /**
     * Worked cases: MAINTENANCE with status scheduled is allowed. MAINTENANCE with status holding
     * or fault is rejected. ERROR with any status is allowed, as long as an operation is pending.
     */
    public boolean isVmValidForCancel(VDIContext context, VM vm) {
        // Cancellations are only allowed for
        //   1) VMs that actually have pending operations for svi
        if (vm.getSviPendingOperation() == null) {
            return false;
        }
        //   2) VMs that are currently in an actionable state on the host or ...
        if (VM.VmState.READY.equals(vm.getState()) ||
                VM.VmState.CUSTOMIZING.equals(vm.getState()) ||
                VM.VmState.ERROR.equals(vm.getState())) {
            return true;
        }

        //   3) VMs in maintenance whose operation is still scheduled
        if (VM.VmState.MAINTENANCE.equals(vm.getState()) && SVIConstants.SviOperationStatus.scheduled.equals(vm.getSviOperationStatus())) {
            return true;
        }

        //   4) All others are invalid
        return false;
    }


    public boolean isVmValidForResume(VDIContext context, final String id, boolean includeFaulted) throws ADAMServerException {
        // Loads the VM by id and delegates to the VM-based check.
        VM vm = AdamVMManager.getInstance().getById(context, id);
        return isVmValidForResume(context, vm, includeFaulted);
    }

    /**
     * Worked cases: holding is always allowed. Fault is allowed only when includeFaulted is true.
     * Scheduled or cancelling is never allowed. The VM's power or host state is not consulted.
     */
    public boolean isVmValidForResume(VDIContext context, VM vm, boolean includeFaulted) {
        // Resumes are only allowed for
        //   1) VMs that actually have pending operations for svi
        if (vm.getSviPendingOperation() == null) {
            return false;
        }
        //   2) VMs that have ongoing operations CURRENTLY on hold, or faulted ones if requested
        if (SVIConstants.SviOperationStatus.holding.equals(vm.getSviOperationStatus())) {
            return true;
        }
        if (includeFaulted &&
                SVIConstants.SviOperationStatus.fault.equals(vm.getSviOperationStatus())) {
            return true;
        }
        //   3) All others - are invalid
        return false;
    }

    /**
     * Only the operation status is checked. The VM state and the presence of a pending operation
     * are not examined.
     */
    public boolean isVmValidForHold(VDIContext context, VM vm) {
        // a hold can only be placed on operations that are still scheduled
        if (SVIConstants.SviOperationStatus.scheduled.equals(vm.getSviOperationStatus())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when at least one VM of the task cannot be cancelled. This is used to warn that a task
     * cancel would skip some VMs. A task with no VMs returns false.
     */
    public boolean isTaskPartiallyUncancelable(VDIContext context, String id) throws ADAMServerException {
        List<VM> vmList = AdamVMManager.getInstance().getVMsBySVIOperationId(context, id);
        for (VM vm : vmList) {
            if (!isVmValidForCancel(context, vm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one SviTask per distinct operation id among the pool's VMs. VMs with no operation id
     * are ignored. The first VM seen creates the task and the rest are added to it. The list order
     * follows HashMap iteration and is not defined.
     */
    public List<SviTask> getSviTasksForPool(VDIContext context, DesktopPool pool) throws ADAMServerException {

        List<VM> vms = DesktopManager.getInstance().getVMsByPool(context, pool.getId());
        HashMap<String, SviTask> tasks = new HashMap<String, SviTask>();
        for (VM vm: vms) {
            String svmOperationId = vm.getSviOperationId();
            if (svmOperationId != null) {
                if (tasks.containsKey(svmOperationId)) {
                    SviTask task = tasks.get(svmOperationId);
                    task.addVMToTask(vm);
                } else {
                    tasks.put(svmOperationId, new SviTask(vm, context));
                }
            }
        }
        List<SviTask> list = new ArrayList<SviTask>(tasks.values());
        return list;
    }

    /**
     * Populates the SVI OS and user datastore names of the given VMs, using the disks of the
     * READY clones of their deployment groups.
     */
    public void populateSviDataStoreInfoForVMs(VDIContext ctx, String vcObjId, List<VMwithSessionInfo> vmList) throws SVIException, ADAMServerException, VCConnectionFailedException, VCServerException {

        // VMs are indexed by their managed object id so SVI clone records can be matched back to
        // them. A duplicate id keeps the last entry.
        Map<String, VMwithSessionInfo> vmMOByVmMOID = new HashMap<String, VMwithSessionInfo>();
        for(VMwithSessionInfo vmSess : vmList) {
            vmMOByVmMOID.put(vmSess.getVM().getMoid(), vmSess);
        }

        //query all DG for all desktops in this page.
        HashSet<String> sviDeployGroupIds = new HashSet<String>();
        for(VMwithSessionInfo vmSess : vmList) {
            String dgId = vmSess.getVM().getSviDeploymentGroup();
            if(dgId != null)
                sviDeployGroupIds.add(dgId);
        }

        VC vc = VCManager.getInstance().getVCById(ctx, vcObjId);
        List<SviClone> sviCLones = new ArrayList<SviClone>();
        Map<String, Integer> userProfileDiskKeys = new HashMap<String, Integer>();
        Map<String, Integer> inheritedDiskKeys = new HashMap<String, Integer>();
        try {

            SVIConnection sviConn = new SVIConnection(vc);
            SviService sviService = sviConn.getSVIService();

            for(String dgId : sviDeployGroupIds) {

                // Only READY clones of the group are requested, so VMs whose clones are in other
                // states receive no datastore names.
                SviCloneQueryFilterSpec filter = new SviCloneQueryFilterSpec();
                SviCloneQueryEqualityFields equalFields = new SviCloneQueryEqualityFields();
                equalFields.setDeploymentGroupId(dgId);
                equalFields.setState(SviCloneState.READY);
                filter.setEqualFields(equalFields);
                SviClone[] sviClonesOfDG = sviService.querySviClones(filter, null, 0, -1).getSviClone().toArray(new SviClone[0]);
                sviCLones.addAll(Arrays.asList(sviClonesOfDG));

                // The user profile disk is the first persistent disk whose usage list contains
                // "UserProfile". Its key is narrowed to int to match VirtualDisk keys.
                for(SviClone sviclone : sviClonesOfDG ) {
                    PDiskInfo[] pDiskInfoList = sviclone.getPersistentDiskInfo().getPDiskInfo().toArray(new PDiskInfo[0]);
                    //looking for UserProfile diskId
                    boolean userProfileFound = false;
                    for(PDiskInfo pDisk : pDiskInfoList) {
                        if(userProfileFound) break;
                        String [] diskUsageList = pDisk.getDiskUsage().toArray(new String[0]);
                        for(String copy : diskUsageList) {
                            if("UserProfile".equals(copy)) {
                                Long diskId = pDisk.getDiskKey();
                                userProfileDiskKeys.put(sviclone.getVmMoId(), diskId.intValue());
                                userProfileFound = true;
                                break;
                            }
                        }
                    }

                    //The inherited diskId
                    Long[] idList = sviclone.getInheritedDiskKeys().getUnsignedInt().toArray(new Long[0]);
                    if(idList != null && idList.length != 0) {
                        inheritedDiskKeys.put(sviclone.getVmMoId(),idList[0].intValue());
                    }

                }
            }
        } catch (Exception ex) {
            // Any failure while talking to SVI, including missing sub-objects on a clone, is
            // reported as one SVIException with this message.
            throw new SVIException ("Unable to retrieve datastore info for SVI clones", ex);
        }

        List<ManagedObjectReference> moRefs = new ArrayList<ManagedObjectReference>();
        // Managed object refs are built only for clones whose VM is in the list and not marked
        // missing, so disks are fetched only for those VMs.
        for(SviClone clone : sviCLones) {
            //only clones of VMs in the list that are not missing
            VMwithSessionInfo vmSess = vmMOByVmMOID.get(clone.getVmMoId());
            if( vmSess != null && vmSess.getVM() != null && !vmSess.getVM().isMissing()) {
                ManagedObjectReference moRef = new ManagedObjectReference();
                moRef.setValue(clone.getVmMoId());
                moRef.setType("VirtualMachine");
                moRefs.add(moRef);
            }
        }

        Map<ManagedObjectReference, VirtualDisk[]> diskMapList = VCManager.getInstance().getVirtualDisksForVMs(ctx, vcObjId, moRefs);
        Set<ManagedObjectReference> datastoresMORList = new HashSet<ManagedObjectReference>();
        Map<String, ManagedObjectReference> storagesToLookUpForUserDisk = new HashMap<String, ManagedObjectReference>(); //UserProfile Disk
        Map<String, ManagedObjectReference> storagesToLookUpForOSDisk = new HashMap<String, ManagedObjectReference>();

        // For each VM, the disks are scanned for the user profile key (base) and the OS key
        // (ientheritID), and the datastore of each match is recorded. For example, with base=2001
        // and inherited=2000, disk 2000 on ds-1 gives the OS datastore, disk 2001 on ds-2 gives
        // the user datastore, and the scan stops.
        for(ManagedObjectReference virtuallMachineMO : moRefs) {

            VirtualDisk[] diskList = diskMapList.get(virtuallMachineMO);
            Integer base = userProfileDiskKeys.get(virtuallMachineMO.getValue());
            Integer ientheritID = inheritedDiskKeys.get(virtuallMachineMO.getValue());

            for(VirtualDisk disk : diskList) {
                boolean foundDS = false;
                boolean foundOS = false;
                VirtualDeviceBackingInfo backingInfo = disk.getBacking();
                if( backingInfo instanceof VirtualDeviceFileBackingInfo ) {
                    ManagedObjectReference datastore = ((VirtualDeviceFileBackingInfo)backingInfo).getDatastore();
                    // Every file-backed disk scanned before the loop stops adds its datastore to
                    // the lookup set, not only the matched disks.
                    if(!datastoresMORList.contains(datastore)) {
                        datastoresMORList.add(datastore);
                    }

                    if(base != null && disk.getKey() == base) {
                        foundDS = true;
                        storagesToLookUpForUserDisk.put(virtuallMachineMO.getValue(), datastore);
                    }
                    if(ientheritID != null && disk.getKey() == ientheritID) {
                        storagesToLookUpForOSDisk.put(virtuallMachineMO.getValue(), datastore);
                        foundOS = true;
                    }

                    // When the VM has a user profile key, the scan stops only once both disks are
                    // found. Without one, finding the OS disk is enough.
                    if(base != null) {
                        if(foundDS && foundOS) {
                            break;
                        }
                    } else if(foundOS) {
                        break;
                    }
                }
            }
        }

        // All datastore names are resolved in one batched call, and the nodes are indexed by
        // reference for the final pass.
        List<ManagedObjectReference> queryList = new ArrayList<ManagedObjectReference> (datastoresMORList);
        List<InventoryDatastoreNode> resultList = VCManager.getInstance().getDatastoreNodes(ctx, vcObjId, queryList);
        Map<ManagedObjectReference, InventoryDatastoreNode> idleReferenceByMOF = new HashMap<ManagedObjectReference, InventoryDatastoreNode>();
        for(InventoryDatastoreNode resultNode : resultList) {
            idleReferenceByMOF.put(resultNode.getMor(), resultNode);
        }

        // A VM with no OS match keeps its fields unset. A VM without a user profile disk shows its
        // OS datastore as the user datastore.
        for(VMwithSessionInfo clone : vmList) {
            String vmMOID = clone.getVM().getMoid();
            ManagedObjectReference datastoreRefOS = storagesToLookUpForOSDisk.get(vmMOID);
            ManagedObjectReference datastoreRefUserData = storagesToLookUpForUserDisk.get(vmMOID);

            InventoryDatastoreNode datastoreNodeOS = idleReferenceByMOF.get(datastoreRefOS);
            if(datastoreNodeOS != null) {
                clone.setSviOSDatastore(datastoreNodeOS.getName());
            }
            if(datastoreRefUserData != null) {
                InventoryDatastoreNode datastoreNodeUserData = idleReferenceByMOF.get(datastoreRefUserData);
                if(datastoreNodeUserData != null) {
                    clone.setSviUserDatastore(datastoreNodeUserData.getName());
                }
            } else if(datastoreNodeOS!=null) {
                // no user data disk found: use the OS datastore
                clone.setSviUserDatastore(datastoreNodeOS.getName());
            }
        }
    }

    /**
     * Detach user data disk operation
     */
    public void detachUserDataDisk(VDIContext context, String dataDiskId, String oldVmId, String vmId, boolean isArchive, String archiveDatastorePath, boolean isArchiveSysDisk) throws ADAMServerException {

        //checks if I have permissions to apply operations against this kind of object.
        PermissionManager.getInstance().checkForDataDiskPrivilege(context, dataDiskId, AdminPrivilege.UDD_MANAGEMENT);

        // Each detach gets its own operation id, so it forms its own task. The operation is
        // scheduled on vmId, while oldVmId is only reported in the events.
        String sviOpId = Utility.allocGUID();
        SVIOperationFlags flags = new SVIOperationFlags();
        flags.setDataDiskId(dataDiskId);
        // Data disks are always marked for archiving. The archive path is set only when isArchive
        // is true, and the OS disk is archived only when isArchiveSysDisk is true.
        flags.setArchiveOSdisk(isArchiveSysDisk);
        flags.setArchiveDataDisks(true);
        if(isArchive) {
            flags.setArchiveDatastorePath(archiveDatastorePath);
        }

        Event event;
        try {
            // The permission check targets the data disk, not the VM. No VM state validation is
            // done before scheduling.
            AdamVMManager.getInstance().updateSviVMDataDiskOperationAttributes(context,
                    vmId,
                    SCHEDULED,
                    SVIConstants.SviOperation.detachUdd,
                    sviOpId,
                    flags);
        } catch(Throwable t) {
            event = eventLogger.create(EventType.ADMIN_SVI_DETACH_UDD_FAILED, context.getUserContext());
            VM vm = null;
            try {
                vm = AdamVMManager.getInstance().getById(context, vmId);
            } catch(Exception ex) {
                logger.debug("Failed to get VM by Id for event", ex);
            }
            eventLogger.addVMUserDataDiskInfo(event, vm != null ? vm.getDisplayName() : vmId, dataDiskId, oldVmId);
            eventLogger.send(event);
            throw t;
        }
        event = eventLogger.create(EventType.ADMIN_SVI_DETACH_UDD_SUCCEEDED, context.getUserContext());
        VM vm = null;
        try {
            vm = AdamVMManager.getInstance().getById(context, vmId);
        } catch(Exception ex) {
            logger.debug("Failed to get VM by Id for event", ex);
        }
        eventLogger.addVMUserDataDiskInfo(event, vm != null ? vm.getDisplayName() : vmId, dataDiskId, oldVmId);
        eventLogger.send(event);
    }

    /**
     * Attach or replace user data disk operation.
     */
    public void attachUserDataDisk(VDIContext context, String dataDiskId, String currentVmId, String vmId, boolean replaceIfExist, boolean isArchive, String archiveDatastorePath) throws ADAMServerException {

        //checks if I have permissions to apply operations against this kind of object.
        PermissionManager.getInstance().checkForDataDiskPrivilege(context, dataDiskId, AdminPrivilege.UDD_MANAGEMENT);

        // Each attach or replace gets its own operation id. currentVmId is only reported in the
        // events. The operation itself is written on vmId.
        String sviOpId = Utility.allocGUID();
        SVIOperationFlags flags = new SVIOperationFlags();
        flags.setDataDiskId(dataDiskId);

        Event event;
        // Replace carries the archive choice and path. A plain attach carries only the data disk
        // id in its flags.
        if(replaceIfExist) {
            flags.setArchiveDataDisks(isArchive);
            flags.setArchiveDatastorePath(archiveDatastorePath);

            try {
                AdamVMManager.getInstance().updateSviVMDataDiskOperationAttributes(context,
                        vmId,
                        SCHEDULED,
                        SVIConstants.SviOperation.replaceUdd,
                        sviOpId,
                        flags);
            } catch(Throwable t) {
                event = eventLogger.create(EventType.ADMIN_SVI_REPLACE_UDD_FAILED, context.getUserContext());
                VM vm = null;
                try {
                    vm = AdamVMManager.getInstance().getById(context, vmId);
                } catch(Exception ex) {
                    logger.debug("Failed to get VM by Id for event", ex);
                }
                eventLogger.addVMUserDataDiskInfo(event, vm != null ? vm.getDisplayName() : vmId, dataDiskId, currentVmId);
                eventLogger.send(event);
                throw t;
            }
            event = eventLogger.create(EventType.ADMIN_SVI_REPLACE_UDD_SUCCEEDED, context.getUserContext());
            VM vm = null;
            try {
                vm = AdamVMManager.getInstance().getById(context, vmId);
            } catch(Exception ex) {
                logger.debug("Failed to get VM by Id for event", ex);
            }
            eventLogger.addVMUserDataDiskInfo(event, vm != null ? vm.getDisplayName() : vmId, dataDiskId, currentVmId);
            eventLogger.send(event);
        } else {
            try {
                AdamVMManager.getInstance().updateSviVMDataDiskOperationAttributes(context,
                        vmId,
                        SCHEDULED,
                        SVIConstants.SviOperation.attachUdd,
                        sviOpId,
                        flags);
            } catch(Throwable t) {
                event = eventLogger.create(EventType.ADMIN_SVI_ATTACH_UDD_FAILED, context.getUserContext());
                VM vm = null;
                try {
                    vm = AdamVMManager.getInstance().getById(context, vmId);
                } catch(Exception ex) {
                    logger.debug("Failed to get VM by Id for event", ex);
                }
                eventLogger.addVMUserDataDiskInfo(event, vm != null ? vm.getDisplayName() : vmId, dataDiskId, currentVmId);
                eventLogger.send(event);
                throw t;
            }
            event = eventLogger.create(EventType.ADMIN_SVI_ATTACH_UDD_SUCCEEDED, context.getUserContext());
            VM vm = null;
            try {
                vm = AdamVMManager.getInstance().getById(context, vmId);
            } catch(Exception ex) {
                logger.debug("Failed to get VM by Id for event", ex);
            }
            eventLogger.addVMUserDataDiskInfo(event, vm != null ? vm.getDisplayName() : vmId, dataDiskId, currentVmId);
            eventLogger.send(event);
        }
    }

    /**
     * Import data disk
     */
    public void importUserDataDisk(VDIContext context, String vcId, String datacenterName, String datastore, String parentFolderId, String sid, String poolId) throws ADAMServerException {

        //create a data disk node and insert it in ADAM

        String diskId = null;
        // Registers a user data disk found on a datastore as a new UNATTACHED DataDisk record in
        // ADAM, owned by the given SID. If the permission check fails, no event is sent. Any later
        // failure sends ADD_UDD_FAILED and rethrows.
        DataDisk dataDisk = null;

        //1. check if this user have permission for it.
        PermissionManager.getInstance().checkForFolderPrivilege(context, parentFolderId, AdminPrivilege.UDD_MANAGEMENT);
        Event event;
        try {
            //2. creates a data disk object and insert it in the DB
            diskId = Utility.allocGUID();
            String vcDN = AdamVCManager.getInstance().getDN(context, vcId);
            String poolDN = null;
            // The last pool DN is set only when a pool id is given. Otherwise it stays null.
            if(!StringUtils.isEmpty(poolId)) {
                poolDN = AdamPoolManager.getInstance().getDN(context, poolId);
            }

            dataDisk = new DataDisk();
            dataDisk.setId(diskId);
            dataDisk.setDatastorePath(datastore);
            dataDisk.setVcDN(vcDN);
            dataDisk.setDataCenter(datacenterName);
            dataDisk.setUserSID(sid);
            dataDisk.setLastPoolDN(poolDN);
            // The import time is recorded as the disk's last archive time.
            dataDisk.setLastArchiveTime(new Date());

            AdminFolder folder = AdminInventoryManager.getInstance().getFolder(context, parentFolderId);
            // A missing folder fails the import with a localized FlexRemoteException, which leads
            // to the failure event.
            if(folder == null) {
                throw new FlexRemoteException(Util.getString("FolderNotFound"));
            }
            String dn = AdminInventoryManager_internal.getInstance().getFolderDN_internal(context, parentFolderId);
            // The admin folder DN is stored only when the folder's own DN differs, ignoring case,
            // from the DN returned by AdminInventoryManager_internal.
            if(dn.equalsIgnoreCase(folder.getDn())) { //same folder DN: leave the admin folder DN unset
                dataDisk.setAdminFolderDN(null);
            } else {
                dataDisk.setAdminFolderDN(folder.getDn()); //otherwise store the folder's DN
            }
            dataDisk.setDiskType(DataDisk.DataDiskType.UNATTACHED);
            AdamDataDiskManager.getInstance().create( context, dataDisk);
        } catch(Throwable t) {
            event = eventLogger.create(EventType.ADMIN_SVI_ADD_UDD_FAILED, context.getUserContext());
            // dataDisk is null when the failure happens before it is built, so the event falls
            // back to the id.
            eventLogger.addUserDataDiskInfo(event, diskId, dataDisk != null ? dataDisk.getShortName() : diskId);
            eventLogger.send(event);
            throw t;
        }
        event = eventLogger.create(EventType.ADMIN_SVI_ADD_UDD_SUCCEEDED, context.getUserContext());
        eventLogger.addUserDataDiskInfo(event, diskId, dataDisk.getShortName());
        eventLogger.send(event);
    }

    /**
     * Updates the user and last pool of an existing user data disk. Failures are logged
     * and reported as an event, not thrown.
     */
    public void updateUserDataDisk(VDIContext context, String udDiskId, String userSId, String poolId) throws ADAMServerException {

        // The permission check runs outside the try and propagates. Lookup and update errors do
        // not.
        Event event;
        DataDisk diskVM = null;
        PermissionManager.getInstance().checkForDataDiskPrivilege(context, udDiskId, AdminPrivilege.UDD_MANAGEMENT);

        try {
            diskVM = AdamDataDiskManager.getInstance().getById( context, udDiskId);
            diskVM.setLastPoolDN(AdamPoolManager.getInstance().getDN( context, poolId));
            diskVM.setUserSID(userSId);
            AdamDataDiskManager.getInstance().update(context, diskVM);
        } catch(Exception ex) {
            logger.debug("Failed to update user data disk", ex);
            // Exception failures end the call quietly after the event. Only non-Exception
            // Throwables are rethrown.
            event = eventLogger.create(EventType.ADMIN_SVI_UPDATE_UDD_FAILED, context.getUserContext());
            eventLogger.addUserDataDiskInfo(event, udDiskId, diskVM != null ? diskVM.getShortName() : udDiskId);
            eventLogger.send(event);
            return;
        } catch(Throwable t) {
            event = eventLogger.create(EventType.ADMIN_SVI_UPDATE_UDD_FAILED, context.getUserContext());
            eventLogger.addUserDataDiskInfo(event, udDiskId, diskVM != null ? diskVM.getShortName() : udDiskId);
            eventLogger.send(event);
            throw t;
        }
        event = eventLogger.create(EventType.ADMIN_SVI_UPDATE_UDD_SUCCEEDED, context.getUserContext());
        SecurityPrincipal principal = null;
        try {
            // The principal is resolved only to put a display name in the event. A failed lookup
            // is logged at debug level and the event is sent with a null name.
            principal = AdamUserManager.getInstance().getByDN(context, AdamUserManager.getInstance().getDN(context, userSId));
        } catch(Exception ex) {
            logger.debug("Failed to get security principal for sid " + userSId, ex);
        }
        eventLogger.addEditUserDataDiskInfo(event, udDiskId, diskVM != null ? diskVM.getShortName() : udDiskId, poolId, userSId,
                principal != null ? principal.getDisplayName() : null);
        eventLogger.send(event);
    }

    /**
     * Delete a list of user data disks
     */
    public void deleteUserDataDisks(VDIContext context, List <String> udDiskIds, boolean markForDelete) throws ADAMServerException {

        // The disks are loaded in one batch only so events can show short names. An id missing
        // from the batch still gets processed and is reported by its id.
        List<DataDisk> dataDisks = AdamDataDiskManager.getInstance().getByIdList(context, udDiskIds);
        Map<String, DataDisk> dataDiskIdMap = new HashMap<String, DataDisk>();
        for (DataDisk dataDisk : dataDisks) {
            dataDiskIdMap.put(dataDisk.getId(), dataDisk);
        }
        for (String id : udDiskIds) {
            Event event;
            DataDisk diskVM = null;
            try {
                // Each disk is checked and deleted or marked in turn. The first failure sends a
                // FAILED event and rethrows, so earlier disks stay deleted and later ids are not
                // attempted.
                diskVM = dataDiskIdMap.get(id);
                //1. checks if I have permissions to apply operations against this kind of object.
                PermissionManager.getInstance().checkForDataDiskPrivilege(context, id, AdminPrivilege.UDD_MANAGEMENT);

                if (markForDelete) {
                    AdamDataDiskManager.getInstance().markForDelete(context, id);
                } else {
                    AdamDataDiskManager.getInstance().delete(context, id);
                }
            } catch(Throwable t) {
                event = eventLogger.create(EventType.ADMIN_SVI_DELETE_UDD_FAILED, context.getUserContext());
                eventLogger.addUserDataDiskInfo(event, id, diskVM != null ? diskVM.getShortName() : id);
                eventLogger.send(event);
                throw t;
            }
            event = eventLogger.create(EventType.ADMIN_SVI_DELETE_UDD_SUCCEEDED, context.getUserContext());
            eventLogger.addUserDataDiskInfo(event, id, diskVM != null ? diskVM.getShortName() : id);
            eventLogger.send(event);
        }
    }

    /**
     * Sets Use40API=1 on each listed deployment group. Each group is fetched first because
     * changeCustomProperties needs its current generation number. The first failure stops the loop
     * and is wrapped by createSVIException, and groups changed before it stay changed.
     */
    public void switchDeploymentGroupsTo40(VDIContext ctx, String vcId, List<String> deploymentGroupIds) throws MalformedURLException, SVIException, ADAMServerException {

        VC vc = VCManager.getInstance().getVCById(ctx, vcId);
        SVIConnection sviConn = new SVIConnection(vc);
        SviService sviService = sviConn.getSVIService();

        NameValue nv = VCUtils.newNameValue("Use40API", "1");
        ArrayOfNameValue array  = new ArrayOfNameValue();
        array.getNameValue().add(nv);

        try {
            for (String id : deploymentGroupIds) {
                DeploymentGroup deploymentGroup = sviService.getDeploymentGroup(id);
                long currVersion = deploymentGroup.getGenerationNumber();
                sviService.changeCustomProperties(id, currVersion, array);
            }
        } catch (Exception e) {
            throw SVIException.createSVIException(e);
        }
    }


    /**
     * Resync entry point by pool id. The pool's current deployment group is fetched from SVI and
     * used as the template for the new group. Only that fetch is wrapped in SVIException here. VC
     * and pool lookup errors propagate as thrown.
     */
    public void resyncVMs(VDIContext context, String vcId, String poolId, String vmPath, String snapshotPath,
            List<String> vmIds, String vmSnapshotMOID, Date scheduledTime, SVIConstants.SviOperationPolicy operationPolicy, boolean updatePool, boolean swapDiskCollapse) throws ADAMServerException, MalformedURLException, SVIException, VCConnectionFailedException, VCServerException {

        // get VC and pool information from DB based on those supplied
        VC vc = VCManager.getInstance().getVCById(context, vcId);
        DesktopPool pool = AdamPoolManager.getInstance().getById(context, poolId);

        // extract the deployment group based on the information that we've got
        SVIConnection sviConnection = new SVIConnection(vc);
        SviService sviService = sviConnection.getSVIService();
        String depGroupId = pool.getDeploymentGroupId();
        DeploymentGroup copyGroup;
        try {
            copyGroup = sviService.getDeploymentGroup(depGroupId);
        } catch (Exception ex) {
            throw SVIException.createSVIException(ex);
        }
        resyncVMs(context, vcId, copyGroup, pool, vmIds, scheduledTime, operationPolicy, vmPath, snapshotPath, vmSnapshotMOID, updatePool, swapDiskCollapse);
    }

    /**
     * Throws if the connection servers do not all run the same major version.
     */
    public void checkForConsistentBrokerVersions(VDIContext context) throws ADAMServerException {
        // The first broker's major version becomes the reference, and -1 marks "not yet set". Each
        // later broker must match it. For example, versions 5.1 and 5.3 pass, while 5.1 and 6.0
        // throw the localized broker-version error. An empty broker list passes.
        ConfigurationManager cm = ConfigurationManager.Factory.getInstance();
        List<ConnectionBroker> connectionBrokers = cm.getConnectionBrokers(context);

        int majorVersion = -1;
        for (ConnectionBroker broker : connectionBrokers) {
            if (majorVersion == -1) {
                majorVersion = com.vmware.vdi.admin.be.common.Util.getMajorVersionFromViewVersionNumber(broker.getConnectionServerVersionNumber());
            } else {
                if(majorVersion != com.vmware.vdi.admin.be.common.Util.getMajorVersionFromViewVersionNumber(broker.getConnectionServerVersionNumber())){
                    throw new FlexRemoteException(Util.getString("ViewComposerOperationBrokerVersionError"));
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when the host, username or password is null, or when the
     * URL is malformed. In the malformed case it only logs. Callers treat null as "no service" and
     * do nothing.
     */
    private static SVIConnection createConnection(String host, String username, int port, String password) {
        SVIConnection connection = null;
        try {
            if ((host != null) && (username != null) && (password != null)) {
                String hostUrl = SVIConnection.getURL(host, port, true);
                connection = new SVIConnection(hostUrl, username, password);
            }
        } catch (MalformedURLException e) {
            logger.error(Util.getNonLocalizedString("SviUrlError"));
        }
        return connection;
    }

    /**
     * Returns a raw list of AdConfigEntry. The list is empty when no connection can be made or the
     * admin service is unavailable. SVI enumeration faults propagate.
     */
    public List getSviUsers(String host, String username, int port, String password) throws SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage {
        List users = new ArrayList();

        SVIConnection connection = createConnection(host, username, port, password);
        if (connection != null) {
            SviServiceAdmin sviAdmin = connection.getSviServiceAdmin();
            if (sviAdmin != null) {
                AdConfigEntry[] adminList = sviAdmin.enumerateAdConfigEntries()
                .getAdConfigEntry().toArray(new AdConfigEntry[0]);
                if (adminList != null) {
                    for (AdConfigEntry admin : adminList) {
                        users.add(admin);
                    }
                }
            }
        }
        return users;
    }

    public void addAdmin(VDIContext context, String domain, String adminUsername, String adminPassword, String host,
            int port, String username, String password) throws ADAMServerException, MalformedURLException, SviServiceAdminAddAdConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdOperationErrorFaultFaultFaultMessage, SviServiceAdminAddAdConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminAddAdConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminAddAdConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage {
       // The global config privilege is required before anything is sent. Unlike createConnection,
       // the URL is built directly here, so a malformed URL throws.
       PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

       AdConfigEntry entry = new AdConfigEntry();
       entry.setFqdn(domain);
       entry.setLogonUser(adminUsername);
       entry.setLogonPassword(adminPassword);
       String hostUrl = SVIConnection.getURL(host, port, true);
       SVIConnection connection = new SVIConnection(hostUrl, username, password);
       SviServiceAdmin admin = connection.getSviServiceAdmin();
       // No admin service means the entry is not added and no event is sent. An SVI fault from
       // addAdConfig propagates before the event.
       if (admin != null) {
           admin.addAdConfig(entry);
           Event event = eventLogger.create(EventType.ADMIN_SVI_ADMIN_ADDED, context.getUserContext());
           eventLogger.addSVIAdmin(event, domain, adminUsername);
           eventLogger.send(event);
       }
    }

    // Only the logon user and password of the matching config entry are changed
    public void editAdmin(VDIContext context, String adminId, String adminUsername, String adminPassword, String host,
            int port, String username, String password) throws ADAMServerException, MalformedURLException, SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigInvalidOperationFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage {
        // The global config privilege is required before SVI is contacted.
        PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

        String hostUrl = SVIConnection.getURL(host, port, true);
        SVIConnection connection = new SVIConnection(hostUrl, username, password);
        SviServiceAdmin admin = connection.getSviServiceAdmin();
        // Entries are fetched and the one whose id matches adminId, ignoring case, is updated in
        // place. Only the first match is changed. If nothing matches, nothing happens and no event
        // is sent.
        AdConfigEntry[] adminList = admin != null ? admin.enumerateAdConfigEntries()
        .getAdConfigEntry().toArray(new AdConfigEntry[0]) : null;
        if (adminList != null && admin != null) {
            for (AdConfigEntry entry : adminList) {
                if (entry.getId().equalsIgnoreCase(adminId)) {
                    entry.setLogonUser(adminUsername);
                    entry.setLogonPassword(adminPassword);
                    admin.updateAdConfig(entry);
                    Event event = eventLogger.create(EventType.ADMIN_SVI_ADMIN_UPDATED, context.getUserContext());
                    // The event takes the domain from the stored entry, because the caller
                    // supplies only the id.
                    eventLogger.addSVIAdmin(event, entry.getFqdn(), adminUsername);
                    eventLogger.send(event);
                    break;
                }
            }
        }
    }

    public void removeAdmin(VDIContext context, String adminId, String host, String username, int port, String password) throws ADAMServerException, SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage {
        // The global config privilege is required first. If no connection or admin service is
        // available, the method returns without doing anything.
        PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

        SVIConnection connection = createConnection(host, username, port, password);
        if (connection != null) {
            SviServiceAdmin admin = connection.getSviServiceAdmin();
            if (admin != null) {
                // Remove the unused deployment groups of the VC before removing the admin.
                // Failures here are logged and do not stop the removal.
                try {
                    String vcId = null;
                    // The VC is found by its server name equal to host, and only the first match
                    // is used. Its DN drives AdminUtils.removeUnusedDeploymentGroups before the
                    // admin entry is removed.
                    List<VC> vcList = AdamVCManager.getInstance().getByServerName(context, host);
                    if (vcList != null && vcList.size() > 0) {
                        vcId = vcList.get(0).getId();
                        if (vcId == null) {
                            throw new AdminException("VC instance has null ID: " + vcList.get(0));
                        }
                    } else {
                        throw new AdminException("ServerName " + host + " does not have any corresponding VC");
                    }
                    String vcDn = AdamVCManager.getInstance().getDN(context, vcId);
                    if (vcDn != null) {
                        AdminUtils.removeUnusedDeploymentGroups(vcDn);
                    } else {
                        throw new AdminException("VC DN is null for VC ID: " + vcId);
                    }
                } catch (AdminException e) {
                    logger.error(Util.getNonLocalizedString("SviAdminInternalError"));
                    logger.debug(Util.getNonLocalizedString("SviAdminInternalError"), e);
                }

                // The entry is captured before removal so the event can name its domain and logon
                // user. removeAdConfig runs even when no entry matches, and the event then carries
                // only the id.
                AdConfigEntry removedEntry = null;
                AdConfigEntry[] adminList = admin.enumerateAdConfigEntries()
                .getAdConfigEntry().toArray(new AdConfigEntry[0]);
                for (AdConfigEntry entry : adminList) {
                    if (entry.getId().equalsIgnoreCase(adminId)) {
                        removedEntry = entry;
                        break;
                    }
                }

                admin.removeAdConfig(adminId);
                Event event = eventLogger.create(EventType.ADMIN_SVI_ADMIN_REMOVED, context.getUserContext());
                event.put(EventAttribute.PROP_SVI_ADMIN_ID, adminId);
                if (removedEntry != null) {
                    eventLogger.addSVIAdmin(event, removedEntry.getFqdn(), removedEntry.getLogonUser());
                }
                eventLogger.send(event);
            }
        }
    }

    public boolean isDuplicatedSviAdmin(String domain, String adminUsername, String host, String username, int port, String password) throws SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage {
        // Both the domain and the logon user must match, ignoring case. For example, ("CORP",
        // "svc") duplicates an entry ("corp", "SVC"). StringUtils treats two nulls as equal. If no
        // connection can be made, the list is empty and the result is false.
        for (Iterator iterator = getSviUsers(host, username, port, password).iterator(); iterator.hasNext();) {
            AdConfigEntry entry = (AdConfigEntry) iterator.next();
            if (StringUtils.equalsIgnoreCase(entry.getFqdn(), domain)
            && StringUtils.equalsIgnoreCase(entry.getLogonUser(), adminUsername)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the plain user name for a "domain\\user" or UPN name when it resolves to the same
     * account in the given domain; otherwise the name is returned as given.
     */
    public String parseUserName(VDIContext context, String userName, String domainName) throws WinAuthException {

        // Only names with '@' or '\\' are resolved. For example, "jdoe" is returned unchanged.
        if (userName == null) {
            return null;
        }

        String finalUserName = null;

        // only names with a domain part are parsed
        if (userName.indexOf('@') != -1 || userName.indexOf('\\') != -1) {
            try {
                // get the incoming username's sid
                String userSid;
                // A UPN is resolved with UpnToSid. Any other qualified name goes through
                // UsernameToSid, which must yield a non-empty SID or a WinAuthException is raised
                // and handled by the fallback below.
                if (AdminUtils.isAUpn(userName)) {
                    UpnToSid ptr = new UpnToSid(context, userName);
                    DomainAuthManager.retryWinAuthOperation(context, ptr);
                    userSid = ptr.getSid();
                } else {
                    UsernameToSid ptr = new UsernameToSid(context, userName);
                    DomainAuthManager.retryWinAuthOperation(context, ptr);
                    userSid = ptr.getSid();
                    if(StringUtils.isEmpty(userSid)) {
                        throw new WinAuthException("Failed to decode username " + userName);
                    }
                }

                // get the sam account name corresponding to this SID
                GetUserInformationFromSid userInfoPtr = new GetUserInformationFromSid(context, userSid);
                DomainAuthManager.retryWinAuthOperation(context, userInfoPtr);
                if (userInfoPtr.getUserInfo() != null) {
                    finalUserName = userInfoPtr.getUserInfo().getUserName();
                }

                if (finalUserName == null) {
                    return userName;
                }

                // sanity check

                UsernameToSid sidptr = new UsernameToSid(context, domainName + "\\" + finalUserName);
                DomainAuthManager.retryWinAuthOperation(context, sidptr);
                String finalSid = sidptr.getSid();
                if (!userSid.equalsIgnoreCase(finalSid)) {
                    return userName;
                }
                return finalUserName;

            } catch (WinAuthException winEx) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Unable to get sids for incoming username: " + userName);
                }
                // if the sids can not be resolved, split the name; when its domain part
                // matches the given domain, the user part is returned
                String parsedDomain;
                if (AdminUtils.isAUpn(userName)) {
                    int at = userName.indexOf('@');
                    finalUserName = userName.substring(0, at);
                    parsedDomain = userName.substring(at + 1);
                } else {
                    int backSlash = userName.indexOf('\\');
                    finalUserName = userName.substring(backSlash + 1);
                    parsedDomain = userName.substring(0, backSlash);
                }

                if (StringUtils.equalsIgnoreCase(parsedDomain, domainName)) {
                    return finalUserName;
                }

                // When the cause reports a NetBIOS or DNS domain name, the failure is rethrown to
                // the caller. Without either name, the original input is returned.
                if (winEx.getCause() instanceof WinAuthCodifiedException) {
                    WinAuthCodifiedException wace = (WinAuthCodifiedException)winEx.getCause();
                    String nLong = wace.getNetbiosDomainName();
                    String dns = wace.getDnsDomainName();
                    if(StringUtils.isNotBlank(nLong) || StringUtils.isNotBlank(dns)) {
                        throw winEx;
                    }
                    return userName;
                } else  {
                    //safely return userName and give it a try.
                    return userName;
                }
            }
        }

        return userName;
    }

    /**
     * Checks whether any deployment group used by the pool has the ExistReuseComputerAccount
     * custom property. Returns true if anything fails.
     */
    public boolean usingPrecreatedAccountVMs(VDIContext context, String poolId ) {

        // A missing pool, a pool without a VC DN, or an unknown VC is raised inside the try, so
        // each of them ends in the catch and returns true.
        try {
            DesktopPool pool;

            pool = DesktopManager.getInstance().getDesktopPoolById(context, poolId);
            if(pool == null) throw new ADAMObjectNotFoundException( DesktopPool.class, poolId);

            if(pool.getVcDN() == null)
                throw new ADAMObjectNotFoundException(VC.class, "");

            VC vc = AdamVCManager.getInstance().getByDN(context, pool.getVcDN());
            if(vc == null)
                throw new ADAMObjectNotFoundException(VC.class, pool.getVcDN());

            SVIConnection sviConn = new SVIConnection(vc);
            SviService sviService = sviConn.getSVIService();

            //deployment groups used by this pool
            List<String> sviGroups = pool.getSviDeploymentGroupsInUse();
            if(sviGroups == null)
                sviGroups = new ArrayList<String>();

            //look into the custom properties of each svi deployment group
            for(String groupId : sviGroups) {

                // Groups that SVI returns as null are skipped. The first group carrying the
                // property ends the search with true. A pool with no groups in use returns false.
                DeploymentGroup dGroup = sviService.getDeploymentGroup(groupId);
                if(dGroup == null)
                    continue;

                List<NameValue> cProps = dGroup.getCustomProperties().getNameValue();
                //any group with the property marks the whole pool
                for(NameValue prop : cProps) {
                   if ("ExistReuseComputerAccount".equalsIgnoreCase(prop.getName())) {
                       return true;
                   }
                }
            }

        } catch (Exception e) {
            // ADAM errors are logged with their formatted message. Other errors are logged with
            // their own message.
            if(e instanceof ADAMServerException) {
                String exceptionMessage = Util.getADAMServerExceptionMessage((ADAMServerException)e);
                logger.error(exceptionMessage,e);
            } else {
                logger.error(e.getMessage(),e);
            }

            //on any failure, assume pre-created accounts are used
            return true;
        }
        return false;
    }

   /** How the clones of a deployment group are customized. */
   public static enum CustomizationType {
      /**
       * QuickPrep maps to CloneCustomizationType.KWIK_PREP and Sysprep maps to NONE when a
       * deployment group is created. resyncVMs picks Sysprep when the pool has a customization
       * spec name.
       */
      QuickPrep, Sysprep
   }

   /**
    * Summary of one SVI operation across the VMs that share an operation id. Descriptive fields
    * come from the first VM. Each VM adds one to exactly one status counter and to vmTotal, so
    * vmTotal always equals vmCount + cancellingCount + faultedCount + holdingCount.
    */
   public static class SviTask {
      private final String  taskId;
      private final SVIConstants.SviOperation  operation;
      private final SVIConstants.SviOperationPolicy policy;
      private final Date    scheduleTime;
      private       int     vmTotal = 0;
      /**
       * Counts VMs whose status is none of cancelling, fault or holding, for example scheduled
       * ones.
       */
      private       int     vmCount = 0;  
      private       int     cancellingCount = 0;
      private       int     faultedCount = 0;
      private       int     holdingCount = 0;
      private       String  pendingSnapshotPath;
      private       String  pendingVMPath;
      /**
       * Name of the faulted VM whose operation started most recently, as chosen by addVMToTask. It
       * is null while no VM has faulted.
       */
      private       String  faultedVM = null;
      private       Date    faultedStartTime = null;
      private       String  vmDisplayName = null;
      private       String  dataDiskName = null;
      
      public SviTask(VM vm, VDIContext ctx) {
         this.taskId = vm.getSviOperationId();
         this.operation = vm.getSviPendingOperation();
         this.policy = vm.getSviPendingOperationPolicy();
         this.pendingVMPath = vm.getSviPendingVM();
         this.pendingSnapshotPath = vm.getSviPendingSnapshotPath();
         this.vmDisplayName = vm.getDisplayName();
         // A data disk name is looked up only for attach, detach and replace operations. A lookup
         // failure is logged at debug level and leaves the name null.
         if ((operation == SVIConstants.SviOperation.attachUdd) 
               || (operation == SVIConstants.SviOperation.detachUdd) 
               || (operation == SVIConstants.SviOperation.replaceUdd)) {
            try {
               String ddId = vm.getSviOperationFlags().getDataDiskId();
               DataDisk d = DataDiskManager.getInstance().getDataDiskById(ctx, ddId);
               dataDiskName = DataDiskManager.getInstance().getDataDiskWrapper(ctx, d).getShortName();
            } catch(Exception e) {
               SVIManager.logger.debug(e);
            }
         } 
         // Refresh and rebalance write no pending paths, so the VM's current parent VM and
         // snapshot are shown instead.
         if (pendingVMPath == null) {
            pendingVMPath = vm.getSviParentVMPath();
         } 
         if (pendingSnapshotPath == null) {
            pendingSnapshotPath = vm.getSviSnapshotPath();
         }
         this.scheduleTime = vm.getSviOperationSchedule();
         // The first VM sets exactly one counter. A faulted first VM also seeds the faulted VM and
         // its start time.
         if (SVIConstants.SviOperationStatus.cancelling.equals(vm.getSviOperationStatus())) {
            this.cancellingCount = 1;
         } else if (SVIConstants.SviOperationStatus.fault.equals(vm.getSviOperationStatus())) {
            this.faultedCount = 1;
            faultedVM = vm.getDisplayName();
            faultedStartTime = vm.getSviOperationStartTime();
         } else if (SVIConstants.SviOperationStatus.holding.equals(vm.getSviOperationStatus())) {
            this.holdingCount = 1;
         } else {
            this.vmCount = 1;
         }
         vmTotal = 1;
      }
      
      /**
       * Only counters and the faulted VM change. The task id, operation, policy and paths keep the
       * values from the first VM.
       */
      public void addVMToTask(VM vm)
      {
         if (SVIConstants.SviOperationStatus.cancelling.equals(vm.getSviOperationStatus())) {
            this.cancellingCount ++;
         } else if (SVIConstants.SviOperationStatus.fault.equals(vm.getSviOperationStatus())) {
            // Worked cases: with a stored start time t1, a new faulted VM starting at t2 > t1
            // replaces it, and one starting earlier does not. A new VM with no start time fills
            // faultedVM only if it is still empty. When the stored time is null, the newest
            // faulted VM always takes over.
            if (faultedStartTime != null) {
               if (vm.getSviOperationStartTime() == null) {
                  if (faultedVM == null) {
                     faultedVM = vm.getDisplayName();
                  }
               } else {
                  // set it to the one most recently started
                  if (vm.getSviOperationStartTime().compareTo(faultedStartTime) > 0) {
                     faultedVM = vm.getDisplayName();
                     faultedStartTime = vm.getSviOperationStartTime();
                  }
               }
            } else {
               faultedVM = vm.getDisplayName();
               faultedStartTime = vm.getSviOperationStartTime();
            }
            this.faultedCount ++;
         } else if (SVIConstants.SviOperationStatus.holding.equals(vm.getSviOperationStatus())) {
            this.holdingCount ++;
         } else {
            this.vmCount ++;
         }
         vmTotal++;         
      }
      
      public String getTaskId() {
         return taskId;
      }

      public SVIConstants.SviOperation getType() {
         return operation;
      }
      
      public SVIConstants.SviOperationPolicy getPolicy() {
         return policy;
      }
      
      public Date getScheduleTime() {
         return scheduleTime;
      }

      public int getVmCount() {
         return vmCount;
      } 
      
      public int getVmFaultedCount() {
         return faultedCount;
      } 
      
      public int getVmHoldingCount() {
         return holdingCount;
      }
      
      public String getPendingSnapshotPath() {
         return pendingSnapshotPath;
      }
      
      public String getPendingVMPath() {
         return pendingVMPath;
      }
      
      public String getPendingImageAndSnapshot() {
         // Both parts are concatenated directly, so a missing path shows as "null". For example,
         // "/dc/vm/gold - /snap1".
         return pendingVMPath+" - "+pendingSnapshotPath;
      }
      
      public boolean isCancelPending()
      { 
         // True only when every VM in the task is cancelling. For example, 3 of 3 is true and 2 of
         // 3 is false.
         if (cancellingCount == vmTotal) {
            return true;
         } else {
            return false;
         }
      }
      
      public boolean isFaulted()
      {
         if (faultedCount > 0) {
            return true;
         } else {
            return false;
         }
      }
      
      public boolean isHalted()
      {
         // A task counts as halted only when it has at least one holding VM and at least one
         // faulted VM. For example, holding=2 with faulted=0 is false.
         if (holdingCount > 0) {
            return isFaulted();
         } else {
            return false;
         }
      }
      
      public String getFaultedVM() {
         // The faulted VM selected by addVMToTask, or null when no VM in the task has faulted.
         return faultedVM;
      }
      
      public String getVMDisplayName() {
         return vmDisplayName;
      }
      public String getDataDiskName() {
         return dataDiskName;
      }
   }
}
