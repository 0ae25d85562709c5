/*
 * Carries two lists of object identifiers as string arrays plus a byte count, and prints them as
 * text. The constructor and setters store the arrays by reference and the getters return them
 * unchanged. toString walks each array through the getters, so callers share one array instance
 * with this object. totalBytesToSync is a boxed Long and may be left null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanComponentAlignment;

public class VsanComponentAlignmentImpl extends     DynamicDataImpl
                                        implements  VsanComponentAlignment {

   private static final long serialVersionUID = 1L;

   public VsanComponentAlignmentImpl() {
   }

   public VsanComponentAlignmentImpl(
      String[] unalignedObjects,
      String[] objectsWithUnalignedComponents,
      Long totalBytesToSync
   ) {
      this.unalignedObjects = unalignedObjects;
      this.objectsWithUnalignedComponents = objectsWithUnalignedComponents;
      this.totalBytesToSync = totalBytesToSync;
   }

   // unalignedObjects
   private String[] unalignedObjects;
   @Override
   public String[] getUnalignedObjects() {
      return this.unalignedObjects;
   }
   @Override
   public void setUnalignedObjects(String[] unalignedObjects) {
      this.unalignedObjects = unalignedObjects;
   }

   // objectsWithUnalignedComponents
   private String[] objectsWithUnalignedComponents;
   @Override
   public String[] getObjectsWithUnalignedComponents() {
      return this.objectsWithUnalignedComponents;
   }
   @Override
   public void setObjectsWithUnalignedComponents(String[] objectsWithUnalignedComponents) {
      this.objectsWithUnalignedComponents = objectsWithUnalignedComponents;
   }

   // totalBytesToSync
   private Long totalBytesToSync;
   /**
    * The boxed type lets the count be absent: the no-argument constructor leaves it null rather
    * than zero.
    */
   @Override
   public Long getTotalBytesToSync() {
      return this.totalBytesToSync;
   }
   @Override
   public void setTotalBytesToSync(Long totalBytesToSync) {
      this.totalBytesToSync = totalBytesToSync;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanComponentAlignment) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Dynamic properties come from DynamicDataImpl; each one is stringified and indented with
         // true, then placed on its own line.
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unalignedObjects = ");
      if (getUnalignedObjects() == null) {
         objString.append("null");
      } else {
         // Unlike nested objects, string elements are appended as they are, without
         // StringUtil.indent; for {"a","b"} this prints "(STRING) [", then "      a,", "      b"
         // and "   ]".
         objString.append("(STRING) [\n");
         for (int i=0;i<getUnalignedObjects().length;i++) {
            // A null entry prints as null, since StringBuilder.append(String) writes null for a
            // null reference.
            objString.append("      ").append(getUnalignedObjects()[i]);
            if (i<getUnalignedObjects().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectsWithUnalignedComponents = ");
      // Each array is checked for null separately, so one list can print as null while the other
      // prints its entries.
      if (getObjectsWithUnalignedComponents() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0;i<getObjectsWithUnalignedComponents().length;i++) {
            objString.append("      ").append(getObjectsWithUnalignedComponents()[i]);
            if (i<getObjectsWithUnalignedComponents().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("totalBytesToSync = ");
      // append(Object) prints null when no count was set, and otherwise the decimal number, such
      // as 4096 for a count of 4096.
      objString.append(getTotalBytesToSync());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
