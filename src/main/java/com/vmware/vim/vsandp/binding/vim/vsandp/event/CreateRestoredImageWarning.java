/*
 * Describes a warning event: the same four identifying string properties as its sibling event
 * classes, plus a warningMessage string. All five are public fields mirrored by version11-tagged
 * getters and setters. Callers build it with the five-argument constructor, or with the empty
 * constructor and then setters, and no value is validated along the way. toString prints the
 * inherited dynamic type and dynamic properties first, then the five properties in the same order
 * that propertyOrder declares.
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
 * This list, the constructor parameters and the toString sequence all share one order. Changing
 * one without the others leaves them out of step.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventCreateRestoredImageWarning")
@data
@propertyOrder({
   "cgId",
   "instanceId",
   "initiatorId",
   "restoredVmName",
   "warningMessage",
})
public class CreateRestoredImageWarning extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String initiatorId;
   public String restoredVmName;
   public String warningMessage;

   // Produces an instance with all five properties null.
   public CreateRestoredImageWarning() { }

   // Copies the five references into the fields in the order they are given. Null arguments are
   // kept.
   public CreateRestoredImageWarning(String cgId, String instanceId, String initiatorId, String restoredVmName, String warningMessage) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.initiatorId = initiatorId;
      this.restoredVmName = restoredVmName;
      this.warningMessage = warningMessage;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // instanceId is the single property flagged optional here, and the flag sits on both accessors.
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
   public String getWarningMessage() {
      return warningMessage;
   }
   // Replaces warningMessage without any check. Writing the public field directly does the same
   // thing.
   @versionClass(version11.class)
   public void setWarningMessage(String warningMessage) {
      this.warningMessage = warningMessage;
   }

   @Override
   public String toString() {
      // 280 characters is just a starting capacity, which the builder expands if needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.event.CreateRestoredImageWarning) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // When no dynamic properties are set, the word null is printed in place of a bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The empty-string concatenation lets a null element print as null. A comma is
            // appended only while i is below length minus 1, so a single element gets none.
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
      objString.append("warningMessage = "); //$NON-NLS-1$
      // A null message prints as null. The closing brace follows directly, with no comma.
      objString.append(getWarningMessage());
      objString.append("\n}"); //$NON-NLS-1$
      return objString.toString();
   }
}
