package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object maps to HbrGroupInstanceData in the WSDL.
 */
@versionClass(version5.class)
@wsdlName("HbrGroupInstanceData")
@data
@propertyOrder({
    "key", 
    "sequenceNumber", 
    "instanceStats", 
    "parentId", 
    "quiescedType", 
    "snapshotTimestamp", 
    "rpoViolation", 
    "archived", 
    "pinned"})
public class GroupInstanceData extends DynamicDataImpl {
   // Fixed serial version; changing it makes instances serialized under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Instance id of the group instance.
    */
   public String key;

   /**
    * Sequence number of the group instance.
    */
   public long sequenceNumber;

   /**
    * Transfer stats for the group instance.
    */
   public GroupInstanceStats instanceStats;

   /**
    * Instance id of the parent group instance, if any.
    */
   public String parentId;

   /**
    * Quiescing type used for taking instance snapshots of VMs in the group instance.
    */
   public VirtualMachineInstance.QuiescedType quiescedType;

   /**
    * Time stamp when the group instance snapshot was taken.
    */
   public String snapshotTimestamp;

   /**
    * RPO violation marker of the group instance.
    */
   public int rpoViolation;

   /**
    * Indicates whether the instance has been flagged as archived or not.
    */
   public Boolean archived;

   /**
    * Indicates whether the instance has been flagged as pinned or not.
    */
   public Boolean pinned;

   // All fields keep Java defaults: references are null, and sequenceNumber and rpoViolation are
   // 0, so an unset number cannot be told apart from a real 0.
   public GroupInstanceData() {
   }

   // Parameters follow the @propertyOrder sequence. Values are stored as given, with no checks,
   // and any reference argument may be null.
   public GroupInstanceData(
      String key,
      long sequenceNumber,
      GroupInstanceStats instanceStats,
      String parentId,
      VirtualMachineInstance.QuiescedType quiescedType,
      String snapshotTimestamp,
      int rpoViolation,
      Boolean archived,
      Boolean pinned) {
      this.key = key;
      this.sequenceNumber = sequenceNumber;
      this.instanceStats = instanceStats;
      this.parentId = parentId;
      this.quiescedType = quiescedType;
      this.snapshotTimestamp = snapshotTimestamp;
      this.rpoViolation = rpoViolation;
      this.archived = archived;
      this.pinned = pinned;
   }

   /**
    * Get the key property.
    * <br>
    * @return String
    */
   @versionClass(version5.class)
   public String getKey() { return this.key; }

   /**
    * Set the key property.
    * <br>
    * @param key See {@link #getKey}.
    */
   @versionClass(version5.class)
   public void setKey(String key) { this.key = key; }

   /**
    * Get the sequenceNumber property.
    * <br>
    * @return long
    */
   @versionClass(version5.class)
   public long getSequenceNumber() { return this.sequenceNumber; }

   /**
    * Set the sequenceNumber property.
    * <br>
    * @param sequenceNumber See {@link #getSequenceNumber}.
    */
   @versionClass(version5.class)
   public void setSequenceNumber(long sequenceNumber) { this.sequenceNumber = sequenceNumber; }

   /**
    * Get the instanceStats property.
    * <br>
    * @return GroupInstanceStats
    */
   @versionClass(version5.class)
   public GroupInstanceStats getInstanceStats() { return this.instanceStats; }

   /**
    * Set the instanceStats property.
    * <br>
    * @param instanceStats See {@link #getInstanceStats}.
    */
   @versionClass(version5.class)
   public void setInstanceStats(GroupInstanceStats instanceStats) { this.instanceStats = instanceStats; }

   /**
    * Get the parentId property.
    * <br>
    * @return String
    */
   @optional
   @versionClass(version5.class)
   public String getParentId() { return this.parentId; }

   /**
    * Set the parentId property.
    * <br>
    * @param parentId See {@link #getParentId}.
    */
   @optional
   @versionClass(version5.class)
   public void setParentId(String parentId) { this.parentId = parentId; }

   /**
    * Get the quiescedType property.
    * <br>
    * @return QuiescedType
    */
   @versionClass(version5.class)
   public VirtualMachineInstance.QuiescedType getQuiescedType() { return this.quiescedType; }

   /**
    * Set the quiescedType property.
    * <br>
    * @param quiescedType See {@link #getQuiescedType}.
    */
   @versionClass(version5.class)
   public void setQuiescedType(VirtualMachineInstance.QuiescedType quiescedType) { this.quiescedType = quiescedType; }

   /**
    * Get the snapshotTimestamp property.
    * <br>
    * @return String
    */
   @versionClass(version5.class)
   public String getSnapshotTimestamp() { return this.snapshotTimestamp; }

   /**
    * Set the snapshotTimestamp property.
    * <br>
    * @param snapshotTimestamp See {@link #getSnapshotTimestamp}.
    */
   @versionClass(version5.class)
   public void setSnapshotTimestamp(String snapshotTimestamp) { this.snapshotTimestamp = snapshotTimestamp; }

   /**
    * Get the rpoViolation property.
    * <br>
    * @return int
    */
   @versionClass(version5.class)
   public int getRpoViolation() { return this.rpoViolation; }

   /**
    * Set the rpoViolation property.
    * <br>
    * @param rpoViolation See {@link #getRpoViolation}.
    */
   @versionClass(version5.class)
   public void setRpoViolation(int rpoViolation) { this.rpoViolation = rpoViolation; }

   /**
    * Get the archived property.
    * <br>
    * @return Boolean
    */
   @optional
   @Deprecated
   @versionClass(version7.class)
   public Boolean isArchived() { return this.archived; }

   /**
    * Get the archived property.
    * <br>
    * @return Boolean
    */
   @optional
   @versionClass(version7.class)
   public Boolean getArchived() { return this.archived; }

   /**
    * Set the archived property.
    * <br>
    * @param archived See {@link #getArchived}.
    */
   @optional
   @versionClass(version7.class)
   public void setArchived(Boolean archived) { this.archived = archived; }

   /**
    * Get the pinned property.
    * <br>
    * @return Boolean
    */
   @optional
   @Deprecated
   @versionClass(version7.class)
   public Boolean isPinned() { return this.pinned; }

   /**
    * Get the pinned property.
    * <br>
    * @return Boolean
    */
   @optional
   @versionClass(version7.class)
   public Boolean getPinned() { return this.pinned; }

   /**
    * Set the pinned property.
    * <br>
    * @param pinned See {@link #getPinned}.
    */
   @optional
   @versionClass(version7.class)
   public void setPinned(Boolean pinned) { this.pinned = pinned; }

   /**
    * @see java.lang.Object#toString()
    * @see com.vmware.vim.vmomi.core.util.StringUtil#indent(String, boolean)
    */
   public String toString() {
      // 440 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(440);
      // Output order is dynamicType, dynamicProperty, then the fields in @propertyOrder sequence,
      // one "   name = value" line each.
      objString.append("(hbr.replica.GroupInstanceData) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header and a closing "]" with no
      // entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // "" + element turns a null entry into the text "null" rather than throwing, and
            // indent nests each entry's multi-line text under this object.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between entries; with 3 entries, indexes 0 and 1 get one and index 2
            // does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // StringBuilder writes a null String as "null", so unset text fields need no check.
      objString.append(getKey() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("sequenceNumber = ");
      objString.append(getSequenceNumber() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceStats = ");
      // Null is written directly, so only a real stats object goes through indent.
      if (getInstanceStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInstanceStats(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentId = ");
      objString.append(getParentId() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("quiescedType = ");
      objString.append(getQuiescedType() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotTimestamp = ");
      objString.append(getSnapshotTimestamp() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("rpoViolation = ");
      objString.append(getRpoViolation() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("archived = ");
      // isArchived reads the same field as getArchived. A null Boolean prints "null", which keeps
      // "unset" apart from false.
      objString.append(isArchived() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("pinned = ");
      objString.append(isPinned() );
      // The last field ends with "\n}" and no comma; a field added after it must switch this to
      // ",\n".
      objString.append("\n}");
      return objString.toString();
   }

}
