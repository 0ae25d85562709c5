/*
 * Holds one compliance status string for a compute policy, set by constructor or setter, and
 * prints it after the inherited dynamicType and dynamicProperty in an indented text block.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class ComputePolicyStatusImpl extends com.vmware.vim.binding.vim.ComputePolicyStatus {
   private static final long serialVersionUID = 1L;

   private String complianceStatus;

   public ComputePolicyStatusImpl() { }

   public ComputePolicyStatusImpl(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   public String getComplianceStatus() { return complianceStatus; }
   public void setComplianceStatus(String complianceStatus) { this.complianceStatus = complianceStatus; }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.ComputePolicyStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints null. Otherwise each element goes on its own indented line,
      // with a comma after every element except the last.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // complianceStatus is appended as-is, so a null value appears as the text null. It is the
      // last field, so its line ends without a comma.
      objString.append("   ").append("complianceStatus = ").append(getComplianceStatus()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
