package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disk partition information for the disk.
 */
@versionClass(version1.class)
@wsdlName("HostDiskPartitionInfo")
@data
@propertyOrder( { "deviceName", "spec", "layout"})
public class DiskPartitionInfo extends DynamicDataImpl {

	// Java serialization compares this value with the one recorded in a stream. Changing it makes
	// instances serialized with the old value fail to read back. Each nested data class below
	// carries its own copy of the same value, and the same rule applies to each.
	private static final long serialVersionUID = 1l;


    // Leaves deviceName, spec and layout null. A caller fills them in through the setters or the
    // public fields.
    public DiskPartitionInfo () {
        
    }
    
    // Stores the three references as given, with no null checks and no copying. A caller that
    // later modifies the passed spec or layout also changes this object.
    public DiskPartitionInfo (
            String deviceName,
            Specification spec,
            Layout layout) {
        this.deviceName = deviceName;
        this.spec = spec;
        this.layout = layout;
    }

    /**
     * Partition format types.
     * <ul>
     * <li><code>gpt</code> GUID Partition Table format 
     * <li><code>mbr</code> Master Boot Record format 
     * <li><code>unknown</code> Used only for unformatted disks 
     * </ul>
     * @version version7
     */
    @versionClass(version7.class)
    @wsdlName("HostDiskPartitionInfoPartitionFormat")
    public enum PartitionFormat {

        /**
         * These constant names are the strings documented for Specification.partitionFormat. That
         * field is a plain String, so nothing in this class ties its value to this enum or rejects
         * other text.
         */
        gpt,
        mbr,
        unknown
    }

    
    /**
     * Partition types.
     * <ul>
     * <li><code>none</code> no defined type 
     * <li><code>vmfs</code> vmfs partition 
     * <li><code>linuxNative</code> linux partition 
     * <li><code>linuxSwap</code> linux swap partition 
     * <li><code>extended</code> extended partition (LVM partition) 
     * <li><code>ntfs</code> ntfs partition 
     * <li><code>vmkDiagnostic</code> vmkDiagnostic partition 
     * <li><code>vffs</code> Virtual Volume File System partition 
     * </ul>
     */
    @versionClass(version1.class)
    @wsdlName("HostDiskPartitionInfoType")
    public enum Type {

        /**
         * The constant names match the strings listed for Partition.type and BlockRange.type. Both
         * fields are plain Strings, so no value is checked against this enum.
         */
        none,
        vmfs,
        linuxNative,
        linuxSwap,
        extended,
        ntfs,
        vmkDiagnostic,
        vffs
    }

    
    /**
     * Represents a partition on the disk.
     */
    @versionClass(version1.class)
    @wsdlName("HostDiskPartitionAttributes")
    @data
    @propertyOrder( { "partition", "startSector", "endSector", "type", "guid", "logical", "attributes", "partitionAlignment"})
    public static class Partition extends DynamicDataImpl {

		private static final long serialVersionUID = 1l;


        // Primitive fields start at 0 or false, and guid and partitionAlignment start at null. An
        // unset partition number or sector therefore cannot be told apart from a real zero.
        public Partition () {
            
        }
        
        // Arguments are stored as given. Nothing here requires startSector to be at most
        // endSector, or type to be one of the listed names. Only guid and partitionAlignment are
        // marked @optional on their accessors; the primitive properties always carry a value.
        public Partition (
                int partition,
                long startSector,
                long endSector,
                String type,
                String guid,
                boolean logical,
                byte attributes,
                Long partitionAlignment) {
            this.partition = partition;
            this.startSector = startSector;
            this.endSector = endSector;
            this.type = type;
            this.guid = guid;
            this.logical = logical;
            this.attributes = attributes;
            this.partitionAlignment = partitionAlignment;
        }

        /**
         * Disk Partition
         */
        public int partition;

        /**
         * StartSector for the partition.
         */
        public long startSector;

        /**
         * EndSector for the partition.
         */
        public long endSector;

        /**
         * The type of the partition. Possible values are:
         * <ul>
         * <li><code>none</code> -- no defined type
         * <li><code>vmfs</code> -- vmfs partition
         * <li><code>linuxNative</code> -- linux partition
         * <li><code>linuxSwap</code> -- linux swap partition
         * <li><code>extended</code> -- extended partition (LVM partition)
         * <li><code>ntfs</code> -- ntfs partition
         * <li><code>vmkDiagnostic</code> -- vmkDiagnostic partition
         * <li><code>vffs</code> -- Virtual Volume File System partition
         * </ul>
         */
        public String type;

        /**
         * GUID of the partition.
         * @version version7
         */
        public String guid;

        /**
         * Indicates whether this is a logical partition.
         */
        public boolean logical;

        /**
         * Disk partition attribute field
         */
        public byte attributes;

        /**
         * Partition alignment
         * @version version7
         */
        public Long partitionAlignment;

        /**
         * Disk Partition
         */
        @versionClass(version1.class)
        public int getPartition() {
            return this.partition;
        }

        /**
         * Disk Partition
         */
        @versionClass(version1.class)
        public void setPartition(int partition) {
            this.partition = partition;
        }

        /**
         * StartSector for the partition.
         */
        @versionClass(version1.class)
        public long getStartSector() {
            return this.startSector;
        }

        /**
         * StartSector for the partition.
         */
        @versionClass(version1.class)
        public void setStartSector(long startSector) {
            this.startSector = startSector;
        }

        /**
         * EndSector for the partition.
         */
        @versionClass(version1.class)
        public long getEndSector() {
            return this.endSector;
        }

        /**
         * EndSector for the partition.
         */
        @versionClass(version1.class)
        public void setEndSector(long endSector) {
            this.endSector = endSector;
        }

        /**
         * The type of the partition. Possible values are:
         * <ul>
         * <li><code>none</code> -- no defined type
         * <li><code>vmfs</code> -- vmfs partition
         * <li><code>linuxNative</code> -- linux partition
         * <li><code>linuxSwap</code> -- linux swap partition
         * <li><code>extended</code> -- extended partition (LVM partition)
         * <li><code>ntfs</code> -- ntfs partition
         * <li><code>vmkDiagnostic</code> -- vmkDiagnostic partition
         * <li><code>vffs</code> -- Virtual Volume File System partition
         * </ul>
         */
        @versionClass(version1.class)
        public String getType() {
            return this.type;
        }

        /**
         * The type of the partition. Possible values are:
         * <ul>
         * <li><code>none</code> -- no defined type
         * <li><code>vmfs</code> -- vmfs partition
         * <li><code>linuxNative</code> -- linux partition
         * <li><code>linuxSwap</code> -- linux swap partition
         * <li><code>extended</code> -- extended partition (LVM partition)
         * <li><code>ntfs</code> -- ntfs partition
         * <li><code>vmkDiagnostic</code> -- vmkDiagnostic partition
         * <li><code>vffs</code> -- Virtual Volume File System partition
         * </ul>
         */
        @versionClass(version1.class)
        public void setType(String type) {
            this.type = type;
        }

        /**
         * GUID of the partition.
         * @version version7
         */
        @optional
        @versionClass(version7.class)
        public String getGuid() {
            return this.guid;
        }

        /**
         * GUID of the partition.
         * @version version7
         */
        @optional
        @versionClass(version7.class)
        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * Indicates whether this is a logical partition.
         */
        @versionClass(version1.class)
        public boolean isLogical() {
            return this.logical;
        }

        /**
         * Indicates whether this is a logical partition.
         */
        @versionClass(version1.class)
        public void setLogical(boolean logical) {
            this.logical = logical;
        }

        /**
         * Disk partition attribute field
         */
        @versionClass(version1.class)
        public byte getAttributes() {
            // attributes is a signed byte with range -128 to 127. A pattern with the high bit set
            // reads back negative: bits 0x80 give -128, and toString prints that negative decimal.
            return this.attributes;
        }

        /**
         * Disk partition attribute field
         */
        @versionClass(version1.class)
        public void setAttributes(byte attributes) {
            this.attributes = attributes;
        }

        /**
         * Partition alignment
         * @version version7
         */
        @optional
        @versionClass(version7.class)
        public Long getPartitionAlignment() {
            // This is a boxed Long, unlike the primitive sector fields. Null means no alignment
            // was supplied, and toString then prints null.
            return this.partitionAlignment;
        }

        /**
         * Partition alignment
         * @version version7
         */
        @optional
        @versionClass(version7.class)
        public void setPartitionAlignment(Long partitionAlignment) {
            this.partitionAlignment = partitionAlignment;
        }

        public String toString() {
            // 400 is only the starting capacity. The builder grows when the text is longer, so the
            // number affects allocation, not output.
            StringBuilder objString = new StringBuilder(400);
            objString.append("(vim.host.Partition) {\n");
            
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamicProperty array prints as the word null rather than an empty list.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with "" turns a null array element into the text null instead
                    // of throwing. A non-null element is printed through its own toString and
                    // indented with the true flag.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // Elements are comma-separated with none after the last. For three entries,
                    // commas follow entries 0 and 1 only.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // This separator is written whether or not the array was null, so every property line
            // except the last ends with a comma.
            objString.append(",\n");

            objString.append("   ");
            objString.append("partition = ");
            objString.append(this.getPartition());
            objString.append(",\n");

            objString.append("   ");
            objString.append("startSector = ");
            objString.append(this.getStartSector());
            objString.append(",\n");

            objString.append("   ");
            objString.append("endSector = ");
            objString.append(this.getEndSector());
            objString.append(",\n");

            objString.append("   ");
            objString.append("type = ");
            objString.append(this.getType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("guid = ");
            objString.append(this.getGuid());
            objString.append(",\n");

            objString.append("   ");
            objString.append("logical = ");
            objString.append(this.isLogical());
            objString.append(",\n");

            objString.append("   ");
            objString.append("attributes = ");
            objString.append(this.getAttributes());
            objString.append(",\n");

            objString.append("   ");
            objString.append("partitionAlignment = ");
            objString.append(this.getPartitionAlignment());
            // The last property closes the block without a trailing comma. A property added after
            // it must switch this to ",\n" and move the closing brace.
            objString.append("\n}");
            return objString.toString();
        }

    }

    
    /**
     * Represents a range of blocks on the disk partition.
     */
    @versionClass(version1.class)
    @wsdlName("HostDiskPartitionBlockRange")
    @data
    @propertyOrder( { "partition", "type", "start", "end"})
    public static class BlockRange extends DynamicDataImpl {

		private static final long serialVersionUID = 1l;


        public BlockRange () {
            
        }
        
        // Unlike Partition, the partition number here is a boxed Integer and may be null. start
        // and end are stored by reference, not copied.
        public BlockRange (
                Integer partition,
                String type,
                DiskDimensions.Lba start,
                DiskDimensions.Lba end) {
            this.partition = partition;
            this.type = type;
            this.start = start;
            this.end = end;
        }

        /**
         * Disk Partition
         */
        public Integer partition;

        /**
         * The type of the partition. Possible values are:
         * <ul>
         * <li><code>none</code> -- no defined type
         * <li><code>vmfs</code> -- vmfs partition
         * <li><code>linuxNative</code> -- linux partition
         * <li><code>linuxSwap</code> -- linux swap partition
         * <li><code>extended</code> -- extended partition (LVM partition)
         * <li><code>ntfs</code> -- ntfs partition
         * <li><code>vmkDiagnostic</code> -- vmkDiagnostic partition
         * <li><code>vffs</code> -- Virtual Volume File System partition
         * </ul>
         */
        public String type;

        /**
         * StartSector and Start Offset for the range.
         */
        public DiskDimensions.Lba start;

        /**
         * EndSector and End Offset for the range.
         */
        public DiskDimensions.Lba end;

        /**
         * Disk Partition
         */
        @optional
        @versionClass(version1.class)
        public Integer getPartition() {
            // Marked @optional. Null means the range was given no partition number.
            return this.partition;
        }

        /**
         * Disk Partition
         */
        @optional
        @versionClass(version1.class)
        public void setPartition(Integer partition) {
            this.partition = partition;
        }

        /**
         * The type of the partition. Possible values are:
         * <ul>
         * <li><code>none</code> -- no defined type
         * <li><code>vmfs</code> -- vmfs partition
         * <li><code>linuxNative</code> -- linux partition
         * <li><code>linuxSwap</code> -- linux swap partition
         * <li><code>extended</code> -- extended partition (LVM partition)
         * <li><code>ntfs</code> -- ntfs partition
         * <li><code>vmkDiagnostic</code> -- vmkDiagnostic partition
         * <li><code>vffs</code> -- Virtual Volume File System partition
         * </ul>
         */
        @versionClass(version1.class)
        public String getType() {
            return this.type;
        }

        /**
         * The type of the partition. Possible values are:
         * <ul>
         * <li><code>none</code> -- no defined type
         * <li><code>vmfs</code> -- vmfs partition
         * <li><code>linuxNative</code> -- linux partition
         * <li><code>linuxSwap</code> -- linux swap partition
         * <li><code>extended</code> -- extended partition (LVM partition)
         * <li><code>ntfs</code> -- ntfs partition
         * <li><code>vmkDiagnostic</code> -- vmkDiagnostic partition
         * <li><code>vffs</code> -- Virtual Volume File System partition
         * </ul>
         */
        @versionClass(version1.class)
        public void setType(String type) {
            this.type = type;
        }

        /**
         * StartSector and Start Offset for the range.
         */
        @versionClass(version1.class)
        public DiskDimensions.Lba getStart() {
            return this.start;
        }

        /**
         * StartSector and Start Offset for the range.
         */
        @versionClass(version1.class)
        public void setStart(DiskDimensions.Lba start) {
            this.start = start;
        }

        /**
         * EndSector and End Offset for the range.
         */
        @versionClass(version1.class)
        public DiskDimensions.Lba getEnd() {
            return this.end;
        }

        /**
         * EndSector and End Offset for the range.
         */
        @versionClass(version1.class)
        public void setEnd(DiskDimensions.Lba end) {
            this.end = end;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.BlockRange) {\n");
            
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("partition = ");
            // A null Integer is appended as the text null by StringBuilder.append(Object).
            objString.append(this.getPartition());
            objString.append(",\n");

            objString.append("   ");
            objString.append("type = ");
            objString.append(this.getType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("start = ");
            // Nested Lba values are printed through their own toString and indented with the false
            // flag, unlike array elements, which use true. A null value prints literally.
            if (this.getStart() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getStart(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("end = ");
            if (this.getEnd() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getEnd(), false));
            }
            // Same closing rule as Partition: the last property has no trailing comma before the
            // brace.
            objString.append("\n}");
            return objString.toString();
        }

    }

    
    /**
     * A single or a list of disk partitions.
     */
    @versionClass(version1.class)
    @wsdlName("HostDiskPartitionSpec")
    @data
    @propertyOrder( { "partitionFormat", "chs", "totalSectors", "partition"})
    public static class Specification extends DynamicDataImpl {

		private static final long serialVersionUID = 1l;


        public Specification () {
            
        }
        
        // The partition array is kept by reference. Later writes into the caller's array show up
        // here and in getPartition.
        public Specification (
                String partitionFormat,
                DiskDimensions.Chs chs,
                Long totalSectors,
                Partition[] partition) {
            this.partitionFormat = partitionFormat;
            this.chs = chs;
            this.totalSectors = totalSectors;
            this.partition = partition;
        }

        /**
         * Type of partition.
         * <ul>
         * <li><code>gpt</code> -- GUID Partition Table format
         * <li><code>mbr</code> -- Master Boot Record format
         * <li><code>unknown</code> -- Used only for unformatted disks
         * </ul>
         * @version version7
         */
        public String partitionFormat;

        /**
         * The Cylinder-Head-Sector geometry of disk.
         */
        public DiskDimensions.Chs chs;

        /**
         * The number of sectors on disk.
         */
        public Long totalSectors;

        /**
         * Describes partition attributes
         */
        public Partition[] partition;

        /**
         * Type of partition.
         * <ul>
         * <li><code>gpt</code> -- GUID Partition Table format
         * <li><code>mbr</code> -- Master Boot Record format
         * <li><code>unknown</code> -- Used only for unformatted disks
         * </ul>
         * @version version7
         */
        @optional
        @versionClass(version7.class)
        public String getPartitionFormat() {
            // Holds one of the PartitionFormat names as text, or null when not supplied. The
            // setter accepts any string.
            return this.partitionFormat;
        }

        /**
         * Type of partition.
         * <ul>
         * <li><code>gpt</code> -- GUID Partition Table format
         * <li><code>mbr</code> -- Master Boot Record format
         * <li><code>unknown</code> -- Used only for unformatted disks
         * </ul>
         * @version version7
         */
        @optional
        @versionClass(version7.class)
        public void setPartitionFormat(String partitionFormat) {
            this.partitionFormat = partitionFormat;
        }

        /**
         * The Cylinder-Head-Sector geometry of disk.
         */
        @optional
        @versionClass(version1.class)
        public DiskDimensions.Chs getChs() {
            return this.chs;
        }

        /**
         * The Cylinder-Head-Sector geometry of disk.
         */
        @optional
        @versionClass(version1.class)
        public void setChs(DiskDimensions.Chs chs) {
            this.chs = chs;
        }

        /**
         * The number of sectors on disk.
         */
        @optional
        @versionClass(version1.class)
        public Long getTotalSectors() {
            return this.totalSectors;
        }

        /**
         * The number of sectors on disk.
         */
        @optional
        @versionClass(version1.class)
        public void setTotalSectors(Long totalSectors) {
            this.totalSectors = totalSectors;
        }

        /**
         * Describes partition attributes
         */
        @list
        @optional
        @versionClass(version1.class)
        public Partition[] getPartition() {
            // Returns the stored array itself, so writes into the result change this object. Null
            // means no partitions were given.
            return this.partition;
        }

        /**
         * Describes partition attributes
         */
        @list
        @optional
        @versionClass(version1.class)
        public void setPartition(Partition[] partition) {
            this.partition = partition;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.Specification) {\n");
            
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("partitionFormat = ");
            objString.append(this.getPartitionFormat());
            objString.append(",\n");

            objString.append("   ");
            objString.append("chs = ");
            if (this.getChs() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getChs(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("totalSectors = ");
            // totalSectors is a boxed Long. When unset it prints as null, not 0.
            objString.append(this.getTotalSectors());
            objString.append(",\n");

            objString.append("   ");
            objString.append("partition = ");
            if (this.getPartition() == null) {
                objString.append("null");
            } else {
                // Each Partition prints as its own block through Partition.toString, indented with
                // the true flag, with commas between entries but none after the last.
                objString.append("(vim.host.Partition) [\n");
                for (int i = 0; i < this.getPartition().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getPartition()[i], true));
                    if (i < this.getPartition().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }

    }

    
    // Pairs the block range of the whole disk with the ranges of its partitions. total is
    // @optional; partition is marked @list but, unlike Specification.partition, not @optional.
    @versionClass(version1.class)
    @wsdlName("HostDiskPartitionLayout")
    @data
    @propertyOrder( { "total", "partition"})
    public static class Layout extends DynamicDataImpl {

		private static final long serialVersionUID = 1l;


        public Layout () {
            
        }
        
        // Both arguments are stored by reference. The BlockRange array is not copied.
        public Layout (
                DiskDimensions.Lba total,
                BlockRange[] partition) {
            this.total = total;
            this.partition = partition;
        }

        /**
         * StartSector and Start Offset to End Sector and End Offset 
         */
        public DiskDimensions.Lba total;

        /**
         * ranges for the partitions on the disk.
         */
        public BlockRange[] partition;

        /**
         * StartSector and Start Offset to End Sector and End Offset 
         */
        @optional
        @versionClass(version1.class)
        public DiskDimensions.Lba getTotal() {
            return this.total;
        }

        /**
         * StartSector and Start Offset to End Sector and End Offset 
         */
        @optional
        @versionClass(version1.class)
        public void setTotal(DiskDimensions.Lba total) {
            this.total = total;
        }

        /**
         * ranges for the partitions on the disk.
         */
        @list
        @versionClass(version1.class)
        public BlockRange[] getPartition() {
            // Returns the stored array itself, not a copy.
            return this.partition;
        }

        /**
         * ranges for the partitions on the disk.
         */
        @list
        @versionClass(version1.class)
        public void setPartition(BlockRange[] partition) {
            this.partition = partition;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.Layout) {\n");
            
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("total = ");
            if (this.getTotal() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getTotal(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("partition = ");
            if (this.getPartition() == null) {
                objString.append("null");
            } else {
                // The label names the element class, so it must follow a rename of BlockRange.
                objString.append("(vim.host.BlockRange) [\n");
                for (int i = 0; i < this.getPartition().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getPartition()[i], true));
                    if (i < this.getPartition().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }

    }

    
    // These fields are public and also reachable through the accessors below. spec and layout may
    // be null; toString prints them as null.
    public String deviceName;
    public Specification spec;
    public Layout layout;

    /**
     * disk path
     */
    @versionClass(version1.class)
    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * disk path
     */
    @versionClass(version1.class)
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * partition specification
     */
    @versionClass(version1.class)
    public Specification getSpec() {
        return this.spec;
    }

    /**
     * partition specification
     */
    @versionClass(version1.class)
    public void setSpec(Specification spec) {
        this.spec = spec;
    }

    /**
     * calculated partition layout information
     */
    @versionClass(version1.class)
    public Layout getLayout() {
        return this.layout;
    }

    /**
     * calculated partition layout information
     */
    @versionClass(version1.class)
    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    // Prints dynamicType and dynamicProperty first, then the properties in @propertyOrder
    // sequence. Keep that sequence when adding a property so the output matches the declared
    // order.
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.DiskPartitionInfo) {\n");
        
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceName = ");
        objString.append(this.getDeviceName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("spec = ");
        if (this.getSpec() == null) {
            objString.append("null");
        } else {
            // The nested Specification and Layout print their own multi-line blocks. The indent
            // call shifts those blocks under this one.
            objString.append(StringUtil.indent("" + this.getSpec(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("layout = ");
        if (this.getLayout() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getLayout(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
