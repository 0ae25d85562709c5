package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vim25hic.ArrayOfManagedObjectReference;
import com.vmware.vim25hic.ArrayOfString;
import com.vmware.vim25hic.Description;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.VirtualBusLogicController;
import com.vmware.vim25hic.VirtualController;
import com.vmware.vim25hic.VirtualControllerOption;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecFileOperation;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualDeviceFileBackingInfo;
import com.vmware.vim25hic.VirtualDeviceOption;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualLsiLogicController;
import com.vmware.vim25hic.VirtualMachineConfigInfo;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineProfileSpec;
import com.vmware.vim25hic.VirtualMachineSnapshotInfo;
import com.vmware.vim25hic.VirtualSCSIController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 *
 * VirtualMachine object retrieved from the vcenter. This contains the attributes of virtual machine.
 */
public class VirtualMachine {

    /**
     * VC Property objects.
     */
    public static final String      VM_CONFIG              = "config";
    private static final String     VM_PARENT              = "parent";
    private static final String     VM_RUNTIME_HOST        = "runtime.host";
    public static final String      VM_RESOURCEPOOL        = "resourcePool";
    private static final String     VM_SNAPSHOT            = "snapshot";
    private static final String     VM_DATASTORE           = "datastore";
    public static final String      VM_ENVIRONMENT_BROWSER = "environmentBrowser";
    private static final String     VM_LAYOUT_CONFIG_FILES = "layout.configFile";
    private static final String     VM_GUEST_INFO          = "guest";

    public enum PowerState {
        PowerOn,
        PowerOff,
        Suspended
    }

    /**
     * Maximum number of SCSI controllers per VM is 4
     */
    private static final int        MAX_SCSI_CONTROLLERS_NUMBER = 4;
    /**
     * Negative key for a new SCSI controller that is about to be added
     */
    private static final int        SCSI_CONTROLLER_TEMP_KEY    = -20;
    /**
     * Constant SCSI controller summary
     */
    private static final String     SCSI_CONTROLLER_SUMMARY     = "BusLogic";

    public static final String      PERSISTENT_DISK_MODE       = "persistent";
    public static final String      DEFAULT_DISK_MODE           = "persistent";
    public static final String      VM_CONFIG_HARDWARE_DEVICE   = "config.hardware.device";

    public static final String DELTA_DISK_REDOLOG_FORMAT_NAME = "redoLogFormat";
    public static final String DELTA_DISK_NATIVE_FORMAT_NAME  = "nativeFormat";
    public static final String DELTA_DISK_SESPARSE_FORMAT_NAME = "seSparseFormat";

    private static class AvailableSlot {
        int controllerKey;
        int unitNumber;
    }

    /**
     * Helper class used to retrieve information from a
     * VirtualDiskController
     */
    private static class DiskControllerInfo {
        private int     controllerKey;
        private int     busNumber;
        /**
         * max value of the unit number
         */
        private int     maxUnitNumber;

        public int getMaxUnitNumber() {
            return maxUnitNumber;
        }

        public int getBusNumber() {
            return busNumber;
        }

        public int getControllerKey() {
            return controllerKey;
        }

        public DiskControllerInfo(int controllerKey, int busNumber,
                int maxUnitNumber) {
            this.controllerKey = controllerKey;
            this.busNumber = busNumber;
            this.maxUnitNumber = maxUnitNumber;
        }
    }
    private static final Logger       log           = Logger.getLogger(VirtualMachine.class);
    private static final String[]     mVmProps      = new String[] {
            VM_CONFIG,
            VM_DATASTORE,
            VM_RESOURCEPOOL,
            VM_RUNTIME_HOST,
            VM_PARENT,
            VM_ENVIRONMENT_BROWSER,
            VM_SNAPSHOT,
            VM_LAYOUT_CONFIG_FILES,
            VM_GUEST_INFO,
    };

    private String                    vmMoId;
    private String                    vmxDatastorePath;
    private String[]                  datastores;
    private String                    resourcePool;
    private String                    host;
    private VirtualMachineConfigInfo  vmConfig;
    private VirtualMachineConfigSpec  reconfigSpec;
    private String                    folder;
    private String                    envBrowser;
    private List<SnapshotTree>        snapshots;
    private GuestInfo               guestInfo;
    /**
     * Map of controller key to set of used unit numbers
     */
    private Map<Integer, List<Integer>> mUsedUnitNumberMap;
    private String[]                  mConfigFiles;
    private boolean                   mVmMoIdChanged;
    private VmConfigOptions         mConfigOptions;

    /*
     * Counter for the temporary negative keys of newly added devices
     */
    private int                         mNewlyAddedDeviceKey = 0;

    /**
     * Disk grain size for delta disk created for linked clones.
     */
    private int                         mDeltaDiskGrainSize = -1;

    /**
     * The default OS disk controller type required for LC.
     */
    private java.lang.Class             mNewParentOsDiskControllerType;

    /**
     * Datastores where this VM is deployed.
     */
    public String[] getDatastores() {
        return datastores;
    }

    /**
     * Returns resource pool moid of this VM.
     */
    public String getResourcePool() {
        return resourcePool;
    }

    public String getHost() {
        return host;
    }

    public String getVmMoId() {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid is null!!");
        return vmMoId;
    }

    /**
     *
     * @return the path of the VMX file.
     */
    public String getVmxDatastorePath() {
        Assert.that(StringUtils.isNotEmpty(vmxDatastorePath), "Datastore path is null.");
        return vmxDatastorePath;
    }

    /**
     *
     * @return Sample return value: "[ds1] vm-52-w2k3-ndr2".
     * @throws CPException
     */
    public String getVmDatastorePath() throws CPException {

        return VcUtil.getVirtualMachineDirectory(getVmxDatastorePath());

    }

    public String getVmsdPath() throws CPException {
        // The first entry of layout.configFile is appended to the VM directory. The constructor
        // guarantees that this entry is non-empty.
        return getVmDatastorePath() + mConfigFiles[0];
    }

    /**
     * @return the envBrowser
     */
    public String getEnvBrowser() {
        return envBrowser;
    }


    /**
     * return a list of {@link VirtualDisk} of this VM.
     * @return
     * @throws CPVirtualDiskException
     */
    public List<VirtualDisk> getVirtualDisks() throws CPVirtualDiskException {
        return getVirtualDisks(getConfig().getHardware().getDevice().toArray(new VirtualDevice[0]));
    }


    public VmConfigOptions getVmConfigOptions() {
        return mConfigOptions;
    }

    public void setVmConfigOptions(final VmConfigOptions value) {
        // Options from another resource pool are rejected, because controller limits for slot
        // search come from these options.
        Assert.that(getResourcePool().equals(value.getResourcePoolMoId()), "The options should be from the same resourcepool");

        this.mConfigOptions = value;
    }

    /**
     * Get the disk grain size for linked clone deltas.
     */
    public int getDeltaDiskGrainSize() throws Exception {
        // A value of -1 means no grain size has been set.
        return mDeltaDiskGrainSize;
    }

    public void setDeltaDiskGrainSize(int value) {
        mDeltaDiskGrainSize = value;
    }

    /**
     * Return the matching VirtualDisk object from the list of virtualdisks belonging
     * to the VM. If no object exists in VM the method will return null.
     * @param diskKey
     * @return
     * @throws Exception
     */
    public VirtualDisk getVirtualDisk(final Integer diskKey) throws Exception {

        VirtualDisk ret = Util.findMatching(getVirtualDisks(), diskKey, new Util.Finder<VirtualDisk, Integer>() {
            @Override
            public boolean find(VirtualDisk t, Integer s) {
                return t.getDiskKey() == s;
            }
        });

        return ret;
    }

    /**
     * Helper function to find all the disks associated with an array of VirtualDevices
     * @param devices
     * @return
     * @throws CPVirtualDiskException
     */
    public static List<VirtualDisk> getVirtualDisks(VirtualDevice[] devices)  throws CPVirtualDiskException {

        List<VirtualDisk> vcDisks = new ArrayList<VirtualDisk>();

        for (VirtualDevice device : devices) {
            com.vmware.vim25hic.VirtualDisk vDisk = (device instanceof com.vmware.vim25hic.VirtualDisk) ?
                    (com.vmware.vim25hic.VirtualDisk) device : null;

            if (vDisk != null) {

                VirtualController diskController = getController(vDisk.getControllerKey(), devices);
                // A disk whose controller is not in the same array fails the whole call instead of
                // being skipped. The message adds the disk file name when the backing is
                // file-based, and the backing class otherwise.
                if (diskController == null) {
                    VirtualDeviceFileBackingInfo backingInfo = (vDisk.getBacking() instanceof VirtualDeviceFileBackingInfo) ?
                            (VirtualDeviceFileBackingInfo) vDisk.getBacking() : null;
                    final String extMsg;
                    if (backingInfo != null && backingInfo.getFileName() !=  null) {
                        extMsg = String.format("The disk path is %s.", backingInfo.getFileName());
                    } else {
                        extMsg = String.format("The backing type is %s.", vDisk.getBacking().getClass());
                    }

                    final String msg = String.format("Could not locate controller with key: %s. %s",
                            vDisk.getControllerKey(), extMsg);

                    log.warn(msg);
                    throw new CPVirtualDiskException(msg, CPVirtualDiskException.Reason.DiskControllerNotFound);
                }

                VirtualDisk vcDisk = new VirtualDisk(vDisk, diskController);

                vcDisks.add(vcDisk);
            }
        }

        return vcDisks;
    }

    /**
     * Helper function to fing a specific virtualcontroller object from a list of virtual devices.
     * @param key
     * @param devices
     * @return
     */
    private static VirtualController getController(final Integer key, VirtualDevice[] devices) {

        VirtualDevice ret = Util.findMatching(devices, key, new Util.Finder<VirtualDevice, Integer>() {

            @Override
            public boolean find(VirtualDevice t, Integer s) {
                if (t instanceof VirtualController) {
                    VirtualController vCont = (VirtualController) t;
                    // The requested key is compared to the absolute value of the controller key.
                    // For example, a controller with key -5 is matched by a request for 5.
                    return Math.abs(vCont.getKey()) == key;
                } else {
                    return false;
                }
            }
        });

        return (VirtualController) ret;

    }

    /**
     * Gets the Config information object for this virtual machine
     */
    public VirtualMachineConfigInfo getConfig() {
        Assert.notNull(vmConfig, "VM Config is null!");
        return vmConfig;
    }

    /**
     * Fetches an k-v pair from residing in the extraConfig value for a VM.
     * If the key does not exists function will return null.
     * @param key
     * @return
     */
    public String getExtraConfigValue(String key) {

        Assert.notNull(key, "ExtraConfig key cannot be null");

        OptionValue[] extraConfigs = getConfig().getExtraConfig().toArray(new OptionValue[0]);

        if (extraConfigs == null || extraConfigs.length == 0) {
            return null;
        }

        // The first entry with an equal key wins, and its value is cast to String.
        for (OptionValue xconfig : extraConfigs) {
            if (StringUtils.equals(key, xconfig.getKey())) {
                return (String) xconfig.getValue();
            }
        }
        return null;
    }

    public void addExtraConfigs(Map<VcConstants.ExtraConfigKey, String> xconfig) {

        if (xconfig == null || xconfig.isEmpty()) {
            return;
        }

        OptionValue[] extraConfig = VcUtil.constructExtraConfigs(xconfig).toArray(new OptionValue[0]);
        // This replaces any extraConfig set earlier on the reconfig spec rather than merging with
        // it.
        reconfigSpec.getExtraConfig().addAll(java.util.Arrays.asList(extraConfig));
    }

    /**
     * Gets the BIOS UUID of the virtual machine.
     */
    public String getBiosUuid() {
        return getConfig().getUuid();
    }

    public String getName() {
        return getConfig().getName();
    }

    /**
     * Tells the parent folder of this virtual machine.
     */
    public String getFolder() {
        return folder;
    }

    /**
     * Gets the virtual machine version.
     */
    public String getVersion() {
        return vmConfig.getVersion();
    }

    public List<SnapshotTree> getVmSnapshots() {
        return snapshots;
    }

    /**
     * @return the guestInfo
     */
    public GuestInfo getGuestInfo() {
        return guestInfo;
    }

    /**
     * Retrieves the reconfiguration specification object of this virtual machine.
     * @return
     */
    public VirtualMachineConfigSpec getReconfigSpec() {
        return reconfigSpec;
    }

    public static PropertySpec getPropertySet() {

        PropertySpec spec = new PropertySpec();
        spec.setType(MoType.VIRTUAL_MACHINE.toString());

        // The constructor expects exactly these property names, and each name here needs a branch
        // there.
        spec.getPathSet().addAll(java.util.Arrays.asList(mVmProps));

        return spec;
    }

    @Deprecated
    protected VirtualMachine() {

        /* Do not call this default constructor !*/
    }

    public VirtualMachine(ObjectContent content, String vmMoId, String serviceUrl, String userName) throws CPVcUnexpectedResultException {

        Assert.notNull(content, "Object content null");
        Assert.that(content.getObj() != null && content.getPropSet() != null);

        this.vmMoId = content.getObj().getValue();
        this.mVmMoIdChanged = false;

        for (DynamicProperty prop : content.getPropSet()) {

            Assert.that(StringUtils.isNotEmpty(prop.getName()));

            if (prop.getName().equals(VM_CONFIG)) {

                vmConfig = getPropertyValue(prop.getVal(), VirtualMachineConfigInfo.class);

            } else if (prop.getName().equals(VM_PARENT)) {

                folder = getPropertyValue(prop.getVal(), ManagedObjectReference.class).getValue();

            } else if (prop.getName().equals(VM_RUNTIME_HOST)) {

                host = getPropertyValue(prop.getVal(), ManagedObjectReference.class).getValue();

            } else if (prop.getName().equals(VM_RESOURCEPOOL)) {

                resourcePool = getPropertyValue(prop.getVal(), ManagedObjectReference.class).getValue();

            } else if (prop.getName().equals(VM_DATASTORE)) {

                ArrayOfManagedObjectReference dsArray = getPropertyValue(prop.getVal(), ArrayOfManagedObjectReference.class);

                ManagedObjectReference[] datastores = dsArray.getManagedObjectReference().toArray(new ManagedObjectReference[0]);
                int i = 0;
                this.datastores = new String[datastores.length];
                for (ManagedObjectReference ds : datastores) {
                    this.datastores[i++] = ds.getValue();
                }

            } else if (prop.getName().equals(VM_ENVIRONMENT_BROWSER)) {

                envBrowser = getPropertyValue(prop.getVal(), ManagedObjectReference.class).getValue();

            } else if (prop.getName().equals(VM_SNAPSHOT)) {

                VirtualMachineSnapshotInfo ssInfo = getPropertyValue(prop.getVal(), VirtualMachineSnapshotInfo.class);
                if (ssInfo != null && ssInfo.getRootSnapshotList() != null) {
                    snapshots = SnapshotTree.getSnapshots(ssInfo.getRootSnapshotList());
                }
            } else if (prop.getName().equals(VM_LAYOUT_CONFIG_FILES)) {
                ArrayOfString stringArray = getPropertyValue(prop.getVal(), ArrayOfString.class);
                this.mConfigFiles = stringArray.getString().toArray(new String[0]);
                // An empty config file list is reported as an inaccessible datastore. This check
                // is what guarantees mConfigFiles[0] exists for getVmsdPath.
                if (this.mConfigFiles == null || this.mConfigFiles.length == 0) {
                    throw new CPVcUnexpectedResultException(
                            String.format("Datastore used by VM %s is inaccessible.", vmMoId),
                            serviceUrl, userName);
                }

                Assert.that(StringUtils.isNotEmpty(this.mConfigFiles[0]),
                        "Invalid VMSD file.");
                // vmConfig must already be set at this point, so config has to come before
                // layout.configFile in the property set. Otherwise this line dereferences null.
                vmxDatastorePath = vmConfig.getFiles().getVmPathName();
                Assert.that(StringUtils.isNotEmpty(vmxDatastorePath),
                    "datastore path cannot be null.");
            } else if (prop.getName().equals(VM_GUEST_INFO)) {
                if (prop.getVal() != null) {
                    // A guest value of any other type becomes a GuestInfo wrapping null.
                    guestInfo = new GuestInfo((prop.getVal() instanceof com.vmware.vim25hic.GuestInfo) ? (com.vmware.vim25hic.GuestInfo) prop.getVal() : null);
                }
            } else {
                // Any property outside mVmProps fails this assertion, so a name added to mVmProps
                // needs its own branch here.
                Assert.that(false, "Got extra property: {0}", prop.getName());
            }
        }

        reconfigSpec = new VirtualMachineConfigSpec();

        // The map is built from the current hardware only, so construction requires the config
        // property. From this point on, pending additions are tracked in the map.
        mUsedUnitNumberMap = getUnitNumberMap();
    }

    /**
     * Helper method to get a list of VirtualDisk device from within array of generic virtual devices
     * @param devices
     * @return
     */
    public static com.vmware.vim25hic.VirtualDisk[] getVcDisks(VirtualDevice[] devices) {
        List<com.vmware.vim25hic.VirtualDisk> virtualDisks = new ArrayList<com.vmware.vim25hic.VirtualDisk>();

        for (VirtualDevice device : devices) {
            if (device instanceof com.vmware.vim25hic.VirtualDisk) {
                virtualDisks.add((com.vmware.vim25hic.VirtualDisk)device);
            }
        }
        return sortVirtualDisks(virtualDisks);

    }
    /**
     * Sort a list of VirtualDisk objects by controller key and unit number.
     *
     * @param disks
     * @return
     */
    private static com.vmware.vim25hic.VirtualDisk[] sortVirtualDisks(List<com.vmware.vim25hic.VirtualDisk> disks) {

        List<com.vmware.vim25hic.VirtualDisk> result = new ArrayList<com.vmware.vim25hic.VirtualDisk>(disks);

        Collections.sort(result, new Comparator<com.vmware.vim25hic.VirtualDisk>() {

            @Override
            public int compare(com.vmware.vim25hic.VirtualDisk x,
                    com.vmware.vim25hic.VirtualDisk y) {

                int comparisonResult;

                // Disks are ordered by controller key, then by unit number within a controller, so
                // (1000, 1) comes before (1000, 2), which comes before (1001, 0). Both values must
                // be non-null, since compareTo is called on them.
                if (Objects.equals(x.getControllerKey(), y.getControllerKey())) {
                    comparisonResult = x.getUnitNumber().compareTo(y.getUnitNumber());
                }
                else {
                    comparisonResult = x.getControllerKey().compareTo(y.getControllerKey());
                }

                return comparisonResult;
            }
        });

        return result.toArray(new com.vmware.vim25hic.VirtualDisk[result.size()]);
    }
    /**
     * Returns all virtual devices in the VM that are either already in the VC inventory
     * or are waiting to be added by a reconfig spec.
     * @return
     */
    public VirtualDevice[] getDevices() {
        List<VirtualDevice> devices = new ArrayList<VirtualDevice>(getConfig().getHardware().getDevice());

        if (getReconfigSpec() != null && getReconfigSpec().getDeviceChange() != null) {

            for (VirtualDeviceConfigSpec spec : getReconfigSpec().getDeviceChange()) {

                VirtualDeviceConfigSpecOperation operation = spec.getOperation();

                // Pending changes are replayed in order over the inventory devices, so later
                // lookups see controllers and disks that do not exist yet.
                if (VirtualDeviceConfigSpecOperation.ADD.equals(operation)) {
                    devices.add(spec.getDevice());

                } else if (VirtualDeviceConfigSpecOperation.EDIT.equals(operation)) {
                    boolean match = false;
                    int i = 0;
                    for (VirtualDevice device : devices) {
                        if (device.getKey() == spec.getDevice().getKey()) {
                            match = true;
                            break;
                        }
                        i++;
                    }
                    if (match) {
                        // The edited device replaces the original matched by key and moves to the
                        // end of the list.
                        devices.remove(i); //remove original version of the device
                        devices.add(spec.getDevice()); //add edited version of the same device
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug("Existing device edited, but no match found");
                        }
                    }
                } else if (VirtualDeviceConfigSpecOperation.REMOVE.equals(operation)) {
                    // This uses List.remove(Object), which matches by equals rather than by key.
                    devices.remove(spec.getDevice());
                }
            }
        }

        return devices.toArray(new VirtualDevice[devices.size()]);
    }

    /**
     * Runtime check on hardware device types.
     * @param device
     * @param deviceType
     * @return
     */
    private static <T> boolean isCompatibleDevice(VirtualDevice device, Class<T> deviceType) {
        return deviceType.isAssignableFrom(device.getClass());
    }

    /**
     * Convenience method for getting property values
     */
    private static <T> T getPropertyValue(Object val, Class<T> clazz) {
        // A null value passes the type check but then fails the assertion. Every property read
        // through this helper must therefore be present and of the requested type.
        T retval = null;
        if (val == null || clazz.isAssignableFrom(val.getClass())) {
            retval = clazz.cast(val);
        }
        Assert.that(retval != null, "Invalid type for the property");
        return retval;
    }

    /**
     * Constructs a map that will hold controller keys and all added device unit numbers.
     */
    private Map<Integer, List<Integer>> getUnitNumberMap() {

        Map<Integer, List<Integer>> usedUnitNumbersMap = new HashMap<Integer, List<Integer>>();

        for (VirtualDevice vDev : getConfig().getHardware().getDevice()) {

            List<Integer> usedUnitNumbers = null;
            // Every controller gets an entry even when it has no devices, so
            // getNextUnusedUnitNumber can find it.
            if (vDev instanceof VirtualController) {
                if (!usedUnitNumbersMap.containsKey(vDev.getKey())) {
                    usedUnitNumbersMap.put(vDev.getKey(), new ArrayList<Integer>());
                }
                usedUnitNumbers = usedUnitNumbersMap.get(vDev.getKey());
            }
            // A device's unit number is filed under its controller's key. That entry is created
            // even if the controller itself has not been seen yet in the loop.
            if (vDev.getControllerKey() != null) {
                if (!usedUnitNumbersMap.containsKey(vDev.getControllerKey())) {
                    usedUnitNumbersMap.put(vDev.getControllerKey(), new ArrayList<Integer>());
                }
                usedUnitNumbers=usedUnitNumbersMap.get(vDev.getControllerKey());
            }
            if (usedUnitNumbers != null) {
                if (vDev.getUnitNumber() != null) {
                    usedUnitNumbers.add(vDev.getUnitNumber());
                }
            }
        }
        // Each list is sorted because getNextUnusedUnitNumber relies on ascending order.
        for (int controllerKey : usedUnitNumbersMap.keySet()) {
            Collections.sort(usedUnitNumbersMap.get(controllerKey));
        }

        return usedUnitNumbersMap;
    }

    public String getInstanceUUID() {
        return getConfig().getInstanceUuid();
    }

    /**
     * Get the system/OS drive disk object. Currently retrieves the VM/Disk 1 virtual disk object.
     * @return
     * @throws CPVirtualDiskException
     */
    public VirtualDisk getSystemDisk() throws CPVirtualDiskException {
        List<VirtualDisk> disks = getVirtualDisks();
        if (disks == null || disks.size() == 0) {
            throw new CPVirtualDiskException("Unable to find virtual disks for VM: " + vmMoId,
                    CPVirtualDiskException.Reason.DiskNotFound);
        }
        for (VirtualDisk disk : disks) {
            // The system disk is chosen by its label, compared ignoring case. A VM whose disks
            // include none with this label yields null, while a VM with no disks throws.
            if (StringUtils.equalsIgnoreCase(disk.getDiskLabel(), "Hard disk 1")) {
                return disk;
            }
        }
        return null;
    }

    /**
     * Retrieves the system's base disk backing information for the base VM.
     * @return
     * @throws CPException
     */
    public VirtualDiskFlatVer2BackingInfo getSystemBaseDiskBacking() throws CPException {

        VirtualDisk osDisk = getSystemDisk();
        Assert.notNull(osDisk, "Failed to retrieve base disk for vm: " + getVmMoId());

        VirtualDeviceFileBackingInfo backingInfo = osDisk.getBackingInfo();

        // This cast requires the system disk to have flat version 2 backing.
        VirtualDiskFlatVer2BackingInfo diskBacking = (VirtualDiskFlatVer2BackingInfo) backingInfo;

        VirtualDiskFlatVer2BackingInfo rootDisk = diskBacking;

        VirtualDiskFlatVer2BackingInfo parentDisk = diskBacking.getParent();
        // This follows the parent chain to its root, so a delta on a delta on a base returns the
        // base. With no parent, the disk's own backing is returned.
        while (parentDisk != null) {
            rootDisk = parentDisk;
            parentDisk = parentDisk.getParent();
        }

        return rootDisk;
    }

    /**
     * Retrieves the datastore moid of the base VM's system disk
     * @return
     * @throws CPException
     */
    public String getSystemBaseDiskDatastoreMoId() throws CPException {

        VirtualDiskFlatVer2BackingInfo backing = getSystemBaseDiskBacking();

        if (backing == null) {
            throw new CPException("Failed to find system base disk backing info");
        }

        ManagedObjectReference dsMor = backing.getDatastore();
        if (dsMor == null) {
            throw new CPException("Failed to get Datastore object from backing info");
        }

        return dsMor.getValue();
    }

    public String getSystemBaseDiskPath() throws CPException {

        VirtualDiskFlatVer2BackingInfo backing = getSystemBaseDiskBacking();

        if (backing == null) {
            throw new CPException("Failed to find system base disk backing info");
        }

        return backing.getFileName();
    }

    /**
     * Find a snapshot object with the given moid value.
     * @param targetSnapshotMoId
     * @return
     * @throws CPException
     */
    public SnapshotTree findSnapshotByMoId(String targetSnapshotMoId) throws CPException {

        List<SnapshotTree> vmSnapshots = getVmSnapshots();

        if (vmSnapshots == null || vmSnapshots.isEmpty()) {
            throw new CPException("Failed to retrieve snapshot with moid: " + targetSnapshotMoId
                    + " from VM: " + getVmMoId());
        }

        SnapshotTree target = null;
        Iterator<SnapshotTree> snapshotIterator = vmSnapshots.iterator();

        // Each root tree is searched in order and the first hit wins. Having no match and having
        // no snapshots both throw.
        while (snapshotIterator.hasNext()) {
            SnapshotTree sst = snapshotIterator.next();

            target = sst.findSnapshotByMoId(targetSnapshotMoId);
            if (target != null) {
                break;
            }
        }
        if (target == null) {
            throw new CPException("Failed to retrieve snapshot with moid: " + targetSnapshotMoId
                    + " for VM: " + getVmMoId());
        }

        return target;
    }

    /**
     * Add an array of disk specs to the vm config spec
     * @param disks
     * @throws CPVirtualDiskException
     */
    public void addDisks(VirtualDisk[] disks) throws CPVirtualDiskException {
        // Passing -1 admits controllers on any bus. No OS type is given and no new controller may
        // be added, so this fails once the existing controllers are full.
        addDisks(disks, -1, null, false);
    }

    public void setInstanceUuid(String instanceUuid) {
        Assert.notNull(instanceUuid, "Cannot set null instance UUID to config spec");
        reconfigSpec.setInstanceUuid(instanceUuid);
    }

    /**
     * Add an array of disk specs to the vm config spec
     * @param disks
     * @param minBusNumber
     * @throws CPVirtualDiskException
     */
    public void addDisks(VirtualDisk[] disks, int minBusNumber, GuestInfo.GuestOsType osType, boolean allowAddController) throws CPVirtualDiskException {

        List<VirtualDeviceConfigSpec> deviceChange = new ArrayList<VirtualDeviceConfigSpec>();

        // Specs are collected here and appended only after the loop. A failure on any disk
        // therefore queues none of this call's disks, but unit numbers already reserved and
        // controllers already added stay in place.
        for (int idx = 0 ; idx < disks.length; idx ++) {
            VirtualDisk disk = disks[idx];
            VirtualDiskFlatVer2BackingInfo backing = new VirtualDiskFlatVer2BackingInfo();

            // Every added disk is persistent. Thin provisioning applies only when sparseness is
            // both specified and true.
            backing.setDiskMode(PERSISTENT_DISK_MODE);

            if (disk.getIsSparseSpecified() && disk.getIsSparse()) {

                backing.setThinProvisioned(true);

            }

            backing.setFileName(disk.getFullDiskPath());

            com.vmware.vim25hic.VirtualDisk dev = new com.vmware.vim25hic.VirtualDisk();

            dev.setBacking(backing);

            //we can generate unique negative keys for the disks on which the vm is not yet created
            dev.setKey(getNextDeviceKey());

            // A null osType falls back to Other. When the VM has no SCSI controller, Other
            // defaults to an LSI Logic controller.
            GuestInfo.GuestOsType guestOsType = GuestInfo.GuestOsType.Other;
            if (osType != null) {
                guestOsType = osType;
            }
            Class<?> controllerType = getDefaultDiskControllerType(guestOsType);

            AvailableSlot slot = findDiskAvailableSlot(allowAddController, false, controllerType, minBusNumber);
            if (slot == null) {
                throw new CPVirtualDiskException("Could not find available slots on " + (controllerType == null ? "any disk controllers" : ("controllers of type " + controllerType.getName())) + " in VM: " + vmMoId,
                        CPVirtualDiskException.Reason.DiskControllerNotFound);
            }
            dev.setControllerKey(slot.controllerKey);
            // The caller's VirtualDisk is updated with the chosen slot as well.
            disk.setControllerKey(slot.controllerKey);
            dev.setUnitNumber(slot.unitNumber);
            disk.setUnitNumber(slot.unitNumber);

            // set the disk capacity here
            dev.setCapacityInKB(disk.getAlreadyExists() ? 0L :
                disk.getDiskSize() * 1024L);

            Description desc = new Description();
            desc.setLabel(disk.getDiskLabel());
            desc.setSummary(disk.getDiskSummary());
            dev.setDeviceInfo(desc);

            VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();

            spec.setDevice(dev);

            //for the disks that do not exist use the operation create.
            if (!disk.getAlreadyExists()) {
                spec.setFileOperation(VirtualDeviceConfigSpecFileOperation.CREATE);
            }

            // Add profile Id if there is one
            if (!StringUtils.isEmpty(disk.getProfileId())) {
                VirtualMachineProfileSpec[] profileSpecs = VcUtil.constructProfileSpecs(disk.getProfileId()).toArray(new VirtualMachineProfileSpec[0]);
                spec.getProfile().addAll(java.util.Arrays.asList(profileSpecs));
            }

            spec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
            deviceChange.add(spec);

        }

        addDeviceChanges(deviceChange);
    }

    /**
     * Inspect the list of  SCSI controllers in the VM device list and return the next not used bus number
     * @param minBusNumber
     * @return -1 on failure
     */
    private int getNextUnusedSCSIBusNumber(int minBusNumber) {

        List<Integer> busNumbers = new ArrayList<Integer>();

        // getDevices includes controllers already queued in the reconfig spec, so controllers
        // added within one session get distinct bus numbers.
        for (VirtualDevice device : getDevices()) {
            if (device instanceof VirtualSCSIController) {
                VirtualSCSIController controller = (VirtualSCSIController) device;
                Assert.that(!busNumbers.contains(controller.getBusNumber()),
                    "More than one SCSI controller with the same bus number (%s) found.", controller.getBusNumber());

                busNumbers.add(controller.getBusNumber());
            }
        }

        Collections.sort(busNumbers);
        int result = -1;
        if (!busNumbers.isEmpty()) {
            // The search starts at the lowest existing bus or minBusNumber, whichever is larger.
            // With buses [1, 2] and minBusNumber -1 the result is 3, and bus 0 is not offered.
            // Only buses below MAX_SCSI_CONTROLLERS_NUMBER are tried, so with [0, 1, 2, 3] the
            // result is -1.
            int startBusNumber = Math.max(minBusNumber, busNumbers.get(0));
            for (int i = startBusNumber; i < MAX_SCSI_CONTROLLERS_NUMBER; i ++) {
                if (!busNumbers.contains(i)) {
                    result = i;
                    break;
                }
            }
        } else {
            // When the VM has no SCSI controller at all, a negative minBusNumber maps to bus 0 and
            // a non-negative one is returned as given.
            result = minBusNumber < 0 ? 0 : minBusNumber;
        }
        return result;
    }

    /**
     * Gets the next virtual device key
     * @return
     */
    private int getNextDeviceKey() {
        // Keys start at -1 and continue -2, -3 and so on for this instance. Disks and controllers
        // share the counter, so every pending device in one reconfig spec has a distinct negative
        // key.
        mNewlyAddedDeviceKey --;
        return mNewlyAddedDeviceKey;
    }

    /**
     * Checks whether the specified type corresponds to a SCSI controller
     * @param controllerType
     * @return
     */
    public static boolean isScsiController(Class<?> controllerType) {
        return VirtualSCSIController.class.isAssignableFrom(controllerType);
    }

    /**
     * Retrieves the controller type that should be used for adding new devices (disks)
     * @param osType
     * @return
     */
    private Class<?> getDefaultDiskControllerType(GuestInfo.GuestOsType osType) {

        Class<?> result = null;
        //first check if there is a SCSI disk controller
        List<VirtualController> scsiControllers = getControllers(VirtualSCSIController.class);
        if (scsiControllers != null && scsiControllers.size() > 0) {
            // An existing or pending SCSI controller takes precedence, so new disks use the class
            // of the first one found in device order.
            result = scsiControllers.get(0).getClass();
        } else {
            //if no SCSI controller found, use the specific guest OS family default based on the guest OS type
            switch(osType) {
            // Only Windows XP gets BusLogic. Every other type, including Other, gets LSI Logic.
            case WindowsXP:
                result = VirtualBusLogicController.class;
                break;
            case WindowsVista:
            case Windows7:
                result = VirtualLsiLogicController.class;
                break;
            default:
                result = VirtualLsiLogicController.class;
                break;
            }
        }
        return result;

    }

    /**
     * Looks for a spare "slot" for disk with a given controller type.
     * @param addNewController controls whether a new controller should be added in the case when there are no available slots
     * @param findBaseDiskSlot relates to findDiskAvailableSlot, to be used for spare non base disk slots
     * @param controllerType
     * @param minBusNumber is the minimum bus number that should be considered when looking for empty slots
     * @return
     * @throws CPVirtualDiskException
     */
    private AvailableSlot findDiskAvailableSlot(
            boolean addNewController, boolean findBaseDiskSlot, Class<?> controllerType, int minBusNumber)
            throws CPVirtualDiskException {

        // A controller is added only when no slot exists and the type is SCSI. The second lookup
        // can succeed because getDevices now includes the pending controller, and
        // findAvailableControllers counts its negative key as non-empty.
        AvailableSlot result = findDiskAvailableSlot(findBaseDiskSlot, controllerType, minBusNumber);
        if (result == null) {
            if (addNewController && isScsiController(controllerType)) {
                int busNumber = getNextUnusedSCSIBusNumber(minBusNumber);
                // A result of -1 means every SCSI bus number from the start point up to the limit
                // is taken. In that case no controller is added and null is returned.
                if (busNumber != -1) {
                    addSCSIController(controllerType, busNumber);
                    result = findDiskAvailableSlot(findBaseDiskSlot, controllerType, minBusNumber);
                }
            }
        }
        return result;
    }

    /**
     * Add a new SCSI controller to this VM
     * @param controllerType
     * @param busNumber
     * @return
     * @throws CPVirtualDiskException
     */
    private int addSCSIController(Class<?> controllerType, int busNumber) throws CPVirtualDiskException {
        Assert.that(isScsiController(controllerType), "Specified type is not SCSI controller type.");

        //create a SCSI controller specification and add it to the reconfig spec
        VirtualSCSIController controller = new VirtualSCSIController();
        controller.setBusNumber(busNumber);
        // The bus number is checked before a key is drawn, so a rejected call consumes no
        // temporary key and queues nothing.
        if (busNumber < 0) {
            throw new CPVirtualDiskException("Could not find available SCSI bus numbers in VM: " + vmMoId,
                    CPVirtualDiskException.Reason.DiskControllerNotFound);
        }
        // The negative key marks a controller that does not exist yet. Disks placed on it carry
        // this same key as their controllerKey.
        controller.setKey(getNextDeviceKey());
        Description descr = new Description();
        descr.setLabel("SCSI controller " + controller.getBusNumber());
        descr.setSummary(SCSI_CONTROLLER_SUMMARY);
        controller.setDeviceInfo(descr);

        VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
        spec.setDevice(controller);
        spec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
        List<VirtualDeviceConfigSpec> deviceChange = new ArrayList<VirtualDeviceConfigSpec>();
        deviceChange.add(spec);
        // The controller spec is appended right away, while addDisks appends its disk specs only
        // at the end. This puts the controller ahead of the disks that reference its key in
        // deviceChange.
        addDeviceChanges(deviceChange);

        //also add the controller to the list of controllers for update purposes
        mUsedUnitNumberMap.put(controller.getKey(), new ArrayList<Integer>());

        return controller.getKey();
    }

    private void addDeviceChanges(List<VirtualDeviceConfigSpec> deviceChange) {
        Assert.notNull(deviceChange, "Invalid device change list");
        if (deviceChange.isEmpty()) {
            return;
        }
        // Existing changes are kept and new ones are appended, so earlier calls are never
        // overwritten and the spec order follows the call order.
        List<VirtualDeviceConfigSpec> deviceChangeList = new ArrayList<VirtualDeviceConfigSpec>();
        if (reconfigSpec != null && reconfigSpec.getDeviceChange() != null) {
            for (VirtualDeviceConfigSpec spec: reconfigSpec.getDeviceChange()) {
                deviceChangeList.add(spec);
            }
        }
        deviceChangeList.addAll(deviceChange);
        reconfigSpec.getDeviceChange().addAll(java.util.Arrays.asList(deviceChangeList.toArray(new VirtualDeviceConfigSpec[deviceChangeList.size()])));
    }

    /**
     * Locates an available device slot for a new disk on top of a disk with provided backing disk path
     * @param findBaseDiskSlot determines whether we are trying to find an empty slot for the base disks (if false the method will try to find
     * an available slot for a new delta)
     * @param controllerType
     * @param minBusNumber
     * @return
     * @throws CPVirtualDiskException
     */
    private AvailableSlot findDiskAvailableSlot(boolean findBaseDiskSlot,
                                                      Class<?> controllerType, int minBusNumber)
                                                      throws CPVirtualDiskException {

        int unitNumber = -1;
        int controllerKey = -1;
        AvailableSlot found = null;


        Assert.notNull(controllerType != null, "Controller type sould not be null.");

        // Passing !findBaseDiskSlot means a non-base search only sees controllers in bus order,
        // starting from the first one that already holds devices or was just added.
        List<VirtualController> controllers = findAvailableControllers(controllerType, !findBaseDiskSlot);
        if (controllers != null && !controllers.isEmpty()) {

            List<DiskControllerInfo> diskInfos = new ArrayList<DiskControllerInfo>();

            for (VirtualController controller : controllers) {
                diskInfos.add(getDiskInfo(controller));
            }
            for (int i = 0 ; i < diskInfos.size() ; i++) {
                DiskControllerInfo dci = diskInfos.get(i);
                // Controllers on a bus below minBusNumber are skipped. The value -1 admits every
                // bus.
                if (dci.getBusNumber() >= minBusNumber) {
                    int start = 0;
                    // Only the first listed controller starts from its lowest used unit number,
                    // and only when placing a non-base disk. The remaining controllers are scanned
                    // from 0.
                    if (!findBaseDiskSlot && i == 0) {
                        start = -1;
                    }
                    unitNumber = getNextUnusedUnitNumber(dci.getControllerKey(), start, dci.getMaxUnitNumber());
                    if (unitNumber >= 0) {
                        controllerKey = dci.getControllerKey();
                        found = new AvailableSlot();
                        found.controllerKey = dci.getControllerKey();
                        found.unitNumber = unitNumber;
                        break;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Utility method for getting controller info from a disk controller
     * @param controller
     * @return
     * @throws CPVirtualDiskException
     */
    private DiskControllerInfo getDiskInfo(VirtualDevice controller)
            throws CPVirtualDiskException {

        Assert.that(controller instanceof VirtualController, "The device is not a controller.");
        VirtualController diskController = (VirtualController) controller;
        VirtualControllerOption contOpt = getMatchingControllerOption(diskController);
        // A controller class with no matching option cannot be used for slot search and fails with
        // DiskControllerNotFound.
        if (contOpt == null) {
            throw new CPVirtualDiskException("Could not locate options for controller with key: " +
                    controller.getControllerKey(), CPVirtualDiskException.Reason.DiskControllerNotFound);
        }

            // Unit numbers run from 0 to the option's maximum device count minus one. For example,
            // an option allowing 16 devices gives a maximum unit number of 15.
            return new DiskControllerInfo(diskController.getKey(), diskController.getBusNumber(),
                    contOpt.getDevices().getMax() - 1);
    }

    /**
     * Helper function to match the controller object for a specific device with an index into
     * the VirtualControllerOption array
     * @param controller
     * @return null if controller for VirtualDisk could not be found, otherwise return VirtualControllerOption for the corresponding virtualdisk
     */
    private VirtualControllerOption getMatchingControllerOption(VirtualController controller) {

        // setVmConfigOptions must be called first. Otherwise any slot search fails these
        // assertions.
        Assert.notNull(mConfigOptions, "VmConfigOptions is not set");
        Assert.notNull(mConfigOptions.getOptions(), "VirtualMachineConfigOption is not set");
        Assert.notNull(mConfigOptions.getOptions().getHardwareOptions(), "Hardware option is null");

        VirtualDeviceOption[] devOptions =
            mConfigOptions.getOptions().getHardwareOptions().getVirtualDeviceOption().toArray(new VirtualDeviceOption[0]);

        VirtualControllerOption vContOpt = null;

        if (devOptions != null) {

            for (VirtualDeviceOption vDevOpt : devOptions) {

                if (vDevOpt != null && vDevOpt instanceof VirtualControllerOption) {
                    vContOpt = (VirtualControllerOption) vDevOpt;

                    String type1 = vContOpt.getType();
                    String type2 = controller.getClass().getSimpleName();
                    // Options are matched by comparing the option's type string to the
                    // controller's simple class name, such as VirtualLsiLogicController. The first
                    // match wins.
                    if (StringUtils.equals(type1, type2)) {
                        return vContOpt;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Returns a next unused unit number for devices on a controller with controller key controllerKey
     * @param controllerKey
     * @param unitNumber if < 0 then we will try to find the first unused unit number
     * @param maxUnitNumber
     * @return -1 if no unused unit numbers left or controller with this key does not exist, or if unit number is invalid
     */
    private int getNextUnusedUnitNumber(int controllerKey, int unitNumber, int maxUnitNumber) {
        List<Integer> usedUnitNumbers = mUsedUnitNumberMap.get(controllerKey);
        Assert.notNull(usedUnitNumbers, "Controller " + controllerKey + " not found.");
        // A negative start begins the scan at the lowest unit number already in use rather than at
        // 0, so gaps below it are not reused. With used numbers [2, 3] the result is 4, not 0.
        if (unitNumber < 0) {
            unitNumber = usedUnitNumbers.size() > 0 ? usedUnitNumbers.get(0) : 0;
        }
        // The walk needs the list sorted in ascending order. It bumps the candidate past each
        // equal entry and stops at the first larger one. With used [0, 1, 3] and start 0, the
        // candidate goes from 0 to 1 to 2, the walk stops at 3 with index 2, and 2 is returned.
        int index = 0;
        for (int usedUnitNumber : usedUnitNumbers) {
            if (usedUnitNumber > unitNumber) {
                break;
            } else if  (usedUnitNumber == unitNumber) {
                unitNumber ++;
            }
            index ++;
        }
        if (unitNumber <= maxUnitNumber) {
            // Inserting at index keeps the list sorted and reserves the number, so later calls on
            // the same controller do not return it again, even before the reconfig spec is sent. A
            // number above maxUnitNumber is not recorded.
            usedUnitNumbers.add(index, unitNumber);
        } else {
            unitNumber = -1;
        }
        return unitNumber;
    }

    /**
     * Looks through all devices in the VM, chooses those of a given class and sorts them
     * based on the bus number of the controller.
     * @param controllerType determines the controller type of interest
     * @param firstNonEmptyController if true the method will return the controllers starting from
     * the first non-empty one. The controllers with key < 0 are treated as non-empty, regardless
     * of the devices on them. If false, an empty list is returned.
     * @return
     */
    private List<VirtualController> findAvailableControllers(Class<?> controllerType,
                                                             boolean firstNonEmptyController) {

        Assert.that(VcUtil.isSupportedControllerType(controllerType),
                "The specified type is not a valid controller type.");

        //sort the devices by bus number and filter the ones we are not interested in
        List<VirtualController> result = new ArrayList<VirtualController>();
        List<VirtualController> controllers = getControllers(controllerType);
        if (controllers != null && !controllers.isEmpty()) {
            // Sorting by bus number makes the slot search prefer the lowest bus, so bus 0 is tried
            // before bus 1.
            Collections.sort(controllers, new Comparator<VirtualController>() {
                @Override
                public int compare(VirtualController x, VirtualController y) {
                    Integer xb = x.getBusNumber();
                    Integer yb = y.getBusNumber();
                    return xb.compareTo(yb);
                }
            });

            // Controllers before the first non-empty one are dropped. A controller missing from
            // mUsedUnitNumberMap is never chosen as the start. With firstNonEmptyController false
            // the index stays -1 and the result is empty.
            int firstControllerIndex = -1;
            if (firstNonEmptyController) {
                int index = 0;
                for (VirtualController vCont : controllers) {
                    int key = vCont.getKey();
                    if (mUsedUnitNumberMap.containsKey(key)) {
                        if (key < 0) {
                            //controller just added - the list of disks for it should not be checked, since it might not have been
                            //updated yet. We consider it as non empty.
                            firstControllerIndex = index;
                            break;
                        } else {
                            List<Integer> val = mUsedUnitNumberMap.get(key);
                            if (val != null && !val.isEmpty()) {
                                firstControllerIndex = index;
                                break;
                            }
                        }
                    }
                    index ++;
                }
            }
            if (firstControllerIndex != -1) {
                // subList returns a view of the sorted list, not a copy.
                result =  controllers.subList(firstControllerIndex, controllers.size());
            }
        }
        return result;
    }

    /**
     * Looks through all devices in the VM and chooses those of a given class.
     * @param controllerType
     * @return
     */
    public List<VirtualController> getControllers(Class<?> controllerType) {

        Assert.that(VcUtil.isSupportedControllerType(controllerType),
                "The specified type is not a valid controller type.");

        //filter the devices of the requested controller type
        VirtualDevice[] devices = getDevices();
        List<VirtualController> controllers = new ArrayList<VirtualController>();
        for (VirtualDevice device: devices) {
            if (isCompatibleDevice(device, controllerType)) {
                controllers.add((VirtualController) device);
            }
        }
        return controllers;
    }
}
