/*
 * Wraps a single operation string in a mutable data object whose constructor and setter store the
 * value exactly as given. toString prints the inherited dynamic fields and then the operation as
 * the final line before the closing brace.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcLifecycleCheckSpec;

/**
 * VsanVcLifecycleCheckSpec is used to provide params to lifecycle APIs.
 * vim.cluster.VsanVcLifecycleCheckSpec
 */
public class VsanVcLifecycleCheckSpecImpl extends DynamicDataImpl
      implements VsanVcLifecycleCheckSpec {
   private static final long serialVersionUID = 1L;

   /**
    * No set of allowed values is checked here; any string, including null, is accepted, stored and
    * printed as is.
    */
   private String operation;

   public VsanVcLifecycleCheckSpecImpl() {
   }

   public VsanVcLifecycleCheckSpecImpl(String operation) {
      this.operation = operation;
   }

   @Override
   public String getOperation() {
      return this.operation;
   }

   @Override
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @Override
   public String toString() {
      // 120 is only the builder's starting capacity; a long dynamic property list makes it grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanVcLifecycleCheckSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appended directly, so a null operation prints as null. It is the only own field, so it
      // closes the output with a newline and brace.
      objString.append("   ").append("operation = ").append(getOperation())
            .append("\n}");
      return objString.toString();
   }
}
