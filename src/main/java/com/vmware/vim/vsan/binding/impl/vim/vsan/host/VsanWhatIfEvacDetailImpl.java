/*
 * Describes one evacuation outcome: a success flag, a byte count to sync, the extra space needed,
 * a flag for failure due to inaccessible objects, and two String arrays for inaccessible and
 * incompliant objects. Three such records make up the evacuation result type in this package. Each
 * Boolean property has an is-style and a get-style accessor over the same field. toString renders
 * every field as indented text and prints the string arrays element by element.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanWhatIfEvacDetail;

/**
 * Extends DynamicDataImpl, which provides the dynamic type and dynamic properties printed first by
 * toString.
 */
public
class VsanWhatIfEvacDetailImpl
   extends DynamicDataImpl
   implements VsanWhatIfEvacDetail {

   /**
    * Fixed at 1L for Java serialization; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * @serial The field for {@link #isSuccess()}.
    */
   private Boolean success;

   /**
    * @serial The field for {@link #getBytesToSync()}.
    */
   private Long bytesToSync;

   /**
    * @serial The field for {@link #getInaccessibleObjects()}.
    */
   private String[] inaccessibleObjects;

   /**
    * @serial The field for {@link #getIncompliantObjects()}.
    */
   private String[] incompliantObjects;

   /**
    * @serial The field for {@link #getExtraSpaceNeeded()}.
    */
   private Long extraSpaceNeeded;

   /**
    * @serial The field for {@link #isFailedDueToInaccessibleObjects()}.
    */
   private Boolean failedDueToInaccessibleObjects;

   /**
    * Zero arg constructor.
    */
   public VsanWhatIfEvacDetailImpl() {
   }

   /**
    * All args constructor.
    */
   public VsanWhatIfEvacDetailImpl(
      Boolean success,
      Long bytesToSync,
      String[] inaccessibleObjects,
      String[] incompliantObjects,
      Long extraSpaceNeeded,
      Boolean failedDueToInaccessibleObjects) {
      // Order is success, bytesToSync, the two arrays, extraSpaceNeeded, then the failure flag;
      // both arrays are kept by reference, not copied.
      this.success = success;
      this.bytesToSync = bytesToSync;
      this.inaccessibleObjects = inaccessibleObjects;
      this.incompliantObjects = incompliantObjects;
      this.extraSpaceNeeded = extraSpaceNeeded;
      this.failedDueToInaccessibleObjects = failedDueToInaccessibleObjects;
   }

   // Property "success"

   public Boolean isSuccess() {
      // isSuccess and getSuccess read the same field, so they always agree. Both return a Boolean
      // that may be null, and using either directly in a condition unboxes it and throws
      // NullPointerException when it is null.
      return success;
   }

   public Boolean getSuccess() {
      return success;
   }

   /**
    * Updates the value both isSuccess and getSuccess return.
    */
   public void setSuccess(Boolean success) {
      this.success = success;
   }

   // Property "bytesToSync"

   public Long getBytesToSync() {
      return bytesToSync;
   }

   public void setBytesToSync(Long bytesToSync) {
      this.bytesToSync = bytesToSync;
   }

   // Property "inaccessibleObjects"

   public String[] getInaccessibleObjects() {
      // Returns the stored array itself, so writing into it changes this record.
      return inaccessibleObjects;
   }

   public void setInaccessibleObjects(String[] inaccessibleObjects) {
      this.inaccessibleObjects = inaccessibleObjects;
   }

   // Property "incompliantObjects"

   public String[] getIncompliantObjects() {
      return incompliantObjects;
   }

   public void setIncompliantObjects(String[] incompliantObjects) {
      this.incompliantObjects = incompliantObjects;
   }

   // Property "extraSpaceNeeded"

   public Long getExtraSpaceNeeded() {
      // Stored as given; null means unset and prints as null.
      return extraSpaceNeeded;
   }

   public void setExtraSpaceNeeded(Long extraSpaceNeeded) {
      this.extraSpaceNeeded = extraSpaceNeeded;
   }

   // Property "failedDueToInaccessibleObjects"

   public Boolean isFailedDueToInaccessibleObjects() {
      // Shares one field with getFailedDueToInaccessibleObjects; a null value throws
      // NullPointerException if unboxed to boolean.
      return failedDueToInaccessibleObjects;
   }

   public Boolean getFailedDueToInaccessibleObjects() {
      return failedDueToInaccessibleObjects;
   }

   public void setFailedDueToInaccessibleObjects(
      Boolean failedDueToInaccessibleObjects) {
      this.failedDueToInaccessibleObjects = failedDueToInaccessibleObjects;
   }

   public String toString() {
      // 320 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.host.VsanWhatIfEvacDetail) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null; an empty one prints as an empty bracketed
      // list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  // A comma follows every element but the last.
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("success = ");
      // The flag is read through isSuccess, and a null value prints as the text null.
      objString.append(isSuccess());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bytesToSync = ");
      objString.append(getBytesToSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inaccessibleObjects = ");
      // String arrays print as (STRING) lists. Unlike the dynamic properties above, each element
      // is appended as-is without StringUtil.indent, so a null element prints as null and any
      // newline inside an element is copied unindented.
      if (getInaccessibleObjects() == null) {
         objString.append("null");
      } else {
         {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getInaccessibleObjects().length; i++) {
               objString.append("      ");
               objString.append(getInaccessibleObjects()[i]);
               // With elements a and b, this yields a line with six spaces, a and a comma, then a
               // line with six spaces and b.
               if (i < getInaccessibleObjects().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("incompliantObjects = ");
      // Same layout as the inaccessible list; a null array prints as null, an empty one as
      // brackets with nothing between.
      if (getIncompliantObjects() == null) {
         objString.append("null");
      } else {
         {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getIncompliantObjects().length; i++) {
               objString.append("      ");
               objString.append(getIncompliantObjects()[i]);
               if (i < getIncompliantObjects().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extraSpaceNeeded = ");
      objString.append(getExtraSpaceNeeded());
      objString.append(",\n");
      objString.append("   ");
      objString.append("failedDueToInaccessibleObjects = ");
      // The last field ends with a newline and closing brace instead of a comma.
      objString.append(isFailedDueToInaccessibleObjects());
      objString.append("\n}");
      return objString.toString();
   }

}
