/*
 * Groups the outcome of a repair request into three arrays: object identifiers in the queue,
 * entries for failed repairs, and identifiers not in the queue. The class only stores and returns
 * these arrays; it does not check that an identifier appears in just one list, or that any array
 * is non-null. toString prints the inherited dynamic fields and then the three arrays in order.
 * String arrays are listed raw, and failed entries are rendered through their own toString and
 * indented.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult;
import com.vmware.vim.vsan.binding.vim.host.VsanRepairObjectsResult;

public class VsanRepairObjectsResultImpl extends DynamicDataImpl implements
      VsanRepairObjectsResult {

   private static final long   serialVersionUID = 1L;
   private String[]            inQueueObjects;
   private VsanFailedRepairObjectResult[] failedRepairObjects;
   private String[]            notInQueueObjects;

   /**
    * Leaves all three arrays null, which toString prints as null rather than as an empty list.
    */
   public VsanRepairObjectsResultImpl() {
   }

   /**
    * Keeps the given array references, so later changes to the caller's arrays show through the
    * getters.
    */
   public VsanRepairObjectsResultImpl(
      String[] inQueueObjects,
      VsanFailedRepairObjectResult[] failedRepairObjects,
      String[] notInQueueObjects
   ) {
      this.inQueueObjects = inQueueObjects;
      this.failedRepairObjects = failedRepairObjects;
      this.notInQueueObjects = notInQueueObjects;
   }

   /**
    * @return String[]
    */
   public String[] getInQueueObjects() {
      return inQueueObjects;
   }
   public void  setInQueueObjects(String[] inQueueObjects) {
      this.inQueueObjects =  inQueueObjects;
   }

   /**
    * @return VsanFailedRepairObjectResult[]
    */
   public VsanFailedRepairObjectResult[] getFailedRepairObjects() {
      return failedRepairObjects;
   }
   public void  setFailedRepairObjects(VsanFailedRepairObjectResult[] failedRepairObjects) {
      this.failedRepairObjects =  failedRepairObjects;
   }

   /**
    * @return String[]
    */
   public String[] getNotInQueueObjects() {
      return notInQueueObjects;
   }
   public void  setNotInQueueObjects(String[] notInQueueObjects) {
      this.notInQueueObjects =  notInQueueObjects;
   }

   public String toString() {
      // 200 is only where the builder starts; it expands for long arrays.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanRepairObjectsResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property except the last is followed by a comma, so one property prints
         // with none.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inQueueObjects = ");
      if (getInQueueObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInQueueObjects().length; i++) {
            // Identifiers are appended without indentation; null entries show as null.
            objString.append("      ").append(getInQueueObjects()[i]);
            if (i < getInQueueObjects().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("failedRepairObjects = ");
      if (getFailedRepairObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFailedRepairObjectResult) [\n");
         for (int i = 0; i < getFailedRepairObjects().length; i++) {
            // Each failed entry is turned into text by concatenation, giving null for a null slot,
            // and then passed to StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getFailedRepairObjects()[i], true));
            if (i < getFailedRepairObjects().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("notInQueueObjects = ");
      if (getNotInQueueObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getNotInQueueObjects().length; i++) {
            objString.append("      ").append(getNotInQueueObjects()[i]);
            if (i < getNotInQueueObjects().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // notInQueueObjects is the final field, so no comma comes before the closing brace line.
      objString.append("\n}");
      return objString.toString();
   }
}
