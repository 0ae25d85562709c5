package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileLayout;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class FileLayoutImpl
   extends FileLayout {

   /**
    * Keep this at 1 so that earlier serialized forms stay readable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Every array field is stored and returned by reference, with no defensive copy.
    */
   private String[] configFile;
   private String[] logFile;
   /**
    * DiskLayout and SnapshotLayout resolve to FileLayout's member types. These hold file name
    * strings, unlike the same-named types in FileLayoutExImpl, which hold keys and nested units.
    */
   private DiskLayout[] disk;
   private SnapshotLayout[] snapshot;
   private String swapFile;

   public FileLayoutImpl() {
   }

   /**
    * Any argument may be null. Nothing is validated.
    */
   public FileLayoutImpl(String[] configFile,
      String[] logFile,
      DiskLayout[] disk,
      SnapshotLayout[] snapshot,
      String swapFile) {
      this.configFile = configFile;
      this.logFile = logFile;
      this.disk = disk;
      this.snapshot = snapshot;
      this.swapFile = swapFile;
   }

   /**
    * Set of configuration files.
    */
   @Override
   public String[] getConfigFile() {
      return this.configFile;
   }

   @Override
   public void setConfigFile(String[] configFile) {
      this.configFile = configFile;
   }

   /**
    * Set of log files.
    */
   @Override
   public String[] getLogFile() {
      return this.logFile;
   }

   @Override
   public void setLogFile(String[] logFile) {
      this.logFile = logFile;
   }

   /**
    * Disk files of the virtual machine. There can be multiple objects of Layout for disks.
    *
    *
    * Disks are fetched from virtual machine's configuration.
    */
   @Override
   public DiskLayout[] getDisk() {
      return this.disk;
   }

   @Override
   public void setDisk(DiskLayout[] disk) {
      this.disk = disk;
   }

   /**
    * Set of snapshot files.
    */
   @Override
   public SnapshotLayout[] getSnapshot() {
      return this.snapshot;
   }

   @Override
   public void setSnapshot(SnapshotLayout[] snapshot) {
      this.snapshot = snapshot;
   }

   /**
    * Swap file of the virtual machine.
    */
   @Override
   public String getSwapFile() {
      return this.swapFile;
   }

   @Override
   public void setSwapFile(String swapFile) {
      this.swapFile = swapFile;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutImpl").append(":\n");
      // The arrays print as type and hash only. File names do not appear in this output.
      buf.append("configFile").append(" = ").append(this.configFile).append(",\n");
      buf.append("logFile").append(" = ").append(this.logFile).append(",\n");
      buf.append("disk").append(" = ").append(this.disk).append(",\n");
      buf.append("snapshot").append(" = ").append(this.snapshot).append(",\n");
      buf.append("swapFile").append(" = ").append(this.swapFile);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   /**
    * Backing files of one virtual disk.
    */
   public static class DiskLayoutImpl
      extends DiskLayout {

      private static final long serialVersionUID = 1L;
      /**
       * A primitive key defaults to 0 when built with the no-arg constructor.
       */
      private int key;
      private String[] diskFile;

      public DiskLayoutImpl() {
      }

      public DiskLayoutImpl(int key,
         String[] diskFile) {
         this.key = key;
         this.diskFile = diskFile;
      }

      /**
       * virtual disk Id, unique within the VM
       */
      @Override
      public int getKey() {
         return this.key;
      }

      @Override
      public void setKey(int key) {
         this.key = key;
      }

      /**
       * Backing files of the virtual disk.
       */
      @Override
      public String[] getDiskFile() {
         return this.diskFile;
      }

      @Override
      public void setDiskFile(String[] diskFile) {
         this.diskFile = diskFile;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutImpl.DiskLayoutImpl").append(":\n");
         buf.append("key").append(" = ").append(this.key).append(",\n");
         // diskFile prints as the array's type and hash, not its paths.
         buf.append("diskFile").append(" = ").append(this.diskFile);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

   /**
    * Files belonging to one snapshot.
    */
   public static class SnapshotLayoutImpl
      extends SnapshotLayout {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference key;
      private String[] snapshotFile;

      public SnapshotLayoutImpl() {
      }

      public SnapshotLayoutImpl(ManagedObjectReference key,
         String[] snapshotFile) {
         this.key = key;
         this.snapshotFile = snapshotFile;
      }

      /**
       * Reference to the snapshot.
       */
      @Override
      public ManagedObjectReference getKey() {
         return this.key;
      }

      @Override
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Files of the snapshot.
       */
      @Override
      public String[] getSnapshotFile() {
         return this.snapshotFile;
      }

      @Override
      public void setSnapshotFile(String[] snapshotFile) {
         this.snapshotFile = snapshotFile;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutImpl.SnapshotLayoutImpl").append(":\n");
         buf.append("key").append(" = ");
         if (this.key == null) {
            buf.append("null");
         } else {
            // Only the reference's class name and hex hash are printed.
            buf.append(this.key.getClass().getName()).append("@").append(Integer.toHexString(this.key.hashCode()));
         }
         buf.append(",\n");
         // snapshotFile likewise prints as type and hash, without its file names.
         buf.append("snapshotFile").append(" = ").append(this.snapshotFile);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

}
