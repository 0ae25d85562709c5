/*
 * Signals that a device backed by a distributed virtual port is not supported. It is a
 * DeviceBackingNotSupported subtype with no fields of its own. The three-argument constructor
 * passes device, reason and backing straight to the parent. toString reads them back through
 * inherited getters after the cause and message list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that a device backing by a distributed virtual port is not supported.
 */
@versionClass(version6.class)
@wsdlName("DVPortNotSupported")
@fullyQualifiedEvdatixName("vim.fault.DVPortNotSupported")
public class DVPortNotSupported extends DeviceBackingNotSupported
{
   private static final long serialVersionUID = 1L;

/**
 * Leaves device, reason and backing to the parent's no-argument constructor, to be filled in
 * later.
 */
public DVPortNotSupported() {
}

public DVPortNotSupported(
      String                                  device,
      String                                  reason,
      String                                  backing)
{
   // All three arguments are Strings in device, reason, backing order, so swapping any two still
   // compiles but stores the wrong values.
   super(
      device,
      reason,
      backing);
}

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.DVPortNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One message per line, with a comma after all but the last; an empty array gives only
         // the bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      // These String getters are appended directly, so a null value prints as the word null.
      objString.append(getDevice());
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      objString.append(getBacking());
      // backing is the last property, so a bare newline precedes the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
