package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The type describes the options generated for creating or modifying a VMFS datastore. An
 * option has information and specification.
 */
@wsdlName("VmfsDatastoreOption")
@versionClass(version2.class)
@propertyOrder({
    "info",
    "spec",
})
@data
public class VmfsDatastoreOption extends DynamicDataImpl {
    
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    // May hold any Info subclass. AllExtentInfo extends SingleExtentInfo, so a type check must
    // test AllExtentInfo first or it is caught by the SingleExtentInfo branch.
    public Info info;
    // Typed as the base spec, so it may carry a VmfsDatastoreExpandSpec or
    // VmfsDatastoreExtendSpec. Callers check the runtime type before downcasting.
    public VmfsDatastoreSpec spec;

    /**
     * Default constructor
     */
    public VmfsDatastoreOption() {
    }

    /**
     * Convenience constructor
     * 
     * @param info
     *            {@link #info}
     * @param spec
     *            {@link #spec}
     */
    public VmfsDatastoreOption(
        Info info,
        VmfsDatastoreSpec spec
    ) {
        this.info = info;
        this.spec = spec;
    }

    /**
     * Base type for all available options.
     */
    @wsdlName("VmfsDatastoreBaseOption")
    @versionClass(version2.class)
    @propertyOrder({
        "layout",
        "partitionFormatChange",
    })
    @data
    public static class Info extends DynamicDataImpl {
        
        /**
         * Serial version UID
         */
        private static final long serialVersionUID = 1L;

        /**
         * The optimal layout that can be created with the specified free space.
         */
        public DiskPartitionInfo.Layout layout;
        /**
         * If the partition format changes (from GPT to MBR), set to true.
         */
        public Boolean partitionFormatChange;

        /**
         * Default constructor
         */
        public Info() {
        }

        /**
         * Convenience constructor
         * 
         * @param layout
         *            {@link #layout}
         * @param partitionFormatChange
         *            (optional) {@link #partitionFormatChange}
         */
        public Info(
            DiskPartitionInfo.Layout layout,
            Boolean partitionFormatChange
        ) {
            // partitionFormatChange is optional. Null here means not given, which is distinct from
            // false.
            this.layout = layout;
            this.partitionFormatChange = partitionFormatChange;
        }

        @versionClass(version2.class)
        public DiskPartitionInfo.Layout getLayout() {
            return this.layout;
        }

        @versionClass(version2.class)
        public void setLayout(DiskPartitionInfo.Layout layout) {
            this.layout = layout;
        }

        /**
         * If the partition format changes (from GPT to MBR), set to true.
         */
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isPartitionFormatChange() {
            // Deprecated, but reads the same field as getPartitionFormatChange. It returns a
            // Boolean, so using it directly in a condition throws NullPointerException when unset.
            return this.partitionFormatChange;
        }

        /**
         * If the partition format changes (from GPT to MBR), set to true.
         */
        @optional
        @versionClass(version7.class)
        public Boolean getPartitionFormatChange() {
            // Non-deprecated reader of the same field. It may also return null.
            return this.partitionFormatChange;
        }

        /**
         * If the partition format changes (from GPT to MBR), set to true.
         */
        @optional
        @versionClass(version7.class)
        public void setPartitionFormatChange(Boolean partitionFormatChange) {
            this.partitionFormatChange = partitionFormatChange;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.VmfsDatastoreOption.Info");
            objString.append(":\n");
            objString.append("layout = ");
            if (this.layout == null) {
                objString.append("null");
            } else {
                objString.append(this.layout.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.layout.hashCode()));
            }
            objString.append(",\n");
            objString.append("partitionFormatChange = ");
            objString.append(this.partitionFormatChange);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Represents result for vmfs creation using a single extent.
     */
    @wsdlName("VmfsDatastoreSingleExtentOption")
    @versionClass(version2.class)
    @propertyOrder("vmfsExtent")
    @data
    public static class SingleExtentInfo extends Info {
        
        /**
         * Serial version UID
         */
        private static final long serialVersionUID = 1L;

        /**
         * One block range. AllExtentInfo inherits this single field, while MultipleExtentInfo
         * holds an array instead.
         */
        public DiskPartitionInfo.BlockRange vmfsExtent;

        /**
         * Default constructor
         */
        public SingleExtentInfo() {
        }

        // Takes only the fields that VmfsDatastoreOption.Info holds: the form the Impl subclasses pass on.
        public SingleExtentInfo(
                DiskPartitionInfo.Layout layout,
                Boolean partitionFormatChange) {
            super(layout, partitionFormatChange);
        }

        /**
         * Convenience constructor
         * 
         * @param layout
         *            {@link #layout}
         * @param partitionFormatChange
         *            (optional) {@link #partitionFormatChange}
         * @param vmfsExtent
         *            {@link #vmfsExtent}
         */
        public SingleExtentInfo(
            DiskPartitionInfo.Layout layout,
            Boolean partitionFormatChange,
            DiskPartitionInfo.BlockRange vmfsExtent
        ) {
            // layout and partitionFormatChange are set by Info before the extent is stored.
            super(
                layout,
                partitionFormatChange
            );
            this.vmfsExtent = vmfsExtent;
        }

        @versionClass(version2.class)
        public DiskPartitionInfo.BlockRange getVmfsExtent() {
            return this.vmfsExtent;
        }

        @versionClass(version2.class)
        public void setVmfsExtent(DiskPartitionInfo.BlockRange vmfsExtent) {
            this.vmfsExtent = vmfsExtent;
        }

        @Override
        public String toString() {
            // Own field first, then the inherited Info text after the marker.
            StringBuilder objString = new StringBuilder(40);
            objString.append(
                "com.vmware.vim.binding.vim.host.VmfsDatastoreOption.SingleExtentInfo"
            );
            objString.append(":\n");
            objString.append("vmfsExtent = ");
            if (this.vmfsExtent == null) {
                objString.append("null");
            } else {
                objString.append(this.vmfsExtent.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(this.vmfsExtent.hashCode()));
            }
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The option represents information about datastore expansion based upon all available extents.
     */
    @wsdlName("VmfsDatastoreAllExtentOption")
    @versionClass(version2.class)
    @data
    public static class AllExtentInfo extends SingleExtentInfo {
        
        /**
         * Serial version UID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor
         */
        public AllExtentInfo() {
        }

        /**
         * Convenience constructor
         * 
         * @param layout
         *            {@link #layout}
         * @param partitionFormatChange
         *            (optional) {@link #partitionFormatChange}
         * @param vmfsExtent
         *            {@link #vmfsExtent}
         */
        public AllExtentInfo(
            DiskPartitionInfo.Layout layout,
            Boolean partitionFormatChange,
            DiskPartitionInfo.BlockRange vmfsExtent
        ) {
            // Adds no fields. Only the runtime type tells an all-extent result apart from a
            // single-extent one.
            super(
                layout,
                partitionFormatChange,
                vmfsExtent
            );
        }

        @Override
        public String toString() {
            // A capacity of 0 is allowed; the builder grows on the first append. Nothing of its
            // own is printed beyond the header.
            StringBuilder objString = new StringBuilder(0);
            objString.append(
                "com.vmware.vim.binding.vim.host.VmfsDatastoreOption.AllExtentInfo"
            );
            objString.append(":\n");
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The option represents information about datastore expansion based upon multiple extents.
     */
    @wsdlName("VmfsDatastoreMultipleExtentOption")
    @versionClass(version2.class)
    @propertyOrder("vmfsExtent")
    @data
    public static class MultipleExtentInfo extends Info {
        
        /**
         * Serial version UID
         */
        private static final long serialVersionUID = 1L;

        /**
         * An array of ranges. This class is not a SingleExtentInfo, so code reading extents needs
         * a separate branch for it.
         */
        public DiskPartitionInfo.BlockRange[] vmfsExtent;

        /**
         * Default constructor
         */
        public MultipleExtentInfo() {
        }

        // Takes only the fields that VmfsDatastoreOption.Info holds: the form the Impl subclasses pass on.
        public MultipleExtentInfo(
                DiskPartitionInfo.Layout layout,
                Boolean partitionFormatChange) {
            super(layout, partitionFormatChange);
        }

        /**
         * Convenience constructor
         * 
         * @param layout
         *            {@link #layout}
         * @param partitionFormatChange
         *            (optional) {@link #partitionFormatChange}
         * @param vmfsExtent
         *            {@link #vmfsExtent}
         */
        public MultipleExtentInfo(
            DiskPartitionInfo.Layout layout,
            Boolean partitionFormatChange,
            DiskPartitionInfo.BlockRange[] vmfsExtent
        ) {
            super(
                layout,
                partitionFormatChange
            );
            // The array reference is kept, not copied.
            this.vmfsExtent = vmfsExtent;
        }

        @list
        @versionClass(version2.class)
        public DiskPartitionInfo.BlockRange[] getVmfsExtent() {
            return this.vmfsExtent;
        }

        @list
        @versionClass(version2.class)
        public void setVmfsExtent(DiskPartitionInfo.BlockRange[] vmfsExtent) {
            this.vmfsExtent = vmfsExtent;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append(
                "com.vmware.vim.binding.vim.host.VmfsDatastoreOption.MultipleExtentInfo"
            );
            objString.append(":\n");
            objString.append("vmfsExtent = ");
            // Prints the array's type and identity hash, not the ranges; a null array prints
            // "null".
            objString.append(this.vmfsExtent);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The datastore option information, describing the disk partition layout of this option.
     */
    @versionClass(version2.class)
    public Info getInfo() {
        return this.info;
    }

    /**
     * The datastore option information, describing the disk partition layout of this option.
     */
    @versionClass(version2.class)
    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Datastore option specification for create or extend operations.
     */
    @versionClass(version2.class)
    public VmfsDatastoreSpec getSpec() {
        return this.spec;
    }

    /**
     * Datastore option specification for create or extend operations.
     */
    @versionClass(version2.class)
    public void setSpec(VmfsDatastoreSpec spec) {
        this.spec = spec;
    }

    @Override
    public String toString() {
        // Printing the runtime class name of info and spec is what shows which subclass is held.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.host.VmfsDatastoreOption");
        objString.append(":\n");
        objString.append("info = ");
        if (this.info == null) {
            objString.append("null");
        } else {
            objString.append(this.info.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.info.hashCode()));
        }
        objString.append(",\n");
        objString.append("spec = ");
        if (this.spec == null) {
            objString.append("null");
        } else {
            objString.append(this.spec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.spec.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
