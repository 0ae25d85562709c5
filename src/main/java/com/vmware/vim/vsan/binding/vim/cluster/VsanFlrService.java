package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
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
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * FLR Service defines functions to mount VM disk contents for file level
 * recovery.
 *
 *
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanFlrService")
@managed
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrService")
public interface VsanFlrService extends ManagedObject {

    /**
     * Create a new session to query and retrieve contents of one or more VMs.
     *
     *
     * @param cluster
     *            Cluster
     * @param spec
     *            VM specs
     * @return
     *            Task.
     */
    @versionClass(version20.class)
    @wsdlName("VsanFlrServiceCreateSession")
    @internal
    @faults({"NotFound", "NotSupported", "Timedout", "InvalidArgument"})
    public void createSession(
            @name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
            @name("spec") @versionClass(version20.class) VsanFlrSessionSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnFuture);

    @wsdlName("VsanFlrServiceCreateSession")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference createSession(
            ManagedObjectReference cluster,
            VsanFlrSessionSpec spec) throws NotFound, NotSupported, Timedout, InvalidArgument;

    /**
     * Destroy an existing session and release its resources.
     *
     *
     * @param session
     *            Session.
     * @return
     *            Task.
     */
    @versionClass(version20.class)
    @wsdlName("VsanFlrServiceDestroySession")
    @privilege("System.Read")
    @internal
    @faults({"NotFound", "NotSupported"})
    public void destroySession(
            @name("session") @versionClass(version20.class) java.lang.String session,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference> _returnFuture);

    @wsdlName("VsanFlrServiceDestroySession")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference destroySession(
            java.lang.String session) throws NotFound, NotSupported;

    /**
     * Get service state.
     *
     *
     * @param session
     *            Optional session. If non-null used to check that the service
     *            health is current and has not been auto-destroyed.
     * @return
     *            Status.
     */
    @versionClass(version20.class)
    @wsdlName("VsanFlrServiceGetState")
    @privilege("System.Read")
    @internal
    @faults({"NotFound", "NotSupported"})
    public void getState(
            @name("session") @versionClass(version20.class) @optional @managedObjectType("com.vmware.vim.vsan.binding.vim.cluster.VsanFlrSession") ManagedObjectReference session,
            Future<VsanFlrHealthState> _returnFuture);

    /**
     * Blocking form of getState. The session may be null, as marked optional on the overload
     * above. When given, it is used to check that the health is current and the session was not
     * auto-destroyed. The status comes back directly, not through a Task.
     */
    @wsdlName("VsanFlrServiceGetState")
    public VsanFlrHealthState getState(
            ManagedObjectReference session) throws NotFound, NotSupported;

}
