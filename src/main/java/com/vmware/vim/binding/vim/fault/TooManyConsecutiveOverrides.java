/*
 * Defines a fault type with no fields of its own, extending VimFault. Its toString lists the
 * inherited faultCause and faultMessage between braces after the qualified name given in its
 * annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Cluster HA configuration is in a state where
 * vSphere HA cannot make new virtual machine power on
 * decisions. This occurs when there have been too many consecutive overrides of virtual machine
 * power on decisions.
 */
@versionClass(version2.class)
@wsdlName("TooManyConsecutiveOverrides")
@fullyQualifiedEvdatixName("vim.fault.TooManyConsecutiveOverrides")
public class TooManyConsecutiveOverrides extends VimFault {

   /**
    * Kept at 1 so that serialized copies written with the same value deserialize. Changing it
    * causes those copies to be rejected.
    */
   private static final long serialVersionUID = 1L;


   public String toString() {
      StringBuilder objString = new StringBuilder(80).append("(vim.fault.TooManyConsecutiveOverrides) {\n");
      objString.append("   ").append("faultCause = ");
      // When the cause is null, the literal text null is written instead of an indented rendering.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is turned into text by concatenation and then indented. With a
         // single-entry array no comma is written, since index 0 equals length minus 1.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
