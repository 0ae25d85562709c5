/*
 * A plain data holder for one cluster rule: it adds three group-name strings to the fields kept by
 * RuleInfo. The annotations tie the class to the WSDL type "ClusterVmHostRuleInfo" and to
 * version6. The getters and setters read and write the public fields directly, with no checks.
 * toString prints the own fields first and then the RuleInfo text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("ClusterVmHostRuleInfo")
@data
@propertyOrder({
    "vmGroupName",
    "affineHostGroupName",
    "antiAffineHostGroupName",
})
public class VmHostRuleInfo extends com.vmware.vim.binding.vim.cluster.RuleInfo {
   private static final long serialVersionUID = 1L;
   // The fields are public, so they can be set without the setters; null is accepted everywhere.
   public String vmGroupName;
   public String affineHostGroupName;
   public String antiAffineHostGroupName;

   // All three group names start as null.
   public VmHostRuleInfo() {
   }

   // Takes only the fields that RuleInfo holds: the form the Impl subclasses pass on.
   public VmHostRuleInfo(
         Integer key,
         ManagedEntity.Status status,
         Boolean enabled,
         String name,
         Boolean mandatory,
         Boolean userCreated,
         Boolean inCompliance,
         String ruleUuid) {
      // Only this form passes ruleUuid; the ten-argument constructor calls the seven-argument
      // RuleInfo constructor, which takes no ruleUuid.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);
   }

   // The first seven arguments go unchanged to the RuleInfo constructor. The last three are all
   // Strings, so swapping two of them still compiles; callers must keep to the @propertyOrder
   // sequence.
   public VmHostRuleInfo(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance, String vmGroupName, String affineHostGroupName, String antiAffineHostGroupName) {
      super(key, status, enabled, name, mandatory, userCreated, inCompliance);
      // Values are stored as given, with no null or empty-string check.
      this.vmGroupName = vmGroupName;
      this.affineHostGroupName = affineHostGroupName;
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   @versionClass(version6.class)
   @optional
   public String getVmGroupName() {
      return this.vmGroupName;
   }

   @versionClass(version6.class)
   @optional
   public void setVmGroupName(String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }

   @versionClass(version6.class)
   @optional
   public String getAffineHostGroupName() {
      return this.affineHostGroupName;
   }

   @versionClass(version6.class)
   @optional
   public void setAffineHostGroupName(String affineHostGroupName) {
      this.affineHostGroupName = affineHostGroupName;
   }

   @versionClass(version6.class)
   @optional
   public String getAntiAffineHostGroupName() {
      return this.antiAffineHostGroupName;
   }

   @versionClass(version6.class)
   @optional
   public void setAntiAffineHostGroupName(String antiAffineHostGroupName) {
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   public String toString() {
      // 120 is only the starting capacity; the builder grows for longer values.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.cluster.").append("VmHostRuleInfo").append(":\n");
      // With vmGroupName "g1", this appends "vmGroupName = g1,\n".
      objString.append("vmGroupName").append(" = ").append(this.vmGroupName).append(",\n");
      objString.append("affineHostGroupName").append(" = ").append(this.affineHostGroupName).append(",\n");
      // The last own field has no trailing comma, because the newline that follows starts the
      // inherited section.
      objString.append("antiAffineHostGroupName").append(" = ").append(this.antiAffineHostGroupName);
      // Own fields print first, then the RuleInfo text after "inherited from"; a null field prints
      // as "null".
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
