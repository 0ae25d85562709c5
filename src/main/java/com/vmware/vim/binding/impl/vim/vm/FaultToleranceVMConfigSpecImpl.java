/*
 * Describes a fault tolerance setup as a reference named vmConfig plus an array of per-disk specs.
 * It also nests FaultToleranceDiskSpecImpl, which pairs one virtual disk device with a datastore
 * reference. The outer spec keeps disk specs in its disks array, so its toString embeds each disk
 * spec's own toString output, indented, inside the disks list. Both classes are plain holders
 * filled by constructor or setters, with no checks on null or empty input.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceVMConfigSpecImpl extends FaultToleranceVMConfigSpec {
    /**
        * Serial version UID.
        */
    private static final long serialVersionUID = 1L;

    /**
     * A single reference, printed as one value rather than as a list.
     */
    private ManagedObjectReference vmConfig;
    /**
     * Per-disk specs. Null and empty arrays are kept exactly as given.
     */
    private FaultToleranceVMConfigSpec.FaultToleranceDiskSpec[] disks;

    /**
        * Default constructor for FaultToleranceVMConfigSpecImpl
        */
    public FaultToleranceVMConfigSpecImpl() {
    }

    /**
        * Parameter constructor for FaultToleranceVMConfigSpecImpl
        *
        * @param vmConfig
        * @param disks
        */
    public FaultToleranceVMConfigSpecImpl(
            final ManagedObjectReference vmConfig,
            final FaultToleranceVMConfigSpec.FaultToleranceDiskSpec[] disks) {
        // Nothing is checked here, so null arguments are stored and later print as null.
        this.vmConfig = vmConfig;

        this.disks = disks;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public ManagedObjectReference getVmConfig() {
        return this.vmConfig;
    }

    @Override
    public void setVmConfig(ManagedObjectReference vmConfig) {
        this.vmConfig = vmConfig;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public FaultToleranceVMConfigSpec.FaultToleranceDiskSpec[] getDisks() {
        // Returns the stored array itself, so changes a caller makes to its elements are visible
        // here.
        return this.disks;
    }

    @Override
    public void setDisks(FaultToleranceVMConfigSpec.FaultToleranceDiskSpec[] disks) {
        this.disks = disks;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows if the output is longer.
        StringBuilder buf = new StringBuilder(160);
        buf.append("(vim.vm.FaultToleranceVMConfigSpec) {\n");

        buf.append("   ").append("dynamicType = ").append(
                                   this.getDynamicType()).append(",\n");

        buf.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            buf.append("null");
        else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    buf.append("      ").append(
                StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i<this.getDynamicProperty().length-1)
                    buf.append(",");
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }
        buf.append(",\n");

        buf.append("   ").append("vmConfig = ");
        // A null reference prints the word null. Otherwise its text goes through StringUtil.indent
        // with false, the mode this code uses for single values.
        if (this.getVmConfig() == null)
            buf.append("null");
        else
             buf.append(
                 StringUtil.indent(""+this.getVmConfig(), false));
        // vmConfig is followed by a comma because disks comes after it.
        buf.append(",\n");

        buf.append("   ").append("disks = ");
        if (this.getDisks() == null)
            buf.append("null");
        else {
            buf.append("(vim.vm.FaultToleranceDiskSpec) [\n");
            for (int i = 0; i < this.getDisks().length; i++) {
                    // Each entry is turned into text with ""+, which calls its toString or gives
                    // "null" for a null entry. For a FaultToleranceDiskSpecImpl, that toString is
                    // the nested dump below, which is then indented with true so its lines sit
                    // inside the list.
                    buf.append("      ").append(
                StringUtil.indent(""+this.getDisks()[i], true));
                if (i<this.getDisks().length-1)
                    buf.append(",");
                    // The newline is appended for every entry; only the comma is skipped on the
                    // last one.
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }

        // disks is the last field, so the block closes without a trailing comma.
        buf.append("\n").append("}");
        return buf.toString();
    }

    /**
     * Holds one disk's setup: the virtual device and the datastore reference paired with it. Its
     * fields are filled by constructor or setters, like the outer spec's.
     */
    public static class FaultToleranceDiskSpecImpl extends FaultToleranceVMConfigSpec.FaultToleranceDiskSpec {
        /**
             * Serial version UID.
             */
        private static final long serialVersionUID = 1L;

        private VirtualDevice disk;
        private ManagedObjectReference datastore;

        /**
             * Default constructor for FaultToleranceDiskSpecImpl
             */
        public FaultToleranceDiskSpecImpl() {
        }

        /**
             * Parameter constructor for FaultToleranceDiskSpecImpl
             *
             * @param disk
             * @param datastore
             */
        public FaultToleranceDiskSpecImpl(
                final VirtualDevice disk,
                final ManagedObjectReference datastore) {
            // Both values are stored as given, including null.
            this.disk = disk;

            this.datastore = datastore;
        }

        /**
           * {@inheritDoc}
           */
        @Override
        public VirtualDevice getDisk() {
            return this.disk;
        }

        @Override
        public void setDisk(VirtualDevice disk) {
            this.disk = disk;
        }

        /**
           * {@inheritDoc}
           */
        @Override
        public ManagedObjectReference getDatastore() {
            // Returns the stored datastore reference, or null if none was set.
            return this.datastore;
        }

        @Override
        public void setDatastore(ManagedObjectReference datastore) {
            this.datastore = datastore;
        }

        @Override
        public String toString() {
            // 160 is only the starting capacity, used in the same way as in the outer class.
            StringBuilder buf = new StringBuilder(160);
            buf.append("(vim.vm.FaultToleranceDiskSpec) {\n");

            buf.append("   ").append("dynamicType = ").append(
                                       this.getDynamicType()).append(",\n");

            buf.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                buf.append("null");
            else {
                buf.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                        buf.append("      ").append(
                    StringUtil.indent(""+this.getDynamicProperty()[i], true));
                    if (i<this.getDynamicProperty().length-1)
                        buf.append(",");
                        buf.append("\n");
                }
                buf.append("   ").append("]");
            }
            buf.append(",\n");

            buf.append("   ").append("disk = ");
            // The disk device is printed as a single value through StringUtil.indent with false,
            // or as null.
            if (this.getDisk() == null)
                buf.append("null");
            else
                 buf.append(
                     StringUtil.indent(""+this.getDisk(), false));
            // disk is followed by a comma because datastore comes after it.
            buf.append(",\n");

            buf.append("   ").append("datastore = ");
            if (this.getDatastore() == null)
                buf.append("null");
            else
                 buf.append(
                     StringUtil.indent(""+this.getDatastore(), false));

            // datastore is the last field, so only the newline and closing brace follow it.
            buf.append("\n").append("}");
            return buf.toString();
        }
    }
}
