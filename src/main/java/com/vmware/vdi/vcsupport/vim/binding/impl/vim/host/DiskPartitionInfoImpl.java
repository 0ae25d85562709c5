/*
 * Mutable value holders for disk partition data: the outer object pairs a device name with a
 * Specification and a Layout, and four static nested classes give concrete subclasses for
 * Specification, Layout, BlockRange and Partition. A Specification holds an array of Partition
 * entries with sector numbers, while a Layout holds an array of BlockRange entries bounded by Lba
 * values, and each carries an overall size (CHS geometry plus a sector count, or an Lba total).
 * Every class has a no-argument constructor that leaves fields at their defaults, an all-fields
 * constructor that stores the arguments as given, and getters and setters with no validation. Each
 * toString writes one field per line and ends with the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;

/**
 * Constructor and setters assign fields with no checks, so any reference field may be null, and
 * toString prints a null spec or layout as the text null instead of failing.
 */
public class DiskPartitionInfoImpl extends DiskPartitionInfo {

  private static final long serialVersionUID = 1L;

  private String deviceName;
  private DiskPartitionInfo.Specification spec;
  private DiskPartitionInfo.Layout layout;

  public DiskPartitionInfoImpl() {}

  /**
   * The Specification and Layout references are kept as passed, so the caller and this object
   * share the same instances and later changes through either are visible in both.
   */
  public DiskPartitionInfoImpl(String deviceName, DiskPartitionInfo.Specification spec,
      DiskPartitionInfo.Layout layout) {
    this.deviceName = deviceName;
    this.spec = spec;
    this.layout = layout;
  }

  @Override
  public String getDeviceName() {
    return this.deviceName;
  }

  @Override
  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  @Override
  public DiskPartitionInfo.Specification getSpec() {
    return this.spec;
  }

  @Override
  public void setSpec(DiskPartitionInfo.Specification spec) {
    this.spec = spec;
  }

  @Override
  public DiskPartitionInfo.Layout getLayout() {
    return this.layout;
  }

  @Override
  public void setLayout(DiskPartitionInfo.Layout layout) {
    this.layout = layout;
  }

  public String toString() {
    // 120 is only the starting capacity; the builder grows when the class name, field text and
    // superclass text need more room.
    StringBuilder sb = new StringBuilder(120);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskPartitionInfoImpl");
    sb.append(":\n");
    sb.append("deviceName = ");
    sb.append(this.deviceName);
    sb.append(",\n");
    sb.append("spec = ");
    // spec and layout are shown as class name, an at sign and the hex hash code instead of their
    // own toString, which keeps the output one level deep; a hash code of 255, for example,
    // appears as @ff.
    if (this.spec == null) {
      sb.append("null");
    } else {
      sb.append(this.spec.getClass().getName()).append("@").append(Integer.toHexString(this.spec.hashCode()));
    }
    sb.append(",\n");
    sb.append("layout = ");
    if (this.layout == null) {
      sb.append("null");
    } else {
      sb.append(this.layout.getClass().getName()).append("@").append(Integer.toHexString(this.layout.hashCode()));
    }
    // No comma is written after the last field, so the inherited-from marker follows the layout
    // line directly on a new line.
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }

  /**
   * Layout subclass whose total is an Lba object and whose partition field is an array of
   * BlockRange entries.
   */
  public static class LayoutImpl extends DiskPartitionInfo.Layout {
    private static final long serialVersionUID = 1L;
    private DiskDimensions.Lba total;
    private DiskPartitionInfo.BlockRange[] partition;

    public LayoutImpl() {}

    public LayoutImpl(DiskDimensions.Lba total, DiskPartitionInfo.BlockRange[] partition) {
      // The array is stored by reference, not copied, so edits the caller makes to its elements or
      // slots show up here.
      this.total = total;
      this.partition = partition;
    }
    public DiskDimensions.Lba getTotal() {
      return this.total;
    }

    public void setTotal(DiskDimensions.Lba total) {
      this.total = total;
    }

    public DiskPartitionInfo.BlockRange[] getPartition() {
      return this.partition;
    }

    public void setPartition(DiskPartitionInfo.BlockRange[] partition) {
      this.partition = partition;
    }


    public String toString() {
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskPartitionInfoImpl.LayoutImpl");
      sb.append(":\n");
      sb.append("total = ");
      if (this.total == null) {
        sb.append("null");
      } else {
        sb.append(this.total.getClass().getName()).append("@").append(Integer.toHexString(this.total.hashCode()));
      }
      sb.append(",\n");
      sb.append("partition = ");
      // The array is appended as an object, so this prints the array's default identity text, such
      // as its type code and hash, not the BlockRange elements inside it.
      sb.append(this.partition);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
    }
  }

  /**
   * Specification subclass made of a format string, CHS geometry, a sector count and an array of
   * Partition entries.
   */
  public static class SpecificationImpl extends DiskPartitionInfo.Specification {
    private static final long serialVersionUID = 1L;
    private String partitionFormat;
    private DiskDimensions.Chs chs;
    /**
     * Boxed Long so the count can stay unset as null; toString then prints the text null for it.
     */
    private Long totalSectors;
    private DiskPartitionInfo.Partition[] partition;

    public SpecificationImpl() {}

    public SpecificationImpl(String partitionFormat, DiskDimensions.Chs chs, Long totalSectors, DiskPartitionInfo.Partition[] partition) {
      this.partitionFormat = partitionFormat;
      this.chs = chs;
      this.totalSectors = totalSectors;
      this.partition = partition;
    }

    public String getPartitionFormat() {
      return this.partitionFormat;
    }

    public void setPartitionFormat(String partitionFormat) {
      this.partitionFormat = partitionFormat;
    }

    public DiskDimensions.Chs getChs() {
      return this.chs;
    }

    public void setChs(DiskDimensions.Chs chs) {
      this.chs = chs;
    }

    public Long getTotalSectors() {
      return this.totalSectors;
    }

    public void setTotalSectors(Long totalSectors) {
      this.totalSectors = totalSectors;
    }

    public DiskPartitionInfo.Partition[] getPartition() {
      return this.partition;
    }

    public void setPartition(DiskPartitionInfo.Partition[] partition) {
      this.partition = partition;
    }


    public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskPartitionInfoImpl.SpecificationImpl");
      sb.append(":\n");
      sb.append("partitionFormat = ");
      sb.append(this.partitionFormat);
      sb.append(",\n");
      sb.append("chs = ");
      if (this.chs == null) {
        sb.append("null");
      } else {
        // chs is shown by class name and hex hash only, like the other nested binding objects in
        // this file.
        sb.append(this.chs.getClass().getName()).append("@").append(Integer.toHexString(this.chs.hashCode()));
      }
      sb.append(",\n");
      sb.append("totalSectors = ");
      sb.append(this.totalSectors);
      sb.append(",\n");
      sb.append("partition = ");
      // As in LayoutImpl, the Partition array prints as its identity text, not its entries.
      sb.append(this.partition);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
    }
  }

  /**
   * BlockRange subclass; partition is a boxed Integer that may be null, and start and end are Lba
   * objects with no check that one precedes the other.
   */
  public static class BlockRangeImpl extends DiskPartitionInfo.BlockRange {
    private static final long serialVersionUID = 1L;
    private Integer partition;
    private String type;
    private DiskDimensions.Lba start;
    private DiskDimensions.Lba end;

    public BlockRangeImpl() {}

    public BlockRangeImpl(Integer partition, String type, DiskDimensions.Lba start, DiskDimensions.Lba end) {
      this.partition = partition;
      this.type = type;
      this.start = start;
      this.end = end;
    }

    public Integer getPartition() {
      return this.partition;
    }

    public void setPartition(Integer partition) {
      this.partition = partition;
    }

    public String getType() {
      return this.type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public DiskDimensions.Lba getStart() {
      return this.start;
    }

    public void setStart(DiskDimensions.Lba start) {
      this.start = start;
    }

    public DiskDimensions.Lba getEnd() {
      return this.end;
    }

    public void setEnd(DiskDimensions.Lba end) {
      this.end = end;
    }


    public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskPartitionInfoImpl.BlockRangeImpl");
      sb.append(":\n");
      sb.append("partition = ");
      sb.append(this.partition);
      sb.append(",\n");
      sb.append("type = ");
      sb.append(this.type);
      sb.append(",\n");
      sb.append("start = ");
      // start and end are each printed as null or as class name plus hex hash, not by their own
      // toString.
      if (this.start == null) {
        sb.append("null");
      } else {
        sb.append(this.start.getClass().getName()).append("@").append(Integer.toHexString(this.start.hashCode()));
      }
      sb.append(",\n");
      sb.append("end = ");
      if (this.end == null) {
        sb.append("null");
      } else {
        sb.append(this.end.getClass().getName()).append("@").append(Integer.toHexString(this.end.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
    }
  }

  /**
   * Partition subclass; with the no-argument constructor every primitive field reads as 0 or
   * false, so an unset entry looks like partition 0 spanning sector 0 to 0, and only
   * partitionAlignment can be null.
   */
  public static class PartitionImpl extends DiskPartitionInfo.Partition {
    private static final long serialVersionUID = 1L;
    private int partition;
    private long startSector;
    private long endSector;
    private String type;
    private String guid;
    private boolean logical;
    private byte attributes;
    private Long partitionAlignment;

    public PartitionImpl() {}

    /**
     * Values are stored exactly as passed; nothing checks that startSector is at most endSector or
     * that the partition number is positive.
     */
    public PartitionImpl(int partition, long startSector, long endSector, String type, String guid,
        boolean logical, byte attributes, Long partitionAlignment) {
      this.partition = partition;
      this.startSector = startSector;
      this.endSector = endSector;
      this.type = type;
      this.guid = guid;
      this.logical = logical;
      this.attributes = attributes;
      this.partitionAlignment = partitionAlignment;
    }

    public int getPartition() {
      return this.partition;
    }

    public void setPartition(int partition) {
      this.partition = partition;
    }

    public long getStartSector() {
      return this.startSector;
    }

    public void setStartSector(long startSector) {
      this.startSector = startSector;
    }

    public long getEndSector() {
      return this.endSector;
    }

    public void setEndSector(long endSector) {
      this.endSector = endSector;
    }

    public String getType() {
      return this.type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public String getGuid() {
      return this.guid;
    }

    public void setGuid(String guid) {
      this.guid = guid;
    }

    public boolean isLogical() {
      return this.logical;
    }

    public void setLogical(boolean logical) {
      this.logical = logical;
    }

    public byte getAttributes() {
      return this.attributes;
    }

    public void setAttributes(byte attributes) {
      this.attributes = attributes;
    }

    public Long getPartitionAlignment() {
      return this.partitionAlignment;
    }

    public void setPartitionAlignment(Long partitionAlignment) {
      this.partitionAlignment = partitionAlignment;
    }


    /**
     * Every field here is a primitive, a String or a Long, so each is appended as its value rather
     * than as a class-and-hash identity.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder(320);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskPartitionInfoImpl.PartitionImpl");
      sb.append(":\n");
      sb.append("partition = ");
      sb.append(this.partition);
      sb.append(",\n");
      sb.append("startSector = ");
      sb.append(this.startSector);
      sb.append(",\n");
      sb.append("endSector = ");
      sb.append(this.endSector);
      sb.append(",\n");
      sb.append("type = ");
      sb.append(this.type);
      sb.append(",\n");
      sb.append("guid = ");
      sb.append(this.guid);
      sb.append(",\n");
      sb.append("logical = ");
      sb.append(this.logical);
      sb.append(",\n");
      sb.append("attributes = ");
      // The byte widens to int before appending, so it prints as a signed decimal: a stored 0xFF
      // shows as -1 and 0x80 as -128.
      sb.append(this.attributes);
      sb.append(",\n");
      sb.append("partitionAlignment = ");
      sb.append(this.partitionAlignment);
      // Same closing pattern as the other classes: no trailing comma after the last field, then
      // the superclass text.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
    }
  }

}
