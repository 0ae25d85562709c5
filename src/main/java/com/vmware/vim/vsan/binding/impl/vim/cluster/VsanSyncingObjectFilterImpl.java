/*
 * Holds the settings of a filter over syncing objects: a resync type, a resync status, a number of
 * objects and an offset. The class only stores and returns these values and applies no filtering
 * itself. toString dumps them after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSyncingObjectFilter;

@SuppressWarnings({ "unused", "serial", "deprecation" })
public class VsanSyncingObjectFilterImpl extends VsanSyncingObjectFilter {
   private static final long serialVersionUID = 1L;
   private String                  resyncType;
   private String                  resyncStatus;
   // numberOfObjects and offset are boxed Longs, so either may stay null and then prints as
   // "null". The setters accept any value, negatives included.
   private Long                    numberOfObjects;
   private Long                    offset;

   public VsanSyncingObjectFilterImpl() {
   }

   public VsanSyncingObjectFilterImpl(String resyncType, String resyncStatus, Long numberOfObjects, Long offset) {
      this.resyncType = resyncType;
      this.resyncStatus = resyncStatus;
      this.numberOfObjects = numberOfObjects;
      this.offset = offset;
   }

   public String getResyncType() {
      return this.resyncType;
   }
   public void setResyncType(String resyncType) {
      this.resyncType = resyncType;
   }

   public String getResyncStatus() {
      return this.resyncStatus;
   }
   public void setResyncStatus(String resyncStatus) {
      this.resyncStatus = resyncStatus;
   }

   public Long getNumberOfObjects() {
      return this.numberOfObjects;
   }
   public void setNumberOfObjects(Long numberOfObjects) {
      this.numberOfObjects = numberOfObjects;
   }

   public Long getOffset() {
      return this.offset;
   }
   public void setOffset(Long offset) {
      this.offset = offset;
   }

   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 0xF0 presizes the buffer to 240 chars. Larger output grows it.
      final StringBuilder objString = new StringBuilder(0xF0);
      objString.append("(vim.cluster.VsanSyncingObjectFilter) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows each property except the last, so a single property gives one
               // line with no comma.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("resyncType = ");
         // The four scalar fields are appended directly, and a null value appears as "null".
         objString.append(getResyncType()).append(",\n");

      objString.append("   ").append("resyncStatus = ");
         objString.append(getResyncStatus()).append(",\n");

      objString.append("   ").append("numberOfObjects = ");
         objString.append(getNumberOfObjects()).append(",\n");

      objString.append("   ").append("offset = ");
         // offset is the last field, so its line has no trailing comma.
         objString.append(getOffset()).append("\n");


      objString.append("}");
      return objString.toString();
   }
}
