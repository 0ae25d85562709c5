/*
 * Groups two nested specs, a metadata-path spec and a secondary-VM spec, as plain mutable
 * references. It renders them as an indented text block. The constructor and setters store
 * whatever they are given, including null. toString embeds each nested object's own toString
 * output through StringUtil.indent, so FaultToleranceMetaSpecImpl's text, for example, appears
 * inside this block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigSpec;
import com.vmware.vim.binding.vim.vm.FaultToleranceMetaSpec;
import com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>FaultToleranceConfigSpecImpl</code> implements the
 * <code>FaultToleranceConfigSpec</code> data object.
 */
@SuppressWarnings("all")
public class FaultToleranceConfigSpecImpl extends FaultToleranceConfigSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Holds a FaultToleranceMetaSpec, not a path string; null prints as null in toString.
    */
   private FaultToleranceMetaSpec metaDataPath;

   private FaultToleranceVMConfigSpec secondaryVmSpec;

   public FaultToleranceConfigSpecImpl() {
   }

   public FaultToleranceConfigSpecImpl(
            FaultToleranceMetaSpec metaDataPath,
            FaultToleranceVMConfigSpec secondaryVmSpec) {
      // Both nested specs are stored by reference, so changes made later through the caller's
      // objects show here too.
      this.metaDataPath = metaDataPath;
      this.secondaryVmSpec = secondaryVmSpec;
   }

   /**
    * {@inheritDoc} 
    */
   public FaultToleranceMetaSpec getMetaDataPath() {
      return this.metaDataPath;
   }

   /**
    * {@inheritDoc} 
    */
   public void setMetaDataPath(final FaultToleranceMetaSpec value) {
      this.metaDataPath = value;
   }

   /**
    * {@inheritDoc} 
    */
   public FaultToleranceVMConfigSpec getSecondaryVmSpec() {
      return this.secondaryVmSpec;
   }

   /**
    * {@inheritDoc} 
    */
   public void setSecondaryVmSpec(final FaultToleranceVMConfigSpec value) {
      this.secondaryVmSpec = value;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(160);

      sb.append("(vim.vm.FaultToleranceConfigSpec) {\n");

      sb.append("   ").append("dynamicType = ").append(getDynamicType());
      sb.append(",\n");

      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int __i = 0; __i < getDynamicProperty().length; __i++) {
            sb.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[__i], true));
            if (__i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      sb.append("   ").append("metaDataPath = ");
      if (getMetaDataPath() == null) {
         sb.append("null");
      } else {
         // The nested spec's multi-line text is indented with false and no leading spaces because
         // it begins on the same line as its label.
         sb.append(StringUtil.indent("" + getMetaDataPath(), false));
      }
      sb.append(",\n");

      sb.append("   ").append("secondaryVmSpec = ");
      if (getSecondaryVmSpec() == null) {
         sb.append("null");
      } else {
         // This is the last field, so it is not followed by a comma before the closing "\n}".
         sb.append(StringUtil.indent("" + getSecondaryVmSpec(), false));
      }

      sb.append("\n}");
      return sb.toString();
   }

}
