/*
 * Extends ProtectionPolicyInfo with a single int, protectionFrequency, for replication. The full
 * constructor hands enabled, quiescedType and quiescingFrequency to the parent and stores the
 * frequency; the no-argument constructor leaves it at 0. toString prints the inherited values and
 * the new one through their getters.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * Replication protection policy
 */
@versionClass(future.class)
@wsdlName("VsanDpReplicatedProtectionPolicyInfo")
@data
@propertyOrder({
    "protectionFrequency"
})
public class ReplicatedProtectionPolicyInfo extends ProtectionPolicyInfo
{
   private static final long serialVersionUID = 1L;


   /**
    * Protection frequency governs replications occurrence
    */
   public int protectionFrequency;


   public ReplicatedProtectionPolicyInfo()
   {
   }


   // quiescingFrequency is a boxed Integer and may be null, while protectionFrequency is a
   // primitive that cannot be null, so a caller with no frequency still has to pass a number.
   public ReplicatedProtectionPolicyInfo(
      boolean enabled,
      String quiescedType,
      Integer quiescingFrequency,
      int protectionFrequency)
   {
      super(enabled, quiescedType, quiescingFrequency);
      this.protectionFrequency = protectionFrequency;
   }


   @versionClass(future.class)
   public int getProtectionFrequency() { return protectionFrequency; }


   @versionClass(future.class)
   public void setProtectionFrequency(int protectionFrequency) { this.protectionFrequency = protectionFrequency; }


   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.ReplicatedProtectionPolicyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // enabled is read through isEnabled, the boolean getter form, rather than through a get
      // method.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("quiescedType = ").append(getQuiescedType()).append(",\n");
      // A null quiescingFrequency prints as the text null because append(Object) is used.
      // protectionFrequency prints as its number, which is 0 when it was never set.
      objString.append("   ").append("quiescingFrequency = ").append(getQuiescingFrequency()).append(",\n");
      objString.append("   ").append("protectionFrequency = ").append(getProtectionFrequency()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
