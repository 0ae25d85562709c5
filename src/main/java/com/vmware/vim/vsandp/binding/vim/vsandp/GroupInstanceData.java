/*
 * Describes one instance of a group snapshot as a data object. It carries identifying strings,
 * statistics, quiescing and timing values, the source and the size, optional metadata, and an
 * array of per-object snapshots. The per-object entries use the nested ObjectSnapshot type, which
 * holds its own key, URI, source, class, byte count and managed-snapshot count. Both types expose
 * public fields alongside plain getters and setters, and each toString writes its values in the
 * order given by its propertyOrder annotation.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

import java.util.Calendar;

@versionClass(version11.class)
@wsdlName("VsanDpGroupInstanceData")
@data
@propertyOrder({"key", "previous", "instanceStats",
            "quiesceExpected", "quiescedType", "snapshotTimestamp",
            "snapshotLateness", "member", "sourceCluster", "allocatedBytes",
            "metadata"})
        public class GroupInstanceData extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Only previous, member and metadata are marked optional, so key, like the other remaining
   // properties, carries no optional marker.
   public String             key;

   public String                 previous;

   // Not marked optional, yet the no-argument constructor still leaves it null, and toString then
   // prints null for it.
   public GroupInstanceStats instanceStats;

   public boolean                quiesceExpected;

   public String             quiescedType;

   // Kept as a Calendar and appended to the toString output without formatting, so the printed
   // form is whatever Calendar.toString returns.
   public Calendar               snapshotTimestamp;

   // The int and long fields default to 0 under the no-argument constructor, so a 0 cannot be told
   // apart from "never set" by its value alone.
   public int                    snapshotLateness;

   // Array of nested ObjectSnapshot entries, annotated as linkable, map-shaped and optional. It is
   // stored by reference, with no copy and no duplicate-key check.
   public ObjectSnapshot[]       member;

   public String             sourceCluster;

   public long                   allocatedBytes;

   // The only property of this class tied to future instead of version11.
   public KeyValue[]             metadata;

   public GroupInstanceData() {
   }

   // Assigns all eleven values in declaration order with no validation. The arrays and the
   // Calendar remain the caller's own instances, so mutating them later changes this object.
   public GroupInstanceData(
      String key,
      String previous,
      GroupInstanceStats instanceStats,
      boolean quiesceExpected,
      String quiescedType,
      Calendar snapshotTimestamp,
      int snapshotLateness,
      ObjectSnapshot[] member,
      String sourceCluster,
      long allocatedBytes,
      KeyValue[] metadata) {
      this.key = key;
      this.previous = previous;
      this.instanceStats = instanceStats;
      this.quiesceExpected = quiesceExpected;
      this.quiescedType = quiescedType;
      this.snapshotTimestamp = snapshotTimestamp;
      this.snapshotLateness = snapshotLateness;
      this.member = member;
      this.sourceCluster = sourceCluster;
      this.allocatedBytes = allocatedBytes;
      this.metadata = metadata;
   }

   @versionClass(version11.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version11.class)
   public void setKey(String key) {
      this.key = key;
   }

   @optional
   @versionClass(version11.class)
   public String getPrevious() {
      return this.previous;
   }

   @optional
   @versionClass(version11.class)
   public void setPrevious(String previous) {
      this.previous = previous;
   }

   @versionClass(version11.class)
   public GroupInstanceStats getInstanceStats() {
      return this.instanceStats;
   }

   @versionClass(version11.class)
   public void setInstanceStats(GroupInstanceStats instanceStats) {
      this.instanceStats = instanceStats;
   }

   @versionClass(version11.class)
   public boolean isQuiesceExpected() {
      return this.quiesceExpected;
   }

   @versionClass(version11.class)
   public void setQuiesceExpected(boolean quiesceExpected) {
      this.quiesceExpected = quiesceExpected;
   }

   @versionClass(version11.class)
   public String getQuiescedType() {
      return this.quiescedType;
   }

   @versionClass(version11.class)
   public void setQuiescedType(String quiescedType) {
      this.quiescedType = quiescedType;
   }

   @versionClass(version11.class)
   public Calendar getSnapshotTimestamp() {
      return this.snapshotTimestamp;
   }

   @versionClass(version11.class)
   public void setSnapshotTimestamp(Calendar snapshotTimestamp) {
      this.snapshotTimestamp = snapshotTimestamp;
   }

   @versionClass(version11.class)
   public int getSnapshotLateness() {
      return this.snapshotLateness;
   }

   @versionClass(version11.class)
   public void setSnapshotLateness(int snapshotLateness) {
      this.snapshotLateness = snapshotLateness;
   }

   @linkable
   @map
   @optional
   @versionClass(version11.class)
   public ObjectSnapshot[] getMember() {
      return this.member;
   }

   @linkable
   @map
   @optional
   @versionClass(version11.class)
   public void setMember(ObjectSnapshot[] member) {
      this.member = member;
   }

   @versionClass(version11.class)
   public String getSourceCluster() {
      return this.sourceCluster;
   }

   @versionClass(version11.class)
   public void setSourceCluster(String sourceCluster) {
      this.sourceCluster = sourceCluster;
   }

   @versionClass(version11.class)
   public long getAllocatedBytes() {
      return this.allocatedBytes;
   }

   @versionClass(version11.class)
   public void setAllocatedBytes(long allocatedBytes) {
      this.allocatedBytes = allocatedBytes;
   }

   @map
   @optional
   @versionClass(future.class)
   public KeyValue[] getMetadata() {
      return this.metadata;
   }

   @map
   @optional
   @versionClass(future.class)
   public void setMetadata(KeyValue[] metadata) {
      this.metadata = metadata;
   }

   @Override
   public String toString() {
      // 520 is an initial capacity; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsandp.GroupInstanceData) {\n");
      // The inherited dynamic values print first, then the properties in propertyOrder sequence.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("previous = ").append(getPrevious()).append(",\n");
      objString.append("   ").append("instanceStats = ");
      // A null instanceStats prints null. Otherwise its own toString is nested with the false
      // flag, so it starts on the label line.
      if(getInstanceStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInstanceStats(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("quiesceExpected = ").append(isQuiesceExpected()).append(",\n");
      objString.append("   ").append("quiescedType = ").append(getQuiescedType()).append(",\n");
      objString.append("   ").append("snapshotTimestamp = ").append(getSnapshotTimestamp()).append(",\n");
      objString.append("   ").append("snapshotLateness = ").append(getSnapshotLateness()).append(",\n");
      objString.append("   ").append("member = ");
      if(getMember() == null) {
         objString.append("null");
      } else {
         // The header names the element type. Each entry then contributes its own toString block,
         // prefixed with six spaces and indented with the true flag.
         objString.append("(vim.vsandp.ObjectSnapshot) [\n");
         for(int i=0; i < getMember().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMember()[i],true));
            // With three entries, commas follow only the first two, so the line just before the
            // closing bracket has none.
            if(i < getMember().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("sourceCluster = ").append(getSourceCluster()).append(",\n");
      objString.append("   ").append("allocatedBytes = ").append(getAllocatedBytes()).append(",\n");
      // metadata is the final property, so no comma is written after it; the output ends with its
      // value or bracket, then a newline and the closing brace.
      objString.append("   ").append("metadata = ");
      if(getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for(int i=0; i < getMetadata().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMetadata()[i],true));
            if(i < getMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Per-object entry held in GroupInstanceData's member array. Because the class is static, it
   // can be created without an outer instance. None of its six properties is marked optional, and
   // all are tagged version11.
   @versionClass(version11.class)
   @wsdlName("VsanDpGroupInstanceDataObjectSnapshot")
   @data
   @propertyOrder({"key", "snapshotUri", "sourceObject",
               "objClass", "allocatedBytes", "numManagedSnapshots"})
           public static
         class ObjectSnapshot extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The no-argument constructor leaves the four strings null and the two numbers 0, even
      // though none is marked optional.
      public String             key;

      public String             snapshotUri;

      public String             sourceObject;

      public String             objClass;

      public long               allocatedBytes;

      public int                numManagedSnapshots;

      public ObjectSnapshot() {
      }

      // Stores the six values as given. Nothing relates allocatedBytes to the outer object's
      // total, and negative counts are accepted.
      public ObjectSnapshot(
         String key,
         String snapshotUri,
         String sourceObject,
         String objClass,
         long allocatedBytes,
         int numManagedSnapshots) {
         this.key = key;
         this.snapshotUri = snapshotUri;
         this.sourceObject = sourceObject;
         this.objClass = objClass;
         this.allocatedBytes = allocatedBytes;
         this.numManagedSnapshots = numManagedSnapshots;
      }

      @versionClass(version11.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version11.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version11.class)
      public String getSnapshotUri() {
         return this.snapshotUri;
      }

      @versionClass(version11.class)
      public void setSnapshotUri(String snapshotUri) {
         this.snapshotUri = snapshotUri;
      }

      @versionClass(version11.class)
      public String getSourceObject() {
         return this.sourceObject;
      }

      @versionClass(version11.class)
      public void setSourceObject(String sourceObject) {
         this.sourceObject = sourceObject;
      }

      @versionClass(version11.class)
      public String getObjClass() {
         return this.objClass;
      }

      @versionClass(version11.class)
      public void setObjClass(String objClass) {
         this.objClass = objClass;
      }

      @versionClass(version11.class)
      public long getAllocatedBytes() {
         return this.allocatedBytes;
      }

      @versionClass(version11.class)
      public void setAllocatedBytes(long allocatedBytes) {
         this.allocatedBytes = allocatedBytes;
      }

      @versionClass(version11.class)
      public int getNumManagedSnapshots() {
         return this.numManagedSnapshots;
      }

      @versionClass(version11.class)
      public void setNumManagedSnapshots(int numManagedSnapshots) {
         this.numManagedSnapshots = numManagedSnapshots;
      }

      @Override
      public String toString() {
         // 320 is an initial capacity only.
         StringBuilder objString = new StringBuilder(320);
         // The header omits the outer class name, matching the element-type label
         // GroupInstanceData prints for its member array.
         objString.append("(vim.vsandp.ObjectSnapshot) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("snapshotUri = ").append(getSnapshotUri()).append(",\n");
         objString.append("   ").append("sourceObject = ").append(getSourceObject()).append(",\n");
         objString.append("   ").append("objClass = ").append(getObjClass()).append(",\n");
         objString.append("   ").append("allocatedBytes = ").append(getAllocatedBytes()).append(",\n");
         // numManagedSnapshots is the last property, so no comma follows it before the closing
         // brace.
         objString.append("   ").append("numManagedSnapshots = ").append(getNumManagedSnapshots());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
