/*
 * Reports that a disk could not be found for replication, identified by the diskId field inherited
 * from HbrDiskFault. The class only fixes the fault's type. Both constructors defer to the parent.
 * toString repeats the parent's layout with this class's name in the header line, so logs tell
 * this fault apart from its siblings HbrDiskInUse and HbrDiskNotUnconfigured.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The disk was not found for replication.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHbrDiskNotFound")
@fullyQualifiedEvdatixName("hbr.replica.fault.HbrDiskNotFound")
public class HbrDiskNotFound extends HbrDiskFault {

   /**
    * An explicit value means serialization checks this number rather than one derived from the
    * class's members.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for HbrDiskNotFound
    */
   public HbrDiskNotFound() {
   }

   /**
    * Constructor for HbrDiskNotFound
    *
    * @param diskId New value of HbrDiskFault.diskId.
    */
   public HbrDiskNotFound(String diskId) {
      // Only diskId is set here; the cause and message fields keep whatever the inherited
      // no-argument path leaves in them.
      super(diskId);
   }

   /**
    * The output is a brace-wrapped block naming this class, followed by three name = value lines.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.HbrDiskNotFound) {\n");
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
            // With two messages the block shows the opening line, then each message on its own
            // line prefixed by six spaces. A comma follows only the first message, then the
            // closing bracket comes at three spaces. An empty array prints the opening line
            // directly followed by the bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("diskId = ");
         objString.append(getDiskId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
