/*
 * Describes a failed event in the same shape as its sibling event classes: four string properties
 * that identify the operation and the restored VM, plus an error string, all held in public fields
 * and readable through version11-tagged accessors. An instance is either filled by the
 * five-argument constructor or created empty and then filled by setters. toString renders the
 * inherited dynamic type and dynamic properties first, then the five properties, in the order
 * declared by propertyOrder.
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
 * Serialization uses this order, and it also matches the constructor parameters and the toString
 * output. Keep all three in step when editing.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventCreateRestoredImageFailed")
@data
@propertyOrder({
   "cgId",
   "instanceId",
   "initiatorId",
   "restoredVmName",
   "error",
})
public class CreateRestoredImageFailed extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String initiatorId;
   public String restoredVmName;
   public String error;

   // Every field starts out null here.
   public CreateRestoredImageFailed() { }

   // Each argument is assigned as is. A null error is accepted and later prints as null.
   public CreateRestoredImageFailed(String cgId, String instanceId, String initiatorId, String restoredVmName, String error) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.initiatorId = initiatorId;
      this.restoredVmName = restoredVmName;
      this.error = error;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // Of the five properties, only instanceId carries the optional marker.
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
   public String getInitiatorId() {
      return initiatorId;
   }
   @versionClass(version11.class)
   public void setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
   }

   @versionClass(version11.class)
   public String getRestoredVmName() {
      return restoredVmName;
   }
   @versionClass(version11.class)
   public void setRestoredVmName(String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }

   @versionClass(version11.class)
   public String getError() {
      return error;
   }
   // Overwrites the stored message without checking it. A public field write has the same effect.
   @versionClass(version11.class)
   public void setError(String error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity guess. Longer output just makes the builder reallocate.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.event.CreateRestoredImageFailed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array and an empty array print differently: the word null, versus an empty
      // bracketed block.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element is stringified by concatenation, so a null element shows as null, and
            // then passed through StringUtil.indent. For three elements, commas follow indices 0
            // and 1 but not 2.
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
      objString.append("initiatorId = "); //$NON-NLS-1$
      objString.append(getInitiatorId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restoredVmName = "); //$NON-NLS-1$
      objString.append(getRestoredVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = "); //$NON-NLS-1$
      // Last property printed. It is followed by the closing brace instead of a comma.
      objString.append(getError());
      objString.append("\n}"); //$NON-NLS-1$
      return objString.toString();
   }
}
