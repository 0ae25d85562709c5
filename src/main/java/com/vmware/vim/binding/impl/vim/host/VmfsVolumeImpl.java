/*
 * Holds the properties of a VMFS volume as a plain data object. The constructor or the setters
 * fill private fields, and the getters return them unchanged. toString renders every field as a
 * brace-delimited text block with one field per indented line. Type, name and capacity are passed
 * to the superclass constructor and read back through its getters, while the remaining fields live
 * here. The nested SpecificationImpl does the same for the smaller set of values describing a
 * volume built from one partition. No method validates or converts its input, so calls may come in
 * any order and the value set last wins.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification and current properties for a vim.host.VmfsVolume
 */
public class VmfsVolumeImpl extends VmfsVolume {

    /**
     * Default constructor. 
     */
    public VmfsVolumeImpl() {
        super();
    }
    
    /**
     * Builds a fully populated volume in one call. The first three values go to the superclass and
     * the rest are stored directly without checks, so a null version, uuid, extent or
     * forceMountedInfo stays null and toString prints null for it.
     */
    public VmfsVolumeImpl(
            String type, 
            String name, 
            long capacity, 
            int blockSizeMb, 
            int maxBlocks, 
            int majorVersion, 
            String version, 
            String uuid, 
            ScsiDisk.Partition[] extent, 
            boolean vmfsUpgradable, 
            ForceMountedInfo forceMountedInfo, 
            Boolean ssd, 
            Boolean local) {
        super(type, name, capacity);
        this.blockSizeMb = blockSizeMb;
        this.maxBlocks = maxBlocks;
        this.majorVersion = majorVersion;
        this.version = version;
        this.uuid = uuid;
        // The array reference is kept as given, not copied, so later changes to its elements by
        // the caller show up through getExtent and toString.
        this.extent = extent;
        this.vmfsUpgradable = vmfsUpgradable;
        this.forceMountedInfo = forceMountedInfo;
        // ssd and local are boxed, so null is kept and means the value was not supplied, unlike
        // vmfsUpgradable, which is always true or false.
        this.ssd = ssd;
        this.local = local;
    }

    /**
     * {@inheritDoc}
     */
    public int getBlockSizeMb() {
        return this.blockSizeMb;
    }

    /**
     * {@inheritDoc}
     */
    public void setBlockSizeMb(int blockSizeMb) {
        this.blockSizeMb = blockSizeMb;
    }

     /**
     * {@inheritDoc}
     */
    public int getMaxBlocks() {
        return this.maxBlocks;
    }

    /**
     * {@inheritDoc}
     */
    public void setMaxBlocks(int maxBlocks) {
        this.maxBlocks = maxBlocks;
    }

     /**
     * {@inheritDoc}
     */
     public int getMajorVersion() {
        return this.majorVersion;
    }

    /**
     * {@inheritDoc}
     */
    public void setMajorVersion(int majorVersion) {
        this.majorVersion = majorVersion;
    }

     /**
     * {@inheritDoc}
     */
     public String getVersion() {
        return this.version;
    }

    /**
     * {@inheritDoc}
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * {@inheritDoc}
     */
     public String getUuid() {
        return this.uuid;
    }

     /**
     * {@inheritDoc}
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

     /**
     * {@inheritDoc}
     */
    public ScsiDisk.Partition[] getExtent() {
        return this.extent;
    }

     /**
     * {@inheritDoc}
     */
    public void setExtent(ScsiDisk.Partition[] extent) {
        this.extent = extent;
    }

     /**
     * {@inheritDoc}
     */
   public boolean isVmfsUpgradable() {
        return this.vmfsUpgradable;
    }

    /**
     * {@inheritDoc}
     */
    public void setVmfsUpgradable(boolean vmfsUpgradable) {
        this.vmfsUpgradable = vmfsUpgradable;
    }

     /**
     * {@inheritDoc}
     */
   public ForceMountedInfo getForceMountedInfo() {
        return this.forceMountedInfo;
    }

    /**
     * {@inheritDoc}
     */
    public void setForceMountedInfo(ForceMountedInfo forceMountedInfo) {
        this.forceMountedInfo = forceMountedInfo;
    }

    /**
     * {@inheritDoc}
     */
    public Boolean isSsd() {
        // isSsd and getSsd both read the same field, so either name gives the same Boolean,
        // possibly null. Unboxing a null result into a boolean throws NullPointerException.
        return this.ssd;
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getSsd() {
        return this.ssd;
    }

    /**
     * {@inheritDoc}
     */
    public void setSsd(Boolean ssd) {
        this.ssd = ssd;
    }

    /**
     * {@inheritDoc}
     */
    public Boolean isLocal() {
        // Same pairing as ssd: isLocal and getLocal return the one local field, which may be null.
        return this.local;
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getLocal() {
        return this.local;
    }

    /**
     * {@inheritDoc}
     */
    public void setLocal(Boolean local) {
        this.local = local;
    }

    /**
     * Describes the values for creating a volume: a single partition rather than an array, a boxed
     * block size that may be left null, a major version and a volume name. Being static, it holds
     * no link to an enclosing VmfsVolumeImpl.
     */
    public static class SpecificationImpl extends VmfsVolume.Specification {

        /**
         * Default constructor.
         */
        public SpecificationImpl() {
            super();
        }

        /**
         * Stores the four values as given. blockSizeMb may be null, while majorVersion, being an
         * int, always has a value, which is 0 after the default constructor.
         */
        public SpecificationImpl(
                ScsiDisk.Partition extent, 
                Integer blockSizeMb, 
                int majorVersion, 
                String volumeName) {
            super();
            this.extent = extent;
            this.blockSizeMb = blockSizeMb;
            this.majorVersion = majorVersion;
            this.volumeName = volumeName;
        }

		/**
         * {@inheritDoc}
         */
		public ScsiDisk.Partition getExtent() {
			return this.extent;
		}

		/**
         * {@inheritDoc}
         */
		public void setExtent(ScsiDisk.Partition extent) {
			this.extent = extent;
		}

		/**
         * {@inheritDoc}
         */
		public Integer getBlockSizeMb() {
			return this.blockSizeMb;
		}

		/**
         * {@inheritDoc}
         */
		public void setBlockSizeMb(Integer blockSizeMb) {
			this.blockSizeMb = blockSizeMb;
		}

		/**
         * {@inheritDoc}
         */
		public int getMajorVersion() {
			return this.majorVersion;
		}

		/**
         * {@inheritDoc}
         */
		public void setMajorVersion(int majorVersion) {
			this.majorVersion = majorVersion;
		}

		/**
         * {@inheritDoc}
         */
		public String getVolumeName() {
			return this.volumeName;
		}

		/**
         * {@inheritDoc}
         */
		public void setVolumeName(String volumeName) {
			this.volumeName = volumeName;
		}

        /**
         * {@inheritDoc}
         */
        public String toString()
        {
            // Output starts with a header line and lists each field on its own line indented by
            // three spaces. Fields are separated by a comma and newline, and a closing brace ends
            // the block; 240 is only the starting capacity.
            StringBuilder res = new StringBuilder(240);
            res.append("(vim.host.Specification) {\n");
            res.append("   ");
            res.append("dynamicType = ");
            res.append(this.getDynamicType());
            res.append(",\n");
            res.append("   ");
            res.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                res.append("null");
            }
            else {
                // Each dynamic property is indented by StringUtil and followed by a comma except
                // the last. With two entries the text is the bracket line, then "p0," and "p1"
                // each after six spaces, then "   ]".
                res.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    res.append("      ");
                    res.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        res.append(",");
                    }
                    res.append("\n");
                }
                res.append("   ");
                res.append("]");
            }
            res.append(",\n");
            res.append("   ");
            res.append("extent = ");
            if (this.getExtent() == null) {
                res.append("null");
            }else{
                // The single extent is printed as one indented value, not as a bracketed list as
                // in the outer class.
                res.append(StringUtil.indent("" + this.getExtent(), false));
            }
            res.append(",\n");
            res.append("   ");
            res.append("blockSizeMb = ");
            // A null block size is appended as the text null by StringBuilder rather than
            // throwing.
            res.append(this.getBlockSizeMb());
            res.append(",\n");
            res.append("   ");
            res.append("majorVersion = ");
            res.append(this.getMajorVersion());
            res.append(",\n");
            res.append("   ");
            res.append("volumeName = ");
            res.append(this.getVolumeName());
            res.append("\n");
            res.append("}");
            return res.toString();
        }
		private static final long serialVersionUID = 1L;

        private ScsiDisk.Partition extent;

        private Integer blockSizeMb;

        private int majorVersion;

        private String volumeName;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        // Follows the same layout as SpecificationImpl.toString but with more fields. 600 is only
        // a starting size, and the builder grows as needed.
        StringBuilder res = new StringBuilder(600);
        res.append("(vim.host.VmfsVolume) {\n");
        res.append("   ");
        res.append("dynamicType = ");
        res.append(this.getDynamicType());
        res.append(",\n");
        res.append("   ");
        res.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            res.append("null");
        }
        else {
            res.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                res.append("      ");
                res.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    res.append(",");
                }
                res.append("\n");
            }
            res.append("   ");
            res.append("]");
        }
        res.append(",\n");
        res.append("   ");
        res.append("type = ");
        res.append(this.getType());
        res.append(",\n");
        res.append("   ");
        res.append("name = ");
        res.append(this.getName());
        res.append(",\n");
        res.append("   ");
        res.append("capacity = ");
        res.append(this.getCapacity());
        res.append(",\n");
        res.append("   ");
        res.append("blockSizeMb = ");
        res.append(this.getBlockSizeMb());
        res.append(",\n");
        res.append("   ");
        res.append("maxBlocks = ");
        res.append(this.getMaxBlocks());
        res.append(",\n");
        res.append("   ");
        res.append("majorVersion = ");
        res.append(this.getMajorVersion());
        res.append(",\n");
        res.append("   ");
        res.append("version = ");
        res.append(this.getVersion());
        res.append(",\n");
        res.append("   ");
        res.append("uuid = ");
        res.append(this.getUuid());
        res.append(",\n");
        res.append("   ");
        res.append("extent = ");
        if (this.getExtent() == null) {
            res.append("null");
        }
        else {
            // Here extent is an array, so each partition gets its own indented line and all but
            // the last get a trailing comma. An empty array prints just the opening bracket line
            // followed by the closing bracket.
            res.append("(vim.host.Partition) [\n");
            for (int i = 0; i < this.getExtent().length; i++) {
                res.append("      ");
                res.append(StringUtil.indent("" + this.getExtent()[i], true));
                if (i < this.getExtent().length - 1) {
                    res.append(",");
                }
                res.append("\n");
            }
            res.append("   ");
            res.append("]");
        }
        res.append(",\n");
        res.append("   ");
        res.append("vmfsUpgradable = ");
        res.append(this.isVmfsUpgradable());
        res.append(",\n");
        res.append("   ");
        res.append("forceMountedInfo = ");
        // forceMountedInfo is a single nested object, printed indented with the flag false, the
        // same way the specification prints its extent.
        if (this.getForceMountedInfo() == null) {
            res.append("null");
        }else{
            res.append(StringUtil.indent("" + this.getForceMountedInfo(), false));
        }
        res.append(",\n");
        res.append("   ");
        res.append("ssd = ");
        // isSsd and isLocal may return null, which StringBuilder writes as null rather than false.
        res.append(this.isSsd());
        res.append(",\n");
        res.append("   ");
        res.append("local = ");
        res.append(this.isLocal());
        res.append("\n");
        res.append("}");
        return res.toString();
    }

    private static final long serialVersionUID = 1L;

    /**
     * These fields hold the values specific to a VMFS volume; type, name and capacity are kept by
     * the superclass.
     */
    private int blockSizeMb;

    private int maxBlocks;

    private int majorVersion;

    private String version;

    private String uuid;

    private ScsiDisk.Partition[] extent;

    private boolean vmfsUpgradable;

    private ForceMountedInfo forceMountedInfo;

    private Boolean ssd;

    private Boolean local;

}
