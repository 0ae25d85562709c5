/*
 * Holds a cluster rule that links a named VM group to an array of host groups and a keep-together
 * flag, on top of the inherited rule fields key, status, enabled, name, mandatory, userCreated,
 * inCompliance and ruleUuid. Values arrive either through the full constructor or through the
 * no-argument constructor followed by the setters. The accessors store and return field references
 * directly. toString reads every inherited and local property through its getter to build an
 * indented, multi-line text form.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.FtHostGroup;
import com.vmware.vim.binding.vim.cluster.FtVmHostRuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object implementation of vim.cluster.FtVmHostRuleInfo.
 */
public class FtVmHostRuleInfoImpl extends FtVmHostRuleInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves vmGroupName, ftHostGroup and keepInSameHostGroup null until the setters are called.
    */
   public FtVmHostRuleInfoImpl() {
   }

   public FtVmHostRuleInfoImpl(
         Integer key,
         ManagedEntity.Status status,
         Boolean enabled,
         String name,
         Boolean mandatory,
         Boolean userCreated,
         Boolean inCompliance,
         String ruleUuid,
         String vmGroupName,
         FtHostGroup[] ftHostGroup,
         Boolean keepInSameHostGroup) {
      // The first eight arguments go, in this order, to the superclass constructor; only the last
      // three are stored in this class.
      super(
         key,
         status,
         enabled,
         name,
         mandatory,
         userCreated,
         inCompliance,
         ruleUuid);
      this.vmGroupName = vmGroupName;
      // Only the array reference is stored, so later changes the caller makes to the array are
      // visible through getFtHostGroup.
      this.ftHostGroup = ftHostGroup;
      this.keepInSameHostGroup = keepInSameHostGroup;
   }

   private java.lang.String vmGroupName;

   /**
    * Get the vmGroupName property.
    *
    * @return java.lang.String
    */
   public java.lang.String getVmGroupName() {
      return this.vmGroupName;
   }

   /**
    * Set the vmGroupName property.
    *
    * @param vmGroupName java.lang.String
    */
   public void setVmGroupName(
         java.lang.String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }

   /**
    * May be null or empty; toString handles both cases separately.
    */
   private FtHostGroup[] ftHostGroup;

   /**
    * Get the ftHostGroup property.
    *
    * @return FtHostGroup[]
    */
   public FtHostGroup[] getFtHostGroup() {
      return this.ftHostGroup;
   }

   /**
    * Set the ftHostGroup property.
    *
    * @param ftHostGroup FtHostGroup[]
    */
   public void setFtHostGroup(
         FtHostGroup[] ftHostGroup) {
      this.ftHostGroup = ftHostGroup;
   }

   private Boolean keepInSameHostGroup;

   /**
    * Get the keepInSameHostGroup property.
    *
    * @return Boolean
    */
   public Boolean isKeepInSameHostGroup() {
      // Returns the same field as getKeepInSameHostGroup, null included; toString uses this form.
      return this.keepInSameHostGroup;
   }

   /**
    * Get the keepInSameHostGroup property.
    *
    * @return Boolean
    */
   public Boolean getKeepInSameHostGroup() {
      return this.keepInSameHostGroup;
   }

   /**
    * Set the keepInSameHostGroup property.
    *
    * @param keepInSameHostGroup Boolean
    */
   public void setKeepInSameHostGroup(
         java.lang.Boolean keepInSameHostGroup) {
      this.keepInSameHostGroup = keepInSameHostGroup;
   }

   @Override
   public String toString() {
      // The capacity only presizes the buffer; longer output still works because StringBuilder
      // grows as needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.cluster.FtVmHostRuleInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // followed by an indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into text by string concatenation, so a null element prints as
         // null. A comma follows every element except the last: with three elements, commas come
         // after indexes 0 and 1 but not after 2.
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited rule fields are printed first, in constructor order, followed by the three
      // fields of this class.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus())
         .append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled())
         .append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("mandatory = ").append(this.isMandatory())
         .append(",\n");
      objString.append("   ").append("userCreated = ")
         .append(this.isUserCreated()).append(",\n");
      objString.append("   ").append("inCompliance = ")
         .append(this.isInCompliance()).append(",\n");
      objString.append("   ").append("ruleUuid = ").append(this.getRuleUuid())
         .append(",\n");
      objString.append("   ").append("vmGroupName = ").append(this.getVmGroupName())
         .append(",\n");
      objString.append("   ").append("ftHostGroup = ");
      if (this.getFtHostGroup() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.FtHostGroup) [\n");
         // Uses the same separator rule as the dynamicProperty loop, so the final host group line
         // has no trailing comma.
         for (int i=0; i < this.getFtHostGroup().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + this.getFtHostGroup()[i], true));
            if (i < this.getFtHostGroup().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // As the last property, this line ends with a newline instead of a comma before the closing
      // brace.
      objString.append("   ").append("keepInSameHostGroup = ")
         .append(this.isKeepInSameHostGroup()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
