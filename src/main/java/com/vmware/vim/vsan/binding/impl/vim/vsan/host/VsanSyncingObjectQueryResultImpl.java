/*
 * Holds the result of a query about objects being synced: three Long totals, an array of
 * per-object sync states and one nested recovery-details record. Every field is a boxed or
 * reference type, so each one can be null to mean it is absent. Values come in through the
 * all-args constructor or the setters and go out unchanged through the getters. No field is
 * checked or derived from another. toString renders every field, including the inherited dynamic
 * type and dynamic properties, as an indented multi-line block that nests the text of each array
 * element and of the details record.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanObjectSyncState;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectQueryResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectRecoveryDetails;

/**
 * Extends DynamicDataImpl, which supplies the getDynamicType and getDynamicProperty methods that
 * toString calls without defining them here.
 */
public
class VsanSyncingObjectQueryResultImpl
   extends DynamicDataImpl
   implements VsanSyncingObjectQueryResult {

   /**
    * Fixed at 1L for Java serialization; changing it makes instances serialized under the old
    * value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * @serial The field for {@link #getTotalObjectsToSync()}.
    */
   private Long totalObjectsToSync;

   /**
    * @serial The field for {@link #getTotalBytesToSync()}.
    */
   private Long totalBytesToSync;

   /**
    * @serial The field for {@link #getTotalRecoveryETA()}.
    */
   private Long totalRecoveryETA;

   /**
    * @serial The field for {@link #getObjects()}.
    */
   private VsanObjectSyncState[] objects;

   /**
    * @serial The field for {@link #getSyncingObjectRecoveryDetails()}.
    */
   private VsanSyncingObjectRecoveryDetails syncingObjectRecoveryDetails;

   /**
    * Zero arg constructor.
    */
   public VsanSyncingObjectQueryResultImpl() {
   }

   /**
    * All args constructor.
    */
   public VsanSyncingObjectQueryResultImpl(
      Long totalObjectsToSync,
      Long totalBytesToSync,
      Long totalRecoveryETA,
      VsanObjectSyncState[] objects,
      VsanSyncingObjectRecoveryDetails syncingObjectRecoveryDetails) {
      // Each argument is stored as given, with no null checks; the objects array is kept by
      // reference and not copied, so the caller's later changes to its elements show up here.
      this.totalObjectsToSync = totalObjectsToSync;
      this.totalBytesToSync = totalBytesToSync;
      this.totalRecoveryETA = totalRecoveryETA;
      this.objects = objects;
      this.syncingObjectRecoveryDetails = syncingObjectRecoveryDetails;
   }

   // Property "totalObjectsToSync"

   public Long getTotalObjectsToSync() {
      return totalObjectsToSync;
   }

   public void setTotalObjectsToSync(Long totalObjectsToSync) {
      this.totalObjectsToSync = totalObjectsToSync;
   }

   // Property "totalBytesToSync"

   public Long getTotalBytesToSync() {
      return totalBytesToSync;
   }

   public void setTotalBytesToSync(Long totalBytesToSync) {
      this.totalBytesToSync = totalBytesToSync;
   }

   // Property "totalRecoveryETA"

   public Long getTotalRecoveryETA() {
      return totalRecoveryETA;
   }

   public void setTotalRecoveryETA(Long totalRecoveryETA) {
      this.totalRecoveryETA = totalRecoveryETA;
   }

   // Property "objects"

   public VsanObjectSyncState[] getObjects() {
      // Returns the stored array itself, so a caller that writes into it changes this result too.
      return objects;
   }

   /**
    * Accepts null, which toString then prints as the word null instead of an empty list.
    */
   public void setObjects(VsanObjectSyncState[] objects) {
      this.objects = objects;
   }

   // Property "syncingObjectRecoveryDetails"

   public VsanSyncingObjectRecoveryDetails getSyncingObjectRecoveryDetails() {
      return syncingObjectRecoveryDetails;
   }

   public void setSyncingObjectRecoveryDetails(
      VsanSyncingObjectRecoveryDetails syncingObjectRecoveryDetails) {
      this.syncingObjectRecoveryDetails = syncingObjectRecoveryDetails;
   }

   public String toString() {
      // 280 is only the builder's starting capacity; it grows if the text runs longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.host.VsanSyncingObjectQueryResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty one prints as the header, a
      // newline, three spaces and a closing bracket, so the two cases stay distinguishable in the
      // output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last: with three elements, commas come
               // after indexes 0 and 1 only.
               if (i < getDynamicProperty().length - 1) {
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
      objString.append("totalObjectsToSync = ");
      // StringBuilder.append turns a null Long into the text null, so an unset total prints
      // without throwing.
      objString.append(getTotalObjectsToSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalBytesToSync = ");
      objString.append(getTotalBytesToSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalRecoveryETA = ");
      objString.append(getTotalRecoveryETA());
      objString.append(",\n");
      objString.append("   ");
      objString.append("objects = ");
      if (getObjects() == null) {
         objString.append("null");
      } else {
         {
            objString.append("(vim.vsan.host.VsanObjectSyncState) [\n");
            for (int i = 0; i < getObjects().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing; the element's text is then passed to StringUtil.indent with
               // true before being appended.
               objString.append(StringUtil.indent("" + getObjects()[i], true));
               if (i < getObjects().length - 1) {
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
      objString.append("syncingObjectRecoveryDetails = ");
      if (getSyncingObjectRecoveryDetails() == null) {
         objString.append("null");
      } else {
         // The nested record's own toString output goes through StringUtil.indent with false,
         // unlike the true used for array elements above.
         objString.append(StringUtil.indent(
            "" + getSyncingObjectRecoveryDetails(), false));
      }
      // The last field ends with a newline and closing brace and no comma, unlike each earlier
      // field.
      objString.append("\n}");
      return objString.toString();
   }

}
