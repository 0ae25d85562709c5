package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * This data object type describes, what files backing the virtual machine and its snapshots
 *
 *
 * data comprise of.
 */
public class FileLayoutExImpl
   extends FileLayoutEx {

   /**
    * Keep this at 1 so that earlier serialized forms stay readable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * FileInfo, DiskLayout and SnapshotLayout here resolve to the member types inherited from
    * FileLayoutEx. They do not resolve to com.vmware.vim.binding.vim.vm.FileInfo or to
    * FileLayout's types of the same names.
    */
   private FileInfo[] file;
   private DiskLayout[] disk;
   private SnapshotLayout[] snapshot;
   private Calendar timestamp;

   public FileLayoutExImpl() {
   }

   /**
    * Arrays are kept by reference, not copied. Later changes to a passed array show through the
    * getters, and changes made through the getters show in the caller's array.
    */
   public FileLayoutExImpl(FileInfo[] file,
      DiskLayout[] disk,
      SnapshotLayout[] snapshot,
      Calendar timestamp) {
      this.file = file;
      this.disk = disk;
      this.snapshot = snapshot;
      this.timestamp = timestamp;
   }

   /**
    * Layout of files that backs up the virtual machine config and data.
    */
   @Override
   public FileInfo[] getFile() {
      return this.file;
   }

   @Override
   public void setFile(FileInfo[] file) {
      this.file = file;
   }

   /**
    * Layout of the potentially spanning disks.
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
    * Layout of the per snapshot grain and delta disk files for all of the virtual machine's
    *
    *
    * snapshots.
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
    * Time when the vm file layout was generated.
    */
   @Override
   public Calendar getTimestamp() {
      return this.timestamp;
   }

   @Override
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutExImpl").append(":\n");
      // An array appended here uses Object.toString, so only its type and hash appear, never the
      // elements.
      buf.append("file").append(" = ").append(this.file).append(",\n");
      buf.append("disk").append(" = ").append(this.disk).append(",\n");
      buf.append("snapshot").append(" = ").append(this.snapshot).append(",\n");
      buf.append("timestamp").append(" = ").append(this.timestamp);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

   /**
    * Extended information about backing files associated with virtual disk.
    */
   public static class DiskLayoutImpl
      extends DiskLayout {

      private static final long serialVersionUID = 1L;
      /**
       * key is a primitive, so an instance built with the no-arg constructor reports 0 rather than
       * an unset value.
       */
      private int key;
      /**
       * Nothing here checks that the chain is non-empty or ordered base-first. Callers rely on
       * whoever filled it.
       */
      private DiskUnit[] chain;

      public DiskLayoutImpl() {
      }

      public DiskLayoutImpl(int key,
         DiskUnit[] chain) {
         this.key = key;
         this.chain = chain;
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
       * Each disk consists of a single chain of one or more disk units. Each disk unit has
       *
       *
       * backing in a single file, has its own type, and is designated as 'read only' or
       *
       *
       * 'writable'. The top of the chain is the writable disk unit to which the VM can write. The
       *
       *
       * base of the chain is a 'read only' disk unit, typically the VM's original disk file.
       */
      @Override
      public DiskUnit[] getChain() {
         return this.chain;
      }

      @Override
      public void setChain(DiskUnit[] chain) {
         this.chain = chain;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         // Arrays are appended as type and hash, so the chain's units are not listed in this
         // output.
         buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutExImpl.DiskLayoutImpl").append(":\n");
         buf.append("key").append(" = ").append(this.key).append(",\n");
         buf.append("chain").append(" = ").append(this.chain);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

   /**
    * This data object type describes extended information about a snapshot.
    */
   public static class SnapshotLayoutImpl
      extends SnapshotLayout {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference key;
      /**
       * This is matched against FileInfoImpl.getKey(), not against an array position. For example,
       * dataKey 7 refers to the file entry whose key is 7, wherever it sits in getFile().
       */
      private int dataKey;
      /**
       * This list is separate from the outer FileLayoutExImpl.getDisk(). It may differ from the
       * current disks.
       */
      private DiskLayout[] disk;

      public SnapshotLayoutImpl() {
      }

      public SnapshotLayoutImpl(ManagedObjectReference key,
         int dataKey,
         DiskLayout[] disk) {
         this.key = key;
         this.dataKey = dataKey;
         this.disk = disk;
      }

      /**
       * The managed object reference of the snapshot.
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
       * key to FileLayoutEx.FileInfo element containing the vm's vmsn file or other data file.
       */
      @Override
      public int getDataKey() {
         return this.dataKey;
      }

      @Override
      public void setDataKey(int dataKey) {
         this.dataKey = dataKey;
      }

      /**
       * disk identifies a list of virtual disks with each item corresponding to the
       *
       *
       * disk configuration at the time the snapshot was taken.
       */
      @Override
      public DiskLayout[] getDisk() {
         return this.disk;
      }

      @Override
      public void setDisk(DiskLayout[] disk) {
         this.disk = disk;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutExImpl.SnapshotLayoutImpl").append(":\n");
         buf.append("key").append(" = ");
         if (this.key == null) {
            buf.append("null");
         } else {
            // The snapshot reference is printed as class name and hex hash only.
            buf.append(this.key.getClass().getName()).append("@").append(Integer.toHexString(this.key.hashCode()));
         }
         buf.append(",\n");
         buf.append("dataKey").append(" = ").append(this.dataKey).append(",\n");
         buf.append("disk").append(" = ").append(this.disk);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

   /**
    * An element of the ordered list describing all of the backing files of a particular disk of
    *
    *
    * virtual machine. A disk can have one or more backing file units.
    */
   public static class DiskUnitImpl
      extends DiskUnit {

      private static final long serialVersionUID = 1L;
      /**
       * Each value is a FileInfoImpl key. For example, {3, 4} names the two file entries whose
       * keys are 3 and 4.
       */
      private int[] fileKey;

      public DiskUnitImpl() {
      }

      public DiskUnitImpl(int[] fileKey) {
         this.fileKey = fileKey;
      }

      /**
       * A list of FileLayoutEx.FileInfo element keys corresponding to the backing files of the
       *
       *
       * disk unit.
       */
      @Override
      public int[] getFileKey() {
         return this.fileKey;
      }

      @Override
      public void setFileKey(int[] fileKey) {
         this.fileKey = fileKey;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutExImpl.DiskUnitImpl").append(":\n");
         // An int[] prints as "[I@" followed by a hash, not as the key values.
         buf.append("fileKey").append(" = ").append(this.fileKey);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

   /**
    * Describe information for a file backing with disk sparseness and file size reporting
    */
   public static class FileInfoImpl
      extends FileInfo {

      /**
       * Inside FileLayoutExImpl this nested FileInfoImpl shadows the top-level FileInfoImpl in the
       * same package. That class must be named in full to be used here.
       */
      private static final long serialVersionUID = 1L;
      private int key;
      private String name;
      private String type;
      /**
       * size is a primitive and always has a value. uniqueSize is a Long, so it can be null, and
       * toString then prints "null".
       */
      private long size;
      private Long uniqueSize;

      public FileInfoImpl() {
      }

      public FileInfoImpl(int key,
         String name,
         String type,
         long size,
         Long uniqueSize) {
         // No cross-check is made that key is unique among the files of one layout.
         this.key = key;
         this.name = name;
         this.type = type;
         this.size = size;
         this.uniqueSize = uniqueSize;
      }

      @Override
      public int getKey() {
         return this.key;
      }

      @Override
      public void setKey(int key) {
         this.key = key;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String getType() {
         return this.type;
      }

      @Override
      public void setType(String type) {
         this.type = type;
      }

      @Override
      public long getSize() {
         return this.size;
      }

      @Override
      public void setSize(long size) {
         this.size = size;
      }

      @Override
      public Long getUniqueSize() {
         return this.uniqueSize;
      }

      @Override
      public void setUniqueSize(Long uniqueSize) {
         this.uniqueSize = uniqueSize;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         buf.append("com.vmware.vim.binding.impl.vim.vm.FileLayoutExImpl.FileInfoImpl").append(":\n");
         buf.append("key").append(" = ").append(this.key).append(",\n");
         buf.append("name").append(" = ").append(this.name).append(",\n");
         buf.append("type").append(" = ").append(this.type).append(",\n");
         buf.append("size").append(" = ").append(this.size).append(",\n");
         buf.append("uniqueSize").append(" = ").append(this.uniqueSize);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

}
