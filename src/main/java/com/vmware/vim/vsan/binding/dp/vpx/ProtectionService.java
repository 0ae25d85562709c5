package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.InvalidHostState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Interface between Data Protection SDK and Data Protection Agent interface of Vpxd.
 *
 */
@fullyQualifiedEvdatixName("dp.vpx.ProtectionService")
@managed
@internal
@versionClass(version16.class)
@wsdlName("DataProtectionService")
public interface ProtectionService extends ManagedObject {

    /**
     * Requests to retire a snapshot.
     * @param spec Specification to retire a given snapshot.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpRetireSnapshot")
    @privilege("dynamic")
    @internal
    @faults({ "InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    void retireSnapshot(
            @name("spec")
            @versionClass(version16.class)
            final RetireSnapshotOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Requests to retire a snapshot.
     * @param spec Specification to retire a given snapshot.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpRetireSnapshot")
    ManagedObjectReference retireSnapshot(
            RetireSnapshotOpSpec spec) throws InvalidArgument, ManagedObjectNotFound, NotFound, InvalidHostState;

    /**
     * Retrieve the current status of protected entity.
     * @param spec Specification to query 1) Whether protection is enabled 2) Protection
     *            status of protected entities.
     *
     * This method may throw exceptions of the following types:
     * InvalidArgument
     * ManagedObjectNotFound
     */
    @versionClass(version18.class)
    @wsdlName("DpQueryProtection")
    @privilege("dynamic")
    @internal
    @faults({ "InvalidArgument", "ManagedObjectNotFound" })
    void queryProtectedEntityInfo(
            @name("spec")
            @versionClass(version18.class)
            final QueryProtectedEntityInfoOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Retrieve the current status of protected entity.
     * @param spec Specification to query 1) Whether protection is enabled 2) Protection
     *            status of protected entities.
     *
     * This method may throw exceptions of the following types:
     * InvalidArgument
     * ManagedObjectNotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpQueryProtection")
    ManagedObjectReference queryProtectedEntityInfo(
            QueryProtectedEntityInfoOpSpec spec) throws InvalidArgument, ManagedObjectNotFound;

    /**
     * Requests to commit a restore.
     * @param spec Specification to commit a given restored protected entity.
     *
     * This method may throw exceptions of the following types:
     * NotSupported
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpCommitRestore")
    @privilege("dynamic")
    @internal
    @faults({ "NotSupported", "InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    void commitRestore(
            @name("spec")
            @versionClass(version16.class)
            final CommitRestoreOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Requests to commit a restore.
     * @param spec Specification to commit a given restored protected entity.
     *
     * This method may throw exceptions of the following types:
     * NotSupported
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpCommitRestore")
    ManagedObjectReference commitRestore(
            CommitRestoreOpSpec spec) throws NotSupported, InvalidArgument, ManagedObjectNotFound, NotFound, InvalidHostState;

    /**
     * Requests to snapshot a given protected entity.
     * @param spec Specification to snapshot a given protected entity.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpSnapshot")
    @privilege("dynamic")
    @internal
    @faults({ "InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    void snapshot(
            @name("spec")
            @versionClass(version16.class)
            final SnapshotOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Requests to snapshot a given protected entity.
     * @param spec Specification to snapshot a given protected entity.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpSnapshot")
    ManagedObjectReference snapshot(
            SnapshotOpSpec spec) throws InvalidArgument, ManagedObjectNotFound, NotFound, InvalidHostState;

    /**
     * Requests to cancel snapshot of a given protected entity.
     * @param spec Specification to cancel snapshot a given protected entity.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpCancelSnapshot")
    @privilege("dynamic")
    @internal
    @faults({ "InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    void cancelSnapshot(
            @name("spec")
            @versionClass(version16.class)
            final CancelSnapshotOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Requests to cancel snapshot of a given protected entity.
     * @param spec Specification to cancel snapshot a given protected entity.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpCancelSnapshot")
    ManagedObjectReference cancelSnapshot(
            CancelSnapshotOpSpec spec) throws InvalidArgument, ManagedObjectNotFound, NotFound, InvalidHostState;

    /**
     * Enables protection services.
     * @param cluster VIM reference of the cluster for which protection services need to be enabled.
     * @param vendorProvider Id of the vendor provider for which protection services need to be enabled, null if not speficied.
     * @param _completion completion callback for this async invocation
     *
     * This method may throw exceptions of the following types:
     * InvalidArgument
     * ManagedObjectNotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpEnableProtectionServices")
    @internal
    @faults({ "InvalidArgument", "ManagedObjectNotFound" })
    void enableProtectionServices(
            @name("cluster")
            @versionClass(version16.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("vSphereDataProtection.Protection")
            final ManagedObjectReference cluster,
@name("vendorProvider")
            @versionClass(version16.class)
            @optional
            final String vendorProvider,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Enables protection services.
     * @param cluster VIM reference of the cluster for which protection services need to be enabled.
     * @param vendorProvider Id of the vendor provider for which protection services need to be enabled, null if not speficied.
     *
     * This method may throw exceptions of the following types:
     * InvalidArgument
     * ManagedObjectNotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpEnableProtectionServices")
    ManagedObjectReference enableProtectionServices(
            ManagedObjectReference cluster, String vendorProvider) throws InvalidArgument, ManagedObjectNotFound;

    /**
     * Sets whether to protect or unprotect a given protected entity.
     * @param spec Specifcation to set protection of a given protected entity.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * NotSupported
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpSetProtection")
    @privilege("dynamic")
    @internal
    @faults({ "InvalidArgument", "NotSupported", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    void setProtection(
            @name("spec")
            @versionClass(version16.class)
            final ProtectOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Sets whether to protect or unprotect a given protected entity.
     * @param spec Specifcation to set protection of a given protected entity.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * NotSupported
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpSetProtection")
    ManagedObjectReference setProtection(
            ProtectOpSpec spec) throws InvalidArgument, NotSupported, ManagedObjectNotFound, NotFound, InvalidHostState;

    /**
     * Queries protection support on a cluster. It returns fully supported if all the hosts
     * in the cluster support protection. Otherwise, it only brings back partial support
     * together with a set of unsupported hosts.
     * @param cluster VIM reference of the cluster on which the query needs to run.
     *
     * This method may throw exceptions of the following types:
     * InvalidArgument
     * ManagedObjectNotFound
     * SystemError
     */
    @versionClass(version16.class)
    @wsdlName("DpQueryProtectionSupport")
    @internal
    @faults({ "InvalidArgument", "ManagedObjectNotFound", "SystemError" })
    void queryProtectionSupport(
            @name("cluster")
            @versionClass(version16.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("vSphereDataProtection.Protection")
            final ManagedObjectReference cluster,
            final Future<QueryProtectionSupportResult> _completion);

    /**
     * Queries protection support on a cluster. It returns fully supported if all the hosts
     * in the cluster support protection. Otherwise, it only brings back partial support
     * together with a set of unsupported hosts.
     * @param cluster VIM reference of the cluster on which the query needs to run.
     *
     * This method may throw exceptions of the following types:
     * InvalidArgument
     * ManagedObjectNotFound
     * SystemError
     */
    @wsdlName("DpQueryProtectionSupport")
    QueryProtectionSupportResult queryProtectionSupport(
            ManagedObjectReference cluster) throws InvalidArgument, ManagedObjectNotFound, SystemError;

    /**
     * Requests to prepare a restore for the given snapshot.
     * @param spec Specification to prepare a restore from a given source snapshot / base snapshot.
     *
     * This method may throw exceptions of the following types:
     * NotSupported
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpPrepareRestore")
    @privilege("dynamic")
    @internal
    @faults({ "NotSupported", "InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    void prepareRestore(
            @name("spec")
            @versionClass(version16.class)
            final PrepareRestoreOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Requests to prepare a restore for the given snapshot.
     * @param spec Specification to prepare a restore from a given source snapshot / base snapshot.
     *
     * This method may throw exceptions of the following types:
     * NotSupported
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpPrepareRestore")
    ManagedObjectReference prepareRestore(
            PrepareRestoreOpSpec spec) throws NotSupported, InvalidArgument, ManagedObjectNotFound, NotFound, InvalidHostState;

    /**
     * Get the task information based on a passed in task reference.
     * @param taskRef Object reference for the given task.
     *
     * This method may throw exceptions of the following types:
     * SystemError
     */
    @versionClass(version16.class)
    @wsdlName("DpGetTaskInfo")
    @privilege("System.Read")
    @internal
    @faults("SystemError")
    void getTaskInfo(
            @name("taskRef")
            @versionClass(version16.class)
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final ManagedObjectReference taskRef,
final Future<TaskInfo> _completion);

    /**
     * Get the task information based on a passed in task reference.
     * @param taskRef Object reference for the given task.
     *
     * This method may throw exceptions of the following types:
     * SystemError
     */
    @wsdlName("DpGetTaskInfo")
    TaskInfo getTaskInfo(
            ManagedObjectReference taskRef) throws SystemError;

    /**
     * Requests to sync protected entities and optionally snapshots.
     * @param spec Specification for sync.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @versionClass(version16.class)
    @wsdlName("DpSync")
    @privilege("dynamic")
    @internal
    @faults({ "InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    void sync(
            @name("spec")
            @versionClass(version16.class)
            final SyncOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            final Future<ManagedObjectReference> _completion);

    /**
     * Requests to sync protected entities and optionally snapshots.
     * @param spec Specification for sync.
     *
     * This method may throw exceptions of the following types:
     * InvalidHostState
     * InvalidArgument
     * ManagedObjectNotFound
     * NotFound
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DpSync")
    ManagedObjectReference sync(
            SyncOpSpec spec) throws InvalidArgument, ManagedObjectNotFound, NotFound, InvalidHostState;
}
