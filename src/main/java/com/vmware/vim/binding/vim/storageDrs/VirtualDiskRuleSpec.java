package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualDiskRuleSpec data object represents a storage DRS rule involving
 * virtual disks. This class extends from <code>RuleInfo</code>
 */
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("VirtualDiskRuleSpec")
@data
@propertyOrder({"diskRuleType", "diskId"})
public class VirtualDiskRuleSpec extends RuleInfo {
   private static final long serialVersionUID = 1L;
   /**
    * The type of rule to be created, one of the {@link RuleType} values:
    * affinity, antiAffinity or disabled.
    */
   public String diskRuleType;
   /**
    * A list of integers representing the IDs of the disks that must be in the
    * same or be separated depending on the value of diskRuleType.
    */
   public int[] diskId;

   /**
    * Allowed values for VirtualDiskRuleSpec.RuleType.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   @wsdlName("VirtualDiskRuleSpecRuleType")
   public static enum RuleType {
      /**
       * These constant names are the expected values of diskRuleType; since the field holds a
       * String, compare against RuleType.name(), not the ordinal.
       */
      affinity,
      antiAffinity,
      disabled,
   }

   public VirtualDiskRuleSpec() {
   }
   // The first eight arguments go unchanged to the RuleInfo constructor; they are boxed, so any of
   // them may be null. The diskId array is stored by reference, not copied.
   public VirtualDiskRuleSpec(final Integer key, final ManagedEntity.Status status, final Boolean enabled, final String name, final Boolean mandatory, final Boolean userCreated, final Boolean inCompliance, final String ruleUuid, final String diskRuleType, final int[] diskId) {
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);
      this.diskRuleType = diskRuleType;
      this.diskId = diskId;
   }

   /**
    * The type of rule to be created, one of the {@link RuleType} values:
    * affinity, antiAffinity or disabled.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public String getDiskRuleType() {
      // Returned as a plain String; nothing here checks it against RuleType, so any text, or null,
      // can come back.
      return this.diskRuleType;
   }

   /**
    * The type of rule to be created, one of the {@link RuleType} values:
    * affinity, antiAffinity or disabled.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setDiskRuleType(final String diskRuleType) {
      this.diskRuleType = diskRuleType;
   }

   /**
    * A list of integers representing the IDs of the disks that must be in the
    * same or be separated depending on the value of diskRuleType.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public int[] getDiskId() {
      // Returns the stored array itself, so changing its elements alters this object. Optional, so
      // it may be null.
      return this.diskId;
   }

   /**
    * A list of integers representing the IDs of the disks that must be in the
    * same or be separated depending on the value of diskRuleType.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setDiskId(final int[] diskId) {
      this.diskId = diskId;
   }

   @Override
   public String toString() {
      // 480 is only an initial capacity hint.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.storageDrs.VirtualDiskRuleSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited RuleInfo fields print before this class's own two.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("mandatory = ").append(this.isMandatory()).append(",\n");
      objString.append("   ").append("userCreated = ").append(this.isUserCreated()).append(",\n");
      objString.append("   ").append("inCompliance = ").append(this.isInCompliance()).append(",\n");
      objString.append("   ").append("ruleUuid = ").append(this.getRuleUuid()).append(",\n");
      objString.append("   ").append("diskRuleType = ").append(this.getDiskRuleType()).append(",\n");
      objString.append("   ").append("diskId = ");
      // A null array prints "null", while an empty one prints the "(INT) [" header and a closing
      // bracket with no elements.
      if (this.getDiskId() == null) {
         objString.append("null");
      } else {
         objString.append("(INT) [\n");
         for (int i=0; i<this.getDiskId().length; i++) {
            objString.append("      ");
            // Ints are single-line values, so they are appended directly without indenting.
            objString.append( this.getDiskId()[i]);
            if (i < this.getDiskId().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // diskId is the last field, so no comma follows it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
