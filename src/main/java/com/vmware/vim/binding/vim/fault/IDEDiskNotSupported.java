/*
 * Reports that IDE disks are not supported. It is a deprecated subtype of DiskNotSupported, which
 * holds the disk value, so this class declares no field of its own. toString prints the inherited
 * cause, messages and disk.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * IDE disks are not supported.
 *
 */
@versionClass(version1.class)
@wsdlName("IDEDiskNotSupported")
@Deprecated
@fullyQualifiedEvdatixName("vim.fault.IDEDiskNotSupported")
public class IDEDiskNotSupported extends DiskNotSupported {

   public IDEDiskNotSupported() {}

   /**
    * Hands disk straight to the DiskNotSupported constructor; this class stores nothing itself,
    * and getDisk reads the value back from the superclass.
    */
   public IDEDiskNotSupported(final int disk) {
      super(disk);
   }

   @Override
   public String toString() {
      // 120 is only the initial capacity of the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.IDEDiskNotSupported) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Every message except the last gets a trailing comma; for example, four messages give
        // three commas.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("disk = ");
      // getDisk is inherited, and its result is appended as the last field, followed by a newline
      // and no comma.
      objString.append(this.getDisk());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * Keep this constant stable so that serialized instances remain readable.
    */
   private static final long serialVersionUID = 1L;
}
