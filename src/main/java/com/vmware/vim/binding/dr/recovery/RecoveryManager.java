/*
 * Declares the remote recovery-plan service as an interface whose void methods each hand their
 * outcome to a trailing Future, either a reference to a started task or a looked-up value.
 * Annotations give the wire name, required privilege, declared faults and version of every call
 * and parameter. Nested enums and data classes are the values these calls exchange, such as the
 * operation status returned for a plan and the DPM token that the disable and release calls take.
 * Per the doc comments, a cluster's DPM lock must be acquired before it is disabled or released.
 * The data classes pair public fields with matching getters and setters and build their own
 * multi-line toString text.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provide operations for DR plan management.
 */
@fullyQualifiedEvdatixName("dr.recovery.RecoveryManager")
@managed
@versionClass(version0.class)
@wsdlName("DrRecoveryRecoveryManager")
public interface RecoveryManager extends ManagedObject {

    /**
     * Get ManagedObjectReference to the dr.Folder that contains the recovery plans.
     *
     * @param result
     */
    @readonly
    @name("planFolder")
    @privilege("System.View")
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.Folder")
    void getPlanFolder(
            @managedObjectType("com.vmware.vim.binding.dr.Folder")
            Future<ManagedObjectReference> result);

    /**
     * Obtain all the configured RecoveryPlan's
     *
     * @param result
     */
    @readonly
    @name("plans")
    @privilege("System.Read")
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
    @map
    void getPlans(
            @optional
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            Future<ManagedObjectReference[]> result);

    /**
     * Retrieve all the VM Settings known to the RecoveryManager.
     *
     * @param result
     */
    @readonly
    @name("vmSettingMappings")
    @privilege("System.Read")
    @versionClass(version0.class)
    @optional
    @map
    @Deprecated
    void getVmSettingMappings(
            @optional
            Future<VmSettingMapping[]> result);

    /**
     * Get IPSubnetMapper.
     *
     * @param result
     */
    @readonly
    @name("ipSubnetMapper")
    @privilege("System.View")
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.IpSubnetMapper")
    void getIpSubnetMapper(
            @managedObjectType("com.vmware.vim.binding.dr.IpSubnetMapper")
            Future<ManagedObjectReference> result);

    /**
     * Create a new recovery plan.
     *
     * @param location Folder where the new recoveryPlan will be registered.
     * @param spec for recoveryPlan configuration
     * @param site the dr.remotesite mo representing the remote site that
     *             participates in the new recoveryplan.
     */
    @versionClass(version0.class)
    @wsdlName("CreateRecoveryPlan_Task")
    @privilege("System.Read")
    @task
    void createRecoveryPlan(
            @name("location")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.Folder")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Create")
            ManagedObjectReference location,
            @name("spec")
            @versionClass(version0.class)
            RecoveryPlanSpec spec,
            @name("site")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
            ManagedObjectReference site,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Clone an existing RecoveryPlan under a new name.
     *
     * @param plan
     * @param newName
     */
    @versionClass(version0.class)
    @wsdlName("CloneRecoveryPlan_Task")
    @privilege("dynamic")
    @task
    @faults({"DrFaultDuplicateName", "DrFaultStringArgumentTooLong"})
    void cloneRecoveryPlan(
            @name("plan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("System.Read")
            ManagedObjectReference plan,
            @name("newName")
            @versionClass(version0.class)
            String newName,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Destroy an existing RecoveryPlan.
     * @param plan
     */
    @versionClass(version0.class)
    @wsdlName("DestroyRecoveryPlan_Task")
    @privilege("System.Read")
    @task
    @faults("DrRecoveryFaultRecoveryPlanLocked")
    void destroyRecoveryPlan(
            @name("plan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Delete")
            ManagedObjectReference plan,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Create RecoveryViewport from a RecoveryPlan.
     *
     * @param plan
     * @param mode
     */
    @versionClass(version0.class)
    @wsdlName("CreateRecoveryViewport_Task")
    @privilege("System.Read")
    @task
    void createRecoveryViewport(
            @name("plan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("System.Read")
            ManagedObjectReference plan,
            @name("mode")
            @versionClass(version0.class)
            RecoveryViewport.Mode mode,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Recover from disaster.
     *
     * @param plan recoveryPlan to operate on.
     * @param options operations required by the recovery process.
     */
    @versionClass(version0.class)
    @wsdlName("FailoverPlan")
    @privilege("System.Read")
    @faults({"DrRecoveryFaultRecoveryPlanLocked", "DrRecoveryFaultInvalidRecoveryState",
            "DrFaultInsufficientLicensesFault", "NoPermission", "DrFaultConnectionDownFault"})
    void failover(
            @name("plan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Failover")
            ManagedObjectReference plan,
            @name("options")
            @versionClass(version0.class)
            RecoveryOptions options,
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Test the recovery process.
     *
     * @param plan recoveryPlan to operate on.
     * @param options operations required by the recovery process.
     */
    @versionClass(version0.class)
    @wsdlName("TestPlan")
    @privilege("System.Read")
    @faults({"DrRecoveryFaultRecoveryPlanLocked", "DrRecoveryFaultInvalidRecoveryState", "NoPermission"})
    void test(
            @name("plan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Run")
            ManagedObjectReference plan,
            @name("options")
            @versionClass(version0.class)
            RecoveryOptions options,
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Cleanup the test environment.
     *
     * @param plan recoveryPlan to operate on.
     * @param ignoreErrors true if errors should be ignored during cleanup
     */
    @versionClass(version0.class)
    @wsdlName("CleanupPlan")
    @privilege("System.Read")
    @faults({"DrRecoveryFaultRecoveryPlanLocked", "DrRecoveryFaultInvalidRecoveryState", "NoPermission"})
    void cleanupTest(
            @name("plan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Run")
            ManagedObjectReference plan,
            @name("ignoreErrors")
            @versionClass(version0.class)
            boolean ignoreErrors,
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Re-protect the recovery plan after failover.
     *
     * @param plan recoveryPlan to operate on.
     * @param ignoreErrors true if errors should be ignored during reprotect
     */
    @versionClass(version0.class)
    @wsdlName("ReprotectPlan")
    @privilege("System.Read")
    @faults({"DrRecoveryFaultRecoveryPlanLocked", "DrRecoveryFaultRemoteSiteDisconnected",
            "DrRecoveryFaultInvalidRecoveryState", "DrFaultInsufficientLicensesFault", "NoPermission"})
    void reprotect(
            @name("plan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Reprotect")
            ManagedObjectReference plan,
            @name("ignoreErrors")
            @versionClass(version0.class)
            boolean ignoreErrors,
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryTask")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Retrieve the vmRecoverySettings for the VMs given their identities.
     *
     * @param vmIdentities [optional] vm identities
     */
    @versionClass(version0.class)
    @wsdlName("RetrieveVmSettingMappingsByIdentity")
    @privilege("System.Read")
    @map
    @Deprecated
    void retrieveVmSettingMappingsByIdentity(
            @name("vmIdentities")
            @versionClass(version0.class)
            @optional
            @map
            String[] vmIdentities,
            @optional
            @map
            Future<VmSettingMapping[]> result);

    /**
     * Retrieve plan VM setting mapping for all the recovery VMs part of a recovery plan.
     *
     * @param recoveryPlan
     */
    @versionClass(version0.class)
    @wsdlName("RetrieveAllPlanVmSettingMappings")
    @privilege("System.Read")
    @map
    @Deprecated
    void retrieveAllPlanVmSettingMappings(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("System.View")
            ManagedObjectReference recoveryPlan,
            @optional
            @map
            Future<PlanVmSettingMapping[]> result);

    /**
     * Retrieve vm settings for the requested vmIdentities, set in the context of the recoveryPlan
     *
     * @param recoveryPlan context for request of VmSettings.
     * @param vmIdentities [optional] vm identities
     */
    @versionClass(version0.class)
    @wsdlName("RetrievePlanVmSettingMappingsByIdentity")
    @privilege("System.Read")
    @map
    @Deprecated
    void retrievePlanVmSettingMappingsByIdentity(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("System.View")
            ManagedObjectReference recoveryPlan,
            @name("vmIdentities")
            @versionClass(version0.class)
            @optional
            @map
            String[] vmIdentities,
            @optional
            @map
            Future<PlanVmSettingMapping[]> result);

    /**
     * Update the plan VM setting mapping in the context of a recoveryPlan.
     *
     * @param recoveryPlan recoveryPlan context of the mapping
     * @param settings information about the plan vm setting mapping
     */
    @versionClass(version0.class)
    @wsdlName("UpdatePlanVmSettingMappings_Task")
    @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Edit")
    @task
    @faults({"DrFaultVersionConflict", "DrRecoveryFaultRecoveryPlanLocked", "DrRecoveryFaultDependencyConflict"})
    @Deprecated
    void updatePlanVmSettingMappings(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            ManagedObjectReference recoveryPlan,
            @name("settings")
            @versionClass(version0.class)
            @optional
            @map
            PlanVmSettingMapping[] settings,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Move a recoveryPlan to another folder.
     *
     * @param recoveryPlan The plan to move
     * @param destination The new parent folder for the plan
     */
    @versionClass(version0.class)
    @wsdlName("MovePlan_Task")
    @task
    @faults({"DrFaultDuplicateName", "DrFaultConnectionDownFault"})
    void movePlan(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Edit")
            ManagedObjectReference recoveryPlan,
            @name("destination")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.Folder")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Edit")
            ManagedObjectReference destination,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Update an existing recoveryPlan.
     *
     * @param recoveryPlan
     * @param spec
     */
    @versionClass(version0.class)
    @wsdlName("ReconfigurePlan_Task")
    @task
    void reconfigurePlan(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Edit")
            ManagedObjectReference recoveryPlan,
            @name("spec")
            @versionClass(version0.class)
            RecoveryPlanSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Forces synchronization of the given recovery plan.
     *
     * @param recoveryPlan MoRef of the plan to be synced.
     */
    @versionClass(version0.class)
    @wsdlName("ForcePlanSynchronization_Task")
    @task
    void forcePlanSynchronization(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Edit")
            ManagedObjectReference recoveryPlan,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Given plan id it returns the plan object.
     *
     * @param uuid
     */
    @versionClass(version0.class)
    @wsdlName("RetrieveRecoveryPlan")
    @privilege("System.Read")
    void retrieveRecoveryPlan(
            @name("uuid")
            @versionClass(version0.class)
            String uuid,
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            Future<ManagedObjectReference> result);

    /**
     * Given plan moref, provides the operations allowed in the current plan state.
     *
     * @param recoveryPlan
     */
    @versionClass(version0.class)
    @wsdlName("RetrievePlanOperationStatus")
    @privilege("System.Read")
    void retrievePlanOperationStatus(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("System.View")
            ManagedObjectReference recoveryPlan,
            Future<RecoveryPlanOperationStatus> result);

    /**
     * Power off the remote VM.
     *
     * @param vm reference of the remote vm object
     * @param skipShutdownVmOperation if true, skips the graceful guest shutdown.
     * @param gracefulShutdownTimeoutInSec Graceful Shutdown Timeout
     * @param stopOnError If true, operation stops on failure
     */
    @versionClass(version0.class)
    @wsdlName("PowerOffRemoteVm_Task")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @task
    void powerOffVm(
            @name("vm")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            ManagedObjectReference vm,
            @name("skipGuestShutdown")
            @versionClass(version0.class)
            boolean skipShutdownVmOperation,
            @name("guestShutdownTimeout")
            @versionClass(version0.class)
            int gracefulShutdownTimeoutInSec,
            @name("stopOnError")
            @versionClass(version0.class)
            boolean stopOnError,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Power on the remote VM.
     *
     * @param vm reference of remote vm object
     */
    @versionClass(version0.class)
    @wsdlName("PowerOnRemoteVm_Task")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @task
    void powerOnVm(
            @name("vm")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            ManagedObjectReference vm,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Starts a task which discovers the ClusterComputeResources that are used by the Plan.
     *
     * @param recoveryPlan Recovery plan, for which we discover the clusters
     */
    @versionClass(version0.class)
    @wsdlName("discoverClustersForPlan_Task")
    @privilege("System.Read")
    @task
    void discoverClustersForPlan(
            @name("recoveryPlan")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
            @privilege("System.View")
            ManagedObjectReference recoveryPlan,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Internal interface to take a dpm lock on a cluster. The lock has to be released
     * with {@link #releaseDpmLockForCluster}.
     *
     * @param cluster .
     */
    @versionClass(version0.class)
    @wsdlName("acquireDpmLockForCluster_Task")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @task
    void acquireDpmLockForCluster(
            @name("cluster")
            @versionClass(version0.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Internal interface to disable DPM on a dpm locked cluster. The dpm lock has to be
     * acquired with {@link #acquireDpmLockForCluster} first.
     *
     * @param clusterToken .
     */
    @versionClass(version0.class)
    @wsdlName("disableDpmForCluster_Task")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @task
    @faults("DrRecoveryFaultDpmLockNotAcquiredFault")
    void disableDpmForCluster(
            @name("clusterToken")
            @versionClass(version0.class)
            DpmClusterAcquisitionToken clusterToken,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Internal interface to release the acquired dpm lock on a cluster. The dpm lock has to be
     * acquired with {@link #acquireDpmLockForCluster} first.
     *
     * @param clusterToken .
     */
    @versionClass(version0.class)
    @wsdlName("releaseDpmLockForCluster_Task")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @task
    @faults("DrRecoveryFaultDpmLockNotAcquiredFault")
    void releaseDpmLockForCluster(
            @name("clusterToken")
            @versionClass(version0.class)
            DpmClusterAcquisitionToken clusterToken,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> taskMoRef);

    /**
     * Workflow types to enumerate
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryManagerRecoveryWorkflow")
    enum RecoveryWorkflow {
        /**
         * Workflow values that RecoveryPlanOperationStatus.validWorkflows can hold. The toString
         * there prints each constant by its name, so renaming one changes that text, and
         * reordering the constants changes each ordinal().
         */
        testFailover,
        cleanup,
        failover,
        /**
         * The comma after the last constant is legal Java and declares nothing more, so this enum
         * has exactly four constants.
         */
        reprotect,
    }
    /**
     * Plan configuration operations
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryManagerRecoveryPlanConfigureOperation")
    enum RecoveryPlanConfigureOperation {
        /**
         * Configuration operations that validOperations can hold. As with the workflow enum, the
         * constants print by name in the status toString, so renaming one changes the printed
         * status.
         */
        reconfigure,
        destroy
    }

    /**
     * This captures the overall plan operation status of the plan
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryManagerRecoveryPlanOperationStatus")
    @data
    @propertyOrder({"validWorkflows", "validOperations", "runningWorkflow", "workflowCancellable", "workflowCancelled"})
    class RecoveryPlanOperationStatus extends DynamicDataImpl {
        // Pins the Java serialization version. If the base class makes these objects serializable,
        // changing this value makes instances written under the old value fail to load.
        private static final long serialVersionUID = 1L;
        /** Valid workflows on the plan */
        public RecoveryWorkflow[] validWorkflows;
        /** Valid configuration operations on this plan */
        public RecoveryPlanConfigureOperation[] validOperations;
        /** Is there any workflow running on the plan */
        public boolean runningWorkflow;
        /** Can the workflow be cancelled */
        public boolean workflowCancellable;
        /** Was the workflow cancelled */
        public boolean workflowCancelled;

        // Leaves both arrays null and all three flags false. toString then prints null for each
        // array.
        public RecoveryPlanOperationStatus() { }

        // Keeps the caller's arrays by reference, with no copy and no null check. Later edits the
        // caller makes to those arrays show through the getters and toString.
        public RecoveryPlanOperationStatus(
                RecoveryWorkflow[] validWorkflows,
                RecoveryPlanConfigureOperation[] validOperations,
                boolean runningWorkflow,
                boolean workflowCancellable,
                boolean workflowCancelled)
        {
            // Null is accepted for both arrays, which fits the @optional marks on their getters.
            this.validWorkflows = validWorkflows;
            this.validOperations = validOperations;
            // The three flags are stored independently. Nothing here checks that they agree, so a
            // cancelled workflow can be recorded while runningWorkflow is false.
            this.runningWorkflow = runningWorkflow;
            this.workflowCancellable = workflowCancellable;
            this.workflowCancelled = workflowCancelled;
        }

        /** Valid workflows on the plan */
        @list @optional
        @versionClass(version0.class)
        public RecoveryWorkflow[] getValidWorkflows() { return validWorkflows; }
        // Replaces the reference only. Null makes the getter return null and toString print null
        // instead of a list. An empty array prints the list header and then the closing bracket
        // with nothing between.
        @list @optional
        @versionClass(version0.class)
        public void setValidWorkflows(RecoveryWorkflow[] validWorkflows)
        { this.validWorkflows = validWorkflows; }

        /** Valid configuration operations on this plan */
        @list @optional
        @versionClass(version0.class)
        public RecoveryPlanConfigureOperation[] getValidOperations() { return validOperations; }
        // Works like setValidWorkflows. Elements are not checked, so a null element prints as null
        // in toString.
        @list @optional
        @versionClass(version0.class)
        public void setValidOperations(RecoveryPlanConfigureOperation[] validOperations)
        { this.validOperations = validOperations; }

        /** Is there any workflow running on the plan */
        @versionClass(version0.class)
        public boolean isRunningWorkflow() { return runningWorkflow; }
        // Plain store, with no cross-check against workflowCancellable or workflowCancelled.
        @versionClass(version0.class)
        public void setRunningWorkflow(boolean runningWorkflow)
        { this.runningWorkflow = runningWorkflow; }

        /** Can the workflow be cancelled */
        @versionClass(version0.class)
        public boolean isWorkflowCancellable() { return workflowCancellable; }
        // Stored apart from workflowCancelled, so being cancellable and having been cancelled can
        // be set in any combination.
        @versionClass(version0.class)
        public void setWorkflowCancellable(boolean workflowCancellable)
        { this.workflowCancellable = workflowCancellable; }

        /** Was the workflow cancelled */
        @versionClass(version0.class)
        public boolean isWorkflowCancelled() { return workflowCancelled; }
        // Last property in @propertyOrder and the last field toString prints, which is why its
        // line there ends without a comma.
        @versionClass(version0.class)
        public void setWorkflowCancelled(boolean workflowCancelled)
        { this.workflowCancelled = workflowCancelled; }

        // Prints the inherited dynamicType and dynamicProperty, then every field in @propertyOrder
        // order, one per line indented three spaces. List items sit six spaces in, inside
        // brackets. For example, if validWorkflows holds failover then reprotect, the output is
        // the header line, then six spaces and failover with a comma, then six spaces and
        // reprotect with no comma, then three spaces and a closing bracket.
        @Override
        public String toString() {
            // 280 is only the starting buffer capacity. StringBuilder grows past it for longer
            // text, so the number affects speed, not output.
            StringBuilder objString  = new StringBuilder(280);
            objString.append("(dr.recovery.RecoveryPlanOperationStatus) {\n");
            // dynamicType and dynamicProperty come from inherited base-class getters, not from
            // fields declared in this class.
            objString.append("   ").append("dynamicType = ")
                .append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints the word null. An empty array skips the loop, so the header line
            // is followed directly by three spaces and the closing bracket.
            if( getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Elements print in array order, one per line, and the getter is re-read for each
                // element and for the loop bound.
                for(int t=0; t < getDynamicProperty().length; t++) {
                    objString.append("      ")
                        .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[t]), true));
                    // Puts a comma after every element except the last. With length 3, t of 0 and
                    // 1 get commas and t of 2 does not.
                    if(t < getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Each field block except the final one closes with a comma and a newline, which keeps
            // the printed fields comma-separated.
            objString.append(",\n");
            objString.append("   ").append("validWorkflows = ");
            if( getValidWorkflows() == null ) {
                objString.append("null");
            } else {
                // Enum elements are appended directly, so each prints its constant name and a null
                // element prints null.
                objString.append("(dr.recovery.RecoveryWorkflow) [\n");
                for(int t=0; t < getValidWorkflows().length; t++) {
                    objString.append("      ")
                        .append(getValidWorkflows()[t]);
                    if(t < getValidWorkflows().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("validOperations = ");
            // Applies the same null, empty and comma rules as validWorkflows, here to
            // validOperations.
            if( getValidOperations() == null ) {
                objString.append("null");
            } else {
                objString.append("(dr.recovery.RecoveryPlanConfigureOperation) [\n");
                for(int t=0; t < getValidOperations().length; t++) {
                    objString.append("      ")
                        .append(getValidOperations()[t]);
                    if(t < getValidOperations().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The flags are primitives, so they print as true or false and need no null branch.
            objString.append("   ").append("runningWorkflow = ")
                .append(isRunningWorkflow()).append(",\n");
            objString.append("   ").append("workflowCancellable = ")
                .append(isWorkflowCancellable()).append(",\n");
            // Final field, so its line ends in a bare newline before the closing brace.
            objString.append("   ").append("workflowCancelled = ")
                .append(isWorkflowCancelled()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * The recovery plan together with the clusters it uses.
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryManagerDiscoverPlanClusterResult")
    @data
    @propertyOrder({"recoveryPlan", "clusters"})
    class DiscoverPlanClusterResult extends DynamicDataImpl {
        // Same pinned serialization version rule as the other data classes in this interface.
        private static final long serialVersionUID = 1L;
        /** recovery plan for which the clusters are discovered */
        public ManagedObjectReference recoveryPlan;
        /** List of clusters used by the recovery plan. */
        public ManagedObjectReference[] clusters;

        // recoveryPlan and clusters both start null. Only clusters is marked @optional on its
        // accessors.
        public DiscoverPlanClusterResult() { }

        // Keeps the given clusters array itself, not a copy, so the caller's later changes to it
        // are visible here.
        public DiscoverPlanClusterResult(
                ManagedObjectReference recoveryPlan,
                ManagedObjectReference[] clusters)
        {
            // Nothing here checks that recoveryPlan is non-null or that clusters holds only
            // cluster references. The @managedObjectType marks on the accessors name the expected
            // kinds, but this code does not enforce them.
            this.recoveryPlan = recoveryPlan;
            this.clusters = clusters;
        }

        /** recovery plan for which the clusters are discovered */
        @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
        @versionClass(version0.class)
        public ManagedObjectReference getRecoveryPlan() { return recoveryPlan; }
        // Replaces the plan reference. A null value prints as null in toString.
        @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
        @versionClass(version0.class)
        public void setRecoveryPlan(ManagedObjectReference recoveryPlan)
        { this.recoveryPlan = recoveryPlan; }

        /** List of clusters used by the recovery plan. */
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @map @optional
        @versionClass(version0.class)
        public ManagedObjectReference[] getClusters() { return clusters; }
        // Accepts both null and empty arrays. toString prints null for the first and an empty
        // bracketed list for the second.
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @map @optional
        @versionClass(version0.class)
        public void setClusters(ManagedObjectReference[] clusters)
        { this.clusters = clusters; }

        // Same layout as the other toString methods here. recoveryPlan prints inline and clusters
        // prints as a bracketed list.
        @Override
        public String toString() {
            // 160 is a starting capacity only and does not limit how long the output can be.
            StringBuilder objString  = new StringBuilder(160);
            objString.append("(dr.recovery.DiscoverPlanClusterResult) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if( getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for(int t=0; t < getDynamicProperty().length; t++) {
                    objString.append("      ")
                        .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[t]), true));
                    if(t < getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("recoveryPlan = ");
            // A null plan prints null. Otherwise the reference text goes through StringUtil.indent
            // with false, while the list elements below pass true.
            if( getRecoveryPlan() == null ) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getRecoveryPlan(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("clusters = ");
            if( getClusters() == null ) {
                objString.append("null");
            } else {
                // The header names the element type, vim.ClusterComputeResource, which matches the
                // @managedObjectType on the clusters accessors.
                objString.append("(vim.ClusterComputeResource) [\n");
                for(int t=0; t < getClusters().length; t++) {
                    objString.append("      ")
                        .append(StringUtil.indent("" + getClusters()[t], true));
                    if(t < getClusters().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // clusters is the last field, so its block ends with a bare newline rather than a
            // comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Pairs a cluster reference with an int handle for that cluster's DPM lock.
     * disableDpmForCluster and releaseDpmLockForCluster take this as their only input, and both
     * declare DrRecoveryFaultDpmLockNotAcquiredFault. This class itself checks nothing about the
     * pair.
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryManagerDpmClusterAcquisitionToken")
    @data
    @propertyOrder({"cluster", "clusterToken"})
    class DpmClusterAcquisitionToken extends DynamicDataImpl {
        // Pinned serialization version, with the same rule as the other data classes here.
        private static final long serialVersionUID = 1L;
        /**
         * Instance of ClusterComputeResource which identifies the dpm locked cluster.
         */
        public ManagedObjectReference cluster;

        /**
         * The dpm cluster handle.
         */
        public int clusterToken;

        // cluster starts null and clusterToken starts at 0. Because the handle is a primitive int,
        // an unset token cannot be told apart from one explicitly set to 0.
        public DpmClusterAcquisitionToken() { }

        // Stores both values as given. No check ties the handle to the cluster.
        public DpmClusterAcquisitionToken(
                ManagedObjectReference cluster,
                int clusterToken)
        {
            this.cluster = cluster;
            this.clusterToken = clusterToken;
        }

        // Returns the stored reference itself. @managedObjectType marks it as a
        // ClusterComputeResource reference.
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @versionClass(version0.class)
        public ManagedObjectReference getCluster() { return cluster; }
        // Changing the cluster leaves clusterToken as it was. The two fields can be changed
        // independently, and nothing keeps them matched.
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @versionClass(version0.class)
        public void setCluster(ManagedObjectReference cluster)
        { this.cluster = cluster; }

        @versionClass(version0.class)
        public int getClusterToken() { return clusterToken; }
        // Any int is accepted, including negative values, since there is no range check.
        @versionClass(version0.class)
        public void setClusterToken(int clusterToken)
        { this.clusterToken = clusterToken; }

        // Follows the shared layout of the data classes here, printing cluster inline and
        // clusterToken as a number.
        @Override
        public String toString() {
            StringBuilder objString  = new StringBuilder(160);
            objString.append("(dr.recovery.DpmClusterAcquisitionToken) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if( getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for(int t=0; t < getDynamicProperty().length; t++) {
                    objString.append("      ")
                        .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[t]), true));
                    if(t < getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("cluster = ");
            // A null cluster prints the word null. Otherwise the reference text is passed through
            // StringUtil.indent with false.
            if( getCluster() == null ) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getCluster(), false));
            }
            objString.append(",\n");
            // The int goes through StringBuilder.append(int), giving plain decimal text such as 42
            // with no padding. It is the last field, so no comma follows.
            objString.append("   ").append("clusterToken = ")
                .append(getClusterToken()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Mapping of VM to VM recovery settings.
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryManagerVmSettingMapping")
    @Deprecated
    @data
    @propertyOrder({"key", "settings"})
    class VmSettingMapping extends DynamicDataImpl {
        // Same pinned serialization version as the other data classes in this interface.
        private static final long serialVersionUID = 1L;
        /** Recovery VM identity. */
        public String key;
        /** Mapped VM recovery settings */
        public VmRecoverySettings settings;

        // key and settings both start null.
        public VmSettingMapping() { }

        // Stores key and settings as given. settings is kept by reference, so changes made to that
        // object elsewhere show here.
        public VmSettingMapping(
                String key,
                VmRecoverySettings settings)
        {
            this.key = key;
            this.settings = settings;
        }

        /** Recovery VM identity. */
        @versionClass(version0.class)
        @Deprecated
        public String getKey() { return key; }
        // Accepts any string, including null or empty. No format check is made on the identity.
        @versionClass(version0.class)
        @Deprecated
        public void setKey(String key)
        { this.key = key; }

        /** Mapped VM recovery settings */
        @versionClass(version0.class)
        @Deprecated
        public VmRecoverySettings getSettings() { return settings; }
        // Replaces the settings reference. A null value prints as null in toString.
        @versionClass(version0.class)
        @Deprecated
        public void setSettings(VmRecoverySettings settings)
        { this.settings = settings; }

        // Prints the inherited dynamic fields, then key, then settings as a nested block, matching
        // the other data classes.
        @Override
        public String toString() {
            StringBuilder objString  = new StringBuilder(160);
            objString.append("(dr.recovery.VmSettingMapping) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if( getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for(int t=0; t < getDynamicProperty().length; t++) {
                    objString.append("      ")
                        .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[t]), true));
                    if(t < getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ");
            // key needs no null branch: StringBuilder.append with a null String writes null, so
            // the output matches the explicit null checks on other fields.
            objString.append(getKey());
            objString.append(",\n");
            objString.append("   ").append("settings = ");
            if( getSettings() == null ) {
                objString.append("null");
            } else {
                // A non-null settings value goes through StringUtil.indent with false, the same
                // form used for single nested values in the other toString methods here.
                objString.append(
                        StringUtil.indent("" + getSettings(), false));
            }
            // settings is the last field of this class, so no comma follows it.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * This has plan status info in addition to just settings
     */
    @versionClass(version0.class)
    @wsdlName("DrRecoveryRecoveryManagerPlanVmSettingMapping")
    @Deprecated
    @data
    @propertyOrder({"key", "settings", "status"})
    class PlanVmSettingMapping extends DynamicDataImpl {
        // Pinned serialization version. If the base class makes these serializable, changing it
        // stops instances stored under the old value from loading.
        private static final long serialVersionUID = 1L;
        /** Recovery VM identity. */
        public String key;
        /** Mapped VM recovery settings */
        public VmRecoverySettings settings;
        /** Recovery status */
        public RecoveryPlan.RecoveryStatus status;

        // key, settings and status all start null.
        public PlanVmSettingMapping() { }

        // Has the fields of VmSettingMapping plus a status, but does not extend it. Code written
        // for one of the two types does not accept the other.
        public PlanVmSettingMapping(
                String key,
                VmRecoverySettings settings,
                RecoveryPlan.RecoveryStatus status)
        {
            // Stores all three values directly, with no null checks.
            this.key = key;
            this.settings = settings;
            this.status = status;
        }

        /** Recovery VM identity. */
        @versionClass(version0.class)
        @Deprecated
        public String getKey() { return key; }
        // Unchecked key setter, like the one in VmSettingMapping: null and empty strings are
        // accepted.
        @versionClass(version0.class)
        @Deprecated
        public void setKey(String key)
        { this.key = key; }

        /** Mapped VM recovery settings */
        @versionClass(version0.class)
        @Deprecated
        public VmRecoverySettings getSettings() { return settings; }
        // Replaces the settings reference. The object is not copied, so changes made to it
        // elsewhere show here.
        @versionClass(version0.class)
        @Deprecated
        public void setSettings(VmRecoverySettings settings)
        { this.settings = settings; }

        /** Recovery status */
        @versionClass(version0.class)
        @Deprecated
        public RecoveryPlan.RecoveryStatus getStatus() { return status; }
        // status is stored as given. Null is allowed and prints as null.
        @versionClass(version0.class)
        @Deprecated
        public void setStatus(RecoveryPlan.RecoveryStatus status)
        { this.status = status; }

        // Starting capacity is 200 here. Like the other capacities, it sets only the initial
        // buffer size, and the output does not depend on it.
        @Override
        public String toString() {
            StringBuilder objString  = new StringBuilder(200);
            objString.append("(dr.recovery.PlanVmSettingMapping) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if( getDynamicProperty() == null ) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for(int t=0; t < getDynamicProperty().length; t++) {
                    objString.append("      ")
                        .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[t]), true));
                    if(t < getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ");
            objString.append(getKey());
            objString.append(",\n");
            objString.append("   ").append("settings = ");
            if( getSettings() == null ) {
                objString.append("null");
            } else {
                objString.append(
                        StringUtil.indent("" + getSettings(), false));
            }
            // Unlike in VmSettingMapping, settings is not the last field here, so its block ends
            // with a comma before status.
            objString.append(",\n");
            objString.append("   ").append("status = ");
            // append(Object) goes through String.valueOf, so a null status prints null and any
            // other value prints through its own toString.
            objString.append(getStatus());
            // status is the final field, so its line ends in a bare newline before the closing
            // brace.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
}
