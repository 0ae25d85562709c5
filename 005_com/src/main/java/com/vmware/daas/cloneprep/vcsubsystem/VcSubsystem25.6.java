package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.Description;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.MethodFaultFaultMsg;
import com.vmware.vim25hic.MissingProperty;
import com.vmware.vim25hic.NotAuthenticated;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecFileOperation;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualMachineCloneSpec;
import com.vmware.vim25hic.VirtualMachineConfigInfo;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineFileLayout;
import com.vmware.vim25hic.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25hic.VirtualMachineRelocateSpec;
import com.vmware.vim25hic.VirtualMachineRelocateTransformation;
import com.vmware.vim25hic.VirtualSCSIController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;

public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {

    private static final CPLogger log = new CPLogger(VcSubsystem25.class);

    /**
     * A unit of vCenter work handed to callVcMethod. Anything it throws goes to that wrapper.
     */
    public interface IVcMethodCall<T> {
        T invoke() throws Exception;
    }

    /**
     * Runs a property retrieval and turns a NotAuthenticated fault that was reported only inside a
     * missing set into a thrown MethodFaultFaultMsg. Other missing-property faults are left in the
     * returned contents. A null result becomes an empty array, so callers never see null from
     * here.
     */
    private ObjectContent[] retrieveProperties(final List<PropertyFilterSpec> specs)
            throws Exception {
        Assert.that(specs != null, "Invalid property filter spec.");
        List<ObjectContent> objs = null;
        objs = getService().retrieveProperties(getPropCol(), specs);
        if (objs == null) {
            return new ObjectContent[0];
        }

        for (ObjectContent obj : objs) {
            if (obj.getMissingSet() == null) {
                continue;
            }

            /*
             * Check if the retrieve properties call has set NotAuthenticated
             * exception in the missing set of objects. If yes, throw an
             * exception.
             */

            for (MissingProperty missingProperty : obj.getMissingSet()) {
                // Only NotAuthenticated is raised. Any other fault in the missing set is skipped.
                final NotAuthenticated vcFault = missingProperty.getFault().getFault()
                        instanceof NotAuthenticated
                        ? (NotAuthenticated) missingProperty.getFault()
                                .getFault()
                        : null;
                if (vcFault != null) {
                    throw new MethodFaultFaultMsg("MethodFault found.",
                            vcFault);
                }
            }
        }
        return objs.toArray(new ObjectContent[0]);
    }

    /**
     * Builds a filter for one object that asks only for the listed paths, because all is false.
     * The call is wrapped with an operation context that names the object.
     */
    private ObjectContent[] getObjectProperties(
            final ManagedObjectReference managedObject, final String[] properties)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNull(managedObject, "Object MORef should not be null.");
        Assert.notNullOrEmpty(properties, "No property to get value"
                + " for.");
        // The debug and trace messages are built only when those levels are on, which avoids
        // string building for every call.
        if (log.isDebugEnabled()) {
            log.debug("Fetching " + properties.length + " properties for "
                    + "moid=" + managedObject.getValue());
            if (log.isTraceEnabled()) {
                for (final String property : properties) {
                    log.trace("Getting property " + property + " of object "
                            + "moid " + managedObject.getValue());
                }
            }
        }

        final PropertyFilterSpec spec = new PropertyFilterSpec();
        spec.getPropSet().addAll(Arrays.asList(new PropertySpec()));
        spec.getPropSet().get(0).setAll(false);
        spec.getPropSet().get(0).setType(managedObject.getType());
        spec.getPropSet().get(0).getPathSet().addAll(Arrays.asList(properties));
        spec.getObjectSet().addAll(Arrays.asList(new ObjectSpec()));
        spec.getObjectSet().get(0).setObj(managedObject);
        // skip=false makes the object itself part of the result, not only objects reached through
        // traversal.
        spec.getObjectSet().get(0).setSkip(false);

        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws Exception {
                return retrieveProperties(Arrays.asList(spec));
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties,
                managedObject));
    }
    /**
     * Builds one filter spec per moid. All of them share the same PropertySpec, so they ask for
     * the same paths on the same type. missing controls whether objects that cannot be found are
     * reported in the results rather than left out.
     */
    private ObjectContent[] getObjectProperties(
            final Set<String> moids, final MoType moType, final String[] properties,
            final boolean missing)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNullOrEmpty(moids, "Object moids should not be null or empty.");
        Assert.notNullOrEmpty(properties, "No property to get value"
                + " for.");

        final PropertySpec pSpec = new PropertySpec();
        pSpec.setAll(false);
        pSpec.setType(moType.toString());
        pSpec.getPathSet().addAll(Arrays.asList(properties));

        final List<PropertyFilterSpec> specs = new ArrayList<PropertyFilterSpec>();
        for (final String moid : moids) {
            final PropertyFilterSpec spec = new PropertyFilterSpec();
            spec.getPropSet().addAll(Arrays.asList(pSpec));
            spec.getObjectSet().addAll(Arrays.asList(new ObjectSpec()));
            spec.getObjectSet().get(0).setObj(moType.getMoRef(moid));
            spec.getObjectSet().get(0).setSkip(false);
            spec.setReportMissingObjectsInResults(missing);
            specs.add(spec);
        }

        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws Exception {
                return retrieveProperties(specs);
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
    }

    /**
     * Starts a clone task and returns the task reference. Datastore and resource pool are not
     * checked and may be null.
     */
    private static class CreateCloneMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final String vmName;
        private final ManagedObjectReference vmMoRef;
        private final ManagedObjectReference folderMoRef;
        private final ManagedObjectReference datastoreMoRef;
        private final ManagedObjectReference resourcePoolMoRef;
        private final boolean isSparse;
        private final VcSubsystem25 vcSubsystem;

        public CreateCloneMethod(final VcSubsystem25 vcSubsystem,
                final String vmName, final ManagedObjectReference vmMoRef,
                final ManagedObjectReference folderMoRef,
                final ManagedObjectReference datastoreMoRef,
                final ManagedObjectReference resourcePoolMoRef,
                final boolean isSparse) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(vmName),
                    "New vm name cannot be null.");
            Assert.that(vmMoRef != null, "Master vm moid cannot be null.");
            Assert.that(folderMoRef != null, "Destination folder moid cannot be "
                    + "null.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.vmMoRef = vmMoRef;
            this.folderMoRef = folderMoRef;
            this.datastoreMoRef = datastoreMoRef;
            this.resourcePoolMoRef = resourcePoolMoRef;
            this.isSparse = isSparse;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            final VirtualMachineRelocateSpec relocateSpec =
                    new VirtualMachineRelocateSpec();
            if (this.isSparse) {
                // The sparse transform is set only when asked for. Otherwise the relocate spec
                // leaves the disk format unset.
                relocateSpec
                .setTransform(VirtualMachineRelocateTransformation.SPARSE);
            }
            relocateSpec.setDatastore(datastoreMoRef);
            relocateSpec.setPool(resourcePoolMoRef);

            final VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();
            // The clone is made with no customization, stays powered off and is a normal VM rather
            // than a template.
            spec.setCustomization(null);
            spec.setPowerOn(false);
            spec.setTemplate(false);
            spec.setLocation(relocateSpec);

            return this.vcSubsystem.getService().cloneVMTask(
                    vmMoRef,
                    folderMoRef,
                    vmName,
                    spec);
        }
    }

    private static class RevertToSnapshotMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference snapshotMoRef;
        private final VcSubsystem25 vcSubsystem;

        public RevertToSnapshotMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference snapshotMoRef) {
            Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
            Assert.notNull(snapshotMoRef, "snapshotMoRef cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.snapshotMoRef = snapshotMoRef;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // No target host is given, and power-on is not suppressed.
            return this.vcSubsystem.getService().revertToSnapshotTask(
                    this.snapshotMoRef, null, false);
        }
    }

    private static class RevertToCurrentSnapshotMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final VcSubsystem25 vcSubsystem;

        public RevertToCurrentSnapshotMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef) {
            Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
            Assert.notNull(vmMoRef, "VmMoRef cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            return this.vcSubsystem.getService().revertToCurrentSnapshotTask(
                    this.vmMoRef, null, false);
        }
    }

    private static class CreateSnapshotMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final String snapshotName;
        private final String description;
        private final VcSubsystem25 vcSubsystem;
        private final boolean includeMemory;

        public CreateSnapshotMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef,
                final String snapshotName,
                final String description,
                final boolean includeMemory) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(snapshotName),
                    "Snapshot name cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(StringUtils.isNotEmpty(description),
                    "Snapshot description cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.snapshotName = snapshotName;
            this.vmMoRef = vmMoRef;
            this.description = description;
            this.includeMemory = includeMemory;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // The final false means the guest file system is not quiesced for the snapshot.
            return this.vcSubsystem.getService().createSnapshotTask(
                    this.vmMoRef, this.snapshotName, this.description,
                    this.includeMemory, false);
        }
    }

    private static class AddDisksMethod
    implements IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final VirtualDisk[] vDisks;
        private final VcSubsystem25 vcSubsystem;

        public AddDisksMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef, final VirtualDisk[] disks) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.notNull(vmMoRef, "Vm moid cannot be null.");
            Assert.that(disks != null && disks.length > 0,
                    "Invalid disks array passed.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.vDisks = disks;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // Reads the live config on each invoke, so the unit numbers reflect the devices
            // present at that time.
            final VirtualMachineConfigInfo config = this.vcSubsystem
                    .getSingleProperty(this.vmMoRef, "config",
                            VirtualMachineConfigInfo.class);
            final List<VirtualDevice> devices = config.getHardware().getDevice();
            Assert.that(devices != null && devices.size() > 0, "Unable to get list "
                    + "of devices for vm " + this.vmMoRef.getValue());

            // We will first check if there are any disks attached to the source
            // VM. If yes, we get the Controller key of that disk and use it for
            // adding the new disks. If no disk is attached to the VM, then we
            // will use the SCSI controller for adding the disk.
            int controllerKey = getFirstDiskControllerKey(devices);
            // No disk is attached yet, so the first SCSI controller in the device list is used
            // instead.
            if (controllerKey == -1) {
                controllerKey = getControllerKey(VirtualSCSIController.class,
                        devices);
            }
            // Both lookups return -1 when nothing matches, so this fails when the VM has neither a
            // disk nor a SCSI controller.
            Assert.that(controllerKey >= 0, "Could not locate a controller to add disk");

            final List<VirtualDeviceConfigSpec> spec =
                    new ArrayList<VirtualDeviceConfigSpec>();
            // Starts at -1 so the first search begins at unit 0. The value carries over between
            // iterations because the disks added here are never put into devices. Without it,
            // every new disk would get the same free unit.
            int unitNumber = -1;
            for (int idx = 0; idx < vDisks.length; idx++) {
                final VirtualDisk disk = vDisks[idx];
                final VirtualDiskFlatVer2BackingInfo backing =
                        new VirtualDiskFlatVer2BackingInfo();
                backing.setDiskMode("persistent");
                // Thin provisioning is set only when the sparse flag is both specified and true.
                // Otherwise the backing keeps its default.
                if (disk.getIsSparseSpecified() && disk.getIsSparse()) {
                    backing.setThinProvisioned(true);
                }
                backing.setFileName(disk.getFullDiskPath());

                final com.vmware.vim25hic.VirtualDisk dev =
                        new com.vmware.vim25hic.VirtualDisk();
                dev.setBacking(backing);
                // Negative keys mark devices that do not exist yet. Each disk in the batch gets
                // its own key, for example -1, -2 and -3 for three disks.
                dev.setKey(-(idx + 1));
                dev.setControllerKey(controllerKey);
                // The chosen controller key and unit number are also written back into the
                // caller's VirtualDisk objects, so callers can read them after this call.
                disk.setControllerKey(controllerKey);

                unitNumber = getFirstAvailableUnitNumber(devices,
                        controllerKey, unitNumber);
                disk.setUnitNumber(unitNumber);
                dev.setUnitNumber(unitNumber);

                // Disks that already exist get capacity 0. Otherwise getDiskSize() is scaled by
                // 1024 into KB, so a size of 10 gives 10240 KB.
                dev.setCapacityInKB(disk.getAlreadyExists()
                        ? 0L : disk.getDiskSize() * 1024L);
                dev.setDeviceInfo(new Description());
                dev.getDeviceInfo().setLabel(disk.getDiskLabel());
                dev.getDeviceInfo().setSummary(disk.getDiskSummary());

                final VirtualDeviceConfigSpec vdCfgSpec =
                        new VirtualDeviceConfigSpec();
                vdCfgSpec.setDevice(dev);
                vdCfgSpec.setFileOperation(
                        VirtualDeviceConfigSpecFileOperation.CREATE);
                vdCfgSpec.setOperation(
                        VirtualDeviceConfigSpecOperation.ADD);
                spec.add(vdCfgSpec);
            }

            final VirtualMachineConfigSpec vmSpec =
                    new VirtualMachineConfigSpec();
            vmSpec.getDeviceChange().addAll(spec);
            return this.vcSubsystem.getService().reconfigVMTask(vmMoRef,
                    vmSpec);
        }

        /**
         * Returns the controller key of the first disk in device order, or -1 when the VM has no
         * disk.
         */
        private static int getFirstDiskControllerKey(
                final List<VirtualDevice> devices) {
            int key = -1;
            for (final VirtualDevice dev : devices) {
                if (dev instanceof com.vmware.vim25hic.VirtualDisk) {
                    key = dev.getControllerKey();
                    break;
                }
            }
            return key;
        }

        /**
         * Matches the given type or any subclass of it, and returns the device key of the first
         * match, or -1.
         */
        private static <T> int getControllerKey(final Class<T> controllerType,
                final List<VirtualDevice> devices) {
            int key = -1;
            for (final VirtualDevice dev : devices) {
                if (controllerType.isAssignableFrom(dev.getClass())) {
                    key = dev.getKey();
                    break;
                }
            }
            return key;
        }

        /**
         * Gets the first available unit number on our controller that is
         * greater than the given one.
         *
         * @param devices
         *            List of virtual devices.
         * @param controllerKey
         *            Key of the controller.
         * @param startingAfter
         *            Unit number after which to search.
         *
         * @return Returns the first unit number available for the newly added
         *         disk.
         */
        private static int getFirstAvailableUnitNumber(
                final List<VirtualDevice> devices,
                final int controllerKey,
                final int startingAfter) {
            // Works on a sorted list seeded with startingAfter, so the answer is always above
            // startingAfter. For example, with startingAfter -1 and units 0, 1 and 3 in use, the
            // list is [-1, 0, 1, 3] and the gap after 1 gives 2. A later call with startingAfter 2
            // sees [2, 3] and gives 4.
            final List<Integer> usedUnitNumbers = new ArrayList<Integer>();
            usedUnitNumbers.add(startingAfter);

            for (final VirtualDevice device : devices) {
                if (device.getControllerKey().intValue() == controllerKey
                        && device.getUnitNumber().intValue() > startingAfter) {
                    usedUnitNumbers.add(device.getUnitNumber());
                }
            }

            Collections.sort(usedUnitNumbers);
            for (int i = 1; i < usedUnitNumbers.size(); i++) {
                if (usedUnitNumbers.get(i)
                        - usedUnitNumbers.get(i - 1) > 1) {
                    return usedUnitNumbers.get(i - 1) + 1;
                }
            }

            // No gap was found, so the next unit after the highest one is returned. With nothing
            // in use above startingAfter, this is startingAfter + 1.
            return usedUnitNumbers.get(usedUnitNumbers.size() - 1) + 1;
        }
    }

    /**
     * Removes the devices with the given keys in one reconfigure task and returns the task
     * reference.
     */
    private static class RemoveDiskMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final Collection<Integer> diskKeys;
        private final VcSubsystem25 vcSubsystem;
        private final boolean destroyDisk;

        public RemoveDiskMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef,
                final Collection<Integer> diskKeys,
                final boolean destroyDisk) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(diskKeys != null && !diskKeys.isEmpty(),
                    "Invalid disk key specified.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.diskKeys = diskKeys;
            this.destroyDisk = destroyDisk;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            final List<VirtualDeviceConfigSpec> specs =
                    new ArrayList<VirtualDeviceConfigSpec>();
            final VirtualMachineConfigInfo config = this.vcSubsystem
                    .getSingleProperty(this.vmMoRef, "config",
                            VirtualMachineConfigInfo.class);
            final List<VirtualDevice> devices =
                    config.getHardware().getDevice();
            // A VM with no devices is reported as a parameter error on vmMoRef.
            if (devices == null || devices.isEmpty()) {
                throw new CPInvalidParameterException("Vm " + vmMoRef
                        + " has no disk.", "vmMoRef",
                        CPInvalidParameterException.Reason.NullOrEmpty);
            }

            for (final Integer key : diskKeys) {
                VirtualDevice dev = null;
                for (final VirtualDevice device : devices) {
                    if (device.getKey() == key.intValue()) {
                        dev = device;
                        break;
                    }
                }

                // Every requested key must match an existing device. One unknown key fails the
                // whole call before any reconfigure is sent.
                Assert.notNull(dev, "Vm " + vmMoRef +
                        " doesn't have device with key " + key);
                final VirtualDeviceConfigSpec spec =
                        new VirtualDeviceConfigSpec();
                spec.setDevice(dev);
                // Only delete the backing file when asked to
                if (this.destroyDisk) {
                    spec.setFileOperation(
                            VirtualDeviceConfigSpecFileOperation.DESTROY);
                }
                spec.setOperation(
                        VirtualDeviceConfigSpecOperation.REMOVE);
                specs.add(spec);
            }

            final VirtualMachineConfigSpec vmSpec =
                    new VirtualMachineConfigSpec();
            vmSpec.getDeviceChange().addAll(specs);
            return this.vcSubsystem.getService().reconfigVMTask(vmMoRef,
                    vmSpec);
        }

    }

    /**
     * Always returns a layout object. When the VM has no layout, the result has empty config and
     * disk arrays rather than null ones.
     */
    private static class GetVmFileLayoutMethod implements
    IVcMethodCall<VcType.VmFileLayout> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMoRef;

        public GetVmFileLayoutMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
        }

        @Override
        public VcType.VmFileLayout invoke() throws CPVcSubsystemException, CPVcException {
            final List<VcType.DiskLayout> disks = new ArrayList<VcType.DiskLayout>();
            String[] configFiles = new String[0];
            VcType.VmFileLayout ret = new VcType.VmFileLayout(configFiles,
                    disks.toArray(new VcType.DiskLayout[0]));

            final VirtualMachineFileLayout layout =
                    this.vcSubsystem.getSingleProperty(this.vmMoRef,
                            "layout", VirtualMachineFileLayout.class);
            if (layout != null) {
                // A disk entry is added only when the layout lists disks. Each entry keeps the
                // disk key and its file list.
                if (layout.getDisk() != null && layout.getDisk().size() > 0) {
                    for (final VirtualMachineFileLayoutDiskLayout disk :
                        layout.getDisk()) {
                        disks.add(new VcType.DiskLayout(disk.getKey(),
                                disk.getDiskFile().toArray(new String[0])));
                    }
                }

                if (layout.getConfigFile() != null
                        && layout.getConfigFile().size() > 0) {
                    configFiles =
                            layout.getConfigFile().toArray(new String[0]);
                }

                // Rebuilt here because configFiles and disks may have been filled after the
                // default was made.
                ret = new VcType.VmFileLayout(configFiles,
                        disks.toArray(new VcType.DiskLayout[0]));
            }

            return ret;
        }
    }

    /**
     * Sends the given spec unchanged and returns the reconfigure task reference.
     */
    private static class ReconfigVmMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMor;
        private final VirtualMachineConfigSpec configSpec;

        public ReconfigVmMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMor,
                final VirtualMachineConfigSpec configSpec) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMor != null, "Mor of vm to reconfigVM cannot be null.");
            Assert.that(configSpec != null, "Invalid config spec for reconfigVM");

            this.vcSubsystem = vcSubsystem;
            this.configSpec = configSpec;
            this.vmMor = vmMor;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            return vcSubsystem.getService().reconfigVMTask(this.vmMor, configSpec);
        }
    }

    /**
     * Registers an existing VM file as a VM and returns the task reference. The host is not
     * checked and may be null.
     */
    private static class RegisterVmMethod
    implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference folderMor;
        private final String vmName;
        private final ManagedObjectReference resourcePoolMor;
        private final String dsPath;
        private final ManagedObjectReference hostMor;

        public RegisterVmMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference folderMor,
                final String vmName, final String dsPath,
                final ManagedObjectReference resourcePoolMor,
                final ManagedObjectReference hostMoRef) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(folderMor != null, "The folder where to register the "
                    + "VM should be specified.");
            Assert.that(StringUtils.isNotEmpty(vmName),
                    "The vmName argument should not be null.");
            Assert.that(StringUtils.isNotEmpty(dsPath),
                    "The datastore path for the linked clone should be "
                    + "specified.");
            Assert.that(resourcePoolMor != null, "The resourcePoolMoId argument "
                    + "should not be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.folderMor = folderMor;
            this.resourcePoolMor = resourcePoolMor;
            this.dsPath = dsPath;
            this.hostMor = hostMoRef;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // false registers the VM as a normal VM, not as a template.
            return vcSubsystem.getService().registerVMTask(this.folderMor,
                    this.dsPath, this.vmName,
                    false, this.resourcePoolMor, this.hostMor);
        }
    }

}
