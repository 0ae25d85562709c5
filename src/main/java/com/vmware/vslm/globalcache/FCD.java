package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult;

import java.util.Calendar;

/**
 * Class which represents a vCenter wide FCD.
 *
 *
 */

// XXX Do we really need this class?  Why not just use FCDInfo?
public class FCD implements Cloneable {

   private final FCDID id;
   private final String name;
   private final long capacity;

   private final boolean tentative;

   /**
    * This field is not final, so setVclockUpdate can change the clock after construction. The
    * short constructor sets it to -1.
    */
   private long vclockUpdate;

   private Calendar createTime;

   // XXX Do we really want to keep (sometimes very large) arrays of
   // metadata in the in-memory cache?
   private KeyValue[] metadata; // XXX See header comment

   private final String backingObjectId;

   private String diskPath;

   private final VStorageObjectSnapshotResult[] snapshotInfos;

   public FCD(FCDID id, String name, long capacity, boolean tentative,
              Calendar createTime, String backingObjectId,
              VStorageObjectSnapshotResult[] snapshotInfos) {
      // Defaults: vclockUpdate is -1, metadata is an empty array and diskPath is null.
      this(id, name, capacity, tentative, -1, createTime, new KeyValue[0],
           backingObjectId, null, snapshotInfos);
   }

   public FCD(FCDID id, String name, long capacity, boolean tentative, long vclockUpdate,
              Calendar createTime, KeyValue[] metadata, String backingObjectId, String diskPath,
              VStorageObjectSnapshotResult[] snapshotInfos) {
      this.id = id;
      this.name = name;
      this.capacity = capacity;
      this.tentative = tentative;
      this.vclockUpdate = vclockUpdate;
      this.createTime = createTime;
      this.metadata = metadata;
      this.backingObjectId = backingObjectId;
      this.diskPath = diskPath;
      this.snapshotInfos = snapshotInfos;
   }

   /**
    * This copy drops metadata to an empty array. The other arrays, the Calendar and the strings
    * are shared with source.
    */
   public FCD(FCD source, boolean tentative, long vclockUpdate) {
      this(source.id, source.name, source.capacity, tentative, vclockUpdate,
           source.createTime, new KeyValue[0], source.backingObjectId, source.diskPath,
           source.snapshotInfos);
   }

   /**
    * This copy keeps tentative and replaces only vclockUpdate and metadata.
    */
   public FCD(FCD source, long vclockUpdate, KeyValue[] metadata) {
      this(source.id, source.name, source.capacity, source.tentative,
           vclockUpdate, source.createTime, metadata, source.backingObjectId,
           source.diskPath, source.snapshotInfos);
   }

   public FCDID getID() {
      return id;
   }

   public boolean isTentative() {
      return tentative;
   }

   public String getName() {
      return name;
   }

   public long getCapacity() {
      return capacity;
   }

   public long getVclockUpdate() {
      return vclockUpdate;
   }

   public void setVclockUpdate(long vclockUpdate) {
      this.vclockUpdate = vclockUpdate;
   }

   public Calendar getCreateTime() {
      return createTime;
   }

   // The Metadata in FCDInfoExt is permitted to be nulled out as a means of
   // saving memory in the long-lived FCD catalogs we maintain
   // XXX See header comment
   public KeyValue[] getMetadata() {
      return metadata;
   }

   public String getDiskPath() {
      return diskPath;
   }

   public String getBackingObjectId() {
      return backingObjectId;
   }

   // The snapshots in FCDInfoExt is permitted to be nulled out as a means of
   // saving memory in the long-lived FCD catalogs we maintain
   // XXX See header comment
   public VStorageObjectSnapshotResult[] getSnapshotInfos() {
      return snapshotInfos;
   }

   /**
    * Object.clone is shallow, so the clone shares the metadata array, the snapshot array and the
    * mutable Calendar with the original.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public String toString() {
      // XXX Why no use of toString(..) to prevent output length explosion?
      int numOfSnapshots = (snapshotInfos == null) ? 0 : snapshotInfos.length;
      // Metadata and snapshotInfos may be null through the full constructor, so their counts fall
      // back to zero.
      int numOfMetadata = (metadata == null) ? 0 : metadata.length;
      // createTime must be non-null here, because getTime() is called on it.
      return "FCD [id=" + id + ", name=" + name + ", capacity=" + capacity
             + ", tentative=" + tentative + ", vclockUpdate=" + vclockUpdate
             + ", createTime=" + createTime.getTime().toString() + ", number of metadata= " + numOfMetadata
             + ", backingObjectId=" + backingObjectId + ", number of snapshots="
             + numOfSnapshots + "]";
   }
}
