package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileLayout;

/**
 * The VirtualMachineFileLayout data object is a structure describing the file
 * layout of the virtual machine, including multiple data disks and snapshot
 * chains if any.
 * 
 */
public class FileLayoutImpl extends FileLayout {
  /**
   * Fixed at 1 so serialized instances stay readable while the field set stays the same.
   */
  private static final long serialVersionUID=1L;
  /**
   * configFile and logFile are plain path strings held by reference; null and empty arrays are
   * both kept as given.
   */
  private String[] configFile;
  private String[] logFile;
  private FileLayout.DiskLayout[] disk;
  private FileLayout.SnapshotLayout[] snapshot;
  /**
   * A single string, unlike the array fields, and null when never set.
   */
  private String swapFile;
  /** The default constructor for FileLayoutImpl. */
  public FileLayoutImpl() {}
  /**
   * A constructor for FileLayoutImpl accepting all the instance variables
   * defined in the Vim API.
   */
  public FileLayoutImpl(
        String[] configFile,
        String[] logFile,
        FileLayout.DiskLayout[] disk,
        FileLayout.SnapshotLayout[] snapshot,
        String swapFile) {
    // Stores every argument by reference without copying or validating, so shared arrays stay
    // linked to the caller.
    super();
    this.configFile = configFile;
    this.logFile = logFile;
    this.disk = disk;
    this.snapshot = snapshot;
    this.swapFile = swapFile;
  }

  /**
   * Get the value of the configFile property.
   * @return String[] the configFile
   */
  public String[] getConfigFile() {
    // The returned array is the stored one, and changes to its elements change this object.
    return this.configFile;
  }
  /**
   * Set the value of the configFile property.
   * @param configFile the configFile of type String[]
   */
  public void setConfigFile(String[] configFile) {
    // Accepts null and keeps the reference, not a copy.
    this.configFile = configFile;
  }

  /**
   * Get the value of the logFile property.
   * @return String[] the logFile
   */
  public String[] getLogFile() {
    return this.logFile;
  }
  /**
   * Set the value of the logFile property.
   * @param logFile the logFile of type String[]
   */
  public void setLogFile(String[] logFile) {
    this.logFile = logFile;
  }

  /**
   * Get the value of the disk property.
   * @return DiskLayout[] the disk
   */
  public FileLayout.DiskLayout[] getDisk() {
    return this.disk;
  }
  /**
   * Set the value of the disk property.
   * @param disk the disk of type DiskLayout[]
   */
  public void setDisk(FileLayout.DiskLayout[] disk) {
    this.disk = disk;
  }

  /**
   * Get the value of the snapshot property.
   * @return SnapshotLayout[] the snapshot
   */
  public FileLayout.SnapshotLayout[] getSnapshot() {
    return this.snapshot;
  }
  /**
   * Set the value of the snapshot property.
   * @param snapshot the snapshot of type SnapshotLayout[]
   */
  public void setSnapshot(FileLayout.SnapshotLayout[] snapshot) {
    this.snapshot = snapshot;
  }

  /**
   * Get the value of the swapFile property.
   * @return String the swapFile
   */
  public String getSwapFile() {
    return this.swapFile;
  }
  /**
   * Set the value of the swapFile property.
   * @param swapFile the swapFile of type String
   */
  public void setSwapFile(String swapFile) {
    this.swapFile = swapFile;
  }

  public String toString() {
    // 200 is only the starting capacity, and output of any length is still built in full.
    final StringBuilder str = new StringBuilder(200);
    str.append(FileLayoutImpl.class.getName()); 
    str.append(":\n");
    str.append("configFile"); 
    str.append(" = "); 
    // String arrays print as type and identity hash, not their paths.
    str.append(this.configFile);
    str.append(",\n");
    str.append("logFile"); 
    str.append(" = "); 
    str.append(this.logFile);
    str.append(",\n");
    str.append("disk"); 
    str.append(" = "); 
    str.append(this.disk);
    str.append(",\n");
    str.append("snapshot"); 
    str.append(" = "); 
    str.append(this.snapshot);
    str.append(",\n");
    str.append("swapFile"); 
    str.append(" = "); 
    // swapFile prints its text directly, or "null" when unset.
    str.append(this.swapFile);
    str.append('\n');
    str.append("inherited from ");
    str.append(super.toString());
    return str.toString();
  }

  /**
   * The VirtualMachineFileLayoutSnapshotLayout data object is a structure
   * describing the files used across all disks used by a particular snapshot.
   * 
   */
  public static class SnapshotLayoutImpl extends FileLayout.SnapshotLayout {
    private static final long serialVersionUID=1L;
    /**
     * Holds a reference to the snapshot, and toString below does not expand it.
     */
    private com.vmware.vim.binding.evdatix.ManagedObjectReference key;
    private String[] snapshotFile;
    /** The default constructor for SnapshotLayoutImpl. */
    public SnapshotLayoutImpl() {}
    /**
     * A constructor for SnapshotLayoutImpl accepting all the instance variables
     * defined in the Vim API.
     */
    public SnapshotLayoutImpl(
          com.vmware.vim.binding.evdatix.ManagedObjectReference key,
          String[] snapshotFile) {
      super();
      this.key = key;
      this.snapshotFile = snapshotFile;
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
     * Get the value of the snapshotFile property.
     * @return String[] the snapshotFile
     */
    public String[] getSnapshotFile() {
      return this.snapshotFile;
    }
    /**
     * Set the value of the snapshotFile property.
     * @param snapshotFile the snapshotFile of type String[]
     */
    public void setSnapshotFile(String[] snapshotFile) {
      this.snapshotFile = snapshotFile;
    }

    public String toString() {
      final StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FileLayoutImpl.SnapshotLayoutImpl"); 
      str.append(":\n");
      str.append("key"); 
      str.append(" = "); 
      // The null branch avoids a NullPointerException from key.getClass().
      if (this.key==null) {
        str.append("null");
      } else {
        // Prints the class name, "@" and hashCode in hex, for example
        // "...ManagedObjectReference@ff" for hash 255.
        str.append(this.key.getClass().getName());
        str.append("@");
        str.append(Integer.toHexString((this.key.hashCode())));
      }
      
      str.append(",\n");
      str.append("snapshotFile"); 
      str.append(" = "); 
      // Prints the array's identity, not the file names in it.
      str.append(this.snapshotFile);
      str.append('\n');
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
    }
  }

  /**
   * The VirtualMachineFileLayoutDiskLayout data object is a structure
   * describing the files associated with each disk, including the delta files
   * to allow for determination of the difference in storage used by a
   * particular disk in a snapshot chain.
   * 
   */
  public static class DiskLayoutImpl extends FileLayout.DiskLayout {
    private static final long serialVersionUID=1L;
    /**
     * key is 0 until set, because it is a primitive.
     */
    private int key;
    private String[] diskFile;
    /** The default constructor for DiskLayoutImpl. */
    public DiskLayoutImpl() {}
    /**
     * A constructor for DiskLayoutImpl accepting all the instance variables
     * defined in the Vim API.
     */
    public DiskLayoutImpl(
          int key,
          String[] diskFile) {
      super();
      this.key = key;
      this.diskFile = diskFile;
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
     * Get the value of the diskFile property.
     * @return String[] the diskFile
     */
    public String[] getDiskFile() {
      // Returns the stored array itself, not a copy.
      return this.diskFile;
    }
    /**
     * Set the value of the diskFile property.
     * @param diskFile the diskFile of type String[]
     */
    public void setDiskFile(String[] diskFile) {
      this.diskFile = diskFile;
    }

    public String toString() {
      final StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.FileLayoutImpl.DiskLayoutImpl"); 
      str.append(":\n");
      str.append("key"); 
      str.append(" = "); 
      str.append(this.key);
      str.append(",\n");
      str.append("diskFile"); 
      str.append(" = "); 
      // Prints the array's identity rather than its disk file names.
      str.append(this.diskFile);
      str.append('\n');
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
    }
  }

}
