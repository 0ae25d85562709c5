/*
 * Defines a per-disk fault, tagged version7, that adds no fields and hands its disk id to
 * HbrDiskFault. It is created with or without a disk id, and toString prints the inherited fault
 * cause, the fault message array and the disk id read back through getDiskId.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Archival is not configured for the specified disk.
 * @category Managed Object Fault
 */
@versionClass(version7.class)
@wsdlName("HbrReplicaFaultArchivalDiskNotConfigured")
@fullyQualifiedEvdatixName("hbr.replica.fault.ArchivalDiskNotConfigured")
public class ArchivalDiskNotConfigured extends HbrDiskFault {
   /**
    * Held at 1 so previously serialized instances still load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Assigns nothing here; the disk id stays whatever the HbrDiskFault no-argument constructor
    * leaves.
    */
   public ArchivalDiskNotConfigured() {
   }

   /**
    * Passes the id up unchanged; no field in this class holds it.
    */
   public ArchivalDiskNotConfigured(String diskId) {
      super(diskId);
   }

   @Override
   public String toString() {
      // Initial capacity of 120 characters; the builder expands for longer output.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.ArchivalDiskNotConfigured) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A non-null cause is rendered with "" + and StringUtil.indent(..., false), a null one as
      // the literal "null".
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Loops over getFaultMessage() by index; with two messages, only the first is followed by
         // a comma.
         for (int i=0; i<this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskId = ");
      // Disk id is the final field, so it is followed by "\n}" with no comma; a null id prints
      // "null".
      objString.append(this.getDiskId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
