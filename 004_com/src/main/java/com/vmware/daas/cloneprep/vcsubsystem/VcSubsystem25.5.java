package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.workflowengine.RequestId;
import com.vmware.vim25.Description;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.MissingProperty;
import com.vmware.vim25.NotAuthenticated;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecFileOperation;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualMachineCloneSpec;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateTransformation;
import com.vmware.vim25.VirtualSCSIController;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implementation of IVcSubsystem for vim 2.5
 */
public class VcSubsystem25 implements IVcSubsystem {

    private static final Logger log = Logger.getLogger(VcSubsystem25.class);
    /**
     * Lock that serializes the handling of VC connection failures
     */
    protected static final Object padLock = new Object();
    private VimClientConfig vimConfig;
    public final PropertyCollectorUpdateTracker updateTracker;
    private boolean shutdownInitiated = true;

    /**
     * Interface for the methods making VC calls.
     */
    public interface IVcMethodCall<T> {
        public T invoke() throws CPVcException, CPVcSubsystemException, RemoteException;
    }

    /**
     * Class for invoking VC methods using IVcMethodCall interface.
     * The class also handles retry when there is issue in communicating with VC
     *
     * @param <T>
     */
    public static class VcExceptionHandler<T> implements IVcMethodCall<T> {

        private final IVcMethodCall<T> vcMethod;
        private final VcSubsystem25 vcSubsystem;
        private final VcOperationContext vcOperationContext;

        public VcExceptionHandler(VcSubsystem25 vcSubsystem, IVcMethodCall<T> vcMethod, VcOperationContext vcOperationContext) {
            Assert.notNull(vcMethod, "Vc method cannot be null.");
            Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
            // Checked again in invoke, because a handler built before shutdown may be run after
            // it.
            Assert.that(!vcSubsystem.shutdownInitiated(), "Method called after shutdown was initiated.");
            this.vcSubsystem = vcSubsystem;
            this.vcMethod = vcMethod;
            this.vcOperationContext = vcOperationContext;
        }

        @Override
        public T invoke() throws CPVcException, CPVcSubsystemException {
            Assert.that(!vcSubsystem.shutdownInitiated(), "Method called after shutdown was initiated.");
            int numOfTries = 0;
            VimClientConnection currentConnection;
            VimClientConfig config;
            // The loop never ends on its own: each pass either returns, rethrows, throws after the
            // sixth failed attempt, or restarts the count when the connection changed. numOfTries
            // is raised before the call, so attempts 1 to 5 are retried and the sixth failure is
            // thrown.
            while (numOfTries <= 5) {
                numOfTries++;
                currentConnection = vcSubsystem.getConnection();
                try {
                    return vcMethod.invoke();
                } catch (CPVcSubsystemException | CPVcConnectionException | CPRuntimeException | CPVcUnexpectedResultException ex) {
                    throw ex;
                } catch (Exception e) {
                    if (numOfTries > 5) {
                        if (log.isDebugEnabled()) {
                            log.debug("VC operation failed. The maximum number of retries 5is reached.", e);
                        }
                        // A VC fault is wrapped with the operation context. Any other failure is
                        // wrapped with the service URL and user name of the current config.
                        if (e instanceof MethodFault) {
                            throw new CPVcSubsystemException("Fault occurred on the following VC call: "
                                    + vcOperationContext.getOperation(), (MethodFault) e, vcOperationContext);
                        } else {
                            config = vcSubsystem.vimConfig;
                            throw new CPVcException("Exception occurred when communicating with VC: "
                                    + config.getServiceUrl(), config.getServiceUrl(), config.getUsername(), e);
                        }
                    }
                    // The wait happens before the lock is taken, so waiting threads never hold
                    // padLock. numOfTries is passed so the wait can depend on how many attempts
                    // have failed.
                    Util.waitBetweenRetries(numOfTries);
                    // padLock is static, so one failure is handled at a time across all instances.
                    // A thread whose call failed on the connection it captured before the call
                    // asks handleVimException to deal with it. A thread that finds the connection
                    // already replaced by another thread only retries.
                    synchronized (padLock) {
                        if (vcSubsystem.getConnection() == currentConnection) {
                            // only if connection is not changed change the current connection
                            vcSubsystem.handleVimException(e, vcOperationContext);
                        } else {
                            // reset the retry attempt as there is new connection
                            numOfTries = 0;
                        }
                    }
                }
            }
            Assert.fail("Control should not reach here.");
            return null;
        }
    }

    /**
     * Invokes an asynchronous VC method and registers the resulting task with the update tracker.
     */
    private static class AsynchronousVcMethod implements IVcMethodCall<ManagedObjectReference> {

        private final boolean isResultExpected;
        private VcTaskCompletionCallback vcTaskCb;
        private final VcExceptionHandler<ManagedObjectReference> vcMethod;
        private final VcSubsystem25 vcSubsystem;

        public AsynchronousVcMethod(VcSubsystem25 vcSubsystem,
                                    VcExceptionHandler<ManagedObjectReference> vcMethod,
                                    boolean isResultExpected,
                                    VcTaskCompletionCallback vcTaskCb) {
            Assert.that(vcMethod != null, "Vc method cannot be null.");
            Assert.that(vcTaskCb != null, "Completion callback cannot be null.");
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.vcMethod = vcMethod;
            this.isResultExpected = isResultExpected;
            this.vcTaskCb = vcTaskCb;
        }

        @Override
        public ManagedObjectReference invoke() {
            if (vcTaskCb != null) {
                // Profiling details are recorded before the call starts, and the entry is marked
                // running only when profiling is on and the callback has an entry.
                if (VcSubsystemFactory.getProfilingInfo().isEnable()) {
                    ProfileEntry pe = vcTaskCb.getProfileEntry();
                    if (pe != null) {
                        pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME, vcMethod.vcOperationContext
                            .getOperation().getVcMethodName());
                        pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT, vcMethod.vcOperationContext
                            .getOperation().name());
                        pe.goRun();
                    }
                }
            }

            // Stays null when the call fails. CPVcException and CPVcSubsystemException are
            // reported through the callback with Error status, not thrown, so the caller gets null
            // back.
            ManagedObjectReference taskMoRef = null;
            try {
                taskMoRef = vcMethod.invoke();
                Assert.notNull(taskMoRef, "taskMoRef should not be null");
                // Only a Task moref can be registered with the update tracker, which reports
                // completion to vcTaskCb.
                Assert.that(taskMoRef.getType().equals(MoType.TASK.toString()), "All asynchronous methods should set up task moref.");
                String requestId = RequestId.get();
                if (vcTaskCb != null && vcTaskCb.getAction() != null) {
                    log.info("Long run Task MOID:" + taskMoRef.get_value() +
                            " started by Action=" + vcTaskCb.getAction().getLogString());
                } else if (requestId != null) {
                    log.info("Long run Task MOID:" + taskMoRef.get_value() + " Request ID=" + requestId);
                }
                // The task is registered together with its result flag and operation, so the
                // tracker can decide whether to fetch a result when the task ends.
                vcSubsystem.updateTracker.addVimTask(taskMoRef, vcTaskCb, isResultExpected, vcMethod.vcOperationContext
                    .getOperation());
            } catch (CPVcException vcConnectionEx) {
                vcTaskCb.invoke(VcTaskStatus.Error, vcConnectionEx);
            } catch (CPVcSubsystemException ex) {
                vcTaskCb.invoke(VcTaskStatus.Error, ex);
            }
            return taskMoRef;
        }
    }

    /**
     * Retrieves the given properties of a single managed object.
     */
    private ObjectContent[] getObjectProperties(final ManagedObjectReference managedObject, final String[] properties) throws CPVcSubsystemException, CPVcException {
        Assert.notNull(managedObject, "Object MORef should not be null.");
        Assert.notNullOrEmpty(properties, "No property to get value for.");
        if (log.isDebugEnabled()) {
            log.debug("Fetching " + properties.length + " properties for moid=" + managedObject.get_value());
            if (log.isTraceEnabled()) {
                for (String property : properties) {
                    log.trace("Getting property " + property + " of object moid " + managedObject.get_value());
                }
            }
        }
        final PropertyFilterSpec spec = new PropertyFilterSpec();

        spec.setPropSet(new PropertySpec[]{new PropertySpec()});
        // all is false so only the listed paths are fetched. skip is false so the starting object
        // itself is included.
        spec.getPropSet()[0].setAll(false);
        spec.getPropSet()[0].setType(managedObject.getType());
        spec.getPropSet()[0].setPathSet(properties);

        spec.setObjectSet(new ObjectSpec[]{new ObjectSpec()});
        spec.getObjectSet()[0].setObj(managedObject);
        spec.getObjectSet()[0].setSkip(false);

        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
                                @Override
                                public ObjectContent[] invoke() throws CPVcConnectionException, CPVcException, RemoteException {
                                    return retrieveProperties(new PropertyFilterSpec[]{spec});
                                }
                            }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, managedObject));
    }

    /**
     * Retrieves the given properties of several managed objects of the same type.
     *
     * @param missing Whether missing objects are reported in the results
     */
    private ObjectContent[] getObjectProperties(final Set<String> moids, final MoType moType, final String[] properties, final boolean missing) throws CPVcSubsystemException, CPVcException {
        Assert.notNullOrEmpty(moids,
                "Object moids should not be null or empty.");
        Assert.notNullOrEmpty(properties, "No property to get value for.");

        PropertySpec pSpec = new PropertySpec();

        pSpec.setAll(false);
        pSpec.setType(moType.toString());
        pSpec.setPathSet(properties);

        // One filter spec per moid, all sharing the same PropertySpec, so every moid must be of
        // moType. The missing flag decides whether missing objects appear in the results.
        final PropertyFilterSpec[] specs = new PropertyFilterSpec[moids.size()];
        int i = 0;
        for (String moid : moids) {
            PropertyFilterSpec spec = new PropertyFilterSpec();
            spec.setPropSet(new PropertySpec[]{pSpec});
            spec.setObjectSet(new ObjectSpec[]{new ObjectSpec()});
            spec.getObjectSet()[0].setObj(moType.getMoRef(moid));
            spec.getObjectSet()[0].setSkip(false);
            spec.setReportMissingObjectsInResults(missing);
            specs[i++] = spec;
        }

        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
                                @Override
                                public ObjectContent[] invoke() throws CPVcConnectionException, CPVcException, RemoteException {
                                    return retrieveProperties(specs);
                                }
                            }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
    }

    /**
     * This is a wrapper method to retrieve properties from VC service.
     * A NotAuthenticated fault reported for a missing property is thrown.
     */
    private ObjectContent[] retrieveProperties(PropertyFilterSpec[] specs) throws CPVcException, RemoteException {
        Assert.that(specs != null, "Invalid property filter spec.");
        ObjectContent[] objs = null;
        objs = getService().retrieveProperties(getPropCol(), specs);
        // A null result is turned into an empty array, so callers never see null.
        if (objs == null) {
            return new ObjectContent[0];
        }
        for (ObjectContent obj : objs) {
            if (obj.getMissingSet() != null) {
                for (MissingProperty missingProperty : obj.getMissingSet()) {
                    // A NotAuthenticated fault for a missing property is thrown, so
                    // VcExceptionHandler treats it as a failed attempt instead of handing back
                    // partial results. Other missing-property faults stay in the returned content
                    // for the caller.
                    NotAuthenticated vcFault = missingProperty.getFault().getFault() instanceof NotAuthenticated
                            ? (NotAuthenticated) missingProperty.getFault().getFault() : null;
                    if (vcFault != null) {
                        throw vcFault;
                    }
                }
            }
        }
        return objs;
    }

    /**
     * Class to invoke cloning using IVcMethodCall
     */
    private static class CreateCloneMethod implements IVcMethodCall<ManagedObjectReference> {

        private final String vmName;
        private final ManagedObjectReference vmMoRef;
        private final ManagedObjectReference folderMoRef;
        private final ManagedObjectReference datastoreMoRef;
        private final ManagedObjectReference resourcePoolMoRef;
        private final boolean isSparse;
        private final VcSubsystem25 vcSubsystem;

        public CreateCloneMethod(
                VcSubsystem25 vcSubsystem,
                String vmName,
                ManagedObjectReference vmMoRef,
                ManagedObjectReference folderMoRef,
                ManagedObjectReference datastoreMoRef,
                ManagedObjectReference resourcePoolMoRef,
                boolean isSparse) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(vmName), "New vm name cannot be null.");
            Assert.that(vmMoRef != null, "Master vm moid cannot be null.");
            Assert.that(folderMoRef != null, "Destination folder moid cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.vmMoRef = vmMoRef;
            this.folderMoRef = folderMoRef;
            this.datastoreMoRef = datastoreMoRef;
            this.resourcePoolMoRef = resourcePoolMoRef;
            this.isSparse = isSparse;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
            VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
            if (isSparse) {
                relocateSpec.setTransform(VirtualMachineRelocateTransformation.sparse);
            }
            // Datastore and resource pool are not checked and are passed as given. Sparse
            // transformation is requested only when isSparse is set.
            relocateSpec.setDatastore(datastoreMoRef);
            relocateSpec.setPool(resourcePoolMoRef);

            VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();
            spec.setCustomization(null);
            // The clone is created powered off, as a regular VM and not a template, with no
            // customization.
            spec.setPowerOn(false);
            spec.setTemplate(false);
            spec.setLocation(relocateSpec);

            return vcSubsystem.getService().cloneVM_Task(vmMoRef, folderMoRef, vmName, spec);
        }
    }

    /**
     * Class for invoking reverting VM to current snapshot using IVcMethodCall
     */
    private static class RevertToCurrentSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final VcSubsystem25 vcSubsystem;

        public RevertToCurrentSnapshotMethod(VcSubsystem25 vcSubsystem,
                                             ManagedObjectReference vmMoRef) {
            Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
            Assert.notNull(vmMoRef, "VmMoRef cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcException,
                CPVcSubsystemException, RemoteException {

            ManagedObjectReference mor = vcSubsystem.getService()
                    .revertToCurrentSnapshot_Task(vmMoRef, null, false);
            return mor;
        }
    }

    /**
     * Class for invoking snapshot creation using IVcMethodCall
     */
    private static class CreateSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {

        private final ManagedObjectReference vmMoRef;
        private final String snapshotName;
        private final String description;
        private final VcSubsystem25 vcSubsystem;

        public CreateSnapshotMethod(
                VcSubsystem25 vcSubsystem,
                ManagedObjectReference vmMoRef,
                String snapshotName,
                String description) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(snapshotName), "Snapshot name cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(StringUtils.isNotEmpty(description), "Snapshot description cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.snapshotName = snapshotName;
            this.vmMoRef = vmMoRef;
            this.description = description;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
            // The snapshot is taken without memory and without quiescing the guest.
            return vcSubsystem.getService().createSnapshot_Task(vmMoRef, snapshotName, description, false, false);
        }
    }

    /**
     * Class for invoking adding disk using IVcMethodCall
     */
    private static class AddDisksMethod implements IVcMethodCall<ManagedObjectReference> {

        private final ManagedObjectReference vmMoRef;
        private final VirtualDisk[] vDisks;
        private final VcSubsystem25 vcSubsystem;

        public AddDisksMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference vmMoRef, VirtualDisk[] disks) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.notNull(vmMoRef, "Vm moid cannot be null.");
            Assert.that(disks != null && disks.length > 0, "Invalid disks array passed.");
            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.vDisks = disks;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcSubsystemException, CPVcException, RemoteException {

            // Get the controller and device devices associated with the vm
            VirtualMachineConfigInfo config = vcSubsystem.getSingleProperty(vmMoRef, "config",
                    VirtualMachineConfigInfo.class);

            VirtualDevice[] devices = config.getHardware().getDevice();
            Assert.that(devices != null && devices.length > 0, "Unable to get list of devices for vm "
                    + vmMoRef.get_value());

            // New disks go on the controller of the first existing disk. Only when the VM has no
            // disk is the first SCSI controller used; isAssignableFrom also accepts subclasses of
            // VirtualSCSIController.
            int controllerKey = getFirstDiskControllerKey(devices);

            if (controllerKey == -1) {
                controllerKey = getControllerKey(VirtualSCSIController.class, devices);
            }

            // Neither a disk controller nor a SCSI controller was found when the key is still -1.
            Assert.that(controllerKey >= 0, "Could not locate a controller to add disk");

            VirtualDeviceConfigSpec[] spec = new VirtualDeviceConfigSpec[vDisks.length];

            int unitNumber = -1;
            for (int idx = 0; idx < vDisks.length; idx++) {

                VirtualDisk disk = vDisks[idx];

                VirtualDiskFlatVer2BackingInfo backing = new VirtualDiskFlatVer2BackingInfo();
                backing.setDiskMode("persistent");
                // Thin provisioning is set only when sparse is both specified and true.
                if (disk.getIsSparseSpecified() && disk.getIsSparse()) {
                    backing.setThinProvisioned(true);
                }
                backing.setFileName(disk.getFullDiskPath());

                com.vmware.vim25.VirtualDisk dev = new com.vmware.vim25.VirtualDisk();
                dev.setBacking(backing);
                // New devices in a config spec carry negative temporary keys, unique within this
                // spec: disk 0 gets -1, disk 1 gets -2.
                dev.setKey(-(idx + 1));
                dev.setControllerKey(controllerKey);
                // The chosen controller key and unit number are also written back into the
                // caller's VirtualDisk objects, so the caller sees where each disk was placed.
                disk.setControllerKey(controllerKey);

                // The devices array is not updated as disks are added, so each call only looks
                // above the unit number given to the previous disk. This keeps disks in one batch
                // from colliding. Example: units 0, 1 and 3 used; the first disk gets 2, the next
                // gets 4.
                unitNumber = getFirstAvailableUnitNumber(devices, controllerKey, unitNumber);
                disk.setUnitNumber(unitNumber);
                dev.setUnitNumber(unitNumber);
                // A disk that already exists is added with capacity 0. Otherwise getDiskSize is
                // taken as MB and converted to KB in long arithmetic, e.g. 2048 gives 2097152.
                dev.setCapacityInKB(disk.getAlreadyExists() ? 0L : disk.getDiskSize() * 1024L);
                dev.setDeviceInfo(new Description());
                dev.getDeviceInfo().setLabel(disk.getDiskLabel());
                dev.getDeviceInfo().setSummary(disk.getDiskSummary());

                spec[idx] = new VirtualDeviceConfigSpec();
                spec[idx].setDevice(dev);
                spec[idx].setFileOperation(VirtualDeviceConfigSpecFileOperation.create);
                spec[idx].setOperation(VirtualDeviceConfigSpecOperation.add);
            }

            VirtualMachineConfigSpec vmSpec = new VirtualMachineConfigSpec();
            vmSpec.setDeviceChange(spec);

            return vcSubsystem.getService().reconfigVM_Task(vmMoRef, vmSpec);
        }

        /**
         * Returns the controller key of the first disk, or -1 if there is no disk.
         */
        private static int getFirstDiskControllerKey(VirtualDevice[] devices) {

            int key = -1;
            for (VirtualDevice dev : devices) {
                if (dev instanceof com.vmware.vim25.VirtualDisk) {
                    key = dev.getControllerKey();
                    break;
                }
            }

            return key;
        }

        /**
         * Returns the key of the first controller of the given type, or -1 if there is none.
         */
        private static <T> int getControllerKey(Class<T> controllerType, VirtualDevice[] devices) {

            int key = -1;
            for (VirtualDevice dev : devices) {
                if (controllerType.isAssignableFrom(dev.getClass())) {
                    key = dev.getKey();
                    break;
                }
            }

            return key;
        }

        /**
         * Returns first available unit number of disk when disk is added to controller
         */
        private static int getFirstAvailableUnitNumber(VirtualDevice[] disks, int controllerKey, int startingAfter) {
            List<Integer> usedUnitNumbers = new ArrayList<Integer>();

            // startingAfter is a floor sentinel, and only units above it on the same controller
            // are counted. The first gap after the floor is returned, or one past the highest
            // unit. Example: floor -1 and units 0, 1, 3 give the list -1, 0, 1, 3 and return 2.
            // Floor 2 and unit 3 give 2, 3 and return 4.
            usedUnitNumbers.add(startingAfter);
            for (VirtualDevice device : disks) {
                if (device.getControllerKey().intValue() == controllerKey &&
                        device.getUnitNumber().intValue() > startingAfter) {
                    usedUnitNumbers.add(device.getUnitNumber());
                }
            }

            Collections.sort(usedUnitNumbers);

            for (int i = 1; i < usedUnitNumbers.size(); ++i) {
                if (usedUnitNumbers.get(i) - usedUnitNumbers.get(i - 1) > 1) {
                    return usedUnitNumbers.get(i - 1) + 1;
                }
            }
            return usedUnitNumbers.get(usedUnitNumbers.size() - 1) + 1;
        }
    }

    /**
     * Class for invoking removing disk using IVcMethodCall
     */
    private static class RemoveDiskMethod implements IVcMethodCall<ManagedObjectReference> {

        private final ManagedObjectReference vmMoRef;
        private final Collection<Integer> diskKeys;
        private final VcSubsystem25 vcSubsystem;
        private final boolean destroyDisk;

        public RemoveDiskMethod(
                VcSubsystem25 vcSubsystem,
                ManagedObjectReference vmMoRef,
                Collection<Integer> diskKeys,
                boolean destroyDisk) {

            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(diskKeys != null && diskKeys.size() >= 0, "Invalid disk key specified.");
            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.diskKeys = diskKeys;
            this.destroyDisk = destroyDisk;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcSubsystemException, CPVcException, RemoteException {

            VirtualDeviceConfigSpec[] specs = new VirtualDeviceConfigSpec[diskKeys.size()];

            // Get the device associated with the disk to be removed
            VirtualMachineConfigInfo config = vcSubsystem.getSingleProperty(vmMoRef, "config",
                    VirtualMachineConfigInfo.class);

            VirtualDevice[] devices = config.getHardware().getDevice();

            // A VM with no devices is reported as an invalid parameter, not as an empty
            // reconfigure.
            if (devices != null && devices.length != 0) {
                int idx = 0;
                // Specs follow the iteration order of diskKeys. Every key must match a device in
                // the VM config, or the assert fails.
                for (Integer key : diskKeys) {
                    VirtualDevice dev = null;
                    for (VirtualDevice device : devices) {
                        if (device.getKey() == key.intValue()) {
                            dev = device;
                            break;
                        }
                    }

                    Assert.notNull(dev, "Vm " + vmMoRef + " doesn't have device with key " + key);

                    VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
                    spec.setDevice(dev);
                    // without a file operation the disk is only detached
                    if (destroyDisk) {
                        spec.setFileOperation(VirtualDeviceConfigSpecFileOperation.destroy);
                    }
                    spec.setOperation(VirtualDeviceConfigSpecOperation.remove);
                    specs[idx++] = spec;
                }
            } else {
                throw new CPInvalidParameterException("Vm " + vmMoRef + " has no disk.",
                        "vmMoRef", CPInvalidParameterException.Reason.NullOrEmpty);
            }
            VirtualMachineConfigSpec vmSpec = new VirtualMachineConfigSpec();
            vmSpec.setDeviceChange(specs);

            return vcSubsystem.getService().reconfigVM_Task(vmMoRef, vmSpec);
        }
    }
}
