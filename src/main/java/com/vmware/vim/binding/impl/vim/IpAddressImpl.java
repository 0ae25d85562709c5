/*
 * Gives IpAddress a debug text form without adding any state. The negate flag is passed to the
 * superclass, stored there, and read back through isNegate.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpAddressImpl  extends IpAddress {
   private static final long serialVersionUID = 1L;

   public IpAddressImpl() {}

   public IpAddressImpl(
         Boolean negate) {
      // The no-argument constructor leaves negate at whatever default the superclass gives it.
      // This constructor sets it explicitly.
      super(negate);

   }


   // Standard methods

   public String toString() {
      // Uses the shared layout: a header, field lines indented by three spaces, and the dynamic
      // properties printed as a bracketed list or as null.
      final StringBuilder __sb = new StringBuilder(120);
      __sb.append("(vim.IpAddress) {\n");
      __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      __sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         __sb.append("null");
      } else {
         __sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               __sb.append(",");
            }
            __sb.append("\n");
         }
         __sb.append("   ").append("]");
      }
      __sb.append(",\n");
      // negate is the only field of its own to print, so its line closes the block without a
      // comma.
      __sb.append("   ").append("negate = ").append(isNegate()).append("\n");
      __sb.append("}");
      return __sb.toString();
   }

}
