/*
 * Holds a cluster rule that ties one VM group name to an affine and an anti-affine host group
 * name. It extends VmHostRuleInfo directly, and its full constructor hands eight base values to
 * that class before storing the three names here. toString first lists the inherited values
 * through their getters, then the three names, one per line.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmHostRuleInfoImpl extends VmHostRuleInfo {
   private static final long serialVersionUID = 1L;


   /**
    * All three names are plain strings, and nothing in this class checks them against existing
    * groups or against each other.
    */
   private String vmGroupName;

   public String getVmGroupName() {
      return vmGroupName;
   }

   public void setVmGroupName(String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }

   private String affineHostGroupName;

   public String getAffineHostGroupName() {
      return affineHostGroupName;
   }

   public void setAffineHostGroupName(String affineHostGroupName) {
      this.affineHostGroupName = affineHostGroupName;
   }

   private String antiAffineHostGroupName;

   public String getAntiAffineHostGroupName() {
      return antiAffineHostGroupName;
   }

   public void setAntiAffineHostGroupName(String antiAffineHostGroupName) {
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   /**
    * Leaves all three names null; the inherited fields keep whatever the superclass's no-argument
    * constructor sets.
    */
   public VmHostRuleInfoImpl() {
   }

   /**
    * The first eight arguments go to the superclass in the same order. The last three are all
    * String, so swapping them still compiles but silently mixes up the VM group with the affine
    * and anti-affine host groups.
    */
   public VmHostRuleInfoImpl(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance, String ruleUuid, String vmGroupName, String affineHostGroupName, String antiAffineHostGroupName) {
      super(key,
            status,
            enabled,
            name,
            mandatory,
            userCreated,
            inCompliance,
            ruleUuid);
      this.vmGroupName = vmGroupName;
      this.affineHostGroupName = affineHostGroupName;
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   @Override
   public String toString() {
      // The capacity of 520 is only a sizing hint for the many labelled fields; the builder grows
      // if needed.
      final StringBuilder sb = new StringBuilder(520);
      sb.append("(vim.cluster.VmHostRuleInfo) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the header line and then a closing
      // bracket with nothing in between.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // With three properties, commas follow indices 0 and 1 but not index 2, the last one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("key = ");
      // These values go through StringBuilder.append, so a null from any of these getters is
      // written as the text null.
      sb.append(getKey());
      sb.append(",\n");
      sb.append("   ");
      sb.append("status = ");
      sb.append(getStatus());
      sb.append(",\n");
      sb.append("   ");
      sb.append("enabled = ");
      sb.append(isEnabled());
      sb.append(",\n");
      sb.append("   ");
      sb.append("name = ");
      sb.append(getName());
      sb.append(",\n");
      sb.append("   ");
      sb.append("mandatory = ");
      sb.append(isMandatory());
      sb.append(",\n");
      sb.append("   ");
      sb.append("userCreated = ");
      sb.append(isUserCreated());
      sb.append(",\n");
      sb.append("   ");
      sb.append("inCompliance = ");
      sb.append(isInCompliance());
      sb.append(",\n");
      sb.append("   ");
      sb.append("ruleUuid = ");
      sb.append(getRuleUuid());
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmGroupName = ");
      sb.append(getVmGroupName());
      sb.append(",\n");
      sb.append("   ");
      sb.append("affineHostGroupName = ");
      sb.append(getAffineHostGroupName());
      sb.append(",\n");
      sb.append("   ");
      sb.append("antiAffineHostGroupName = ");
      sb.append(getAntiAffineHostGroupName());
      // antiAffineHostGroupName is the last field, so it ends with a newline and no comma before
      // the closing brace.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
