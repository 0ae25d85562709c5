/*
 * Names a cluster host group and records whether it is preferred, with a toString that prints both
 * after the inherited dynamic fields. Both fields start null and can be set through the
 * two-argument constructor or the setters, in any order.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class FtHostGroupImpl extends com.vmware.vim.binding.vim.cluster.FtHostGroup {
   private static final long serialVersionUID = 1L;

   private String hostGroupName;
   /**
    * A boxed Boolean, so it stays null until set; isPreferred and getPreferred both read this same
    * field.
    */
   private Boolean preferred;

   public FtHostGroupImpl() {
   }

   public FtHostGroupImpl(String hostGroupName, Boolean preferred) {
      this.hostGroupName = hostGroupName;
      this.preferred = preferred;
   }

   public String getHostGroupName() {
      return hostGroupName;
   }

   public void setHostGroupName(String hostGroupName) {
      this.hostGroupName = hostGroupName;
   }

   public Boolean isPreferred() {
      return preferred;
   }

   public Boolean getPreferred() {
      return preferred;
   }

   public void setPreferred(Boolean preferred) {
      this.preferred = preferred;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.FtHostGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints null. An array prints one indented element per line, with a
      // comma after each element but the last.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostGroupName = ").append(
            getHostGroupName()).append(",\n");
      // The Boolean is appended without unboxing, so a null flag prints as null instead of
      // throwing; hostGroupName above behaves the same way.
      objString.append("   ").append("preferred = ").append(isPreferred())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
