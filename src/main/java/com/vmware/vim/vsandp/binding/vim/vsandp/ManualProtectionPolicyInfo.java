/*
 * Subclass of ProtectionPolicyInfo that adds no fields of its own. It forwards the three policy
 * values to the parent constructor and overrides toString so that the printed header names
 * ManualProtectionPolicyInfo instead of the parent type.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * This class represents the VSAN DP manual protection policy.
 */
@versionClass(future.class)
@wsdlName("VsanDpManualProtectionPolicyInfo")
@data
public class ManualProtectionPolicyInfo extends ProtectionPolicyInfo {

   private static final long serialVersionUID = 1L;

   /**
    * The parent's no-arg constructor sets nothing, so enabled stays false and quiescedType and
    * quiescingFrequency stay null.
    */
   public ManualProtectionPolicyInfo() {

   }

   public ManualProtectionPolicyInfo(
         boolean enabled,
         String quiescedType,
         Integer quiescingFrequency) {
      // All state lives in the inherited fields, and this class stores nothing itself.
      super(enabled, quiescedType, quiescingFrequency);
   }

   @Override
   public String toString() {
      // Copies the parent's toString layout with its own type tag, so a field added to the parent
      // would not appear in this output unless it is also added here.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.ManualProtectionPolicyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("quiescedType = ").append(getQuiescedType()).append(",\n");
      // quiescingFrequency is an Integer, so when it is unset the text null is appended and no
      // exception is thrown.
      objString.append("   ").append("quiescingFrequency = ").append(getQuiescingFrequency()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
