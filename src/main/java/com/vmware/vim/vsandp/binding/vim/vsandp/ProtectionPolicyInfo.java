/*
 * Mutable data object for a protection policy: an enabled flag, a quiescing type string and an
 * optional quiescing frequency. Values come from the three-argument constructor or the setters.
 * toString prints them after the dynamic type and properties inherited from DynamicDataImpl.
 * ManualProtectionPolicyInfo extends this class without new fields and repeats the same printing
 * under its own header.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * This class represents the VSAN DP protection policy.
 */
@versionClass(version11.class)
@wsdlName("VsanDpProtectionPolicyInfo")
@data
@propertyOrder({ "enabled", "quiescedType", "quiescingFrequency" })
public class ProtectionPolicyInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Primitive, so it defaults to false and can never be absent, unlike the boxed frequency below.
   public boolean enabled;

   // Free-form string, with no check here that it matches a QuiescedType constant name.
   public String quiescedType;

   // Boxed so that it can be null when unset; only this field's getter and setter carry the
   // optional annotation.
   public Integer quiescingFrequency;

   public ProtectionPolicyInfo() {

   }

   public ProtectionPolicyInfo(
         boolean enabled,
         String quiescedType,
         Integer quiescingFrequency) {
      this.enabled = enabled;
      this.quiescedType = quiescedType;
      this.quiescingFrequency = quiescingFrequency;
   }

   @versionClass(version11.class)
   public boolean isEnabled() {
      return enabled;
   }

   @versionClass(version11.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @versionClass(version11.class)
   public String getQuiescedType() {
      return quiescedType;
   }

   @versionClass(version11.class)
   public void setQuiescedType(String quiescedType) {
      this.quiescedType = quiescedType;
   }

   @optional
   @versionClass(version11.class)
   public Integer getQuiescingFrequency() {
      return quiescingFrequency;
   }

   @optional
   @versionClass(version11.class)
   public void setQuiescingFrequency(Integer quiescingFrequency) {
      this.quiescingFrequency = quiescingFrequency;
   }

   @Override
   public String toString() {
      // Fields print in propertyOrder order, each on its own line indented three spaces, and a
      // null quiescedType or quiescingFrequency prints as null.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.ProtectionPolicyInfo) {\n");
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
      objString.append("   ").append("quiescingFrequency = ").append(getQuiescingFrequency()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
