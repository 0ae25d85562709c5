package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.action.VcAction;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcInvalidCertificateException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.ssl.CPCertContext;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25.DisabledMethodRequest;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.VirtualMachineConfigOption;
import com.vmware.vim25.VirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25.VirtualSCSIController;
import com.vmware.vim25.VmDiskFileInfo;
import com.vmware.vim25.VmDiskFileQuery;
import com.vmware.vim25.VmDiskFileQueryFlags;

import java.rmi.RemoteException;
import java.util.Collection;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class implements IVcSubsystem. Each VC call is wrapped in an IVcMethodCall and run through
 * callVcMethod or callVcMethodAsync, together with a context naming the operation and its target
 * object. Synchronous methods throw on failure, while asynchronous ones report through the
 * supplied completion callback.
 */
public class VcSubsystem25 implements IVcSubsystem {

    private static final Logger log = Logger.getLogger(VcSubsystem25.class);

    private VimClientConfig vimConfig;
    private final CacheManager cm;

    /**
     * Makes a VC call.
     */
    public interface IVcMethodCall<T> {
        /**
         * Performs a single VC request and returns its result. Methods with no result return null.
         */
        T invoke() throws CPVcException, CPVcSubsystemException, RemoteException;
    }

    public <T> T getSingleProperty(ManagedObjectReference mor, String propName, Class<T> clazz)
            throws CPVcSubsystemException, CPVcException {

        Assert.notNull(mor, "moid cannot be null.");
        Assert.that(StringUtils.isNotEmpty(propName), "Property name cannot be null.");
        if (log.isDebugEnabled()) {
            log.debug("Getting property " + propName + " for object with moid " + mor.get_value() + " and type " +
                    mor.getType());
        }

        ObjectContent[] objs = getObjectProperties(mor, new String[] { propName });
        // Both an empty result and an object with no property set count as missing. Only the first
        // property of the first object is read.
        boolean hasResult = ArrayUtils.isNotEmpty(objs) &&
                objs[0].getPropSet() != null && objs[0].getPropSet().length > 0;
        if (!hasResult) {
            throw new CPVcUnexpectedResultException(String.format(
                    "Error reading single property '%s' from managed object: %s",
                    propName, mor.get_value()),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }
        Object propertyValue = objs[0].getPropSet()[0].getVal();

        // A null value skips the type check and is returned as null, so callers may receive null
        // even though the property exists.
        if (propertyValue != null && !clazz.isAssignableFrom(propertyValue.getClass())) {
            throw new CPVcUnexpectedResultException(String.format(
                    "Type of property %s is %s which is not of expected type %s.",
                    propName, propertyValue.getClass(), clazz),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        // This cast cannot fail, because a non-null value of any other type was rejected above.
        return clazz.cast(propertyValue);
    }

    @Override
    public String getDatacenter(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "VM MoId cannot be null.");

        // The moid is wrapped as a generic managed entity reference rather than a virtual machine
        // reference.
        MoType startingType = MoType.MANAGED_ENTITY;
        ManagedObjectReference vmMoRef = startingType.getMoRef(vmMoId);

        return getDatacenter(vmMoRef);
    }

    @Override
    public void reloadVm(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        // The reload call has no result, so null is returned to satisfy IVcMethodCall<Object>.
        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws CPVcConnectionException, RemoteException {
                getService().reload(vmMor);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.ReloadVm, vmMor));
    }

    @Override
    public void enableEntityMethods(String moId, String[] methods)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(moId), "EnableEntityMethods: moid cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Enabling methods on entity " + moId);
        }

        final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);
        // The target is passed as a one-element entity array.
        final ManagedObjectReference[] entities = { moRef };

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws CPVcConnectionException, RemoteException {
                // The same "horizon.daas" string is passed when enabling here and when disabling
                // below.
                getService().enableMethods(getAuthorizationManager(), entities, methods, "horizon.daas");
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.EnableMethods, moRef));
    }

    @Override
    public void disableEntityMethods(String moId, String[] methods)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(moId), "DisableEntityMethods: moid cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Disabling methods on entity " + moId);
        }

        final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);

        // One request is built per method name, and all share the same reason id. An empty methods
        // array produces an empty request array.
        final DisabledMethodRequest[] methodObjs = new DisabledMethodRequest[methods.length];
        for (int i=0; i<methods.length; i++) {
            methodObjs[i] = new DisabledMethodRequest();
            methodObjs[i].setMethod(methods[i]);
            methodObjs[i].setReasonId("ClonePrepInternalVm");
        }

        final ManagedObjectReference[] entities = { moRef };

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws CPVcConnectionException, RemoteException {
                getService().disableMethods(getAuthorizationManager(), entities, methodObjs, "horizon.daas",
                        false);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.DisableMethods, moRef));
    }

    @Override
    public String createFolder(String parentMoId, String name) throws CPVcSubsystemException, CPVcException {
        Assert.that(parentMoId != null);
        Assert.that(StringUtils.isNotEmpty(name));

        if (log.isDebugEnabled()) {
            log.debug("Creating the \"" + name + "\" folder under " + parentMoId);
        }

        final ManagedObjectReference parentMo = MoType.FOLDER.getMoRef(parentMoId);
        ManagedObjectReference mo = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
                @Override
                public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
                    return getService().createFolder(parentMo, name);
                }
            }, new VcOperationContext(VcOperationContext.VcOperation.CreateFolder, parentMo));

        // The cache is updated only after creation succeeded. If the call throws, no cache entry
        // is added.
        cm.addFolderToCache(mo.get_value(), name, parentMoId);

        return mo.get_value();
    }

    @Override
    public void moveIntoFolder(String folderMoId, String[] moIds, VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(folderMoId), "Null or empty parameter: folderMoId");
        Assert.notNull(moIds, "Null parameter: moIds");
        Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Move into folder " + folderMoId);
        }

        final ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);
        // The entity references keep the order of moIds.
        final ManagedObjectReference[] entityMoRefs = new ManagedObjectReference[moIds.length];
        int i = 0;

        for (String moId : moIds) {
            entityMoRefs[i++] = MoType.MANAGED_ENTITY.getMoRef(moId);
        }

        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
                return getService().moveIntoFolder_Task(folderMoRef, entityMoRefs);
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.MoveIntoFolder, folderMoRef));
    }

    @Override
    public VcType.MOR findChild(String parentMoId, final String name) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(parentMoId));
        Assert.that(StringUtils.isNotEmpty(name));

        if (log.isDebugEnabled()) {
            log.debug("Looking for a child named " + name + " in " + parentMoId);
        }

        final ManagedObjectReference parentMo = MoType.FOLDER.getMoRef(parentMoId);

        ManagedObjectReference mo = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
                @Override
                public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
                    return getService().findChild(getSearchIndex(), parentMo, name);
                }
        }, new VcOperationContext(VcOperationContext.VcOperation.FindChild, parentMo));

        VcType.MOR mor;

        // A missing child is returned as a MOR with null value and type rather than as null, so
        // callers must check the value.
        if (mo == null) {
            mor = new VcType.MOR(null, null);
        }
        else {
            mor = new VcType.MOR(mo.get_value(), mo.getType());
        }

        return mor;
    }

    @Override
    public void getDiskControllerType(String dsBrowserMoId, String diskPath, VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(dsBrowserMoId), "Invalid VM MoId.");
        Assert.that(StringUtils.isNotEmpty(diskPath), "Invalid disk path.");
        Assert.notNull(vcTaskCb, "Invalid VC task callback.");

        // The search is run in the disk's directory and matches only the disk's file name.
        final String diskFolder = VcUtil.getVirtualDiskDirectory(diskPath);
        final String diskFileName = VcUtil.getVirtualDiskFile(diskPath);

        final ManagedObjectReference dsBrowserMor = MoType.DATASTORE_BROWSER.getMoRef(dsBrowserMoId);

        final FileQueryFlags fileQuery = new FileQueryFlags();
        fileQuery.setFileType(true);
        fileQuery.setFileOwner(false);

        final HostDatastoreBrowserSearchSpec dsBrowserSearchSpec = new HostDatastoreBrowserSearchSpec();
        dsBrowserSearchSpec.setDetails(fileQuery);

        VmDiskFileQuery diskQuery = new VmDiskFileQuery();
        // Only the controller type is requested in the disk details.
        diskQuery.setDetails(new VmDiskFileQueryFlags());
        diskQuery.getDetails().setControllerType(true);
        dsBrowserSearchSpec.setQuery(new VmDiskFileQuery[] { diskQuery });
        dsBrowserSearchSpec.setMatchPattern(new String[] { diskFileName });

        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
                return getService().searchDatastore_Task(dsBrowserMor, diskFolder, dsBrowserSearchSpec);
            }
        }, new AbstractVcTaskCompletionCallback(vcTaskCb) {
            @Override
            public void invoke(VcTaskStatus status, Object result) {

                // On success the caller receives the controller class. If the result cannot be
                // interpreted, the caller receives Error with the exception as the result.
                if (status == VcTaskStatus.Success) {
                    try {
                        vcTaskCb.invoke(status, findControllerType(result, diskPath));
                    } catch (CPVcUnexpectedResultException ex) {
                        vcTaskCb.invoke(VcTaskStatus.Error, ex);
                    }
                }
                else {
                    // Non-success statuses are forwarded with their result unchanged.
                    vcTaskCb.invoke(status, result);
                }
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return vcTaskCb.getProfileEntry();
            }

            @Override
            public VcAction getAction() {
                return null;
            }
        }, true, new VcOperationContext(VcOperationContext.VcOperation.SearchDatastore, dsBrowserMor));
    }

    @Override
    public int getNumVirtualDisksOfSnapshot(String vmMoId, String snapshotMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId));
        Assert.that(StringUtils.isNotEmpty(snapshotMoId));

        ArrayOfVirtualMachineFileLayoutSnapshotLayout snapshotsFilesArray = getSingleProperty(vmMoId,
                MoType.VIRTUAL_MACHINE, "layout.snapshot", ArrayOfVirtualMachineFileLayoutSnapshotLayout.class);

        // An empty or absent layout list yields zero disks.
        VirtualMachineFileLayoutSnapshotLayout[] snapshotsFiles =
                snapshotsFilesArray.getVirtualMachineFileLayoutSnapshotLayout();

        if (snapshotsFiles == null || snapshotsFiles.length == 0) {
            return 0;
        }

        VirtualMachineFileLayoutSnapshotLayout snapshotLayout =
                Util.findMatching(snapshotsFiles, snapshotMoId,
                        new Util.Finder<VirtualMachineFileLayoutSnapshotLayout, String>() {
                    @Override
                    public boolean find(VirtualMachineFileLayoutSnapshotLayout snapshot, String sMoId) {
                        // Snapshots are matched by the value of their key reference against the
                        // given snapshot moid.
                        return StringUtils.equals(snapshot.getKey().get_value(), sMoId);
                    }
                });

        // An unknown snapshot moid also yields zero rather than an error.
        if (snapshotLayout == null) {
            return 0;
        }

        int count = 0;

        // Only files accepted by VcUtil.isVirtualDiskFile are counted. For example, a layout with
        // three files of which two are disks gives 2.
        for (String fileName : snapshotLayout.getSnapshotFile()) {
            if (VcUtil.isVirtualDiskFile(fileName)) {
                count++;
            }
        }

        return count;
    }

    /**
     * The result must be a HostDatastoreBrowserSearchResults containing at least one file. Only
     * the first file is examined.
     */
    private Class<VirtualSCSIController> findControllerType(Object result, String diskPath)
            throws CPVcUnexpectedResultException {
        HostDatastoreBrowserSearchResults searchResult =
                (result instanceof HostDatastoreBrowserSearchResults) ? (HostDatastoreBrowserSearchResults) result : null;

        if (searchResult == null) {
            throw new CPVcUnexpectedResultException("Return value is not of valid type.", vimConfig.getServiceUrl(),
                    vimConfig.getUsername());
        }

        if (searchResult.getFile() == null || searchResult.getFile().length == 0) {
            throw new CPVcUnexpectedResultException(String.format("File: %s could not be found", diskPath),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        VmDiskFileInfo diskFile = (searchResult.getFile()[0] instanceof VmDiskFileInfo)
                ? (VmDiskFileInfo) searchResult.getFile()[0] : null;

        // Only the presence of a controller type is checked. Whenever one is reported, the
        // returned class is VirtualSCSIController.
        if ((diskFile == null) || (diskFile.getControllerType() == null)) {
            throw new CPVcUnexpectedResultException("ControllerType could not be determined.",
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        return VirtualSCSIController.class;
    }

    @Override
    public String getVmFolder(String datacenterMoId) throws CPVcUnexpectedResultException, CPVcSubsystemException,
            CPVcException {
        Assert.that(StringUtils.isNotEmpty(datacenterMoId));

        ManagedObjectReference dcMo = MoType.DATACENTER.getMoRef(datacenterMoId);

        ManagedObjectReference folderMo = getSingleProperty(dcMo, "vmFolder", ManagedObjectReference.class);

        // The reference must name a Folder. Any other type is treated as an unexpected result.
        boolean isExpectedType = StringUtils.equals(folderMo.getType(), MoType.FOLDER.toString());

        if (!isExpectedType) {
            throw new CPVcUnexpectedResultException("Unexpected type received.", vimConfig.getServiceUrl(),
                vimConfig.getUsername());
        }

        return folderMo.get_value();
    }

    public void handleVimException(Exception e, VcOperationContext vcOperationContext)
            throws CPVcSubsystemException, CPVcException {

        VcUtil.ProcessExceptionResult result = VcUtil.processVimException(e);

        switch (result) {
        // This result, like TryReconnect, returns normally. Only the Throw* results end this
        // method with an exception.
        case RetryOperationOnSameConnection:
            return;
        case TryReconnect:
            // The old connection is dropped before a new one is opened.
            disconnect();
            reconnect();
            return;
        // The cast requires e to already be a CPVcUnexpectedResultException whenever
        // processVimException reports this result. Any other type would surface as a
        // ClassCastException.
        case ThrowUnexpectedResultException:
            throw (CPVcUnexpectedResultException) e;
        // The cast requires e to already be a CPRuntimeException for this result.
        case ThrowRuntimeException:
            throw (CPRuntimeException) e;
        case ThrowSimConnectionException:
            throw new CPVcConnectionException("Exception occurred when communicating with Vc.",
                vimConfig.getServiceUrl(), vimConfig.getUsername(), e);
        case ThrowSimVcInvalidCertificateException:
            // The context is read before the finally block removes it. Reordering these steps
            // would leave the exception without the hostname and server thumbprint.
            CPCertContext certContext = CPCertContext.getThreadLocal();

            // The thread-local certificate context is cleared in the finally block, after the
            // exception has been built from it. This happens even though the exception always
            // escapes, so no stale context stays on the thread.
            try {
                throw new CPVcInvalidCertificateException("Invalid certificate.", vimConfig.getServiceUrl(),
                                                vimConfig.getUsername(),
                                                CPVcInvalidCertificateException.Reason.MismatchedThumbprint,
                                                certContext.getHostname(),
                                                vimConfig.getCertificateThumbprint(),
                                                certContext.getServerCertificateTP());
            } finally {
                CPCertContext.removeThreadLocal();
            }
        case ThrowSimVcSubsystemException:
            // This guards the cast to MethodFault when the exception is built below.
            Assert.that((e instanceof MethodFault), "VcSubsystemException can be thrown only for Vc errors.");

            String msg = String.format("%s fault was thrown by the VC server: %s.", e.getClass().getName(),
                    vimConfig.getServiceUrl());

            throw new CPVcSubsystemException(msg, (MethodFault) e, vcOperationContext);
        // Every ProcessExceptionResult value needs its own case. An unhandled value fails here
        // rather than being silently ignored.
        default:
            Assert.fail("Add code to handle this case.");
        }

    }

    @Override
    public VmConfigOptions queryConfigOption(String resourcePoolMoId, String version)
            throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(resourcePoolMoId), "Invalid resourcePoolMoId");
        Assert.that(StringUtils.isNotEmpty(version), "Invalid VM version");

        // The environment browser is found in two steps: first the pool's owner, then that owner's
        // environmentBrowser property.
        ManagedObjectReference domainOfResourcePool = getSingleProperty(resourcePoolMoId, MoType.RESOURCE_POOL, "owner",
                ManagedObjectReference.class);
        ManagedObjectReference dstEnvBrowser = getSingleProperty(domainOfResourcePool, "environmentBrowser",
                ManagedObjectReference.class);

        final ManagedObjectReference finalDstEnvBrowser = dstEnvBrowser;
        final String finalVersion = version;

        VirtualMachineConfigOption dstCfgOptions = callVcMethod(
                new IVcMethodCall<VirtualMachineConfigOption>() {
                    @Override
                    public VirtualMachineConfigOption invoke() throws CPVcConnectionException, RemoteException {
                        return getService().queryConfigOption(finalDstEnvBrowser, finalVersion, null);
                    }
                },
                new VcOperationContext(VcOperationContext.VcOperation.QueryConfigOption, finalDstEnvBrowser));

        // A null config option from VC is reported as an unexpected result instead of being
        // returned.
        if (dstCfgOptions == null) {
            throw new CPVcUnexpectedResultException(String.format(
                "Unable to query config options for resource: %s and version: %s",
                resourcePoolMoId, version), vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        return new VmConfigOptions(version, resourcePoolMoId, dstCfgOptions);
    }

    @Override
    public VcType.PoolHostDatastoreMap getPoolHostDatastoreMap(Collection<String> resourcePools)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(resourcePools != null, "Bad argument to GetHostDatastoreMap");

        // The property filter spec is built from the pools, and all properties are fetched in one
        // retrieveProperties call. constructPoolMap then builds the map from those results.
        final PropertyFilterSpec spec = VcType.PoolHostDatastoreMap.getPropertyFilterSpec(resourcePools);
        ObjectContent[] objs = callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws CPVcException, RemoteException {
                return retrieveProperties(new PropertyFilterSpec[] { spec });
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
        return VcType.PoolHostDatastoreMap.constructPoolMap(objs, this);
    }

    /**
     * This returns the raw retrieved object contents for the given spec. It does not write to the
     * cache manager itself.
     */
    public ObjectContent[] initializeCache(final PropertyFilterSpec spec)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNull(spec, "Spec cannot be null");
        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws CPVcException, RemoteException {
                return retrieveProperties(new PropertyFilterSpec[] { spec });
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
    }
}
