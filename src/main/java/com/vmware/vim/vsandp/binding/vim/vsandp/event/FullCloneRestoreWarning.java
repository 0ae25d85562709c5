/*
 * Describes a warning event with three string properties: cgId, optional instanceId, and
 * restoredVmName. It has no message field. Values come from the three-argument constructor, or
 * from the empty constructor plus setters or field writes, and none of them is checked. toString
 * lists the inherited dynamic type and dynamic properties, then these three properties in the
 * order propertyOrder gives.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The same three-name order is used by the constructor and by toString. Keep them aligned when
 * adding a property.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventFullCloneRestoreWarning")
@data
@propertyOrder({
   "cgId",
   "instanceId",
   "restoredVmName",
})
public class FullCloneRestoreWarning extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String restoredVmName;

   // All three properties stay null until they are set.
   public FullCloneRestoreWarning() { }

   // Takes the values in propertyOrder order and stores them unchanged, nulls included.
   public FullCloneRestoreWarning(String cgId, String instanceId, String restoredVmName) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.restoredVmName = restoredVmName;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // Only instanceId is marked optional among the three properties.
   @optional
   @versionClass(version11.class)
   public String getInstanceId() {
      return instanceId;
   }
   @optional
   @versionClass(version11.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   @versionClass(version11.class)
   public String getRestoredVmName() {
      return restoredVmName;
   }
   @versionClass(version11.class)
   public void setRestoredVmName(String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity sized for three properties, and it grows automatically.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.FullCloneRestoreWarning) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty one prints as a bracket pair on separate lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // A null element becomes the text null through the concatenation. With one element, i
            // equals length minus 1, so no comma is written.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("cgId = "); //$NON-NLS-1$
      objString.append(getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceId = "); //$NON-NLS-1$
      objString.append(getInstanceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restoredVmName = "); //$NON-NLS-1$
      // This is the final property, so the closing brace comes next instead of a comma.
      objString.append(getRestoredVmName());
      objString.append("\n}"); //$NON-NLS-1$
      return objString.toString();
   }
}
