/*
 * Describes one storage object as returned by a query: identity, name, capacity, creation time,
 * location, used capacity, a backing object's ID value, snapshot results, key-value metadata and
 * an optional error. Values enter through the eleven-argument constructor or the setters. These
 * store each value as given, including array and Calendar references, with no checks. toString
 * walks all eleven fields after the inherited dynamic type and properties. Single objects are
 * passed whole to the indent helper, and arrays are printed element by element inside bracketed
 * lists.
 */
package com.vmware.vim.binding.impl.vslm.vso;

import java.util.Calendar;

public class VStorageObjectResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       implements com.vmware.vim.binding.vslm.vso.VStorageObjectResult {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.vslm.ID id;
   private String name;
   /**
    * Primitive long, so it reads 0 when unset, while usedCapacityInMB is a boxed Long that stays
    * null when unset. toString then prints 0 for this field and null for the other.
    */
   private long capacityInMB;
   private Calendar createTime;
   private String datastoreUrl;
   private String diskPath;
   private Long usedCapacityInMB;
   /**
    * Same type as id; when null, toString prints null instead of calling the indent helper.
    */
   private com.vmware.vim.binding.vim.vslm.ID backingObjectId;
   private com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult[] snapshotInfo;
   private com.vmware.vim.binding.vim.KeyValue[] metadata;
   private Exception error;

   public VStorageObjectResultImpl() {}

   /**
    * Arguments map one to one onto fields in declaration order. None is checked, so nulls are kept
    * as they come.
    */
   public VStorageObjectResultImpl(com.vmware.vim.binding.vim.vslm.ID id, String name, long capacityInMB, Calendar createTime, String datastoreUrl, String diskPath, Long usedCapacityInMB, com.vmware.vim.binding.vim.vslm.ID backingObjectId, com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult[] snapshotInfo, com.vmware.vim.binding.vim.KeyValue[] metadata, Exception error) {
      this.id  = id;
      this.name  = name;
      this.capacityInMB  = capacityInMB;
      this.createTime  = createTime;
      this.datastoreUrl  = datastoreUrl;
      this.diskPath  = diskPath;
      this.usedCapacityInMB  = usedCapacityInMB;
      this.backingObjectId  = backingObjectId;
      this.snapshotInfo  = snapshotInfo;
      this.metadata  = metadata;
      this.error  = error;
   }

   public com.vmware.vim.binding.vim.vslm.ID getId() {
      return id;
   }

   public void setId(com.vmware.vim.binding.vim.vslm.ID id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public long getCapacityInMB() {
      return capacityInMB;
   }

   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   public Calendar getCreateTime() {
      return createTime;
   }

   public void setCreateTime(Calendar createTime) {
      this.createTime = createTime;
   }

   public String getDatastoreUrl() {
      return datastoreUrl;
   }

   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   public String getDiskPath() {
      return diskPath;
   }

   public void setDiskPath(String diskPath) {
      this.diskPath = diskPath;
   }

   public Long getUsedCapacityInMB() {
      return usedCapacityInMB;
   }

   public void setUsedCapacityInMB(Long usedCapacityInMB) {
      this.usedCapacityInMB = usedCapacityInMB;
   }

   public com.vmware.vim.binding.vim.vslm.ID getBackingObjectId() {
      return backingObjectId;
   }

   public void setBackingObjectId(com.vmware.vim.binding.vim.vslm.ID backingObjectId) {
      this.backingObjectId = backingObjectId;
   }

   public com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult[] getSnapshotInfo() {
      return snapshotInfo;
   }

   public void setSnapshotInfo(com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult[] snapshotInfo) {
      this.snapshotInfo = snapshotInfo;
   }

   public com.vmware.vim.binding.vim.KeyValue[] getMetadata() {
      return metadata;
   }

   public void setMetadata(com.vmware.vim.binding.vim.KeyValue[] metadata) {
      this.metadata = metadata;
   }

   public Exception getError() {
      return error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   public String toString() {
      // 520 is only an initial capacity; an object with many snapshots or metadata entries makes
      // the builder grow.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vslm.vso.VStorageObjectResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getId(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("capacityInMB = ");
      objString.append(getCapacityInMB());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createTime = ");
      // Printed through Calendar's own toString, not formatted as a date; null prints as null.
      objString.append(getCreateTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreUrl = ");
      objString.append(getDatastoreUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskPath = ");
      objString.append(getDiskPath());
      objString.append(",\n");

      objString.append("   ");
      objString.append("usedCapacityInMB = ");
      // A null Long prints as null; a set value prints as its digits, for example 2048.
      objString.append(getUsedCapacityInMB());
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingObjectId = ");
      if (getBackingObjectId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getBackingObjectId(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("snapshotInfo = ");
      if (getSnapshotInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vslm.vso.VStorageObjectSnapshotResult) [\n");
         // Each snapshot result prints through its own toString and is indented; with two entries,
         // only the first is followed by a comma.
         for (int i = 0; i < getSnapshotInfo().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getSnapshotInfo()[i], true));
            if (i < getSnapshotInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("metadata = ");
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // Metadata entries print in array order. Duplicate keys are neither merged nor checked,
         // so each entry gets its own line.
         for (int i = 0; i < getMetadata().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getMetadata()[i], true));
            if (i < getMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // A non-null error prints as its Throwable.toString text, class name and message, passed
         // through the indent helper.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getError(), false));
      }
      // error is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
