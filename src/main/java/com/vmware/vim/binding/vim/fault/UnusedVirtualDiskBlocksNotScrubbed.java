/*
 * Describes a fault that adds no state of its own to DeviceBackingNotSupported and gives it a text
 * form. Its constructor hands device, reason and backing to the superclass, and toString reads
 * them back through the inherited getters after faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("UnusedVirtualDiskBlocksNotScrubbed")
@fullyQualifiedEvdatixName("vim.fault.UnusedVirtualDiskBlocksNotScrubbed")
public class UnusedVirtualDiskBlocksNotScrubbed extends DeviceBackingNotSupported
{
   private static final long serialVersionUID = 1L;

   public UnusedVirtualDiskBlocksNotScrubbed()
   {
   }

   /**
    * Stores nothing locally; the three values go to the superclass constructor in the order
    * device, reason, backing.
    */
   public UnusedVirtualDiskBlocksNotScrubbed(String device, String reason, String backing)
   {
      super(device, reason, backing);
   }

   @Override
   public String toString()
   {
      // Starts with room for 200 characters because this form prints five properties; longer
      // output only makes the builder grow.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.fault.UnusedVirtualDiskBlocksNotScrubbed) {\n");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      // Device, reason and backing are appended directly, so a null value shows as the text null
      // rather than throwing.
      objString.append(getDevice());
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      objString.append(getBacking());
      objString.append("\n}");

      return objString.toString();
   }
}
