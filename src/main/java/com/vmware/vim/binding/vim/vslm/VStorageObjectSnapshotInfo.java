/*
 * Holds the snapshot list for one storage object as a serializable data object. The outer class
 * carries an array of nested VStorageObjectSnapshot records, and each record has its own id,
 * parent id, backing object id, creation time and description. Both classes expose public fields
 * plus getter/setter pairs that pass straight through to them, and their annotations name the wire
 * type and fix the property order. Each toString prints the inherited dynamic data first and then
 * its own fields in that same order. The outer toString nests each snapshot's own multi-line dump,
 * indented, inside its list.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Listing of all the snapshots for a given VStorageObject.
 */
@versionClass(version12.class)
@wsdlName("VStorageObjectSnapshotInfo")
@data
@propertyOrder({
    "snapshots",
})
public class VStorageObjectSnapshotInfo extends DynamicDataImpl {
   // A fixed serial version means Java serialization does not derive one from the class shape, so
   // field changes made without updating it are not caught on deserialization.
   private static final long serialVersionUID = 1L;
   // One snapshot entry. Only id, parentId and backingObjectId are annotated optional; createTime
   // and description carry no such marker.
   @versionClass(version12.class)
   @wsdlName("VStorageObjectSnapshotInfoVStorageObjectSnapshot")
   @data
   @propertyOrder({
       "id",
       "parentId",
       "backingObjectId",
       "createTime",
       "description",
   })
   public static class VStorageObjectSnapshot extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Leaves every field null, so toString prints null for each of them until a setter or field
      // write fills it in.
      public VStorageObjectSnapshot() {
      }
      // Takes the values in the same order as the declared property order and stores them exactly
      // as given, with no null or consistency checks.
      public VStorageObjectSnapshot(
         ID id,
         ID parentId,
         String backingObjectId,
         Calendar createTime,
         String description
      ) {
         this.id = id;
         this.parentId = parentId;
         this.backingObjectId = backingObjectId;
         this.createTime = createTime;
         this.description = description;
      }
      // The getters and setters below only read and write these public fields, so a direct field
      // write and a setter call have the same effect.
      public ID id;
      public ID parentId;
      public String backingObjectId;
      public Calendar createTime;
      public String description;
      /**
       * Returns the snapshotID Id
       */
      @optional
      @versionClass(version12.class)
      public ID getId() {
         return this.id;
      }
      /**
       * Sets the snapshotID Id
       */
      @optional
      @versionClass(version12.class)
      public void setId(ID id) {
         this.id = id;
      }
      /**
       * Returns the parent snapshot Id
       */
      @optional
      @versionClass(FCD_VRA_SUPPORT.class)
      public ID getParentId() {
         // parentId carries the FCD_VRA_SUPPORT version tag rather than version12, unlike the
         // other snapshot properties.
         return this.parentId;
      }
      /**
       * Sets the parent snapshot Id
       */
      @optional
      @versionClass(FCD_VRA_SUPPORT.class)
      public void setParentId(ID parentId) {
         this.parentId = parentId;
      }
      /**
       * Returns the VStorageObject Id for the disk on which the
       * snapshot was taken
       */
      @optional
      @versionClass(version12.class)
      public String getBackingObjectId() {
         return this.backingObjectId;
      }
      /**
       * Sets the VStorageObject Id for the disk on which the
       * snapshot was taken
       */
      @optional
      @versionClass(version12.class)
      public void setBackingObjectId(String backingObjectId) {
         this.backingObjectId = backingObjectId;
      }
      /**
       * Returns the time at which snapshot was taken
       */
      @versionClass(version12.class)
      public Calendar getCreateTime() {
         // Returns the stored Calendar instance itself, so a caller that changes it also changes
         // this record.
         return this.createTime;
      }
      /**
       * Sets the time at which snapshot was taken
       */
      @versionClass(version12.class)
      public void setCreateTime(Calendar createTime) {
         this.createTime = createTime;
      }
      /**
       * Returns the description of the snapshot
       */
      @versionClass(version12.class)
      public String getDescription() {
         return this.description;
      }
      /**
       * Sets the description of the snapshot.
       */
      @versionClass(version12.class)
      public void setDescription(String description) {
         this.description = description;
      }

      @Override
      public String toString() {
          // 280 is only the starting capacity of the buffer; StringBuilder grows past it when the
          // dump is longer.
          StringBuilder objString = new StringBuilder(280);
          objString.append("(vim.vslm.VStorageObjectSnapshot) {\n");

          objString.append("   ").append("dynamicType = ");
          objString.append(getDynamicType());
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("dynamicProperty = ");
          if(getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(evdatix.DynamicProperty) [");
              objString.append("\n");
              // Each dynamic property is rendered through its own toString, indented by StringUtil
              // and prefixed with six spaces. The comma goes after every element but the last, so
              // two properties give "p0," and then "p1" on separate lines.
              for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
                  if(i0 < getDynamicProperty().length - 1)
                      objString.append(",");
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("id = ");
          // id and parentId are null-checked and passed through StringUtil.indent, while the three
          // plain fields further down are appended directly. StringBuilder.append writes "null"
          // for a null String or Calendar, so both routes show null the same way.
          if(getId() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + getId(), false));
          }
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("parentId = ");
          if(getParentId() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + getParentId(), false));
          }
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("backingObjectId = ");
          objString.append(getBackingObjectId());
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("createTime = ");
          // Appends the Calendar's default toString, which is a long field dump rather than a
          // formatted date.
          objString.append(getCreateTime());
          objString.append(",");
          objString.append("\n");

          objString.append("   ").append("description = ");
          objString.append(getDescription());
          // No comma here because description is the last field printed.
          objString.append("\n");

          objString.append("}");
          return objString.toString();
      }
   } // Class VStorageObjectSnapshot
   // Leaves snapshots null, which toString prints as "snapshots = null" rather than as an empty
   // list.
   public VStorageObjectSnapshotInfo() {
   }
   public VStorageObjectSnapshotInfo(
      VStorageObjectSnapshot[] snapshots
   ) {
      this.snapshots = snapshots;
   }
   // Both the constructor and the setter store the caller's array by reference, so later changes
   // to that array show up here and in toString.
   public VStorageObjectSnapshot[] snapshots;
   /**
    * Returns the list of VStorageObject snapshots
    */
   @list
   @optional
   @versionClass(version12.class)
   public VStorageObjectSnapshot[] getSnapshots() {
      return this.snapshots;
   }
   /**
    * Sets the list of VStorageObject snapshots
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setSnapshots(VStorageObjectSnapshot[] snapshots) {
      this.snapshots = snapshots;
   }

   @Override
   public String toString() {
       // Uses the same layout as the nested toString; 120 is only an initial capacity hint.
       StringBuilder objString = new StringBuilder(120);
       objString.append("(vim.vslm.VStorageObjectSnapshotInfo) {\n");

       objString.append("   ").append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("dynamicProperty = ");
       if(getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if(i0 < getDynamicProperty().length - 1)
                   objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("snapshots = ");
       // A null array prints "null". An empty array prints the type label and "[" followed by "]"
       // on the next line, with no entries between them.
       if(getSnapshots() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vslm.VStorageObjectSnapshot) [");
           objString.append("\n");
           for (int i0 = 0; i0 < getSnapshots().length; i0++) {
               // Each snapshot's multi-line dump is indented as a block so its fields sit under
               // the list. A null element becomes the text "null" through the string
               // concatenation.
               objString.append("      ").append(StringUtil.indent("" + getSnapshots()[i0], true));
               if(i0 < getSnapshots().length - 1)
                   objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n");

       objString.append("}");
       return objString.toString();
   }
}
