/*
 * Holds a host disk mapping together with its mount, flash, encryption and data-efficiency flags
 * and a list of disk-group capability strings, as a dynamic data object that callers fill through
 * the full constructor or the setters and read back through the getters. Each accessor reads or
 * writes its field directly, with no copying or checks, so arrays and nested objects are shared
 * with the caller. toString renders the inherited dynamic type and properties, then the fields in
 * a fixed order, each on its own indented line. The dataEfficiencyConfig field is reached only
 * through its own accessor pair at the end.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

public
class DiskMapInfoExImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx
{
   private static final long serialVersionUID = 1L;
   /**
    * The parameterised constructor does not assign this field and toString does not render it, so
    * it stays null until setDataEfficiencyConfig is called.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyConfig;
   private com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping;
   /**
    * The primitive flags default to false under the no-argument constructor, while the Boolean
    * fields can also hold null.
    */
   private boolean isMounted;
   private java.lang.Boolean unlockedEncrypted;
   private boolean isAllFlash;
   private java.lang.Boolean isDataEfficiency;
   private com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig encryptionInfo;
   private java.lang.String[] diskgroupCapability;

   public
   DiskMapInfoExImpl()
   {}

   /**
    * Sets every field except dataEfficiencyConfig, and stores the array and objects as given, so
    * later changes the caller makes to them show through here.
    */
   public
   DiskMapInfoExImpl(
      final com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping,
      final boolean isMounted,
      final java.lang.Boolean unlockedEncrypted,
      final boolean isAllFlash,
      final java.lang.Boolean isDataEfficiency,
      final com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig encryptionInfo,
      final java.lang.String[] diskgroupCapability
   )
   {
      this.mapping = mapping;
      this.isMounted = isMounted;
      this.unlockedEncrypted = unlockedEncrypted;
      this.isAllFlash = isAllFlash;
      this.isDataEfficiency = isDataEfficiency;
      this.encryptionInfo = encryptionInfo;
      this.diskgroupCapability = diskgroupCapability;
   }

   public
   com.vmware.vim.binding.vim.vsan.host.DiskMapping getMapping()
   {
      return this.mapping;
   }

   public
   void setMapping(final com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping)
   {
      this.mapping = mapping;
   }

   public
   boolean isIsMounted()
   {
      return this.isMounted;
   }

   public
   void setIsMounted(final boolean isMounted)
   {
      this.isMounted = isMounted;
   }

   /**
    * Returns the same field as getUnlockedEncrypted, and either may return null, so unboxing the
    * result into a boolean can throw NullPointerException.
    */
   public
   java.lang.Boolean isUnlockedEncrypted()
   {
      return this.unlockedEncrypted;
   }

   public
   java.lang.Boolean getUnlockedEncrypted()
   {
      return this.unlockedEncrypted;
   }

   public
   void setUnlockedEncrypted(final java.lang.Boolean unlockedEncrypted)
   {
      this.unlockedEncrypted = unlockedEncrypted;
   }

   public
   boolean isIsAllFlash()
   {
      return this.isAllFlash;
   }

   public
   void setIsAllFlash(final boolean isAllFlash)
   {
      this.isAllFlash = isAllFlash;
   }

   /**
    * Like isUnlockedEncrypted, this and getIsDataEfficiency read one nullable field.
    */
   public
   java.lang.Boolean isIsDataEfficiency()
   {
      return this.isDataEfficiency;
   }

   public
   java.lang.Boolean getIsDataEfficiency()
   {
      return this.isDataEfficiency;
   }

   public
   void setIsDataEfficiency(final java.lang.Boolean isDataEfficiency)
   {
      this.isDataEfficiency = isDataEfficiency;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig getEncryptionInfo()
   {
      return this.encryptionInfo;
   }

   public
   void setEncryptionInfo(final com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig encryptionInfo)
   {
      this.encryptionInfo = encryptionInfo;
   }

   /**
    * Returns the stored array itself, not a copy, so writes to its elements change this object.
    */
   public
   java.lang.String[] getDiskgroupCapability()
   {
      return this.diskgroupCapability;
   }

   public
   void setDiskgroupCapability(final java.lang.String[] diskgroupCapability)
   {
      this.diskgroupCapability = diskgroupCapability;
   }

   public
   java.lang.String toString()
   {
      // 360 is only a starting capacity, and the builder grows when the text is longer.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
      objString.append("(vim.vsan.host.DiskMapInfoEx) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null property array prints the word null, while an empty one prints the header line and
      // the closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so for two elements p and q the lines
            // read "p," then "q".
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("mapping").append(" = ");
      if (getMapping() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMapping(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("isMounted").append(" = ").append(isIsMounted()).append(",\n");
      // Null Boolean values print as null through StringBuilder.append.
      objString.append("   ").append("unlockedEncrypted").append(" = ").append(isUnlockedEncrypted()).append(",\n");
      objString.append("   ").append("isAllFlash").append(" = ").append(isIsAllFlash()).append(",\n");
      objString.append("   ").append("isDataEfficiency").append(" = ").append(isIsDataEfficiency()).append(",\n");
      objString.append("   ").append("encryptionInfo").append(" = ");
      if (getEncryptionInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEncryptionInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskgroupCapability").append(" = ");
      if (getDiskgroupCapability() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDiskgroupCapability().length; i++) {
            // Capability strings are appended as they are, without the indent call used for nested
            // objects. For {"a","b"} the block reads "(STRING) [", then "a,", then "b", then "]".
            objString.append("      ").append(getDiskgroupCapability()[i]);
            if (i < getDiskgroupCapability().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline rather than a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   public com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig getDataEfficiencyConfig() {
      return dataEfficiencyConfig;
   }

   public void setDataEfficiencyConfig(com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyConfig) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }
}
