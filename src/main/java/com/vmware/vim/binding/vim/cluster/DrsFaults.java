package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A drsFault object describes the reasons for a DRS related fault.
 */
@versionClass(version5.class)
@wsdlName("ClusterDrsFaults")
@data
@propertyOrder({
    "reason",
    "faultsByVm",
})
public class DrsFaults extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * The faults that correspond to a single virtual machine.
     */
    @versionClass(version5.class)
    @wsdlName("ClusterDrsFaultsFaultsByVm")
    @data
    @propertyOrder({
        "vm",
        "fault",
    })
    public static class FaultsByVm extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // This is optional, so a fault group may come without a virtual machine.
        public ManagedObjectReference vm;
        // This is required, being @list without @optional. Entries may be any Exception, not only
        // DrsFault types, as the getter's warning says.
        public Exception[] fault;

        public FaultsByVm() {
        }

        public FaultsByVm(ManagedObjectReference vm, Exception[] fault) {
            // Both values are stored as passed. The fault array is shared with the caller, not
            // copied.
            this.vm = vm;
            this.fault = fault;
        }

        /**
         * The virtual machine corresponding to the faults.
         * @return The virtual machine corresponding to the faults.
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @optional
        @versionClass(version5.class)
        public ManagedObjectReference getVm() {
            return this.vm;
        }

        /**
         * The virtual machine corresponding to the faults.
         * @param vm The virtual machine corresponding to the faults.
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @optional
        @versionClass(version5.class)
        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        /**
         * An array of faults associated with the virtual machine.
         * <p>
         * Warning: The set of possible faults returned here is not complete.
         * However, it is a superset of the documented DrsFault objects.
         * </p>
         * @return An array of faults.
         */
        @list
        @versionClass(version5.class)
        public Exception[] getFault() {
            return this.fault;
        }

        /**
         * An array of faults associated with the virtual machine.
         * <p>
         * Warning: The set of possible faults returned here is not complete.
         * However, it is a superset of the documented DrsFault objects.
         * </p>
         * @param fault An array of faults.
         */
        @list
        @versionClass(version5.class)
        public void setFault(Exception[] fault) {
            this.fault = fault;
        }

        /**
         * Returns a string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.cluster.DrsFaults.FaultsByVm");
            objString.append(":\n");
            objString.append("vm = ");
            if (this.vm == null) {
                objString.append("null");
            } else {
                objString.append(this.vm.getClass().getName());
                objString.append("@");
                // Only the class name and hex hash of the VM reference are printed, not its
                // contents.
                objString.append(Integer.toHexString(this.vm.hashCode()));
            }
            objString.append(",\n");
            objString.append("fault = ");
            // This prints the array's type and hash rather than each fault, or null when unset.
            objString.append(this.fault);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Each virtual disk fault corresponds to a single virtual disk id.
     */
    @versionClass(version7.class)
    @wsdlName("ClusterDrsFaultsFaultsByVirtualDisk")
    @data
    @propertyOrder("disk")
    public static class FaultsByVirtualDisk extends DrsFaults.FaultsByVm {
        private static final long serialVersionUID = 1L;
        public VirtualDiskId disk;

        public FaultsByVirtualDisk() {
        }

        // Takes only the fields that DrsFaults.FaultsByVm holds: the form the Impl subclasses pass on.
        public FaultsByVirtualDisk(
                ManagedObjectReference vm,
                Exception[] fault) {
            super(vm, fault);
        }

        public FaultsByVirtualDisk(ManagedObjectReference vm,
                                   Exception[] fault,
                                   VirtualDiskId disk) {
            // vm and fault are passed up so that FaultsByVm keeps holding them. This class stores
            // only disk.
            super(vm,
                    fault);
            this.disk = disk;
        }

        /**
         * The virtual disk corresponding to the faults.
         * @return The virtual disk corresponding to the faults.
         */
        @optional
        @versionClass(version7.class)
        public VirtualDiskId getDisk() {
            return this.disk;
        }

        /**
         * The virtual disk corresponding to the faults.
         * @param disk The virtual disk corresponding to the faults.
         */
        @optional
        @versionClass(version7.class)
        public void setDisk(VirtualDiskId disk) {
            this.disk = disk;
        }

        /**
         * Returns a string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.cluster.DrsFaults.FaultsByVirtualDisk");
            objString.append(":\n");
            objString.append("disk = ");
            if (this.disk == null) {
                objString.append("null");
            } else {
                // Only the class name and hex hash of the disk id are printed.
                objString.append(this.disk.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.disk.hashCode()));
            }
            objString.append("\ninherited from ");
            // Here super is FaultsByVm.toString(), so the output nests. It shows disk, then vm and
            // fault, then DynamicDataImpl's part, with two "inherited from" markers in total.
            objString.append(super.toString());
            return objString.toString();
        }
    }

    // Neither property has @optional. Since FaultsByVirtualDisk extends FaultsByVm, faultsByVm may
    // also hold per-disk entries, so check the runtime type before reading disk.
    public String reason;
    public DrsFaults.FaultsByVm[] faultsByVm;

    public DrsFaults() {
    }

    public DrsFaults(String reason, DrsFaults.FaultsByVm[] faultsByVm) {
        // Both values are stored as passed. The array is shared with the caller.
        this.reason = reason;
        this.faultsByVm = faultsByVm;
    }

    /**
     * String type
     * Reason for the fault.
     * @return The fault reason which brief reasoning about drs faults
     */
    @versionClass(version5.class)
    public String getReason() {
        return this.reason;
    }

    /**
     * String type
     * Reason for the fault.
     * @param reason The fault reason which brief reasoning about drs faults
     */
    @versionClass(version5.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The set of faults corresponding to this object's fault reason.
     * @return An array of faults.
     */
    @list
    @versionClass(version5.class)
    public DrsFaults.FaultsByVm[] getFaultsByVm() {
        return this.faultsByVm;
    }

    /**
     * The set of faults corresponding to this object's fault reason.
     * @param faultsByVm An array of faults.
     */
    @list
    @versionClass(version5.class)
    public void setFaultsByVm(DrsFaults.FaultsByVm[] faultsByVm) {
        this.faultsByVm = faultsByVm;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.cluster.DrsFaults");
        objString.append(":\n");
        objString.append("reason = ");
        objString.append(this.reason);
        objString.append(",\n");
        objString.append("faultsByVm = ");
        // This prints the array's type and hash, not its entries, or null when unset.
        objString.append(this.faultsByVm);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
