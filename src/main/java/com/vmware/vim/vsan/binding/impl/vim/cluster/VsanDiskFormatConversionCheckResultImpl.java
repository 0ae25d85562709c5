/*
 * Holds the outcome of a disk format conversion preflight check as a data object. The issue list
 * and the disk mapping to restore are stored through setters inherited from
 * VsanDiskFormatConversionCheckResult, while the support flag, target version and data movement
 * flag live in fields declared here. Callers fill it either with the all-argument constructor or
 * with the no-argument constructor followed by setters. toString renders every value, the
 * inherited dynamic data included, as an indented multi-line text block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskFormatConversionCheckResult;

/**
 * @exclude
 */
public class VsanDiskFormatConversionCheckResultImpl extends VsanDiskFormatConversionCheckResult {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so an object built with the no-argument constructor reports false until
    * setIsSupported is called.
    */
   private boolean isSupported;
   /**
    * Boxed so that null can mean the value was not supplied, and toString then prints null.
    */
   private Integer targetVersion;
   private Boolean isDataMovementRequired;

   public VsanDiskFormatConversionCheckResultImpl() {
   }

   /**
    * The issues array and the disk mapping go to the inherited setters rather than to fields here,
    * so getIssues and getDiskMappingToRestore return whatever those setters stored.
    */
   public VsanDiskFormatConversionCheckResultImpl(VsanUpgradeSystem.PreflightCheckIssue[] issues, DiskMapping diskMappingToRestore, boolean isSupported, Integer targetVersion, Boolean isDataMovementRequired) {
      setIssues(issues);
      setDiskMappingToRestore(diskMappingToRestore);
      this.isSupported = isSupported;
      this.targetVersion = targetVersion;
      this.isDataMovementRequired = isDataMovementRequired;
   }

   public boolean isIsSupported() {
      return this.isSupported;
   }

   public void setIsSupported(boolean isSupported) {
      this.isSupported = isSupported;
   }

   public Integer getTargetVersion() {
      return this.targetVersion;
   }

   public void setTargetVersion(Integer targetVersion) {
      this.targetVersion = targetVersion;
   }

   /**
    * Returns the same field as getIsDataMovementRequired. Either getter may return null, so
    * unboxing the result into a boolean throws NullPointerException when the value is unset.
    */
   public Boolean isIsDataMovementRequired() {
      return this.isDataMovementRequired;
   }

   public Boolean getIsDataMovementRequired() {
      return this.isDataMovementRequired;
   }

   public void setIsDataMovementRequired(Boolean isDataMovementRequired) {
      this.isDataMovementRequired = isDataMovementRequired;
   }

   @Override
   public String toString() {
      // 280 is only an initial capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanDiskFormatConversionCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last: with two properties, index 0 gets one
            // and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("issues = ");
      if (getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.PreflightCheckIssue) [\n");
         for (int i = 0; i < getIssues().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getIssues()[i], true));
            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      // StringUtil.indent is applied only to a non-null mapping; a null one is printed as the
      // literal null.
      objString.append("   ").append("diskMappingToRestore = ").append((getDiskMappingToRestore() == null) ? "null" : StringUtil.indent("" + getDiskMappingToRestore(), false)).append(",\n");
      objString.append("   ").append("isSupported = ").append(isIsSupported()).append(",\n");
      objString.append("   ").append("targetVersion = ").append(getTargetVersion()).append(",\n");
      objString.append("   ").append("isDataMovementRequired = ").append(isIsDataMovementRequired()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
