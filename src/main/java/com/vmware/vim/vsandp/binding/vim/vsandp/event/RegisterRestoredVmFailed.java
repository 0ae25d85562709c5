/*
 * Carries a register-restored-VM failure event with cgId, instanceId, restoredVmName and an error
 * string on top of what DpEvent supplies. Unlike the register begin and end events, it has no
 * tempRestoredVmName, so only one VM name is kept. Values enter through the four-argument
 * constructor, setters or public fields, leave through getters, and toString prints them in
 * @propertyOrder sequence. No value is validated, and error is plain text.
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
 * @since version11
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventRegisterRestoredVmFailed")
@data
@propertyOrder({
               "cgId",
               "instanceId",
               "restoredVmName",
               "error",
})
public class RegisterRestoredVmFailed extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String restoredVmName;
   public String error;

   // All four fields start null, so a fresh instance prints null for each.
   public RegisterRestoredVmFailed() {
   }

   // Stores arguments unchecked in @propertyOrder order; restoredVmName and error are both
   // Strings, so swapping them still compiles.
   public RegisterRestoredVmFailed(
         String cgId,
         String instanceId,
         String restoredVmName,
         String error
   ) {
      this.cgId = cgId;
      this.instanceId = instanceId;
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

   // The instanceId accessors are the only ones marked @optional.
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

   @versionClass(version11.class)
   public String getError() {
      return error;
   }

   @versionClass(version11.class)
   public void setError(String error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 240 here against 280 in the reconfigure failure event, which has one more field; the
      // builder grows past either if needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.RegisterRestoredVmFailed) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + entry prints a null element as null instead of throwing; StringUtil.indent is
            // applied before the six-space lead.
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               // With three entries, the first two end in a comma and the third does not.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append(",\n");
      // error is last, so it alone ends without a comma; an unset error prints as null.
      objString.append("   ").append("error = ").append(getError()).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
