package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields; all five constructor values are passed to InvalidPropertyValue.
 */
@versionClass(version5.class)
@wsdlName("UnconfiguredPropertyValue")
public class UnconfiguredPropertyValue extends InvalidPropertyValue {
   private static final long serialVersionUID = 1;
   
   public UnconfiguredPropertyValue() {
   }

   /**
    * Arguments pass through unchanged and in the same order; swapping two String arguments still
    * compiles but puts values in the wrong places.
    */
   public UnconfiguredPropertyValue(final java.lang.String name, final java.lang.String val, final java.lang.String sys, final java.lang.String mo, final java.lang.String parameterName) {
      super(name, val, sys, mo, parameterName);
   }

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnconfiguredPropertyValue");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
