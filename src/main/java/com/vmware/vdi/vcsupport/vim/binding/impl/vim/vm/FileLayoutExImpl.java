package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;

/**
 * The VirtualMachineFileLayoutExInfo data object is a structure describing the
 * file layout of the virtual machine, including multiple data disks and
 * snapshot chains if any. The VirtualMachineFileLayoutEx data object provides a
 * separate array of instances of the following classes:
 * <p>
 * VirtualMachineFileLayoutFileInfo describes the files used by the virtual
 * machine
 * <p>
 * VirtualMachineFileLayoutDiskLayout describes the files associated with each
 * disk, including the delta files to allow for determination of the difference
 * in storage used by a particular disk in a snapshot chain.
 * <p>
 * VirtualMachineFileLayoutSnapshotLayout describes the files used across all
 * disks used by a particular snapshot.
 * 
 */
public class FileLayoutExImpl extends FileLayoutEx {
  /**
   * Fixed at 1 so serialized instances stay readable between builds while the field set is
   * unchanged; adding, removing or retyping fields below must be weighed against that.
   */
  private static final long serialVersionUID=1L;
  /**
   * The three arrays below may each be null, empty or filled, and null and empty are kept distinct
   * because nothing here normalises them.
   */
  private FileLayoutEx.FileInfo[] file;
  private FileLayoutEx.DiskLayout[] disk;
  private FileLayoutEx.SnapshotLayout[] snapshot;
  /**
   * Calendar is mutable and held by reference, so changing the instance passed in also changes the
   * value this object reports.
   */
  private java.util.Calendar timestamp;
  /** The default constructor for FileLayoutExImpl. */
  public FileLayoutExImpl() {}
  /**
   * A constructor for FileLayoutExImpl accepting all the instance variables
   * defined in the Vim API.
   */
  public FileLayoutExImpl(
        FileLayoutEx.FileInfo[] file,
        FileLayoutEx.DiskLayout[] disk,
        FileLayoutEx.SnapshotLayout[] snapshot,
        java.util.Calendar timestamp) {
    // The arguments are stored as given, with no copy and no null check, so the caller and this
    // object share the same arrays and Calendar.
    super();
    this.file = file;
    this.disk = disk;
    this.snapshot = snapshot;
    this.timestamp = timestamp;
  }

  /**
   * Get the value of the file property.
   * @return FileInfo[] the file
   */
  public FileLayoutEx.FileInfo[] getFile() {
    // Returns the internal array itself; writing into it changes this object without going through
    // setFile.
    return this.file;
  }
  /**
   * Set the value of the file property.
   * @param file the file of type FileInfo[]
   */
  public void setFile(FileLayoutEx.FileInfo[] file) {
    // Accepts null. The array is kept by reference, so later writes by the caller show up here.
    this.file = file;
  }

  /**
   * Get the value of the disk property.
   * @return DiskLayout[] the disk
   */
  public FileLayoutEx.DiskLayout[] getDisk() {
    return this.disk;
  }
  /**
   * Set the value of the disk property.
   * @param disk the disk of type DiskLayout[]
   */
  public void setDisk(FileLayoutEx.DiskLayout[] disk) {
    this.disk = disk;
  }

  /**
   * Get the value of the snapshot property.
   * @return SnapshotLayout[] the snapshot
   */
  public FileLayoutEx.SnapshotLayout[] getSnapshot() {
    return this.snapshot;
  }
  /**
   * Set the value of the snapshot property.
   * @param snapshot the snapshot of type SnapshotLayout[]
   */
  public void setSnapshot(FileLayoutEx.SnapshotLayout[] snapshot) {
    this.snapshot = snapshot;
  }

  /**
   * Get the value of the timestamp property.
   * @return java.util.Calendar the timestamp
   */
  public java.util.Calendar getTimestamp() {
    return this.timestamp;
  }
  /**
   * Set the value of the timestamp property.
   * @param timestamp the timestamp of type java.util.Calendar
   */
  public void setTimestamp(java.util.Calendar timestamp) {
    this.timestamp = timestamp;
  }

  public String toString() {
    // 160 is only the starting capacity, and the builder grows as needed, so longer output is
    // never cut off.
    final StringBuilder str = new StringBuilder(160);
    str.append(FileLayoutExImpl.class.getName()); 
    str.append(":\n");
    str.append("file"); 
    str.append(" = "); 
    // StringBuilder.append(Object) on an array prints its type and identity hash, not its
    // elements, and a null array prints as "null".
    str.append(this.file);
    str.append(",\n");
    str.append("disk"); 
    str.append(" = "); 
    str.append(this.disk);
    str.append(",\n");
    str.append("snapshot"); 
    str.append(" = "); 
    str.append(this.snapshot);
    str.append(",\n");
    str.append("timestamp"); 
    str.append(" = "); 
    // A null timestamp prints as "null"; otherwise the Calendar's own toString is used.
    str.append(this.timestamp);
    str.append('\n');
    // The superclass text always comes last, after this class's own fields.
    str.append("inherited from ");
    str.append(super.toString());
    return str.toString();
  }

  /**
   * The VirtualMachineFileLayoutExFileInfo data object is a structure
   * describing an individual file used by the virtual machine.
   * 
   */
  public static class FileInfoImpl extends FileLayoutEx.FileInfo {
    private static final long serialVersionUID=1L;
    /**
     * With the default constructor, key and size stay 0 and name and type stay null until they are
     * set.
     */
    private int key;
    private String name;
    private String type;
    private long size;
    /** The default constructor for FileInfoImpl. */
    public FileInfoImpl() {}
    /**
     * A constructor for FileInfoImpl accepting all the instance variables
     * defined in the Vim API.
     */
    public FileInfoImpl(
          int key,
          String name,
          String type,
          long size) {
      super();
      this.key = key;
      this.name = name;
      this.type = type;
      this.size = size;
    }

    /**
     * Get the value of the key property.
     * @return int the key
     */
    public int getKey() {
      // 0 is both the default and a value that can be set, so a 0 here does not show whether the
      // key was ever assigned.
      return this.key;
    }
    /**
     * Set the value of the key property.
     * @param key the key of type int
     */
    public void setKey(int key) {
      this.key = key;
    }

    /**
     * Get the value of the name property.
     * @return String the name
     */
    public String getName() {
      return this.name;
    }
    /**
     * Set the value of the name property.
     * @param name the name of type String
     */
    public void setName(String name) {
      this.name = name;
    }

    /**
     * Get the value of the type property.
     * @return String the type
     */
    public String getType() {
      return this.type;
    }
    /**
     * Set the value of the type property.
     * @param type the type of type String
     */
    public void setType(String type) {
      this.type = type;
    }

    /**
     * Get the value of the size property.
     * @return long the size
     */
    public long getSize() {
      return this.size;
    }
    /**
     * Set the value of the size property.
     * @param size the size of type long
     */
    public void setSize(long size) {
      this.size = size;
    }

    public String toString() {
      final StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FileLayoutExImpl.FileInfoImpl"); 
      str.append(":\n");
      str.append("key"); 
      str.append(" = "); 
      // Primitive fields always print as numbers, never as "null".
      str.append(this.key);
      str.append(",\n");
      str.append("name"); 
      str.append(" = "); 
      str.append(this.name);
      str.append(",\n");
      str.append("type"); 
      str.append(" = "); 
      str.append(this.type);
      str.append(",\n");
      str.append("size"); 
      str.append(" = "); 
      str.append(this.size);
      str.append('\n');
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
    }
  }

  /**
   * The VirtualMachineFileLayoutExDiskUnit data object is a structure
   * describing the files associated with each wrapped disk, including the delta
   * files to allow for determination of the difference in storage used by a
   * particular disk in a snapshot chain.
   * 
   */
  public static class DiskUnitImpl extends FileLayoutEx.DiskUnit {
    private static final long serialVersionUID=1L;
    /**
     * Held by reference like the other arrays; null and a zero-length array are different states.
     */
    private int[] fileKey;
    /** The default constructor for DiskUnitImpl. */
    public DiskUnitImpl() {}
    /**
     * A constructor for DiskUnitImpl accepting all the instance variables
     * defined in the Vim API.
     */
    public DiskUnitImpl(
          int[] fileKey) {
      super();
      this.fileKey = fileKey;
    }

    /**
     * Get the value of the fileKey property.
     * @return int[] the fileKey
     */
    public int[] getFileKey() {
      // Returns the internal int array itself, not a copy.
      return this.fileKey;
    }
    /**
     * Set the value of the fileKey property.
     * @param fileKey the fileKey of type int[]
     */
    public void setFileKey(int[] fileKey) {
      this.fileKey = fileKey;
    }

    public String toString() {
      // The starting capacity of 40 is smaller than the class name alone; the builder grows on
      // demand.
      final StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FileLayoutExImpl.DiskUnitImpl"); 
      str.append(":\n");
      str.append("fileKey"); 
      str.append(" = "); 
      // An int array prints as its type and identity hash, for example "[I@1b6d3586", not as the
      // list of keys.
      str.append(this.fileKey);
      str.append('\n');
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
    }
  }

  /**
   * Describes a disk of the virtual machine by its key and its chain of disk
   * units.
   * 
   */
  public static class DiskLayoutImpl extends FileLayoutEx.DiskLayout {
    private static final long serialVersionUID=1L;
    private int key;
    /**
     * Kept in the order the caller supplied; nothing here sorts or checks the entries.
     */
    private FileLayoutEx.DiskUnit[] chain;
    /** The default constructor for DiskLayoutImpl. */
    public DiskLayoutImpl() {}
    /**
     * A constructor for DiskLayoutImpl accepting all the instance variables
     * defined in the Vim API.
     */
    public DiskLayoutImpl(
          int key,
          FileLayoutEx.DiskUnit[] chain) {
      super();
      this.key = key;
      this.chain = chain;
    }

    /**
     * Get the value of the key property.
     * @return int the key
     */
    public int getKey() {
      return this.key;
    }
    /**
     * Set the value of the key property.
     * @param key the key of type int
     */
    public void setKey(int key) {
      this.key = key;
    }

    /**
     * Get the value of the chain property.
     * @return DiskUnit[] the chain
     */
    public FileLayoutEx.DiskUnit[] getChain() {
      // Returns the stored array reference; callers see and can change the same entries.
      return this.chain;
    }
    /**
     * Set the value of the chain property.
     * @param chain the chain of type DiskUnit[]
     */
    public void setChain(FileLayoutEx.DiskUnit[] chain) {
      this.chain = chain;
    }

    public String toString() {
      final StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FileLayoutExImpl.DiskLayoutImpl"); 
      str.append(":\n");
      str.append("key"); 
      str.append(" = "); 
      str.append(this.key);
      str.append(",\n");
      str.append("chain"); 
      str.append(" = "); 
      str.append(this.chain);
      str.append('\n');
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
    }
  }

  /**
   * The VirtualMachineFileLayoutExSnapshotLayout data object is a structure
   * describing the files used across all disks used by a particular snapshot.
   * 
   */
  public static class SnapshotLayoutImpl extends FileLayoutEx.SnapshotLayout {
    private static final long serialVersionUID=1L;
    private com.vmware.vim.binding.evdatix.ManagedObjectReference key;
    /**
     * dataKey is a primitive int, so it reads 0 when never set.
     */
    private int dataKey;
    private FileLayoutEx.DiskLayout[] disk;
    /** The default constructor for SnapshotLayoutImpl. */
    public SnapshotLayoutImpl() {}
    /**
     * A constructor for SnapshotLayoutImpl accepting all the instance variables
     * defined in the Vim API.
     */
    public SnapshotLayoutImpl(
          com.vmware.vim.binding.evdatix.ManagedObjectReference key,
          int dataKey,
          FileLayoutEx.DiskLayout[] disk) {
      super();
      this.key = key;
      this.dataKey = dataKey;
      this.disk = disk;
    }

    /**
     * Get the value of the key property.
     * @return ManagedObjectReference the key
     */
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getKey() {
      return this.key;
    }
    /**
     * Set the value of the key property.
     * @param key the key of type ManagedObjectReference
     */
    public void setKey(com.vmware.vim.binding.evdatix.ManagedObjectReference key) {
      this.key = key;
    }

    /**
     * Get the value of the dataKey property.
     * @return int the dataKey
     */
    public int getDataKey() {
      return this.dataKey;
    }
    /**
     * Set the value of the dataKey property.
     * @param dataKey the dataKey of type int
     */
    public void setDataKey(int dataKey) {
      this.dataKey = dataKey;
    }

    /**
     * Get the value of the disk property.
     * @return DiskLayout[] the disk
     */
    public FileLayoutEx.DiskLayout[] getDisk() {
      return this.disk;
    }
    /**
     * Set the value of the disk property.
     * @param disk the disk of type DiskLayout[]
     */
    public void setDisk(FileLayoutEx.DiskLayout[] disk) {
      this.disk = disk;
    }

    public String toString() {
      final StringBuilder str = new StringBuilder(120);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FileLayoutExImpl.SnapshotLayoutImpl"); 
      str.append(":\n");
      str.append("key"); 
      str.append(" = "); 
      // Without this check, key.getClass() would throw NullPointerException when the key is unset.
      if (this.key==null) {
        str.append("null");
      } else {
        // Writes the key's class name, "@" and hashCode in hex instead of calling key.toString(),
        // so this output does not depend on how the reference formats itself. For example, a
        // hashCode of 255 prints as "ff".
        str.append(this.key.getClass().getName());
        str.append("@");
        str.append(Integer.toHexString((this.key.hashCode())));
      }
      
      str.append(",\n");
      str.append("dataKey"); 
      str.append(" = "); 
      str.append(this.dataKey);
      str.append(",\n");
      str.append("disk"); 
      str.append(" = "); 
      // Prints as the array's identity, not its DiskLayout entries.
      str.append(this.disk);
      str.append('\n');
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
    }
  }

}
