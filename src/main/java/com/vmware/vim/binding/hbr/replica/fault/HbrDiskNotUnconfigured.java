/*
 * Reports that a disk was not un-configured from replication, naming the disk through the diskId
 * field inherited from HbrDiskFault. The class has no fields or logic beyond its constructors. Its
 * toString emits the same three-field layout as the parent, but with this class's qualified name
 * in the header, so the printed type matches the thrown one.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Used when a disk is not un-configured from replication.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHbrDiskNotUnconfigured")
@fullyQualifiedEvdatixName("hbr.replica.fault.HbrDiskNotUnconfigured")
public class HbrDiskNotUnconfigured extends HbrDiskFault {

   /**
    * A fixed serialization id keeps stored instances readable while the class shape stays
    * compatible.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for HbrDiskNotUnconfigured
    */
   public HbrDiskNotUnconfigured() {
   }

   /**
    * Constructor for HbrDiskNotUnconfigured
    *
    * @param diskId New value of HbrDiskFault.diskId.
    */
   public HbrDiskNotUnconfigured(String diskId) {
      // Passes the id to HbrDiskFault, which stores it directly in its private field.
      super(diskId);
   }

   public String toString() {
      // 120 is only a starting capacity; StringBuilder grows past it when nested cause or message
      // text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.HbrDiskNotUnconfigured) {\n");
      objString.append("   ").append("faultCause = ");
         // A missing cause prints as null. Otherwise the cause's own toString output is run
         // through StringUtil.indent with false, which differs from the true used for message
         // entries.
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
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      // A comma closes the message entry because diskId still follows; the last field ends with a
      // bare newline instead.
      objString.append(",\n");
      objString.append("   ").append("diskId = ");
         objString.append(getDiskId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
